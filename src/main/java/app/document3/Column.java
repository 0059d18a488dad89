/*
 * Immutable description of a table column: a heading, a type name and a flag for value labels,
 * compared and hashed field by field.
 */
package app.document3;

import app.util.Intrinsics;
import text.StringConcat;

public final class Column {

    public final String heading;
    public final String type;
    public final boolean hasValueLabels;

    /**
     * heading and type must be non-null; the marker constructor below still reaches these checks.
     */
    public Column(String heading, String type, boolean hasValueLabels) {
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(type, "type");
        this.heading = heading;
        this.type = type;
        this.hasValueLabels = hasValueLabels;
    }

    // 기본 인자 비트: 2면 type="string", 4면 hasValueLabels=false.
    public Column(int defaultMarker, String heading, String type, boolean hasValueLabels) {
        // Marker 6 sets both bits, giving type "string" and hasValueLabels false whatever is
        // passed. Marker 2 replaces only the type and keeps the given flag. Marker 0 keeps both
        // arguments.
        this(heading, (defaultMarker & 2) != 0 ? "string" : type, (defaultMarker & 4) != 0 ? false : hasValueLabels);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Column)) {
            return false;
        }
        Column other = (Column) o;
        if (!Intrinsics.areEqual(this.heading, other.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.hasValueLabels != other.hasValueLabels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Heading, type and flag are combined with factor 31, over the same fields equals checks.
        int code = StringConcat.addStringHash(heading.hashCode() * 31, type, 31);
        return Boolean.hashCode(hasValueLabels) + code;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Column(heading=");
        sb.append(heading);
        sb.append(", type=");
        sb.append(type);
        sb.append(", hasValueLabels=");
        sb.append(hasValueLabels);
        sb.append(")");
        return sb.toString();
    }
}
