/*
 * Immutable render element of kind TextBox that bundles a text box's styled text, paragraph
 * settings, frame style, source drawing, inline images, colour palette, image layout and
 * visibility flag.
 */
package document.render;

import docx.model.DocxWordDrawing;
import docx.model.ImageLayout;
import docx.model.TextBoxStyle;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextBoxBlock extends ElementBase {
    public final AnnotatedString text;

    public final ParagraphVisual settings;

    public final TextBoxStyle frame;
    public final DocxWordDrawing link;

    /**
     * Never null after construction, because the constructor checks it.
     */
    public final Map images;

    public final ColorPalette2 theme;
    public final ImageLayout layout;

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean visible;

    /**
     * text, images, theme and layout are checked for null, while settings, frame and link may be
     * null.
     */
    public TextBoxBlock(AnnotatedString text, ParagraphVisual settings, TextBoxStyle frame, DocxWordDrawing link, Map images, ColorPalette2 theme, ImageLayout imageLayout, boolean z) {
        super(BlockKind.TextBox);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(imageLayout, "layout");
        this.text = text;
        this.settings = settings;
        this.frame = frame;
        this.link = link;
        this.images = images;
        this.theme = theme;
        this.layout = imageLayout;
        this.visible = z;
    }

    /**
     * Bits of i select defaults: 8 drops link, 16 uses an empty image map and 64 builds a default
     * ImageLayout. The frame is always null, the theme is always ColorPalette2.EMPTY and the block
     * is always visible. For example, i = 24 keeps only the given layout.
     */
    public TextBoxBlock(AnnotatedString text, ParagraphVisual settings, DocxWordDrawing link, LinkedHashMap images, ImageLayout layout, int i) {
        this(text, settings, null, (i & 8) != 0 ? null : link, (i & 16) != 0 ? EmptyMap.INSTANCE : images, ColorPalette2.EMPTY, (i & 64) != 0 ? new ImageLayout(false, null, null, null, null, null, null, null, null, false, null, null, null, 0L, 32767) : layout, true);
    }

    public final Map getImages() {
        return this.images;
    }

    public final TextBoxStyle getFrame() {
        return this.frame;
    }

    public final ColorPalette2 getTheme() {
        return this.theme;
    }

    public final ParagraphVisual getSettings() {
        return this.settings;
    }
}
