/*
 * Immutable four-corner color set with field-wise equality, a matching hash, and a copy that fills
 * unspecified arguments from the current values.
 */
package app.ui;

import shared.reader.HashCombiner;

public final class ContentColorSet {
    public final long topStart;
    public final long topEnd;
    public final long bottomStart;
    public final long bottomEnd;

    public ContentColorSet(long topStart, long topEnd, long bottomStart, long bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    // 16 marks an unspecified color, which keeps the current value
    public final ContentColorSet copy(long topStart, long topEnd, long bottomStart, long bottomEnd) {
        // For example, copy(16, c, 16, 16) returns a set equal to this one except that topEnd is
        // c; a color whose value is exactly 16 can never be written through copy.
        if (topStart == 16) {
            topStart = this.topStart;
        }
        long newTopStart = topStart;
        if (topEnd == 16) {
            topEnd = this.topEnd;
        }
        long newTopEnd = topEnd;
        if (bottomStart == 16) {
            bottomStart = this.bottomStart;
        }
        long newBottomStart = bottomStart;
        if (bottomEnd == 16) {
            bottomEnd = this.bottomEnd;
        }
        return new ContentColorSet(newTopStart, newTopEnd, newBottomStart, bottomEnd);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ContentColorSet whose four corners all match under c2.v_2.d is equal; null
        // and other types fall through to false.
        if (obj != null && (obj instanceof ContentColorSet)) {
            ContentColorSet contentColorSet = (ContentColorSet) obj;
            if (c2.v_2.d(this.topStart, contentColorSet.topStart) && c2.v_2.d(this.topEnd, contentColorSet.topEnd) && c2.v_2.d(this.bottomStart, contentColorSet.bottomStart) && c2.v_2.d(this.bottomEnd, contentColorSet.bottomEnd)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = c2.v_2.k;
        // The hash starts from Long.hashCode(topStart) * 31, folds topEnd and bottomStart through
        // HashCombiner.mix with 31, then adds Long.hashCode(bottomEnd), covering every field
        // equals compares.
        return Long.hashCode(this.bottomEnd) + HashCombiner.mix(HashCombiner.mix(Long.hashCode(this.topStart) * 31, 31, this.topEnd), 31, this.bottomStart);
    }
}
