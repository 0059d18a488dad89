/*
 * Carries the read error that refused a read. Equality and hash depend only on that reason,
 * compared with ==.
 */
package biff;

public final class Refused implements ReadOutcome {

    public final XlsReadError reason;

    public Refused(XlsReadError xlsReadError) {
        le.k_2.g(xlsReadError, "reason");
        this.reason = xlsReadError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refused)) {
            return false;
        }
        final Refused refused = (Refused) other;
        return this.reason == refused.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Refused(reason=...) using the reason's own text.
        return "Refused(reason=" + this.reason + ")";
    }
}
