/*
 * Loads the stored plan into the controller and resumes only on the first count.
 */
package app.billing2

internal suspend fun loadPlan(cache: BillingClientController) {
    // If the load fails, the result is null instead of an exception.
    val plan = runCatching { cache.repository.load() }.getOrNull()
    // A selection that is already pending is kept, not overwritten.
    if (cache.pendingSelection == null) {
        cache.pendingSelection = plan
    }
    cache.updateLifetimePlan()
}

internal suspend fun pauseBeforeLoad(cache: BillingClientController) {
    runCatching { cache.repository.delay(0L) }
}

internal suspend fun resumeIfFirst(cache: BillingClientController, count: Int) {
    // Any failure thrown by onResume is swallowed.
    if (count == 1) {
        runCatching { cache.onResume() }
    }
}
