/*
 * Draws a page bitmap onto a Compose canvas, as a lambda over DrawScope that uses the fields
 * captured at construction. When drawShadow is set, it first draws the page bounds inside a draw
 * context that is shifted by the offset and scaled by zoom, then restored. It then turns the
 * requested rectangle into fractions of the page size and maps its corners through mirrorOffset
 * for the page orientation. Finally it fits the page to the canvas, centres it and draws the
 * bitmap into the matching destination rectangle.
 */
package app.viewer4;

import android.graphics.Bitmap;
import androidx.lifecycle.b_2;
import kotlin.jvm.functions.Function1;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import c2.BitmapPainter;
import ce.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Pair;
import kd.Unit;

public final class BitmapPageRenderer2 implements Function1 {
    public final boolean highlight;
    public final boolean drawShadow;
    /**
     * Pair of the ImageDetailRequest, which gives the source rectangle in page pixels, and the
     * Bitmap drawn for it.
     */
    public final kotlin.Pair pageBitmap;
    public final ImageMeta scale;
    public final float zoom;
    /**
     * Packed pan offset, with x as float bits in the high 32 bits and y in the low 32 bits.
     */
    public final long offset;

    public BitmapPageRenderer2(boolean z, kotlin.Pair pair2, ImageMeta pageMeta, float z2, long j, boolean z3) {
        this.drawShadow = z;
        this.pageBitmap = pair2;
        this.scale = pageMeta;
        this.zoom = z2;
        this.offset = j;
        this.highlight = z3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z = this.highlight;
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkParam(Canvas, "$this$Canvas");
        boolean z2 = this.drawShadow;
        ImageMeta pageMeta = this.scale;
        float f = this.zoom;
        long j = this.offset;
        if (z2) {
            Applier drawContext = Canvas.s0();
            long jN = drawContext.n();
            drawContext.k().f();
            // The try/finally hands the value read into jN back to restoreState even if drawing
            // the bounds throws.
            try {
                b_2 pathBuilder = (b_2) drawContext.i;
                pathBuilder.O(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                pathBuilder.M(f, f, ButtonKt.sizeToFloat(((Applier) pathBuilder.i).n()));
                // The bounds are drawn with the inverse of highlight.
                BitmapUtils.drawImageBounds(Canvas, pageMeta, !z);
            } finally {
                StringUtils.restoreState(drawContext, jN);
            }
        }
        kotlin.Pair pair2 = this.pageBitmap;
        ImageDetailRequest imageDetailRequest = (ImageDetailRequest) pair2.getFirst();
        float f2 = imageDetailRequest.left;
        int i = pageMeta.width;
        ImageRotation imageRotation = pageMeta.orientation;
        int i2 = pageMeta.height;
        float f3 = imageDetailRequest.top;
        float f4 = i2;
        // Each corner becomes a fraction of the page, packed with x bits high and y bits low; for
        // example, left 100 on a 500-wide page gives 0.2.
        long jF = Float.floatToRawIntBits(f2 / i);
        long jM = ViewerComposablesKt.mirrorOffset(Float.floatToRawIntBits(f3 / f4) & 4294967295L | jF << 32, imageRotation);
        float f5 = (float) imageDetailRequest.right / pageMeta.width;
        float f6 = imageDetailRequest.bottom / f4;
        long jF2 = Float.floatToRawIntBits(f5);
        long jM2 = ViewerComposablesKt.mirrorOffset(Float.floatToRawIntBits(f6) & 4294967295L | jF2 << 32, imageRotation);
        // The fit factor is the smaller of the two canvas-to-page ratios, times zoom: a 1000x800
        // canvas and a 500x400 display page at zoom 1 give min(2, 2) = 2, so the page is drawn at
        // 1000x800.
        float fitScale = Math.min(Float.intBitsToFloat((int) (e2.DensityBridge.size(Canvas) >> 32)) / pageMeta.getDisplayWidth(),
                Float.intBitsToFloat((int) (e2.DensityBridge.size(Canvas) & 4294967295L)) / pageMeta.getDisplayHeight()) * f;
        float displayWidth = pageMeta.getDisplayWidth() * fitScale;
        float displayHeight = pageMeta.getDisplayHeight() * fitScale;
        Bitmap bitmap = (Bitmap) pair2.getSecond();
        BitmapPainter bitmapPainter = new BitmapPainter(bitmap);
        float f8 = Float.intBitsToFloat((int) (e2.DensityBridge.size(Canvas) >> 32)) - displayWidth;
        float f9 = 2;
        // Centres the page horizontally and adds the pan x; in the example above the margin is 0,
        // so left equals the pan x.
        float left = Float.intBitsToFloat((int) (j >> 32)) + f8 / f9;
        int startXBits = (int) (jM >> 32);
        float fIntBitsToFloat = Float.intBitsToFloat(startXBits);
        int endXBits = (int) (jM2 >> 32);
        // Taking the min here, and abs for the sizes below, means the result does not depend on
        // which mapped corner is smaller; the fraction 0.2 lands at 0.2 * 1000 + left = 200 +
        // left.
        int x = ButtonKt.roundToInt(Math.min(fIntBitsToFloat, Float.intBitsToFloat(endXBits)) * displayWidth + left);
        float f11 = (Float.intBitsToFloat((int) (e2.DensityBridge.size(Canvas) & 4294967295L)) - displayHeight) / f9;
        float top = Float.intBitsToFloat((int) (j & 4294967295L)) + f11;
        int startYBits = (int) (jM & 4294967295L);
        float fIntBitsToFloat2 = Float.intBitsToFloat(startYBits);
        int endYBits = (int) (jM2 & 4294967295L);
        long dstOffset = (long) x << 32
                | ButtonKt.roundToInt(Math.min(fIntBitsToFloat2, Float.intBitsToFloat(endYBits)) * displayHeight + top) & 4294967295L;
        int width = ButtonKt.roundToInt(Math.abs(Float.intBitsToFloat(startXBits) - Float.intBitsToFloat(endXBits)) * displayWidth);
        // Width and height are clamped to at least 1, so an empty rectangle or one that rounds
        // down to zero still gets a non-empty destination.
        int dstWidth = width < 1 ? 1 : width;
        int height = ButtonKt.roundToInt(Math.abs(Float.intBitsToFloat(startYBits) - Float.intBitsToFloat(endYBits)) * displayHeight);
        DrawScope.O0(Canvas, bitmapPainter, 0L, 0L, dstOffset, (long) dstWidth << 32 | (height < 1 ? 1 : height) & 4294967295L, 0.0f, null, 0, 998);
        return Unit.INSTANCE;
    }
}
