/*
 * Drives in-app purchasing through the Play Billing library. It connects a billing client, loads
 * details for one subscription product and one one-time product, queries owned purchases,
 * acknowledges them, launches purchase flows and restores, and tracks a trial and a thirty-day
 * session window. Public methods and library callbacks change the shared mutable fields, then
 * write results into MutableStateFlow fields that are exposed read-only through paired StateFlow
 * fields. Delayed or repeated work runs as tasks started with scope, and their Job handles are
 * kept so the next request can cancel them; the generation counters bumped beside those
 * cancellations are passed into the replacement tasks. Requests made while the client is not ready
 * are parked in startRequest, pendingRestore or recoverOnConnect, and connect replays them when it
 * finds the client ready.
 */
package app.billing2;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.InAppMessageCallback;
import app.core.TaggedHolder;
import app.offers.OfferMatching;
import app.plans.SelectPlanHelper;
import app.recovery.RecoveryRules;
import app.registry.BillingRegistry;
import app.registry.RegistrySnapshot;
import app.retry.RetryBudget;
import app.ripple.SuspendBlock;
import app.selection.PlanRules;
import app.billing2.SuspendTask3;
import app.timing.FlowStates;
import app.timing.SessionTiming;
import app.ui.CacheTaskContinuation;
import app.validation.PurchaseValidator;
import database.AppPreferences;
import postscript.AppContainerProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The controller is its own PurchasesUpdatedListener: the constructor passes itself to
 * createClient, and onPurchasesUpdated hands each update to a task on scope.
 */
public final class BillingClientController implements PurchasesUpdatedListener {
    /**
     * Wall-clock start of the current session, set by beginSession only when a session exists;
     * refreshSession falls back to it for the thirty-day test when savedSession is null.
     */
    public long startTime;
    public boolean active;
    /**
     * Zero means no trial is running: resetTrial writes zero, and startTrial clamps its start time
     * to at least 1 so that a started trial reads as positive.
     */
    public long trialStart;
    /**
     * Bumped by every resetTrial, so tasks created before a reset carry an older number than tasks
     * created after it.
     */
    public long trialGeneration;
    public kotlinx.coroutines.Job expiryJob;
    public kotlinx.coroutines.Job pendingFlowJob;
    public kotlinx.coroutines.Job refreshJob;
    public long productQueryGeneration;
    public String accountId;
    /**
     * Nesting depth of batch calls; publishUiState returns without publishing while this is
     * non-zero.
     */
    public int batchDepth;
    public boolean connecting;
    /**
     * Plan record picked by matchRequestedPlan after a launched subscription shows up as a new
     * order key; updateSelectedPlan reads it together with the ownership order key.
     */
    public SubscriptionPlanRecord pendingSelection;
    public boolean unavailable;
    /**
     * Set by a successful launch for Monthly or Annual (null for Lifetime); matchRequestedPlan
     * clears it once the matching new order key is found, so the match happens once per launch.
     */
    public PlanType requestedPlan;
    /**
     * Ownership order key captured at launch time, so matchRequestedPlan can tell the keys that
     * existed before the launch from the new ones.
     */
    public String requestedOrderKey;
    public boolean lifetimeLoaded;
    public kotlinx.coroutines.Job retryJob;
    public boolean subscriptionsLoaded;
    public long retryGeneration;
    public boolean lifetimeFailed;
    /**
     * The purchase query currently in flight; onPurchasesResult compares by identity and drops
     * results whose query object is no longer this one.
     */
    public ActivePurchaseQuery activeQuery;
    public boolean subscriptionsFailed;
    /**
     * Set by refresh while a plain query (no restore, no ticket) is in flight; onPurchasesResult
     * then issues a fresh check instead of trusting the result it just got.
     */
    public boolean queryStale;
    public kotlinx.coroutines.Job queryJob;
    /**
     * Set by refresh when the client is not ready but a purchase is pending; connect reads it
     * once, turns it into a recovery check, and clears it.
     */
    public boolean recoverOnConnect;
    /**
     * Purchase request parked by launchPurchase until product details and ownership are known;
     * resumeStart and startPurchaseFlow consume it, and clearStartRequest clears it only when
     * given this same holder.
     */
    public TaggedHolder startRequest;
    public ProFlowState productError;
    /**
     * True from the moment connect starts a connection attempt until connect finds the client
     * ready, so repeated connect calls in between start no second attempt.
     */
    public boolean connectPending;
    public long connectGeneration;
    public kotlinx.coroutines.Job connectTimeoutJob;
    public kotlinx.coroutines.Job reconnectJob;
    /**
     * Restore request parked while the client is not ready; connect turns a non-null value into a
     * restore check and then sets it back to null.
     */
    public PendingRestore pendingRestore;
    public ActiveRestoreQuery activeRestore;
    /**
     * Reset to 0 by every fresh user action and by a successful connect; scheduleReconnect
     * increments it so retryDecision sees how many reconnects already happened.
     */
    public int retryAttempt;
    public WeakReference activityRef;
    public boolean started;
    public boolean inAppMessagesShown;
    public long lifetimeQueryGeneration;
    public kotlinx.coroutines.Job productTimeoutJob;
    /**
     * A billing flow was launched (or reported already owned) and its outcome is not yet settled;
     * recovery checks, start gating and isRestoreBusy all depend on it.
     */
    public boolean purchasePending;
    public String purchaseToken;
    /**
     * Incremented on each launch and each time a pending purchase ends; startRecovery hands its
     * value to the recovery task together with purchaseToken.
     */
    public long purchaseCounter;
    public SubscriptionChronology savedSession;
    public kotlinx.coroutines.Job checkJob;
    public kotlinx.coroutines.Job recoveryJob;
    public long recoveryGeneration;
    public kotlinx.coroutines.Job stateJob;
    public kotlinx.coroutines.Job ownershipJob;
    public boolean hasSession;
    public final BillingStore billingStore;
    public final BillingEnvironment clientFactory;
    public final BillingEnvironment wallClock;
    public final kotlinx.coroutines.sync.Mutex scope;
    public final PlanRecordFactory planRecordFactory;
    public final kotlin.jvm.functions.Function0 onFlowLaunched;
    public final kotlin.jvm.functions.Function1 purchaseValidator;
    public final kotlinx.coroutines.flow.MutableStateFlow lifetimeDetails;
    public final kotlinx.coroutines.flow.StateFlow lifetimeDetailsFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow entitledState;
    public final kotlinx.coroutines.flow.StateFlow entitledFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow entitlementKnownState;
    public final kotlinx.coroutines.flow.MutableStateFlow subscriptionDetails;
    public final kotlinx.coroutines.flow.StateFlow subscriptionDetailsFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow sessionValidState;
    public final kotlinx.coroutines.flow.StateFlow sessionValidFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow hasSessionState;
    public final kotlinx.coroutines.flow.MutableStateFlow sessionCheckedState;
    public final kotlinx.coroutines.flow.MutableStateFlow retryCountState;
    public final MappedFlow retryCountFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow entitlementState;
    public final kotlinx.coroutines.flow.StateFlow entitlementFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow productsFailedState;
    public final kotlinx.coroutines.flow.StateFlow productsFailedFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow lifetimeAvailability;
    public final kotlinx.coroutines.flow.StateFlow lifetimeAvailabilityFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow subscriptionAvailability;
    public final kotlinx.coroutines.flow.StateFlow subscriptionAvailabilityFlow;
    /**
     * Chosen per product query: retryProducts passes true, background reloads pass false;
     * updateProductAvailability passes it on when resolving the flow state.
     */
    public boolean reportErrors;
    public final kotlinx.coroutines.flow.MutableStateFlow connectionState;
    public final kotlinx.coroutines.flow.MutableStateFlow flowState;
    public final kotlinx.coroutines.flow.StateFlow flowStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow restoringState;
    public final kotlinx.coroutines.flow.StateFlow restoringFlow;
    public final QueryHolder queryHolder;
    public final RetryBudget recoveryBudget;
    public final BillingRegistry queryRegistry;
    public OwnershipState ownership;
    public final kotlinx.coroutines.flow.MutableStateFlow pendingPurchaseState;
    public final kotlinx.coroutines.flow.StateFlow pendingPurchaseFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow ownedState;
    public final kotlinx.coroutines.flow.StateFlow ownedFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow suspendedState;
    public final kotlinx.coroutines.flow.StateFlow suspendedFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow activeState;
    public final kotlinx.coroutines.flow.StateFlow activeFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedPlanState;
    public final kotlinx.coroutines.flow.StateFlow selectedPlanFlow;
    public final RetryBudget retryBudget;
    public final kotlinx.coroutines.flow.MutableStateFlow loadState;
    public final kotlinx.coroutines.flow.StateFlow loadStateFlow;
    public BillingClientWrapper client;
    /**
     * Tracks purchase tokens under acknowledgement: keys holds tokens with work in progress,
     * expiries holds insertion times, and evictExpired is run with the cache clock before each
     * read or write under cache.lock.
     */
    public final ExpiringKeyCache acknowledgeCache;
    public final BillingRegistry acknowledgeStore;
    /**
     * One acknowledge timeout job per purchase token; acknowledge removes and cancels the old job
     * before storing a new one, and cancelAcknowledge removes it.
     */
    public final LinkedHashMap acknowledgeJobs;

    /**
     * Creates every state holder before createClient and before any task is started, so callbacks
     * and tasks that read these flows find them set; the two retry budgets and the registries are
     * separate instances.
     */
    public BillingClientController(Context context, AppPreferences preferences, PendingOpens pendingOpens) {
        BillingStore store = new BillingStore(preferences, pendingOpens, new StoreContext(context));
        BillingEnvironment factory = new BillingEnvironment(context, 0);
        BillingEnvironment clock = new BillingEnvironment(context, 1);
        kotlinx.coroutines.sync.Mutex newScope = PlanRules.createScope();
        ContextAction launchedAction = new ContextAction(context, 0);
        PurchaseValidator validator = new PurchaseValidator(20);
        billingStore = store;
        this.clientFactory = factory;
        wallClock = clock;
        scope = newScope;
        planRecordFactory = PlanRecordFactory.INSTANCE;
        onFlowLaunched = launchedAction;
        purchaseValidator = validator;
        lifetimeDetails = ne.h_2.b(null);
        lifetimeDetailsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(lifetimeDetails);
        Boolean falseValue = Boolean.FALSE;
        entitledState = ne.h_2.b(falseValue);
        entitledFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(entitledState);
        this.entitlementKnownState = ne.h_2.b(falseValue);
        subscriptionDetails = ne.h_2.b(null);
        subscriptionDetailsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(subscriptionDetails);
        sessionValidState = ne.h_2.b(falseValue);
        sessionValidFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(sessionValidState);
        hasSessionState = ne.h_2.b(falseValue);
        sessionCheckedState = ne.h_2.b(falseValue);
        retryCountState = ne.h_2.b(0);
        retryCountFlow = new MappedFlow(0, retryCountState);
        entitlementState = ne.h_2.b(new BillingEntitlementSnapshot());
        entitlementFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(entitlementState);
        productsFailedState = ne.h_2.b(falseValue);
        productsFailedFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(productsFailedState);
        AvailabilityState loading = AvailabilityState.Loading;
        lifetimeAvailability = ne.h_2.b(loading);
        lifetimeAvailabilityFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(lifetimeAvailability);
        subscriptionAvailability = ne.h_2.b(loading);
        subscriptionAvailabilityFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(subscriptionAvailability);
        reportErrors = true;
        connectionState = ne.h_2.b(ConnectionState.Idle);
        flowState = ne.h_2.b(null);
        flowStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(flowState);
        restoringState = ne.h_2.b(falseValue);
        restoringFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(restoringState);
        queryHolder = new QueryHolder();
        recoveryBudget = new RetryBudget(1);
        queryRegistry = new BillingRegistry(4);
        ownership = new OwnershipState();
        pendingPurchaseState = ne.h_2.b(falseValue);
        pendingPurchaseFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(pendingPurchaseState);
        ownedState = ne.h_2.b(falseValue);
        ownedFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(ownedState);
        suspendedState = ne.h_2.b(falseValue);
        suspendedFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(suspendedState);
        activeState = ne.h_2.b(falseValue);
        activeFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(activeState);
        uiState = ne.h_2.b(null);
        uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(uiState);
        selectedPlanState = ne.h_2.b(null);
        selectedPlanFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(selectedPlanState);
        retryBudget = new RetryBudget(1);
        loadState = ne.h_2.b(LoadState.Loading);
        loadStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(loadState);
        // The controller is passed as the purchases listener, so purchase updates for this client
        // arrive in onPurchasesUpdated.
        client = this.clientFactory.createClient(this);
        ke.a0_2.w(scope, null, null, new CacheTaskContinuation(this, null, 7), 3);
        ke.a0_2.w(scope, null, null, new CacheWorker(this, null, 0), 3);
        ke.a0_2.w(scope, null, null, new CacheJanitor(this, null, 0), 3);
        // Read while trialGeneration still holds its initial zero, so this RetryTask carries
        // generation 0 and a later resetTrial makes it older than any newer task.
        long generation = trialGeneration;
        ke.a0_2.w(scope, null, null, new RetryTask(this, generation, null, 0), 3);
        ke.a0_2.w(scope, null, null, new SuspendBlock(this, null, 5), 3);
        acknowledgeCache = new ExpiringKeyCache();
        acknowledgeStore = new BillingRegistry(2);
        acknowledgeJobs = new LinkedHashMap<>();
    }

