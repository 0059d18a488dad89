/*
 * Pairs a Boolean flag with a timestamp into a kotlin.Pair, as a three-argument suspend lambda.
 * Each invoke creates a new instance, stores both values and runs invokeSuspend immediately.
 */
package billing2;

import app.navigation.ComposeUtilsKt;

public final class TimestampedFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean enabled;
    public long timestamp;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean enabledValue = ((Boolean) obj).booleanValue();
        // Any Number is accepted and converted with longValue, so a fractional value loses its
        // fraction.
        long timestampValue = ((Number) obj2).longValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
        TimestampedFlagCoroutine lambda = new TimestampedFlagCoroutine(3, continuation);
        lambda.enabled = enabledValue;
        lambda.timestamp = timestampValue;
        return lambda.invokeSuspend(geom2.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean flag = this.enabled;
        long time = this.timestamp;
        ComposeUtilsKt.throwIfFailure(obj);
        return new kotlin.Pair(Boolean.valueOf(flag), new Long(time));
    }

    public TimestampedFlagCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
