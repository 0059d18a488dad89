/*
 * Immutable pairing of a block element with its height, compared and hashed by value.
 */
package document.render;

public final class NoteLine {
    public final ElementBase block;
    public final float height;

    public NoteLine(ElementBase block, float height) {
        this.block = block;
        this.height = height;
    }

    public final ElementBase getBlock() {
        return block;
    }

    public final float getHeight() {
        return height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteLine)) {
            return false;
        }
        NoteLine line = (NoteLine) other;
        if (!le.k_2.c(block, line.block)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Float.hashCode used below.
        return Float.compare(height, line.height) == 0;
    }

    @Override
    public final int hashCode() {
        // block must be non-null, or hashing throws NullPointerException.
        int result = block.hashCode() * 31;
        return Float.hashCode(height) + result;
    }

    @Override
    public final String toString() {
        return "NoteLine(block=" + block + ", height=" + height + ")";
    }
}
