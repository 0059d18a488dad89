/*
 * Runs one of two suspendable export steps against Compose state holders, chosen by which
 * constructor builds the object. Each constructor captures a lambda, and invoke runs it without
 * using the scope it is given. The saved-result step checks that the current export request is
 * waiting at the Result stage. It loads the saved result on the IO dispatcher and then restores,
 * resumes, or delivers it and clears the request. The document step checks that the shown document
 * still matches the pending name and location. It then opens an already created URI, creates a new
 * document on the IO dispatcher, or on failure shows a toast and falls back to starting a save.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.common.ExportedFile
import app.common.ToastHolder
import app.documents.DocumentCreator
import app.export.SavedResultLoader
import app.save.SaveController
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Either hands a finished export result to its destination, or creates the
 * target document for a pending save, depending on the constructor used.
 */
class ExportResultAction private constructor(
    private val action: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds the saved-result step. The state holders are only captured here: their values are
     * read and written when the step is invoked, so every invocation sees the state as it is then.
     */
    constructor(
        context: Context,
        resultKeyState: MutableState<Any?>,
        targetNameState: MutableState<Any?>,
        targetFolderState: MutableState<Any?>,
        requestIdState: MutableState<Any?>,
        requestState: MutableState<Any?>,
        requestHistoryState: MutableState<Any?>,
        pendingUriState: MutableState<Any?>,
        pendingMimeState: MutableState<Any?>,
        pendingFormatState: MutableState<Any?>,
        pendingNameState: MutableState<Any?>,
        exportReadyState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
        pickerState: MutableState<Any?>,
        progressState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        retryState: MutableState<Any?>,
        permissionState: MutableState<Any?>,
        conflictState: MutableState<Any?>,
        resumeState: MutableState<Any?>,
        failureState: MutableState<Any?>,
        failureRequestState: MutableState<Any?>,
        openResultState: MutableState<Any?>,
        folderHandlerState: MutableState<Any?>,
        folderFallbackState: MutableState<Any?>,
        file: File,
        host: ExportHost,
        hostKey: ExportKey
    ) : this({
        // Nothing runs at construction; this lambda becomes the action that invoke runs.
        deliverSavedResult(
            context, resultKeyState, targetNameState, targetFolderState, requestIdState, requestState,
            requestHistoryState, pendingUriState, pendingMimeState, pendingFormatState, pendingNameState,
            exportReadyState, dialogState, pickerState, progressState, errorState, retryState, permissionState,
            conflictState, resumeState, failureState, failureRequestState, openResultState, folderHandlerState,
            folderFallbackState, file, host, hostKey
        )
    })

    /**
     * Builds the document-creation step, capturing the holders, the opener, the model and the save
     * controller for later invocation.
     */
    constructor(
        context: Context,
        uriOpener: UriOpener,
        documentState: MutableState<Any?>,
        pendingNameState: MutableState<Any?>,
        pendingLocationState: MutableState<Any?>,
        createNameState: MutableState<Any?>,
        createMimeState: MutableState<Any?>,
        createdUriState: MutableState<Any?>,
        resourcesState: MutableState<Any?>,
        viewModel: ViewerModel,
        saveController: SaveController,
        saveTargetState: MutableState<Any?>,
        saveFormatState: MutableState<Any?>,
        saveNameState: MutableState<Any?>,
        saveOptionsState: MutableState<Any?>,
        failureMessage: String,
        saveProgressState: MutableState<Any?>,
        exportMenuState: MutableState<Any?>,
        formatPickerState: MutableState<Any?>,
        qualityState: MutableState<Any?>,
        fileNameDialogState: MutableState<Any?>,
        folderPickerState: MutableState<Any?>,
        overwriteDialogState: MutableState<Any?>,
        progressDialogState: MutableState<Any?>,
        errorDialogState: MutableState<Any?>,
        shareSheetState: MutableState<Any?>,
        confirmDialogState: MutableState<Any?>,
        renameState: MutableState<Any?>,
        optionsState: MutableState<Any?>
    ) : this({
        createDocument(
            context, uriOpener, documentState, pendingNameState, pendingLocationState, createNameState,
            createMimeState, createdUriState, resourcesState, viewModel, saveController, saveTargetState,
            saveFormatState, saveNameState, saveOptionsState, failureMessage, saveProgressState, exportMenuState,
            formatPickerState, qualityState, fileNameDialogState, folderPickerState, overwriteDialogState,
            progressDialogState, errorDialogState, shareSheetState, confirmDialogState, renameState, optionsState
        )
    })

    /**
     * The scope argument is ignored and the action runs in the caller's coroutine. Invoking the
     * same object again reruns the whole step against current state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        action()
    }

    companion object {
        /**
         * Delivers a saved export result only when all pending values are present and the request
         * is still the current one. The request must also be awaiting its Result stage. Every path
         * through the delivery branch clears the pending result so it is handled once.
         */
        private suspend fun deliverSavedResult(
            context: Context,
            resultKeyState: MutableState<Any?>,
            targetNameState: MutableState<Any?>,
            targetFolderState: MutableState<Any?>,
            requestIdState: MutableState<Any?>,
            requestState: MutableState<Any?>,
            requestHistoryState: MutableState<Any?>,
            pendingUriState: MutableState<Any?>,
            pendingMimeState: MutableState<Any?>,
            pendingFormatState: MutableState<Any?>,
            pendingNameState: MutableState<Any?>,
            exportReadyState: MutableState<Any?>,
            dialogState: MutableState<Any?>,
            pickerState: MutableState<Any?>,
            progressState: MutableState<Any?>,
            errorState: MutableState<Any?>,
            retryState: MutableState<Any?>,
            permissionState: MutableState<Any?>,
            conflictState: MutableState<Any?>,
            resumeState: MutableState<Any?>,
            failureState: MutableState<Any?>,
            failureRequestState: MutableState<Any?>,
            openResultState: MutableState<Any?>,
            folderHandlerState: MutableState<Any?>,
            folderFallbackState: MutableState<Any?>,
            file: File,
            host: ExportHost,
            hostKey: ExportKey
        ) {
            // A missing result key, target name or request id means nothing is pending, and the
            // step returns without changing any state. The target folder may be null, which
            // selects opening the result instead of writing it to a folder.
            val resultKey = resultKeyState.value as String? ?: return
            val targetName = targetNameState.value as String? ?: return
            val targetFolder = targetFolderState.value as String?
            val requestId = requestIdState.value as String? ?: return
            val request = ExportRequests.current(requestState, requestHistoryState)
            val pendingUri = pendingUriState.value as String?
            val pendingMime = pendingMimeState.value as String?
            if (request?.id != requestId || request?.stage != ExportStage.Result || pendingUri != null || pendingMime != null) {
                return
            }
            // The loader runs on the IO dispatcher and its result may be null. A null result is
            // only acted on in the final branch, which reports it as unavailable.
            val saved = withContext(Dispatchers.IO, SavedResultLoader(3, context, resultKey, null)) as ExportedFile?
            if (!ExportRequests.isAwaiting(host, hostKey, requestState, requestHistoryState, requestId, ExportStage.Result)) {
                if (host.find(hostKey) != null) {
                    ExportRecovery.restore(
                        context,
                        file,
                        pendingUriState.value as String?,
                        pendingMimeState.value as String?,
                        ExportRequests.readInt(pendingFormatState),
                        pendingNameState.value as String?,
                        resultKey
                    )
                }
            } else if (!ExportRequests.isReady(exportReadyState)) {
                // The export is not ready yet, so the state holders themselves, not their values,
                // are handed on together with the request id. Nothing is cleared here, so the
                // pending result stays in place.
                ExportRequests.resume(
                    context, file, pendingUriState, pendingMimeState, pendingFormatState, pendingNameState,
                    resultKeyState, targetNameState, targetFolderState, requestIdState, dialogState, pickerState,
                    progressState, errorState, retryState, permissionState, conflictState, resumeState,
                    requestState, requestHistoryState, requestId
                )
            } else {
                // The finally block clears the key, name, folder and id even if a handler throws.
                // A later invocation then stops at the first check instead of delivering the same
                // result twice.
                try {
                    // A result that could not be loaded is recorded as a SavedResultUnavailable
                    // failure for this request id. The request is still completed below.
                    if (saved == null) {
                        ExportRequests.fail(
                            failureState, failureRequestState, ExportError.SavedResultUnavailable, requestId,
                            "The saved export result is no longer available."
                        )
                    } else if (targetFolder == null) {
                        (openResultState.value as (ExportedFile, String) -> Unit)(saved, targetName)
                    } else {
                        // The folder handler is optional. Without it, the fallback receives only
                        // the folder and the file, not the request id.
                        val folderHandler = folderHandlerState.value as ((String, ExportedFile, String) -> Unit)?
                        if (folderHandler != null) {
                            folderHandler(targetFolder, saved, requestId)
                        } else {
                            (folderFallbackState.value as (String, ExportedFile) -> Unit)(targetFolder, saved)
                        }
                    }
                } finally {
                    resultKeyState.value = null
                    targetNameState.value = null
                    targetFolderState.value = null
                    requestIdState.value = null
                    // Completion is recorded after the four pending values are cleared, so the
                    // request is never marked complete while they are still set.
                    ExportRequests.complete(requestState, requestHistoryState, RequestCompleted(requestId))
                }
            }
        }

        /**
         * Runs in two passes: the first creates the document and stores its URI, and the next
         * invocation opens that URI and clears the pending creation values. Each pass first checks
         * that the pending save still belongs to the shown document.
         */
        private suspend fun createDocument(
            context: Context,
            uriOpener: UriOpener,
            documentState: MutableState<Any?>,
            pendingNameState: MutableState<Any?>,
            pendingLocationState: MutableState<Any?>,
            createNameState: MutableState<Any?>,
            createMimeState: MutableState<Any?>,
            createdUriState: MutableState<Any?>,
            resourcesState: MutableState<Any?>,
            viewModel: ViewerModel,
            saveController: SaveController,
            saveTargetState: MutableState<Any?>,
            saveFormatState: MutableState<Any?>,
            saveNameState: MutableState<Any?>,
            saveOptionsState: MutableState<Any?>,
            failureMessage: String,
            saveProgressState: MutableState<Any?>,
            exportMenuState: MutableState<Any?>,
            formatPickerState: MutableState<Any?>,
            qualityState: MutableState<Any?>,
            fileNameDialogState: MutableState<Any?>,
            folderPickerState: MutableState<Any?>,
            overwriteDialogState: MutableState<Any?>,
            progressDialogState: MutableState<Any?>,
            errorDialogState: MutableState<Any?>,
            shareSheetState: MutableState<Any?>,
            confirmDialogState: MutableState<Any?>,
            renameState: MutableState<Any?>,
            optionsState: MutableState<Any?>
        ) {
            // Any UI state other than ReadyState ends the step and leaves all pending values in
            // place.
            val current = documentState.value as? ReadyState ?: return
            val record = current.record
            // The pending name and location must equal the current record's. Otherwise the viewer
            // has moved to another document and this request is left alone.
            if (pendingNameState.value as String? != record.name || pendingLocationState.value as String? != record.location) {
                return
            }
            val content = record.content
            // Without real content or export permission, nothing is created and the pending values
            // stay set.
            if (content == null || DocumentContents.isPlaceholder(content) || !EditPermissions.canExport(current.editable, current.writable)) {
                return
            }
            val name = createNameState.value as String? ?: return
            val mimeType = createMimeState.value as String? ?: return
            val createdUri = createdUriState.value as String?
            if (createdUri != null) {
                uriOpener.invoke(Uri.parse(createdUri))
                createNameState.value = null
                createMimeState.value = null
                createdUriState.value = null
                pendingNameState.value = null
                pendingLocationState.value = null
                return
            }
            // Creation runs on the IO dispatcher, and a null URI means it failed.
            val uri = withContext(Dispatchers.IO, DocumentCreator(context, name, mimeType, null, 29)) as Uri?
            if (uri != null) {
                // Only the URI is stored; the name and MIME type stay set so the next pass takes
                // the open branch above.
                createdUriState.value = uri.toString()
            } else {
                val text = (resourcesState.value as Resources).getString(R.string.viewer_documents_create_failed)
                // Any toast still tracked through the weak reference is cancelled first so
                // messages do not queue up. The new toast is then tracked the same way.
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, text, Toast.LENGTH_SHORT)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
                // The creation values are cleared before the fallback, and createdUriState is
                // still null, so a later pass returns at the name check.
                createNameState.value = null
                createMimeState.value = null
                pendingNameState.value = null
                pendingLocationState.value = null
                // The fallback save gets the same MIME type and name as a pair, and runCatching
                // turns any exception it throws into a result value.
                val result = runCatching {
                    ViewerActions.startSave(
                        viewModel, saveController, saveTargetState, saveFormatState, saveNameState,
                        saveOptionsState, Pair(mimeType, name)
                    )
                }
                // If starting the save threw, progress is cleared, all dialogs are reset and
                // failureMessage is shown as a toast.
                if (result.exceptionOrNull() != null) {
                    saveProgressState.value = null
                    ViewerActions.resetDialogs(
                        exportMenuState, formatPickerState, qualityState, fileNameDialogState, folderPickerState,
                        overwriteDialogState, progressDialogState, errorDialogState, shareSheetState,
                        confirmDialogState, renameState, optionsState
                    )
                    ToastHolder.lastToast?.get()?.cancel()
                    val failureToast = Toast.makeText(context.applicationContext, failureMessage, Toast.LENGTH_SHORT)
                    ToastHolder.lastToast = WeakReference(failureToast)
                    failureToast.show()
                }
            }
        }
    }
}
