package app.strings;

import android.content.Intent;

import ke.a_2;
import ke.c_2;
import ud.o_2;
import we.k1_2;

/**
 * The variant picks which steps run. Every variant ends by passing intent to callback, only after
 * the session work is done.
 */
public final class ResetSessionTask implements a_2 {
    public final StreamViewModel session;
    public final c_2 callback;
    public final Intent intent;
    // Selects which of the merged task bodies runs.
    public final int variant;

    public ResetSessionTask(StreamViewModel session, c_2 callback, Intent intent, int variant) {
        this.variant = variant;
        this.session = session;
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                StreamViewModel session = this.session;
                // reopenJob may be null, and j(null) is called only when it is set. This happens
                // before the completer, detacher, sweeper and state are touched.
                k1_2 deferred = session.reopenJob;
                if (deferred != null) {
                    deferred.j(null);
                }
                session.sessionCompleter.a(null);
                session.sessionDetacher.a(null);
                session.sweeper.e();
                session.state.m(null, MainDispatchers.INSTANCE);
                this.callback.invoke(this.intent);
                break;
            case 1:
                this.session.reset();
                this.callback.invoke(this.intent);
                break;
            default:
                this.session.reset();
                this.callback.invoke(this.intent);
                break;
        }
        return o_2.a;
    }
}
