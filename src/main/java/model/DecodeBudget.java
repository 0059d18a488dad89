/*
 * Tracks cumulative storage and work spent while decoding and fails the check once either passes
 * its cap.
 */
package model;

import checks.Assertions;

public final class DecodeBudget {
    public long storageUsed;

    public long workUsed;

    /**
     * The amount is added before the check, so a failing call still leaves the counter above
     * 16,000,000; the long counter avoids int overflow.
     */
    public final void consumeStorage(int value) {
        Assertions.check("Draco decoded storage limit exceeded.",
            (storageUsed += (long) value) <= 16_000_000);
    }

    public final void consumeWork(int units) {
        Assertions.check("Draco work limit exceeded.",
            (workUsed += (long) units) <= 100_000_000);
    }
}
