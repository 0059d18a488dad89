/*
 * Marker10 result that holds a non-null reason string. The constructor rejects null, and equals,
 * hashCode and toString all depend on the reason alone, so two instances with the same text are
 * equal.
 */
package app.document2;

public final class Unavailable implements Marker10 {
    public final String reason;

    public Unavailable(String reason) {
        geom.Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unavailable)) {
            return false;
        }
        return geom.Intrinsics.areEqual(this.reason, ((Unavailable) other).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return util.HashUtils.concat3Strings("Unavailable(reason=", this.reason, ")");
    }
}
