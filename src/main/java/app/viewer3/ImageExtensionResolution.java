/*
 * Immutable result holding a file extension, which may be null, and a flag telling whether it was
 * resolved. It has value equality, hashing and the component accessors used for destructuring.
 */
package app.viewer3;

import docx.model.ShapeHelpers;
import geom.Intrinsics;

public final class ImageExtensionResolution {
    public final String extension;
    public final boolean resolved;

    public ImageExtensionResolution(String string, boolean bl) {
        this.extension = string;
        this.resolved = bl;
    }

    public final String component1() {
        return this.extension;
    }

    public final boolean component2() {
        return this.resolved;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageExtensionResolution)) {
            return false;
        }
        ImageExtensionResolution imageExtensionResolution = (ImageExtensionResolution)object;
        if (!Intrinsics.areEqual(this.extension, imageExtensionResolution.extension)) {
            return false;
        }
        return this.resolved == imageExtensionResolution.resolved;
    }

    public final int hashCode() {
        String string = this.extension;
        // A null extension contributes 0, and the flag is added after the multiply by 31; for
        // example, a null extension with resolved true hashes to 0 * 31 + Boolean.hashCode(true) =
        // 1231.
        int n = (string == null ? 0 : ((Object)string).hashCode()) * 31;
        return n + Boolean.hashCode(this.resolved);
    }

    public final String toString() {
        return ShapeHelpers.concatWithBoolean("ImageActionExtensionResolution(ext=", this.extension, ", resolved=", ")", this.resolved);
    }
}
