/*
 * Holds an immutable displacement (dx, dy) as a Marker25 value, with value equality, a hash that
 * combines both components and a labelled text form.
 */
package app.document2;

import shared.reader.HashCombiner;
import format.BoxFormatter;

public final class Move implements Marker25 {
    public final double dx;
    public final double dy;
    public Move(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Move)) {
            return false;
        }
        Move move = (Move) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, so moves that are
        // equal always hash alike.
        return Double.compare(this.dx, move.dx) == 0 && Double.compare(this.dy, move.dy) == 0;

    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.dy) + (Double.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        return BoxFormatter.e(HashCombiner.startFields(this.dx, "Move(dx=", ", dy="), this.dy, ")");
    }
}
