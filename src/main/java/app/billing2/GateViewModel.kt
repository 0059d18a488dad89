package app.billing2

import androidx.lifecycle.ViewModel
import app.document3.LicenseTier

/**
 * Entitlement entry point for surfaces outside the document session.
 */
internal class GateViewModel(
    private val gate: EntitlementGate,
    entitlement: EntitlementFlows,
) : ViewModel() {

    /** Pro state flow taken from [EntitlementFlows]. */
    val proFlow = entitlement.proFlow

    /**
     * Returns true when [EntitlementGate.checkCommit] lets the commit pass.
     */
    suspend fun checkCommit(currentTier: LicenseTier): Boolean =
        gate.checkCommit(currentTier) == EntitlementGate.CommitCheck.PassedCommit
}
