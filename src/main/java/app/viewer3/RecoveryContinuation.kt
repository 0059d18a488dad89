/*
 * Runs the viewer screen's background jobs as one suspending function type. Each constructor
 * overload fixes a kind code and stores that job's inputs in fields, and invoke dispatches to the
 * matching body. The jobs are recovering a saved copy's draft from stored candidates and receipts,
 * saving a document copy into a shared reference, loading a window of page texts, restoring a
 * pending scroll position, extending a text selection while a handle is dragged, and rendering one
 * page bitmap. Only the fields set by the chosen constructor are initialized, so each body reads
 * just its own group. observeDrags builds a second kind-4 instance and feeds it each drag value.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import app.ledger.ReceiptMatch
import np.NPFog
import render.PageBitmapTask
import ui.CrossPageSelectionTask
import ui.DocumentLayout
import ui.PageRenderer
import ui.PageSelection
import ui.PageTextTask
import ui.PendingScroll
import ui.RenderedPage
import ui.SaveRequest
import ui.SelectionDrag
import ui.loadPageTexts
import ui.restoreScrollAnchor
import ui.saveDocumentCopy
import viewer.DocumentDraftStore
import viewer.LoadedDocument
import viewer.SaveOptions
import viewer.SaveTarget
import viewer.SavedCopyTerminalFilter
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState

/**
 * Coroutine bodies of the viewer screen's background work; [kind] selects which one runs.
 */
