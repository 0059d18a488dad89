/*
 * Holds the parsed main story of a document as an immutable value: its blocks, sections,
 * background colour, saved page-break count, section topology and a provenance flag. The
 * constructor that takes a mask, and the static copy and extractTextWithDefaults helpers, fill
 * omitted arguments from bits in an integer mask, so callers pass only what they change. Text
 * extraction renders each block through Formatters with one shared TextContext and joins the
 * non-blank results line by line. equals, hashCode and toString cover all six fields.
 */
package docx;

import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import app.render.TextContext;
import app.ripple.RippleUtils;
import app.text.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DocxDocumentPart {
    public final List blocks;
    public final List sections;
    public final String backgroundColor;
    public final int savedPageBreakCount;
    public final SectionTopology sectionTopology;
    public final boolean hasParsedMainStoryProvenance;

    /**
     * Bit 2 of mask swaps the given sections for an empty list. Every other field gets a fixed
     * default: no background colour, zero page breaks, a fresh SectionTopology and the provenance
     * flag off.
     */
    public DocxDocumentPart(int mask, List blocks, List sections) {
        this(blocks, (mask & 2) != 0 ? EmptyList.INSTANCE : sections, null, 0, new SectionTopology(false, 3), false);
    }

    public DocxDocumentPart(List blocks, List sections, String backgroundColor, int savedPageBreakCount, SectionTopology sectionTopology, boolean hasParsedMainStoryProvenance) {
        Intrinsics.g(blocks, "blocks");
        Intrinsics.g(sections, "sections");
        this.blocks = blocks;
        this.sections = sections;
        this.backgroundColor = backgroundColor;
        this.savedPageBreakCount = savedPageBreakCount;
        this.sectionTopology = sectionTopology;
        this.hasParsedMainStoryProvenance = hasParsedMainStoryProvenance;
    }

    /**
     * Bit 1 keeps part.blocks and bit 2 keeps part.sections in place of the arguments. The other
     * four fields are always carried over from part, so with mask 3 the result equals part.
     */
    public static DocxDocumentPart copy(DocxDocumentPart part, ArrayList blocks, ArrayList sections, int mask) {
        List newBlocks = (mask & 1) != 0 ? part.blocks : blocks;
        List newSections = (mask & 2) != 0 ? part.sections : sections;
        String backgroundColor = part.backgroundColor;
        int savedPageBreakCount = part.savedPageBreakCount;
        SectionTopology sectionTopology = part.sectionTopology;
        boolean hasParsedMainStoryProvenance = part.hasParsedMainStoryProvenance;
        Intrinsics.g(newBlocks, "blocks");
        Intrinsics.g(newSections, "sections");
        Intrinsics.g(sectionTopology, "sectionTopology");
        return new DocxDocumentPart(newBlocks, newSections, backgroundColor, savedPageBreakCount, sectionTopology, hasParsedMainStoryProvenance);
    }

    /**
     * Bit 2 replaces bookmarkTexts with an empty map and bit 4 drops styles. contextText and
     * contextValue are always null on this path.
     */
    public static String extractTextWithDefaults(DocxDocumentPart part, DocxDocumentProperties documentProperties, Map bookmarkTexts, DocxStyles styles, int mask) {
        return part.extractText(documentProperties, (mask & 2) != 0 ? EmptyMap.INSTANCE : bookmarkTexts, (mask & 4) != 0 ? null : styles, null, null);
    }

    public final String extractText(DocxDocumentProperties documentProperties, Map bookmarkTexts, DocxStyles styles, String contextText, Long contextValue) {
        Intrinsics.g(documentProperties, "documentProperties");
        Intrinsics.g(bookmarkTexts, "bookmarkTexts");
        // One context is built before the loop, with a text state derived from this part and
        // styles, and every block is rendered against it.
        TextContext context = new TextContext(documentProperties, bookmarkTexts, Formatters.createTextState(this, styles), contextText, contextValue);
        ArrayList list = new ArrayList<>();
        Iterator iterator = blocks.iterator();
        while (iterator.hasNext()) {
            // Each block's rendering is trimmed and blank results are skipped, so a block of only
            // spaces adds no empty line. For example, blocks rendering to " A ", "  " and "B"
            // yield "A\nB".
            String text = StringUtils.trim(Formatters.blockText((DocxBlock) iterator.next(), context, styles)).toString();
            if (StringUtils.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                list.add(text);
            }
        }
        return ListUtils.joinToString(list, "\n", null, null, null, 62);
    }

    public final String extractPlainText() {
        // Mask 30 sets bits 2, 4, 8 and 16, so bookmarks become an empty map and styles become
        // null, with default document properties.
        return extractTextWithDefaults(this, new DocxDocumentProperties(), null, null, 30);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DocxDocumentPart)) return false;
        DocxDocumentPart that = (DocxDocumentPart) other;
        return java.util.Objects.equals(blocks, that.blocks)
            && java.util.Objects.equals(sections, that.sections)
            && java.util.Objects.equals(backgroundColor, that.backgroundColor)
            && savedPageBreakCount == that.savedPageBreakCount
            && java.util.Objects.equals(sectionTopology, that.sectionTopology)
            && hasParsedMainStoryProvenance == that.hasParsedMainStoryProvenance;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31, with a null
        // backgroundColor counting as 0. These are the same fields that equals compares.
        int mixed = ValueHelpers.mixHash(blocks.hashCode() * 31, 31, sections);
        int i = (mixed + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        int withCount = RippleUtils.hashInt(savedPageBreakCount, i, 31);
        int i1 = (sectionTopology.hashCode() + withCount) * 31;
        return Boolean.hashCode(hasParsedMainStoryProvenance) + i1;
    }

    public final String toString() {
        return "DocxDocumentPart(blocks=" + blocks + ", sections=" + sections + ", backgroundColor=" + backgroundColor + ", savedPageBreakCount=" + savedPageBreakCount + ", sectionTopology=" + sectionTopology + ", hasParsedMainStoryProvenance=" + hasParsedMainStoryProvenance + ")";
    }
}
