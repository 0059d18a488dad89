/*
 * Holds three floats, left, right and bottom, with value equality and a hash built from the same
 * three fields.
 */
package app.docx;

import lf.HashMix;

public final class ProofingVisualInterval {
    public final float left;
    public final float right;
    public final float bottom;

    public ProofingVisualInterval(float f, float f2, float f3) {
        this.left = f;
        this.right = f2;
        this.bottom = f3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofingVisualInterval)) {
            return false;
        }
        ProofingVisualInterval proofingVisualInterval = (ProofingVisualInterval) obj;
        // Float.compare makes NaN equal to NaN and 0.0F unequal to -0.0F, unlike ==.
        return Float.compare(this.left, proofingVisualInterval.left) == 0 && Float.compare(this.right, proofingVisualInterval.right) == 0 && Float.compare(this.bottom, proofingVisualInterval.bottom) == 0;
    }

    public final int hashCode() {
        // Left's hash times 31 and right go into HashMix.mix2 with 31, and bottom's hash is added
        // to the result.
        return Float.hashCode(this.bottom) + HashMix.mix2(this.right, Float.hashCode(this.left) * 31, 31);
    }

    public final String toString() {
        float f = this.left;
        float f2 = this.right;
        return "DocxProofingVisualInterval(left=" + f + ", right=" + f2 + ", bottom=" + this.bottom + ")";
    }
}
