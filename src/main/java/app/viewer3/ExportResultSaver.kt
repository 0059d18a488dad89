/*
 * Finishes an export once its runner has reported a result, reading the request from shared
 * Compose states and writing back to them. A run needs a source tree, a MIME type, a node id, a
 * status whose id equals that node with event Result, and no pending permission or ready handle.
 * The source tree is then resolved on the IO dispatcher. While the Result phase is active, the run
 * either hands the whole state set to ExportFlow.exportLocal or delivers the resolved grant
 * through one of the callback states and marks the export finished. Otherwise, when stage reports
 * another owner, it starts a PDF import instead.
 */
package app.viewer3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.media4.CompletedSafExportGrant
import app.viewer.ContentUriResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private class ExportResultSaver(
        private val context: Context,
        private val sourceState: MutableState<String?>,
        private val mimeState: MutableState<String?>,
        private val targetPathState: MutableState<String?>,
        private val uriState: MutableState<String?>,
        private val statusState: MutableState<ExportStatus?>,
        private val phaseState: MutableState<RunnerEvent?>,
        private val permissionState: MutableState<String?>,
        private val readyHandleState: MutableState<String?>,
        private val sizeState: MutableState<Int>,
        private val documentTypeState: MutableState<String?>,
        private val retryState: MutableState<Boolean>,
        private val resultState: MutableState<ExportOutcome?>,
        private val pendingState: MutableState<String?>,
        private val lockState: MutableState<((CompletedSafExportGrant, String?) -> Unit)?>,
        private val tokenState: MutableState<Int>,
        private val deleteState: MutableState<UnsafeCallbackFailurePresentation?>,
        private val exporterState: MutableState<ExportOutcome?>,
        private val fallbackState: MutableState<Boolean>,
        private val fallbackExporterState: MutableState<String?>,
        private val failureState: MutableState<String?>,
        private val failureTextState: MutableState<String?>,
        private val optionState: MutableState<(CompletedSafExportGrant, String) -> Unit>,
        private val progressState: MutableState<((String, CompletedSafExportGrant, String) -> Unit)?>,
        private val cacheState: MutableState<(String, CompletedSafExportGrant) -> Unit>,
        private val file: File,
        private val stage: StateOwnerRegistry,
        private val repository: StateOwner
) {

    suspend fun run() {
        val sourceTree = sourceState.value ?: return
        val sourceMime = mimeState.value ?: return
        val targetPath = targetPathState.value
        val targetNode = uriState.value ?: return

        val current = ExportFlow.readStatus(statusState, phaseState)
        val permission = permissionState.value
        val readyHandle = readyHandleState.value

        // Only continue once this export has reached its result and nothing else is pending.
        if (current?.id != targetNode || current?.event != RunnerEvent.Result || permission != null || readyHandle != null) return

        // A null result does not end the run here; it is only reported in the delivery branch
        // below.
        val tempFile = withContext(Dispatchers.IO) {
            ContentUriResolver(context, sourceTree).resolve()
        }

        if (ExportFlow.isPhaseActive(stage, repository, statusState, phaseState, targetNode, RunnerEvent.Result)) {
            // When isRunning reports false, the request and node are passed to exportLocal, and
            // this run makes no state changes of its own.
            if (!ExportFlow.isRunning(retryState)) {
                ExportFlow.exportLocal(
                    context,
                    file,
                    permissionState,
                    readyHandleState,
                    sizeState,
                    documentTypeState,
                    sourceState,
                    mimeState,
                    targetPathState,
                    uriState,
                    resultState,
                    pendingState,
                    lockState,
                    tokenState,
                    deleteState,
                    exporterState,
                    fallbackState,
                    fallbackExporterState,
                    statusState,
                    phaseState,
                    targetNode
                )
                return
            }
            try {
                // Delivery order: a missing grant is reported as SavedResultUnavailable. With no
                // target path, the grant goes to optionState with the source MIME type. With a
                // path, the progress callback is used if set, since it also takes the node, and
                // cacheState is used otherwise.
                if (tempFile == null) {
                    ExportFlow.notifyResult(
                        failureState,
                        failureTextState,
                        ExportOutcome.SavedResultUnavailable,
                        targetNode,
                        "The saved export result is no longer available."
                    )
                } else if (targetPath == null) {
                    optionState.value.invoke(tempFile, sourceMime)
                } else {
                    val onErrorAction = progressState.value
                    if (onErrorAction != null) {
                        onErrorAction.invoke(targetPath, tempFile, targetNode)
                    } else {
                        cacheState.value.invoke(targetPath, tempFile)
                    }
                }
            } finally {
                // Runs even when a callback throws, so the request is cleared and the status moved
                // to ExportFinished for this node before the exception propagates.
                sourceState.value = null
                mimeState.value = null
                targetPathState.value = null
                uriState.value = null
                ExportFlow.transitionState(statusState, phaseState, ExportFinished(targetNode))
            }
        } else if (stage.otherOwner(repository) != null) {
            PdfJobs.launchPdfImport(
                context,
                file,
                permissionState.value,
                readyHandleState.value,
                ExportFlow.readInt(sizeState),
                documentTypeState.value,
                sourceTree
            )
        }
    }
}
