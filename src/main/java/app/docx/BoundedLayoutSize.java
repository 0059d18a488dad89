/*
 * Immutable value holding an integer width and height plus a float scale, where two sizes are
 * equal only when all three fields match.
 */
package app.docx;

import database.ValueHelpers;
import app.ripple.StringUtils;
import app.opener.StringHelper;

public final class BoundedLayoutSize {
    public final int width;
    public final int height;
    public final float scale;

    public BoundedLayoutSize(float scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundedLayoutSize)) {
            return false;
        }
        BoundedLayoutSize that = (BoundedLayoutSize) obj;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        // Float.compare treats two NaN scales as equal and keeps 0.0f apart from -0.0f, unlike the
        // == used for the int fields.
        return Float.compare(this.scale, that.scale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scale) + StringUtils.mixHash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as BoundedComposeLayoutSize(widthPx=640, heightPx=480, scale=1.5).
        return ValueHelpers.appendAndBuild(StringHelper.buildIntPair(this.width, this.height, "BoundedComposeLayoutSize(widthPx=", ", heightPx=", ", scale="), this.scale, ")");
    }
}
