/*
 * Holds a block of text together with the lists that describe it: runs, bookmarks, protected
 * ranges and annotations. The constructor stores each list reference as given, without copying, so
 * later changes to a caller's list show through here. text, runs and protectedRanges go through
 * Intrinsics.g, while bookmarks and annotations do not.
 */
package document.render;

import geom.Intrinsics;
import java.util.List;

public final class TextContent {
    public final String text;
    public final List runs;
    public final List bookmarks;
    public final List protectedRanges;
    public final List annotations;

    public TextContent(String text, List runs, List bookmarks, List protectedRanges, List annotations) {
        Intrinsics.g(text, "text");
        Intrinsics.g(runs, "runs");
        Intrinsics.g(protectedRanges, "protectedRanges");
        this.text = text;
        this.runs = runs;
        this.bookmarks = bookmarks;
        this.protectedRanges = protectedRanges;
        this.annotations = annotations;
    }
}
