/*
 * Composable content lambda that draws one text with one modifier through one of four widgets,
 * chosen by variant. Variant 0 uses Widgets.Caption, 1 uses UpsellComponents.SectionHeader and 2
 * uses UpsellComponents.LifetimePrice; every other value, including the 3 set by the second
 * constructor, uses ChartContentKt.LabelText. Neither constructor stores its changedFlags
 * argument. The changed argument that invoke receives is read but not used; each branch passes
 * fresh flags from ComposerKt.updateChangedFlags instead.
 */
package app.ui4;

import app.billing.upsell.UpsellComponents;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.core.Unit;
import app.docx.ChartContentKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DispatchContent implements Function2 {
    public final int variant;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    public DispatchContent(String text, androidx.compose.ui.Modifier modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The branch must match the variant given at construction, because text and modifier are
        // forwarded to each widget in the same argument order.
        switch (this.variant) {
            case 0:
                Widgets.Caption(ComposerKt.updateChangedFlags(1), composer, this.text, this.modifier);
                break;
            case 1:
                // This branch hands updateChangedFlags the value 49, where the other three
                // branches hand it 1.
                UpsellComponents.SectionHeader(ComposerKt.updateChangedFlags(49), composer, this.text, this.modifier);
                break;
            case 2:
                UpsellComponents.LifetimePrice(ComposerKt.updateChangedFlags(1), composer, this.text, this.modifier);
                break;
            default:
                ChartContentKt.LabelText(ComposerKt.updateChangedFlags(1), composer, this.text, this.modifier);
                break;
        }
        return unit;
    }

    /**
     * Fixes variant to 3, which has no case of its own, so invoke reaches the default branch and
     * draws ChartContentKt.LabelText.
     */
    public DispatchContent(androidx.compose.ui.Modifier modifier, String text, int changedFlags) {
        this.variant = 3;
        this.modifier = modifier;
        this.text = text;
    }
}
