/*
 * Value holder for a bookmark name: equality, hash code and debug text all come from name alone,
 * so two bookmarks with the same name are interchangeable.
 */
package docx.model;

import geom.Intrinsics;
import text2.HashUtils;

public final class Bookmark extends Drawable2 {
    public final String name;

    public Bookmark(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bookmark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((Bookmark) obj).name)) {
            return false;
        }
        return true;
    }

    /**
     * Hashing calls name.hashCode() directly, so a null name throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("Bookmark(name=", this.name, ")");
    }
}
