/*
 * Exposes trial state as a StateFlow built from the entitlement flow of a SubscriptionStateHolder,
 * kept alongside a SavedCopyWorkflow.
 */
package app.data;

import app.ledger.SavedCopyWorkflow;
import app.ledger.OpenLedger;
import billing2.SubscriptionStateHolder;

public final class TrialRepository {
    public final SavedCopyWorkflow dao;
    public final kotlinx.coroutines.flow.StateFlow trialState;

    public TrialRepository(SavedCopyWorkflow dao,
                           OpenLedger receipts,
                           SubscriptionStateHolder pro) {
        le.k_2.g(dao,
                "dao");
        le.k_2.g(receipts,
                "receipts");
        le.k_2.g(pro,
                "pro");
        this.dao = dao;
        // The scope pairs we.z_2.c() with Dispatchers.getDefault and is handed only to ze.h_2.q
        // below.
        kotlinx.coroutines.CoroutineScope scope = we.z_2.b(o7.r_2.z0(we.z_2.c(),
                kotlinx.coroutines.Dispatchers.getDefault()));
        kotlinx.coroutines.flow.Flow entitlementFlow = pro.entitlementFlow;
        kotlinx.coroutines.flow.Flow subscriptionFlow = new FlowAdapter(entitlementFlow, 0);
        // The entitlement flow is wrapped by FlowAdapter variant 0 first, and TrialState.initial
        // is passed to ze.h_2.q alongside the scope.
        this.trialState = ze.h_2.q(subscriptionFlow,
                scope, ze.q0_2.a(2), TrialState.initial);
    }

    public static void validateIdentityHash(String hash) {
        // Throws IllegalArgumentException whenever te.n_2.P0 accepts the hash and returns normally
        // otherwise; nothing is stored.
        if (te.n_2.P0(hash)) {
            throw new IllegalArgumentException(
                    "Trial identity hash is invalid");
        }
    }
}
