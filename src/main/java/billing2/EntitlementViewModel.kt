/*
 * Exposes the holder's entitlement flow and grants tier access only when the status checker
 * returns Gate.ALLOW.
 */
package billing2

import androidx.lifecycle.ViewModel
import app.document2.LicenseTier

class EntitlementViewModel(
    private val gate: ProStatusChecker,
    entitlement: SubscriptionStateHolder
) : ViewModel() {
    val entitlementState: TransformingFlow = entitlement.entitlementFlow

    suspend fun hasAccess(tier: LicenseTier): Boolean {
        return gate.isPro(tier) == Gate.ALLOW
    }
}
