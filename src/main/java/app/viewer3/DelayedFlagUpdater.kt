/*
 * Shows the flag while the text is non-blank and, unless skipDelay or isFinished is set, clears it
 * two seconds later.
 */
package app.viewer3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagUpdater(
    private val text: String,
    private val skipDelay: Boolean,
    private val isFinished: Boolean,
    private val state: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val hasText = text.isNotBlank()
        state.value = hasText
        if (!skipDelay && !isFinished) {
            // Schedule fade out
            delay(2000L)
            state.value = false
        }
    }
}
