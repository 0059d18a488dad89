package app.viewer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.compare.CompareController
import app.compare.CompareItem
import app.compare.CompareScreen
import app.compare.CompareTarget
import app.compare.LoadFailure
import app.compare.LoadResult
import app.compare.LoadSuccess
import app.compare.PendingResult
import app.compare.isSameTarget
import app.compare.pagesMatch
import app.compare.runComparison
import app.compare.supportsMode
import app.compare.targetOf
import app.document.Document
import app.document.Entry
import app.document.EntrySource
import app.document.EntryStore
import app.document.ExportRunner
import app.document.ViewMode
import app.document.Worker
import app.export.ExportFormat
import app.export.ExportQuality
import app.export.ExportRequest
import app.format.FileType
import app.pages.PageItem
import app.settings.Options
import app.ui.lastToast
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import np.NPFog

suspend fun exportDocument(
    runner: ExportRunner,
    request: ExportRequest,
    item: PageItem?,
    pending: PendingExport?,
    selectedItem: MutableState<PageItem?>,
    pendingExport: MutableState<PendingExport?>,
    format: MutableState<ExportFormat>,
    quality: MutableState<ExportQuality>,
    rangeStart: MutableState<Int>,
    rangeEnd: MutableState<Int>,
    exportCount: MutableIntState
) {
    var success = false
    try {
        success = runner.export(request)
        // Clears the selection only if the exported item is still the one selected.
        if (success && item != null && selectedItem.value == item) {
            selectedItem.value = null
        }
    } finally {
        if (pending != null) {
            // Identity check: clears the slot only if it still holds this exact request, so a
            // newer export queued meanwhile is kept.
            if (pendingExport.value === pending) {
                pendingExport.value = null
            }
            // Reports success only if the settings did not change while exporting
            pending.onResult(
                success && format.value == pending.format && quality.value == pending.quality &&
                    rangeStart.value == pending.rangeStart && rangeEnd.value == pending.rangeEnd
            )
        }
    }
    // Counted only when the export returns normally; an exception, including cancellation, skips
    // this after the finally block runs.
    exportCount.intValue += 1
}

suspend fun openEntry(
    context: Context,
    file: File,
    entry: Entry,
    nameOf: (EntrySource) -> String,
    source: EntrySource,
    key: String,
    currentKey: MutableState<String?>,
    isCurrent: MutableState<Boolean>,
    onOpened: MutableState<(Entry?) -> Unit>,
    resources: MutableState<Resources>,
    openingKey: MutableState<String?>
) {
    var opened: Entry? = null
    try {
        opened = EntryStore.open(context, file, entry.location, entry.type, nameOf(source))
        // Hands the entry over only if this key is still current and active; otherwise it stays in
        // opened and is released below.
        if (currentKey.value == key && isCurrent.value) {
            onOpened.value(opened)
            // The receiver owns the entry now, so it is not released below
            opened = null
        }
    } catch (e: Throwable) {
        // Cancellation and Errors propagate; any other failure becomes a toast, and only while
        // this key is still current.
        if (e is CancellationException || e is Error) {
            throw e
        }
        if (currentKey.value == key && isCurrent.value) {
            val message = resources.value.getString(NPFog.d(2132453358))
            // Cancels the previous toast so messages replace each other instead of queueing.
            lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            lastToast = WeakReference(toast)
            toast.show()
        }
    } finally {
        val toRelease = opened
        if (toRelease != null) {
            // NonCancellable lets the release finish even when this coroutine was cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                releaseEntry(context, toRelease)
            }
        }
        // Leaves the marker alone if another key has become current since.
        if (currentKey.value == key) {
            openingKey.value = null
        }
    }
}

suspend fun scrollToStartPage(
    target: PageTarget?,
    listState: androidx.compose.foundation.lazy.LazyListState,
    layout: db.l_2,
    info: MutableState<PageInfo>,
    handled: MutableState<Boolean>,
    startIndex: MutableState<Int?>,
    host: ViewerHost,
    highlight: MutableState<*>,
    revealState: MutableState<*>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>
) {
    if (target == null) return
    // Runs once, and only after page info is ready.
    if (!info.value.ready || handled.value) return
    if (startIndex.value != null) {
        // Clamps the saved index into 0..pageCount-1; for example, 12 with 10 pages gives 9.
        listState.k(startIndex.value!!.coerceIn(0, info.value.pageCount - 1), 0)
    } else {
        val index = findPageIndex(layout, info.value.offset.toInt())
        if (index != null) {
            revealPage(revealState, host, info, firstState, secondState, thirdState, fourthState) {
                scrollToTarget(host, target, index, listState, highlight)
            }
        }
    }
    // Marked handled even when no page index was found, so this is not retried.
    handled.value = true
}

