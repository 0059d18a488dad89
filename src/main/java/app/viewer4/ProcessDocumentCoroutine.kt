/*
 * Starts a save of the open document, split by whether anything changed. With no pending page
 * edits and equal byte arrays, it saves the unchanged file at once if the mode allows saving.
 * Otherwise it waits, splits the edits into text edits and other edits, picks a permission name
 * and hands both lists to the PDF edit save task. Each call takes a new generation value and
 * passes it, with the tracker, to the saver.
 */
package app.viewer4

import android.content.Context
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.sync.Mutex

class ProcessDocumentCoroutine(
    private val requestId: app.document3.SaveTracker,
    private val pendingItems: t1.r_2,
    private val mode: app.document3.OpenDocument,
    private val context: Context,
    private val fromCache: Boolean,
    private val fileHashState: MutableState<Any?>,
    private val pageCounter: MutableIntState,
    private val pageState: MutableState<Any?>,
    private val isReadOnlyState: MutableState<Any?>,
    private val repository: app.document3.DocumentRepository,
    private val tempFile: File,
    private val cancelledState: MutableState<Any?>,
    private val mutexState: Mutex,
    private val toolSink: ToolSink,
    private val lockedState: MutableState<Any?>,
    private val settings: EditSettings,
    private val sideState: MutableState<Any?>,
    private val flagsState: MutableState<Any?>
) {
    suspend operator fun invoke() {
        // When this flag is true, no save starts and the generation is not advanced.
        if (fileHashState.getValue() as Boolean) return

        val requestToken = requestId.generation.incrementAndGet()

        val pageItems = ld.o_2.V0(pendingItems, pageCounter.intValue)
        // Arrays.equals counts two null arrays as equal, so a document with no bytes in either
        // state counts as unchanged.
        val unchanged = Arrays.equals(pageState.getValue() as ByteArray?, isReadOnlyState.getValue() as ByteArray?)

        if (pageItems.isEmpty() && unchanged) {
            if (!mode.canSave()) return
            app.document3.DocumentSaver.save(
                context,
                mode.name,
                mode.mimeType,
                requestId,
                requestToken,
                SaveUnchangedTask(requestId, requestToken, repository, context, tempFile, mode, null, 4)
            )
            return
        }

        // The wait can be cancelled, so a newer call can replace this one before any work is done.
        delay(1200L)

        // The bytes are read after the wait so that changes made during the pause are included.
        val fileBytes = pageState.getValue() as ByteArray?
        val allowed = ce.b_2.P(
            if (!(cancelledState.getValue() as Boolean) && !fromCache) {
                "pdf.annotate"
            } else {
                "pdf.edittext"
            }
        )

        val filtered = ArrayList<app.document3.PdfTextEdit>()
        for (item in pageItems) {
            if (item is app.document3.PdfTextEdit) filtered.add(item)
        }

        // Each pending item goes into exactly one of the two lists, depending on whether it is a
        // text edit.
        val result = ArrayList<app.document3.PdfEdit>()
        for (item in pageItems) {
            if (item !is app.document3.PdfTextEdit) result.add(item)
        }
        app.document3.DocumentSaver.save(
            context,
            mode.name,
            mode.mimeType,
            requestId,
            requestToken,
            SavePdfEditsTask(
                requestId, requestToken, mutexState, fileBytes, context, repository, filtered, result,
                toolSink, lockedState, fileHashState, settings, sideState, flagsState, tempFile, mode, allowed, null
            )
        )
    }

}
