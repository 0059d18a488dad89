/*
 * Pairs a bitmap with a compression quality that may be null; equality and hashing use both
 * fields.
 */
package app.viewer;

import android.graphics.Bitmap;

public final class ImageBitmapState {
    public final Bitmap bitmap;
    public final Integer compressQuality;

    public ImageBitmapState(Bitmap bitmap, Integer compressQuality) {
        le.k_2.g(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.compressQuality = compressQuality;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageBitmapState)) {
            return false;
        } else {
            ImageBitmapState that = (ImageBitmapState) other;
            if (!le.k_2.c(this.bitmap, that.bitmap)) {
                return false;
            } else {
                return le.k_2.c(this.compressQuality, that.compressQuality);
            }
        }
    }

    public int hashCode() {
        // A null quality adds 0, so states with the same bitmap and a null quality hash alike; the
        // bitmap's own hashCode, times 31, supplies the other term.
        return (this.bitmap.hashCode() * 31) + (this.compressQuality == null ? 0 : this.compressQuality.hashCode());
    }

    public String toString() {
        return "ImageBitmapState(bitmap=" + this.bitmap + ", compressQuality=" + this.compressQuality + ")";
    }
}
