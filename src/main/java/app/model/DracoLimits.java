/*
 * Keeps running totals of decoded storage and work. Each consume call adds first and then throws
 * once a total passes 16,000,000 bytes or 100,000,000 units, so the total stays above the limit
 * afterwards.
 */
package app.model;

import app.document.util.DocumentUtils;

public final class DracoLimits {
    public long storageUsed;
    public long workUsed;
    public final void consumeStorage(int bytes) {
        long j = this.storageUsed + bytes;
        this.storageUsed = j;
        DocumentUtils.require("Draco decoded storage limit exceeded.", j <= 16000000);
    }
    public final void consumeWork(int units) {
        long j = this.workUsed + units;
        this.workUsed = j;
        DocumentUtils.require("Draco work limit exceeded.", j <= 100000000L);
    }
}
