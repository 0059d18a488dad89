/*
 * Resolves a storage-framework export once the system picker has returned a destination URI. A
 * grant for that URI is looked up off the main thread. Then the code checks whether the export
 * flow is still running and waiting on the picker for this exact URI, owner and job. If so, a
 * remembered grant moves the flow on with PickerAcceptedEvent and becomes the active export
 * target; otherwise the grant is released, working state is cleared and a failure result is
 * posted. In every other case the grant is released, and finishExport runs if the owner is still
 * current and no flow is running.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import app.media4.rememberRecoveryGrant
import app.viewer3.ExportFlow
import app.viewer3.ExportPhase
import export.PersistedUriGrants
import app.viewer3.PickerAcceptedEvent
import export.RecoveryAccessLostEvent
import export.SafExportStage
import app.viewer3.SafExportState
import app.viewer3.SaveOutcome
import app.viewer3.StateOwner
import app.viewer3.StateOwnerRegistry
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Continues an export whose destination was chosen through the system picker.
 */
internal suspend fun recoverPendingExport(
    pendingExportRequestUri: String,
    pendingExportOwnerRegistry: StateOwnerRegistry,
    pendingExportOwner: StateOwner,
    pendingExportJobId: String,
    context: Context,
    safExportPending: MutableState<Boolean>,
    safExportState: MutableState<SafExportState?>,
    safExportStateVersion: MutableState<Int>,
    pendingExportRequestUriState: MutableState<String?>,
    activeExportTemporaryFile: File,
    pendingExportBytesState: MutableState<ByteArray?>,
    activeExportRequestUri: MutableState<String?>,
    activeExportGrantFlags: MutableState<Int?>,
    activeExportGrantToken: MutableState<String?>,
    pendingExportOwnerRegistryState: MutableState<StateOwnerRegistry?>,
    pendingExportOwnerState: MutableState<StateOwner?>,
    pendingExportJobIdState: MutableState<String?>,
    safExportRequestedAtMs: MutableState<Long?>,
    safExportRequestedFromBackground: MutableState<Boolean?>,
    safExportPermissionMayBeTransient: MutableState<Boolean?>,
    pendingExportFailureMessage: MutableState<String?>,
    activeExportJobIdState: MutableState<String?>,
    activeExportStartedAtMs: MutableState<Long?>,
    activeExportDisplayName: MutableState<String?>,
    safExportRequestedFragmentMs: MutableState<Long?>,
    exportPhase: MutableState<ExportPhase?>,
    exportMessage: MutableState<String?>,
    exportResult: MutableState<SaveOutcome?>,
    exportResultMessage: MutableState<String?>,
) {
    // The Uri form is used only for the grant calls; the raw string is what gets compared against
    // the pending URI and stored as the active one.
    val requestUri = pendingExportRequestUri.toUri()
    // The lookup runs on Dispatchers.IO, and runCatching with getOrNull turns any thrown failure
    // into a null grant, which then takes the same path as having no grant at all.
    val grant = withContext(Dispatchers.IO) {
        runCatching { rememberRecoveryGrant(context, requestUri) }
    }.getOrNull()
    // Only a running flow can be continued; otherwise control drops to the release-and-finish path
    // at the end.
    if (ExportFlow.isRunning(safExportPending)) {
        val state = ExportFlow.readStatus(safExportState, safExportStateVersion)
        // Both parts must hold: the URI must equal the one still pending, so a callback for an
        // older request falls through, and the flow must be awaiting the picker for this registry,
        // owner and job id.
        if (
            pendingExportRequestUri == pendingExportRequestUriState.value &&
            ExportFlow.isAwaiting(
                pendingExportOwnerRegistry,
                pendingExportOwner,
                pendingExportJobId,
                state,
                SafExportStage.AwaitingPicker,
            )
        ) {
            // A grant that exists but is not marked remembered counts as no usable access; it is
            // released below and the export ends as RetainRecoveryAccess.
            if (grant != null && grant.remembered) {
                // When transition returns false, the grant just obtained is released and the
                // export is reported as Interrupted instead of continuing.
                if (!ExportFlow.transition(safExportState, safExportStateVersion, PickerAcceptedEvent(pendingExportJobId))) {
                    PersistedUriGrants.release(grant.modeFlags, context, requestUri, grant.token)
                    ExportFlow.clearWorkingState(
                        pendingExportBytesState,
                        safExportRequestedFromBackground,
                        safExportPermissionMayBeTransient,
                        pendingExportFailureMessage,
                        activeExportJobIdState,
                        activeExportStartedAtMs,
                        activeExportDisplayName,
                        activeExportRequestUri,
                        pendingExportRequestUriState,
                        activeExportGrantFlags,
                        activeExportGrantToken,
                        activeExportTemporaryFile,
                        exportInProgress = true,
                    )
                    ExportFlow.clearRequestTime(safExportRequestedFragmentMs)
                    ExportFlow.notifyProgress(exportPhase, exportMessage, null, null)
                    // The fixed text is used when the failure-message holder is null at this
                    // point.
                    val message = pendingExportFailureMessage.value
                        ?: "That export was interrupted. Run it again."
                    // The Interrupted outcome is tagged with this job id, so its result belongs to
                    // the job that was waiting.
                    ExportFlow.notifyResult(exportResult, exportResultMessage, SaveOutcome.Interrupted, pendingExportJobId, message)
                    return
                }
                // On success the grant is kept, not released: its flags and token are stored as
                // the active grant alongside the request URI.
                activeExportGrantFlags.value = grant.modeFlags
                activeExportGrantToken.value = grant.token
                activeExportRequestUri.value = pendingExportRequestUri
                // Clearing the pending URI means a repeated callback for the same URI fails the
                // match above and only releases its own grant.
                pendingExportRequestUriState.value = null
                ExportFlow.notifyProgress(exportPhase, exportMessage, ExportPhase.Exporting, "Exporting…")
                return
            }
            if (grant != null) {
                PersistedUriGrants.release(grant.modeFlags, context, requestUri, grant.token)
            }
            ExportFlow.clearWorkingState(
                pendingExportBytesState,
                safExportRequestedFromBackground,
                safExportPermissionMayBeTransient,
                pendingExportFailureMessage,
                activeExportJobIdState,
                activeExportStartedAtMs,
                activeExportDisplayName,
                activeExportRequestUri,
                pendingExportRequestUriState,
                activeExportGrantFlags,
                activeExportGrantToken,
                activeExportTemporaryFile,
                exportInProgress = true,
            )
            ExportFlow.clearRequestTime(safExportRequestedFragmentMs)
            ExportFlow.notifyProgress(exportPhase, exportMessage, null, null)
            // Here the flow moves with RecoveryAccessLostEvent, and the return value of transition
            // is not checked.
            ExportFlow.transition(safExportState, safExportStateVersion, RecoveryAccessLostEvent(pendingExportJobId))
            ExportFlow.notifyResult(
                exportResult,
                exportResultMessage,
                SaveOutcome.RetainRecoveryAccess,
                pendingExportJobId,
                "Couldn't retain safe recovery access to that destination.",
            )
            return
        }
    }
    // Reached when the flow is not running or this request no longer matches; a grant obtained
    // here has no user, so it is released.
    if (grant != null) {
        PersistedUriGrants.release(grant.modeFlags, context, requestUri, grant.token)
    }
    // A superseded owner, or a flow that is still running, leaves everything untouched.
    if (pendingExportOwnerRegistry.isCurrentOwner(pendingExportOwner) && !ExportFlow.isRunning(safExportPending)) {
        ExportFlow.finishExport(
            context,
            activeExportTemporaryFile,
            pendingExportBytesState,
            activeExportRequestUri,
            activeExportGrantFlags,
            activeExportGrantToken,
            pendingExportOwnerRegistryState,
            pendingExportOwnerState,
            pendingExportJobIdState,
            safExportRequestedAtMs,
            safExportRequestedFromBackground,
            safExportPermissionMayBeTransient,
            pendingExportFailureMessage,
            activeExportJobIdState,
            activeExportStartedAtMs,
            activeExportDisplayName,
            pendingExportRequestUriState,
            safExportRequestedFragmentMs,
            safExportState,
            safExportStateVersion,
            pendingExportJobId,
        )
    }
}
