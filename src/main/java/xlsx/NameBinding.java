/*
 * Immutable pairing of a name with an XlsxCellRange.
 */
package xlsx;

public final class NameBinding {
    public final String name;
    public final XlsxCellRange range;

    public NameBinding(String name, XlsxCellRange range) {
        this.name = name;
        this.range = range;
    }
}
