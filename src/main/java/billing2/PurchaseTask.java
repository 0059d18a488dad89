/*
 * Zero-argument task with two shapes, chosen by the constructor. Kind 0 applies a combined
 * purchase query to a BillingManager: it marks the manager closed and publishes UI state once,
 * classifies the subscription records into a SubscriptionDecision, then persists access, reports
 * an unverified purchase or reports no entitlement, and finally applies any lifetime decision
 * through restorePurchases. Kind 1 flips a Compose MutableState from false to true on the first
 * call and may also set a second state.
 */
package billing2;

import app.office.OfficeDocumentUtils;
import app.vector.ContextException;
import app.viewer3.ReadyState;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import androidx.compose.runtime.MutableState;


public final class PurchaseTask implements Function0 {
    /**
     * Set only by the constructors: 0 for the billing shape, 1 for the state-flip shape.
     */
    public final int switching_field;
    
    /**
     * The three Object fields are shared by both shapes and cast back in invoke, so each must hold
     * the type its constructor stored.
     */
    public final Object subject;
    
    public final Object bindings;
    
    public final Object latestLanAddresses;
    
    /**
     * b8 and b9 mean different things in each shape. In kind 0, b8 enables the RestoreFound and
     * VerificationFailed outcomes and b9 skips the review check. In kind 1 they gate the second
     * state.
     */
    public final boolean b8;
    
    public final boolean b9;
    
    /**
     * Builds the state-flip shape, kind 1. The Object fields then hold ReadyState, MutableState
     * and androidx.compose.runtime.MutableState.
     */
    public PurchaseTask(boolean flag, ReadyState readyState, boolean flag2, MutableState state, androidx.compose.runtime.MutableState state2) {
        this.switching_field = 1;
        this.b8 = flag;
        this.subject = readyState;
        this.b9 = flag2;
        this.bindings = state;
        this.latestLanAddresses = state2;
    }
    
