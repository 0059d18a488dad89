/*
 * Restarts a delayed reveal on each toggle event: the flag drops to false, then turns true after
 * 700 ms unless a newer event cancels it.
 */
package app.viewer3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun toggleSwipeReveal(state: SwipeRevealState) {
    state.toggleEvents.collectLatest {
        setExpandedAfterDelay(state.expanded)
    }
}

suspend fun setExpandedAfterDelay(expanded: MutableState<Boolean>) {
    expanded.value = false
    delay(700L)
    expanded.value = true
}
