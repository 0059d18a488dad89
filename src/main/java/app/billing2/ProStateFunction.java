/*
 * Suspend lambda that takes a Boolean and a numeric timestamp and returns a Pair of the flag and
 * the time as a Long. invoke creates a fresh instance for each call, stores both arguments in its
 * fields, and runs invokeSuspend immediately. invokeSuspend rethrows a failed result before
 * building the pair.
 */
package app.billing2;

import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import app.kotlin.Unit;
import app.result.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProStateFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean flag;
    public long time;

    @Override
    public final Object invoke(Object enabled, Object timestamp, Object continuation) {
        boolean booleanValue = ((Boolean) enabled).booleanValue();
        long longValue = ((Number) timestamp).longValue();
        Continuation completion = (Continuation) continuation;
        // A new instance per call keeps the arguments of separate calls apart; arity 3 matches
        // Function3.
        ProStateFunction proStateFunction = new ProStateFunction(3, completion);
        proStateFunction.flag = booleanValue;
        proStateFunction.time = longValue;
        return proStateFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flagValue = this.flag;
        long timeValue = this.time;
        ResultUtils.throwOnFailure(result);
        return new kotlin.Pair(Boolean.valueOf(flagValue), new Long(timeValue));
    }

    public ProStateFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
