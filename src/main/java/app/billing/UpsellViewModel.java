/*
 * Keeps the billing manager, subscription state holder and offer preferences together in one
 * ViewModel, so all three live for the owning screen's ViewModel lifetime.
 */
package app.billing;

import androidx.lifecycle.ViewModel;

import billing2.BillingManager;
import billing2.OfferPreferences;
import billing2.SubscriptionStateHolder;

import checks.Intrinsics;

public final class UpsellViewModel extends ViewModel {
    public final BillingManager billing;
    public final SubscriptionStateHolder pro;
    public final OfferPreferences offers;

    public UpsellViewModel(BillingManager billingManager, SubscriptionStateHolder subscriptionStateHolder, OfferPreferences offerPreferences) {
        // Each argument is checked for null before any field is assigned.
        Intrinsics.checkNotNullParameter(billingManager, "billing");
        Intrinsics.checkNotNullParameter(subscriptionStateHolder, "pro");
        Intrinsics.checkNotNullParameter(offerPreferences, "offers");
        this.billing = billingManager;
        this.pro = subscriptionStateHolder;
        this.offers = offerPreferences;
    }
}
