/*
 * Holds two plain booleans and two observable states, each state created with false. The getters
 * return the states, and nothing here keeps isLocked or isPinned in step with them.
 */
package app.viewer3;

public final class ViewerFlags {
    public boolean isLocked;
    public boolean isPinned;
    public final androidx.compose.runtime.MutableState pinnedState = f1.t_2.F(false);
    public final androidx.compose.runtime.MutableState lockedState = f1.t_2.F(false);

    public final androidx.compose.runtime.CompositionLocalMap getLockedState() {
        return this.lockedState;
    }

    public final androidx.compose.runtime.CompositionLocalMap getPinnedState() {
        return this.pinnedState;
    }
}
