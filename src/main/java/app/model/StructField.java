/*
 * Immutable description of one struct member by type code, name, offset and size, with value
 * equality over all four.
 */
package app.model;

import app.format.Strings;
import app.opener.StringHelper;
import app.settings.Settings;
import app.strings.StringConcat;

public final class StructField {
    public final int type;
    public final String name;
    public final int offset;
    public final int size;

    public StructField(int type, int offset, int size, String name) {
        this.type = type;
        this.name = name;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StructField)) {
            return false;
        }
        StructField other = (StructField) o;
        // Two fields are equal only when type, offset and size match and the names are equal by
        // content.
        return this.type == other.type && this.name.equals(other.name) && this.offset == other.offset && this.size == other.size;
    }

    @Override
    public final int hashCode() {
        // The hash draws on the same four fields that equals compares, using 31 as the multiplier
        // at each step, so equal fields hash alike.
        return Integer.hashCode(this.size) + Settings.addHash(this.offset, StringConcat.addHash(Integer.hashCode(this.type) * 31, this.name, 31), 31);
    }

    @Override
    public final String toString() {
        return StringHelper.finish(Strings.start(this.type, "Field(type=", ", name=", this.name, ", offset="), this.offset, ", size=", this.size, ")");
    }
}
