/*
 * Captures every argument of one AppContainerProvider.render call so the call can be repeated
 * later with a fresh Composer. Invoking it ignores the second argument and derives new flags from
 * the stored ones. All other stored values are forwarded unchanged, in their original order.
 */
package app.docx;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import postscript.AppContainerProvider;

/* Recomposes one list of content blocks. */
public final class ContentRenderer implements Function2 {
    /**
     * Flags stored at construction. invoke sets their lowest bit before passing them through
     * f1.t_2.T.
     */
    public final int flags;
    public final List items;
    public final AdvanceTable config;
    public final int lineLimit;
    public final float fontSize;
    public final float lineSpacing;
    public final Function0 onAction;
    public final Map values;
    public final ColorScheme textStyle;
    public final PptxCanvasLabels geometry;
    public final androidx.compose.ui.Modifier theme;


    public ContentRenderer(List items, AdvanceTable config, int lineLimit,
                                  float fontSize, float lineSpacing, Function0 onAction,
                                  Map values, ColorScheme textStyle, PptxCanvasLabels geometry,
                                  androidx.compose.ui.Modifier theme, int flags) {
        this.items = items;
        this.config = config;
        this.lineLimit = lineLimit;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.onAction = onAction;
        this.values = values;
        this.textStyle = textStyle;
        this.geometry = geometry;
        this.theme = theme;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The second argument is never read. For example, stored flags 6 become 7 before f1.t_2.T
        // sees them, and that helper's result is what render receives.
        int nextFlags = f1.t_2.T(this.flags | 1);
        AppContainerProvider.render(this.items, this.config, this.lineLimit, this.fontSize, this.lineSpacing, this.onAction, this.values, this.textStyle, this.geometry, this.theme, composer, nextFlags);
        return Unit.INSTANCE;
    }
}
