/*
 * Subclasses a_2 with overrides that turn a binder into a ClientTelemetryStub and return the
 * telemetry feature list, an empty Bundle, the IClientTelemetryService descriptor, a start action
 * string, a fixed int and true. The constructor passes the context, looper, the fixed value 270,
 * the config and both listeners to the superclass, and keeps the options.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ConnectionListener;
import options.TelemetryOptions;
import settings.ClientConfig;

public final class TelemetryClient extends com.google.android.gms.common.internal.a_2 {
    public final TelemetryOptions options;

    public TelemetryClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions options, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 270, clientConfig, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int i() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder binder) {
        // A null binder yields null. Otherwise a local ClientTelemetryStub is reused when the
        // binder offers one, and any other binder is wrapped in a new stub with the same
        // descriptor.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof ClientTelemetryStub ? (ClientTelemetryStub) localInterface : new ClientTelemetryStub(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final features.Feature[] p() {
        return featureset.TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle q() {
        // getClass() makes a null options field throw NullPointerException. The Bundle returned is
        // always empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
