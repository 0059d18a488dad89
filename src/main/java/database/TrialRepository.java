/*
 * Holds the trial state as a StateFlow derived from the entitlement flow, and validates trial
 * identity hashes.
 */
package database;

import app.billing2.EntitlementFlows;
import app.billing2.StepFlow;
import ie.m_2;
import app.coroutines.a0_2;
import app.coroutines.k0_2;
import kotlin.jvm.internal.Intrinsics;
import app.ledger.OpenLedger;
import app.ledger.SavedCopyWorkflow;
import app.util3.j_2;
import ne.h_2;
import kotlinx.coroutines.flow.StateFlow;
import ne.u0_2;
import kotlinx.coroutines.sync.Mutex;

public final class TrialRepository {
    public final SavedCopyWorkflow dao;
    public final StateFlow state;

    public TrialRepository(SavedCopyWorkflow savedCopyWorkflow, OpenLedger openLedger, EntitlementFlows entitlementFlows) {
        Intrinsics.checkNotNullParameter(savedCopyWorkflow, "dao");
        Intrinsics.checkNotNullParameter(openLedger, "receipts");
        Intrinsics.checkNotNullParameter(entitlementFlows, "pro");
        this.dao = savedCopyWorkflow;
        kotlinx.coroutines.sync.Mutex scope = a0_2.b(j_2.A0(a0_2.c(), k0_2.a));
        StepFlow stepFlow = entitlementFlows.entitlementFlow;
        // The entitlement flow goes through TrialFlow mode 0, whose adapter is ActionId code 15.
        // It is passed together with the scope built above and TrialState.DEFAULT.
        this.state = h_2.q(new TrialFlow(stepFlow, 0), scope, u0_2.a(2), TrialState.DEFAULT);
    }

    /**
     * Throws IllegalArgumentException for any string that m_2.q1 accepts, and returns normally
     * otherwise.
     */
    public static void requireValidIdentityHash(String str) {
        if (m_2.q1(str)) {
            throw new IllegalArgumentException("Trial identity hash is invalid");
        }
    }
}
