/*
 * Passes the index to the pager path when a pager state is given, otherwise to the list state.
 */
package app.viewer

internal suspend fun scrollToIndex(
    gridState: androidx.compose.foundation.pager.PagerState?,
    index: Int,
    listState: androidx.compose.foundation.lazy.LazyListState,
) {
    if (gridState != null) {
        d0.u_2.s(gridState, index)
    } else {
        listState.k(index, 0)
    }
}
