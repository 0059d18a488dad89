/*
 * Holds the invite screen's state for the UI: a StateFlow of InviteFriendsState, a visit id kept
 * in the saved state, and two Boolean flows for submitting and error. The constructor feeds reward
 * state, billing entitlement and reward events through InviteStateCombiner and shares the result
 * in the view model scope. claim marks a submission busy and clears the error flag before
 * launching the claim coroutine.
 */
package invite;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.billing2.ReferralRewards;
import app.billing2.SubscriptionManager;

import app.coroutines.BuildersKt;

import flow.CombinedFlow;
import flow.EventBus;
import kotlinx.coroutines.flow.Flow;
import flow.FlowKt;
import flow.SharingPolicy;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import app.util.Intrinsics;

import java.util.UUID;

import scopes.CloseableScope;

import app.ripple.SuspendBlock;

public final class InviteViewModel extends ViewModel {
    public final ReferralRewards rewards;


    public final StateFlow state;
    public final String visitId;

    public final EventBus submittingFlow;
    public final EventBus errorFlow;

    public InviteViewModel(ReferralRewards rewards, SubscriptionManager billing, SavedStateHandle savedState) {
        super();
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        this.rewards = rewards;
        // Reuse the visit id kept in the saved state, or create and store a new one.
        String value = (String) savedState.get("invite_visit");
        if (value == null) {
            value = UUID.randomUUID().toString();
            savedState.set("invite_visit", value);
            Intrinsics.checkNotNullExpressionValue(value, "also(...)");
        }
        this.visitId = value;
        StateFlow state = rewards.stateFlow;
        StateFlow entitlementFlow = billing.entitlementFlow;
        EventBus events = rewards.events;
        InviteStateCombiner suspendTransform = new InviteStateCombiner(4, null);
        // The order matters: InviteStateCombiner casts its arguments as the rewards read, the
        // entitlement snapshot, then a number used as the current time.
        Flow[] flows = new Flow[]{state, entitlementFlow, events};
        CombinedFlow combined = new CombinedFlow(flows, suspendTransform);
        CloseableScope scope = ViewModelKt.getViewModelScope(this);
        // Until the combined flow emits, collectors see an unloaded state with no rewards and time
        // 0, so the error line, which needs loaded, stays hidden.
        StateFlow flow = FlowKt.stateIn(combined, scope, SharingPolicy.DEFAULT, new InviteFriendsState(false, null, false, false, 0L));
        this.state = flow;
        Boolean val = Boolean.FALSE;
        // Both flows start false; claim sets them before each launch.
        this.submittingFlow = FlowKt.mutableStateFlow(val);
        this.errorFlow = FlowKt.mutableStateFlow(val);
    }

    public final void claim(Function1 onClaimed) {
        EventBus submitting = this.submittingFlow;
        // Ignore the request while a claim is already running.
        if ((Boolean) submitting.getValue()) return;
        Boolean busy = Boolean.TRUE;
        // Set before launching, so a second call during the claim returns early and the buttons
        // disable.
        submitting.updateState(null, busy);
        Boolean noError = Boolean.FALSE;
        EventBus errors = this.errorFlow;
        // Clears an earlier failure so the error line hides during the new attempt.
        errors.updateState(null, noError);

        CloseableScope scope = ViewModelKt.getViewModelScope(this);
        // Runs in the view model scope, so the block is cancelled when the view model is cleared.
        BuildersKt.launch(scope, null, null, new SuspendBlock(onClaimed, this, null), 3);
    }

}
