/*
 * Mutable record holding a depth and an optional Integer index, with children, vertices and faces
 * lists and a RangeStack extent, all created empty at construction for callers to fill.
 */
package app.model;

import java.util.ArrayList;

public final class Accumulator {
    public final Integer index;
    public final int depth;
    public final ArrayList children;
    public final RangeStack extent;
    public final ArrayList vertices;
    public final ArrayList faces;

    public Accumulator(int depth, Integer index) {
        this.index = index;
        this.depth = depth;
        this.children = new ArrayList();
        this.extent = new RangeStack(0, false);
        this.vertices = new ArrayList();
        this.faces = new ArrayList();
    }
}
