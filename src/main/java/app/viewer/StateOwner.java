/*
 * Holds an activity and a MutableState together so that both can be passed as one value; the class
 * has no behavior of its own.
 */
package app.viewer;

public final class StateOwner {
    public final androidx.activity.ComponentActivity owner;
    public final androidx.compose.runtime.MutableState visibleState;

    public StateOwner(androidx.activity.ComponentActivity owner, androidx.compose.runtime.MutableState visibleState) {
        this.owner = owner;
        this.visibleState = visibleState;
    }
}