suspend fun openStartSlide(
    type: FileType,
    mode: StartMode,
    listState: androidx.compose.foundation.lazy.LazyListState,
    overlay: MutableState<Overlay?>,
    handled: MutableState<Boolean>,
    entries: MutableState<List<ArchiveEntry>?>,
    presenting: MutableState<Boolean>,
    selectedEntry: MutableState<Pair<String, Int>?>,
    document: Document,
    fileState: MutableState<*>,
    pathState: MutableState<*>,
    query: MutableState<String>,
    showEntry: MutableState<Boolean>
) {
    // Only PPTX files with a non-default start mode, and only once.
    if (overlay.value != null || type != FileType.Pptx || mode == StartMode.Default || handled.value) return
    // Returns without marking handled, so a later call retries once entries are loaded.
    val list = entries.value ?: return
    when (mode) {
        StartMode.Default -> {}
        StartMode.Present -> presenting.value = true
        StartMode.Notes -> {
            // Picks the first notes slide that is not empty.
            val notesIndex = list.indexOfFirst { it.path.startsWith("ppt/notesSlides/") && it.nonEmpty }
            if (notesIndex >= 0) {
                val notes = list[notesIndex]
                selectedEntry.value = Pair(notes.path, notes.index)
                listState.k(notesIndex, 0)
            } else {
                // No notes slide, so it falls back to the first slide in the list, or scans the
                // file if the list has none.
                val file = workingFile(document, fileState, pathState)
                val slide = list.firstOrNull { it.path.startsWith("ppt/slides/") }
                val first = if (slide != null) {
                    Pair(slide.path, slide.index)
                } else {
                    withContext(Dispatchers.IO) { findFirstSlide(file) }
                }
                if (first != null) {
                    selectedEntry.value = first
                    query.value = ""
                    showEntry.value = true
                }
            }
        }
    }
    // Marked handled even when no slide was found.
    handled.value = true
}

suspend fun renderDocument(
    file: File,
    worker: Worker,
    document: Document,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    pages: SnapshotStateMap<*, *>,
    sizes: SnapshotStateMap<*, *>,
    thumbnails: SnapshotStateMap<*, *>,
    type: FileType,
    cache: SnapshotStateMap<*, *>,
    thirdState: MutableState<*>,
    onDone: () -> Unit,
    context: Context
) {
    worker.submit {
        renderPages(
            document, firstState, secondState, pages, sizes, thumbnails, type, cache, thirdState, onDone,
            file, context
        )
    }
}

suspend fun ProduceStateScope<Pair<Any?, Any?>?>.loadPreview(
    key: String,
    pageCache: SnapshotStateMap<Int, Any?>,
    file: File,
    context: Context,
    shouldNotify: MutableState<() -> Boolean>,
    onError: MutableState<(String) -> Unit>,
    onReady: MutableState<() -> Unit>,
    onClosed: MutableState<(Any?) -> Unit>
) {
    var document: Any? = null
    var renderer: Any? = null
    try {
        // Captured before switching to IO, where currentCoroutineContext would return the IO
        // context instead.
        val callerContext = currentCoroutineContext()
        val result = withContext(Dispatchers.IO) {
            // The callbacks record the document and renderer as soon as they exist, so the finally
            // block can close them even if opening fails partway.
            openPreview(file, context, callerContext, shouldNotify, { document = it }, { renderer = it })
        }
        if (result != null) {
            // Drops pages from the previous file before storing page 0.
            pageCache.clear()
            pageCache[0] = result.third
            value = Pair(result.first, result.second)
            if (shouldNotify.value()) {
                onReady.value()
            }
            // Keeps the preview open until the producer is cancelled
            awaitCancellation()
        }
        // Reached only when opening returned null.
        if (shouldNotify.value()) {
            onError.value(key)
        }
    } catch (e: CancellationException) {
        // Rethrown so the normal end through awaitCancellation is not reported as an error.
        throw e
    } catch (e: Exception) {
        if (shouldNotify.value()) {
            onError.value(key)
        }
    } finally {
        onClosed.value(null)
        withContext(NonCancellable + Dispatchers.IO) {
            closePreview(renderer, document)
        }
    }
}

suspend fun CoroutineScope.loadComparison(
    controller: CompareController,
    target: CompareTarget,
    context: Context,
    item: CompareItem,
    uri: Uri,
    progress: MutableState<*>,
    compareEnabled: MutableState<Boolean>,
    pendingTarget: MutableState<CompareTarget?>,
    busy: MutableState<Boolean>,
    pendingState: MutableState<Any?>,
    pendingResult: MutableState<PendingResult?>,
    resources: MutableState<Resources>
) {
    val result: LoadResult = withContext(Dispatchers.IO) {
        loadCompareResult(context, item, uri, progress)
    }
    // A cancelled load discards its result.
    if (!isActive) return
    val current = controller.selection.current.value as? CompareItem
    val currentTarget = if (current != null) targetOf(current) else null
    val canCompare = compareEnabled.value && current != null &&
        supportsMode(ViewMode.Compare, current.leftReady, current.rightReady) &&
        pagesMatch(current.leftPages, current.rightPages)
    val sameTarget = isSameTarget(target, currentTarget, canCompare)
    // Clears the busy state only if this target is still the pending one; a newer request keeps
    // its own.
    if (pendingTarget.value == target) {
        busy.value = false
        pendingTarget.value = null
        pendingState.value = null
    }
    // The result is applied only if the target still matches the current selection.
    if (sameTarget) {
        when (result) {
            is LoadSuccess -> pendingResult.value = PendingResult(target, result.value)
            is LoadFailure -> {
                val message = resources.value.getString(result.messageRes)
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                lastToast = WeakReference(toast)
                toast.show()
            }
        }
    }
}

suspend fun startComparison(
    controller: CompareController,
    item: CompareItem,
    screen: CompareScreen,
    firstState: MutableState<*>,
    leftName: String,
    rightName: String,
    options: Options,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>,
    context: Context,
    title: String
) {
    // Runs the comparison only when prepare returns true.
    if (controller.prepare(item.source, false)) {
        runComparison(
            screen, firstState, leftName, rightName, controller, options, secondState, thirdState,
            fourthState, fifthState, context, title
        )
    }
}
