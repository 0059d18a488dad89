/*
 * Draws an image into a destination rectangle, clipped separately to each region in a list, and
 * picks a shared color matrix for a style. Region coordinates are scaled by a packed pair of
 * floats and clamped. They are then intersected with the destination and dropped when under one
 * pixel on either side, and each survivor gets its own clipped draw. colorFilterFor returns one of
 * the two static matrices, or null when filtering is off.
 */
package app.viewer;

import app.data.Inversion;
import app.document2.Region2;
import app.navigation.MathUtils;
import app.vector.ContextException;
import color.ColorMatrix2;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.Applier;
import constants.EmptyLists;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import geom.Intrinsics;
import graphics.CanvasState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.geometry.Rect;

import java.util.ArrayList;
import java.util.List;

public abstract class PdfImageFilter {
    /**
     * Both matrices are built once in the static block and shared by every caller of
     * colorFilterFor.
     */
    public static final ColorMatrix2 dimMatrix;
    public static final ColorMatrix2 invertMatrix;

    static {
        // The first three diagonal entries are -1 with 255 in the matching offset slots, and the
        // fourth diagonal entry is 1.
        ColorMatrix2 colorMatrix = new ColorMatrix2(new float[]{-1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        invertMatrix = colorMatrix;
        // Same layout as the invert matrix, but with 0.65 on the first three diagonal entries and
        // no offsets.
        dimMatrix = new ColorMatrix2(new float[]{0.65f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.65f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.65f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
    }

    public static final void drawPdfImageRegionsUnfiltered(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope, ImageBitmap image, List list, long regionScale, long dstOffset, long dstSize) {
        Intrinsics.checkNotNullParameter(scope, "$this$drawPdfImageRegionsUnfiltered");
        // dstSize packs width in the high 32 bits and height in the low 32, so (300L << 32) | 200
        // gives width 300 and height 200. A zero or negative side draws nothing.
        int width = (int) (dstSize >> 32);
        if (width <= 0) {
            return;
        }
        int height = (int) (dstSize & 4294967295L);
        if (height <= 0) {
            return;
        }
        // dstOffset is packed the same way and gives the destination's left and top edges.
        int x = (int) (dstOffset >> 32);
        float left = x;
        int y = (int) (dstOffset & 4294967295L);
        float top = y;
        float right = x + width;
        float bottom = y + height;
        // regionScale packs two floats as raw bits rather than ints. A non-positive component
        // leaves the region list empty.
        float width2 = Float.intBitsToFloat((int) (regionScale >> 32));
        float height2 = Float.intBitsToFloat((int) (regionScale & 4294967295L));
        List rects;
        if (width2 <= 0.0f || height2 <= 0.0f) {
            rects = EmptyLists.INSTANCE;
        } else {
            ArrayList mapped = new ArrayList();
            rects = mapped;
            for (Region2 pdfRegion : (List<Region2>) list) {
                // Each coordinate is multiplied by the scale and clamped to [0, scale]. With
                // width2 400, left 0.5 maps to 200 and 1.2 maps to 400.
                float clampedLeft = MathUtils.clamp(pdfRegion.left * width2, 0.0f, width2);
                float clampedTop = MathUtils.clamp(pdfRegion.top * height2, 0.0f, height2);
                float clampedRight = MathUtils.clamp(pdfRegion.right * width2, 0.0f, width2);
                float clampedBottom = MathUtils.clamp(pdfRegion.bottom * height2, 0.0f, height2);
                androidx.compose.ui.geometry.Rect floatRect = new androidx.compose.ui.geometry.Rect(clampedLeft, clampedTop, clampedRight, clampedBottom);
                // Regions smaller than one pixel are skipped
                if (!(clampedRight - clampedLeft >= 1.0f) || !(clampedBottom - clampedTop >= 1.0f)) {
                    floatRect = null;
                }
                if (floatRect != null) {
                    mapped.add(floatRect);
                }
            }
        }
        for (androidx.compose.ui.geometry.Rect rect : (List<androidx.compose.ui.geometry.Rect>) rects) {
            // Intersects the mapped region with the destination rectangle and skips results under
            // one pixel wide or tall.
            float left2 = Math.max(rect.getLeft(), left);
            float top2 = Math.max(rect.getTop(), top);
            float right2 = Math.min(rect.getRight(), right);
            float bottom2 = Math.min(rect.getBottom(), bottom);
            if (!(right2 - left2 < 1.0f) && !(bottom2 - top2 < 1.0f)) {
                // Clip to the region, draw the image inside it, then restore the canvas
                Applier drawContext = scope.canvasDrawScope.drawContext;
                // This value is handed back in the finally block, so the clip is undone even if
                // drawing throws and later regions are not clipped by earlier ones.
                long previousSize = drawContext.r();
                drawContext.l().save();
                try {
                    ((androidx.lifecycle.b_2) drawContext.h).m(left2, top2, right2, bottom2, 1);
                    DrawScope.drawImage(scope, image, 0L, 0L, dstOffset, dstSize, 0.0f, null, 0, 998);
                } finally {
                    CanvasState.restore(drawContext, previousSize);
                }
            }
        }
    }

    public static final ColorMatrix2 colorFilterFor(boolean filterEnabled, Inversion style) {
        Intrinsics.checkNotNullParameter(style, "style");
        // When filtering is disabled the result is null, whatever the style.
        if (!filterEnabled) {
            return null;
        }
        // Ordinal 0 selects the invert matrix and 1 the dim matrix. Any other ordinal throws
        // ContextException.
        return switch (style.ordinal()) {
            case 0 -> invertMatrix;
            case 1 -> dimMatrix;
            default -> throw new ContextException(0);
        };
    }
}
