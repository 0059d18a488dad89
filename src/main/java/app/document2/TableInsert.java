/*
 * Immutable record of a table name and row id that returns the table name as its label and is
 * compared, hashed and printed by both fields.
 */
package app.document2;

public final class TableInsert implements Labelled {

    public final String table;
    public final long rowId;

    /**
     * Takes rowId first and table second, the reverse of the toString order.
     */
    public TableInsert(long rowId, String table) {

        le.k_2.g(table, "table");
        this.table = table;
        this.rowId = rowId;
    }

    @Override
    public String label() {
        return table;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TableInsert)) return false;
        TableInsert that = (TableInsert) other;
        return le.k_2.c(table, that.table) && rowId == that.rowId;
    }

    @Override
    public int hashCode() {
        int hash = table.hashCode();
        // For table t and rowId 5 the hash is 31*t.hashCode()+5, since Long.hashCode of a small
        // non-negative value is that value.
        hash = 31 * hash + Long.hashCode(rowId);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Insert(table=")
                .append(table)
                .append(", rowid=")
                .append(rowId)
                .append(")");
        return sb.toString();
    }
}
