/*
 * Fluent drawing interface whose setters return a painter for chaining. The miter limit, line
 * width, fill colour and flatness setters default to ignoring their argument and returning this.
 * Implementers must supply the colour, stroke, bounds, command count and lineTo members.
 */
package app.document3;

public interface PathPainter {
    default PathPainter setMiterLimit(double miterLimit) {
        return this;
    }

    PathPainter setRgbColor(double r, double g, double b);

    Rect2 getBounds();

    default PathPainter setLineWidth(double width) {
        return this;
    }

    int getCommandCount();

    default PathPainter setFillColor(RgbColor color) {
        ae.l_2.g(color, "color");
        return this;
    }

    PathPainter setStrokeColor(RgbColor rgbColor);

    PathPainter setCmykColor(double c, double m, double y, double k);

    default PathPainter setFlatness(double flatness) {
        return this;
    }

    PathPainter lineTo(double x, double y);
}
