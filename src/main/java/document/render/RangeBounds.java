/*
 * Holds two document positions in the order they were given and derives the earlier one, the later
 * one, and whether the two are equal.
 */
package document.render;
import app.docx.DocPosition;

import kotlin.jvm.internal.Intrinsics;

public final class RangeBounds {
    public final DocPosition start;
    public final DocPosition end;
    public RangeBounds(DocPosition start, DocPosition end) { this.start = start; this.end = end; }

    public final boolean isPoint() { return Intrinsics.areEqual(start, end); }

    /**
     * On a tie (compare result 0) end is returned here and start in minimum, so an equal pair
     * yields both stored objects.
     */
    public final DocPosition maximum() { return start.comparePosition(end) <= 0 ? end : start; }

    public final DocPosition minimum() { return start.comparePosition(end) <= 0 ? start : end; }
}
