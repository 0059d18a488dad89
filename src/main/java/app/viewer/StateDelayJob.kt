/*
 * Runs one of three small state updates as a suspending task, chosen by kind. Kind 0 is a
 * five-second render watchdog, kind 1 raises a flag after the next frame, and other kinds write a
 * stored integer. The secondary constructor fixes kind at 2 and supplies that integer, while the
 * primary one leaves it at zero.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StateDelayJob(
    val stateFlow: MutableState<Any?>,
    val flagFlow: MutableState<Any?>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    private var resultEntry: Int = 0

    constructor(
        resultEntry: Int,
        stateFlow: MutableState<Any?>,
        flagFlow: MutableState<Any?>,
    ) : this(stateFlow, flagFlow, 2) {
        this.resultEntry = resultEntry
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Raise the flag if nothing was rendered within five seconds
                delay(5000L)
                if (stateFlow.value as RenderState != RenderState.CONTENT_RENDERED) {
                    flagFlow.value = true
                }
            }
            1 -> {
                // Wait for the next frame before raising the flag
                if (stateFlow.value as Boolean) {
                    withFrameNanos { }
                    flagFlow.value = true
                }
            }
            else -> {
                // The write happens only when the values differ, so an equal value leaves both
                // states untouched; a change also resets the flag to false.
                if (resultEntry != (stateFlow.value as Number).toInt()) {
                    stateFlow.value = resultEntry
                    flagFlow.value = false
                }
            }
        }
    }
}
