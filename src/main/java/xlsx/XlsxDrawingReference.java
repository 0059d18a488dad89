/*
 * Immutable link from an optional cell address to a relationship id and a chart part kind, with
 * value equality over all three.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

public final class XlsxDrawingReference {
    /**
     * The address may be null; equals and hashCode both handle that.
     */
    public final CellAddress address;
    public final String relationshipId;
    public final ChartPartKind kind;

    public XlsxDrawingReference(CellAddress address, String relationshipId, ChartPartKind kind) {
        this.address = address;
        this.relationshipId = relationshipId;
        this.kind = kind;
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof XlsxDrawingReference)) {
            return false;
        } else {
            XlsxDrawingReference other = (XlsxDrawingReference)o;
            if(!Intrinsics.areEqual(this.address, other.address)) {
                return false;
            } else if(!Intrinsics.areEqual(this.relationshipId, other.relationshipId)) {
                return false;
            } else {
                // Enum values are singletons, so == is a full comparison.
                return this.kind == other.kind;
            }
        }
    }

    public final int hashCode() {
        CellAddress address = this.address;
        int addressHash;
        if(address == null) {
            addressHash = 0;
        } else {
            addressHash = address.hashCode();
        }

        // The relationship id and the kind must be non-null, because their hashes are taken
        // directly.
        int relationshipHash = this.relationshipId.hashCode();
        int kindHash = this.kind.hashCode();
        // The result is (addressHash * 31 + relationshipHash) * 31 + kindHash, the same ordering
        // as a chained 31-multiplier hash.
        return kindHash + (addressHash * 31 + relationshipHash) * 31;
    }

    public final String toString() {
        CellAddress address = this.address;
        String relationshipId = this.relationshipId;
        ChartPartKind kind = this.kind;
        return "XlsxDrawingReference(address=" + address + ", relationshipId=" + relationshipId + ", kind=" + kind + ")";
    }
}
