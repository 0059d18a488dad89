/*
 * Holds a destination URI string, a GeneratedCopyIdentity and a ViewerActionHandoffRequest as a
 * value whose equality, hash and text form use all three.
 */
package app.viewer3;

import geom.Intrinsics;

public final class PendingCopy {
    public final String destinationUri;
    public final GeneratedCopyIdentity identity;
    public final ViewerActionHandoffRequest request;

    /**
     * Only destinationUri and identity are checked for null; request is stored as given.
     */
    public PendingCopy(String destinationUri, GeneratedCopyIdentity identity, ViewerActionHandoffRequest viewerActionHandoffRequest) {
        Intrinsics.checkParameter(destinationUri, "destinationUri");
        Intrinsics.checkParameter(identity, "identity");
        this.destinationUri = destinationUri;
        this.identity = identity;
        this.request = viewerActionHandoffRequest;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCopy)) {
            return false;
        }
        PendingCopy pendingCopy = (PendingCopy) other;
        if (!Intrinsics.valuesEqual(this.destinationUri, pendingCopy.destinationUri)) {
            return false;
        }
        if (!Intrinsics.valuesEqual(this.identity, pendingCopy.identity)) {
            return false;
        }
        if (!Intrinsics.valuesEqual(this.request, pendingCopy.request)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the three hashes in field order with multiplier 31, wrapping on int overflow:
        // for hashes d, i and r the result is (d*31 + i)*31 + r, so d=1, i=2, r=3 gives 1026.
        return this.request.hashCode() + ((this.identity.hashCode() + (this.destinationUri.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Pending(destinationUri=" + this.destinationUri + ", identity=" + this.identity + ", request=" + this.request + ")";
    }
}
