/*
 * Pairs a TableData with a list of row numbers as a value object whose equality, hashing and text
 * form all use both fields.
 */
package geo;

import app.document2.TableData;

import java.util.ArrayList;

public final class AttributeTable {
    public final TableData table;
    public final ArrayList rowNumbers;

    public AttributeTable(TableData table, ArrayList rowNumbers) {
        this.table = table;
        this.rowNumbers = rowNumbers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AttributeTable)) {
                return false;
            }
            AttributeTable geoAttributeTable = (AttributeTable) obj;
            // List equality depends on order, so rows [3, 1] and [1, 3] over the same table make
            // unequal instances.
            if (this.table.equals(geoAttributeTable.table) && this.rowNumbers.equals(geoAttributeTable.rowNumbers)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.table.hashCode();
        // The table hash is multiplied by 31 and the row list hash is added, covering the same two
        // fields that equals compares.
        return this.rowNumbers.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "GeoAttributeTable(table=" + this.table + ", rowNumbers=" + this.rowNumbers + ")";
    }
}
