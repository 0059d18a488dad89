/*
 * Fills bitmapsState with video frames sampled evenly across the file's duration, one slot per
 * sample, and skips slots that already hold a frame.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.document2.decodeVideoFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File

class PreviewLoader3(val enabled: Boolean, val durationMs: Long, val sampleCount: Int, val file: File, val width: Int, val bitmapsState: MutableState<List<Bitmap?>>) {
    suspend fun loadPreviews() {
        if (!enabled) return
        require(durationMs in 1..21_600_000L)
        val n = sampleCount.coerceIn(2, 24)
        // Spreads the samples from 0 to durationMs - 1. For example, durationMs 1001 with n 5
        // gives 0, 250, 500, 750, 1000. bitmapsState must already hold at least n slots.
        val times = List(n) { i -> (durationMs - 1L) * i / (n - 1) }
        for ((idx, t) in times.withIndex()) {
            if (bitmapsState.value[idx] != null) continue
            val loaded = withContext(Dispatchers.IO) { decodeVideoFrame(width, file, t) }
            currentCoroutineContext().ensureActive()
            val fresh = bitmapsState.value.toMutableList()
            fresh[idx] = loaded
            bitmapsState.value = fresh
        }
    }
}
