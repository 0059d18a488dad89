/*
 * Builds the pointer-input handler that lets a user grab an existing text label or tap to create a
 * new one. Each gesture starts at the first down and hit-tests the labels in textBoundsState
 * against the page rectangle in pageLayoutState. A hit hands the pointer to LabelDragHandler and
 * reports a click if the label never moved. A miss waits for release, and for a tap within touch
 * slop builds a MarkupLabel from the current text, color, size and bold settings, then passes it
 * to onLabelReadyFn. Label sizes are stored relative to page width, so both hit-testing and
 * creation convert with that width.
 */
package app.viewer4

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * The state holders are read when a gesture runs, not when this function is called, so later
 * changes apply to the next gesture.
 */
internal fun labelPlacementContinuation(
    pageLayoutState: MutableState<Rect?>,
    textBoundsState: MutableState<List<*>>,
    onLabelReadyFn: (MarkupLabel) -> Unit,
    labelsStateHolder: MutableState<String>,
    labelsListHolder: MutableState<Color>,
    textStateHolder: MutableState<Int>,
    sizeStateHolder: MutableState<Float>,
    boldStateHolder: MutableState<Boolean>,
    onLabelClickFn: (Int) -> Unit,
    fontRuleFn: () -> Unit,
    viewportFn: (Int, Offset) -> Unit
): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    // Passing requireUnconsumed = false lets the gesture begin even if another handler already
    // consumed the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    val bounds = pageLayoutState.value ?: return@gesture
    val range = bounds.right - bounds.left
    // Without a positive page width no relative conversion is possible, so the gesture ends here.
    if (range <= 0f) {
        return@gesture
    }
    val labels = textBoundsState.value
    val position = down.position
    val probe = Paint()

    // Search from the topmost label down for one whose padded text box contains the pointer
    var token: Int? = null
    for (i in labels.size - 1 downTo 0) {
        // Entries that are not MarkupLabel, or whose text is blank, can never be hit.
        val label = labels[i] as? MarkupLabel ?: continue
        if (label.text.isBlank()) continue
        val origin = toScreenPosition(label.position, bounds)
        // label.size is a fraction of page width, so 0.02 on a 1000 px page gives a 20 px font.
        val fontSize = label.size * range
        probe.textSize = fontSize
        probe.typeface = if (label.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val width = probe.measureText(label.text)
        // Padding is at least 12 px and grows to a fifth of the font size: a 20 px font gets 12,
        // and a 100 px font gets 20.
        val padding = max(12.0f, 0.2f * fontSize)
        val left = origin.x - padding
        val right = origin.x + width + padding
        if (left <= position.x && position.x <= right) {
            val top = origin.y - padding
            // The box extends 1.25 font sizes below the origin, so the origin is treated as the
            // top edge of the text.
            val bottom = 1.25f * fontSize + origin.y + padding
            if (top <= position.y && position.y <= bottom) {
                token = i
                break
            }
        }
    }

    if (token != null) {
        // The list is reread here, so if it changed and the index no longer holds a MarkupLabel,
        // the gesture ends instead of dragging.
        val label = textBoundsState.value.getOrNull(token) as? MarkupLabel ?: return@gesture
        val grabOffset = down.position - toScreenPosition(label.position, bounds)
        val labelMoved = Ref.BooleanRef()
        val completed = drag(
            down.id,
            LabelDragHandler(
                pageLayoutState, labelMoved, down, this, fontRuleFn, textBoundsState, token, grabOffset,
                viewportFn
            )
        )
        // A finished drag that never moved the label counts as a click on it
        if (!labelMoved.element && completed) {
            onLabelClickFn(token)
        }
        return@gesture
    }

    // A tap on empty space places a new label there
    val up = waitForUpOrCancellation(PointerEventPass.Main)
    // A null result means the pointer was cancelled or consumed. Movement beyond touch slop counts
    // as a drag over empty space and creates nothing.
    if (up != null && (up.position - down.position).getDistance() <= viewConfiguration.touchSlop) {
        // The size setting is divided by page width: 24 on an 800 px page is stored as 0.03, which
        // the hit test turns back into 24 px.
        val record = MarkupLabel(
            labelsStateHolder.value,
            toRelativePosition(down.position, bounds),
            resolveLabelColor(textStateHolder.value, labelsListHolder.value, false),
            sizeStateHolder.value / (bounds.right - bounds.left),
            boldStateHolder.value
        )
        onLabelReadyFn(record)
    }
}
