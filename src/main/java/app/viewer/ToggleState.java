package app.viewer;

/** Two boolean flags held in snapshot state, both initially false. */
public final class ToggleState {
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState enabledState;

    public ToggleState() {
        Boolean initial = Boolean.FALSE;
        visibleState = f1.r_2.F(initial);
        this.enabledState = f1.r_2.F(initial);
    }

    /**
     * Only enabledState has a getter. visibleState is read and written through its field.
     */
    public final boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }
}
