/*
 * Pairs an accepted and a rejected ArrayList as one value, with content-based equals, hashCode and
 * toString.
 */
package app.scan2;

import java.util.ArrayList;

public final class BoundedScanFiles {
    public final ArrayList accepted;
    public final ArrayList rejected;

    public BoundedScanFiles(ArrayList accepted, ArrayList rejected) {
        this.accepted = accepted;
        this.rejected = rejected;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a
        // BoundedScanFiles whose two lists are each equal by ArrayList.equals; any other type, or
        // null, gives false.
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

    @Override
    public final int hashCode() {
        return this.rejected.hashCode() + (this.accepted.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoundedScanFiles(accepted=" + this.accepted + ", rejected=" + this.rejected + ")";
    }
}
