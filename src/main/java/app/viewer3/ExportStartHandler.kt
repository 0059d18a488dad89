/*
 * Starts an export for a destination URI chosen through the system document picker. It can also
 * hand an export session off to a host. `start` retains access to the URI on the IO dispatcher. If
 * a cache is ready and the session is waiting for this exact pick, it either records the grant and
 * moves the session to exporting, or releases the access and reports an error. In every other case
 * it releases any grant and may start a fresh export. `ExportSessionRunner` passes its whole state
 * unchanged to `host.runSession` and adds no logic of its own.
 */
package app.viewer3

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.document3.DocumentSession
import app.tasks.ExportSessionWork
import app.tasks.ExportTask
import app.workflow.ExportConfig
import app.workflow.ExportRequest
import app.workflow.SessionHost
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableIntState

/**
 * Holds only references to externally owned Compose states and the cache file. All progress, error
 * and session changes happen by writing through these references, mostly via `ExportUtils`.
 */
internal class ExportStartHandler(
    private val uriString: String,
    private val scope: ExportScope,
    private val owner: ConvertMode,
    private val sessionId: String,
    private val context: Context,
    private val cacheState: MutableState<File?>,
    private val sessionStore: MutableState<DocumentSession?>,
    private val sessionKey: MutableState<Any?>,
    private val cachePickerState: MutableState<String?>,
    private val cacheFile: File,
    private val pendingState: MutableState<String?>,
    private val lastErrorState: MutableState<String?>,
    private val grantFlagsState: MutableState<Int?>,
    private val grantNameState: MutableState<String?>,
    private val confirmedSafNameState: MutableState<String?>,
    private val confirmedSafSourceNameState: MutableState<String?>,
    private val confirmedSafOutputNameState: MutableState<String?>,
    private val confirmedSafMimeTypeState: MutableState<String?>,
    private val progressState: MutableState<String?>,
    private val indeterminateState: MutableState<Boolean>,
    private val safInterruptMessageState: MutableState<String?>,
    private val progressEstimateState: MutableState<Int>,
    private val etaState: MutableState<String?>,
    private val retryState: MutableState<Boolean>,
    private val exportingState: MutableState<Boolean>,
    private val progressStatusState: MutableState<WorkflowPhase?>,
    private val progressFractionState: MutableState<String?>,
    private val saveStatusState: MutableState<ConversionRecord?>,
    private val saveDetailState: MutableState<ConvertUiState>,
) {
    // Each of its three exits leaves a consistent state: grant recorded and phase Exporting, grant
    // released with an error reported, or grant released with a possible new export.
    suspend fun start() {
        val uri = Uri.parse(uriString)
        // The `getOrNull` call turns a failed retain into null, so a failure takes the same path
        // as a missing grant.
        val grant = withContext(Dispatchers.IO) { SafAccess.retain(context, uri) }.getOrNull()
        if (ExportUtils.isReady(cacheState)) {
            val pending = ExportUtils.readPendingState(sessionStore, sessionKey)
            val pickedUri = cachePickerState.value
            // Proceeds only when the URI equals the pending picker URI and the session is still at
            // `AwaitingPicker` for this scope, owner and `sessionId`. Otherwise control drops to
            // the release at the end.
            if (uriString == pickedUri && ExportUtils.matchesStep(scope, owner, sessionId, pending, ExportPickerStep.AwaitingPicker)) {
                if (grant != null) {
                    val displayName = grant.displayName
                    val modeFlags = grant.modeFlags
                    // A grant that came back but was not retained falls through to the release and
                    // the `RetainRecoveryAccess` error below.
                    if (grant.retained) {
                        // The `Begin` event is applied before any grant data is stored. A false
                        // result means the session no longer accepts it, so nothing is recorded.
                        if (!ExportUtils.applyEvent(sessionStore, sessionKey, ExportPhase.Begin(sessionId))) {
                            // The session moved on meanwhile; give the access back and report the export as interrupted.
                            SafAccess.release(modeFlags, context, uri, displayName)
                            ExportUtils.resetExportState(pendingState, progressState, indeterminateState, safInterruptMessageState, progressEstimateState, etaState, retryState, lastErrorState, cachePickerState, grantFlagsState, grantNameState, cacheFile, clearSafName = true)
                            ExportUtils.clearFlag(exportingState)
                            ExportUtils.reportProgress(progressStatusState, progressFractionState, null, null)
                            ExportUtils.reportError(
                                saveStatusState,
                                saveDetailState,
                                ExportIssue.Interrupted,
                                sessionId,
                                safInterruptMessageState.value ?: "That export was interrupted. Run it again."
                            )
                            return
                        }
                        // The flags and display name are kept so that the same grant can later be
                        // released with the values it was taken with.
                        grantFlagsState.value = modeFlags
                        grantNameState.value = displayName
                        lastErrorState.value = uriString
                        // Clearing the picker URI means a repeated call with the same URI no
                        // longer passes the check above. A pick is therefore handled once.
                        cachePickerState.value = null
                        ExportUtils.reportProgress(progressStatusState, progressFractionState, WorkflowPhase.Exporting, "Exporting\u2026")
                        // Returns without calling `startExport`. The session has just been moved
                        // to `Begin`, and progress shows the Exporting phase.
                        return
                    }
                }
                // Reached when the grant is null or not retained. Any access that was partly taken
                // is given back before the state is reset.
                if (grant != null) {
                    SafAccess.release(grant.modeFlags, context, uri, grant.displayName)
                }
                ExportUtils.resetExportState(pendingState, progressState, indeterminateState, safInterruptMessageState, progressEstimateState, etaState, retryState, lastErrorState, cachePickerState, grantFlagsState, grantNameState, cacheFile, clearSafName = true)
                ExportUtils.clearFlag(exportingState)
                ExportUtils.reportProgress(progressStatusState, progressFractionState, null, null)
                // The session is marked terminal before the error is shown, so the pending picker
                // step cannot be resumed.
                ExportUtils.applyEvent(sessionStore, sessionKey, ExportPhase.Terminal(sessionId))
                ExportUtils.reportError(
                    saveStatusState,
                    saveDetailState,
                    ExportIssue.RetainRecoveryAccess,
                    sessionId,
                    "Couldn't retain safe recovery access to that destination."
                )
                return
            }
        }
        // Reached when no cache is ready, the URI differs from the picked one, or the step does
        // not match. No grant is kept on this path.
        if (grant != null) {
            SafAccess.release(grant.modeFlags, context, uri, grant.displayName)
        }
        // A new export starts only when this scope owns the owner and no cache is ready. If either
        // condition fails, the call ends with nothing started.
        if (scope.owns(owner) && !ExportUtils.isReady(cacheState)) {
            ExportUtils.startExport(
                context, cacheFile, pendingState, lastErrorState, grantFlagsState, grantNameState,
                confirmedSafNameState, confirmedSafSourceNameState, confirmedSafOutputNameState, confirmedSafMimeTypeState,
                progressState, indeterminateState, safInterruptMessageState, progressEstimateState, etaState, retryState,
                cachePickerState, exportingState, sessionStore, sessionKey, sessionId
            )
        }
    }
}

