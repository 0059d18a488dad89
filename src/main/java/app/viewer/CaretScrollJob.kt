/*
 * Scrolls so a saved text anchor returns to its saved viewport position once a layout at the
 * anchor's font scale exists; the anchor is cleared only after scrolling, so early returns leave
 * it pending.
 */
package app.viewer

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.text.TextLayoutResult
import kotlin.math.roundToInt

private suspend fun CaretScrollJob(
    localState: ScrollState,
    itemHeightPx: Int,
    controlsRowHeightPx: MutableState<TextFieldPinchAnchor?>,
    themeStickyZone: MutableState<TextLayoutResult?>,
) {
    val target = controlsRowHeightPx.value ?: return
    // Use the layout only if it was measured at the anchor's font scale.
    val layout = themeStickyZone.value
        ?.takeIf { it.layoutInput.style.fontSize == target.fontScale * baseFontSize } ?: return
    val line = layout.getLineForOffset(target.offset)
    val lineTop = layout.getLineTop(line)
    // Kept inside the line's height, and at least zero for an empty line.
    val withinLine = target.withinLine
        .coerceAtMost((layout.getLineBottom(line) - lineTop - 1.0F).coerceAtLeast(0.0F))
    // Let one frame pass before scrolling.
    withFrameNanos { }
    // E.g. 100 + 240 + 8 - 50 = 298.
    val caretTopPx = (itemHeightPx + lineTop + withinLine - target.viewportY)
        .roundToInt()
    localState.scrollTo(caretTopPx.coerceIn(0, localState.maxValue))
    controlsRowHeightPx.value = null
}
