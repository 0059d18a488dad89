/*
 * Immutable record of a title, a description and a list of aliases, which is compared, hashed and
 * printed by all three fields.
 */
package app.document2;

import geom.Intrinsics;
import java.util.ArrayList;
import text2.HashUtils;

public final class AppActionSearchText {
    public final String title;
    public final String description;
    public final ArrayList aliases;

    /**
     * Title and description are checked for null here. Aliases is stored as passed, so the
     * instance keeps the caller's list object itself rather than a copy.
     */
    public AppActionSearchText(String title, String description, ArrayList aliases) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.aliases = aliases;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppActionSearchText)) {
            return false;
        }
        AppActionSearchText appActionSearchText = (AppActionSearchText) other;
        // Aliases are compared with the list's own equals, so both the element order and the
        // element equality count.
        return Intrinsics.areEqual(this.title, appActionSearchText.title) && Intrinsics.areEqual(this.description, appActionSearchText.description) && this.aliases.equals(appActionSearchText.aliases);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        return this.aliases.hashCode() + HashUtils.hashCombine(this.title.hashCode() * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        return HashUtils.builderOf2Builder("AppActionSearchText(title=", this.title, ", description=", this.description, ", aliases=").append(this.aliases).append(")")
                .toString();
    }
}
