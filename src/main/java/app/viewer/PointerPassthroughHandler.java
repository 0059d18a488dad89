/*
 * A pointer input handler whose kind selects one of three behaviours, with a shared instance for
 * each kind. Kinds 0 and 2 run a CollectLoop, built with 0 or 1, inside awaitPointerEventScope,
 * while kind 1 returns immediately without reading any events.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerPassthroughHandler implements PointerInputEventHandler {
    /**
     * Any value other than 0 or 1 falls to the default branch and behaves as kind 2.
     */
    public final int kind;

    public static final PointerPassthroughHandler awaitFirstDown = new PointerPassthroughHandler(0);
    public static final PointerPassthroughHandler noOp = new PointerPassthroughHandler(1);
    public static final PointerPassthroughHandler awaitPointerUp = new PointerPassthroughHandler(2);

    public PointerPassthroughHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                CollectLoop collect = new CollectLoop(0, null);
                Object result = ((androidx.compose.ui.input.pointer.PointerInputScope) layoutInfo)
                        .awaitPointerEventScope(collect, continuation);
                // If the scope suspends, COROUTINE_SUSPENDED is handed back so the caller's
                // continuation resumes later; otherwise ud.o_2.a is returned.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ud.o_2.a;

            case 1:
                // Returns immediately, so no pointer events are consumed or awaited.
                return ud.o_2.a;

            default: // case 2
                collect = new CollectLoop(1, null);
                result = ((androidx.compose.ui.input.pointer.PointerInputScope) layoutInfo)
                        .awaitPointerEventScope(collect, continuation);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : ud.o_2.a;
        }
    }
}
