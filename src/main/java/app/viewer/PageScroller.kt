/*
 * A suspend function object that moves a pager to a fixed page when it is invoked. The kind value
 * chooses between calling a static PagerState helper and snapping the pager directly.
 */
package app.viewer

import androidx.compose.foundation.pager.PagerState

/** Coroutine bodies that move [pagerState] to [page], selected by [kind]. */
class PageScroller(val pagerState: PagerState, val page: Int, val kind: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                PagerState.s(pagerState, page)
            }
            else -> {
                // Waits for the pager's scroll dependencies before snapping. The target page is
                // coerced into the pager's page range and snapped at offset 0.
                pagerState.awaitScrollDependencies()
                require(-0.5 <= 0.0 && 0.0 <= 0.5) { "pageOffsetFraction 0.0 is not within the range -0.5 to 0.5" }
                pagerState.snapToItem(pagerState.coerceInPageRange(page), 0.0f, true)
            }
        }
        return Unit
    }
}
