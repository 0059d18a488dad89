/*
 * A Parcelable that writes itself as a strong binder, creating the binder stub the first time the
 * object is written.
 */
package binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public class ParcelableBinder implements Parcelable {
    public BinderInterface stub;

    public static final Creator<ParcelableBinder> CREATOR = new ParcelCreator(11);

    /**
     * Does nothing by default; the class and this method are not final, so a subclass can override
     * it.
     */
    public void onCallback(int i, Bundle bundle) {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final synchronized void writeToParcel(Parcel parcel, int i) {
        // The binder stub is created lazily on first write.
        if (this.stub == null) {
            this.stub = new BinderStub(this);
        }
        parcel.writeStrongBinder(this.stub.asBinder());
    }
}
