/*
 * Loads an archive from a content Uri in stages and publishes the outcome into Compose state
 * holders. run first clears the preview, result and list states, then opens the archive on the IO
 * dispatcher and scans its entries interruptibly. It then builds an extracted result in a
 * background task. Between stages ArchiveBrowser.isCurrent is rechecked against cancelState,
 * pathState and owner; when that check fails, a prepared result goes to ResultCleanupTask instead
 * of being shown. CloseArchiveTask runs on the handle in a finally block, and callback receives
 * the result only after that step and only while the request is still current.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import codec.ArchiveHandle
import app.document3.ConflictPolicy
import app.document3.ExtractionCancelledException
import common.BackgroundTask
import concurrent.runInterruptibly
import extract.PartialResultTask
import androidx.compose.runtime.MutableState as h1_2
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * The constructor only captures the inputs and state holders; all work happens in run.
 */
class ArchiveLoader(
    private val owner: ArchivePickerOwner,
    private val scanState: h1_2<Any?>,
    private val previewState: h1_2<Any?>,
    private val fileState: h1_2<Any?>,
    private val resultState: h1_2<Any?>,
    private val resultListState: h1_2<Any?>,
    private val context: Context,
    private val uri: Uri,
    private val cancelState: h1_2<Any?>,
    private val pathState: h1_2<Any?>,
    private val busyState: h1_2<Any?>,
    private val candidates: List<Any?>,
    private val password: String,
    private val settings: ConflictPolicy,
    private val cacheFile: File,
    private val fileName: String,
    private val mimeType: String?,
    private val holder: Ref.IntRef,
    private val handler: Handler,
    private val cancelled: AtomicBoolean,
    private val callback: ((ExtractedArchive) -> Unit)?,
    private val openedUriState: h1_2<Any?>,
    private val optionState: h1_2<Any?>,
    private val promptState: h1_2<Any?>,
    private val pendingState: h1_2<Any?>,
) {
    /**
     * run can return early after the open step, or end through the two finally blocks. It rethrows
     * Errors and plain cancellations but keeps every other scan failure as preview text.
     */
    suspend fun run(): Unit {
        ArchiveBrowser.setLoading(scanState, true)
        previewState.value = null
        ArchiveBrowser.setReady(fileState, false)
        resultState.value = null
        resultListState.value = emptyList<Any?>()
        // These Ref holders let the task objects given to withContext hand values back to run. The
        // open task fills archiveRef, openError and opened, and run reads them right after that
        // step.
        val result = Ref.ObjectRef<ExtractedArchive?>()
        val archiveRef = Ref.ObjectRef<ArchiveHandle?>()
        val openError = Ref.ObjectRef<Throwable?>()
        val opened = Ref.BooleanRef()
        try {
            try {
                // NonCancellable lets the open step finish even if this coroutine is cancelled, so
                // archiveRef is settled before the finally block passes it to CloseArchiveTask.
                withContext(
                    NonCancellable + Dispatchers.IO,
                    OpenArchiveTask(context, uri, opened, archiveRef, openError, null, 1)
                )
                // A superseded request stops here, but the finally blocks below still run the
                // close step; the state reset is skipped because the request is not current.
                if (!ArchiveBrowser.isCurrent(cancelState, pathState, owner)) {
                    return Unit
                }
                val archive = archiveRef.element
                // With no handle, opened chooses the text: a fixed string when it is false,
                // otherwise the recorded error described through ErrorText. Either way the ready
                // flag is set to true.
                if (archive == null) {
                    val message = if (!opened.element) {
                        (busyState.value as Resources).getString(NPFog.d(2143492936))
                    } else {
                        val resources = busyState.value as Resources
                        // When openError is empty, a generic IllegalStateException is described
                        // instead, so ErrorText always gets a cause.
                        val cause = openError.element ?: IllegalStateException("Archive recovery wasn't created")
                        val fallback = (busyState.value as Resources).getString(NPFog.d(2143492948))
                        ErrorText.describe(resources, cause, fallback)
                    }
                    previewState.value = message
                    ArchiveBrowser.setReady(fileState, true)
                    return Unit
                }
                val progress = Ref.ObjectRef<ScanProgress?>()
                // runCatching also captures cancellations and Errors; they are sorted out at the
                // exceptionOrNull check below.
                val scanResult = runCatching {
                    runInterruptibly(
                        Dispatchers.IO,
                        ScanEntriesTask(
                            context, uri, candidates, password, settings, archive, cacheFile, fileName,
                            mimeType, busyState, progress, holder, handler, cancelled, owner, cancelState,
                            pathState, resultState
                        )
                    ) as ScanResult
                }
                scanResult.onSuccess { scan ->
                    if (ArchiveBrowser.isCurrent(cancelState, pathState, owner)) {
                        // The extraction step is cancellable, unlike the open and close steps, and
                        // its result is applied only after a second currency check.
                        val extracted = withContext(
                            Dispatchers.IO,
                            BackgroundTask(context, archive, scan, callback, null, 27)
                        ) as ExtractedArchive?
                        if (ArchiveBrowser.isCurrent(cancelState, pathState, owner)) {
                            result.element = extracted
                            previewState.value = ArchiveBrowser.summaryText(
                                busyState.value as Resources, scan.stats, password, scan.listing
                            )
                            val stats = scan.stats
                            // Ready is true only with zero errors and more entries than listed
                            // items. For example, entryCount 10 with 8 listed items gives true,
                            // while 8 of 8 gives false.
                            ArchiveBrowser.setReady(
                                fileState,
                                stats.errorCount == 0 && stats.entryCount > scan.listing.items().size
                            )
                            openedUriState.value = uri
                            resultListState.value = scan.entries
                        } else if (extracted != null) {
                            // The request was superseded: drop what was prepared for it.
                            withContext(NonCancellable + Dispatchers.IO, ResultCleanupTask(context, extracted, null, 0))
                        }
                    }
                }
                val error = scanResult.exceptionOrNull()
                if (error != null) {
                    // Errors and cancellations other than ExtractionCancelledException are
                    // rethrown so they propagate past the finally blocks.
                    // ExtractionCancelledException is kept and handled below as a partial result.
                    if (error is Error || (error is CancellationException && error !is ExtractionCancelledException)) {
                        throw error
                    }
                    if (ArchiveBrowser.isCurrent(cancelState, pathState, owner)) {
                        if (error !is ExtractionCancelledException) {
                            // For failures that need user input, the prompt is shown, and the
                            // option is enabled only when a mimeType was supplied.
                            if (ArchiveBrowser.requiresInput(error)) {
                                ArchiveBrowser.setEnabled(optionState, mimeType != null)
                                ArchiveBrowser.setVisible(promptState, true)
                                val resources = busyState.value as Resources
                                val fallback = (busyState.value as Resources).getString(NPFog.d(2143492977))
                                previewState.value = ErrorText.describe(resources, error, fallback)
                                ArchiveBrowser.setReady(fileState, true)
                            } else {
                                val resources = busyState.value as Resources
                                val fallback = (busyState.value as Resources).getString(NPFog.d(2143492950))
                                previewState.value = ErrorText.describe(resources, error, fallback)
                                ArchiveBrowser.setReady(fileState, true)
                            }
                        } else {
                            // Cancelled extraction: show what was collected so far.
                            previewState.value = (busyState.value as Resources)
                                .getString(NPFog.d(2143492905), holder.element)
                            ArchiveBrowser.setReady(fileState, false)
                            openedUriState.value = uri
                            // The entries collected so far are copied from progress; the list is
                            // empty if the scan recorded no progress.
                            resultListState.value = progress.element?.entries?.toList() ?: emptyList<Any?>()
                            result.element = withContext(
                                Dispatchers.IO,
                                PartialResultTask(context, archive, holder, callback, resultListState, null, 18)
                            ) as ExtractedArchive?
                        }
                    }
                }
            } finally {
                // CloseArchiveTask runs whether the scan succeeded, failed or was rethrown, and
                // NonCancellable keeps cancellation from skipping it.
                withContext(NonCancellable + Dispatchers.IO, CloseArchiveTask(archiveRef, context, null, 1))
            }
        } finally {
            // The reset happens only while this request is still current, so a newer request's
            // loading and pending states are left alone.
            if (ArchiveBrowser.isCurrent(cancelState, pathState, owner)) {
                resultState.value = null
                ArchiveBrowser.setLoading(scanState, false)
                pendingState.value = null
            }
        }
        // The result is delivered after the close step has run. If the request was superseded in
        // the meantime, the result is passed to ResultCleanupTask instead of callback.
        val extracted = result.element
        if (extracted != null) {
            if (ArchiveBrowser.isCurrent(cancelState, pathState, owner)) {
                callback?.invoke(extracted)
            } else {
                withContext(NonCancellable + Dispatchers.IO, ResultCleanupTask(context, extracted, null, 1))
            }
        }
        return Unit
    }
}
