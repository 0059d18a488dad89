/*
 * Decodes an image file into a bitmap away from the main thread and publishes either the bitmap or
 * an error message into Compose state. invoke first skips work if a result already exists, takes a
 * pooled decoder, probes the file for EXIF and ICC data, and decodes with a byte limit taken from
 * the heap size. It then checks for cancellation again before writing any state. The local bitmap
 * owns the decoded image until it is stored in state, and the finally block recycles it otherwise
 * and always closes the decoder.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.document2.BitmapInfoCache
import app.document2.FileFormats
import app.document2.ViewerIntent
import app.media4.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal class BitmapLoadJob(
    val cacheFor: () -> Boolean,
    val heapSizeSource: Long,
    val config: ViewerIntent,
    val useCache: Boolean,
    val onEmpty: () -> Unit,
    val map: WeakHashMap<Bitmap, Any>,
    val onSuccess: () -> Unit,
    val context: Context,
    val bitmapState: MutableState<Bitmap?>,
    val errorState: MutableState<String?>,
    val file: File,
    val sourceKey: String,
    val decodeOptions: DecodeOptions,
    val resourcesState: MutableState<Resources>,
    val bitmapCopyState: MutableState<Bitmap?>,
    val metadataState: MutableState<AssetResult?>,
    val extrasState: MutableState<Pair<*, *>?>,
) {
    /**
     * Returns at once if a bitmap or an error is already set, so running the job again never
     * decodes twice.
     */
    suspend operator fun invoke() {
        if (bitmapState.value != null || errorState.value != null) return

        val decoder = DecoderPool.acquireDecoder()

        // Decoded bitmap that is recycled unless it was handed over to the view state
        var bitmap: Bitmap? = null
        try {
            // cacheFor is checked here and again after decoding; when it returns false, a
            // CancellationException leaves through the finally block, so cleanup still runs.
            if (!cacheFor()) throw CancellationException()

            // Example: a 256 MiB heap gives (268,435,456 − 1,048,576) / 8 = 33,423,360 bytes, and
            // a 1 GiB heap gives 134,086,656, which the 80,000,000 cap lowers.
            val jpegMaxBytes = minOf(80_000_000L, (heapSizeSource - 1048576) / 8)
            // Recovery intents pass null hash and size to the decoder.
            val cacheHashArg = if (config.isRecoveryIntent()) null else config.hash
            val cacheSizeArg = if (config.isRecoveryIntent()) null else config.sizeBytes
            val needExif = withContext(Dispatchers.IO) {
                FileFormats.hasExif(file, sourceKey, jpegMaxBytes)
            }
            val needIcc = withContext(Dispatchers.IO) {
                FileFormats.hasIccProfile(file)
            }
            // also stores the result in bitmap as soon as decoding returns, so a cancellation in
            // later steps still recycles it.
            val decoded = withContext(Dispatchers.IO) {
                FileFormats.decodeBitmap(
                    options = decodeOptions,
                    file = file,
                    config = config,
                    cacheHash = cacheHashArg,
                    cacheSize = cacheSizeArg,
                    scope = cacheFor,
                    maxBitmapBytes = jpegMaxBytes,
                ).also { bitmap = it }
            }
            // Metadata is built only when useCache is false; otherwise extras stays null.
            val extras = if (decoded != null && !useCache) {
                withContext(Dispatchers.IO) {
                    AssetResult(file, sourceKey, decoded)
                }
            } else null
            // Throws if the coroutine was cancelled while the IO work ran, before any state is
            // written.
            coroutineContext.ensureActive()
            if (!cacheFor()) throw CancellationException()
            if (decoded == null) {
                errorState.value = resourcesState.value.getString(NPFog.d(2132453312))
                onEmpty()
            } else {
                bitmapState.value = decoded
                bitmapCopyState.value = decoded
                metadataState.value = extras
                if (extras != null) {
                    map[decoded] = vd.v_2.g
                }
                // Reads the shared BitmapInfoCache map under its own lock.
                extrasState.value = synchronized(BitmapInfoCache.byBitmap) { BitmapInfoCache.byBitmap[decoded] }
                // Clearing bitmap hands ownership to the view state, so the finally block does not
                // recycle an image that is on screen.
                bitmap = null
                onSuccess()
                // At most one toast appears: the EXIF message wins over the ICC message, and it is
                // shown only when no metadata was built.
                if (needExif && extras == null) {
                    val message = resourcesState.value.getString(NPFog.d(2132453880))
                    // Cancels the previous toast so that messages do not queue up.
                    ToastHelper.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    ToastHelper.lastToast = WeakReference(toast)
                    toast.show()
                } else if (needIcc) {
                    val message = resourcesState.value.getString(NPFog.d(2132453881))
                    ToastHelper.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    ToastHelper.lastToast = WeakReference(toast)
                    toast.show()
                }
            }
        } finally {
            bitmap?.let { if (!it.isRecycled) it.recycle() }
            decoder.close()
        }
    }
}
