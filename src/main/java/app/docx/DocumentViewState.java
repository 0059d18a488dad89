/*
 * Holds the immutable inputs for drawing a document view: content, a width range, a color theme,
 * background and border drawings, a style map and a font map. The short constructor fills in the
 * remaining fields with defaults and delegates to the full one.
 */
package app.docx;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import pptx.DrawingContent;
import pptx.SlideBackground;

public final class DocumentViewState {
    public final DrawingContent content;
    public final long minWidth;
    public final long maxWidth;
    public final ColorScheme theme;
    public final DrawingContent background;
    public final SlideBackground border;
    public final LinkedHashMap styleMap;
    public final Map fontMap;

    /**
     * Defaults are ColorScheme.DEFAULT_COLORS for the theme, an empty-list DrawingContent for the
     * background, no border and an empty font map.
     */
    public DocumentViewState(DrawingContent content, long minWidth, long maxWidth, LinkedHashMap styleMap) {
        this(content, minWidth, maxWidth, ColorScheme.DEFAULT_COLORS, new DrawingContent(EmptyList.INSTANCE, null, null, null, 14), null, styleMap, EmptyMap.INSTANCE);
    }

    public DocumentViewState(DrawingContent content, long minWidth, long maxWidth, ColorScheme theme, DrawingContent background, SlideBackground border, LinkedHashMap styleMap, Map fontMap) {
        // Only content and theme are null-checked, so the other reference fields may be null.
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
