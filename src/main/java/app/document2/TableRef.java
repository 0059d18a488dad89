/*
 * Immutable pair of a Box3 and an int count, with value equality. toString prints it as
 * Table(box=…, count=…).
 */
package app.document2;

public final class TableRef {
    public final Box3 box;
    public final int count;

    public TableRef(Box3 box, int count) {
        this.box = box;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableRef)) {
            return false;
        }
        TableRef tableRef = (TableRef) obj;
        return le.k_2.c(this.box, tableRef.box) && this.count == tableRef.count;
    }

    public final int hashCode() {
        // box is dereferenced directly, so hashing expects a non-null box.
        return Integer.hashCode(this.count) + (this.box.hashCode() * 31);
    }

    public final String toString() {
        return "Table(box=" + this.box + ", count=" + this.count + ")";
    }
}
