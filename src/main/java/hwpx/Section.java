/*
 * Pairs an integer end with a list of modifiers; equality, hashing and text all use both fields.
 */
package hwpx;

import java.util.List;

public final class Section {

    public final int end;

    public final List modifiers;

    public Section(int end, List modifiers) {
        this.end = end;
        this.modifiers = modifiers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section other = (Section) obj;
        if (this.end != other.end) {
            return false;
        }
        if (!ae.l_2.c(this.modifiers, other.modifiers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.end) * 31;
        // modifiers.hashCode() is called directly, so a null list throws here; a list's hash
        // depends on its elements and their order.
        return this.modifiers.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "Section(end=" + this.end + ", modifiers=" + this.modifiers + ")";
    }
}
