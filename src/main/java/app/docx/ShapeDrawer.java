/*
 * Canvas draw callback that paints each WordArt glyph path in items, using the matching transform
 * from transforms at the same index. It scales every glyph by the canvas measure over 1000 and
 * chooses a fill style for each glyph before handing it to ShapeDrawerKt.drawShape.
 */
package app.docx;

import java.util.List;
import java.util.Map;
import ooxml.WordArtGlyph;
import pptx.TextBody;
import pptx.PptxColorSpec;
import pptx.PptxTextRun;
import pptx.ShapeProperties;

public final class ShapeDrawer implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final TextBody baseStyle;
    /**
     * ARGB colour used as the last fallback fill when neither the run nor the base style gives a
     * colour.
     */
    public final long colorArgb;
    public final ColorScheme sizeInfo;
    public final Map imageMap;
    public final float zoom;
    public final List transforms;

    public ShapeDrawer(List list, TextBody renderModel, long j, ColorScheme colorScheme, Map map, float f, List list2) {
        this.items = list;
        this.baseStyle = renderModel;
        this.colorArgb = j;
        this.sizeInfo = colorScheme;
        this.imageMap = map;
        this.zoom = f;
        this.transforms = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        ShapeProperties shapeProperties = this.baseStyle.properties;
        e2.d_2 drawScope = (e2.d_2) obj;
        ae.l_2.g(drawScope, "$this$Canvas");
        // The float in the upper 32 bits of drawScope.f() is divided by 1000 and used as a uniform
        // scale. Example: 500 gives 0.5 on both axes.
        float fIntBitsToFloat = java.lang.Float.intBitsToFloat((int) (drawScope.f() >> 32)) / 1000.0f;
        List list = this.items;
        List list2 = this.transforms;
        int size = list.size();
        int i = 0;
        // transforms is indexed by the same i, so it must have at least as many entries as items.
        while (i < size) {
            WordArtGlyph item = (WordArtGlyph) list.get(i);
            PptxTextRun run = item.run;
            ShapeProperties style = run.paint;
            PptxColorSpec color = run.color;
            // A run with no paint gets a new style coloured by the run colour, or by the base font
            // reference if the run has none.
            if (style == null) {
                style = new ShapeProperties(color == null ? shapeProperties.fontReference : color, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, 2097150);
            }
            c2.j_2 path = c2.m_2.a();
            // The glyph transform is copied into a fresh path, so the shared transform entries are
            // not scaled in place.
            c2.j_2.a(path, (c2.j_2) list2.get(i));
            float[] fArrA = c2.j0_2.a();
            c2.j0_2.e(fArrA, fIntBitsToFloat, fIntBitsToFloat);
            path.m(fArrA);
            // Only a style with no solid, gradient or picture fill, and not marked noFill, gets a
            // colour; an explicit fill or noFill is kept as is.
            if (style.fill == null && style.gradientFill == null && style.pictureFill == null && !style.noFill) {
                if (color == null) {
                    color = shapeProperties.fontReference;
                    if (color == null) {
                        // Fall back to the canvas colour as a six-digit hex string
                        color = new PptxColorSpec(ie.m_2.A1(ie.m_2.i2(6, sh.h_2.u0(c2.e0_2.C(this.colorArgb))), 6, '0'), null, 0, 0, 0, 0, 0, 510);
                    }
                }
                style = ShapeProperties.copy(style, color, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 2097150);
            }
            ShapeDrawerKt.drawShape(drawScope, style, this.sizeInfo, this.imageMap, this.zoom, path);
            i++;
        }
        return kd.o_2.a;
    }
}
