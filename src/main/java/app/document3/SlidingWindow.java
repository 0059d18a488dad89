/*
 * Keeps a bounded, ordered run of TextSnapshot entries and tracks their total text length in
 * windowBytes. append adds a snapshot at the end and drops the oldest ones. clearEvicted subtracts
 * the evicted entries' lengths from the total and empties that list.
 */
package app.document3;

import app.kotlin.collections.ChangeStack;

public final class SlidingWindow {

    public final ChangeStack window = new ChangeStack();
    public EditOperation currentSource;
    public long sourcePosition;
    public final ChangeStack evicted = new ChangeStack();
    public int lastIndex = -1;
    public long windowBytes;

    /**
     * Entries held in evicted keep counting in windowBytes until this subtracts them and empties
     * the list.
     */
    public final void clearEvicted() {
        ChangeStack evicted = this.evicted;
        for (TextSnapshot element : (Iterable<TextSnapshot>) evicted) {
            this.windowBytes -= element.text.length();
        }
        evicted.clear();
    }

    public final void append(TextSnapshot textSnapshot) {
        ChangeStack window = this.window;
        window.addLast(textSnapshot);
        this.windowBytes += (long) textSnapshot.text.length();

        // Drop the oldest snapshots beyond 100 entries or 12,000,000 chars, always keeping the newest
        while ((window.size > 100 || this.windowBytes > 12000000L) &&
                window.size > 1) {
            // For example, a single 15,000,000-char snapshot stays, because the loop stops at one
            // entry and leaves windowBytes above the limit.
            TextSnapshot removed = (TextSnapshot) window.removeFirst();
            this.windowBytes -= (long) removed.text.length();
        }
    }
}
