/*
 * Tracks whether the user holds a Pro subscription or lifetime unlock through the Play Billing
 * client, and publishes that state as Kotlin state flows for the UI and settings. Connection
 * setup, product-detail queries, owned-purchase lookups, acknowledgement, purchase launches,
 * restores, and grace and freshness timers all run through this one manager. Their state lives in
 * mutable fields that the coroutines in scope also touch. Most background work is a Job stored in
 * a field and cancelled before it is replaced. Generation counters are bumped whenever a query,
 * timer or flow is superseded, and the value in force when work starts is passed to that work.
 * Snapshot publication is deferred while batch() is nested.
 */
package billing2;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.coroutines.CoroutineWorker;
import app.core.MultiHolder;
import app.data.AppPreferences;
import app.office.OfficeDocumentUtils;
import app.viewer.BackgroundTask5;
import app.viewer.CollectorWrapper;
import app.viewer.ComposeLambda10;
import app.viewer.ExportLambda;
import app.viewer.MultiFunction;
import app.viewer.MultiLambda2;
import app.viewer.MultiSource;
import app.viewer.RefreshAccessJob;
import app.viewer.ResourceLoaderCoroutine;
import app.viewer.RetryCoroutine;
import app.zip.ColumnNames;

import assertions.Assertions;
import checks.Checks;
import counters.ByteCounter;
import document.render.ArchiveHelpers;
import messages.MessageTask;
import postscript.JpxBoxParser;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Registered as the client's purchase-update listener, because the client is created from this
 * instance in the constructor.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * Wall-clock time of the last active entitlement confirmation, written only by
     * updateEntitlement when active is true. refreshFreshness falls back to it whenever chronology
     * is null.
     */
    public long lastVerifiedMillis;
    /**
     * Stays false until the first updateEntitlement call; grace, freshness and recheck logic all
     * ignore proActive while it is false.
     */
    public boolean entitlementKnown;
    /**
     * Zero means no grace period is running. checkGrace stores a start of at least 1 so that a
     * started grace is always positive, and resetGrace puts it back to 0.
     */
    public long graceStartMillis;
    /**
     * Bumped by every resetGrace call. The constructor hands the starting value (0) to
     * SaveRecoveryJob.
     */
    public long graceGeneration;
    public kotlinx.coroutines.Job graceJob;
    public kotlinx.coroutines.Job expiryJob;
    public kotlinx.coroutines.Job recheckJob;
    /**
     * Generation of the subscription product query. queryProducts increments it and passes the new
     * value to both the subscription listener and the timeout task.
     */
    public long productQueryGeneration;
    public String billingAccountId;
    /**
     * Nesting depth of batch(); publishSnapshot does nothing while this is above zero.
     */
    public int batchDepth;
    /**
     * One-way flags: loadingAnnounced is set by the first ensureConnected and unavailableAnnounced
     * by the first hard connection failure. The snapshot reports loading only while the first is
     * set and the second is not.
     */
    public boolean loadingAnnounced;
    /**
     * Record built by matchLaunchedPlan once a newly owned token appears after a subscription
     * launch; updatePlan resolves the current plan from it.
     */
    public SubscriptionPlanRecord purchasedPlanRecord;
    public boolean unavailableAnnounced;
    /**
     * Plan of the last successful subscription launch (null for lifetime), together with the owned
     * token captured just before launch, so matchLaunchedPlan can spot a token that was not there
     * before.
     */
    public ProPlan launchedPlan;
    public String launchedOwnedToken;
    /**
     * Per-product resolution and failure flags for the lifetime and subscription detail queries.
     * updateProductOutcome combines them to decide whether the product load has reached a terminal
     * state.
     */
    public boolean lifetimeResolved;
    public kotlinx.coroutines.Job offerRetryJob;
    public boolean subscriptionResolved;
    public long offerRetryGeneration;
    public boolean lifetimeFailed;
    /**
     * The single purchase lookup whose results are accepted. onLookupComplete ignores completions
     * for any other instance.
     */
    public ActivePurchaseLookup activeLookup;
    public boolean subscriptionFailed;
    /**
     * Set by onResume while a plain lookup is running, so that onLookupComplete issues a fresh
     * query once it finishes instead of trusting the older result.
     */
    public boolean lookupStale;
    public kotlinx.coroutines.Job lookupJob;
    /**
     * Records that the connection dropped during a purchase flow, so ensureConnected runs the next
     * purchase query as a forced recovery.
     */
    public boolean recoveryPendingReconnect;
    /**
     * Activity, plan and displayed offer waiting for product details and inventory before
     * launchIfReady can open the billing flow.
     */
    public MultiHolder pendingLaunch;
    public BillingOutcome previousOutcome;
    public boolean connectionInProgress;
    /**
     * Incremented for every connection attempt and passed to both the connection listener and the
     * timeout task of that attempt.
     */
    public long connectionGeneration;
    public kotlinx.coroutines.Job connectionTimeoutJob;
    public kotlinx.coroutines.Job reconnectJob;
    /**
     * A restore waiting for a connection: while non-null, ensureConnected runs the next purchase
     * query as a restore using its token, which may be null.
     */
    public PendingPurchaseLookup pendingReconnectLookup;
    public ActiveRestoreQuery activeRestore;
    /**
     * Consecutive failed connection attempts. scheduleReconnect raises it, and user actions or a
     * successful connection reset it to 0.
     */
    public int reconnectAttempts;
    /**
     * Activity for the one-time in-app message display; showInAppMessages reads it and clears it
     * after use.
     */
    public WeakReference messageActivityRef;
    public boolean userToggleSet;
    public boolean inAppMessagesShown;
    public long lifetimeQueryGeneration;
    public kotlinx.coroutines.Job productTimeoutJob;
    /**
     * Purchase-flow state: purchaseFlowActive stays true from a successful launch until
     * endPurchaseFlow. flowToken is the token tied to the flow, and flowGeneration is bumped on
     * every launch and end so that a recovery job started for an older flow can be told apart.
     */
    public boolean purchaseFlowActive;
    public String flowToken;
    public long flowGeneration;
    /**
     * Time base for freshness. updateEntitlement creates it from wall clock, elapsed time and boot
     * count, and refreshFreshness advances it (or nulls it) on every call.
     */
    public SubscriptionChronology chronology;
    public kotlinx.coroutines.Job refreshJob;
    public kotlinx.coroutines.Job ownershipJob;
    /**
     * Incremented whenever an ownership-recovery job is started or cancelled; the new value is
     * given to the recovery job.
     */
    public long ownershipGeneration;
    public kotlinx.coroutines.Job toggleJob;
    public kotlinx.coroutines.Job entitlementJob;
    /**
     * Last entitlement value passed to updateEntitlement; only meaningful once entitlementKnown is
     * true.
     */
    public boolean proActive;
    public final BillingStateStore stateStore;
    public final ScatterPoint clientFactory;
    public final ScatterPoint clock;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PlanLauncher planLauncher;
    /**
     * Invoked after launchBillingFlow returns response code 0.
     */
    public final kotlin.jvm.functions.Function0 onLaunchSucceeded;
    /**
     * Predicate applied by isAcceptable; its result is cast to Boolean, so it must return a
     * non-null Boolean for every purchase.
     */
    public final kotlin.jvm.functions.Function1 purchaseFilter;
    public final kotlinx.coroutines.flow.MutableStateFlow lifetimeDetails;
    public final kotlinx.coroutines.flow.StateFlow lifetimeDetailsFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow userToggle;
    public final kotlinx.coroutines.flow.StateFlow userToggleFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow userToggleLoaded;
    public final kotlinx.coroutines.flow.MutableStateFlow subscriptionDetails;
    public final kotlinx.coroutines.flow.StateFlow subscriptionDetailsFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow accessFresh;
    public final kotlinx.coroutines.flow.StateFlow accessFreshFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow proActiveState;
    public final kotlinx.coroutines.flow.MutableStateFlow entitlementResolved;
    /**
     * Count of tracked operations in flight, raised by launchTracked when tracked is true;
     * busyFlow is built over this counter.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow pendingOperations;
    public final CollectorWrapper busyFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow snapshot;
    public final kotlinx.coroutines.flow.StateFlow snapshotFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow productsFinal;
    public final kotlinx.coroutines.flow.StateFlow productsFinalFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow lifetimeLoadState;
    public final kotlinx.coroutines.flow.StateFlow lifetimeLoadStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow subscriptionLoadState;
    public final kotlinx.coroutines.flow.StateFlow subscriptionLoadStateFlow;
    /**
     * Whether the current product query came from the user; updateProductOutcome passes it on when
     * choosing the final outcome.
     */
    public boolean userInitiatedQuery;
    public final kotlinx.coroutines.flow.MutableStateFlow connectionState;
    public final kotlinx.coroutines.flow.MutableStateFlow outcome;
    public final kotlinx.coroutines.flow.StateFlow outcomeFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow restoreInProgress;
    public final kotlinx.coroutines.flow.StateFlow restoreInProgressFlow;
    /**
     * Holds the SyncQuery bound to the current purchase flow and the generation counter used to
     * number new ones.
     */
    public final QueryTracker queryTracker;
    /**
     * Backoff state for ownership recovery during a purchase flow; nextDelay returning null means
     * the retries are exhausted.
     */
    public final RetryState ownershipRetry;
    /**
     * Supplies request ids for lookups, serves cached results when the client is not ready, and is
     * cleared whenever a restore is cancelled or abandoned.
     */
    public final MultiSource purchaseCache;
    /**
     * Reassigned only through updateInventory, which also refreshes every derived flag flow and
     * the plan.
     */
    public PurchaseInventoryState inventory;
    public final kotlinx.coroutines.flow.MutableStateFlow pendingState;
    public final kotlinx.coroutines.flow.StateFlow pendingStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow activeState;
    public final kotlinx.coroutines.flow.StateFlow activeStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow suspendedState;
    public final kotlinx.coroutines.flow.StateFlow suspendedStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow gracePeriodState;
    public final kotlinx.coroutines.flow.StateFlow gracePeriodStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow uiState;
    public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow currentPlan;
    public final kotlinx.coroutines.flow.StateFlow currentPlanFlow;
    /**
     * Backoff state for re-running incomplete plain lookups from onLookupComplete.
     */
    public final RetryState offerRetry;
    public final kotlinx.coroutines.flow.MutableStateFlow inventoryLoadState;
    public final kotlinx.coroutines.flow.StateFlow inventoryLoadStateFlow;
    /**
     * Created by clientFactory with this manager as its purchase listener.
     */
    public BillingConnection client;
    /**
     * Acknowledgement bookkeeping guarded by its own lock. pendingTokens maps a token to the time
     * it was added, inFlightTokens holds tokens with an acknowledge call running, and
     * acknowledgedTokens records confirmed ones. prune runs before each use.
     */
    public final AcknowledgementTracker ackTracker;
    public final MultiSource ackAttempts;
    /**
     * Purchase token to acknowledge-timeout job; each new attempt replaces and cancels the earlier
     * job.
     */
    public final LinkedHashMap ackJobs;

    /**
     * Every flow starts with its neutral value: null for details and outcome, false for flags,
     * Loading for load states and Idle for the connection. The client is created after all flows
     * exist because it receives this instance. The startup tasks are launched after the client is
     * assigned.
     */
    public BillingManager(Context context, AppPreferences preferences, Producer pendingOpens) {
        BillingStateStore store = new BillingStateStore(preferences, pendingOpens, new NamespaceUtils(context));
        ScatterPoint factory = new ScatterPoint(context, 0);
        ScatterPoint timeSource = new ScatterPoint(context, 1);
        kotlinx.coroutines.CoroutineScope coroutineScope = a.a_2.r0();
        LaunchCallback launchCallback = new LaunchCallback(context, 0);
        MultiFunction filter = new MultiFunction(22);
        stateStore = store;
        this.clientFactory = factory;
        clock = timeSource;
        scope = coroutineScope;
        this.planLauncher = PlanLauncher.INSTANCE;
        onLaunchSucceeded = launchCallback;
        purchaseFilter = filter;
        lifetimeDetails = ze.h_2.b(null);
        lifetimeDetailsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(lifetimeDetails);
        Boolean no = Boolean.FALSE;
        userToggle = ze.h_2.b(no);
        userToggleFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(userToggle);
        this.userToggleLoaded = ze.h_2.b(no);
        subscriptionDetails = ze.h_2.b(null);
        subscriptionDetailsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(subscriptionDetails);
        accessFresh = ze.h_2.b(no);
        accessFreshFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(accessFresh);
        proActiveState = ze.h_2.b(no);
        entitlementResolved = ze.h_2.b(no);
        pendingOperations = ze.h_2.b(0);
        busyFlow = new CollectorWrapper(1, pendingOperations);
        snapshot = ze.h_2.b(new BillingEntitlementSnapshot());
        snapshotFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(snapshot);
        productsFinal = ze.h_2.b(no);
        productsFinalFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(productsFinal);
        ProductLoadState loading = ProductLoadState.Loading;
        lifetimeLoadState = ze.h_2.b(loading);
        lifetimeLoadStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(lifetimeLoadState);
        subscriptionLoadState = ze.h_2.b(loading);
        subscriptionLoadStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(subscriptionLoadState);
        userInitiatedQuery = true;
        connectionState = ze.h_2.b(ConnectionState.Idle);
        outcome = ze.h_2.b(null);
        outcomeFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(outcome);
        restoreInProgress = ze.h_2.b(no);
        restoreInProgressFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(restoreInProgress);
        queryTracker = new QueryTracker();
        ownershipRetry = new RetryState(0);
        purchaseCache = new MultiSource(6);
        inventory = new PurchaseInventoryState();
        pendingState = ze.h_2.b(no);
        pendingStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(pendingState);
        activeState = ze.h_2.b(no);
        activeStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(activeState);
        suspendedState = ze.h_2.b(no);
        suspendedStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(suspendedState);
        gracePeriodState = ze.h_2.b(no);
        gracePeriodStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(gracePeriodState);
        uiState = ze.h_2.b(null);
        uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(uiState);
        currentPlan = ze.h_2.b(null);
        currentPlanFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(currentPlan);
        offerRetry = new RetryState(0);
        inventoryLoadState = ze.h_2.b(LoadState.Loading);
        inventoryLoadStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(inventoryLoadState);
        client = this.clientFactory.createClient(this);
        we.z_2.w(scope, null, null, new MessageTask(this, null, 4), 3);
        we.z_2.w(scope, null, null, new DeferredTask(this, null, 0), 3);
        we.z_2.w(scope, null, null, new DelayedTask(this, null, 0), 3);
        // graceGeneration is still its default 0 here; the captured value is what the recovery job
        // receives.
        long generation = graceGeneration;
        we.z_2.w(scope, null, null, new SaveRecoveryJob(this, generation, null, 0), 3);
        we.z_2.w(scope, null, null, new CoroutineWorker(this, null, 1), 3);
        ackTracker = new AcknowledgementTracker();
        ackAttempts = new MultiSource(4);
        ackJobs = new LinkedHashMap<>();
    }

    /**
     * Sets the entitlement and reconciles timers with it. Whether the state changed is computed
     * before any field is written, so it compares against the old values. Any pending recheck is
     * cancelled and grace is reset silently. An active result also records a new verification time
     * and a new chronology. Only a change launches the entitlement job, and that job counts toward
     * pendingOperations only when active is true. Example: calling with true when already
     * known-active skips the job but still refreshes freshness and clears a
     * SubscriptionCheckRequired outcome.
     */
    public static void updateEntitlement(BillingManager manager, boolean active) {
        ScatterPoint timeSource = manager.clock;
        long now = timeSource.nowMillis();
        kotlinx.coroutines.flow.MutableStateFlow outcome = manager.outcome;
        boolean changed = OfficeDocumentUtils.entitlementChanged(manager.entitlementKnown, manager.proActive, active);
        kotlinx.coroutines.Job recheck = manager.recheckJob;
        if (recheck != null) {
            recheck.cancel(null);
        }
        manager.recheckJob = null;
        manager.resetGrace(false);
        manager.entitlementKnown = true;
        manager.proActive = active;
        if (active) {
            manager.lastVerifiedMillis = now;
            manager.chronology = new SubscriptionChronology(now, timeSource.elapsedMillis(), timeSource.bootCount());
        }
        if (changed) {
            kotlinx.coroutines.Job previous = manager.entitlementJob;
            if (previous != null) {
                previous.cancel(null);
            }
            SubscriptionChronology current = manager.chronology;
            // With no chronology (an inactive result that never had one), a fallback built from
            // the wall clock with -1 elapsed time and boot count is passed instead.
            SubscriptionChronology base = current == null ? new SubscriptionChronology(now, -1L, -1, 0L, false) : current;
            manager.entitlementJob = manager.launchTracked(new MultiLambda2Job(manager, active, now, base, null), active);
        }
        manager.proActiveState.setValue(active);
        refreshFreshness(manager);
        if (active && outcome.getValue() == BillingOutcome.SubscriptionCheckRequired) {
            outcome.l(null);
        }
        manager.entitlementResolved.setValue(Boolean.TRUE);
        manager.publishSnapshot();
    }

    /**
     * Bit-mask defaults for queryPurchases: bit 2 drops the token, bit 4 forces recovery to false
     * and bit 8 forces keepReady to false. Example: mask 14 (2+4+8) gives a plain query with no
     * token and no ready-keeping, while mask 10 keeps the recovery argument but clears token and
     * keepReady.
     */
    public static void queryPurchasesDefault(BillingManager manager, boolean restore, String token, boolean recovery,
            boolean keepReady, int mask) {
        manager.queryPurchases((mask & 2) != 0 ? null : token, restore, (mask & 4) != 0 ? false : recovery,
                (mask & 8) != 0 ? false : keepReady);
    }

    /**
     * Recomputes whether access is fresh and reschedules the expiry timer. The chronology is
     * advanced first so its age is current. Access counts as fresh only when the entitlement is
     * known, active and either the chronology or lastVerifiedMillis says so. A stale but active
     * entitlement sets the outcome to SubscriptionCheckRequired.
     */
    public static void refreshFreshness(BillingManager manager) {
        kotlinx.coroutines.CoroutineScope coroutineScope = manager.scope;
        ScatterPoint timeSource = manager.clock;
        long now = timeSource.nowMillis();
        kotlinx.coroutines.flow.MutableStateFlow fresh = manager.accessFresh;
        SubscriptionChronology previous = manager.chronology;
        SubscriptionChronology advanced;
        if (previous != null) {
            long elapsed = timeSource.elapsedMillis();
            advanced = previous.advance(timeSource.bootCount(), now, elapsed);
        } else {
            advanced = null;
        }
        manager.chronology = advanced;
        boolean isFresh;
        if (manager.entitlementKnown && manager.proActive
                && (advanced != null ? advanced.isFresh() : OfficeDocumentUtils.isFresh(manager.lastVerifiedMillis, now))) {
            isFresh = true;
        } else {
            isFresh = false;
        }
        SubscriptionChronology current = manager.chronology;
        // A background refresh is started only while active, and only if no earlier refresh job is
        // still running, so repeated calls do not stack refreshes.
        if (current != null && manager.proActive) {
            kotlinx.coroutines.Job refresh = manager.refreshJob;
            if (refresh == null || !refresh.isActive()) {
                long verified = manager.lastVerifiedMillis;
                manager.refreshJob = we.z_2.w(coroutineScope, null, null,
                        new RefreshAccessJob(manager, verified, current, null, 3), 3);
            }
        }
        fresh.setValue(isFresh);
        if (manager.entitlementKnown && manager.proActive && !isFresh) {
            manager.outcome.setValue(BillingOutcome.SubscriptionCheckRequired);
        }
        manager.publishSnapshot();
        // The old expiry job is always cancelled. A new one is scheduled only while access is
        // fresh, so an expired or inactive state leaves no timer behind.
        kotlinx.coroutines.Job expiry = manager.expiryJob;
        if (expiry != null) {
            expiry.cancel(null);
        }
        manager.expiryJob = null;
        if (manager.entitlementKnown && manager.proActive && (Boolean) fresh.getValue()) {
            SubscriptionChronology latest = manager.chronology;
            long delay;
            if (latest != null) {
                // 30 days
                delay = 2592000000L - latest.getAgeMillis();
                if (delay < 0L) {
                    delay = 0L;
                }
            } else {
                // Without a chronology, freshnessRemaining decides; a null result leaves no expiry
                // timer.
                Long remaining = OfficeDocumentUtils.freshnessRemaining(manager.lastVerifiedMillis, now);
                if (remaining == null) {
                    return;
                }
                delay = remaining;
            }
            manager.expiryJob = we.z_2.w(coroutineScope, null, null, new ResetScheduler(manager, delay, null, 2), 3);
        }
    }

    /**
     * Replaces graceJob with a delayed ResetScheduler only when graceDelay yields a delay. A null
     * delay leaves the current job running, which also covers the case where no grace has started.
     */
    public static void scheduleGraceRecheck(BillingManager manager) {
        long now = manager.clock.nowMillis();
        Long delay = OfficeDocumentUtils.graceDelay(manager.graceStartMillis, now, manager.entitlementKnown, manager.proActive);
        if (delay != null) {
            long delayMillis = delay;
            kotlinx.coroutines.Job previous = manager.graceJob;
            if (previous != null) {
                previous.cancel(null);
            }
            manager.graceJob = we.z_2.w(manager.scope, null, null, new ResetScheduler(manager, delayMillis, null, 0), 3);
        }
    }

    /**
     * During an active purchase flow a restore only resets the attempt count and possibly restarts
     * ownership recovery. Otherwise it starts only if no restore is running and isBusy is false.
     * It marks the restore as running, drops any pending launch and earlier restore, then queries
     * at once or defers the query until the connection is up.
     */
    public static void restorePurchases(BillingManager manager) {
        kotlinx.coroutines.flow.MutableStateFlow restoring = manager.restoreInProgress;
        if (manager.purchaseFlowActive) {
            manager.reconnectAttempts = 0;
            if (Checks.classify(manager.ownershipRetry.hasPending()) == ActionSafety.RestartOwnershipRecovery) {
                manager.recoverOwnership(true);
            }
        } else if (!(Boolean) restoring.getValue() && !manager.isBusy()) {
            manager.reconnectAttempts = 0;
            manager.cancelOfferRetry(true);
            restoring.setValue(Boolean.TRUE);
            kotlinx.coroutines.flow.MutableStateFlow connection = manager.connectionState;
            connection.setValue(android.support.v4.media.session.b_2.j0((ConnectionState) connection.getValue(),
                    manager.client.isReady()));
            manager.outcome.setValue(BillingOutcome.CheckingPurchases);
            if (manager.pendingLaunch != null) {
                manager.releaseTokens(null, null);
            }
            manager.pendingLaunch = null;
            manager.cancelRestore();
            if (!manager.client.isReady()) {
                PendingPurchaseLookup lookup = manager.pendingReconnectLookup;
                if (lookup != null) {
                    manager.releaseTokens(lookup.token(), null);
                }
                // A lookup with a null token marks the restore to be run by ensureConnected once
                // the client is ready.
                manager.pendingReconnectLookup = new PendingPurchaseLookup(null);
                manager.ensureConnected();
                return;
            }
            PendingPurchaseLookup lookup = manager.pendingReconnectLookup;
            if (lookup != null) {
                manager.releaseTokens(lookup.token(), null);
            }
            manager.pendingReconnectLookup = null;
            // Mask 12 clears recovery and keepReady but keeps the token argument, which is null
            // here.
            queryPurchasesDefault(manager, true, null, false, false, 12);
        }
    }

    /**
     * Same as scheduleGraceRecheck except for the variant value 1 given to ResetScheduler.
     */
    public static void scheduleGraceTimeout(BillingManager manager) {
        long now = manager.clock.nowMillis();
        Long delay = OfficeDocumentUtils.graceDelay(manager.graceStartMillis, now, manager.entitlementKnown, manager.proActive);
        if (delay != null) {
            long delayMillis = delay;
            kotlinx.coroutines.Job previous = manager.graceJob;
            if (previous != null) {
                previous.cancel(null);
            }
            manager.graceJob = we.z_2.w(manager.scope, null, null, new ResetScheduler(manager, delayMillis, null, 1), 3);
        }
    }

    /**
     * Reconciles acknowledgement state with a purchase list in four passes. Acknowledged purchases
     * get their retries cancelled and are recorded as done. Suspended unacknowledged ones lose
     * their pending and in-flight entries without being recorded. Purchased (state 1),
     * unsuspended, unacknowledged purchases that pass the filter are acknowledged. Tokens still
     * pending are then offered to startAcknowledge again, which skips any already in flight.
     */
    public static final void processPurchases(BillingManager manager, List purchases) {
        ArrayList acknowledged = new ArrayList<>();
        for (Object item : purchases) {
            if (((Purchase) item).isAcknowledged()) {
                acknowledged.add(item);
            }
        }
        ArrayList acknowledgedTokens = new ArrayList<>(acknowledged.size());
        for (Object item : acknowledged) {
            acknowledgedTokens.add(((Purchase) item).getPurchaseToken());
        }
        for (Object token : acknowledgedTokens) {
            manager.cancelAcknowledge((String) token);
        }
        AcknowledgementTracker tracker = manager.ackTracker;
        // Tracker updates happen under its lock after pruning, with a single timestamp shared by
        // every token in this batch.
        synchronized (tracker.lock) {
            long now = ((Number) tracker.clock.a()).longValue();
            tracker.prune(now);
            for (Object item : acknowledgedTokens) {
                String token = (String) item;
                tracker.pendingTokens.remove(token);
                tracker.inFlightTokens.remove(token);
                tracker.recordAcknowledged(now, token);
            }
        }
        ArrayList suspended = new ArrayList<>();
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.isSuspended() && !purchase.isAcknowledged()) {
                suspended.add(item);
            }
        }
        ArrayList suspendedTokens = new ArrayList<>(suspended.size());
        for (Object item : suspended) {
            suspendedTokens.add(((Purchase) item).getPurchaseToken());
        }
        for (Object item : suspendedTokens) {
            String token = (String) item;
            manager.cancelAcknowledge(token);
            AcknowledgementTracker suspendedTracker = manager.ackTracker;
            synchronized (suspendedTracker.lock) {
                suspendedTracker.prune(((Number) suspendedTracker.clock.a()).longValue());
                suspendedTracker.pendingTokens.remove(token);
                suspendedTracker.inFlightTokens.remove(token);
            }
        }
        ArrayList toAcknowledge = new ArrayList<>();
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == 1 && !purchase.isSuspended() && !purchase.isAcknowledged()
                    && manager.isAcceptable(purchase)) {
                toAcknowledge.add(item);
            }
        }
        for (Object item : toAcknowledge) {
            manager.startAcknowledge((Purchase) item);
        }
        AcknowledgementTracker pendingTracker = manager.ackTracker;
        boolean empty;
        synchronized (pendingTracker.lock) {
            pendingTracker.prune(((Number) pendingTracker.clock.a()).longValue());
            empty = pendingTracker.pendingTokens.isEmpty();
        }
        // Only purchases still listed as pending and still eligible are retried; ones that became
        // acknowledged or suspended in this list are skipped.
        if (!empty) {
            Set pendingTokens = manager.ackTracker.pendingTokenSet();
            ArrayList retry = new ArrayList<>();
            for (Object item : purchases) {
                Purchase purchase = (Purchase) item;
                if (pendingTokens.contains(purchase.getPurchaseToken()) && !purchase.isAcknowledged()
                        && purchase.getPurchaseState() == 1 && !purchase.isSuspended() && manager.isAcceptable(purchase)) {
                    retry.add(item);
                }
            }
            for (Object item : retry) {
                manager.startAcknowledge((Purchase) item);
            }
        }
    }

    /**
     * Attempts 0, 1 and 2 schedule another try through RetryCoroutine with the same attempt value.
     * Attempt 3 or more gives up, which cancels the timeout and clears the in-flight mark but
     * leaves the token pending for a later processPurchases pass.
     */
    public static final void retryAcknowledge(BillingManager manager, Purchase purchase, int attempt) {
        String purchaseToken = purchase.getPurchaseToken();
        if (attempt < 3) {
            we.z_2.w(manager.scope, null, null, new RetryCoroutine(manager, attempt, purchaseToken, purchase, null, 7), 3);
            return;
        }
        manager.abandonAcknowledge(purchaseToken);
    }

    /**
     * Copies each subscription offer and its pricing phases into plain projections, keeping the
     * offers in the order the details list them. Details with no offer list yield an empty result
     * rather than null.
     */
    public static ArrayList toOffers(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offerDetails = details.getSubscriptionOfferDetails();
        if (offerDetails == null) {
            offerDetails = Collections.emptyList();
        }
        ArrayList offers = new ArrayList<>(offerDetails.size());
        for (ProductDetails.SubscriptionOfferDetails offer : offerDetails) {
            String basePlanId = offer.getBasePlanId();
            String offerId = offer.getOfferId();
            String offerToken = offer.getOfferToken();
            List<ProductDetails.PricingPhase> pricingPhaseList = offer.getPricingPhases().getPricingPhaseList();
            ArrayList phases = new ArrayList<>(pricingPhaseList.size());
            for (ProductDetails.PricingPhase phase : pricingPhaseList) {
                String formattedPrice = phase.getFormattedPrice();
                long priceAmountMicros = phase.getPriceAmountMicros();
                String priceCurrencyCode = phase.getPriceCurrencyCode();
                String billingPeriod = phase.getBillingPeriod();
                int recurrenceMode = phase.getRecurrenceMode();
                int billingCycleCount = phase.getBillingCycleCount();
                phases.add(new PricingPhaseInfo(recurrenceMode, billingCycleCount, priceAmountMicros, formattedPrice,
                        priceCurrencyCode, billingPeriod));
            }
            offers.add(new SubscriptionOfferProjection(basePlanId, offerId, offerToken, phases));
        }
        return offers;
    }

    /**
     * After a failed connection, timers and retries are cleared and rechecks are rescheduled. The
     * manager then either schedules another attempt or gives up. Giving up drops the pending
     * launch and restore lookup, ends the purchase flow, marks products and inventory as failed
     * and sets Unavailable.
     */
    public static final void onConnectionFailed(BillingManager manager, int responseCode) {
        kotlinx.coroutines.flow.MutableStateFlow outcome = manager.outcome;
        manager.cancelConnectionTimeout();
        manager.cancelOfferRetry(false);
        scheduleGraceRecheck(manager);
        manager.scheduleRecheck();
        manager.connectionState.setValue(ConnectionState.Unavailable);
        // Retry is chosen from the response code together with the attempt count, so raising
        // reconnectAttempts in scheduleReconnect eventually moves the result away from Retry.
        if (android.support.v4.media.session.b_2.n(responseCode, manager.reconnectAttempts) == DrawOp.Retry) {
            outcome.setValue(BillingOutcome.Reconnecting);
            manager.scheduleReconnect();
            return;
        }
        PendingPurchaseLookup lookup = manager.pendingReconnectLookup;
        manager.clearPendingLaunch(manager.pendingLaunch);
        if (lookup != null) {
            manager.releaseToken(lookup.token());
        }
        manager.pendingReconnectLookup = null;
        manager.restoreInProgress.setValue(Boolean.FALSE);
        manager.recoveryPendingReconnect = false;
        manager.endPurchaseFlow();
        manager.failProducts();
        manager.updateInventory(manager.inventory, LoadState.Failed);
        outcome.setValue(BillingOutcome.Unavailable);
        // The snapshot is republished only on the first hard failure; later failures leave
        // unavailableAnnounced unchanged.
        if (manager.unavailableAnnounced) {
            return;
        }
        manager.unavailableAnnounced = true;
        manager.publishSnapshot();
    }

    /**
     * Yields at most two offers, Monthly first and then Annual, leaving out any plan with no
     * matching offer. Example: details with only an annual base plan produce one entry.
     */
    public static ArrayList toPlanOffers(ProductDetails details) {
        ArrayList offers = toOffers(details);
        List<ProPlan> plans = Arrays.asList(ProPlan.Monthly, ProPlan.Annual);
        ArrayList planOffers = new ArrayList<>();
        for (ProPlan plan : plans) {
            SubscriptionOfferProjection offer = ColumnNames.findOfferByPlan(offers, plan);
            PlanOffer planOffer;
            if (offer != null) {
                planOffer = ColumnNames.toPlanOffer(offer, plan);
            } else {
                planOffer = null;
            }
            if (planOffer != null) {
                planOffers.add(planOffer);
            }
        }
        return planOffers;
    }

    /**
     * Runs when the grace timer fires, and only while grace is running and the entitlement is
     * known-active. The check runs only when no launch, restore, lookup or purchase flow is in
     * progress; otherwise the grace recheck is simply rescheduled. With the client disconnected,
     * connecting comes first, and ensureConnected runs the query once ready.
     */
    public static final void onGraceRecheck(BillingManager manager) {
        if (manager.graceStartMillis > 0L && manager.entitlementKnown && manager.proActive) {
            if (manager.pendingLaunch == null && manager.pendingReconnectLookup == null && manager.activeLookup == null
                    && manager.activeRestore == null && !manager.purchaseFlowActive) {
                if (!manager.client.isReady()) {
                    manager.ensureConnected();
                    return;
                }
                queryPurchasesDefault(manager, false, null, false, false, 14);
                return;
            }
            scheduleGraceRecheck(manager);
        }
    }

    /**
     * Freshness counterpart of onGraceRecheck: it acts only on a stale, known-active entitlement,
     * and defers through scheduleRecheck while other billing work is in progress.
     */
    public static final void onFreshnessCheck(BillingManager manager) {
        if (manager.entitlementKnown && manager.proActive && !(Boolean) manager.accessFresh.getValue()) {
            if (manager.pendingLaunch == null && manager.pendingReconnectLookup == null && manager.activeLookup == null
                    && manager.activeRestore == null && !manager.purchaseFlowActive) {
                if (!manager.client.isReady()) {
                    manager.ensureConnected();
                    return;
                }
                queryPurchasesDefault(manager, false, null, false, false, 14);
                return;
            }
            manager.scheduleRecheck();
        }
    }

    /**
     * Entry point for buying a plan, ignored while isBusy. resolveAcquireAction may block the
     * purchase because one is pending, or report the plan as already owned; an owned plan that is
     * not verified reports suspension or failed verification. Otherwise, outside a flow, all
     * earlier lookups, restores and retries are torn down and the launch is stored. Fresh products
     * and purchases are then queried, and their completion drives launchIfReady.
     */
    public static void launchPurchase(BillingManager manager, Activity activity, ProPlan plan,
            PurchaseOfferFingerprint displayedOffer) {
        kotlinx.coroutines.flow.MutableStateFlow outcome = manager.outcome;
        if (!manager.isBusy()) {
            PurchaseGate gate = ArchiveHelpers.resolveAcquireAction(manager.inventory, plan,
                    (ProPlan) manager.currentPlan.getValue());
            if (gate == PurchaseGate.BlockForPending) {
                outcome.setValue(BillingOutcome.PendingPurchase);
                return;
            }
            if (gate == PurchaseGate.AlreadyOwned) {
                if (!manager.inventory.isVerified()) {
                    BillingOutcome result = manager.inventory.isSuspended() ? BillingOutcome.SubscriptionSuspended
                            : BillingOutcome.VerificationFailed;
                    outcome.setValue(result);
                    return;
                }
            } else {
                if (!manager.purchaseFlowActive) {
                    manager.cancelOfferRetry(true);
                    // Inventory is reset to Loading so that the stored launch is decided on fresh
                    // purchase data, not on the previous result.
                    manager.updateInventory(ArchiveHelpers.copyStateUnset(manager.inventory), LoadState.Loading);
                    manager.reconnectAttempts = 0;
                    manager.cancelOwnershipRecovery(true);
                    PendingPurchaseLookup lookup = manager.pendingReconnectLookup;
                    if (lookup != null) {
                        manager.releaseTokens(lookup.token(), null);
                        manager.restoreInProgress.setValue(Boolean.FALSE);
                    }
                    manager.pendingReconnectLookup = null;
                    manager.cancelRestore();
                    manager.abandonRestore();
                    manager.queryTracker.reset();
                    if (manager.pendingLaunch != null) {
                        manager.releaseTokens(null, null);
                    }
                    manager.pendingLaunch = new MultiHolder(activity, plan, displayedOffer);
                    manager.connectionState.setValue(ConnectionState.Connecting);
                    outcome.setValue(BillingOutcome.Connecting);
                    if (!manager.client.isReady()) {
                        manager.ensureConnected();
                        return;
                    }
                    manager.queryProducts(false);
                    queryPurchasesDefault(manager, false, null, false, false, 14);
                    return;
                }
                // Inside an active flow the purchase is not relaunched; only stalled ownership
                // recovery is restarted.
                manager.reconnectAttempts = 0;
                if (Checks.classify(manager.ownershipRetry.hasPending()) == ActionSafety.RestartOwnershipRecovery) {
                    manager.recoverOwnership(true);
                }
            }
        }
    }

    /**
     * Builds the fingerprint of the offer currently shown for a plan. Ordinal 0 (Lifetime) needs
     * pro_unlock details; ordinals 1 and 2 need pro_subscription details. Details for the other
     * product, or no matching offer, give null, which compareOffers then sees as the current
     * fingerprint.
     */
    public static PurchaseOfferFingerprint offerFingerprint(ProductDetails details, ProPlan plan) {
        int ordinal = plan.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw new b3.e_2(false);
            }
            if (!Objects.equals(details.getProductId(), "pro_subscription")) {
                details = null;
            }
            if (details != null) {
                SubscriptionOfferProjection offer = ColumnNames.findOfferByPlan(toOffers(details), plan);
                if (offer != null) {
                    return JpxBoxParser.toSubscriptionSlot(offer, plan);
                }
            }
        } else {
            if (!Objects.equals(details.getProductId(), "pro_unlock")) {
                details = null;
            }
            if (details != null) {
                LifetimeOfferProjection offer = LifetimeOffers.selectLifetimeOffer(details);
                if (offer != null) {
                    return JpxBoxParser.toLifetimeSlot(offer);
                }
            }
        }
        return null;
    }

    /**
     * The toggle flows are updated at once, without waiting for the persisting job. A newer call
     * cancels the previous job, so only the latest value is saved.
     */
    public final void setUserToggle(boolean enabled) {
        kotlinx.coroutines.Job previous = this.toggleJob;
        if (previous != null) {
            previous.cancel(null);
        }
        this.toggleJob = launchTracked(new SettingsUpdater(this, enabled, null), true);
        this.userToggleSet = true;
        this.userToggle.setValue(enabled);
        this.userToggleLoaded.setValue(Boolean.TRUE);
        updateUiState();
        publishSnapshot();
    }

    /**
     * The only writer of inventory. It mirrors the pending, active, suspended and grace flags into
     * their flows, then recomputes the plan and UI state from the new inventory.
     */
    public final void updateInventory(PurchaseInventoryState state, LoadState loadState) {
        inventory = state;
        inventoryLoadState.setValue(loadState);
        pendingState.setValue(state.hasPending());
        activeState.setValue(state.hasActive());
        suspendedState.setValue(state.isSuspended());
        gracePeriodState.setValue(state.isInGracePeriod());
        updatePlan();
    }

    /**
     * Starts a purchase lookup unless an equivalent one is already running. A query is forced by
     * recovery, or by a flow whose ownership retry is pending; forced queries during a flow are
     * bound to a SyncQuery for the flow token. A plain query never interrupts a restore, and a
     * running lookup is replaced only by a restore or forced query. Both product kinds are queried
     * under one shared lookup.
     */
    public final void queryPurchases(String token, boolean restore, boolean recovery, boolean keepReady) {
        boolean forced = recovery || (purchaseFlowActive && ownershipRetry.hasPending());
        if (!restore && !forced) {
            ActivePurchaseLookup active = activeLookup;
            if ((active != null ? active.syncQuery() : null) != null) {
                return;
            }
        }
        QueryTracker tracker = this.queryTracker;
        SyncQuery query;
        if (forced && purchaseFlowActive) {
            String currentFlowToken = this.flowToken;
            SyncQuery current = tracker.current;
            // A SyncQuery already bound to the same flow token makes this a duplicate. query stays
            // null and the condition below drops the request unless it is a restore.
            if (current == null || !Objects.equals(current.token(), currentFlowToken)) {
                query = new SyncQuery(tracker.generation += 1L, currentFlowToken);
                tracker.current = query;
            } else {
                query = null;
            }
        } else {
            query = null;
        }
        if (!forced || !purchaseFlowActive || query != null || restore) {
            if (!restore) {
                ActivePurchaseLookup active = activeLookup;
                if (active != null && active.isRestore()) {
                    if (query != null) {
                        tracker.release(query);
                    }
                    return;
                }
            }
            if (restore || forced || activeLookup == null) {
                ActivePurchaseLookup active = activeLookup;
                if (active != null) {
                    SyncQuery previous = active.syncQuery();
                    if (previous != null) {
                        tracker.release(previous);
                    }
                }
                // Inventory is kept as is only when the caller asks for it and the current
                // inventory is resolved and Ready; otherwise it drops back to Loading.
                if (!keepReady || !inventory.isResolved() || inventoryLoadState.getValue() != LoadState.Ready) {
                    updateInventory(ArchiveHelpers.copyStateUnset(inventory), LoadState.Loading);
                }
                ByteCounter request = purchaseCache.nextRequest();
                ActivePurchaseLookup lookup = new ActivePurchaseLookup(request, restore, token, query);
                if (query != null) {
                    cancelOwnershipRecovery(false);
                }
                kotlinx.coroutines.Job previousJob = lookupJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                activeLookup = lookup;
                lookupStale = false;
                if (restore) {
                    // A replaced restore releases its token, or the new token when it has none.
                    ActiveRestoreQuery previousRestore = this.activeRestore;
                    if (previousRestore != null) {
                        releaseTokens(previousRestore.token(), token);
                    }
                    this.activeRestore = new ActiveRestoreQuery(request.id(), token);
                }
                CoroutineWorker worker = new CoroutineWorker(this, lookup, null, 2);
                lookupJob = we.z_2.w(scope, null, null, worker, 3);
                queryOwned(lookup, PurchaseKind.Subscription);
                queryOwned(lookup, PurchaseKind.Lifetime);
            }
        }
    }

    public final void queryProducts(boolean userInitiated) {
        long lifetimeGeneration = lifetimeQueryGeneration + 1L;
        lifetimeQueryGeneration = lifetimeGeneration;
        resetProductState();
        userInitiatedQuery = userInitiated;
        lifetimeDetails.l(null);
        connectionState.setValue(ConnectionState.Connecting);
        if (userInitiated) {
            outcome.l(android.support.v4.media.session.b_2.i0((BillingOutcome) outcome.getValue()));
        }
        long subscriptionGeneration = productQueryGeneration += 1L;
        subscriptionResolved = false;
        subscriptionDetails.l(null);
        updateProductOutcome();
        QueryProductDetailsParams subscriptionParams = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("pro_subscription").setProductType("subs").build())).build();
        client.queryProductDetails(subscriptionParams, new ProductDetailsListener(this, subscriptionGeneration, 1));
        long productGeneration = productQueryGeneration;
        QueryProductDetailsParams lifetimeParams = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("pro_unlock").setProductType("inapp").build())).build();
        kotlinx.coroutines.Job previous = this.productTimeoutJob;
        if (previous != null) {
            previous.cancel(null);
        }
        PollingLoop timeout = new PollingLoop(this, lifetimeGeneration, productGeneration, null);
        this.productTimeoutJob = we.z_2.w(scope, null, null, timeout, 3);
        client.queryProductDetails(lifetimeParams, new ProductDetailsListener(this, lifetimeGeneration, 0));
    }

    /**
     * Without a ready client only a cached complete result can finish the lookup; anything else
     * returns silently and leaves the lookup waiting for its worker job. Kind ordinal 0 maps to
     * subs/pro_subscription and ordinal 1 to inapp/pro_unlock. Only the subscription query asks
     * for suspended subscriptions, so suspension can be reported.
     */
    public final void queryOwned(ActivePurchaseLookup lookup, PurchaseKind kind) {
        if (!client.isReady()) {
            ExternalRef cached = purchaseCache.lookupCached(lookup.request(), kind, ProductLookupMode.DEFAULT);
            if (!(cached instanceof CompleteResult)) {
                return;
            }
            onLookupComplete(lookup, ((CompleteResult) cached).result());
            return;
        }
        int ordinal = kind.ordinal();
        String productType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new b3.e_2(false);
            }
            productType = "inapp";
        } else {
            productType = "subs";
        }
        int productOrdinal = kind.ordinal();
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
        if (kind == PurchaseKind.Subscription) {
            builder.includeSuspendedSubscriptions(true);
        }
        QueryPurchasesParams params = builder.build();
        client.queryPurchases(params, new ComposeLambda10(this, lookup, kind, productId));
    }

    /**
     * Runs block with snapshot publication held back, then publishes once when the outermost batch
     * ends, whether it returns or throws. Example: a batch inside a batch publishes once, when the
     * outer one ends.
     */
    public final void batch(kotlin.jvm.functions.Function0 block) {
        batchDepth++;
        try {
            block.invoke();
        } catch (Throwable e) {
            batchDepth--;
            if (batchDepth == 0) {
                publishSnapshot();
            }
            throw e;
        }
        if (--batchDepth == 0) {
            publishSnapshot();
        }
    }

    /**
     * The plan comes from the launch record together with the inventory's owned token; the UI
     * state is rebuilt each time because it depends on the plan.
     */
    public final void updatePlan() {
        ProPlan plan = Assertions.resolvePlan(purchasedPlanRecord, inventory.ownedToken());
        currentPlan.l(plan);
        updateUiState();
    }

    /**
     * On resume, freshness is re-evaluated and a running plain lookup is marked stale so it is
     * repeated. The client is then reconnected, or products (if needed) and purchases are queried.
     * Mask 2 drops the token: during a flow the query is a recovery that may reset inventory, and
     * outside one it keeps a Ready inventory.
     */
    public final void onResume() {
        refreshFreshness(this);
        boolean flowActive = this.purchaseFlowActive;
        if (!flowActive) {
            ActivePurchaseLookup active = activeLookup;
            if (active != null && !active.isRestore() && active.syncQuery() == null) {
                lookupStale = true;
            }
        }
        if (!client.isReady()) {
            if (this.purchaseFlowActive) {
                recoveryPendingReconnect = true;
            }
            ensureConnected();
            return;
        }
        if (ArchiveHelpers.shouldRequery((Boolean) productsFinal.getValue(), productTimeoutJob != null)) {
            queryProducts(false);
        }
        boolean active = this.purchaseFlowActive;
        queryPurchasesDefault(this, false, null, active, !active, 2);
    }

    /**
     * Rebuilt from the toggle, ownership, on-hold status, current time and plan; called after any
     * of these changes.
     */
    public final void updateUiState() {
        PurchaseInventoryState state = inventory;
        BillingUiState value = androidx.datastore.preferences.protobuf.k1_2.z0((Boolean) userToggle.getValue(),
                state.isOwned(), state.isOnHold(), clock.nowMillis(), (ProPlan) currentPlan.getValue());
        uiState.l(value);
    }

    /**
     * Cancels the retry timer and clears the in-flight mark while leaving the token pending, so a
     * later processPurchases call can start it again.
     */
    public final void abandonAcknowledge(String token) {
        cancelAcknowledge(token);
        AcknowledgementTracker tracker = ackTracker;
        synchronized (tracker.lock) {
            tracker.prune(((Number) tracker.clock.a()).longValue());
            tracker.inFlightTokens.remove(token);
        }
    }

    /**
     * Acts only during a flow started for a subscription plan. Once matchToken finds a qualifying
     * token among the verified owned ones, the launched plan is consumed, turned into a record,
     * applied to the current plan and handed to a background task.
     */
    public final void matchLaunchedPlan(ArrayList tokens) {
        ProPlan plan = launchedPlan;
        if (plan != null && purchaseFlowActive) {
            String token = Assertions.matchToken(launchedOwnedToken, tokens);
            if (token != null) {
                launchedPlan = null;
                SubscriptionPlanRecord record = purchasedPlanRecord = PlanLauncher.createLauncher(token, plan);
                updatePlan();
                MessageTask task = new MessageTask(this, record, null, 6);
                we.z_2.w(scope, null, null, task, 3);
            }
        }
    }

    /**
     * Clears all product-query progress so a new query starts from Loading. The pending timeout is
     * cancelled first so it cannot report on the new query.
     */
    public final void resetProductState() {
        kotlinx.coroutines.Job timeout = this.productTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        this.productTimeoutJob = null;
        lifetimeResolved = false;
        subscriptionResolved = false;
        lifetimeFailed = false;
        subscriptionFailed = false;
        ProductLoadState loading = ProductLoadState.Loading;
        lifetimeLoadState.setValue(loading);
        subscriptionLoadState.setValue(loading);
        previousOutcome = null;
        productsFinal.setValue(Boolean.FALSE);
    }

    /**
     * User-triggered retry: resets the attempt count so the next failure is classified as a first
     * attempt, then connects or queries products as user-initiated.
     */
    public final void retryProducts() {
        reconnectAttempts = 0;
        outcome.l(android.support.v4.media.session.b_2.i0((BillingOutcome) outcome.getValue()));
        if (!client.isReady()) {
            connectionState.setValue(ConnectionState.Connecting);
            ensureConnected();
            return;
        }
        queryProducts(true);
    }

    /**
     * Ignored while a restore runs. During a flow it only restarts stalled ownership recovery;
     * outside one it resets inventory to Loading and connects or queries. When a lookup is already
     * running, it relies on that lookup rather than starting another.
     */
    public final void refreshPurchases() {
        if (!(Boolean) restoreInProgress.getValue()) {
            boolean flowActive = this.purchaseFlowActive;
            LoadState loading = LoadState.Loading;
            if (flowActive) {
                if (Checks.classify(ownershipRetry.hasPending()) == ActionSafety.RestartOwnershipRecovery) {
                    updateInventory(ArchiveHelpers.copyStateUnset(inventory), loading);
                    reconnectAttempts = 0;
                    recoverOwnership(true);
                    return;
                }
            } else {
                cancelOfferRetry(true);
                updateInventory(ArchiveHelpers.copyStateUnset(inventory), loading);
                reconnectAttempts = 0;
                if (!client.isReady()) {
                    ensureConnected();
                    return;
                }
                if (activeLookup == null) {
                    queryPurchasesDefault(this, false, null, false, false, 14);
                }
            }
        }
    }

    /**
     * Schedules the next ownership check during a purchase flow, unless the running lookup is
     * already bound to a SyncQuery. It returns true only when a retry was scheduled. With the
     * retry budget spent, an unresolved inventory is marked Failed and the outcome becomes
     * PurchaseFailed. Passing reset starts the backoff over.
     */
    public final boolean recoverOwnership(boolean reset) {
        if (reset) {
            cancelOwnershipRecovery(true);
        }
        if (purchaseFlowActive) {
            ActivePurchaseLookup active = activeLookup;
            if ((active != null ? active.syncQuery() : null) == null) {
                kotlinx.coroutines.Job previous = ownershipJob;
                if (previous != null) {
                    previous.cancel(null);
                }
                long generation = ownershipGeneration += 1L;
                Long delay = ownershipRetry.nextDelay();
                kotlinx.coroutines.flow.MutableStateFlow currentOutcome = this.outcome;
                if (delay == null) {
                    if (!inventory.isResolved()) {
                        updateInventory(inventory, LoadState.Failed);
                    }
                    currentOutcome.setValue(BillingOutcome.PurchaseFailed);
                    return false;
                }
                String token = this.flowToken;
                long generationOfFlow = this.flowGeneration;
                currentOutcome.setValue(BillingOutcome.CheckingPurchases);
                FlushCoroutine recovery = new FlushCoroutine(this, delay, generation, token, generationOfFlow, null);
                ownershipJob = we.z_2.w(scope, null, null, recovery, 3);
                return true;
            }
        }
        return false;
    }

    /**
     * The attempt count rises before the delayed reconnect is queued, so the next failure in
     * onConnectionFailed sees the higher count.
     */
    public final void scheduleReconnect() {
        reconnectAttempts++;
        kotlinx.coroutines.Job previous = reconnectJob;
        if (previous != null) {
            previous.cancel(null);
        }
        DelayedTask task = new DelayedTask(this, null, 1);
        reconnectJob = we.z_2.w(scope, null, null, task, 3);
    }

    /**
     * Cancels the recheck when needsRecheck says none is needed. Otherwise it starts a recheck
     * only if none is active, so repeated calls keep the first timer.
     */
    public final void scheduleRecheck() {
        if (!OfficeDocumentUtils.needsRecheck(entitlementKnown, proActive, (Boolean) accessFresh.getValue())) {
            kotlinx.coroutines.Job job = recheckJob;
            if (job != null) {
                job.cancel(null);
            }
            recheckJob = null;
            return;
        }
        kotlinx.coroutines.Job job = recheckJob;
        if (job != null && job.isActive()) {
            return;
        }
        DelayedTask task = new DelayedTask(this, null, 2);
        recheckJob = we.z_2.w(scope, null, null, task, 3);
    }

    /**
     * Sends one acknowledge request. A new attempt handle is opened for the token and any previous
     * timeout job for it is replaced. The same handle and attempt number go to both the timeout
     * task and the response listener.
     */
    public final void acknowledge(Purchase purchase, int attempt) {
        String purchaseToken = purchase.getPurchaseToken();
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken)
                .build();
        RetryAttempt retry = ackAttempts.startAttempt(purchaseToken);
        Map jobs = ackJobs;
        kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) jobs.remove(purchaseToken);
        if (previous != null) {
            previous.cancel(null);
        }
        ResourceLoaderCoroutine timeout = new ResourceLoaderCoroutine(this, retry, purchaseToken, purchase, attempt, null);
        jobs.put(purchaseToken, we.z_2.w(scope, null, null, timeout, 3));
        client.acknowledgePurchase(params, new ExportLambda(this, purchaseToken, retry, purchase, attempt));
    }

    /**
     * Marks both product queries resolved and failed so updateProductOutcome reaches a terminal
     * result at once.
     */
    public final void failProducts() {
        lifetimeResolved = true;
        subscriptionResolved = true;
        lifetimeFailed = true;
        subscriptionFailed = true;
        ProductLoadState failed = ProductLoadState.Failed;
        lifetimeLoadState.setValue(failed);
        subscriptionLoadState.setValue(failed);
        updateProductOutcome();
    }

    /**
     * Applies a lookup result when the lookup is still the active one. Inventory is merged, and
     * pending launches and offer retries are handled. Verified owned tokens are matched to the
     * launched plan, and the state change is batched. The outcome is then set for a restore or
     * merged for a plain query. Finally a stale plain lookup is repeated, or a flow-bound lookup
     * decides how ownership recovery continues.
     */
    public final void onLookupComplete(ActivePurchaseLookup lookup, CombinedPurchaseQueryResult result) {
        if (activeLookup == lookup) {
            kotlinx.coroutines.Job job = lookupJob;
            if (job != null) {
                job.cancel(null);
            }
            lookupJob = null;
            activeLookup = null;
            ActiveRestoreQuery restore = this.activeRestore;
            if (restore != null && restore.requestId() == lookup.request().id()) {
                this.activeRestore = null;
            }
            boolean userLookup = lookup.syncQuery() == null;
            PurchaseInventoryState merged = ArchiveHelpers.mergeInventory(inventory, result);
            boolean incomplete = result.isIncomplete();
            LoadState loading = LoadState.Loading;
            // An incomplete result keeps inventory in Loading, so the UI does not treat partial
            // data as final.
            updateInventory(merged, incomplete ? loading : LoadState.Ready);
            boolean stillIncomplete = result.isIncomplete();
            kotlinx.coroutines.flow.MutableStateFlow currentOutcome = this.outcome;
            if (stillIncomplete) {
                if (merged.hasPending() || merged.hasActive()) {
                    resumePendingLaunch();
                }
                // Only plain lookups retry here, and only while inventory is unresolved, something
                // is pending, or a launch is waiting. With the backoff exhausted, inventory
                // becomes Failed and a waiting launch on unresolved inventory fails with
                // StartFailed.
                if (userLookup && (!inventory.isResolved() || inventory.hasPending() || pendingLaunch != null)) {
                    kotlinx.coroutines.Job retryJob = offerRetryJob;
                    if (retryJob != null) {
                        retryJob.cancel(null);
                    }
                    long generation = offerRetryGeneration += 1L;
                    Long delay = offerRetry.nextDelay();
                    if (delay == null) {
                        updateInventory(inventory, LoadState.Failed);
                        if (!inventory.isResolved() && pendingLaunch != null) {
                            dropPendingLaunch();
                            currentOutcome.setValue(BillingOutcome.StartFailed);
                        }
                    } else {
                        updateInventory(inventory, loading);
                        SaveRecoveryJob retry = new SaveRecoveryJob(this, delay, generation, null);
                        offerRetryJob = we.z_2.w(scope, null, null, retry, 3);
                    }
                }
            } else if (!result.isIncomplete()) {
                cancelOfferRetry(true);
                resumePendingLaunch();
            }
            boolean settled = OfficeDocumentUtils.restoreSettled(lookup.isRestore(), result.isIncomplete());
            boolean unsettledRestore = lookup.isRestore() && !settled;
            PurchaseQueryOutcome queryOutcome = result.outcome();
            PurchaseQuerySuccess success;
            if (queryOutcome instanceof PurchaseQuerySuccess) {
                success = (PurchaseQuerySuccess) queryOutcome;
            } else {
                success = null;
            }
            if (success != null) {
                ArrayList records = (ArrayList) success.records();
                ArrayList owned = new ArrayList<>();
                for (int index = 0; index < records.size(); index++) {
                    PurchaseRecord record = (PurchaseRecord) records.get(index);
                    if (record.isOwned() && record.isVerified() && !record.isSuspended()) {
                        owned.add(record);
                    }
                }
                ArrayList tokens = new ArrayList<>(owned.size());
                for (int index = 0; index < owned.size(); index++) {
                    tokens.add(((PurchaseRecord) owned.get(index)).token());
                }
                matchLaunchedPlan(tokens);
            }
            // PurchaseTask runs inside batch so that all its updates publish one snapshot at the
            // end.
            batch(new PurchaseTask(this, result, settled, unsettledRestore, lookup));
            if (lookup.isRestore()) {
                restoreInProgress.setValue(Boolean.FALSE);
                BillingOutcome restoreResult = ArchiveHelpers.restoreOutcome(result, (Boolean) userToggle.getValue());
                currentOutcome.setValue(restoreResult);
                if (restoreResult == BillingOutcome.RestoreCheckFailed) {
                    connectionState.setValue(ConnectionState.Unavailable);
                }
                // A restore keeps its token while the result still contains a pending purchase.
                if (!ArchiveHelpers.hasPendingPurchase(result)) {
                    releaseToken(lookup.token());
                }
            } else {
                BillingOutcome current = (BillingOutcome) currentOutcome.getValue();
                boolean complete = !result.isIncomplete();
                ArrayList records = result.records();
                boolean anyOwnedVerified = false;
                for (int index = 0; index < records.size(); index++) {
                    PurchaseRecord record = (PurchaseRecord) records.get(index);
                    if (record.isOwned() && record.isVerified() && !record.isSuspended()) {
                        anyOwnedVerified = true;
                        break;
                    }
                }
                boolean anyPending = false;
                for (int index = 0; index < records.size(); index++) {
                    if (((PurchaseRecord) records.get(index)).isPending()) {
                        anyPending = true;
                        break;
                    }
                }
                boolean anyOwned = false;
                for (int index = 0; index < records.size(); index++) {
                    if (((PurchaseRecord) records.get(index)).isOwned()) {
                        anyOwned = true;
                        break;
                    }
                }
                boolean anySuspended = false;
                for (int index = 0; index < records.size(); index++) {
                    PurchaseRecord record = (PurchaseRecord) records.get(index);
                    if (record.isOwned() && record.isVerified() && record.isSuspended()) {
                        anySuspended = true;
                        break;
                    }
                }
                currentOutcome.l(ArchiveHelpers.mergeOutcome(current, complete, anyOwnedVerified, anyPending, anyOwned,
                        anySuspended));
            }
            SyncQuery query = lookup.syncQuery();
            if (query == null) {
                if (lookupStale) {
                    cancelOfferRetry(false);
                    // Mask 6 clears the token and recovery. keepReady is true only when no launch
                    // is waiting, so a waiting launch gets fresh inventory.
                    queryPurchasesDefault(this, false, null, false, pendingLaunch == null, 6);
                    return;
                }
            } else {
                boolean flowActive = this.purchaseFlowActive;
                String currentFlowToken = this.flowToken;
                QueryTracker tracker = this.queryTracker;
                // The result is ignored for recovery when the query was superseded, the flow ended
                // or the flow token changed; the query is released.
                if (!Objects.equals(tracker.current, query) || !flowActive
                        || !Objects.equals(query.token(), currentFlowToken)) {
                    tracker.release(query);
                    return;
                }
                // Recovery actions: 0 releases and retries; 1 releases and retries, failing the
                // flow when no retry is left; 2 ends the flow without releasing its token; 3 fails
                // the flow with the resolved outcome.
                int ordinal = ArchiveHelpers.recoveryAction(result).ordinal();
                if (ordinal == 0) {
                    tracker.release(query);
                    recoverOwnership(false);
                    return;
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new b3.e_2(false);
                        }
                        BillingOutcome failure = ArchiveHelpers.resolveSubscriptionOutcome(result);
                        if (failure == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        currentOutcome.setValue(failure);
                        endPurchaseFlow();
                        return;
                    }
                    cancelOwnershipRecovery(true);
                    tracker.reset();
                    this.purchaseFlowActive = false;
                    this.flowToken = null;
                    flowGeneration += 1L;
                    return;
                }
                tracker.release(query);
                if (!recoverOwnership(false)) {
                    BillingOutcome failure = ArchiveHelpers.resolveSubscriptionOutcome(result);
                    if (failure == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    currentOutcome.setValue(failure);
                    endPurchaseFlow();
                    return;
                }
            }
        }
    }

    /**
     * Does nothing when no flow or token remains, so repeated calls release the token only once.
     * Recovery is cancelled and the tracker reset before the token is released.
     */
    public final void endPurchaseFlow() {
        if (!purchaseFlowActive && this.flowToken == null) {
            return;
        }
        String token = this.flowToken;
        cancelOwnershipRecovery(true);
        queryTracker.reset();
        purchaseFlowActive = false;
        this.flowToken = null;
        flowGeneration += 1L;
        releaseToken(token);
    }

    public final boolean isBusy() {
        PendingPurchaseLookup lookup = this.pendingReconnectLookup;
        String lookupToken = lookup != null ? lookup.token() : null;
        ActiveRestoreQuery restore = this.activeRestore;
        String restoreToken = restore != null ? restore.token() : null;
        boolean flowActive = this.purchaseFlowActive;
        return Checks.hasActiveFlow(null, lookupToken, restoreToken, flowToken, flowActive);
    }

    /**
     * Clears only when the given holder is still the pending one, so a caller holding an older
     * launch cannot discard a newer one.
     */
    public final void clearPendingLaunch(MultiHolder launch) {
        if (launch == null || pendingLaunch != launch) {
            return;
        }
        pendingLaunch = null;
    }

    /**
     * Shows in-app messages once per manager, and only with a ready client and a live activity. A
     * LifecycleOwner activity must be at least RESUMED or the call waits for a later attempt;
     * other activities are used directly. The reference is dropped before the request so it is not
     * reused.
     */
    public final void showInAppMessages() {
        try {
            if (!inAppMessagesShown && client.isReady()) {
                WeakReference activityRef = this.messageActivityRef;
                if (activityRef != null) {
                    Activity activity = (Activity) activityRef.get();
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
                                if (state != null && state.compareTo(Lifecycle.State.RESUMED) < 0) {
                                    return;
                                }
                            }
                        }
                        inAppMessagesShown = true;
                        this.messageActivityRef = null;
                        // category 2: transactional messages
                        InAppMessageParams params = InAppMessageParams.newBuilder().addInAppMessageCategoryToShow(2)
                                .build();
                        client.showInAppMessages(activity, params, new MultiLambda2(28, this));
                    }
                }
            }
        } catch (Throwable e) {
            // failures while showing in-app messages are ignored
        }
    }

    /**
     * True only when the entitlement is known, grace has started, and isWithin reports the current
     * time outside the grace window.
     */
    public final boolean isGraceExpired() {
        if (entitlementKnown) {
            long start = graceStartMillis;
            // 3 days
            if (start > 0L && !OfficeDocumentUtils.isWithin(start, clock.nowMillis(), 259200000L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Undoes an in-progress restore. Its sync query is released only if the active lookup belongs
     * to this restore, but the lookup job, cache and active lookup are cleared in every case. The
     * restore token is released last.
     */
    public final void cancelRestore() {
        ActiveRestoreQuery restore = this.activeRestore;
        if (restore == null) {
            return;
        }
        this.activeRestore = null;
        restoreInProgress.setValue(Boolean.FALSE);
        ActivePurchaseLookup active = activeLookup;
        if (active != null) {
            if (active.request().id() != restore.requestId()) {
                active = null;
            }
            if (active != null) {
                SyncQuery query = active.syncQuery();
                if (query != null) {
                    queryTracker.release(query);
                }
            }
        }
        kotlinx.coroutines.Job job = lookupJob;
        if (job != null) {
            job.cancel(null);
        }
        lookupJob = null;
        purchaseCache.clear();
        activeLookup = null;
        releaseTokens(restore.token(), null);
    }

    /**
     * Works out whether product loading has finished, from resolution flags, whether a lifetime
     * offer exists and whether any plan offers exist. productsFinal mirrors that. Only a terminal
     * result cancels the timeout and updates the connection state and outcome.
     */
    public final void updateProductOutcome() {
        boolean lifetimeDone = lifetimeResolved;
        boolean subscriptionDone = subscriptionResolved;
        ProductDetails lifetime = (ProductDetails) lifetimeDetails.getValue();
        LifetimeOfferProjection lifetimeOffer = lifetime != null ? LifetimeOffers.selectLifetimeOffer(lifetime) : null;
        boolean hasLifetime = lifetimeOffer != null;
        ProductDetails subscription = (ProductDetails) subscriptionDetails.getValue();
        Collection offers;
        if (subscription != null) {
            offers = toPlanOffers(subscription);
        } else {
            offers = null;
        }
        ProductDetailsTerminalOutcome terminal = android.support.v4.media.session.b_2.Y(lifetimeDone, subscriptionDone,
                hasLifetime, !(offers == null ? Collections.emptyList() : offers).isEmpty(),
                lifetimeFailed || subscriptionFailed);
        productsFinal.setValue(terminal != null);
        if (terminal == null) {
            return;
        }
        kotlinx.coroutines.Job timeout = this.productTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        this.productTimeoutJob = null;
        connectionState.l(terminal.connectionState());
        outcome.l(android.support.v4.media.session.b_2.W((BillingOutcome) outcome.getValue(), userInitiatedQuery,
                previousOutcome, terminal.outcomeKind()));
    }

    /**
     * Admits a token for acknowledgement at most once at a time. Tokens already acknowledged are
     * skipped. When pendingTokens is full, the first entry in iteration order that is not in
     * flight is evicted; with every entry in flight, nothing is added. Adding to inFlightTokens
     * fails for a token already in flight, so duplicate calls send a single request.
     */
    public final void startAcknowledge(Purchase purchase) {
        AcknowledgementTracker tracker = ackTracker;
        String purchaseToken = purchase.getPurchaseToken();
        boolean added;
        synchronized (tracker.lock) {
            long now = ((Number) tracker.clock.a()).longValue();
            tracker.prune(now);
            added = false;
            if (!tracker.acknowledgedTokens.containsKey(purchaseToken)) {
                boolean hasRoom = true;
                if (!tracker.pendingTokens.containsKey(purchaseToken)) {
                    if (tracker.pendingTokens.size() >= tracker.capacity) {
                        String evicted = null;
                        for (Object key : tracker.pendingTokens.keySet()) {
                            if (!tracker.inFlightTokens.contains(key)) {
                                evicted = (String) key;
                                break;
                            }
                        }
                        if (evicted == null) {
                            hasRoom = false;
                        } else {
                            tracker.pendingTokens.remove(evicted);
                        }
                    }
                    if (hasRoom) {
                        tracker.pendingTokens.put(purchaseToken, now);
                    }
                }
                if (hasRoom) {
                    added = tracker.inFlightTokens.add(purchaseToken);
                }
            }
        }
        if (!added) {
            return;
        }
        acknowledge(purchase, 0);
    }

    /**
     * Clears the attempt record and cancels the timeout job for the token; the tracker sets are
     * left as they are.
     */
    public final void cancelAcknowledge(String token) {
        ackAttempts.clearAttempt(token);
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) ackJobs.remove(token);
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void cancelConnectionTimeout() {
        kotlinx.coroutines.Job job = connectionTimeoutJob;
        if (job != null) {
            job.cancel(null);
        }
        connectionTimeoutJob = null;
    }

    /**
     * Bumping the generation even with no job running makes any retry started under the old
     * generation recognizable. reset also restarts the backoff.
     */
    public final void cancelOfferRetry(boolean reset) {
        kotlinx.coroutines.Job job = offerRetryJob;
        if (job != null) {
            job.cancel(null);
        }
        offerRetryJob = null;
        offerRetryGeneration += 1L;
        if (reset) {
            offerRetry.reset();
        }
    }

    /**
     * Same pattern as cancelOffershipRecovery is avoided; it invalidates the current
     * ownership-recovery generation and optionally restarts its backoff.
     */
    public final void cancelOwnershipRecovery(boolean reset) {
        kotlinx.coroutines.Job job = ownershipJob;
        if (job != null) {
            job.cancel(null);
        }
        ownershipJob = null;
        ownershipGeneration += 1L;
        if (reset) {
            ownershipRetry.reset();
        }
    }

    /**
     * A null token is ignored; otherwise the release runs in a coroutine.
     */
    public final void releaseToken(String token) {
        if (token == null) {
            return;
        }
        MessageTask task = new MessageTask(this, token, null, 5);
        we.z_2.w(scope, null, null, task, 3);
    }

    /**
     * Ends grace: the generation is bumped, the start is zeroed and the timer is cancelled. notify
     * additionally queues a DeferredTask.
     */
    public final void resetGrace(boolean notify) {
        graceGeneration += 1L;
        graceStartMillis = 0L;
        kotlinx.coroutines.Job job = graceJob;
        if (job != null) {
            job.cancel(null);
        }
        graceJob = null;
        if (notify) {
            DeferredTask task = new DeferredTask(this, null, 1);
            we.z_2.w(scope, null, null, task, 3);
        }
    }

    /**
     * Releases only the token chosen by firstToken, so at most one release happens per call.
     */
    public final void releaseTokens(String primaryToken, String secondaryToken) {
        String token = Checks.firstToken(primaryToken, secondaryToken);
        if (token != null) {
            releaseToken(token);
        }
    }

    /**
     * The callback only queues BackgroundTask5 with the result and list, so processing happens in
     * scope and not on the callback thread.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        BackgroundTask5 task = new BackgroundTask5(result, list, this, null, 27);
        we.z_2.w(scope, null, null, task, 3);
    }

    /**
     * When ready, connection timers are cleared and any deferred restore or recovery is run as the
     * next purchase query, with products re-queried if needed. When not ready, inventory is set to
     * Loading and a connection attempt starts only if none is running. The attempt gets a new
     * generation shared by its listener and its timeout task.
     */
    public final void ensureConnected() {
        if (!loadingAnnounced && !unavailableAnnounced) {
            loadingAnnounced = true;
            publishSnapshot();
        }
        refreshFreshness(this);
        if (client.isReady()) {
            cancelConnectionTimeout();
            kotlinx.coroutines.Job reconnect = reconnectJob;
            if (reconnect != null) {
                reconnect.cancel(null);
            }
            reconnectJob = null;
            connectionInProgress = false;
            reconnectAttempts = 0;
            PendingPurchaseLookup lookup = this.pendingReconnectLookup;
            boolean restore = lookup != null;
            if (ArchiveHelpers.canProceed((Boolean) productsFinal.getValue(), productTimeoutJob != null,
                    pendingLaunch != null)) {
                queryProducts(false);
            }
            boolean recovery = recoveryPendingReconnect && purchaseFlowActive;
            recoveryPendingReconnect = false;
            // keepReady is true only for a routine query: no restore, recovery, flow or waiting
            // launch.
            queryPurchases(lookup != null ? lookup.token() : null, restore, recovery,
                    !(restore || recovery || purchaseFlowActive || pendingLaunch != null));
            this.pendingReconnectLookup = null;
            showInAppMessages();
            return;
        }
        updateInventory(ArchiveHelpers.copyStateUnset(inventory), LoadState.Loading);
        if (connectionInProgress) {
            return;
        }
        connectionInProgress = true;
        long generation = connectionGeneration + 1L;
        connectionGeneration = generation;
        connectionState.setValue(ConnectionState.Connecting);
        MultiSource listener = new MultiSource(this, generation, 5);
        client.startConnection(listener);
        kotlinx.coroutines.Job timeout = connectionTimeoutJob;
        if (timeout != null) {
            timeout.cancel(null);
        }
        ConnectTask task = new ConnectTask(generation, this, null);
        connectionTimeoutJob = we.z_2.w(scope, null, null, task, 3);
    }

    /**
     * Decides whether the waiting launch can open the billing flow with these details. Action 1
     * clears it and reports a pending purchase if one exists. Action 2 fails on suspension or
     * verification. Action 3 checks the offer, then the activity lifecycle, before launching.
     * Actions 0 and lifecycle action 2 leave the launch waiting. A launch needs a fresh lookup and
     * a known billing account.
     */
    public final void launchIfReady(ProductDetails details, ProPlan plan) {
        PurchaseInventoryState state = inventory;
        MultiHolder launch = pendingLaunch;
        ProPlan launchPlan = launch != null ? launch.plan() : null;
        kotlinx.coroutines.flow.MutableStateFlow planFlow = currentPlan;
        int ordinal = ArchiveHelpers.decideReleaseAction(state, launchPlan, (ProPlan) planFlow.getValue()).ordinal();
        if (ordinal != 0) {
            kotlinx.coroutines.flow.MutableStateFlow currentOutcome = this.outcome;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    dropPendingLaunch();
                    BillingOutcome result = inventory.isSuspended() ? BillingOutcome.SubscriptionSuspended
                            : BillingOutcome.VerificationFailed;
                    currentOutcome.setValue(result);
                    return;
                }
                if (ordinal != 3) {
                    throw new b3.e_2(false);
                }
                if (!lookupStale && billingAccountId != null) {
                    MultiHolder current = pendingLaunch;
                    if (current != null) {
                        if (current.plan() != plan) {
                            current = null;
                        }
                        if (current != null) {
                            // Offer comparison: 0 is unchanged, 1 means the offer shown to the
                            // user changed (OfferChanged), and 2 fails the start.
                            int offerCheck = JpxBoxParser.compareOffers(current.offer(), offerFingerprint(details, plan))
                                    .ordinal();
                            BillingOutcome offerChanged = BillingOutcome.OfferChanged;
                            BillingOutcome startFailed = BillingOutcome.StartFailed;
                            if (offerCheck != 0) {
                                if (offerCheck != 1) {
                                    if (offerCheck != 2) {
                                        throw new b3.e_2(false);
                                    }
                                    clearPendingLaunch(current);
                                    currentOutcome.setValue(startFailed);
                                    return;
                                }
                                if (pendingLaunch == current) {
                                    pendingLaunch = null;
                                }
                                currentOutcome.setValue(offerChanged);
                                return;
                            }
                            Activity activity = current.activity();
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
                            Lifecycle.State lifecycleState;
                            boolean resumed;
                            if (owner != null && (lifecycle = owner.getLifecycle()) != null
                                    && (lifecycleState = lifecycle.getCurrentState()) != null
                                    && lifecycleState.compareTo(Lifecycle.State.RESUMED) >= 0) {
                                resumed = true;
                            } else {
                                resumed = false;
                            }
                            // Lifecycle action 1 launches, 3 fails, and 0 or 2 keep waiting. For
                            // action 1 the launch is consumed first, so the offer is checked again
                            // before anything is sent.
                            int action = Checks.resolveLifecycleAction(hasActivity, finishing, destroyed, resumed).ordinal();
                            if (action != 0) {
                                if (action == 1) {
                                    pendingLaunch = null;
                                    if (activity == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    int recheck = JpxBoxParser.compareOffers(current.offer(),
                                            offerFingerprint(details, plan)).ordinal();
                                    if (recheck != 0) {
                                        if (recheck != 1) {
                                            if (recheck != 2) {
                                                throw new b3.e_2(false);
                                            }
                                            currentOutcome.setValue(startFailed);
                                            return;
                                        }
                                        currentOutcome.setValue(offerChanged);
                                        return;
                                    }
                                    this.flowToken = null;
                                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                    ProductDetails matching = details;
                                    BillingFlowParams.ProductDetailsParams.Builder detailsBuilder = builder.setProductDetails(details);
                                    int planOrdinal = plan.ordinal();
                                    String offerToken;
                                    if (planOrdinal != 0) {
                                        if (planOrdinal != 1 && planOrdinal != 2) {
                                            throw new b3.e_2(false);
                                        }
                                        if (!Objects.equals(details.getProductId(), "pro_subscription")) {
                                            matching = null;
                                        }
                                        SubscriptionOfferProjection offer;
                                        // A subscription needs a non-blank offer token for its
                                        // plan; lifetime can go ahead without one.
                                        if (matching == null
                                                || (offer = ColumnNames.findOfferByPlan(toOffers(matching), plan)) == null
                                                || (offerToken = offer.offerToken()) == null || isBlank(offerToken)) {
                                            offerToken = null;
                                        }
                                    } else {
                                        if (!Objects.equals(details.getProductId(), "pro_unlock")) {
                                            matching = null;
                                        }
                                        LifetimeOfferProjection offer;
                                        if (matching == null || (offer = LifetimeOffers.selectLifetimeOffer(matching)) == null
                                                || (offerToken = offer.offerToken()) == null || isBlank(offerToken)) {
                                            offerToken = null;
                                        }
                                    }
                                    ProPlan lifetime = ProPlan.Lifetime;
                                    if (plan != lifetime && offerToken == null) {
                                        this.flowToken = null;
                                        currentOutcome.setValue(startFailed);
                                        return;
                                    }
                                    if (offerToken != null) {
                                        detailsBuilder.setOfferToken(offerToken);
                                    }
                                    // A plan switch is built only for subscriptions; a lifetime
                                    // purchase never carries one.
                                    SubscriptionSwitch planSwitch = Assertions.subscriptionSwitch(inventory,
                                            (ProPlan) planFlow.getValue(), plan);
                                    if (plan == lifetime) {
                                        planSwitch = null;
                                    }
                                    String accountId = billingAccountId;
                                    if (accountId == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    BillingFlowParams params = BillingUtils.buildBillingParams(detailsBuilder, accountId,
                                            planSwitch);
                                    currentOutcome.l(Checks.resolveLaunchState((BillingOutcome) currentOutcome.getValue()));
                                    flowGeneration += 1L;
                                    BillingResult launchResult = client.launchBillingFlow(activity, params);
                                    // 7: item already owned
                                    if (launchResult.getResponseCode() == 7) {
                                        // Owned-item response: instead of failing, the flow is
                                        // marked active with a fresh tracker, and a forced
                                        // recovery query is sent with mask 10 (token and keepReady
                                        // cleared).
                                        String token = this.flowToken;
                                        cancelOwnershipRecovery(true);
                                        queryTracker.reset();
                                        purchaseFlowActive = true;
                                        this.flowToken = token;
                                        recoveryPendingReconnect = false;
                                        queryPurchasesDefault(this, false, null, true, false, 10);
                                        return;
                                    }
                                    if (launchResult.getResponseCode() != 0) {
                                        String token = this.flowToken;
                                        this.flowToken = null;
                                        releaseToken(token);
                                        currentOutcome.setValue(startFailed);
                                        return;
                                    }
                                    // Success records the subscription plan and the previously
                                    // owned token so matchLaunchedPlan can detect the new purchase
                                    // later.
                                    purchaseFlowActive = true;
                                    launchedPlan = plan == lifetime ? null : plan;
                                    launchedOwnedToken = inventory.ownedToken();
                                    onLaunchSucceeded.invoke();
                                    return;
                                }
                                if (action != 2) {
                                    if (action != 3) {
                                        throw new b3.e_2(false);
                                    }
                                    clearPendingLaunch(current);
                                    currentOutcome.setValue(startFailed);
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                pendingLaunch = null;
                if (inventory.hasPending()) {
                    currentOutcome.setValue(BillingOutcome.PendingPurchase);
                }
            }
        }
    }

    /**
     * Same decision as launchIfReady, but it supplies the details itself: lifetime details for
     * Lifetime and subscription details for Monthly or Annual. If the matching details have not
     * loaded yet, nothing happens and the launch stays stored.
     */
    public final void resumePendingLaunch() {
        MultiHolder launch = pendingLaunch;
        ProPlan plan = null;
        int ordinal = ArchiveHelpers.decideReleaseAction(inventory, launch != null ? launch.plan() : null,
                (ProPlan) currentPlan.getValue()).ordinal();
        if (ordinal != 0) {
            kotlinx.coroutines.flow.MutableStateFlow currentOutcome = this.outcome;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    dropPendingLaunch();
                    BillingOutcome result = inventory.isSuspended() ? BillingOutcome.SubscriptionSuspended
                            : BillingOutcome.VerificationFailed;
                    currentOutcome.setValue(result);
                    return;
                }
                if (ordinal != 3) {
                    throw new b3.e_2(false);
                }
                if (!lookupStale) {
                    MultiHolder current = pendingLaunch;
                    if (current != null) {
                        plan = current.plan();
                    }
                    if (plan != null) {
                        switch (plan) {
                            case Lifetime: {
                                ProductDetails value = (ProductDetails) lifetimeDetails.getValue();
                                if (value != null) {
                                    launchIfReady(value, ProPlan.Lifetime);
                                }
                                break;
                            }
                            case Monthly: {
                                ProductDetails value = (ProductDetails) subscriptionDetails.getValue();
                                if (value != null) {
                                    launchIfReady(value, ProPlan.Monthly);
                                }
                                break;
                            }
                            case Annual: {
                                ProductDetails value = (ProductDetails) subscriptionDetails.getValue();
                                if (value != null) {
                                    launchIfReady(value, ProPlan.Annual);
                                }
                                break;
                            }
                            default:
                                throw new b3.e_2(false);
                        }
                    }
                }
            } else {
                pendingLaunch = null;
                if (inventory.hasPending()) {
                    currentOutcome.setValue(BillingOutcome.PendingPurchase);
                }
            }
        }
    }

    public final void dropPendingLaunch() {
        clearPendingLaunch(pendingLaunch);
    }

    /**
     * Unlike cancelRestore, this clears any active lookup whether or not it belongs to the
     * restore, and schedules a grace recheck. The restore token is returned rather than released.
     */
    public final String abandonRestore() {
        ActiveRestoreQuery restore = this.activeRestore;
        this.activeRestore = null;
        if (restore != null) {
            restoreInProgress.setValue(Boolean.FALSE);
        }
        ActivePurchaseLookup active = activeLookup;
        if (active != null) {
            SyncQuery query = active.syncQuery();
            if (query != null) {
                queryTracker.release(query);
            }
        }
        kotlinx.coroutines.Job job = lookupJob;
        if (job != null) {
            job.cancel(null);
        }
        lookupJob = null;
        purchaseCache.clear();
        activeLookup = null;
        scheduleGraceRecheck(this);
        if (restore != null) {
            return restore.token();
        }
        return null;
    }

    public final boolean isAcceptable(Purchase purchase) {
        return (Boolean) purchaseFilter.invoke(purchase);
    }

    /**
     * A known-inactive entitlement ends any grace with notification. Otherwise grace starts once,
     * at a time clamped to at least 1 so it reads as started, and RetryWithBackoff runs with the
     * start time. If the window has already run out the entitlement drops to inactive; otherwise
     * the timeout is rescheduled.
     */
    public final void checkGrace() {
        if (entitlementKnown && !this.proActive) {
            if (graceStartMillis > 0L) {
                resetGrace(true);
            }
            return;
        }
        long now = clock.nowMillis();
        if (now < 1L) {
            now = 1L;
        }
        if (graceStartMillis <= 0L) {
            boolean known = entitlementKnown;
            graceStartMillis = now;
            RetryWithBackoff task = new RetryWithBackoff(known, this, now, null);
            we.z_2.w(scope, null, null, task, 3);
        }
        if (isGraceExpired()) {
            updateEntitlement(this, false);
            return;
        }
        scheduleGraceTimeout(this);
    }

    /**
     * Tracked work raises pendingOperations before starting, so busyFlow shows it at once;
     * RetryWithBackoff receives the tracked flag along with the block.
     */
    public final kotlinx.coroutines.Job launchTracked(kotlin.jvm.functions.Function1 block, boolean tracked) {
        if (tracked) {
            kotlinx.coroutines.flow.MutableStateFlow counter = pendingOperations;
            counter.setValue(((Number) counter.getValue()).intValue() + 1);
        }
        RetryWithBackoff task = new RetryWithBackoff(block, this, tracked, null);
        return we.z_2.w(scope, null, we.y_2.UNDISPATCHED, task, 1);
    }

    /**
     * Skipped inside batch(). Otherwise it publishes a new snapshot of toggle, toggle-loaded,
     * freshness and resolution, plus loading state only while loading was announced and
     * unavailability was not.
     */
    public final void publishSnapshot() {
        if (batchDepth != 0) {
            return;
        }
        BillingEntitlementSnapshot value = new BillingEntitlementSnapshot(((Boolean) userToggle.getValue()).booleanValue(),
                ((Boolean) userToggleLoaded.getValue()).booleanValue(), ((Boolean) accessFresh.getValue()).booleanValue(),
                ((Boolean) entitlementResolved.getValue()).booleanValue(), loadingAnnounced && !unavailableAnnounced);
        snapshot.setValue(value);
    }

    /**
     * True when every character is whitespace or a Unicode space; a string with no characters is
     * treated as blank.
     */
    private static boolean isBlank(String value) {
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }
}
