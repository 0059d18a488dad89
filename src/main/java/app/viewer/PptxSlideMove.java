/*
 * Immutable value naming a slide part and the index it moves to. equals, hashCode and toString
 * cover both fields, so equal moves compare and hash alike.
 */
package app.viewer;

/**
 * Moves the slide part {@code part} to position {@code toIndex}.
 */
public final class PptxSlideMove {
    public final String part;
    public final int toIndex;

    public PptxSlideMove(String part, int toIndex) {
        // part is expected non-null; hashCode dereferences it directly.
        le.k_2.g(part, "part");
        this.part = part;
        this.toIndex = toIndex;
    }

    @Override
    public final String toString() {
        StringBuilder localValue = new StringBuilder();
        localValue.append("PptxSlideMove(part=");
        localValue.append(this.part);
        localValue.append(", toIndex=");
        localValue.append(this.toIndex);
        localValue.append(")");
        return localValue.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination: a part hash h and a toIndex of 3 give h * 31 + 3.
        int result = this.part.hashCode();
        int toIndexHash = Integer.hashCode(this.toIndex);
        result = (result * 31) + toIndexHash;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PptxSlideMove)) {
            return false;
        }
        PptxSlideMove localValue = (PptxSlideMove) object;
        if (!le.k_2.c(this.part, localValue.part)) {
            return false;
        }
        // A matching part is not enough; the target index must match too.
        if (this.toIndex != localValue.toIndex) {
            return false;
        }
        return true;
    }
}
