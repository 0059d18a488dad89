package app.billing2

import app.ui.ActionId

/**
 * One-shot reward call through [ReferralRewards.api].
 *
 * Variant 0 returns the fetched [NumberValue] and stamps
 * [ReferralRewards.lastSyncAt]. Variant 1 only returns the call's result.
 */
class FetchAndStore(
    private val repo: ReferralRewards,
    private val key: String,
    private val variant: Int,
) {

    suspend fun fetch(): Any? {
        if (variant == 0) {
            val fetched: NumberValue? = repo.api.call(ActionId(key, 9))

            // This stamp follows the call, so a throwing call leaves lastSyncAt unchanged.
            repo.lastSyncAt.value = System.currentTimeMillis()
            return fetched
        }
        // Unlike the other variant, this path never touches lastSyncAt.
        return repo.api.call(ActionId(key, 10))
    }
}
