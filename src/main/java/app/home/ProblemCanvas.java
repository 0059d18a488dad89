/*
 * PixelLimit value that wraps one ImageSizeError. Equality compares the wrapped problem by
 * reference, the hash comes from the problem, and toString prints it under the label Canvas.
 */
package app.home;

import app.viewer.ImageSizeError;

public final class ProblemCanvas implements PixelLimit {
    public final ImageSizeError problem;

    public ProblemCanvas(ImageSizeError problem) {
        this.problem = problem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProblemCanvas)) {
            return false;
        }
        ProblemCanvas other = (ProblemCanvas) obj;
        // Uses ==, so two instances are equal only when they hold the same problem instance.
        return problem == other.problem;
    }

    @Override
    public final int hashCode() {
        return problem.hashCode();
    }

    @Override
    public final String toString() {
        return "Canvas(problem=" + problem + ")";
    }
}
