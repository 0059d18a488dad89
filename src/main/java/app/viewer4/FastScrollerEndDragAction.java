/*
 * Wraps a call to PointerGestureHandler.releaseGesture with the stored flags and state, and
 * exposes it as a no-argument function.
 */
package app.viewer4;

/**
 * Function reference that ends a fast-scroller drag.
 */
public final class FastScrollerEndDragAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ViewerFlags flags;
    public final androidx.compose.runtime.MutableState state;

    public FastScrollerEndDragAction(ViewerFlags flags, androidx.compose.runtime.MutableState state, int kind) {
        super(0, ae.k_2.class, "endDrag",
                "invoke$endDrag(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/FastScrollerState;Landroidx/compose/runtime/State;)V",
                0);
        this.kind = kind;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the outcome, and each returns
        // the kd.o_2.a value.
        return switch (kind) {
        case 0 -> {
            PointerGestureHandler.releaseGesture(flags, state);
            yield kd.o_2.a;
        }
        default -> {
            PointerGestureHandler.releaseGesture(flags, state);
            yield kd.o_2.a;
        }
        };
    }
}
