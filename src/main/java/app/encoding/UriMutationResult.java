/*
 * An immutable pair of a boolean flag and an arbitrary value, with equality and hashing defined
 * over both fields.
 */
package app.encoding;

import app.util.l_2;

public final class UriMutationResult {
    public final boolean allowed;
    public final Object value;

    /**
     * Defaults to a null value with the flag set to false.
     */
    public UriMutationResult() {
        this(null, false);
    }

    public UriMutationResult(Object value, boolean allowed) {
        this.allowed = allowed;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UriMutationResult) {
                UriMutationResult other = (UriMutationResult) o;
                // Equality requires the same flag and a matching value, compared through l_2.c.
                if (allowed == other.allowed && l_2.c(value, other.value)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0, so the flag alone decides the hash in that case.
        return (Boolean.hashCode(allowed) * 31) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "ExclusiveUriMutationResult(allowed=" + allowed + ", value=" + value + ")";
    }
}
