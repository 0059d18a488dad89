/*
 * Named list that starts open with an empty pendingItems list; finalChunk is fixed at
 * construction, while open can change later.
 */
package app.document2;

import java.util.ArrayList;

public final class PendingSection extends NamedList2 {

    public final boolean finalChunk;

    public final ArrayList pendingItems;

    public boolean open;

    public PendingSection(String name, boolean finalChunk) {
        super(name);
        this.finalChunk = finalChunk;
        this.pendingItems = new ArrayList();
        this.open = true;
    }
}
