/*
 * Pointer input handler for a sliding card. When enabled is false it passes each event to
 * PointerInputRunner.detect with four callbacks that share the anchor, offset and drag states.
 * When enabled is true it does nothing and returns Unit.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import gestures.PointerInputRunner;
import pointer.PointerEvent;
import androidx.compose.runtime.MutableState;
import app.viewer.ScrollAnimator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final boolean enabled;
    public final SlideCard sourceState;
    public final MutableState anchorState;
    public final MutableState offsetState;
    public final MutableState dragState;
    public final List items;
    public final Function2 onSelect;
    /**
     * Used only by the fourth callback, together with the shared offset, anchor and drag states.
     */
    public final ScrollAnimator modifierState;

    public PointerHandler2(
            boolean enabled,
            SlideCard sourceState,
            MutableState anchorState,
            MutableState offsetState,
            MutableState dragState,
            List items,
            Function2 onSelect,
            ScrollAnimator modifierState
    ) {
        this.enabled = enabled;
        this.sourceState = sourceState;
        this.anchorState = anchorState;
        this.offsetState = offsetState;
        this.dragState = dragState;
        this.items = items;
        this.onSelect = onSelect;
        this.modifierState = modifierState;
    }

    @Override
    public final Object invoke(PointerEvent p, Continuation $completion) {
        Object i;
        // Returns the suspended marker when detect suspends, so the coroutine resumes there. Any
        // other result, and the enabled case, yields Unit.
        return (!this.enabled && (i = PointerInputRunner.detect(p, new ZoomTracker(this.sourceState, this.anchorState, this.offsetState, this.dragState, 1), new CachedLambda(this.items, this.onSelect, this.anchorState, this.dragState, this.offsetState), new StateReset(1, this.anchorState, this.offsetState, this.dragState), new SelectionChangeHandler(this.modifierState, this.offsetState, this.anchorState, this.dragState, 1), $completion)) == CoroutineSingletons.COROUTINE_SUSPENDED) ? i : Unit.INSTANCE;
    }
}
