/*
 * Holds the viewer panel's observable state as Compose snapshot state. Zoom starts at 1.0, the
 * current and selected page indexes start at 0, and the panel-open and loading flags start false.
 * A page-range holder and a snapshot list for scroll state are also kept. Composables that read
 * these values are tracked, so writes such as setCurrentPage or setSelectedPage cause those
 * readers to recompose.
 */
package app.viewer;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import runtime.ComposeRuntime;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class PanelState {
    public final MutableFloatState zoomScale = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
    public final StateHolder pageRanges = new StateHolder();
    public final SnapshotStateList scrollState = new SnapshotStateList();
    public final MutableIntState currentPage = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState isPanelOpen;
    public final MutableIntState selectedPage;
    public final MutableState isLoading;

    public PanelState() {
        // A single Boolean.FALSE instance is the starting value for both isPanelOpen and
        // isLoading.
        Boolean initial = Boolean.FALSE;
        isPanelOpen = ComposeRuntime.mutableStateOf(initial);
        selectedPage = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        isLoading = ComposeRuntime.mutableStateOf(initial);
    }

    public final int getCurrentPage() {
        return currentPage.getIntValue();
    }

    public final SnapshotStateList getScrollState() {
        return scrollState;
    }

    public final boolean isPanelOpen() {
        // Unboxes the stored value, so a null placed in this state would throw here.
        return (Boolean) isPanelOpen.getValue();
    }

    public final MutableFloatState getZoomScale() {
        return zoomScale;
    }

    public final StateHolder getPageRanges() {
        return pageRanges;
    }

    public final MutableIntState getSelectedPage() {
        return selectedPage;
    }

    public final void setCurrentPage(int page) {
        currentPage.setIntValue(page);
    }

    public final void setSelectedPage(int page) {
        selectedPage.setIntValue(page);
    }
}
