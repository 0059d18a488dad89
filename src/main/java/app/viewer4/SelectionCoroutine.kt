/*
 * Handles one pointer gesture that edits a mask. The first down is mapped into image coordinates,
 * the nearest existing mask point is selected, and each later move is passed to updateSelection,
 * which writes the shared states. When the pointer lifts without the discard flag, Perspective
 * mode commits the point list if it forms a valid quad. Other modes append a new MaskStroke,
 * limited by stroke and point counts, and every other ending calls onCancel. The finally block
 * clears the in-progress stroke and resets maskState from the model, so a kept edit has to come
 * back through onChange.
 */
package app.viewer4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.document3.FilterSpec
import editmodel.ImagePoint
import app.document3.ImageSourceSpec
import editmodel.MaskPath
import editmodel.MaskStroke
import editmodel.isValidPerspectiveQuad
import kotlin.math.hypot
import androidx.compose.ui.geometry.Rect

/**
 * invoke is an operator extension on AwaitPointerEventScope, so it is called with that scope as
 * receiver inside a pointer input block.
 */
class SelectionCoroutine(
    private val radius: Float,
    private val mode: RenderPipeline,
    private val onChange: (ImageSourceSpec, Boolean) -> Unit,
    private val model: ImageSourceSpec,
    private val onCancel: () -> Unit,
    private val transform: Brush,
    private val tool: FilterSpec,
    private val bounds: Rect,
    private val currentPointState: MutableState<ImagePoint?>,
    private val strokePointsState: MutableState<List<ImagePoint>>,
    private val strokeWidthState: MutableState<Float>,
    private val discardState: MutableState<Boolean>,
    private val maskState: MutableState<List<ImagePoint>>,
    private val selectedIndexState: MutableState<Int>,
) {

    suspend operator fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false)
        // When mapToImagePoint gives null, the handler returns before consuming the down, and no
        // state has been touched yet.
        val point = mapToImagePoint(down.position, bounds) ?: return
        down.consume()
        currentPointState.value = point
        strokePointsState.value = listOf(point)
        strokeWidthState.value = radius
        discardState.value = false
        // Select the mask point closest to the touch, or -1 when there is none
        val nearest = maskState.value.indices.minByOrNull {
            hypot(maskState.value[it].x - point.x, maskState.value[it].y - point.y)
        }
        selectedIndexState.value = nearest ?: -1
        // In Perspective mode the down position is applied at once, so the selected point moves to
        // the touch without waiting for a move event.
        if (mode == RenderPipeline.Perspective) {
            updateSelection(
                mode, transform, bounds, selectedIndexState, maskState,
                currentPointState, strokeWidthState, strokePointsState, discardState, down.position,
            )
        }
        var released = false
        try {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // If the tracked pointer drops out of the event, the loop ends with released
                // false, so neither onChange nor onCancel runs unless discard was set.
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                // A second finger or a consumed change ends the gesture without committing
                if (event.changes.count { it.pressed } > 1 || change.isConsumed) break
                if (change.positionChange() != Offset.Zero) {
                    updateSelection(
                        mode, transform, bounds, selectedIndexState, maskState,
                        currentPointState, strokeWidthState, strokePointsState, discardState, change.position,
                    )
                }
                // Consumed even when it did not move, so other handlers see this pointer as taken.
                change.consume()
                if (!change.pressed) {
                    released = true
                    break
                }
            }
            if (released && !discardState.value) {
                if (mode == RenderPipeline.Perspective) {
                    if (isValidPerspectiveQuad(maskState.value)) {
                        onChange(model.copy(points = maskState.value.toList()), true)
                    } else {
                        onCancel()
                    }
                } else if (model.strokes.size < 32 &&
                    model.strokes.sumOf { it.path.points.size } + strokePointsState.value.size <= 2048
                ) {
                    // A radial Selective stroke keeps only the down point, with its radius taken
                    // from strokeWidthState, which updateSelection may have changed from the start
                    // value.
                    val radial = mode == RenderPipeline.Selective && transform == Brush.Radial
                    val points = if (radial) listOf(point) else strokePointsState.value.toList()
                    val path = MaskPath(if (radial) strokeWidthState.value else radius, points)
                    // Heal strokes carry a null filter; every other mode tags the stroke with
                    // tool.
                    onChange(
                        model.copy(
                            strokes = model.strokes + MaskStroke(path, if (mode == RenderPipeline.Heal) null else tool),
                        ),
                        true,
                    )
                } else {
                    onCancel()
                }
            } else if (discardState.value) {
                // Reached only when discardState is set, whether the pointer was released or not.
                onCancel()
            }
        } finally {
            // Runs on every exit, including cancellation, so the next gesture starts with no
            // leftover stroke and a mask that matches the model.
            strokePointsState.value = emptyList()
            currentPointState.value = null
            maskState.value = model.points
        }
    }
}
