/*
 * Holds one table, with its sheet label, its name and its rows of cell strings. toHtml places a
 * table inside a slide when its sheet matches that slide's number, and both render paths use sheet
 * and name as the table title.
 */
package iwork;

import concat.StringConcat;

import database.ValueHelpers;

import java.util.ArrayList;
import java.util.List;

public final class IworkTable {
    public final String sheet;
    public final String name;
    /**
     * A list of rows, each of which appendTable and toPlainText treat as a List of cell strings.
     */
    public final List rows;

    public IworkTable(String sheet, String name, ArrayList rows) {
        ae.l_2.g(sheet, "sheet");
        ae.l_2.g(name, "name");
        ae.l_2.g(rows, "rows");
        this.sheet = sheet;
        this.name = name;
        this.rows = rows;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IworkTable)) {
            return false;
        }
        IworkTable iworkTable = (IworkTable) obj;
        if (!ae.l_2.c(this.sheet, iworkTable.sheet)) {
            return false;
        }
        if (!ae.l_2.c(this.name, iworkTable.name)) {
            return false;
        }
        if (!ae.l_2.c(this.rows, iworkTable.rows)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The sheet hash is folded with name by 31, then the rows hash is added.
        return this.rows.hashCode() + StringConcat.hashString(this.sheet.hashCode() * 31, this.name, 31);
    }

    public final String toString() {
        return ValueHelpers.finishWith(")", StringConcat.builderOf("IworkTable(sheet=", this.sheet, ", name=", this.name, ", rows="), this.rows);
    }
}
