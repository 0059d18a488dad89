/*
 * Draws a text with a given TextStyle as a composable body chosen by mode. Modes 0 and 1 go to
 * DocxComponents.showLabel, 2 to ViewerUiKt.CachedLambdaB with an aligned modifier, 3 to
 * LabelText.b, and every other value to TextBlock.b. invoke takes the Composer and changed flags,
 * returns Unit.a, and keeps no state beyond its three final fields.
 */
package app.viewer;

import app.dispatch.LabelText;
import app.ui.TextBlock;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxHelper;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text.TextStyle2;
import app.viewer3.ViewerUiKt;

public final class ModeLambda implements Function2 {
    /**
     * tag holds the text to show and modifier holds the TextStyle, despite its name; both reach
     * whichever renderer the mode picks.
     */
    public final String tag;
    public final androidx.compose.ui.text.TextStyle modifier;
    public final int mode;

    public ModeLambda(String tag, androidx.compose.ui.text.TextStyle modifier, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.modifier = modifier;
    }

    public ModeLambda(String tag, androidx.compose.ui.text.TextStyle modifier, int marker, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        String text = this.tag;
        androidx.compose.ui.text.TextStyle style = this.modifier;

        switch (i) {
            case 0: {
                Composer currentComposer = (Composer) obj;
                ((Number) obj2).intValue();
                // Modes 0 and 1 unbox the flags but run no skip check here, and the callee gets
                // ComposerKt.T(1) instead.
                DocxComponents.showLabel(text, style, currentComposer, ComposerKt.T(1));
                break;
            }
            case 1: {
                Composer currentComposer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DocxComponents.showLabel(text, style, currentComposer2, ComposerKt.T(1));
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // In modes 2, 3 and the default branch the changed flags decide with the composer
                // whether the body runs; on a skip, skipToGroupEnd keeps the composer's group
                // position consistent.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Only mode 2 attaches a modifier; the other modes leave it to their
                    // renderer's default.
                    Modifier align = BoxHelper.A(SizeModifiers.e(Alignment2.g, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13);
                    ViewerUiKt.CachedLambdaB(text, align, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                }
                break;
            }
            case 3: {
                Composer composer3 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    LabelText.b(text, null, style, null, 0, false, 0, 0, null, composer3, 0, 1018);
                }
                break;
            }
            // Any mode outside 0 to 3, such as 7 or -1, lands here.
            default: {
                Composer composer4 = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (!composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    TextBlock.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer4, 0, 0, 131070);
                }
                break;
            }
        }
        return Unit.a;
    }
}
