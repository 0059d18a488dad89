/*
 * Describes a strided window into an array of doubles held by values: count entries, each with
 * components numbers, placed by a given offset and stride. valueAt is the reader. It checks the
 * requested entry and component, turns them into one flat slot, and checks that slot against
 * values.position before reading.
 */
package model;

import app.coroutine.jobs.HashUtil;
import app.coroutine2.TypedValue2;
import checks.Assertions;
import le.k_2;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Source {
    public final int components;
    public final int count;
    public final int offset;
    public final int stride;
    public final TypedValue2 values;

    public Source(TypedValue2 values, int offset, int stride, int count, int components) {
        this.values = values;
        this.offset = offset;
        this.stride = stride;
        this.count = count;
        this.components = components;
    }

    public final double valueAt(int index, int component) {
        // index must lie in 0..count-1 and component must be below components. For example, count
        // 4 allows indices 0 to 3.
        Assertions.check(index >= 0 && index < this.count && component < this.components);
        int slot = HashUtils.flatIndex(index, this.stride, this.offset, component);
        TypedValue2 valueList = this.values;
        Assertions.check(slot >= 0 && slot < valueList.position);
        // values.data must be a double[], or the cast throws ClassCastException.
        return ((double[]) valueList.data)[slot];
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Source)) {
            return false;
        }
        Source source = (Source) other;
        return k_2.c(this.values, source.values) && this.offset == source.offset && this.stride == source.stride && this.count == source.count && this.components == source.components;
    }

    @Override
    public final int hashCode() {
        // values is dereferenced directly here, so hashCode needs it non-null; the four int fields
        // are mixed in with multiplier 31.
        return Integer.hashCode(this.components) + HashUtil.hashWithInt(this.count, HashUtil.hashWithInt(this.stride, HashUtil.hashWithInt(this.offset, this.values.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Source(values=");
        sb.append(this.values);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", stride=");
        BuilderAppender.appendIntPair(sb, this.stride, ", count=", this.count, ", components=");
        return HashUtils.appendIntAndClose(this.components, ")", sb);
    }
}
