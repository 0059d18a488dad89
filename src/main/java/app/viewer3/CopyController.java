/*
 * Holds Compose snapshot state for a copy flow: a visibility flag, several snapshot maps and a
 * list of skipped notice ids. Reads of these from composition are tracked, so writes recompose
 * their readers. nextNotice picks the first notice reached through items whose id is not in
 * skipped.
 */
package app.viewer3;

import java.util.Iterator;

public final class CopyController {
    /**
     * Created from Boolean.FALSE, so the controller starts hidden until setVisible(true).
     */
    public final androidx.compose.runtime.MutableFloatState visible = f1.r_2.F(Boolean.FALSE);
    public final androidx.compose.runtime.snapshots.SnapshotStateMap copies = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap failures = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap skips = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap warnings = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap openers = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap starts = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap finishes = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap results = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.snapshots.SnapshotStateMap items = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    /**
     * Holds notice ids that nextNotice passes over; adding an id here moves the next call on to a
     * later notice.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList skipped = new androidx.compose.runtime.snapshots.SnapshotStateList();

    // First notice whose id has not been skipped, or null.
    public final ViewerNotice nextNotice() {
        // The iteration order of the collection reached through items decides which unskipped
        // notice wins; each notice is tested against skipped by its id.
        Iterator iterator = items.j.iterator();
        while (iterator.hasNext()) {
            ViewerNotice notice = (ViewerNotice) iterator.next();
            if (!skipped.contains(notice.id)) {
                return notice;
            }
        }
        return null;
    }

    public final androidx.compose.runtime.snapshots.SnapshotStateMap getResults() {
        return this.results;
    }

    public final void setVisible(final boolean visible) {
        // Boxes the flag into the state holder, and composables reading visible recompose on the
        // change.
        this.visible.setValue(Boolean.valueOf(visible));
    }
}
