/*
 * Runs one archive recovery as a suspend job. It clears the screen state, opens the archive on the
 * IO dispatcher, extracts entries in an interruptible task, then turns the outcome into a result
 * or a message. Each task hands back its data through Ref holders instead of return values. Before
 * writing UI state, the job checks isStillCurrent against the title, detail and source, so a job
 * that a newer one has replaced changes nothing and throws away any output it built. The archive
 * is closed in finally, and onResult runs only after that close.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.document2.ArchiveDestinationRecovery
import app.document2.ArchiveExtractionCancelledException
import app.document2.ConflictPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Holds the states this job writes and the inputs passed to the open, extract and output tasks;
 * archiveRef and cancelFlag are shared with the extraction task, and archiveRef is read again in
 * the cancellation branch.
 */
class ArchiveRecoveryJob(
    private val source: ArchiveSource,
    private val statusStateH: MutableState<Boolean>,
    private val messageStateI: MutableState<String?>,
    private val progressStateJ: MutableState<Boolean>,
    private val errorStateK: MutableState<Any?>,
    private val loadingStateL: MutableState<List<Any?>>,
    private val appContext: Context,
    private val archiveUri: Uri,
    private val titleStateO: MutableState<Any?>,
    private val detailStateP: MutableState<Any?>,
    private val actionStateQ: MutableState<Resources>,
    private val archiveStateR: List<Any?>,
    private val archiveName: String,
    private val archiveOptions: ConflictPolicy,
    private val archiveFile: File,
    private val archivePassword: String,
    private val archiveHint: String?,
    private val archiveRef: Ref.IntRef,
    private val uiHandler: Handler,
    private val cancelFlag: AtomicBoolean,
    private val onResult: ((ArchiveOutput) -> Unit)?,
    private val uriStateB0: MutableState<Uri?>,
    private val stateC0: MutableState<Boolean>,
    private val stateD0: MutableState<Boolean>,
    private val stateE0: MutableState<Any?>,
) {

    /**
     * Suspends until opening, extraction, cleanup and delivery are done; any throwable that is
     * rethrown leaves only after the finally block has run the close task.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        setBusy(statusStateH, true)
        messageStateI.value = null
        setMessageVisible(progressStateJ, false)
        errorStateK.value = null
        loadingStateL.value = emptyList()
        var output: ArchiveOutput? = null
        // Declared outside the try so the close task in finally can reach whatever the open task
        // stored, even when a later step throws.
        val archiveHolder = Ref.ObjectRef<ArchiveDestinationRecovery?>()
        val openError = Ref.ObjectRef<Throwable?>()
        val openFailed = Ref.BooleanRef()
        try {
            // NonCancellable lets the open task finish filling the holders even if the job is
            // cancelled meanwhile, so finally has the archive to close.
            withContext(
                NonCancellable + Dispatchers.IO,
                OpenArchiveTask(appContext, archiveUri, openFailed, archiveHolder, openError, null, 1),
            )
            // A stale job returns here; finally still closes the archive but skips the state
            // reset.
            if (!isStillCurrent(titleStateO, detailStateP, source)) {
                return
            }
            val archive = archiveHolder.element
            if (archive == null) {
                // When openFailed is false, no error is described and a fixed string is shown;
                // otherwise the stored error, or a stand-alone IllegalStateException if none was
                // stored, is described with a fallback text.
                val message = if (!openFailed.element) {
                    actionStateQ.value.getString(NPFog.d(2132451351))
                } else {
                    describeError(
                        actionStateQ.value,
                        openError.element ?: IllegalStateException("Archive recovery wasn't created"),
                        actionStateQ.value.getString(NPFog.d(2132451347)),
                    )
                }
                messageStateI.value = message
                setMessageVisible(progressStateJ, true)
                return
            }
            val progress = Ref.ObjectRef<ExtractionProgress?>()
            // runInterruptible interrupts the blocking extraction thread on cancellation, and
            // runCatching keeps any failure as a value so the checks below decide whether to
            // rethrow it.
            val outcomeResult = runCatching {
                runInterruptible(
                    Dispatchers.IO,
                    ExtractArchiveTask(
                        appContext, archiveUri, archiveStateR, archiveName, archiveOptions, archive,
                        archiveFile, archivePassword, archiveHint, actionStateQ, progress, archiveRef,
                        uiHandler, cancelFlag, source, titleStateO, detailStateP, errorStateK,
                    ),
                )
            }
            outcomeResult.onSuccess { outcome ->
                if (isStillCurrent(titleStateO, detailStateP, source)) {
                    // The output is built before the second currency check, so a job that became
                    // stale during the build cleans up what it produced instead of publishing it.
                    val produced = withContext(
                        Dispatchers.IO,
                        BuildOutputTask(appContext, archive, outcome, onResult, null, 2),
                    )
                    if (isStillCurrent(titleStateO, detailStateP, source)) {
                        output = produced
                        messageStateI.value = formatExtractionSummary(
                            actionStateQ.value, outcome.summary, archiveName, outcome.written,
                        )
                        val summary = outcome.summary
                        // With failedCount 0, totalCount 10 and 7 written files, the message stays
                        // visible; with 10 written files, or any failure counted, it is hidden.
                        setMessageVisible(
                            progressStateJ,
                            summary.failedCount == 0 && summary.totalCount > outcome.written.files().size,
                        )
                        uriStateB0.value = archiveUri
                        loadingStateL.value = outcome.entries
                    } else if (produced != null) {
                        // The result is no longer wanted, so discard what was produced
                        withContext(
                            NonCancellable + Dispatchers.IO,
                            OutputCleanupTask(appContext, produced, null, 0),
                        )
                    }
                }
            }
            val failure = outcomeResult.exceptionOrNull()
            if (failure != null) {
                // Errors and foreign cancellations propagate; only the extractor's own cancellation is handled here
                if (failure is Error ||
                    (failure is CancellationException && failure !is ArchiveExtractionCancelledException)
                ) {
                    // Rethrowing here still runs the finally block before leaving.
                    throw failure
                }
                if (isStillCurrent(titleStateO, detailStateP, source)) {
                    if (failure !is ArchiveExtractionCancelledException) {
                        if (isPasswordRequired(failure)) {
                            // The retry flag is true only when archiveHint is non-null.
                            setPasswordRetry(stateC0, archiveHint != null)
                            setPasswordPromptVisible(stateD0, true)
                            messageStateI.value = describeError(
                                actionStateQ.value,
                                failure,
                                actionStateQ.value.getString(NPFog.d(2132451582)),
                            )
                            setMessageVisible(progressStateJ, true)
                        } else {
                            messageStateI.value = describeError(
                                actionStateQ.value,
                                failure,
                                actionStateQ.value.getString(NPFog.d(2132451357)),
                            )
                            setMessageVisible(progressStateJ, true)
                        }
                    } else {
                        // The count shown is archiveRef's value at this point. The listed entries
                        // are a copy of what progress recorded, or empty if progress was never
                        // set. A partial output is then built from the same archive.
                        messageStateI.value =
                            actionStateQ.value.getString(NPFog.d(2132451376), archiveRef.element)
                        setMessageVisible(progressStateJ, false)
                        uriStateB0.value = archiveUri
                        loadingStateL.value = progress.element?.entries?.toList() ?: emptyList()
                        output = withContext(
                            Dispatchers.IO,
                            PartialOutputTask(appContext, archive, archiveRef, onResult, loadingStateL, null, 3),
                        )
                    }
                }
            }
        } finally {
            // Always release the archive, even when the job is cancelled
            withContext(NonCancellable + Dispatchers.IO, CloseArchiveTask(archiveHolder, appContext, null, 1))
            // A stale job leaves the busy flag and other states alone so it does not clear state
            // now owned by a newer job.
            if (isStillCurrent(titleStateO, detailStateP, source)) {
                errorStateK.value = null
                setBusy(statusStateH, false)
                stateE0.value = null
            }
        }
        // Currency is checked again because closing the archive suspends. A stale job's output is
        // cleaned up under NonCancellable rather than delivered.
        val produced = output
        if (produced != null) {
            if (isStillCurrent(titleStateO, detailStateP, source)) {
                onResult?.invoke(produced)
            } else {
                withContext(NonCancellable + Dispatchers.IO, OutputCleanupTask(appContext, produced, null, 1))
            }
        }
    }
}
