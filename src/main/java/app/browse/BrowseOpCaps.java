/*
 * Immutable set of four flags saying whether rename, delete, copy and move are allowed. Equality
 * is by value, the hash mixes each flag with multiplier 31 through `HashCombiner.mixBoolean`, and
 * `toString` lists all four flags.
 */
package app.browse;

import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class BrowseOpCaps {
    /**
     * Shared instance with every operation disallowed; because `equals` compares fields, any newly
     * built all-false instance also equals it.
     */
    public static final BrowseOpCaps NONE = new BrowseOpCaps(false, false, false, false);
    public final boolean canRename;
    public final boolean canDelete;
    public final boolean canCopy;
    public final boolean canMove;

    public BrowseOpCaps(boolean canRename, boolean canDelete, boolean canCopy, boolean canMove) {
        this.canRename = canRename;
        this.canDelete = canDelete;
        this.canCopy = canCopy;
        this.canMove = canMove;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrowseOpCaps other)) {
            return false;
        }
        return this.canRename == other.canRename && this.canDelete == other.canDelete && this.canCopy == other.canCopy && this.canMove == other.canMove;
    }

    @Override
    public final int hashCode() {
        // Only `canMove` is added unmixed at the end, after the other three flags are folded in.
        return Boolean.hashCode(this.canMove) + HashCombiner.mixBoolean(HashCombiner.mixBoolean(Boolean.hashCode(this.canRename) * 31, 31, this.canDelete), 31, this.canCopy);
    }

    @Override
    public final String toString() {
        return BuilderAppender.appendLastFlag(
            Helpers.startWithTwoFlags("BrowseOpCaps(canRename=", ", canDelete=", ", canCopy=", this.canRename, this.canDelete),
            this.canCopy,
            ", canMove=",
            this.canMove,
            ")"
        );
    }
}
