/*
 * Provides a singleton function reference that pixelates a bitmap by delegating to
 * FilterTable.pixelateImageBitmap. The bitmap must be non-null, and the result is returned as-is.
 */
package app.viewer;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PixelateBitmapRef extends le.a_2 implements Function1 {
    /**
     * The constructor arguments record arity 1, the owner class, the method name and its
     * signature. They are passed unchanged to le.a_2.
     */
    public static final PixelateBitmapRef INSTANCE = new
            PixelateBitmapRef(1, FilterTable.class, "pixelateImageBitmap", "pixelateImageBitmap(Landroid/graphics/Bitmap;I)Landroid/graphics/Bitmap;", 1);

    @Override
    public final Object invoke(Object p0) {
        Bitmap bitmap = (Bitmap) p0;
        Intrinsics.checkNotNullParameter(bitmap, "p0");
        Bitmap pixelated = FilterTable.pixelateImageBitmap(bitmap);
        return pixelated;
    }

    public PixelateBitmapRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
