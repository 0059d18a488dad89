/*
 * Wraps one PdfRasterCleanCopy as a Marker11 result; equals and hashCode delegate to the wrapped
 * copy, so two Success values with equal copies compare equal.
 */
package app.document2;

public final class Success implements Marker11 {
    public final PdfRasterCleanCopy copy;

    public Success(PdfRasterCleanCopy pdfRasterCleanCopy) {
        this.copy = pdfRasterCleanCopy;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return geom.Intrinsics.areEqual(this.copy, ((Success) other).copy);
    }

    public final int hashCode() {
        return this.copy.hashCode();
    }

    public final String toString() {
        return "Success(copy=" + this.copy + ")";
    }
}
