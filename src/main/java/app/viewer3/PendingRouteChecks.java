/*
 * Static predicates over a SaveReceipt that decide whether a save matches a destination, is
 * waiting for an unlock, or needs its source refreshed.
 */
package app.viewer3;

import app.document2.FileKind2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class PendingRouteChecks {
    public static final Regex FILE_NAME_PATTERN = new Regex("[A-Za-z0-9._-]+");
    public static final Regex SHA256_HASH_PATTERN = new Regex("[0-9a-f]{64}");

    public static final boolean matchesDestination(SaveReceipt receipt, String destinationKey, String hash, long size, String name, FileKind2 routeKind) {
        Intrinsics.checkNotNullParameter(receipt, "<this>");
        Intrinsics.checkNotNullParameter(destinationKey, "destinationKey");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(routeKind, "routeKind");
        // All five checks must hold; the kind is compared by reference, and the hash, name and
        // destination key with null-tolerant equality.
        return Intrinsics.areEqual(receipt.resultHash, hash) && receipt.resultSize == size && Intrinsics.areEqual(receipt.displayName, name) && receipt.kind == routeKind && Intrinsics.areEqual(receipt.destinationDestinationKey, destinationKey);
    }

    public static final boolean isAwaitingUnlock(SaveReceipt receipt, boolean unlocked, boolean readerStateMatches) {
        return receipt.phase == ProcessState.PENDING && !unlocked && readerStateMatches;
    }

    public static final boolean needsSourceRefresh(SaveReceipt receipt, String currentSourceUri, boolean sourceExists, boolean uriStillOpenable) {
        Intrinsics.checkNotNullParameter(currentSourceUri, "currentSourceUri");
        // Returns false whenever the source does not exist. Otherwise it returns true if the URI
        // can no longer be opened or differs from receipt.originalUri; for example, the same URI
        // that still opens gives false.
        return sourceExists && (!uriStillOpenable || !currentSourceUri.equals(receipt.originalUri));
    }
}