    public PurchaseTask(BillingManager billingManager, CombinedPurchaseQueryResult combinedPurchaseQueryResult, boolean b8, boolean b9, RefreshRequest refreshRequest) {
        this.switching_field = 0;
        this.subject = billingManager;
        this.bindings = combinedPurchaseQueryResult;
        this.b8 = b8;
        this.b9 = b9;
        this.latestLanAddresses = refreshRequest;
    }
    
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                BillingManager billingManager = (BillingManager) this.subject;
                CombinedPurchaseQueryResult combinedPurchaseQueryResult = (CombinedPurchaseQueryResult) this.bindings;
                RefreshRequest refreshRequest = (RefreshRequest) this.latestLanAddresses;
                // Runs once per manager: closed is set before publishing, so a later task on the
                // same manager skips the publish.
                if (!billingManager.closed) {
                    billingManager.closed = true;
                    billingManager.publishUiState();
                }
                SyncResult subscription = combinedPurchaseQueryResult.subscription;
                boolean b8 = this.b8;
                if (subscription instanceof SyncSuccess) {
                    ArrayList records = ((SyncSuccess) subscription).records;
                    // When b9 is true, needsReview is not called; otherwise its answer decides
                    // whether the pending-type branches persist false.
                    boolean reviewPending = !this.b9 && billingManager.needsReview();
                    // The ordinal branches below follow EntitlementState's declaration order; any
                    // ordinal past 4 throws ContextException.
                    EntitlementState evidence = OfficeDocumentUtils.classifyEntitlement(records);
                    int ordinal = evidence.ordinal();
                    SubscriptionDecision subscriptionDecision;
                    if (ordinal == 0) {
                        ArrayList activeRecords = new ArrayList<>();
                        int size = records.size();
                        for (int i = 0; i < size; i++) {
                            Object record = records.get(i);
                            PurchaseRecord purchaseRecord = (PurchaseRecord) record;
                            // A record counts as active only if it is purchased, acknowledged, not
                            // pending and not suspended. For example, of three purchased,
                            // acknowledged records where one is pending, two tokens are kept.
                            if (purchaseRecord.purchased && purchaseRecord.acknowledged && !purchaseRecord.pending && !purchaseRecord.suspended) {
                                activeRecords.add(record);
                            }
                        }
                        ArrayList activeOfferTokens = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(activeRecords, 10));
                        int activeSize = activeRecords.size();
                        for (int i = 0; i < activeSize; i++) {
                            activeOfferTokens.add(((PurchaseRecord) activeRecords.get(i)).purchaseToken);
                        }
                        // RestoreFound is reported only when b8 is set; otherwise the decision
                        // carries no outcome.
                        PurchaseOutcome outcome = b8 ? PurchaseOutcome.RestoreFound : null;
                        subscriptionDecision = new SubscriptionDecision(Boolean.TRUE, activeOfferTokens, outcome, evidence);
                    } else if (ordinal == 1) {
                        subscriptionDecision = new SubscriptionDecision(Boolean.FALSE, EmptyLists.INSTANCE, PurchaseOutcome.SubscriptionSuspended, evidence);
                    } else if (ordinal == 2) {
                        // A null persistActive leaves stored access unchanged; VerificationFailed
                        // is attached only when b8 is set.
                        subscriptionDecision = new SubscriptionDecision(null, EmptyLists.INSTANCE, !b8 ? null : PurchaseOutcome.VerificationFailed, evidence);
                    } else if (ordinal == 3) {
                        // Persists false only when b8 is set or a review is pending; otherwise
                        // null leaves access untouched. The PendingPurchase outcome is attached
                        // either way.
                        subscriptionDecision = new SubscriptionDecision(!b8 && !reviewPending ? null : Boolean.FALSE, EmptyLists.INSTANCE, PurchaseOutcome.PendingPurchase, evidence);
                    } else if (ordinal == 4) {
                        Boolean persistActive = !b8 && !reviewPending ? null : Boolean.FALSE;
                        // Verification failure is only reported when a purchased record is present
                        PurchaseOutcome outcome = null;
                        // Also requires b8; the loop stops at the first purchased record.
                        if (b8) {
                            int size = records.size();
                            for (int i = 0; i < size; i++) {
                                if (((PurchaseRecord) records.get(i)).purchased) {
                                    outcome = PurchaseOutcome.VerificationFailed;
                                    break;
                                }
                            }
                        }
                        subscriptionDecision = new SubscriptionDecision(persistActive, EmptyLists.INSTANCE, outcome, evidence);
                    } else {
                        throw new ContextException(0);
                    }
                    Boolean persistActive = subscriptionDecision.persistActive;
                    // A non-null decision takes priority. Only a null one falls through to the
                    // unverified or no-entitlement paths, and a silent refresh skips the
                    // no-entitlement handler.
                    if (persistActive != null) {
                        BillingManager.refreshAccess(billingManager, persistActive);
                    } else if (subscriptionDecision.evidence == EntitlementState.PurchasedButUnverified) {
                        BillingManager.markPurchaseUnverified(billingManager);
                        billingManager.reportInvalidPurchase();
                    } else if (!refreshRequest.silent) {
                        billingManager.handleNoEntitlement();
                    }
                } else {
                    // Besides SyncSuccess, only SyncNone is accepted and is treated like an
                    // unverified purchase; any other result throws ContextException.
                    if (!Intrinsics.areEqual(subscription, SyncNone.INSTANCE)) {
                        throw new ContextException(0);
                    }
                    BillingManager.markPurchaseUnverified(billingManager);
                    billingManager.reportInvalidPurchase();
                }
                SyncResult syncResult = combinedPurchaseQueryResult.lifetime;
                SyncSuccess syncSuccess2 = null;
                if (syncResult instanceof SyncSuccess) {
                    syncSuccess2 = (SyncSuccess) syncResult;
                }
                if (syncSuccess2 != null) {
                    // The lifetime side is handled after the subscription side. Non-success
                    // lifetime results are skipped, and a null decision leaves lifetime access
                    // untouched.
                    Boolean lifetimeActive = OfficeDocumentUtils.resolveSubscriptionState(syncSuccess2.records, b8).persistActive;
                    if (lifetimeActive != null) {
                        billingManager.restorePurchases(lifetimeActive);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ReadyState readyState = (ReadyState) this.subject;
                MutableState state = (MutableState) this.bindings;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.latestLanAddresses;
                // Acts only while the first state is still false, so later calls do nothing.
                if (!(Boolean) state.getValue()) {
                    Boolean value = Boolean.TRUE;
                    state.setValue(value);
                    // The second state is set only when b8 is true, b9 is false, and there is
                    // either no ReadyState or one not in edit mode.
                    if (this.b8 && (readyState == null || !readyState.editMode) && !this.b9) {
                        state2.setValue(value);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
