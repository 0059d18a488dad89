/*
 * Immutable width and height pair, compared and hashed on both values. No range is enforced, so
 * negative sizes are kept.
 */
package app.document2;

public final class ImageInfo {
    public final int width;
    public final int height;

    public ImageInfo(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "Info(width=" + width + ", height=" + height + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ImageInfo)) {
            return false;
        } else {
            final ImageInfo info2 = (ImageInfo)o;
            return this.width == info2.width && this.height == info2.height;
        }
    }

    @Override
    public final int hashCode() {
        // Width times 31 plus height. A 2 by 3 image hashes to 65 and a 3 by 2 image to 95, so
        // swapped sizes differ here.
        return Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31;
    }

}
