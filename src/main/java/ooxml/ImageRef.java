/*
 * Names an image part and its extension, compared on both strings.
 */
package ooxml;

import geom.Intrinsics;

public final class ImageRef {
    public final String part;
    public final String ext;

    public ImageRef(String part, String ext) {
        this.part = part;
        this.ext = ext;
    }

    @Override
    public final String toString() {
        return "ImageRef(part=" + this.part + ", ext=" + this.ext + ")";
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so hashing throws NullPointerException if either is null. The
        // constructor does not check them.
        int n = this.part.hashCode();
        return n * 31 + this.ext.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageRef)) {
            return false;
        }
        ImageRef imageRef = (ImageRef) object;
        if (!Intrinsics.areEqual(this.part, imageRef.part)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ext, imageRef.ext)) {
            return false;
        }
        return true;
    }
}
