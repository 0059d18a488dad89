/*
 * Drives one export of a prepared file to a picked destination URI. It reads its inputs from
 * shared Compose state holders and reports back through the callbacks and progress state held
 * there. The invoke method first checks that the export is still in the Copying or Result phase
 * and that ExportFlow accepts the destination against the granted URI list; otherwise it hands off
 * to a PdfJobs save job or finishes early. The write itself runs on the IO dispatcher through
 * SaveToDestinationTask, which reports back through two BooleanRef flags. Afterwards the phase and
 * running flag are read again, and the outcome decides which step follows: a state reset, a record
 * of the written URI, a release to PdfJobs, or a callback. The busy flag is true for the whole
 * write and cleared in a finally block.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import background.ResumeCopyTask
import files.FileChecks
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import jobs.SaveToDestinationTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import app.media4.ExportResult
import app.media4.SafExports
import app.media4.SuccessResult
import app.media4.WriteFailed

/**
 * Every property after cacheDirectory is a MutableState<Any?>. invoke casts each value to the type
 * it expects, so a holder storing another type fails with ClassCastException at the cast rather
 * than being skipped.
 */
class ExportPipeline(
    val context: Context,
    val busy: AtomicBoolean,
    val registry: StateOwnerRegistry,
    val provider: StateOwner,
    val cacheDirectory: File,
    val destinationUriState: MutableState<Any?>,
    val filePathState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val failureTextState: MutableState<Any?>,
    val interruptTextState: MutableState<Any?>,
    val statusTextState: MutableState<Any?>,
    val exportIdState: MutableState<Any?>,
    val notificationIdState: MutableState<Any?>,
    val mimeTypeState: MutableState<Any?>,
    val eventChannelState: MutableState<Any?>,
    val eventState: MutableState<Any?>,
    val grantedUrisState: MutableState<Any?>,
    val exportOptionsState: MutableState<Any?>,
    val cleanupState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val resourcesState: MutableState<Any?>,
    val completionCallbackState: MutableState<Any?>,
    val errorCallbackState: MutableState<Any?>,
    val cancelFlagState: MutableState<Any?>,
    val ownershipState: MutableState<Any?>,
    val titleOverrideState: MutableState<Any?>,
    val backupTitleState: MutableState<Any?>,
    val finalPathState: MutableState<Any?>,
    val exportNameState: MutableState<Any?>,
    val fallbackTextState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns with no state change when no destination or export id is stored, or when the export
     * is in neither the Copying nor the Result phase.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val destinationText = destinationUriState.value as String? ?: return
        val destination = Uri.parse(destinationText)
        val filePath = filePathState.value as String?
        val title = titleState.value as String? ?: "Saved export"
        val failureMessage = failureTextState.value as String? ?: "Couldn't save the export."
        val interruptMessage = interruptTextState.value as String? ?: "That export was interrupted. Run it again."
        val statusText = statusTextState.value as String?
        val exportId = exportIdState.value as String? ?: return
        // The notification id goes unchanged to SaveToDestinationTask, to every PdfJobs launch and
        // release below, and to the resume task.
        val notificationId = ExportFlow.readInt(notificationIdState)
        val mimeType = mimeTypeState.value as String?
        if (!ExportFlow.isInAnyPhase(
                registry,
                provider,
                eventChannelState,
                eventState,
                exportId,
                CopyPhase.Copying,
                CopyPhase.Result,
            )
        ) {
            // Nothing has been written yet, so leaving here needs no release, reset or report.
            return
        }
        // When the destination check fails, the write is handed to PdfJobs.launchSaveToUri instead
        // of running here. The shown state is reset and the event moves to SaveToPickedUri. The
        // user is told DestinationPreserved with a string from the stored Resources.
        if (!ExportFlow.isDestinationSafe(destination, grantedUrisState.value as ArrayList<Uri>)) {
            PdfJobs.launchSaveToUri(notificationId, context, destination, mimeType)
            ExportFlow.resetExportState(
                filePathState,
                titleState,
                failureTextState,
                interruptTextState,
                statusTextState,
                exportIdState,
                grantedUrisState,
                destinationUriState,
                exportOptionsState,
                notificationIdState,
                mimeTypeState,
                cacheDirectory,
                true,
            )
            // Every path that calls resetExportState then clears the cleanup flag and sets
            // progress and result to null, in this order.
            ExportFlow.clearFlag(cleanupState)
            ExportFlow.notifyProgress(progressState, resultState, null, null)
            ExportFlow.transition(eventChannelState, eventState, SaveToPickedUri(exportId))
            val status = (resourcesState.value as Resources).getString(NPFog.d(2132455302))
            ExportFlow.notifyResult(
                completionCallbackState,
                errorCallbackState,
                SaveOutcome.DestinationPreserved,
                exportId,
                status,
            )
            return
        }
        // When ExportFlow.isRunning reports false before the write, finishExport does the cleanup,
        // no callback is called, and busy is never set.
        if (!ExportFlow.isRunning(cancelFlagState)) {
            ExportFlow.finishExport(
                context,
                cacheDirectory,
                filePathState,
                destinationUriState,
                notificationIdState,
                mimeTypeState,
                ownershipState,
                titleOverrideState,
                backupTitleState,
                finalPathState,
                titleState,
                failureTextState,
                interruptTextState,
                statusTextState,
                exportIdState,
                grantedUrisState,
                exportOptionsState,
                cleanupState,
                eventChannelState,
                eventState,
                exportId,
            )
            return
        }
        // From here busy stays true until the finally block, which clears it on every exit,
        // including early returns and the cancellation rethrow.
        busy.set(true)
        ExportFlow.notifyProgress(progressState, resultState, ProgressPhase.Exporting, "Exporting\u2026")
        try {
            // Both refs are handed to SaveToDestinationTask and read after it returns or is
            // cancelled. writeStarted picks the cancellation path below, and keptDestination gates
            // the DestinationPreserved notice at the end.
            val writeStarted = Ref.BooleanRef()
            val keptDestination = Ref.BooleanRef()
            val result: ExportResult? = try {
                // withContext runs the task as its block on the IO dispatcher and suspends until
                // the task yields an ExportResult, which may be null.
                withContext(
                    Dispatchers.IO,
                    SaveToDestinationTask(
                        keptDestination,
                        writeStarted,
                        context,
                        filePath,
                        destination,
                        notificationId,
                        mimeType,
                        cancelFlagState,
                        exportNameState,
                    ),
                )
            } catch (e: CancellationException) {
                // Before rethrowing, let the jobs scope take over a started write or release the export.
                if (registry.lookup(provider) != null && writeStarted.element) {
                    PdfJobs.scope.launch(
                        block = ResumeCopyTask(context, filePath, destination, notificationId, mimeType, cacheDirectory),
                    )
                } else if (registry.lookup(provider) != null) {
                    // No write began, so the export is released with a null grant URI.
                    PdfJobs.releaseExport(
                        context,
                        cacheDirectory,
                        filePath,
                        destinationText,
                        notificationId,
                        mimeType,
                        null,
                    )
                }
                // Rethrowing keeps the cancellation visible to the caller after the hand-off or
                // release.
                throw e
            }
            // The phase is checked again because the transfer state may have changed while the
            // write suspended. If it left both phases, any grant URI from a success goes along
            // with the release.
            if (!ExportFlow.isInAnyPhase(
                    registry,
                    provider,
                    eventChannelState,
                    eventState,
                    exportId,
                    CopyPhase.Copying,
                    CopyPhase.Result,
                )
            ) {
                // The release happens only while the provider is still registered in the registry;
                // otherwise the run just returns.
                if (registry.lookup(provider) != null) {
                    PdfJobs.releaseExport(
                        context,
                        cacheDirectory,
                        filePath,
                        destinationText,
                        notificationId,
                        mimeType,
                        (result as? SuccessResult)?.grant?.uriString,
                    )
                }
                return
            }
            // Only a non-null result with the running flag still set is reported here. A null
            // result, or a flag cleared during the write, falls through to the release and
            // finishExport after this block.
            if (result != null && ExportFlow.isRunning(cancelFlagState)) {
                val grant = (result as? SuccessResult)?.grant
                if (grant != null) {
                    // With no current transfer the run ends with nothing reset and no callback.
                    val transfer = ExportFlow.currentTransfer(eventChannelState, eventState) ?: return
                    // These four states are not among the resetExportState arguments, so on the
                    // normal path they outlive the reset below and hold the title, status text,
                    // export id and grant URI.
                    titleOverrideState.value = title
                    backupTitleState.value = statusText
                    finalPathState.value = exportId
                    ownershipState.value = grant.uriString
                    // CompleteCopy is tried only from the Copying phase; in the Result phase the
                    // grant is kept with no transition. If the transition is refused, the write is
                    // released with its grant URI. The four states are then cleared by hand before
                    // Interrupted is reported with the interrupt message.
                    if (transfer.phase == CopyPhase.Copying &&
                        !ExportFlow.transition(eventChannelState, eventState, CompleteCopy(exportId))
                    ) {
                        PdfJobs.releaseExport(
                            context,
                            cacheDirectory,
                            filePath,
                            destinationText,
                            notificationId,
                            mimeType,
                            grant.uriString,
                        )
                        ownershipState.value = null
                        titleOverrideState.value = null
                        backupTitleState.value = null
                        finalPathState.value = null
                        // This is the only reset call in the method that passes false as its last
                        // argument.
                        ExportFlow.resetExportState(
                            filePathState,
                            titleState,
                            failureTextState,
                            interruptTextState,
                            statusTextState,
                            exportIdState,
                            grantedUrisState,
                            destinationUriState,
                            exportOptionsState,
                            notificationIdState,
                            mimeTypeState,
                            cacheDirectory,
                            false,
                        )
                        ExportFlow.clearFlag(cleanupState)
                        ExportFlow.notifyProgress(progressState, resultState, null, null)
                        ExportFlow.notifyResult(
                            completionCallbackState,
                            errorCallbackState,
                            SaveOutcome.Interrupted,
                            exportId,
                            interruptMessage,
                        )
                        return
                    }
                    // When the copy completed or the phase was already Result, state is reset and
                    // progress cleared, but this path calls no callback.
                    ExportFlow.resetExportState(
                        filePathState,
                        titleState,
                        failureTextState,
                        interruptTextState,
                        statusTextState,
                        exportIdState,
                        grantedUrisState,
                        destinationUriState,
                        exportOptionsState,
                        notificationIdState,
                        mimeTypeState,
                        cacheDirectory,
                        true,
                    )
                    ExportFlow.clearFlag(cleanupState)
                    ExportFlow.notifyProgress(progressState, resultState, null, null)
                    return
                }
                // A success without a grant was saved, but there is no grant URI to record. The
                // user gets SavedOpenAccessUnavailable with a fixed message.
                if (result is SuccessResult) {
                    ExportFlow.resetExportState(
                        filePathState,
                        titleState,
                        failureTextState,
                        interruptTextState,
                        statusTextState,
                        exportIdState,
                        grantedUrisState,
                        destinationUriState,
                        exportOptionsState,
                        notificationIdState,
                        mimeTypeState,
                        cacheDirectory,
                        true,
                    )
                    ExportFlow.clearFlag(cleanupState)
                    ExportFlow.notifyProgress(progressState, resultState, null, null)
                    ExportFlow.transition(eventChannelState, eventState, SaveToPickedUri(exportId))
                    ExportFlow.notifyResult(
                        completionCallbackState,
                        errorCallbackState,
                        SaveOutcome.SavedOpenAccessUnavailable,
                        exportId,
                        "The export was saved, but access to its Open result could not be retained.",
                    )
                    return
                }
                // Any other non-null result counts as a failure. State is reset, the event moves
                // to SaveToPickedUri, and the text is chosen below.
                ExportFlow.resetExportState(
                    filePathState,
                    titleState,
                    failureTextState,
                    interruptTextState,
                    statusTextState,
                    exportIdState,
                    grantedUrisState,
                    destinationUriState,
                    exportOptionsState,
                    notificationIdState,
                    mimeTypeState,
                    cacheDirectory,
                    true,
                )
                ExportFlow.clearFlag(cleanupState)
                ExportFlow.notifyProgress(progressState, resultState, null, null)
                ExportFlow.transition(eventChannelState, eventState, SaveToPickedUri(exportId))
                val resources = resourcesState.value as Resources
                // Only a WriteFailed with recoverable true gets a resource message. Every other
                // failure, including a non-recoverable WriteFailed, leaves message null.
                val message = if ((result as? WriteFailed)?.recoverable == true) {
                    resources.getString(NPFog.d(2132453290))
                } else {
                    null
                }
                // For example, take a recoverable WriteFailed with no completion callback and a
                // file at filePath for which FileChecks.hasContent is true. The message goes into
                // fallbackTextState and neither callback is called. With a null filePath, or
                // hasContent false, the run goes on to the error callback.
                if (message != null && completionCallbackState.value == null &&
                    (filePath != null && FileChecks.hasContent(File(filePath)))
                ) {
                    fallbackTextState.value = message
                    return
                }
                // For a non-recoverable WriteFailed, message is null. The text then comes from
                // SafExports.messageFor with the stored failure and interrupt messages, and
                // fromResource is false.
                val outcome = ExportFlow.outcomeOf(result)
                val text = message ?: SafExports.messageFor(result, failureMessage, interruptMessage)
                val fromResource = message != null
                // When a completion callback is set, it takes precedence and gets the outcome, not
                // the text. Only without it is the error callback given the text.
                val onComplete = completionCallbackState.value as ((SaveResult) -> Unit)?
                if (onComplete != null) {
                    onComplete(SaveResult(outcome, exportId, fromResource))
                    return
                }
                (errorCallbackState.value as (String) -> Unit).invoke(text)
                return
            }
            // Reached with a null result or once the running flag has cleared. The export is
            // released, with the grant URI if a success carried one, and then finishExport runs.
            PdfJobs.releaseExport(
                context,
                cacheDirectory,
                filePath,
                destinationText,
                notificationId,
                mimeType,
                (result as? SuccessResult)?.grant?.uriString,
            )
            ExportFlow.finishExport(
                context,
                cacheDirectory,
                filePathState,
                destinationUriState,
                notificationIdState,
                mimeTypeState,
                ownershipState,
                titleOverrideState,
                backupTitleState,
                finalPathState,
                titleState,
                failureTextState,
                interruptTextState,
                statusTextState,
                exportIdState,
                grantedUrisState,
                exportOptionsState,
                cleanupState,
                eventChannelState,
                eventState,
                exportId,
            )
            // The notice needs both the task's keptDestination ref and a running flag that is
            // still set. If the flag has not changed since the check above, this follows only a
            // null result.
            if (keptDestination.element && ExportFlow.isRunning(cancelFlagState)) {
                val status = (resourcesState.value as Resources).getString(NPFog.d(2132455296))
                ExportFlow.notifyResult(
                    completionCallbackState,
                    errorCallbackState,
                    SaveOutcome.DestinationPreserved,
                    exportId,
                    status,
                )
            }
        } finally {
            busy.set(false)
        }
    }
}
