package app.viewer3;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerKt;
import java.util.Iterator;
import app.cache3.ItemList;
import app.cache3.PendingEdits;

/**
 * Picker state. expanded starts false. The PendingEdits and the exclusion list all start empty.
 */
public final class ItemPickerState {
    public final MutableState expanded;
    public final PendingEdits onOpen;
    public final PendingEdits onClose;
    public final PendingEdits onSelect;
    public final PendingEdits onDismiss;
    public final PendingEdits onRetry;
    public final PendingEdits onCancel;
    public final PendingEdits onRefresh;
    public final PendingEdits onApply;
    public final PendingEdits items;
    public final ItemList excludedIds;

    public ItemPickerState() {
        this.expanded = ComposerKt.booleanState(Boolean.FALSE);
        this.onOpen = new PendingEdits();
        this.onClose = new PendingEdits();
        this.onSelect = new PendingEdits();
        this.onDismiss = new PendingEdits();
        this.onRetry = new PendingEdits();
        this.onCancel = new PendingEdits();
        this.onRefresh = new PendingEdits();
        this.onApply = new PendingEdits();
        this.items = new PendingEdits();
        this.excludedIds = new ItemList();
    }

    /**
     * Returns the first entry of items, in iteration order, whose id is not in excludedIds.
     * Returns null when items is empty or every entry is excluded.
     */
    public final Notice firstUnlistedItem() {
        Iterator iterator = this.items.entries.iterator();
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                Notice notice = (Notice) next;
                if (this.excludedIds.contains(notice.id)) {
                    continue;
                }
            } else {
                next = null;
            }
            return (Notice) next;
        }
    }

    public final PendingEdits getOnApply() {
        return this.onApply;
    }

    public final void setExpanded(boolean z) {
        this.expanded.setValue(Boolean.valueOf(z));
    }
}
