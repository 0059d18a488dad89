/*
 * Measures how much an action changes four counters of a shared MemoryBudget and can later
 * subtract those changes back out. trackAction adds each counter's change to a running total, and
 * rollback removes the totals from the budget.
 */
package xlsx;

public final class MetricsTracker {
    public long fileBytes;
    public long readBytes;
    public long worksheets;
    public long sharedStrings;
    public final MemoryBudget stats;

    public MetricsTracker(MemoryBudget stats) {
        this.stats = stats;
    }

    /**
     * Changes are added in the finally block, so work done by an action that throws is still
     * counted and can be rolled back. fileBytes accumulates drawingBytes, readBytes accumulates
     * chartBytes, worksheets accumulates retainedBytes and sharedStrings accumulates
     * metadataItems.
     */
    public final void trackAction(kotlin.jvm.functions.Function0 action) {
        MemoryBudget memoryBudget = this.stats;
        long metadataItemsBefore = memoryBudget.metadataItems;
        long drawingBytesBefore = memoryBudget.drawingBytes;
        long chartBytesBefore = memoryBudget.chartBytes;
        long retainedBytesBefore = memoryBudget.retainedBytes;
        try {
            action.invoke();
        } finally {
            long previousFileBytes = this.fileBytes;
            this.fileBytes = (memoryBudget.drawingBytes - drawingBytesBefore) + previousFileBytes;
            long previousReadBytes = this.readBytes;
            this.readBytes = (memoryBudget.chartBytes - chartBytesBefore) + previousReadBytes;
            long previousWorksheets = this.worksheets;
            this.worksheets = (memoryBudget.retainedBytes - retainedBytesBefore) + previousWorksheets;
            long previousSharedStrings = this.sharedStrings;
            this.sharedStrings = (memoryBudget.metadataItems - metadataItemsBefore) + previousSharedStrings;
        }
    }

    /**
     * Totals are not reset, so each call subtracts them again; a tracked action that raised
     * drawingBytes by 500 lowers it by 500 per call.
     */
    public final void rollback() {
        MemoryBudget memoryBudget = this.stats;
        memoryBudget.drawingBytes -= this.fileBytes;
        memoryBudget.chartBytes -= this.readBytes;
        memoryBudget.retainedBytes -= this.worksheets;
        memoryBudget.metadataItems -= this.sharedStrings;
    }
}
