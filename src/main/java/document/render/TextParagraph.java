/*
 * Paragraph element, created with BlockKind.Paragraph, that holds annotated text, a
 * ParagraphVisual, an inline image map and optional formatting values, bookmark names, an outline
 * level and numbering. The full constructor stores every argument. The mask constructor fills
 * defaults by bit and then delegates to it.
 */
package document.render;

import dicom.DicomElementReader;

import java.util.Map;
import java.util.Set;

public final class TextParagraph extends ElementBase {
    public final androidx.compose.ui.text.AnnotatedString text;
    public final ParagraphVisual visual;
    public final Map inlineImages;
    public final String styleId;
    public final Integer spacingBefore;
    public final Integer spacingAfter;
    public final Boolean keepWithNext;
    public final Integer indent;
    public final String listLabel;
    public final Set bookmarkNames;
    public final int outlineLevel;
    public final DicomElementReader numbering;
    public final boolean keepTogether;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public TextParagraph(androidx.compose.ui.text.AnnotatedString text, ParagraphVisual visual, Map inlineImages, String styleId, Integer spacingBefore, Integer spacingAfter, Boolean keepWithNext, Integer indent, String listLabel, int outlineLevel, DicomElementReader numbering, int defaultsMask) {
        // Bit 4 replaces inlineImages with vd.w_2.g, bits 8 through 0x100 null out styleId,
        // spacingBefore, spacingAfter, keepWithNext, indent and listLabel, 0x400 sets outlineLevel
        // to -1, and 0x800 nulls numbering. For mask 0x18, styleId and spacingBefore become null
        // and the rest pass through. Bits 1, 2 and 0x200 are not read. On this path bookmarkNames
        // is always vd.x_2.g and keepTogether is always false.
        this(text, visual, (defaultsMask & 4) != 0 ? vd.w_2.g : inlineImages, (defaultsMask & 8) != 0 ? null : styleId,
                (defaultsMask & 0x10) != 0 ? null : spacingBefore, (defaultsMask & 0x20) != 0 ? null : spacingAfter,
                (defaultsMask & 0x40) != 0 ? null : keepWithNext, (defaultsMask & 0x80) != 0 ? null : indent,
                (defaultsMask & 0x100) != 0 ? null : listLabel, vd.x_2.g, (defaultsMask & 0x400) != 0 ? -1 : outlineLevel,
                (defaultsMask & 0x800) != 0 ? null : numbering, false);
    }

    /**
     * text, visual, inlineImages and bookmarkNames go through le.k_2.g. The boxed Integer and
     * Boolean fields, styleId, listLabel and numbering are stored as given and may be null.
     */
    public TextParagraph(androidx.compose.ui.text.AnnotatedString text, ParagraphVisual visual, Map inlineImages, String styleId, Integer spacingBefore, Integer spacingAfter, Boolean keepWithNext, Integer indent, String listLabel, Set bookmarkNames, int outlineLevel, DicomElementReader numbering, boolean keepTogether) {
        super(BlockKind.Paragraph);
        le.k_2.g(text, "text");
        le.k_2.g(visual, "visual");
        le.k_2.g(inlineImages, "inlineImages");
        le.k_2.g(bookmarkNames, "bookmarkNames");
        this.text = text;
        this.visual = visual;
        this.inlineImages = inlineImages;
        this.styleId = styleId;
        this.spacingBefore = spacingBefore;
        this.spacingAfter = spacingAfter;
        this.keepWithNext = keepWithNext;
        this.indent = indent;
        this.listLabel = listLabel;
        this.bookmarkNames = bookmarkNames;
        this.outlineLevel = outlineLevel;
        this.numbering = numbering;
        this.keepTogether = keepTogether;
    }

    public final Set getBookmarkNames() {
        return this.bookmarkNames;
    }

    public final boolean getKeepTogether() {
        return this.keepTogether;
    }

    public final Boolean getKeepWithNext() {
        return this.keepWithNext;
    }

    public final Integer getSpacingAfter() {
        return this.spacingAfter;
    }

    public final Integer getSpacingBefore() {
        return this.spacingBefore;
    }

    public final androidx.compose.ui.text.AnnotatedString getText() {
        return this.text;
    }

    public final ParagraphVisual getVisual() {
        return this.visual;
    }
}
