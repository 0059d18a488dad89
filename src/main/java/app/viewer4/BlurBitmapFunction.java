/*
 * Wraps ImageBlur.blurImageBitmap as a Kotlin Function1, so the shared INSTANCE can be passed
 * wherever a one-argument function is expected and each call blurs the given Bitmap.
 */
package app.viewer4;

import android.graphics.Bitmap;

/**
 * Function reference to the one-argument blurImageBitmap overload.
 */
public final class BlurBitmapFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 matches invoke taking one argument.
     */
    public static final BlurBitmapFunction INSTANCE = new BlurBitmapFunction(1, ImageBlur.class, "blurImageBitmap",
            "blurImageBitmap(Landroid/graphics/Bitmap;I)Landroid/graphics/Bitmap;", 1);

    @Override
    public final Object invoke(Object o) {
        // A non-Bitmap argument throws ClassCastException here; null passes the cast unchanged.
        Bitmap bitmap = (Bitmap) o;
        return ImageBlur.blurImageBitmap(bitmap);
    }

    public BlurBitmapFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
