/*
 * Pairs a path with a long size; two items are equal when both match.
 */
package app.document2;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PathItem {
    public final String path;
    public final long size;

    /**
     * Takes the size before the path; only the path is null-checked.
     */
    public PathItem(long size, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathItem)) {
            return false;
        }
        PathItem pathItem = (PathItem) other;
        if (!Intrinsics.areEqual(this.path, pathItem.path)) {
            return false;
        }
        return this.size == pathItem.size;
    }

    @Override
    public final int hashCode() {
        // For example, path "a" hashes to 97 and size 5 gives Long.hashCode 5, so the result is 97
        // * 31 + 5 = 3012.
        return Long.hashCode(this.size) + ((this.path.hashCode() * 31) + 0);
    }

    @Override
    public final String toString() {
        // Prints Item(path=..., size=...).
        return HashUtils.buildLongStringBuilder(this.size, "Item(path=", this.path, ", size=").append(")").toString();
    }
}
