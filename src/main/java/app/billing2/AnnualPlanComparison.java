/*
 * Holds a monthly price string and a saving percentage to show beside an annual plan. Equality and
 * hashCode use both fields, and hashCode requires a non-null monthlyPrice.
 */
package app.billing2;

public final class AnnualPlanComparison {
    public final String monthlyPrice;
    public final int savingPercent;

    public AnnualPlanComparison(String monthlyPrice, int savingPercent) {
        this.monthlyPrice = monthlyPrice;
        this.savingPercent = savingPercent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnualPlanComparison)) {
            return false;
        }
        AnnualPlanComparison that = (AnnualPlanComparison) other;
        if (!ae.l_2.c(this.monthlyPrice, that.monthlyPrice)) {
            return false;
        }
        if (this.savingPercent != that.savingPercent) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a price with hash p and savingPercent 20 gives p*31 + 20.
        int result = this.monthlyPrice.hashCode();
        return (result * 31) + Integer.hashCode(this.savingPercent);
    }

    @Override
    public String toString() {
        return "AnnualPlanComparison(monthlyPrice=" + this.monthlyPrice + ", savingPercent=" + this.savingPercent + ")";
    }
}
