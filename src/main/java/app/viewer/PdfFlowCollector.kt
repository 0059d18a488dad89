/*
 * Builds a flow from snapshot reads of a lazy list state and collects it with a StateFlowCollector
 * that is bound to the sink state.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState as CounterState
import app.async.PagerValueSupplier

internal class PdfFlowCollector(
    private val store: CounterState,
    private val sink: MutableState<Any?>,
    private val variant: Int
) {
    suspend fun collect() {
        // Variant 0 selects 2 and any other variant selects 3, and the same number goes to both
        // the collector and the supplier.
        val keySelector = StateFlowCollector(
            if (variant == 0) 2 else 3,
            sink
        )
        val pageFlow =
            ze.h_2.i(snapshotFlow(PagerValueSupplier(store, if (variant == 0) 2 else 3)))
        pageFlow.collect(keySelector)
    }
}
