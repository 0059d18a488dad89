/*
 * Holds billing, a pending-open reader, an entitlement flow and a context for reopening.
 * Construction reconnects billing at once, and awaitState looks up the pending-open record for the
 * current time.
 */
package app.opener

import android.content.Context
import androidx.lifecycle.ViewModel
import app.billing2.EntitlementFlows
import app.billing2.PendingOpenRecord
import app.billing2.PrefsRecordReader
import app.billing2.StepFlow
import app.billing2.SubscriptionManager

class ReopenViewModel(
    billing: SubscriptionManager,
    pendingOpens: PrefsRecordReader,
    entitlement: EntitlementFlows,
    context: Context,
) : ViewModel() {
    val billing: SubscriptionManager
    val pendingOpens: PrefsRecordReader
    /**
     * Built on first access and given this model.
     */
    val uiState: ContinuationStore by lazy { ContinuationStore(this) }
    val context: Context
    val entitlement: StepFlow

    init {
        this.billing = billing
        this.pendingOpens = pendingOpens
        this.context = context
        billing.reconnect()
        this.entitlement = entitlement.entitlementFlow
    }

    suspend fun awaitState(): PendingOpenRecord? {
        // Any failure in the lookup becomes null, so callers cannot tell an error from a missing
        // record.
        return runCatching {
            pendingOpens.findRecordAt(System.currentTimeMillis())
        }
            .getOrNull()
    }
}
