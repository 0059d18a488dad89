/*
 * Decryption result carrying a byte size and an incomplete flag, compared and hashed on both
 * fields.
 */
package ooxml;

public final class Decrypted implements DecryptionResult {
    public final long sizeBytes;
    public final boolean incomplete;

    public Decrypted(long j, boolean z) {
        this.sizeBytes = j;
        this.incomplete = z;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Decrypted) && this.sizeBytes == ((Decrypted) obj).sizeBytes && this.incomplete == ((Decrypted) obj).incomplete);
    }

    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits of the size together before the multiply
        // by 31.
        return Boolean.hashCode(this.incomplete) + (Long.hashCode(this.sizeBytes) * 31);
    }

    public final String toString() {
        return "Decrypted(sizeBytes=" + this.sizeBytes + ", incomplete=" + this.incomplete + ")";
    }
}
