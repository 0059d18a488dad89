/*
 * Produces one video frame as a bitmap whose longer side is at most requestedSize, or null when
 * the source is unusable. The limiter lock is held for the whole run. The run checks the file,
 * reads its dimensions, computes a target size, extracts the frame, and scales it down again if
 * the decoder returned it larger. Cancellation is checked between steps, and any held bitmap is
 * recycled on every failure path.
 */
package app.document3

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import compat.RetrieverCompat
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class VideoThumbnailTask(
    private val requestedSize: Int,
    private val sourceFile: File,
    private val timeMs: Long,
) {
    private val limiter = JavaBridge.defaultInstance

    suspend fun run(): Bitmap? {
        // A size outside 1..960 throws IllegalArgumentException before the lock is taken, so no
        // unlock is needed for it.
        require(requestedSize in 1..960)
        limiter.lock(null)
        try {
            coroutineContext.ensureActive()
            if (!sourceFile.isFile) return null
            val fileSize = sourceFile.length()
            // Empty files and files over 256 MiB are rejected.
            if (fileSize !in 1..MAX_SOURCE_BYTES) return null
            var bitmap: Bitmap? = null
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(sourceFile.absolutePath)
                val width = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                )?.toIntOrNull() ?: return null
                val height = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                )?.toIntOrNull() ?: return null
                // The Long multiplication avoids Int overflow, so oversized sources are rejected
                // before any frame is decoded.
                if (width <= 0 || height <= 0 || width.toLong() * height > MAX_SOURCE_PIXELS) return null
                // Example: 1920x1080 with requestedSize 480 gives ratio 0.25 and a 480x270 target;
                // smaller videos keep ratio 1.0 and are never upscaled.
                val ratio = minOf(1.0, requestedSize.toDouble() / maxOf(width, height))
                val targetWidth = (width * ratio).toInt().coerceAtLeast(1)
                val targetHeight = (height * ratio).toInt().coerceAtLeast(1)
                coroutineContext.ensureActive()
                // Milliseconds become microseconds here; only this API 27+ path also caps the time
                // at six hours.
                bitmap = if (Build.VERSION.SDK_INT >= 27) {
                    RetrieverCompat.getScaledFrame(
                        retriever,
                        timeMs.coerceIn(0L, MAX_TIME_MS) * 1_000L,
                        targetWidth,
                        targetHeight,
                    )
                } else {
                    // This path returns a full-size frame, which the block below scales down.
                    retriever.getFrameAtTime(
                        timeMs.coerceAtLeast(0L) * 1_000L,
                        MediaMetadataRetriever.OPTION_CLOSEST,
                    )
                }
                coroutineContext.ensureActive()
                val decoded = bitmap
                if (decoded != null) {
                    // Sizes are recomputed from the real bitmap, because the decoded frame may be
                    // larger than requested.
                    val finalRatio = minOf(1.0, requestedSize.toDouble() / maxOf(
                        decoded.width,
                        decoded.height,
                    ))
                    if (finalRatio < 1.0) {
                        val finalWidth = (decoded.width * finalRatio).toInt().coerceAtLeast(1)
                        val finalHeight = (decoded.height * finalRatio).toInt().coerceAtLeast(1)
                        val scaled = Bitmap.createScaledBitmap(
                            decoded,
                            finalWidth,
                            finalHeight,
                            true,
                        )
                        // createScaledBitmap may return the same instance, so the source is
                        // recycled only when a new bitmap was made.
                        if (scaled !== decoded) decoded.recycle()
                        bitmap = scaled
                    }
                }
                coroutineContext.ensureActive()
                return bitmap
            } catch (cancellation: CancellationException) {
                bitmap?.recycle()
                throw cancellation
            } catch (error: Exception) {
                bitmap?.recycle()
                return null
            } catch (error: OutOfMemoryError) {
                bitmap?.recycle()
                return null
            } catch (failure: Throwable) {
                bitmap?.recycle()
                throw failure
            } finally {
                // Release errors are swallowed, so they cannot replace the returned bitmap or the
                // exception already in flight.
                runCatching { retriever.release() }
            }
        } finally {
            limiter.unlock(null)
        }
    }
}

private const val MAX_SOURCE_BYTES = 256L * 1024L * 1024L
/**
 * This cap is compared against width times height from the source metadata.
 */
private const val MAX_SOURCE_PIXELS = 12_582_912L
private const val MAX_TIME_MS = 6L * 60L * 60L * 1_000L
