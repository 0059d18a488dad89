/*
 * Renders one label-and-action element when invoked as a Compose content callback, chosen by
 * variant. Variants 0 and 1 wrap the label in a ContentLambda and pass it with the action to
 * ce.b_2.b or ce.b_2.j, and both can skip their body on recomposition. Variant 2 uses
 * ProButtons.primary, variants 3 and 4 both use ProButtons.secondary, and any other value shows
 * SettingsComponents.InfoBanner. Those four branches call through every time.
 */
package app.billing.upsell;

import buttons.ProButtons;
import androidx.compose.runtime.Composer;
import app.support.SettingsComponents;
import app.ui4.ContentLambda;

public final class ProDialogContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final String label;

    public ProDialogContent(int variant, String label, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
        this.label = label;
    }

    /**
     * Stores the same two fields as the first constructor, taking label first and variant last.
     */
    public ProDialogContent(String label, kotlin.jvm.functions.Function0 action, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The variant selects which button or banner is rendered for the label and action.
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) composer;
                int changed = ((Number) flags).intValue();
                // The first argument to shouldExecute is false only when the low two bits of the
                // flags equal 2 (flags 2 or 6 give false, 3 gives true), and bit 0 is passed as
                // the second. When shouldExecute returns false, the group is skipped with
                // skipToGroupEnd.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label is wrapped in a ContentLambda with the int 4, and p1.l_2.d turns
                    // that into the ComposableLambda passed as the last content argument to
                    // ce.b_2.b.
                    androidx.compose.runtime.internal.ComposableLambda label = p1.l_2.d(1434516640, new ContentLambda(this.label, 4), $composer);
                    ce.b_2.b(this.action, null, false, null, null, null, null, null, label, $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                Composer $composer2 = (Composer) composer;
                int changed2 = ((Number) flags).intValue();
                if ($composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Same pattern as variant 0, but with ContentLambda int 3 and ce.b_2.j, which
                    // takes two fewer arguments before the content.
                    androidx.compose.runtime.internal.ComposableLambda label2 = p1.l_2.d(-1426072785, new ContentLambda(this.label, 3), $composer2);
                    ce.b_2.j(this.action, null, false, null, null, null, label2, $composer2, 805306368, 510);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                Composer $composer3 = (Composer) composer;
                ((Number) flags).intValue();
                ProButtons.primary(f1.t_2.T(1), $composer3, this.label, this.action);
                return kd.o_2.a;
            case 3:
                Composer $composer4 = (Composer) composer;
                ((Number) flags).intValue();
                ProButtons.secondary(f1.t_2.T(1), $composer4, this.label, this.action);
                return kd.o_2.a;
            case 4:
                Composer $composer5 = (Composer) composer;
                ((Number) flags).intValue();
                ProButtons.secondary(f1.t_2.T(1), $composer5, this.label, this.action);
                return kd.o_2.a;
            default:
                Composer $composer6 = (Composer) composer;
                ((Number) flags).intValue();
                SettingsComponents.InfoBanner(f1.t_2.T(1), $composer6, this.label, this.action);
                return kd.o_2.a;
        }
    }
}
