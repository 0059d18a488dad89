/*
 * Value object holding a table's row count, column count and a state description. equals and
 * hashCode use all three fields, and toString prints them under a DocxTableSemanticsModel label.
 * The counts are stored without any range check, so zero or negative values are kept as given.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class TableSemantics {

    public final int rowCount;
    public final int columnCount;
    public final String stateDescription;

    public TableSemantics(int rowCount, int columnCount, String stateDescription) {
        Intrinsics.checkNotNullParameter(stateDescription, "stateDescription");
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.stateDescription = stateDescription;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableSemantics)) {
            return false;
        }
        TableSemantics tableSemantics = (TableSemantics) obj;
        // The counts are compared before the string, so a differing row or column count returns
        // false without comparing descriptions.
        if (this.rowCount != tableSemantics.rowCount) {
            return false;
        }
        if (this.columnCount != tableSemantics.columnCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateDescription, tableSemantics.stateDescription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with rowCount's hash times 31, folds in columnCount through HashUtil.mixInt with
        // multiplier 31, then adds the description's hash last.
        return this.stateDescription.hashCode() + HashUtil.mixInt(this.columnCount, Integer.hashCode(this.rowCount) * 31, 31);
    }

    public final String toString() {
        // The helper receives both counts and the labels up to stateDescription. The description
        // and the closing parenthesis are appended here.
        StringBuilder builder = HashCombiner.buildWithInts(this.rowCount, this.columnCount, "DocxTableSemanticsModel(rowCount=", ", columnCount=", ", stateDescription=");
        builder.append(this.stateDescription);
        builder.append(")");
        return builder.toString();
    }
}
