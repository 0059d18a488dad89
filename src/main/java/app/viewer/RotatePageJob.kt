/*
 * Runs one page reorder or rotation pass over the current document bytes while holding a shared
 * mutex. The bytes come from bytesState or, when that is null, from the cached file loaded on the
 * IO dispatcher. They then go to ByteSwapAction on the IO dispatcher. A non-null result goes with
 * the original bytes, the shared states and an operation tag to applyPdfChanges. A null result
 * shows an error toast instead.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.media4.ToastHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableIntState

// Mode 0 reorders the pages, any other mode rotates them.
internal class RotatePageJob(
    private val lock: Mutex,
    private val context: Context,
    private val bytesState: MutableState<ByteArray?>,
    private val replay: EditorReplayBase,
    private val destUri: MutableState<String?>,
    private val sourceUri: MutableState<String?>,
    private val rotationDegrees: Int,
    private val pageCount: Int,
    private val resources: MutableState<Resources>,
    private val cache: ByteArrayCache,
    private val settings: ActionSettings,
    private val callback: Function1<Any?, Unit?>,
    private val outputState: MutableState<Any?>,
    private val thumbnailState: MutableState<Any?>,
    private val tempFile: File,
    private val startSpec: MutableState<Any?>,
    private val endSpec: MutableState<Any?>,
    private val pageList: MutableIntState,
    private val extraPages: MutableIntState,
    private val firstResult: MutableState<Any?>,
    private val secondResult: MutableState<Any?>,
    private val mode: Int
) {
    suspend fun run() {
        val tag = if (mode == 0) "pdf.reorder" else "pdf.rotate"
        val errorId = if (mode == 0) 2132455398 else 2132455391
        // Any other job sharing this Mutex waits here; kotlinx Mutex is not reentrant, so run must
        // not be re-entered while held.
        lock.lock()
        try {
            val bytes = bytesState.value ?: run {
                // Only built when no bytes are held; its last argument is 10 for mode 0 and 14 for
                // any other mode.
                val loaded = CacheFileLoader(context, replay, destUri, sourceUri, null, if (mode == 0) 10 else 14)
                withContext(Dispatchers.IO, loaded)
            }
            // Every non-zero mode collapses to 1 here, so modes 1 and 7 behave alike.
            val rotated = runOnIoDispatcher(ByteSwapAction(rotationDegrees, pageCount, if (mode == 0) 0 else 1, bytes))
            if (rotated != null) {
                applyPdfChanges(cache, settings, callback, outputState, thumbnailState, bytesState, tempFile, startSpec, endSpec, pageList, extraPages, firstResult, secondResult, bytes, rotated, tag)
                // Returning skips the toast; finally still unlocks.
                return
            }
            val msg = resources.value.getString(NPFog.d(errorId))
            // Cancelling the tracked toast stops messages from stacking up.
            val existing = ToastHelper.currentToast?.get()
            existing?.cancel()
            // Duration 0 is Toast.LENGTH_SHORT.
            val toast = Toast.makeText(context.applicationContext, msg, 0)
            ToastHelper.currentToast = java.lang.ref.WeakReference(toast)
            toast.show()
        } finally {
            // Runs on success, failure and exceptions alike.
            lock.unlock()
        }
    }
}
