/*
 * Keeps one page's bitmap in a shared snapshot cache current and then shrinks that cache. run
 * skips rendering when the cached bitmap is already wide enough. Otherwise it renders through
 * renderPage and the renderer, then either records the error per page or stores the new bitmap.
 * Last, it evicts the pages farthest from an anchor until a page count and a byte total are both
 * met. widthLimit is shared state: a downscaled render lowers it, and later calls measure cached
 * widths against it.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.delay
import java.util.ArrayList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Renders [page] into [bitmapCache] when the cached bitmap is missing or too
 * small, then evicts other pages until the cache fits its [budget].
 */
class BitmapCacheTrimmer2(
    private val bitmapCache: SnapshotStateMap<Int, Bitmap>,
    private val page: Int,
    private val isBusy: () -> Boolean,
    private val targetWidth: Int,
    private val failures: SnapshotStateMap<Int, Any>,
    private val budget: CacheBudget,
    private val currentPage: () -> Int,
    private val widthLimit: MutableIntState,
    private val renderer: PdfPageRenderer,
) {
    /**
     * A null value ends the call before any cache access.
     */
    suspend fun run(value: Int?) {
        if (value == null) return
        val cached = bitmapCache[page]?.takeUnless { it.isRecycled }
        // A missing page is rendered at once while idle; otherwise wait briefly first.
        val renderNow = cached == null && !isBusy()
        if (!renderNow) delay(90L)

        // The cache is read again after the possible delay, so a bitmap stored during the wait is
        // seen.
        val current = bitmapCache[page]?.takeUnless { it.isRecycled }
        if (current != null) {
            val width = current.width
            val height = current.height
            // With targetWidth 1200 and widthLimit 800, limit is 800, so a cached 800-wide bitmap
            // is kept. With widthLimit 0, limit is 1200.
            val limit = if (widthLimit.intValue > 0) min(targetWidth, widthLimit.intValue) else targetWidth
            if (width >= limit || max(width, height) >= 4095) return
        }

        val result = renderPage(targetWidth) { width -> renderer.render(page, width) }
        if (result is PdfPageRenderResult.Failure) {
            failures[page] = result.error
            return
        }
        // This cast holds only while Success and Failure are the only results renderPage returns.
        result as PdfPageRenderResult.Success
        val bitmap = result.bitmap
        // Storing the width actually produced caps later comparisons, so a downscaled page is not
        // rendered again at full width.
        if (result.downscaled) widthLimit.intValue = bitmap.width
        failures.remove(page)
        // The identity check keeps the bitmap just stored from being recycled as the previous one.
        val previous = bitmapCache[page]?.takeUnless { it === bitmap }
        bitmapCache[page] = bitmap
        recycleBitmaps(listOfNotNull(previous?.takeUnless { it.isRecycled }))

        // At large widths only the page just rendered is kept.
        val zoomedIn = targetWidth > budget.zoomThreshold
        val anchor = if (zoomedIn) page else currentPage()
        val keepCount = if (zoomedIn) 1 else budget.maxPages
        val maxBytes = budget.maxBytes
        val protectedPages = setOf(page)
        // The candidates are sorted farthest-first. With anchor 5 and keys 2, 5, 6, 9, the order
        // is 9, 2, 6 (distances 4, 3, 1).
        val candidates = bitmapCache.keys
            .filter { it != anchor && it !in protectedPages }
            .sortedWith(compareByDescending { abs(it - anchor) })

        val evicted = ArrayList<Bitmap>()
        for (key in candidates) {
            // Eviction stops only when the count fits and the recomputed byte total fits. Recycled
            // bitmaps count as zero bytes.
            if (bitmapCache.size <= keepCount) {
                var bytes = 0L
                for (cachedBitmap in bitmapCache.values) {
                    bytes += if (cachedBitmap.isRecycled) 0L else cachedBitmap.allocationByteCount.toLong()
                }
                if (bytes <= maxBytes) break
            }
            val removed = bitmapCache.remove(key)
            if (removed != null && !removed.isRecycled) evicted.add(removed)
        }
        // Bitmaps are recycled only after all of them have left the map.
        recycleBitmaps(evicted)
    }
}
