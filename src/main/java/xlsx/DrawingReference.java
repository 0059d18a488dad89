/*
 * Immutable link from a cell address to a relationship id and a part kind, equal to another only
 * when all three fields match.
 */
package xlsx;

import concat.StringConcat;

public final class DrawingReference {
    public final CellAddress address;
    public final String relationshipId;
    public final PartKind kind;

    public DrawingReference(CellAddress address, String relationshipId, PartKind kind) {
        this.address = address;
        this.relationshipId = relationshipId;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawingReference)) {
            return false;
        }
        DrawingReference drawingReference = (DrawingReference) obj;
        if (!ae.l_2.c(this.address, drawingReference.address)) {
            return false;
        }
        if (!ae.l_2.c(this.relationshipId, drawingReference.relationshipId)) {
            return false;
        }
        if (this.kind != drawingReference.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The address hash (0 when null) is multiplied by 31, the relationship id is folded in
        // through StringConcat.hashStep, and the kind's hash is added last.
        int hash = StringConcat.hashStep((this.address == null ? 0 : this.address.hashCode()) * 31, this.relationshipId, 31);
        return this.kind.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text form uses the label XlsxDrawingReference, not the class name.
        StringBuilder builder = new StringBuilder("XlsxDrawingReference(address=");
        builder.append(this.address);
        builder.append(", relationshipId=");
        builder.append(this.relationshipId);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(")");
        return builder.toString();
    }
}
