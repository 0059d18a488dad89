/*
 * Value pair of a URI string and a display name, compared and hashed on both fields.
 */
package app.opener;

import app.util.Intrinsics;

public final class Item {
    public final String uri;
    public final String name;

    public Item(String uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            if (!Intrinsics.areEqual(this.uri, item.uri) || !Intrinsics.areEqual(this.name, item.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is uri.hashCode() * 31 + name.hashCode(), so both fields must be non-null when
        // hashing, while equals compares them null-tolerantly; equal items therefore hash alike.
        return this.name.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
