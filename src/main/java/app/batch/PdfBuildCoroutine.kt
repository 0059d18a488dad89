/*
 * Turns a list of images into a PDF and saves pending cell edits back into a document file,
 * updating the Compose state that the screens read. runBatchPdfBuild builds the PDF on the IO
 * dispatcher. It then drops the outcome if the coroutine was cancelled or the request has been
 * replaced. Otherwise it hands the bytes and build stats to saveGeneratedDocument, or clears the
 * request and shows an error. runPdfBuildAndSave writes a copy of the edits, resets the editing
 * state and reloads the file, while runPdfBuildSave passes its arguments unchanged to
 * saveEditedDocument.
 */
package app.batch

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.create.clearRequest
import app.create.currentRequest
import app.create.saveGeneratedDocument
import app.data.DocumentRepository
import app.data.RecentsRepository
import app.document.DocumentEditor
import app.document.DocumentOptions
import app.document.FileInfo
import app.editing.ExportSettings
import app.editing.SaveTracker
import app.editing.applyEdits
import app.editing.saveEditedDocument
import app.errors.describeError
import app.settings.AppPreferences
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableIntState

/**
 * Builds a PDF from the given images and hands it to the shared save path.
 */
suspend fun runBatchPdfBuild(
    request: PdfBuildRequest,
    fileName: String,
    imageUris: List<Uri>,
    context: Context,
    title: String,
    requestState: MutableState<PdfBuildRequest?>,
    progress: MutableState<Any?>,
    onSaved: (Any?) -> Unit,
    repository: DocumentRepository,
    recents: RecentsRepository,
    pendingSave: MutableState<Any?>,
    preferences: AppPreferences,
    errorMessage: MutableState<String?>,
    progressDialog: MutableState<Any?>,
    savedDocument: MutableState<Any?>,
    conflictPrompt: MutableState<Any?>,
    namePrompt: MutableState<Any?>,
    resultMessage: MutableState<Any?>,
) {
    // The build runs off the main thread, and its outcome is read as a Result, so a failed build
    // comes back as a value instead of being thrown here.
    val outcome = withContext(Dispatchers.IO) {
        buildImagesPdf(fileName, imageUris, context, title)
    }
    // If this coroutine was cancelled during the build, this throws, so no state below is touched.
    coroutineContext.ensureActive()
    // A newer build replaced this one while it was running.
    if (currentRequest(requestState) != request) {
        return
    }
    // Progress is cleared before either branch, so it is reset on success and on failure alike.
    progress.value = null
    outcome.onSuccess { output ->
        val outputName = buildOutputFileName(output.suggestedName, "", "pdf", fileName)
        // These stats go with the bytes to saveGeneratedDocument: the operation kind, the image
        // page count, the skipped image count and the output size in bytes.
        val stats = PdfBuildResult(
            PdfOperation.ImagesToPdf,
            output.imagePages,
            output.skippedImages,
            output.bytes.size,
        )
        saveGeneratedDocument(
            onSaved,
            repository,
            recents,
            requestState,
            pendingSave,
            preferences,
            errorMessage,
            progressDialog,
            savedDocument,
            conflictPrompt,
            namePrompt,
            resultMessage,
            title,
            output.bytes,
            "application/pdf",
            outputName,
            stats,
            false,
        )
    }
    val error = outcome.exceptionOrNull()
    // Only a request that is still current is cleared and given the build error message.
    if (error != null && currentRequest(requestState) == request) {
        clearRequest(requestState, title)
        errorMessage.value = pdfErrorMessage(error, PdfActionError.BuildPdf)
    }
}

/**
 * Writes the pending edits into the file, resets the editing state and reloads the file's bytes.
 */
suspend fun runPdfBuildAndSave(
    edits: SnapshotStateMap<String, String>,
    info: FileInfo,
    onFinished: () -> Unit,
    scope: CoroutineScope,
    hasChanges: MutableState<Boolean>,
    file: File,
    context: Context,
    selection: SnapshotStateList<String>,
    highlights: SnapshotStateList<String>,
    onDirtyChanged: (Boolean) -> Unit,
    activeCell: MutableState<Any?>,
    editingValue: MutableState<Any?>,
    documentBytes: MutableState<ByteArray?>,
    onError: (String) -> Unit,
    resources: State<Resources>,
) {
    // With no edits, no flagged changes and no recovery file, there is nothing to write, so the
    // call finishes without touching the file.
    if (edits.isEmpty() && !hasChanges.value && !info.recovery) {
        onFinished()
        return
    }
    // Any exception from copying or writing the edits becomes a failure result instead of escaping
    // this function.
    val result = scope.runCatching {
        // The live state map is copied first, so the write on the IO thread works on a fixed set
        // of edits even if the UI changes the map meanwhile.
        val snapshot = edits.toMap().toMutableMap()
        withContext(Dispatchers.IO) {
            applyEdits(snapshot, file, context, info)
        }
    }
    result.onSuccess {
        // The editing state is reset only after the write succeeds; on failure the edits stay in
        // place and a later save can retry them.
        edits.clear()
        activeCell.value = null
        hasChanges.value = false
        editingValue.value = null
        selection.clear()
        highlights.clear()
        // The file is read again so documentBytes shows what applyEdits actually wrote.
        val bytes = withContext(Dispatchers.IO) {
            file.readBytes()
        }
        documentBytes.value = bytes
        onDirtyChanged(false)
        onFinished()
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // The string from the current resources is passed with the error to describeError, and its
        // result goes to onError.
        val message = resources.value.getString(NPFog.d(2143493219))
        onError(describeError(message, error))
    }
}

/**
 * Runs the document save with the current editor state.
 */
suspend fun runPdfBuildSave(
    edits: SnapshotStateMap<String, String>,
    pendingEdits: SnapshotStateMap<String, String>,
    info: FileInfo,
    onFinished: () -> Unit,
    onDirtyChanged: (Boolean) -> Unit,
    file: File,
    documentBytes: MutableState<ByteArray?>,
    hasChanges: MutableState<Boolean>,
    activeCell: MutableState<Any?>,
    options: DocumentOptions,
    context: Context,
    exportFile: File,
    exportSettings: ExportSettings,
    editor: DocumentEditor,
    onError: (String) -> Unit,
    firstValue: MutableIntState,
    secondValue: MutableIntState,
    tracker: SaveTracker,
    thirdValue: MutableIntState,
) {
    // Arguments are forwarded in the same order they were received.
    saveEditedDocument(
        edits,
        pendingEdits,
        info,
        onFinished,
        onDirtyChanged,
        file,
        documentBytes,
        hasChanges,
        activeCell,
        options,
        context,
        exportFile,
        exportSettings,
        editor,
        onError,
        firstValue,
        secondValue,
        tracker,
        thirdValue,
    )
}
