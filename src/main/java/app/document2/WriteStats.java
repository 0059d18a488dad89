/*
 * Value recording the original byte count, the appended byte count and the object count of a
 * write, compared, hashed and printed by all three fields.
 */
package app.document2;

import app.input.InputUtilsKt;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class WriteStats implements Marker23 {

    public final long originalBytes;
    public final long appendedBytes;
    public final int objectCount;

    public WriteStats(long originalBytes, long appendedBytes, int objectCount) {
        this.originalBytes = originalBytes;
        this.appendedBytes = appendedBytes;
        this.objectCount = objectCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof WriteStats)) {
            return false;
        } else {
            WriteStats that = (WriteStats) other;
            if (this.originalBytes != that.originalBytes) {
                return false;
            } else if (this.appendedBytes != that.appendedBytes) {
                return false;
            } else {
                return this.objectCount == that.objectCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds originalBytes and then appendedBytes, multiplying by 31 at each step, and adds
        // objectCount last.
        int hash = HashCombiner.combineLong(Long.hashCode(this.originalBytes) * 31, 31, this.appendedBytes);
        return Integer.hashCode(this.objectCount) + hash;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the names: the class appears as Written and objectCount
        // as objects.
        StringBuilder builder = HashUtils.startWithLong(this.originalBytes, "Written(originalBytes=", ", appendedBytes=");
        InputUtilsKt.appendValues(builder, this.appendedBytes, ", objects=", this.objectCount);
        builder.append(")");
        return builder.toString();
    }
}
