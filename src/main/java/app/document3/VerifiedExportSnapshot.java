/*
 * Immutable pair of an objects map and a decodedIndexBytes count, with value equality over both
 * fields. The map is compared through Intrinsics.areEqual and stored as passed to the constructor.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.Map;

public final class VerifiedExportSnapshot {
    public final Map objects;
    public final long decodedIndexBytes;

    public VerifiedExportSnapshot(Map map, long j) {
        this.objects = map;
        this.decodedIndexBytes = j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedExportSnapshot)) {
            return false;
        }
        VerifiedExportSnapshot verifiedExportSnapshot = (VerifiedExportSnapshot) obj;
        return Intrinsics.areEqual(this.objects, verifiedExportSnapshot.objects) && this.decodedIndexBytes == verifiedExportSnapshot.decodedIndexBytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.objects.hashCode() * 31;
        long j = this.decodedIndexBytes;
        // Uses the map's hash times 31 plus Long.hashCode of the count, matching the two fields
        // that equals compares.
        return Long.hashCode(j) + iHashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "VerifiedExportSnapshot(objects=" + this.objects + ", decodedIndexBytes=" + this.decodedIndexBytes + ")";
    }
}
