/*
 * Immutable grid, tagged by Marker3, made of a list of rows and an environment string; equality
 * and hashing use both fields.
 */
package app.document2;

import java.util.List;

public final class Grid implements Marker3 {
    public final List rows;
    public final String environment;

    /**
     * The list is stored by reference, so later changes to it show through rows and change the
     * hash.
     */
    public Grid(List rows, String env) {
        this.rows = rows;
        this.environment = env;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Grid) {
                var that = (Grid)other;
                if (!le.k_2.c(this.rows, that.rows)) {
                    return false;
                }

                if (!le.k_2.c(this.environment, that.environment)) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so calling hashCode on a Grid built with a null
        // environment or null rows throws NullPointerException.
        return this.environment.hashCode() + this.rows.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Grid(rows=" + this.rows + ", environment=" + this.environment + ")";
    }
}
