/*
 * Compose pointer-input handler that, each time invoke runs for a PointerInputScope, builds three
 * handler objects from its stored fields and passes them with the scope to u.d3_2.e. A b1.v_2
 * wraps onLongPress. A PlaybackLauncher receives the flags, callbacks and cacheSource, and a
 * RegionTapHandler receives touchSlop, viewportSize and the three tap states. onDown, onTap,
 * index, sharedState and the scope itself go to both of the last two. The fields are fixed at
 * construction, so new values need a new instance.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler2 implements PointerInputEventHandler {
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final boolean enabled;
    public final boolean longPressEnabled;
    public final kotlinx.coroutines.CoroutineScope onDragStart;
    public final kotlin.jvm.functions.Function1 onDown;
    public final kotlin.jvm.functions.Function1 onTap;
    public final CacheSource cacheSource;
    public final int index;
    public final kotlin.jvm.functions.Function6 onDrag;
    public final kotlin.jvm.functions.Function6 onPress;
    /**
     * The one MutableState instance handed to both PlaybackLauncher and RegionTapHandler, so both
     * work on the same state object.
     */
    public final androidx.compose.runtime.MutableState sharedState;
    public final PdfTextSelection touchSlop;
    public final androidx.compose.runtime.MutableState viewportSize;
    public final androidx.compose.runtime.MutableState firstTapState;
    public final androidx.compose.runtime.MutableState secondTapState;
    public final androidx.compose.runtime.MutableState thirdTapState;

    public PointerGestureHandler2(kotlin.jvm.functions.Function0 onLongPress, boolean enabled, boolean longPressEnabled, kotlinx.coroutines.CoroutineScope onDragStart,
            kotlin.jvm.functions.Function1 onDown, kotlin.jvm.functions.Function1 onTap, CacheSource cacheSource, int index, kotlin.jvm.functions.Function6 onDrag, kotlin.jvm.functions.Function6 onPress,
            androidx.compose.runtime.MutableState sharedState, PdfTextSelection touchSlop, androidx.compose.runtime.MutableState viewportSize, androidx.compose.runtime.MutableState firstTapState,
            androidx.compose.runtime.MutableState secondTapState, androidx.compose.runtime.MutableState thirdTapState) {
        this.onLongPress = onLongPress;
        this.enabled = enabled;
        this.longPressEnabled = longPressEnabled;
        this.onDragStart = onDragStart;
        this.onDown = onDown;
        this.onTap = onTap;
        this.cacheSource = cacheSource;
        this.index = index;
        this.onDrag = onDrag;
        this.onPress = onPress;
        this.sharedState = sharedState;
        this.touchSlop = touchSlop;
        this.viewportSize = viewportSize;
        this.firstTapState = firstTapState;
        this.secondTapState = secondTapState;
        this.thirdTapState = thirdTapState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, kotlin.coroutines.Continuation continuation) {
        // null and 4 are fixed arguments here. The scope is passed both as the first argument and
        // into each of the two handlers.
        Object objE = u.d3_2.e(layoutInfo, new b1.v_2(18, this.onLongPress),
                new PlaybackLauncher(this.enabled, this.longPressEnabled, layoutInfo, this.onDragStart, this.onDown,
                        this.onTap, this.cacheSource, this.index, this.onDrag, this.onPress, this.sharedState),
                null,
                new RegionTapHandler(this.onDown, this.onTap, this.touchSlop, this.index, layoutInfo, this.sharedState,
                        this.viewportSize, this.firstTapState, this.secondTapState, this.thirdTapState),
                continuation, 4);
        // A COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends; any other
        // completed value is replaced by ud.o_2.a.
        return objE == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objE : ud.o_2.a;
    }
}
