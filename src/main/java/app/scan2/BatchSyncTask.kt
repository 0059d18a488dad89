/*
 * Reconciles persisted and in-memory scan state when the flow resumes, and decides what to show,
 * rebuild or clean up. It first loads any pending output from requestStore. A recovered record for
 * a request other than the selected receipt goes to results or error unless activeLease still owns
 * it. It then parses selectedReceipt and operationState, restores a receipt that belongs to a
 * different request, and branches on the operation phase ordinal. After each IO step it re-reads
 * the shared states and writes only if they are unchanged, so a newer update made meanwhile is
 * kept.
 */
package app.scan2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.files.DeleteStatus
import app.viewer3.RecorderHandle
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model2.CreateOutput
import app.strings.HandoffState
import app.strings.ViewerViewModel

internal suspend fun runBatchSyncTask(
    activeLease: RecorderHandle, appDir: File, requestStore: ViewerViewModel,
    pendingOutput: MutableState<CreateFailure?>, selectedReceipt: MutableState<String?>,
    results: MutableState<CreateOutput?>, error: MutableState<CreateOutput?>,
    operationState: MutableState<OperationState?>, context: Context,
    imageList: MutableState<List<String>>, pagesState: MutableState<List<String>>,
    errorCodeValue: MutableState<Int>, skippedFiles: MutableState<List<ShareDocument>?>,
    runningJob: MutableState<Boolean>, toolType: MutableState<String?>,
    pendingCleanup: MutableState<List<String>?>, flow: MutableState<ScanFlowState>,
) {
    val loaded = withContext(Dispatchers.IO) { runCatching { requestStore.loadPendingOutput() } }
    // A load that throws is reported as MissingPendingOutput, and nothing else is checked.
    if (loaded.exceptionOrNull() != null) {
        pendingOutput.value = CreateFailure(OperationErrorCode.MissingPendingOutput)
        return
    }
    val recovered = loaded.getOrNull()
    if (recovered != null) {
        val recoveredRequestId = recovered.record.hash
        val selected = parseReceiptToken(selectedReceipt.value)
        // The checks run only when the recovered record differs from the selected receipt; a null
        // selection with any recovered hash also enters them.
        if (selected?.requestId != recoveredRequestId) {
            // A record still Waiting that no active lease owns is handed to results as-is.
            if (recovered.record.state == HandoffState.Waiting && !activeLease.ownsRequestNow(recoveredRequestId)) {
                results.value = recovered
                return
            }
            // Any other record that no lease owns goes to error. Owned records fall through to the
            // normal processing below.
            if (!activeLease.ownsRequestNow(recoveredRequestId)) {
                error.value = recovered
                return
            }
        }
    }

    val operation = parseOperationState(operationState)
    var localOutput = parseReceiptToken(selectedReceipt.value)
    // A receipt token is present but can't be parsed, so it is dropped together with the current
    // operation.
    if (selectedReceipt.value != null && localOutput == null) {
        selectedReceipt.value = null
        operation?.requestId?.let { clearOperationIfOwned(operationState, it) }
        pendingOutput.value = CreateFailure(OperationErrorCode.SavedResultUnavailable)
        return
    }
    // A receipt for a different request is restored on its own; when there is no operation at all,
    // any parsed receipt counts as different.
    val otherOutput = if (localOutput != null && localOutput.requestId != operation?.requestId) localOutput else null
    if (otherOutput != null) {
        val receiptToken = selectedReceipt.value
        withContext(Dispatchers.IO) { restoreReceiptOutput(context, otherOutput) }
        // Only act if nothing changed while the receipt was restored.
        if (parseOperationState(operationState) != operation || selectedReceipt.value != receiptToken) return
        selectedReceipt.value = null
        if (operation == null) {
            pendingOutput.value = CreateFailure(OperationErrorCode.SavedResultUnavailable)
            return
        }
        // Cleared so that the phase branches below never treat the restored receipt as this
        // operation's output.
        localOutput = null
    }
    if (operation == null) return

    val requestId = operation.requestId
    when (operation.phase.ordinal) {
        0 -> return
        1, 2 -> {
            // Entries that parseFilePair can't read are skipped.
            val files = imageList.value.mapNotNull { parseFilePair(it) }
            val pages = pagesState.value
            withContext(Dispatchers.IO) { rebuildBatchOutput(files, context, operation, pages) }
            val latest = parseOperationState(operationState)
            if (latest != null) {
                val tool = operation.tool
                // State is cleared only if the same request and tool is still in Building or
                // Cancelling and the pages did not change during the rebuild.
                if (latest.requestId == operation.requestId && latest.tool == tool &&
                    listOf(ScanFlowState.Building, ScanFlowState.Cancelling).contains(latest.phase) &&
                    pagesState.value == pages
                ) {
                    imageList.value = emptyList()
                    errorCodeValue.value = 0
                    clearOperationIfOwned(operationState, operation.requestId)
                    skippedFiles.value = null
                    // For ScanToPdf with pages left, the running flag is set through setStateFlag.
                    if (tool == ScanMode.ScanToPdf && pagesState.value.isNotEmpty()) {
                        setStateFlag(runningJob, true)
                    }
                    pendingOutput.value = CreateFailure(OperationErrorCode.MissingPendingOutput)
                }
            }
        }
        3 -> {
            val images = imageList.value
            val (staged, failure) = withContext(Dispatchers.IO) { validateStagedInputs(images, context) }
            // Stale if the operation or the image list changed during validation.
            if (parseOperationState(operationState) != operation || imageList.value != images) return
            // A non-empty valid set replaces imageList with re-encoded pairs and keeps the
            // operation running.
            if (staged.isNotEmpty() && failure == null) {
                imageList.value = staged.map {
                    listOf(it.displayName, it.path).joinToString("|", transform = ::encodeFilePairPart)
                }
                return
            }
            // Otherwise the operation is cleared, any staged files are deleted, and the validation
            // failure is reported, or MissingPendingOutput if there is none.
            imageList.value = emptyList()
            errorCodeValue.value = 0
            clearOperationIfOwned(operationState, operation.requestId)
            DeleteStatus.stopObservingAndDelete(appDir, staged.map { File(it.path) })
            pendingOutput.value = failure ?: CreateFailure(OperationErrorCode.MissingPendingOutput)
        }
        4 -> {
            // A receipt for this request moves the flow to Result. For ScanPdf or ScanImages whose
            // toolType equals the request id, the scan pages are also discarded.
            if (localOutput?.requestId == requestId) {
                advanceOperation(operationState, requestId, ScanFlowState.Result)
                val selection = parseToolSelection(localOutput!!.toolSpec)
                if (listOf(ToolAction.ScanPdf, ToolAction.ScanImages).contains(selection?.tool) &&
                    requestId != null && requestId == toolType.value
                ) {
                    toolType.value = null
                    discardScanPages(appDir, pagesState, pendingCleanup, flow, runningJob)
                }
                return
            }
            // A request still held by the active lease is left alone; otherwise the operation is
            // resumed from the current pages.
            if (activeLease.ownsRequestNow(requestId!!)) return
            val pages = pagesState.value
            withContext(Dispatchers.IO) { resumeOperation(context, operation, pages) }
            // Pages are discarded only if neither the operation nor the pages changed while it
            // resumed.
            if (parseOperationState(operationState) == operation && pagesState.value == pages) {
                discardOperationPages(toolType, pagesState, runningJob, operationState, operation.requestId)
                pendingOutput.value = CreateFailure(OperationErrorCode.MissingPendingOutput)
            }
        }
        5 -> {
            // This phase is kept only when the selected receipt matches the request; otherwise it
            // is cleared as unavailable.
            if (localOutput?.requestId != requestId) {
                clearOperationIfOwned(operationState, requestId)
                pendingOutput.value = CreateFailure(OperationErrorCode.SavedResultUnavailable)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
