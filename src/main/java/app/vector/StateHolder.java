/*
 * Holds one l.y_2, created with the holder and never reassigned.
 */
package app.vector;

import l.y_2;

public final class StateHolder {
    public final y_2 entries;

    public StateHolder() {
        this.entries = new y_2();
    }
}
