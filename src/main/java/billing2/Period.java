/*
 * Immutable value pairing a count with a PlanPeriod unit. Two instances are equal when both count
 * and unit match, and hashCode and toString use the same two fields.
 */
package billing2;

public final class Period {
    public final int count;
    public final PlanPeriod unit;

    public Period(int count, PlanPeriod unit) {
        this.count = count;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Period)) {
            return false;
        }
        Period period = (Period) obj;
        if (this.count != period.count) {
            return false;
        }
        return this.unit == period.unit;
    }

    @Override
    public final int hashCode() {
        // Weights count by 31 and adds the unit's hash, so equal periods give equal hashes.
        return this.unit.hashCode() + Integer.hashCode(this.count) * 31;
    }

    @Override
    public final String toString() {
        return "Period(count=" + this.count + ", unit=" + this.unit + ")";
    }
}
