/*
 * Mutable holder of four edge coordinates, width, height and flags; nothing keeps width or height
 * in step with the edges.
 */
package hwpx;

public final class Metrics {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int width;
    public int height;
    public int flags;
}
