/*
 * Holds ten values captured at construction. Each time the handler is invoked, it runs
 * Animations.detectGestures over the given layout with a new ScrollFlingJob built from those
 * values. The fields are never reassigned, so every invocation passes the job the same inputs.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import animations.Animations;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.layout.LayoutInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ContentPointerHandler implements PointerInputEventHandler {
    public final StateHolder $gestureState;
    public final float $touchSlop;
    public final Function0 $onTap;
    public final float $minScale;
    public final Function1 $onDrag;
    public final LazyListState $dragState;
    public final androidx.compose.foundation.ScrollState $gestureConfig;
    public final float $threshold;
    public final Function1 $onRelease;
    public final CoroutineScope $scope;

    public ContentPointerHandler(StateHolder mutableState, float f, Function0 function0, float f2, Function1 function1, LazyListState counterState, androidx.compose.foundation.ScrollState gestureConfig, float f3, Function1 function12, CoroutineScope coroutineScope) {
        this.$gestureState = mutableState;
        this.$touchSlop = f;
        this.$onTap = function0;
        this.$minScale = f2;
        this.$onDrag = function1;
        this.$dragState = counterState;
        this.$gestureConfig = gestureConfig;
        this.$threshold = f3;
        this.$onRelease = function12;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(LayoutInfo layoutInfo, Continuation continuation) {
        // A fresh job is created per call from the fields in constructor order plus a trailing
        // null. The continuation is forwarded so detectGestures can suspend this call.
        Object objH = Animations.detectGestures(layoutInfo, new ScrollFlingJob(this.$gestureState, this.$touchSlop, this.$onTap, this.$minScale, this.$onDrag, this.$dragState, this.$gestureConfig, this.$threshold, this.$onRelease, this.$scope, null), continuation);
        // If detectGestures suspended, the suspension marker goes back to the caller; otherwise
        // Unit.INSTANCE signals completion.
        return objH == CoroutineSingletons.COROUTINE_SUSPENDED ? objH : Unit.INSTANCE;
    }
}
