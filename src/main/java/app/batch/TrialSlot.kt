/*
 * Runs one reconciliation pass between a stored pending entry, the saved request receipt and the
 * currently pending job, and moves the job toward a final status. It first loads the pending entry
 * on IO and hands unowned ones to the error or retry target, then validates and, when it refers to
 * another request, imports the receipt. Finally it branches on the pending job's status ordinal to
 * rebuild pages, save page entries, confirm or resume a job, or drop it. Each slow step runs on
 * the IO dispatcher, and its result is applied only if the job and the related lists are still the
 * ones read before the step.
 */
package app.batch

import android.content.Context
import androidx.compose.runtime.MutableState
import app.build.BuildPagesTask
import app.common.PartTransform
import app.opener.HandoffState
import app.opener.PendingEntry
import app.opener.ReopenViewModel
import app.output.OutputFiles
import app.receipt.ReceiptImportTask
import app.resume.ResumeJobTask
import app.scan.decodeScanOptions
import app.session.clearJob
import app.session.completeRequest
import app.session.finishScan
import app.session.parsePageEntry
import app.session.parseReceipt
import app.session.pendingJob
import app.session.setJobStatus
import app.session.showPrompt
import app.viewer3.PrepareGate
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrialSlot(
    val repository: PrepareGate,
    val outputDir: File,
    val pendingStore: ReopenViewModel,
    val statusTarget: MutableState<SavedResult?>,
    val requestTokenTarget: MutableState<String?>,
    val errorTarget: MutableState<PendingEntry?>,
    val retryTarget: MutableState<PendingEntry?>,
    val progressTarget: MutableState<Map<String, BatchJob>>,
    val context: Context,
    val pageEntriesTarget: MutableState<List<String>>,
    val pagesTarget: MutableState<List<String>>,
    val pageIndexTarget: MutableState<Int>,
    val activeDialogTarget: MutableState<Any?>,
    val promptTarget: MutableState<Boolean>,
    val handoffRequestIdTarget: MutableState<String?>,
    val scanOutputTarget: MutableState<Any?>,
    val scanFailureTarget: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The ownership check is read once at the start, and every later ownsRequest call in this
        // pass goes through that same function value.
        val ownsRequest = repository.ownsRequestNow
        val pendingResult = withContext(Dispatchers.IO, PendingEntryLoader(pendingStore, 0))
        // Any load failure stops the pass before the receipt or the job is touched.
        if (pendingResult.exceptionOrNull() != null) {
            statusTarget.value = SavedResult(SavedResultState.MissingPendingOutput, 0L)
            return
        }

        val pendingEntry = pendingResult.getOrNull()
        if (pendingEntry != null) {
            val resultId = pendingEntry.record.requestId
            // Only entries that the stored receipt does not already refer to are handed over.
            if (parseReceipt(requestTokenTarget.value)?.resultId != resultId) {
                // An unowned entry still in the Waiting phase goes to errorTarget, any other
                // unowned entry goes to retryTarget, and an owned one falls through to the job
                // handling.
                if (pendingEntry.record.phase == HandoffState.Waiting && !ownsRequest(resultId)) {
                    errorTarget.value = pendingEntry
                    return
                }
                if (!ownsRequest(resultId)) {
                    retryTarget.value = pendingEntry
                    return
                }
            }
        }

        val currentPending = pendingJob(progressTarget)
        var receipt = parseReceipt(requestTokenTarget.value)
        // A token that is present but does not parse is discarded, any pending job is cleared and
        // the status becomes SavedResultUnavailable.
        if (requestTokenTarget.value != null && receipt == null) {
            requestTokenTarget.value = null
            currentPending?.requestId?.let { clearJob(progressTarget, it) }
            statusTarget.value = SavedResult(SavedResultState.SavedResultUnavailable, 0L)
            return
        }

        // The receipt is imported only when it names a different request than the pending job, or
        // no job is pending: receipt r2 with job r1 imports it, while receipt r1 with job r1 keeps
        // it for the status branches.
        val confirmationTarget = receipt
            ?.takeIf { requestToken ->
                requestToken.resultId != currentPending?.requestId
            }
        if (confirmationTarget != null) {
            val requestToken = requestTokenTarget.value
            withContext(Dispatchers.IO, ReceiptImportTask(context, confirmationTarget, 17))
            // The state may have changed while the receipt was imported.
            if (pendingJob(progressTarget) != currentPending || requestTokenTarget.value != requestToken) {
                return
            }
            // The token is cleared only after the import and the staleness check, so an aborted
            // pass leaves it in place.
            requestTokenTarget.value = null
            if (currentPending == null) {
                statusTarget.value = SavedResult(SavedResultState.SavedResultUnavailable, 0L)
                return
            }
            // Clearing receipt makes statuses 4 and 5 treat the job as having no matching receipt.
            receipt = null
        }

        if (currentPending == null) {
            return
        }
        val requestId = currentPending.requestId
        // Branches by ordinal, so reordering JobStatus changes which branch runs; ordinal 0 leaves
        // the job untouched.
        when (currentPending.status.ordinal) {
            0 -> return
            1, 2 -> {
                val entries = pageEntriesTarget.value.mapNotNull { parsePageEntry(it) }
                val pages = pagesTarget.value
                withContext(Dispatchers.IO, BuildPagesTask(entries, context, currentPending, pages))
                val latest = pendingJob(progressTarget)
                // The built pages are applied only if the same request and kind is still pending
                // in Building or Cancelling and the pages list is unchanged; otherwise the result
                // is discarded without changing state.
                if (latest != null &&
                    latest.requestId == currentPending.requestId &&
                    latest.kind == currentPending.kind &&
                    latest.status in setOf(JobStatus.Building, JobStatus.Cancelling) &&
                    pagesTarget.value == pages
                ) {
                    pageEntriesTarget.value = emptyList()
                    pageIndexTarget.value = 0
                    clearJob(progressTarget, currentPending.requestId)
                    activeDialogTarget.value = null
                    // The prompt is shown only for a ScanToPdf job that still has pages.
                    if (currentPending.kind == JobKind.ScanToPdf && pagesTarget.value.isNotEmpty()) {
                        showPrompt(promptTarget, true)
                    }
                    statusTarget.value = SavedResult(SavedResultState.MissingPendingOutput, 0L)
                }
            }
            3 -> {
                val entries = pageEntriesTarget.value
                // The save result is applied only if neither the pending job nor the page entries
                // changed during the IO step.
                val (savedEntries, failure) = withContext(Dispatchers.IO, SavePageEntriesTask(context, entries))
                if (pendingJob(progressTarget) == currentPending && pageEntriesTarget.value == entries) {
                    if (savedEntries.isNotEmpty() && failure == null) {
                        // On full success the entries are rewritten as id and path joined by a
                        // bar, each part passed through PartTransform, and the job stays pending.
                        pageEntriesTarget.value = savedEntries.map { entry ->
                            listOf(entry.id, entry.path).joinToString("|", transform = PartTransform(24))
                        }
                        return
                    }
                    pageEntriesTarget.value = emptyList()
                    pageIndexTarget.value = 0
                    clearJob(progressTarget, currentPending.requestId)
                    // With nothing saved or a failure, the job is dropped, the saved files are
                    // passed to keepFiles, and the returned failure, if any, becomes the status.
                    OutputFiles.keepFiles(outputDir, savedEntries.map { File(it.path) })
                    statusTarget.value = failure ?: SavedResult(SavedResultState.MissingPendingOutput, 0L)
                }
            }
            4 -> {
                // A receipt for this request marks the job as Result, and only a scan mode payload
                // for the current handoff request also clears the handoff id and finishes the
                // scan.
                if (receipt?.resultId == requestId) {
                    setJobStatus(progressTarget, requestId, JobStatus.Result)
                    val scanModes = setOf(ScanMode.ScanPdf, ScanMode.ScanImages)
                    val options = decodeScanOptions(receipt!!.payload)
                    if (options?.mode in scanModes && requestId != null &&
                        requestId == handoffRequestIdTarget.value
                    ) {
                        handoffRequestIdTarget.value = null
                        finishScan(outputDir, pagesTarget, scanOutputTarget, scanFailureTarget, promptTarget)
                    }
                    return
                }
                // While the repository still owns the request nothing is done, otherwise the job
                // is resumed on IO and completed only if the job and pages are unchanged.
                if (ownsRequest(requestId)) {
                    return
                }
                val pages = pagesTarget.value
                withContext(Dispatchers.IO, ResumeJobTask(context, currentPending, pages))
                if (pendingJob(progressTarget) == currentPending && pagesTarget.value == pages) {
                    completeRequest(handoffRequestIdTarget, pagesTarget, promptTarget, progressTarget, currentPending.requestId)
                    statusTarget.value = SavedResult(SavedResultState.MissingPendingOutput, 0L)
                }
            }
            5 -> {
                // Without a receipt naming this request the job is cleared and the saved result
                // reported unavailable; with one it is left as is.
                if (receipt?.resultId != requestId) {
                    clearJob(progressTarget, requestId)
                    statusTarget.value = SavedResult(SavedResultState.SavedResultUnavailable, 0L)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
