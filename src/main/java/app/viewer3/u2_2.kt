/*
 * Runs one export of the URI held in uriFlow, reading its inputs from and writing its outcome to
 * the caller's shared MutableState holders. run() reads the request, then checks through
 * matchesAnyPhase that the session for this export id is still in Copying or Result. It then hands
 * the work elsewhere (a share task, runExportSteps or a background cache write) or performs the
 * copy itself on Dispatchers.IO through FileActionCoroutine. After the copy it checks the session
 * again and routes the ExportResult to one outcome. Most outcomes clear the holders with
 * resetExportState, clear resultFlow, reset progress and report a SaveStage.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import database.FileActionCoroutine
import app.viewer2.ViewerTasks
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import app.encoding.ExportResult
import app.encoding.GrantedExport
import app.encoding.PendingExports

/**
 * Keeps no state of its own beyond these references, so the holders must be filled before run() is
 * called, and the same holders carry the outcome back to observers.
 */
class ExportJob(
    private val context: Context,
    private val busy: AtomicBoolean,
    private val exportRepository: ExportScope,
    private val settings: ConvertMode,
    private val cacheDirectory: File,
    private val uriFlow: MutableState<Any?>,
    private val nameFlow: MutableState<Any?>,
    private val successTitleFlow: MutableState<Any?>,
    private val failureTitleFlow: MutableState<Any?>,
    private val interruptTitleFlow: MutableState<Any?>,
    private val mimeFlow: MutableState<Any?>,
    private val exportIdFlow: MutableState<Any?>,
    private val flagsFlow: MutableState<Any?>,
    private val templateFlow: MutableState<Any?>,
    private val sessionFlow: MutableState<Any?>,
    private val stateFlow: MutableState<Any?>,
    private val excludedFlow: MutableState<Any?>,
    private val progressFlow: MutableState<Any?>,
    private val resultFlow: MutableState<Any?>,
    private val stageFlow: MutableState<Any?>,
    private val errorFlow: MutableState<Any?>,
    private val resourcesFlow: MutableState<Any?>,
    private val firstActionFlow: MutableState<Any?>,
    private val messageFlow: MutableState<Any?>,
    private val activeFlow: MutableState<Any?>,
    private val pendingFlow: MutableState<Any?>,
    private val lastFlow: MutableState<Any?>,
    private val checkpointFlow: MutableState<Any?>,
    private val resultUriFlow: MutableState<Any?>,
    private val destinationFlow: MutableState<Any?>
) {
    /**
     * Returns with no side effects when uriFlow or exportIdFlow is null or matchesAnyPhase reports
     * false. Later exits hand the work off or publish a result.
     */
    suspend fun run() {
        // Without a URI string there is nothing to export, so the call ends before any holder or
        // flag is touched.
        val uriText = uriFlow.value as String? ?: return
        val uri = Uri.parse(uriText)
        // May stay null; it is passed unchanged to every copy and background-write path below.
        val originalName = nameFlow.value as String?
        val successTitle = successTitleFlow.value as String? ?: "Saved export"
        val failureTitle = failureTitleFlow.value as String?
            ?: "Couldn't save the export."
        val interruptTitle = interruptTitleFlow.value as String?
            ?: "That export was interrupted. Run it again."
        val mimeType = mimeFlow.value as String?
        val exportId = exportIdFlow.value as String? ?: return
        val requestFlags = flagsFlow.dispatchInt()
        val template = templateFlow.value as String?
        if (!matchesAnyPhase(
                exportRepository,
                settings,
                sessionFlow,
                stateFlow,
                exportId,
                CopyStage.Copying,
                CopyStage.Result
            )
        ) {
            // The session no longer expects this export, so nothing is reported or reset.
            return
        }

        // The excluded-URI list is passed with the destination. On a false result the file is not
        // written here: a share task is launched, the holders are cleared and the session is
        // closed.
        if (!isDestinationSafe(uri, excludedFlow.value as ArrayList<Uri?>?)) {
            ViewerBackgroundTasks.launchShareTask(
                requestFlags,
                context,
                uri,
                template
            )
            // Passes removeGrant = true, because no copy in this call will use the grant.
            resetExportState(
                nameFlow,
                successTitleFlow,
                failureTitleFlow,
                interruptTitleFlow,
                mimeFlow,
                exportIdFlow,
                excludedFlow,
                uriFlow,
                progressFlow,
                flagsFlow,
                templateFlow,
                cacheDirectory,
                removeGrant = true
            )
            resultFlow.clearFlag()
            reportProgress(stageFlow, errorFlow, null, null)
            // The Terminal event ends the session for this id. Its return value is ignored here,
            // unlike the CopiedResult event further down.
            applyEvent(sessionFlow, stateFlow, Terminal(exportId))
            // The cast throws if resourcesFlow does not hold a Resources instance when this path
            // runs.
            val message = (resourcesFlow.value as Resources).getString(
                NPFog.d(2143491144)
            )
            reportError(
                firstActionFlow,
                messageFlow,
                SaveStage.DestinationPreserved,
                exportId,
                message
            )
            return
        }

        // When activeFlow is not ready, runExportSteps takes over the whole request, and busy is
        // never set.
        if (!activeFlow.isReady()) {
            runExportSteps(
                context,
                cacheDirectory,
                nameFlow,
                uriFlow,
                flagsFlow,
                templateFlow,
                pendingFlow,
                lastFlow,
                checkpointFlow,
                resultUriFlow,
                successTitleFlow,
                failureTitleFlow,
                interruptTitleFlow,
                mimeFlow,
                exportIdFlow,
                excludedFlow,
                progressFlow,
                resultFlow,
                sessionFlow,
                stateFlow,
                exportId
            )
            return
        }

        // Set only here. The finally block clears it on every exit from the try below, including
        // early returns and cancellation.
        busy.set(true)
        reportProgress(stageFlow, errorFlow, ExportPhase.Exporting, "Exporting…")

        try {
            // These shared boolean refs are filled in by FileActionCoroutine. They are read after
            // it completes or is cancelled, to decide how the write is resumed.
            val cacheFullyWritten = Ref.BooleanRef()
            val grantAttempted = Ref.BooleanRef()
            val result: ExportResult? = try {
                // Runs the copy on the IO dispatcher. A null result is handled below as a failed
                // or incomplete copy.
                withContext(
                    Dispatchers.IO,
                    FileActionCoroutine(
                        grantAttempted,
                        cacheFullyWritten,
                        context,
                        originalName,
                        uri,
                        requestFlags,
                        template,
                        activeFlow,
                        destinationFlow,
                        null
                    )
                )
            } catch (cancelled: CancellationException) {
                // Cancelled: hand the pending write to the background scope before rethrowing.
                if (exportRepository.ownerOtherThan(settings) != null && cacheFullyWritten.element) {
                    // With another owner and a fully written cache, ViewerTasks is relaunched in
                    // the background scope from the cache directory. With another owner and an
                    // incomplete cache, launchCacheWrite starts from the URI text with no cached
                    // result. With no other owner, nothing is scheduled.
                    ViewerBackgroundTasks.scope.launch(
                        block = ViewerTasks(
                            context,
                            originalName,
                            uri,
                            requestFlags,
                            template,
                            cacheDirectory,
                            null
                        )
                    )
                } else if (exportRepository.ownerOtherThan(settings) != null) {
                    ViewerBackgroundTasks.launchCacheWrite(
                        context,
                        cacheDirectory,
                        originalName,
                        uriText,
                        requestFlags,
                        template,
                        cachedResultUri = null
                    )
                }
                // Rethrowing keeps the caller's coroutine cancelled instead of falling through to
                // the result handling.
                throw cancelled
            }

            // The session can move on while the copy runs, so the phase is checked again before
            // any holder is changed.
            if (!matchesAnyPhase(
                    exportRepository,
                    settings,
                    sessionFlow,
                    stateFlow,
                    exportId,
                    CopyStage.Copying,
                    CopyStage.Result
                )
            ) {
                // The result goes to a background write only when another owner exists. It carries
                // the grant path when one exists, otherwise null. No holders are reset on this
                // path.
                if (exportRepository.ownerOtherThan(settings) != null) {
                    ViewerBackgroundTasks.launchCacheWrite(
                        context,
                        cacheDirectory,
                        originalName,
                        uriText,
                        requestFlags,
                        template,
                        (result as? GrantedExport)?.grant?.path
                    )
                }
                return
            } else if (result == null || !activeFlow.isReady()) {
                ViewerBackgroundTasks.launchCacheWrite(
                    context,
                    cacheDirectory,
                    originalName,
                    uriText,
                    requestFlags,
                    template,
                    (result as? GrantedExport)?.grant?.path
                )
                runExportSteps(
                    context,
                    cacheDirectory,
                    nameFlow,
                    uriFlow,
                    flagsFlow,
                    templateFlow,
                    pendingFlow,
                    lastFlow,
                    checkpointFlow,
                    resultUriFlow,
                    successTitleFlow,
                    failureTitleFlow,
                    interruptTitleFlow,
                    mimeFlow,
                    exportIdFlow,
                    excludedFlow,
                    progressFlow,
                    resultFlow,
                    sessionFlow,
                    stateFlow,
                    exportId
                )
                // The extra message appears only when a grant was attempted and activeFlow is
                // ready again after runExportSteps.
                if (grantAttempted.element && activeFlow.isReady()) {
                    val message = (resourcesFlow.value as Resources).getString(
                        NPFog.d(2143491146)
                    )
                    reportError(
                        firstActionFlow,
                        messageFlow,
                        SaveStage.DestinationPreserved,
                        exportId,
                        message
                    )
                }
                return
            } else if (result is GrantedExport && result.grant != null) {
                // With no pending state the call returns without resetting anything. busy is still
                // cleared by the finally block.
                val state = readPendingState(sessionFlow, stateFlow) ?: return

                // The finished result is published as the success title, MIME type, export id and
                // grant path in these four holders.
                lastFlow.value = successTitle
                checkpointFlow.value = mimeType
                resultUriFlow.value = exportId
                pendingFlow.value = result.grant!!.path

                // A CopiedResult event is sent only while the stage is Copying. When the stage is
                // already Result, this block is skipped. When the session rejects the event, the
                // result cannot be attached, so the steps below undo it.
                if (state.stage == CopyStage.Copying &&
                    !applyEvent(sessionFlow, stateFlow, CopiedResult(exportId))
                ) {
                    // Gives the grant path to a background write, so the copied data is not lost
                    // when the session rejects it.
                    ViewerBackgroundTasks.launchCacheWrite(
                        context,
                        cacheDirectory,
                        originalName,
                        uriText,
                        requestFlags,
                        template,
                        result.grant!!.path
                    )
                    // Clears the four result holders set just above.
                    pendingFlow.value = null
                    lastFlow.value = null
                    checkpointFlow.value = null
                    resultUriFlow.value = null
                    // Passes removeGrant = false, because the background write launched above
                    // still uses the grant path.
                    resetExportState(
                        nameFlow,
                        successTitleFlow,
                        failureTitleFlow,
                        interruptTitleFlow,
                        mimeFlow,
                        exportIdFlow,
                        excludedFlow,
                        uriFlow,
                        progressFlow,
                        flagsFlow,
                        templateFlow,
                        cacheDirectory,
                        removeGrant = false
                    )
                    resultFlow.clearFlag()
                    reportProgress(stageFlow, errorFlow, null, null)
                    // The rejection is reported as Interrupted, using interruptTitle or its
                    // default text.
                    reportError(
                        firstActionFlow,
                        messageFlow,
                        SaveStage.Interrupted,
                        exportId,
                        interruptTitle
                    )
                    return
                }

                // The accepted result leaves the four result holders in place. Only the request
                // holders are cleared, with removeGrant = true.
                resetExportState(
                    nameFlow,
                    successTitleFlow,
                    failureTitleFlow,
                    interruptTitleFlow,
                    mimeFlow,
                    exportIdFlow,
                    excludedFlow,
                    uriFlow,
                    progressFlow,
                    flagsFlow,
                    templateFlow,
                    cacheDirectory,
                    removeGrant = true
                )
                resultFlow.clearFlag()
                reportProgress(stageFlow, errorFlow, null, null)
                return
            } else {
                // A GrantedExport with a null grant: the file was saved, but the result's grant is
                // missing.
                if (result is GrantedExport) {
                    resetExportState(
                        nameFlow,
                        successTitleFlow,
                        failureTitleFlow,
                        interruptTitleFlow,
                        mimeFlow,
                        exportIdFlow,
                        excludedFlow,
                        uriFlow,
                        progressFlow,
                        flagsFlow,
                        templateFlow,
                        cacheDirectory,
                        removeGrant = true
                    )
                    resultFlow.clearFlag()
                    reportProgress(stageFlow, errorFlow, null, null)
                    applyEvent(sessionFlow, stateFlow, Terminal(exportId))
                    reportError(
                        firstActionFlow,
                        messageFlow,
                        SaveStage.SavedOpenAccessUnavailable,
                        exportId,
                        "The export was saved, but access to its Open result could not be retained."
                    )
                    return
                }

                // Every other result is closed as a failure. toDestinationState picks the stage
                // and describeResult picks the text, with failureTitle and interruptTitle as
                // inputs.
                resetExportState(
                    nameFlow,
                    successTitleFlow,
                    failureTitleFlow,
                    interruptTitleFlow,
                    mimeFlow,
                    exportIdFlow,
                    excludedFlow,
                    uriFlow,
                    progressFlow,
                    flagsFlow,
                    templateFlow,
                    cacheDirectory,
                    removeGrant = true
                )
                resultFlow.clearFlag()
                reportProgress(stageFlow, errorFlow, null, null)
                applyEvent(sessionFlow, stateFlow, Terminal(exportId))
                reportError(
                    firstActionFlow,
                    messageFlow,
                    result.toDestinationState(),
                    exportId,
                    PendingExports.describeResult(result, failureTitle, interruptTitle)
                )
            }
        } finally {
            // Runs on every path out of the try, so busy never stays set after run() ends.
            busy.set(false)
        }
    }
}
