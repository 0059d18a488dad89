package app.viewer4

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.cynevex.universalfileopener.R
import database.FieldInfo
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThumbnailPageCoroutine(
    val source: List<Any?>,
    val pageIndex: Int,
    val isCached: Boolean
) {
    /** Builds the page list off the main thread and publishes it to [scope]. */
    suspend fun runPageList(scope: ProduceStateScope<Any?>) {
        scope.value = withContext(Dispatchers.Default) {
            buildPageList(source, pageIndex, isCached)
        }
    }

    /** Reports the current page when the document has more than one page. */
    fun runPageState(pendingPage: Int?, pageCount: Int, callback: (FieldInfo) -> Unit, state: State<Resources>) {
        // Reports only for a cached page with no pending page change.
        if (isCached && pendingPage == null) {
            if (pageCount > 1) {
                // Clamps pageIndex into 1..pageCount, e.g. pageIndex 0 with 5 pages reports "1 of
                // 5".
                val i = pageIndex.coerceIn(1, if (pageCount < 1) 1 else pageCount)
                val i2 = if (pageCount >= 1) pageCount else 1
                callback.invoke(FieldInfo("office-page", i.toString(), state.value.getString(R.string.a11y_page_of, i, i2)))
            }
        }
    }

    /** Renders the thumbnail of [pageIndex] into [cache], keeping at most 32 entries nearest to it. */
    suspend fun runThumbnail(cache: SnapshotStateMap<Int, Bitmap>, thumbnail: State<Bitmap?>, renderer: DocumentRenderer) {
        // Skips rendering when a thumbnail is already shown or the page is not cached.
        if (thumbnail.value != null || !isCached) return
        val bitmap = withContext(Dispatchers.IO) {
            renderer.renderThumbnail(pageIndex)
        }
        if (bitmap != null) {
            cache[pageIndex] = bitmap
            // Keeps pageIndex plus the 31 nearest other keys, 32 in all. With 33 entries, only the
            // single farthest key is removed.
            if (cache.size > 32) {
                cache.keys.filter {
                    it != pageIndex
                }.sortedBy { key ->
                    abs(key - pageIndex)
                }.drop(31).forEach { k ->
                    cache.remove(k)
                }
            }
        }
    }
}
