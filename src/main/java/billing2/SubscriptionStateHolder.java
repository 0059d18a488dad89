/*
 * Builds the entitlement state by passing a preference setting flow, the billing manager's UI
 * state flow and the rewards controller's state to ImageDecoder2.combine, and exposes the result
 * as a StateFlow. All wiring happens once in the constructor.
 */
package billing2;

import app.cache.ImageDecoder2;
import app.data.AppPreferences;
import app.data.CollectorDispatcher;
import app.navigation.ViewerHelpers;
import app.viewer.MultiModeLambda;
import kotlinx.coroutines.flow.Flow;
import ze.Flow2;
import ze.FlowStates;
import kotlinx.coroutines.flow.StateFlow;
import ze.SharingPolicy;
import geom.Intrinsics;
import model2.Coroutines;
import model2.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Combines preferences, billing state and promotional rewards into the entitlement state.
 */
public final class SubscriptionStateHolder {
    public final BillingManager billing;
    public final TransformingFlow entitlementFlow;
    public final StateFlow billingEvents;
    public final StateFlow entitlementState;

    public SubscriptionStateHolder(AppPreferences prefs, BillingManager billing, StoreSyncController rewards) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Flow promotional = rewards.getState();
        // The rewards controller's state is checked too, because it feeds the combined flow.
        Intrinsics.checkNotNullParameter(promotional, "promotional");
        this.billing = billing;
        // Each holder gets its own job on the default dispatcher, and that scope hosts the
        // StateFlow.
        CoroutineScope scope = Coroutines.createScope(ViewerHelpers.plusContext(Coroutines.newJob(), Dispatchers.DEFAULT));

        CollectorDispatcher settingFlow19 = prefs.settingFlow19;
        StateFlow uiStateFlow = billing.uiStateFlow;
        // The promotional state passes through TransformingFlow and then Flow2 before it joins the
        // other two inputs.
        TransformingFlow inner = new TransformingFlow(promotional, 5);
        Flow2 folded = new Flow2(new MultiModeLambda(), inner);

        this.entitlementFlow = ImageDecoder2.combine(settingFlow19, uiStateFlow, folded);
        // This field is the billing manager's isConnectedFlow itself, not a new flow.
        this.billingEvents = billing.isConnectedFlow;
        // Boolean.FALSE is passed as the initial value.
        this.entitlementState = FlowStates.stateIn(this.entitlementFlow, scope, SharingPolicy.DEFAULT, Boolean.FALSE);
    }
}
