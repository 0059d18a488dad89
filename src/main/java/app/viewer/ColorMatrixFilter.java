/*
 * Holds a color matrix of exactly 20 floats; the constructor throws IllegalArgumentException for
 * any other length.
 */
package app.viewer;

public final class ColorMatrixFilter implements Marker {
    public final float[] colorMatrix;

    public ColorMatrixFilter(float[] colorMatrix) {

        this.colorMatrix = colorMatrix;
        if (colorMatrix.length != 20) {
            throw new IllegalArgumentException("Failed requirement.");
        }

    }
}
