/*
 * Draws a cropped bitmap onto a Compose canvas, with an optional grid overlay drawn first under a
 * temporary offset and scale. The crop rectangle in bitmapInfo is turned into fractions of the
 * image size, rotated by the image orientation, and mapped into the fitted, centred and scaled
 * image area. The bitmap is then drawn into that destination rectangle.
 */
package app.viewer;

import androidx.compose.ui.graphics.ImageBitmap;
import app.coroutine.jobs.HashUtil;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import geometry.ActionButtonRow;
import progress.StringResources;

import android.graphics.Bitmap;

public final class CanvasBitmapDraw implements Function1 {
    public final boolean clipEnabled;
    public final kotlin.Pair bitmapInfo;
    public final ImageSize cropShape;
    public final float scale;
    /**
     * Packed pair of floats: x in the high 32 bits, y in the low 32 bits.
     */
    public final long offset;
    public final boolean circular;

    public CanvasBitmapDraw(boolean z, kotlin.Pair pair2, ImageSize imageSize, float f, long j, boolean z2) {
        this.clipEnabled = z;
        this.bitmapInfo = pair2;
        this.cropShape = imageSize;
        this.scale = f;
        this.offset = j;
        this.circular = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The grid flag passed to drawSelectionGrid is the inverse of circular.
        boolean z = !this.circular;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        ImageSize imageSize = this.cropShape;
        float scale = this.scale;
        long j = this.offset;
        if (this.clipEnabled) {
            androidx.compose.runtime.Applier drawContext = drawScope.getDrawContext();
            long size = drawContext.r();
            drawContext.l().f();
            // The finally block restores the draw context with the size captured before, so the
            // offset and scale set here apply only to the grid.
            try {
                androidx.lifecycle.b_2 transform = (androidx.lifecycle.b_2) drawContext.h;
                transform.P(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                // Both axes get the same scale, given with the centre of the draw context's size.
                transform.N(scale, scale, ActionButtonRow.center(((androidx.compose.runtime.Applier) transform.h).r()));
                DeckUi.drawSelectionGrid(drawScope, imageSize, z);
            } finally {
                HashUtil.restoreDrawContext(drawContext, size);
            }
        }
        kotlin.Pair pair2 = this.bitmapInfo;
        ImageDetailRequest imageDetailRequest = (ImageDetailRequest) pair2.getFirst();
        float f = imageDetailRequest.left;
        int i = imageSize.width;
        Rotation2 rotation2 = imageSize.orientation;
        int i2 = imageSize.height;
        float f2 = imageDetailRequest.top;
        float height = i2;
        // Crop edges become fractions of the image, e.g. left 100 of width 400 gives 0.25, packed
        // as x high and y low before rotation.
        long floatToRawIntBits = Float.floatToRawIntBits(f / i);
        long rotateOffset = DocumentUtils2.rotateOffset((Float.floatToRawIntBits(f2 / height) & 4294967295L) | (floatToRawIntBits << 32), rotation2);
        float right = (float) imageDetailRequest.right / imageSize.width;
        float bottom = imageDetailRequest.bottom / height;
        long floatToRawIntBits2 = Float.floatToRawIntBits(right);
        long rotateOffset2 = DocumentUtils2.rotateOffset((Float.floatToRawIntBits(bottom) & 4294967295L) | (floatToRawIntBits2 << 32), rotation2);
        // Fit factor, e.g. canvas 1000x600 with oriented height 500 and oriented width 400 gives
        // min(2, 1.5) = 1.5, times scale.
        float f3 = Math.min(Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) / imageSize.getOrientedHeight(), Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) / imageSize.getOrientedWidth()) * scale;
        float orientedHeight = imageSize.getOrientedHeight() * f3;
        float orientedWidth = imageSize.getOrientedWidth() * f3;
        Bitmap bitmap = (Bitmap) pair2.getSecond();
        ImageBitmap imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        // The leftover horizontal space is split evenly: in the example, 1000 - 750 = 250, so
        // originX is offset x + 125.
        float freeX = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32)) - orientedHeight;
        float f4 = 2;
        float originX = Float.intBitsToFloat((int) (j >> 32)) + freeX / f4;
        int startX = (int) (rotateOffset >> 32);
        int endX = (int) (rotateOffset2 >> 32);
        // Rotation can swap which corner is smaller, so the minimum of the two rotated x values is
        // the left edge.
        int dstX = StringResources.roundToInt(Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)) * orientedHeight + originX);
        float freeY = (Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) & 4294967295L)) - orientedWidth) / f4;
        float originY = Float.intBitsToFloat((int) (j & 4294967295L)) + freeY;
        int startY = (int) (rotateOffset & 4294967295L);
        int endY = (int) (rotateOffset2 & 4294967295L);
        long dstOffset = ((long) dstX << 32) | (StringResources.roundToInt(Math.min(Float.intBitsToFloat(startY), Float.intBitsToFloat(endY)) * orientedWidth + originY) & 4294967295L);
        // The width is the distance between the two rotated x fractions, scaled to the fitted
        // size.
        int dstWidth = StringResources.roundToInt(Math.abs(Float.intBitsToFloat(startX) - Float.intBitsToFloat(endX)) * orientedHeight);
        // Widths that round below one pixel are raised to 1 so the image is never given an empty
        // destination.
        if (dstWidth < 1) {
            dstWidth = 1;
        }
        int dstHeight = StringResources.roundToInt(Math.abs(Float.intBitsToFloat(startY) - Float.intBitsToFloat(endY)) * orientedWidth);
        if (dstHeight < 1) {
            dstHeight = 1;
        }
        // The bitmap is drawn at dstOffset with size dstWidth by dstHeight, both packed as x high
        // and y low.
        DrawScope.drawImage(drawScope, imageBitmap, 0L, 0L, dstOffset, ((long) dstWidth << 32) | (dstHeight & 4294967295L), 0.0f, null, 0, 998);
        return Unit.INSTANCE;
    }
}
