/*
 * Function2 that, when Compose invokes it with a Composer, calls PictureContentKt.TableGrid with
 * the sixteen values captured by the constructor, in declaration order. The second invocation
 * argument is ignored. flags is ORed with 1 before passing through f1.r_2.T, whereas mask passes
 * through f1.r_2.T unchanged.
 */
package document.render;

import docx.model.DrawingOccurrence;

import java.util.Map;
import java.util.Set;

public final class TextLayoutAction implements kotlin.jvm.functions.Function2 {
    public final TableElement scope;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long seed;
    public final BlockDrawer measurer;
    /**
     * minWidth, maxWidth, maxHeight, lineSpacing, spacing and padding are all longs passed
     * unchanged, so mixing up their order still compiles but feeds TableGrid wrong values.
     */
    public final long minWidth;
    public final long maxWidth;
    public final long maxHeight;
    public final Map fonts;
    public final long lineSpacing;
    public final long spacing;
    public final long padding;
    /**
     * Named borders but typed DrawingOccurrence; it is passed to TableGrid as the twelfth argument
     * as it stands.
     */
    public final DrawingOccurrence borders;
    public final Set bookmarks;
    public final kotlin.jvm.functions.Function1 callback;
    public final int flags;
    public final int mask;

    public TextLayoutAction(TableElement scope, androidx.compose.ui.text.TextStyle textStyle, long seed, BlockDrawer measurer, long minWidth, long maxWidth, long maxHeight, Map fonts, long lineSpacing, long spacing, long padding, DrawingOccurrence borders, Set bookmarks, kotlin.jvm.functions.Function1 callback, int flags, int mask) {
        this.scope = scope;
        this.textStyle = textStyle;
        this.seed = seed;
        this.measurer = measurer;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.fonts = fonts;
        this.lineSpacing = lineSpacing;
        this.spacing = spacing;
        this.padding = padding;
        this.borders = borders;
        this.bookmarks = bookmarks;
        this.callback = callback;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int i = this.flags;
        // The argument list must follow TableGrid's parameter order exactly; the scope comes first
        // and the composer and the two transformed int masks come last.
        PictureContentKt.TableGrid(this.scope, this.textStyle, this.seed, this.measurer, this.minWidth, this.maxWidth, this.maxHeight, this.fonts, this.lineSpacing, this.spacing, this.padding, this.borders, this.bookmarks, this.callback, composer, f1.r_2.T(i | 1), f1.r_2.T(this.mask));
        return ud.o_2.a;
    }
}
