/*
 * Immutable value describing a table by its row count, column count and a non-null state
 * description, with equality, hashing and text over all three fields.
 */
package app.docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class DocxTableSemanticsModel {
    public final int rowCount;
    public final int columnCount;
    public final String stateDescription;

    /**
     * The description sits between the two counts in the argument list, so i is the row count and
     * i2 the column count; swapping them at a call site silently transposes the table.
     */
    public DocxTableSemanticsModel(int i, String stateDescription, int i2) {
        ae.l_2.g(stateDescription, "stateDescription");
        this.rowCount = i;
        this.columnCount = i2;
        this.stateDescription = stateDescription;
    }

    /**
     * Compares the counts first and the description last; hashCode uses the same three fields, so
     * both must change together.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocxTableSemanticsModel)) {
            return false;
        }
        DocxTableSemanticsModel other = (DocxTableSemanticsModel) obj;
        if (this.rowCount != other.rowCount) {
            return false;
        }
        if (this.columnCount != other.columnCount) {
            return false;
        }
        return ae.l_2.c(this.stateDescription, other.stateDescription);
    }

    @Override
    public final int hashCode() {
        return this.stateDescription.hashCode() + StringUtils.combineHash(this.columnCount, Integer.hashCode(this.rowCount) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat2(StringHelper.buildIntPair(this.rowCount, this.columnCount, "DocxTableSemanticsModel(rowCount=", ", columnCount=", ", stateDescription="), this.stateDescription, ")");
    }
}
