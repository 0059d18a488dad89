/*
 * Resolves a page index from one tag taken out of a list, reading a different int field depending
 * on the tag's type. When no usable field is found, the stored fallback is returned.
 */
package app.document2;

import java.util.ArrayList;

public final class PageIndexResolver implements FormatTag {
    public final String value;
    public final int fallback;
    public final int limit;

    public PageIndexResolver(String value, int fallback, int limit) {
        this.value = value;
        this.fallback = fallback;
        this.limit = limit;
    }

    public final String getValue() {
        return this.value;
    }

    public final int resolvePageIndex(ArrayList arrayList) {
        // The tag returned by vd.o_2.u0 may be null; null, a tag of another type, or a NumberToken
        // with a negative start all end at fallback.
        FormatTag formatTag = (FormatTag) vd.o_2.u0(arrayList);
        if (formatTag != null) {
            if (formatTag instanceof NumberToken) {
                int start = ((NumberToken) formatTag).start;
                // Example: start -1 becomes null and falls through to fallback, while start 0 is
                // returned as 0.
                Integer num = start < 0 ? null : start;
                if (num != null) {
                    return num.intValue();
                }
            } else if (formatTag instanceof ByteSlice) {
                return ((ByteSlice) formatTag).offset;
            } else {
                if (formatTag instanceof NamedOffset) {
                    return ((NamedOffset) formatTag).start;
                }
                if (formatTag instanceof CountedList) {
                    return ((CountedList) formatTag).count;
                }
            }
        }
        return this.fallback;
    }
}
