/*
 * Renders its text with its modifier in one of four text styles, chosen by variant when the
 * composable lambda is invoked.
 */
package app.ui2;

import app.review.PaywallKt;

import document.render.ArticleComponents;

public final class LabelTextContent implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;

    public LabelTextContent(String text, androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    /**
     * This form always uses variant 1, which takes the ArticleComponents.renderLabel path.
     */
    public LabelTextContent(androidx.compose.ui.Modifier modifier, String text, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.Composer ps = (androidx.compose.runtime.Composer) composerArg;
        // 0 uses Caption and 1 uses renderLabel. 2 uses PaywallKt.Subtitle with f1.r_2.T(49)
        // instead of T(1). Any other value, such as 5, falls through to LifetimePriceLine.
        switch (variant) {
            case 0:
                ComponentsKt.Caption(f1.r_2.T(1), ps, this.text, this.modifier);
                break;
            case 1:
                ArticleComponents.renderLabel(f1.r_2.T(1), ps, this.text, this.modifier);
                break;
            case 2:
                PaywallKt.Subtitle(f1.r_2.T(49), ps, this.text, this.modifier);
                break;
            default:
                PaywallKt.LifetimePriceLine(f1.r_2.T(1), ps, this.text, this.modifier);
                break;
        }
        return ud.o_2.a;
    }
}
