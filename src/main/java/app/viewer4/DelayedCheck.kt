/*
 * After a delay, calls the current onTimeout only if showHint is true, flag is still false and
 * loading passes a per-variant test; variants 0 to 4 wait 30 seconds, others 120.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun DelayedCheck(variant: Int, showHint: Boolean, flag: MutableState<Boolean>, loading: MutableState<*>, onTimeout: MutableState<() -> Unit>) {
    if (!showHint) return
    when (variant) {
        0 -> { delay(30_000); if (!flag.value && loading.value == null) onTimeout.value() }
        // Here loading must hold a Boolean, and the check passes when it is false.
        1 -> { delay(30_000); if (!flag.value && !(loading.value as Boolean)) onTimeout.value() }
        2 -> { delay(30_000); if (!flag.value && loading.value == null) onTimeout.value() }
        3 -> { delay(30_000); if (!flag.value && loading.value == null) onTimeout.value() }
        4 -> { delay(30_000); if (!flag.value && loading.value == null) onTimeout.value() }
        else -> { delay(120_000); if (!flag.value && !isFlagSet(loading)) onTimeout.value() }
    }
}
