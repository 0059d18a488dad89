/*
 * Value object for a spreadsheet copy or cut request: the source list, the rows, the selection, a
 * column count and a cut flag. equals, hashCode and toString cover all five fields.
 */
package app.viewer;

import java.util.List;

public final class SpreadsheetClipboardCopyRequest {
    public final List sourceOwner;
    public final List rows;
    public final SheetSelection selection;
    public final int columns;
    public final boolean cut;

    public SpreadsheetClipboardCopyRequest(List sourceOwner, List rows, SheetSelection selection, int columns, boolean cut) {
        // Only the two lists go through le.k_2.g. equals and hashCode call methods on selection
        // directly, so selection must be non-null for them.
        le.k_2.g(sourceOwner, "sourceOwner");
        le.k_2.g(rows, "rows");
        this.sourceOwner = sourceOwner;
        this.rows = rows;
        this.selection = selection;
        this.columns = columns;
        this.cut = cut;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise all five fields must match, with the
        // lists compared through le.k_2.c.
        if (this != obj) {
            if (obj instanceof SpreadsheetClipboardCopyRequest) {
                SpreadsheetClipboardCopyRequest other = (SpreadsheetClipboardCopyRequest) obj;
                if (le.k_2.c(this.sourceOwner, other.sourceOwner) && le.k_2.c(this.rows, other.rows) && this.selection.equals(other.selection) && this.columns == other.columns && this.cut == other.cut) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sourceOwner, rows, selection, columns and cut in that order with multiplier 31.
        // These are the same fields that equals compares.
        int m = strings.BuilderAppender.combineHash(this.sourceOwner.hashCode() * 31, 31, this.rows);
        return Boolean.hashCode(this.cut) + app.coroutine.jobs.HashUtil.mixInt(this.columns, (m + this.selection.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpreadsheetClipboardCopyRequest(sourceOwner=");
        sb.append(this.sourceOwner);
        sb.append(", rows=");
        sb.append(this.rows);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", cut=");
        return app.async.ConcurrentHelpers.appendBooleanAndString(")", sb, this.cut);
    }
}
