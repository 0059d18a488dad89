/*
 * Immutable value that pairs a path and an integer revision with a list of images, with
 * value-based equals, hashCode and toString over those three fields.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.List;

public final class ImageManagerLoad {
    public final String path;
    public final int revision;
    public final List images;

    /**
     * Arguments arrive as revision, path, images, which is not the field order. Only images is
     * checked for null here.
     */
    public ImageManagerLoad(int revision, String path, List images) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.path = path;
        this.revision = revision;
        this.images = images;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageManagerLoad)) {
            return false;
        }
        ImageManagerLoad that = (ImageManagerLoad) other;
        if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
        }
        if (this.revision != that.revision) {
            return false;
        }
        if (Intrinsics.areEqual(this.images, that.images)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds path, revision and images in that order with multiplier 31, so loads that are
        // equal under equals hash alike.
        int result = this.path.hashCode() * 31;
        int result2 = StringUtils.mixHash(this.revision, result, 31);
        return this.images.hashCode() + result2;
    }

    @Override
    public final String toString() {
        // Prints under the label OfficeImageManagerLoad, not the class name, which matters when
        // searching logs.
        return ValueHelpers.finishWith(")", LayoutMath.appendIntField(this.revision, "OfficeImageManagerLoad(path=", this.path, ", revision=", ", images="), this.images);
    }
}
