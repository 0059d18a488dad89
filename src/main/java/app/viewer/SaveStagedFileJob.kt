/*
 * Saves the open document's pending edits into a staging file from a coroutine, reporting outcomes
 * through callbacks and Compose state. run first checks for pending edits and the size state, then
 * picks a target file, builds a save request from the shared edit flags, turns it into bytes and
 * writes them to stagingFile, each file step on the IO dispatcher. Only after that write succeeds
 * does it clear the edit flags, scratch files and undo/redo history and bump the version counter;
 * any throwable stops it with an error message instead.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import app.document2.EditorScratch
import app.document2.EditorReplayBase
import app.document2.ByteChunkBuffer
import app.document2.ViewerIntent
import app.office2.OfficeFamily
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateList as PageList
import messages.withErrorDetail
import np.NPFog
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.MutableState
internal class SaveStagedFileJob(
    private val document: ViewerIntent,
    private val scope: CoroutineScope,
    private val resultCallback: (String) -> Unit,
    private val context: Context,
    private val stagingFile: File,
    private val progressReporter: EditorReplayBase,
    private val fileStore: EditorScratch,
    private val resourcesProvider: MutableState<Resources>,
    private val errorState: MutableState<Boolean>,
    private val modifiedFlag: SnapshotStateList<Any?>,
    private val undoStack: PageList,
    private val redoStack: PageList,
    private val saveRequested: SnapshotStateList<Any?>,
    private val savingFlag: SnapshotStateList<Any?>,
    private val onSaved: (Boolean) -> Unit,
    private val sizeState: MutableState<DocContext>,
    private val tooLargeState: MutableState<Boolean>,
    private val backupRepository: OfficeFamily,
    private val completion: () -> Unit,
    private val titleState: MutableState<Boolean>,
    private val lockFlag: SnapshotStateList<Any?>,
    private val stopHandler: ByteChunkBuffer,
    private val saveCounter: MutableIntState2,
    private val versionCounter: MutableIntState2,
) {
    /**
     * Must be called from a coroutine; only the file steps move to Dispatchers.IO, while every
     * state update runs on the caller's context.
     */
    suspend fun run() {
        val hasEdits = DocUtils.hasPendingEdits(
            modifiedFlag,
            savingFlag,
            lockFlag,
            tooLargeState
        )
        // A recovery intent is saved even with no edits; otherwise nothing is written and
        // completion runs at once.
        if (!hasEdits && !document.isRecoveryIntent()) {
            completion()
            return
        }
        val sizeStateValue = sizeState.value
        // When the document is too large to save, the user gets a message and, unlike the no-edits
        // case, completion is not called.
        if (sizeStateValue === DocContext.TooLarge) {
            resultCallback(resourcesProvider.value.getString(R.string.office_editor_staged_too_large_to_save))
            return
        }
        val tooLarge = tooLargeState.value
        try {
            // If tooLargeState is false, the target comes from the block run on IO; otherwise the
            // store's active file is used as it is.
            val targetFile = if (!tooLarge) {
                withContext(Dispatchers.IO) {
                    PdfCleanupBlock(progressReporter).run()
                }
            } else {
                fileStore.activeFile()
            }
            val request = DocUtils.buildSaveRequest(
                backup = backupRepository,
                modifiedFlag = modifiedFlag,
                savingFlag = savingFlag,
                lockFlag = lockFlag,
                saveRequested = saveRequested,
                titleState = titleState,
                targetFile = targetFile
            )
            val bytes = withContext(Dispatchers.IO) {
                WriteBlock(request, context).run()
            }
            withContext(Dispatchers.IO) {
                ByteWriter(
                    context = context,
                    targetFile = stagingFile,
                    document = document,
                    bytes = bytes
                ).run()
            }
        } catch (t: Throwable) {
            // Any failure while building, writing or staging lands here, and returning before the
            // clearing steps leaves every edit flag, the scratch files and the undo history as
            // they were.
            val message = resourcesProvider.value.getString(NPFog.d(2132453303))
            resultCallback(withErrorDetail(message, t))
            return
        }
        progressReporter.clearDirty()
        DocUtils.clearAllEdits(
            modifiedFlag,
            savingFlag,
            lockFlag,
            saveRequested,
            saveCounter
        )
        tooLargeState.value = false
        withContext(Dispatchers.IO) { 
            CleanupTask(fileStore).run() 
        }
        stopHandler.clear()
        undoStack.clear()
        redoStack.clear()
        // This runs only after the flags, scratch files and both stacks are cleared, so anything
        // observing the counter sees the post-save state.
        DocUtils.setIntState(versionCounter, versionCounter.value + 1)
        // onSaved receives false, and completion is then called on this success path, just as it
        // is on the no-edits path.
        onSaved(false)
        completion()
    }
}
