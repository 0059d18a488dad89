/*
 * Waits fifteen seconds and, if no newer product query has started, flags each unfinished
 * subscription or in-app query as failed. It fails any purchase waiting on it and recomputes
 * purchase availability.
 */
package billing2

internal class PollingLoop(
    private val owner: BillingManager,
    private var lastDelay: Long,
    private var startTime: Long
) {
    // Marks product queries that are still pending after the timeout as failed.
    suspend operator fun invoke() {
        owner.config.delay(15_000L)
        // Both captured counters must still match; otherwise a newer query owns the state and this
        // timeout is stale.
        if (lastDelay != owner.queryGeneration) {
            return
        }
        if (startTime != owner.queryId) {
            return
        }
        if (owner.subscriptionLoading && owner.inAppLoading) {
            return
        }

        owner.productJob = null
        // Bumping both counters makes any other timeout holding the old values return early.
        owner.queryGeneration = owner.queryGeneration + 1L
        owner.queryId = owner.queryId + 1L
        val plan = owner.pendingFlow?.first as ProPlan?
        if (!owner.subscriptionLoading) {
            owner.subscriptionLoading = true
            owner.subscriptionFailed = true
            owner.subscriptionLoadState.value = LoadState2.Failed
            // A pending Lifetime plan fails with the subscription branch; any other plan fails
            // with the in-app branch below.
            if (plan == ProPlan.Lifetime) {
                owner.pendingStatus = BillingOutcome.StartFailed
                owner.cancelPendingFlow()
                owner.purchaseStatus.value = BillingOutcome.StartFailed
            }
        }
        if (!owner.inAppLoading) {
            owner.inAppLoading = true
            owner.inAppFailed = true
            owner.inAppLoadState.value = LoadState2.Failed
            if (plan != null && plan != ProPlan.Lifetime) {
                owner.pendingStatus = BillingOutcome.StartFailed
                owner.cancelPendingFlow()
                owner.purchaseStatus.value = BillingOutcome.StartFailed
            }
        }
        owner.updateCanPurchase()
    }
}
