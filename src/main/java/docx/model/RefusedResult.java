/*
 * Immutable BitmapDecoder2 value recording the DocxErrorKind behind a refusal. Equality, hash and
 * text form depend only on that reason.
 */
package docx.model;

public final class RefusedResult implements BitmapDecoder2 {
    public final DocxErrorKind reason;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefusedResult)) {
            return false;
        }
        // Reasons are compared by reference and hashed without a null guard.
        return this.reason == ((RefusedResult) other).reason;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Refused(reason=" + this.reason + ")";
    }

    public RefusedResult(DocxErrorKind reason) {
        le.k_2.g(reason, "reason");
        this.reason = reason;
    }
}
