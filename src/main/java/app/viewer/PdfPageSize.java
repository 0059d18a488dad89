/*
 * Value type for a fixed page size of 612 by 792 points; it has no fields.
 */
package app.viewer;

public final class PdfPageSize {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The compared values are constants, so any two PdfPageSize instances are equal.
        return other instanceof PdfPageSize && Float.compare(612.0f, 612.0f) == 0 && Float.compare(792.0f, 792.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(792.0f) + (Float.hashCode(612.0f) * 31);
    }

    @Override
    public final String toString() {
        return "PdfReaderPageSize(widthPt=612.0, heightPt=792.0)";
    }
}
