/*
 * Sets a shared Compose state by variant: 0 to 2 assign a fixed value only for a positive label,
 * while the others clear it to false after a delay.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class DelayedStateSetter(
    private val variant: Int,
    private val label: Int,
    private val state: MutableState<Any?>
) {
    suspend fun run() {
        when (variant) {
            0 -> if (label > 0) {
                state.value = DragMode.EditText
            }
            1 -> if (label > 0) {
                state.value = ViewerMode.Edit
            }
            2 -> if (label > 0) {
                state.value = true
            }
            // Variant 3 always clears the flag; any other variant clears it only if it is
            // currently true.
            3 -> {
                delay(140L)
                state.value = false
            }
            else -> if (state.value as Boolean) {
                delay(150L)
                state.value = false
            }
        }
    }
}
