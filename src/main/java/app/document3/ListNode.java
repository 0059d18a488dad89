/*
 * Marker value wrapping an int array of references, equal, hashed and printed by the array's
 * contents.
 */
package app.document3;

import java.util.Arrays;

public final class ListNode implements PdfMarker {
    public final int[] refs;

    public ListNode(int[] refs) {
        this.refs = refs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListNode)) {
            return false;
        } else if (!ae.l_2.c(this.refs, ((ListNode) other).refs)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The array is stored without copying, so changing it after insertion into a hash set alters
     * this hash.
     */
    public int hashCode() {
        return Arrays.hashCode(this.refs);
    }

    public String toString() {
        return "ListNode(refs=" + Arrays.toString(this.refs) + ")";
    }
}
