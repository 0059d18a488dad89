package billing2

/**
 * Waits delayMs, which throws if it is null. It then acts only if no newer restore has begun and
 * the same pending purchase token and generation are still awaited with no request in flight. A
 * client that is not ready is reconnected with resumePending set; a ready one refreshes purchases.
 */
internal suspend fun flushCoroutine(owner: BillingManager, delayMs: Long?, expectedId: Long, key: String, expectedVersion: Long) {
    owner.config.delay(delayMs!!)
    if (expectedId == owner.restoreGeneration) {
        owner.restoreJob = null
        if (owner.hasPendingPurchase && owner.pendingPurchaseToken == key && owner.purchaseGeneration == expectedVersion && owner.pendingRequest == null) {
            if (!owner.billingClientWrapper.client.isReady()) {
                owner.resumePending = true
                owner.connect()
            } else {
                owner.refreshPurchases(force = false, resyncIfCacheSyncRecent = true)
            }
        }
    }
}
