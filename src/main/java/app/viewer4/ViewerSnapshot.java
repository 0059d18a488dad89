/*
 * Immutable holder of a start offset, an end offset, a page layout and two lists, items and
 * entries. Nothing here checks that startOffset is at most endOffset.
 */
package app.viewer4;

import app.docx.PageLayout;

import java.util.ArrayList;
import java.util.List;

public final class ViewerSnapshot {
    public final long startOffset;
    public final long endOffset;
    public final PageLayout layout;
    public final ArrayList items;
    public final ArrayList entries;

    public ViewerSnapshot(long startOffset, long endOffset, PageLayout layout, ArrayList items, ArrayList entries) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.layout = layout;
        this.items = items;
        this.entries = entries;
    }

    public final long getEndOffset() {
        return this.endOffset;
    }

    /**
     * Returns the stored ArrayList itself, typed as List, so changes made through it show up in
     * this snapshot.
     */
    public final List getEntries() {
        return this.entries;
    }

    public final PageLayout getLayout() {
        return this.layout;
    }

    public final long getStartOffset() {
        return this.startOffset;
    }
}
