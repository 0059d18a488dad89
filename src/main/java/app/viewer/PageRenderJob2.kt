/*
 * Packs five separate coroutine jobs of the viewer into one callable object: text processing,
 * import from a uri, scrolling the page list to a text position, export, and opening a file. Each
 * constructor stores the inputs of one job and fixes the kind tag, and invoke switches on that tag
 * to run the matching branch, which reads only the fields its own constructor filled. Most inputs
 * are Compose state holders, so each branch reports back by writing their values rather than by
 * returning anything. Branches hand the real work to step objects and helpers such as
 * runTextProcessing, runImport, the task runner or an IO-dispatched load step. The branches for
 * kinds 0, 1 and 2 reset their busy, loading or snapshot state in finally blocks, so cancellation
 * or failure does not leave it set.
 */
package app.viewer

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.common.OpenOptions
import app.common.TaskRunner
import app.list.ListMetrics
import app.notice.showNotice
import app.page.PageBounds
import app.page.PageLayout
import app.render.PageRenderer
import app.selection.TextSelection
import app.share.ShareTarget
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableLongState

/**
 * Coroutine body shared by several viewer jobs; [kind] selects which one runs.
 */
class PageRenderJob2 : suspend (CoroutineScope) -> Unit {

    /**
     * Tag set by exactly one constructor (0 text, 1 import, 2 scroll, 3 export, 4 open) and read
     * by invoke to pick a branch; any value other than 0 to 3 falls through to the open-file
     * branch, which only the kind 4 constructor selects.
     */
    private val kind: Int

    // kind 0: text processing
    private var session: TextSession? = null
    /**
     * Kind 0 does nothing when this text is empty or longer than 4096 characters, so 1 to 4096
     * characters is the accepted range.
     */
    private lateinit var text: String
    /**
     * When true, kind 0 returns at once; this test comes after the null-session test and before
     * the settings and length tests.
     */
    private lateinit var blockedState: MutableState<Boolean>
    private lateinit var settingsState: MutableState<TextSettings>
    /**
     * Set to true for the whole of kind 0's processing and reset in a finally block, so it drops
     * back to false on success, exception or cancellation.
     */
    private lateinit var busyState: MutableState<Boolean>
    /**
     * Reset to 0 before the pause and then handed to TextProcessStep together with pageState and
     * resultState.
     */
    private lateinit var progress: MutableFloatState
    private lateinit var processor: TextProcessor
    private lateinit var pageState: MutableState<Any?>
    private lateinit var resultState: MutableState<Any?>
    private lateinit var errorState: MutableState<Any?>
    private lateinit var outputState: MutableState<Any?>
    private lateinit var optionsState: MutableState<Any?>
    private lateinit var rangeState: MutableState<Any?>
    private lateinit var styleState: MutableState<Any?>
    private lateinit var historyState: MutableState<Any?>

    // kind 0 and 3
    private lateinit var counter: MutableLongState

    // kind 0 and 2
    private lateinit var listState: androidx.compose.foundation.lazy.LazyListState

    // kind 1 and 4
    private lateinit var context: Context

    // kind 1: import from a uri
    private lateinit var source: ImportSource
    /**
     * Passed to a0.q_2, to UriImportStep and nowhere else, always together with pagesState.
     */
    private lateinit var selectedState: MutableState<Any?>
    private lateinit var pagesState: MutableState<Any?>
    private lateinit var uri: Uri
    private lateinit var progressState: MutableState<Any?>
    /**
     * Forced back to false in kind 1's finally block, together with loadingState, whether
     * runImport returns or throws.
     */
    private lateinit var importingState: MutableState<Boolean>
    /**
     * Two-argument callback with erased types, forwarded only to ImportCompletion.
     */
    private lateinit var onResult: Function2<*, *, *>
    private lateinit var nameState: MutableState<Any?>
    private lateinit var sizeState: MutableState<Any?>
    private lateinit var typeState: MutableState<Any?>
    private lateinit var coverState: MutableState<Any?>
    private lateinit var pageTotalState: MutableState<Any?>
    private lateinit var dateState: MutableState<Any?>
    private lateinit var pathState: MutableState<Any?>
    private lateinit var summaryState: MutableState<Any?>
    private lateinit var warningState: MutableState<Any?>
    private lateinit var loadingState: MutableState<Boolean>

