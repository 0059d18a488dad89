/*
 * Wraps a single ForegroundAnalysis reason. Equality compares that reason by reference, and the
 * string form reads NeedsHint(reason=…).
 */
package app.document2;

public final class Position {
    public final ForegroundAnalysis reason;

    public Position(ForegroundAnalysis reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Position)) {
                return false;
            }
            final Position position = (Position) other;
            if (this.reason != position.reason) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The reason is dereferenced directly, so a null reason makes hashCode throw.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "NeedsHint(reason=" + this.reason + ")";
    }
}
