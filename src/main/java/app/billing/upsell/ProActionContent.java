package app.billing.upsell;

import app.compose.runtime.l0_2;

/**
 * Holds the arguments for one of two upsell calls and replays them when n runs; variant 0 renders
 * the checking indicator, and any other value renders the unavailable message.
 */
public final class ProActionContent implements zd.e_2 {
    public final int variant;
    public final v1.r_2 $modifier;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public ProActionContent(v1.r_2 modifier, boolean enabled, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object n(Object composer, Object flags) {
        // The variant selects which composable is rendered with the captured arguments.
        switch (this.variant) {
            case 0:
                l0_2 $composer = (l0_2) composer;
                ((Number) flags).intValue();
                // Bit 0 is always set on the stored changed flags before they are passed on, and
                // the incoming flags are read but ignored.
                int changed = this.$$changed | 1;
                UpsellComponents.CheckingPurchasesIndicator(this.$modifier, this.$enabled, $composer, f1.t_2.T(changed), this.$$default);
                return kd.o_2.a;
            default:
                l0_2 $composer2 = (l0_2) composer;
                ((Number) flags).intValue();
                int changed2 = this.$$changed | 1;
                UpsellComponents.ProUnavailableMessage(this.$modifier, this.$enabled, $composer2, f1.t_2.T(changed2), this.$$default);
                return kd.o_2.a;
        }
    }
}
