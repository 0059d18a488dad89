package app.ui2;

import app.review.PaywallKt;

import document.render.ArticleComponents;

public final class LabelTextContent implements ke.e_2 {

    public final int variant;
    public final v1.r_2 modifier;
    public final String text;

    /**
     * The changed parameter is ignored in both constructors. This two-argument form takes the
     * variant from the caller.
     */
    public LabelTextContent(String text, v1.r_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
    }

    /**
     * This constructor always sets variant 1.
     */
    public LabelTextContent(v1.r_2 modifier, String text, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int variant = this.variant;
        f1.i0_2 ps = (f1.i0_2) composerArg;
        switch (variant) {
            case 0:
                ComponentsKt.Caption(f1.r_2.T(1), ps, this.text, this.modifier);
                break;
            case 1:
                ArticleComponents.renderLabel(f1.r_2.T(1), ps, this.text, this.modifier);
                break;
            case 2:
                // Only variant 2 passes 49 to f1.r_2.T; every other variant passes 1.
                PaywallKt.Subtitle(f1.r_2.T(49), ps, this.text, this.modifier);
                break;
            // Every variant of 3 or more renders LifetimePriceLine.
            default:
                PaywallKt.LifetimePriceLine(f1.r_2.T(1), ps, this.text, this.modifier);
                break;
        }
        return ud.o_2.a;
    }
}
