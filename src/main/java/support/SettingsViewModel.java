/*
 * Exposes settings preferences, billing status and rewards to the settings UI as StateFlows. It
 * also starts background setting changes through launchAction. Preference-backed flows are turned
 * into StateFlows in viewModelScope with an explicit initial value, so the UI has a value before
 * the first emission. Billing and trial flows are taken directly from their owners. Because
 * everything runs in viewModelScope, the collection stops when the ViewModel is cleared.
 */
package support;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.data.AppPreferences;
import app.data.FileEntryRepository;
import app.data.HistoryRepository;
import app.data.TrialRepository;
import app.document2.ArchiveCache;
import app.home.CoroutineTask;
import app.worker.Transformer;
import billing2.BillingManager;
import billing2.CacheLookupContinuation;
import billing2.StoreSyncController;
import billing2.SubscriptionStateHolder;
import billing2.TransformingFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import model2.ConversionResult;
import model2.Coroutines;

public final class SettingsViewModel extends androidx.lifecycle.ViewModel implements SettingsActions {
    public final AppPreferences preferences;
    public final FileEntryRepository fileStore;
    public final HistoryRepository videoHistory;
    public final Context context;
    public final BillingManager billing;
    public final ArchiveCache stager;
    public final StateFlow proState;
    public final StateFlow trialState;
    public final StateFlow hasActiveSubscriptionState;
    public final StateFlow purchaseParamsState;
    public final StateFlow purchaseStatusState;
    public final StateFlow flowInProgressState;
    public final StateFlow themeState;
    public final StateFlow darkModeState;
    public final StateFlow notifyState;
    public final StateFlow historyState;
    public final StateFlow syncState;
    public final StateFlow cacheState;
    public final StateFlow rewardsState;

    public SettingsViewModel(AppPreferences prefs, FileEntryRepository files, TrialRepository trial, HistoryRepository videoHistory, Context appContext, BillingManager billing, ArchiveCache stager, SubscriptionStateHolder pro, StoreSyncController rewards) {
        super();
        // Each dependency is null-checked by name before any field is assigned, so a missing one
        // fails construction right away.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(trial, "trial");
        Intrinsics.checkNotNullParameter(videoHistory, "videoHistory");
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(stager, "stager");
        Intrinsics.checkNotNullParameter(pro, "pro");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        this.preferences = prefs;
        this.fileStore = files;
        this.videoHistory = videoHistory;
        this.context = appContext;
        this.billing = billing;
        this.stager = stager;
        // The rewards value combines two sources of the rewards controller through a Transformer,
        // and it reads 0L until the first combined value arrives.
        this.rewardsState = FlowKt.stateIn(new Transformer(rewards.combinedState, rewards.lastUpdatedSource, new CacheLookupContinuation(3, 1, null)), ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), 0L);
        // The stored theme setting is mapped through TransformingFlow and shows ThemeMode.System
        // until the mapped flow emits.
        this.themeState = FlowKt.stateIn(new TransformingFlow(prefs.settingFlow10, 12), ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), ThemeMode.System);
        this.notifyState = FlowKt.stateIn(prefs.settingFlow26, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(false));
        this.syncState = FlowKt.stateIn(prefs.settingFlow25, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(false));
        FlowKt.stateIn(prefs.settingFlow9, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(false));
        FlowKt.stateIn(pro.entitlementFlow, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(false));
        this.proState = FlowKt.stateIn(pro.billingEvents, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(false));
        // These billing and trial StateFlows are passed through as they are, so their initial
        // values and update timing belong to BillingManager and TrialRepository.
        this.hasActiveSubscriptionState = billing.hasActiveSubscriptionFlow;
        this.purchaseParamsState = billing.purchaseParamsFlow;
        this.trialState = trial.trialState;
        this.purchaseStatusState = billing.purchaseStatusFlow;
        this.flowInProgressState = billing.flowInProgressFlow;
        // Dark mode and history start as true, while the cache setting starts as false like the
        // other preference flags.
        this.darkModeState = FlowKt.stateIn(prefs.settingFlow17, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(true));
        this.historyState = FlowKt.stateIn(prefs.settingFlow0, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(true));
        this.cacheState = FlowKt.stateIn(prefs.settingFlow13, ViewModelKt.getViewModelScope(this), ze.q0_2.a(2), Boolean.valueOf(false));
    }

    /**
     * Launches a CoroutineTask that captures the task, this view model and the checker in
     * viewModelScope. The task is therefore cancelled when the ViewModel is cleared, and the
     * ConversionResult from Coroutines.launch is returned.
     */
    public final ConversionResult launchAction(Function1 checker, Function1 task) {
        return Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new CoroutineTask(task, this, checker, null), 3);
    }
}
