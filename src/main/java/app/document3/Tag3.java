/*
 * Mutable name/value pair whose equality and hash follow the current field values; either field
 * may be null.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class Tag3 {
    /**
     * The fields are public and mutable, so changing them after the tag is stored in a hash set or
     * map changes its hash.
     */
    public String name;
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof Tag3))
            return false;

        Tag3 t = (Tag3) other;

        if (!Intrinsics.areEqual(this.name, t.name))
            return false;

        if (!Intrinsics.areEqual(this.value, t.value))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = name == null ? 0 : name.hashCode();
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("Tag(name=", name, ", value=", value, ")");
    }
}
