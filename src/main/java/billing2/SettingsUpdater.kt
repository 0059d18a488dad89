/*
 * With a billing manager, sets the repository loading flag; otherwise sets or clears the support
 * draft's issue record and saves the draft.
 */
package billing2

import support.SupportViewModel

internal class SettingsUpdater(
    private val owner: BillingManager?,
    private val supportOwner: SupportViewModel?,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        if (owner != null) {
            owner.repository.setLoading(enabled)
            return
        }

        val support = supportOwner ?: return
        val payloadId = if (enabled) {
            // A null draft throws here and at the copy below.
            support.createIssueRecord(requireNotNull(support.draft.value))
        } else {
            null
        }

        support.draft.value = requireNotNull(support.draft.value).copy(
            issueRecord = payloadId
        )
        support.saveDraft()
    }
}
