/*
 * Immutable pair of the root and last cell placements of a merge, with value equality and a
 * readable toString.
 */
package document.render;

public final class ActiveMerge {
    public final DraftCellPlacement last;
    public final DraftCellPlacement root;

    public ActiveMerge(DraftCellPlacement root, DraftCellPlacement draftCellPlacement2) {
        this.root = root;
        this.last = draftCellPlacement2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveMerge)) {
            return false;
        }
        ActiveMerge that = (ActiveMerge) obj;
        // Each field is compared with le.k_2.c: root first, then last.
        if (!le.k_2.c(this.root, that.root)) {
            return false;
        }
        if (!le.k_2.c(this.last, that.last)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is root*31 + last. It calls hashCode on both fields directly, so both must be
        // non-null when hashing.
        return (this.root.hashCode() * 31) + this.last.hashCode();
    }

    @Override
    public final String toString() {
        return "ActiveMerge(root=" + this.root + ", last=" + this.last + ")";
    }
}
