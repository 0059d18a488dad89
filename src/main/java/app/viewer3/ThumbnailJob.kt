/*
 * Runs one of two jobs, chosen by the constructor used. Variant 0 checks whether the open file's
 * stored entry is stale, removes a stale one from the repository and returns a Boolean. Variant 1
 * produces one page thumbnail into a shared SnapshotStateMap cache and returns Unit. The private
 * constructor takes every field as nullable, and each public constructor fills only what its
 * variant reads, which is what the !! reads in invoke depend on. A thumbnail is either downscaled
 * from a live bitmap that provider supplies or rendered from the PdfHandle on the IO dispatcher.
 * The cache is then trimmed around the page.
 */
package app.viewer3

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.docx.isUriStale
import app.viewer4.PdfHandle
import kotlin.math.abs

class ThumbnailJob private constructor(
    private val variant: Int,
    private val file: ReadyState?,
    private val state: ViewerViewModel?,
    private val checkRequired: Boolean,
    private val provider: (() -> Bitmap?)?,
    private val input: SnapshotStateMap<Int, Bitmap>?,
    private val pageIndex: Int,
    private val requestHolder: State<Bitmap?>?,
    private val request: (() -> Boolean)?,
    private val bitmapSource: PdfHandle?
) {
    /**
     * This builds variant 0; pageIndex -1 and the null fields are never read on this path.
     */
    constructor(file: ReadyState, state: ViewerViewModel) :
        this(0, file, state, false, null, null, -1, null, null, null)

    constructor(
        checkRequired: Boolean,
        provider: () -> Bitmap?,
        input: SnapshotStateMap<Int, Bitmap>,
        pageIndex: Int,
        requestHolder: State<Bitmap?>,
        request: () -> Boolean,
        bitmapSource: PdfHandle
    ) : this(1, null, null, checkRequired, provider, input, pageIndex, requestHolder, request, bitmapSource)

    suspend operator fun invoke(
        scope: CoroutineScope,
    ): Any {
        if (variant == 0) {
            val source = this.state!!
            val document = this.file!!
            // Any failure counts as success.
            return runCatching {
                // A missing or pinned entry yields true without probing the URI. Otherwise the
                // result is the staleness itself.
                val entry = source.repository.dao.findByUri(document.info.uri)
                if (entry == null || entry.isPinned) {
                    true
                } else {
                    val stale = isUriStale(source.appContext, Uri.parse(document.info.uri))
                    if (stale) {
                        source.repository.removeByUri(document.info.uri)
                    }
                    stale
                }
            }.getOrDefault(true)
        } else {
            val cache = this.input!!
            // Nothing is done when requestHolder already holds a bitmap or checkRequired is false.
            if (requestHolder!!.value != null || !checkRequired) {
                return Unit
            }
            val ready = request!!
            // snapshotFlow re-runs request whenever snapshot state it reads changes, and first
            // suspends until it returns true. If it never does, the job waits until cancelled.
            snapshotFlow { ready() }.first { it }
            val cached = provider!!()
                ?.takeIf { !it.isRecycled }
            val bitmap: Bitmap
            if (cached != null) {
                val width = minOf(96, cached.width)
                // The multiplication is done in Long to avoid Int overflow. For example, 1200x1600
                // gives width 96 and height 96*1600/1200 = 128. A 1000x5 bitmap gives 0, which is
                // raised to 1, and a 96x100000 bitmap is clamped to 768.
                val height = (width.toLong() * cached.height / cached.width)
                    .toInt()
                    .coerceIn(1, 768)
                var scaled = Bitmap.createScaledBitmap(cached, width, height, true)
                // The source bitmap is not owned by the cache, so never store it directly.
                if (scaled === cached) {
                    // The copy is immutable ARGB_8888 and owned by the cache, which matters
                    // because evicted entries are recycled.
                    scaled = cached.copy(Bitmap.Config.ARGB_8888, false)
                }
                bitmap = scaled
            } else {
                val source = bitmapSource!!
                bitmap = withContext(Dispatchers.IO) {
                    // A null render returns without touching the cache.
                    source.renderThumbnail(pageIndex)
                } ?: return Unit
            }
            cache.put(pageIndex, bitmap)
            // For example, with 33 entries and current page 10, the other 32 keys are sorted by
            // distance and only the farthest one is removed and recycled. Keys are copied with
            // toList first so removal does not alter the collection being iterated.
            if (cache.size > 32) {
                // Keep the current page and the 31 pages nearest to it.
                cache.keys.toList()
                    .filterNot { it == pageIndex }
                    .sortedBy {
                        abs(it - pageIndex)
                    }
                    .drop(31)
                    .forEach {
                        cache.remove(it)?.recycle()
                    }
            }
        }
        return Unit
    }
}
