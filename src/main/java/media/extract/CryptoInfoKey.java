/*
 * Holds a crypto mode, a skip/encrypt block pattern and key bytes, with equality and hashing over
 * all four fields and over the key's contents.
 */
package media.extract;

import database.ValueHelpers;

import java.util.Arrays;

public final class CryptoInfoKey {
    public final int cryptoMode;
    public final int encryptedBlocks;
    public final byte[] key;
    public final int skipBlocks;

    public CryptoInfoKey(int cryptoMode, int skipBlocks, int encryptedBlocks, byte[] key) {
        this.cryptoMode = cryptoMode;
        // The array is stored as passed, not copied, so later writes to it change equals and
        // hashCode results.
        this.key = key;
        this.skipBlocks = skipBlocks;
        this.encryptedBlocks = encryptedBlocks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CryptoInfoKey other = (CryptoInfoKey) obj;
        // Arrays.equals compares key contents, and two null keys count as equal.
        return this.cryptoMode == other.cryptoMode && this.skipBlocks == other.skipBlocks && this.encryptedBlocks == other.encryptedBlocks && Arrays.equals(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        int hash = this.cryptoMode * 31;
        // Every field that equals checks also feeds the hash, with the key hashed by content.
        return (ValueHelpers.combineHash(hash, 31, Arrays.hashCode(this.key)) + this.skipBlocks) * 31 + this.encryptedBlocks;
    }
}
