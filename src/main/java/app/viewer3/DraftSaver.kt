/*
 * Saves the ready viewer state while holding the view model's save mutex, and only when the state
 * matches the given finalization owner. It prepares a save and commits it, then releases
 * pendingFinalization if this owner still holds it. On failure it reuses or stages a pending draft
 * and moves the UI to an error state, or else shows an error message.
 */
package app.viewer3

import app.media5.MediaUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

suspend fun draftSaver(
    viewModel: ViewerViewModel,
    finalizationOwner: app.viewer3.SaveFinalizationOwner,
) {
    viewModel.saveMutex.lock()
    try {
        val ready = viewModel.mutableUiState.value as? ReadyState
        if (ready == null || !matchesOwner(finalizationOwner, ready)) {
            return
        }
        val elevateFromDraft = viewModel.elevateFromDraft
        // The elevation flag is reset before the attempt, so a failed save does not carry the
        // elevation into the next call.
        viewModel.elevateFromDraft = false
        try {
            val pendingSaveReceipt = viewModel.prepareSave(ready, elevateFromDraft)
            if (pendingSaveReceipt != null) {
                viewModel.commitSave(pendingSaveReceipt)
            }
            // The finalization is cleared only if this owner still holds it, so one registered by
            // another owner is kept.
            if (viewModel.pendingFinalization?.owner == finalizationOwner) {
                viewModel.pendingFinalization = null
            }
        } catch (cancellation: CancellationException) {
            if (viewModel.pendingFinalization?.owner == finalizationOwner) {
                viewModel.pendingFinalization = null
            }
            // The exception is rethrown so the coroutine stays cancelled after cleanup.
            throw cancellation
        } catch (error: Throwable) {
            try {
                val existingPendingSave = viewModel.pendingSave?.takeIf { pendingSaveState ->
                        pendingSaveState.phase == PendingState.PENDING
                }
                // Without a pending save, try to stage the draft on the IO dispatcher.
                val staged =
                    existingPendingSave == null &&
                        withContext(
                            Dispatchers.IO,
                            StagingJob(viewModel, ready, finalizationOwner, null, 22),
                        )
                // When a pending save exists or staging succeeded, each waiting save or exit
                // callback is cleared, called once with false, and the UI moves to an error state.
                if (existingPendingSave != null || staged) {
                    viewModel.saveCompletion?.let { failure ->
                        viewModel.saveCompletion = null
                        failure(false)
                    }
                    viewModel.exitCompletion?.let { failure ->
                        viewModel.exitCompletion = null
                        failure(false)
                    }
                    viewModel.mutableUiState.value = ErrorState(
                        error = MediaUtils.safeErrorMessage(
                            fallback = viewModel.appContext.getString(NPFog.d(2132454141)),
                            source = error,
                        ),
                        isProcessingError = ready.ledgerManaged,
                    )
                } else {
                    viewModel.showError(
                        MediaUtils.safeErrorMessage(
                            fallback = "Couldn't finish saving. Your draft was kept.",
                            source = error,
                        ),
                    )
                }
            } finally {
                // This cleanup runs even if the error handling itself throws.
                if (viewModel.pendingFinalization?.owner == finalizationOwner) {
                    viewModel.pendingFinalization = null
                }
            }
        }
    } finally {
        // Unlocking here releases the mutex on every return, throw or cancellation.
        viewModel.saveMutex.unlock(null)
    }
}
