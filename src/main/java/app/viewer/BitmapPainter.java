/*
 * Draws an Android Bitmap as a painter. The constructor wraps the bitmap as an ImageBitmap and
 * packs its width and height into one long. b and e store alpha and colorFilter, h reports the
 * packed size, and i draws only when drawLoader.a() yields true.
 */
package app.viewer;

import android.graphics.Bitmap;

public final class BitmapPainter extends h2.b_2 {

    public final androidx.compose.ui.graphics.ImageBitmap imageSource;
    public final BitmapRecycler drawLoader;
    public final long intrinsicSize;
    public float alpha;
    public c2.w_2 colorFilter;

    public BitmapPainter(Bitmap bitmap) {
        super();
        androidx.compose.ui.graphics.ImageBitmap imageBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        // Built from the same bitmap as imageSource, and consulted by i before every draw.
        BitmapRecycler drawLoader = new BitmapRecycler(bitmap, 2);
        this.imageSource = imageBitmap;
        this.drawLoader = drawLoader;
        Bitmap bitmap2 = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(this.imageSource);
        float width = bitmap2.getWidth();
        float height = bitmap2.getHeight();
        // The raw float bits of the width go in the high 32 bits and those of the height in the
        // low 32. Masking with 4294967295L keeps the int's sign extension from overwriting the
        // width half. A 100x50 bitmap gives 0x42C8000042480000.
        this.intrinsicSize = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        this.alpha = 1.0f;
    }

    @Override
    public final boolean b(float alpha) {
        // Always returns true, and the stored value is only read on the next call to i.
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
    public final void i(v2.l0_2 drawContentScope) {
        e2.d_2 drawScope = drawContentScope.g;
        // The result is cast to Boolean and unboxed, so a null from a() would throw here rather
        // than skip drawing.
        if (!((Boolean) this.drawLoader.a()).booleanValue()) {
            return;
        }
        long j = this.intrinsicSize;
        // Source and destination sizes rounded to whole pixels, packed as width << 32 | height.
        int srcWidth = ne.b_2.a0(Float.intBitsToFloat((int) (j >> 32)));
        long srcSize = (ne.b_2.a0(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L) | ((long) srcWidth << 32);
        // The destination size comes from drawScope.g() and is unpacked with the same high and low
        // split as intrinsicSize.
        long dstSize = ((long) ne.b_2.a0(Float.intBitsToFloat((int) (drawScope.g() >> 32))) << 32)
                | (4294967295L & ne.b_2.a0(Float.intBitsToFloat((int) (drawScope.g() & 4294967295L))));
        // Zero is passed for both offsets, and the alpha and colorFilter last stored by b and e
        // are passed along here.
        e2.d_2.O0(drawContentScope, this.imageSource, 0L, srcSize, 0L, dstSize, this.alpha, this.colorFilter, 0, 832);
    }
}
