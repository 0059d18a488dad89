/*
 * Wraps one Bitmap as a BitmapProvider value whose equality, hash and text form depend on that
 * bitmap alone.
 */
package app.browse;

import android.graphics.Bitmap;

public final class BitmapProviderState implements BitmapProvider {
    public final Bitmap bitmap;

    public BitmapProviderState(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapProviderState)) {
            return false;
        }
        BitmapProviderState other = (BitmapProviderState) obj;
        // This line is reached only for two distinct BitmapProviderState instances, and the
        // bitmaps are then compared through ae.l_2.c.
        if (!ae.l_2.c(this.bitmap, other.bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences bitmap, so hashing requires the wrapped bitmap to be non-null.
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "Provider(bitmap=" + this.bitmap + ")";
    }
}
