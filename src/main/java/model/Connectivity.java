/*
 * Immutable record of a topology, its seams and a sequential point count, compared, hashed and
 * printed from all three fields.
 */
package model;

import app.document2.ColorSpace2;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.List;

public final class Connectivity {
    public final ColorSpace2 topology;

    public final Object seams;

    public final int sequentialPoints;

    /**
     * The seams list is stored as given and kept as an Object, so later changes to that list show
     * through equals and hashCode.
     */
    public Connectivity(ColorSpace2 topology, List seams, int sequentialPoints) {
        this.topology = topology;
        this.seams = seams;
        this.sequentialPoints = sequentialPoints;
    }

    /**
     * Calls topology.equals and seams.equals directly, so both fields must be non-null for a
     * comparison to work.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof model.Connectivity) {
                model.Connectivity other = (model.Connectivity) object;
                if (this.topology.equals(other.topology) && this.seams.equals(other.seams) && this.sequentialPoints == other.sequentialPoints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The topology hash is scaled by 31 before the seams are combined in, and the sequentialPoints
     * hash is added last without a multiplier.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.sequentialPoints) + BuilderAppender.combineObject(this.topology.hashCode() * 31, 31, this.seams);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Connectivity(topology=");
        sb.append(this.topology);
        sb.append(", seams=");
        sb.append(this.seams);
        sb.append(", sequentialPoints=");
        return HashUtils.appendIntAndClose(this.sequentialPoints, ")", sb);
    }
}
