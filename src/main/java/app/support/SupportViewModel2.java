/*
 * A view model that gathers app state into StateFlows for the UI and launches work on request.
 * Each preference flow becomes a StateFlow with the same scope and start policy and its own
 * starting value. The billing flows and the trial state are exposed as they are. launchAction
 * starts tasks in the same scope the flows use.
 */
package app.support;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import app.util.Intrinsics;

import app.billing2.EntitlementFlows;
import app.billing2.ReferralRewards;
import app.billing2.Storage;
import app.billing2.SubscriptionManager;

import database.AppPreferences;
import database.DelegatingFlow;
import database.ExportScope;
import database.FileRepository;
import database.HistoryStore;
import database.TrialRepository;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import ne.CombinedFlow;
import ne.FlowKt;
import ne.StartPolicies;
import kotlinx.coroutines.flow.StateFlow;

import app.document3.DurableCache;

import kotlin.jvm.functions.Function1;

public final class SupportViewModel2 extends ViewModel {
    public final Context appContext;
    public final SubscriptionManager billing;
    public final StateFlow billingHistory;
    public final StateFlow billingPrices;
    public final StateFlow billingProducts;
    public final StateFlow billingSubscription;
    public final StateFlow hasRated;
    public final StateFlow notificationsEnabled;
    public final StateFlow onboardingDone;
    public final FileRepository files;
    public final StateFlow proStatus;
    public final AppPreferences prefs;
    public final StateFlow rewardsState;
    public final StateFlow showTips;
    public final StateFlow syncState;
    public final StateFlow analyticsEnabled;
    public final DurableCache stager;
    public final StateFlow themeDark;
    public final StateFlow trialState;
    public final HistoryStore videoHistory;

    /**
     * All nine dependencies are null-checked before anything is stored or derived from them.
     */
    public SupportViewModel2(AppPreferences prefs, FileRepository files, TrialRepository trial, HistoryStore videoHistory, Context appContext, SubscriptionManager billing, DurableCache stager, EntitlementFlows pro, ReferralRewards rewards) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(trial, "trial");
        Intrinsics.checkNotNullParameter(videoHistory, "videoHistory");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(stager, "stager");
        Intrinsics.checkNotNullParameter(pro, "pro");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        this.prefs = prefs;
        this.files = files;
        this.videoHistory = videoHistory;
        this.appContext = appContext;
        this.billing = billing;
        this.stager = stager;
        // Rewards combine the reward state flow and the reward event flow, starting from 0L until
        // they emit.
        this.rewardsState = FlowKt.stateIn(new CombinedFlow(rewards.rewardsFlow, rewards.rewardEvents, new Storage(3, 1, null)), v0_2.g(this), StartPolicies.of(2), 0L);
        // Starts at ExportScope.System until the stored export scope arrives.
        this.syncState = FlowKt.stateIn(prefs.exportScope, v0_2.g(this), StartPolicies.of(2), ExportScope.System);
        DelegatingFlow hasNotch = prefs.onboardingDone;
        Boolean bool = Boolean.FALSE;
        // Onboarding, notifications, analytics and tips start as false until the stored value
        // arrives; dark theme and hasRated start as true.
        this.onboardingDone = FlowKt.stateIn(hasNotch, v0_2.g(this), StartPolicies.of(2), bool);
        this.notificationsEnabled = FlowKt.stateIn(prefs.notificationsEnabled, v0_2.g(this), StartPolicies.of(2), bool);
        this.analyticsEnabled = FlowKt.stateIn(prefs.analyticsEnabled, v0_2.g(this), StartPolicies.of(2), bool);
        FlowKt.stateIn(pro.entitlementFlow, v0_2.g(this), StartPolicies.of(2), bool);
        this.proStatus = FlowKt.stateIn(pro.billingStatus, v0_2.g(this), StartPolicies.of(2), bool);
        // The billing product, price, subscription and history flows and the trial state are
        // already StateFlows and are shared directly, so they keep their sources' start behaviour.
        this.billingProducts = billing.restoringFlow;
        this.billingPrices = billing.pricesFlow;
        this.trialState = trial.state;
        this.billingSubscription = billing.subscriptionFlow;
        this.billingHistory = billing.historyFlow;
        DelegatingFlow isContentImmersive = prefs.themeDark;
        Boolean bool2 = Boolean.TRUE;
        this.themeDark = FlowKt.stateIn(isContentImmersive, v0_2.g(this), StartPolicies.of(2), bool2);
        this.hasRated = FlowKt.stateIn(prefs.hasRated, v0_2.g(this), StartPolicies.of(2), bool2);
        this.showTips = FlowKt.stateIn(prefs.showTips, v0_2.g(this), StartPolicies.of(2), bool);
    }

    /**
     * Starts an OpenerTask built from handler, this view model and action in the same scope as the
     * flows, and returns its Job so callers can cancel or await it.
     */
    public final Job launchAction(Function1 action, Function1 handler) {
        return BuildersKt.launch(v0_2.g(this), null, null, new OpenerTask(handler, this, action, null), 3);
    }
}
