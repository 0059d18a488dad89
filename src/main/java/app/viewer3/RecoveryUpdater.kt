/*
 * Persists a recovery draft on the IO dispatcher and folds the outcome into the host's ReadyState.
 * Mode 0 calls updateRecovery and, for the same session, either clears the draft or records an
 * error. Any other mode writes a recovery file, points the intent at it, moves cache retention
 * from lastPath to the new path and publishes a state built on that file. State is read from
 * stateFlow after the IO call returns, so updates build on the latest state rather than one
 * captured earlier.
 */
package app.viewer3

import app.document2.Recovery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecoveryUpdater(
    private val host: ViewerViewModel,
    private val target: Recovery,
    private val mode: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            val saved = withContext(Dispatchers.IO) { host.updateRecovery(target) }
            // Only touch the state while it still shows this recovery draft
            val currentState = host.stateFlow.value as? ReadyState
            if (currentState != null && currentState.recoveredDraft?.sessionId == target.sessionId) {
                host.stateFlow.value = if (saved) {
                    // A successful update also clears any earlier saveError.
                    currentState.copy(saveError = null, recoveredDraft = null)
                } else {
                    currentState.copy(
                        saveError = "Unsaved-change recovery could not be updated. Save now to protect your edits.",
                    )
                }
            }
        } else {
            val recoveryFile = withContext(Dispatchers.IO) { host.writeRecoveryFile(target) }
            val currentState = host.stateFlow.value as? ReadyState
            // If the viewer is no longer in ReadyState, the written file is not applied to the
            // state.
            if (currentState == null) return
            // The failure check comes before the session check, so a failed write is reported even
            // if the state now shows a different draft.
            if (recoveryFile == null) {
                host.stateFlow.value = currentState.copy(
                    saveError = "Unsaved-change recovery could not be updated. Save now to protect your edits.",
                )
                return
            }
            if (currentState.recoveredDraft?.sessionId != target.sessionId) return
            val nextIntent = currentState.intent.copy(
                absolutePath = recoveryFile.absolutePath,
                pendingUri = null,
            )
            host.setIntent(nextIntent, false)
            // Keep the recovery file cached and release the previously used path
            host.cache.retainCachePath(recoveryFile.absolutePath)
            // Retain runs before the old path is released, and lastPath then tracks the new path
            // so the next write releases it.
            host.lastPath?.let { host.cache.releaseCachePath(it) }
            host.lastPath = recoveryFile.absolutePath
            // Passes the same false that editMode gets in the new state below.
            host.context.update(false, "editMode")
            host.stateFlow.value = currentState.copy(
                file = recoveryFile,
                intent = nextIntent,
                editMode = false,
                recoveryPending = false,
                unsavedCount = currentState.unsavedCount + 1,
                recoveredDraft = null,
                recoveryPrompt = null,
                recoveryGeneration = currentState.recoveryGeneration + 1,
            )
        }
    }
}
