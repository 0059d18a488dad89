/*
 * Holds an image's width and height with its RunFormat; the constructor stores the sizes as given,
 * without checking them.
 */
package document.render;

import ooxml.RunFormat;

public final class ImageDimensions {
    public final int width;
    public final int height;
    public final RunFormat format;

    public ImageDimensions(final int width, final int height, final RunFormat format) {
        le.k_2.g(format, "format");
        this.width = width;
        this.height = height;
        this.format = format;
    }
}
