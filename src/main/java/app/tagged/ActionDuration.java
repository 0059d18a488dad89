package app.tagged;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.review.ReviewInfo;
import app.review.ReviewInfoBase;

/**
 * Parcelable.Creator chosen by kind. Kind 15 reads what ReviewInfoBase.writeToParcel writes: the
 * pending intent, then 1 or 0 for isNoOp.
 */
public final class ActionDuration implements Parcelable.Creator {
    public final int kind;

    public ActionDuration(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 15:
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntent.class.getClassLoader());
                return new ReviewInfo(pendingIntent, parcel.readInt() == 1);
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 15:
                return new ReviewInfoBase[size];
            default:
                throw new IllegalStateException("Unknown creator kind: " + this.kind);
        }
    }
}
