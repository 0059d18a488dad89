/*
 * Immutable note placed on a page at a point with required text, usable wherever a PathPainter is
 * expected. The colour setters change nothing and return the same instance, while lineTo returns a
 * new note moved by the given offsets. Equality and hashing cover page, both coordinates and text,
 * and toString always prints a null title.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import viewer4.ViewerUtils;
import strings.StringConcat;

public final class Annotation implements PathPainter {
    public final int page;
    public final double x;
    public final double y;
    public final String text;

    public Annotation(int pageIndex, double x, double y, String rawText) {
        ae.l_2.g(rawText, "text");
        this.page = pageIndex;
        this.x = x;
        this.y = y;
        this.text = rawText;
    }

    public static Annotation copyAt(Annotation annotation, double x, double y) {
        int page = annotation.page;
        String text = annotation.text;
        // Dereferencing the argument makes a null annotation throw NullPointerException before any
        // copy is built.
        annotation.getClass();
        ae.l_2.g(text, "text");
        return new Annotation(page, x, y, text);
    }

    @Override
    public Rect2 getBounds() {
        // The note occupies a fixed 18-unit square extending right of x and below y: at x=10, y=50
        // the bounds run from (10, 32) to (28, 50).
        double size = 18.0d;
        return new Rect2(this.x, this.y - size, this.x + size, this.y);
    }

    @Override
    public int getCommandCount() {
        return this.page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof Annotation) {
            Annotation annotation = (Annotation) other;
            // Double.compare treats two NaN coordinates as equal and 0.0 and -0.0 as different,
            // unlike ==.
            if (this.page == annotation.page && Double.compare(this.x, annotation.x) == 0 && Double.compare(this.y, annotation.y) == 0 && ae.l_2.c(this.text, annotation.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public PathPainter setStrokeColor(RgbColor rgbColor) {
        ae.l_2.g(rgbColor, "color");
        return this;
    }

    @Override
    public PathPainter setRgbColor(double red, double green, double blue) {
        return this;
    }

    @Override
    public PathPainter setCmykColor(double cyan, double magenta, double yellow, double black) {
        return this;
    }

    public int hashCode() {
        int hash = Integer.hashCode(this.page) * 31;
        int xHash = LayoutMath.hashStep(this.x, hash, 31);
        return StringConcat.hashStep(LayoutMath.hashStep(this.y, xHash, 31), this.text, 31);
    }

    @Override
    public PathPainter lineTo(double x, double y) {
        // Arguments are offsets, not a target: a note at (10, 50) given lineTo(5, -3) yields a new
        // note at (15, 47), and the receiver is unchanged.
        return copyAt(this, this.x + x, this.y + y);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Note(page=");
        sb.append(this.page);
        sb.append(", x=");
        sb.append(this.x);
        ViewerUtils.append(sb, ", y=", this.y, ", text=");
        return StringUtils.appendAndBuild(sb, this.text, ", title=null)");
    }
}
