/*
 * Mutable per-surface record: three int dimensions and a flipped flag fixed at construction, plus
 * working fields that start as fresh IntStack instances, an empty weights array, scale 1.0, zero
 * counters and null lines.
 */
package app.model;

import java.util.ArrayList;

public final class SurfaceInfo {
    public final int width;
    public final int height;
    public final int depth;
    public final boolean flipped;
    public IntStack minBounds = new IntStack(0, 3);
    public IntStack maxBounds = new IntStack(0, 3);
    public IntStack centroid = new IntStack(0, 3);
    public double[] weights = new double[0];
    public double scale = 1.0d;
    public int index;
    public int count;
    public ArrayList lines;
    public SurfaceInfo(int i, int i2, int i3, boolean z) {
        this.width = i;
        this.height = i2;
        this.depth = i3;
        this.flipped = z;
    }
}
