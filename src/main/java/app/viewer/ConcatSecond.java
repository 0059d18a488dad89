/*
 * Value type wrapping a single non-null Uri, with equality, hash code and text form all based only
 * on that Uri.
 */
package app.viewer;

import android.net.Uri;
import geom.Intrinsics;

public final class ConcatSecond
implements EmptyMarker2 {
    public final Uri second;

    public ConcatSecond(Uri second) {
        // Rejects a null Uri at construction, so hashCode can call second.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(second, "second");
        this.second = second;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConcatSecond)) {
            return false;
        }
        ConcatSecond concatSecond = (ConcatSecond)object;
        return Intrinsics.areEqual(this.second, concatSecond.second);
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode();
    }

    @Override
    public final String toString() {
        return "Concat(second=" + this.second + ")";
    }
}
