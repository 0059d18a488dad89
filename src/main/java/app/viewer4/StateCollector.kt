/*
 * Turns a scroll state into a snapshot flow and hands each emitted value to a SnapshotHandler
 * along with the scope and three states. collectLatest cancels a handler still running when a
 * newer value arrives.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.state.StateSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StateCollector(
    private val state: androidx.compose.foundation.ScrollState,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any mode other than 0 is treated as mode 1.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 and mode 1 observe different values of the same state.
        snapshotFlow(StateSnapshot(state, if (mode == 0) 7 else 8))
            .collectLatest(SnapshotHandler(state, scope, firstState, secondState, thirdState, if (mode == 0) 0 else 1))
    }
}
