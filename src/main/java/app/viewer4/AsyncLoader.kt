/*
 * Runs one of nine load or scroll steps picked by `variant`, casting the untyped `loader` and
 * `input` to the types that branch expects, so a caller must pair each variant with matching
 * objects or the cast throws. Most branches clamp `count` into a valid index range and pass it
 * with a zero offset to a member of `LazyListState`. Branch 2 returns a map of read items keyed by
 * index, and branch 7 returns an archive load result. Every other branch returns `Unit`. Branch 5
 * instead publishes a new `ImageManager` into a Compose state.
 */
package app.viewer4

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import androidx.compose.runtime.MutableState
import app.docx.BytesSource
import app.docx.PagesSource
import app.document3.IndexedTextReader2

class AsyncLoader(
    private val variant: Int,
    private val loader: Any?,
    private val count: Int,
    private val input: Any?,
    private val first: Int
) {
    suspend fun run(): Any? {
        when (variant) {
            0 -> {
                val loaderInst = loader as androidx.compose.foundation.lazy.LazyListState
                val pages = input as PagesSource
                val rawTotal = pages.pages.lastIndex
                // Clamps against the last page index, so 10 pages with `count` 12 gives 9 and
                // `count` -3 gives 0.
                val safeTotal = count.coerceIn(0, rawTotal)
                loaderInst.k(safeTotal, 0)
            }
            1 -> {
                val h = input as ReadPosition?
                h?.let {
                    val loaderInst = loader as androidx.compose.foundation.lazy.LazyListState
                    // Eight units of the offset map to one index.
                    val pageCount = (it.offset / 8).toInt()
                    // The upper bound is `count - 1`, so here `count` acts as the item total:
                    // offset 100 gives 12, which becomes 9 when `count` is 10.
                    val safeIdx = pageCount.coerceIn(0, count - 1)
                    loaderInst.f(safeIdx, 0)
                }
            }
            2 -> {
                val loaderInst = loader as IndexedTextReader2
                val context = input as CoroutineContext
                // The lambda lets `readRange` check for cancellation of the supplied context, and
                // `ensureActive` throws `CancellationException` once that context is cancelled.
                val items = loaderInst.readRange(first, count) { context.ensureActive() }
                // If two items share an index, `associateBy` keeps the later one.
                val map = items.associateBy { v ->
                    v.index
                }
                return map
            }
            3 -> {
                val loaderInst = loader as androidx.compose.foundation.lazy.LazyListState
                @Suppress("UNCHECKED_CAST")
                val hits = input as List<OdpFindHit>
                // Here `count` selects a hit and is not clamped, so it must be a valid index into
                // `hits`.
                val matchStart = hits[count].position
                loaderInst.f(matchStart, 0)
            }
            4 -> {
                val loaderInst = loader as androidx.compose.foundation.lazy.LazyListState
                val bSource = input as BytesSource
                val sliceCount = bSource.slices
                val safeCount = sliceCount.lastIndex
                // Same clamping as branch 0, but over the slices of a byte source.
                val safeArg = count.coerceIn(0, safeCount)
                loaderInst.k(safeArg, 0)
            }
            5 -> {
                val file = input as File
                // Extraction runs on the IO dispatcher, so the caller's thread is not blocked by
                // file reading.
                val bytes = withContext(Dispatchers.IO) { PdfSource.extract(file) }
                val pathVal = file.absolutePath
                @Suppress("UNCHECKED_CAST")
                val stateManager = loader as MutableState<ImageManager>
                stateManager.value = ImageManager(count, pathVal, bytes)
            }
            6 -> {
                val loaderInst = loader as androidx.compose.foundation.lazy.LazyListState
                val twoPages = input as PdfHandle
                val total = twoPages.pageCount
                // A page count of 0 would give -1, so the bound is raised to 0 to keep the
                // `coerceIn` range non-empty.
                var twoPagesViewMode = total - 1
                if (twoPagesViewMode < 0) {
                    twoPagesViewMode = 0
                }
                val safeIdx = count.coerceIn(0, twoPagesViewMode)
                loaderInst.f(safeIdx, 0)
            }
            7 -> {
                val archiveBytes = input as ByteArray
                val lock = OutlookArchive.mutex
                // The shared mutex lets only one archive load run at a time across all callers
                // holding `OutlookArchive.mutex`.
                return lock.withLock {
                    OutlookArchive.load(ArchiveInput(1, archiveBytes))
                }
            }
            else -> {
                val span = input as SearchSpan?
                if (span != null) {
                    val loaderInst = loader as androidx.compose.foundation.lazy.LazyListState
                    val matchStart = span.start
                    // Here `count` is a window size: with 5, a match at 3 gives 0, and a match at
                    // 12 gives 8, which places the match as the fifth item.
                    val target = if (matchStart < count) 0 else matchStart - count + 1
                    loaderInst.f(target, 0)
                }
            }
        }
        return Unit
    }
}
