/*
 * Runs one pointer gesture in the image editor. The first down is mapped into image coordinates
 * and seeds the start, path, stroke-width and cancel state, and the nearest perspective corner is
 * picked. Each later movement of that pointer goes to handleDrag. On a clean release the code
 * commits either perspective points or a new mask stroke through onEdit, or calls onRejected. The
 * finally block always clears the transient path and start and resets the perspective points from
 * editState.
 */
package app.viewer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.editor.EditPoint
import app.editor.ImageAdjustment
import app.editor.ImageEditState
import app.editor.MaskStroke
import app.editor.StrokePath
import app.editor.isValidPerspective
import kotlin.math.hypot

private suspend fun AwaitPointerEventScope.ChartNearestPointCoroutine(
    strokeWidth: Float,
    mode: PointerDrawHandlerMode,
    onEdit: (ImageEditState, Boolean) -> Unit,
    editState: ImageEditState,
    onRejected: () -> Unit,
    shape: SelectionShape,
    adjustment: ImageAdjustment,
    imageBounds: Rect,
    startPoint: MutableState<EditPoint?>,
    pathPoints: MutableState<List<EditPoint>>,
    strokeWidthState: MutableState<Float>,
    cancelled: MutableState<Boolean>,
    perspectivePoints: MutableState<List<EditPoint>>,
    nearestIndex: MutableState<Int>,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    // When toImagePoint yields null, the gesture ends here and the down is left unconsumed.
    val start = toImagePoint(down.position, imageBounds) ?: return
    down.consume()
    startPoint.value = start
    pathPoints.value = listOf(start)
    strokeWidthState.value = strokeWidth
    cancelled.value = false
    // Pick the perspective corner closest to the touch
    val nearest = perspectivePoints.value.indices.minByOrNull { index ->
        hypot(
            perspectivePoints.value[index].x - start.x,
            perspectivePoints.value[index].y - start.y,
        )
    }
    // minByOrNull gives null for an empty corner list, stored as -1.
    nearestIndex.value = nearest ?: -1
    if (mode == PointerDrawHandlerMode.Perspective) {
        // In Perspective mode the down position is passed to handleDrag at once, before any
        // movement event arrives.
        handleDrag(
            mode, shape, imageBounds, nearestIndex, perspectivePoints, startPoint,
            strokeWidthState, pathPoints, cancelled, down.position,
        )
    }
    var released = false
    try {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // If the tracked pointer is missing from the event, the loop ends with released still
            // false.
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            // A second finger or a consumed change ends the gesture without committing
            if (event.changes.count { it.pressed } > 1 || change.isConsumed) break
            // handleDrag is called only when the pointer actually moved in this event.
            if (change.positionChange() != Offset.Zero) {
                handleDrag(
                    mode, shape, imageBounds, nearestIndex, perspectivePoints, startPoint,
                    strokeWidthState, pathPoints, cancelled, change.position,
                )
            }
            change.consume()
            // Only a lift of the tracked pointer counts as release; every other exit leaves
            // released false, so nothing is committed.
            if (!change.pressed) {
                released = true
                break
            }
        }
        // The cancelled flag can still be set by handleDrag during the drag, and a cancelled
        // release is rejected rather than committed.
        if (released && !cancelled.value) {
            if (mode == PointerDrawHandlerMode.Perspective) {
                if (isValidPerspective(perspectivePoints.value)) {
                    onEdit(editState.copy(perspectivePoints = perspectivePoints.value.toMutableList()), true)
                } else {
                    onRejected()
                }
            } else if (editState.maskStrokes.size < 32 &&
                editState.maskStrokes.sumOf { it.path.points.size } + pathPoints.value.size <= 2048
            ) {
                val radial = mode == PointerDrawHandlerMode.Selective && shape == SelectionShape.Radial
                // A radial selection stores only the start point with the width held in
                // strokeWidthState, while other modes keep the full path with the strokeWidth
                // argument.
                val points = if (radial) listOf(start) else pathPoints.value.toMutableList()
                val path = StrokePath(if (radial) strokeWidthState.value else strokeWidth, points)
                onEdit(
                    editState.copy(
                        maskStrokes = editState.maskStrokes +
                            MaskStroke(path, if (mode == PointerDrawHandlerMode.Heal) null else adjustment),
                    ),
                    true,
                )
            } else {
                onRejected()
            }
        } else if (cancelled.value) {
            onRejected()
        }
    } finally {
        // This also runs on cancellation or an exception, so an uncommitted drag never leaves
        // preview points behind.
        pathPoints.value = emptyList()
        startPoint.value = null
        perspectivePoints.value = editState.perspectivePoints
    }
}
