/*
 * Continuation for AppPreferences.fetchFirstValue. It carries an le.w_2 reference, the resumed
 * value and state bits across suspensions, then calls fetchFirstValue again with itself.
 */
package app.data;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public le.w_2 ref;
    public Object result;
    public int bits;
    public final AppPreferences prefs;

    public RefreshContinuation(AppPreferences appPreferences,
                               kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.prefs = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.prefs.fetchFirstValue(this);
    }
}
