/*
 * Rotates the current PDF while holding the appJob mutex, so it never overlaps other work locked
 * on that same mutex. The bytes come from documentState or, when that is null, from a
 * LoadPdfTextTask run on the IO dispatcher. They go to rotatePdf, and a non-null result is passed
 * together with the original bytes to commitPdfEdit under the label "pdf.rotate". Each outcome
 * shows a toast whose text comes from the Resources held in cacheHolder.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor.DocumentRepository
import app.media4.ToastHelper
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

internal class RotatePdfAction(
    private val appJob: Mutex,
    private val appContext: Context,
    private val documentState: MutableState<Any?>,
    private val repository: DocumentRepository,
    private val pdfState: MutableState<Any?>,
    private val optionState: MutableState<Any?>,
    private val cacheHolder: MutableState<Any?>,
    private val settings: ByteArrayCache,
    private val prefs: ActionSettings,
    private val scope: Function1<*, *>,
    private val angleState: MutableState<Float>,
    private val rotateHolder: MutableState<Any?>,
    private val outputFile: File,
    private val pageHolder: MutableState<Any?>,
    private val flagHolder: MutableState<Any?>,
    private val rotateStateA: MutableIntState,
    private val rotateStateB: MutableIntState,
    private val pageStateA: MutableState<Any?>,
    private val pageStateB: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        appJob.withLock {
            // Use the bytes already held in memory, otherwise load them from the document.
            val data = (documentState.value as ByteArray?)
                ?: withContext(
                    Dispatchers.IO,
                    LoadPdfTextTask(
                        appContext = appContext,
                        repository = repository,
                        documentState = pdfState,
                        optionState = optionState,
                        scope = null,
                        flags = 13,
                    ),
                )
            val rotated = rotatePdf(PdfRotateTask(4, data))
            // A null rotation returns from the lock block early, which skips commitPdfEdit and the
            // success toast; withLock still releases the mutex.
            if (rotated == null) {
                showToast((cacheHolder.value as Resources).getString(NPFog.d(2132455384)))
                return@withLock
            }
            // Both the unrotated data and the rotated bytes are passed, along with the holder and
            // rotate states, so the commit receives the before and after versions of the document.
            commitPdfEdit(
                settings,
                prefs,
                scope,
                angleState,
                rotateHolder,
                documentState,
                outputFile,
                pageHolder,
                flagHolder,
                rotateStateA,
                rotateStateB,
                pageStateA,
                pageStateB,
                data,
                rotated,
                "pdf.rotate",
            )
            showToast((cacheHolder.value as Resources).getString(NPFog.d(2132455413)))
        }
    }

    /**
     * Stores a WeakReference to the new toast in ToastHelper so the next call can cancel it, and
     * passes 0, the short Toast duration.
     */
    private fun showToast(text: String) {
        // Cancel the previous toast so messages do not queue up.
        val previous = ToastHelper.currentToast
        previous?.get()?.cancel()
        val toast = Toast.makeText(appContext.applicationContext, text, 0)
        ToastHelper.currentToast = WeakReference(toast)
        toast.show()
    }
}
