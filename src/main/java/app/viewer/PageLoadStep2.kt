/*
 * Maps pageIndex through getPageIndex, then hands the result and viewModel to
 * DocumentUtils3.retryWithDelay.
 */
package app.viewer

import androidx.compose.foundation.lazy.LazyListState as CounterState
suspend fun pageLoadStep2(
    viewModel: CounterState,
    getPageIndex: (Int) -> Int,
    pageIndex: Int,
) {
    // The mapped value, not pageIndex itself, is the retry count.
    val retries = getPageIndex(pageIndex)
    DocumentUtils3.retryWithDelay(retries, viewModel)
}
