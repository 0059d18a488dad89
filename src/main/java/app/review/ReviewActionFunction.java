package app.review;

import f1.i0_2;

public final class ReviewActionFunction implements ke.e_2 {
    public final int variant;
    public final BillingViewModel viewModel;

    public ReviewActionFunction(BillingViewModel billingViewModel, int i, int variant) {
        this.variant = variant;
        this.viewModel = billingViewModel;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Every variant renders PaywallRoute for the held view model and returns ud.o_2.a.
        switch (this.variant) {
            case 0:
                i0_2 composer = (i0_2) obj;
                ((Integer) obj2).getClass();
                PaywallKt.PaywallRoute(this.viewModel, composer, f1.r_2.T(1));
                return ud.o_2.a;
            default:
                i0_2 composer2 = (i0_2) obj;
                ((Integer) obj2).getClass();
                PaywallKt.PaywallRoute(this.viewModel, composer2, f1.r_2.T(1));
                return ud.o_2.a;
        }
    }
}
