/*
 * Captures every argument of UpsellComponents.PlanOption and replays that call when invoked with a
 * composer. The arguments are the enabled and highlighted flags, title, subtitle, price, period,
 * badge, the recommended flag, a click callback, a tag and the caller's changed word. The incoming
 * flags value is read and ignored.
 */
package app.billing.upsell;

import androidx.compose.runtime.Composer;

public final class ProPlanCardContent implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final boolean $highlighted;
    public final String $title;
    public final String $subtitle;
    public final String $price;
    public final String $period;
    public final String $badge;
    public final boolean $isRecommended;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final String $tag;
    public final int $$changed;

    public ProPlanCardContent(boolean enabled, boolean highlighted, String title, String subtitle, String price, String period, String badge, boolean isRecommended, kotlin.jvm.functions.Function0 onClick, String tag, int changed) {
        this.$enabled = enabled;
        this.$highlighted = highlighted;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$price = price;
        this.$period = period;
        this.$badge = badge;
        this.$isRecommended = isRecommended;
        this.$onClick = onClick;
        this.$tag = tag;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer $composer = (Composer) composer;
        ((Number) flags).intValue();
        boolean enabled = this.$enabled;
        boolean highlighted = this.$highlighted;
        String title = this.$title;
        String subtitle = this.$subtitle;
        String price = this.$price;
        String period = this.$period;
        String badge = this.$badge;
        boolean isRecommended = this.$isRecommended;
        kotlin.jvm.functions.Function0 onClick = this.$onClick;
        String tag = this.$tag;
        // Only $$changed is adjusted: its lowest bit is set before f1.t_2.T, so 4 becomes 5. Every
        // other argument goes through exactly as captured.
        UpsellComponents.PlanOption(enabled, highlighted, title, subtitle, price, period, badge, isRecommended, onClick, tag, $composer, f1.t_2.T(this.$$changed | 1));
        return kd.o_2.a;
    }
}
