/*
 * Immutable page event holding a run of annotated text with its paragraph visual, inline images,
 * optional label, size, wrapping, indent, style id, bookmark names, index, link and keep-together
 * flag.
 */
package app.docx;

import androidx.compose.ui.text.AnnotatedString;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.EmptySet;
import app.util.Intrinsics;
import java.util.Map;
import java.util.Set;

public final class TextRun extends PageEvent {
    public final AnnotatedString text;
    public final DocxParagraphVisual visual;
    public final Map inlineImages;
    public final String label;
    public final Integer widthPx;
    public final Integer heightPx;
    public final Boolean wrapped;
    public final Integer indent;
    public final String styleId;
    public final Set bookmarkNames;
    public final int index;
    public final DicomReader link;
    public final boolean keepTogether;

    /**
     * Defaulting constructor: bits of i2 select defaults, 4 for inlineImages (EmptyMap.h), 8, 16,
     * 32, 64, 128 and 256 for a null label, widthPx, heightPx, wrapped, indent and styleId, 1024
     * for index -1 and 2048 for a null link. bookmarkNames is always EmptySet.h and keepTogether
     * always false. E.g. i2 = 1032 (1024 + 8) nulls label and sets index to -1, keeping the other
     * arguments.
     */
    public TextRun(AnnotatedString text, DocxParagraphVisual visual, Map inlineImages, String str, Integer num, Integer num2, Boolean bool, Integer num3, String str2, int i, DicomReader link, int i2) {
        this(text, visual, (i2 & 4) != 0 ? EmptyMap.h : inlineImages, (i2 & 8) != 0 ? null : str, (i2 & 16) != 0 ? null : num, (i2 & 32) != 0 ? null : num2, (i2 & 64) != 0 ? null : bool, (i2 & 128) != 0 ? null : num3, (i2 & 256) != 0 ? null : str2, EmptySet.h, (i2 & 1024) != 0 ? -1 : i, (i2 & 2048) != 0 ? null : link, false);
    }

    /**
     * Full constructor: text, visual, inlineImages and bookmarkNames are passed to Intrinsics.g by
     * name; the remaining fields are stored unchecked.
     */
    public TextRun(AnnotatedString text, DocxParagraphVisual visual, Map inlineImages, String label, Integer widthPx, Integer heightPx, Boolean wrapped, Integer indent, String styleId, Set bookmarkNames, int index, DicomReader link, boolean keepTogether) {
        super();
        Intrinsics.g(text, "text");
        Intrinsics.g(visual, "visual");
        Intrinsics.g(inlineImages, "inlineImages");
        Intrinsics.g(bookmarkNames, "bookmarkNames");
        this.text = text;
        this.visual = visual;
        this.inlineImages = inlineImages;
        this.label = label;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.wrapped = wrapped;
        this.indent = indent;
        this.styleId = styleId;
        this.bookmarkNames = bookmarkNames;
        this.index = index;
        this.link = link;
        this.keepTogether = keepTogether;
    }

    public final Set getBookmarkNames() {
        return this.bookmarkNames;
    }

    public final boolean getKeepTogether() {
        return this.keepTogether;
    }

    public final Integer getIndent() {
        return this.indent;
    }

    public final Boolean getWrapped() {
        return this.wrapped;
    }

    public final Integer getHeightPx() {
        return this.heightPx;
    }

    public final Integer getWidthPx() {
        return this.widthPx;
    }

    public final String getStyleId() {
        return this.styleId;
    }

    public final AnnotatedString getText() {
        return this.text;
    }

    public final DocxParagraphVisual getVisual() {
        return this.visual;
    }
}
