/*
 * Immutable tally of a comparison: how many entries were added and removed and how many change
 * blocks they form. equals compares all three counts, hashCode folds them in the order added,
 * removed, changeBlocks with multiplier 31, and toString renders Stats(added=.., removed=..,
 * changeBlocks=..).
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ChangeStats {

    public final int added;

    public final int removed;
    public final int changeBlocks;

    public ChangeStats(int added, int removed, int changeBlocks) {
        this.added = added;
        this.removed = removed;
        this.changeBlocks = changeBlocks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeStats)) {
            return false;
        }
        ChangeStats changeStats = (ChangeStats) obj;
        // All three counts must match; two results with the same totals but a different number of
        // blocks are not equal.
        return this.added == changeStats.added && this.removed == changeStats.removed && this.changeBlocks == changeStats.changeBlocks;
    }

    @Override
    public final int hashCode() {
        // The order matters: swapping added and removed generally changes the hash, matching
        // equals, which treats them as distinct fields.
        return Integer.hashCode(this.changeBlocks) + HashUtil.addIntHash(this.removed, Integer.hashCode(this.added) * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.added;
        int i2 = this.removed;
        return HashUtils.finishWithInt(this.changeBlocks, ")", HashCombiner.startWithInts(i, i2, "Stats(added=", ", removed=", ", changeBlocks="));
    }
}
