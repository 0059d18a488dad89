/*
 * Static checks on a ViewerSaveReceipt: whether it records exactly a given destination, hash,
 * size, name and kind, whether a pending receipt may go ahead, and whether its source needs
 * refreshing. The class also holds two patterns, one for file names and one for SHA-256 hex.
 */
package app.viewer3;

import app.document2.FileKind2;

public abstract class RouteChecks {
    public static final kotlin.text.Regex fileNamePattern = new kotlin.text.Regex("[A-Za-z0-9._-]+");
    /**
     * The pattern allows only lowercase a to f, so an uppercase hex digest does not fit it.
     */
    public static final kotlin.text.Regex sha256Pattern = new kotlin.text.Regex("[0-9a-f]{64}");

    public static final boolean matchesEntry(ViewerSaveReceipt viewerSaveReceipt, String destinationKey, String hash, long size, String name, FileKind2 routeKind) {
        le.k_2.g(viewerSaveReceipt, "<this>");
        le.k_2.g(destinationKey, "destinationKey");
        le.k_2.g(hash, "hash");
        le.k_2.g(name, "name");
        le.k_2.g(routeKind, "routeKind");
        // All five values must be equal; a change to any one of them, even the size alone, makes
        // the receipt count as a different entry.
        return le.k_2.c(viewerSaveReceipt.resultHash, hash) && viewerSaveReceipt.resultSize == size && le.k_2.c(viewerSaveReceipt.displayName, name) && viewerSaveReceipt.kind == routeKind && le.k_2.c(viewerSaveReceipt.destinationDestinationKey, destinationKey);
    }

    public static final boolean isPendingReady(ViewerSaveReceipt viewerSaveReceipt, boolean blocked, boolean available) {
        // The result is true only in the PENDING phase, when not blocked and when available; any
        // other phase returns false whatever the flags are.
        return viewerSaveReceipt.phase == PendingState.PENDING && !blocked && available;
    }

    public static final boolean needsSourceRefresh(ViewerSaveReceipt viewerSaveReceipt, String currentSourceUri, boolean active, boolean sourceBound) {
        le.k_2.g(currentSourceUri, "currentSourceUri");
        // A refresh is considered only while active: then it is needed when the source is unbound
        // or when the current URI differs from originalUri. A null originalUri always counts as
        // different.
        return active && (!sourceBound || !currentSourceUri.equals(viewerSaveReceipt.originalUri));
    }
}
