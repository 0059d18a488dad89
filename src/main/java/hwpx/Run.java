/*
 * Immutable value holding an end position, a level and an insertion-ordered property map. Equality
 * compares all three fields.
 */
package hwpx;

import java.util.LinkedHashMap;

public final class Run {

    public final int end;
    public final int level;
    public final LinkedHashMap props;

    public Run(int end, int level, LinkedHashMap props) {
        this.end = end;
        this.level = level;
        this.props = props;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identity short-circuits to true. Otherwise the other object must be a Run with equal
            // end, equal level and equal props.
            return (obj instanceof Run) && this.end == ((Run) obj).end && this.level == ((Run) obj).level && this.props.equals(((Run) obj).props);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes end, level and props into the hash, so runs that compare equal also hash alike.
        return this.props.hashCode() + a1.j_2.b(this.level, Integer.hashCode(this.end) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ic.d2_2.p(this.end, this.level, "Run(end=", ", level=", ", props=");
        sb.append(this.props);
        sb.append(")");
        return sb.toString();
    }
}
