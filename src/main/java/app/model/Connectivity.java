/*
 * Immutable value bundling a ValueHolder topology, a seams list and a sequentialPoints count, with
 * equality, hashing and a readable toString covering all three.
 */
package app.model;

import app.formula.ValueHolder;
import database.ValueHelpers;
import java.util.List;
import text.StringConcat;

public final class Connectivity {
    public final ValueHolder topology;
    /**
     * Declared as Object even though the constructor accepts only a List, so equality follows the
     * equals of the stored list.
     */
    public final Object seams;
    public final int sequentialPoints;
    public Connectivity(ValueHolder topology, List seams, int sequentialPoints) {
        this.topology = topology;
        this.seams = seams;
        this.sequentialPoints = sequentialPoints;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof Connectivity) {
            Connectivity connectivity = (Connectivity)o;
            return this.topology.equals(connectivity.topology) &&
                    this.seams.equals(connectivity.seams) &&
                    this.sequentialPoints == connectivity.sequentialPoints;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from topology's hash times 31, folds in seams through ValueHelpers and
        // then adds sequentialPoints. topology and seams are dereferenced directly here and in
        // equals, so both must be non-null.
        int h = ValueHelpers.combineObjectHash(this.topology.hashCode() * 31, 31, this.seams);
        return Integer.hashCode(this.sequentialPoints) + h;
    }

    @Override
    public final String toString() {
        return StringConcat.appendIntAndClose(new StringBuilder("Connectivity(topology=").append(this.topology).append(", seams=").append(this.seams)
                .append(", sequentialPoints="), this.sequentialPoints, ")");
    }
}