    // kind 2: scroll to a text position
    private var position: TextLocation? = null
    /**
     * Kind 2 skips scrolling entirely while selectingState is true and this selection is non-null.
     */
    private var selection: TextSelection? = null
    private lateinit var density: s3.c_2
    private lateinit var scrollLockedState: MutableState<Boolean>
    private lateinit var selectingState: MutableState<Boolean>
    /**
     * Per-page text layouts keyed by page index; a missing entry leaves the scroll offset at 0,
     * and in single-page mode it makes the job return.
     */
    private lateinit var layoutsState: MutableState<Map<Int, PageTextLayout>>
    private lateinit var modeState: MutableState<ReadingMode>
    private lateinit var zoom: ZoomState
    /**
     * Scroll snapshot shared between runs: kind 2 reuses one already stored instead of capturing
     * again, and clears it afterwards only if the state still holds that same instance.
     */
    private lateinit var snapshotState: MutableState<ScrollSnapshot?>
    private lateinit var metrics: ListMetrics
    private lateinit var thumbnailListState: androidx.compose.foundation.lazy.LazyListState
    /**
     * Nullable key passed unchanged to both captureScrollSnapshot and restoreScrollSnapshot.
     */
    private var anchorKey: Any? = null
    private lateinit var syncState: MutableState<Any?>
    private lateinit var scrollSync: ScrollSync
    private lateinit var syncTargetState: MutableState<Any?>

    // kind 3: export
    private lateinit var runner: TaskRunner
    private lateinit var layout: PageLayout
    private lateinit var renderer: PageRenderer
    private lateinit var exportOptions: ExportOptions
    private lateinit var shareTarget: ShareTarget
    /**
     * Zero-argument callbacks onDone and onCancel are only forwarded to ExportStep.
     */
    private lateinit var onDone: Function0<*>
    private lateinit var exportProgressState: MutableState<Any?>
    private lateinit var exportPagesState: MutableState<Any?>
    private lateinit var exportQualityState: MutableState<Any?>
    private lateinit var exportRunningState: MutableState<Any?>
    private lateinit var outputFile: File
    private lateinit var onCancel: Function0<*>
    private lateinit var exportErrorState: MutableState<Any?>
    /**
     * pageBounds and marginBounds are passed to ExportStep in this order; since both have the same
     * type, swapping them would still compile.
     */
    private lateinit var pageBounds: PageBounds
    private lateinit var marginBounds: PageBounds
    private lateinit var exportResultState: MutableState<Any?>
    private lateinit var exportCountState: MutableState<Any?>

    // kind 4: open a file
    private lateinit var file: File
    private lateinit var openOptions: OpenOptions
    private lateinit var displayName: String
    /**
     * The three load states are handed to FileLoadStep, whose work runs on Dispatchers.IO.
     */
    private lateinit var loadProgressState: MutableState<Any?>
    private lateinit var loadErrorState: MutableState<Any?>
    private lateinit var loadPasswordState: MutableState<Any?>
    /**
     * Set to true by kind 4 just before a notice is handled, after isFlagSet has reported it
     * unset.
     */
    private lateinit var noticeShownState: MutableState<Boolean>
    /**
     * actionState and dismissState are read only when a notice is due and cast to Function1 and
     * Function0; a stored value of another type makes the cast throw.
     */
    private lateinit var actionState: MutableState<Any?>
    private lateinit var dismissState: MutableState<Any?>
    private lateinit var documentState: MutableState<Any?>
    private lateinit var titleState: MutableState<Any?>
    private lateinit var authorState: MutableState<Any?>
    private lateinit var metadataState: MutableState<Any?>
    private lateinit var bookmarksState: MutableState<Any?>
    private lateinit var outlineState: MutableState<Any?>
    /**
     * Written by kind 4 as -1 for right-to-left documents and 0 otherwise.
     */
    private lateinit var directionState: MutableState<Int>
    private lateinit var pageCountState: MutableState<Any?>

    /**
     * Builds a kind 1 import job; only context and the fields listed here are set, and the other
     * lateinit fields stay uninitialized, so reading them would throw
     * UninitializedPropertyAccessException.
     */
    constructor(
        context: Context,
        source: ImportSource,
        selectedState: MutableState<Any?>,
        pagesState: MutableState<Any?>,
        uri: Uri,
        progressState: MutableState<Any?>,
        importingState: MutableState<Boolean>,
        onResult: Function2<*, *, *>,
        nameState: MutableState<Any?>,
        sizeState: MutableState<Any?>,
        typeState: MutableState<Any?>,
        coverState: MutableState<Any?>,
        pageTotalState: MutableState<Any?>,
        dateState: MutableState<Any?>,
        pathState: MutableState<Any?>,
        summaryState: MutableState<Any?>,
        warningState: MutableState<Any?>,
        loadingState: MutableState<Boolean>,
    ) {
        kind = 1
        this.context = context
        this.source = source
        this.selectedState = selectedState
        this.pagesState = pagesState
        this.uri = uri
        this.progressState = progressState
        this.importingState = importingState
        this.onResult = onResult
        this.nameState = nameState
        this.sizeState = sizeState
        this.typeState = typeState
        this.coverState = coverState
        this.pageTotalState = pageTotalState
        this.dateState = dateState
        this.pathState = pathState
        this.summaryState = summaryState
        this.warningState = warningState
        this.loadingState = loadingState
    }

