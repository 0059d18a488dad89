/*
 * Immutable value holding a required PendingIntent and an isNoOp flag, with equality, hashing and
 * text all built from both fields.
 */
package app.review;

import app.layout.LayoutMath;

import app.ripple.StringUtils;

import android.app.PendingIntent;

public final class ReviewInfo extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    /**
     * A null PendingIntent fails at once with NullPointerException, so the other methods may
     * dereference it freely.
     */
    public ReviewInfo(PendingIntent pendingIntent, boolean isNoOp) {
        if (pendingIntent != null) {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        } else {
            throw new NullPointerException("Null pendingIntent");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReviewInfoBase)) {
            return false;
        }
        // Any ReviewInfoBase is cast to ReviewInfo so that both fields can be compared.
        ReviewInfo reviewInfo = (ReviewInfo) ((ReviewInfoBase) obj);
        return this.pendingIntent.equals(reviewInfo.pendingIntent) && this.isNoOp == reviewInfo.isNoOp;
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses, so equal objects
        // always hash equally.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return StringUtils.appendWithSuffix("}", LayoutMath.startBuilder("ReviewInfo{pendingIntent=", this.pendingIntent.toString(), ", isNoOp="), this.isNoOp);
    }
}
