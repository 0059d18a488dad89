/*
 * Holds two raster points plus left, top, right and bottom bounds as an immutable value, with a
 * field-wise string form, hash and equality.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreSpan {
    public final RasterPoint a;

    public final RasterPoint b;

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public RestoreSpan(RasterPoint a, RasterPoint b, int left, int top, int right, int bottom) {
        this.a = a;
        this.b = b;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public java.lang.String toString() {
        java.lang.StringBuilder builder = new java.lang.StringBuilder("RestoreSpan(a=");

        builder = builder.append(this.a).append(", b=");

        RasterPoint pointB = this.b;
        builder = builder.append(pointB).append(", left=");

        builder = builder.append(this.left).append(", top=");

        builder = builder.append(this.top).append(", right=");

        builder = builder.append(this.right).append(", bottom=");

        return builder.append(this.bottom).append(")").toString();
    }

    /**
     * Combines a, b and the four bounds with the multiplier 31 in field order; a and b are
     * dereferenced, so both must be non-null.
     */
    public int hashCode() {
        int result = this.a.hashCode();

        int hashB = this.b.hashCode();

        result = (result * 31 + hashB) * 31 + Integer.hashCode(this.left);

        result = result * 31 + Integer.hashCode(this.top);

        result = result * 31 + Integer.hashCode(this.right);

        return result * 31 + Integer.hashCode(this.bottom);
    }

    /**
     * Walks nested comparisons inside the labelled block. Only when all six fields match does
     * break match jump past the block to return true.
     */
    public boolean equals(final java.lang.Object other) {
        match:
        {
            // The same object skips the block entirely and returns true.
            if (this != other) {
                if (!(other instanceof RestoreSpan)) {
                    return false;
                }

                RestoreSpan span = (RestoreSpan) other;
                if (Intrinsics.areEqual(this.a, span.a)) {
                    if (Intrinsics.areEqual(this.b, span.b)) {
                        if (this.left == span.left) {
                            if (this.top == span.top) {
                                if (this.right == span.right) {
                                    if (this.bottom == span.bottom) {
                                        break match;
                                    }
                                }

                                // Reached when right or bottom differs; the returns below handle,
                                // in turn, a differing top, a differing left, and a differing a or
                                // b.
                                return false;
                            }

                            return false;
                        }

                        return false;
                    }
                }

                return false;
            }
        }

        return true;
    }

}
