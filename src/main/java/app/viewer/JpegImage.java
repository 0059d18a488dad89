/*
 * Holds JPEG bytes with a width and height; the array is stored as passed, not copied.
 */
package app.viewer;

import geom.Intrinsics;

public final class JpegImage {
    public final byte[] data;
    public final int width;
    public final int height;

    public JpegImage(byte[] jpeg, int width, int height) {
        Intrinsics.g(jpeg, "jpeg");
        this.data = jpeg;
        this.width = width;
        this.height = height;
    }
}
