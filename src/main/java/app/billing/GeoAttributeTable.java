/*
 * Immutable pairing of a TableData with a list of row numbers, with value equality, hashing and a
 * readable text form over both fields.
 */
package app.billing;

import java.util.ArrayList;

import app.document3.TableData;

public final class GeoAttributeTable {
    public final TableData table;
    public final ArrayList rowNumbers;

    public GeoAttributeTable(TableData tableData, ArrayList rowNumbers) {
        this.table = tableData;
        this.rowNumbers = rowNumbers;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoAttributeTable)) {
            return false;
        }
        GeoAttributeTable geoAttributeTable = (GeoAttributeTable) obj;
        // Instances are equal only when both the table and the row-number list are equal by their
        // own equals.
        return this.table.equals(geoAttributeTable.table) && this.rowNumbers.equals(geoAttributeTable.rowNumbers);
    }

    public final int hashCode() {
        // The table hash times 31 plus the list hash, so objects that are equal under equals hash
        // alike.
        return this.rowNumbers.hashCode() + (this.table.hashCode() * 31);
    }

    public final String toString() {
        return "GeoAttributeTable(table=" + this.table + ", rowNumbers=" + this.rowNumbers + ")";
    }
}