    /**
     * Builds a kind 4 open-file job; context is the one field it shares with kind 1.
     */
    constructor(
        context: Context,
        file: File,
        openOptions: OpenOptions,
        displayName: String,
        loadProgressState: MutableState<Any?>,
        loadErrorState: MutableState<Any?>,
        loadPasswordState: MutableState<Any?>,
        noticeShownState: MutableState<Boolean>,
        actionState: MutableState<Any?>,
        dismissState: MutableState<Any?>,
        documentState: MutableState<Any?>,
        titleState: MutableState<Any?>,
        authorState: MutableState<Any?>,
        metadataState: MutableState<Any?>,
        bookmarksState: MutableState<Any?>,
        outlineState: MutableState<Any?>,
        directionState: MutableState<Int>,
        pageCountState: MutableState<Any?>,
    ) {
        kind = 4
        this.context = context
        this.file = file
        this.openOptions = openOptions
        this.displayName = displayName
        this.loadProgressState = loadProgressState
        this.loadErrorState = loadErrorState
        this.loadPasswordState = loadPasswordState
        this.noticeShownState = noticeShownState
        this.actionState = actionState
        this.dismissState = dismissState
        this.documentState = documentState
        this.titleState = titleState
        this.authorState = authorState
        this.metadataState = metadataState
        this.bookmarksState = bookmarksState
        this.outlineState = outlineState
        this.directionState = directionState
        this.pageCountState = pageCountState
    }

    /**
     * Builds a kind 2 scroll job; position and selection may be null, and a null position makes
     * invoke return before any scrolling.
     */
    constructor(
        position: TextLocation?,
        selection: TextSelection?,
        listState: androidx.compose.foundation.lazy.LazyListState,
        density: s3.c_2,
        scrollLockedState: MutableState<Boolean>,
        selectingState: MutableState<Boolean>,
        layoutsState: MutableState<Map<Int, PageTextLayout>>,
        modeState: MutableState<ReadingMode>,
        zoom: ZoomState,
        snapshotState: MutableState<ScrollSnapshot?>,
        metrics: ListMetrics,
        thumbnailListState: androidx.compose.foundation.lazy.LazyListState,
        anchorKey: Any?,
        syncState: MutableState<Any?>,
        scrollSync: ScrollSync,
        syncTargetState: MutableState<Any?>,
    ) {
        kind = 2
        this.position = position
        this.selection = selection
        this.listState = listState
        this.density = density
        this.scrollLockedState = scrollLockedState
        this.selectingState = selectingState
        this.layoutsState = layoutsState
        this.modeState = modeState
        this.zoom = zoom
        this.snapshotState = snapshotState
        this.metrics = metrics
        this.thumbnailListState = thumbnailListState
        this.anchorKey = anchorKey
        this.syncState = syncState
        this.scrollSync = scrollSync
        this.syncTargetState = syncTargetState
    }

    /**
     * Builds a kind 0 text job; a null session makes invoke return before busyState is touched.
     */
    constructor(
        session: TextSession?,
        text: String,
        blockedState: MutableState<Boolean>,
        settingsState: MutableState<TextSettings>,
        busyState: MutableState<Boolean>,
        progress: MutableFloatState,
        processor: TextProcessor,
        counter: MutableLongState,
        pageState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        listState: androidx.compose.foundation.lazy.LazyListState,
        errorState: MutableState<Any?>,
        outputState: MutableState<Any?>,
        optionsState: MutableState<Any?>,
        rangeState: MutableState<Any?>,
        styleState: MutableState<Any?>,
        historyState: MutableState<Any?>,
    ) {
        kind = 0
        this.session = session
        this.text = text
        this.blockedState = blockedState
        this.settingsState = settingsState
        this.busyState = busyState
        this.progress = progress
        this.processor = processor
        this.counter = counter
        this.pageState = pageState
        this.resultState = resultState
        this.listState = listState
        this.errorState = errorState
        this.outputState = outputState
        this.optionsState = optionsState
        this.rangeState = rangeState
        this.styleState = styleState
        this.historyState = historyState
    }

