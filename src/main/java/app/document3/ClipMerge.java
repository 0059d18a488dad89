/*
 * Value type for an edit operation holding a list of clips; equality, hash and text all come from
 * that list alone.
 */
package app.document3;

import java.util.ArrayList;

public final class ClipMerge implements EditOp {
    public final ArrayList clips;

    public ClipMerge(ArrayList clips) {
        this.clips = clips;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClipMerge) {
                ClipMerge that = (ClipMerge) other;
                // ArrayList.equals compares elements in order, so two merges match only when their
                // clips match position by position.
                return this.clips.equals(that.clips);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.clips.hashCode();
    }

    @Override
    public final String toString() {
        return "Merge(clips=" + this.clips + ")";
    }
}