/**
 * Collects the request, callbacks, controller and UI states needed by an export session.
 */
internal class ExportSessionRunner(
    private val host: SessionHost,
    private val request: ExportRequest,
    private val onUpdate: zd.c_2,
    private val startRef: t1.r_2,
    private val endRef: t1.r_2,
    private val controller: jb.b_2,
    private val onFinish: zd.c_2,
    private val context: Context,
    private val config: ExportConfig,
    private val statusState: MutableState<Any?>,
    private val titleState: MutableState<Any?>,
    private val pageState: MutableIntState,
    private val detailState: MutableState<Any?>,
    private val task: ExportTask,
    private val errorState: MutableState<Any?>,
    private val noticeState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val typeState: MutableState<Any?>,
    private val sizeState: MutableState<Any?>,
    private val targetState: MutableState<Any?>,
    private val previewState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val optionsState: MutableState<Any?>,
    private val qualityState: MutableState<Any?>,
    private val formatState: MutableState<Any?>,
    private val rangeState: MutableState<Any?>,
    private val metadataState: MutableState<Any?>,
    private val layoutState: MutableState<Any?>,
    private val confirmState: MutableState<Any?>,
    private val dismissState: MutableState<Any?>,
) {
    /**
     * Wraps every constructor value, in the same order, into one `ExportSessionWork` and hands it
     * to `host.runSession`.
     */
    suspend fun run() {
        host.runSession(
            ExportSessionWork(
                request, onUpdate, startRef, endRef, controller, onFinish, context, config,
                statusState, titleState, pageState, detailState, task, errorState, noticeState,
                nameState, typeState, sizeState, targetState, previewState, selectionState, optionsState,
                qualityState, formatState, rangeState, metadataState, layoutState, confirmState, dismissState
            )
        )
    }
}
