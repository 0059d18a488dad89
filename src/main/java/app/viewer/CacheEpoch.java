/*
 * Immutable value grouping a source URI, a hash, a byte size, an artifact path, a stream session
 * id and four generation or tick counters. Two instances are equal only when all nine fields
 * match, and hashCode mixes the same nine fields. This makes the type usable as a map key or as a
 * snapshot to compare against.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class CacheEpoch {

    public final String sourceUri;

    public final String hash;

    public final long sizeBytes;

    public final String artifactPath;

    public final String streamSessionId;

    public final int rebindGeneration;

    public final long renderGeneration;

    public final int saveTick;

    public final int discardTick;

    /**
     * Only sourceUri and hash pass through le.k_2.g. artifactPath and streamSessionId are stored
     * as given, and hashCode treats a null streamSessionId as 0.
     */
    public CacheEpoch(String sourceUri, String hash, long sizeBytes, String artifactPath, String streamSessionId, int rebindGeneration, long renderGeneration, int saveTick, int discardTick) {
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(hash, "hash");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.artifactPath = artifactPath;
        this.streamSessionId = streamSessionId;
        this.rebindGeneration = rebindGeneration;
        this.renderGeneration = renderGeneration;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheEpoch)) {
            return false;
        }
        CacheEpoch cacheEpoch = (CacheEpoch) other;
        // All nine fields take part: the strings go through le.k_2.c and the numbers use ==.
        // Adding a field means updating this method, hashCode and toString together, so that equal
        // objects keep equal hash codes.
        return le.k_2.c(this.sourceUri, cacheEpoch.sourceUri) && le.k_2.c(this.hash, cacheEpoch.hash) && this.sizeBytes == cacheEpoch.sizeBytes && le.k_2.c(this.artifactPath, cacheEpoch.artifactPath) && le.k_2.c(this.streamSessionId, cacheEpoch.streamSessionId) && this.rebindGeneration == cacheEpoch.rebindGeneration && this.renderGeneration == cacheEpoch.renderGeneration && this.saveTick == cacheEpoch.saveTick && this.discardTick == cacheEpoch.discardTick;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, starting from sourceUri.
        // streamSessionId contributes 0 when null, and the hash of discardTick is added last.
        int iHashCode = this.sourceUri.hashCode();
        int iCombineString = HashUtils.combineString(HashCombiner.combineLong(HashUtils.combineString(iHashCode * 31, 31, this.hash), 31, this.sizeBytes), 31, this.artifactPath);
        String str = this.streamSessionId;
        return Integer.hashCode(this.discardTick) + HashUtil.combineInt(this.saveTick, HashCombiner.combineLong(HashUtil.combineInt(this.rebindGeneration, (iCombineString + (str == null ? 0 : str.hashCode())) * 31, 31), 31, this.renderGeneration), 31);
    }

    @Override
    public final String toString() {
        // The printed label is VirtualTextSelectionAuthorityEpoch, not the class name, so search
        // logs under that label.
        StringBuilder sbStartBuilder = HashUtils.startBuilder("VirtualTextSelectionAuthorityEpoch(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        sbStartBuilder.append(this.sizeBytes);
        sbStartBuilder.append(", artifactPath=");
        sbStartBuilder.append(this.artifactPath);
        sbStartBuilder.append(", streamSessionId=");
        sbStartBuilder.append(this.streamSessionId);
        sbStartBuilder.append(", rebindGeneration=");
        sbStartBuilder.append(this.rebindGeneration);
        sbStartBuilder.append(", renderGeneration=");
        sbStartBuilder.append(this.renderGeneration);
        sbStartBuilder.append(", saveTick=");
        sbStartBuilder.append(this.saveTick);
        sbStartBuilder.append(", discardTick=");
        sbStartBuilder.append(this.discardTick);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
