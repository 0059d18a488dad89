/*
 * Enforces parse limits through three checks: a work counter, a metadata entry counter with a
 * depth check, and a memory estimate. Each check polls cancelCheck and throws
 * TrimRejectedException when its limit is exceeded.
 */
package app.document3;

import hwpx.DelegatingAction;

public final class ParseBudget {
    public int metadataCount;
    public long workUnits;
    public final ParseLimits limits;
    public final DelegatingAction cancelCheck;
    public final long fixedOverhead;

    public ParseBudget(ParseLimits limits, DelegatingAction cancelCheck, long fixedOverhead) {
        this.limits = limits;
        this.cancelCheck = cancelCheck;
        this.fixedOverhead = fixedOverhead;
    }

    public static void chargeWork(ParseBudget budget) {
        budget.cancelCheck.checkCancelled();
        long workUnits = budget.workUnits;
        // Written as a subtraction so the test cannot overflow. The call made when workUnits
        // already equals 16000000 throws.
        if (1L > 16000000L - workUnits) {
            throw new TrimRejectedException(TrimRejection.WorkLimit);
        }
        budget.workUnits = workUnits + 1L;
    }

    public final void checkMetadataSize(long allocation) {
        cancelCheck.checkCancelled();
        // Demand is allocation times 4, plus 16777216, plus fixedOverhead, and the exact
        // arithmetic throws ArithmeticException instead of wrapping. For allocation 1000 and
        // overhead 0, demand is 16781216.
        long demand = Math.addExact(Math.addExact(Math.multiplyExact(allocation, 4L), 16777216L), fixedOverhead);
        if (demand > limits.maxMemoryBytes) {
            throw new TrimRejectedException(TrimRejection.MetadataLimit);
        }
    }

    public final void checkEntry(int depth) {
        chargeWork(this);
        // The count is incremented before the depth test, so even a rejected call uses up an
        // entry, and the 20001st call fails.
        if (++metadataCount > 20000 || depth > 16) {
            throw new TrimRejectedException(TrimRejection.MetadataLimit);
        }
    }
}
