/*
 * Pairs an optional previous and next UriItem, with value equality over both sides.
 */
package app.strings;

import kotlin.jvm.internal.Intrinsics;

public final class Neighbors {

    public final UriItem previous;

    public final UriItem next;

    public Neighbors(UriItem previous, UriItem next) {
        this.previous = previous;
        this.next = next;
    }

    public String toString() {
        return "Neighbors(previous=" + this.previous + ", next=" + this.next + ")";
    }

    @Override
    public int hashCode() {
        UriItem uriItem = this.previous;
        // A null side counts as 0, so a pair with no neighbors hashes to 0, and a pair with only
        // next set hashes to next.hashCode().
        int hashCode = (uriItem == null ? 0 : uriItem.hashCode()) * 31;
        UriItem uriItem2 = this.next;
        return hashCode + (uriItem2 != null ? uriItem2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Neighbors)) {
            return false;
        }
        Neighbors other = (Neighbors) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two pairs with both sides missing are
        // equal.
        if (!Intrinsics.areEqual(this.previous, other.previous) || !Intrinsics.areEqual(this.next, other.next)) {
            return false;
        }
        return true;
    }
}
