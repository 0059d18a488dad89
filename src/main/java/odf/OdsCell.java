/*
 * Describes one spreadsheet cell located by sheet name, row and column, together with rows and
 * columns counts, a DOM Element and an optional formula. All seven fields take part in equality,
 * hashing and the string form. Only sheet is checked for null at construction.
 */
package odf;

import app.util.Checks;
import org.w3c.dom.Element;

public final class OdsCell {

    public final String sheet;

    public final int row;

    public final int column;

    public final int rows;

    public final int columns;

    public final Element element;

    public final String formula;

    public OdsCell(String sheet, int row, int column, int rows, int columns, Element element, String formula) {
        super();
        // sheet is the only argument checked; element and formula may be passed as null, and none
        // of the four int values is range-checked.
        Checks.checkParameterNotNull(sheet, "sheet");
        this.sheet = sheet;
        this.row = row;
        this.column = column;
        this.rows = rows;
        this.columns = columns;
        this.element = element;
        this.formula = formula;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OdsCell) {
                if (!Checks.areEqual(this.sheet, ((OdsCell) obj).sheet)) return false;

                // The four int fields are compared before element and formula, so a mismatch in
                // position or span returns false without comparing the DOM node.
                if (this.row != ((OdsCell) obj).row) return false;

                if (this.column != ((OdsCell) obj).column) return false;

                if (this.rows != ((OdsCell) obj).rows) return false;

                if (this.columns != ((OdsCell) obj).columns) return false;

                if (!Checks.areEqual(this.element, ((OdsCell) obj).element)) return false;

                return Checks.areEqual(this.formula, ((OdsCell) obj).formula);
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.sheet.hashCode() * 31;
        result = (result + Integer.hashCode(this.row)) * 31;
        result = (result + Integer.hashCode(this.column)) * 31;
        result = (result + Integer.hashCode(this.rows)) * 31;
        result = (result + Integer.hashCode(this.columns)) * 31;
        // Unlike formula on the next line, element is dereferenced without a null check, so
        // hashing needs a non-null element.
        result = (result + this.element.hashCode()) * 31;
        // A null formula adds 0 to the hash.
        return result + (this.formula == null ? 0 : this.formula.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder("Cell(sheet=");
        buf.append(sheet);
        buf.append(", row=");
        buf.append(row);
        buf.append(", column=");
        buf.append(column);
        buf.append(", rows=");
        buf.append(rows);
        buf.append(", columns=");
        buf.append(columns);
        buf.append(", element=");
        buf.append(element);
        buf.append(", formula=");
        buf.append(formula);
        buf.append(")");
        return buf.toString();
    }
}
