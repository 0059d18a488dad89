/*
 * A FormatTag pairing a name with an int start position, compared and hashed by both.
 */
package app.document2;

import billing2.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class NamedOffset implements FormatTag {
    public final String name;
    public final int start;

    public NamedOffset(String str, int i) {
        this.name = str;
        this.start = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedOffset)) {
            return false;
        }
        NamedOffset namedOffset = (NamedOffset) obj;
        // A null name compares equal to a null name here, but hashCode calls name.hashCode, so a
        // null name fails there.
        if (Intrinsics.areEqual(this.name, namedOffset.name)) {
            return this.start == namedOffset.start;
        }
        return false;
    }

    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        // 31 * name hash + start; a name whose hash is 10 with start 4 gives 314.
        return Integer.hashCode(this.start) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Prints under the name Name, not NamedOffset.
        return Helpers.buildString5(this.start, "Name(name=", this.name, ", start=", ")");
    }
}
