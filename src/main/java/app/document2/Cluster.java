/*
 * Immutable value holding a text string and four float measurements. The toString, hashCode and
 * equals methods each walk the fields in the same order, from text through left, right and
 * advanceRight to size. The float fields are compared with Float.compare, so equality stays
 * consistent with the Float.hashCode values folded into hashCode.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class Cluster {
    public final String text;
    public final float left;
    public final float right;
    public final float advanceRight;
    public final float size;

    public Cluster(String text, float left, float right, float advanceRight, float size) {
        this.text = text;
        this.left = left;
        this.right = right;
        this.advanceRight = advanceRight;
        this.size = size;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Cluster(text=");
        sb.append(this.text);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", right=");
        HashUtil.appendFloats(sb, this.right, ", advanceRight=", this.advanceRight, ", size=");
        return strings.BuilderAppender.finishWithFloat(sb, this.size, ")");
    }

    @Override
    public int hashCode() {
        // text is dereferenced directly, so a Cluster built with null text throws
        // NullPointerException here. Each later field folds into the running result with
        // multiplier 31.
        int result = this.text.hashCode() * 31;
        result = HashCombiner.combineFloat(this.left, result, 31);
        result = HashCombiner.combineFloat(this.right, result, 31);
        result = HashCombiner.combineFloat(this.advanceRight, result, 31);
        // size is added last without a further multiply, closing the usual 31-based chain.
        return result + Float.hashCode(this.size);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Cluster)) {
            return false;
        } else {
            Cluster c = (Cluster) other;
            if (!le.k_2.c(this.text, c.text)) {
                return false;
            } else if (Float.compare(this.left, c.left) != 0) {
                return false;
            } else if (Float.compare(this.right, c.right) != 0) {
                return false;
            } else if (Float.compare(this.advanceRight, c.advanceRight) != 0) {
                return false;
            } else {
                return Float.compare(this.size, c.size) == 0;
            }
        }
    }
}
