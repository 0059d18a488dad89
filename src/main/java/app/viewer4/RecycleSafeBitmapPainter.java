/*
 * A painter that draws one Android Bitmap through its ImageBitmap wrapper, keeping the alpha and
 * color filter it is given for use on later draws. Its intrinsic size is fixed at construction
 * from the bitmap's pixel width and height. The bitmap's recycled state is checked on every draw,
 * so a bitmap freed elsewhere after construction leads to no drawing at all.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class RecycleSafeBitmapPainter extends h2.b_2 {
    public c2.w_2 colorFilter;
    public final Bitmap bitmap;
    public final androidx.compose.ui.graphics.ImageBitmap imageBitmap;
    public final long intrinsicSize;
    /**
     * Starts at 1.0, fully opaque, until b stores a new value.
     */
    public float alpha;

    public RecycleSafeBitmapPainter(Bitmap bitmap) {
        ae.l_2.g(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Width in the high 32 bits, height in the low 32 bits
        this.intrinsicSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        this.alpha = 1.0f;
    }

    @Override
    public final boolean b(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean e(c2.w_2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long h() {
        return this.intrinsicSize;
    }

    @Override
    public final void i(androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope) {
        e2.d_2 drawScope = contentDrawScope.h;
        // A recycled bitmap can no longer be drawn
        if (this.bitmap.isRecycled()) {
            return;
        }
        long size = this.intrinsicSize;
        // Splits the packed size back into width (high half) and height (low half), converts each
        // with ce.b_2.L and repacks them the same way. For a 200 by 100 bitmap, the source size
        // holds 200 in the high half and 100 in the low half.
        int srcWidth = ce.b_2.L(Float.intBitsToFloat((int) (size >> 32)));
        long srcSize = ce.b_2.L(Float.intBitsToFloat((int) (size & 4294967295L))) & 4294967295L | (long) srcWidth << 32;
        // The destination size is taken from the draw scope's f() value and packed the same way:
        // width high, height low.
        long dstSize = (long) ce.b_2.L(Float.intBitsToFloat((int) (drawScope.f() >> 32))) << 32 | 4294967295L & ce.b_2.L(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)));
        float alpha = this.alpha;
        c2.w_2 colorFilter = this.colorFilter;
        // Both offsets are 0, so the full source rectangle is mapped to a destination that starts
        // at the origin. Alpha and filter are read fresh on each draw.
        e2.d_2.O0(contentDrawScope, this.imageBitmap, 0L, srcSize, 0L, dstSize, alpha, colorFilter, 0, 832);
    }
}
