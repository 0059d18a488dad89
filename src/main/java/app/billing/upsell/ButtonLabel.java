/*
 * Text-button label that draws its text in the theme's content style at normal weight, in a color
 * chosen from its selected, enabled and highlighted flags and read from LocalColors.
 */
package app.billing.upsell;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.font.FontWeight;
import app.graphics.Color3;
import app.layoutkit.ButtonScope;
import app.text.TextStyle2;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.kotlin.Unit;

public final class ButtonLabel implements Function3 {
    public final boolean selected;
    public final boolean enabled;
    public final boolean highlighted;
    public final String text;

    public ButtonLabel(final String text, final boolean selected, final boolean enabled, final boolean highlighted) {
        this.selected = selected;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ButtonScope buttonScope = (ButtonScope)o;
        final Composer composer = (Composer)o2;
        final int n = (int)o3;
        Intrinsics.g(buttonScope, "$this$TextButton");
        // The body runs unless the flags, masked with 0x11, equal 0x10. Otherwise composer.skipToGroupEnd()
        // skips the group.
        if (composer.shouldExecute((n & 0x11) != 0x10, n & 0x1)) {
            // The style starts from the theme's content style, and only the weight is overridden
            // here.
            final androidx.compose.ui.text.TextStyle a = TextStyle2.a(((ThemeColors)composer.consume(LocalTheme.a)).content, 0L, 0L, FontWeight.Companion.getNormal(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            long n2;
            // A full color needs both selected and enabled; highlighted then picks
            // highlightedColor over enabledColor, and highlighted alone has no effect.
            if (this.selected && this.enabled) {
                if (this.highlighted) {
                    // Each branch reads its color inside its own replace group with a distinct
                    // key, so the composer can tell the branches apart when the flags change
                    // between recompositions.
                    composer.startReplaceGroup(1980442056);
                    n2 = ((AppColors)composer.consume(LocalColors.a)).highlightedColor;
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(1980526438);
                    n2 = ((AppColors)composer.consume(LocalColors.a)).enabledColor;
                    composer.endReplaceGroup();
                }
            }
            else {
                // Any other combination, such as selected but disabled, uses disabledColor passed
                // to Color3.c with a 0.38 factor.
                composer.startReplaceGroup(1980317808);
                n2 = Color3.c(0.38f, ((AppColors)composer.consume(LocalColors.a)).disabledColor);
                composer.endReplaceGroup();
            }
            // The chosen color and style are handed to AlertDialog2.b together with the text.
            AlertDialog2.b(this.text, null, n2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a, composer, 0, 0, 131066);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
