/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a composer
 * and change flags. The kind field, fixed by whichever constructor ran, picks the target. Kind 0
 * calls Widgets.ChoiceMenu with a String label and an ImageVector icon. Kind 1 calls
 * AppContainerProvider.AnnotatedContent with an AnnotatedString, a TextStyle and an inline-content
 * Map. The text, decoration and extra fields are typed loosely so that both shapes fit, and invoke
 * casts them back per kind.
 */
package app.ui4;

import postscript.AppContainerProvider;

import java.util.List;
import java.util.Map;

public final class PairedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final CharSequence text;
    public final Object decoration;
    public final List entries;
    public final float amount;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object extra;
    public final boolean enabled;
    public final int changed;

    /**
     * Selects kind 1, which the default branch of invoke handles. The style is stored in
     * decoration and inlineContent in extra; both are cast back to TextStyle and Map in that
     * branch.
     */
    public PairedContentLambda(androidx.compose.ui.text.AnnotatedString annotatedString, androidx.compose.ui.text.TextStyle style, List entries, float amount, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 callback, Map inlineContent, boolean enabled, int changed) {
        kind = 1;
        text = annotatedString;
        this.decoration = style;
        this.entries = entries;
        this.amount = amount;
        this.modifier = modifier;
        this.callback = callback;
        this.extra = inlineContent;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch, so kind 1 reaches AnnotatedContent
        // there.
        switch (kind) {
            case 0:
                {
                    String label = (String) text;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.decoration;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Sets the low bit of the captured changed value before handing it to
                    // f1.t_2.T. The incoming changedArg is only cast and used for getClass, so its
                    // number plays no part.
                    int updated = f1.t_2.T(changed | 1);
                    Widgets.ChoiceMenu(label, this.entries, callback, modifier, icon, enabled, this.extra, amount, composer, updated);
                    break;
                }
            default:
                {
                    androidx.compose.ui.text.AnnotatedString annotated = (androidx.compose.ui.text.AnnotatedString) text;
                    androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.decoration;
                    Map inlineContent = (Map) this.extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = f1.t_2.T(changed | 1);
                    AppContainerProvider.AnnotatedContent(annotated, style, this.entries, amount, modifier, callback, inlineContent, enabled, composer, updated);
                    break;
                }
        }
        return kd.o_2.a;
    }

    /**
     * Selects kind 0. The icon goes into decoration, and the extra object is forwarded to
     * ChoiceMenu exactly as received.
     */
    public PairedContentLambda(String label, List entries, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, boolean enabled, Object extra, float amount, int changed) {
        kind = 0;
        text = label;
        this.entries = entries;
        this.callback = callback;
        this.modifier = modifier;
        this.decoration = icon;
        this.enabled = enabled;
        this.extra = extra;
        this.amount = amount;
        this.changed = changed;
    }
}
