/*
 * Value holder for an optional previous and next Item; either may be null, and equality, hashing
 * and text form all accept that.
 */
package app.opener;

import app.util.Intrinsics;

public final class Neighbors {
    public final Item previous;
    public final Item next;

    public Neighbors(Item previous, Item next) {
        this.previous = previous;
        this.next = next;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Neighbors)) {
            return false;
        }
        Neighbors neighbors = (Neighbors) obj;
        if (!Intrinsics.areEqual(this.previous, neighbors.previous) || !Intrinsics.areEqual(this.next, neighbors.next)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Item item = this.previous;
        // A null side contributes 0, so Neighbors(null, null) hashes to 0 and a lone previous item
        // contributes its hash times 31.
        int hashCode = (item == null ? 0 : item.hashCode()) * 31;
        Item item2 = this.next;
        return hashCode + (item2 != null ? item2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Neighbors(previous=" + this.previous + ", next=" + this.next + ")";
    }
}
