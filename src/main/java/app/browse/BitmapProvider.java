/*
 * Wraps one Bitmap as a BitmapSource value, so two providers are equal and hash alike when their
 * bitmaps do.
 */
package app.browse;

import android.graphics.Bitmap;
import geom.Intrinsics;

public final class BitmapProvider implements BitmapSource {
    public final Bitmap bitmap;

    public BitmapProvider(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapProvider) || !Intrinsics.areEqual(this.bitmap, ((BitmapProvider) obj).bitmap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the bitmap's own hash, so a provider built with a null bitmap cannot be
        // hashed.
        return this.bitmap.hashCode();
    }

    public final String toString() {
        return "Provider(bitmap=" + this.bitmap + ")";
    }
}
