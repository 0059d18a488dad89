/*
 * Edit command that carries a replacement part string and compares, hashes and prints as a value
 * based on that string alone.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;
import strings.StringConcat;

public final class ReplacePart implements EditCommand {
    public final String part;

    public ReplacePart(String part) {
        // Rejects a null part at construction, so hashCode can call part.hashCode without its own
        // null check.
        Intrinsics.checkNotNullParameter(part, "part");
        this.part = part;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReplacePart) && Intrinsics.areEqual(this.part, ((ReplacePart) obj).part);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.part.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("Replace(part=", this.part, ")");
    }
}
