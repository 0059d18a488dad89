/*
 * Value holder pairing a monthly price string with a whole-number saving percent, with value
 * equality over both fields and a readable string form.
 */
package billing2;

import geom.Intrinsics;

public final class AnnualPlanComparison {
    public final String monthlyPrice;
    public final int savingPercent;

    public AnnualPlanComparison(String monthlyPrice, int savingPercent) {
        this.monthlyPrice = monthlyPrice;
        this.savingPercent = savingPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnualPlanComparison)) {
            return false;
        }
        AnnualPlanComparison that = (AnnualPlanComparison) obj;
        return Intrinsics.areEqual(this.monthlyPrice, that.monthlyPrice)
                && this.savingPercent == that.savingPercent;
    }

    @Override
    public final int hashCode() {
        // monthlyPrice is dereferenced here, so it must be non-null for hashing even though equals
        // tolerates null through areEqual; the price hash is scaled by 31 before the percent is
        // added.
        int hash = this.monthlyPrice.hashCode() * 31;
        return Integer.hashCode(this.savingPercent) + hash;
    }

    @Override
    public final String toString() {
        // The int goes first in the argument list, ahead of the label pieces it is placed between.
        return Helpers.formatWithInt(this.savingPercent, "AnnualPlanComparison(monthlyPrice=", this.monthlyPrice, ", savingPercent=", ")");
    }
}
