/*
 * ReadResult variant that carries a RegionSelectionFactory as its failure reason, and its text
 * form starts with "Failure(".
 */
package app.document3;

public final class Failure2 implements ReadResult {
    public final RegionSelectionFactory reason;
    public Failure2(RegionSelectionFactory reason) { ae.l_2.g(reason, "reason"); this.reason = reason; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure2)) {
            return false;
        }
        // Compared with == rather than equals, so two instances match only when they share the
        // exact reason object.
        return this.reason == ((Failure2) other).reason;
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
