/*
 * Runs a delayed task chosen by kind: 0 and 1 clear the retry job and resume if idle, others clear
 * the expiry job, refresh subscription state and may reconnect.
 */
package billing2

internal class ResetScheduler(
    private val kind: Int,
    private val owner: BillingManager,
    private val delayMillis: Long
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // A non-positive delay falls back to one hour; 500 waits 501 ms.
                val delayMs = if (delayMillis > 0) delayMillis + 1 else 60L * 60L * 1000L
                owner.config.delay(delayMs)
                owner.retryJob = null
                owner.resumeIfIdle()
            }
            1 -> {
                owner.config.delay(delayMillis + 1)
                owner.retryJob = null
                owner.resumeIfIdle()
            }
            else -> {
                // Capped at one minute: 120000 waits 60000 ms.
                val delayMs = (delayMillis + 1).coerceAtMost(60_000L)
                owner.config.delay(delayMs)
                owner.expiryJob = null
                owner.updateSubscriptionState()
                if (owner.reconnectEnabled && owner.hasActiveSubscription.value.not()) {
                    owner.checkReconnect()
                }
            }
        }
    }
}
