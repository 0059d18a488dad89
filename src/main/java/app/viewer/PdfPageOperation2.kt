/*
 * Runs page operations on the open PDF while holding a mutex. Each call takes the cached document
 * bytes, or loads them on the IO dispatcher, and runs an ExtractJob over the selected page list. A
 * non-null result is passed to PdfUtils.applyPdfChanges along with the original bytes and an
 * action tag. A null result leaves all state untouched and shows a failure toast. Before any toast
 * is shown, the one stored in ToastHelper.currentToast is cancelled, so messages replace each
 * other instead of queueing.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import app.async.Mutex
import app.document2.EditorReplayBase
import app.media4.ToastHelper
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference
import com.cynevex.universalfileopener.R
import np.NPFog
import androidx.compose.runtime.MutableIntState

suspend fun extractPages(
    lock: Mutex,
    lifecycleContext: Context,
    currentResources: MutableState<Resources>,
    localPhysicalUri: EditorReplayBase?,
    appContext: MutableState<*>,
    updateEditor: MutableState<*>,
    virtualPages: List<Int>,
    activeBytes: MutableState<ByteArray?>,
    pdfCacheEngine: ByteArrayCache?,
    controlBar: PdfFileOps,
    blindEditor: ke.c_2,
    pdfWriteToken: MutableState<Any?>,
    modifiedSaveUri: MutableState<*>,
    privateWorkingFile: File,
    physicalPageOrder: MutableState<*>,
    pdfLifecycleToken: MutableState<*>,
    trackedState: MutableIntState,
    snapshotState: MutableIntState,
    physicalTextResults: MutableState<*>,
    isPdfDirty: MutableState<*>
) {
    // The lock covers the whole read, run and apply sequence, so two page operations cannot both
    // read activeBytes before either one writes it. The lock is taken before try, so the finally
    // block only unlocks a lock that was acquired.
    lock.lock()
    try {
        // Use the cached bytes, or load them from the source on the IO dispatcher
        val sourceBytes = activeBytes.value
            ?: withContext(Dispatchers.IO, LoadPdfTextTask(lifecycleContext, localPhysicalUri, appContext, updateEditor, null, 5))

        // A null return means the job failed, and in that case nothing is applied.
        val extracted = runPdfJob(ExtractJob(sourceBytes, virtualPages, 0))

        if (extracted != null) {
            // Passes both the bytes from before the job and the bytes it produced, plus a tag that
            // names the action.
            PdfUtils.applyPdfChanges(
                pdfCacheEngine, controlBar, blindEditor, pdfWriteToken, modifiedSaveUri, activeBytes,
                privateWorkingFile, physicalPageOrder, pdfLifecycleToken, trackedState, snapshotState,
                physicalTextResults, isPdfDirty, sourceBytes, extracted, "pdf.extract"
            )
            // The selection size picks the plural form and also fills in the number: three
            // selected pages use quantity 3 and read as 3.
            val message = currentResources.value.getQuantityString(R.plurals.pdf_msg_kept_pages, virtualPages.size, virtualPages.size)
            val current = ToastHelper.currentToast
            // The weak reference may already be cleared, so both steps are null-safe and may
            // cancel nothing.
            current?.get()?.cancel()
            // A duration of 0 is Toast.LENGTH_SHORT, and the toast uses the application context
            // rather than lifecycleContext itself.
            val toast = Toast.makeText(lifecycleContext.applicationContext, message, 0)
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
        } else {
            val failedMessage = currentResources.value.getString(NPFog.d(2132455392))
            val current = ToastHelper.currentToast
            current?.get()?.cancel()
            val toast = Toast.makeText(lifecycleContext.applicationContext, failedMessage, 0)
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
        }
    } finally {
        // Runs even if loading, the job or the apply step throws, so a failure cannot leave the
        // mutex held.
        lock.unlock(null)
    }
}

suspend fun rotatePages(
    lock: Mutex,
    lifecycleContext: Context,
    currentResources: MutableState<Resources>,
    localPhysicalUri: EditorReplayBase?,
    appContext: MutableState<*>,
    updateEditor: MutableState<*>,
    virtualPages: List<Int>,
    activeBytes: MutableState<ByteArray?>,
    pdfCacheEngine: ByteArrayCache?,
    controlBar: PdfFileOps,
    blindEditor: ke.c_2,
    pdfWriteToken: MutableState<Any?>,
    modifiedSaveUri: MutableState<*>,
    privateWorkingFile: File,
    physicalPageOrder: MutableState<*>,
    pdfLifecycleToken: MutableState<*>,
    trackedState: MutableIntState,
    snapshotState: MutableIntState,
    physicalTextResults: MutableState<*>,
    isPdfDirty: MutableState<*>
) {
    lock.lock()
    try {
        // Use the cached bytes, or load them from the source on the IO dispatcher
        val sourceBytes = activeBytes.value
            ?: withContext(Dispatchers.IO, LoadPdfTextTask(lifecycleContext, localPhysicalUri, appContext, updateEditor, null, 15))

        // Differs from extractPages only in the last ExtractJob argument, the load argument and
        // the action tag.
        val rotated = runPdfJob(ExtractJob(sourceBytes, virtualPages, 2))

        // Unlike extraction, a successful rotation shows no message.
        if (rotated != null) {
            PdfUtils.applyPdfChanges(
                pdfCacheEngine, controlBar, blindEditor, pdfWriteToken, modifiedSaveUri, activeBytes,
                privateWorkingFile, physicalPageOrder, pdfLifecycleToken, trackedState, snapshotState,
                physicalTextResults, isPdfDirty, sourceBytes, rotated, "pdf.rotate"
            )
        } else {
            val message = currentResources.value.getString(NPFog.d(2132455384))
            val current = ToastHelper.currentToast
            current?.get()?.cancel()
            val toast = Toast.makeText(lifecycleContext.applicationContext, message, 0)
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
        }
    } finally {
        lock.unlock(null)
    }
}
