package app.billing2

import app.document3.LicenseTier

/**
 * Checks Pro status right before a commit, using references to
 * [EntitlementFlows.awaitCommitIsPro] and [EntitlementFlows.isProNow].
 */
internal class EntitlementGate(
    entitlement: EntitlementFlows,
) {

    /**
     * These bound references are captured once, so every check goes to the same entitlement
     * instance.
     */
    private val commitCheck = entitlement::awaitCommitIsPro
    private val proCheck = entitlement::isProNow

    /** Result of a Pro check before a commit. */
    sealed interface CommitCheck {
        data object PassedCommit : CommitCheck
        data object RevokedDuringDecode : CommitCheck
    }

    /**
     * The free tier passes without a check; any other tier suspends on
     * [EntitlementFlows.awaitCommitIsPro] and passes only if it reports Pro.
     */
    suspend fun checkCommit(currentTier: LicenseTier): CommitCheck {
        // The free tier skips the suspending check entirely and never waits.
        return if (currentTier == LicenseTier.Free) {
            CommitCheck.PassedCommit
        } else {
            // This may suspend. A false result, such as a revoke while waiting, gives
            // RevokedDuringDecode.
            val commitIsPro = commitCheck()
            if (commitIsPro) CommitCheck.PassedCommit else CommitCheck.RevokedDuringDecode
        }
    }
}
