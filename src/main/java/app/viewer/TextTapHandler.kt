/*
 * Handles one touch gesture on a text-annotation canvas. It first hit-tests the press against
 * existing labels, topmost first, using the shared paint to measure each label's text at its
 * scaled size. A hit hands the pointer to a drag loop and selects the label if the press ends
 * without movement. A miss waits for release and, if the finger stayed within touch slop, builds a
 * new label at the normalized press point from the current text, colour, opacity, size and bold
 * settings.
 */
package app.viewer

import android.graphics.Typeface
import compose.ui.input.PointerEventPass
import compose.ui.input.PointerInputNode
import geometry.FloatRect
import geometry.Offset
import paint.PaintLabel
import androidx.compose.runtime.MutableState
private suspend fun PointerInputNode.TextTapHandler(
    boundsState: MutableState<FloatRect?>,
    annotations: MutableState<List<Any>>,
    paintHolder: TextPaintHolder,
    onTextAdded: (PaintLabel) -> Unit,
    textState: MutableState<String>,
    colorState: MutableState<Color2>,
    opacityState: MutableState<Number>,
    sizeState: MutableState<Number>,
    boldState: MutableState<Boolean>,
    onSelected: (Int?) -> Unit,
    onEditingComplete: () -> Unit,
    handler: (Offset, Offset) -> Unit
) {
    val down = awaitTouchStart(requireUnconsumed = false)
    val bounds = boundsState.value ?: return
    val canvasWidth = bounds.right - bounds.left
    // Width scales font sizes both ways and is a divisor when a new label is sized, so a zero or
    // negative width ends the gesture.
    if (canvasWidth <= 0f) return

    val currentLabels = annotations.value
    var hitIndex: Int? = null
    // Topmost label first, so overlapping labels hit the one drawn last
    for (i in currentLabels.indices.reversed()) {
        val label = currentLabels[i] as? PaintLabel ?: continue
        if (label.text.isBlank()) continue
        val screenPos = transformOffset(label.anchor, bounds)
        // Font size is stored as a fraction of canvas width; for example, 0.05 on a 400px-wide
        // canvas gives 20px.
        val fontSize = label.fontSize * canvasWidth
        // The paint is shared, so size and typeface must be set for each label before measuring
        // it.
        paintHolder.paint.textSize = fontSize
        paintHolder.paint.typeface =
            if (label.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val textMeasuredWidth = paintHolder.paint.measureText(label.text)
        // Padding is at least 12px and grows to 20% of the font size for large text; for example,
        // 100px text gets 20px.
        val padding = maxOf(12f, fontSize * 0.2f)
        val left = screenPos.x - padding
        val right = screenPos.x + textMeasuredWidth + padding
        val top = screenPos.y - padding
        // The box extends 1.25 font sizes below the anchor, so the anchor is treated as the text's
        // top-left corner.
        val bottom = screenPos.y + fontSize * 1.25f + padding
        if (down.position.x in left..right && down.position.y in top..bottom) {
            hitIndex = i
            break
        }
    }

    if (hitIndex != null) {
        val hitLabel = annotations.value.getOrNull(hitIndex) as? PaintLabel ?: return
        val screenPos = transformOffset(hitLabel.anchor, bounds)
        val offset = down.position - screenPos
        var dragged = false
        val completed = awaitWithTimeoutOrNull(down.id) { change ->
            dragged = true
            dragTouch(change, boundsState, down, offset, hitIndex, annotations, onEditingComplete, handler)
        }
        // A press that ended without any movement selects the label
        if (!dragged && completed == true) {
            onSelected(hitIndex)
        }
    } else {
        val up = suspendForNextEvent(PointerEventPass.Main) ?: return
        // Movement beyond touch slop counts as a drag, not a tap, so no label is created.
        if ((up.position - down.position).getDistance() > viewConfiguration.touchSlop) return
        val text = textState.value
        val norm = normalizeOffset(down.position, bounds)
        val color = withOpacity(opacityState.value.toInt(), colorState.value, false)
        // Converts the pixel size back to a fraction of canvas width, the inverse of the scaling
        // used in hit-testing.
        val fontSize = sizeState.value.toFloat() / (bounds.right - bounds.left)
        val label = PaintLabel(
            text = text,
            anchor = norm,
            color = color,
            fontSize = fontSize,
            bold = boldState.value
        )
        onTextAdded(label)
    }
}
