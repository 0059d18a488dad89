/*
 * Groups a list of runs under one ArchiveEntryHeader that serves as their shared style; both
 * fields are set once.
 */
package app.document3;

import java.util.List;

/**
 * Text segments sharing one [style].
 */
public final class TextRuns {
    public final ArchiveEntryHeader style;
    public final List runs;
    
    public TextRuns(final ArchiveEntryHeader style, final List runs) {
        this.style = style;
        this.runs = runs;
    }
}
