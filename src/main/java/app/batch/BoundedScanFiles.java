/*
 * Pairs an accepted list with a rejected list and derives equality, hashing and text from both, so
 * two instances are equal when both lists match element by element in the same order.
 */
package app.batch;

import java.util.ArrayList;

public final class BoundedScanFiles {
    public final ArrayList accepted;
    public final ArrayList rejected;

    public BoundedScanFiles(ArrayList arrayList, ArrayList arrayList2) {
        this.accepted = arrayList;
        this.rejected = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoundedScanFiles) {
                BoundedScanFiles boundedScanFiles = (BoundedScanFiles) obj;
                if (this.accepted.equals(boundedScanFiles.accepted) && this.rejected.equals(boundedScanFiles.rejected)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Accepted is multiplied by 31 and rejected is added, so swapping the two lists usually
        // changes the hash.
        return this.rejected.hashCode() + (this.accepted.hashCode() * 31);
    }

    public final String toString() {
        return "BoundedScanFiles(accepted=" + this.accepted + ", rejected=" + this.rejected + ")";
    }
}
