/*
 * Three-argument suspend lambda that takes two Booleans and a continuation and evaluates at once
 * in a fresh instance for each call.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.result.ResultUtils;

/** Yields true when the first flag is set or the second is not. */
public final class EntitlementPredicate extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call writes the flags into a new instance rather than this one, and a null argument
        // fails when it is unboxed.
        EntitlementPredicate predicate = new EntitlementPredicate(3, (Continuation) obj3);
        predicate.first = ((Boolean) obj).booleanValue();
        predicate.second = ((Boolean) obj2).booleanValue();
        return predicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.first;
        boolean z2 = this.second;
        ResultUtils.checkResult(obj);
        // Truth table: (true, any) gives true, (false, false) gives true, and (false, true) gives
        // false.
        return Boolean.valueOf(z || !z2);
    }

    public EntitlementPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
