/*
 * Builds deferred suspend tasks for three batch exports: an animated GIF from images, one merged
 * PDF, and one joined MP4. Each task runs its heavy work on the IO dispatcher and gets a Result
 * back. It then stops if the coroutine was cancelled or if the caller's activeOperation state no
 * longer holds this operation. Otherwise it clears progress and either hands the output to the
 * shared save helpers or ends the operation and sets error. The video task also owns a temporary
 * workspace, which it clears on every exit path.
 */
package app.batch

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import history.HistoryStore
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import media.OutputTooLargeException
import storage.StorageRepository
import storage.StorageSettings
import tools.currentOperation
import tools.endOperation
import tools.saveOutputBytes
import tools.saveOutputFile
import video.joinVideos
import workspace.TempWorkspace

/**
 * Nothing runs when this is called; the returned lambda does the work when invoked. All the
 * MutableState arguments are shared with the caller, which reads them for progress, result and
 * error display.
 */
internal fun imagesToGifTask(
    operation: CreateOperation,
    options: String,
    uris: List<Uri>,
    context: Context,
    tag: String,
    activeOperation: MutableState<CreateOperation?>,
    progress: MutableState<Float?>,
    baseName: String,
    onSaved: (Uri) -> Unit,
    settings: StorageSettings,
    repository: StorageRepository,
    lastSavedUri: MutableState<Uri?>,
    history: HistoryStore,
    error: MutableState<ToolError?>,
    lastSavedName: MutableState<String?>,
    showResult: MutableState<Boolean>,
    lastSavedSize: MutableState<Long?>,
    lastSavedMime: MutableState<String?>,
    lastStats: MutableState<ToolRunStats?>
): suspend () -> Unit = task@{
    val result = withContext(Dispatchers.IO) { buildGif(options, uris, context, tag) }
    // If the coroutine was cancelled during the IO work, this throws CancellationException, so a
    // cancelled task neither saves nor reports an error.
    coroutineContext.ensureActive()
    // A newer operation has replaced this one; drop the result silently.
    if (currentOperation(activeOperation) != operation) return@task
    // Progress is cleared only after the result is known to belong to the active operation.
    progress.value = null
    result.onSuccess { gif ->
        val name = outputName(gif.name, "-animated", "gif", baseName)
        // Stats record the frame count, the per-frame delay and the final byte size.
        val stats = ToolRunStats(ToolKind.ImagesToGif, gif.frameCount, gif.frameDelayMs, gif.bytes.size.toLong())
        saveOutputBytes(
            onSaved, settings, repository, activeOperation, lastSavedUri, history, error, lastSavedName, showResult,
            lastSavedSize, lastSavedMime, lastStats, tag, gif.bytes, "image/gif", name, stats, false
        )
    }
    val failure = result.exceptionOrNull()
    // The operation check is repeated before an error is reported, so a failure only surfaces for
    // the operation that is still active.
    if (failure != null && currentOperation(activeOperation) == operation) {
        // The operation is ended before the error is published.
        endOperation(activeOperation, tag)
        error.value = toolError(failure, ToolErrorKind.GifBuildFailed)
    }
}

internal fun mergePdfsTask(
    operation: CreateOperation,
    options: String,
    uris: List<Uri>,
    context: Context,
    tag: String,
    activeOperation: MutableState<CreateOperation?>,
    progress: MutableState<Float?>,
    baseName: String,
    onSaved: (Uri) -> Unit,
    settings: StorageSettings,
    repository: StorageRepository,
    lastSavedUri: MutableState<Uri?>,
    history: HistoryStore,
    error: MutableState<ToolError?>,
    lastSavedName: MutableState<String?>,
    showResult: MutableState<Boolean>,
    lastSavedSize: MutableState<Long?>,
    lastSavedMime: MutableState<String?>,
    lastStats: MutableState<ToolRunStats?>
): suspend () -> Unit = task@{
    val result = withContext(Dispatchers.IO) { mergePdfs(options, uris, context, tag) }
    coroutineContext.ensureActive()
    // A newer operation has replaced this one; drop the result silently.
    if (currentOperation(activeOperation) != operation) return@task
    progress.value = null
    // mergePdfs yields a pair: the name used for the output and the merged bytes.
    result.onSuccess { (sourceName, bytes) ->
        val name = outputName(sourceName, "-combined", "pdf", baseName)
        // The count recorded here is the number of input files, not the number of pages.
        val stats = ToolRunStats(ToolKind.MergePdfs, uris.size, outputBytes = bytes.size.toLong())
        saveOutputBytes(
            onSaved, settings, repository, activeOperation, lastSavedUri, history, error, lastSavedName, showResult,
            lastSavedSize, lastSavedMime, lastStats, tag, bytes, "application/pdf", name, stats, false
        )
    }
    val failure = result.exceptionOrNull()
    if (failure != null && currentOperation(activeOperation) == operation) {
        endOperation(activeOperation, tag)
        error.value = toolError(failure, ToolErrorKind.MergeFailed)
    }
}

/**
 * Unlike the two byte-based tasks, this one writes its output to a file in a temporary workspace.
 * It saves through saveOutputFile, passing outputDir and the source URIs as strings.
 */
internal fun joinVideosTask(
    workDir: File,
    operation: CreateOperation,
    uris: List<Uri>,
    context: Context,
    tag: String,
    activeOperation: MutableState<CreateOperation?>,
    progress: MutableState<Float?>,
    baseName: String,
    onSaved: (Uri) -> Unit,
    settings: StorageSettings,
    repository: StorageRepository,
    lastSavedUri: MutableState<Uri?>,
    history: HistoryStore,
    error: MutableState<ToolError?>,
    lastSavedName: MutableState<String?>,
    showResult: MutableState<Boolean>,
    outputDir: File
): suspend () -> Unit = task@{
    val workspace = TempWorkspace(workDir, null)
    try {
        val result = withContext(Dispatchers.IO) { joinVideos(uris, context, tag, workspace) }
        coroutineContext.ensureActive()
        // A newer operation has replaced this one; drop the result silently.
        if (currentOperation(activeOperation) != operation) return@task
        progress.value = null
        result.onSuccess { joined ->
            // The joined file must have been written inside the temporary workspace.
            check(workspace.contains(joined.file))
            val name = outputName(joined.name, "-joined", "mp4", baseName)
            val stats = ToolRunStats(
                ToolKind.JoinVideos,
                uris.size,
                outputBytes = joined.sizeBytes,
                videoDetails = joined.details
            )
            saveOutputFile(
                onSaved, settings, repository, activeOperation, lastSavedUri, history, error, lastSavedName,
                showResult, outputDir, tag, joined.file, "video/mp4", name, stats, uris.map { it.toString() }
            )
        }
        val failure = result.exceptionOrNull()
        if (failure != null && currentOperation(activeOperation) == operation) {
            endOperation(activeOperation, tag)
            // An oversized output maps to a dedicated error that carries the limit; any other
            // failure maps to the generic join error.
            error.value = if (failure is OutputTooLargeException) {
                // 256 MiB output limit.
                ToolError(ToolErrorKind.JoinOutputTooLarge, 268435456L)
            } else {
                toolError(failure, ToolErrorKind.JoinFailed)
            }
        }
    } finally {
        // Clean up the temporary workspace even when the task is cancelled.
        withContext(NonCancellable + Dispatchers.IO) { workspace.clear() }
    }
}
