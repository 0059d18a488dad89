/*
 * A pointer-input handler that starts one of six gesture routines on a PointerInputScope, chosen
 * by variant, with first and second cast to the states or callbacks that routine needs. The
 * enabled flag gates most routines: variants 0 and 1 and the default branch run only when it is
 * true, and variants 3 and 4 only when it is false. Variant 2 always runs and hands the flag to
 * DispatchLambda3 instead. When the routine suspends, each branch returns the suspension marker;
 * otherwise it returns ud.o_2.a.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.strings.LambdaDispatcher;
import androidx.compose.foundation.ScrollState;
import document.render.SceneState;
import geo.FeatureSet;
import androidx.compose.ui.focus.FocusRequester;

public final class PointerInputHandler3 implements PointerInputEventHandler {
    public final int variant;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public PointerInputHandler3(final boolean enabled, final Object first, final Object second, final int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, final kotlin.coroutines.Continuation continuation) {
        final int variant = this.variant;
        // Starts true and is cleared when the routine did not suspend. The branches that use it
        // therefore return the routine's result only when that result is COROUTINE_SUSPENDED.
        boolean b = true;
        switch (variant) {
            case 0: {
                if (!this.enabled) {
                    return ud.o_2.a;
                }
                final androidx.compose.runtime.MutableState pressState = (androidx.compose.runtime.MutableState)this.first;
                final androidx.compose.runtime.MutableState hoverState = (androidx.compose.runtime.MutableState)this.second;
                final Object coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                final Object animate = u.e3_2.h(layoutInfo, new PointerGestureCollector(pressState, hoverState, null, 0), continuation);
                if (animate != coroutine_SUSPENDED) {
                    b = false;
                }
                return b ? animate : ud.o_2.a;
            }
            case 1: {
                final Object coroutine_SUSPENDED2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (!this.enabled) {
                    return ud.o_2.a;
                }
                final kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1)this.first;
                final kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1)this.second;
                final Object animate2 = u.e3_2.h(layoutInfo, new RegionProgressCollector(function1, function2, null), continuation);
                return (animate2 == coroutine_SUSPENDED2) ? animate2 : ud.o_2.a;
            }
            case 2: {
                final Object coroutine_SUSPENDED3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState)this.first;
                final FocusRequester cellClickCallback = (FocusRequester)this.second;
                // enabled is not checked here. It goes into DispatchLambda3 along with the scope,
                // the state and the FocusRequester, and the trailing 7 is passed to u.d3_2.e
                // unchanged.
                final Object animateWith = u.d3_2.e(layoutInfo, null, null, null, new DispatchLambda3(this.enabled, layoutInfo, mutableState, cellClickCallback), continuation, 7);
                return (animateWith == coroutine_SUSPENDED3) ? animateWith : ud.o_2.a;
            }
            case 3: {
                // The gate is inverted here: this branch and the next return at once when enabled
                // is true and start listening only when it is false.
                if (this.enabled) {
                    return ud.o_2.a;
                }
                final androidx.compose.foundation.ScrollState state = (androidx.compose.foundation.ScrollState)this.first;
                final androidx.compose.foundation.lazy.LazyListState counterState = (androidx.compose.foundation.lazy.LazyListState)this.second;
                // This branch and the next both use ContinuationBranch, told apart by tag 5 here
                // and 6 below. Variant 4 passes two ScrollStates, where this one passes a
                // ScrollState and a LazyListState.
                final Object measureWith = ((androidx.compose.ui.input.pointer.PointerInputScope)layoutInfo).awaitPointerEventScope(new ContinuationBranch(state, counterState, null, 5), continuation);
                if (measureWith != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    b = false;
                }
                return b ? measureWith : ud.o_2.a;
            }
            case 4: {
                if (this.enabled) {
                    return ud.o_2.a;
                }
                final androidx.compose.foundation.ScrollState state2 = (androidx.compose.foundation.ScrollState)this.first;
                final androidx.compose.foundation.ScrollState state3 = (androidx.compose.foundation.ScrollState)this.second;
                final Object measureWith2 = ((androidx.compose.ui.input.pointer.PointerInputScope)layoutInfo).awaitPointerEventScope(new ContinuationBranch(state2, state3, null, 6), continuation);
                if (measureWith2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    b = false;
                }
                return b ? measureWith2 : ud.o_2.a;
            }
            // Reached for any variant other than 0 to 4. first must be a SceneState and second a
            // FeatureSet, or the casts throw ClassCastException.
            default: {
                final Object coroutine_SUSPENDED4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                if (!this.enabled) {
                    return ud.o_2.a;
                }
                final SceneState sceneState = (SceneState)this.first;
                final FeatureSet featureSet = (FeatureSet)this.second;
                final Object animateWith2 = u.d3_2.e(layoutInfo, null, null, null, new LambdaDispatcher(20, sceneState, featureSet), continuation, 7);
                return (animateWith2 == coroutine_SUSPENDED4) ? animateWith2 : ud.o_2.a;
            }
        }
    }
}
