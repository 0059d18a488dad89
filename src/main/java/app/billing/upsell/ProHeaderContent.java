/*
 * Composable callback that renders UpsellComponents.UpsellRoute for the captured BillingViewModel;
 * both variant branches make the identical call with f1.t_2.T(1) as flags.
 */
package app.billing.upsell;

import androidx.compose.runtime.Composer;

public final class ProHeaderContent implements kotlin.jvm.functions.Function2 {
    public final BillingViewModel $content;
    public final int variant;

    public ProHeaderContent(BillingViewModel content, int changed, int variant) {
        this.variant = variant;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) composer;
                ((Number) flags).intValue();
                UpsellComponents.UpsellRoute(this.$content, $composer, f1.t_2.T(1));
                return kd.o_2.a;
            default:
                Composer $composer2 = (Composer) composer;
                ((Number) flags).intValue();
                UpsellComponents.UpsellRoute(this.$content, $composer2, f1.t_2.T(1));
                return kd.o_2.a;
        }
    }
}
