/*
 * Pairs a record list with a flag that records whether the list was cut short, as an immutable
 * value compared and hashed on both fields.
 */
package docx;

import java.util.List;

public final class BoundedRecords {
    /**
     * Declared as Object although the constructor accepts only a List. Equality therefore follows
     * List equality, so element order counts.
     */
    public final Object records;
    public final boolean truncated;

    public BoundedRecords(List records, boolean truncated) {
        this.records = records;
        this.truncated = truncated;
    }

    public String toString() {
        return "BoundedRecords(records=" + this.records + ", truncated=" + this.truncated + ')';
    }

    public int hashCode() {
        // Computed as the records hash times 31 plus the flag hash, so records must be non-null
        // here and in equals.
        return this.records.hashCode() * 31 + Boolean.hashCode(this.truncated);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundedRecords)) {
            return false;
        }
        BoundedRecords boundedRecords = (BoundedRecords)other;
        if (!this.records.equals(boundedRecords.records)) {
            return false;
        }
        return this.truncated == boundedRecords.truncated;
    }
}
