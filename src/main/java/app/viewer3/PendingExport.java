/*
 * Describes an export waiting to be delivered: the destination uri as a string, the identity of
 * the generated copy and an associated handoff request, compared and hashed field by field.
 */
package app.viewer3;

import app.util.Intrinsics;

public final class PendingExport {

    public final String destinationUri;

    public final ViewerGeneratedCopyIdentity identity;

    public final ActionHandoffRequest request;

    public PendingExport(String str, ViewerGeneratedCopyIdentity viewerGeneratedCopyIdentity, ActionHandoffRequest actionHandoffRequest) {
        // destinationUri and identity must be non-null; the check fails construction otherwise.
        Intrinsics.checkNotNullParameter(str, "destinationUri");
        Intrinsics.checkNotNullParameter(viewerGeneratedCopyIdentity, "identity");
        this.destinationUri = str;
        this.identity = viewerGeneratedCopyIdentity;
        this.request = actionHandoffRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingExport)) {
            return false;
        }
        PendingExport pendingExport = (PendingExport) obj;
        return Intrinsics.areEqual(this.destinationUri, pendingExport.destinationUri) && Intrinsics.areEqual(this.identity, pendingExport.identity) && Intrinsics.areEqual(this.request, pendingExport.request);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode() + ((this.identity.hashCode() + (this.destinationUri.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Pending(destinationUri=" + this.destinationUri + ", identity=" + this.identity + ", request=" + this.request + ")";
    }
}
