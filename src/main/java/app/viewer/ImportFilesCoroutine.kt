/*
 * Each entry point forwards its arguments to another object and keeps no state of its own. Three
 * of them build a pair of task objects and pass both to ClockSync.tryCommit under the caller's
 * timestamp. startImportJob instead runs a RenderCleanup on the IO dispatcher, and
 * startEditorDraft opens a session and returns whatever openSession gives back. Any shared state
 * lives in the objects passed in, such as the ClockSync, the Compose state or the session manager.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import document.render.DocxEditSession
import document.render.GroupedLists
import app.data.PreparedExactOpenRecent
import app.document2.ClockSync
import app.document2.EditorReplayBase
import app.document2.ExactTrialRecordContinuation
import app.document2.FirstContentAuthorizationRequest
import app.document2.StreamSessionManager
import app.document2.ViewerIntent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startTextImport(
    clockSync: ClockSync,
    timestamp: Long,
    fileUri: String,
    abortActive: CaptionStyle,
    context: Context,
    abort: File,
    currentFilePassword: String,
    currentFileName: String
) {
    // The first task carries the URI and the caption style, and the second carries the context,
    // the target file, the password and the name. Both are committed together under one timestamp.
    clockSync.tryCommit(
        timestamp,
        ResumableTask2(fileUri, abortActive, null, 10),
        ViewerTask2(context, abort, currentFilePassword, currentFileName, null)
    )
}

suspend fun startFolderImport(
    clockSync: ClockSync,
    timestamp: Long,
    tempFolderFileUri: DocxEditSession,
    tempFileUri: GroupedLists,
    context: Context,
    abort: File,
    selectedFileUri: ViewerIntent,
    redoLoading: MutableState<*>
) {
    // This has the same shape as startTextImport, but the second task gets the ViewerIntent and
    // the redoLoading state in place of a password and a file name.
    clockSync.tryCommit(
        timestamp,
        ResumableTask2(tempFolderFileUri, tempFileUri, null, 1),
        Producer(context, selectedFileUri, redoLoading, abort, null)
    )
}

suspend fun startSourceImport(
    clockSync: ClockSync,
    timestamp: Long,
    tempFolderFileUri: EditorReplayBase,
    tempFileUri: ArrayList<*>,
    drag: ArrayList<*>,
    context: Context,
    abort: File,
    selectedFileUri: ViewerIntent
) {
    // The same EditorReplayBase object goes into both tasks, so they share it rather than each
    // getting its own copy.
    clockSync.tryCommit(
        timestamp,
        Candidate(tempFolderFileUri, tempFileUri, drag, context, null, 2),
        FileStoreCoroutine(context, abort, selectedFileUri, tempFolderFileUri, null, 4)
    )
}

suspend fun startImportJob(
    clockSync: ClockSync,
    timestamp: Long,
    selectedFileUri: ViewerIntent,
    context: Context,
    tempFileUri: EditorReplayBase,
    abort: PendingEdit,
    tree: ArrayList<*>,
    drag: File
) {
    // withContext suspends the caller until RenderCleanup finishes on Dispatchers.IO. The
    // ClockSync and the timestamp are handed to RenderCleanup instead of being committed here.
    withContext(
        Dispatchers.IO,
        RenderCleanup(clockSync, timestamp, selectedFileUri, context, tempFileUri, abort, tree, drag, null)
    )
}

/**
 * The continuation callback is passed through unchanged, next to an ExactTrialRecordContinuation
 * that holds the manager and the request.
 */
suspend fun startEditorDraft(
    manager: StreamSessionManager,
    request: FirstContentAuthorizationRequest,
    continuation: (Boolean) -> Unit,
    abort: String,
    tempFolderFileUri: String,
    tempFileUri: PreparedExactOpenRecent,
    drag: Long,
    fileName: String
) = manager.openSession(
        request.key,
        request.name,
        continuation,
        ExactTrialRecordContinuation(abort, manager, request, tempFolderFileUri, tempFileUri, drag, fileName, null)
)
