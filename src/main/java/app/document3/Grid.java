/*
 * Immutable GridLike value holding a list of rows and an environment string, with equality, hash
 * and text based on both fields.
 */
package app.document3;

import app.util.Intrinsics;
import java.util.List;

public final class Grid implements GridLike {
    public final List rows;
    public final String environment;

    public Grid(List rows, String environment) {
        this.rows = rows;
        this.environment = environment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Grid)) return false;
        Grid otherGrid = (Grid) other;
        if (!Intrinsics.areEqual(rows, otherGrid.rows)) return false;
        if (!Intrinsics.areEqual(environment, otherGrid.environment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls methods on both fields directly, so rows and environment must be non-null
        // for hashing to work.
        int result = rows.hashCode();
        result = result * 31 + environment.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Grid(rows=" + rows + ", environment=" + environment + ")";
    }
}
