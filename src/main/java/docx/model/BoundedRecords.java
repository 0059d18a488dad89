/*
 * Holds a list of records together with a flag telling whether the list was cut short, as an
 * immutable value whose equality and hashing use both fields.
 */
package docx.model;

import java.util.List;

public final class BoundedRecords {

    public final Object records;
    public final boolean truncated;

    public BoundedRecords(List records, boolean truncated) {
        this.records = records;
        this.truncated = truncated;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BoundedRecords) && this.records.equals(((BoundedRecords) obj).records) && this.truncated == ((BoundedRecords) obj).truncated;
        }
        return true;
    }

    public int hashCode() {
        // Two instances that differ only in the flag get hashes 6 apart, because Boolean.hashCode
        // gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.truncated) + (this.records.hashCode() * 31);
    }

    public String toString() {
        return "BoundedRecords(records=" + this.records + ", truncated=" + this.truncated + ')';
    }
}
