/*
 * Refusal value carrying a LimitError reason; its hash is the reason's own hash.
 */
package app.document2;

public final class Refused5 {
    public final LimitError reason;

    public Refused5(LimitError limitError) {
        this.reason = limitError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused5)) {
            return false;
        }
        // Compared with ==, so two refusals are equal only when they hold the identical reason
        // object.
        return this.reason == ((Refused5) obj).reason;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
