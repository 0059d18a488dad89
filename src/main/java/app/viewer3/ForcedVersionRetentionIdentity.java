/*
 * Immutable identity of one retained version, made of the source URI, content hash, byte size and
 * staged path. `equals` compares all four fields, and `hashCode` mixes them in the same order.
 */
package app.viewer3;

import app.hashing.HashMix;
import app.strings.StringConcat;
import app.util.Intrinsics;
import database.ValueHelpers;

public final class ForcedVersionRetentionIdentity {

    public final String sourceUri;

    public final String contentHash;

    public final long sizeBytes;

    public final String stagedPath;

    /**
     * Takes `sizeBytes` first, ahead of the strings, unlike the field order, so callers must pass
     * arguments in this order. `sourceUri` and `contentHash` must be non-null; `stagedPath` is not
     * checked.
     */
    public ForcedVersionRetentionIdentity(long sizeBytes, String sourceUri, String contentHash, String stagedPath) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(contentHash, "contentHash");
        this.sourceUri = sourceUri;
        this.contentHash = contentHash;
        this.sizeBytes = sizeBytes;
        this.stagedPath = stagedPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForcedVersionRetentionIdentity)) {
            return false;
        }
        ForcedVersionRetentionIdentity forcedVersionRetentionIdentity = (ForcedVersionRetentionIdentity) other;
        // Strings are compared by value and size by `!=`; one mismatch in any field gives false.
        if (!Intrinsics.areEqual(this.sourceUri, forcedVersionRetentionIdentity.sourceUri) || !Intrinsics.areEqual(this.contentHash, forcedVersionRetentionIdentity.contentHash) || this.sizeBytes != forcedVersionRetentionIdentity.sizeBytes || !Intrinsics.areEqual(this.stagedPath, forcedVersionRetentionIdentity.stagedPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes source URI, hash and size with multiplier 31, then adds the staged path's hash
        // without a further multiply.
        int hash = HashMix.mixLong(StringConcat.mixHash(this.sourceUri.hashCode() * 31, this.contentHash, 31), 31, this.sizeBytes);
        return this.stagedPath.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.startBuilder("ForcedVersionRetentionIdentity(sourceUri=", this.sourceUri, ", contentHash=", this.contentHash, ", sizeBytes=");
        ValueHelpers.appendLong(this.sizeBytes, ", stagedPath=", this.stagedPath, builder);
        return builder.append(")").toString();
    }
}
