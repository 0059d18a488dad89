/*
 * Immutable pair of a LinkedHashMap of completed results and a malformed flag, with value equality
 * and hashing over both fields, so two indexes built from the same entries and flag compare equal.
 */
package app.media4;

import java.util.LinkedHashMap;

public final class CompletedResultIndex {

    public final LinkedHashMap results;
    public final boolean malformed;

    public CompletedResultIndex(LinkedHashMap results, boolean malformed) {
        this.results = results;
        this.malformed = malformed;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletedResultIndex) {
                CompletedResultIndex index = (CompletedResultIndex)other;
                // Map equality compares entries only, not insertion order, so indexes holding the
                // same entries in a different order are still equal.
                if (!this.results.equals(index.results) || this.malformed != index.malformed) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: an empty map hashes to 0, so an empty index with malformed true hashes to 0*31
        // + 1231 = 1231.
        return Boolean.hashCode(this.malformed) + this.results.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CompletedResultIndex(results=");
        builder.append(this.results);
        builder.append(", malformed=");
        return builder.append(this.malformed).append(")").toString();
    }
}
