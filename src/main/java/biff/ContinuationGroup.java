/*
 * Pairs the records of one logical record, as built by RecordStream.groupAt, with nextIndex, the
 * stream index just after the group where a caller resumes. Equality and hashing use the list
 * contents and nextIndex.
 */
package biff;

import java.util.List;

public final class ContinuationGroup {
    public final RecordList records;
    public final int nextIndex;

    public ContinuationGroup(RecordList records, int nextIndex) {
        this.records = records;
        this.nextIndex = nextIndex;
    }

    public final int getNextIndex() {
        return this.nextIndex;
    }

    /**
     * Returns the RecordList itself, typed as a plain List.
     */
    public final List getRecords() {
        return this.records;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.nextIndex) + (this.records.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContinuationGroup) {
                ContinuationGroup continuationGroup = (ContinuationGroup) obj;
                if (this.records.equals(continuationGroup.records) && this.nextIndex == continuationGroup.nextIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ContinuationGroup(records=" + this.records + ", nextIndex=" + this.nextIndex + ")";
    }
}
