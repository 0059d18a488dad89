/*
 * Loads the text of the chapter named by the pending PageRequest off the main thread, then either
 * records a failed request or installs the new page and resets the per-page view state.
 * pendingRequest is shared with whatever posts requests: the job reads it on entry, checks after
 * loading that it still holds the same request, and clears it when it applies or drops that
 * request. Back requests pop the history stack, while other requests may push the position being
 * left onto it. OpenReaderJob and OpenFileJob each pass their constructor values to a task object
 * and hand it to TaskQueue.run.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.data.DocumentConverter
import app.data.DocumentStore
import app.data.RecentFiles
import app.data.TaskQueue
import app.data.ViewerSettings
import app.format.FormatConfig
import app.ui.ScreenController
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class PageLoadJob3(
    private val isRetry: Boolean,
    private val source: BookSource,
    private val bookIndex: EpubBookIndex,
    private val onLoad: (Any?) -> Unit,
    private val callback: (Any?) -> Unit,
    private val pendingRequest: MutableState<PageRequest?>,
    private val loadText: (PageLoadTask) -> String?,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<PageRequest?>,
    private val historyState: MutableState<List<EpubReadingPosition>>,
    private val pageState: MutableState<EpubPage?>,
    private val selectionState: MutableState<Any?>,
    private val selectedState: MutableIntState,
    private val percentState: MutableIntState,
    private val anchorState: MutableState<PageAnchor?>,
    private val backNavigation: MutableState<Boolean>,
    private val errorFlag: MutableState<Boolean>,
    private val targetPercent: MutableIntState,
    private val anchorIdState: MutableState<String?>,
    private val counter: MutableIntState,
) {

    suspend operator fun invoke() {
        val paths = bookIndex.paths
        // With no pending request there is nothing to load.
        val request = pendingRequest.value ?: return
        // A non-forced request is processed only when this job runs as a retry; otherwise it is
        // discarded without loading.
        if (!request.force && !isRetry) {
            pendingRequest.value = null
            return
        }
        var origin = request.origin
        // Resolve the origin's anchor before the page is replaced.
        if (origin != null && origin.anchor == null) {
            // The finally block cancels the anchor job even when the await throws or this
            // coroutine is cancelled, so the job does not outlive this call.
            val anchor = try {
                request.anchorJob?.await()
            } finally {
                request.anchorJob?.cancel()
            }
            // The anchor is null when the request carries no anchor job.
            origin = EpubReadingPosition(origin.chapter, origin.percent, anchor)
        }
        val chapter = request.chapter
        val path = paths[chapter]
        val task = PageLoadTask(chapter, source.book.offset, source.book.length, source.dir, path)
        // A null result from loadText means the load failed.
        val text = withContext(Dispatchers.IO) { loadText(task) }
        // Throws if the job was cancelled during the load, so a cancelled job writes no state.
        coroutineContext.ensureActive()
        // Drop the result if a newer request replaced this one meanwhile.
        if (pendingRequest.value == request) {
            val force = request.force
            val anchorId = request.anchorId
            val percent = request.percent
            val backTarget = request.backTarget
            // If the request is neither forced nor still loading, nothing changes and
            // pendingRequest stays set.
            if (force || loadingState.value) {
                if (text == null) {
                    // A failure is stored with its timestamp zeroed and its resolved origin, and
                    // the current page is left as it is.
                    errorState.value = request.copy(timestamp = 0L, origin = origin)
                    pendingRequest.value = null
                } else {
                    // A back request applies only when its target is still the last history entry;
                    // otherwise it is dropped and the page stays. On a match, that entry is
                    // popped.
                    if (backTarget != null) {
                        if (historyState.value.lastOrNull() != backTarget) {
                            pendingRequest.value = null
                            return
                        }
                        historyState.value = historyState.value.dropLast(1)
                    } else if (request.recordHistory && pageState.value != null && origin != null) {
                        val originPercent = origin.percent
                        val originChapter = origin.chapter
                        // Moving to the same chapter and percent without an anchor id records
                        // nothing; for example chapter 3 at 40 from chapter 3 at 40.
                        if (chapter != originChapter || percent != originPercent || anchorId != null) {
                            val history = historyState.value
                            val size = paths.size
                            // The origin is pushed only if its chapter is within paths, its
                            // percent is 0 to 100 and it differs from the last entry. Keeping the
                            // last 63 entries before appending caps history at 64, so the oldest
                            // entry falls off once it is full.
                            historyState.value =
                                if (originChapter >= 0 && originChapter < size && originPercent >= 0 && originPercent < 101
                                    && history.lastOrNull() != origin
                                ) {
                                    history.takeLast(63) + origin
                                } else {
                                    history
                                }
                        }
                    }
                    // The restore anchor comes only from a back target, and backNavigation records
                    // whether this load was a back move.
                    onLoad(null)
                    selectionState.value = null
                    callback(null)
                    selectedState.intValue = chapter
                    percentState.intValue = percent
                    anchorState.value = backTarget?.anchor
                    backNavigation.value = backTarget != null
                    errorFlag.value = false
                    targetPercent.intValue = percent
                    anchorIdState.value = anchorId
                    // Increments on every applied load, so the count changes even when the same
                    // chapter and percent are reloaded.
                    counter.intValue = counter.intValue + 1
                    pageState.value = EpubPage(task, text)
                    errorState.value = null
                    pendingRequest.value = null
                }
            }
        }
    }
}

/**
 * Passes every constructor value, in order, to an OpenReaderTask and runs it through the queue.
 */
