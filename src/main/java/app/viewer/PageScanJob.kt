/*
 * Watches the scroll state through snapshotFlow and hands each new value to a collector;
 * collectLatest cancels a collector that is still running when a newer value arrives. Mode 0 pairs
 * selector 0 with LayoutUpdateCoroutine, and any other mode pairs selector 1 with
 * PdfPageContinuation. Both collectors share the same page, loading and result states and the
 * caller's scope.
 */
package app.viewer

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PageScanJob(
    private val repository: ScrollState,
    private val pageState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val mode: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> snapshotFlow(FloatMetricLambda(repository, 0)).collectLatest(
                LayoutUpdateCoroutine(repository, scope, pageState, loadingState, resultState, null)
            )
            else -> snapshotFlow(FloatMetricLambda(repository, 1)).collectLatest(
                PdfPageContinuation(repository, scope, pageState, loadingState, resultState, null)
            )
        }
    }
}
