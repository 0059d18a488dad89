/*
 * Fills bitmapsState with video frames taken at evenly spaced times from 0 to durationMs - 1,
 * decoding each frame on the IO dispatcher. Slots that already hold a bitmap are skipped, so a
 * rerun fetches only missing frames.
 */
package app.viewer4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.document3.VideoThumbnailTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.coroutineContext

class ThumbnailLoader2(
    val enabled: Boolean,
    val durationMs: Long,
    val count: Int,
    val file: File,
    val size: Int,
    val bitmapsState: MutableState<List<Bitmap?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!enabled) return
        // Durations outside 1 to 21600000 ms throw IllegalArgumentException.
        require(durationMs in 1..<21600001L)
        val n = count.coerceIn(2, 24)
        // Evenly spaced frame times from the start to the end of the video
        val times = List(n) { i -> (durationMs - 1L) * i / (n - 1) }
        // With durationMs 10001 and count 5, the times are 0, 2500, 5000, 7500 and 10000;
        // bitmapsState must hold at least n entries.
        times.forEachIndexed { i, t ->
            if (bitmapsState.value[i] == null) {
                val bm = withContext(Dispatchers.IO, VideoThumbnailTask(size, file, t, null))
                // Stops before publishing a frame if the coroutine was cancelled while the frame
                // was decoded.
                coroutineContext.ensureActive()
                // The current list is read again after the suspension and copied, so Compose sees
                // a new list value.
                bitmapsState.value = bitmapsState.value.toMutableList().also { it[i] = bm }
            }
        }
    }
}
