/*
 * Without an action, writes one value through the repository, ignoring failures; with an action,
 * reruns it until success. On the action path, enabled makes the loop decrement activeOperations
 * however it ends.
 */
package billing2

import androidx.datastore.preferences.core.edit
import app.data.RecentLimitUpdater
import java.util.concurrent.CancellationException

internal class RetryWithBackoff(
    private val service: BillingManager,
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val target: (suspend () -> Unit)? = null
) {
    suspend operator fun invoke() {
        val action = target
        if (action == null) {
            runCatching {
                val repository = service.repository
                if (enabled) {
                    repository.persistPosition(delayMillis)
                } else {
                    val prefs = repository.preferences
                    // A non-positive delay throws here and runCatching drops it, so nothing is
                    // written.
                    require(delayMillis > 0)
                    prefs.dataStore.edit(RecentLimitUpdater(delayMillis))
                }
            }
            return
        }

        // Retries the action with a doubling delay, capped at one minute.
        var delayMs = 1000L
        try {
            while (true) {
                try {
                    action()
                    return
                } catch (error: Exception) {
                    // Cancellation is rethrown so the loop stops instead of retrying.
                    if (error is CancellationException) {
                        throw error
                    }
                    service.config.delay(delayMs)
                    // 32000 doubles to 64000 and is held at 60000.
                    delayMs = (delayMs * 2).coerceAtMost(60_000L)
                }
            }
        } finally {
            if (enabled) {
                service.activeOperations.value = service.activeOperations.value - 1
            }
        }
    }
}
