/*
 * Builds a suspend block that keeps the end of a DocumentEditor selection on screen. It reads the
 * selection and scrolls the lazy list to that paragraph's item if needed. After waiting a frame,
 * it reads the selection again and measures the cursor against the viewport, using coordinates
 * held by the EditorOverlayState. Deltas from scrollDelta go to the list and to the horizontal
 * ScrollState, and one frame later the overlay gets update. A missing editor, selection, overlay
 * or attached layout ends the block early.
 */
package app.docx

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.adjustCursorRect
import util.scrollDelta

/**
 * Scrolls [listState] vertically and [horizontalScroll] horizontally so that the
 * end of the editor's selection lies inside the viewport, then hands the editor
 * to [overlay].
 */
fun boundsJob(
    enabled: Boolean,
    visible: Boolean,
    editor: DocumentEditor?,
    listState: LazyListState,
    overlay: EditorOverlayState?,
    horizontalScroll: ScrollState,
): suspend CoroutineScope.() -> Unit = job@{
    if (!enabled || !visible) {
        return@job
    }
    val model = editor ?: return@job
    val selection = model.getSelection() ?: return@job
    val pos = selection.end
    val paragraphIndex = pos.paragraph
    // The paragraph index maps to a list item index; a paragraph index outside paragraphs ends the
    // job.
    val nId = model.paragraphs.getOrNull(paragraphIndex)?.itemIndex ?: return@job
    val isAtStart = paragraphIndex == 0 && pos.offset == 0

    // Bring the paragraph's list item on screen unless it is already visible.
    if (isAtStart || listState.layoutInfo.visibleItemsInfo.none { it.index == nId }) {
        // At the very start of the document, the item's top is aligned with the viewport even when
        // the item is already partly visible.
        listState.scrollToItem(nId, 0)
    }
    // Wait a frame so the new layout is available.
    delay(16L)

    // The selection is read again because the first read came before the scroll and the frame
    // delay.
    val sessionBox = model.getSelection() ?: return@job
    val pos2 = sessionBox.end
    val newIndex = pos2.paragraph

    val layouts = overlay ?: return@job
    // Only attached coordinates are used; otherwise the job ends without scrolling or updating the
    // overlay.
    val listA = layouts.paragraphCoordinates?.get(newIndex)?.takeIf { it.isAttached } ?: return@job
    val layout = layouts.viewportCoordinates?.takeIf { it.isAttached } ?: return@job

    // Cursor bounds in root coordinates; the whole paragraph when no text layout is known.
    val textLayout = layouts.textLayouts[newIndex]
    val bounds = if (textLayout != null) {
        val input = textLayout.layoutInput
        val text = input.text
        // The offset is clamped to the text length, so an offset of 12 in a 10-character paragraph
        // measures the cursor at 10.
        val rect = adjustCursorRect(
            textLayout.getCursorRect(pos2.offset.coerceIn(0, text.text.length)),
            text.text.isEmpty(),
            listA.size.height.toFloat(),
            input.style.textAlign,
            input.layoutDirection == LayoutDirection.Rtl,
            textLayout.size.width,
        )
        Pair(
            listA.localToRoot(Offset(rect.left, rect.top)),
            listA.localToRoot(Offset(rect.right, rect.bottom)),
        )
    } else {
        Pair(
            listA.localToRoot(Offset.Zero),
            listA.localToRoot(Offset(listA.size.width.toFloat(), listA.size.height.toFloat())),
        )
    }
    val cursorStart = bounds.first
    val cursorEnd = bounds.second

    val viewportStart = layout.localToRoot(Offset.Zero)
    val viewportEnd = layout.localToRoot(Offset(layout.size.width.toFloat(), layout.size.height.toFloat()))

    // The viewport corners are ordered with min and max, so each axis passes its lower bound
    // before its upper one.
    val verticalDelta = scrollDelta(
        cursorStart.y,
        cursorEnd.y,
        min(viewportStart.y, viewportEnd.y),
        max(viewportStart.y, viewportEnd.y),
    )
    val horizontalDelta = scrollDelta(
        cursorStart.x,
        cursorEnd.x,
        min(viewportStart.x, viewportEnd.x),
        max(viewportStart.x, viewportEnd.x),
    )
    // A zero delta skips scrollBy on that axis.
    if (verticalDelta != 0f) {
        listState.scrollBy(verticalDelta)
    }
    if (horizontalDelta != 0f) {
        horizontalScroll.scrollBy(horizontalDelta)
    }
    // Another frame lets the scroll settle before the overlay reads new positions.
    delay(16L)
    layouts.update(model)
}
