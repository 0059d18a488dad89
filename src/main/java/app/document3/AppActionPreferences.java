/*
 * Immutable value pairing a list of pinned ids with a list of recent ids, compared, hashed and
 * printed by both lists' contents. The no-argument constructor starts both lists empty, so two
 * default instances compare equal.
 */
package app.document3;

import app.kotlin.collections.EmptyList;
import app.util.Intrinsics;
import java.util.List;

public final class AppActionPreferences {
    public final List pinnedIds;
    public final List recentIds;

    public AppActionPreferences() {
        // Both fields receive the same shared empty list instance; the other constructor stores
        // whatever lists it is given as they are.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public AppActionPreferences(List pinnedIds, List recentIds) {
        this.pinnedIds = pinnedIds;
        this.recentIds = recentIds;
    }

    public final List getRecentIds() {
        return recentIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppActionPreferences)) return false;
        AppActionPreferences other = (AppActionPreferences) o;
        if (!Intrinsics.areEqual(pinnedIds, other.pinnedIds)) return false;
        return Intrinsics.areEqual(recentIds, other.recentIds);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * pinned + recent, over the same two fields equals compares,
        // so equal instances hash alike.
        int h = pinnedIds.hashCode() * 31;
        return recentIds.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "AppActionPreferences(pinnedIds=" + pinnedIds + ", recentIds=" + recentIds + ")";
    }
}