    /**
     * Builds a kind 3 export job; counter is the same field kind 0 uses and is only forwarded to
     * ExportStep here.
     */
    constructor(
        runner: TaskRunner,
        layout: PageLayout,
        renderer: PageRenderer,
        exportOptions: ExportOptions,
        shareTarget: ShareTarget,
        onDone: Function0<*>,
        exportProgressState: MutableState<Any?>,
        exportPagesState: MutableState<Any?>,
        exportQualityState: MutableState<Any?>,
        exportRunningState: MutableState<Any?>,
        outputFile: File,
        onCancel: Function0<*>,
        exportErrorState: MutableState<Any?>,
        pageBounds: PageBounds,
        marginBounds: PageBounds,
        exportResultState: MutableState<Any?>,
        counter: MutableLongState,
        exportCountState: MutableState<Any?>,
    ) {
        kind = 3
        this.runner = runner
        this.layout = layout
        this.renderer = renderer
        this.exportOptions = exportOptions
        this.shareTarget = shareTarget
        this.onDone = onDone
        this.exportProgressState = exportProgressState
        this.exportPagesState = exportPagesState
        this.exportQualityState = exportQualityState
        this.exportRunningState = exportRunningState
        this.outputFile = outputFile
        this.onCancel = onCancel
        this.exportErrorState = exportErrorState
        this.pageBounds = pageBounds
        this.marginBounds = marginBounds
        this.exportResultState = exportResultState
        this.counter = counter
        this.exportCountState = exportCountState
    }

