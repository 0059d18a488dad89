/*
 * Holds two id lists, pinned and recent, as public final fields, and compares instances by value.
 * The no-argument constructor starts both lists empty, and component2 returns recentIds.
 */
package app.document2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AppActionPreferences {
    public final List pinnedIds;
    public final List recentIds;

    /**
     * Both lists start as the shared Kotlin EmptyList, so a default instance equals any other
     * instance whose two lists are both empty.
     */
    public AppActionPreferences() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public AppActionPreferences(List pinnedIds, List recentIds) {
        super();
        this.pinnedIds = pinnedIds;
        this.recentIds = recentIds;
    }

    public final List component2() {
        return this.recentIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppActionPreferences)) {
            return false;
        } else {
            AppActionPreferences that = (AppActionPreferences)other;
            if (!Intrinsics.areEqual(this.pinnedIds, that.pinnedIds)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.recentIds, that.recentIds);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal instances
        // always hash alike.
        return this.pinnedIds.hashCode() * 31 + this.recentIds.hashCode();
    }

    @Override
    public final String toString() {
        return "AppActionPreferences(pinnedIds=" + this.pinnedIds + ", recentIds=" + this.recentIds + ")";
    }
}
