package app.billing2

import app.ui.ActionId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Background refresh for [ReferralRewards].
 *
 * Variant 0: an endless polling loop. Each pass waits until the current
 * [NumberValue.proUntilMillis] is reached, but never longer than 30s, and then
 * stamps [ReferralRewards.lastSyncAt].
 *
 * Variant 1: a single guarded pass. It runs only if [ReferralRewards.refreshMutex]
 * can be locked right away; otherwise the request is dropped. When the current
 * rewards exist and are not active, a pending string is read on the IO
 * dispatcher and, if present, sent through [ReferralRewards.api]. Failures are
 * swallowed, cancellation is rethrown, and the mutex is always released.
 */
class PeriodicRefresher(
    private val repo: ReferralRewards,
    private val variant: Int,
) {

    suspend fun run(scope: CoroutineScope) {
        if (variant == 0) {
            while (true) {
                // A missing rewards value counts as 0, so the remainder goes negative and the
                // fallback poll is used. With the window ending in 10s the delay is 10s; with 5
                // minutes left it is 30s.
                val remainingMillis = (repo.state.value.rewards
                    ?.proUntilMillis ?: 0L) - System.currentTimeMillis()
                // Wake when the Pro window ends, but poll at least every 30s.
                val delayMillis = if (remainingMillis > 0L) {
                    minOf(
                        remainingMillis,
                        ACTIVE_POLL_MS,
                    )
                } else {
                    FALLBACK_POLL_MS
                }

                // The stamp comes after the wait, so even the first pass sleeps before stamping.
                delay(delayMillis)
                repo.lastSyncAt.value = System.currentTimeMillis()
            }
        } else {
            val job = repo.refreshMutex
            // A pass already holding the mutex makes this request return at once, without waiting
            // or retrying.
            if (!job.tryLock()) {
                return
            }

            try {
                try {
                    // Only the first emitted value is used; the pass does not wait for later
                    // changes.
                    val rewards = DerivedFlow(repo.state, 6).first().rewards
                    if (rewards != null && !rewards.isActive) {
                        val pending = withContext(Dispatchers.IO) { repo.localStore.read() }
                        if (pending != null) {
                            repo.api.call(ActionId(pending, 11))
                        }
                    }
                } catch (error: Exception) {
                    // Cancellation is rethrown so the caller still stops; every other failure is
                    // dropped.
                    if (error is CancellationException) throw error
                }
            } finally {
                // This runs on every path, including rethrown cancellation, so a later pass can
                // lock again.
                job.unlock(null)
            }
        }
    }

    private companion object {
        private const val ACTIVE_POLL_MS = 30_000L
        private const val FALLBACK_POLL_MS = 30_000L
    }
}
