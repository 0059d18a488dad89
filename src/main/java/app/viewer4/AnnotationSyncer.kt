/*
 * Turns one pointer gesture into either a new line or arrow annotation or a drag of a handle on
 * the selected annotation. On the first down it reads the page rect and the selected index from
 * shared state, measures the touch against the selected shape's handles, and picks a mode. Handle
 * mode calls onReset once and then streams page positions to onHandleDrag. Draw mode streams
 * screen positions to previewState, builds the annotation on release and then clears the preview.
 */
package app.viewer4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.min

/**
 * Keeps no state of its own: every input and output goes through the MutableState fields and the
 * callbacks.
 */
class AnnotationSyncer(
    private val rectState: MutableState<Rect?>,
    private val pageIndexState: MutableState<Int?>,
    private val colorState: MutableState<Color>,
    private val opacityState: MutableState<Int>,
    private val strokeWidthState: MutableState<Float>,
    private val onAnnotation: (MarkupShape) -> Unit,
    private val tool: DrawingTool,
    private val onReset: () -> Unit,
    private val annotationsState: MutableState<List<MarkupShape>>,
    private val previewState: MutableState<Pair<Offset, Offset>?>,
    private val onHandleDrag: (Int, Offset) -> Unit
) {
    suspend fun AwaitPointerEventScope.invoke() {
        val down = awaitFirstDown(requireUnconsumed = false)
        val rect = rectState.value
        val selectedIndex = pageIndexState.value
        val selected = if (selectedIndex != null) annotationsState.value.getOrNull(selectedIndex) else null
        val handles = if (selected != null) handlesOf(selected) else null
        // 1: draw a new shape, 2: start handle, 3: end handle, 4: control handle
        var mode = 1
        // Handles are only tested when a shape is selected and the rect has positive width;
        // otherwise mode stays 1 and the gesture draws a new shape.
        if (rect != null && rect.right - rect.left > 0.0f && handles != null) {
            val start = handles.first
            val end = handles.second
            val control = handles.third
            val startOnScreen = toScreen(start, rect)
            val endOnScreen = toScreen(end, rect)
            val controlOnScreen = if (hasControlPoint(selected)) {
                // A shape that has a control point but none stored uses the midpoint instead, e.g.
                // start (0,0) and end (10,4) give (5,2).
                val point = control ?: Offset((start.x + end.x) / 2.0f, (start.y + end.y) / 2.0f)
                toScreen(point, rect)
            } else {
                null
            }
            val position = down.position
            val toStart = (position - startOnScreen).getDistance()
            val toEnd = (position - endOnScreen).getDistance()
            val toControl = if (controlOnScreen != null) (position - controlOnScreen).getDistance() else Float.MAX_VALUE
            // A handle is only grabbed when the touch lands close to it
            mode = if (min(toStart, min(toEnd, toControl)) > 72.0f) 1
            else if (toControl <= toStart && toControl <= toEnd) 4
            else if (toStart <= toEnd) 2
            else 3
        }
        if (mode != 1) {
            onReset()
            // Rect and index are read again on each move, so a cleared rect or selection skips the
            // update instead of failing; mode stays fixed for the whole drag.
            drag(down.id) { change ->
                val currentRect = rectState.value
                val index = pageIndexState.value
                if (currentRect != null && index != null && annotationsState.value.getOrNull(index) != null) {
                    onHandleDrag(mode, toPage(change.position, currentRect))
                }
            }
            return
        }
        val start = down.position
        previewState.value = Pair(start, start)
        var end = start
        drag(down.id) { change ->
            end = change.position
            previewState.value = Pair(start, end)
        }
        val currentRect = rectState.value
        if (currentRect != null) {
            val width = currentRect.right - currentRect.left
            // Very short drags are treated as taps and add nothing
            if (width > 0.0f && (end - start).getDistance() > 12.0f) {
                val color = colorWithOpacity(opacityState.value, colorState.value, false)
                // Stroke width is stored relative to the rect width, e.g. 6 over a 600-wide rect
                // gives 0.01.
                val strokeWidth = strokeWidthState.value / width
                val pageStart = toPage(start, currentRect)
                val pageEnd = toPage(end, currentRect)
                val annotation = if (tool == DrawingTool.Arrow) ArrowAnnotation(pageStart, pageEnd, color, strokeWidth)
                else LineAnnotation(ShapeKind.Line, pageStart, pageEnd, color, strokeWidth)
                onAnnotation(annotation)
            }
        }
        // Clears the preview set at the start of the drag whether or not an annotation was added.
        previewState.value = null
    }
}
