/*
 * Pointer-input handler that runs gesture detection for one pointer scope. Each invocation builds
 * a new PointerGestureBlock from the two ScrollSprings, the two AnimatedValues, the x and y offset
 * states, the fling state and the coroutine scope. The block therefore works on the same shared
 * state objects that were handed to this handler's constructor.
 */
package document.render;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import geom2.Unit;
import gesture.AnimatedValue;
import gesture.GestureDetection;
import pointer.PointerScope;
import androidx.compose.runtime.MutableState;

public final class PointerInputHandler
        implements PointerInputEventHandler {

    public final ScrollSpring xSpring;

    public final ScrollSpring ySpring;

    public final AnimatedValue xAnim;

    public final AnimatedValue yAnim;

    public final MutableState xOffset;

    public final MutableState yOffset;

    public final MutableState flingState;

    public final CoroutineScope scope;

    public PointerInputHandler(ScrollSpring xSpring, ScrollSpring ySpring, AnimatedValue xAnim, AnimatedValue yAnim, MutableState xOffset, MutableState yOffset, MutableState flingState, CoroutineScope scope) {
        this.xSpring = xSpring;
        this.ySpring = ySpring;
        this.xAnim = xAnim;
        this.yAnim = yAnim;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.flingState = flingState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        CoroutineScope scopeObj = scope;
        ScrollSpring xSpringObj = xSpring;
        ScrollSpring ySpringObj = ySpring;
        AnimatedValue xAnimObj = xAnim;
        AnimatedValue yAnimObj = yAnim;
        MutableState xOffsetObj = xOffset;
        MutableState yOffsetObj = yOffset;
        MutableState flingStateObj = flingState;
        // The block gets null as its final argument, while the caller's continuation goes to
        // detectGestures itself.
        Object result = GestureDetection.detectGestures(pointerScope, new PointerGestureBlock(xSpringObj, ySpringObj, xAnimObj, yAnimObj, xOffsetObj, yOffsetObj, flingStateObj, scopeObj, null), continuation);
        // Suspension is passed through by returning the COROUTINE_SUSPENDED marker unchanged. Only
        // when detection finishes without suspending does this return Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
