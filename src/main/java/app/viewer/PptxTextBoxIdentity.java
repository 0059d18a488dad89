/*
 * A value key for a presentation text box, made of an optional shape id and a fallback order.
 * equals and hashCode both use the two fields, so boxes without a shape id are told apart only by
 * their order.
 */
package app.viewer;

import geom.Intrinsics;

public final class PptxTextBoxIdentity {
    public final Integer shapeId;

    public final int fallbackOrder;

    public PptxTextBoxIdentity(int i, Integer num) {
        this.shapeId = num;
        this.fallbackOrder = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxTextBoxIdentity)) {
            return false;
        }
        PptxTextBoxIdentity pptxTextBoxIdentity = (PptxTextBoxIdentity) obj;
        // Intrinsics.c compares the shape ids so that two null ids count as equal.
        if (!Intrinsics.c(this.shapeId, pptxTextBoxIdentity.shapeId)) {
            return false;
        }
        return this.fallbackOrder == pptxTextBoxIdentity.fallbackOrder;
    }

    @Override
    public final int hashCode() {
        Integer num = this.shapeId;
        // The hash is the shape hash times 31 plus the order, with 0 for a null id; for example,
        // shapeId 5 and order 2 give 5 × 31 + 2 = 157.
        return Integer.hashCode(this.fallbackOrder) + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PptxTextBoxIdentity(shapeId=" + this.shapeId + ", fallbackOrder=" + this.fallbackOrder + ")";
    }
}
