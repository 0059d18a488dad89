/*
 * Bundles immutable view settings for one document; the short constructor fills theme, background,
 * border and font map with defaults and delegates to the full one.
 */
package app.docx;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.EmptyList;
import constants.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import pptx.PptxSlideContent;
import pptx.PptxTemplateBackground;

public final class DocumentViewState {
    public final PptxSlideContent content;
    public final long minWidth;
    public final long maxWidth;
    public final ColorScheme theme;
    public final PptxSlideContent background;
    public final PptxTemplateBackground border;
    public final LinkedHashMap styleMap;
    public final Map fontMap;

    /**
     * Keeps the caller's content, widths and style map, and uses the default color scheme, an
     * empty-list background, no border and an empty font map.
     */
    public DocumentViewState(PptxSlideContent content, long minWidth, long maxWidth, LinkedHashMap styleMap) {
        this(content, minWidth, maxWidth, ColorScheme.DEFAULT_COLORS, new PptxSlideContent(EmptyList.INSTANCE, null, null, null, 14), null, styleMap, EmptyMap.INSTANCE);
    }

    /**
     * Only content and theme are null-checked; the other references may be null, and the two
     * widths are stored without checking one against the other.
     */
    public DocumentViewState(PptxSlideContent content, long minWidth, long maxWidth, ColorScheme theme, PptxSlideContent background, PptxTemplateBackground border, LinkedHashMap styleMap, Map fontMap) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.content = content;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.theme = theme;
        this.background = background;
        this.border = border;
        this.styleMap = styleMap;
        this.fontMap = fontMap;
    }
}
