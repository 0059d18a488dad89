/*
 * Continuation for AppPreferences.getSubscriptionPlan. It keeps the resumed value and state bits,
 * and on resumption it sets the sign bit of bits and calls getSubscriptionPlan again with itself.
 */
package app.data;

public final class PreferencesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int bits;
    public final AppPreferences prefs;

    public PreferencesContinuation(AppPreferences prefs,
                                   kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.prefs = prefs;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bits |= Integer.MIN_VALUE;
        return this.prefs.getSubscriptionPlan(this);
    }
}
