/*
 * Installs a drag gesture on a Compose pointer-input scope by passing u.j0_2.g four handler
 * objects built from the stored states and callbacks. Three objects created on each invoke are
 * shared among those handlers. Whatever they record therefore lasts for one invoke and starts
 * fresh on the next.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class PointerDragHandler3 implements PointerInputEventHandler {

    public final MutableState startState;
    public final MutableState endState;
    public final float touchSlop;
    public final MutableState offsetState;
    public final Function0 onDragEnd;
    public final Function1 onDragStart;
    public final Float threshold;
    public final float scale;
    public final Function1 onChange;

    public PointerDragHandler3(
        MutableState startState,
        MutableState endState,
        float touchSlop,
        MutableState offsetState,
        Function0 onDragEnd,
        Function1 onDragStart,
        Float threshold,
        float scale,
        Function1 onChange
    ) {
        this.startState = startState;
        this.endState = endState;
        this.touchSlop = touchSlop;
        this.offsetState = offsetState;
        this.onDragEnd = onDragEnd;
        this.onDragStart = onDragStart;
        this.threshold = threshold;
        this.scale = scale;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, Continuation continuation) {
        // Created per invoke, not per instance, so a restarted pointer-input block does not carry
        // values over from the previous run.
        le.w_2 firstRef = new le.w_2(0);
        le.w_2 secondRef = new le.w_2(0);
        le.r_2 flagRef = new le.r_2(0);
        
        Object result = u.j0_2.g(
            scope,
            new DragStartHandler(
                flagRef, 
                this.startState, 
                this.endState, 
                secondRef, 
                this.touchSlop, 
                this.offsetState, 
                firstRef, 
                this.onDragEnd
            ),
            new StateReset2(secondRef, firstRef, flagRef, 0),
            new StateReset2(secondRef, firstRef, flagRef, 1),
            new RectDragHandler(
                flagRef, 
                this.onDragStart, 
                secondRef, 
                firstRef, 
                this.startState, 
                this.threshold, 
                this.scale, 
                this.onChange
            ),
            continuation
        );
        
        // If the call suspended, the suspension marker is passed up to the coroutine machinery.
        // Any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
