/*
 * Success outcome of a Result that carries a bitmap and a reducedResolution flag, compared field
 * by field.
 */
package app.viewer;

import android.graphics.Bitmap;

public final class BitmapSuccess implements Result {
    public final Bitmap bitmap;
    public final boolean reducedResolution;

    public BitmapSuccess(Bitmap bitmap, boolean reducedResolution) {
        le.k_2.g(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.reducedResolution = reducedResolution;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof BitmapSuccess) && le.k_2.c(this.bitmap, ((BitmapSuccess) obj).bitmap) && this.reducedResolution == ((BitmapSuccess) obj).reducedResolution;
    }

    @Override
    public final int hashCode() {
        // Hash is bitmap.hashCode() * 31 plus the flag's Boolean hash, covering the same two
        // fields equals compares.
        return Boolean.hashCode(this.reducedResolution) + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with "Success(" rather than the class name.
        return "Success(bitmap=" + this.bitmap + ", reducedResolution=" + this.reducedResolution + ")";
    }
}
