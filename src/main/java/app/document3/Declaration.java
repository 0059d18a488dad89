/*
 * Holds a title, a list of rows and optional text, with field-wise equality and a hash built from
 * all three.
 */
package app.document3;

import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.List;

public final class Declaration {
    public final String title;
    public final List rows;
    public final String text;

    /**
     * The constructor takes text before rows, unlike the order of the fields.
     */
    public Declaration(String title, String text, List rows) {
        this.title = title;
        this.rows = rows;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Declaration)) return false;
        Declaration decl = (Declaration) other;
        if (!ae.l_2.c(this.title, decl.title)) return false;
        if (!ae.l_2.c(this.rows, decl.rows)) return false;
        return ae.l_2.c(this.text, decl.text);
    }

    @Override
    public int hashCode() {
        // title is hashed directly and must be non-null. The rows are folded in by
        // ValueHelpers.combineListHash after the title hash is multiplied by 31, and text adds 0
        // when null.
        int result = this.title.hashCode();
        result = ValueHelpers.combineListHash(result * 31, 31, this.rows);
        return result + (this.text == null ? 0 : this.text.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = ValueHelpers.newBuilderWithList("Declaration(title=", this.title, ", rows=", this.rows, ", text=");
        return StringUtils.appendAndBuild(sb, this.text, ")");
    }
}
