/*
 * Gates an UpsellState with a boolean as a suspend lambda. invoke copies both values into a fresh
 * instance and runs it at once, yielding null when the flag is true and the state otherwise.
 */
package app.billing.upsell;

import app.billing2.UpsellState;

import kotlin.jvm.functions.Function3;

import continuations.ContinuationHandle;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core.UnitValue;

import app.common.ResultUtils;

public final class ValueGateSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public UpsellState value;
    public boolean flag;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UpsellState upsellState = (UpsellState) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ContinuationHandle continuation = (ContinuationHandle) obj3;
        // Creating a new instance per call leaves this instance's fields untouched, so it can be
        // invoked again.
        ValueGateSuspendLambda upsellGateFlow3 = new ValueGateSuspendLambda(3, continuation);
        upsellGateFlow3.value = upsellState;
        upsellGateFlow3.flag = booleanValue;
        return upsellGateFlow3.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UpsellState upsellState = this.value;
        boolean z = this.flag;
        ResultUtils.throwOnFailure(obj);
        // Example: (state S, false) yields S, while (S, true) yields null.
        if (z) {
            return null;
        }
        return upsellState;
    }

    public ValueGateSuspendLambda(int i, ContinuationHandle continuation) {
        super(i, continuation);
    }
}
