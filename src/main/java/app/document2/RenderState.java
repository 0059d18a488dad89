/*
 * Immutable pair of a Matrix3 and an optional UnsupportedFeature. copyWith derives a changed copy
 * from an existing state.
 */
package app.document2;

import geom.Intrinsics;

public final class RenderState {
    public final Matrix3 matrix;
    public final UnsupportedFeature unsafe;

    public RenderState(Matrix3 matrix, UnsupportedFeature unsafe) {
        this.matrix = matrix;
        this.unsafe = unsafe;
    }

    /**
     * Bit 1 of i keeps state.matrix in place of the matrix argument, and bit 2 keeps state.unsafe
     * in place of unsafe. For example, i = 2 with a new matrix m gives RenderState(m,
     * state.unsafe), and i = 3 copies both fields.
     */
    public static RenderState copyWith(
            RenderState state,
            Matrix3 matrix,
            UnsupportedFeature unsafe,
            int i
    ) {
        if ((i & 1) != 0) {
            matrix = state.matrix;
        }

        UnsupportedFeature unsafeVal = unsafe;
        if ((i & 2) != 0) {
            unsafeVal = state.unsafe;
        }

        return new RenderState(matrix, unsafeVal);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RenderState)) return false;
        RenderState that = (RenderState) o;
        return Intrinsics.areEqual(this.matrix, that.matrix)
                && this.unsafe == that.unsafe;
    }

    @Override
    public final int hashCode() {
        // A null unsafe adds 0 to matrix hash * 31.
        return (this.unsafe == null ? 0 : this.unsafe.hashCode())
                + (0 + this.matrix.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "State(matrix=" + this.matrix + ", unsafe=" + this.unsafe + ")";
    }

}
