/*
 * Runs an eligibility check only when both the sheet and end-of-document flags are set, nothing is
 * loading, succeeding or redirecting, and the load state is Ready. A true result sets offers and
 * then calls onEligibilityRefresh.
 */
package app.billing

import app.viewer.EligibilityCheckTask
import billing2.DocumentType
import billing2.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun readyCheck(
    showSheet: Boolean,
    showEndOfDoc: Boolean,
    onEligibilityRefresh: () -> Unit,
    isLoading: androidx.compose.runtime.MutableState<Boolean>,
    showSuccess: androidx.compose.runtime.MutableState<Boolean>,
    shouldRedirect: androidx.compose.runtime.MutableState<Boolean>,
    state: androidx.compose.runtime.MutableState<LoadState>,
    viewModel: UpsellViewModel,
    isPremium: Boolean,
    esid: DocumentType,
    offers: androidx.compose.runtime.MutableState<Boolean>,
) {
    if (!showSheet || !showEndOfDoc) return
    if ((isLoading.value || showSuccess.value || shouldRedirect.value) || state.value != LoadState.Ready) return
    // The check runs on the IO dispatcher and is given the isLoading state along with the premium
    // flag and document type.
    val callSite = withContext(Dispatchers.IO, EligibilityCheckTask(viewModel, isPremium, esid, isLoading, null))
    if (callSite) {
        offers.value = true
        onEligibilityRefresh()
    }
}
