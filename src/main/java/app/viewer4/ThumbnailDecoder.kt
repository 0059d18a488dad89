/*
 * Decodes a 960-sized thumbnail of imageFile on the IO dispatcher after a short pause and
 * publishes the bitmap to Compose state, with loadingState ending true only when decoding returned
 * null.
 */
package app.viewer4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.document3.VideoThumbnailTask
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class ThumbnailDecoder(
    private val showSpinner: Boolean,
    private val imageFile: File,
    private val sizeLimit: Long,
    private val loadingState: MutableState<Boolean>,
    private val bitmapState: MutableState<Bitmap?>,
) {

    suspend fun decode() {
        if (!showSpinner) return

        // loadingState is cleared first, and the cancellable 60 ms delay lets a cancelled caller
        // stop before any decoding starts.
        loadingState.value = false
        delay(60)

        val bitmap = withContext(Dispatchers.IO) {
            VideoThumbnailTask(
                960,
                imageFile,
                sizeLimit,
            ).invoke()
        }
        // Stop here if the caller was cancelled while decoding
        coroutineContext.ensureActive()

        bitmapState.value = bitmap
        loadingState.value = bitmap == null
    }
}
