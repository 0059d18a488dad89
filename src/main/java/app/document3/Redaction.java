/*
 * Redaction area on one page, exposed as a PathPainter so path operations reshape its rectangle.
 * Each reshaping call returns a new Redaction on the same page through copyWithRect, leaving this
 * instance unchanged. setStrokeColor returns the same instance, as no colour is stored.
 */
package app.document3;

public final class Redaction implements PathPainter {
    public final int page;
    public final Rect2 rect;

    public Redaction(int page, Rect2 rect) {
        this.page = page;
        this.rect = rect;
    }

    /**
     * Keeps the page of the given redaction and replaces only the rectangle.
     */
    public static Redaction copyWithRect(Redaction redaction, Rect2 rect) {
        int page = redaction.page;
        return new Redaction(page, rect);
    }

    @Override
    public PathPainter setRgbColor(double x, double y, double width) {
        return copyWithRect(this, this.rect.clampTo(x, x, y, width));
    }

    @Override
    public Rect2 getBounds() {
        return this.rect;
    }

    /**
     * Returns the page number; page and rect are the whole state compared by equals.
     */
    @Override
    public int getCommandCount() {
        return this.page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Redaction)) {
            return false;
        }
        Redaction redaction = (Redaction) other;
        return this.page == redaction.page && ae.l_2.c(this.rect, redaction.rect);
    }

    @Override
    public PathPainter setStrokeColor(RgbColor color) {
        ae.l_2.g(color, "color");
        return this;
    }

    @Override
    public PathPainter setCmykColor(double cyan, double magenta, double yellow, double black) {
        return copyWithRect(this, this.rect.clampTo(cyan, magenta, yellow, black));
    }

    @Override
    public int hashCode() {
        return this.rect.hashCode() + (Integer.hashCode(this.page) * 31);
    }

    /**
     * Shifts the rectangle by x and y through Rect2.translate.
     */
    @Override
    public PathPainter lineTo(double x, double y) {
        return copyWithRect(this, this.rect.translate(x, y));
    }

    @Override
    public String toString() {
        return "Redact(page=" + this.page + ", rect=" + this.rect + ")";
    }
}
