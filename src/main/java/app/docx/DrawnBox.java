/*
 * Immutable rectangle of long x, y, width and height values, with equality over all four numbers
 * plus hashing and a readable text form.
 */
package app.docx;

public final class DrawnBox {
    public final long height;
    public final long width;
    public final long x;
    public final long y;

    /**
     * Arguments come in the order x, y, width, height, which differs from the field declaration
     * order, so callers must not pass them in field order.
     */
    public DrawnBox(long j, long j2, long j3, long j4) {
        this.x = j;
        this.y = j2;
        this.width = j3;
        this.height = j4;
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
    public final boolean equals(Object obj) {
        // Identical references are equal at once; any other type, including null, is unequal
        // because instanceof fails on it.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawnBox)) {
            return false;
        }
        DrawnBox drawnBox = (DrawnBox) obj;
        return this.x == drawnBox.x && this.y == drawnBox.y && this.width == drawnBox.width && this.height == drawnBox.height;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.height) + lf.b_2.d(lf.b_2.d(Long.hashCode(this.x) * 31, 31, this.y), 31, this.width);
    }

    @Override
    public final String toString() {
        StringBuilder builder = q.w_2.m(this.x, "PptxDrawnBox(x=", ", y=");
        builder.append(this.y);
        q.w_2.q(this.width, ", width=", ", height=", builder);
        return a0.t_2.p(this.height, ")", builder);
    }
}
