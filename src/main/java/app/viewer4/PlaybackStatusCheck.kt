/*
 * Runs a single 30 s watchdog whose two variants read the same four states with different
 * meanings. Variant 0 treats `errorState` as a Boolean and invokes the lambda held in `provider`
 * when neither an error nor a message arrived. The other variant stores a timeout cause and a
 * localized message, read through the `Resources` held in `provider`, when nothing was set. States
 * are read after the delay, so values written during the wait count.
 */
package app.viewer4

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class PlaybackStatusCheck(
    private val variant: Int,
    private val enabled: Boolean,
    private val enabledState: MutableState<Boolean?>,
    private val errorState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val provider: MutableState<Any?>
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                if (enabled && !enabledState.value!!) {
                    // Waits 30 s, then fires the callback if nothing has arrived meanwhile.
                    delay(30000L)
                    // In this variant `errorState` must hold a Boolean, or the cast throws.
                    if (!(errorState.value as Boolean)) {
                        val message = messageState.value
                        if (message == null) {
                            @Suppress("UNCHECKED_CAST")
                            val callback = provider.value as () -> Unit
                            callback()
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    delay(30000L)
                    // Both branches use `enabledState.value!!`, so it must be non-null when read.
                    if (!enabledState.value!!) {
                        val error = errorState.value
                        if (error == null) {
                            val errorVal = TextReadError.timeoutError
                            messageState.value = errorVal.cause
                            val resources = provider.value as Resources
                            // Resolves the message resource id held by `timeoutError` into text.
                            errorState.value = resources.getString(errorVal.message)
                        }
                    }
                }
            }
        }
    }
}
