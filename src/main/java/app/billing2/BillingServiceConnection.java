/*
 * Adapts Android service-binding callbacks to a waiting coroutine. Each callback hands its outcome
 * to the shared ServiceWaiter through resume. A successful connection passes the binder, while a
 * dead binding, a null binding or a disconnect pass null. Nothing here tracks whether the waiter
 * was already resumed, so every callback that fires reaches it.
 */
package app.billing2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.coroutines.ServiceWaiter;
import app.util.Intrinsics;

public final class BillingServiceConnection implements ServiceConnection {
    public final ServiceWaiter owner;

    public BillingServiceConnection(ServiceWaiter serviceWaiter) {
        this.owner = serviceWaiter;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        // A dead binding resumes the waiter with null, so it stops waiting rather than staying
        // suspended.
        this.owner.resume(null);
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        this.owner.resume(null);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.checkNotNullParameter(iBinder, "binder");
        // This is the only callback that passes a binder, and the null checks above throw first,
        // so the waiter never gets null from this path.
        this.owner.resume(iBinder);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        this.owner.resume(null);
    }
}
