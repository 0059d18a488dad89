/*
 * Two suspend steps of the PDF protect flow. The first can extract a compressed file on the
 * default dispatcher, then resets the editing state and reloads bytes. The second reads a pending
 * output back on the IO dispatcher. It then either records a failure or passes the bytes to
 * saveOperationOutput, along with the operation's id, file name, MIME type and overwrite flag.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.scan2.CreateFailure
import app.scan2.CreateSuccess
import app.scan2.OperationErrorCode
import app.scan2.ResultActionRunner
import app.scan2.clearOperationIfOwned
import app.scan2.saveOperationOutput
import app.strings.ContinuationRecord
import app.strings.LocalizedStrings2
import app.strings.PendingCreateOutput
import app.strings.ViewerStrings2
import app.strings.ViewerViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import widgets.FileDirectoryScanStore
import app.viewer3.SuspendLoader

private suspend fun runPdfProtectPipeline(
    finder: Function1<String, Unit>,
    material: LocalizedStrings2,
    evaluator: SnapshotStateMap<*, *>,
    crop: SnapshotStateList<*>,
    cancellationToken: SnapshotStateList<*>,
    item: Function1<Boolean, Unit>,
    tempFile: MutableState<ByteArray?>,
    compressedBytes: MutableState<Boolean>,
    enhancedBytes: EditorSession,
    callbacks: File,
    encryptionButton: Function3<*, *, *, *>,
    settings: MutableState<PageSnapshot?>,
    zipRequest: MutableState<String?>,
    bytes: MutableState<ByteArray?>
) {
    val value = tempFile.value
    // Extraction runs only when the flag is set and buffered bytes exist. Otherwise the settings
    // value stays as it was.
    if (compressedBytes.value && value != null) {
        val a = withContext(
            Dispatchers.Default,
            ExtractCompressedFile(enhancedBytes, callbacks, value, encryptionButton, null, 7)
        ) ?: run {
            finder.invoke(material.getString4(ViewerStrings2))
            return
        }
        settings.value = a
    }
    // This reset runs only after a successful or skipped extraction. The map, both lists, the
    // request and the buffered bytes are emptied before fresh bytes are read.
    evaluator.clear()
    zipRequest.value = null
    compressedBytes.value = false
    tempFile.value = null
    crop.clear()
    cancellationToken.clear()
    bytes.value = withContext(
        Dispatchers.Default,
        BufferedReader2(callbacks, null, 6)
    )
    // item(false) is called last, after bytes holds the newly read value.
    item.invoke(false)
}

private suspend fun runPdfProtectFinish(
    error: ContinuationRecord,
    result: PendingCreateOutput,
    settings: CreateSuccess,
    notification: ViewerViewModel,
    errorBuffer: MutableState<Any?>,
    progress: MutableState<Any?>,
    job: MutableState<Any?>,
    request: Function1<Any?, Unit>,
    loader: SuspendLoader,
    scanStore: FileDirectoryScanStore,
    uri: MutableState<Any?>,
    callback: MutableState<Any?>,
    writeLambda: MutableState<Any?>,
    trimStep: MutableState<Any?>,
    viewerInfo: MutableState<Any?>
) {
    val data: ByteArray? = withContext(
        Dispatchers.IO,
        ResultActionRunner(
            notification,
            result,
            null, 0
        )
    ).getOrNull()
    var bytes = data
    // When the output is missing, progress keeps the pending output and job gets a
    // MissingPendingOutput failure, so no save is attempted.
    if (bytes == null) {
        // The pending output could not be read back
        clearOperationIfOwned(errorBuffer, error.operationId)
        progress.value = result
        job.value = CreateFailure(OperationErrorCode.MissingPendingOutput)
        return
    }
    saveOperationOutput(
        request, loader, scanStore, errorBuffer, uri,
        notification, job, progress, callback, writeLambda,
        trimStep, viewerInfo, error.operationId, bytes,
        error.fileName, error.mimeType, settings, error.overwrite
    )
}
