/*
 * Width and height pair with field-wise equality, a matching hash and a Size(width=...,
 * height=...) text form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class ImageSize {
    public final int height;
    public final int width;

    /**
     * Takes width first and then height, although height is declared first.
     */
    public ImageSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize imageSize = (ImageSize) obj;
        if (this.width != imageSize.width) {
            return false;
        }
        return this.height == imageSize.height;
    }

    public final int hashCode() {
        // Integer.hashCode returns its argument, so width 2 and height 3 hash to 3 + 62 = 65,
        // while 3 by 2 gives 95.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        return HashUtil.formatPair(this.width, this.height, "Size(width=", ", height=", ")");
    }
}
