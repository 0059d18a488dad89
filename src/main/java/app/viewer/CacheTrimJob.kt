package app.viewer

internal suspend fun scrollToIndex(
    gridState: d0.u_2?,
    index: Int,
    listState: a0.n0_2,
) {
    // A non-null grid state wins. Otherwise the list scrolls to the index with offset zero.
    if (gridState != null) {
        d0.u_2.s(gridState, index)
    } else {
        listState.k(index, 0)
    }
}
