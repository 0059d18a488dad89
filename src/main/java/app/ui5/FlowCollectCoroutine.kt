/*
 * Each function forwards one stream from viewModel.files, either updates or changes, into the
 * collector through a TransformedFlow carrying a FlagResetter.
 */
package app.ui5

import kotlinx.coroutines.flow.FlowCollector
import app.flow.FlowKt
import app.flow.TransformedFlow

internal suspend fun flowCollectCoroutine(collector: FlowCollector<Any?>, value: Any?, viewModel: HomeViewModel) {
    (value as Number).toInt()
    FlowKt.collectTo(collector, TransformedFlow(viewModel.files.updates, FlagResetter(1, viewModel)))
}

private suspend fun flowCollectChangesCoroutine(collector: FlowCollector<Any?>, value: Any?, viewModel: HomeViewModel) {
    (value as Number).toInt()
    FlowKt.collectTo(collector, TransformedFlow(viewModel.files.changes, FlagResetter(0, viewModel)))
}
