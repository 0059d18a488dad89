/*
 * Holds one long-running collection chosen by `kind`. Each branch hands a flow to a
 * `ViewerStateHandler` with the matching kind, and any kind other than 0, 1 or 2 uses branch 3.
 * `collect` suspends until the scope is cancelled.
 */
package app.viewer3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class ViewerJobLauncher(
    private val viewModel: ViewerModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.state.collect(ViewerStateHandler(viewModel, 0))
            }
            1 -> {
                val enabled = viewModel.preferences.optionEnabled
                enabled.collect(ViewerStateHandler(viewModel, 1))
            }
            2 -> {
                val ready = viewModel.readiness.ready
                val state = viewModel.state
                val requests = viewModel.pageRequests
                // This emits whenever readiness, state or page requests change, and forwards only
                // the current readiness. A new state or request therefore re-runs the handler with
                // the latest ready value.
                combine(ready, state, requests) { isReady, _, _ -> isReady }
                    .collect(ViewerStateHandler(viewModel, 2))
            }
            else -> {
                val state = viewModel.state
                val latest = viewModel.latestReceipt
                // This emits Unit on every change to either flow, and handler kind 3 ignores the
                // value.
                combine(state, latest) { _, _ -> }
                    .collect(ViewerStateHandler(viewModel, 3))
            }
        }
    }
}
