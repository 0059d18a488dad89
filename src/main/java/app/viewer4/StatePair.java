/*
 * Holds two MutableState references together so they can be passed or returned as one value.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;

public final class StatePair {

    public final MutableState first;
    public final MutableState second;

    public StatePair(MutableState first, MutableState second) {
        this.first = first;
        this.second = second;
    }
}
