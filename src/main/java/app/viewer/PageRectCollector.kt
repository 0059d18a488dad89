/*
 * Builds a map from page index to search-match rectangles for the pages in pagesState, skipping
 * pages that have no hit in entry.pages. A page reuses its entry from resultsState when that entry
 * still covers the selected match. Otherwise it loads at most 256 rectangles, either from
 * PageTextSearch when there is no OCR layer or by scanning the OCR page. Only non-null pages are
 * put in the map. Cancellation is checked before each page.
 */
package app.viewer

import android.graphics.RectF
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import ocr.OcrLayer
import app.ui.OcrMatchScan
import app.util.RectUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.math.roundToInt

class PageRectCollector(
    private val entry: CompleteResult,
    private val source: ReferrerSource?,
    private val layer: OcrLayer?,
    private val search: PageTextSearch,
    private val pagesState: State<List<Int>>,
    private val resultsState: MutableState<Map<Int, PdfSearchPage>>
) {
    suspend fun CoroutineScope.collect(): Map<Int, PdfSearchPage> = buildMap {
        for (page in pagesState.value) {
            this@collect.ensureActive()
            val query = entry.query
            if (!entry.pages.any { it.pageIndex == page }) {
                continue
            }
            // Matches are loaded from 128 before the selected one on its page.
            var start = 0
            if (source != null && source.pageIndex == page) {
                // With matchIndex 300, start is 172 and the window covers 172 to 427, which places
                // the selected match 128 entries in. With matchIndex 50, start clamps to 0.
                start = (source.matchIndex - 128).coerceAtLeast(0)
            }
            val cached = resultsState.value[page]
            val selected = source?.takeIf { it.pageIndex == page }?.matchIndex
            // The cached page is reused unless the selected match lies outside its loaded range.
            val found = if (cached != null &&
                (selected == null || selected in cached.firstIndex until cached.firstIndex + cached.rects.size)
            ) {
                cached
            } else if (layer == null) {
                val result = search.findMatches(page, query)
                if (result != null) {
                    // Sizes are rounded and kept at 1 or more, so a page of zero size never yields
                    // a zero dimension.
                    val width = result.pageWidth.roundToInt().coerceAtLeast(1)
                    val height = result.pageHeight.roundToInt().coerceAtLeast(1)
                    // The drop/take window matches the one in the OCR branch. firstIndex records
                    // where the window starts, so the reuse test above can check whether a later
                    // selection still falls inside it.
                    val rects = result.boxes.drop(start).take(256).map {
                        RectUtils.toPageRect(RectF(it[0], it[1], it[2], it[3]))
                    }
                    PdfSearchPage(page, width, height, rects, firstIndex = start)
                } else {
                    null
                }
            } else {
                val check = ScopeActiveCheck(this@collect, 3)
                val ocrPage = layer.pages.getOrNull(page)
                if (ocrPage == null) {
                    null
                } else {
                    val rects = sequence(OcrMatchScan(query, ocrPage, check, null))
                        .drop(start)
                        .take(256)
                        .map(MatchRectMapper(21))
                        .toList()
                    PdfSearchPage(page, ocrPage.imageWidth, ocrPage.imageHeight, rects, firstIndex = start)
                }
            }
            if (found != null) {
                put(page, found)
            }
        }
    }
}
