package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;

/**
 * Pointer handler that carries every captured state holder and callback. On each invoke it passes
 * them on to the two gesture handlers it builds.
 */
public final class FastScrollDragHandler implements PointerInputEventHandler {
    public final boolean $isEnabled;
    public final f1.d1_2 $itemsState;
    public final kotlin.jvm.functions.Function1 $onScrollTo;
    public final f1.d1_2 $scrollOffsetState;
    public final f1.d1_2 $viewportHeightState;
    public final f1.d1_2 $contentHeightState;
    public final AppContext $scrollState;
    public final oc.e_2 $scope;
    public final f1.d1_2 $dragStartState;
    public final f1.d1_2 $dragOffsetState;
    public final f1.d1_2 $draggingState;
    public final f1.d1_2 $pressedState;
    public final f1.d1_2 $thumbPositionState;
    public final f1.d1_2 $trackHeightState;
    public final f1.d1_2 $visibleState;
    public final f1.d1_2 $hoverState;
    public final f1.d1_2 $focusState;
    public final List $stepOffsets;
    public final int $minIndex;
    public final int $maxIndex;
    public final float $itemHeight;
    public final float $thumbHeight;
    public final f1.d1_2 $lastPointerState;
    public final List $sectionLabels;
    public final kotlin.jvm.functions.Function1 $onSectionSelected;
    public final f1.d1_2 $sectionIndexState;
    public final ke.k_2 $onDragEnd;
    public final f1.d1_2 $labelState;
    public final f1.d1_2 $bubbleAlphaState;
    public final f1.d1_2 $bubbleOffsetState;
    public final f1.d1_2 $bubbleSizeState;
    public final Map $colorMap;
    public final f1.d1_2 $animationState;
    public final kotlin.jvm.functions.Function2 $onValueChange;
    public final androidx.compose.ui.graphics.ImageBitmap $density;
    public final f1.d1_2 $scaleState;
    public final kotlin.jvm.functions.Function0 $onFinish;
    public final boolean $isRtl;
    public final f1.d1_2 $trackAlphaState;
    public final kotlin.jvm.functions.Function2 $onScrolled;
    public final f1.d1_2 $tapState;
    public final f1.d1_2 $longPressState;
    public final f1.d1_2 $flingState;
    public final f1.d1_2 $releaseState;
    public final f1.d1_2 $overscrollState;
    public final f1.d1_2 $lockState;
    public final f1.d1_2 $snapState;
    public final f1.d1_2 $bounceState;
    public final f1.d1_2 $anchorState;
    public final f1.d1_2 $settleState;
    public final f1.d1_2 $pendingState;
    public final f1.d1_2 $resetState;
    public final f1.d1_2 $cancelState;

    /**
     * Stores each argument as given, with no copies and no null checks. The lists and the map stay
     * shared with the caller, so the caller's later changes are seen here.
     */
    public FastScrollDragHandler(
            final boolean $isEnabled, final f1.d1_2 $itemsState, final kotlin.jvm.functions.Function1 $onScrollTo,
            final f1.d1_2 $scrollOffsetState, final f1.d1_2 $viewportHeightState,
            final f1.d1_2 $contentHeightState, final AppContext $scrollState,
            final oc.e_2 $scope, final f1.d1_2 $dragStartState,
            final f1.d1_2 $dragOffsetState, final f1.d1_2 $draggingState,
            final f1.d1_2 $pressedState, final f1.d1_2 $thumbPositionState,
            final f1.d1_2 $trackHeightState, final f1.d1_2 $visibleState,
            final f1.d1_2 $hoverState, final f1.d1_2 $focusState,
            final List stepOffsets, final int minIndex, final int maxIndex,
            final float itemHeight, final float thumbHeight,
            final f1.d1_2 $lastPointerState, final List sectionLabels,
            final kotlin.jvm.functions.Function1 onSectionSelected, final f1.d1_2 $sectionIndexState,
            final ke.k_2 onDragEnd, final f1.d1_2 $labelState,
            final f1.d1_2 $bubbleAlphaState, final f1.d1_2 $bubbleOffsetState,
            final f1.d1_2 $bubbleSizeState, final Map $colorMap,
            final f1.d1_2 $animationState, final kotlin.jvm.functions.Function2 $onValueChange,
            final androidx.compose.ui.graphics.ImageBitmap $density, final f1.d1_2 $scaleState, final kotlin.jvm.functions.Function0 $onFinish,
            final boolean $isRtl, final f1.d1_2 $trackAlphaState, final kotlin.jvm.functions.Function2 $onScrolled,
            final f1.d1_2 $tapState, final f1.d1_2 $longPressState,
            final f1.d1_2 $flingState, final f1.d1_2 $releaseState,
            final f1.d1_2 $overscrollState, final f1.d1_2 $lockState,
            final f1.d1_2 $snapState, final f1.d1_2 $bounceState,
            final f1.d1_2 $anchorState, final f1.d1_2 $settleState,
            final f1.d1_2 $pendingState, final f1.d1_2 $resetState, final f1.d1_2 $cancelState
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
        // Parameters without a leading $ are stored in the $-prefixed field of the same name.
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

    @Override
    public final Object invoke(final androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, final kotlin.coroutines.Continuation $continuation) {
        if ((!$isEnabled) && (List) $itemsState.getValue() == null) {
            // Both handlers get the same state objects. A value one handler writes is therefore
            // what the other reads, and that holds across the whole gesture.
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
            // The suspension marker must be returned unchanged so the caller waits for resumption.
            // Any other result of the call is dropped.
            if (invoke == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return invoke;
            }
        }
        // Returned both when detection ran to completion and when the condition above skipped it.
        // A caller cannot tell the two cases apart from the result.
        return ud.o_2.a;
    }
}
