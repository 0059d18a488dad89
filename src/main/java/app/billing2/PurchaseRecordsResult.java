/*
 * Successful PurchaseOutcome carrying a list of purchase records; equality, hashing and the text
 * form all delegate to that list.
 */
package app.billing2;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseRecordsResult implements PurchaseOutcome {
    public final ArrayList records;

    public PurchaseRecordsResult(ArrayList list) {
        // Stores the caller's list as given.
        this.records = list;
    }

    public final List getRecords() {
        // Returns the stored list itself, so callers and this result share one ArrayList.
        return this.records;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PurchaseRecordsResult) {
            return this.records.equals(((PurchaseRecordsResult) obj).records);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.records.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(records=" + this.records + ")";
    }
}
