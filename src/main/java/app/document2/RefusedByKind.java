/*
 * Marks a refusal caused by an EPUB error kind, compared by identity of that kind and printed as
 * Refused.
 */
package app.document2;

public final class RefusedByKind implements Marker4 {
    public final EpubErrorKind reason;

    public RefusedByKind(EpubErrorKind effectiveKind) {
        this.reason = effectiveKind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedByKind)) {
            return false;
        }
        return this.reason == ((RefusedByKind) other).reason;
    }

    public final int hashCode() {
        // The hash equals the reason's hash, consistent with equals comparing only the reason.
        return this.reason.hashCode() + 0;
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
