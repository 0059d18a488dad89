package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import editor.SaveCoordinator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Debounced auto-save. Three seconds after the document changed, it builds a
 * new revision and saves a draft copy of it, unless a save is already pending
 * or the editor is locked.
 */
class AutoSaveJob2(
    private val autoSaveEnabled: Boolean,
    private val scope: CoroutineDispatcher,
    private val saver: DraftSaver,
    private val draftState: MutableState<DocumentHandle?>,
    private val documentState: MutableState<TextLayout?>,
    private val latestRevisionState: MutableState<PieceTable?>,
    private val sessionState: MutableState<TextFieldValue>,
    private val pendingState: MutableState<*>,
    private val lockState: MutableState<*>,
    private val savedState: MutableState<PieceTable?>
) {

    /**
     * Runs the auto-save.
     *
     * How it works:
     * 1. Returns if there is no draft or document, auto-save is off, or neither
     *    the revision nor the text changed.
     * 2. Waits three seconds.
     * 3. Returns if a save is pending or the editor is locked.
     * 4. Builds the new revision and its layout on [scope].
     * 5. Publishes the layout only when the text value and document are unchanged.
     * 6. Saves a draft of a new revision of at most 64 MiB.
     */
    suspend fun run() {
        val handle = draftState.value ?: return
        val layout = documentState.value ?: return
        // Nothing new to save when the document still holds the latest revision and its text
        // matches the session text.
        if (!autoSaveEnabled ||
            (layout.pieceTable === latestRevisionState.value &&
                sessionState.value.text == layout.text)
        ) {
            return
        }
        delay(3000L)
        // Rechecked after the wait, so a save or lock that began during the three seconds cancels
        // this run.
        if (pendingState.value != null || EditorLocks.isLocked(lockState)) return
        // Captured once so both builds use the same text, and a later change to the session shows
        // up in the check below.
        val session = sessionState.value
        val revision = withContext(
            scope,
            BuildRevisionTask(handle, layout, session, null, 1)
        ) as PieceTable
        val packed = withContext(
            scope,
            BuildLayoutTask(handle, layout, session, revision, null, 1)
        ) as TextLayout?
        if (sessionState.value == session &&
            documentState.value === layout &&
            packed != null
        ) {
            // Only published if no edit or document swap happened during the builds; otherwise an
            // outdated layout would replace newer state.
            documentState.value = packed
        }
        // The same revision object was already saved or is the latest one, so no duplicate draft
        // is written.
        if (revision === savedState.value || revision === latestRevisionState.value) {
            return
        }
        // Recorded before the size check, so an oversized revision counts as handled and is not
        // tried again.
        savedState.value = revision
        // The limit is 67,108,864 bytes; larger revisions get no draft.
        if (revision.estimatedSize() <= 64L * 1024L * 1024L) {
            val target = saver.draftTarget.value
            val savedAt = saver.clock.now()
            SaveCoordinator.runSave(
                saver.context,
                target.path,
                target.name,
                saver.clock,
                savedAt,
                SaveDraftTask(saver, target, handle, revision, null, 0)
            )
        }
    }
}
