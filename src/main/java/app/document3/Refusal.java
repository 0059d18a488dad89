/*
 * A DocumentMarker that carries only the RenderError giving the reason a document was refused.
 */
package app.document3;

public final class Refusal implements DocumentMarker {
    public final RenderError reason;

    public Refusal(RenderError reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refusal)) {
            return false;
        }
        // Reasons are compared by identity, not with equals.
        if (this.reason != ((Refusal) obj).reason) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
