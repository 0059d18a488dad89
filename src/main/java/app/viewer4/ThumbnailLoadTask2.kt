/*
 * Wraps one suspendable unit of work behind the function type suspend (CoroutineScope) -> Unit.
 * Each secondary constructor captures its arguments in a lambda and passes it to the private
 * primary constructor. The four lambdas open a document, convert and render a file to a bitmap,
 * scroll the page list to a search hit, and hand export work to a TaskRunner. The work starts only
 * when invoke is called, and the scope given to invoke reaches only the chosen block.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import database.ConvertedFile
import database.OpenTask
import app.ocr.LoadedDocument
import app.opener.OpenCallback
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.viewer3.CancelCheck
import app.viewer3.LoadGuard
import app.document3.ConvertOptions
import app.document3.LoadError
import app.document3.TaskRunner
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState

/**
 * Implements the suspend function type, so an instance can be passed wherever such a block is
 * expected. The primary constructor is private, so only the secondary constructors choose the
 * block.
 */
class ThumbnailLoadTask2 private constructor(
    private val block: suspend (CoroutineScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    // Opens the document and clears the loading flags when done, whatever the outcome.
    constructor(
        context: Context,
        controller: DocumentController,
        documentState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        uri: Uri,
        passwordState: MutableState<Any?>,
        openingState: MutableState<Boolean>,
        onOpened: (Any?, Any?) -> Unit,
        pageCountState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        zoomState: MutableState<Any?>,
        titleState: MutableState<Any?>,
        modifiedState: MutableState<Any?>,
        outlineState: MutableState<Any?>,
        searchState: MutableState<Any?>,
        selectionState: MutableState<Any?>,
        infoState: MutableState<Any?>,
        loadingState: MutableState<Boolean>,
    ) : this({
        // The try/finally resets both flags even when openDocument throws or the coroutine is
        // cancelled.
        try {
            openDocument(
                context,
                ControllerLambda(controller, documentState, errorState, 6),
                OpenTask(controller, uri, context, documentState, errorState, passwordState, openingState),
                OpenCallback(
                    onOpened,
                    context,
                    pageCountState,
                    pageState,
                    zoomState,
                    titleState,
                    modifiedState,
                    outlineState,
                    searchState,
                    selectionState,
                    infoState,
                ),
            )
        } finally {
            loadingState.value = false
            openingState.value = false
        }
    })

    // Converts the file, renders it to a bitmap and reports time, memory or other failures.
    constructor(
        guard: LoadGuard,
        context: Context,
        file: File,
        sourceName: String,
        progressState: MutableState<Any?>,
        outputFile: File,
        options: ConvertOptions,
        convertedState: MutableState<ConvertedFile?>,
        pageState: MutableState<Any?>,
        renderedState: MutableState<RenderedDocument?>,
        bitmapState: MutableState<Bitmap?>,
        resourcesState: MutableState<Resources>,
        errorState: MutableState<String?>,
        busyState: MutableState<Boolean>,
    ) : this(render@{
        // bitmapRef is passed to RenderBitmapTask, and whatever it still holds when the block ends
        // is recycled in the finally.
        val bitmapRef = Ref.ObjectRef<Bitmap?>()
        // Declared outside the inner try so that both failure paths can delete the rendered file.
        var rendered: RenderedDocument? = null
        try {
            try {
                // A single CancelCheck is shared by conversion and rendering, and it is called
                // directly before any state is published.
                val cancelCheck = CancelCheck(coroutineContext, progressState, 2)
                // This early return still runs the finally, so busyState is cleared.
                if (guard.isCancelled()) return@render
                val converted: ConvertedFile =
                    withContext(Dispatchers.IO, ConvertTask(file, outputFile, options, cancelCheck))
                convertedState.value = converted
                rendered = PageRenderer.render(
                    context,
                    file,
                    sourceName,
                    converted.path,
                    converted.length,
                    StateLambda(23, pageState),
                    cancelCheck,
                )
                // A null render result throws IllegalArgumentException, which the generic
                // Exception clause reports through LoadError.from.
                val document = requireNotNull(rendered)
                val bitmap = withContext(Dispatchers.IO, RenderBitmapTask(document, bitmapRef, 10))
                // Runs after the bitmap exists but before renderedState and bitmapState are
                // written.
                cancelCheck()
                renderedState.value = document
                bitmapState.value = bitmap
                // The bitmap now belongs to bitmapState and must not be recycled below.
                bitmapRef.element = null
                return@render
            } catch (e: TimeoutCancellationException) {
                errorState.value = errorMessage(resourcesState.value, LoadError.TimeLimit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = errorMessage(resourcesState.value, LoadError.from(e))
            } catch (e: OutOfMemoryError) {
                errorState.value = errorMessage(resourcesState.value, LoadError.MemoryLimit)
            }
            // This is reached only after an error message has been set. The success path returns
            // earlier and keeps the file.
            rendered?.file?.delete()
        } catch (e: Throwable) {
            rendered?.file?.delete()
            throw e
        } finally {
            // This is null after a successful handover, so only a bitmap that was never published
            // gets recycled.
            bitmapRef.element?.recycle()
            busyState.value = false
        }
    })

    // Scrolls the page list so that the current search hit sits about a third down the viewport.
    constructor(
        hit: SearchHit?,
        document: LoadedDocument?,
        listState: LazyListState,
        density: s3.c_2,
        closedState: MutableState<Boolean>,
        followState: MutableState<Boolean>,
        matchesState: MutableState<Map<Int, PageMatches>>,
        statusState: MutableState<SearchStatus>,
        zoom: MutableFloatState,
        pendingTarget: MutableState<ScrollTarget?>,
        scrollState: androidx.compose.foundation.ScrollState,
        thumbnailListState: LazyListState,
        anchor: Any?,
        targetState: MutableState<Any?>,
        restorer: ScrollRestorer,
        restoredState: MutableState<Any?>,
    ) : this(scroll@{ scope ->
        if (closedState.value) return@scroll
        // Without a hit there is nothing to scroll to.
        if (hit == null) return@scroll
        val matchIndex = hit.matchIndex
        val page = hit.page
        // While following is on and a document is loaded, the list is left where it is.
        if (followState.value && document != null) return@scroll
        val pageMatches = matchesState.value[page]
        // Once the search is done, the match must lie in the range [firstMatch, firstMatch +
        // rects.size). For example, with firstMatch 5 and 3 rects, indices 5 to 7 pass and 8
        // returns.
        if (statusState.value is SearchDone) {
            if (pageMatches == null) return@scroll
            val first = pageMatches.firstMatch
            val end = pageMatches.rects.size + first
            if (first > matchIndex || matchIndex >= end) return@scroll
        }
        // This is the smallest top among the match's rects. It is null when the page has no entry
        // or the index is out of range.
        val top = pageMatches?.rects?.getOrNull(matchIndex - pageMatches.firstMatch)?.minOfOrNull { it.top }
        var offset = 0
        if (pageMatches != null) {
            val width = pageMatches.width
            val height = pageMatches.height
            if (top != null && width > 0 && height > 0) {
                val layoutInfo = listState.layoutInfo
                val viewportWidth = layoutInfo.viewportSize.width.toFloat()
                // At zoom 1.01 or below, the page width is the viewport width minus
                // density.m0(20), with a floor of 1. Above that zoom, the page width is the
                // viewport width times the zoom.
                val pageWidth = if (zoom.floatValue <= 1.01f) {
                    (viewportWidth - density.m0(20)).coerceAtLeast(1f)
                } else {
                    viewportWidth * zoom.floatValue
                }
                val pageHeight = height.toFloat()
                // For a 1000x1500 page drawn 900 wide, scaledHeight is 1500 / 1000 * 900 = 1350.
                val scaledHeight = pageHeight / width * pageWidth
                val viewportHeight = layoutInfo.viewportSize.height
                if (!(pageHeight <= 0f) && !(scaledHeight <= 0f)) {
                    // Continuing that example, top 600 maps to 600 / 1500 * 1350 = 540. With a
                    // 1000 viewport, the offset is 540 - 350 = 190. A negative result is clamped
                    // to 0.
                    offset = (top / pageHeight * scaledHeight - viewportHeight * 0.35f).toInt().coerceAtLeast(0)
                }
            }
        }
        // A pending target is reused, so it is captured only when none exists. This keeps the
        // earliest position across overlapping runs.
        var target = pendingTarget.value
        if (target == null) {
            target = captureScrollTarget(
                listState,
                scrollState,
                thumbnailListState,
                anchor,
                zoom,
                followState,
                targetState,
            )
            pendingTarget.value = target
        }
        try {
            // ensureActive stops a cancelled scope before it reaches the restore step.
            listState.scrollToItem(page, offset)
            scope.ensureActive()
            // Restoring happens only when the list did not land exactly on the captured index and
            // offset.
            if (target.index != listState.firstVisibleItemIndex ||
                target.offset != listState.firstVisibleItemScrollOffset
            ) {
                restoreScrollTarget(restorer, anchor, restoredState, target)
            }
        } finally {
            // The identity check clears only this run's target, leaving one set by another run
            // untouched.
            if (pendingTarget.value === target) {
                pendingTarget.value = null
            }
        }
    })

    // Hands the export work to the runner.
    constructor(
        runner: TaskRunner,
        uiController: t1.u_2,
        layout: l3.y_2,
        context: Context,
        onDone: () -> Unit,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        file: File,
        onCancel: () -> Unit,
        sheetState: State<Any?>,
        fifthState: MutableState<Any?>,
        firstRequester: t1.r_2,
        secondRequester: t1.r_2,
        sixthState: MutableState<Any?>,
        options: MutableLongState,
        seventhState: MutableState<Any?>,
    ) : this({
        // All of the block's arguments go into one ExportTask, which the runner executes. This
        // block ignores the scope.
        runner.run(
            ExportTask(
                uiController,
                layout,
                context,
                onDone,
                firstState,
                secondState,
                thirdState,
                fourthState,
                file,
                onCancel,
                sheetState,
                fifthState,
                firstRequester,
                secondRequester,
                sixthState,
                options,
                seventhState,
            ),
        )
    })

    /**
     * Only the scroll constructor's block uses the scope, for ensureActive.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
