/*
 * Collects values from several viewer flows, with kind choosing the handler: 0 finishes a save for
 * an EditorHost, 1 stores a Boolean in isOptionEnabled, 2 handles the pending page request, and
 * any other kind re-checks the pending receipt. Each handler reads mutableState and does its slow
 * checks on Dispatchers.IO. Before writing, it confirms by identity that the state and the receipt
 * or request it started with are still current, so a result computed for a replaced state is
 * dropped.
 */
package app.viewer3

import app.parts.PartNameFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 按 kind 处理查看器各状态流发出的值。
 */
class ViewerStateHandler(
    private val viewModel: ViewerModel,
    private val kind: Int
) : FlowCollector<Any?> {
    /**
     * Each branch casts the emitted value, so a flow of the wrong element type fails with
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                finishSave(value as EditorHost)
            }
            1 -> {
                viewModel.isOptionEnabled = value as Boolean
            }
            2 -> {
                resetLoadingState(value as Boolean)
            }
            else -> {
                refreshSelection()
            }
        }
    }

    private suspend fun refreshSelection() {
        val vm = viewModel
        val state = vm.mutableState
        val receipt = vm.pendingReceipt ?: return
        val current = state.value
        // IdleState returns early and keeps the pending receipt for a later emission.
        if (current == IdleState) {
            return
        }
        val document: ReadyState? = current as? ReadyState
        // A receipt that no longer matches the document's intent and options is discarded together
        // with its key.
        if (document == null || !ViewerModel.receiptMatches(receipt, document.intent, document.openOptions)) {
            vm.pendingReceipt = null
            vm.pendingReceiptKey = null
            return
        }
        val requiredKey = SaveFlow.receiptKey(document)
        // A key mismatch, a busy or read-only document, or a newer latest receipt only returns, so
        // the pending receipt can still be handled by a later emission.
        if (vm.pendingReceiptKey != requiredKey) {
            return
        }
        if (!document.isWritable || document.isBusy) {
            return
        }
        val latest = vm.latestReceipt.value
        if (latest != receipt.snapshot()) {
            return
        }
        val confirmed = withContext(Dispatchers.IO) { latest.belongsTo(document) }
        // The IO check can suspend, so both the state and the receipt are compared again before
        // the pending fields are cleared. A reload follows only if every reload condition still
        // holds.
        if (state.value === document && vm.pendingReceipt == receipt) {
            vm.pendingReceipt = null
            vm.pendingReceiptKey = null
            if (confirmed && document.reloadPending && document.error == null && !document.isEditing && !document.intent.isReadOnly && !document.isClosing) {
                vm.reloadCurrent()
            }
        }
    }

    private suspend fun finishSave(host: EditorHost) {
        val vm = viewModel
        val state = vm.mutableState
        val document: ReadyState = host as? ReadyState ?: return
        val currentReceipt = vm.currentReceipt ?: return
        // Only a PENDING receipt is finalized, so any other status, such as one already finished,
        // is ignored.
        if (currentReceipt.status != ProcessState.PENDING) {
            return
        }
        val verified = withContext(Dispatchers.IO) { vm.verifySavedOutput(document, currentReceipt) }
        if (!verified || state.value !== document || vm.currentReceipt != currentReceipt) {
            return
        }
        try {
            vm.finalizeReceipt(currentReceipt)
            return
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // re-check current ReadyState
            val value = state.value
            // The state may have been replaced while finalizeReceipt ran, so the output is checked
            // again against the latest ReadyState rather than the original document.
            val latestDocument: ReadyState = value as? ReadyState ?: return
            val stillSaved = withContext(Dispatchers.IO) { vm.verifySavedOutput(latestDocument, currentReceipt) }
            if (vm.currentReceipt != currentReceipt || !stillSaved || state.value !== latestDocument) {
                return
            }
            val diagnostic = ExportError(
                PartNameFactory.describe("The file was saved, but its result could not be finalized. Reopen this viewer to resume it safely.", e),
                latestDocument.isExternal
            )
            // The error state replaces the document only when the same receipt is still current
            // and the saved output is still verified.
            state.value = diagnostic
        }
    }

    private suspend fun resetLoadingState(canShow: Boolean) {
        val vm = viewModel
        val requests = vm.pageRequests
        val state = vm.mutableState
        val request = vm.pageRequest ?: return
        val value = state.value
        val document: ReadyState? = value as? ReadyState
        // An invalid request is cleared and its onCancel callback runs, whatever the value of
        // canShow.
        if (document == null || !document.pageRequestActive || SaveFlow.pageKey(document) != request.key || document.isBusy || (document.isExternal && !document.isWritable)) {
            requests.value = null
            request.onCancel?.invoke()
            // pageRequestActive is reset only if the state has not changed since it was read.
            if (document != null && document.pageRequestActive && state.value === document) {
                state.value = document.copy(pageRequestActive = false)
            }
            return
        }
        // When canShow is false, a valid request is left pending for a later emission.
        if (!canShow) {
            return
        }
        // This suspends until readiness.ready emits. A false value leaves the request untouched.
        val ready = vm.readiness.ready.first()
        if (ready && request.onReady != null) {
            var current: ReadyState? = state.value as? ReadyState
            if (current == null || !current.pageRequestActive || SaveFlow.pageKey(current) != request.key || current.isBusy || (current.isExternal && !current.isWritable)) {
                current = null
            }
            // Identity is checked because another request may have replaced this one while the
            // code waited for readiness.
            if (vm.pageRequest === request) {
                if (current == null) {
                    vm.cancelPageRequest()
                    return
                }
                // The request and the active flag are cleared before onReady runs, so the callback
                // sees no active request.
                requests.value = null
                state.value = current.copy(pageRequestActive = false)
                request.onReady?.invoke()
            }
        }
    }
}
