/*
 * Immutable result that holds cleaned text and the insertion-ordered set of strings removed from
 * it, compared by value.
 */
package app.document3;

import java.util.LinkedHashSet;

public final class CleanResult {
 public final String text;

    public final LinkedHashSet removed;

    public CleanResult(String text, LinkedHashSet<String> removed) {
        this.text = text;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CleanResult) {
                CleanResult result = (CleanResult) other;
                // LinkedHashSet equality follows Set rules and ignores order, so results whose
                // removed entries differ only in order are equal.
                if (this.text.equals(result.text) && this.removed.equals(result.removed)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so text and removed must be non-null for hashing and
        // equality.
        return this.text.hashCode() * 31 + this.removed.hashCode();
    }

    @Override
    public final String toString() {
        return "Cleaned(text=" + this.text + ", removed=" + this.removed + ")";
    }
}