    /**
     * Marks the controller active and records whether a paid session exists, stamping a fresh
     * chronology when it does; a restart of the ownership job happens only when
     * shouldRestartSession says so for the old and new state, and the call ends by recomputing
     * session validity and publishing a snapshot.
     */
    public static void beginSession(BillingClientController controller, boolean withSession) {
        BillingEnvironment clock = controller.wallClock;
        long now = clock.currentTimeMillis();
        kotlinx.coroutines.flow.MutableStateFlow flowState = controller.flowState;
        // Evaluated before active and hasSession are overwritten below, so it compares the
        // previous state with the requested one.
        boolean restart = SessionTiming.shouldRestartSession(controller.active, controller.hasSession, withSession);
        kotlinx.coroutines.Job refresh = controller.refreshJob;
        if (refresh != null) {
            refresh.cancel(null);
        }
        controller.refreshJob = null;
        // Called with false so the trial reset itself starts no CacheWorker task; any trial timer
        // still running is cancelled here.
        controller.resetTrial(false);
        controller.active = true;
        controller.hasSession = withSession;
        if (withSession) {
            controller.startTime = now;
            controller.savedSession = new SubscriptionChronology(now, clock.elapsedRealtime(), clock.bootCount());
        }
        if (restart) {
            kotlinx.coroutines.Job ownershipJob = controller.ownershipJob;
            if (ownershipJob != null) {
                ownershipJob.cancel(null);
            }
            SubscriptionChronology saved = controller.savedSession;
            // Without a saved chronology a placeholder with -1 elapsed time and boot count is
            // built from now, so the DelayedAction still gets a non-null chronology.
            SubscriptionChronology session = saved == null ? new SubscriptionChronology(now, -1L, -1, 0L, false) : saved;
            controller.ownershipJob = controller.startOwnershipJob(new DelayedAction(controller, withSession, now, session, null), withSession);
        }
        kotlinx.coroutines.flow.MutableStateFlow hasSessionState = controller.hasSessionState;
        Boolean sessionValue = withSession;
        hasSessionState.setValue(sessionValue);
        // refreshSession may set SubscriptionCheckRequired when the new session is not valid; the
        // next check runs after it, so with withSession true that state is cleared again before
        // the snapshot is published.
        refreshSession(controller);
        if (withSession && flowState.getValue() == ProFlowState.SubscriptionCheckRequired) {
            flowState.setValue(null);
        }
        kotlinx.coroutines.flow.MutableStateFlow sessionChecked = controller.sessionCheckedState;
        Boolean trueValue = Boolean.TRUE;
        sessionChecked.setValue(trueValue);
        controller.publishUiState();
    }

    // Default-argument helper for requestPurchaseCheck: bits 2, 4 and 8 select defaults for token, recovery and keepResults.
    public static void connectWith(BillingClientController controller, boolean restore, String token, boolean recovery, boolean keepResults, int mask) {
        // Example: mask 14 sets bits 2, 4 and 8, giving requestPurchaseCheck(null, restore, false,
        // false); mask 10 keeps the caller's recovery flag, mask 6 keeps keepResults, and mask 2
        // keeps both.
        controller.requestPurchaseCheck((mask & 2) != 0 ? null : token, restore, (mask & 4) != 0 ? false : recovery, (mask & 8) != 0 ? false : keepResults);
    }

    /**
     * Advances the saved chronology to the current boot count, wall time and elapsed realtime,
     * derives sessionValidState from it, then replaces pendingFlowJob with a timer for the end of
     * the thirty-day window while the session is valid.
     */
    public static void refreshSession(BillingClientController controller) {
        kotlinx.coroutines.sync.Mutex scope = controller.scope;
        BillingEnvironment clock = controller.wallClock;
        long now = clock.currentTimeMillis();
        kotlinx.coroutines.flow.MutableStateFlow sessionValid = controller.sessionValidState;
        SubscriptionChronology saved = controller.savedSession;
        SubscriptionChronology session;
        if (saved != null) {
            long elapsed = clock.elapsedRealtime();
            // The chronology is rebuilt from the current clock readings and stored back before
            // validity is judged, so isActive and elapsedMillis below both see the same advanced
            // value.
            session = saved.advance(clock.bootCount(), now, elapsed);
        } else {
            session = null;
        }
        controller.savedSession = session;
        boolean isActive = controller.active;
        boolean valid;
        // Valid needs active and hasSession plus either an active chronology or, when none is
        // saved, a startTime within thirty days of now; every other combination yields false.
        if (isActive && controller.hasSession
                && (session != null ? session.isActive() : SessionTiming.isWithinThirtyDays(controller.startTime, now))) {
            valid = true;
        } else {
            valid = false;
        }
        SubscriptionChronology current = controller.savedSession;
        if (current != null && controller.hasSession) {
            kotlinx.coroutines.Job check = controller.checkJob;
            // At most one check task runs at a time: a new SuspendTask3 is started only when the
            // previous checkJob is missing or finished.
            if (check == null || !check.isActive()) {
                long start = controller.startTime;
                controller.checkJob = ke.a0_2.w(scope, null, null, new SuspendTask3(1, start, controller, current, null), 3);
            }
        }
        Boolean validValue = valid;
        sessionValid.setValue(validValue);
        // An active controller whose session just turned invalid asks the UI for a subscription
        // check; valid or inactive states leave flowState untouched here.
        if (controller.active && controller.hasSession && !valid) {
            kotlinx.coroutines.flow.MutableStateFlow flowState = controller.flowState;
            flowState.setValue(ProFlowState.SubscriptionCheckRequired);
        }
        controller.publishUiState();
        kotlinx.coroutines.Job pending = controller.pendingFlowJob;
        if (pending != null) {
            pending.cancel(null);
        }
        controller.pendingFlowJob = null;
        if (controller.active && controller.hasSession && (Boolean) sessionValid.getValue()) {
            SubscriptionChronology latest = controller.savedSession;
            long delay;
            if (latest != null) {
                // Thirty days in milliseconds.
                delay = 2592000000L - latest.elapsedMillis();
                if (delay < 0L) {
                    delay = 0L;
                }
            } else {
                Long remaining = SessionTiming.thirtyDayRemainingMillis(controller.startTime, now);
                // No remaining time means no timer; pendingFlowJob has already been cancelled and
                // nulled above, so nothing is scheduled.
                if (remaining == null) {
                    return;
                }
                delay = remaining;
            }
            controller.pendingFlowJob = ke.a0_2.w(scope, null, null, new SuspendTask2(controller, delay, null, 2), 3);
        }
    }

    /**
     * Replaces expiryJob with a SuspendTask2 of kind 0 that waits the remaining grace time; when
     * graceRemainingMillis returns null the existing expiryJob is left running.
     */
    public static void scheduleTrialCheck(BillingClientController controller) {
        long now = controller.wallClock.currentTimeMillis();
        Long remaining = SessionTiming.graceRemainingMillis(controller.trialStart, now, controller.active, controller.hasSession);
        if (remaining != null) {
            long delay = remaining;
            kotlinx.coroutines.Job expiry = controller.expiryJob;
            if (expiry != null) {
                expiry.cancel(null);
            }
            controller.expiryJob = ke.a0_2.w(controller.scope, null, null, new SuspendTask2(controller, delay, null, 0), 3);
        }
    }

    /**
     * Handles a user restore: with a pending purchase it may restart ownership recovery;
     * otherwise, when no restore is running, it resets retries, shows CheckingPurchases, drops any
     * parked start request and old restore, and runs a restore check now or parks it for connect.
     */
    public static void reconnectIfNeeded(BillingClientController controller) {
        kotlinx.coroutines.flow.MutableStateFlow restoring = controller.restoringState;
        if (controller.purchasePending) {
            controller.retryAttempt = 0;
            // Recovery restarts only when the budget still allows a retry; with the budget spent
            // the pending purchase path returns without changing any state.
            if (RecoveryRules.decide(controller.recoveryBudget.canRetry()) == RecoveryDecision.RestartOwnershipRecovery) {
                controller.startRecovery(true);
                return;
            }
        } else if (!(Boolean) restoring.getValue() && !controller.isRestoreBusy()) {
            controller.retryAttempt = 0;
            controller.cancelRetry(true);
            restoring.setValue(Boolean.TRUE);
            kotlinx.coroutines.flow.MutableStateFlow connection = controller.connectionState;
            connection.m(null, FlowStates.connectionFor((ConnectionState) connection.getValue(), controller.client.isReady()));
            kotlinx.coroutines.flow.MutableStateFlow flowState = controller.flowState;
            flowState.setValue(ProFlowState.CheckingPurchases);
            if (controller.startRequest != null) {
                controller.releaseTokens(null, null);
            }
            controller.startRequest = null;
            controller.cancelRestore();
            if (!controller.client.isReady()) {
                PendingRestore pending = controller.pendingRestore;
                if (pending != null) {
                    controller.releaseTokens(pending.token(), null);
                }
                // A PendingRestore with a null token is enough for connect to run a restore check
                // once the client is ready, since connect only tests it for null.
                controller.pendingRestore = new PendingRestore(null);
                controller.connect();
                return;
            }
            PendingRestore pending = controller.pendingRestore;
            if (pending != null) {
                controller.releaseTokens(pending.token(), null);
            }
            controller.pendingRestore = null;
            // Mask 12 passes restore true with recovery and keepResults forced to false, so the
            // restore always marks ownership as loading and queries both product types.
            connectWith(controller, true, null, false, false, 12);
        }
    }

