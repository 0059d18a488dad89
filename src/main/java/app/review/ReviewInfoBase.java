/*
 * Makes ReviewInfo parcelable by writing its PendingIntent and then isNoOp as an int, 1 for true
 * and 0 for false; a reader must use that same order.
 */
package app.review;

import android.os.Parcel;
import android.os.Parcelable;

import app.tagged.ActionDuration;

public abstract class ReviewInfoBase implements Parcelable {
    public static final Parcelable.Creator<ReviewInfoBase> CREATOR = new ActionDuration(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ReviewInfo reviewInfo = (ReviewInfo) this;
        parcel.writeParcelable(reviewInfo.pendingIntent, 0);
        parcel.writeInt(reviewInfo.isNoOp ? 1 : 0);
    }
}
