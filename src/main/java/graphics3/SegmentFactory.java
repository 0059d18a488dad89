/*
 * One factory method that builds a Raster from points, a Transform, two offsets and a layoutBox
 * long.
 */
package graphics3;

public interface SegmentFactory {
public Raster create(float[] points, Transform transform, double dx, double dy, long layoutBox);
}
