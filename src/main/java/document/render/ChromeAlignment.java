/*
 * Document item that pairs an int index with an alignment style which must be non-null.
 */
package document.render;

import check.Checks;

public final class ChromeAlignment extends DocumentItem {
    public final AlignmentStyle alignment;
    public final int index;

    public final AlignmentStyle getAlignment() {
        return this.alignment;
    }

    public final int getIndex() {
        return this.index;
    }

    public ChromeAlignment(int index2, AlignmentStyle alignment2) {
        // A null alignment is rejected here, before any field is assigned.
        Checks.requireParam(alignment2, "alignment");
        this.index = index2;
        this.alignment = alignment2;
    }
}
