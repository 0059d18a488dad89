/*
 * Callback that empties a Compose snapshot list when invoked and returns Unit; the list is kept by
 * reference, so the caller's list is the one cleared.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ClearAction implements Function0 {
    public final int variant;
    public final SnapshotStateList renderer;

    /**
     * The int becomes the variant that picks the switch branch in invoke.
     */
    public ClearAction(SnapshotStateList renderer, int captureAllButton) {
        this.variant = captureAllButton;
        this.renderer = renderer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int captureAllButton = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        SnapshotStateList pageList = this.renderer;
        // Variant 0 and every other value both clear the list, so the outcome never depends on the
        // constructor's int.
        switch (captureAllButton) {
            case 0:
                pageList.clear();
                return unit;
            default:
                pageList.clear();
                return unit;
        }
    }
}
