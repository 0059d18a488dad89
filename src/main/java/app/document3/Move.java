/*
 * Immutable pair of x and y offsets implementing Placeholder, with equality, hashing and text
 * derived from dx and dy only.
 */
package app.document3;

import viewer4.ViewerUtils;
import format.Strings;

public final class Move implements Placeholder {

    public final double dx;

    public final double dy;

    public Move(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Move)) {
            return false;
        } else {
            Move that = (Move) other;
            // Double.compare makes NaN offsets equal to each other and separates 0.0 from -0.0.
            if (Double.compare(this.dx, that.dx) != 0) {
                return false;
            } else if (Double.compare(this.dy, that.dy) != 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(this.dx);
        // For example, dx 0.0 and dy 0.0 hash to 31 * 0 + 0 = 0.
        return ((hash * 31) + Double.hashCode(this.dy));
    }

    @Override
    public final String toString() {
        return ViewerUtils.finish(Strings.builderWith(this.dx, "Move(dx=", ", dy="), this.dy, ")");
    }
}
