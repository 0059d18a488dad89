/*
 * Extracts one video frame from a file as a bitmap whose longer side is at most maxSize, or
 * returns null. load holds MEDIA_THUMBNAILS_GATE for the whole extraction, so concurrent loads
 * take turns. It reads the video dimensions, computes a target size, fetches the frame, and scales
 * it down again if it is still too large. Cancellation is checked between steps and rethrown,
 * other failures yield null, and any bitmap made so far is recycled.
 */
package app.document2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Bitmap.createScaledBitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import app.navigation.MathUtils
import app.viewer.MediaFrameUtils
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min

internal class ThumbnailLoader(
	private val maxSize: Int,
	private val file: File,
	private val positionUs: Long,
)
{
	@SuppressLint("NewApi")
	suspend fun load(): Bitmap?
	{
		require(this.maxSize in 1..960)
		
		return MEDIA_THUMBNAILS_GATE.withLock {
			// Checks for cancellation again, since waiting for the lock may have taken a while.
			coroutineContext.ensureActive()
			
			if (this.file.isFile == false) return null
			if (this.file.length() <= 0L) return null
			
			val retriever = MediaMetadataRetriever()
			var result: Bitmap? = null
			return try {
				retriever.setDataSource(this.file.absolutePath)
				val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: return null
				val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: return null
				if (width <= 0 || height <= 0) return null
				
				// Skip videos larger than 12 megapixels
				val pixels = width.toLong() * height.toLong()
				if (pixels > 12_582_912L) return null
				
				// Scale never exceeds 1, so small videos are not enlarged; for example, maxSize
				// 320 and a 640x480 video give 0.5 and a 320x240 target.
				val scale = min(1.0, this.maxSize.toDouble() / max(width, height).toDouble())
				val targetWidth = (width * scale).toInt().coerceAtLeast(1)
				val targetHeight = (height * scale).toInt().coerceAtLeast(1)
				
				coroutineContext.ensureActive()
				
				result =
					if (Build.VERSION.SDK_INT >= 27)
					{
						MediaFrameUtils.getScaledFrameClosest(
							retriever = retriever,
							timeUs = MathUtils.clamp(value = this.positionUs, min = 0L, max = 21_600_000L) * 1_000L,
							targetWidth = targetWidth,
							targetHeight = targetHeight,
						)
					}
					else
					{
						// Negative positions become 0 here; no upper clamp is applied on this
						// path.
						retriever.getFrameAtTime(if (this.positionUs < 0L) 0L * 1_000L else this.positionUs * 1_000L, MediaMetadataRetriever.OPTION_CLOSEST)
					}
				
				coroutineContext.ensureActive()
				
				if (result != null)
				{
					// The fetched frame may not match the requested size, so it is scaled again if
					// its longer side still exceeds maxSize.
					val normalizeScale = min(1.0, this.maxSize.toDouble() / max(result.width, result.height).toDouble())
					if (normalizeScale < 1.0)
					{
						val scaledWidth = (result.width * normalizeScale).toInt().coerceAtLeast(1)
						val scaledHeight = (result.height * normalizeScale).toInt().coerceAtLeast(1)
						val scaled = createScaledBitmap(result, scaledWidth, scaledHeight, true)
						// createScaledBitmap can return the same instance, and that bitmap must
						// not be recycled.
						if (scaled !== result) result.recycle()
						result = scaled
					}
				}
				
				coroutineContext.ensureActive()
				result
			}
			catch (cancellation: CancellationException)
			{
				result?.recycle()
				throw cancellation
			}
			catch (_: Exception)
			{
				result?.recycle()
				return null
			}
			catch (_: OutOfMemoryError)
			{
				result?.recycle()
				return null
			}
			catch (saneError: Throwable)
			{
				result?.recycle()
				throw saneError
			}
			finally
			{
				// A failing release is ignored so it cannot replace the result or the error being
				// thrown.
				runCatching
				{
					retriever.release()
				}
			}
		}
	}
}
