/*
 * Immutable record of a type string with three ints: side, start and end. Equality and hashing
 * cover all four fields, and the string form is labelled Member. Nothing checks that start is at
 * most end.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;

public final class TypedRange {
    public final String type;
    public final int side;
    public final int start;
    public final int end;

    /**
     * The constructor takes the three ints before type, unlike the field order, so argument order
     * matters at call sites.
     */
    public TypedRange(int side, int start, int end, String type) {
        this.type = type;
        this.side = side;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypedRange)) {
            return false;
        }
        TypedRange range = (TypedRange) other;
        if (!Intrinsics.areEqual(this.type, range.type)) {
            return false;
        }
        if (this.side != range.side) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with type's hash times 31, mixes in side and then start with multiplier 31, and
        // adds end's hash. type must be non-null here, although equals accepts null.
        int result = type.hashCode() * 31;
        result = HashUtil.mixIntHash(side, result, 31);
        result = HashUtil.mixIntHash(start, result, 31);
        return Integer.hashCode(this.end) + result;
    }

    @Override
    public final String toString() {
        return BuilderAppender.appendIntsAndFinish(ConcurrentHelpers.startBuilderWithInt(side, "Member(type=", type, ", side=", ", start="), start, ", end=", this.end, ")");
    }
}
