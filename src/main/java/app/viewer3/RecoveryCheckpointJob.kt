/*
 * Runs one recovery checkpoint. It optionally commits an edit request, writes a recovery file on
 * the IO dispatcher, and then compares this run's token with the model's shared
 * pendingRecoveryToken and latestEditToken to decide the outcome. Each return path calls
 * onComplete once. It passes true only when the write succeeded, the run is still current, and the
 * shown document matches the snapshot's source URI and display name. Failures put a status message
 * on the latest ViewerUiState when one exists.
 */
package app.viewer3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

internal class RecoveryCheckpointJob(
    private val request: EditRequest?,
    private val model: ViewerModel,
    private val onComplete: (Boolean) -> Unit,
    private val token: Long,
    private val snapshot: ViewerUiState,
    private val leaveEditMode: Boolean,
) {
    suspend fun run() {
        val intent = snapshot.intent
        val context = model.context
        val uiState = model.uiState

        // A rejected commit clears the pending token and ends the run before any recovery file is
        // written.
        if (request != null && !model.commitEdit(request)) {
            model.pendingRecoveryToken = null
            val current = uiState.value as? ViewerUiState
            if (current != null) {
                uiState.value = current.copy(statusMessage = context.getString(NPFog.d(2143488249)))
            }
            onComplete(false)
            return
        }

        val saved = withContext(Dispatchers.IO, RecoveryFileTask(1, snapshot, model))
        // This is read after the IO write, so it reflects UI changes made while the write ran.
        val latest = uiState.value as? ViewerUiState

        // This run is still the newest scheduled checkpoint and no later edit came in.
        if (model.pendingRecoveryToken == token && model.latestEditToken == token) {
            model.pendingRecoveryToken = null
            if (!saved) {
                // After a failed first write, the task with argument 3 is run. Its result only
                // chooses the status message, and the run still reports false.
                val rewritten = withContext(Dispatchers.IO, RecoveryFileTask(3, snapshot, model))
                if (latest != null) {
                    uiState.value = latest.copy(
                        statusMessage = if (rewritten) {
                            context.getString(NPFog.d(2143488255))
                        } else {
                            "Unsaved-change recovery could not be updated. Save now to protect your edits."
                        },
                    )
                }
                onComplete(false)
                return
            }
            if (latest != null) {
                val current = latest.intent
                // The result is applied only if the screen still shows the snapshot's document.
                // Otherwise the run reports false and leaves the state alone.
                if (current.sourceUri == intent.sourceUri && current.displayName == intent.displayName) {
                    // Content changed meanwhile while staying in edit mode.
                    if (!leaveEditMode && contentSignature(latest) != contentSignature(snapshot)) {
                        onComplete(false)
                        return
                    }
                    if (leaveEditMode) {
                        model.savedState.put(false, "editMode")
                    }
                    // If revision is 4, it becomes 5 when leaving edit mode and stays 4 otherwise.
                    // pendingSave and statusMessage are cleared either way.
                    uiState.value = latest.copy(
                        isEditing = if (leaveEditMode) false else latest.isEditing,
                        pendingSave = false,
                        revision = latest.revision + if (leaveEditMode) 1 else 0,
                        statusMessage = null,
                    )
                    onComplete(true)
                    return
                }
            }
            onComplete(false)
            return
        }

        // Reached when the tokens differ. If another checkpoint took the pending slot, this run
        // reports false without writing.
        if (model.pendingRecoveryToken != token) {
            onComplete(false)
            return
        }

        model.pendingRecoveryToken = null
        // Here this run is still pending, but a newer edit arrived, so the file is written from
        // this older snapshot with argument 2. The result is false either way.
        val written = withContext(Dispatchers.IO, RecoveryFileTask(2, snapshot, model))
        if (!written && latest != null) {
            uiState.value = latest.copy(
                statusMessage = "Unsaved-change recovery could not be updated. Save now to protect your edits.",
            )
        }
        onComplete(false)
    }
}
