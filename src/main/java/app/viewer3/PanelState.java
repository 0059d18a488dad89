package app.viewer3;

import runtime.MutableStateRef;
import runtime.StateFactory;

public final class PanelState {
    public boolean pinned;
    public boolean locked;
    public final MutableStateRef expandedState;
    public final MutableStateRef visibleState;

    /**
     * Both states start as false. pinned and locked are plain fields kept outside the two state
     * holders.
     */
    public PanelState() {
        Boolean initial = Boolean.FALSE;
        this.expandedState = StateFactory.mutableStateOf(initial);
        this.visibleState = StateFactory.mutableStateOf(initial);
    }

    public final MutableStateRef getVisibleState() {
        return this.visibleState;
    }

    public final MutableStateRef getExpandedState() {
        return this.expandedState;
    }
}
