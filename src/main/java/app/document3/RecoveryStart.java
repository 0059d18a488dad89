/*
 * Start variant that records a generation number and the page index to restore, with equals,
 * hashCode and toString over both fields.
 */
package app.document3;

public final class RecoveryStart implements Start {
    public final long generation;
    public final int restoredPageIndex;

    public RecoveryStart(long j, int i) {
        this.generation = j;
        this.restoredPageIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryStart)) {
            return false;
        }
        RecoveryStart recovery = (RecoveryStart) obj;
        if (this.generation != recovery.generation) {
            return false;
        }
        if (this.restoredPageIndex != recovery.restoredPageIndex) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * Long.hashCode(generation) + restoredPageIndex.
     */
    public final int hashCode() {
        return (Long.hashCode(this.generation) * 31) + Integer.hashCode(this.restoredPageIndex);
    }

    /**
     * The text begins with Start( rather than the class name, for example Start(generation=3,
     * restoredPageIndex=0).
     */
    public final String toString() {
        long j = this.generation;
        int i = this.restoredPageIndex;
        return "Start(generation=" + j + ", restoredPageIndex=" + i + ")";
    }
}
