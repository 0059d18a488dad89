/*
 * Handles pointer input for a zoomable page list in one of three modes, chosen by which public
 * constructor built the object. Mode 0 passes each multi-touch zoom or pan step to
 * applyTransformGesture. Mode 1 builds up a pinch as a PinchTransform preview, and once no pointer
 * is pressed it commits the preview as a new zoom level plus vertical and horizontal scroll
 * positions. Mode 2 hands its callbacks to i. The six values are stored untyped and cast back in
 * collect, so each constructor's slot order must match those casts.
 */
package app.viewer4

import androidx.compose.foundation.ScrollState
import app.viewer.PinchTransform
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import u.i
import kotlin.math.abs
import kotlin.math.roundToInt

// Gesture block with three variants; the captured values' meaning depends on kind.
class ScrollStateCollector private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?
) {
    /**
     * Mode 0: the six states go into the slots in parameter order, which is the order
     * applyTransformGesture receives them in.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        floatState: MutableFloatState,
        fourthState: MutableState<*>,
        extraState: androidx.compose.runtime.State<Any?>
    ) : this(0, firstState, secondState, thirdState, floatState, fourthState, extraState)

    /**
     * Mode 2: onPress is stored in the fourth slot and onLongPress in the fifth, swapped relative
     * to the parameter order.
     */
    constructor(
        scope: CoroutineScope,
        pressScope: u.w1_2,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: suspend PressGestureScope.(Offset) -> Unit,
        onTap: ((Offset) -> Unit)?
    ) : this(2, scope, pressScope, onDoubleTap, onPress, onLongPress, onTap)

    /**
     * Mode 1: the slots are reordered, giving selected index first, pinch second, scroll third,
     * zoom fourth, list fifth and scope sixth.
     */
    constructor(
        scrollState: ScrollState,
        listState: LazyListState,
        scope: CoroutineScope,
        selectedIndexState: MutableState<Int?>,
        pinchState: MutableState<PinchTransform?>,
        zoomState: MutableFloatState
    ) : this(1, selectedIndexState, pinchState, scrollState, zoomState, listState, scope)

    /**
     * Modes 0 and 1 each handle one gesture, from first touch until no pointer is pressed, and
     * read events on the Initial pass so they see them before child elements do.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.collect() {
        when (kind) {
            0 -> {
                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                while (true) {
                    val state = awaitPointerEvent(PointerEventPass.Initial)
                    val activeCount = state.changes.count { it.pressed }
                    if (activeCount == 0) return

                    // Single-finger events are neither transformed nor consumed, so they pass on
                    // to other handlers unchanged.
                    if (activeCount >= 2) {
                        val zoom = state.calculateZoom()
                        val focus = state.calculatePan()

                        if (zoom != 1.0f || focus != Offset.Zero) {
                            applyTransformGesture(
                                first as MutableState<*>,
                                second as MutableState<*>,
                                third as MutableState<*>,
                                fourth as MutableFloatState,
                                fifth as MutableState<*>,
                                sixth as androidx.compose.runtime.State<Any?>,
                                zoom,
                                focus,
                                state.calculateCentroid(useCurrent = true)
                            )
                        }

                        // Consume moved pointers so the multi-touch gesture does not also scroll
                        for (u in state.changes) {
                            if (u.positionChanged()) {
                                u.consume()
                            }
                        }
                    }
                }
            }
            1 -> {
                val selectedIndexState = first as MutableState<Int?>
                val pinchState = second as MutableState<PinchTransform?>
                val scrollState = third as ScrollState
                val zoomState = fourth as MutableFloatState
                val listState = fifth as LazyListState
                val scope = sixth as CoroutineScope

                awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                while (true) {
                    val state = awaitPointerEvent(PointerEventPass.Initial)
                    val changes = state.changes
                    val activeCount = changes.count { it.pressed }

                    // Pinching is ignored while an item is selected, and the pointers are then
                    // left unconsumed.
                    if (activeCount >= 2 && selectedIndexState.value == null) {
                        val zoom = state.calculateZoom()
                        val focus = state.calculatePan()
                        if (zoom != 1.0f || focus != Offset.Zero) {
                            // A new pinch starts at scale 1, anchored at the centroid of the
                            // previous positions, which is where the fingers were before this
                            // first movement.
                            val pinch = pinchState.value
                                ?: PinchTransform(1.0f, state.calculateCentroid(useCurrent = false), Offset.Zero)
                            // The clamp keeps scale times the committed zoom within 1 to 10; with
                            // a zoom of 2, the preview scale is held between 0.5 and 5.
                            val scale = (pinch.scale * zoom).coerceIn(
                                1.0f / zoomState.floatValue,
                                10.0f / zoomState.floatValue
                            )
                            val pan = pinch.pan + focus
                            // The centroid stays fixed for the whole pinch while scale and pan
                            // accumulate, and pressed pointers are consumed only when something
                            // changed.
                            pinchState.value = PinchTransform(scale, pinch.centroid, pan)
                            for (u in changes) {
                                if (u.pressed) {
                                    u.consume()
                                }
                            }
                        }
                    }

                    if (!changes.any { it.pressed }) {
                        // All pointers lifted: fold the pinch into the zoom level and the scroll positions
                        val pinch = pinchState.value
                        if (pinch != null) {
                            val baseZoom = zoomState.floatValue
                            val scrollX = scrollState.value
                            val firstIndex = listState.firstVisibleItemIndex
                            val firstOffset = listState.firstVisibleItemScrollOffset
                            val centroid = pinch.centroid
                            val pan = pinch.pan
                            val newZoom = (pinch.scale * baseZoom).coerceIn(1.0f, 10.0f)
                            val ratio = newZoom / baseZoom
                            val growth = ratio - 1.0f
                            // When the zoom barely changed and there is no pan, nothing is
                            // committed and the preview is simply cleared.
                            val result = if (abs(growth) < 0.0001f && pan == Offset.Zero) {
                                null
                            } else {
                                val scrollLeft = if (newZoom <= 1.01f) {
                                    0.0f
                                } else {
                                    // This keeps the content under the centroid in place. A point
                                    // at screen x c sits at content x scrollX + c, which the
                                    // scaling moves to (scrollX + c) * ratio, so the new scroll is
                                    // that value minus c, less the pan. Going from zoom 2 to 3
                                    // gives ratio 1.5 and growth 0.5; with c 200, scrollX 100 and
                                    // pan 20, the result is 100 + 150 - 20 = 230.
                                    centroid.x * growth + scrollX * ratio - pan.x
                                }
                                // The same rule applies vertically, using the offset within the
                                // first visible item, so the item index is kept and only its
                                // offset is scaled.
                                val itemOffset = (centroid.y * growth + firstOffset * ratio - pan.y).roundToInt()
                                val clampedItemOffset = if (firstIndex == 0 && itemOffset < 0) 0 else itemOffset
                                val left = scrollLeft.roundToInt()
                                PinchResult(newZoom, firstIndex, clampedItemOffset, if (left < 0) 0 else left)
                            }
                            if (result == null) {
                                pinchState.value = null
                            } else {
                                val currentScroll = scrollState.value
                                // The preview becomes a pure horizontal shift by the scroll still
                                // to be applied. In the example above, with the scroll at 100, the
                                // shift is -130; the launched ScrollLaunchBlock receives both the
                                // result and pinchState.
                                pinchState.value = PinchTransform(
                                    1.0f,
                                    Offset.Zero,
                                    Offset(-(result.horizontalScroll - currentScroll).toFloat(), 0.0f)
                                )
                                // Zoom and list position are set directly in this release event,
                                // while the horizontal result goes only to the launched block.
                                setZoom(zoomState, result.scale)
                                listState.requestScrollToItem(result.firstItemIndex, result.firstItemOffset)
                                scope.launch(block = ScrollLaunchBlock(scrollState, result, pinchState, null, 10))
                            }
                        }
                        return
                    }
                }
            }
            else -> {
                // The fourth and fifth slots are swapped back here, so i receives the callbacks in
                // the constructor's parameter order.
                i(
                    first as CoroutineScope,
                    second as u.w1_2,
                    third as ((Offset) -> Unit)?,
                    fifth as ((Offset) -> Unit)?,
                    fourth as suspend PressGestureScope.(Offset) -> Unit,
                    sixth as ((Offset) -> Unit)?
                )
            }
        }
    }
}
