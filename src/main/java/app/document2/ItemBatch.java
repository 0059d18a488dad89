/*
 * A labelled, numbered batch whose entries list starts empty; callers fill it through the public
 * field.
 */
package app.document2;

import java.util.ArrayList;

public final class ItemBatch extends NamedList2 {
    public final ArrayList entries;
    public final int sequence;

    public ItemBatch(String label, int sequence) {
        super(label);
        this.sequence = sequence;
        this.entries = new ArrayList<>();
    }
}
