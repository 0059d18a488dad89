/*
 * Reacts to values from several flows, with mode choosing the reaction: finishing a pending save
 * when a Ready state arrives, recording foreground status, answering a resume prompt, or flushing
 * a deferred save. Each handler suspends for IO or preference reads. Afterwards it checks again
 * that mutableUiState holds the identical Ready object and that the save or resume request is
 * unchanged, and stops if not. Changes to view model fields (pendingSave, deferredSave,
 * resumePrompt, uiState) are made only after those checks pass.
 */
package app.viewer3

import errors.errorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class ViewerStateCollector(
    val viewModel: ViewerViewModel,
    val mode: Int
) : FlowCollector<Any?> {

    suspend fun collectState(value: ViewerState) {
        val viewModel = this.viewModel
        val uiState = viewModel.mutableUiState
        val ready = value as? ViewerState.Ready ?: return
        // Only a save job whose status is PENDING is finalized; any other status or no job ends
        // here.
        val pending = viewModel.pendingSave?.takeIf { it.status == SaveJobStatus.PENDING } ?: return
        val canFinalize = withContext(Dispatchers.IO) { viewModel.canFinalize(ready, pending) }
        // canFinalize suspended, so the state may have moved on; the identity check (!==) demands
        // the very same Ready object, not an equal copy.
        if (!canFinalize || uiState.value !== ready || viewModel.pendingSave != pending) {
            return
        }
        try {
            viewModel.finalizeSave(pending)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Error) {
            throw e
        } catch (e: Exception) {
            // The error is shown only if the same pending save is still valid for the current
            // Ready state; otherwise the failure is dropped without a message.
            val current = uiState.value as? ViewerState.Ready ?: return
            val stillValid = withContext(Dispatchers.IO) { viewModel.canFinalize(current, pending) }
            if (viewModel.pendingSave == pending && stillValid && uiState.value === current) {
                uiState.value = ViewerState.Error(
                    errorMessage(
                        "The file was saved, but its result could not be finalized. Reopen this viewer to resume it safely.",
                        e
                    ),
                    current.isModified
                )
            }
        }
    }

    suspend fun clearPendingState() {
        val viewModel = this.viewModel
        val uiState = viewModel.mutableUiState
        val job = viewModel.deferredSave ?: return
        val state = uiState.value
        // While Idle the deferred save is kept for a later emission.
        if (state == ViewerState.Idle) {
            return
        }
        val ready = state as? ViewerState.Ready
        // A deferred save for another document, or any non-Ready state, is discarded.
        if (ready == null || !ViewerViewModel.isSameDocument(job, ready.document, ready.source)) {
            viewModel.deferredSave = null
            viewModel.deferredSaveKey = null
            return
        }
        // These cases keep the deferred save and wait: key mismatch, an unpersisted document, or a
        // busy state.
        if (viewModel.deferredSaveKey != fileKey(ready) || !ready.isPersisted || ready.isBusy) {
            return
        }
        val active = viewModel.activeSaveJob.value
        if (active != job.snapshot()) {
            return
        }
        val saved = withContext(Dispatchers.IO) { verifySaved(active, ready) }
        // The deferred save is cleared only if nothing changed during verification. A reload
        // follows only when the save was verified and the viewer is idle, for example with no
        // dialog, no editing, and not closing.
        if (uiState.value === ready && viewModel.deferredSave == job) {
            viewModel.deferredSave = null
            viewModel.deferredSaveKey = null
            if (saved && ready.isLoaded && ready.pendingDialog == null && !ready.isEditing &&
                !ready.document.isTemporary && !ready.isClosing
            ) {
                viewModel.reloadDocument()
            }
        }
    }

    suspend fun cancelAndReset(value: Boolean) {
        val viewModel = this.viewModel
        val resumePrompt = viewModel.resumePrompt
        val uiState = viewModel.mutableUiState
        val request = viewModel.resumeRequest ?: return
        val ready = uiState.value as? ViewerState.Ready
        // && binds tighter than ||, so the last clause means modified but not yet persisted. Any
        // of these conditions cancels the request.
        if (ready == null || !ready.isAwaitingResume || documentKey(ready) != request.key || ready.isBusy ||
            ready.isModified && !ready.isPersisted
        ) {
            resumePrompt.value = null
            request.onCancel?.invoke()
            // isAwaitingResume is reset only if the state was not replaced meanwhile.
            if (ready != null && ready.isAwaitingResume && uiState.value === ready) {
                uiState.value = ready.copy(isAwaitingResume = false)
            }
            return
        }
        // false leaves the prompt and request in place.
        if (!value) {
            return
        }
        val confirmed = viewModel.preferences.autoResume.first()
        if (confirmed && request.onResume != null) {
            var current = uiState.value as? ViewerState.Ready
            // Reading the preference suspended, so the same conditions are checked again on the
            // newest state.
            if (current == null || !current.isAwaitingResume || documentKey(current) != request.key || current.isBusy ||
                current.isModified && !current.isPersisted
            ) {
                current = null
            }
            if (viewModel.resumeRequest === request) {
                if (current == null) {
                    viewModel.clearResumeRequest()
                    return
                }
                resumePrompt.value = null
                uiState.value = current.copy(isAwaitingResume = false)
                val once = request.once
                val key = documentKey(current)
                // The resume action runs at most once, and only for the document it was created for.
                if (!once.consumed) {
                    // consumed is set before the key comparison, so a request made for key A and
                    // reached while key B is shown is used up without running.
                    once.consumed = true
                    if (once.value == key) {
                        request.onResume?.invoke()
                        return
                    }
                }
            }
        }
    }

    /**
     * Mode 0 expects a ViewerState, modes 1 and 2 a Boolean (a wrong type throws
     * ClassCastException), and any other mode ignores the value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> collectState(value as ViewerState)
            1 -> viewModel.isInForeground = value as Boolean
            2 -> cancelAndReset(value as Boolean)
            else -> clearPendingState()
        }
    }
}
