/*
 * Captures the full argument list of one InviteDialogs.AlertDialogContent call and replays it
 * later as a two-argument function whose first argument is a Composer. Construction stores every
 * value in final fields; invoke casts the first argument, passes the stored values back in their
 * original order with adjusted flag words, and returns ud.o_2.a.
 */
package app.alert;

import androidx.compose.ui.graphics.Shape;

/**
 * Each instance is immutable, so replaying it repeats the same dialog call with identical inputs
 * every time.
 */
public final class ThumbOverlayLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 title;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 text;
    public final kotlin.jvm.functions.Function2 confirmButton;
    public final kotlin.jvm.functions.Function2 dismissButton;
    public final androidx.compose.ui.graphics.Shape colors;
    public final float tonalElevation;
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long textColor;
    public final androidx.compose.ui.window.DialogProperties properties;
    public final kotlin.jvm.functions.Function2 icon;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * The changed, changed1 and defaults flag words are handed back to AlertDialogContent rather
     * than interpreted here.
     */
    public final int changed1;
    public final int defaults;
    public final int changed;
    /**
     * Selects a switch branch in invoke, but every value, including unlisted ones that reach
     * default, leads to the same call.
     */
    public final int kind;

    /**
     * The parameter order matches the argument order used in invoke, so the color longs and
     * tonalElevation must stay in this sequence.
     */
    public ThumbOverlayLambda(final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function2 title, final androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function2 text, final kotlin.jvm.functions.Function2 confirmButton, final kotlin.jvm.functions.Function2 dismissButton, final androidx.compose.ui.graphics.Shape colors, final long containerColor, final long contentColor, final long titleColor, final long textColor, final float tonalElevation, final androidx.compose.ui.window.DialogProperties properties, final kotlin.jvm.functions.Function2 icon, final kotlin.jvm.functions.Function2 content, final int changed, final int changed1, final int defaults, final int kind) {
        super();
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.title = title;
        this.modifier = modifier;
        this.text = text;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All three branches are identical, so adding a kind changes nothing unless its branch
        // differs.
        switch (this.kind) {
            default: {
                // The first argument must be a Composer, or this cast throws ClassCastException.
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                // Bit 0 is ORed into changed before f1.r_2.T, so a stored value of 6 is passed on
                // as 7, while changed1 goes through unmodified and defaults is passed raw.
                InviteDialogs.AlertDialogContent(this.onDismiss, this.title, this.modifier, this.text, this.confirmButton, this.dismissButton, this.colors, this.containerColor, this.contentColor, this.titleColor, this.textColor, this.tonalElevation, this.properties, this.icon, this.content, composer, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), this.defaults);
                break;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                InviteDialogs.AlertDialogContent(this.onDismiss, this.title, this.modifier, this.text, this.confirmButton, this.dismissButton, this.colors, this.containerColor, this.contentColor, this.titleColor, this.textColor, this.tonalElevation, this.properties, this.icon, this.content, composer2, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), this.defaults);
                break;
            }
            case 0: {
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer)o;
                InviteDialogs.AlertDialogContent(this.onDismiss, this.title, this.modifier, this.text, this.confirmButton, this.dismissButton, this.colors, this.containerColor, this.contentColor, this.titleColor, this.textColor, this.tonalElevation, this.properties, this.icon, this.content, composer4, f1.r_2.T(this.changed | 0x1), f1.r_2.T(this.changed1), this.defaults);
                break;
            }
        }
        // The same ud.o_2.a value is returned whichever branch ran.
        return ud.o_2.a;
    }
}
