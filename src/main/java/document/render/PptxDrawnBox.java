/*
 * Immutable box of four long values (x, y, width and height) with getters and value-based
 * equality, hashing and string form.
 */
package document.render;

public final class PptxDrawnBox {
    public final long x;
    public final long y;
    public final long width;
    public final long height;

    public PptxDrawnBox(long x, long y, long width, long height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final long getHeight() {
        return this.height;
    }

    public final long getWidth() {
        return this.width;
    }

    public final long getX() {
        return this.x;
    }

    public final long getY() {
        return this.y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxDrawnBox)) {
            return false;
        }
        PptxDrawnBox pptxDrawnBox = (PptxDrawnBox) other;
        // All four values must match exactly, so two boxes that differ by one unit in any field
        // are unequal.
        return this.x == pptxDrawnBox.x && this.y == pptxDrawnBox.y && this.width == pptxDrawnBox.width && this.height == pptxDrawnBox.height;
    }

    @Override
    public final int hashCode() {
        int hash = k5.e_2.f(k5.e_2.f(Long.hashCode(this.x) * 31, 31, this.y), 31, this.width);
        // The height is added last to the running hash built from x, y and width.
        return Long.hashCode(this.height) + hash;
    }

    @Override
    public final String toString() {
        return "PptxDrawnBox(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
