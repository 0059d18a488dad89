/*
 * Keeps Compose snapshot state for byte edits: a map from offset to byte, a position value held in
 * sizeLimit, a cursor and a revision counter. applyEdit writes a change's before or after byte,
 * derives the new position from the edit's offset and the range 0 to maxBytes - 1, resets the
 * cursor and bumps revision. setLimit caps maxBytes and recomputes the stored position against the
 * new range.
 */
package app.viewer;

import app.media.TaggedHolder;

public final class EditHistory {
    /**
     * Stays 0 until setLimit runs, so the upper bound maxBytes - 1 would be -1; Math.max turns it
     * into 0.
     */
    public long maxBytes;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap edits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap applied;
    public final TaggedHolder buffer;
    public final androidx.compose.runtime.MutableIntState revision;
    public final androidx.compose.runtime.MutableLongState sizeLimit;
    public final androidx.compose.runtime.MutableIntState cursor;

    public EditHistory(androidx.compose.runtime.snapshots.SnapshotStateMap edits, androidx.compose.runtime.snapshots.SnapshotStateMap applied) {
        le.k_2.g(edits, "edits");
        le.k_2.g(applied, "applied");
        this.edits = edits;
        this.applied = applied;
        this.buffer = new TaggedHolder(8);
        this.revision = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.sizeLimit = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
        this.cursor = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    }

    public final void applyEdit(EditChange edit, boolean isUndo) {
        long j = edit.offset;
        // A null byte removes the offset's entry instead of storing null in the map.
        Byte b2 = isUndo ? edit.before : edit.after;
        androidx.compose.runtime.snapshots.SnapshotStateMap mapEntries = this.edits;
        if (b2 == null) {
            mapEntries.remove(Long.valueOf(j));
        } else {
            mapEntries.put(j, b2);
        }
        // With maxBytes 100 the range passed is 0 to 99.
        setSize(o7.t_2.v(edit.offset, 0L, Math.max(0L, this.maxBytes - 1)));
        setCursor(0);
        androidx.compose.runtime.MutableIntState mutableIntState2 = this.revision;
        mutableIntState2.setIntValue(mutableIntState2.getIntValue() + 1);
    }

    public final void setLimit(long maxBytes) {
        // A request of 100000000 is capped to 67108864.
        this.maxBytes = Math.min(maxBytes, 67108864L);
        setSize(o7.t_2.v(this.sizeLimit.getLongValue(), 0L, Math.max(0L, this.maxBytes - 1)));
    }

    public final void setCursor(int value) {
        this.cursor.setIntValue(value);
    }

    public final void setSize(long value) {
        this.sizeLimit.setLongValue(value);
    }
}
