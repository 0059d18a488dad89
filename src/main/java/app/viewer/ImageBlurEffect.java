/*
 * A three-argument callback that blurs a bitmap: it takes the source image, a second bitmap that
 * is only null-checked, and an "active" check function, validates the pass count and delegates to
 * DocumentUtils2.copyBitmapSafely with a BitmapTask built from the stored radius and pass count.
 */
package app.viewer;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;

public final class ImageBlurEffect implements Function3 {
    public final int radius;
    public final int passes;
    public final long smallBytes;

    public ImageBlurEffect(int i, int i2, long j) {
        this.radius = i;
        this.passes = i2;
        this.smallBytes = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Bitmap source = (Bitmap) obj;
        Bitmap bitmap = (Bitmap) obj2;
        Function0 function0 = (Function0) obj3;
        Intrinsics.checkNotNullParameter(source, "image");
        Intrinsics.checkNotNullParameter(bitmap, "<unused var>");
        Intrinsics.checkNotNullParameter(function0, "active");
        // The pass count must lie in 0 to 255; for example 256 or -1 throws
        // IllegalArgumentException before any bitmap work starts.
        int i = this.passes;
        if (i < 0 || i >= 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The same active function goes both to copyBitmapSafely and into the BitmapTask, so both
        // can observe it; smallBytes is passed through unchanged as the size hint for the copy.
        return DocumentUtils2.copyBitmapSafely(source, this.smallBytes, function0, new BitmapTask(this.radius, i, 0, source, function0));
    }
}
