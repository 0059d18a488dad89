/*
 * Document item that carries one column index, fixed at construction and read through
 * getColumnIndex.
 */
package document.render;

public final class ColumnIndexHolder extends DocumentItem {
    public final int columnIndex;

    public ColumnIndexHolder(int i) {
        this.columnIndex = i;
    }

    public final int getColumnIndex() {
        return this.columnIndex;
    }
}
