/*
 * Immutable record of one positioned piece of text: a font reference, the text, an integer column
 * and row, a double position and size, and a two-argument layout function. All values are stored
 * exactly as given, without checks.
 */
package app.document3;

public final class TextRun {
    public final ObjectRef font;
    public final String text;
    public final int column;
    public final int row;

    public final double x;
    public final double y;

    public final double width;
    public final double height;

    public final kotlin.jvm.functions.Function2 layout;

    public TextRun(ObjectRef font, String text, int column, int row, double x, double y, double width, double height, kotlin.jvm.functions.Function2 layout) {
        this.font = font;
        this.text = text;
        this.column = column;
        this.row = row;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.layout = layout;
    }
}
