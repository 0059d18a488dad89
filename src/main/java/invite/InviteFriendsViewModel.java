package invite;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.v0_2;

import app.docs.ClaimSuspend;

import billing2.BillingManager;
import billing2.StoreSyncController;

import java.util.UUID;

import ze.e_2;
import ze.h_2;
import ze.j0_2;
import ze.q0_2;
import ze.x_2;
import ze.y0;

public final class InviteFriendsViewModel extends ViewModel {

    public final StoreSyncController rewards;

    public final String inviteVisit;

    public final j0_2 state;

    public final y0 claiming;

    public final y0 claimed;

    public InviteFriendsViewModel(StoreSyncController rewards, BillingManager billing, SavedStateHandle savedState) {
        super();
        this.rewards = rewards;
        // The visit id is kept in saved state. A new random UUID is created only when none is
        // stored.
        String visit = (String) savedState.get("invite_visit");
        if (visit == null) {
            visit = UUID.randomUUID().toString();
            savedState.set("invite_visit", visit);
        }
        this.inviteVisit = visit;
        j0_2 combinedState = rewards.combinedState;
        j0_2 billingState = billing.uiStateFlow;
        y0 lastUpdatedSource = rewards.lastUpdatedSource;
        InviteFriendsCollector collector = new InviteFriendsCollector(4, null);
        e_2[] flows = {combinedState, billingState, lastUpdatedSource};
        x_2 combinedFlow = new x_2(flows, collector);
        g5.a_2 scope = v0_2.g(this);
        // Initial value until every combined source has emitted.
        InviteFriendsState inviteFriendsState = new InviteFriendsState(false, null, false, false, 0L);
        this.state = h_2.q(combinedFlow, scope, q0_2.a, inviteFriendsState);
        Boolean bool = Boolean.FALSE;
        this.claiming = h_2.b(bool);
        this.claimed = h_2.b(bool);
    }

    /**
     * Does nothing while a claim is running. Otherwise claiming is set true and claimed false
     * before the coroutine is launched.
     */
    public final void claim(kotlin.jvm.functions.Function1 onGranted) {
        y0 claiming = this.claiming;
        if ((Boolean) claiming.getValue()) return;
        claiming.m(null, Boolean.TRUE);
        this.claimed.m(null, Boolean.FALSE);
        we.z_2.w(v0_2.g(this), null, null, new ClaimSuspend(onGranted, this, null), 3);
    }
}
