/*
 * TapGestureHandler is a pointer input handler that, on each invocation, opens a coroutine scope
 * over the pointer scope and runs PinchZoomCoroutine there with all of its captured values. It
 * reports the suspended marker while that work is pending and Unit once it finishes.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.layout.LayoutInfo;
import kotlin.coroutines.Continuation;
import document.render.ScrollSync;
import geom2.Unit;
import gestures.Animations;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.ScrollState;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final ScrollSync onTap;
    public final float threshold;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final LazyListState interactionSource;
    public final MutableIntState pressed;
    public final MutableIntState hovered;

    /**
     * The values are stored unchanged and passed to PinchZoomCoroutine in the same order.
     */
    public TapGestureHandler(boolean z, ScrollSync scrollSync, float f, androidx.compose.foundation.ScrollState horizontalScrollState, LazyListState counterState, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        this.enabled = z;
        this.onTap = scrollSync;
        this.threshold = f;
        this.scrollState = horizontalScrollState;
        this.interactionSource = counterState;
        this.pressed = mutableIntState;
        this.hovered = mutableIntState2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(LayoutInfo layoutInfo, Continuation continuation) {
        // The null argument leaves the new coroutine without its own continuation, and the scope
        // call receives the caller's continuation.
        Object coroutineScope = Animations.coroutineScope(layoutInfo, new PinchZoomCoroutine(this.enabled, this.onTap, this.threshold, this.scrollState, this.interactionSource, this.pressed, this.hovered, null), continuation);
        // A result other than the suspended marker becomes Unit, so the caller sees only the
        // marker or Unit.
        if (coroutineScope != CoroutineSingletons.COROUTINE_SUSPENDED) {
            coroutineScope = Unit.INSTANCE;
        }
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }
}
