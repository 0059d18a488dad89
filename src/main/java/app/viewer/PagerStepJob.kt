package app.viewer

import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Pager navigation actions; they suspend on the PagerState and must run in a CoroutineScope.
 */
internal class PagerStepJob(
    private val pager: PagerState,
    private val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Variants 0 to 3 pass the neighbouring page without a check. 4 and 5 step only when that
        // page exists, so they do nothing at either end. Other values stop scrolling.
        when (variant) {
            0 -> pager.animateScrollToPage(pager.currentPage - 1)
            1 -> pager.animateScrollToPage(pager.currentPage + 1)
            2 -> pager.animateScrollToPage(pager.currentPage - 1)
            3 -> pager.animateScrollToPage(pager.currentPage + 1)
            // Steps that stay inside the page range
            4 -> if (pager.currentPage - 1 >= 0) pager.animateScrollToPage(pager.currentPage - 1)
            5 -> if (pager.currentPage + 1 < pager.pageCount) pager.animateScrollToPage(pager.currentPage + 1)
            else -> pager.stopScroll()
        }
    }
}
