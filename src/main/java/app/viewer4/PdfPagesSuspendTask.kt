/*
 * Runs two PDF page operations, keeping a selection of pages and rotating pages, and serializes
 * them through a shared Mutex. Each operation takes the current PDF bytes from dataRef, or reads
 * them on the IO dispatcher when none are cached. It then builds a ListTransformTask from those
 * bytes and the page list and runs it through UriUtils.loadBytes. A non-null result is handed,
 * with every state holder, to ActionUtils.savePdf under an operation label. The user is told the
 * outcome with a short toast.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document3.DocumentSource
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import java.io.File
import java.lang.ref.WeakReference
import np.NPFog
import app.encoding.ToastHelper
import androidx.compose.runtime.MutableIntState

/**
 * Most constructor values are never read here and are only forwarded unchanged to
 * ActionUtils.savePdf. Any caller sharing the same Mutex waits until the running operation
 * finishes.
 */
public class PdfPagesSuspendTask(
    private val scope: Mutex,
    private val appContext: Context,
    private val listState: List<*>,
    private val dataRef: MutableState<ByteArray?>,
    private val sourceHolder: DocumentSource,
    private val resultsBuffer: MutableState<Resources>,
    private val cacheRef: ByteCache,
    private val sessionRef: ExactPdfSemanticSeed,
    private val callbackCache: zd.c_2,
    private val lockRef: MutableState<Boolean>,
    private val flowRef: MutableState<Boolean>,
    private val workFile: File,
    private val stateRef: MutableState<Boolean>,
    private val loaderRef: MutableState<Boolean>,
    private val repoRef: MutableIntState,
    private val extraRef: MutableIntState,
    private val extraRef2: MutableState<Boolean>,
    private val extraRef3: MutableState<Boolean>,
) {
    /**
     * The selection is read once into sel, so the pages transformed and the count shown in the
     * toast come from the same list.
     */
    public suspend fun extractPages() {
        val sel = listState
        // lock suspends until the mutex is free, and the finally block releases it even when
        // loading, transforming or saving throws.
        scope.lock()
        try {
            // Cached bytes win, so a document already changed by an earlier save is edited further
            // rather than re-read from its source.
            val src =
                dataRef.value ?: withContext(
                    Dispatchers.IO,
                    ReadPdfContinuation(
                        appContext,
                        sourceHolder,
                        null,
                        6,
                    ),
                )
            val newBytes =
                UriUtils.loadBytes(
                    ListTransformTask(
                        src,
                        sel,
                        0,
                    )
                )
            // A null result means the transform failed, and then savePdf is not called.
            if (newBytes != null) {
                ActionUtils.savePdf(
                    cacheRef,
                    sessionRef,
                    callbackCache,
                    lockRef,
                    flowRef,
                    dataRef,
                    workFile,
                    stateRef,
                    loaderRef,
                    repoRef,
                    extraRef,
                    extraRef2,
                    extraRef3,
                    src,
                    newBytes,
                    "pdf.extract",
                )
                // sel.size is passed twice, once to pick the plural form and once as the format
                // argument, so three kept pages select the form for 3 and insert 3.
                showToast(
                    msg =
                        resultsBuffer.value.getQuantityString(R.plurals.pdf_msg_kept_pages, sel.size, sel.size)
                )
            } else {
                showToast(
                    msg =
                        resultsBuffer.value.getString(NPFog.d(2143492074))
                )
            }
        } finally {
            // The owner is null because lock was called without one.
            scope.unlock(owner = null)
        }
    }

    /**
     * Follows the same steps as extractPages but passes 2 as the transform argument, saves under
     * "pdf.rotate" and shows no message on success.
     */
    public suspend fun rotatePages() {
        scope.lock()
        try {
            val src =
                dataRef.value ?: withContext(
                    Dispatchers.IO,
                    ReadPdfContinuation(
                        appContext,
                        sourceHolder,
                        null,
                        18,
                    ),
                )
            val newBytes =
                UriUtils.loadBytes(
                    ListTransformTask(
                        src,
                        listState,
                        2,
                    )
                )
            if (newBytes != null) {
                ActionUtils.savePdf(
                    cacheRef,
                    sessionRef,
                    callbackCache,
                    lockRef,
                    flowRef,
                    dataRef,
                    workFile,
                    stateRef,
                    loaderRef,
                    repoRef,
                    extraRef,
                    extraRef2,
                    extraRef3,
                    src,
                    newBytes,
                    "pdf.rotate",
                )
            } else {
                // Only a failed rotation is reported to the user.
                showToast(msg = resultsBuffer.value.getString(NPFog.d(2143492066)))
            }
        } finally {
            scope.unlock(owner = null)
        }
    }

    /**
     * Cancels the toast still on screen so messages replace each other instead of queueing. The
     * weak reference keeps a shown toast from being held in memory.
     */
    private fun showToast(msg: String) {
        ToastHelper.lastToast?.get()?.cancel()
        val toast = Toast.makeText(appContext.applicationContext, msg, Toast.LENGTH_SHORT)
        ToastHelper.lastToast = WeakReference(toast)
        toast.show()
    }
}
