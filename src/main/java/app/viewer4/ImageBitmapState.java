/*
 * Holds a non-null Bitmap together with an optional compression quality, and compares and hashes
 * instances by both fields.
 */
package app.viewer4;

import android.graphics.Bitmap;
import app.util.Intrinsics;

public final class ImageBitmapState {
    public final Bitmap bitmap;
    /**
     * May be null. equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Integer compressQuality;

    public ImageBitmapState(Bitmap bitmap, Integer num) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.compressQuality = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageBitmapState)) {
            return false;
        }
        ImageBitmapState imageBitmapState = (ImageBitmapState) obj;
        return Intrinsics.areEqual(this.bitmap, imageBitmapState.bitmap) && Intrinsics.areEqual(this.compressQuality, imageBitmapState.compressQuality);
    }

    public final int hashCode() {
        // For example, a bitmap hashing to 10 with a null quality gives 10 * 31 + 0 = 310.
        int iHashCode = this.bitmap.hashCode() * 31;
        Integer num = this.compressQuality;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ImageBitmapState(bitmap=" + this.bitmap + ", compressQuality=" + this.compressQuality + ")";
    }
}
