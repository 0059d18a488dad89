/*
 * Immutable start record pairing a long generation with a restored page index, with field-based
 * toString, hashCode and equals.
 */
package app.document2;

public final class StartState implements Marker22 {
    public final long generation;
    public final int restoredPageIndex;

    public StartState(long generation, int restoredPageIndex) {
        this.generation = generation;
        this.restoredPageIndex = restoredPageIndex;
    }

    @Override
    public String toString() {
        return "Start(generation=" + this.generation + ", restoredPageIndex=" + this.restoredPageIndex + ")";
    }

    @Override
    public int hashCode() {
        // For example, generation 1 and restoredPageIndex 2 give Long.hashCode(1) = 1, then 1 * 31
        // + 2 = 33.
        int result = Long.hashCode(this.generation);
        return result * 31 + Integer.hashCode(this.restoredPageIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StartState)) {
            return false;
        } else {
            StartState s = (StartState) other;
            if (this.generation != s.generation) {
                return false;
            } else {
                return this.restoredPageIndex == s.restoredPageIndex;
            }
        }
    }
}
