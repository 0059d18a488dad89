/*
 * Records why a decode was refused, as a value over its single DecodeError reason.
 */
package app.document3;

public final class Refusal3 {
    public final DecodeError reason;

    public Refusal3(DecodeError reason) {
        ae.l_2.g(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // reason is compared by reference with !=, and hashCode is the reason's own, so two
        // refusals holding the same reason object are equal and hash alike.
        if (!(obj instanceof Refusal3) || this.reason != ((Refusal3) obj).reason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
