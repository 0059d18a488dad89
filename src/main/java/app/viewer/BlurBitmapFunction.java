/*
 * Adapts BitmapUtils to a one-argument Kotlin function object. invoke casts its argument to a
 * Bitmap, checks it through le.k_2.g and returns BitmapUtils.pixelate of it.
 */
package app.viewer;

import android.graphics.Bitmap;

public final class BlurBitmapFunction extends le.a_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Shared instance. The constructor arguments record arity 1, the owner class, a name and a
     * signature.
     */
    public static final BlurBitmapFunction BLUR = new BlurBitmapFunction(1, BitmapUtils.class, "blurImageBitmap", "blurImageBitmap(Landroid/graphics/Bitmap;I)Landroid/graphics/Bitmap;", 1);

    public BlurBitmapFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        le.k_2.g(bitmap, "p0");
        return BitmapUtils.pixelate(bitmap);
    }
}
