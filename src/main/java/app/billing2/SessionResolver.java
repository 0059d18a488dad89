/*
 * Runs one of five no-argument actions, chosen by kind, against the receiver stored in the
 * superclass field i. The actions are: read a billing enabled flag, delegate to a1.e0_2, look up a
 * view's content capture data, shut down a database, and start an OpenSessionManager session.
 */
package app.billing2;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

import app.document3.OpenSessionManager;

public final class SessionResolver extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SessionResolver(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    {
                        Boolean value = (Boolean) ((BillingScreenModel) this.i).controller.enabledState.getValue();
                        // getClass throws NullPointerException when the state holds null, so a
                        // Boolean is always returned.
                        value.getClass();
                        return value;
                    }
                case 1:
                    return a2.e0_2.p1(((q.p0_2) this.i).C);
                case 2:
                    {
                        View view = (View) this.i;
                        int sdk = Build.VERSION.SDK_INT;
                        // The first call runs on API 30 and up. The session lookup needs API 29
                        // and up, and below that, or when no session exists, the result is null.
                        if (sdk >= 30) {
                            j4.g0_2.b(view);
                        }
                        if (sdk >= 29) {
                            ContentCaptureSession session = z2.a_2.a(view);
                            if (session != null) {
                                return r0.b0_2.h(session, view);
                            }
                        }
                        return null;
                    }
                case 3:
                    {
                        // Cancels the database scope and closes its connections.
                        w7.s_2 database = (w7.s_2) this.i;
                        kotlinx.coroutines.sync.Mutex scope = database.a;
                        // A missing scope is reported with its field name. The throw null that
                        // follows stops execution even if that report returns.
                        if (scope == null) {
                            ae.l_2.m("coroutineScope");
                            throw null;
                        }
                        // The scope is cancelled before the connections are closed. The optional
                        // closeable in g is closed last, and only when present.
                        ke.a0_2.f(scope, null);
                        database.e();
                        w7.q_2 connectionManager = database.e;
                        if (connectionManager == null) {
                            ae.l_2.m("connectionManager");
                            throw null;
                        }
                        connectionManager.f.close();
                        Closeable extra = connectionManager.g;
                        if (extra != null) {
                            extra.close();
                        }
                        return kd.o_2.a;
                    }
                default:
                    return ((OpenSessionManager) this.i).start();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
