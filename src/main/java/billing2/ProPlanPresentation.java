/*
 * Immutable value describing how one ProPlan is priced for display: the recurring price text and
 * period, an optional trial period, an optional introductory price with its period and cycle
 * count, and optional raw price micros with a currency code. equals, hashCode and toString cover
 * all nine fields, so two presentations are equal only when every field matches.
 */
package billing2;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class ProPlanPresentation {
    public final ProPlan plan;
    public final String recurringPrice;
    public final Period recurringPeriod;
    public final Period trial;
    public final String introPrice;
    public final Period introPeriod;
    public final int introCycles;
    /**
     * Price in micros, 1,000,000 per currency unit, so 4.99 is stored as 4,990,000; it is read
     * together with priceCurrencyCode.
     */
    public final Long recurringPriceMicros;
    public final String priceCurrencyCode;

    public ProPlanPresentation(ProPlan plan, String recurringPrice, Period recurringPeriod, Period trial, String introPrice, Period introPeriod, int introCycles, Long recurringPriceMicros, String priceCurrencyCode) {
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

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProPlanPresentation)) {
            return false;
        }
        ProPlanPresentation proPlanPresentation = (ProPlanPresentation) object;
        // plan is compared with ==, so equal plans must be the same instance; the other object
        // fields go through le.k_2.c, and introCycles is compared as an int.
        return this.plan == proPlanPresentation.plan && le.k_2.c(this.recurringPrice, proPlanPresentation.recurringPrice) && le.k_2.c(this.recurringPeriod, proPlanPresentation.recurringPeriod) && le.k_2.c(this.trial, proPlanPresentation.trial) && le.k_2.c(this.introPrice, proPlanPresentation.introPrice) && le.k_2.c(this.introPeriod, proPlanPresentation.introPeriod) && this.introCycles == proPlanPresentation.introCycles && le.k_2.c(this.recurringPriceMicros, proPlanPresentation.recurringPriceMicros) && le.k_2.c(this.priceCurrencyCode, proPlanPresentation.priceCurrencyCode);
    }

    public int hashCode() {
        // Folds the fields in declaration order with the usual multiplier 31. plan and
        // recurringPeriod are dereferenced directly, so a null there throws, while a null trial,
        // introPrice, introPeriod, recurringPriceMicros or priceCurrencyCode adds 0.
        int c = HashUtils.hashString(this.plan.hashCode() * 31, 31, this.recurringPrice);
        int hashCode = (this.recurringPeriod.hashCode() + c) * 31;
        Period period = this.trial;
        int hashCode1 = (hashCode + (period == null ? 0 : period.hashCode())) * 31;
        String str = this.introPrice;
        int hashCode2 = (hashCode1 + (str == null ? 0 : str.hashCode())) * 31;
        Period period2 = this.introPeriod;
        int hashCode3 = HashUtil.hashInt(this.introCycles, (hashCode2 + (period2 == null ? 0 : period2.hashCode())) * 31, 31);
        Long l = this.recurringPriceMicros;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.priceCurrencyCode;
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "ProPlanPresentation(plan=" + this.plan + ", recurringPrice=" + this.recurringPrice + ", recurringPeriod=" + this.recurringPeriod + ", trial=" + this.trial + ", introPrice=" + this.introPrice + ", introPeriod=" + this.introPeriod + ", introCycles=" + this.introCycles + ", recurringPriceMicros=" + this.recurringPriceMicros + ", priceCurrencyCode=" + this.priceCurrencyCode + ")";
    }
}
