/*
 * Immutable pairing of one style with the list of text runs drawn in that style.
 */
package app.document3;

import app.document2.ArchiveEntryInfo;
import java.util.List;

/**
 * Text segments sharing one [style].
 */
public final class TextRuns {
    public final ArchiveEntryInfo style;
    public final List runs;
    
    public TextRuns(final ArchiveEntryInfo style, final List runs) {
        this.style = style;
        this.runs = runs;
    }
}
