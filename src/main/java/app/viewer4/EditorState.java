/*
 * Holds one editor view's state in Compose snapshot state holders (zoom, scroll, gesture map, page
 * index, dialog flag, selected index and busy flag), so composables reading them can observe
 * changes. Fields are public and final, and getters expose either the raw holders or their current
 * values.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;

public final class EditorState {
    /**
     * Zoom starts at a factor of 1.0.
     */
    public final MutableFloatState zoom = new ZoomState(1.0f);
    public final ViewerState scrollState = new ViewerState();
    public final SnapshotStateMap gestureState = new SnapshotStateMap();
    /**
     * The page index starts at 0, and setPageIndex writes it without any range check.
     */
    public final MutableIntState pageIndexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState dialogOpenState = ComposerKt.mutableStateOf(false);
    public final MutableIntState selectedIndexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState busyState = ComposerKt.mutableStateOf(false);

    public final int getPageIndex() {
        return this.pageIndexState.getIntValue();
    }

    public final SnapshotStateMap getGestureState() {
        return this.gestureState;
    }

    public final boolean isDialogOpen() {
        // The holder is raw, so storing a non-Boolean value would make this cast throw
        // ClassCastException.
        return ((Boolean) this.dialogOpenState.getValue()).booleanValue();
    }

    public final MutableFloatState getZoomState() {
        return this.zoom;
    }

    public final ViewerState getScrollState() {
        return this.scrollState;
    }

    public final MutableIntState getSelectedIndexState() {
        return selectedIndexState;
    }

    public final void setPageIndex(int p0) {
        this.pageIndexState.setIntValue(p0);
    }
}
