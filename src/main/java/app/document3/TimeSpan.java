/*
 * Immutable span holding integer start and end positions, a long time value and a template string,
 * with value equality over all four fields.
 */
package app.document3;

import database.ValueHelpers;
import app.opener.StringHelper;
import hashing.HashMix;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class TimeSpan {
    public final int    start;
    public final int    end;
    public final long   time;
    public final String template;

    /**
     * Nothing is validated here: start is not required to be at most end, and template is stored
     * as given.
     */
    public TimeSpan(int start, int end, long time, String template) {
        this.start = start;
        this.end = end;
        this.time = time;
        this.template = template;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeSpan)) return false;
        TimeSpan span = (TimeSpan) other;
        if (this.start != span.start) return false;
        if (this.end != span.end) return false;
        if (this.time != span.time) return false;
        return Intrinsics.areEqual(this.template, span.template);
    }

    @Override
    public final int hashCode() {
        // Fields are folded into the hash in declaration order (start, end, time, then template),
        // the same order in which equals checks them.
        int result = Integer.hashCode(this.start) * 31;
        result = HashMix.mixLong(StringUtils.mixInt(this.end, result, 31), 31, this.time);
        return this.template.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelper.builderWithIntPair(start, end, "Span(start=", ", end=", ", time=");
        ValueHelpers.appendLongAndString(time, ", template=", template, builder);
        return builder.append(")").toString();
    }
}
