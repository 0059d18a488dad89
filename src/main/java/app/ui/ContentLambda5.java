/*
 * Keeps every argument of one b1.ub_2.c call in final fields and repeats that call whenever it is
 * invoked with a Composer, so the call can be handed around as a plain Function2. The second
 * invoke argument is ignored; the stored value, extraFlags and defaults serve as the flag words.
 */
package app.ui;

import java.util.Map;

public final class ContentLambda5 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.AnnotatedString x;
    public final androidx.compose.ui.Modifier mask;
    public final long seed;
    public final long transition;
    public final k3.x_2 fontStyle;
    public final androidx.compose.ui.text.font.FontWeight style;
    public final androidx.compose.ui.text.font.FontFamily y;
    public final long animation;
    public final androidx.compose.ui.text.style.TextDecoration type;
    public final r3.k_2 delay;
    public final long timeout;
    public final int count;
    public final boolean duration;
    public final int weight;
    public final int width;
    public final Map insets;
    public final kotlin.jvm.functions.Function1 layout;
    public final androidx.compose.ui.text.TextStyle spec;
    public final int value;
    public final int extraFlags;
    public final int defaults;

    /**
     * Copies each parameter into the field of the same position. The field names do not describe
     * the b1.ub_2.c parameters they feed, so match arguments by position when editing either side.
     */
    public ContentLambda5(androidx.compose.ui.text.AnnotatedString x, androidx.compose.ui.Modifier mask, long seed, long transition, k3.x_2 fontStyle, androidx.compose.ui.text.font.FontWeight style, androidx.compose.ui.text.font.FontFamily y,
            long animation, androidx.compose.ui.text.style.TextDecoration type, r3.k_2 delay, long timeout, int count, boolean duration, int weight, int width,
            Map insets, kotlin.jvm.functions.Function1 layout, androidx.compose.ui.text.TextStyle spec, int value, int extraFlags, int defaults) {
        this.x = x;
        this.mask = mask;
        this.seed = seed;
        this.transition = transition;
        this.fontStyle = fontStyle;
        this.style = style;
        this.y = y;
        this.animation = animation;
        this.type = type;
        this.delay = delay;
        this.timeout = timeout;
        this.count = count;
        this.duration = duration;
        this.weight = weight;
        this.width = width;
        this.insets = insets;
        this.layout = layout;
        this.spec = spec;
        this.value = value;
        this.extraFlags = extraFlags;
        this.defaults = defaults;
    }

    /**
     * Forwards the eighteen captured arguments in constructor order, then the composer and three
     * flag words, and returns ud.o_2.a.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // value has its low bit forced on before f1.r_2.T, for example 6 becomes 7. extraFlags
        // goes through f1.r_2.T unaltered, and defaults skips f1.r_2.T entirely.
        int changed = f1.r_2.T(this.value | 1);
        int changed1 = f1.r_2.T(this.extraFlags);
        b1.ub_2.c(this.x, this.mask, this.seed, this.transition, this.fontStyle, this.style, this.y, this.animation,
                this.type, this.delay, this.timeout, this.count, this.duration, this.weight, this.width, this.insets,
                this.layout, this.spec, composer, changed, changed1, this.defaults);
        return ud.o_2.a;
    }
}
