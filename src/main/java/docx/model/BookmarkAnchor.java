/*
 * Identifies an external reference target by a bookmark name and compares by that name alone.
 * Equality uses a null-safe check, but hashCode dereferences name directly, so hashing needs a
 * non-null name.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class BookmarkAnchor implements ExternalRef {
    public final String name;

    public BookmarkAnchor(String name) {
        this.name = name;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkAnchor)) {
            return false;
        }
        BookmarkAnchor bookmarkAnchor = (BookmarkAnchor) other;
        if (!Intrinsics.areEqual(this.name, bookmarkAnchor.name)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        return this.name.hashCode();
    }
    
    public final String toString() {
        // Renders as Anchor(name=...); for example, the name intro gives Anchor(name=intro).
        return HashUtils.concat("Anchor(name=", this.name, ")");
    }
}
