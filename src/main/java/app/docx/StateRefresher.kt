/*
 * Independent suspend helpers for the editor and viewer. They scroll an overlay into view,
 * delegate a column summary, trim a document's native heap after a pause, and refresh a session:
 * when there is a selection, its text is captured, the range may collapse to its end, and the text
 * is sent to the session's watcher.
 */
package app.docx

import boxing.Boxing
import app.document3.BinaryDecoders
import editing.Session
import handles.HandleMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.viewer.ViewerUtils
import app.viewer4.PdfHandle
import selection.SelectionUtils
import sources.DocumentSource
import text.Defaults
import widgets.PageHelper

suspend fun refreshOverlay(
    overlay: EditorOverlayState?,
    count: Int,
    shouldScroll: Boolean
) {
    // Skips the scroll when there is no overlay, the count is zero or negative, or scrolling is
    // off.
    if (overlay == null || count <= 0 || !shouldScroll) return
    PageHelper.scrollIntoView(overlay.lock)
}

suspend fun summarizeColumns(
    sampleLimit: Int,
    models: List<*>,
    left: Boolean
): Any {
    return BinaryDecoders.summarizeColumn(sampleLimit, models, left)
}

suspend fun trimNativeHeap(
    handle: PdfHandle,
    fling: Boolean
) {
    if (!fling) {
        // Runs only when no fling is active; cancelling the coroutine during this delay skips the
        // trim.
        delay(700)
        withContext(Dispatchers.IO) {
            handle.trimNativeHeap()
        }
    }
}

suspend fun refreshSession(
    session: Session,
    shouldRefresh: Boolean
) {
    var scope: Any? = null
    if (!Defaults.isCollapsed(session.currentValue.range)) {
        if (session.transformation !is DocumentSource) {
            scope = SelectionUtils.getSelectedText(session.currentValue)
            if (shouldRefresh) {
                // Collapse the range to its end
                val zoom = Defaults.end(session.currentValue.range)
                // Keeps the content and sets both ends of the range to the old end.
                val updated = Session.createValue(session.currentValue.content, ViewerUtils.rangeOf(zoom, zoom))
                session.onValueChange.invoke(updated)
                session.setHandleState(HandleMode.None)
            }
        }
    }
    // Text is submitted even when shouldRefresh is false, as long as the watcher exists.
    if (scope != null) {
        val watcher = session.watcher
        if (watcher != null) {
            val boxed = Boxing.box(scope)
            watcher.submit(boxed)
        }
    }
}
