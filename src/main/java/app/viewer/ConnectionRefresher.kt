/*
 * Moves keyboard focus for a text field: it clears focus when disabled, and otherwise requests
 * focus only when auto-focus is on and the field is empty. With waitForFrame set, it waits one
 * frame, re-checks the suppress flag and the text, and clears focus before requesting it.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

class ConnectionRefresher(
    private val enabled: Boolean,
    private val focusManager: FocusManager,
    private val autoFocus: Boolean,
    private val waitForFrame: Boolean,
    private val textState: MutableState<TextFieldValue>,
    private val suppressState: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
) {
    suspend fun refresh() {
        if (!enabled) {
            focusManager.clearFocus(true)
            return
        }
        if (!autoFocus) return
        if (textState.value.text.isNotEmpty()) return
        if (waitForFrame && textState.value.text.isEmpty()) {
            withFrameNanos { }
            // The state may have changed while waiting for the frame.
            if (suppressState.value || textState.value.text.isNotEmpty()) return
            focusManager.clearFocus(true)
        }
        // runCatching drops any exception thrown by requestFocus.
        runCatching { focusRequester.requestFocus() }
    }
}
