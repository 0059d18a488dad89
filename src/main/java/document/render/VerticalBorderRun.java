/*
 * Pairs a column index with a RenderBorder. Two runs are equal only when both the column and the
 * border match.
 */
package document.render;

public final class VerticalBorderRun {
    public final int column;
    public final RenderBorder border;

    public VerticalBorderRun(final int column, final RenderBorder border) {
        le.k_2.g(border, "border");
        this.column = column;
        this.border = border;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalBorderRun)) {
            return false;
        }
        final VerticalBorderRun docxRenderVerticalBorderRun = (VerticalBorderRun)o;
        return this.column == docxRenderVerticalBorderRun.column && le.k_2.c(this.border, docxRenderVerticalBorderRun.border);
    }

    @Override
    public final int hashCode() {
        // Here the column is the part multiplied: column 3 contributes 93, which is added to the
        // border's hash.
        return this.border.hashCode() + Integer.hashCode(this.column) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is DocxRenderVerticalBorderRun, not the class name.
        return "DocxRenderVerticalBorderRun(column=" + this.column + ", border=" + this.border + ")";
    }
}
