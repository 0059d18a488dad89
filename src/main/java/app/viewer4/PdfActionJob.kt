/*
 * Runs one PDF edit, either flattening form fields or removing annotations, as a suspend function
 * that takes a coroutine scope. The whole run is serialized on a shared mutex. It takes the
 * current document bytes, or reads them from the source on the IO dispatcher, and hands them to
 * PdfEngine. On success it passes the old and new bytes to applyPdfResult, resets the list state
 * and shows a toast. If the engine returns null, or stage 0 finds no form fields, it only sets
 * statusState to a message from the Resources in pdfBytesState.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.encoding.ToastHelper
import app.document3.DocumentSource
import codec.PdfFormReader
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog

class PdfActionJob(
    private val lock: Mutex,
    private val itemList: SnapshotStateList<Any?>,
    private val pendingEntries: PendingEntries,
    private val context: Context,
    private val documentState: MutableState<ByteArray?>,
    private val documentSource: DocumentSource,
    private val pdfBytesState: MutableState<Resources>,
    private val statusState: MutableState<String?>,
    private val cache: ByteCache,
    private val fileHolder: ExactPdfSemanticSeed,
    private val operationRunner: (Any?) -> Unit,
    private val progressState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val sourceFile: File,
    private val originalBytesState: MutableState<Any?>,
    private val pageCountState: MutableState<Any?>,
    private val countState: MutableIntState,
    private val countStateB: MutableIntState,
    private val messageState: MutableState<Any?>,
    private val messageStateB: MutableState<Any?>,
    private val resultStateB: MutableIntState,
    private val stage: Int
) : suspend (CoroutineScope) -> Unit {

    // Stage 0 flattens the document, any other stage removes its annotations
    override suspend fun invoke(scope: CoroutineScope) {
        // The lock is held for the whole run, including the engine call and the state updates.
        // Each early return still releases it through withLock.
        lock.withLock {
            // When no bytes are loaded yet, they are read from documentSource on Dispatchers.IO.
            // These bytes are not stored back into documentState here.
            val bytes = documentState.value
                ?: withContext(Dispatchers.IO) { documentSource.readBytes(context) }
            if (stage == 0) {
                // Flattening needs at least one form field
                val hasFormFields = withContext(Dispatchers.IO) {
                    PdfFormReader.formFields(bytes).isNotEmpty()
                }
                // For example, stage 0 on a PDF with zero form fields stops here with a status
                // message, and PdfEngine is never called.
                if (!hasFormFields) {
                    statusState.value = pdfBytesState.value.getString(NPFog.d(2143492025))
                    return
                }
            }
            val result = if (stage == 0) {
                PdfEngine.execute { it.flatten(bytes) }
            } else {
                PdfEngine.execute { it.removeAnnotations(bytes) }
            }
            // A null result leaves every state except statusState untouched. The message chosen
            // depends on the stage.
            if (result == null) {
                val res = pdfBytesState.value
                statusState.value = if (stage == 0) {
                    res.getString(NPFog.d(2143491090))
                } else {
                    res.getString(NPFog.d(2143491091))
                }
                return
            }
            // Both the input bytes and the engine result are passed, along with an operation tag
            // chosen by the stage.
            applyPdfResult(
                cache,
                fileHolder,
                operationRunner,
                progressState,
                resultState,
                documentState,
                sourceFile,
                originalBytesState,
                pageCountState,
                countState,
                countStateB,
                messageState,
                messageStateB,
                bytes,
                result,
                if (stage == 0) "pdf.flatten" else "pdf.removeannotations"
            )
            // These resets happen only after applyPdfResult has run, so a failed edit keeps the
            // list and pending entries.
            itemList.clear()
            pendingEntries.entries.clear()
            resultStateB.intValue = 0
            val res = pdfBytesState.value
            val formatted = if (stage == 0) {
                res.getString(NPFog.d(2143491099))
            } else {
                res.getString(NPFog.d(2143492094))
            }
            // Replace any toast that is still showing
            val ref = ToastHelper.lastToast
            if (ref != null) {
                val toast = ref.get()
                if (toast != null) {
                    toast.cancel()
                }
            }
            // A duration of 0 is Toast.LENGTH_SHORT. The application context is used rather than
            // the given context.
            val mkToast = Toast.makeText(context.applicationContext, formatted, 0)
            // Only a weak reference is kept, so a later job can cancel this toast while it still
            // exists without keeping it alive.
            ToastHelper.lastToast = WeakReference(mkToast)
            mkToast.show()
        }
    }
}
