/*
 * Builds a DisplayLayout with prepareDisplay from the source, the start coordinates, the velocity
 * and the measurer, then assigns it to outputState.
 */
package document.render

import androidx.compose.runtime.MutableState
import content.DisplaySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class StateAnimation(
    private val source: DisplaySource,
    private val startX: Double,
    private val startY: Double,
    private val velocity: Double,
    private val measurer: g3.n0_2,
    private val outputState: MutableState<DisplayLayout>
) {
    suspend fun run() {
        // Prepared off the main thread, then published to the state
        val result = withContext(Dispatchers.Default) {
            prepareDisplay(source, startX, startY, velocity, measurer)
        }
        // The assignment runs back on the caller's context after withContext returns; if
        // prepareDisplay throws, outputState keeps its previous value.
        outputState.value = result
    }
}
