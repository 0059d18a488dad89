/*
 * Holds a rendered page bitmap together with its page index and the total page count. Equality
 * covers all three fields.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class PreviewPage {
    public final Bitmap bitmap;
    public final int pageIndex;
    public final int pageCount;

    public PreviewPage(Bitmap bitmap, int pageIndex, int pageCount) {
        this.bitmap = bitmap;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewPage)) {
            return false;
        }
        PreviewPage it = (PreviewPage) other;
        // The bitmaps must pass ae.l_2.c, so two pages with the same numbers but different bitmaps
        // are not equal.
        if (!ae.l_2.c(this.bitmap, it.bitmap)) {
            return false;
        }
        if (this.pageIndex != it.pageIndex) {
            return false;
        }
        if (this.pageCount != it.pageCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (bitmap hash × 31 + pageIndex) × 31 + pageCount, using the same
        // three fields that equals compares.
        int result = this.bitmap.hashCode() * 31;
        int result2 = (Integer.hashCode(this.pageIndex) + result) * 31;
        return Integer.hashCode(this.pageCount) + result2;
    }

    @Override
    public final String toString() {
        return "PreviewPage(bitmap=" + this.bitmap + ", pageIndex=" + this.pageIndex + ", pageCount=" + this.pageCount + ")";
    }
}
