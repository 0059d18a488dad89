/*
 * Mutable precinct record: a fixed origin, an initially empty codeBlocks list, and layerIndex and
 * packetIndex counters that start at zero.
 */
package app.traversal;

import java.util.ArrayList;

public final class Precinct {
    public final int originX;
    public final int originY;
    public final ArrayList codeBlocks;
    public int layerIndex;
    public int packetIndex;

    public Precinct(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
        this.codeBlocks = new ArrayList();
    }
}
