/*
 * Decides whether a pending export can still go on, based on its recorded phase and the current UI
 * state. When it cannot, `resolve` tears the export down and reports why. It reads the pending
 * entry and folds four state checks into an `AppState`. It then maps the phase to an
 * `ExportIssue`, or to null when the export may continue. On an issue, it first notifies the
 * confirmed destination name on the IO dispatcher. Only if the session is still in that phase does
 * it clear names, reset progress, mark the session terminal and report the error.
 */
package app.viewer3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document3.DocumentSession
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every field is a shared, externally owned state or the cache file. The resolver keeps nothing of
 * its own between calls.
 */
internal class ExportStateResolver(
    private val sessionStore: MutableState<DocumentSession?>,
    private val sessionKey: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
    private val pendingState: MutableState<String?>,
    private val lastErrorState: MutableState<String?>,
    private val confirmedNameState: MutableState<String?>,
    private val confirmedSourceNameState: MutableState<String?>,
    private val outputNameState: MutableState<String?>,
    private val interruptMessageState: MutableState<String?>,
    private val context: Context,
    private val scope: ExportScope,
    private val owner: ConvertMode,
    private val cancelState: MutableState<Boolean?>,
    private val progressState: MutableState<String?>,
    private val indeterminateState: MutableState<Boolean>,
    private val progressEstimateState: MutableState<Int>,
    private val etaState: MutableState<String?>,
    private val retryState: MutableState<Boolean>,
    private val completedPathState: MutableState<String?>,
    private val cachePickerState: MutableState<Int?>,
    private val savedResultState: MutableState<String?>,
    private val cacheFile: File,
    private val progressStatusState: MutableState<WorkflowPhase?>,
    private val progressFractionState: MutableState<String?>,
    private val saveStatusState: MutableState<ConversionRecord?>,
    private val saveDetailState: MutableState<ConvertUiState>,
) {
    suspend fun resolve() {
        // With no pending entry, the call returns without touching any state.
        val pending = ExportUtils.readPendingState(sessionStore, sessionKey) ?: return
        val flag = flagState.value
        val hasPickerSession = pendingState.value != null
        val hasPickerError = lastErrorState.value != null
        val hasSafTarget = confirmedNameState.value != null && confirmedSourceNameState.value != null && outputNameState.value != null
        val state = AppState(flag, hasPickerSession, hasPickerError, hasSafTarget)
        // Decides whether the pending export can no longer continue, and why.
        val stage = when (pending.phase) {
            // A pending entry without a phase is left alone.
            null -> null
            ExportPickerStep.AwaitingPicker -> ExportIssue.Interrupted
            // The `Exporting` phase continues only when an error value is set and no picker
            // session exists. For example, error "x" with `pendingState` null gives null, and the
            // call returns.
            ExportPickerStep.Exporting ->
                if (state.hasPickerError && !state.hasPickerSession) null else ExportIssue.Interrupted
            // The `Finishing` phase continues only when both the error value and the picker
            // session are set. Any other combination counts as interrupted.
            ExportPickerStep.Finishing ->
                if (state.hasPickerError && state.hasPickerSession) null else ExportIssue.Interrupted
            // The `Saved` phase fails only when the flag is false and one of the two values is
            // missing. For example, flag false, session set and error null gives
            // `SavedResultUnavailable`.
            ExportPickerStep.Saved ->
                if (!state.flag && (!state.hasPickerError || !state.hasPickerSession)) ExportIssue.SavedResultUnavailable else null
        } ?: return
        val message = interruptMessageState.value ?: "That export was interrupted. Run it again."
        val safName = confirmedNameState.value
        // This notification runs whenever a confirmed name exists, even if the phase check below
        // later fails and nothing is reset.
        if (safName != null) {
            withContext(Dispatchers.IO) { ExportUtils.reportInterrupted(context, safName) }
        }
        // The session is checked again for the same id and phase, so a session that moved on
        // meanwhile is not torn down.
        if (ExportUtils.matchesAnyPhase(scope, owner, sessionStore, sessionKey, pending.sessionId, pending.phase)) {
            // The confirmed destination names and the cancel value are cleared before the shared
            // reset, which does not take these states.
            confirmedNameState.value = null
            confirmedSourceNameState.value = null
            cancelState.value = null
            outputNameState.value = null
            ExportUtils.resetExportState(pendingState, progressState, indeterminateState, interruptMessageState, progressEstimateState, etaState, retryState, lastErrorState, completedPathState, cachePickerState, savedResultState, cacheFile, clearSafName = true)
            ExportUtils.clearFlag(flagState)
            // The session is marked terminal after the reset, so the same pending entry is not
            // resolved again.
            ExportUtils.applyEvent(sessionStore, sessionKey, ExportPhase.Terminal(pending.sessionId))
            ExportUtils.reportProgress(progressStatusState, progressFractionState, null, null)
            ExportUtils.reportError(
                saveStatusState,
                saveDetailState,
                stage,
                pending.sessionId,
                if (stage == ExportIssue.SavedResultUnavailable) "The saved export result is no longer available." else message
            )
        }
    }
}
