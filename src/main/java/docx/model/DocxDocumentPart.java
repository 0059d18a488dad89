/*
 * Holds the parsed main story of a document as an immutable value: its blocks, section list,
 * background color, saved page-break count, section topology and a provenance flag. renderText
 * turns the blocks into plain text. It builds one ReaderSession from document properties, bookmark
 * texts and table-of-contents entries, renders each block through DocxFieldText with that session,
 * and joins the non-blank results with newlines. The short constructor, copy and
 * renderTextWithDefaults read an int bit mask to choose which arguments are replaced by defaults.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import billing2.ReaderSession;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptyMaps;
import text3.StringUtils;

public final class DocxDocumentPart {
    public final List blocks;
    public final List sections;
    public final String backgroundColor;
    public final int savedPageBreakCount;
    public final DocxSectionTopology sectionTopology;
    public final boolean hasParsedMainStoryProvenance;

    /**
     * Short form for when only blocks and sections are known. The bit value 2 in i swaps list2 for
     * EmptyLists.INSTANCE, and the other fields get fixed defaults: null color, count 0, a fresh
     * DocxSectionTopology(3, false) and false. For example, i = 2 gives an empty section list
     * whatever list2 holds, while i = 0 keeps list2.
     */
    public DocxDocumentPart(int i, List list, List list2) {
        this(list, (i & 2) != 0 ? EmptyLists.INSTANCE : list2, null, 0, new DocxSectionTopology(3, false), false);
    }

    public DocxDocumentPart(List blocks, List sections, String str, int i, DocxSectionTopology sectionTopology, boolean z) {
        this.blocks = blocks;
        this.sections = sections;
        this.backgroundColor = str;
        this.savedPageBreakCount = i;
        this.sectionTopology = sectionTopology;
        this.hasParsedMainStoryProvenance = z;
    }

    /**
     * The bit value 1 in i keeps the source's blocks instead of arrayList, and the value 2 keeps
     * its sections instead of arrayList2. The other four fields always come from the source. With
     * i = 1 only the sections are replaced; with i = 3 the copy equals the source and both list
     * arguments are ignored.
     */
    public static DocxDocumentPart copy(DocxDocumentPart docxDocumentPart, ArrayList arrayList, ArrayList arrayList2, int i) {
        List blocks = (i & 1) != 0 ? docxDocumentPart.blocks : arrayList;
        List sections = (i & 2) != 0 ? docxDocumentPart.sections : arrayList2;
        String backgroundColor = docxDocumentPart.backgroundColor;
        int savedPageBreakCount = docxDocumentPart.savedPageBreakCount;
        DocxSectionTopology sectionTopology = docxDocumentPart.sectionTopology;
        boolean hasParsedMainStoryProvenance = docxDocumentPart.hasParsedMainStoryProvenance;
        return new DocxDocumentPart(blocks, sections, backgroundColor, savedPageBreakCount, sectionTopology, hasParsedMainStoryProvenance);
    }

    /**
     * The bit value 2 in i replaces map with EmptyMaps.INSTANCE, and the value 4 passes null
     * styles. The last two renderText arguments are always null here.
     */
    public static String renderTextWithDefaults(DocxDocumentPart docxDocumentPart, DocumentProperties documentProperties, Map map, Styles styles, int i) {
        if ((i & 2) != 0) {
            map = EmptyMaps.INSTANCE;
        }
        return docxDocumentPart.renderText(documentProperties, map, (i & 4) != 0 ? null : styles, null, null);
    }

    public final String renderPlainText() {
        // The mask 30 includes the 2 and 4 bits, so the null map passed here becomes an empty one
        // and styles is null, with fresh default DocumentProperties.
        return renderTextWithDefaults(this, new DocumentProperties(), null, null, 30);
    }

    public final String renderText(DocumentProperties documentProperties, Map bookmarkTexts, Styles styles, String str, Long l) {
        // Table-of-contents entries are gathered from this whole part once, before any block is
        // rendered. The same session object is then handed to every block in turn.
        ReaderSession readerSession = new ReaderSession(documentProperties, bookmarkTexts, DocxFieldText.collectTocEntries(this, styles), str, l);
        ArrayList renderedBlocks = new ArrayList();
        Iterator it = this.blocks.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ReaderSession state = readerSession;
            Object next = it.next();
            // Each rendered block is trimmed, and a result that is blank after trimming is
            // dropped, so an empty block adds no empty line to the output.
            String text = StringUtils.trim(DocxFieldText.renderBlock((Block) next, state, styles)).toString();
            if (!(!StringUtils.isBlank(text))) {
                text = null;
            }
            if (text != null) {
                renderedBlocks.add(text);
            }
            readerSession = state;
        }
        // The surviving block texts are joined with a single newline between them.
        return CollectionUtils.joinToString(renderedBlocks, "\n", null, null, null, 62);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxDocumentPart)) {
            return false;
        }
        DocxDocumentPart docxDocumentPart = (DocxDocumentPart) other;
        if (!Objects.equals(this.blocks, docxDocumentPart.blocks)) {
            return false;
        }
        if (!Objects.equals(this.sections, docxDocumentPart.sections)) {
            return false;
        }
        return Objects.equals(this.backgroundColor, docxDocumentPart.backgroundColor) && this.savedPageBreakCount == docxDocumentPart.savedPageBreakCount && Objects.equals(this.sectionTopology, docxDocumentPart.sectionTopology) && this.hasParsedMainStoryProvenance == docxDocumentPart.hasParsedMainStoryProvenance;
    }

    public final int hashCode() {
        // Folds the fields with a factor of 31 in the order equals compares them. A null
        // backgroundColor contributes 0, while blocks, sections and sectionTopology are
        // dereferenced and must be non-null.
        int hashCode = (this.blocks.hashCode() * 31 + this.sections.hashCode()) * 31;
        String str = this.backgroundColor;
        int withColor = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int withCount = (withColor + Integer.hashCode(this.savedPageBreakCount)) * 31;
        int withTopology = (this.sectionTopology.hashCode() + withCount) * 31;
        return Boolean.hashCode(this.hasParsedMainStoryProvenance) + withTopology;
    }

    public final String toString() {
        List list = this.blocks;
        List list2 = this.sections;
        String str = this.backgroundColor;
        int i = this.savedPageBreakCount;
        DocxSectionTopology docxSectionTopology = this.sectionTopology;
        boolean z = this.hasParsedMainStoryProvenance;
        StringBuilder sb = new StringBuilder("DocxDocumentPart(blocks=");
        sb.append(list);
        sb.append(", sections=");
        sb.append(list2);
        sb.append(", backgroundColor=");
        sb.append(str);
        sb.append(", savedPageBreakCount=");
        sb.append(i);
        sb.append(", sectionTopology=");
        sb.append(docxSectionTopology);
        sb.append(", hasParsedMainStoryProvenance=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
