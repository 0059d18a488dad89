/*
 * Carries out one draft-recovery request against ViewerViewModel and reports the outcome through
 * onResult exactly once per invoke. It first optionally validates a save receipt, then consumes
 * the autosave for the captured original state on the IO dispatcher. After that it checks whether
 * this request still owns both of the controller's pending ids before changing the ready state.
 * Those ids are shared state, and every path except a lost race clears pendingRestoreId.
 */
package app.viewer3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class DraftRecoveryRestore(
    private val recoveryRecord: ViewerSaveReceipt?,
    private val controller: ViewerViewModel,
    private val onResult: (Boolean) -> Unit,
    private val requestId: Long,
    private val originalState: ReadyState,
    private val editMode: Boolean,
) {
    /**
     * Must run inside a coroutine. Autosave work moves to Dispatchers.IO, while reads and writes
     * of stateFlow happen on the caller's context.
     */
    suspend operator fun invoke() {
        // ─── Verify autosave record if present ────────────────────────
        if (recoveryRecord != null && !controller.checkRecord(recoveryRecord)) {
            controller.pendingRestoreId = null
            val currentReady = controller.stateFlow.value as? ReadyState
            if (currentReady != null) {
                controller.stateFlow.value = currentReady.copy(
                    readOnlyMessage = controller.context.getString(NPFog.d(2132456128)),
                )
            }
            onResult.invoke(false)
            return
        }

        // ─── Consume autosave for the original state ─────────────────
        val succeeded = withContext(Dispatchers.IO) {
            controller.consumeAutosave(originalState)
        }

        // Read after the IO hop, because the state and the pending ids may have changed while
        // consumeAutosave ran.
        val current = controller.stateFlow.value as? ReadyState
        // Both ids must still equal requestId. If only pendingRestoreId matches, the later branch
        // refreshes the autosave instead.
        val requestStillOwnsRestore = controller.pendingRestoreId == requestId && controller.pendingRequestId == requestId
        if (requestStillOwnsRestore) {
            controller.pendingRestoreId = null
            if (!succeeded) {
                // When consuming failed, reserveAutosave tries to keep recovery available, and the
                // user sees one of two messages depending on whether that worked.
                val restored = withContext(Dispatchers.IO) {
                    controller.reserveAutosave(originalState)
                }
                if (current != null) {
                    controller.stateFlow.value = current.copy(
                        readOnlyMessage = if (restored) {
                            controller.context.getString(NPFog.d(2132456134))
                        } else {
                            "Unsaved-change recovery could not be updated. Save now to protect your edits."
                        },
                    )
                }
                onResult(false)
                return
            }
            // The discard applies only to the same document, with matching uri and fingerprint.
            // Otherwise the result is false and the state is left unchanged.
            if (current != null &&
                current.source.uri == originalState.source.uri &&
                current.source.fingerprint == originalState.source.fingerprint
            ) {
                if (!editMode && captureSignature(current) != captureSignature(originalState)) {
                    // A concurrent edit landed after the original state was captured.
                    onResult(false)
                    return
                }
                if (editMode) controller.editModeStore.setBoolean(false, "editMode")
                // In edit mode this leaves edit mode and bumps discardTick, so 3 becomes 4.
                // Outside edit mode both stay as they were, and the read-only message is cleared
                // either way.
                controller.stateFlow.value = current.copy(
                    editMode = if (editMode) false else current.editMode,
                    discardTick = current.discardTick + if (editMode) 1 else 0,
                    readOnlyMessage = null,
                )
                onResult(true)
                return
            }
            onResult(false)
            return
        }

        if (controller.pendingRestoreId != requestId) {
            // A newer restore request won; leave its state untouched.
            onResult(false)
            return
        }

        // Reached when pendingRestoreId still matches but pendingRequestId no longer does.
        // Recovery is refreshed for the original state, and the request still reports false.
        controller.pendingRestoreId = null
        val refreshed = withContext(Dispatchers.IO) {
            controller.refreshAutosave(originalState)
        }
        if (!refreshed && current != null) {
            controller.stateFlow.value = current.copy(
                readOnlyMessage = "Unsaved-change recovery could not be updated. Save now to protect your edits.",
            )
        }
        onResult(false)
    }
}
