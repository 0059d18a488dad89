/*
 * Adapts Android's ServiceConnection callbacks to a CompletableDeferred: a successful bind
 * completes it with the IBinder, while binding death, a null binding or disconnection complete it
 * with null. Because complete only takes effect the first time, whichever callback fires first
 * decides the value and later ones are ignored.
 */
package billing2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final kotlinx.coroutines.CompletableDeferred continuation;

    public BillingServiceConnection(kotlinx.coroutines.CompletableDeferred continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        le.k_2.g(name, "name");
        this.continuation.complete(null);
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        le.k_2.g(name, "name");
        this.continuation.complete(null);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        le.k_2.g(name, "name");
        le.k_2.g(service, "binder");
        this.continuation.complete(service);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        le.k_2.g(name, "name");
        this.continuation.complete(null);
    }
}
