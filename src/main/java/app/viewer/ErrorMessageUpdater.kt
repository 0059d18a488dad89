/*
 * Two suspend helpers each wait 30 seconds during a read and then, if no message has shown up in
 * the meantime, either run a stored callback to fetch one or write a timeout error into Compose
 * state.
 */
package app.viewer

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private const val ERROR_MESSAGE_SHOW_DELAY = 30_000L

private suspend fun runErrorMessageUpdater(
    isReading: Boolean,
    isFinished: MutableState<Boolean>,
    isCancelled: MutableState<Boolean>,
    message: MutableState<String?>,
    getMessage: MutableState<() -> Unit>
) {
    // isFinished is checked only here, before the wait. After the delay, only cancellation or an
    // existing message stops the callback.
    if (!isReading || isFinished.value) return
    delay(ERROR_MESSAGE_SHOW_DELAY)
    if (!isCancelled.value && message.value == null) {
        getMessage.value.invoke()
    }
}

private suspend fun runTimeoutMessageUpdater(
    isReading: Boolean,
    isFinished: MutableState<Boolean>,
    displayedError: MutableState<String?>,
    message: MutableState<String?>,
    resources: MutableState<Resources>
) {
    if (!isReading) return
    delay(ERROR_MESSAGE_SHOW_DELAY)
    if (!isFinished.value && displayedError.value == null) {
        val timeoutError = ReadErrors.timeoutError
        message.value = timeoutError.message
        displayedError.value = resources.value.getString(timeoutError.code)
    }
}
