/*
 * Hands off the store's draft and clears the given Compose state only when the hand-off returns
 * true. Variant 0 uses tryHandOff and any other value uses handOffDraft.
 */
package app.support

import androidx.compose.runtime.MutableState

class ResetValueTask(
    private val store: SupportViewModel,
    private val state: MutableState<Any?>,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                if (store.tryHandOff()) {
                    state.value = null
                }
            }
            else -> {
                if (store.handOffDraft()) {
                    state.value = null
                }
            }
        }
    }
}
