/*
 * Suspend lambdas of two kinds that share their fields. Kind 0 connects billing on a paywall view
 * model only when both flags are true. Kind 1 collapses a swipe gesture state and zeroes its
 * offset when either flag is true. invoke builds a fresh instance through create and runs its body
 * straight through to Unit; neither body suspends.
 */
package app.paywall;

import app.viewer3.SwipeGestureState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProPurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object target;
    public int kind;
    public boolean firstFlag;
    public boolean secondFlag;

    public ProPurchaseCoroutine(boolean firstFlag, boolean secondFlag, Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object result;
        switch (this.kind) {
            case 0: {
                // Each launch gets its own instance from create, carrying the same flags and
                // target, rather than running this object.
                ProPurchaseCoroutine coroutine = (ProPurchaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                result = unit;
                break;
            }

            default: {
                ProPurchaseCoroutine coroutine = (ProPurchaseCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                result = unit;
            }
        }

        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation coroutine;
        switch (this.kind) {
            case 0:
                // The target is cast to the type its kind expects; a target of any other type
                // fails here with ClassCastException.
                coroutine = new ProPurchaseCoroutine(this.firstFlag, this.secondFlag, (PaywallViewModel) this.target, completion, 0);
                break;

            default:
                coroutine = new ProPurchaseCoroutine(this.firstFlag, this.secondFlag, (SwipeGestureState) this.target, completion, 1);
        }

        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = Unit.INSTANCE;
        Object target = this.target;
        boolean first = this.firstFlag;
        boolean second = this.secondFlag;
        switch (this.kind) {
            case 0:
                // A failed resume result is rethrown before any work is done.
                ResultKt.throwOnFailure(result);
                if (first) {
                    if (second) {
                        ((PaywallViewModel) target).billing.connect();
                    }

                    return unit;
                }

                return unit;

            default:
                ResultKt.throwOnFailure(result);
                // Returns early only when both flags are false; first false with second true still
                // collapses.
                if (!first) {
                    if (!second) {
                        return unit;
                    }
                }

                target = (SwipeGestureState) target;
                ((SwipeGestureState) target).collapsedState.setValue(Boolean.TRUE);
                ((SwipeGestureState) target).offset = 0.0f;
                return unit;
        }
    }
}
