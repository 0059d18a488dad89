/*
 * Runs one of two pointer-gesture trackers, chosen by kind, over a shared pair of states,
 * dragState and offsetState. Kind 0 hands a NearestPointFinder with a density-scaled distance to
 * Animations.trackPointer. Any other kind hands GestureTracker.track two callbacks that share one
 * counter. Both branches return Unit when tracking finishes without suspending; otherwise they
 * pass the suspension marker back.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.home.BranchingLambda;
import app.home.CompositionLocalDefaults;
import app.motion.Animations;
import app.motion.GestureTracker;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import document.render.DispatchLambda2;
import geom.IntRef;
import geom2.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class PointerDragHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final MutableState dragState;
    public final MutableState offsetState;

    public PointerDragHandler2(int kind, MutableState dragState, MutableState offsetState) {
        this.kind = kind;
        this.dragState = dragState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(LayoutInfo scope, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // Assumes the scope passed in also implements MeasureScope; any other scope
                    // throws ClassCastException here.
                    MeasureScope measure = (MeasureScope) scope;
                    // 24dp expressed in pixels
                    float density = measure.getDensity() * 24;
                    MutableState offsetState = this.offsetState;
                    MutableState dragState = this.dragState;
                    // For example, at a density of 2.5 the finder receives 2.5 × 24 = 60 pixels as
                    // its first argument. The trailing null fills the finder's last constructor
                    // parameter.
                    Object result = Animations.trackPointer(measure, new NearestPointFinder(density, dragState, offsetState, null), continuation);
                    // The suspension marker must be returned unchanged so the coroutine can resume
                    // later. Any other result is replaced with Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    // A fresh counter starting at 0 on each invocation. It is shared by both
                    // lambdas below, so each sees the updates the other makes.
                    IntRef index = new IntRef(0);
                    MutableState dragState = this.dragState;
                    MutableState offsetState = this.offsetState;
                    DispatchLambda2 dispatch = new DispatchLambda2(dragState, index, offsetState, 25);
                    BranchingLambda branch = new BranchingLambda(dragState, index, offsetState, 5);
                    // The same CompositionLocalDefaults kind is passed twice, as two separate
                    // instances.
                    Object result = GestureTracker.track(scope, dispatch, new CompositionLocalDefaults(7), new CompositionLocalDefaults(7), branch, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
