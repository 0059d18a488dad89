/*
 * A view model holding the billing manager, the entitlement flows and the offer preferences. The
 * constructor rejects a null for any of them through checkNotNullParameter before storing it.
 */
package app.paywall;

import androidx.lifecycle.ViewModel;

import app.billing2.EntitlementFlows;
import app.billing2.OfferPreferences;
import app.billing2.SubscriptionManager;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallViewModel extends ViewModel {
    public final SubscriptionManager billing;
    public final EntitlementFlows pro;
    public final OfferPreferences offers;

    public PaywallViewModel(SubscriptionManager billing, EntitlementFlows pro, OfferPreferences offers) {
        super();
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(pro, "pro");
        Intrinsics.checkNotNullParameter(offers, "offers");
        this.billing = billing;
        this.pro = pro;
        this.offers = offers;
    }
}
