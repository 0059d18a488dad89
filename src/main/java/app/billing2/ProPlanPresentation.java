/*
 * Immutable description of how a pro plan is priced for display: the plan, its recurring price
 * text and period, an optional trial, an optional intro offer of price, period and cycle count,
 * and an optional recurring price in micros with a currency code. Equality and hashCode cover all
 * nine fields in declaration order. hashCode dereferences plan, recurringPrice and
 * recurringPeriod, so these three must be non-null, while the other reference fields hash as 0
 * when null.
 */
package app.billing2;

public final class ProPlanPresentation {
    public final CellContentLambda plan;
    public final String recurringPrice;
    public final BillingPeriod recurringPeriod;
    public final BillingPeriod trial;
    public final String introPrice;
    public final BillingPeriod introPeriod;
    /**
     * A plain int, so unlike the boxed micros it always has a value.
     */
    public final int introCycles;
    public final Long recurringPriceMicros;
    public final String priceCurrencyCode;

    public ProPlanPresentation(CellContentLambda plan, String recurringPrice, BillingPeriod recurringPeriod, BillingPeriod trial, String introPrice, BillingPeriod introPeriod, int introCycles, Long recurringPriceMicros, String priceCurrencyCode) {
        this.plan = plan;
        this.recurringPrice = recurringPrice;
        this.recurringPeriod = recurringPeriod;
        this.trial = trial;
        this.introPrice = introPrice;
        this.introPeriod = introPeriod;
        this.introCycles = introCycles;
        this.recurringPriceMicros = recurringPriceMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    /**
     * plan is compared with != because CellContentLambda is an enum with one instance per
     * constant; introCycles is compared by value and the other references through ae.l_2.c.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProPlanPresentation)) {
            return false;
        }
        ProPlanPresentation that = (ProPlanPresentation) other;
        if (this.plan != that.plan) {
            return false;
        }
        if (!ae.l_2.c(this.recurringPrice, that.recurringPrice)) {
            return false;
        }
        if (!ae.l_2.c(this.recurringPeriod, that.recurringPeriod)) {
            return false;
        }
        if (!ae.l_2.c(this.trial, that.trial)) {
            return false;
        }
        if (!ae.l_2.c(this.introPrice, that.introPrice)) {
            return false;
        }
        if (!ae.l_2.c(this.introPeriod, that.introPeriod)) {
            return false;
        }
        if (this.introCycles != that.introCycles) {
            return false;
        }
        if (!ae.l_2.c(this.recurringPriceMicros, that.recurringPriceMicros)) {
            return false;
        }
        if (!ae.l_2.c(this.priceCurrencyCode, that.priceCurrencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with only the three required fields set and introCycles 0, the six optional
        // terms each add 0 before their *31, so the result is the hash of the first three fields
        // times 31 to the sixth power, with int overflow.
        int result = ((this.plan.hashCode() * 31) + this.recurringPrice.hashCode()) * 31;
        result = (result + this.recurringPeriod.hashCode()) * 31;
        result = (result + ((this.trial == null ? 0 : this.trial.hashCode()))) * 31;
        result = (result + ((this.introPrice == null ? 0 : this.introPrice.hashCode()))) * 31;
        result = (result + ((this.introPeriod == null ? 0 : this.introPeriod.hashCode()))) * 31;
        result = (result + Integer.hashCode(this.introCycles)) * 31;
        result = (result + ((this.recurringPriceMicros == null ? 0 : this.recurringPriceMicros.hashCode()))) * 31;
        return result + ((this.priceCurrencyCode == null ? 0 : this.priceCurrencyCode.hashCode()));
    }

    @Override
    public String toString() {
        return "ProPlanPresentation(plan=" + this.plan + ", recurringPrice=" + this.recurringPrice + ", recurringPeriod=" + this.recurringPeriod + ", trial=" + this.trial + ", introPrice=" + this.introPrice + ", introPeriod=" + this.introPeriod + ", introCycles=" + this.introCycles + ", recurringPriceMicros=" + this.recurringPriceMicros + ", priceCurrencyCode=" + this.priceCurrencyCode + ")";
    }
}
