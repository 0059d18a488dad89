/*
 * Immutable result of a URI mutation attempt: an allowed flag plus an arbitrary value, compared
 * and hashed on both fields.
 */
package app.media4;

public final class ExclusiveUriMutationResult {

    public final boolean allowed;
    public final Object value;

    /**
     * Parameters come as value first, then allowed, the reverse of the field order.
     */
    public ExclusiveUriMutationResult(Object value, boolean allowed) {
        this.allowed = allowed;
        this.value = value;
    }

    /**
     * The no-argument form yields a refused result with no value: allowed false, value null.
     */
    public ExclusiveUriMutationResult() {
        this((Object)null, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExclusiveUriMutationResult)) {
            return false;
        } else {
            ExclusiveUriMutationResult result = (ExclusiveUriMutationResult)other;
            if (this.allowed != result.allowed) {
                return false;
            } else {
                return le.k_2.c(this.value, result.value);
            }
        }
    }

    @Override
    public int hashCode() {
        int allowedHash = Boolean.hashCode(this.allowed);
        Object value = this.value;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        // Example: the no-argument result hashes to 1237*31 + 0 = 38347.
        return allowedHash * 31 + valueHash;
    }

    @Override
    public String toString() {
        return "ExclusiveUriMutationResult(allowed=" + this.allowed + ", value=" + this.value + ")";
    }
}
