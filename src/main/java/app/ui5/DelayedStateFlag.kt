package app.ui5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay
import app.viewer4.RenderState

private suspend fun syncStateFlow(
    kind: Int,
    stateFlow: MutableState<Int>,
    flagState: MutableState<Boolean>
) {
    // A repeated kind leaves the flag untouched; only a change clears it.
    if (kind != stateFlow.value) {
        stateFlow.value = kind
        flagState.value = false
    }
}

/**
 * Sets the flag when the content is still not rendered after five seconds.
 */
private suspend fun awaitRenderedState(
    stateFlow: MutableState<RenderState>,
    flagState: MutableState<Boolean>
) {
    // Cancelling during this wait means the flag is never set.
    delay(timeMillis = 5000)
    if (stateFlow.value != RenderState.CONTENT_RENDERED) {
        flagState.value = true
    }
}

/**
 * Waits for the next frame and then sets the ready state.
 */
private suspend fun dispatchWhenFlagSet(
    flagState: MutableState<Boolean>,
    readyState: MutableState<Boolean>
) {
    if (flagState.value) {
        // Ready becomes true only after the next frame arrives.
        withFrameNanos { }
        readyState.value = true
    }
}
