/*
 * Immutable triple of a name, a scope string and an XlsxCellRange, compared by identity because
 * equals is not overridden.
 */
package xlsx;

public final class NamedReference {
    public final String name;
    public final String scope;
    public final XlsxCellRange range;

    public NamedReference(String name, String scope, XlsxCellRange range) {
        this.name = name;
        this.scope = scope;
        this.range = range;
    }
}
