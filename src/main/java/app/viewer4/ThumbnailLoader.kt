/*
 * Loads a bitmap for a file once and publishes either the bitmap or an error message into Compose
 * states, then may show one toast. invokeSuspend returns early when either state is already
 * filled. Otherwise it acquires a CloseableSource and runs two checks and the decode on
 * Dispatchers.IO. It re-checks cancellation before touching UI state. A bitmap still in the shared
 * holder is recycled in finally unless it was delivered, and the source is closed on every exit
 * from the try.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document2.DocumentOperation
import app.document3.BitmapCache
import app.document2.ViewerIntent
import app.encoding.ToastHelper
import app.support.FileOperationCoroutine
import app.viewer3.FileImportContinuation
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import np.NPFog

internal class ThumbnailLoader(
    private val cancelFlag: () -> Boolean,
    private val onError: () -> Unit,
    private val onLoaded: () -> Unit,
    private val context: Context,
    private val bitmapState: MutableState<Bitmap?>,
    private val errorState: MutableState<String?>,
    private val file: File,
    private val path: String,
    private val decoder: FileEditState,
    private val store: ViewerIntent,
    private val resources: MutableState<Resources>,
    private val bitmapCopy: MutableState<Bitmap?>,
    private val infoState: MutableState<kd.g_2<*, *>?>
) {
    /**
     * Acquired at the start of each run and closed in finally.
     */
    private var source: CloseableSource? = null
    /**
     * Result of the first IO task; when true, the first message is shown after a successful load.
     */
    private var showSuccessToast: Boolean = false
    /**
     * Result of the second IO task; read only when showSuccessToast is false, so one run shows at
     * most one toast.
     */
    private var showFailureToast: Boolean = false

    suspend fun invokeSuspend() {
        // A bitmap or error already present means this file was handled, so a rerun does nothing.
        if (bitmapState.value != null || errorState.value != null) return
        source = DefaultDispatcher.acquire()
        // Shared with DocumentOperation, which can place a bitmap here; finally recycles whatever
        // is left.
        val holder = Ref.ObjectRef<Bitmap?>()
        try {
            // cancelFlag must return true for work to continue; false ends the run through
            // CancellationException, which still passes through finally.
            if (!cancelFlag()) throw CancellationException()
            showSuccessToast = withContext(
                Dispatchers.IO,
                FileImportContinuation(file, path, null, 2)
            ) as Boolean
            showFailureToast = withContext(
                Dispatchers.IO,
                FileOperationCoroutine(7, file, null)
            ) as Boolean
            val bmp = withContext(
                Dispatchers.IO,
                DocumentOperation(holder, decoder, file, store, cancelFlag, null, 21)
            ) as Bitmap?
            coroutineContext.ensureActive()
            // Checked again after the IO work because the flag can change while decoding; on
            // cancel, the decoded bitmap left in holder gets recycled.
            if (!cancelFlag()) throw CancellationException()
            // A null decode becomes an error message, which also makes later runs stop at the
            // first check.
            if (bmp == null) {
                errorState.value = resources.value.getString(NPFog.d(2143493244))
                onError()
            } else {
                bitmapState.value = bmp
                bitmapCopy.value = bmp
                val cache = BitmapCache.infoByBitmap
                // Reads the entry for bmp while holding the cache's monitor; the result is null if
                // the cache has no entry.
                infoState.value = synchronized(cache) { cache[bmp] }
                // Clear so the delivered bitmap is not recycled below.
                holder.element = null
                // Runs after all states are set and before any toast.
                onLoaded()
                if (showSuccessToast) {
                    val msg = resources.value.getString(NPFog.d(2143490560))
                    // Replace any toast still on screen.
                    ToastHelper.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
                    // Kept as a weak reference so the next toast can cancel this one without
                    // keeping it alive.
                    ToastHelper.lastToast = WeakReference(toast)
                    toast.show()
                } else if (showFailureToast) {
                    val msg = resources.value.getString(NPFog.d(2143490561))
                    ToastHelper.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
                    ToastHelper.lastToast = WeakReference(toast)
                    toast.show()
                }
            }
        } finally {
            val b = holder.element
            // Skips a bitmap that is already recycled; a delivered bitmap was cleared from holder
            // earlier and is not touched.
            if (b != null && !b.isRecycled) b.recycle()
            source?.close()
        }
    }
}
