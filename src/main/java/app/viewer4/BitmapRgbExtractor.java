/*
 * Copies a rectangle of a Bitmap into a packed RGB byte array and adds it to a PdfBuilder as an
 * image. It does this as a suspend lambda that takes a coroutine scope. invoke builds a fresh copy
 * through create with the same captured values and runs invokeSuspend on it directly.
 */
package app.viewer4;

import android.graphics.Bitmap;

import app.document3.PdfBuilder;

public final class BitmapRgbExtractor extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int width;
    public final int height;
    public final PdfBuilder builder;
    public final kotlin.jvm.functions.Function0 checkCancelled;
    public final Bitmap bitmap;
    public final int left;
    public final int top;

    public BitmapRgbExtractor(int width, int height, PdfBuilder builder, kotlin.jvm.functions.Function0 checkCancelled, Bitmap bitmap, int left,
            int top, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.width = width;
        this.height = height;
        this.builder = builder;
        this.checkCancelled = checkCancelled;
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        BitmapRgbExtractor extractor = (BitmapRgbExtractor) create((kotlinx.coroutines.CoroutineScope) o1, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unit = kd.o_2.a;
        extractor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o1, kotlin.coroutines.Continuation continuation) {
        return new BitmapRgbExtractor(width, height, builder, checkCancelled, bitmap, left, top, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w7.u_2.u0(result);
        int pW = this.width;
        int pH = this.height;
        // Three bytes per pixel with alpha dropped, so a 4×2 region needs 24 bytes. The row buffer
        // is reused for every line.
        byte[] rgb = new byte[pW * pH * 3];
        int[] row = new int[pW];
        int idx = 0;
        for (int y = 0; y < pH; y++) {
            // checkCancelled runs once per row, before that row's pixels are read.
            this.checkCancelled.invoke();
            // Reads pW pixels of line top + y, starting at column left, into row.
            this.bitmap.getPixels(row, 0, pW, this.left, this.top + y, pW, 1);
            for (int argb : row) {
                // Red, green and blue come from shifts of 16, 8 and 0, each cast to a byte. For
                // example, 0xFF112233 gives 0x11, 0x22, 0x33.
                rgb[idx++] = (byte) (argb >>> 16);
                rgb[idx++] = (byte) (argb >>> 8);
                rgb[idx++] = (byte) argb;
            }
        }
        int imageWidth = this.width;
        // Both sides are scaled by 0.75 and rounded up: 100 gives 75, and 101 gives 75.75, which
        // rounds to 76.
        float targetW = (float) Math.ceil(imageWidth * 0.75);
        float targetH = (float) Math.ceil(pH * 0.75);
        PdfBuilder.addRgbImage(builder, rgb, imageWidth, this.height, targetW, targetH);
        return kd.o_2.a;
    }
}
