/*
 * An immutable value describing one run of rows: a count, a hidden flag, an optional row style
 * name, whether a cell is present, and an optional cell style name. Equality, hashing and the text
 * form are all built from these five fields.
 */
package odf;

import app.coroutine.jobs.HashUtil;
import builders.StringAppends;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class EmptyRowRun {

    public final int count;

    public final boolean hidden;

    public final String styleName;

    public final boolean hasCell;

    public final String cellStyleName;

    /**
     * The constructor's parameter order differs from the field order: both style names come before
     * the two booleans. Positional calls must therefore put hidden fourth and hasCell fifth.
     */
    public EmptyRowRun(int count, String styleName, String cellStyleName, boolean hidden, boolean hasCell) {
        this.count = count;
        this.hidden = hidden;
        this.styleName = styleName;
        this.hasCell = hasCell;
        this.cellStyleName = cellStyleName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyRowRun)) {
            return false;
        }
        EmptyRowRun emptyRowRun = (EmptyRowRun) obj;
        if (this.count != emptyRowRun.count) {
            return false;
        }
        if (this.hidden != emptyRowRun.hidden) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleName, emptyRowRun.styleName)) {
            return false;
        }
        if (this.hasCell != emptyRowRun.hasCell) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellStyleName, emptyRowRun.cellStyleName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = HashCombiner.combine(Integer.hashCode(this.count) * 31, 31, this.hidden);
        String style = this.styleName;
        int hashCode2 = HashCombiner.combine((hashCode + (style == null ? 0 : style.hashCode())) * 31, 31, this.hasCell);
        String cellStyle = this.cellStyleName;
        return hashCode2 + (cellStyle != null ? cellStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EmptyRowRun(count=");
        builder.append(this.count);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(", styleName=");
        // The style name is passed to the helper together with the hasCell label and flag, so the
        // fields appear in the same order that equals checks them.
        StringAppends.appendTextAndFlag(builder, this.styleName, ", hasCell=", this.hasCell, ", cellStyleName=");
        return HashUtil.appendAndFinish(builder, this.cellStyleName, ")");
    }
}
