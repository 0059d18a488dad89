/*
 * Immutable outline item holding a title, a nesting level, an optional page index and a flag
 * marking the title as truncated, with value-style equality, hashing and an "Entry(...)" text
 * form.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;

public final class OutlineEntry {
    public final boolean titleTruncated;
    /**
     * Boxed so an entry can carry no page; a null page index adds 0 to the hash.
     */
    public final Integer pageIndex;
    public final int level;
    public final String title;

    /**
     * Constructor order is title, level, pageIndex, titleTruncated, the exact reverse of the field
     * declaration order.
     */
    public OutlineEntry(String str, int i, Integer num, boolean z) {
        this.title = str;
        this.level = i;
        this.pageIndex = num;
        this.titleTruncated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlineEntry)) {
            return false;
        }
        OutlineEntry outlineEntry = (OutlineEntry) obj;
        if (!le.k_2.c(title, outlineEntry.title)) {
            return false;
        }
        if (level != outlineEntry.level) {
            return false;
        }
        if (!le.k_2.c(pageIndex, outlineEntry.pageIndex)) {
            return false;
        }
        if (titleTruncated != outlineEntry.titleTruncated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // title.hashCode() is called without a null check, so a null title throws
        // NullPointerException here.
        int b = HashUtil.hashIntMix(level, title.hashCode() * 31, 31);
        Integer num = pageIndex;
        return Boolean.hashCode(titleTruncated) + ((b + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        String str = title;
        int i = level;
        StringBuilder builder = ConcurrentHelpers.buildString(i, "Entry(title=", str, ", level=", ", pageIndex=");
        builder.append(pageIndex);
        builder.append(", titleTruncated=");
        builder.append(titleTruncated);
        builder.append(")");
        return builder.toString();
    }
}
