/*
 * Value describing a failed export: its SaveOutcome kind, an optional request id and whether
 * storage ran out. Equality, hashing and text form all use the three fields.
 */
package app.viewer3;

public final class SafExportFailure {
    public final SaveOutcome kind;
    public final String requestId;
    public final boolean storageExhausted;

    /**
     * requestId may be null, and equals and hashCode both allow for that.
     */
    public SafExportFailure(SaveOutcome saveOutcome, String string2, boolean bl) {
        le.k_2.g(saveOutcome, "kind");
        this.kind = saveOutcome;
        this.requestId = string2;
        this.storageExhausted = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SafExportFailure)) {
            return false;
        }
        SafExportFailure other = (SafExportFailure) object;
        // kind is compared with !=, that is, by reference.
        if (this.kind != other.kind) {
            return false;
        }
        if (!le.k_2.c(this.requestId, other.requestId)) {
            return false;
        }
        return this.storageExhausted == other.storageExhausted;
    }

    @Override
    public final int hashCode() {
        int n = this.kind.hashCode() * 31;
        String string2 = this.requestId;
        // A null requestId contributes 0. For a kind hash k the result is (k * 31 + 0) * 31 plus
        // the boolean's hash.
        n = (n + (string2 == null ? 0 : string2.hashCode())) * 31;
        return Boolean.hashCode(this.storageExhausted) + n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SafExportFailure(kind=");
        stringBuilder.append(this.kind);
        stringBuilder.append(", requestId=");
        stringBuilder.append(this.requestId);
        stringBuilder.append(", storageExhausted=");
        stringBuilder.append(this.storageExhausted);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
