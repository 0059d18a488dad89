/*
 * Records that a number of images were saved as one PDF. Equality and hash depend only on count,
 * and the class implements the EmptyMarker interface.
 */
package app.viewer3;

public final class ImagesSavedAsPdf implements EmptyMarker
{
    public ImagesSavedAsPdf(final int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ImagesSavedAsPdf && this.count == ((ImagesSavedAsPdf)o).count);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return a1.j_2.i(this.count, "ImagesSavedAsPdf(count=", ")");
    }

    public final int count;
}
