/*
 * Holds one positioned run of text: its font reference, string, page index, flags, origin, size
 * and a color function, all fixed at construction.
 */
package app.document2;

public final class GlyphRun {
    public final int flags;
    public final ObjRef font;
    public final int pageIndex;

    public final double width;
    public final double height;

    public final kotlin.jvm.functions.Function2 color;
    public final String text;
    public final double x;
    public final double y;

    /**
     * Arguments go in the order font, text, page index, flags, x, y, width, height, color.
     */
    public GlyphRun(ObjRef objRef, String str, int i, int i2, double d, double d2, double d3, double d4, kotlin.jvm.functions.Function2 function2) {
        this.font = objRef;
        this.text = str;
        this.pageIndex = i;
        this.flags = i2;
        this.x = d;
        this.y = d2;
        this.width = d3;
        this.height = d4;
        this.color = function2;
    }
}