    /**
     * Runs the branch chosen by kind on the caller's coroutine; only kind 4 switches dispatcher,
     * and only for its load step, while scope is read only by kind 2 for its cancellation check.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Copying the nullable field into a local lets the null check smart-cast it for
                // the step built below.
                val current = session
                if (current == null || blockedState.value || !settingsState.value.enabled ||
                    text.length == 0 || text.length > 4096
                ) {
                    return
                }
                // busyState is raised before the try so the finally block always has something to
                // reset; the early returns above leave it untouched.
                busyState.value = true
                progress.floatValue = 0.0f
                try {
                    // delay is cancellable: a job cancelled during this pause throws
                    // CancellationException, skips processing, and still clears busyState in the
                    // finally block.
                    delay(160L)
                    // The step captures this coroutine's context plus the shared counter, list,
                    // page and result states, and runTextProcessing receives it after the output,
                    // settings and style states.
                    val step = TextProcessStep(
                        processor, coroutineContext, current, text, counter, pageState, progress,
                        resultState, listState, errorState, null,
                    )
                    runTextProcessing(
                        outputState, processor, settingsState, optionsState, rangeState, styleState,
                        historyState, step,
                    )
                } finally {
                    busyState.value = false
                }
            }

            1 -> {
                try {
                    val onSelect = a0.q_2(source, selectedState, pagesState, 22)
                    val importStep = UriImportStep(
                        source, uri, context, selectedState, pagesState, progressState, importingState, null,
                    )
                    val completion = ImportCompletion(
                        onResult, context, nameState, sizeState, typeState, coverState, pageTotalState,
                        dateState, pathState, summaryState, warningState,
                    )
                    // runImport gets the context, the object built by a0.q_2, the step carrying
                    // uri and progress states, and the completion carrying onResult and the
                    // metadata states.
                    runImport(context, onSelect, importStep, completion)
                } finally {
                    // Both flags reset even when building the step objects or runImport throws.
                    loadingState.value = false
                    importingState.value = false
                }
            }

            2 -> {
                // Guard order: a locked scroll or a null position ends the job before any layout
                // is read, and an active selection ends it before the single-page checks.
                if (scrollLockedState.value) return
                val target = position ?: return
                val line = target.line
                val page = target.page
                if (selectingState.value && selection != null) return
                val layout = layoutsState.value[page]
                if (modeState.value is SinglePageMode) {
                    if (layout == null) return
                    val rects = layout.lineRects
                    val start = layout.firstLine
                    if ((line >= rects.size + start || start > line) && (line < start || rects.size >= 256)) {
                        return
                    }
                }
                // The line's rects come from subtracting the layout's first line index; getOrNull
                // turns an out-of-range index into null, and minOfOrNull yields null for an empty
                // list, both leaving offset at 0.
                val lineRects = if (layout != null) layout.lineRects.getOrNull(line - layout.firstLine) else null
                val top = lineRects?.minOfOrNull { it.top }
                var offset = 0
                if (layout != null) {
                    val width = layout.width
                    val height = layout.height
                    if (top != null && width > 0 && height > 0) {
                        val layoutInfo = listState.h()
                        // The high 32 bits of the packed long read from layoutInfo are taken as
                        // the viewport width, and below the low 32 bits as its height.
                        val viewportWidth = (layoutInfo.h() shr 32).toInt().toFloat()
                        var contentWidth: Float
                        // At a scale of at most 1.01 the content width is the viewport width less
                        // density.k0(20), kept at least 1; above that it is viewport width times
                        // scale.
                        if (zoom.scale.floatValue <= 1.01f) {
                            contentWidth = viewportWidth - density.k0(20)
                            if (contentWidth < 1.0f) {
                                contentWidth = 1.0f
                            }
                        } else {
                            contentWidth = viewportWidth * zoom.scale.floatValue
                        }
                        val pageHeight = height.toFloat()
                        // Example: scale 2 and viewport width 1000 give content width 2000; a page
                        // 800 wide and 1200 high scales to 3000; a line top of 300 maps to 750,
                        // and a viewport height of 1000 gives offset 750 minus 350, so 400.
                        val scaledHeight = pageHeight / width * contentWidth
                        val viewportHeight = (layoutInfo.h() and 0xffffffffL).toInt()
                        if (!(pageHeight <= 0.0f) && !(scaledHeight <= 0.0f)) {
                            // place the line at about a third of the viewport height
                            offset = (top / pageHeight * scaledHeight - viewportHeight * 0.35f).toInt()
                            // A line near the top of the page gives a negative offset, which is
                            // clamped to 0.
                            if (offset < 0) {
                                offset = 0
                            }
                        }
                    }
                }
                // The snapshot is captured only when none is stored, so runs that overlap share
                // the first one taken.
                var snapshot = snapshotState.value
                if (snapshot == null) {
                    snapshot = captureScrollSnapshot(
                        listState, metrics, thumbnailListState, anchorKey, zoom, selectingState, syncState,
                    )
                    snapshotState.value = snapshot
                }
                try {
                    listState.f(page, offset)
                    // Checks cancellation right after the list call, so a cancelled job throws
                    // here without restoring the snapshot while the finally block still runs.
                    scope.ensureActive()
                    // Restores only when the snapshot's index or offset differs from the two
                    // values read back from listState after the call.
                    if (snapshot.index != listState.e.b.h() || snapshot.offset != listState.e.c.h()) {
                        restoreScrollSnapshot(scrollSync, anchorKey, syncTargetState, snapshot)
                    }
                } finally {
                    // The identity check keeps a snapshot stored by another run from being cleared
                    // by this one.
                    if (snapshotState.value === snapshot) {
                        snapshotState.value = null
                    }
                }
            }

            3 -> {
                // ExportStep receives every export input, including the counter shared with kind
                // 0, and runner.run runs it.
                val step = ExportStep(
                    layout, renderer, exportOptions, shareTarget, onDone, exportProgressState, exportPagesState,
                    exportQualityState, exportRunningState, outputFile, onCancel, exportErrorState, pageBounds,
                    marginBounds, exportResultState, counter, exportCountState, null,
                )
                runner.run(step)
            }

            else -> {
                // FileLoadStep is passed as the withContext block, so it runs on Dispatchers.IO,
                // and its value is cast to LoadResult, which throws for any other type; the state
                // writes below run after withContext has returned to the caller's dispatcher.
                val result = withContext(
                    Dispatchers.IO,
                    FileLoadStep(
                        context, file, openOptions, displayName, loadProgressState, loadErrorState,
                        loadPasswordState, null, 9,
                    ),
                ) as LoadResult
                // The flag is set before showNotice is called, so it stays set even if showing the
                // notice throws.
                if (result.showNotice && !isFlagSet(noticeShownState)) {
                    noticeShownState.value = true
                    val message = result.noticeMessage
                    // Without a message the dismiss callback runs at once instead of a notice
                    // being shown.
                    if (message != null) {
                        val action = actionState.value as Function1<*, *>
                        showNotice(message, dismissState.value as Function0<*>, action)
                    } else {
                        (dismissState.value as Function0<*>).invoke()
                    }
                }
                // All document states are written after the notice handling and whether or not a
                // notice was shown.
                documentState.value = result.document
                titleState.value = result.title
                authorState.value = result.author
                metadataState.value = result.metadata
                bookmarksState.value = result.bookmarks
                outlineState.value = result.outline
                directionState.value = if (result.rightToLeft) -1 else 0
                pageCountState.value = result.pageCount
            }
        }
    }
}
