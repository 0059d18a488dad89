/*
 * Captures the arguments of one PageChrome.render call for a header or footer region so the call
 * can be repeated with a new Composer. The second invoke argument is ignored, and every stored
 * value except flags passes through unchanged.
 */
package app.docx;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Recomposes the header or footer chrome of a page. */
public final class PageChromeRenderer implements Function2 {
    public final List blocks;
    public final PageRegionKind region;
    public final PageGeometry geometry;
    public final int pageIndex;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long color;
    public final Function0 onAction;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Stored flags. invoke sets bit 0 and passes the result through f1.t_2.T before render sees
     * it, so a stored 0 reaches the helper as 1.
     */
    public final int flags;

    public PageChromeRenderer(List blocks, PageRegionKind region, PageGeometry geometry, int pageIndex,
                              androidx.compose.ui.text.TextStyle textStyle, long color, Function0 onAction, boolean enabled,
                              androidx.compose.ui.Modifier modifier, int flags) {
        this.blocks = blocks;
        this.region = region;
        this.geometry = geometry;
        this.pageIndex = pageIndex;
        this.textStyle = textStyle;
        this.color = color;
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int nextFlags = f1.t_2.T(this.flags | 1);
        // Arguments keep their constructor order, with the Composer and the derived flags appended
        // last.
        PageChrome.render(this.blocks, this.region, this.geometry, this.pageIndex, this.textStyle, this.color, this.onAction, this.enabled, this.modifier, composer, nextFlags);
        return Unit.INSTANCE;
    }
}
