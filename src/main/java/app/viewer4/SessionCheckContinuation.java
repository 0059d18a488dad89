package app.viewer4;

import java.util.Set;

/**
 * A coroutine body with two variants, chosen by which constructor runs. Both variants report a
 * Boolean to onResult.
 */
public final class SessionCheckContinuation extends rd.SuspendLambda implements app.functions.Function2 {
    public final int variant;
    public final app.functions.Function1 onResult;
    public final boolean enabled;
    public final app.compose.runtime.MutableState state;
    public final app.compose.runtime.MutableState otherState;

    public SessionCheckContinuation(app.functions.Function1 onResult, boolean enabled, app.compose.runtime.MutableState state,
            app.compose.runtime.MutableState otherState, continuations.Continuation completion) {
        this.variant = 0;
        this.onResult = onResult;
        this.enabled = enabled;
        this.state = state;
        this.otherState = otherState;
        super(2, completion);
    }

    /**
     * This differs from the other constructor only by having the boolean first, so swapping the
     * first two arguments selects the other variant.
     */
    public SessionCheckContinuation(boolean enabled, app.functions.Function1 onResult, app.compose.runtime.MutableState state,
            app.compose.runtime.MutableState otherState, continuations.Continuation completion) {
        this.variant = 1;
        this.enabled = enabled;
        this.onResult = onResult;
        this.state = state;
        this.otherState = otherState;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                ((SessionCheckContinuation) create((ke.x_2) p1, (continuations.Continuation) p2)).invokeSuspend(kd.Unit.INSTANCE);
                return kd.Unit.INSTANCE;
            }
            default: {
                ((SessionCheckContinuation) create((ke.x_2) p1, (continuations.Continuation) p2)).invokeSuspend(kd.Unit.INSTANCE);
                return kd.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final continuations.Continuation create(Object value, continuations.Continuation continuation) {
        switch (variant) {
            case 0:
                // create must keep the variant by calling the constructor with the matching
                // parameter order.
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
                // Reports false only when state is false, otherState is null and enabled is false;
                // any one of these alone makes the result true.
                onResult.invoke(
                        !((Boolean) state.getValue()).booleanValue() && ((Integer) otherState.getValue()) == null && !enabled ? false : true
                );
                break;

            default:
                w7.u_2.u0(result);
                // When disabled, nothing is reported. Otherwise it reports true when the text
                // differs from otherState.
                if (enabled) {
                    g3.g_2 emptyText = EditorDialogs.emptyText;
                    onResult.invoke(
                            !app.util.Intrinsics.areEqual(((l3.y_2) state.getValue()).a.i, (String) otherState.getValue())
                    );
                }
                break;
        }
        return kd.Unit.INSTANCE;
    }
}
