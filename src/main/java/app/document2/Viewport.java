/*
 * Immutable viewport size whose width and height must each lie in 1..32768, compared field by
 * field.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Viewport {
    public final int height;
    public final int width;

    public Viewport(int width, int height) {
        this.width = width;
        this.height = height;
        // Viewport(32768, 1) is accepted while Viewport(32769, 1) or Viewport(0, 5) throws
        // IllegalArgumentException.
        if (1 > width || width >= 32769 || 1 > height || height >= 32769) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Viewport)) {
            return false;
        }
        Viewport viewport = (Viewport) other;
        if (this.width != viewport.width) {
            return false;
        }
        return this.height == viewport.height;
    }

    @Override
    public final int hashCode() {
        // Width times 31 plus height; Viewport(2, 3) hashes to 65.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return HashUtil.formatIntPair(this.width, this.height, "Viewport(width=", ", height=", ")");
    }
}
