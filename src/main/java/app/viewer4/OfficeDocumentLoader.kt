/*
 * Saves edited office content and watches editor state for changes. loadOfficeDocument takes the
 * current or awaited document, checks the paragraph count and skips the write when nothing
 * changed. Otherwise it writes on the IO dispatcher, and only a successful write clears the edit
 * state and reloads the file bytes. observeOfficeChanges turns three state values into a snapshot
 * flow. It hands that flow and two callbacks to collectChanges, and the second callback runs
 * applyOfficeChanges with the shared editor state.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import docx.withErrorDetail
import app.document3.ContentIndexer
import app.document3.EditTracker
import app.document3.ImportOptions

internal suspend fun loadOfficeDocument(
    onMessage: (String) -> Unit,
    paragraphs: SnapshotStateList<Any?>,
    editTracker: EditTracker,
    onDone: () -> Unit,
    documentState: MutableState<OfficeDocument?>,
    pendingDocumentState: MutableState<Any?>,
    resourcesState: MutableState<Resources>,
    context: Context,
    selectionState: MutableState<Any?>,
    editingState: MutableState<Any?>,
    bytesState: MutableState<ByteArray?>,
    modifiedState: MutableState<Boolean>,
    insertedItems: SnapshotStateMap<Any?, Any?>,
    removedItems: SnapshotStateMap<Any?, Any?>,
    file: File,
    onEditingChange: (Boolean) -> Unit,
    highlightState: MutableState<Any?>
) {
    // A document already in documentState is used directly; awaitOfficeDocument runs only when it
    // is null, and it gets lambdas so it reads both states afresh whenever it calls them.
    val document = documentState.value
        ?: awaitOfficeDocument({ documentState.value }, { pendingDocumentState.value })
    // Still null after waiting means there is nothing to save into, so the user gets the
    // open-failed message and no write is tried.
    if (document == null) {
        onMessage(resourcesState.value.getString(R.string.office_msg_open_failed_not_saved))
        return
    }
    // The trailing false is passed as given; a failed check stops before any write and leaves
    // every state untouched.
    if (!hasValidParagraphCount(
            context,
            paragraphs,
            selectionState,
            documentState,
            editingState,
            bytesState,
            modifiedState,
            resourcesState,
            insertedItems,
            removedItems,
            false
        )
    ) {
        onMessage(resourcesState.value.getString(R.string.office_msg_keep_paragraph_count))
        return
    }
    // Nothing to save: close right away.
    if (paragraphs.isEmpty() && !modifiedState.value && !editTracker.hasPendingChanges()) {
        // All three conditions must hold: an empty list with modifiedState true or pending tracker
        // changes still goes on to save.
        onDone()
        return
    }
    // runCatching captures any failure of the save, so an error becomes a message instead of
    // escaping this function.
    val result = runCatching {
        withContext(Dispatchers.IO) { saveOfficeDocument(paragraphs, file, document, context, editTracker) }
    }
    if (result.isSuccess) {
        paragraphs.clear()
        selectionState.value = null
        modifiedState.value = false
        highlightState.value = null
        insertedItems.clear()
        removedItems.clear()
        // The bytes are re-read from the file just written so bytesState matches what is now on
        // disk.
        bytesState.value = withContext(Dispatchers.IO) { file.readBytes() }
        onEditingChange(false)
        onDone()
    }
    val error = result.exceptionOrNull()
    // On failure none of the state above is cleared, so the edits stay in place; the error detail
    // is appended to the localized message.
    if (error != null) {
        val message = resourcesState.value.getString(NPFog.d(2143493219))
        onMessage(withErrorDetail(message, error))
    }
}

internal suspend fun observeOfficeChanges(
    contentState: MutableState<Any?>,
    documentState: MutableState<Any?>,
    pageState: MutableState<Any?>,
    onChange: (Any?) -> Unit,
    titleState: MutableState<Any?>,
    paragraphs: SnapshotStateList<Any?>,
    insertedParagraphs: SnapshotStateList<Any?>,
    editTracker: EditTracker,
    onDone: () -> Unit,
    file: File,
    selectionState: MutableState<Any?>,
    editingState: MutableState<Any?>,
    options: ImportOptions,
    context: Context,
    importedFile: File,
    config: OfficeConfig,
    indexer: ContentIndexer,
    onMessage: (String) -> Unit,
    firstCount: MutableIntState,
    secondCount: MutableIntState,
    session: OfficeSession,
    thirdCount: MutableIntState
) {
    // snapshotFlow emits a new Triple when any of the three reads changes and skips a value equal
    // to the last one emitted.
    val changes = snapshotFlow { Triple(contentState.value, documentState.value, pageState.value) }
    collectChanges(
        changes,
        { onChange(titleState.value) },
        {
            // The three observed states are not passed here; applyOfficeChanges works from the
            // paragraph lists, tracker, counters and session instead.
            applyOfficeChanges(
                paragraphs,
                insertedParagraphs,
                editTracker,
                onDone,
                onChange,
                file,
                selectionState,
                editingState,
                titleState,
                options,
                context,
                importedFile,
                config,
                indexer,
                onMessage,
                firstCount,
                secondCount,
                session,
                thirdCount
            )
        }
    )
}
