/*
 * Pairs a uri string with a name, with value equality and hashing over both fields.
 */
package app.strings;

import kotlin.jvm.internal.Intrinsics;

public final class UriItem {

    public final String uri;

    public final String name;

    public UriItem(String uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    public String toString() {
        return "Item(uri=" + this.uri + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here because hashCode calls them directly, while equals
        // uses Intrinsics.areEqual and accepts nulls.
        return (this.uri.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UriItem)) {
            return false;
        }
        UriItem other = (UriItem) o;
        if (!Intrinsics.areEqual(this.uri, other.uri) || !Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }
}
