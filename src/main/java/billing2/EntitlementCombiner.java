/*
 * Combines two Boolean values as a three-argument suspend function: invoke builds a fresh instance
 * for each call, with the third argument as its continuation, stores the two Booleans and runs
 * invokeSuspend at once with Unit.
 */
package billing2;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import geom2.Unit;

public final class EntitlementCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        boolean booleanValue2 = (Boolean) obj2;
        EntitlementCombiner entitlementCombiner = new EntitlementCombiner(3, (Continuation) obj3);
        entitlementCombiner.first = booleanValue;
        entitlementCombiner.second = booleanValue2;
        return entitlementCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.first;
        boolean z2 = this.second;
        ComposeUtilsKt.throwOnFailure(obj);
        // Result is first OR NOT second, so it is false only when first is false and second is
        // true; (false, true) gives false and (false, false) gives true.
        return Boolean.valueOf(z || !z2);
    }

    public EntitlementCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
