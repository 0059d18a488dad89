/*
 * Holds two Compose MutableState references together so they can be passed or returned as one
 * value.
 */
package app.viewer;

public final class StatePair {
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public StatePair(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.first = mutableState;
        this.second = mutableState2;
    }
}
