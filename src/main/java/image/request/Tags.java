/*
 * Wraps a map of tags, with equality and hashing delegated to that map, plus a shared EMPTY
 * instance backed by an empty map.
 */
package image.request;

import collections.EmptyMap;

import java.util.Map;

public final class Tags {
    public static final Tags EMPTY = new Tags(EmptyMap.INSTANCE);
    public final Map tags;

    public Tags(Map tags) {
        this.tags = tags;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Tags) && geom.Intrinsics.areEqual(this.tags, ((Tags) obj).tags);
    }

    public final int hashCode() {
        return this.tags.hashCode();
    }

    public final String toString() {
        return "Tags(tags=" + this.tags + ')';
    }
}
