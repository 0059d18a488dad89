/*
 * Holds the values captured for a pointer-input block and, when invoked with a PointerInputScope,
 * hands them to u.d3_2.e together with two handler objects built from them. TapHandler2 gets the
 * scroll-to callback, the last-pointer state and the geometry and drag states.
 * AnnotationEditHandler gets the section, bubble, animation and gesture-phase states plus most of
 * the same geometry. Both handlers receive the same MutableState instances, so a value one of them
 * writes is what the other reads next. The class keeps nothing beyond these final fields, so each
 * invocation starts from the states' current values.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;

public final class FastScrollDragHandler implements PointerInputEventHandler {
    /**
     * Read only in invoke, where handlers are installed only when this is false and $itemsState
     * holds null.
     */
    public final boolean $isEnabled;
    /**
     * Its value is cast to List when read in invoke, so anything stored in it must be a List or
     * null.
     */
    public final androidx.compose.runtime.MutableState $itemsState;
    /**
     * Passed only to TapHandler2; AnnotationEditHandler never receives it.
     */
    public final kotlin.jvm.functions.Function1 $onScrollTo;
    public final androidx.compose.runtime.MutableState $scrollOffsetState;
    public final androidx.compose.runtime.MutableState $viewportHeightState;
    public final androidx.compose.runtime.MutableState $contentHeightState;
    public final AppContext $scrollState;
    public final app.strings.LocalizedStrings2 $scope;
    /**
     * This state and the ones through $focusState go to both handlers, so drag progress written by
     * one handler is visible to the other.
     */
    public final androidx.compose.runtime.MutableState $dragStartState;
    public final androidx.compose.runtime.MutableState $dragOffsetState;
    public final androidx.compose.runtime.MutableState $draggingState;
    public final androidx.compose.runtime.MutableState $pressedState;
    public final androidx.compose.runtime.MutableState $thumbPositionState;
    public final androidx.compose.runtime.MutableState $trackHeightState;
    public final androidx.compose.runtime.MutableState $visibleState;
    public final androidx.compose.runtime.MutableState $hoverState;
    public final androidx.compose.runtime.MutableState $focusState;
    /**
     * Stored by reference, not copied, so later changes to the caller's list are seen by both
     * handlers.
     */
    public final List $stepOffsets;
    /**
     * $minIndex and $maxIndex reach the two handlers in opposite argument order: TapHandler2 takes
     * the minimum first, AnnotationEditHandler takes the maximum first. Reordering either call's
     * arguments would invert the range that handler sees.
     */
    public final int $minIndex;
    public final int $maxIndex;
    /**
     * $itemHeight and $thumbHeight go to both handlers and are fixed for this object's lifetime;
     * new sizes need a new instance.
     */
    public final float $itemHeight;
    public final float $thumbHeight;
    /**
     * Passed only to TapHandler2.
     */
    public final androidx.compose.runtime.MutableState $lastPointerState;
    /**
     * This field and every field after it, through $cancelState, reach only AnnotationEditHandler.
     */
    public final List $sectionLabels;
    public final kotlin.jvm.functions.Function1 $onSectionSelected;
    public final androidx.compose.runtime.MutableState $sectionIndexState;
    public final kotlin.jvm.functions.Function8 $onDragEnd;
    public final androidx.compose.runtime.MutableState $labelState;
    public final androidx.compose.runtime.MutableState $bubbleAlphaState;
    public final androidx.compose.runtime.MutableState $bubbleOffsetState;
    public final androidx.compose.runtime.MutableState $bubbleSizeState;
    /**
     * Held by reference like the lists, so entries the caller adds later are visible to
     * AnnotationEditHandler.
     */
    public final Map $colorMap;
    public final androidx.compose.runtime.MutableState $animationState;
    public final kotlin.jvm.functions.Function2 $onValueChange;
    public final androidx.compose.ui.graphics.ImageBitmap $density;
    public final androidx.compose.runtime.MutableState $scaleState;
    public final kotlin.jvm.functions.Function0 $onFinish;
    public final boolean $isRtl;
    public final androidx.compose.runtime.MutableState $trackAlphaState;
    public final kotlin.jvm.functions.Function2 $onScrolled;
    public final androidx.compose.runtime.MutableState $tapState;
    public final androidx.compose.runtime.MutableState $longPressState;
    public final androidx.compose.runtime.MutableState $flingState;
    public final androidx.compose.runtime.MutableState $releaseState;
    public final androidx.compose.runtime.MutableState $overscrollState;
    public final androidx.compose.runtime.MutableState $lockState;
    public final androidx.compose.runtime.MutableState $snapState;
    public final androidx.compose.runtime.MutableState $bounceState;
    public final androidx.compose.runtime.MutableState $anchorState;
    public final androidx.compose.runtime.MutableState $settleState;
    public final androidx.compose.runtime.MutableState $pendingState;
    public final androidx.compose.runtime.MutableState $resetState;
    public final androidx.compose.runtime.MutableState $cancelState;

    /**
     * Several parameters lack the $ prefix (stepOffsets through thumbHeight, sectionLabels,
     * onSectionSelected, onDragEnd) but are stored in the $-prefixed field of the same name. Every
     * argument is kept exactly as given, with no checks.
     */
    public FastScrollDragHandler(
            final boolean $isEnabled, final androidx.compose.runtime.MutableState $itemsState, final kotlin.jvm.functions.Function1 $onScrollTo,
            final androidx.compose.runtime.MutableState $scrollOffsetState, final androidx.compose.runtime.MutableState $viewportHeightState,
            final androidx.compose.runtime.MutableState $contentHeightState, final AppContext $scrollState,
            final app.strings.LocalizedStrings2 $scope, final androidx.compose.runtime.MutableState $dragStartState,
            final androidx.compose.runtime.MutableState $dragOffsetState, final androidx.compose.runtime.MutableState $draggingState,
            final androidx.compose.runtime.MutableState $pressedState, final androidx.compose.runtime.MutableState $thumbPositionState,
            final androidx.compose.runtime.MutableState $trackHeightState, final androidx.compose.runtime.MutableState $visibleState,
            final androidx.compose.runtime.MutableState $hoverState, final androidx.compose.runtime.MutableState $focusState,
            final List stepOffsets, final int minIndex, final int maxIndex,
            final float itemHeight, final float thumbHeight,
            final androidx.compose.runtime.MutableState $lastPointerState, final List sectionLabels,
            final kotlin.jvm.functions.Function1 onSectionSelected, final androidx.compose.runtime.MutableState $sectionIndexState,
            final kotlin.jvm.functions.Function8 onDragEnd, final androidx.compose.runtime.MutableState $labelState,
            final androidx.compose.runtime.MutableState $bubbleAlphaState, final androidx.compose.runtime.MutableState $bubbleOffsetState,
            final androidx.compose.runtime.MutableState $bubbleSizeState, final Map $colorMap,
            final androidx.compose.runtime.MutableState $animationState, final kotlin.jvm.functions.Function2 $onValueChange,
            final androidx.compose.ui.graphics.ImageBitmap $density, final androidx.compose.runtime.MutableState $scaleState, final kotlin.jvm.functions.Function0 $onFinish,
            final boolean $isRtl, final androidx.compose.runtime.MutableState $trackAlphaState, final kotlin.jvm.functions.Function2 $onScrolled,
            final androidx.compose.runtime.MutableState $tapState, final androidx.compose.runtime.MutableState $longPressState,
            final androidx.compose.runtime.MutableState $flingState, final androidx.compose.runtime.MutableState $releaseState,
            final androidx.compose.runtime.MutableState $overscrollState, final androidx.compose.runtime.MutableState $lockState,
            final androidx.compose.runtime.MutableState $snapState, final androidx.compose.runtime.MutableState $bounceState,
            final androidx.compose.runtime.MutableState $anchorState, final androidx.compose.runtime.MutableState $settleState,
            final androidx.compose.runtime.MutableState $pendingState, final androidx.compose.runtime.MutableState $resetState, final androidx.compose.runtime.MutableState $cancelState
    ) {
        super();
        this.$isEnabled = $isEnabled;
        this.$itemsState = $itemsState;
        this.$onScrollTo = $onScrollTo;
        this.$scrollOffsetState = $scrollOffsetState;
        this.$viewportHeightState = $viewportHeightState;
        this.$contentHeightState = $contentHeightState;
        this.$scrollState = $scrollState;
        this.$scope = $scope;
        this.$dragStartState = $dragStartState;
        this.$dragOffsetState = $dragOffsetState;
        this.$draggingState = $draggingState;
        this.$pressedState = $pressedState;
        this.$thumbPositionState = $thumbPositionState;
        this.$trackHeightState = $trackHeightState;
        this.$visibleState = $visibleState;
        this.$hoverState = $hoverState;
        this.$focusState = $focusState;
        this.$stepOffsets = stepOffsets;
        this.$minIndex = minIndex;
        this.$maxIndex = maxIndex;
        this.$itemHeight = itemHeight;
        this.$thumbHeight = thumbHeight;
        this.$lastPointerState = $lastPointerState;
        this.$sectionLabels = sectionLabels;
        this.$onSectionSelected = onSectionSelected;
        this.$sectionIndexState = $sectionIndexState;
        this.$onDragEnd = onDragEnd;
        this.$labelState = $labelState;
        this.$bubbleAlphaState = $bubbleAlphaState;
        this.$bubbleOffsetState = $bubbleOffsetState;
        this.$bubbleSizeState = $bubbleSizeState;
        this.$colorMap = $colorMap;
        this.$animationState = $animationState;
        this.$onValueChange = $onValueChange;
        this.$density = $density;
        this.$scaleState = $scaleState;
        this.$onFinish = $onFinish;
        this.$isRtl = $isRtl;
        this.$trackAlphaState = $trackAlphaState;
        this.$onScrolled = $onScrolled;
        this.$tapState = $tapState;
        this.$longPressState = $longPressState;
        this.$flingState = $flingState;
        this.$releaseState = $releaseState;
        this.$overscrollState = $overscrollState;
        this.$lockState = $lockState;
        this.$snapState = $snapState;
        this.$bounceState = $bounceState;
        this.$anchorState = $anchorState;
        this.$settleState = $settleState;
        this.$pendingState = $pendingState;
        this.$resetState = $resetState;
        this.$cancelState = $cancelState;
    }

    /**
     * Runs for the pointer-input scope layoutInfo; $continuation lets the call to u.d3_2.e suspend
     * this invocation and resume it later.
     */
    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, final kotlin.coroutines.Continuation $continuation) {
        // If $isEnabled is true, or $itemsState holds a list, nothing is installed and ud.o_2.a is
        // returned at once. For example, $isEnabled false with a null list installs the handlers,
        // while $isEnabled false with a list present does not.
        if ((!$isEnabled) && (List) $itemsState.getValue() == null) {
            // Both handler objects are created anew on every invocation that passes the check,
            // while the MutableState objects they receive are the same instances each time.
            final Object invoke =
                    u.d3_2.e(layoutInfo, null, new TapHandler2(
                            $onScrollTo, layoutInfo, $scrollOffsetState, $viewportHeightState,
                            $contentHeightState, $scrollState, $scope, $dragStartState,
                            $dragOffsetState, $draggingState, $pressedState,
                            $thumbPositionState, $trackHeightState, $visibleState, $hoverState,
                            $focusState, $stepOffsets, $minIndex, $maxIndex, $itemHeight, $thumbHeight,
                            $lastPointerState
                    ), null,
                     new AnnotationEditHandler(
                            layoutInfo, $itemHeight, $thumbHeight, $sectionLabels, $stepOffsets,
                            $onSectionSelected, $maxIndex, $minIndex, $scrollOffsetState,
                            $viewportHeightState, $sectionIndexState, $onDragEnd, $labelState,
                            $draggingState, $trackHeightState, $visibleState, $thumbPositionState,
                            $dragOffsetState, $hoverState, $contentHeightState, $scrollState,
                            $scope, $dragStartState, $pressedState, $focusState,
                            $bubbleAlphaState, $bubbleOffsetState, $bubbleSizeState, $colorMap,
                            $animationState, $onValueChange, $density, $scaleState, $onFinish,
                            $isRtl, $trackAlphaState, $onScrolled, $tapState, $longPressState,
                            $flingState, $releaseState, $overscrollState, $lockState, $snapState,
                            $bounceState, $anchorState, $settleState, $pendingState, $resetState,
                            $cancelState
                    ), $continuation, 5);
            // A suspended call yields the COROUTINE_SUSPENDED marker; returning it unchanged lets
            // the coroutine machinery resume this invocation later instead of treating the marker
            // as a result.
            if (invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return invoke;
            }
        }
        // Reached both when the check skips setup and when u.d3_2.e completed without suspending.
        return ud.o_2.a;
    }
}
