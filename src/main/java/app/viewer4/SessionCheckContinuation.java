/*
 * Runs one of two non-suspending checks as a coroutine body and reports a boolean through
 * onResult. The constructor chosen sets variant: the one taking onResult first sets 0 and the one
 * taking enabled first sets 1. invoke calls create to get a fresh instance bound to the given
 * continuation, runs its invokeSuspend once and returns Unit. Variant 0 always reports a value,
 * while variant 1 reports only when enabled is true.
 */
package app.viewer4;

import java.util.Set;

public final class SessionCheckContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onResult;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState otherState;

    public SessionCheckContinuation(kotlin.jvm.functions.Function1 onResult, boolean enabled, androidx.compose.runtime.MutableState state,
            androidx.compose.runtime.MutableState otherState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.onResult = onResult;
        this.enabled = enabled;
        this.state = state;
        this.otherState = otherState;
    }

    public SessionCheckContinuation(boolean enabled, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState state,
            androidx.compose.runtime.MutableState otherState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.enabled = enabled;
        this.onResult = onResult;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ((SessionCheckContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kd.Unit.INSTANCE);
                return kd.Unit.INSTANCE;
            }
            default: {
                ((SessionCheckContinuation) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kd.Unit.INSTANCE);
                return kd.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0:
                return new SessionCheckContinuation(onResult, enabled, state, otherState, continuation);

            default:
                return new SessionCheckContinuation(enabled, onResult, state, otherState, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                w7.u_2.u0(result);
                Set tools = BitmapUtilsKt.editorTools;
                // Reports false only when state holds false, otherState holds null and enabled is
                // false; if any of them differs, for example otherState holding 3, it reports
                // true. state must hold a non-null Boolean or unboxing fails.
                onResult.invoke(
                        !((Boolean) state.getValue()).booleanValue() && ((Integer) otherState.getValue()) == null && !enabled ? false : true
                );
                break;

            default:
                w7.u_2.u0(result);
                // When enabled is false, onResult is not called at all.
                if (enabled) {
                    androidx.compose.ui.text.AnnotatedString emptyText = EditorDialogs.emptyText;
                    // Reports true when the text of state's value differs from the string in
                    // otherState; for example, "abc" against "abc" reports false.
                    onResult.invoke(
                            !app.util.Intrinsics.areEqual(l3.y_2.annotated(state.getValue()).getText(), (String) otherState.getValue())
                    );
                }
                break;
        }
        return kd.Unit.INSTANCE;
    }
}
