package app.viewer;

import app.billing.BillingScreens;
import app.ui.ThemeLocals;
import app.ui.ThemePalette;
import app.ui.icon.IconRenderer;
import color.Color2;
import function.BinaryFunction;
import geom2.EmptyResult;
import icon.IconSpec;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.UiModifier;
import runtime.ComposeContext;
import runtime.ComposeFlags;

/**
 * Draws an icon with its label in one of six styles chosen by variant. Variants 3 and 4 draw
 * identically, and any value outside 0 to 4 renders an info card.
 */
public final class CaptionedContent implements BinaryFunction {
    public final int variant;
    public final String label;
    public final IconSpec icon;

    /**
     * flags is never read. This constructor always selects variant 5, so its content is the info
     * card in the default branch.
     */
    public CaptionedContent(IconSpec icon, String label, int flags) {
        this.variant = 5;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Theme text colour at 0.85 alpha with no modifier. Variant 2 uses the theme
                    // colour at 0.62 with size 20, and variant 1 a fixed default colour at 0.92
                    // with size 22.
                    long withAlpha = Color2.withAlpha(0.85f, ((ThemePalette) composer.consume(ThemeLocals.palette)).textColor);
                    IconRenderer.drawIcon(this.icon, this.label, null, withAlpha, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 1:
                ComposeContext composer2 = (ComposeContext) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // This is the only variant that ignores the theme palette, so its colour does
                    // not follow theme changes.
                    long withAlpha2 = Color2.withAlpha(0.92f, Color2.defaultColor);
                    UiModifier modifier = SizeModifiers.sized(Alignment2.centerAlignment, 22);
                    IconRenderer.drawIcon(this.icon, this.label, modifier, withAlpha2, composer2, 3456, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 2:
                ComposeContext composer3 = (ComposeContext) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    UiModifier modifier2 = SizeModifiers.sized(Alignment2.centerAlignment, 20);
                    long withAlpha3 = Color2.withAlpha(0.62f, ((ThemePalette) composer3.consume(ThemeLocals.palette)).textColor);
                    IconRenderer.drawIcon(this.icon, this.label, modifier2, withAlpha3, composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 3:
                ComposeContext composer4 = (ComposeContext) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    IconRenderer.drawIcon(this.icon, this.label, null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 4:
                ComposeContext composer5 = (ComposeContext) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    IconRenderer.drawIcon(this.icon, this.label, null, 0L, composer5, 0, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            default:
                // Unlike the other branches, this one calls neither shouldExecute nor
                // skipToGroupEnd, so it draws the card on every call. obj2 is still unboxed, so it
                // must be a non-null Integer.
                ComposeContext composer6 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                BillingScreens.InfoCard(this.icon, this.label, composer6, ComposeFlags.cacheKey(1));
                return EmptyResult.INSTANCE;
        }
    }

    /**
     * The marker byte is never read. variant is stored unchecked, so any value other than 0 to 4
     * reaches the info card.
     */
    public CaptionedContent(IconSpec icon, String label, int variant, byte marker) {
        this.variant = variant;
        this.icon = icon;
        this.label = label;
    }
}
