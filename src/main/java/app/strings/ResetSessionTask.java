/*
 * Function0 task that clears state on a StreamViewModel and then invokes a Function1 callback with
 * the stored Intent, returning o_2.a. Variant 0 performs the clearing step by step; every other
 * variant calls session.reset() instead.
 */
package app.strings;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ud.o_2;
import kotlinx.coroutines.Job;

public final class ResetSessionTask implements kotlin.jvm.functions.Function0 {
    public final StreamViewModel session;
    public final kotlin.jvm.functions.Function1 callback;
    public final Intent intent;
    // Selects which of the merged task bodies runs.
    public final int variant;

    public ResetSessionTask(StreamViewModel session, kotlin.jvm.functions.Function1 callback, Intent intent, int variant) {
        this.variant = variant;
        this.session = session;
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StreamViewModel session = this.session;
                // reopenJob may be unset, which is why it is checked for null; cancel(null)
                // cancels it without a specific cause.
                kotlinx.coroutines.Job deferred = session.reopenJob;
                if (deferred != null) {
                    deferred.cancel(null);
                }
                // Both handlers get a(null), the sweeper's e() runs, and state.m receives null
                // with MainDispatchers.INSTANCE, all before the callback is invoked.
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
