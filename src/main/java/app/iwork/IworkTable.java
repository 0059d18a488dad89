/*
 * Holds one table as a sheet label, a name and rows of cell strings; toHtml and toText join the
 * sheet and name into a caption. equals, hashCode and toString cover all three fields.
 */
package app.iwork;

import java.util.ArrayList;
import java.util.List;

public final class IworkTable {
    /**
     * In toHtml, a sheet that le.k_2.c matches with a slide number written as text, such as "2",
     * places the table inside that slide.
     */
    public final String sheet;
    public final String name;
    public final List<List<String>> rows;

    /**
     * rows is stored as given, so later changes to the caller's list show through.
     */
    public IworkTable(String sheet, String name, ArrayList arrayList) {
        le.k_2.g(sheet, "sheet");
        le.k_2.g(name, "name");
        le.k_2.g(arrayList, "rows");
        this.sheet = sheet;
        this.name = name;
        this.rows = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkTable)) {
            return false;
        }
        IworkTable iworkTable = (IworkTable) obj;
        if (!le.k_2.c(this.sheet, iworkTable.sheet)) {
            return false;
        }
        return le.k_2.c(this.name, iworkTable.name) && le.k_2.c(this.rows, iworkTable.rows);
    }

    @Override
    public int hashCode() {
        return this.rows.hashCode() + (this.sheet.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IworkTable(sheet=");
        sb.append(this.sheet);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(")");
        return sb.toString();
    }
}
