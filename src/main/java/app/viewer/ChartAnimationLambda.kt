/*
 * Handles one pointer gesture from press to release. When a shape is selected through indexState
 * and the press lands within 72 px of one of its handles, each drag move reports that handle's
 * code and the page position to onToolCreated. Otherwise the press and drag points are kept in
 * selectedState as a preview, and on release a new arrow or line is passed to onResult. The view
 * Rect in sizeState converts between view and page positions.
 */
package app.viewer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import app.shapes.ArrowShape
import paint.PaintShape
import app.shapes.StrokeKind
import app.shapes.StrokeShape

import kotlin.math.min

/**
 * One drawing gesture: a press near a handle of the selected shape drags that handle,
 * any other press draws a new line or arrow from the press point to the release point.
 */
@Suppress("FunctionName")
suspend fun AwaitPointerEventScope.PaintStroke(
    sizeState: MutableState<Rect?>,
    indexState: MutableState<Int?>,
    colorState: MutableState<Color>,
    countState: MutableState<Int>,
    fractionState: MutableState<Float>,
    onResult: (PaintShape) -> Unit,
    style: PaintTool,
    onStart: () -> Unit,
    itemsState: MutableState<List<PaintShape>>,
    selectedState: MutableState<Pair<Offset, Offset>?>,
    onToolCreated: (Int, Offset) -> Unit
) {
    // requireUnconsumed = false lets a press that another handler already consumed still start a
    // gesture.
    val down = awaitFirstDown(requireUnconsumed = false)
    val size = sizeState.value
    val value = indexState.value
    val shape = if (value != null) itemsState.value.getOrNull(value) else null
    val handles = if (shape != null) shapeHandles(shape) else null
    // 1: no handle hit, 2: start handle, 3: end handle, 4: middle handle
    var handle = 1
    // Hit-testing runs only with a positive view width and a selected shape. In any other case
    // handle stays 1 and the gesture draws a new stroke.
    if (size != null && size.right - size.left > 0f && handles != null && shape != null) {
        val start = handles.first
        val end = handles.second
        val middle = handles.third
        val startOnView = toViewOffset(start, size)
        val endOnView = toViewOffset(end, size)
        val middleOnView = if (hasMiddleHandle(shape)) {
            // A shape that has a middle handle but no stored third point uses the midpoint of its
            // start and end.
            toViewOffset(middle ?: (start + end) / 2f, size)
        } else {
            null
        }
        val position = down.position
        val startDistance = (position - startOnView).getDistance()
        val endDistance = (position - endOnView).getDistance()
        val middleDistance = if (middleOnView != null) {
            (position - middleOnView).getDistance()
        } else {
            // MAX_VALUE keeps a missing middle handle from ever being the nearest one.
            Float.MAX_VALUE
        }
        handle = when {
            // Example: distances 80, 90 and MAX_VALUE give a minimum of 80, which is over 72, so a
            // new stroke is drawn. On ties the middle handle wins, then the start handle.
            min(startDistance, min(endDistance, middleDistance)) > 72f -> 1
            middleDistance <= startDistance && middleDistance <= endDistance -> 4
            startDistance <= endDistance -> 2
            else -> 3
        }
    }
    if (handle != 1) {
        onStart()
        drag(down.id) { change ->
            val currentSize = sizeState.value
            val currentIndex = indexState.value
            // Size and index are read again on every move, so a selection cleared mid-drag stops
            // the updates and leaves changes unconsumed.
            if (currentSize != null && currentIndex != null && itemsState.value.getOrNull(currentIndex) != null) {
                change.consume()
                onToolCreated(handle, toPageOffset(change.position, currentSize))
            }
        }
        // Returning here stops a handle drag from also creating a shape.
        return
    }
    val strokeStart = down.position
    selectedState.value = Pair(strokeStart, strokeStart)
    var strokeEnd = strokeStart
    drag(down.id) { change ->
        change.consume()
        strokeEnd = change.position
        selectedState.value = Pair(strokeStart, strokeEnd)
    }
    val transformer = sizeState.value
    if (transformer != null) {
        val f = transformer.right - transformer.left
        // A short drag or a tap under 12 px creates nothing.
        if (f > 0f && (strokeEnd - strokeStart).getDistance() > 12f) {
            val color = colorState.value
            val argb = shapeColor(countState.value, color, false)
            // The width is divided by the view width, for example 4 / 400 = 0.01.
            val width = fractionState.value / f
            val startPoint = toPageOffset(strokeStart, transformer)
            val endPoint = toPageOffset(strokeEnd, transformer)
            val result = if (style == PaintTool.Arrow) {
                ArrowShape(width, argb, startPoint, endPoint)
            } else {
                StrokeShape(StrokeKind.Line, startPoint, endPoint, argb, width)
            }
            onResult(result)
        }
    }
    // The preview is cleared whether or not a shape was emitted.
    selectedState.value = null
}
