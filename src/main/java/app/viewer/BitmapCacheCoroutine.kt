/*
 * Fills a shared page-to-bitmap map with small thumbnails and removes cache records for viewer
 * sources. runCacheBranch does nothing if the observed state already holds a bitmap or the branch
 * is disabled. Otherwise it suspends until isReady reports true. It then either shrinks a bitmap
 * that load returns or renders the page on Dispatchers.IO, stores the result under the page index,
 * and trims the map by distance from that page. runCleanupBranch looks up the DAO record for a
 * CacheSource path and deletes it only when isOwnedMediaUri accepts the path against the view
 * model's uri.
 */
package app.viewer

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.viewer3.ViewerViewModel
import app.files.CacheSource
import app.office.isOwnedMediaUri

// Loads and caches bitmaps for viewer pages.
class BitmapCacheCoroutine {

    suspend fun runCacheBranch(
        enabled: Boolean,
        load: () -> Bitmap?,
        bitmapCache: MutableMap<Int, Bitmap>,
        index: Int,
        cache: State<Bitmap?>,
        isReady: () -> Boolean,
        source: PageRenderer,
    ) {
        val pageIndex =
            index
        val loadPage =
            load
        val target =
            cache
        if (target.value !=
            null ||
            !enabled
        ) {
            return
        }
        // snapshotFlow re-runs the lambda only when Compose state it reads changes, so isReady
        // must read snapshot state; if it reads none and starts false, this wait never ends.
        snapshotFlow { isReady() }
            .first { it }
        // Recycled bitmaps count as absent, so they fall through to the render path below.
        val cached =
            loadPage()
                ?.takeUnless { it.isRecycled }
        val result: Bitmap
        if (
            cached != null
        ) {
            // Width is capped at 96 and height follows the aspect ratio, computed in Long and
            // clamped to 1..768; e.g. 400x600 gives 96x144, while 50x80 stays 50x80.
            val width =
                minOf(
                    96,
                    cached.width,
                )
            var scaled =
                Bitmap.createScaledBitmap(
                    cached,
                    width,
                    (
                        cached.height.toLong() *
                            width /
                            cached.width
                        )
                        .toInt()
                        .coerceIn(1, 768),
                    true
                )
            // createScaledBitmap can return its source when the size is unchanged; the copy keeps
            // the cached entry distinct from the bitmap load returned, so recycling it on eviction
            // leaves that source intact.
            if (
                scaled ===
                cached
            ) {
                scaled =
                    cached.copy(
                        Bitmap.Config.ARGB_8888,
                        false
                    )
            }
            result = scaled
        } else {
            // A null render result returns before the map is written.
            result =
                withContext(
                    Dispatchers.IO,
                    ThumbnailLoadTask(
                        source,
                        pageIndex,
                        null,
                        2
                    )
                ) as Bitmap?
                    ?: return
        }
        bitmapCache[pageIndex] =
            result
        // Past 32 entries, the pages farthest from the current one are recycled.
        if (bitmapCache.size > 32) {
            // Example: 33 entries with current page 10 leaves 32 other keys sorted by distance;
            // the closest 31 are kept and the single farthest is removed and recycled, leaving 32
            // entries.
            val evict =
                bitmapCache
                    .keys
                    .filter {
                        it !=
                            pageIndex
                    }
                    .sortedWith(compareBy { abs(it - pageIndex) })
                    .drop(31)
            evict.forEach { remove ->
                bitmapCache
                    .remove(
                        remove
                    )
                    ?.recycle()
            }
        }
    }

    /**
     * Returns true when no record exists, the record is pinned, or any step throws; it returns
     * false only for a record whose path is not owned.
     */
    suspend fun runCleanupBranch(
        owner: ViewerViewModel,
        path: CacheSource,
    ): Boolean =
        runCatching {
            val currentPath =
                path
            val entity =
                owner
                    .dao
                    .queries
                    .get(
                        currentPath.entry.path
                    )
            if (entity == null ||
                entity.isPinned
            ) {
                return@runCatching true
            }
            val owned =
                isOwnedMediaUri(
                    owner.uri,
                    Uri.parse(currentPath.entry.path)
                )
            // Only owned paths are removed from the dao, and the result reports whether that
            // removal happened.
            if (owned) {
                owner.dao.remove(
                    currentPath.entry.path
                )
            }
            owned
        }.getOrDefault(true)
}
