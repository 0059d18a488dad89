/*
 * Saves the open document by waiting for it to finish loading, checking pending edits, and
 * skipping the write when there is nothing to save. Otherwise it applies the pending edits to the
 * document, encodes the result, and writes it through the session. After a successful write it
 * clears the edit state and reloads the snapshot from disk. Failures are reported through onError,
 * and the edit state is left as it was.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.strings.LocalizedStrings2
import app.strings.MiscStrings
import app.strings.OfficeStrings
import app.util.formatError
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun documentSaveJob(
    onError: (String) -> Unit,
    strings: LocalizedStrings2,
    pendingEdits: SnapshotStateList<*>,
    session: DocumentSession,
    onSaved: () -> Unit,
    scope: CoroutineScope,
    documentState: MutableState<LoadedDocument?>,
    loadingState: MutableState<Boolean>,
    selectionState: MutableState<Any?>,
    editorState: MutableState<*>,
    currentSnapshot: MutableState<ByteArray?>,
    dirtyState: MutableState<Boolean>,
    cellOverrides: SnapshotStateMap<*, *>,
    styleOverrides: SnapshotStateMap<*, *>,
    root: File,
    isLoading: (Boolean) -> Unit,
    errorState: MutableState<Any?>,
    exportAction: Function<*>,
) {
    // Wait for the document to finish loading if it is not available yet
    val document =
        documentState.value
            ?: snapshotFlow { documentState.value to loadingState.value }
                .first { (_, loading) -> !loading }
                .first
    // A null document here means loading finished without producing a document.
    if (document == null) {
        onError(strings.text(OfficeStrings.DocumentMissing))
        return
    }
    if (
        !validatePendingEdits(
            session,
            strings,
            pendingEdits,
            selectionState,
            documentState,
            editorState,
            currentSnapshot,
            dirtyState,
            cellOverrides,
            styleOverrides,
            false,
        )
    ) {
        onError(strings.text(OfficeStrings.InvalidEdits))
        return
    }
    // The document is unchanged when there are no pending edits, the dirty flag is off, and the
    // change tracker reports nothing. The caller is then told it is saved without any write.
    if (pendingEdits.isEmpty() && !dirtyState.value && !session.changeTracker.hasChanges()) {
        onSaved()
        return
    }

    // One failure handler covers all three steps: applying, encoding and writing.
    runCatching {
        val updated =
            withContext(Dispatchers.Default) {
                // The pending edits are merged into the loaded document on the Default dispatcher,
                // off the caller's thread.
                applyDocumentSnapshot(pendingEdits, root, document)
            }

        val encoded =
            withContext(Dispatchers.Default) {
                storeDocumentSnapshot(updated)
            }

        // Only the file write runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            session.writeDocument(root, encoded)
        }
        Unit
    }
        .onSuccess {
            // State is reset only after the write succeeds, so a failed save keeps every edit for
            // a retry.
            pendingEdits.clear()
            selectionState.value = null
            dirtyState.value = false
            errorState.value = null
            cellOverrides.clear()
            styleOverrides.clear()
            // The snapshot is reread from the written file rather than reused from the encoded
            // bytes.
            currentSnapshot.value =
                withContext(Dispatchers.Default) {
                    loadDocumentSnapshot(root)
                }
            isLoading(false)
            onSaved()
        }
        .onFailure { error ->
            onError(formatError(strings.text(MiscStrings.SaveFailed), error))
        }
}
