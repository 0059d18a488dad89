/*
 * Forwards its flag, delay and policy to the repository's openPending in one suspending call.
 */
package billing2

internal class TimedActionJob(
    private val owner: BillingManager,
    private val enabled: Boolean,
    private val delayMillis: Long,
    private val policy: SubscriptionChronology
) {
    suspend operator fun invoke() {
        owner.repository.openPending(enabled, delayMillis, policy)
    }
}
