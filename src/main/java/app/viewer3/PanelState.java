/*
 * Holds a panel's expanded and visible flags as Compose MutableState, both starting false, so the
 * UI can observe them. The pinned and locked flags are plain booleans that default to false.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import runtime.StateFactory;

public final class PanelState {
    public boolean pinned;
    public boolean locked;
    public final MutableState expandedState;
    public final MutableState visibleState;

    public PanelState() {
        // A single Boolean.FALSE serves as the starting value of both states.
        Boolean initial = Boolean.FALSE;
        this.expandedState = StateFactory.mutableStateOf(initial);
        this.visibleState = StateFactory.mutableStateOf(initial);
    }

    public final MutableState getVisibleState() {
        return this.visibleState;
    }

    public final MutableState getExpandedState() {
        return this.expandedState;
    }
}
