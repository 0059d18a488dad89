package billing2

import app.document2.LicenseTier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Outcome of a Pro check made right before a Pro action commits. */
enum class Gate { ALLOW, DENY }

/**
 * Checks Pro status right before a commit. The free tier always passes; any other tier waits for
 * the combined entitlement flow of [entitlement] and passes only when it reports Pro.
 */
class ProStatusChecker(private val entitlement: SubscriptionStateHolder) {

    suspend fun isPro(tier: LicenseTier): Gate {
        if (tier == LicenseTier.Free) return Gate.ALLOW
        @Suppress("UNCHECKED_CAST")
        val isPro = (entitlement.entitlementFlow as Flow<Any?>).first() == true
        return if (isPro) Gate.ALLOW else Gate.DENY
    }
}
