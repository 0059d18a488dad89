/*
 * Holds billing and pending-open access for the viewer screen, connecting billing once when
 * constructed. The navigation controller is built lazily from this view model, and `awaitNextOpen`
 * reads the stored pending open, checked against the current clock.
 */
package app.strings

import android.content.Context
import androidx.lifecycle.ViewModel
import billing2.BillingManager
import billing2.BillingSession
import billing2.PendingOpen
import billing2.PendingOpenStore
import billing2.SubscriptionStateHolder

internal class ViewerViewModel(
    private val billing: BillingManager,
    private val pendingOpens: PendingOpenStore,
    entitlement: SubscriptionStateHolder,
    private val context: Context,
) : ViewModel() {
    /**
     * The controller is created on first access and reused after that.
     */
    private val uiState = lazy {
        NavigationController(this)
    }

    val navigationController: NavigationController
        get() = uiState.value

    init {
        billing.connect()
    }

    /**
     * The session is read from the holder once, during construction, and this field keeps that
     * object.
     */
    val billingSession: BillingSession =
        entitlement.session

    // Any failure while loading the pending open is reported as "nothing pending".
    suspend fun awaitNextOpen(): PendingOpen? {
        return runCatching {
            // The current time in milliseconds is passed so the store can judge validity against
            // it.
            pendingOpens.loadIfValid(System.currentTimeMillis())
        }.getOrNull()
    }
}
