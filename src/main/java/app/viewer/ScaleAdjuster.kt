/*
 * Restores a saved selection position by scrolling a vertical ScrollState and, unless key is set,
 * a horizontal one, so the anchor's line comes into view. It then clears the saved request.
 */
package app.viewer

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.MutableState
internal suspend fun scaleAdjuster(
    linear: ScrollState,
    key: Boolean,
    density: ScrollState,
    guard: MutableState<SelectionOffset?>,
    errorMessage: MutableState<Pair<TextLayoutResult, String>?>,
    cache: MutableState<TextMatcher?>,
    fontInfos: MutableState<TextFieldValue>,
    ownerView: Int
) {
    // If any input is missing, the function returns before guard is cleared, so the request stays
    // pending for a later call.
    val selectionRestoration = guard.value ?: return
    val (paragraphPosition, text) = errorMessage.value ?: return
    val model = cache.value ?: return

    // A layout built for older text would map offsets onto the wrong lines.
    if (text != fontInfos.value.annotatedString.text) return

    val paraLayout = SearchHighlighter.createVisualTransform(ownerView, text)

    // Map the anchor into the displayed text and find its line
    val rawLineIdx = model.offsetOf(selectionRestoration.anchor) ?: 0
    val layoutLines = paraLayout.originalToTransformed(rawLineIdx)
    val globalLineIdx = paragraphPosition.multiParagraph.getLineForOffset(layoutLines)

    val lineTop = paragraphPosition.multiParagraph.getLineTop(globalLineIdx)

    // Vertical scroll to the line top
    val targetY = lineTop + selectionRestoration.width
    // PreventUserInput priority stops a user drag from interleaving with the restore.
    linear.scroll(MutatePriority.PreventUserInput, OffsetSettleLambda(targetY, 0, linear))

    // Horizontal scroll to the anchor position
    if (!key) {
        val targetX = paragraphPosition.getHorizontalPosition(layoutLines, true) + selectionRestoration.height
        density.scroll(MutatePriority.PreventUserInput, OffsetSettleLambda(targetX, 1, density))
    }

    // Cleanup
    guard.value = null
}
