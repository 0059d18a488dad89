/*
 * Mutable record for one precinct. The constructor fixes priority, the four ints after it and the
 * owning TileState, and starts with an empty list and an empty set. pos, shiftData, start and end
 * keep their default values until other code fills them, and PrecinctComparator sorts these
 * records by priority.
 */
package app.reach;

import packets.Iterator2;

import java.util.ArrayList;
import java.util.HashSet;

public final class Precinct {
    public final int priority;
    public final int codeBlockWidth;
    public final int sizeNeg;
    public final int expLenx;
    public final int expLeny;
    public final TileState tileState;
    public final ArrayList items;
    public final HashSet codeBlockHeight;
    public Iterator2 pos;
    public int shiftData;
    public int start;
    public int end;

    public Precinct(int priority, int codeBlockWidth, int sizeNeg, int expLenx, int expLeny, TileState tileState) {
        this.priority = priority;
        this.codeBlockWidth = codeBlockWidth;
        this.sizeNeg = sizeNeg;
        this.expLenx = expLenx;
        this.expLeny = expLeny;
        this.tileState = tileState;
        this.items = new ArrayList();
        this.codeBlockHeight = new HashSet();
    }
}
