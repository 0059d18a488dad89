/*
 * Declares one factory method that builds a Raster from a float array, a Transform, two double
 * sizes and a long offset.
 */
package app.emf;

public interface BitmapFactory2 {
    Raster create(float[] newSrc, Transform matrixDst, double xsizeSrc, double ysizeSrc, long offsetDst);
}
