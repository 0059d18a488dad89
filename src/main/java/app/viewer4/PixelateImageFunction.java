/*
 * Wraps image pixelation as a one-argument function object, so callers can pass the shared
 * instance wherever a function taking a Bitmap is expected.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class PixelateImageFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance; arity 1 matches invoke, which takes the single Bitmap argument.
     */
    public static final PixelateImageFunction pixelateImage = new PixelateImageFunction(1, ImageUtils.class, "pixelateImageBitmap", "pixelateImageBitmap(Landroid/graphics/Bitmap;I)Landroid/graphics/Bitmap;", 1);

    public PixelateImageFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ae.l_2.g(bitmap, "p0");
        // The cast above throws if obj is not a Bitmap; the pixelated result is returned as is.
        return ImageUtils.pixelate(bitmap);
    }
}
