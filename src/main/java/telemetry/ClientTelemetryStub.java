/*
 * Implements IInterface by holding a binder and its interface descriptor string, and asBinder
 * returns the stored binder.
 */
package telemetry;

import android.os.IBinder;
import android.os.IInterface;

public final class ClientTelemetryStub implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public ClientTelemetryStub(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
