/*
 * Holds the ConversionError behind a refusal; equality compares reasons with ==, and hashCode uses
 * the reason's hash.
 */
package app.document2;

public final class Refused6 implements OpaqueMarker {
    public final ConversionError reason;

    public Refused6(ConversionError conversionError) {
        this.reason = conversionError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused6)) {
            return false;
        }
        return this.reason == ((Refused6) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    /**
     * The printed name is Refused, followed by the reason's own toString.
     */
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
