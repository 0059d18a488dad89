/*
 * Turns an IBinder into an InstallReferrerService. If the binder returns a matching local object
 * for the descriptor, that object is used directly; otherwise a new proxy that wraps the binder is
 * returned.
 */
package installreferrer.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if(localInterface != null && localInterface instanceof InstallReferrerService) {
            return ((InstallReferrerService)localInterface);
        }

        InstallReferrerProxy proxy = new InstallReferrerProxy();
        proxy.remote = binder;
        return proxy;
    }
}
