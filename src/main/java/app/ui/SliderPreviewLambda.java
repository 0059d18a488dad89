/*
 * Renders one stored text in one of three forms chosen by kind: plain text, an 18-unit icon tinted
 * with the theme's icon color, or a button label. Each branch renders only when the runtime's
 * changed int reports a change or a forced run, and otherwise skips to the group end.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.lang.UnitValue;
import app.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.parquet.RichTextUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.viewer3.Button;

public final class SliderPreviewLambda implements Function2 {
    /**
     * Fixed at construction; 0 selects text, 1 the icon, and any other value the button label.
     */
    public final int kind;
    public final String text;

    public SliderPreviewLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // changed & 3 equal to 2 means nothing changed and no forced run, the only case
                // that skips; values 0, 1 and 3 all render.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AlertDialog2.Text(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = RichTextUtils.icon();
                    androidx.compose.ui.Modifier iconModifier = SizeKt.size(Modifier.Companion, 18);
                    // The tint is read from the ambient AppColors on each run, so it follows theme
                    // changes; the text is passed to Icon2.Icon as its second argument.
                    long tint = ((AppColors) composer2.consume(LocalColors.INSTANCE)).iconColor;
                    Icon2.Icon(icon, this.text, iconModifier, tint, composer2, 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here and renders the text through Button.Label.
            default: {
                Composer composer3 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Button.Label(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
