/*
 * Keeps an in-memory image cache in step with the current page list. It first removes entries for
 * pages no longer listed, then decodes each uncached page on Dispatchers.IO and inserts it within
 * a 12 MiB pixel budget.
 */
package app.viewer

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document2.PageImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ceil

// coroutine class stashes cache, limits, context and page list for the prefetch loop
class CacheTrimCoroutine2(
    val pages: ArrayList<PageImage>,
    val cache: SnapshotStateMap<ByteArray, androidx.compose.ui.graphics.ImageBitmap>,
    val cacheMaxSidePx: Float,
    val maxByteCost: Float,
    val scope: AppContext,
) {
    suspend fun prefetch() {
        // ByteArray keys compare by identity, so a page hits the cache only with the very same
        // jpeg array instance.
        val keep = pages.map { it.jpeg }.toSet()
        cache.keys.toList().forEach { key -> if (key !in keep) cache.remove(key) }
        for (page in pages) {
            val key = page.jpeg
            if (key in cache) continue
            val tag = page.rect
            // Example: longest side 2000, cacheMaxSidePx 1000 and maxByteCost 500 give 1000. The
            // result is then held within 64..1280.
            val targetPx = ceil(maxOf(tag.width(), tag.height()) / cacheMaxSidePx * maxByteCost)
                .toInt().coerceIn(64, 1280)
            val img = withContext(Dispatchers.IO) { BitmapLoadCoroutine(key, targetPx).load() } ?: continue
            val add = img.a.width.toLong() * img.a.height * 4L
            // evict the oldest entries until the new bitmap fits into 12 MiB of ARGB pixels
            while (cache.isNotEmpty()) {
                val used = cache.values.sumOf { it.a.width.toLong() * it.a.height * 4L }
                if (used + add <= 12 * 1024 * 1024) break
                cache.remove(cache.keys.first())
            }
            // An image over 12 MiB by itself has already emptied the cache in the loop above and
            // is then not stored.
            if (add <= 12 * 1024 * 1024) {
                cache[key] = img
            }
        }
    }
}
