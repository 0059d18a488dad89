/*
 * Immutable tally of one reconcile pass, held as six int counters: removed temporary entries,
 * removed corrupt manifests, removed orphan blobs, deferred entries, and the numbers of unique
 * blobs and unique contents verified. Two results are equal only when every counter matches.
 */
package app.document3;

import app.ripple.StringUtils;
import app.opener.StringHelper;

public final class ReconcileResult {
    public final int deferredEntries;
    public final int removedCorruptManifests;
    public final int removedOrphanBlobs;
    public final int removedTemporaryEntries;
    public final int uniqueBlobsVerified;
    public final int uniqueContentsVerified;

    /**
     * Argument order matches the order used in equals, hashCode and toString, so a positional call
     * reads in the same sequence as the printed form.
     */
    public ReconcileResult(int removedTemporaryEntries, int removedCorruptManifests, int removedOrphanBlobs, int deferredEntries, int uniqueBlobsVerified, int uniqueContentsVerified) {
        this.removedTemporaryEntries = removedTemporaryEntries;
        this.removedCorruptManifests = removedCorruptManifests;
        this.removedOrphanBlobs = removedOrphanBlobs;
        this.deferredEntries = deferredEntries;
        this.uniqueBlobsVerified = uniqueBlobsVerified;
        this.uniqueContentsVerified = uniqueContentsVerified;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconcileResult)) {
            return false;
        }
        ReconcileResult reconcileResult = (ReconcileResult) obj;
        return this.removedTemporaryEntries == reconcileResult.removedTemporaryEntries && this.removedCorruptManifests == reconcileResult.removedCorruptManifests && this.removedOrphanBlobs == reconcileResult.removedOrphanBlobs && this.deferredEntries == reconcileResult.deferredEntries && this.uniqueBlobsVerified == reconcileResult.uniqueBlobsVerified && this.uniqueContentsVerified == reconcileResult.uniqueContentsVerified;
    }

    public final int hashCode() {
        // Nested from the inside out: removedTemporaryEntries is scaled by 31 first, each
        // following counter up to uniqueBlobsVerified is folded in through hashIntScaled with
        // factor 31, and uniqueContentsVerified is added last without scaling.
        return Integer.hashCode(this.uniqueContentsVerified) + StringUtils.hashIntScaled(this.uniqueBlobsVerified, StringUtils.hashIntScaled(this.deferredEntries, StringUtils.hashIntScaled(this.removedOrphanBlobs, StringUtils.hashIntScaled(this.removedCorruptManifests, Integer.hashCode(this.removedTemporaryEntries) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Printed as ReconcileResult(name=value, ...), with each label matching its field name.
        StringBuilder sb = new StringBuilder("ReconcileResult(removedTemporaryEntries=");
        sb.append(this.removedTemporaryEntries);
        sb.append(", removedCorruptManifests=");
        sb.append(this.removedCorruptManifests);
        sb.append(", removedOrphanBlobs=");
        sb.append(this.removedOrphanBlobs);
        sb.append(", deferredEntries=");
        sb.append(this.deferredEntries);
        sb.append(", uniqueBlobsVerified=");
        return StringHelper.appendIntStringInt(sb, this.uniqueBlobsVerified, ", uniqueContentsVerified=", this.uniqueContentsVerified, ")");
    }
}
