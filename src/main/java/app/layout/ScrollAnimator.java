/*
 * Keeps two observable Compose int states and a Metafile seeded with the primary value; kind picks
 * the Metafile arguments at construction, and update rejects a negative primary before writing
 * both states and forwarding it to the Metafile.
 */
package app.layout;

import androidx.compose.runtime.MutableIntState;
import app.dispatch.Metafile;

import checks.Preconditions;

public final class ScrollAnimator {
    public boolean started;
    public Object tag;
    public final int kind;
    public final MutableIntState primaryAnim;
    public final MutableIntState secondaryAnim;
    public final Metafile flingSpring;

    /**
     * Only kind 1 gets Metafile arguments 90 and 200; every other kind, including 0, gets 30 and
     * 100.
     */
    public ScrollAnimator(int primary, int secondary, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                primaryAnim = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(primary);
                secondaryAnim = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(secondary);
                flingSpring = new Metafile(primary, 90, 200);
                return;
            default:
                primaryAnim = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(primary);
                secondaryAnim = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(secondary);
                flingSpring = new Metafile(primary, 30, 100);
                return;
        }
    }

    public final void update(int primary, int secondary) {
        // Kind 0 picks the message quoting the index; every other kind uses the shorter one.
        switch (kind) {
            case 0:
                // The int widens to float here, so any negative value such as -1 throws.
                if (!(primary >= 0.0F)) {
                    Preconditions.throwIllegalArgument("Index should be non-negative (" + primary + ")");
                }
                primaryAnim.setIntValue(primary);
                flingSpring.update(primary);
                secondaryAnim.setIntValue(secondary);
                return;
            default:
                if (!(primary >= 0.0F)) {
                    Preconditions.throwIllegalArgument("Index should be non-negative");
                }
                primaryAnim.setIntValue(primary);
                flingSpring.update(primary);
                secondaryAnim.setIntValue(secondary);
                return;
        }
    }
}
