/*
 * Carries the inputs fixed for one document, plus mutable working state that code handling the
 * document reads and updates. The final fields come from the constructor. The public non-final
 * fields start at Java defaults (0, false, null) and the two maps start empty, so every holder of
 * the instance shares and mutates the same state.
 */
package docx;
import docx.model.SectionProperties;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.Intrinsics;
import media.extract.ChunkIndexBuilder;

public final class DocumentState {

    public DocumentState(
            DocxDocumentProperties documentProperties
            , Map bookmarkTexts
            , List tocEntries
            , String trackingDateLabel
            , Long trackingChangeId
            , boolean legalNotes
            , boolean trackingPeriod
            , Map noteLabels
            , boolean trackingRow) {
        // Only these four arguments are null-checked; the String and Long arguments may be null.
        Intrinsics.checkNotNullParameter(documentProperties, "documentProperties");
        Intrinsics.checkNotNullParameter(bookmarkTexts, "bookmarkTexts");
        Intrinsics.checkNotNullParameter(tocEntries, "tocEntries");
        Intrinsics.checkNotNullParameter(noteLabels, "noteLabels");
        this.documentProperties = documentProperties;
        this.bookmarkTexts = bookmarkTexts;
        this.tocEntries = tocEntries;
        this.title = trackingDateLabel;
        this.lastModified = trackingChangeId;
        this.hasNotes = legalNotes;
        this.hasComments = trackingPeriod;
        this.noteLabels = noteLabels;
        this.trackChanges = trackingRow;
    }

    public final DocxDocumentProperties documentProperties;
    public final Map bookmarkTexts;
    public final List tocEntries;
    public final String title;
    public final Long lastModified;
    public final boolean hasNotes;
    public final boolean hasComments;
    public final Map noteLabels;
    public final boolean trackChanges;
    /**
     * LinkedHashMap keeps insertion order, so iterating these maps replays entries in the order
     * they were added.
     */
    public final LinkedHashMap resolvedFields = new LinkedHashMap();
    public final LinkedHashMap resolvedNumbers = new LinkedHashMap();
    public final ChunkIndexBuilder idCounter = new ChunkIndexBuilder(3);
    public int pageCount;
    public boolean inTable;
    public int depth;
    public int counter;
    public boolean dirty;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public SectionProperties currentSection;
}
