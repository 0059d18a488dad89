/*
 * Value object pairing a rendered page bitmap with its page index and the total page count.
 * Equality, hashing and text form all cover these three fields.
 */
package app.viewer;

import android.graphics.Bitmap;
import format.HashUtils;
import app.coroutine.jobs.HashUtil;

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
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PreviewPage)) {
            return false;
        }
        PreviewPage other = (PreviewPage) o;
        if (!le.k_2.c(bitmap, other.bitmap)) {
            return false;
        }
        if (pageIndex != other.pageIndex) {
            return false;
        }
        return pageCount == other.pageCount;
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the bitmap's hash by 31, combines it with pageIndex through
        // HashUtil.combineHash, and adds pageCount's hash. A null bitmap makes this throw.
        int result = bitmap.hashCode() * 31;
        int combined = HashUtil.combineHash(this.pageIndex, result, 31);
        return Integer.hashCode(this.pageCount) + combined;
    }

    @Override
    public final String toString() {
        // The output looks like PreviewPage(bitmap=..., pageIndex=2, pageCount=5). The count and
        // closing parenthesis are finished by HashUtils.appendLast.
        StringBuilder builder = new StringBuilder("PreviewPage(bitmap=");
        builder.append(this.bitmap);
        builder.append(", pageIndex=");
        builder.append(this.pageIndex);
        builder.append(", pageCount=");
        return HashUtils.appendLast(this.pageCount, ")", builder);
    }
}
