/*
 * Loads a PDF into Compose state through two flows: one renders a page bitmap from a file under a
 * mutex, and the other opens a document handle, optionally probes it, extracts its layout and
 * renders a first preview. Both flows build their results in locals and write them to the
 * MutableState holders only after the work succeeds. Until a result is written, the finally blocks
 * own it and release it: the unpublished bitmap is recycled, and the unpublished document is
 * closed along with its preview bitmap.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.MutableState
import app.document2.ActionId
import app.document2.ConversionIssue
import app.document.DocumentProbe
import app.document.ExtractionFailure
import app.document.ExtractionSuccess
import app.document.PageLayout
import app.document.classifyIssue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

suspend fun CoroutineScope.loadBitmap(
    mutex: Mutex,
    file: File,
    targetWidth: MutableState<Int>,
    restoreSnapshot: MutableState<() -> Boolean>,
    pageBitmap: MutableState<Bitmap?>,
    pageRenderer: MutableState<PdfRenderer?>,
    pdfDescriptor: MutableState<ParcelFileDescriptor?>,
    pagePosition: MutableState<Triple<Int, Int?, Int>?>,
    onLoaded: MutableState<() -> Unit>,
    locale: Locale,
    errorTitle: MutableState<String?>,
    error: MutableState<String?>,
    errorDetails: MutableState<String?>,
    showError: MutableState<Boolean>,
) {
    // Holds the bitmap rendered by openPdf so the finally block can recycle it when it never
    // reaches pageBitmap, whether through failure, cancellation or a false snapshot check.
    val bitmapRef = AtomicReference<Bitmap?>()
    try {
        // The mutex serializes opens, and runInterruptible lets cancellation interrupt the
        // blocking IO thread.
        val result = mutex.withLock {
            runInterruptible(Dispatchers.IO) {
                openPdf(this@loadBitmap, file, targetWidth, bitmapRef)
            }
        }
        // If restoreSnapshot returns false, nothing is published and the finally block recycles
        // the rendered bitmap.
        val canCommit = restoreSnapshot.value()
        if (!canCommit) return
        result.fold(
            onSuccess = { loaded ->
                pageBitmap.value = loaded.bitmap
                pageRenderer.value = loaded.renderer
                pdfDescriptor.value = loaded.descriptor
                // The bitmap now belongs to the state and must not be recycled below.
                bitmapRef.set(null)
                pagePosition.value = Triple(0, null, loaded.pageCount)
                onLoaded.value()
            },
            onFailure = { e ->
                reportLoadFailure(file, locale, errorTitle, error, errorDetails, showError, e)
            },
        )
    } finally {
        // Clearing the reference with getAndSet means a bitmap handed to pageBitmap is never
        // recycled here.
        val oldBitmap = bitmapRef.getAndSet(null)
        if (oldBitmap != null && !oldBitmap.isRecycled) oldBitmap.recycle()
    }
}

suspend fun CoroutineScope.loadPages(
    openDocument: suspend (() -> Unit) -> PdfDocumentHandle?,
    action: ActionId,
    cancelRequested: MutableState<Boolean>,
    resources: MutableState<Resources>,
    error: MutableState<String?>,
    context: Context,
    document: MutableState<PdfDocumentHandle?>,
    layout: MutableState<PageLayout?>,
    probe: MutableState<DocumentProbe?>,
    preview: MutableState<PagePreview?>,
    pageIndex: MutableState<Int>,
    loading: MutableState<Boolean>,
) {
    var pendingPreview: PagePreview? = null
    var opened: PdfDocumentHandle? = null
    try {
        val jobContext = currentCoroutineContext()
        // Every stage polls this check, which throws when the job is cancelled or when
        // cancelRequested has been set.
        val checkCancelled: () -> Unit = {
            jobContext.ensureActive()
            if (cancelRequested.value) throw CancellationException()
        }
        // A null handle throws IllegalArgumentException, which the generic Exception branch
        // reports as a Failed issue.
        val doc = requireNotNull(openDocument(checkCancelled))
        opened = doc
        // Only PdfToWord is probed, so for any other action the probe result is null and the
        // layout is always extracted.
        val probeResult = if (action == ActionId.PdfToWord) {
            withContext(Dispatchers.Default) { probeDocument(doc, checkCancelled) }
        } else {
            null
        }
        if (probeResult is ExtractionFailure) {
            error.value = failureMessage(resources, probeResult.reason)
            return
        }
        // A successful probe with skipLayout set skips both the layout and the preview, leaving
        // both states null.
        val layoutResult = if (probeResult is ExtractionSuccess && probeResult.value.skipLayout) {
            null
        } else {
            withContext(Dispatchers.Default) { extractLayout(doc, checkCancelled) }
        }
        if (layoutResult is ExtractionFailure) {
            error.value = failureMessage(resources, layoutResult.reason)
            return
        }
        val pageLayout = if (layoutResult is ExtractionSuccess) layoutResult.value else null
        val firstPreview = if (pageLayout != null) {
            withContext(Dispatchers.IO) {
                // Recording the preview here lets the finally block recycle its bitmap if a later
                // cancellation check throws.
                renderPreview(doc, context, pageLayout, checkCancelled).also { pendingPreview = it }
            }
        } else {
            null
        }
        // This is the last cancellation point before publishing, so states are written either all
        // together or not at all.
        checkCancelled()
        document.value = doc
        layout.value = pageLayout
        probe.value = if (probeResult is ExtractionSuccess) probeResult.value else null
        preview.value = firstPreview
        pendingPreview = null
        pageIndex.value = 0
        // The states own the document now, so it stays open.
        opened = null
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException extends CancellationException, so it must be caught before
        // the rethrow branch to become a TimeLimit message.
        error.value = issueMessage(resources.value, ConversionIssue.TimeLimit)
    } catch (e: CancellationException) {
        // Any other cancellation propagates after the finally block has cleaned up.
        throw e
    } catch (e: Exception) {
        error.value = issueMessage(resources.value, classifyIssue(ConversionIssue.Failed, e))
    } catch (e: OutOfMemoryError) {
        error.value = issueMessage(resources.value, ConversionIssue.MemoryLimit)
    } finally {
        // The document is closed only when it was not handed to the state, and loading is cleared
        // on every exit, early returns included.
        opened?.close()
        pendingPreview?.bitmap?.recycle()
        setLoading(loading, false)
    }
}
