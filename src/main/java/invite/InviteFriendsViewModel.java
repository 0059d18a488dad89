/*
 * Holds the invite screen's state. It merges the reward controller's combined state, the billing
 * UI state and the reward last-updated value into one state flow through InviteFriendsCollector.
 * It also keeps two boolean flows, claiming and claimed, which claim sets before launching
 * ClaimSuspend in the view model's scope.
 */
package invite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v0_2;

import app.docs.ClaimSuspend;

import billing2.BillingManager;
import billing2.StoreSyncController;

import java.util.UUID;

import kotlinx.coroutines.flow.Flow;
import ze.h_2;
import kotlinx.coroutines.flow.StateFlow;
import ze.q0_2;
import ze.x_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class InviteFriendsViewModel extends ViewModel {

    public final StoreSyncController rewards;

    /**
     * Random id created on first construction and kept in SavedStateHandle under "invite_visit",
     * so it survives the view model being recreated from the same saved state.
     */
    public final String inviteVisit;

    public final kotlinx.coroutines.flow.StateFlow state;

    public final kotlinx.coroutines.flow.MutableStateFlow claiming;

    public final kotlinx.coroutines.flow.MutableStateFlow claimed;

    public InviteFriendsViewModel(StoreSyncController rewards, BillingManager billing, SavedStateHandle savedState) {
        super();
        this.rewards = rewards;
        String visit = (String) savedState.get("invite_visit");
        if (visit == null) {
            visit = UUID.randomUUID().toString();
            savedState.set("invite_visit", visit);
        }
        this.inviteVisit = visit;
        kotlinx.coroutines.flow.StateFlow combinedState = rewards.combinedState;
        kotlinx.coroutines.flow.StateFlow billingState = billing.uiStateFlow;
        kotlinx.coroutines.flow.MutableStateFlow lastUpdatedSource = rewards.lastUpdatedSource;
        InviteFriendsCollector collector = new InviteFriendsCollector(4, null);
        // The flow order must match the collector's parameter order: rewards, billing, then time.
        kotlinx.coroutines.flow.Flow[] flows = {combinedState, billingState, lastUpdatedSource};
        x_2 combinedFlow = new x_2(flows, collector);
        g5.a_2 scope = v0_2.g(this);
        // Starting value: not loaded, no rewards, not paid, billing not loaded, time 0.
        InviteFriendsState inviteFriendsState = new InviteFriendsState(false, null, false, false, 0L);
        this.state = h_2.q(combinedFlow, scope, q0_2.a, inviteFriendsState);
        Boolean bool = Boolean.FALSE;
        this.claiming = h_2.b(bool);
        this.claimed = h_2.b(bool);
    }

    public final void claim(kotlin.jvm.functions.Function1 onGranted) {
        kotlinx.coroutines.flow.MutableStateFlow claiming = this.claiming;
        // While a claim is in progress, further calls return at once.
        if ((Boolean) claiming.getValue()) return;
        claiming.setValue(Boolean.TRUE);
        // Clears any earlier claimed result before the new attempt runs.
        this.claimed.setValue(Boolean.FALSE);
        we.z_2.w(v0_2.g(this), null, null, new ClaimSuspend(onGranted, this, null), 3);
    }
}
