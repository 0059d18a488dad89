/*
 * Draws text-selection highlights for one PDF page onto a Compose canvas by mapping each selection
 * rectangle from page coordinates to canvas pixels. The Function1 receives the DrawScope. Mode 0
 * also draws two round handles at the selection's start and end points after the rectangles, while
 * any other mode draws only the rectangles. Both paths read the page size and the rectangle list
 * from the shared PdfTextSelection. Neither path draws anything when either page dimension is not
 * positive.
 */
package app.viewer;

import android.graphics.RectF;

import java.util.ArrayList;

import color.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;

public final class HighlightDrawer implements Function1 {
    /**
     * Selects the path in invoke: 0 adds the selection handles, and every other value draws only
     * the rectangles.
     */
    public final int mode;
    /**
     * Supplies the page width, page height and page-space rectangles, which are read again on
     * every invoke.
     */
    public final PdfTextSelection pageLayout;

    public HighlightDrawer(PdfTextSelection pageLayout, int n) {
        this.mode = n;
        this.pageLayout = pageLayout;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        DrawScope drawScope = (DrawScope) object;
        switch (n) {
            case 0: {
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                PdfTextSelection pdfTextSelection = this.pageLayout;
                int pageWidth = pdfTextSelection.pageWidth;
                ArrayList rects = pdfTextSelection.rects;
                float width = pageWidth;
                Float positiveWidth = width;
                Float positiveHeight = null;
                // A width that is zero, negative or NaN fails this test, so null marks the page as
                // unusable and nothing is drawn; this also keeps the divisions below from dividing
                // by zero.
                if (!(width > 0.0f)) {
                    positiveWidth = null;
                }
                if (positiveWidth != null) {
                    float scaleX = positiveWidth;
                    float height = pdfTextSelection.pageHeight;
                    Float boxedHeight = height;
                    if (height > 0.0f) {
                        positiveHeight = boxedHeight;
                    }
                    if (positiveHeight != null) {
                        float scaleY = positiveHeight;
                        int size = rects.size();
                        int i = 0;
                        // Indexed loop over the rectangle list, with the size read once before the
                        // loop starts.
                        while (i < size) {
                            Object item = rects.get(i);
                            i++;
                            RectF rect = (RectF) item;
                            long color = Color.fromInt(1294957567);
                            // Each edge becomes a fraction of the page and is then multiplied by
                            // the canvas size: on a 600-wide page and a 300-pixel canvas, a left
                            // edge at 120 gives 0.2 and so 60 pixels.
                            float leftFraction = rect.left / scaleX;
                            // Canvas width is the float held in the high 32 bits of the packed
                            // size, and canvas height is the float in the low 32 bits.
                            float left = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * leftFraction;
                            float topFraction = rect.top / scaleY;
                            float top = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) * topFraction;
                            // Offsets and sizes pack x in the high and y in the low 32 bits.
                            long leftBits = Float.floatToRawIntBits(left);
                            // The mask stops a negative top value from sign-extending into the x
                            // half of the packed offset.
                            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                            // Width and height are scaled by the same ratios as the edges, so the
                            // drawn box stays proportional to the page rectangle.
                            float widthFraction = rect.width() / scaleX;
                            float rectWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * widthFraction;
                            float heightFraction = rect.height() / scaleY;
                            float rectHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) * heightFraction;
                            long widthBits = Float.floatToRawIntBits(rectWidth);
                            DrawScope.drawRectDefault(drawScope, color, topLeft, Float.floatToRawIntBits(rectHeight) & 0xffffffffL | widthBits << 32, 0.0f, null,
                                    120);
                        }
                        // rectsToBounds gets both the page size and the canvas size, and its
                        // Offsets are drawn as they are, so they serve directly as canvas
                        // positions; a null result skips the handles.
                        kotlin.Pair handles = SelectionGeometry.rectsToBounds(rects, scaleX, scaleY, Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)),
                                Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)));
                        if (handles != null) {
                            long start = ((Offset) handles.getFirst()).getPackedValue();
                            long end = ((Offset) handles.getSecond()).getPackedValue();
                            long handleColor = Color.fromLong(4281302015L);
                            // The same radius 7, passed through toPx for this scope, sizes both
                            // handles.
                            float radius = 7;
                            DrawScope.drawCircleDefault(drawScope, handleColor, e2.DensityBridge.toPx(drawScope, radius), start, null, 120);
                            DrawScope.drawCircleDefault(drawScope, Color.fromLong(4281302015L), e2.DensityBridge.toPx(drawScope, radius), end, null, 120);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Non-zero modes run the same size checks and scaling as mode 0 but draw no handles.
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        PdfTextSelection pdfTextSelection = this.pageLayout;
        float width = pdfTextSelection.pageWidth;
        Float positiveWidth = width;
        Float positiveHeight = null;
        if (!(width > 0.0f)) {
            positiveWidth = null;
        }
        if (positiveWidth != null) {
            float scaleX = positiveWidth;
            float height = pdfTextSelection.pageHeight;
            Float boxedHeight = height;
            if (height > 0.0f) {
                positiveHeight = boxedHeight;
            }
            if (positiveHeight != null) {
                float scaleY = positiveHeight;
                ArrayList rects = pdfTextSelection.rects;
                int size = rects.size();
                int i = 0;
                while (i < size) {
                    Object item = rects.get(i);
                    i++;
                    RectF rect = (RectF) item;
                    long color = Color.fromInt(1294957567);
                    float leftFraction = rect.left / scaleX;
                    float left = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * leftFraction;
                    float topFraction = rect.top / scaleY;
                    float top = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) * topFraction;
                    long leftBits = Float.floatToRawIntBits(left);
                    long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                    float widthFraction = rect.width() / scaleX;
                    float rectWidth = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) * widthFraction;
                    float heightFraction = rect.height() / scaleY;
                    float rectHeight = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 0xffffffffL)) * heightFraction;
                    // The size packs width into the high half and height into the low half, the
                    // same layout as the top-left offset.
                    DrawScope.drawRectDefault(drawScope, color, topLeft,
                            (long) Float.floatToRawIntBits(rectWidth) << 32
                            | Float.floatToRawIntBits(rectHeight) & 0xffffffffL, 0.0f, null, 120);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
