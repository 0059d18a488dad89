/*
 * Runs one of five long-lived viewer subscriptions on owner, chosen by caseIndex. Case 0 waits for
 * the first viewer state that matches ChunkedLambda and then calls onViewerReady once. The other
 * cases collect single or combined flows into ViewerStateCollector, tagged 0 to 3. Any index above
 * 3 or below 0 goes to the last branch.
 */
package app.viewer3

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import app.viewer.ChunkedLambda

private class ImageTaskRunner(
    private val caseIndex: Int,
    private val owner: ViewerViewModel,
) {

    suspend fun run() {
        when (caseIndex) {
            0 -> {
                owner.viewerState.first(ChunkedLambda(2, 14, null))
                owner.onViewerReady()
            }
            1 -> {
                owner.viewerState.collect(ViewerStateCollector(owner, 0))
            }
            2 -> {
                owner.settings.changes.collect(ViewerStateCollector(owner, 1))
            }
            3 -> {
                // combine emits only after all three flows have emitted, and then on every later
                // change of any of them.
                combine(
                    owner.config.updates,
                    owner.viewerState,
                    owner.contentState,
                ) { first, second, third -> Triple(first, second, third) }
                    .collect(ViewerStateCollector(owner, 2))
            }
            else -> {
                combine(
                    owner.viewerState,
                    owner.displayState,
                ) { first, second -> first to second }
                    .collect(ViewerStateCollector(owner, 3))
            }
        }
    }
}
