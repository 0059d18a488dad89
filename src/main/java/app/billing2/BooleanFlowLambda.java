/*
 * Two-argument suspend lambda over a Boolean: invoke casts the value and continuation, create
 * builds a fresh instance with the same kind holding that value, and invokeSuspend returns the
 * value or its negation. Every kind takes the same path through invoke and create; kind matters
 * only when invokeSuspend decides whether to negate.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.result.ResultUtils;

/** Maps a boolean value to itself (kinds 0, 2, 3) or to its negation (kinds 1, 4). */
public final class BooleanFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create from the first argument; an instance made by the constructor alone holds
     * false, so invokeSuspend must run on the created copy.
     */
    public boolean value;
    public final int kind;

    public BooleanFlowLambda(int i, int i2, Continuation continuation) {
        // The first constructor argument goes to SuspendLambda as the arity, and create passes 2
        // in every case.
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Boolean flag = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // All five cases do the same thing: each call builds a new instance, so the
                // receiver's own value field is not read here.
                return ((BooleanFlowLambda) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BooleanFlowLambda) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BooleanFlowLambda) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BooleanFlowLambda) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BooleanFlowLambda) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BooleanFlowLambda lambda = new BooleanFlowLambda(2, 0, continuation);
                // Unboxing throws NullPointerException if a null Boolean is passed.
                lambda.value = (Boolean) obj;
                return lambda;
            }
            case 1: {
                BooleanFlowLambda lambda = new BooleanFlowLambda(2, 1, continuation);
                lambda.value = (Boolean) obj;
                return lambda;
            }
            case 2: {
                BooleanFlowLambda lambda = new BooleanFlowLambda(2, 2, continuation);
                lambda.value = (Boolean) obj;
                return lambda;
            }
            case 3: {
                BooleanFlowLambda lambda = new BooleanFlowLambda(2, 3, continuation);
                lambda.value = (Boolean) obj;
                return lambda;
            }
            default: {
                BooleanFlowLambda lambda = new BooleanFlowLambda(2, 4, continuation);
                lambda.value = (Boolean) obj;
                return lambda;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        boolean z2 = this.value;
        switch (i) {
            case 0:
                // checkResult runs on the resume value before the answer is produced; with value
                // true, kind 1 returns false while kind 2 returns true.
                ResultUtils.checkResult(obj);
                return Boolean.valueOf(z2);
            case 1:
                ResultUtils.checkResult(obj);
                return Boolean.valueOf(!z2);
            case 2:
                ResultUtils.checkResult(obj);
                return Boolean.valueOf(z2);
            case 3:
                ResultUtils.checkResult(obj);
                return Boolean.valueOf(z2);
            default:
                ResultUtils.checkResult(obj);
                return Boolean.valueOf(!z2);
        }
    }
}
