/*
 * Immutable width and height pair, each limited to 1 through 32768 at construction, with value
 * equality.
 */
package app.document3;

import app.ripple.StringUtils;

public final class Viewport {
    public final int width;
    public final int height;

    public Viewport(int width, int height) {
        this.width = width;
        this.height = height;
        // Rejects 0 and 32769 but accepts 1 and 32768, and the message is the generic Failed
        // requirement text.
        if (1 > width || width >= 32769) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (1 > height || height >= 32769) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Viewport)) {
            return false;
        }
        Viewport OffsetObject = (Viewport) other;
        if (this.width != OffsetObject.width) {
            return false;
        }
        if (this.height != OffsetObject.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * width + height, since Integer.hashCode returns its argument, so
        // Viewport(2, 3) hashes to 65.
        int result = Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        return result;
    }

    @Override
    public final String toString() {
        return StringUtils.concatIntPair(this.width, this.height, "Viewport(width=", ", height=", ")");
    }
}
