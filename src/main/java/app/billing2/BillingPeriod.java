/*
 * Value pairing a count with a PeriodUnit, with equality and hashing over both fields.
 */
package app.billing2;

public final class BillingPeriod {
    public final int count;
    public final PeriodUnit unit;

    public BillingPeriod(int i, PeriodUnit periodUnit) {
        this.count = i;
        this.unit = periodUnit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BillingPeriod) {
            BillingPeriod billingPeriod = (BillingPeriod) obj;
            return this.count == billingPeriod.count && this.unit == billingPeriod.unit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is the count's hash times 31 plus the unit's hash; for count 1 the count part is 31
        // before the unit hash is added.
        return this.unit.hashCode() + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "Period(count=" + this.count + ", unit=" + this.unit + ")";
    }
}
