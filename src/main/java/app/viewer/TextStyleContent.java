/*
 * Holds the arguments of one StyledLabels.styledLabel call and repeats that call each time it is
 * invoked with a Composer, returning Unit.
 */
package app.viewer;

public final class TextStyleContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final float fontSize;
    public final long color;
    public final boolean selected;
    public final long background;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextStyleContent(String text, float fontSize, long color, boolean selected, long background,
            kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.selected = selected;
        this.background = background;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. The saved changed flags, with bit 0 set, go through f1.r_2.T,
        // while defaults is passed along unchanged as the last argument.
        int updatedChanged = f1.r_2.T(changed | 1);
        StyledLabels.styledLabel(text, fontSize, this.color, selected, background, onClick, composer, updatedChanged,
                defaults);
        return ud.o_2.a;
    }
}
