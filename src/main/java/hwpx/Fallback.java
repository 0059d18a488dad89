/*
 * Result carrying a textual reason. Equality, hash and string form all come from that one field.
 */
package hwpx;

import text.StringConcat;

public final class Fallback implements FormattableResult {
    public final String reason;

    public Fallback(String reason) {
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fallback)) {
            return false;
        }
        return ae.l_2.c(this.reason, ((Fallback) other).reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Dereferences reason directly, so a Fallback must hold a non-null reason to be hashed.
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.concat("Fallback(reason=", this.reason, ")");
    }
}
