/*
 * Holds observable picker state: an expanded flag, nine snapshot maps, and a list of excluded ids
 * that Compose readers can observe. The maps start empty and are exposed as public final fields,
 * so callers fill and read them directly. firstUnlistedItem reads both items and excludedIds to
 * choose what to show next.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerKt;
import java.util.Iterator;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Picker state. expanded starts false. The SnapshotStateMap and the exclusion list all start empty.
 */
public final class ItemPickerState {
    public final MutableState expanded;
    public final SnapshotStateMap onOpen;
    public final SnapshotStateMap onClose;
    public final SnapshotStateMap onSelect;
    public final SnapshotStateMap onDismiss;
    public final SnapshotStateMap onRetry;
    public final SnapshotStateMap onCancel;
    public final SnapshotStateMap onRefresh;
    public final SnapshotStateMap onApply;
    public final SnapshotStateMap items;
    public final SnapshotStateList excludedIds;

    public ItemPickerState() {
        this.expanded = ComposerKt.booleanState(Boolean.FALSE);
        this.onOpen = new SnapshotStateMap();
        this.onClose = new SnapshotStateMap();
        this.onSelect = new SnapshotStateMap();
        this.onDismiss = new SnapshotStateMap();
        this.onRetry = new SnapshotStateMap();
        this.onCancel = new SnapshotStateMap();
        this.onRefresh = new SnapshotStateMap();
        this.onApply = new SnapshotStateMap();
        this.items = new SnapshotStateMap();
        this.excludedIds = new SnapshotStateList();
    }

    /**
     * Walks the entries of items in iteration order and returns the first one whose id is not in
     * excludedIds, or null when items is empty or every entry is excluded.
     */
    public final Notice firstUnlistedItem() {
        Iterator iterator = this.items.getEntries().iterator();
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                Notice notice = (Notice) next;
                // An excluded id skips to the next entry, so an item excluded by id is never
                // returned.
                if (this.excludedIds.contains(notice.id)) {
                    continue;
                }
            } else {
                // Running out of entries ends the loop by returning null.
                next = null;
            }
            return (Notice) next;
        }
    }

    public final SnapshotStateMap getOnApply() {
        return this.onApply;
    }

    /**
     * Writes through the MutableState, so readers of expanded see the change.
     */
    public final void setExpanded(boolean z) {
        this.expanded.setValue(Boolean.valueOf(z));
    }
}
