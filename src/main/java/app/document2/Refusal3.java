/*
 * A PdfSink value carrying one UnsupportedFeature. Two are equal when their reasons are the same
 * instance, and reason must be non-null for hashing.
 */
package app.document2;

public final class Refusal3 implements PdfSink {
    public final UnsupportedFeature reason;

    public Refusal3(UnsupportedFeature reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Refusal3) && this.reason == ((Refusal3) obj).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
