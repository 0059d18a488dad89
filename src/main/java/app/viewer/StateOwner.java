/*
 * Pairs a c.p_2 owner with a MutableState named visibleState, both fixed at construction.
 */
package app.viewer;

public final class StateOwner {
    public final c.p_2 owner;
    public final androidx.compose.runtime.MutableState visibleState;

    public StateOwner(c.p_2 owner, androidx.compose.runtime.MutableState visibleState) {
        this.owner = owner;
        this.visibleState = visibleState;
    }
}
