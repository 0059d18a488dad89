/*
 * Pairs a list of paths with a limited flag, with equality and hashing over both.
 */
package app.docx;

import java.util.ArrayList;

public final class PreparedPaths {
    public final ArrayList paths;
    public final boolean limited;

    public PreparedPaths(ArrayList arrayList, boolean z) {
        this.paths = arrayList;
        this.limited = z;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreparedPaths) {
                PreparedPaths preparedPaths = (PreparedPaths) other;
                // ArrayList equality is element by element and in order, so the same paths in a
                // different order are not equal.
                if (this.paths.equals(preparedPaths.paths) && this.limited == preparedPaths.limited) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode adds 1231 for true or 1237 for false to 31 times the list hash.
        return Boolean.hashCode(this.limited) + (this.paths.hashCode() * 31);
    }

    public final String toString() {
        return "CadPreparedDisplay(paths=" + this.paths + ", limited=" + this.limited + ")";
    }
}
