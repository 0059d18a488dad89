/*
 * Drawable JPEG item that keeps the page, a placement rectangle, the encoded bytes and the pixel
 * size. Path operations never change it in place; each returns a new item with a new rectangle, or
 * the same item.
 */
package app.document3;

import app.ripple.StringUtils;
import database.ValueHelpers;

import java.util.Arrays;

public final class JpegImage implements PathPainter {
    public final int page;
    public final Rect2 rect;
    public final byte[] jpeg;
    public final int pxW;
    public final int pxH;

    public JpegImage(int page, Rect2 rect, byte[] jpeg, int pxW, int pxH) {
        ae.l_2.g(jpeg, "jpeg");
        this.page = page;
        this.rect = rect;
        this.jpeg = jpeg;
        this.pxW = pxW;
        this.pxH = pxH;
    }

    /**
     * Builds a new item with only the rectangle changed. The byte array reference passes over as
     * is, so both items share one array.
     */
    public static JpegImage copyWithRect(JpegImage jpegImage, Rect2 rect) {
        int page = jpegImage.page;
        byte[] bytes = jpegImage.jpeg;
        int pxW = jpegImage.pxW;
        int pxH = jpegImage.pxH;
        ae.l_2.g(bytes, "jpeg");
        return new JpegImage(page, rect, bytes, pxW, pxH);
    }

    /**
     * Reports the page number as the command count.
     */
    @Override
    public final int getCommandCount() {
        return this.page;
    }

    @Override
    public final Rect2 getBounds() {
        return this.rect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JpegImage)) {
            return false;
        }
        JpegImage jpegImage = (JpegImage) obj;
        if (this.page != jpegImage.page) {
            return false;
        }
        if (!ae.l_2.c(this.rect, jpegImage.rect)) {
            return false;
        }
        // The byte arrays are compared through the same helper used for the other object fields.
        if (!ae.l_2.c(this.jpeg, jpegImage.jpeg)) {
            return false;
        }
        if (this.pxW != jpegImage.pxW) {
            return false;
        }
        if (this.pxH != jpegImage.pxH) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds page, rect, bytes and both pixel sizes in that order, matching the fields equals
        // compares.
        int hash = Integer.hashCode(this.page) * 31;
        hash = (this.rect.hashCode() + hash) * 31;
        hash = ValueHelpers.combineByteArrayHash(this.jpeg, hash, 31);
        hash = StringUtils.combineInt(this.pxW, hash, 31);
        return Integer.hashCode(this.pxH) + hash;
    }

    @Override
    public final PathPainter lineTo(double x, double y) {
        // Moves the image by translating its rectangle by (x, y).
        return JpegImage.copyWithRect(this, this.rect.translate(x, y));
    }

    public final byte[] getJpeg() {
        return this.jpeg;
    }

    @Override
    public final String toString() {
        // Prints every byte of the image, so the string grows with the image size.
        String string = Arrays.toString(this.jpeg);
        return new StringBuilder("Image(page=").append(this.page).append(", rect=").append(this.rect).append(", jpeg=").append(string).append(", pxW=").append(this.pxW).append(", pxH=").append(this.pxH).append(")").toString();
    }

    @Override
    public final PathPainter setCmykColor(double cyan, double magenta, double yellow, double black) {
        // The four colour components are passed to clampTo on the rectangle; the image data is
        // untouched.
        return JpegImage.copyWithRect(this, this.rect.clampTo(cyan, magenta, yellow, black));
    }

    @Override
    public final PathPainter setRgbColor(double red, double green, double blue) {
        return JpegImage.copyWithRect(this, this.rect.clampTo(red, red, green, blue));
    }

    @Override
    public final PathPainter setStrokeColor(RgbColor color) {
        ae.l_2.g(color, "color");
        return this;
    }
}