class OpenReaderJob(
    private val queue: TaskQueue,
    private val screenController: ScreenController,
    private val context: Context,
    private val store: DocumentStore,
    private val config: FormatConfig,
    private val documentState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val readOnly: Boolean,
    private val settings: ViewerSettings,
    private val onResult: (Any?) -> Unit,
    private val converter: DocumentConverter,
    private val recentFiles: RecentFiles,
    private val onError: (Any?) -> Unit,
    private val errorState: MutableState<Any?>,
    private val cacheDir: File,
    private val pageIndexState: MutableIntState,
    private val progressState: MutableState<Any?>,
    private val outputDir: File,
    private val titleState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val pageCountState: MutableIntState,
    private val messageState: MutableState<Any?>,
    private val doneState: MutableState<Any?>,
) {

    suspend operator fun invoke() {
        queue.run(
            OpenReaderTask(
                screenController, context, store, config, documentState, busyState, readOnly, settings, onResult,
                converter, recentFiles, onError, errorState, cacheDir, pageIndexState, progressState, outputDir,
                titleState, statusState, pageCountState, messageState, doneState,
            )
        )
    }
}

/**
 * Passes every constructor value, in order, to an OpenFileTask and runs it through the queue.
 */
class OpenFileJob(
    private val queue: TaskQueue,
    private val screenController: ScreenController,
    private val context: Context,
    private val store: DocumentStore,
    private val config: FormatConfig,
    private val documentState: MutableState<Any?>,
    private val busyState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val settings: ViewerSettings,
    private val cacheDir: File,
    private val recentFiles: RecentFiles,
    private val onProgress: (Any?, Any?) -> Any?,
    private val fileName: String,
    private val readOnly: Boolean,
    private val outputDir: File,
    private val converter: DocumentConverter,
    private val onResult: (Any?) -> Unit,
    private val progressState: MutableState<Any?>,
    private val pageIndexState: MutableIntState,
    private val titleState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val mimeType: String,
) {

    suspend operator fun invoke() {
        queue.run(
            OpenFileTask(
                screenController, context, store, config, documentState, busyState, errorState, settings, cacheDir,
                recentFiles, onProgress, fileName, readOnly, outputDir, converter, onResult, progressState,
                pageIndexState, titleState, statusState, messageState, mimeType,
            )
        )
    }
}