    /**
     * Same timing as scheduleTrialCheck but the replacement task is a SuspendTask2 of kind 1; both
     * share expiryJob, so whichever runs last replaces the other's timer.
     */
    public static void scheduleRenewalCheck(BillingClientController controller) {
        long now = controller.wallClock.currentTimeMillis();
        Long remaining = SessionTiming.graceRemainingMillis(controller.trialStart, now, controller.active, controller.hasSession);
        if (remaining != null) {
            long delay = remaining;
            kotlinx.coroutines.Job expiry = controller.expiryJob;
            if (expiry != null) {
                expiry.cancel(null);
            }
            controller.expiryJob = ke.a0_2.w(controller.scope, null, null, new SuspendTask2(controller, delay, null, 1), 3);
        }
    }

    /**
     * Runs four passes over one purchase list: acknowledged tokens stop being tracked and are
     * re-touched in the cache, suspended unacknowledged tokens are dropped, purchased
     * unacknowledged valid purchases are offered for acknowledgement, and while the cache still
     * holds entries, tracked tokens passing the same test are offered again.
     */
    public static final void processPurchases(BillingClientController controller, List list) {
        // Acknowledged purchases need no further acknowledgement work.
        ArrayList<Purchase> acknowledged = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Purchase purchase = (Purchase) iterator.next();
            if (purchase.isAcknowledged()) {
                acknowledged.add(purchase);
            }
        }
        // The second argument only sizes the new list's capacity; the list is filled by the loop
        // below.
        ArrayList<String> acknowledgedTokens = new ArrayList<>(ld.p_2.y0(acknowledged, 10));
        for (Purchase purchase : acknowledged) {
            acknowledgedTokens.add(purchase.getPurchaseToken());
        }
        for (String token : acknowledgedTokens) {
            controller.cancelAcknowledge(token);
        }
        ExpiringKeyCache cache = controller.acknowledgeCache;
        // Both maps are edited under cache.lock after evicting expired entries, so a concurrent
        // acknowledgeIfNew sees either the old or the fully updated state for these tokens.
        synchronized (cache.lock) {
            long now = ((Number) cache.clock.invoke()).longValue();
            cache.evictExpired(now);
            for (String token : acknowledgedTokens) {
                cache.expiries.remove(token);
                cache.keys.remove(token);
                cache.touch(now, token);
            }
        }
        // Suspended purchases that were never acknowledged are dropped from tracking.
        ArrayList<Purchase> suspended = new ArrayList<>();
        Iterator suspendedIterator = list.iterator();
        while (suspendedIterator.hasNext()) {
            Purchase purchase = (Purchase) suspendedIterator.next();
            if (purchase.isSuspended() && !purchase.isAcknowledged()) {
                suspended.add(purchase);
            }
        }
        ArrayList<String> suspendedTokens = new ArrayList<>(ld.p_2.y0(suspended, 10));
        for (Purchase purchase : suspended) {
            suspendedTokens.add(purchase.getPurchaseToken());
        }
        for (String token : suspendedTokens) {
            controller.cancelAcknowledge(token);
            ExpiringKeyCache suspendedCache = controller.acknowledgeCache;
            synchronized (suspendedCache.lock) {
                suspendedCache.evictExpired(((Number) suspendedCache.clock.invoke()).longValue());
                suspendedCache.expiries.remove(token);
                suspendedCache.keys.remove(token);
            }
        }
        // Purchased, valid purchases that are not yet acknowledged get acknowledged.
        ArrayList<Purchase> unacknowledged = new ArrayList<>();
        Iterator purchasedIterator = list.iterator();
        while (purchasedIterator.hasNext()) {
            Purchase purchase = (Purchase) purchasedIterator.next();
            // Purchase state 1 is the library's PURCHASED state; pending purchases and suspended
            // subscriptions are excluded, and isPurchaseValid runs the injected validator as the
            // last and costliest test.
            if (purchase.getPurchaseState() == 1 && !purchase.isSuspended() && !purchase.isAcknowledged()
                    && controller.isPurchaseValid(purchase)) {
                unacknowledged.add(purchase);
            }
        }
        for (Purchase purchase : unacknowledged) {
            controller.acknowledgeIfNew(purchase);
        }
        ExpiringKeyCache trackedCache = controller.acknowledgeCache;
        boolean empty;
        synchronized (trackedCache.lock) {
            trackedCache.evictExpired(((Number) trackedCache.clock.invoke()).longValue());
            empty = trackedCache.expiries.isEmpty();
        }
        // With nothing left in expiries no token can be tracked, so the fourth pass is skipped
        // entirely.
        if (!empty) {
            Set tracked = controller.acknowledgeCache.keySnapshot();
            ArrayList<Purchase> retried = new ArrayList<>();
            Iterator trackedIterator = list.iterator();
            while (trackedIterator.hasNext()) {
                Purchase purchase = (Purchase) trackedIterator.next();
                if (tracked.contains(purchase.getPurchaseToken()) && !purchase.isAcknowledged()
                        && purchase.getPurchaseState() == 1 && !purchase.isSuspended() && controller.isPurchaseValid(purchase)) {
                    retried.add(purchase);
                }
            }
            for (Purchase purchase : retried) {
                controller.acknowledgeIfNew(purchase);
            }
        }
    }

    /**
     * Attempts 0, 1 and 2 run another SyncCoroutine; at attempt 3 the token is forgotten, and
     * because forgetPurchase leaves its expiries entry, a later processPurchases can offer it
     * again through acknowledgeIfNew unless lastSeen holds it.
     */
    public static final void acknowledgeWithRetry(BillingClientController controller, Purchase purchase, int attempt) {
        String purchaseToken = purchase.getPurchaseToken();
        if (attempt < 3) {
            ke.a0_2.w(controller.scope, null, null, new SyncCoroutine(controller, attempt, purchaseToken, purchase, null), 3);
            return;
        }
        controller.forgetPurchase(purchaseToken);
    }

    /**
     * Copies each subscription offer of the product into a projection holding base plan id, offer
     * id, offer token and its pricing phases in library order; a product without subscription
     * offers yields an empty list.
     */
    public static ArrayList toOfferDetails(ProductDetails details) {
        Iterable subscriptionOfferDetails = details.getSubscriptionOfferDetails();
        if (subscriptionOfferDetails == null) {
            subscriptionOfferDetails = ld.v_2.h;
        }
        int offerCount = ld.p_2.y0(subscriptionOfferDetails, 10);
        ArrayList list = new ArrayList<>(offerCount);
        for (ProductDetails.SubscriptionOfferDetails offerDetails : (Iterable<ProductDetails.SubscriptionOfferDetails>) subscriptionOfferDetails) {
            String basePlanId = offerDetails.getBasePlanId();
            String offerId = offerDetails.getOfferId();
            String offerToken = offerDetails.getOfferToken();
            Iterable pricingPhaseList = offerDetails.getPricingPhases().getPricingPhaseList();
            int phaseCount = ld.p_2.y0(pricingPhaseList, 10);
            ArrayList pricingPhases = new ArrayList<>(phaseCount);
            for (ProductDetails.PricingPhase phase : (Iterable<ProductDetails.PricingPhase>) pricingPhaseList) {
                String formattedPrice = phase.getFormattedPrice();
                long priceAmountMicros = phase.getPriceAmountMicros();
                String priceCurrencyCode = phase.getPriceCurrencyCode();
                String billingPeriod = phase.getBillingPeriod();
                int recurrenceMode = phase.getRecurrenceMode();
                int billingCycleCount = phase.getBillingCycleCount();
                // Prices are kept both as micros and as the formatted string, so later code can
                // compare amounts without parsing localized text.
                pricingPhases.add(new OfferPhase(recurrenceMode, billingCycleCount, priceAmountMicros, formattedPrice,
                        priceCurrencyCode, billingPeriod));
            }
            list.add(new SubscriptionOfferProjection(basePlanId, offerId, offerToken, pricingPhases));
        }
        return list;
    }

    /**
     * Handles a failed connection attempt: it first stops the connect timeout and retry timer and
     * re-arms the trial and refresh timers, then either schedules a reconnect or gives up on every
     * parked request and marks products and ownership as failed.
     */
    public static final void handleConnectionFailure(BillingClientController controller, int responseCode) {
        kotlinx.coroutines.flow.MutableStateFlow flowState = controller.flowState;
        controller.cancelConnectTimeout();
        controller.cancelRetry(false);
        scheduleTrialCheck(controller);
        controller.updateRefreshJob();
        kotlinx.coroutines.flow.MutableStateFlow connection = controller.connectionState;
        connection.m(null, ConnectionState.Unavailable);
        // retryDecision sees retryAttempt before scheduleReconnect increments it, so each
        // scheduled reconnect raises the count used by the next failure.
        if (FlowStates.retryDecision(responseCode, controller.retryAttempt) == RetryDecision.Retry) {
            flowState.setValue(ProFlowState.Reconnecting);
            controller.scheduleReconnect();
            return;
        }
        // Read before clearStartRequest so the parked restore token can still be released after
        // the request fields are cleared.
        PendingRestore pending = controller.pendingRestore;
        controller.clearStartRequest(controller.startRequest);
        if (pending != null) {
            controller.releaseToken(pending.token());
        }
        controller.pendingRestore = null;
        kotlinx.coroutines.flow.MutableStateFlow restoring = controller.restoringState;
        Boolean falseValue = Boolean.FALSE;
        restoring.setValue(falseValue);
        controller.recoverOnConnect = false;
        controller.endPendingPurchase();
        controller.failProducts();
        controller.updateOwnership(controller.ownership, LoadState.Failed);
        flowState.setValue(ProFlowState.Unavailable);
        // The unavailable flag and its snapshot publish happen once; later failures still reset
        // state but skip publishUiState here.
        if (controller.unavailable) {
            return;
        }
        controller.unavailable = true;
        controller.publishUiState();
    }

    /**
     * Builds a price period for Monthly and then Annual from the product's offers; a plan with no
     * matching offer entry, or whose entry yields no period, is left out rather than added as
     * null.
     */
    public static ArrayList buildPlanPrices(ProductDetails details) {
        ArrayList offers = toOfferDetails(details);
        Iterable plans = w7.u_2.d0(new PlanType[]{PlanType.Monthly, PlanType.Annual});
        ArrayList prices = new ArrayList<>();
        for (PlanType plan : (Iterable<PlanType>) plans) {
            SubscriptionOfferProjection entry = SelectPlanHelper.selectPlanEntry(offers, plan);
            PeriodRecord period;
            if (entry != null) {
                period = SelectPlanHelper.buildPeriod(entry, plan);
            } else {
                period = null;
            }
            if (period != null) {
                prices.add(period);
            }
        }
        return prices;
    }

    /**
     * Runs when the trial timer fires: with a trial started and an active session it checks
     * purchases if no start, restore, query or pending purchase is in flight, otherwise it re-arms
     * the trial timer to try again later.
     */
    public static final void checkSubscription(BillingClientController controller) {
        if (controller.trialStart > 0L && controller.active && controller.hasSession) {
            if (controller.startRequest == null && controller.pendingRestore == null && controller.activeQuery == null
                    && controller.activeRestore == null && !controller.purchasePending) {
                if (!controller.client.isReady()) {
                    controller.connect();
                    return;
                }
                connectWith(controller, false, null, false, false, 14);
                return;
            }
            scheduleTrialCheck(controller);
        }
    }

    /**
     * Like checkSubscription, but it fires when the session is no longer valid and defers through
     * updateRefreshJob instead of the trial timer.
     */
    public static final void checkLifetime(BillingClientController controller) {
        if (controller.active && controller.hasSession && !(Boolean) controller.sessionValidState.getValue()) {
            if (controller.startRequest == null && controller.pendingRestore == null && controller.activeQuery == null
                    && controller.activeRestore == null && !controller.purchasePending) {
                if (!controller.client.isReady()) {
                    controller.connect();
                    return;
                }
                connectWith(controller, false, null, false, false, 14);
                return;
            }
            controller.updateRefreshJob();
        }
    }

    /**
     * Entry point for buying a plan: the start gate decides between reporting a pending purchase,
     * reporting unverified ownership, recovering a pending purchase, or clearing all restore and
     * retry state and parking a new start request before connecting or querying.
     */
    public static void launchPurchase(BillingClientController controller, Activity activity, PlanType plan, PurchaseOfferFingerprint displayedOffer) {
        kotlinx.coroutines.flow.MutableStateFlow flowState = controller.flowState;
        if (!controller.isRestoreBusy()) {
            StartGate gate = android.support.v4.media.session.b_2.v(controller.ownership, plan, (PlanType) controller.selectedPlanState.getValue());
            if (gate == StartGate.BlockForPending) {
                flowState.setValue(ProFlowState.PendingPurchase);
                return;
            }
            // A verified AlreadyOwned gate falls through with no state change, so owning the plan
            // already is not reported as an error here.
            if (gate == StartGate.AlreadyOwned) {
                if (!controller.ownership.isVerified()) {
                    ProFlowState state = controller.ownership.isSuspended() ? ProFlowState.SubscriptionSuspended : ProFlowState.VerificationFailed;
                    flowState.setValue(state);
                    return;
                }
            } else {
                if (!controller.purchasePending) {
                    controller.cancelRetry(true);
                    controller.updateOwnership(android.support.v4.media.session.b_2.r0(controller.ownership), LoadState.Loading);
                    controller.retryAttempt = 0;
                    controller.cancelRecovery(true);
                    PendingRestore pending = controller.pendingRestore;
                    if (pending != null) {
                        controller.releaseTokens(pending.token(), null);
                        kotlinx.coroutines.flow.MutableStateFlow restoring = controller.restoringState;
                        Boolean falseValue = Boolean.FALSE;
                        restoring.setValue(falseValue);
                    }
                    controller.pendingRestore = null;
                    controller.cancelRestore();
                    controller.cancelActiveRestore();
                    controller.queryHolder.reset();
                    if (controller.startRequest != null) {
                        controller.releaseTokens(null, null);
                    }
                    // The purchase is launched later from this holder: onPurchasesResult calls
                    // resumeStart, which hands it to startPurchaseFlow once ownership and product
                    // details are loaded.
                    controller.startRequest = new TaggedHolder(activity, plan, displayedOffer);
                    kotlinx.coroutines.flow.MutableStateFlow connection = controller.connectionState;
                    connection.m(null, ConnectionState.Connecting);
                    flowState.setValue(ProFlowState.Connecting);
                    if (!controller.client.isReady()) {
                        controller.connect();
                        return;
                    }
                    // Products are reloaded with reportErrors false, and the ownership check with
                    // mask 14 runs as a plain non-restore query that does not keep old results.
                    controller.queryProducts(false);
                    connectWith(controller, false, null, false, false, 14);
                    return;
                }
                controller.retryAttempt = 0;
                if (RecoveryRules.decide(controller.recoveryBudget.canRetry()) == RecoveryDecision.RestartOwnershipRecovery) {
                    controller.startRecovery(true);
                }
            }
        }
    }

    /**
     * Ordinal 0 is matched against the one-time product id and ordinals 1 and 2 against the
     * subscription product; details for the other product give null, as does a product with no
     * usable offer.
     */
    public static PurchaseOfferFingerprint findPlanOffer(ProductDetails details, PlanType plan) {
        int ordinal = plan.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw new b3.e_2(false);
            }
            if (!Objects.equals(details.getProductId(), "pro_subscription")) {
                details = null;
            }
            if (details != null) {
                SubscriptionOfferProjection entry = SelectPlanHelper.selectPlanEntry(toOfferDetails(details), plan);
                if (entry != null) {
                    return OfferMatching.subscriptionOffer(entry, plan);
                }
            }
        } else {
            if (!Objects.equals(details.getProductId(), "pro_unlock")) {
                details = null;
            }
            if (details != null) {
                LifetimeOfferProjection offer = LifetimeOffers.from(details);
                if (offer != null) {
                    return OfferMatching.lifetimeOffer(offer);
                }
            }
        }
        return null;
    }

    /**
     * Replaces the tracked entitlement job, then records the entitlement as known so
     * publishUiState stops reporting it as unknown; updateUiState runs before the publish so both
     * flows reflect the new value.
     */
    public final void applyEntitlement(boolean entitled) {
        kotlinx.coroutines.Job state = this.stateJob;
        if (state != null) {
            state.cancel(null);
        }
        this.stateJob = startOwnershipJob(new StateUpdater(this, entitled, null), true);
        started = true;
        Boolean entitledValue = entitled;
        kotlinx.coroutines.flow.MutableStateFlow entitledState = this.entitledState;
        entitledState.setValue(entitledValue);
        Boolean trueValue = Boolean.TRUE;
        kotlinx.coroutines.flow.MutableStateFlow knownState = this.entitlementKnownState;
        knownState.setValue(trueValue);
        updateUiState();
        publishUiState();
    }

    /**
     * The ownership field is stored before the flags are derived from it, and updateSelectedPlan
     * runs last because the selected plan depends on ownership.orderKey().
     */
    public final void updateOwnership(OwnershipState ownership, LoadState state) {
        this.ownership = ownership;
        kotlinx.coroutines.flow.MutableStateFlow load = loadState;
        load.setValue(state);
        Boolean pending = ownership.hasPending();
        kotlinx.coroutines.flow.MutableStateFlow pendingState = pendingPurchaseState;
        pendingState.setValue(pending);
        Boolean owned = ownership.hasOwned();
        kotlinx.coroutines.flow.MutableStateFlow owned_ = ownedState;
        owned_.setValue(owned);
        Boolean suspended = ownership.isSuspended();
        kotlinx.coroutines.flow.MutableStateFlow suspendedFlag = suspendedState;
        suspendedFlag.setValue(suspended);
        Boolean isActive = ownership.isActive();
        kotlinx.coroutines.flow.MutableStateFlow activeFlag = activeState;
        activeFlag.setValue(isActive);
        updateSelectedPlan();
    }

    /**
     * Starts a purchase query for both product types unless another query already covers the
     * request: plain checks yield to any ticketed or restore query, and a recovery for the same
     * pending token that already holds a ticket is not started twice.
     */
    public final void requestPurchaseCheck(String token, boolean restore, boolean recovery, boolean keepResults) {
        boolean recovering = recovery || (purchasePending && recoveryBudget.canRetry());
        if (!restore && !recovering) {
            ActivePurchaseQuery query = activeQuery;
            // A query holding a recovery ticket is in flight, so a plain check would only
            // duplicate it.
            if ((query != null ? query.ticket() : null) != null) {
                return;
            }
        }
        QueryHolder holder = this.queryHolder;
        RecoveryTicket ticket;
        if (recovering && purchasePending) {
            String currentToken = this.purchaseToken;
            RecoveryTicket current = holder.current;
            if (current == null || !Objects.equals(current.token(), currentToken)) {
                // A new ticket is issued only when the holder has none for the current purchase
                // token; its generation increases by one each time, for example from 4 to 5.
                ticket = new RecoveryTicket(holder.generation += 1L, currentToken);
                holder.current = ticket;
            } else {
                ticket = null;
            }
        } else {
            ticket = null;
        }
        if (!recovering || !purchasePending || ticket != null || restore) {
            if (!restore) {
                ActivePurchaseQuery query = activeQuery;
                if (query != null && query.isRestore()) {
                    // A restore query is in flight; the ticket just created is released so the
                    // holder does not keep pointing at a query that was never started.
                    if (ticket != null) {
                        holder.release(ticket);
                        return;
                    }
                    return;
                }
            }
            // With a plain query already in flight and neither restore nor recovery requested, the
            // call ends here and the running query answers for both.
            if (restore || recovering || activeQuery == null) {
                ActivePurchaseQuery previous = activeQuery;
                if (previous != null) {
                    RecoveryTicket previousTicket = previous.ticket();
                    if (previousTicket != null) {
                        holder.release(previousTicket);
                    }
                }
                // Results are kept only when the caller asked and ownership is settled and loaded;
                // otherwise ownership is marked Loading while the query runs.
                if (!keepResults || !ownership.isSettled() || loadState.getValue() != LoadState.Ready) {
                    updateOwnership(android.support.v4.media.session.b_2.r0(ownership), LoadState.Loading);
                }
                RegistrySnapshot snapshot = queryRegistry.newSnapshot();
                ActivePurchaseQuery query = new ActivePurchaseQuery(snapshot, restore, token, ticket);
                if (ticket != null) {
                    cancelRecovery(false);
                }
                kotlinx.coroutines.Job job = queryJob;
                if (job != null) {
                    job.cancel(null);
                }
                activeQuery = query;
                queryStale = false;
                if (restore) {
                    ActiveRestoreQuery currentRestore = activeRestore;
                    if (currentRestore != null) {
                        // The previous restore's token and the new one go through pickToken, so at
                        // most one of them is released.
                        releaseTokens(currentRestore.token(), token);
                    }
                    activeRestore = new ActiveRestoreQuery(snapshot.id(), token);
                }
                SuspendBlock block = new SuspendBlock(this, query, null, 6);
                queryJob = ke.a0_2.w(scope, null, null, block, 3);
                // Both queries share one query object and snapshot; onPurchasesResult accepts the
                // first result for it and clears activeQuery.
                queryPurchases(query, SubscriptionType.Subscription);
                queryPurchases(query, SubscriptionType.Lifetime);
                return;
            }
        }
    }

    /**
     * Reloads details for both products: it resets availability to Loading, bumps both generation
     * counters, and passes each generation to its listener, kind 1 for the subscription and kind 0
     * for the one-time product.
     */
    public final void queryProducts(boolean reportErrors) {
        long lifetimeGeneration = lifetimeQueryGeneration + 1L;
        lifetimeQueryGeneration = lifetimeGeneration;
        resetProducts();
        this.reportErrors = reportErrors;
        lifetimeDetails.setValue(null);
        kotlinx.coroutines.flow.MutableStateFlow connection = connectionState;
        connection.m(null, ConnectionState.Connecting);
        if (reportErrors) {
            kotlinx.coroutines.flow.MutableStateFlow flow = flowState;
            // Only user-initiated reloads clear a shown error; background reloads leave the
            // current flow state as it is.
            flow.l(FlowStates.clearError((ProFlowState) flow.getValue()));
        }
        long subscriptionGeneration = productQueryGeneration += 1L;
        subscriptionsLoaded = false;
        subscriptionDetails.setValue(null);
        updateProductAvailability();
        QueryProductDetailsParams subscriptionParams = QueryProductDetailsParams.newBuilder()
                .setProductList(w7.u_2.c0(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("pro_subscription").setProductType("subs").build())).build();
        client.queryProductDetails(subscriptionParams, new ProductDetailsListener(this, subscriptionGeneration, 1));
        long currentGeneration = productQueryGeneration;
        QueryProductDetailsParams lifetimeParams = QueryProductDetailsParams.newBuilder()
                .setProductList(w7.u_2.c0(QueryProductDetailsParams.Product.newBuilder().setProductId("pro_unlock")
                .setProductType("inapp").build())).build();
        kotlinx.coroutines.Job timeout = this.productTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        // The timeout task is started before the one-time product query is sent and carries both
        // generation values, so it is in place before either product result can arrive.
        RetryDelayLambda delayTask = new RetryDelayLambda(this, lifetimeGeneration, currentGeneration, null);
        this.productTimeoutJob = ke.a0_2.w(scope, null, null, delayTask, 3);
        client.queryProductDetails(lifetimeParams, new ProductDetailsListener(this, lifetimeGeneration, 0));
    }

    /**
     * Without a ready client only a cached snapshot answer can complete the query; a miss returns
     * with the query still active, and it stays active until a later result or reset replaces it.
     */
    public final void queryPurchases(ActivePurchaseQuery query, SubscriptionType type) {
        if (!client.isReady()) {
            // Without a connection, answer from the last cached snapshot if there is one.
            SnapshotLookup lookup = queryRegistry.lookup(query.snapshot(), type, OfflineSource.INSTANCE);
            if (!(lookup instanceof SnapshotHit)) {
                return;
            }
            onPurchasesResult(query, ((SnapshotHit) lookup).result());
            return;
        }
        int ordinal = type.ordinal();
        String productType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new b3.e_2(false);
            }
            productType = "inapp";
        } else {
            productType = "subs";
        }
        int productOrdinal = type.ordinal();
        String productId;
        if (productOrdinal != 0) {
            if (productOrdinal != 1) {
                throw new b3.e_2(false);
            }
            productId = "pro_unlock";
        } else {
            productId = "pro_subscription";
        }
        QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder().setProductType(productType);
        if (type == SubscriptionType.Subscription) {
            // Suspended subscriptions are requested too, so processPurchases and ownership can see
            // them and report SubscriptionSuspended instead of treating them as not owned.
            builder.includeSuspendedSubscriptions(true);
        }
        QueryPurchasesParams params = builder.build();
        client.queryPurchases(params, new DispatchLambda(this, query, type, productId, 0));
    }

    /**
     * Runs block with publishing suppressed and publishes once when the outermost batch ends, also
     * when block throws; example: nested batches move depth 0 to 1 to 2, the inner end drops it to
     * 1 without publishing, the outer end drops it to 0 and publishes.
     */
    public final void batch(kotlin.jvm.functions.Function0 block) {
        batchDepth++;
        try {
            block.invoke();
        } catch (Throwable e) {
            batchDepth--;
            if (batchDepth == 0) {
                publishUiState();
            }
            throw e;
        }
        if (--batchDepth == 0) {
            publishUiState();
        }
    }

    /**
     * Combines the plan picked after a launch with the current ownership order key, then rebuilds
     * the UI state because it includes the selected plan.
     */
    public final void updateSelectedPlan() {
        PlanType plan = PlanRules.selectedPlan(pendingSelection, ownership.orderKey());
        selectedPlanState.l(plan);
        updateUiState();
    }

    /**
     * Re-evaluates the session, marks a plain in-flight query as stale so its result triggers a
     * fresh check, then either connects (remembering a pending purchase for recovery) or reloads
     * failed products and checks purchases.
     */
    public final void refresh() {
        refreshSession(this);
        boolean pending = this.purchasePending;
        if (!pending) {
            ActivePurchaseQuery query = activeQuery;
            if (query != null && !query.isRestore() && query.ticket() == null) {
                queryStale = true;
            }
        }
        if (!client.isReady()) {
            if (this.purchasePending) {
                recoverOnConnect = true;
            }
            connect();
            return;
        }
        if (android.support.v4.media.session.b_2.M((Boolean) productsFailedState.getValue(), productTimeoutJob != null)) {
            queryProducts(false);
        }
        boolean pendingNow = this.purchasePending;
        // Mask 2 keeps the last two flags: with a pending purchase this is a recovery check that
        // drops old results, without one a plain check that keeps settled, loaded results.
        connectWith(this, false, null, pendingNow, !pendingNow, 2);
    }

    public final void updateUiState() {
        OwnershipState current = this.ownership;
        PurchaseUiState state = AppContainerProvider.buildPurchaseUiState((Boolean) entitledState.getValue(), current.lifetime(),
                current.subscription(), wallClock.currentTimeMillis(), (PlanType) selectedPlanState.getValue());
        uiState.l(state);
    }

    /**
     * Drops the token from keys but leaves its expiries entry, so acknowledgeIfNew can accept the
     * same token again without taking a new slot.
     */
    public final void forgetPurchase(String token) {
        cancelAcknowledge(token);
        ExpiringKeyCache cache = acknowledgeCache;
        synchronized (cache.lock) {
            cache.evictExpired(((Number) cache.clock.invoke()).longValue());
            cache.keys.remove(token);
        }
    }

    /**
     * After a subscription launch, looks for an order key that was not the ownership order key
     * captured at launch; when found, the plan becomes the pending selection, is published, and is
     * handed to a CacheTaskContinuation of kind 9.
     */
    public final void matchRequestedPlan(ArrayList orderKeys) {
        PlanType plan = requestedPlan;
        if (plan != null && purchasePending) {
            String key = PlanRules.findNewKey(requestedOrderKey, orderKeys);
            if (key != null) {
                requestedPlan = null;
                SubscriptionPlanRecord record = pendingSelection = PlanRecordFactory.create(key, plan);
                updateSelectedPlan();
                CacheTaskContinuation task = new CacheTaskContinuation(this, record, null, 9);
                ke.a0_2.w(scope, null, null, task, 3);
                return;
            }
        }
    }

    /**
     * Clears every loaded and failed flag and the product error and sets both availabilities back
     * to Loading; it does not clear the stored product details, which queryProducts does itself.
     */
    public final void resetProducts() {
        kotlinx.coroutines.Job timeout = this.productTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        this.productTimeoutJob = null;
        lifetimeLoaded = false;
        subscriptionsLoaded = false;
        lifetimeFailed = false;
        subscriptionsFailed = false;
        kotlinx.coroutines.flow.MutableStateFlow lifetime = lifetimeAvailability;
        AvailabilityState loading = AvailabilityState.Loading;
        lifetime.setValue(loading);
        kotlinx.coroutines.flow.MutableStateFlow subscriptions = subscriptionAvailability;
        subscriptions.setValue(loading);
        productError = null;
        Boolean falseValue = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow productsFailed = productsFailedState;
        productsFailed.setValue(falseValue);
    }

    /**
     * User retry for product loading: errors are cleared and later failures reported, because
     * queryProducts receives true here and connect's own reload passes false.
     */
    public final void retryProducts() {
        retryAttempt = 0;
        kotlinx.coroutines.flow.MutableStateFlow flow = flowState;
        flow.l(FlowStates.clearError((ProFlowState) flow.getValue()));
        if (!client.isReady()) {
            kotlinx.coroutines.flow.MutableStateFlow connection = connectionState;
            connection.m(null, ConnectionState.Connecting);
            connect();
            return;
        }
        queryProducts(true);
    }

    /**
     * User reload of ownership, ignored during a restore: with a pending purchase it only restarts
     * recovery when the budget allows, otherwise it clears the retry budget, marks ownership
     * Loading and connects or starts a plain check if none is running.
     */
    public final void reloadOwnership() {
        if (!(Boolean) restoringState.getValue()) {
            boolean pending = this.purchasePending;
            LoadState loading = LoadState.Loading;
            if (pending) {
                if (RecoveryRules.decide(recoveryBudget.canRetry()) == RecoveryDecision.RestartOwnershipRecovery) {
                    updateOwnership(android.support.v4.media.session.b_2.r0(ownership), loading);
                    retryAttempt = 0;
                    startRecovery(true);
                    return;
                }
            } else {
                cancelRetry(true);
                updateOwnership(android.support.v4.media.session.b_2.r0(ownership), loading);
                retryAttempt = 0;
                if (!client.isReady()) {
                    connect();
                    return;
                }
                if (activeQuery == null) {
                    connectWith(this, false, null, false, false, 14);
                }
            }
        }
    }

    /**
     * Returns true only when a recovery task was scheduled; it needs a pending purchase and no
     * ticketed query in flight, and returns false with PurchaseFailed once the recovery budget
     * yields no further delay.
     */
    public final boolean startRecovery(boolean reset) {
        if (reset) {
            cancelRecovery(true);
        }
        if (purchasePending) {
            ActivePurchaseQuery query = activeQuery;
            if ((query != null ? query.ticket() : null) == null) {
                kotlinx.coroutines.Job recovery = this.recoveryJob;
                if (recovery != null) {
                    recovery.cancel(null);
                }
                long generation = recoveryGeneration += 1L;
                // A null delay means the budget is spent; passing reset true to this method
                // refills it first through cancelRecovery.
                Long delay = recoveryBudget.nextDelay();
                kotlinx.coroutines.flow.MutableStateFlow flow = flowState;
                if (delay == null) {
                    if (!ownership.isSettled()) {
                        updateOwnership(ownership, LoadState.Failed);
                    }
                    flow.setValue(ProFlowState.PurchaseFailed);
                    return false;
                }
                String token = this.purchaseToken;
                long counter = this.purchaseCounter;
                flow.setValue(ProFlowState.CheckingPurchases);
                OwnershipRecoveryLambda task = new OwnershipRecoveryLambda(this, delay, generation, token, counter, null);
                this.recoveryJob = ke.a0_2.w(scope, null, null, task, 3);
                return true;
            }
        }
        return false;
    }

    /**
     * Increments retryAttempt before starting the reconnect task, and replaces any reconnect task
     * still waiting so only one is pending.
     */
    public final void scheduleReconnect() {
        retryAttempt++;
        kotlinx.coroutines.Job reconnect = this.reconnectJob;
        if (reconnect != null) {
            reconnect.cancel(null);
        }
        CacheJanitor task = new CacheJanitor(this, null, 1);
        this.reconnectJob = ke.a0_2.w(scope, null, null, task, 3);
    }

    /**
     * Keeps exactly one refresh task while needsRefresh holds: an active task is left alone, a
     * missing or finished one is replaced, and when refresh is no longer needed the task is
     * cancelled and cleared.
     */
    public final void updateRefreshJob() {
        if (!SessionTiming.needsRefresh(active, hasSession, (Boolean) sessionValidState.getValue())) {
            kotlinx.coroutines.Job refresh = refreshJob;
            if (refresh != null) {
                refresh.cancel(null);
            }
            refreshJob = null;
            return;
        }
        kotlinx.coroutines.Job refresh = refreshJob;
        if (refresh != null && refresh.isActive()) {
            return;
        }
        CacheJanitor task = new CacheJanitor(this, null, 2);
        refreshJob = ke.a0_2.w(scope, null, null, task, 3);
    }

    /**
     * Opens a new attempt for the token, replaces its timeout job, and sends the acknowledgement;
     * the timeout task and the library callback both receive the same attempt and attempt number,
     * so either side can end it.
     */
    public final void acknowledge(Purchase purchase, int attempt) {
        String purchaseToken = purchase.getPurchaseToken();
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken)
                .build();
        AckAttempt ackAttempt = acknowledgeStore.begin(purchaseToken);
        Map jobs = acknowledgeJobs;
        kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) jobs.remove(purchaseToken);
        if (previous != null) {
            previous.cancel(null);
        }
        FlowCallbackTask timeoutTask = new FlowCallbackTask(this, ackAttempt, purchaseToken, purchase, attempt, null);
        jobs.put(purchaseToken, ke.a0_2.w(scope, null, null, timeoutTask, 3));
        client.acknowledgePurchase(params, new FlowCallback(this, purchaseToken, ackAttempt, purchase, attempt));
    }

    /**
     * Marks both products as loaded and failed so updateProductAvailability reaches a final failed
     * result instead of waiting for queries that will not run.
     */
    public final void failProducts() {
        lifetimeLoaded = true;
        subscriptionsLoaded = true;
        lifetimeFailed = true;
        subscriptionsFailed = true;
        kotlinx.coroutines.flow.MutableStateFlow lifetime = lifetimeAvailability;
        AvailabilityState failed = AvailabilityState.Failed;
        lifetime.setValue(failed);
        kotlinx.coroutines.flow.MutableStateFlow subscriptions = subscriptionAvailability;
        subscriptions.setValue(failed);
        updateProductAvailability();
    }

    /**
     * Applies the result of the active purchase query and ignores any other; it merges ownership,
     * schedules or cancels retries, resumes a parked start, matches a launched plan, sets the flow
     * state for restore or normal checks, and then settles the recovery ticket if the query
     * carried one.
     */
    public final void onPurchasesResult(ActivePurchaseQuery query, PurchaseQueryResult result) {
        if (activeQuery == query) {
            kotlinx.coroutines.Job job = queryJob;
            if (job != null) {
                job.cancel(null);
            }
            queryJob = null;
            activeQuery = null;
            ActiveRestoreQuery restore = activeRestore;
            // The restore record is cleared only when it belongs to this query's snapshot, so a
            // newer restore started meanwhile is kept.
            if (restore != null && restore.snapshotId() == query.snapshot().id()) {
                activeRestore = null;
            }
            boolean noTicket = query.ticket() == null;
            OwnershipState updated = android.support.v4.media.session.b_2.a1(ownership, result);
            boolean retry = result.needsRetry();
            LoadState loading = LoadState.Loading;
            updateOwnership(updated, retry ? loading : LoadState.Ready);
            boolean retryNow = result.needsRetry();
            kotlinx.coroutines.flow.MutableStateFlow flow = flowState;
            if (retryNow) {
                if (updated.hasPending() || updated.hasOwned()) {
                    resumeStart();
                }
                // Only un-ticketed queries schedule retries, and only while ownership is
                // unsettled, something is pending, or a start request waits; recovery queries are
                // retried through startRecovery instead.
                if (noTicket && (!ownership.isSettled() || ownership.hasPending() || startRequest != null)) {
                    kotlinx.coroutines.Job previousRetry = retryJob;
                    if (previousRetry != null) {
                        previousRetry.cancel(null);
                    }
                    long generation = retryGeneration += 1L;
                    Long delay = retryBudget.nextDelay();
                    if (delay == null) {
                        updateOwnership(ownership, LoadState.Failed);
                        // With the retry budget spent, a parked start cannot proceed on unsettled
                        // ownership, so it is dropped and StartFailed shown.
                        if (!ownership.isSettled() && startRequest != null) {
                            dropStartRequest();
                            flow.setValue(ProFlowState.StartFailed);
                        }
                    } else {
                        updateOwnership(ownership, loading);
                        RetryTask task = new RetryTask(this, delay, generation, null);
                        retryJob = ke.a0_2.w(scope, null, null, task, 3);
                    }
                }
            } else if (!result.needsRetry()) {
                cancelRetry(true);
                resumeStart();
            }
            boolean notify = SessionTiming.shouldNotify(query.isRestore(), result.needsRetry());
            boolean silentRestore = query.isRestore() && !notify;
            QueryOutcome outcome = result.outcome();
            QueryOutcomeList outcomeList;
            if (outcome instanceof QueryOutcomeList) {
                outcomeList = (QueryOutcomeList) outcome;
            } else {
                outcomeList = null;
            }
            if (outcomeList != null) {
                List records = outcomeList.records();
                ArrayList<OwnedPurchase> unacknowledged = new ArrayList<>();
                for (Object record : records) {
                    OwnedPurchase owned = (OwnedPurchase) record;
                    // Purchased, unacknowledged subscriptions are the ones a just-launched flow
                    // can have created, so only their order keys are offered to
                    // matchRequestedPlan.
                    if (owned.isPurchased() && owned.isSubscription() && !owned.isAcknowledged()) {
                        unacknowledged.add(owned);
                    }
                }
                ArrayList orderKeys = new ArrayList<>(ld.p_2.y0(unacknowledged, 10));
                for (OwnedPurchase owned : unacknowledged) {
                    orderKeys.add(owned.orderKey());
                }
                matchRequestedPlan(orderKeys);
            }
            // All state writes made by the applier are published as one snapshot when the batch
            // ends.
            batch(new ResultApplier(this, result, notify, silentRestore, query));
            if (query.isRestore()) {
                Boolean falseValue = Boolean.FALSE;
                kotlinx.coroutines.flow.MutableStateFlow restoring = restoringState;
                restoring.setValue(falseValue);
                ProFlowState state = android.support.v4.media.session.b_2.A(result, (Boolean) entitledState.getValue());
                flow.setValue(state);
                if (state == ProFlowState.RestoreCheckFailed) {
                    kotlinx.coroutines.flow.MutableStateFlow connection = connectionState;
                    connection.m(null, ConnectionState.Unavailable);
                }
                // The restore token is released unless the helper says the result still needs it;
                // a restore that keeps its token leaves the release to a later step.
                if (!android.support.v4.media.session.b_2.z(result)) {
                    releaseToken(query.token());
                }
            } else {
                ProFlowState value = (ProFlowState) flow.getValue();
                boolean complete = !result.needsRetry();
                ArrayList purchases = result.purchases();
                boolean hasUnacknowledged = false;
                for (Object item : purchases) {
                    OwnedPurchase owned = (OwnedPurchase) item;
                    if (owned.isPurchased() && owned.isSubscription() && !owned.isAcknowledged()) {
                        hasUnacknowledged = true;
                        break;
                    }
                }
                ArrayList pendingList = result.purchases();
                boolean hasPending = false;
                for (Object item : pendingList) {
                    if (((OwnedPurchase) item).isPending()) {
                        hasPending = true;
                        break;
                    }
                }
                ArrayList purchasedList = result.purchases();
                boolean hasPurchased = false;
                for (Object item : purchasedList) {
                    if (((OwnedPurchase) item).isPurchased()) {
                        hasPurchased = true;
                        break;
                    }
                }
                ArrayList acknowledgedList = result.purchases();
                boolean hasAcknowledged = false;
                for (Object item : acknowledgedList) {
                    OwnedPurchase owned = (OwnedPurchase) item;
                    if (owned.isPurchased() && owned.isSubscription() && owned.isAcknowledged()) {
                        hasAcknowledged = true;
                        break;
                    }
                }
                flow.l(android.support.v4.media.session.b_2.J0(value, complete, hasUnacknowledged, hasPending, hasPurchased, hasAcknowledged));
            }
            RecoveryTicket ticket = query.ticket();
            if (ticket == null) {
                if (queryStale) {
                    cancelRetry(false);
                    // Mask 6 forces token null and recovery false and keeps keepResults, which is
                    // true only when no start request waits, so a waiting launch gets fresh
                    // ownership.
                    connectWith(this, false, null, false, startRequest == null, 6);
                    return;
                }
            } else {
                boolean pending = this.purchasePending;
                String token = this.purchaseToken;
                QueryHolder holder = this.queryHolder;
                // A ticket belongs to one pending token; if the holder moved on, the purchase
                // ended, or the token changed, this result no longer applies and the ticket is
                // just released.
                if (!Objects.equals(holder.current, ticket) || !pending || !Objects.equals(ticket.token(), token)) {
                    holder.release(ticket);
                    return;
                }
                int decision = android.support.v4.media.session.b_2.x(result).ordinal();
                if (decision == 0) {
                    holder.release(ticket);
                    // Decision 0 retries recovery without refilling the budget, so each such
                    // result consumes one delay from recoveryBudget.
                    startRecovery(false);
                    return;
                }
                if (decision != 1) {
                    if (decision != 2) {
                        if (decision != 3) {
                            throw new b3.e_2(false);
                        }
                        ProFlowState failure = android.support.v4.media.session.b_2.y(result);
                        if (failure == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        flow.setValue(failure);
                        endPendingPurchase();
                        return;
                    }
                    // Decision 2 ends the pending purchase in place: recovery and tickets are
                    // cleared and purchaseCounter bumped, the same as endPendingPurchase but
                    // without releasing a token.
                    cancelRecovery(true);
                    holder.reset();
                    this.purchasePending = false;
                    this.purchaseToken = null;
                    purchaseCounter += 1L;
                    return;
                }
                holder.release(ticket);
                // When no further recovery can be scheduled, the failure state from the result is
                // shown and the pending purchase is ended.
                if (!startRecovery(false)) {
                    ProFlowState failure = android.support.v4.media.session.b_2.y(result);
                    if (failure == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    flow.setValue(failure);
                    endPendingPurchase();
                    return;
                }
            }
        }
    }

    /**
     * Nothing happens when no purchase is pending and no token is held; otherwise recovery and
     * tickets are cleared, purchaseCounter bumped, and the token captured before clearing is
     * released.
     */
    public final void endPendingPurchase() {
        if (!purchasePending && this.purchaseToken == null) {
            return;
        }
        String token = this.purchaseToken;
        cancelRecovery(true);
        queryHolder.reset();
        purchasePending = false;
        this.purchaseToken = null;
        purchaseCounter += 1L;
        releaseToken(token);
    }

    public final boolean isRestoreBusy() {
        PendingRestore pending = pendingRestore;
        String pendingToken = pending != null ? pending.token() : null;
        ActiveRestoreQuery restore = activeRestore;
        String restoreToken = restore != null ? restore.token() : null;
        boolean pendingPurchase = this.purchasePending;
        // Combines the parked restore token, the active restore token and the pending purchase
        // state; the first argument is passed as null.
        return RecoveryRules.hasPendingRestore(null, pendingToken, restoreToken, purchaseToken, pendingPurchase);
    }

    /**
     * Clears the parked request only when the caller's holder is the current one, so a caller
     * holding an older request cannot drop a newer request.
     */
    public final void clearStartRequest(TaggedHolder request) {
        if (request == null || startRequest != request) {
            return;
        }
        startRequest = null;
    }

    /**
     * Shows in-app messages once per stored activity: it needs a ready client and a live activity,
     * and an activity that is a LifecycleOwner must be at least RESUMED; any Throwable is caught
     * and passed on, so a failure does not propagate.
     */
    public final void showInAppMessages() {
        try {
            if (!inAppMessagesShown && client.isReady()) {
                Reference ref = this.activityRef;
                if (ref != null) {
                    Activity activity = (Activity) ref.get();
                    if (activity != null) {
                        LifecycleOwner owner;
                        if (activity instanceof LifecycleOwner) {
                            owner = (LifecycleOwner) activity;
                        } else {
                            owner = null;
                        }
                        if (owner != null) {
                            Lifecycle lifecycle = owner.getLifecycle();
                            if (lifecycle != null) {
                                Lifecycle.State state = lifecycle.getCurrentState();
                                // Only show messages over a resumed screen.
                                if (state != null && state.compareTo(Lifecycle.State.RESUMED) < 0) {
                                    return;
                                }
                            }
                        }
                        // The flag is set and the activity reference dropped before the call, so a
                        // callback or a second call cannot show the messages twice or keep the
                        // activity alive.
                        inAppMessagesShown = true;
                        this.activityRef = null;
                        BillingClientWrapper wrapper = client;
                        // Category 2 is the library's transactional in-app message category.
                        InAppMessageParams params = InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(2)
                                .build();
                        wrapper.showInAppMessages(activity, params, new InAppMessageCallback(11, this));
                    }
                }
            }
            return;
        } catch (Throwable e) {
            w7.u_2.H(e);
            return;
        }
    }

    /**
     * True only for an active controller with a started trial whose start lies more than three
     * days before now; a trial start of zero never counts as expired.
     */
    public final boolean isTrialExpired() {
        if (active) {
            long start = trialStart;
            // Three days in milliseconds.
            if (start > 0L && !SessionTiming.isWithin(start, wallClock.currentTimeMillis(), 259200000L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends the active restore: restoring goes false, a ticket is released only when the active
     * query belongs to this restore's snapshot, the query and cached registry entries are cleared,
     * and the restore token is released.
     */
    public final void cancelRestore() {
        ActiveRestoreQuery restore = activeRestore;
        if (restore == null) {
            return;
        }
        activeRestore = null;
        Boolean falseValue = Boolean.FALSE;
        kotlinx.coroutines.flow.MutableStateFlow restoring = restoringState;
        restoring.setValue(falseValue);
        ActivePurchaseQuery query = activeQuery;
        if (query != null) {
            if (query.snapshot().id() != restore.snapshotId()) {
                query = null;
            }
            if (query != null) {
                RecoveryTicket ticket = query.ticket();
                if (ticket != null) {
                    queryHolder.release(ticket);
                }
            }
        }
        kotlinx.coroutines.Job job = queryJob;
        if (job != null) {
            job.cancel(null);
        }
        queryJob = null;
        queryRegistry.clear();
        activeQuery = null;
        releaseTokens(restore.token(), null);
    }

    /**
     * Recomputes product availability from the loaded and failed flags and from whether a usable
     * one-time offer and at least one subscription plan price exist; a non-null result ends the
     * product timeout and sets the connection and flow states.
     */
    public final void updateProductAvailability() {
        boolean lifetimeDone = lifetimeLoaded;
        boolean subscriptionsDone = subscriptionsLoaded;
        ProductDetails lifetime = (ProductDetails) lifetimeDetails.getValue();
        LifetimeOfferProjection lifetimeOffer = lifetime != null ? LifetimeOffers.from(lifetime) : null;
        boolean hasLifetime = lifetimeOffer != null;
        ProductDetails subscription = (ProductDetails) subscriptionDetails.getValue();
        Collection prices;
        if (subscription != null) {
            prices = buildPlanPrices(subscription);
        } else {
            prices = null;
        }
        AvailabilityResult availability = FlowStates.productAvailability(lifetimeDone, subscriptionsDone, hasLifetime,
                !(prices == null ? ld.v_2.h : prices).isEmpty(), lifetimeFailed || subscriptionsFailed);
        // productsFailedState is true exactly when productAvailability returned a result, and
        // false while it returns null.
        Boolean failed = availability != null;
        kotlinx.coroutines.flow.MutableStateFlow productsFailed = productsFailedState;
        productsFailed.setValue(failed);
        if (availability == null) {
            return;
        }
        kotlinx.coroutines.Job timeout = this.productTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        this.productTimeoutJob = null;
        connectionState.l(availability.connection());
        kotlinx.coroutines.flow.MutableStateFlow flow = flowState;
        flow.l(FlowStates.resolveProductState((ProFlowState) flow.getValue(), reportErrors, productError, availability.state()));
    }

    /**
     * Starts an acknowledgement only for a token not in lastSeen and newly added to keys; tokens
     * already in keys are skipped, so repeated passes do not send duplicate acknowledgements.
     */
    public final void acknowledgeIfNew(Purchase purchase) {
        ExpiringKeyCache cache = acknowledgeCache;
        String purchaseToken = purchase.getPurchaseToken();
        boolean added;
        synchronized (cache.lock) {
            long now = ((Number) cache.clock.invoke()).longValue();
            cache.evictExpired(now);
            if (cache.lastSeen.containsKey(purchaseToken)) {
                added = false;
            } else {
                boolean full = false;
                if (!cache.expiries.containsKey(purchaseToken)) {
                    // Example: with capacity for two entries holding A and B, where A is still in
                    // keys and B is not, B is evicted and the new token takes its place; if both
                    // were in keys the cache is full and the purchase is not acknowledged now.
                    if (cache.expiries.size() >= cache.maxEntries) {
                        // Evict the oldest entry that is not still being acknowledged.
                        LinkedHashMap expiries = cache.expiries;
                        Set keySet = expiries.keySet();
                        Iterator iterator = ((Iterable) keySet).iterator();
                        String evicted = null;
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            if (!cache.keys.contains(key)) {
                                evicted = key;
                                break;
                            }
                        }
                        if (evicted == null) {
                            full = true;
                        } else {
                            expiries.remove(evicted);
                        }
                    }
                    if (!full) {
                        cache.expiries.put(purchaseToken, now);
                    }
                }
                added = !full && cache.keys.add(purchaseToken);
            }
        }
        if (!added) {
            return;
        }
        acknowledge(purchase, 0);
    }

    /**
     * Ends the token's attempt in the store and cancels its timeout job, so a late callback or
     * timeout for that attempt finds it ended.
     */
    public final void cancelAcknowledge(String token) {
        acknowledgeStore.end(token);
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) acknowledgeJobs.remove(token);
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void cancelConnectTimeout() {
        kotlinx.coroutines.Job timeout = this.connectTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        this.connectTimeoutJob = null;
    }

    /**
     * Bumps retryGeneration even when no job exists, so retry tasks created earlier carry an older
     * number; reset true also refills the retry budget.
     */
    public final void cancelRetry(boolean reset) {
        kotlinx.coroutines.Job job = retryJob;
        if (job != null) {
            job.cancel(null);
        }
        retryJob = null;
        retryGeneration += 1L;
        if (reset) {
            retryBudget.reset();
        }
    }

    /**
     * Same pattern as cancelRetry for the recovery job, generation and recovery budget.
     */
    public final void cancelRecovery(boolean reset) {
        kotlinx.coroutines.Job recovery = this.recoveryJob;
        if (recovery != null) {
            recovery.cancel(null);
        }
        this.recoveryJob = null;
        recoveryGeneration += 1L;
        if (reset) {
            recoveryBudget.reset();
        }
    }

    /**
     * A null token is ignored; otherwise the release runs as a CacheTaskContinuation of kind 8 on
     * scope rather than inline.
     */
    public final void releaseToken(String token) {
        if (token == null) {
            return;
        }
        CacheTaskContinuation task = new CacheTaskContinuation(this, token, null, 8);
        ke.a0_2.w(scope, null, null, task, 3);
    }

    /**
     * Bumps trialGeneration, zeroes trialStart and cancels the expiry timer; notify true also
     * starts a CacheWorker of kind 1.
     */
    public final void resetTrial(boolean notify) {
        trialGeneration += 1L;
        trialStart = 0L;
        kotlinx.coroutines.Job expiry = expiryJob;
        if (expiry != null) {
            expiry.cancel(null);
        }
        expiryJob = null;
        if (notify) {
            CacheWorker task = new CacheWorker(this, null, 1);
            ke.a0_2.w(scope, null, null, task, 3);
        }
    }

    /**
     * pickToken chooses between the two tokens, so at most one token is released per call, and
     * none when it returns null.
     */
    public final void releaseTokens(String first, String second) {
        String token = RecoveryRules.pickToken(first, second);
        if (token != null) {
            releaseToken(token);
        }
    }

    /**
     * Library callback for purchase updates; it does no work itself and hands the result and list
     * to a BackgroundTask on scope.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        BackgroundTask task = new BackgroundTask(result, list, this, null, 0);
        ke.a0_2.w(scope, null, null, task, 3);
    }

    /**
     * With a ready client it clears connection timers and attempts, reloads failed products when
     * needed, and replays the parked restore, recovery or start as one purchase check; otherwise
     * it marks ownership Loading and starts one connection attempt with a timeout, both tagged
     * with a new connectGeneration.
     */
    public final void connect() {
        boolean wasConnecting = connecting;
        // connecting is published only on its first change to true and not once the controller is
        // marked unavailable.
        if (!wasConnecting && !unavailable) {
            connecting = true;
            publishUiState();
        }
        refreshSession(this);
        if (client.isReady()) {
            cancelConnectTimeout();
            kotlinx.coroutines.Job reconnect = this.reconnectJob;
            if (reconnect != null) {
                reconnect.cancel(null);
            }
            this.reconnectJob = null;
            connectPending = false;
            retryAttempt = 0;
            PendingRestore pending = pendingRestore;
            boolean restore;
            if (pending != null) {
                restore = true;
            } else {
                restore = false;
            }
            if (android.support.v4.media.session.b_2.B((Boolean) productsFailedState.getValue(), productTimeoutJob != null, startRequest != null)) {
                queryProducts(false);
            }
            boolean recover;
            if (recoverOnConnect && purchasePending) {
                recover = true;
            } else {
                recover = false;
            }
            recoverOnConnect = false;
            requestPurchaseCheck(pending != null ? pending.token() : null, restore, recover,
                    !(restore || recover || purchasePending || startRequest != null));
            pendingRestore = null;
            showInAppMessages();
            return;
        }
        updateOwnership(android.support.v4.media.session.b_2.r0(ownership), LoadState.Loading);
        if (connectPending) {
            return;
        }
        connectPending = true;
        // The listener and the timeout task both carry this generation, so the attempt they belong
        // to can be told apart from earlier ones.
        long generation = connectGeneration + 1L;
        connectGeneration = generation;
        kotlinx.coroutines.flow.MutableStateFlow connection = connectionState;
        connection.m(null, ConnectionState.Connecting);
        BillingRegistry listener = new BillingRegistry(this, generation, 3);
        client.startConnection(listener);
        kotlinx.coroutines.Job timeout = this.connectTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        TimerTickJob timeoutTask = new TimerTickJob(generation, this, null);
        this.connectTimeoutJob = ke.a0_2.w(scope, null, null, timeoutTask, 3);
    }

    /**
     * Launches the billing flow for the parked start request once the decision for ownership,
     * requested plan and selected plan allows it; it re-checks the displayed offer against fresh
     * details and the activity's state, resolves the offer token, then records the outcome of
     * launchBillingFlow.
     */
    public final void startPurchaseFlow(ProductDetails details, PlanType plan) {
        PlanType requested = plan;
        OwnershipState current = this.ownership;
        TaggedHolder request = startRequest;
        PlanType requestPlan = request != null ? request.plan() : null;
        kotlinx.coroutines.flow.MutableStateFlow selected = selectedPlanState;
        // Decision 0 does nothing, 1 drops the request and may show PendingPurchase, 2 drops it
        // and shows SubscriptionSuspended or VerificationFailed, and 3 may launch.
        int ordinal = android.support.v4.media.session.b_2.t0(current, requestPlan, (PlanType) selected.getValue()).ordinal();
        if (ordinal != 0) {
            kotlinx.coroutines.flow.MutableStateFlow flow = flowState;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    dropStartRequest();
                    ProFlowState state = this.ownership.isSuspended() ? ProFlowState.SubscriptionSuspended : ProFlowState.VerificationFailed;
                    flow.setValue(state);
                    return;
                }
                if (ordinal != 3) {
                    throw new b3.e_2(false);
                }
                // A stale ownership query or an unknown account keeps the request parked; it only
                // proceeds when the parked plan equals the plan whose details were passed in.
                if (!queryStale && accountId != null) {
                    TaggedHolder pendingRequest = startRequest;
                    if (pendingRequest != null) {
                        if (pendingRequest.plan() != plan) {
                            pendingRequest = null;
                        }
                        if (pendingRequest != null) {
                            // Offer comparison 0 means the shown offer still matches, 1 means it
                            // changed and the request is dropped with OfferChanged, 2 means it
                            // cannot be matched and StartFailed is shown.
                            int offerMatch = OfferMatching.compare(pendingRequest.offer(), findPlanOffer(details, plan)).ordinal();
                            ProFlowState offerChanged = ProFlowState.OfferChanged;
                            ProFlowState startFailed = ProFlowState.StartFailed;
                            if (offerMatch != 0) {
                                if (offerMatch != 1) {
                                    if (offerMatch != 2) {
                                        throw new b3.e_2(false);
                                    }
                                    clearStartRequest(pendingRequest);
                                    flow.setValue(startFailed);
                                    return;
                                }
                                if (startRequest == pendingRequest) {
                                    startRequest = null;
                                }
                                flow.setValue(offerChanged);
                                return;
                            }
                            Activity activity = pendingRequest.activity();
                            boolean hasActivity = activity != null;
                            boolean finishing = activity != null && activity.isFinishing();
                            boolean destroyed = activity != null && activity.isDestroyed();
                            LifecycleOwner owner;
                            if (activity instanceof LifecycleOwner) {
                                owner = (LifecycleOwner) activity;
                            } else {
                                owner = null;
                            }
                            Lifecycle lifecycle;
                            Lifecycle.State state;
                            boolean resumed;
                            if (owner != null && (lifecycle = owner.getLifecycle()) != null && (state = lifecycle.getCurrentState()) != null
                                    && state.compareTo(Lifecycle.State.RESUMED) >= 0) {
                                resumed = true;
                            } else {
                                resumed = false;
                            }
                            // Activity decisions 0 and 2 leave the request parked without a
                            // launch, 1 launches, and 3 drops the request with StartFailed.
                            int activityDecision = RecoveryRules.activityDecision(hasActivity, finishing, destroyed, resumed).ordinal();
                            if (activityDecision != 0) {
                                if (activityDecision == 1) {
                                    startRequest = null;
                                    if (activity == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    int match = OfferMatching.compare(pendingRequest.offer(), findPlanOffer(details, plan)).ordinal();
                                    if (match != 0) {
                                        if (match != 1) {
                                            if (match != 2) {
                                                throw new b3.e_2(false);
                                            }
                                            flow.setValue(startFailed);
                                            return;
                                        }
                                        flow.setValue(offerChanged);
                                        return;
                                    }
                                    this.purchaseToken = null;
                                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                    ProductDetails matchingDetails = details;
                                    BillingFlowParams.ProductDetailsParams.Builder detailsBuilder = builder.setProductDetails(details);
                                    int planOrdinal = plan.ordinal();
                                    String offerToken;
                                    if (planOrdinal != 0) {
                                        if (planOrdinal != 1 && planOrdinal != 2) {
                                            throw new b3.e_2(false);
                                        }
                                        if (!Objects.equals(details.getProductId(), "pro_subscription")) {
                                            matchingDetails = null;
                                        }
                                        SubscriptionOfferProjection entry;
                                        if (matchingDetails == null || (entry = SelectPlanHelper.selectPlanEntry(toOfferDetails(matchingDetails), plan)) == null
                                                || (offerToken = entry.offerToken()) == null || ie.m_2.q1(offerToken)) {
                                            offerToken = null;
                                        }
                                    } else {
                                        if (!Objects.equals(details.getProductId(), "pro_unlock")) {
                                            matchingDetails = null;
                                        }
                                        LifetimeOfferProjection lifetimeOffer;
                                        if (matchingDetails == null || (lifetimeOffer = LifetimeOffers.from(matchingDetails)) == null
                                                || (offerToken = lifetimeOffer.offerToken()) == null || ie.m_2.q1(offerToken)) {
                                            offerToken = null;
                                        }
                                    }
                                    PlanType lifetime = PlanType.Lifetime;
                                    // Subscriptions need a non-empty offer token to launch; the
                                    // one-time product may launch without one.
                                    if (plan != lifetime && offerToken == null) {
                                        this.purchaseToken = null;
                                        flow.setValue(startFailed);
                                        return;
                                    }
                                    if (offerToken != null) {
                                        detailsBuilder.setOfferToken(offerToken);
                                    }
                                    // A replacement is worked out from the current ownership and
                                    // selected plan for subscriptions only; a Lifetime purchase
                                    // never carries one.
                                    PlanReplacement replacement = PlanRules.replacementFor(this.ownership, (PlanType) selected.getValue(), plan);
                                    if (plan == lifetime) {
                                        replacement = null;
                                    }
                                    String account = accountId;
                                    if (account == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    BillingFlowParams params = FlowParams.build(detailsBuilder, account, replacement);
                                    flow.l(RecoveryRules.launchingState((ProFlowState) flow.getValue()));
                                    // Incremented before the launch, so any recovery task
                                    // scheduled for the previous attempt carries an older counter.
                                    purchaseCounter += 1L;
                                    BillingResult billingResult = client.launchBillingFlow(activity, params);
                                    // 7 is the library's "item already owned" response.
                                    if (billingResult.getResponseCode() == 7) {
                                        String token = this.purchaseToken;
                                        cancelRecovery(true);
                                        queryHolder.reset();
                                        purchasePending = true;
                                        this.purchaseToken = token;
                                        recoverOnConnect = false;
                                        // The item is already owned, so the purchase is treated as
                                        // pending and checked at once with a recovery query: mask
                                        // 10 passes token null, recovery true and keepResults
                                        // false.
                                        connectWith(this, false, null, true, false, 10);
                                        return;
                                    }
                                    if (billingResult.getResponseCode() != 0) {
                                        String token = this.purchaseToken;
                                        this.purchaseToken = null;
                                        releaseToken(token);
                                        flow.setValue(startFailed);
                                        return;
                                    }
                                    purchasePending = true;
                                    // Only subscription launches remember the plan, together with
                                    // the current order key, for matchRequestedPlan to find the
                                    // new purchase later.
                                    requestedPlan = plan == lifetime ? null : requested;
                                    requestedOrderKey = this.ownership.orderKey();
                                    onFlowLaunched.invoke();
                                    return;
                                }
                                if (activityDecision != 2) {
                                    if (activityDecision != 3) {
                                        throw new b3.e_2(false);
                                    }
                                    clearStartRequest(pendingRequest);
                                    flow.setValue(startFailed);
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                startRequest = null;
                if (this.ownership.hasPending()) {
                    flow.setValue(ProFlowState.PendingPurchase);
                }
            }
        }
    }

    /**
     * Re-runs the same start decision after ownership changes; in the launch case, with no stale
     * query, it calls startPurchaseFlow once the details for the parked plan are loaded, and
     * leaves the request parked when they are not.
     */
    public final void resumeStart() {
        OwnershipState current = this.ownership;
        TaggedHolder request = startRequest;
        PlanType plan = null;
        int ordinal = android.support.v4.media.session.b_2.t0(current, request != null ? request.plan() : null, (PlanType) selectedPlanState.getValue())
                .ordinal();
        if (ordinal != 0) {
            kotlinx.coroutines.flow.MutableStateFlow flow = flowState;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    dropStartRequest();
                    ProFlowState state = this.ownership.isSuspended() ? ProFlowState.SubscriptionSuspended : ProFlowState.VerificationFailed;
                    flow.setValue(state);
                    return;
                }
                if (ordinal != 3) {
                    throw new b3.e_2(false);
                }
                if (!queryStale) {
                    TaggedHolder pendingRequest = startRequest;
                    if (pendingRequest != null) {
                        plan = pendingRequest.plan();
                    }
                    if (plan != null) {
                        switch (plan) {
                            case Lifetime: {
                                ProductDetails value = (ProductDetails) lifetimeDetails.getValue();
                                if (value != null) {
                                    startPurchaseFlow(value, PlanType.Lifetime);
                                    return;
                                }
                                break;
                            }
                            case Monthly: {
                                kotlinx.coroutines.flow.MutableStateFlow subscriptions = this.subscriptionDetails;
                                ProductDetails value = (ProductDetails) subscriptions.getValue();
                                if (value != null) {
                                    startPurchaseFlow(value, PlanType.Monthly);
                                    return;
                                }
                                break;
                            }
                            case Annual: {
                                kotlinx.coroutines.flow.MutableStateFlow subscriptions = this.subscriptionDetails;
                                ProductDetails value = (ProductDetails) subscriptions.getValue();
                                if (value != null) {
                                    startPurchaseFlow(value, PlanType.Annual);
                                    return;
                                }
                                break;
                            }
                            default:
                                throw new b3.e_2(false);
                        }
                    }
                }
            } else {
                startRequest = null;
                if (this.ownership.hasPending()) {
                    flow.setValue(ProFlowState.PendingPurchase);
                }
            }
        }
    }

    public final void dropStartRequest() {
        clearStartRequest(startRequest);
    }

    /**
     * Unlike cancelRestore it always clears the active query, its ticket and the cached registry,
     * re-arms the trial timer, and returns the restore token instead of releasing it.
     */
    public final String cancelActiveRestore() {
        ActiveRestoreQuery restore = activeRestore;
        activeRestore = null;
        if (restore != null) {
            Boolean falseValue = Boolean.FALSE;
            kotlinx.coroutines.flow.MutableStateFlow restoring = restoringState;
            restoring.setValue(falseValue);
        }
        ActivePurchaseQuery query = activeQuery;
        if (query != null) {
            RecoveryTicket ticket = query.ticket();
            if (ticket != null) {
                queryHolder.release(ticket);
            }
        }
        kotlinx.coroutines.Job job = queryJob;
        if (job != null) {
            job.cancel(null);
        }
        queryJob = null;
        queryRegistry.clear();
        activeQuery = null;
        scheduleTrialCheck(this);
        if (restore != null) {
            return restore.token();
        }
        return null;
    }

    public final boolean isPurchaseValid(Purchase purchase) {
        return (Boolean) purchaseValidator.invoke(purchase);
    }

    /**
     * Starts the trial timer: an active controller without a session only clears a running trial;
     * otherwise a trial is stamped once and either turns straight into a session-less beginSession
     * when expired or gets a renewal timer.
     */
    public final void startTrial() {
        if (active && !this.hasSession) {
            if (trialStart > 0L) {
                resetTrial(true);
            }
            return;
        }
        long now = wallClock.currentTimeMillis();
        // Clamped to at least 1 because trialStart of zero means no trial, so a clock reading of 0
        // would otherwise look like an unstarted trial.
        if (now < 1L) {
            now = 1L;
        }
        if (trialStart <= 0L) {
            boolean wasActive = active;
            trialStart = now;
            SessionJob job = new SessionJob(wasActive, this, now, null);
            ke.a0_2.w(scope, null, null, job, 3);
        }
        if (isTrialExpired()) {
            beginSession(this, false);
            return;
        }
        scheduleRenewalCheck(this);
    }

    /**
     * A tracked job raises retryCountState by one before it starts; the job is the only one in
     * this class started with CoroutineStart.UNDISPATCHED.
     */
    public final kotlinx.coroutines.Job startOwnershipJob(kotlin.jvm.functions.Function1 block, boolean track) {
        if (track) {
            kotlinx.coroutines.flow.MutableStateFlow count = retryCountState;
            count.setValue(((Number) count.getValue()).intValue() + 1);
        }
        SessionJob job = new SessionJob(block, this, track, null);
        return ke.a0_2.w(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, job, 1);
    }

    /**
     * Publishes a single entitlement snapshot combining entitlement, knownness, session validity,
     * session check and connecting; inside batch it does nothing, and connecting is reported false
     * once the controller is unavailable.
     */
    public final void publishUiState() {
        if (batchDepth != 0) {
            return;
        }
        BillingEntitlementSnapshot snapshot = new BillingEntitlementSnapshot(((Boolean) entitledState.getValue()).booleanValue(),
                ((Boolean) entitlementKnownState.getValue()).booleanValue(), ((Boolean) sessionValidState.getValue()).booleanValue(),
                ((Boolean) sessionCheckedState.getValue()).booleanValue(), connecting && !unavailable);
        kotlinx.coroutines.flow.MutableStateFlow state = entitlementState;
        state.setValue(snapshot);
    }
}
