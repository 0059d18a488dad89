/*
 * SyncResult carrying the list of records from a sync, with equality and hashing by that list.
 */
package billing2;

import java.util.ArrayList;
import java.util.List;

public final class SyncSuccess implements SyncResult {
    public final ArrayList records;

    public SyncSuccess(ArrayList records) {
        this.records = records;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public final List getRecords() {
        return this.records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SyncSuccess && this.records.equals(((SyncSuccess) obj).records);
    }

    @Override
    public final int hashCode() {
        return this.records.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is Success rather than the class name.
        return "Success(records=" + this.records + ")";
    }
}
