/*
 * Two suspend helpers feed a page viewer's Compose state. renderCurrentPage renders one page into
 * a bitmap under a mutex on a background dispatcher, then publishes it. openAndPrepareDocument
 * opens a document, optionally checks Word conversion, loads page info and a preview, then
 * publishes them all at once. Each keeps new resources in a local holder until state takes them,
 * and its finally block releases whatever was not handed over.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize
import convert.ConversionType
import convert.DocumentInfo
import convert.ErrorKind
import convert.Outcome
import convert.WordConversionInfo
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import render.PageRenderer
import render.PageSource
import render.RenderSettings

internal suspend fun CoroutineScope.renderCurrentPage(
    renderMutex: Mutex,
    rendererState: MutableState<PageRenderer?>,
    sourceState: MutableState<PageSource?>,
    pageIndex: MutableIntState,
    settingsState: MutableState<RenderSettings?>,
    viewportSize: State<IntSize>,
    renderedKey: MutableState<Triple<Int, RenderSettings?, Int>?>,
    shouldApply: State<() -> Boolean>,
    pageBitmap: MutableState<Bitmap?>,
    isRendering: MutableState<Boolean>,
    renderError: MutableState<*>,
    errorDetail: MutableState<*>,
    errorVisible: MutableState<*>,
    errorCause: MutableState<*>,
) {
    val renderer = rendererState.value
    if (renderer == null || renderer.isClosed()) return
    val source = sourceState.value ?: return
    // The key is page index, settings and renderWidthFor's result. For page 3, settings S and
    // width w it is Triple(3, S, w), and a repeat call with the same values returns at the next
    // check.
    val key = Triple(
        pageIndex.intValue,
        settingsState.value,
        renderer.renderWidthFor(viewportSize.value.width, viewportSize.value.height),
    )
    // Already rendered for this page, settings and size.
    if (renderedKey.value == key) return
    // Holds a freshly rendered bitmap until it is handed to pageBitmap, so it can be recycled otherwise.
    val pending = AtomicReference<Bitmap?>()
    try {
        // The mutex lets only one render run at a time. The work runs on Dispatchers.Default, and
        // pending is passed in so the finally block can recycle whatever it still holds.
        val result: Result<Bitmap> = renderMutex.withLock {
            withContext(Dispatchers.Default) {
                renderPageBitmap(this@renderCurrentPage, source, key, pending)
            }
        }
        // If the caller was cancelled while waiting, this throws. If shouldApply returns false,
        // the function returns. Either way the result is dropped and finally recycles anything
        // left in pending.
        currentCoroutineContext().ensureActive()
        if (!shouldApply.value()) return
        // pending is cleared only after pageBitmap holds the bitmap, so the shown bitmap is never
        // recycled. A failure leaves renderedKey unchanged, so the next call tries again.
        result.fold(
            onSuccess = { bitmap ->
                pageBitmap.value = bitmap
                pending.set(null)
                renderedKey.value = key
            },
            onFailure = { error ->
                isRendering.value = false
                showRenderError(renderError, errorDetail, errorVisible, errorCause, error)
            },
        )
    } finally {
        // getAndSet empties pending, so a bitmap is recycled at most once.
        val leftover = pending.getAndSet(null)
        if (leftover != null && !leftover.isRecycled) {
            leftover.recycle()
        }
    }
}

internal suspend fun openAndPrepareDocument(
    openDocument: suspend (() -> Unit) -> OpenedDocument?,
    conversionType: ConversionType,
    cancelRequested: MutableState<Boolean>,
    resources: MutableState<Resources>,
    errorText: MutableState<String?>,
    context: Context,
    documentState: MutableState<OpenedDocument?>,
    documentInfo: MutableState<DocumentInfo?>,
    conversionInfo: MutableState<WordConversionInfo?>,
    previewState: MutableState<PagePreview?>,
    currentPage: MutableState<Int>,
    isLoading: MutableState<Boolean>,
) {
    // Preview rendered so far; recycled unless it reaches previewState.
    var preview: PagePreview? = null
    // Closed on every path except the one that hands it to documentState.
    var document: OpenedDocument? = null
    // checkpoint is passed into each long step and throws when the caller's coroutine is cancelled
    // or cancelRequested is true.
    val callerContext = currentCoroutineContext()
    val checkpoint: () -> Unit = {
        callerContext.ensureActive()
        if (cancelRequested.value) throw CancellationException()
    }
    try {
        // A null result becomes an IllegalArgumentException, which is reported through the
        // Exception branch.
        val opened = requireNotNull(openDocument(checkpoint))
        document = opened
        val wordCheck: Outcome<WordConversionInfo>? = if (conversionType == ConversionType.PdfToWord) {
            withContext(Dispatchers.Default) { opened.checkWordConversion(checkpoint) }
        } else {
            null
        }
        // On this return and the one below, finally closes the document and resets isLoading.
        if (wordCheck is Outcome.Failure) {
            errorText.value = failureText(resources, wordCheck.error)
            return
        }
        // When skipPreview is true, pageOutcome, info and rendered all stay null, so no page info
        // or preview is published.
        val skipPreview = (wordCheck as? Outcome.Success)?.value?.skipPreview == true
        val pageOutcome: Outcome<DocumentInfo>? = if (skipPreview) {
            null
        } else {
            withContext(Dispatchers.Default) { opened.loadPageInfo(checkpoint) }
        }
        if (pageOutcome is Outcome.Failure) {
            errorText.value = failureText(resources, pageOutcome.error)
            return
        }
        val info = (pageOutcome as? Outcome.Success)?.value
        val rendered: PagePreview? = if (info != null) {
            withContext(Dispatchers.IO) {
                // Storing the preview here lets finally recycle its bitmap if a later step throws
                // or is cancelled.
                opened.renderPreview(context, info, checkpoint).also { preview = it }
            }
        } else {
            null
        }
        // This last check stops a cancelled load from publishing. All the state writes below then
        // follow without suspension.
        checkpoint()
        documentState.value = opened
        documentInfo.value = info
        conversionInfo.value = (wordCheck as? Outcome.Success)?.value
        previewState.value = rendered
        preview = null
        currentPage.value = 0
        // The document now belongs to documentState.
        document = null
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a subtype of CancellationException, so it must be caught
        // first. It is reported as a time limit instead of being rethrown.
        errorText.value = describeError(resources.value, ErrorKind.TimeLimit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorText.value = describeError(resources.value, ErrorKind.from(e))
    } catch (e: OutOfMemoryError) {
        // OutOfMemoryError is an Error, not an Exception, so it needs its own branch.
        errorText.value = describeError(resources.value, ErrorKind.MemoryLimit)
    } finally {
        // Both document and preview are null after a successful publish, so only unpublished
        // resources are released.
        document?.close()
        preview?.bitmap?.recycle()
        isLoading.value = false
    }
}
