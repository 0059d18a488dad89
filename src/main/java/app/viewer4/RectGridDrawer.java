/*
 * A Canvas draw callback that scales the rectangles of a PDF text selection from page coordinates
 * into the draw scope. Each rect's left, top, width and height are divided by the page width or
 * height. They are then multiplied by one of the two floats packed in drawScope.f(): the high half
 * scales horizontal values and the low half vertical ones. Kind 0 also passes the two points from
 * toNormalizedBounds to J0, while any other kind handles only the rectangles. Nothing is drawn
 * when either page dimension is not positive.
 */
package app.viewer4;

import android.graphics.RectF;

import java.util.ArrayList;

public final class RectGridDrawer implements kotlin.jvm.functions.Function1 {
    /**
     * 0 also places two markers at the selection bounds after the rectangles; any other value
     * handles the rectangles only.
     */
    public final int kind;
    public final PdfTextSelection layout;

    public RectGridDrawer(PdfTextSelection pdfTextSelection, int kind) {
        this.kind = kind;
        this.layout = pdfTextSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PdfTextSelection pdfTextSelection = this.layout;
        switch (i) {
            case 0:
                e2.d_2 drawScope = (e2.d_2) obj;
                ae.l_2.g(drawScope, "$this$Canvas");
                Float valueOf = Float.valueOf((float) pdfTextSelection.pageWidth);
                // Written as !(x > 0) so that zero, negative and NaN widths all become null and
                // stop the drawing before anything is divided by them.
                if (!(valueOf.floatValue() > 0.0f)) {
                    valueOf = null;
                }
                if (valueOf != null) {
                    float floatValue = valueOf.floatValue();
                    Float valueOf2 = Float.valueOf((float) pdfTextSelection.pageHeight);
                    if (!(valueOf2.floatValue() > 0.0f)) {
                        valueOf2 = null;
                    }
                    if (valueOf2 != null) {
                        float floatValue2 = valueOf2.floatValue();
                        ArrayList<RectF> arrayList = pdfTextSelection.rects;
                        // Each rect is scaled by its share of the page. For example, left 100 on a
                        // 500-wide page with a horizontal scope value of 1000 lands at x 200, and
                        // a width of 50 becomes 100.
                        for (RectF rectF : arrayList) {
                            // The colour value is rebuilt on every pass through the loop, but it
                            // is the same constant for every rectangle.
                            long jF = c2.e0_2.c(1294957567);
                            float fIntBitsToFloat = Float.intBitsToFloat((int) (drawScope.f() >> 32)) * (rectF.left / floatValue);
                            float fIntBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) * (rectF.top / floatValue2);
                            // x in the high 32 bits, y in the low 32 bits
                            long jFloatToIntBits = (Float.floatToRawIntBits(fIntBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(fIntBitsToFloat) << 32);
                            float fIntBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.f() >> 32)) * (rectF.width() / floatValue);
                            // The size long is packed the same way as the offset, with the
                            // horizontal half high and the vertical half low, so both longs must
                            // keep that layout.
                            e2.d_2.q0(drawScope, jF, jFloatToIntBits, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) * (rectF.height() / floatValue2)) & 4294967295L) | ((long) Float.floatToRawIntBits(fIntBitsToFloat3) << 32), 0.0f, null, 120);
                        }
                        // The bounds are computed once, from the whole list, after the loop; a
                        // null result skips both markers.
                        kotlin.Pair pair2NormalizedBounds = PdfHelpersKt.toNormalizedBounds(arrayList, floatValue, floatValue2, Float.intBitsToFloat((int) (drawScope.f() >> 32)), Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)));
                        if (pair2NormalizedBounds != null) {
                            long j = ((b2.b_2) pair2NormalizedBounds.getFirst()).a;
                            long j2 = ((b2.b_2) pair2NormalizedBounds.getSecond()).a;
                            long jD = c2.e0_2.d(4281302015L);
                            // Both markers use this radius through m0 and the same colour, and
                            // differ only in position.
                            float radius = 7;
                            e2.d_2.J0(drawScope, jD, drawScope.m0(radius), j, null, 120);
                            e2.d_2.J0(drawScope, c2.e0_2.d(4281302015L), drawScope.m0(radius), j2, null, 120);
                        }
                    }
                }
                return kd.o_2.a;
            default:
                // Uses the same checks and rectangle loop as case 0, written with early returns,
                // but places no markers.
                e2.d_2 drawScope2 = (e2.d_2) obj;
                ae.l_2.g(drawScope2, "$this$Canvas");
                Float valueOf3 = Float.valueOf((float) pdfTextSelection.pageWidth);
                if (!(valueOf3.floatValue() > 0.0f)) {
                    valueOf3 = null;
                }
                if (valueOf3 == null) {
                    return kd.o_2.a;
                }
                float floatValue3 = valueOf3.floatValue();
                Float valueOf4 = Float.valueOf((float) pdfTextSelection.pageHeight);
                if (!(valueOf4.floatValue() > 0.0f)) {
                    valueOf4 = null;
                }
                if (valueOf4 == null) {
                    return kd.o_2.a;
                }
                float floatValue4 = valueOf4.floatValue();
                for (RectF rectF2 : pdfTextSelection.rects) {
                    long jF2 = c2.e0_2.c(1294957567);
                    float fIntBitsToFloat4 = Float.intBitsToFloat((int) (drawScope2.f() >> 32)) * (rectF2.left / floatValue3);
                    float fIntBitsToFloat5 = Float.intBitsToFloat((int) (drawScope2.f() & 4294967295L)) * (rectF2.top / floatValue4);
                    long jFloatToIntBits2 = (Float.floatToRawIntBits(fIntBitsToFloat5) & 4294967295L) | ((long) Float.floatToRawIntBits(fIntBitsToFloat4) << 32);
                    float fIntBitsToFloat6 = Float.intBitsToFloat((int) (drawScope2.f() >> 32)) * (rectF2.width() / floatValue3);
                    e2.d_2.q0(drawScope2, jF2, jFloatToIntBits2, (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.f() & 4294967295L)) * (rectF2.height() / floatValue4)) & 4294967295L) | ((long) Float.floatToRawIntBits(fIntBitsToFloat6) << 32), 0.0f, null, 120);
                }
                return kd.o_2.a;
        }
    }
}
