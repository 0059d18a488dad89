/*
 * Immutable value pairing a Shape with an integer placement given by left and bottom. Equality,
 * hashing and the text form cover all three fields, so two blits are equal only when they use
 * equal shapes at the same place.
 */
package djvu;

import java.util.Objects;

public final class Blit {
    public final Shape shape;
    public final int left;
    public final int bottom;

    public Blit(Shape shape, int left, int bottom) {
        this.shape = shape;
        this.left = left;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Blit)) {
            return false;
        }
        Blit blit = (Blit) o;
        if (!Objects.equals(shape, blit.shape)) {
            return false;
        }
        if (left != blit.left) {
            return false;
        }
        return bottom == blit.bottom;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (shape hash * 31 + left) * 31 + bottom, so shape hash 1, left 2
        // and bottom 3 give 1026. Needs a non-null shape.
        int result = shape.hashCode() * 31;
        result = (result + Integer.hashCode(left)) * 31;
        return Integer.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Blit(shape=").append(shape).append(", left=").append(left).append(", bottom=")
                .append(bottom).append(")").toString();
    }
}
