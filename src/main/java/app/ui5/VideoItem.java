/*
 * Adapts an ItemKey to ItemInfo, passing name and timestamp through and deriving key and label
 * from the id together with the "video-" string.
 */
package app.ui5;

import database.ItemKey;

public final class VideoItem implements ItemInfo {
    public final ItemKey entry;

    @Override
    public final String getKey() {
        return q.w_2.j("video-", this.entry.id);
    }

    @Override
    public final String getLabel() {
        // Unlike getKey, the label is built from the id's hash code rather than the id itself, so
        // distinct ids whose hashes collide share a label.
        return a1.j_2.g(this.entry.id.hashCode(), "video-");
    }

    @Override
    public final String getName() {
        return this.entry.name;
    }

    @Override
    public final long getTimestamp() {
        return this.entry.timestamp;
    }

    @Override
    public final int hashCode() {
        // Hashing uses the wrapped entry's own hashCode, and equals compares the two entries with
        // ae.l_2.c.
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        return "Video(entry=" + this.entry + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        return ae.l_2.c(this.entry, ((VideoItem) obj).entry);
    }

    public VideoItem(ItemKey itemKey) {
        ae.l_2.g(itemKey, "entry");
        this.entry = itemKey;
    }
}
