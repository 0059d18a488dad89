/*
 * Rebuilds the document by passing the edit lists and a RebuildTask snapshot of the current states
 * to processEdits, then writes the returned result back into the Compose states. A null result
 * only shows a failure message and leaves every state as it was. On success the entries map is
 * replaced, the modified flag is recomputed, the revision counter is raised and reloadDocument
 * runs last.
 */
package app.viewer

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.text.TextKey
import app.text.TextProvider
import java.io.File
import java.util.Arrays

internal class RebuildDocumentAction(
    private val entries: SnapshotStateMap<Any?, Any?>,
    private val edits: List<Any?>,
    private val pendingEdits: List<Any?>,
    private val reporter: StatusReporter,
    private val texts: TextProvider,
    private val documentState: MutableState<Any?>,
    private val layoutState: MutableState<Any?>,
    private val modifiedState: MutableState<Boolean>,
    private val selectionState: MutableState<Any?>,
    private val sourceFile: File,
    private val bytesState: MutableState<ByteArray?>,
    private val savedBytesState: MutableState<ByteArray?>,
    private val revision: MutableLongState,
    private val previewState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // entries.toMap() hands the task a copy, so the map it sees does not change when entries
        // is cleared and refilled below.
        val result: RebuildResult? = processEdits(
            edits,
            pendingEdits,
            10,
            50331648L,
            RebuildTask(
                sourceFile,
                entries.toMap(),
                documentState.value,
                layoutState.value,
                modifiedState.value,
                selectionState.value,
                reporter,
                null,
            ),
        )
        if (result == null) {
            reporter.showMessage(texts.get(TextKey.REBUILD_FAILED))
        } else {
            val bytes = result.bytes
            // Clearing before putAll drops keys that the result no longer contains instead of
            // merging old and new entries.
            entries.clear()
            entries.putAll(result.entries)
            documentState.value = result.document
            layoutState.value = result.layout
            bytesState.value = bytes
            selectionState.value = result.selection
            // The document counts as modified when the result says so or its bytes differ from the saved ones.
            var modified = false
            if (!result.dirty) {
                val saved = savedBytesState.value
                if (saved != null && !Arrays.equals(bytes, saved)) {
                    modified = true
                }
            } else {
                modified = true
            }
            modifiedState.value = modified
            // Raised by one on each successful rebuild, for example 4 becomes 5; a failed rebuild
            // leaves it unchanged.
            revision.longValue = revision.longValue + 1L
            reloadDocument(sourceFile, reporter, previewState, documentState)
        }
    }
}
