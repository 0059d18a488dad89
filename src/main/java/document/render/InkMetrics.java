/*
 * Immutable pair of nullable Float metrics with value equality, in which null is a valid value for
 * either field.
 */
package document.render;

import kotlin.jvm.internal.Intrinsics;

public final class InkMetrics {
    public final Float xHeightEm;
    public final Float capHeightEm;

    public InkMetrics(Float xHeightEm, Float capHeightEm) {
        this.xHeightEm = xHeightEm;
        this.capHeightEm = capHeightEm;
    }

    /**
     * Null-safe equality on the boxed Floats, so two nulls match and NaN equals NaN.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InkMetrics)) {
            return false;
        }
        InkMetrics other = (InkMetrics) o;
        if (!Intrinsics.areEqual(this.xHeightEm, other.xHeightEm)) {
            return false;
        }
        return Intrinsics.areEqual(this.capHeightEm, other.capHeightEm);
    }

    /**
     * A null field hashes as 0, and the result is 31 times the first hash plus the second, so
     * equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        Float xHeight = this.xHeightEm;
        int hash = (xHeight == null ? 0 : xHeight.hashCode()) * 31;
        Float capHeight = this.capHeightEm;
        return hash + (capHeight != null ? capHeight.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InkMetrics(xHeightEm=" + this.xHeightEm + ", capHeightEm=" + this.capHeightEm + ")";
    }
}
