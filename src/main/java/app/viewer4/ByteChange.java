/*
 * Records one byte edit at an absolute offset, with the byte value before and after the edit;
 * equality, hashing and the text form are all built from these three fields.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;

public final class ByteChange {
    public final long offset;
    /**
     * Boxed and nullable, so either side of an edit may be absent; equals treats two nulls as
     * equal, and hashCode counts a null as 0.
     */
    public final Byte before;
    public final Byte after;

    public ByteChange(long offset, Byte before, Byte after) {
        this.offset = offset;
        this.before = before;
        this.after = after;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ByteChange)) {
            return false;
        }

        ByteChange other = (ByteChange) obj;

        if (offset != other.offset) {
            return false;
        }

        if (!Intrinsics.areEqual(before, other.before)) {
            return false;
        }

        if (!Intrinsics.areEqual(after, other.after)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields together with the usual factor of 31, so any two changes that
        // equals accepts also get the same hash.
        int result = Long.hashCode(offset);

        result = 31 * result + (before == null ? 0 : before.hashCode());
        result = 31 * result + (after == null ? 0 : after.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        // The text begins with "Change", not the class name.
        return "Change(offset=" + offset + ", before=" + before + ", after=" + after + ")";
    }
}
