/*
 * Forwards getInstallReferrer calls through a Binder to a remote service, writing the argument
 * bundle into a Parcel and reading the result bundle back from the reply.
 */
package installreferrer.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerProxy implements InstallReferrerService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Bundle result;
        // Both parcels come from the pool and are recycled in the finally block, even when
        // transact or readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // The leading 1 marks that a bundle follows. bundle must be non-null, since
            // writeToParcel is called on it.
            _data.writeInt(1);
            bundle.writeToParcel(_data, 0);
            this.remote.transact(1, _data, _reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            _reply.readException();
            // A zero marker means the service returned no bundle.
            if(_reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(_reply);
            }
            else {
                result = null;
            }

            return result;
        }
        finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
