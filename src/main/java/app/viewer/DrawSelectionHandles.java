/*
 * Canvas draw block that outlines form fields. Each PdfFormWidgetInfo rect is mapped through
 * DocumentUtils against the canvas size read from the draw scope, then padded and drawn as a
 * dashed rounded rectangle. The outline's colour and stroke width depend on whether the field
 * resolves a form action. The field whose object number equals highlightIndex is skipped.
 */
package app.viewer;

import app.document2.FormField2;
import app.document2.Rect2;
import java.util.List;

public final class DrawSelectionHandles implements kotlin.jvm.functions.Function1 {
    public final float maxWidth;
    public final float maxHeight;
    public final List<PdfFormWidgetInfo> cells;
    public final Integer highlightIndex;

    public DrawSelectionHandles(float maxWidth, float maxHeight, List<PdfFormWidgetInfo> cells, Integer highlightIndex) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.cells = cells;
        this.highlightIndex = highlightIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        e2.d_2 drawScope = (e2.d_2) obj;
        le.k_2.g(drawScope, "$this$Canvas");
        float width = this.maxWidth;
        // Nothing is drawn unless both maxWidth and maxHeight are above zero.
        if (!(width <= 0.0F)) {
            float height = this.maxHeight;
            if (!(height <= 0.0F)) {
                // One dash effect with intervals 8 and 7 is built per draw and shared by all
                // outlines.
                c2.k_2 dashEffect = c2.n0_2.a(new float[]{8.0F, 7.0F});
                for (PdfFormWidgetInfo item : this.cells) {
                    FormField2 field = item.field;
                    Rect2 rect = item.rect;
                    int objectNumber = field.objectNumber;
                    Integer highlight = this.highlightIndex;
                    // A null highlightIndex means every field is outlined.
                    if (highlight == null || objectNumber != highlight.intValue()) {
                        // drawScope.g() packs the canvas size into a long: the high 32 bits hold
                        // the width and the low 32 bits the height, each read back as float bits.
                        // Top comes from maxY and bottom from minY.
                        float left = DocumentUtils.scaleByRatio(rect.minX(), Float.intBitsToFloat((int) (drawScope.g() >> 32)), width);
                        float top = DocumentUtils.scaleComplement(rect.maxY(), Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)), height);
                        float right = DocumentUtils.scaleByRatio(rect.maxX(), Float.intBitsToFloat((int) (drawScope.g() >> 32)), width);
                        float bottom = DocumentUtils.scaleComplement(rect.minY(), Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)), height);
                        // Fields with a form action get the first colour and a 1.5 stroke, and the
                        // rest get the second colour and a 2.0 stroke.
                        long color = c2.e0_2.d(item.resolveFormAction() != null ? 2156957840L : 4280191205L);
                        // The outline grows by 3 on each side, so left 10 and right 50 give x 7
                        // and width 46.
                        long leftBits = Float.floatToRawIntBits(left - 3.0F);
                        // Dashed rounded outline; offset, size and corner radius are each two floats packed into a long.
                        e2.d_2.N(drawScope, color, Float.floatToRawIntBits(top - 3.0F) & 0xffffffffL | leftBits << 32,
                                (long) Float.floatToRawIntBits(right - left + 6.0F) << 32
                                | Float.floatToRawIntBits(bottom - top + 6.0F) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(4.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL,
                                e2.h_2.create(item.resolveFormAction() != null ? 1.5F : 2.0F, 0.0F, 0, 0, dashEffect, 14), 224);
                    }
                }
            }
        }
        return ud.o_2.a;
    }
}
