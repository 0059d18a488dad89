/*
 * Carries document-wide state while a document is processed. The properties, bookmark texts,
 * contents entries, note labels, title, revision and header/footer flags arrive at construction
 * and never change. Two insertion-ordered maps and a style index start empty. Mutable fields
 * (section, count, flags, first and last) are left for callers to update as work proceeds.
 */
package docx.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import odf.StyleIndex;

public final class DocumentContext {

    public final DocumentProperties documentProperties;
    public final Map bookmarkTexts;
    public final List tocEntries;
    public final String title;
    public final Long revision;
    public final boolean hasHeaders;
    public final boolean hasFooters;
    public final Map noteLabels;
    public final boolean evenAndOddHeaders;
    /**
     * Both maps start empty, and LinkedHashMap keeps keys in the order in which they were first
     * put.
     */
    public final LinkedHashMap sectionsByName;
    public final LinkedHashMap partsByName;
    public final StyleIndex registry;
    /**
     * The constructor does not set these: section starts null, the ints start at 0 and the flags
     * start false.
     */
    public SectionProperties section;
    public int count;
    public boolean flagged;
    public boolean pending;
    public int first;
    public int last;

    public DocumentContext(DocumentProperties documentProperties, Map bookmarkTexts, List tocEntries, String title, Long revision, boolean hasHeaders, boolean hasFooters, Map noteLabels, boolean evenAndOddHeaders) {
        le.k_2.g(documentProperties, "documentProperties");
        le.k_2.g(bookmarkTexts, "bookmarkTexts");
        le.k_2.g(tocEntries, "tocEntries");
        le.k_2.g(noteLabels, "noteLabels");
        this.documentProperties = documentProperties;
        this.bookmarkTexts = bookmarkTexts;
        this.tocEntries = tocEntries;
        this.title = title;
        this.revision = revision;
        this.hasHeaders = hasHeaders;
        this.hasFooters = hasFooters;
        this.noteLabels = noteLabels;
        this.evenAndOddHeaders = evenAndOddHeaders;
        this.sectionsByName = new LinkedHashMap();
        this.partsByName = new LinkedHashMap();
        // A new StyleIndex is built for each context, so no index is shared between contexts.
        this.registry = new StyleIndex(4);
    }
}
