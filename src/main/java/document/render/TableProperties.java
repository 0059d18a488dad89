/*
 * Document item holding an integer index and a label that is not null-checked, both read through
 * getters.
 */
package document.render;

public final class TableProperties extends DocumentItem {
    public final int index;
    public final String label;

    public TableProperties(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }
}