class RecoveryContinuation private constructor(
    private val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Shared by the page-text, drag and drag-observer kinds. For page text these are the first
     * page and length of the window; for drags they are the page holding the selection and the
     * upper bound for stepping to a following page.
     */
    private var pageIndex = 0
    private var pageCount = 0

    private lateinit var viewModel: ViewerViewModel
    private lateinit var trigger: SavedCopyRecoveryTrigger
    /**
     * Set to true when a terminal record is found or a mismatched copy is isolated, so the caller
     * can tell that recovery took that path.
     */
    private lateinit var isolated: Ref.BooleanRef

    /**
     * Receives the saveDocumentCopy result; the saving body itself returns Unit.
     */
    private lateinit var copyResult: Ref.ObjectRef<Any?>
    private lateinit var context: Context
    private lateinit var file: File
    private lateinit var saveTarget: SaveTarget
    private lateinit var saveOptions: SaveOptions
    private lateinit var fileName: String
    private var firstCopyOption = 0
    private var secondCopyOption = 0
    private lateinit var saveRequest: SaveRequest

    /**
     * A null document makes the page-text body return without doing any work.
     */
    private var document: LoadedDocument? = null
    private lateinit var textPendingState: MutableState<Any?>
    private lateinit var textLoadedState: MutableState<Any?>
    private lateinit var textFailedState: MutableState<Any?>
    private lateinit var textGenerationState: MutableState<Any?>
    private lateinit var textJobState: MutableState<Any?>
    private lateinit var textErrorState: MutableState<Any?>
    private lateinit var pageTextsState: MutableState<Any?>

    private lateinit var listState: androidx.compose.foundation.lazy.LazyListState
    private lateinit var layout: DocumentLayout
    private lateinit var pendingScroll: MutableState<PendingScroll?>
    private lateinit var scrollAnchor: MutableFloatState
    private lateinit var horizontalScroll: androidx.compose.foundation.ScrollState

    private lateinit var onSelectionChanged: (PageSelection) -> Unit
    private lateinit var onPageJump: (Any?) -> Unit
    private lateinit var selectionState: MutableState<PageSelection?>
    /**
     * Held untyped and passed straight through: pageSelector to CrossPageSelectionTask,
     * textHitTest and selectionResolver to SelectionDragTask.
     */
    private lateinit var pageSelector: Function<*>
    private lateinit var textHitTest: Function<*>
    private lateinit var selectionResolver: Function<*>
    private lateinit var dragState: MutableState<SelectionDrag?>

    private lateinit var renderer: PageRenderer
    private var renderWidth = 0
    private var renderHeight = 0
    private lateinit var pageIndexState: MutableIntState
    private lateinit var bitmapState: MutableState<RenderedPage?>
    /**
     * Consulted only when bitmapState holds no page; returning false leaves the new bitmap
     * unpublished, so it is recycled and an error message is shown.
     */
    private lateinit var confirmState: MutableState<suspend () -> Boolean>
    private lateinit var resourcesState: MutableState<Resources>
    private lateinit var errorState: MutableState<String?>

    /**
     * Kind 0: saved-copy recovery.
     */
    constructor(
        viewModel: ViewerViewModel,
        trigger: SavedCopyRecoveryTrigger,
        isolated: Ref.BooleanRef,
    ) : this(0) {
        this.viewModel = viewModel
        this.trigger = trigger
        this.isolated = isolated
    }

    /**
     * Kind 1: saving a copy of the document.
     */
    constructor(
        copyResult: Ref.ObjectRef<Any?>,
        context: Context,
        file: File,
        saveTarget: SaveTarget,
        saveOptions: SaveOptions,
        fileName: String,
        firstCopyOption: Int,
        secondCopyOption: Int,
        saveRequest: SaveRequest,
    ) : this(1) {
        this.copyResult = copyResult
        this.context = context
        this.file = file
        this.saveTarget = saveTarget
        this.saveOptions = saveOptions
        this.fileName = fileName
        this.firstCopyOption = firstCopyOption
        this.secondCopyOption = secondCopyOption
        this.saveRequest = saveRequest
    }

    /**
     * Kind 2: loading texts for up to pageCount pages starting at pageIndex.
     */
    constructor(
        document: LoadedDocument?,
        pageIndex: Int,
        pageCount: Int,
        textPendingState: MutableState<Any?>,
        textLoadedState: MutableState<Any?>,
        textFailedState: MutableState<Any?>,
        textGenerationState: MutableState<Any?>,
        textJobState: MutableState<Any?>,
        textErrorState: MutableState<Any?>,
        pageTextsState: MutableState<Any?>,
    ) : this(2) {
        this.document = document
        this.pageIndex = pageIndex
        this.pageCount = pageCount
        this.textPendingState = textPendingState
        this.textLoadedState = textLoadedState
        this.textFailedState = textFailedState
        this.textGenerationState = textGenerationState
        this.textJobState = textJobState
        this.textErrorState = textErrorState
        this.pageTextsState = pageTextsState
    }

    /**
     * Kind 3: applying a pending scroll request.
     */
    constructor(
        listState: androidx.compose.foundation.lazy.LazyListState,
        layout: DocumentLayout,
        pendingScroll: MutableState<PendingScroll?>,
        scrollAnchor: MutableFloatState,
        horizontalScroll: androidx.compose.foundation.ScrollState,
    ) : this(3) {
        this.listState = listState
        this.layout = layout
        this.pendingScroll = pendingScroll
        this.scrollAnchor = scrollAnchor
        this.horizontalScroll = horizontalScroll
    }

    /**
     * Kind 4: handling one drag; observeDrags creates it from its own fields, which are the kind-5
     * arguments without dragState.
     */
    constructor(
        pageIndex: Int,
        pageCount: Int,
        onSelectionChanged: (PageSelection) -> Unit,
        onPageJump: (Any?) -> Unit,
        selectionState: MutableState<PageSelection?>,
        pageSelector: Function<*>,
        layout: DocumentLayout,
        textHitTest: Function<*>,
        selectionResolver: Function<*>,
    ) : this(4) {
        this.pageIndex = pageIndex
        this.pageCount = pageCount
        this.onSelectionChanged = onSelectionChanged
        this.onPageJump = onPageJump
        this.selectionState = selectionState
        this.pageSelector = pageSelector
        this.layout = layout
        this.textHitTest = textHitTest
        this.selectionResolver = selectionResolver
    }

    /**
     * Kind 5: observing dragState and handing each value to a kind-4 handler.
     */
    constructor(
        dragState: MutableState<SelectionDrag?>,
        pageIndex: Int,
        pageCount: Int,
        onSelectionChanged: (PageSelection) -> Unit,
        onPageJump: (Any?) -> Unit,
        selectionState: MutableState<PageSelection?>,
        pageSelector: Function<*>,
        layout: DocumentLayout,
        textHitTest: Function<*>,
        selectionResolver: Function<*>,
    ) : this(5) {
        this.dragState = dragState
        this.pageIndex = pageIndex
        this.pageCount = pageCount
        this.onSelectionChanged = onSelectionChanged
        this.onPageJump = onPageJump
        this.selectionState = selectionState
        this.pageSelector = pageSelector
        this.layout = layout
        this.textHitTest = textHitTest
        this.selectionResolver = selectionResolver
    }

    /**
     * Kind 6: rendering the page at pageIndexState.
     */
    constructor(
        renderer: PageRenderer,
        renderWidth: Int,
        renderHeight: Int,
        pageIndexState: MutableIntState,
        bitmapState: MutableState<RenderedPage?>,
        confirmState: MutableState<suspend () -> Boolean>,
        resourcesState: MutableState<Resources>,
        errorState: MutableState<String?>,
    ) : this(6) {
        this.renderer = renderer
        this.renderWidth = renderWidth
        this.renderHeight = renderHeight
        this.pageIndexState = pageIndexState
        this.bitmapState = bitmapState
        this.confirmState = confirmState
        this.resourcesState = resourcesState
        this.errorState = errorState
    }

    /**
     * Only kinds 4 and 6 use the input: a nullable SelectionDrag for kind 4 and the caller's scope
     * for kind 6, where a wrong type fails the cast. Any kind code outside 0 to 5 falls through to
     * rendering.
     */
    override suspend fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> recoverSavedCopy()
            1 -> saveCopy()
            2 -> loadPageTextRange()
            3 -> settleScroll()
            4 -> dragSelection(input as SelectionDrag?)
            5 -> observeDrags()
            else -> renderPage(input as CoroutineScope)
        }

    /**
     * Returns a pair whose first element is the recovered draft or null and whose second element
     * is false on every path.
     */
    private suspend fun recoverSavedCopy(): Any? {
        val viewerContext = viewModel.context
        // Lists terminal records while holding DocumentDraftStore.lock and keeps the first one
        // SavedCopyTerminalFilter accepts for this trigger's keys and operation; a null directory
        // listing counts as empty.
        val terminal = synchronized(DocumentDraftStore.lock) {
            val files = DocumentDraftStore.savedCopyTerminalDirectory(viewerContext).listFiles()
            (files ?: arrayOf())
                .asSequence()
                .mapNotNull(DocumentDraftStore::readSavedCopyCorruptionTerminal)
                .filter(
                    SavedCopyTerminalFilter(
                        trigger.documentKey,
                        trigger.sourceKey,
                        trigger.targetKey,
                        trigger.operationId,
                        viewerContext,
                        0,
                    ),
                )
                .firstOrNull()
        }
        // A matching terminal record ends recovery before any candidate is read, so the draft is
        // null even when valid candidates exist.
        if (terminal != null) {
            isolated.element = true
            val operationId = trigger.operationId
            val sessionId = terminal.receipt.sessionId
            val savedState = viewModel.savedState
            // Failure ids are recorded only when the pendingCopyOperationId entry matches this
            // trigger's operation.
            if (savedState.a("pendingCopyOperationId") == operationId) {
                savedState.c(operationId, "pendingCopyTerminalFailureOperationId")
                savedState.c(sessionId, "pendingCopyTerminalFailureSessionId")
            }
            return Pair(null, false)
        }

        val candidates = DocumentDraftStore.listSavedCopyCandidates(
            viewerContext,
            trigger.documentKey,
            trigger.sourceKey,
            trigger.targetKey,
        )
        // Pairs each candidate with its receipt check; a candidate without a receipt, or one the
        // verifier returns null for, counts as Missing.
        val matches = candidates.map { candidate ->
            val receipt = candidate.receipt
            val match = if (receipt != null) {
                viewModel.receiptVerifier.verify(receipt) ?: ReceiptMatch.Missing
            } else {
                ReceiptMatch.Missing
            }
            Pair(candidate, match)
        }

        // Saved copies whose receipt no longer matches are moved aside before anything is restored.
        val mismatched = matches.filter { (candidate, match) ->
            candidate.receipt != null && match == ReceiptMatch.Mismatch
        }
        // If moving a copy aside fails, an already isolated copy for the same session counts as
        // success. With neither, recovery aborts with IOException before any draft is chosen.
        for ((candidate, _) in mismatched) {
            val receipt = requireNotNull(candidate.receipt)
            if (!DocumentDraftStore.isolateSavedCopy(viewModel.context, receipt) &&
                DocumentDraftStore.findIsolatedSavedCopy(viewModel.context, receipt.sessionId) == null
            ) {
                throw IOException("The inconsistent saved-copy recovery could not be isolated safely")
            }
            val operationId = trigger.operationId
            val sessionId = receipt.sessionId
            val savedState = viewModel.savedState
            if (savedState.a("pendingCopyOperationId") == operationId) {
                savedState.c(operationId, "pendingCopyTerminalFailureOperationId")
                savedState.c(sessionId, "pendingCopyTerminalFailureSessionId")
            }
            isolated.element = true
        }

        // Preference order is the first Exact match, then the first candidate with no receipt,
        // then the first Missing, which covers verifier nulls; mismatched copies are never chosen.
        // For example, [Mismatch, Missing, Exact] picks the third.
        val chosen = matches.firstOrNull { it.second == ReceiptMatch.Exact }
            ?: matches.firstOrNull { it.first.receipt == null }
            ?: matches.firstOrNull { it.second == ReceiptMatch.Missing }
        return Pair(chosen?.first?.draft, false)
    }

    /**
     * Runs saveDocumentCopy with the stored arguments and the request's start time; an exception
     * propagates and leaves copyResult unassigned.
     */
    private suspend fun saveCopy(): Any? {
        val result = copyResult
        result.element = saveDocumentCopy(
            context,
            file,
            saveTarget,
            saveOptions,
            fileName,
            firstCopyOption,
            secondCopyOption,
            saveRequest.startedAt,
        )
        return Unit
    }

    /**
     * The window start is clamped into the document and the length is cut at its end. With 10
     * pages, pageIndex 12 and pageCount 5 give start 9 and length 1.
     */
    private suspend fun loadPageTextRange(): Any? {
        val document = document ?: return Unit
        val pages = document.pages
        val total = pages.count
        if (total == 0) return Unit
        val start = pageIndex.coerceIn(0, total - 1)
        val length = Math.min(pageCount, pages.count - start)
        // loadPageTexts gets the six state holders plus a task carrying this coroutine's context.
        // Only a non-null result replaces pageTextsState, so a null keeps the previous texts.
        val texts = loadPageTexts(
            textPendingState,
            textLoadedState,
            textFailedState,
            textGenerationState,
            textJobState,
            textErrorState,
            PageTextTask(document, start, length, coroutineContext),
        )
        if (texts != null) {
            pageTextsState.value = texts
        }
        return Unit
    }

    /**
     * With no pending request nothing happens; otherwise the scroll anchor is restored before the
     * list position.
     */
    private suspend fun settleScroll(): Any? {
        val target = pendingScroll.value ?: return Unit
        restoreScrollAnchor(scrollAnchor, target.anchor)
        // The item index is clamped to the list, so with 10 items a target of 15 becomes 9, and an
        // empty layout uses 0.
        val lastIndex = layout.itemCount - 1
        listState.j(target.itemIndex.coerceIn(0, if (lastIndex < 0) 0 else lastIndex), target.itemOffset)
        val scroll = horizontalScroll
        // The horizontal range may only be known after a few frames, so retry up to four times.
        var attempt = 0
        // Each attempt waits one frame before reading the horizontal state. The request is cleared
        // as soon as the check succeeds, or after the fourth frame regardless, so it never stays
        // pending.
        while (attempt < 4) {
            withFrameNanos { }
            val offset = scroll.a
            val clamped = target.horizontalOffset.coerceIn(0, scroll.e.h())
            if (offset.h() != clamped) {
                scroll.e(clamped - offset.h())
            }
            if (target.horizontalOffset <= scroll.e.h() && offset.h() == clamped) {
                pendingScroll.value = null
                return Unit
            }
            attempt++
        }
        pendingScroll.value = null
        return Unit
    }

    /**
     * A null drag is ignored, as is any drag while there is no selection or the selection has no
     * rectangles.
     */
    private suspend fun dragSelection(drag: SelectionDrag?): Any? {
        if (drag == null) return Unit
        val x = drag.x
        val isStartHandle = drag.isStartHandle
        val y = drag.y
        val selection = selectionState.value ?: return Unit
        val rects = selection.rects
        // The end of the selection that is not being dragged stays fixed.
        val anchor = if (rects.isEmpty()) {
            null
        } else if (isStartHandle) {
            // Dragging the start handle pins the right edge of the last rectangle at its vertical
            // center; dragging the end handle pins the left edge of the first rectangle.
            val rect = rects.last()
            Pair(rect.right, rect.centerY())
        } else {
            val rect = rects.first()
            Pair(rect.left, rect.centerY())
        }
        if (anchor == null) return Unit

        val pageHeight = selection.pageHeight
        // Crossing to a neighbouring page needs a margin of 12 past the page. With pageHeight 800,
        // the end handle at y 813 on page 2 of 5 moves to page 3, while the start handle needs y
        // below -12 and a page before it.
        val toNextPage = !isStartHandle && y > pageHeight + 12.0f && pageIndex + 1 < pageCount
        if (toNextPage || (isStartHandle && y < -12.0f && pageIndex > 0)) {
            val targetPage = if (toNextPage) pageIndex + 1 else pageIndex - 1
            // CrossPageSelectionTask builds the extended selection on IO. Only a non-null
            // selection is published, and the second value of the result goes to onPageJump.
            val result = withContext(
                Dispatchers.IO,
                CrossPageSelectionTask(pageSelector, pageIndex, anchor, toNextPage, drag, pageHeight, targetPage, layout),
            )
            val extended = result?.first
            if (result != null && extended != null) {
                selectionState.value = extended
                onSelectionChanged(extended)
                onPageJump(result.second)
            }
            // A cross-page attempt returns here even when it yields nothing, so the in-page path
            // does not run.
            return Unit
        }

        // Points are ordered start then end, so the dragged position comes first for the start
        // handle and last for the end handle.
        val points = if (isStartHandle) {
            floatArrayOf(x, y, anchor.first, anchor.second)
        } else {
            floatArrayOf(anchor.first, anchor.second, x, y)
        }
        val updated = withContext(
            Dispatchers.IO,
            SelectionDragTask(layout, pageIndex, points, textHitTest, selectionResolver),
        )
        if (updated != null) {
            selectionState.value = updated
            onSelectionChanged(updated)
            // In-page updates pass null to onPageJump, unlike cross-page ones, which pass the
            // task's second value.
            onPageJump(null)
        }
        return Unit
    }

    /**
     * snapshotFlow emits each new dragState value, and collectLatest cancels the handler still
     * working on an older drag, so only the newest position is applied. This suspends until the
     * collecting coroutine is cancelled.
     */
    private suspend fun observeDrags(): Any? {
        val drags = snapshotFlow { dragState.value }
        // One kind-4 instance is reused for every drag.
        val handler = RecoveryContinuation(
            pageIndex,
            pageCount,
            onSelectionChanged,
            onPageJump,
            selectionState,
            pageSelector,
            layout,
            textHitTest,
            selectionResolver,
        )
        drags.collectLatest { drag -> handler(drag) }
        return Unit
    }

    /**
     * The caller's scope is passed in so its activity can be checked before shared state is
     * touched.
     */
    private suspend fun renderPage(scope: CoroutineScope): Any? {
        // Held until the page is handed to bitmapState, so a failed render does not leak its bitmap.
        var rendered: RenderedPage? = null
        try {
            val page = withContext(
                Dispatchers.IO,
                PageBitmapTask(renderer, pageIndexState.intValue, renderWidth, renderHeight),
            )
            rendered = page
            // Checked after rendering and again after confirmState, which may suspend, so nothing
            // is published once the scope has been cancelled.
            scope.coroutineContext.ensureActive()
            // When a page is already shown, the new one replaces it directly; otherwise
            // confirmState decides.
            if (bitmapState.value != null || confirmState.value()) {
                scope.coroutineContext.ensureActive()
                bitmapState.value = page
                // Cleared once ownership passes to bitmapState, so no later path recycles the
                // displayed bitmap.
                rendered = null
                errorState.value = null
                return Unit
            }
            // Reached when confirmState declines: an error string resource is shown, and the
            // unpublished bitmap is recycled below.
            errorState.value = resourcesState.value.getString(NPFog.d(2143491092))
        } catch (e: CancellationException) {
            // Cancellation recycles any rendered bitmap and is rethrown, so the cancellation still
            // propagates.
            rendered?.bitmap?.recycle()
            throw e
        } catch (e: Throwable) {
            // Any other failure sets a different error string and is not rethrown; finally
            // recycles the bitmap even if the string lookup throws.
            try {
                errorState.value = resourcesState.value.getString(NPFog.d(2143491093))
            } finally {
                rendered?.bitmap?.recycle()
            }
            return Unit
        }
        rendered?.bitmap?.recycle()
        return Unit
    }
}
