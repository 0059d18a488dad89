/*
 * Wraps an ImageDimensionError as a CreateImageProblem. Equality compares the wrapped error by
 * reference, and the hash code comes from that error.
 */
package app.ui5;

import app.viewer4.ImageDimensionError;

public final class CanvasError implements CreateImageProblem {
    public final ImageDimensionError problem;

    public CanvasError(final ImageDimensionError problem) {
        this.problem = problem;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CanvasError)) {
            return false;
        }
        final CanvasError canvasError = (CanvasError)o;
        // Identity comparison: two wrappers are equal only when they hold the very same error
        // instance, not merely equal ones.
        return this.problem == canvasError.problem;
    }

    @Override
    public final int hashCode() {
        return this.problem.hashCode();
    }

    @Override
    public final String toString() {
        return "Canvas(problem=" + this.problem + ')';
    }
}
