/*
 * Keeps pending archive edit sets in two queues. Each set is stored with an estimated size, and a
 * shared running total of those sizes is maintained. add appends to a chosen queue and raises the
 * total; evict and poll remove from the front of a queue and lower it. trim first cuts the
 * combined count to 50, then removes entries while the total exceeds 1,000,000, always taking from
 * the young queue before the old one.
 */
package app.viewer4;

import app.kotlin.collections.ChangeStack;
import app.util.LongRef;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Two queues of pending edit sets, kept within a count limit and an estimated-size budget
public final class SizeBoundedCache {
    public final ChangeStack youngQueue = new ChangeStack();

    public final ChangeStack oldQueue = new ChangeStack();

    /**
     * This is the sum of the units of all queued entries. Additions saturate at Long.MAX_VALUE and
     * removals are clamped at 0, so it never goes negative.
     */
    public long currentSize;

    // Appends the edits with their estimated size; sums saturate at Long.MAX_VALUE
    public final void add(ChangeStack queue, ArchivePendingEdits edits) {
        LongRef longRef = new LongRef(0);
        for (String str : (Set<String>) edits.fileRemovals) {
            ArchivePendingEdits.addSizeEstimate(longRef, str);
        }
        for (String str2 : (Set<String>) edits.folderRemovals) {
            ArchivePendingEdits.addSizeEstimate(longRef, str2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) edits.renames.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            ArchivePendingEdits.addSizeEstimate(longRef, key);
            ArchivePendingEdits.addSizeEstimate(longRef, value);
        }
        Iterator it = edits.additions.iterator();
        while (it.hasNext()) {
            PendingArchiveAdd pendingArchiveAdd = (PendingArchiveAdd) it.next();
            ArchivePendingEdits.addSizeEstimate(longRef, pendingArchiveAdd.entryName);
            ArchivePendingEdits.addSizeEstimate(longRef, pendingArchiveAdd.uri);
            long estimate = longRef.value;
            // Each addition costs 32 units beyond its name and URI estimates. The limit
            // 9223372036854775775 is Long.MAX_VALUE minus 32, so an estimate above it saturates
            // instead of wrapping.
            longRef.value = estimate > 9223372036854775775L ? Long.MAX_VALUE : estimate + 32;
        }

        long size = longRef.value;
        queue.addLast(new EditState2(edits, size));
        long current = this.currentSize;
        // With a current total of 900 and a size of 100, the total becomes 1000; a total within
        // size of Long.MAX_VALUE stays pinned at Long.MAX_VALUE.
        this.currentSize = current > Long.MAX_VALUE - size ? Long.MAX_VALUE : current + size;
    }

    // Drops the oldest entry of the queue, if any
    public final void evict(ChangeStack queue) {
        // Evicting from an empty queue leaves the total unchanged.
        EditState2 editState2 = (EditState2) (queue.isEmpty() ? null : queue.removeFirst());
        if (editState2 == null) {
            return;
        }
        long remaining = this.currentSize - editState2.units;
        // The clamp is needed because saturated additions can leave the total below the real sum;
        // removing an entry could then push it under zero.
        if (remaining < 0) {
            remaining = 0;
        }
        this.currentSize = remaining;
    }

    // Removes and returns the oldest edits of the queue, or null when it is empty
    public final ArchivePendingEdits poll(ChangeStack queue) {
        EditState2 editState2 = (EditState2) queue.removeFirstOrNull();
        if (editState2 == null) {
            return null;
        }
        long remaining = this.currentSize - editState2.units;
        if (remaining < 0) {
            remaining = 0;
        }
        this.currentSize = remaining;
        return editState2.edits;
    }

    /**
     * Enforces the count cap and then the size budget; removal comes from the young queue while it
     * has entries and from the old queue only after it is empty.
     */
    public final void trim() {
        while (true) {
            ChangeStack changeStack = this.youngQueue;
            int youngCount = changeStack.size;
            ChangeStack changeStack2 = this.oldQueue;
            // For example, 30 young and 25 old entries give 55, so five young entries are evicted
            // and 25 young and 25 old remain.
            if (youngCount + changeStack2.size <= 50) {
                break;
            }
            if (changeStack.isEmpty()) {
                evict(changeStack2);
            } else {
                evict(changeStack);
            }
        }

        // Over the size budget, evict while more than one entry is left
        while (this.currentSize > 1000000) {
            ChangeStack changeStack3 = this.youngQueue;
            int youngCount2 = changeStack3.size;
            ChangeStack changeStack4 = this.oldQueue;
            // A single entry larger than 1,000,000 units stays, which leaves the total above the
            // budget.
            if (youngCount2 + changeStack4.size <= 1) {
                return;
            }
            if (changeStack3.isEmpty()) {
                evict(changeStack4);
            } else {
                evict(changeStack3);
            }
        }
    }
}
