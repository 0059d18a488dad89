/*
 * Immutable record of a name, a parameter map and a value, with value equality over all three
 * fields. equals, hashCode and toString read the same three fields, so lines with equal names,
 * equal maps and equal values match as keys in hash collections.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ContentLine {
    public final String name;
    public final Map params;
    public final String value;

    public ContentLine(String name, String value, Map params) {
        this.name = name;
        this.params = params;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentLine)) {
            return false;
        }
        ContentLine contentLine = (ContentLine) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so the
        // params test follows Map.equals and ignores entry order.
        if (!Intrinsics.areEqual(this.name, contentLine.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, contentLine.params)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, contentLine.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + ConcurrentHelpers.hashMix(this.name.hashCode() * 31, 31, this.params);
    }

    @Override
    public final String toString() {
        return HashUtil.appendSuffix2(new StringBuilder("ContentLine(name=").append(this.name).append(", params=").append(this.params).append(", value="), this.value, ")");
    }
}
