/*
 * Wraps a BillingViewModel in a two-argument function that, given a Composer and an Integer,
 * renders PaywallKt.PaywallRoute for that view model and returns ud.o_2.a.
 */
package app.review;

import androidx.compose.runtime.Composer;

public final class ReviewActionFunction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final BillingViewModel viewModel;

    public ReviewActionFunction(BillingViewModel billingViewModel, int i, int variant) {
        this.variant = variant;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases make the same call, so the value of variant does not change what is rendered.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PaywallKt.PaywallRoute(this.viewModel, composer, f1.r_2.T(1));
                return ud.o_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaywallKt.PaywallRoute(this.viewModel, composer2, f1.r_2.T(1));
                return ud.o_2.a;
        }
    }
}
