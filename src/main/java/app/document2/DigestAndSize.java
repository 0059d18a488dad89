/*
 * Holds a digest byte array together with a size, with value equality and hashing over both.
 */
package app.document2;

import java.util.Arrays;

import text2.HashUtils;

public final class DigestAndSize {
    public final byte[] digest;
    public final long size;
    public DigestAndSize(byte[] digest, long size) { this.digest = digest; this.size = size; }
    public final byte[] getDigest() { return this.digest; }
    public final long getSize() { return this.size; }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DigestAndSize)) return false;
        DigestAndSize o = (DigestAndSize) other;
        return le.k_2.c(this.digest, o.digest) && this.size == o.size;
    }
    /**
     * The digest hash depends on the array contents through Arrays.hashCode, and size is added.
     * For example, an empty digest hashes to 1, so size 0 gives 0 + 1 * 31 = 31.
     */
    public int hashCode() { return Long.hashCode(this.size) + Arrays.hashCode(this.digest) * 31; }
    public String toString() { return HashUtils.l2Builder(this.size, "DigestAndSize(digest=", Arrays.toString(this.digest), ", size=").append(")").toString(); }
}
