/*
 * Immutable description of an image: pixel width and height, codec config, colour data, a
 * ColorSpace3 tag and a list of transforms. equals and hashCode both use all six fields.
 */
package app.document2;

import java.util.List;

public final class ImageProps {
    public final int width;
    public final int height;
    public final CodecConfig config;
    public final Colour colour;
    public final ColorSpace3 icc;
    /**
     * Raw List, so element types are not checked at compile time.
     */
    public final List transforms;

    public ImageProps(int width, int height, CodecConfig config, Colour colour, ColorSpace3 icc, List transforms) {
        this.width = width;
        this.height = height;
        this.config = config;
        this.colour = colour;
        this.icc = icc;
        this.transforms = transforms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageProps)) return false;
        ImageProps that = (ImageProps) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (!le.k_2.c(this.config, that.config)) return false;
        if (!le.k_2.c(this.colour, that.colour)) return false;
        // icc is an enum, so an identity comparison is enough and also covers null on both sides.
        if (this.icc != that.icc) return false;
        return le.k_2.c(this.transforms, that.transforms);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.width);
        result = (result * 31) + Integer.hashCode(this.height);
        result = (result * 31) + (this.config == null ? 0 : this.config.hashCode());
        result = (result * 31) + (this.colour == null ? 0 : this.colour.hashCode());
        result = (result * 31) + (this.icc == null ? 0 : this.icc.hashCode());
        // transforms is dereferenced without a null check, so hashCode needs a non-null list;
        // config, colour and icc may be null and then add 0.
        return (result * 31) + this.transforms.hashCode();
    }

    @Override
    public final String toString() {
        return "Props(width=" + this.width + ", height=" + this.height + ", config=" + this.config + ", colour=" + this.colour + ", icc=" + this.icc + ", transforms=" + this.transforms + ')';
    }
}
