/*
 * Runs a delayed one-shot check. When repeat is true, it waits and then calls the function held in
 * action, but only if isActive is false and stateValue still shows nothing pending. The variant
 * chooses how stateValue is tested and how long to wait. When repeat is false, run returns at
 * once.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TimedCheckJob(
    private val variant: Int,
    private val isActive: MutableState<Any?>,
    private val stateValue: MutableState<Any?>,
    private val action: MutableState<Any?>,
    private val repeat: Boolean,
) {
    suspend fun run() {
        // Variants 0, 2, 3 and 4 wait 30 seconds and need stateValue to be a null String. Variant
        // 1 needs it to be false. Any other variant waits 120 seconds and tests it with read.
        when (variant) {
            0 -> {
                if (!repeat) return
                delay(30_000L)
                // The states are read after the delay, so changes made during the wait decide
                // whether the action runs. isActive must hold a Boolean and action must hold a ()
                // -> Unit, or the casts throw.
                if (!(isActive.value as Boolean) && (stateValue.value as String?) == null) {
                    (action.value as () -> Unit)()
                }
            }
            1 -> {
                if (!repeat) return
                delay(30_000L)
                if (!(isActive.value as Boolean) && !(stateValue.value as Boolean)) {
                    (action.value as () -> Unit)()
                }
            }
            2 -> {
                if (!repeat) return
                delay(30_000L)
                val rowSpacing = ROW_SPACING
                if (!(isActive.value as Boolean) && (stateValue.value as String?) == null) {
                    (action.value as () -> Unit)()
                }
            }
            3 -> {
                if (!repeat) return
                delay(30_000L)
                val textStyle = defaultTextStyle
                if (!(isActive.value as Boolean) && (stateValue.value as String?) == null) {
                    (action.value as () -> Unit)()
                }
            }
            4 -> {
                if (!repeat) return
                delay(30_000L)
                if (!(isActive.value as Boolean) && (stateValue.value as String?) == null) {
                    (action.value as () -> Unit)()
                }
            }
            else -> {
                if (!repeat) return
                delay(120_000L)
                if (!(isActive.value as Boolean) && !read(stateValue)) {
                    (action.value as () -> Unit)()
                }
            }
        }
    }
}
