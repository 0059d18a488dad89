/*
 * Captures every argument of one StyledText.renderStyledText call so the call can be replayed
 * later with a Composer. invoke takes the Composer from its first argument and forwards the stored
 * values in the callee's order. The only value it alters is changed, which is combined with 1 and
 * passed through f1.r_2.T.
 */
package document.render;

import java.util.List;
import java.util.Map;

public final class DrawFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Flag words handed back to renderStyledText; defaults is forwarded untouched, while changed
     * is adjusted on each invoke.
     */
    public final int changed;
    public final int defaults;

    public final DocxTabGrid tabGrid;

    public final kotlin.jvm.functions.Function1 onRunLeftClick;

    public final androidx.compose.ui.Modifier modifier;

    public final Map revisionMap;

    public final List revisionOrder;

    public final androidx.compose.ui.text.AnnotatedString run;

    public final androidx.compose.ui.text.TextStyle style;
    public final float scale;
    public final boolean underline;
    public final boolean strike;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and null-checked through getClass, which throws
        // NullPointerException on null; its value is otherwise unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = f1.r_2.T(this.changed | 1);
        StyledText.renderStyledText(this.run, this.style, this.modifier, this.revisionMap, this.revisionOrder, this.scale, this.underline, this.strike, this.tabGrid, this.onRunLeftClick, composer, updateChangedFlags, this.defaults);
        return ud.o_2.a;
    }

    public DrawFunction(androidx.compose.ui.text.AnnotatedString run, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.Modifier modifier, Map revisionMap, List revisionOrder, float scale, boolean underline, boolean strike, DocxTabGrid tabGrid, kotlin.jvm.functions.Function1 onRunLeftClick, int changed, int defaults) {
        this.run = run;
        this.style = style;
        this.modifier = modifier;
        this.revisionMap = revisionMap;
        this.revisionOrder = revisionOrder;
        this.scale = scale;
        this.underline = underline;
        this.strike = strike;
        this.tabGrid = tabGrid;
        this.onRunLeftClick = onRunLeftClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
