/*
 * Runs one page edit on the open PDF while holding a shared mutex. invoke uses the cached document
 * bytes or loads them, then passes them with the page count and page index to runPageTransform. A
 * non-null result goes to commitPdfEdit with the old bytes and an operation tag, while a null
 * result shows a short error toast. The mutex is held for the whole sequence, so edits that share
 * it run one at a time.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import app.document3.DocumentSource
import app.toast.ToastHolder
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

class PdfReorderTask(
    private val scope: Mutex,
    private val context: Context,
    private val documentBytes: MutableState<ByteArray?>,
    private val config: DocumentSource,
    private val pageCount: Int,
    private val pageIndex: Int,
    private val resourceQueue: MutableState<Resources>,
    private val task: PdfEditor,
    private val decodeWorker: DecodeWorker,
    private val pageCount2: zd.c_2,
    private val selectedIndex: MutableState<*>,
    private val pageCount3: MutableState<*>,
    private val sourceUri: File,
    private val selection: MutableState<*>,
    private val job: MutableState<*>,
    private val trackCount: MutableIntState,
    private val thumbnailCount: MutableIntState,
    private val reorderedPages: MutableState<*>,
    private val dataThis: MutableState<*>,
    private val opVersion: Int,
) {
    // opVersion 0 reorders the pages, any other value rotates them.
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // lock suspends until any other holder releases the mutex; it is taken before try, so a
        // wait that is cancelled never reaches unlock.
        scope.lock()
        try {
            // Cached bytes are reused when present; otherwise they are loaded on the IO
            // dispatcher, with a loader argument chosen by opVersion.
            val bytes = documentBytes.value
                ?: withContext(
                    Dispatchers.IO,
                    DocumentBytesLoader(context, config, null, if (opVersion == 0) 12 else 17),
                )
            // The transform mode is 0 for a reorder and 1 for anything else.
            val transformed = runPageTransform(
                PageTransform(pageCount, pageIndex, if (opVersion == 0) 0 else 1, bytes),
            )
            if (transformed != null) {
                // The original and transformed bytes both go to the commit, together with the tag
                // that names the operation.
                commitPdfEdit(
                    task,
                    decodeWorker,
                    pageCount2,
                    selectedIndex,
                    pageCount3,
                    documentBytes,
                    sourceUri,
                    selection,
                    job,
                    trackCount,
                    thumbnailCount,
                    reorderedPages,
                    dataThis,
                    bytes,
                    transformed,
                    if (opVersion == 0) "pdf.reorder" else "pdf.rotate",
                )
            } else {
                // The message id comes from NPFog.d applied to a constant that differs per
                // operation.
                val message = resourceQueue.value.getString(
                    NPFog.d(if (opVersion == 0) 2143492072 else 2143492065),
                )
                // Cancel the previously shown toast so messages do not stack up.
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                // Only a weak reference is stored, so the holder does not keep the toast alive;
                // the next failure cancels it if it still exists.
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            }
        } finally {
            // Unlocking in finally frees the mutex even when loading, transforming or committing
            // throws or is cancelled, so later edits are not left waiting.
            scope.unlock()
        }
    }
}
