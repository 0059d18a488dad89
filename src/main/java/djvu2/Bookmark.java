/*
 * Immutable node of a bookmark tree: a title, a target string, an optional page number and a list
 * of child bookmarks. Equality compares all four fields, hashCode folds them in the same order
 * with the multiplier 31, and toString prints them in field order.
 */
package djvu2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Bookmark {
    public final String title;
    public final String target;
    public final Integer page;
    public final List children;

    public Bookmark(String title, String target, Integer page, List children) {
        this.title = title;
        this.target = target;
        this.page = page;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bookmark)) {
            return false;
        }
        Bookmark bookmark = (Bookmark) other;
        return Intrinsics.areEqual(this.title, bookmark.title) && Intrinsics.areEqual(this.target, bookmark.target) && Intrinsics.areEqual(this.page, bookmark.page) && Intrinsics.areEqual(this.children, bookmark.children);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixHash(this.title.hashCode() * 31, 31, this.target);
        Integer num = this.page;
        // A null page adds 0, so the page may be null here. Title and children are dereferenced
        // directly, so both must be non-null for hashing.
        return this.children.hashCode() + ((hash + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("Bookmark(title=", this.title, ", target=", this.target, ", page=");
        builder.append(this.page);
        builder.append(", children=");
        builder.append(this.children);
        builder.append(")");
        return builder.toString();
    }
}
