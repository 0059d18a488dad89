/*
 * Renders an icon with its label inside a composition, in one of six styles picked by the variant
 * field each time invoke runs. invoke treats its first argument as the Composer and its second as
 * an Integer of change bits. Cases 0 to 4 draw through IconRenderer.drawIcon only when
 * shouldExecute allows, and otherwise skip the group. Every other variant hands icon and label to
 * BillingScreens.InfoCard. All fields are final, so an instance always draws the same way.
 */
package app.viewer;

import app.billing.BillingScreens;
import app.ui.ThemeLocals;
import app.ui.ThemePalette;
import app.ui.icon.IconRenderer;
import color.Color2;
import kotlin.jvm.functions.Function2;
import geom2.EmptyResult;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposeFlags;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CaptionedContent implements Function2 {
    /**
     * Values 0 to 4 pick an icon style in invoke; any other value falls to the InfoCard branch,
     * including the 5 set by the three-argument constructor.
     */
    public final int variant;
    public final String label;
    public final ImageVector icon;

    /**
     * variant is always 5 here, whatever flags holds, so invoke always takes the default branch.
     */
    public CaptionedContent(ImageVector icon, String label, int flags) {
        this.variant = 5;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Change bits whose low two bits equal 2, such as 2 or 6, make the first argument
                // false, and bit 0 goes through as the second; when shouldExecute returns false,
                // the group is skipped instead of drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The color is the theme palette's text color, read through
                    // ThemeLocals.palette at 0.85 alpha, so it follows the current theme; no
                    // modifier is passed.
                    long withAlpha = Color2.withAlpha(0.85f, ((ThemePalette) composer.consume(ThemeLocals.palette)).textColor);
                    IconRenderer.drawIcon(this.icon, this.label, null, withAlpha, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Unlike cases 0 and 2, the color is Color2.defaultColor at 0.92 alpha rather
                    // than the theme text color, and SizeModifiers.sized gets 22 with the center
                    // alignment.
                    long withAlpha2 = Color2.withAlpha(0.92f, Color2.defaultColor);
                    androidx.compose.ui.Modifier modifier = SizeModifiers.sized(Alignment2.centerAlignment, 22);
                    IconRenderer.drawIcon(this.icon, this.label, modifier, withAlpha2, composer2, 3456, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    androidx.compose.ui.Modifier modifier2 = SizeModifiers.sized(Alignment2.centerAlignment, 20);
                    // A dimmer theme text color at 0.62 alpha and a size of 20 set this style
                    // apart from case 1.
                    long withAlpha3 = Color2.withAlpha(0.62f, ((ThemePalette) composer3.consume(ThemeLocals.palette)).textColor);
                    IconRenderer.drawIcon(this.icon, this.label, modifier2, withAlpha3, composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Cases 3 and 4 make the same call: no modifier and 0L as the color.
                    IconRenderer.drawIcon(this.icon, this.label, null, 0L, composer4, 0, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    IconRenderer.drawIcon(this.icon, this.label, null, 0L, composer5, 0, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return EmptyResult.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // No shouldExecute guard applies here, so InfoCard runs on every invocation; obj2
                // is still unboxed above, which throws if it is null.
                BillingScreens.InfoCard(this.icon, this.label, composer6, ComposeFlags.cacheKey(1));
                return EmptyResult.INSTANCE;
        }
    }

    /**
     * Stores variant as given, with no range check, so any value other than 0 to 4 behaves like
     * the InfoCard variant.
     */
    public CaptionedContent(ImageVector icon, String label, int variant, byte marker) {
        this.variant = variant;
        this.icon = icon;
        this.label = label;
    }
}
