/*
 * Records how far a task moves the four ResourceBudget counters, so that rollback can later
 * subtract the accumulated change from the shared budget.
 */
package xlsx;

/**
 * 작업 중 늘어난 카운터 변화량을 누적해 두었다가 되돌린다.
 */
public final class CounterDelta {
    public final ResourceBudget counters;
    public long entriesDelta;
    public long charsDelta;
    public long bytesDelta;
    public long metadataDelta;

    public CounterDelta(ResourceBudget counters) {
        this.counters = counters;
    }

    /**
     * Subtracts each accumulated delta; the deltas are not reset, so a second call subtracts them
     * again.
     */
    public final void rollback() {
        ResourceBudget resourceBudget = this.counters;
        resourceBudget.usedEntriesTotal -= this.entriesDelta;
        resourceBudget.usedCharsTotal -= this.charsDelta;
        resourceBudget.usedBytesTotal -= this.bytesDelta;
        resourceBudget.metadataItems -= this.metadataDelta;
    }

    /**
     * Snapshots the counters, runs the task and adds the differences in finally, so a task that
     * throws still has its partial growth recorded, and repeated calls accumulate; e.g.
     * usedCharsTotal going from 100 to 130 adds 30 to charsDelta.
     */
    public final void runAndMeasure(kotlin.jvm.functions.Function0 task) {
        ResourceBudget resourceBudget = this.counters;
        long entriesBefore = resourceBudget.usedEntriesTotal;
        long charsBefore = resourceBudget.usedCharsTotal;
        long bytesBefore = resourceBudget.usedBytesTotal;
        long metadataBefore = resourceBudget.metadataItems;
        try {
            task.invoke();
        } finally {
            this.entriesDelta += resourceBudget.usedEntriesTotal - entriesBefore;
            this.charsDelta += resourceBudget.usedCharsTotal - charsBefore;
            this.bytesDelta += resourceBudget.usedBytesTotal - bytesBefore;
            this.metadataDelta += resourceBudget.metadataItems - metadataBefore;
        }
    }
}
