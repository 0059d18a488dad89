/*
 * Marks a name read at a given start position, a ReadMarker whose equality and hash cover both the
 * name and the offset.
 */
package app.document3;

import app.layout.LayoutMath;
import app.util.Intrinsics;

public final class Name implements ReadMarker {
    public final String name;
    public final int start;

    public Name(String name, int start) {
        // The name must be non-null; start is stored unchecked.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.start = start;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Name)) {
            return false;
        }
        Name other = (Name) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return start == other.start;
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the start, so the same name at two offsets usually hashes apart.
        int result = name.hashCode() * 31;
        return Integer.hashCode(start) + result;
    }

    @Override
    public final String toString() {
        return LayoutMath.formatWithInt(start, "Name(name=", name, ", start=", ")");
    }
}
