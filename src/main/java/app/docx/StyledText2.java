/*
 * Holds a text string with its lists of runs, bookmarks, protected ranges and comments. text, runs
 * and protectedRanges go through a named check before they are stored, while bookmarks and
 * comments are stored as given.
 */
package app.docx;

import java.util.List;

public final class StyledText2 {
    public final String text;
    public final List runs;
    public final List bookmarks;
    public final List protectedRanges;
    public final List comments;

    public StyledText2(String text, List runs, List bookmarks, List protectedRanges, List comments) {
        ae.l_2.g(text, "text");
        ae.l_2.g(runs, "runs");
        ae.l_2.g(protectedRanges, "protectedRanges");
        this.text = text;
        this.runs = runs;
        this.bookmarks = bookmarks;
        this.protectedRanges = protectedRanges;
        this.comments = comments;
    }
}
