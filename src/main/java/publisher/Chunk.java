/*
 * Holds an immutable tagged span, given by a start offset and a length, with value equality over
 * all three fields. equals, hashCode and toString all read the same fields, so two chunks built
 * from equal arguments are interchangeable as map keys.
 */
package publisher;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Chunk {
    public final int length;
    public final int offset;
    public final String tag;

    public Chunk(String tag, int offset, int length) {
        this.tag = tag;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chunk)) {
            return false;
        }
        Chunk chunk = (Chunk) obj;
        if (!Intrinsics.areEqual(this.tag, chunk.tag)) {
            return false;
        }
        if (this.offset != chunk.offset) {
            return false;
        }
        // The tag is checked first with a null-tolerant comparison, then the two ints; the first
        // mismatch ends the check.
        return this.length == chunk.length;
    }

    @Override
    public final int hashCode() {
        int tagHash = this.tag.hashCode() * 31;
        int offsetHash = HashUtil.hashInt(this.offset, tagHash, 31);
        return Integer.hashCode(this.length) + offsetHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ConcurrentHelpers.startWithStringAndInt(this.offset, "Chunk(tag=", this.tag, ", offset=", ", length=");
        return HashUtils.finishWithInt(this.length, ")", builder);
    }
}
