/*
 * Plain holder tying a DOM Element to a row and column; it has no equality override.
 */
package xlsx;

import org.w3c.dom.Element;

public final class ElementLocation {

    public final int row;
    public final int column;
    public final Element element;

    public ElementLocation(final int row, final int column, final Element element) {
        this.row = row;
        this.column = column;
        this.element = element;
    }
}
