/*
 * Immutable record tying a file's hash, size and name to an owner-binding fingerprint. equals,
 * hashCode and toString each cover all four fields, so two records match only when every field
 * matches.
 */
package app.document3;

import hashing.HashMix;
import text.StringConcat;

public final class DurableProtectionRecord {
    public final String fileName;
    public final String hash;
    public final String ownerBindingFingerprint;
    /**
     * fileName is stored without the call made for hash and ownerBindingFingerprint, and equals
     * compares it through ae.l_2.c like the other string fields.
     */
    public DurableProtectionRecord(long size, String hash, String fileName, String ownerBindingFingerprint) { ae.l_2.g(hash, "hash"); ae.l_2.g(ownerBindingFingerprint, "ownerBindingFingerprint"); this.hash = hash; this.size = size; this.fileName = fileName; this.ownerBindingFingerprint = ownerBindingFingerprint; }
    public final String getFileName() { return fileName; }
    public final String getHash() { return hash; }

    public final String getOwnerBindingFingerprint() {
        return this.ownerBindingFingerprint;
    }
    public final long getSize() { return size; }
    public final long size;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DurableProtectionRecord)) {
            return false;
        }
        DurableProtectionRecord p = (DurableProtectionRecord) other;
        return ae.l_2.c(this.hash, p.hash)
                && this.size == p.size
                && ae.l_2.c(this.fileName, p.fileName)
                && ae.l_2.c(this.ownerBindingFingerprint, p.ownerBindingFingerprint);
    }

    @Override
    public final int hashCode() {
        // The hash starts at hash.hashCode() * 31. It then folds in size through HashMix.mixLong
        // and fileName through StringConcat.mixString, each with multiplier 31, and finally adds
        // the fingerprint's hashCode.
        int result = StringConcat.mixString(HashMix.mixLong(this.hash.hashCode() * 31, 31, this.size), this.fileName, 31);
        return this.ownerBindingFingerprint.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.concatLongStart(this.size, "DurableProtectionRecord(hash=", this.hash, ", size=");
        StringConcat.appendStringParts(sb, ", fileName=", this.fileName, ", ownerBindingFingerprint=", this.ownerBindingFingerprint);
        sb.append(")");
        return sb.toString();
    }
}
