/*
 * Holds an immutable rectangle given by four float edges, with value-based equality, hashing and
 * text form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class Region2 {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Region2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Region2)) {
            return false;
        }
        Region2 region2 = (Region2) obj;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ. This
        // matches how Float.hashCode treats those values, which keeps equals and hashCode
        // consistent.
        if (Float.compare(this.left, region2.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, region2.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, region2.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, region2.bottom) == 0;
    }

    public final int hashCode() {
        // The hash seeds with left's hash times 31, folds in top and then right through
        // combineFloat with multiplier 31, and finally adds bottom's hash.
        int hashCode = Float.hashCode(this.left) * 31;
        int combineFloat = HashCombiner.combineFloat(this.top, hashCode, 31);
        return Float.hashCode(this.bottom) + HashCombiner.combineFloat(this.right, combineFloat, 31);
    }

    public final String toString() {
        // The text form reads Region(left=…, top=…, right=…, bottom=…); startFields supplies the
        // left and top parts.
        StringBuilder sb = HashUtil.startFields("Region(left=", this.left,  ", top=", this.top,  ", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
