/*
 * An immutable description of one straight border line segment for a table. It holds the start and
 * end points, the stroke width, a StrokeStyle pattern and a color that may be null. copyWithBounds
 * keeps the stroke width, pattern and color and replaces only the four coordinates. Equality and
 * hashing cover all seven fields, and toString lists them in declaration order.
 */
package app.docx;

public final class DocxTableBorderLineCommand {

    public final float startX;

    public final float startY;

    public final float endX;

    public final float endY;

    public final float strokeWidthPx;

    public final StrokeStyle pattern;

    public final c2.v_2 color;

    public DocxTableBorderLineCommand(float startX, float startY, float endX, float endY, float strokeWidthPx, StrokeStyle pattern, c2.v_2 color) {
        super();
        ae.l_2.g(pattern, "pattern");
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.strokeWidthPx = strokeWidthPx;
        this.pattern = pattern;
        this.color = color;
    }

    /**
     * Example: copyWithBounds(cmd, 0, 10, 100, 10) gives a horizontal segment from (0,10) to
     * (100,10) with cmd's stroke width, pattern and color. The original command is left unchanged.
     */
    public static DocxTableBorderLineCommand copyWithBounds(DocxTableBorderLineCommand command, float startX, float startY, float endX, float endY) {
        float strokeWidthPx = command.strokeWidthPx;
        StrokeStyle pattern = command.pattern;
        c2.v_2 color = command.color;
        ae.l_2.g(pattern, "pattern");
        return new DocxTableBorderLineCommand(startX, startY, endX, endY, strokeWidthPx, pattern, color);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DocxTableBorderLineCommand)) return false;
        DocxTableBorderLineCommand that = (DocxTableBorderLineCommand) obj;
        // Float.compare is used for each coordinate, so NaN values match each other while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.startX, that.startX) != 0) return false;
        if (Float.compare(this.startY, that.startY) != 0) return false;
        if (Float.compare(this.endX, that.endX) != 0) return false;
        if (Float.compare(this.endY, that.endY) != 0) return false;
        if (Float.compare(this.strokeWidthPx, that.strokeWidthPx) != 0) return false;
        // The pattern is compared by reference, so equality needs the very same StrokeStyle
        // instance.
        if (this.pattern != that.pattern) return false;
        if (!ae.l_2.c(this.color, that.color)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from startX times 31. The other four floats are then folded in one at a
        // time, each with multiplier 31.
        int result = Float.hashCode(this.startX) * 31;
        result = lf.b_2.c(this.startY, result, 31);
        result = lf.b_2.c(this.endX, result, 31);
        result = lf.b_2.c(this.endY, result, 31);
        result = lf.b_2.c(this.strokeWidthPx, result, 31);
        result = (this.pattern.hashCode() + result) * 31;
        // A null color adds 0, so a command without a color can still be hashed.
        return result + (this.color == null ? 0 : Long.hashCode(this.color.a));
    }

    @Override
    public String toString() {
        StringBuilder builder = a1.j_2.r("DocxTableBorderLineCommand(startX=", this.startX, ", startY=", this.startY, ", endX=");
        a1.j_2.A(builder, this.endX, ", endY=", this.endY, ", strokeWidthPx=");
        return builder.append(this.strokeWidthPx).append(", pattern=").append(this.pattern).append(", color=").append(this.color).append(")").toString();
    }
}
