package app.viewer;

/**
 * A render failure identified only by its reason. Equality, hash and text all derive from that one
 * field.
 */
public final class Failure implements Marker4 {

    public final RenderFailureKind reason;

    public Failure(RenderFailureKind reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) o;
        // Reasons compare by identity, so two failures with the same reason are equal.
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(reason=" + this.reason + ")";
    }
}
