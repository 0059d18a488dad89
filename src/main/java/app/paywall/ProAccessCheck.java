/*
 * Two checks on a view model's billing manager in one Function0. Kind 0 returns whether billing is
 * ready and not busy, reading each flow's current value; any other kind asks the manager to
 * reconnect if needed and returns Unit.
 */
package app.paywall;

import app.billing2.SubscriptionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProAccessCheck implements Function0 {
    public final int kind;
    public final PaywallViewModel2 viewModel;

    public ProAccessCheck(PaywallViewModel2 paywallViewModel2, int i) {
        this.kind = i;
        this.viewModel = paywallViewModel2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaywallViewModel2 model = this.viewModel;
                SubscriptionManager subscriptionManager = model.billing;
                // Ready with busy gives false; only ready true with busy false gives true.
                return Boolean.valueOf(((Boolean) subscriptionManager.ready.flow.getValue()).booleanValue() && !((Boolean) subscriptionManager.busy.flow.getValue()).booleanValue());
            default:
                SubscriptionManager.reconnectIfNeeded(this.viewModel.billing);
                return Unit.INSTANCE;
        }
    }
}
