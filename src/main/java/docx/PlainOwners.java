/*
 * BlockStyle variant wrapping a list of owners, with equality, hash and text form delegated to
 * that list.
 */
package docx;

import java.util.ArrayList;

public final class PlainOwners implements BlockStyle {
    public final ArrayList owners;

    public PlainOwners(ArrayList arrayList) {
        this.owners = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // List equality means both order and elements must match; the owners list is
            // dereferenced here.
            return (obj instanceof PlainOwners) && this.owners.equals(((PlainOwners) obj).owners);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.owners.hashCode();
    }

    @Override
    public final String toString() {
        return "Plain(owners=" + this.owners + ")";
    }
}
