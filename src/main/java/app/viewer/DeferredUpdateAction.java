/*
 * A no-argument callback that captures a view state, an index, two flags and two mutable states.
 * When invoked it hands them to DocumentUtils4.refreshSelectionBounds in the order legacy, state,
 * index, enabled, primary, secondary, then returns ud.o_2.a.
 */
package app.viewer;

public final class DeferredUpdateAction implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final int index;
    public final boolean legacy;
    public final androidx.compose.runtime.MutableState primary;
    public final androidx.compose.runtime.MutableState secondary;
    public final SpreadsheetViewState state;

    public DeferredUpdateAction(boolean legacy, SpreadsheetViewState state, int index, boolean enabled, androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary) {
        this.legacy = legacy;
        this.state = state;
        this.index = index;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        DocumentUtils4.refreshSelectionBounds(this.legacy, this.state, this.index, this.enabled, this.primary, this.secondary);
        return ud.o_2.a;
    }
}
