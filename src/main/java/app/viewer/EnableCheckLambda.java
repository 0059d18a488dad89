/*
 * Runs as a coroutine body that calls onAction at most once, if a Compose state allows it at the
 * moment the body runs. $kind selects the check: kinds 0, 2, 3 and any value above 4 read the
 * state as a Boolean, kind 1 reads it through SheetViewerKt.readBoolean, and kind 4 fires when the
 * state holds a non-null String. invoke builds a fresh copy through create for the given
 * continuation, runs that copy's invokeSuspend with Unit straight away and returns Unit.
 */
package app.viewer;

import java.util.Set;

public final class EnableCheckLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses the check in invokeSuspend and is carried into every copy that create makes.
     */
    public final int $kind;
    /**
     * Called at most once per run of the body, and only when the check for this kind passes.
     */
    public final kotlin.jvm.functions.Function0 $onAction;
    /**
     * Read when the body runs rather than when the lambda is built, so the check sees the state's
     * current value.
     */
    public final androidx.compose.runtime.MutableState $state;

    public EnableCheckLambda(kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.$kind = kind;
        this.$onAction = onAction;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0:
                {
                    // Every kind takes this same path: a copy bound to the continuation runs the
                    // body, and Unit is returned whatever invokeSuspend gives back.
                    EnableCheckLambda lambda = (EnableCheckLambda) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    EnableCheckLambda lambda = (EnableCheckLambda) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    EnableCheckLambda lambda = (EnableCheckLambda) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    EnableCheckLambda lambda = (EnableCheckLambda) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    EnableCheckLambda lambda = (EnableCheckLambda) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    EnableCheckLambda lambda = (EnableCheckLambda) create(scope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Kinds 0 to 4 keep their number and any other value becomes 5, so kind 7 is copied as 5
        // and still reaches the default branch in invokeSuspend.
        switch (this.$kind) {
            case 0:
                {
                    androidx.compose.runtime.MutableState state = this.$state;
                    return new EnableCheckLambda(this.$onAction, state, continuation, 0);
                }
            case 1:
                {
                    androidx.compose.runtime.MutableState state = this.$state;
                    return new EnableCheckLambda(this.$onAction, state, continuation, 1);
                }
            case 2:
                {
                    androidx.compose.runtime.MutableState state = this.$state;
                    return new EnableCheckLambda(this.$onAction, state, continuation, 2);
                }
            case 3:
                {
                    androidx.compose.runtime.MutableState state = this.$state;
                    return new EnableCheckLambda(this.$onAction, state, continuation, 3);
                }
            case 4:
                {
                    androidx.compose.runtime.MutableState state = this.$state;
                    return new EnableCheckLambda(this.$onAction, state, continuation, 4);
                }
            default:
                {
                    androidx.compose.runtime.MutableState state = this.$state;
                    return new EnableCheckLambda(this.$onAction, state, continuation, 5);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.$kind;
        kotlin.Unit unit = ud.o_2.a;
        kotlin.jvm.functions.Function0 onAction = this.$onAction;
        androidx.compose.runtime.MutableState state = this.$state;
        switch (kind) {
            case 0:
                // Every branch makes this call with the resume value before its check, so it runs
                // even when onAction does not.
                o7.s_2.O(obj);
                // A null Boolean in the state throws NullPointerException on unboxing instead of
                // skipping the action.
                if ((Boolean) state.getValue()) {
                    onAction.invoke();
                }
                return unit;
            case 1:
                o7.s_2.O(obj);
                // Same rule as kind 0, but the value is read through SheetViewerKt.readBoolean
                // rather than a direct cast.
                if (SheetViewerKt.readBoolean(state)) {
                    onAction.invoke();
                }
                return unit;
            case 2:
                o7.s_2.O(obj);
                if ((Boolean) state.getValue()) {
                    onAction.invoke();
                }
                return unit;
            case 3:
                o7.s_2.O(obj);
                if ((Boolean) state.getValue()) {
                    onAction.invoke();
                }
                return unit;
            case 4:
                {
                    o7.s_2.O(obj);
                    Set entries = SupportedFormats.entries;
                    // Here the state holds a String, and any non-null value triggers the action.
                    if ((String) state.getValue() != null) {
                        onAction.invoke();
                    }
                    return unit;
                }
            default:
                o7.s_2.O(obj);
                if ((Boolean) state.getValue()) {
                    onAction.invoke();
                }
                return unit;
        }
    }
}
