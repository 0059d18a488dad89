/*
 * Runs one of four short coroutine bodies, picked by kind, from two flags and one target object.
 * invoke builds a fresh copy through create and then runs invokeSuspend on that copy with the same
 * value it returns. The fields never change after construction, and create copies all of them into
 * each new instance. invokeSuspend never suspends: each branch checks the resume value, tests the
 * flags and then acts on target at once. Depending on the kind, it calls a callback, triggers a
 * view model's controller, shows a reveal state or zeroes an int state.
 */
package app.viewer;

import app.billing.UpsellViewModel;
import app.navigation.ComposeUtilsKt;
import app.viewer3.SwipeRevealState;

/**
 * Kind 0 holds a Function1 in target, kind 1 an UpsellViewModel, kind 2 a SwipeRevealState, and
 * kind 3 or any other value a MutableIntState; create and invokeSuspend cast target to match.
 */
public final class ActionCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend; values other than 0, 1 and 2 all take
     * the default branches.
     */
    public final int kind;
    public final boolean first;
    public final Object target;
    public final boolean second;

    /**
     * Builds a kind 0 coroutine whose target is the callback that invokeSuspend calls with second
     * when first is true.
     */
    public ActionCoroutine2(boolean first, kotlin.jvm.functions.Function1 onAction, boolean second, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 shape that invoke implements: scope and continuation.
        super(2, continuation);
        kind = 0;
        this.first = first;
        target = onAction;
        this.second = second;
    }

    /**
     * General form for kinds 1 to 3; the caller must pair kind with a target of the matching type,
     * or the cast in create or invokeSuspend throws ClassCastException.
     */
    public ActionCoroutine2(boolean first, boolean second, Object target, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    /**
     * Every branch does the same thing, so kind only matters later in create and invokeSuspend;
     * the value invokeSuspend returns is dropped and the shared value from ud.o_2.a is returned
     * instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0:
                {
                    // Runs the body on a new instance bound to the given continuation, so this
                    // instance is never resumed itself.
                    ActionCoroutine2 coroutine = (ActionCoroutine2) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ActionCoroutine2 coroutine = (ActionCoroutine2) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ActionCoroutine2 coroutine = (ActionCoroutine2) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ActionCoroutine2 coroutine = (ActionCoroutine2) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Rebuilds an instance with the same flags and target; the default branch always passes kind
     * 3, so an unlisted kind such as 5 becomes 3 in the copy.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.target;
                    boolean second = this.second;
                    return new ActionCoroutine2(first, onAction, second, continuation);
                }
            case 1:
                {
                    UpsellViewModel viewModel = (UpsellViewModel) this.target;
                    return new ActionCoroutine2(first, this.second, viewModel, continuation, 1);
                }
            case 2:
                {
                    SwipeRevealState revealState = (SwipeRevealState) this.target;
                    return new ActionCoroutine2(first, this.second, revealState, continuation, 2);
                }
            default:
                {
                    androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) this.target;
                    return new ActionCoroutine2(first, this.second, intState, continuation, 3);
                }
        }
    }

    /**
     * All four branches finish without suspending and return the same value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        Object target = this.target;
        boolean second = this.second;
        boolean first = this.first;
        switch (kind) {
            case 0:
                // The resume value goes through throwIfFailure before any side effect runs, in
                // every branch.
                ComposeUtilsKt.throwIfFailure(result);
                // Kind 0 acts only when first is true and passes second, boxed, as the callback's
                // argument; for example, first=true and second=false calls onAction(false).
                if (first) {
                    ((kotlin.jvm.functions.Function1) target).invoke(second);
                }
                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(result);
                // Kind 1 needs both flags; with first=true and second=false, nothing is triggered.
                if (first && second) {
                    ((UpsellViewModel) target).controller.trigger();
                }
                return unit;
            case 2:
                ComposeUtilsKt.throwIfFailure(result);
                // Kind 2 acts if either flag is set, for example first=false and second=true, and
                // shows the state before resetting its offset to 0.
                if (first || second) {
                    SwipeRevealState revealState = (SwipeRevealState) target;
                    revealState.visible.setValue(Boolean.TRUE);
                    revealState.offset = 0.0F;
                }
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                // Like kind 2, the default branch acts when either flag is set, and it writes 0
                // into the int state.
                if (first || second) {
                    ((androidx.compose.runtime.MutableIntState) target).setIntValue(0);
                }
                return unit;
        }
    }
}
