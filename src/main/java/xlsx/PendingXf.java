/*
 * Records one cell-format entry: a number-format id, optional fill, font and border ids, and
 * alignment, wrap, indent, rotation, shrink and lock settings. The ids are final, while the
 * alignment and flag fields stay mutable after construction. equals, hashCode and toString all
 * cover the same eleven fields.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;

/**
 * A cell format (`xf`) entry collected while reading the styles.
 */
public final class PendingXf {
    public final int numFmtId;

    /**
     * May be null, as may fontId and borderId; equals treats two nulls as equal and hashCode maps
     * null to 0.
     */
    public final Integer fillId;

    public final Integer fontId;

    public final Integer borderId;

    /**
     * The mutable fields take part in equals and hashCode, so changing one on an instance already
     * used as a hash key or set member makes it unfindable there.
     */
    public String horizontalAlignment;

    public String verticalAlignment;

    public boolean wrapText;

    public int indent;

    public int textRotation;

    public boolean shrinkToFit;

    public boolean locked;

    public PendingXf(int numFmtId, Integer fillId, Integer fontId, Integer borderId, String horizontalAlignment, String verticalAlignment, boolean wrapText, int indent, int textRotation, boolean shrinkToFit, boolean locked) {
        this.numFmtId = numFmtId;
        this.fillId = fillId;
        this.fontId = fontId;
        this.borderId = borderId;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.wrapText = wrapText;
        this.indent = indent;
        this.textRotation = textRotation;
        this.shrinkToFit = shrinkToFit;
        this.locked = locked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingXf)) return false;
        PendingXf pendingXf = (PendingXf) other;
        // Compares the primitive fields with != and the nullable ones with areEqual, which treats
        // two nulls as equal and otherwise uses equals.
        if (this.numFmtId != pendingXf.numFmtId) {
            return false;
        } else if (!Intrinsics.areEqual(this.fillId, pendingXf.fillId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.fontId, pendingXf.fontId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.borderId, pendingXf.borderId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.horizontalAlignment, pendingXf.horizontalAlignment)) {
            return false;
        } else if (!Intrinsics.areEqual(this.verticalAlignment, pendingXf.verticalAlignment)) {
            return false;
        } else if (this.wrapText != pendingXf.wrapText) {
            return false;
        } else if (this.indent != pendingXf.indent) {
            return false;
        } else if (this.textRotation != pendingXf.textRotation) {
            return false;
        } else if (this.shrinkToFit != pendingXf.shrinkToFit) {
            return false;
        } else if (this.locked != pendingXf.locked) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds all eleven fields in declaration order with multiplier 31, the same fields equals
        // compares, so equal entries always hash alike.
        int result = Integer.hashCode(this.numFmtId);
        result = result * 31 + (this.fillId == null ? 0 : this.fillId.hashCode());
        result = result * 31 + (this.fontId == null ? 0 : this.fontId.hashCode());
        result = result * 31 + (this.borderId == null ? 0 : this.borderId.hashCode());
        result = result * 31 + (this.horizontalAlignment == null ? 0 : this.horizontalAlignment.hashCode());
        result = result * 31 + (this.verticalAlignment != null ? this.verticalAlignment.hashCode() : 0);
        result = result * 31 + Boolean.hashCode(this.wrapText);
        result = result * 31 + Integer.hashCode(this.indent);
        result = result * 31 + Integer.hashCode(this.textRotation);
        result = result * 31 + Boolean.hashCode(this.shrinkToFit);
        return result * 31 + Boolean.hashCode(this.locked);
    }

    @Override
    public String toString() {
        return "PendingXf(numFmtId=" + this.numFmtId + ", fillId=" + this.fillId + ", fontId=" + this.fontId + ", borderId=" + this.borderId + ", horizontalAlignment=" + this.horizontalAlignment + ", verticalAlignment=" + this.verticalAlignment + ", wrapText=" + this.wrapText + ", indent=" + this.indent + ", textRotation=" + this.textRotation + ", shrinkToFit=" + this.shrinkToFit + ", locked=" + this.locked + ")";
    }
}
