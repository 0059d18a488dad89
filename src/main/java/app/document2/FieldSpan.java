/*
 * Immutable span from start to end with a quoted flag, compared, hashed and printed by all three
 * fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class FieldSpan {
    public final boolean quoted;
    public final int start;
    public final int end;
    /**
     * Arguments come as start, end, quoted; nothing checks that start is at most end or that
     * either is non-negative.
     */
    public FieldSpan(int start, int end, boolean quoted) {
        this.start = start;
        this.end = end;
        this.quoted = quoted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSpan)) {
            return false;
        }
        FieldSpan fieldSpan = (FieldSpan) obj;
        return this.start == fieldSpan.start && this.end == fieldSpan.end && this.quoted == fieldSpan.quoted;
    }

    public final int hashCode() {
        // Hash starts from start*31, mixes in end through HashUtil.hashStep, then adds the Boolean
        // hash of quoted, matching the fields equals compares.
        return Boolean.hashCode(this.quoted) + HashUtil.hashStep(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        StringBuilder sbR = HashCombiner.builderOf(this.start, this.end, "FieldSpan(start=", ", end=", ", quoted=");
        return ConcurrentHelpers.appendAndClose(")", sbR, this.quoted);
    }
}
