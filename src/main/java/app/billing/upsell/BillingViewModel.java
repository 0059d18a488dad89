/*
 * View model whose state flow combines the billing controller's purchase events with the session's
 * loading flag through ValueGateSuspendLambda and shares the result in the view model's scope.
 */
package app.billing.upsell;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import app.billing2.BillingClientController;
import app.flow.CombinedFlow;
import app.flow.FlowKt;
import app.flow.SharingPolicy;
import app.flow.SourceFlow;
import app.util.Intrinsics;

public final class BillingViewModel extends ViewModel {
    /**
     * Kept so callers can reach the session whose loading flag feeds the state flow.
     */
    public final SessionState session;
    public final SourceFlow state;

    public BillingViewModel(final BillingClientController billingClientController, final SessionState session) {
        Intrinsics.g(billingClientController, "billing");
        Intrinsics.g(session, "session");
        this.session = session;
        this.state = FlowKt.q(new CombinedFlow(billingClientController.purchaseEvents, session.loading, new ValueGateSuspendLambda(3, null)), v0_2.g(this), SharingPolicy.a(2), null);
    }
}
