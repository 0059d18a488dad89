/*
 * Immutable bundle of what one page needs: slide content, start and end offsets, a color palette,
 * an optional header and footer, and maps of paths and charts. Content, theme, paths and charts
 * are checked non-null at construction, while header and footer may be null. The maps are kept by
 * reference, so later changes by their owner show through.
 */
package document.render;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import pptx.PptxSlideContent;
import pptx.PptxTemplateBackground;

public final class PageSpec {
    public final PptxSlideContent content;
    public final long startOffset;
    public final long endOffset;
    public final ColorPalette2 theme;
    public final PptxSlideContent header;
    public final PptxTemplateBackground footer;
    public final Map paths;
    public final Map charts;

    public PageSpec(PptxSlideContent content, long startOffset, long endOffset, ColorPalette2 theme, PptxSlideContent header, PptxTemplateBackground footer, Map paths, Map charts) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(paths, "paths");
        Intrinsics.checkNotNullParameter(charts, "charts");
        this.content = content;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.theme = theme;
        this.header = header;
        this.footer = footer;
        this.paths = paths;
        this.charts = charts;
    }
}
