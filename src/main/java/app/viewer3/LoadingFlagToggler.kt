/*
 * On each event, sets expandedState to false, then back to true 700 ms later.
 */
package app.viewer3

import kotlinx.coroutines.flow.collectLatest

internal class LoadingFlagToggler(private val state: SwipeGestureState) {
    suspend fun toggleExpanded() {
        // collectLatest cancels a pending delay when a new event arrives, so the flag stays false
        // until 700 ms after the last event.
        state.events.collectLatest {
            state.expandedState.value = false
            kotlinx.coroutines.delay(700L)
            state.expandedState.value = true
        }
    }
}
