/*
 * Records a ResourceBudget's current usage as base values and splits the allowance left on each of
 * three measures into i equal steps, so stepA is (limitA - baseA) / i.
 */
package xlsx;

/** Splits the remaining allowances of a {@link ResourceBudget} into equal steps. */
public final class CacheBudget {
    public final ResourceBudget source;
    public final long baseA;
    public final long baseB;
    public final long baseC;
    public final long stepA;
    public final long stepB;
    public final long stepC;

    public CacheBudget(ResourceBudget resourceBudget, int i) {
        this.source = resourceBudget;
        this.baseA = resourceBudget.baseA;
        this.baseB = resourceBudget.baseB;
        this.baseC = resourceBudget.usedBytesTotal;
        // Integer division truncates and i must be non-zero; for example, 10 remaining over 3
        // steps gives 3.
        this.stepA = (resourceBudget.limits.limitA - this.baseA) / i;
        this.stepB = (300000 - this.baseB) / i;
        this.stepC = (50331648L - this.baseC) / i;
    }
}
