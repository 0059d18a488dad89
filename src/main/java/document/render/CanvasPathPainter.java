/*
 * Draws each glyph span of a text body onto a canvas. For every span it copies the prepared span
 * path, scales it to the canvas width, resolves the shape properties, and hands all of this to
 * ShapeRenderer2.drawShape along with the glyph cache, glyph map and pixel scale. $spans and
 * $spanPaths are read at the same index, so $spanPaths must have at least as many entries as
 * $spans. When a run has no fill of its own, its solid color comes from the run color, then the
 * default shape's font reference, then the text color.
 */
package document.render;

import check.Checks;
import drawing.CanvasScope;
import kotlin.jvm.functions.Function1;
import graphics.ColorFactory;
import graphics.MatrixUtils;
import graphics.Path2;
import graphics.PathFactory;
import numbers.IntFormat;
import ooxml.WordArtGlyph;
import pptx.ColorSpec;
import pptx.ShapeProperties;
import pptx.TextBody;
import pptx.TextRun;
import strings.StringOps;
import values.NoValue;

import java.util.List;
import java.util.Map;

public final class CanvasPathPainter implements Function1 {
    public final List $spans;
    public final TextBody $drawStyle;
    public final long $textColor;
    public final BasicTextRenderer $glyphCache;
    public final Map $glyphs;
    public final float $pixelScale;
    public final List $spanPaths;

    public CanvasPathPainter(List list, TextBody $drawStyle, long $textColor, BasicTextRenderer $glyphCache, Map $glyphs, float $pixelScale, List list2) {
        this.$spans = list;
        this.$drawStyle = $drawStyle;
        this.$textColor = $textColor;
        this.$glyphCache = $glyphCache;
        this.$glyphs = $glyphs;
        this.$pixelScale = $pixelScale;
        this.$spanPaths = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        ShapeProperties defaultShape = this.$drawStyle.defaultShape;
        CanvasScope $this$Canvas = (CanvasScope) obj;
        Checks.requireParam($this$Canvas, "$this$Canvas");
        // Glyph paths are laid out on a 1000-unit width
        final float scale = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32)) / 1000.0f;
        List spans = this.$spans;
        int size = spans.size();
        for (int index = 0; index < size; index++) {
            TextRun span = ((WordArtGlyph) spans.get(index)).run;
            ShapeProperties rPr = span.rProps;
            ColorSpec original = span.color;
            // A run without properties gets fresh ones whose first argument is the run color, or
            // the default font reference when the run has no color.
            if (rPr == null) {
                rPr = new ShapeProperties(original == null ? defaultShape.fontReference : original, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, 2097150);
            }
            Path2 scaledPath = PathFactory.create();
            // Appending into a new path leaves the stored span path unscaled, so calling this
            // painter again does not compound the scale.
            Path2.append(scaledPath, (Path2) this.$spanPaths.get(index));
            float[] identity = MatrixUtils.identity();
            MatrixUtils.scale(identity, scale, scale);
            scaledPath.transform(identity);
            // Without any fill of its own the shape falls back to a solid color
            if (rPr.fill == null && rPr.color == null && rPr.pict == null && !rPr.animation) {
                if (original == null) {
                    original = defaultShape.fontReference;
                    if (original == null) {
                        // The last fallback formats the ARGB text color in hex, keeps at most the
                        // last six digits and left-pads with '0' to six. For example, 0x00000ABC
                        // gives "abc", which becomes "000abc".
                        original = new ColorSpec(StringOps.padStart('0', 6, StringOps.takeLast(6, IntFormat.toRadixString(ColorFactory.toArgb(this.$textColor), 16))), null, 0, 0, 0, 0, 0, 510);
                    }
                }
                // The resolved color replaces the first field, and every other property of rPr is
                // carried over.
                rPr = ShapeProperties.copyWith(rPr, original, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097150);
            }
            ShapeRenderer2.drawShape($this$Canvas, rPr, this.$glyphCache, this.$glyphs, this.$pixelScale, scaledPath);
        }
        return NoValue.INSTANCE;
    }
}
