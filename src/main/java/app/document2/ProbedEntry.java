/*
 * Describes one probed path, with an optional executable kind, a nested flag, an optional SHA-256
 * digest and a size, as a value with field-wise equality, hashing and a string form.
 */
package app.document2;

public final class ProbedEntry {

    public final String path;
    public final String executableKind;
    public final boolean nested;
    public final String sha256;
    public final Long sizeBytes;

    /**
     * Only path passes through le.k_2.g; the other values are stored as given.
     */
    public ProbedEntry(String path, String executableKind, boolean nested,
                       String sha256, Long sizeBytes) {
        le.k_2.g(path, "path");
        this.path = path;
        this.executableKind = executableKind;
        this.nested = nested;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProbedEntry)) {
            return false;
        }
        ProbedEntry other2 = (ProbedEntry) other;
        // Fields are compared in declaration order and the first mismatch ends with false; path,
        // executableKind and sha256 go through le.k_2.c, nested by value and sizeBytes by
        // Long.equals.
        return le.k_2.c(this.path, other2.path)
                && le.k_2.c(this.executableKind, other2.executableKind)
                && this.nested == other2.nested
                && le.k_2.c(this.sha256, other2.sha256)
                && this.sizeBytes.equals(other2.sizeBytes);
    }

    @Override
    public final int hashCode() {
        // executableKind and sha256 add 0 when null; nested is folded in by
        // HashCombiner.combineBoolean on the running hash times 31, and sizeBytes comes last with
        // multiplier 31.
        int hash;
        hash = this.path.hashCode() * 31;

        hash = hash + ((this.executableKind != null) ? this.executableKind.hashCode() : 0);
        hash = shared.reader.HashCombiner.combineBoolean(hash * 31, 31, this.nested);

        String str2;
        str2 = this.sha256;
        hash = hash + ((str2 != null) ? str2.hashCode() : 0);
        hash = (hash * 31)
                + this.sizeBytes.hashCode();

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = text2.HashUtils.newToStringBuilder("ProbedEntry(path=",
                this.path, ", executableKind=", this.executableKind, ", nested=");
        billing2.Helpers.appendBoolLead(sb, this.nested, ", sha256=", this.sha256, ", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(")");
        return sb.toString();
    }
}
