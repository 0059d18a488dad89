/*
 * Brings the caret of an editable document's selection into view in two passes. First it scrolls
 * the LazyListState so the list item for the focus cell's line is present. After a short delay, it
 * locates the caret rectangle in the focus cell's layout, compares it with the root bounds, and
 * scrolls the list vertically and the slideshow ScrollState horizontally. A final delay precedes
 * refreshing the selection controller, and every lookup that comes back null or detached ends the
 * call quietly.
 */
package document.render

import android.support.v4.media.session.b_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import source.TextSource

suspend fun scrollToSelection(
    textSource: TextSource?,
    selectionManager: HyperlinkOverlayController?,
    layoutModel: DocumentModel?,
    scrollState: LazyListState,
    slideshow: ScrollState,
    isEditable: Boolean,
) {
    if (textSource != null || !isEditable || layoutModel == null) return

    // Bring the line holding the selection focus into the list
    val sel = layoutModel.getSelection() ?: return
    val pos = sel.focus
    val cell = layoutModel.cells.getOrNull(pos.cellIndex) ?: return
    val line = cell.lineIndex
    // When the focus is at offset 0 of cell 0, the list is always scrolled to that item at offset
    // 0, even if the item is already visible.
    val bodyAtTop = pos.cellIndex == 0 && pos.offset == 0

    if (bodyAtTop || scrollState.layoutInfo.visibleItemsInfo.none { it.index == line }) {
        scrollState.scrollToItem(line, 0)
    }
    // The pause lets the list lay out the new item before its coordinates are read.
    delay(16)

    // Scroll both axes so the caret rectangle lies inside the root bounds
    val sPos = layoutModel.getSelection() ?: return
    val segIdx = sPos.focus.cellIndex
    val selMan = selectionManager ?: return
    val lines = selMan.lineCoordinates ?: return
    val bubble0 = lines[segIdx] ?: return
    if (!bubble0.isAttached) return
    val root = selMan.rootCoordinates ?: return
    if (!root.isAttached) return

    val layoutResult = selMan.layoutResults[segIdx]
    val (start, end) = if (layoutResult != null) {
        val input = layoutResult.layoutInput
        val text = input.text
        // The offset is clamped to the text length; for example, offset 12 in a 10-character text
        // uses 10.
        val cursor = layoutResult.getCursorRect(sPos.focus.offset.coerceIn(0, text.text.length))
        val bounds = b_2.x(
            cursor,
            text.text.length == 0,
            bubble0.size.height.toFloat(),
            input.style.paragraphStyle.textAlign,
            input.layoutDirection == LayoutDirection.Rtl,
            layoutResult.size.width
        )
        bubble0.O(Offset(bounds.left, bounds.top)) to bubble0.O(Offset(bounds.right, bounds.bottom))
    } else {
        // Without a text layout for the cell, the whole cell box stands in for the caret.
        bubble0.O(Offset.Zero) to bubble0.O(Offset(bubble0.size.width.toFloat(), bubble0.size.height.toFloat()))
    }

    val rootStart = root.O(Offset.Zero)
    val rootEnd = root.O(Offset(root.size.width.toFloat(), root.size.height.toFloat()))
    // Root corners are ordered with min and max, so the bounds passed on run from smaller to
    // larger in each axis.
    val dy = b_2.f0(start.y, end.y, min(rootStart.y, rootEnd.y), max(rootStart.y, rootEnd.y))
    val dx = b_2.f0(start.x, end.x, min(rootStart.x, rootEnd.x), max(rootStart.x, rootEnd.x))

    // Vertical correction scrolls the list and horizontal correction scrolls the slideshow; a zero
    // value skips that scroll.
    if (dy != 0f) {
        scrollState.scrollBy(dy)
    }
    if (dx != 0f) {
        slideshow.scrollBy(dx)
    }
    delay(16)
    // The refresh comes after a pause so the controller reads the positions left by the scrolls.
    selMan.refresh(layoutModel)
}
