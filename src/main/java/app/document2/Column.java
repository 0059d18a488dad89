/*
 * Describes a table column by its heading, a type name and whether it has value labels, with value
 * equality over all three.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Column {
	public final String heading;
	public final String type;
	public final boolean hasValueLabels;

	@Override
	public String toString() {
		return "Column(heading=" + heading + ", type=" + type + ", hasValueLabels=" + hasValueLabels + ")";
	}

	@Override
	public int hashCode() {
		int result = heading.hashCode();
		result = 31 * result + type.hashCode();
		result = 31 * result + Boolean.hashCode(hasValueLabels);
		return result;
	}

	@Override
	public boolean equals(Object v) {
		if (this == v) return true;
		if (!(v instanceof Column other)) return false;
		return Intrinsics.areEqual(heading, other.heading)
				&& Intrinsics.areEqual(type, other.type)
				&& hasValueLabels == other.hasValueLabels;
	}

	/**
	 * Both strings are rejected when null, and hashCode relies on that because it dereferences
	 * them.
	 */
	public Column(String heading, String type, boolean hasValueLabels) {
		Intrinsics.checkNotNullParameter(heading, "heading");
		Intrinsics.checkNotNullParameter(type, "type");
		this.heading = heading;
		this.type = type;
		this.hasValueLabels = hasValueLabels;
	}

    // Bit 2 of mask selects the default type, bit 4 the default value-label flag
    public Column(String heading, boolean hasValueLabels, String type, int mask) {
        // For example, mask 6 sets both bits and gives type "string" with hasValueLabels false,
        // whatever was passed in; mask 0 keeps both arguments. The heading is always passed
        // through unchanged.
        this(heading,
                (mask & 2) != 0 ? "string" : type,
                (mask & 4) != 0 ? false : hasValueLabels);
    }

}
