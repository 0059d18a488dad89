/*
 * A Compose content callback that stores a modifier, an enabled flag and two int flag words. When
 * invoked with a composer, it renders one of two UpsellComponents composables with them. Variant 0
 * renders CheckingPurchasesIndicator and any other value renders ProUnavailableMessage. The flags
 * argument is read, but its value is not used.
 */
package app.billing.upsell;

import androidx.compose.runtime.Composer;

public final class ProActionContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public ProActionContent(androidx.compose.ui.Modifier modifier, boolean enabled, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The variant selects which composable is rendered with the captured arguments.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) composer;
                ((Number) flags).intValue();
                // The lowest bit of the captured $$changed is set before it goes through f1.t_2.T,
                // so 6 becomes 7 and 7 stays 7; $$default is passed on as captured.
                int changed = this.$$changed | 1;
                UpsellComponents.CheckingPurchasesIndicator(this.$modifier, this.$enabled, $composer, f1.t_2.T(changed), this.$$default);
                return kd.o_2.a;
            default:
                Composer $composer2 = (Composer) composer;
                ((Number) flags).intValue();
                int changed2 = this.$$changed | 1;
                UpsellComponents.ProUnavailableMessage(this.$modifier, this.$enabled, $composer2, f1.t_2.T(changed2), this.$$default);
                return kd.o_2.a;
        }
    }
}
