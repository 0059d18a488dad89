package app.viewer3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Shows the hint while [text] is not blank. Unless [isLoading] or [isPinned] is set,
 * the hint is hidden again after two seconds.
 */
private class SelectionHintTimer(
    private val text: String,
    private val isLoading: Boolean,
    private val isPinned: Boolean,
    private val isVisible: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Blank text hides the hint at once.
        isVisible.value = text.isNotBlank()
        if (!isLoading && !isPinned) {
            delay(2000L)
            // If cancelled during the delay, this is never reached and the hint stays shown.
            isVisible.value = false
        }
    }
}
