/*
 * Tag3 variant holding the ConversionError behind a refusal. equals compares reason by reference
 * with ==, and hashCode needs reason to be non-null.
 */
package app.document2;

public final class Refused3 implements Tag3 {
    public final ConversionError reason;

    public Refused3(ConversionError reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Refused3) && this.reason == ((Refused3) obj).reason;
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
