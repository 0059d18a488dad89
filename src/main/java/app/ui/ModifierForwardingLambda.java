/*
 * Stores the arguments of one call to b1.a7_2.a and makes that call, returning Unit, each time it
 * is invoked with a composer.
 */
package app.ui;

public final class ModifierForwardingLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float fontSize;
    public final long letterSpacing;
    public final int maxLines;
    public final float lineHeight;
    public final int changedFlags;
    public final int changedFlagsExtra;

    public ModifierForwardingLambda(androidx.compose.ui.Modifier modifier, long color, float fontSize,
            long letterSpacing, int maxLines, float lineHeight,
            int changedFlags, int changedFlagsExtra) {
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // Only changedFlags is ORed with 1 and passed through f1.r_2.T. changedFlagsExtra reaches
        // the call unchanged, and the Integer argument is cast but otherwise ignored.
        int force = f1.r_2.T(this.changedFlags | 1);
        b1.a7_2.a(this.modifier, this.color, this.fontSize,
                this.letterSpacing, this.maxLines, this.lineHeight,
                (androidx.compose.runtime.Composer) composer, force, this.changedFlagsExtra);
        return ud.o_2.a;
    }
}
