/*
 * The constructor does all the wiring and the instance only exposes the results. entitlementFlow
 * combines a preference flow, the billing state and the promotional flow after a StepFlow and
 * refresh transform, and stateFlow shares that combined flow in its own scope.
 */
package app.billing2;

import app.compare.ComparisonUtils;
import app.coroutines.BuildersKt;
import app.coroutines.DispatcherDefaults;
import database.AppPreferences;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowKt;
import app.flow.FlowTransform;
import app.flow.SharingPolicy;
import kotlinx.coroutines.flow.StateFlow;
import app.util.Intrinsics;
import app.util3.BatchActions;

/** Combines preference, billing and promotional sources into entitlement flows. */
public final class EntitlementFlows {
    public final StateFlow billingStatus;
    public final SubscriptionManager billing;
    public final StepFlow entitlementFlow;
    public final StateFlow stateFlow;

    public EntitlementFlows(AppPreferences prefs, SubscriptionManager billing, ReferralRewards rewards) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        Flow promotionalFlow = rewards.promotionalFlow();
        Intrinsics.checkNotNullParameter(promotionalFlow, "promotional");
        this.billing = billing;
        // The promotional flow is wrapped in StepFlow with argument 5 and then in the refresh
        // transform before it joins the combine.
        this.entitlementFlow = ComparisonUtils.combine(prefs.preferenceFlow19, billing.billingState, new FlowTransform(new RefreshSuspendLambda(), new StepFlow(promotionalFlow, 5)));
        this.billingStatus = billing.connectedFlow;
        // stateIn starts at false, so collectors see no entitlement until the combined flow emits;
        // the scope gets its own Job on the default dispatcher, and this class never cancels it.
        this.stateFlow = FlowKt.stateIn(this.entitlementFlow, BuildersKt.newScope(BatchActions.plusContext(BuildersKt.newJob(), DispatcherDefaults.defaultDispatcher)), SharingPolicy.policy, Boolean.FALSE);
    }
}
