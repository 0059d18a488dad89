/*
 * Keeps one page's bitmap current and trims the shared page cache. On a non-null request it keeps
 * a cached bitmap that is wide enough; otherwise it renders through PageRenderQueue and records
 * either the bitmap or the error. It hands any replaced bitmap to AndroidDrawer, then evicts other
 * pages in PageDistanceComparator order until the count and byte budgets hold.
 */
package app.viewer4

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.delay

class PageBitmapCacheCoroutine(
    val bitmapCache: SnapshotStateMap<Int, Bitmap>,
    val pageIndex: Int,
    val isLowMemory: () -> Boolean,
    val targetWidth: Int,
    val evictionCache: SnapshotStateMap<Int, Any?>,
    val cacheConfig: BitmapCacheBudget,
    val maxSizeSupplier: () -> Int,
    val pageSizer: MutableIntState,
    val renderer: PdfHandle,
) : suspend (Int?) -> Unit {

    override suspend fun invoke(pageRequest: Int?) {
        if (pageRequest == null) return

        val existingBitmap = bitmapCache.get(pageIndex)?.takeIf { !it.isRecycled }

        // The render is only started at once when the page has no bitmap yet and isLowMemory() is false.
        if (existingBitmap != null || isLowMemory()) {
            // The cache is read again after the wait, so a bitmap stored in the meantime can make
            // the render unnecessary.
            delay(90L)
        }
        bitmapCache.get(pageIndex)?.takeIf { !it.isRecycled }
            ?.takeIf { existing ->
                val existingMaxDimension = maxOf(existing.width, existing.height)
                // Example: targetWidth 1200 and pageSizer 800 give 800, so a cached width of 900
                // is kept. With pageSizer 0, the bar is 1200.
                val desiredCeil = if (pageSizer.intValue > 0) minOf(targetWidth, pageSizer.intValue) else targetWidth
                existing.width >= desiredCeil ||
                    existingMaxDimension >= 4095
            }?.let { return }

        val rendered: PdfPageRenderResult =
            PageRenderQueue.render(targetWidth, app.layout.PageRenderBlock(renderer, pageIndex, 10))
        if (rendered is PdfPageRenderResult.Failure) {
            // A failure is stored under the page in evictionCache and leaves the cached bitmap
            // untouched.
            evictionCache[pageIndex] = rendered.error
            return
        }
        val success = rendered as PdfPageRenderResult.Success
        val bitmap = success.bitmap
        if (success.reducedResolution) {
            // Later checks then accept this narrower width instead of asking for another render.
            pageSizer.intValue = bitmap.width
        }
        evictionCache.remove(pageIndex)
        // The identity check keeps the new bitmap out of the list passed to flushPendingChanges.
        val oldBitmap = bitmapCache.get(pageIndex)?.takeIf { it !== bitmap }
        bitmapCache[pageIndex] = bitmap
        AndroidDrawer.flushPendingChanges(
            listOfNotNull(oldBitmap?.takeIf { !it.isRecycled }),
        )

        val highResolution = targetWidth > cacheConfig.widthThreshold
        val anchorPage = if (highResolution) pageIndex else maxSizeSupplier()
        // Above the width threshold only one entry is allowed, anchored at this page, so all other
        // pages are evicted.
        val maxEntries = if (highResolution) 1 else cacheConfig.maxPages
        val maxBytes = cacheConfig.maxBytes
        val pinnedPages = setOf(pageIndex)

        val candidates = ArrayList<Int>()
        for (key in bitmapCache.keys) {
            if (key != anchorPage && !pinnedPages.contains(key)) {
                candidates.add(key)
            }
        }
        val ordered = candidates.sortedWith(PageDistanceComparator(anchorPage, 0))

        // Remove pages in comparator order until both the page count and the byte budget are met.
        val evicted = ArrayList<Bitmap>()
        for (key in ordered) {
            // Bytes are summed afresh on each pass, counting recycled bitmaps as 0. If the
            // candidates run out first, the cache stays over budget.
            if (bitmapCache.size <= maxEntries) {
                var totalBytes = 0L
                for (cached in bitmapCache.values) {
                    totalBytes += if (cached.isRecycled) 0L else cached.allocationByteCount.toLong()
                }
                if (totalBytes <= maxBytes) {
                    break
                }
            }
            val removed = bitmapCache.remove(key)
            if (removed != null && !removed.isRecycled) {
                evicted.add(removed)
            }
        }
        AndroidDrawer.flushPendingChanges(evicted)
    }
}
