/*
 * Builds the screen's billing state: the billing manager's purchase-parameter flow and the
 * session's boolean state flow are handed, with an EmitIfEnabledLambda, to a Transformer, and the
 * result becomes the shared state flow held in stateFlow.
 */
package app.review;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.worker.Transformer;

import billing2.BillingManager;

import ze.FlowStates;
import ze.FlowWrapper;
import ze.SharingPolicy;

import geom.Intrinsics;

public final class BillingViewModel extends ViewModel {
    public final SessionState session;
    public final FlowWrapper stateFlow;

    public BillingViewModel(BillingManager billing, SessionState session) {
        super();
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        Transformer transformer = new Transformer(billing.purchaseParamsFlow, session.state, new EmitIfEnabledLambda(3, null));
        // Shared in viewModelScope, so collection ends when the ViewModel is cleared; the flow
        // starts as null.
        this.stateFlow = FlowStates.stateIn(transformer, ViewModelKt.getViewModelScope(this), SharingPolicy.create(2), null);
    }
}
