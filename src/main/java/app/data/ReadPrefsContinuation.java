/*
 * Continuation for AppPreferences.awaitIntValue. Besides the resumed value and state bits, it
 * holds an le.u_2 reference across suspensions; on resumption it calls awaitIntValue again with
 * itself.
 */
package app.data;

public final class ReadPrefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public le.u_2 ref;
    public Object result;
    public int bits;
    public final AppPreferences prefs;

    public ReadPrefsContinuation(AppPreferences appPreferences,
                                 kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.prefs = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.prefs.awaitIntValue(this);
    }
}
