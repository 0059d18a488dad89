/*
 * Immutable value of two ints and a non-null string, with field-by-field equality, a matching hash
 * and a readable text form.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class LineEdit {
    public final int lineStart;
    public final int removeLen;
    public final String insert;

    public LineEdit(int lineStart, int removeLen, String insert) {
        // insert must be non-null, and hashCode relies on that.
        Intrinsics.checkNotNullParameter(insert, "insert");
        this.lineStart = lineStart;
        this.removeLen = removeLen;
        this.insert = insert;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LineEdit)) {
            return false;
        }
        LineEdit lineEdit = (LineEdit)object;
        // Compares the cheap int fields first and only then the strings.
        if (this.lineStart != lineEdit.lineStart) {
            return false;
        }
        if (this.removeLen != lineEdit.removeLen) {
            return false;
        }
        return Intrinsics.areEqual(this.insert, lineEdit.insert);
    }

    @Override
    public final int hashCode() {
        // Starts the hash from lineStart times 31, then folds in removeLen through
        // HashUtil.combineHash and adds the hash of insert, so equal edits hash equally.
        int result = Integer.hashCode(this.lineStart) * 31;
        int combined = HashUtil.combineHash(this.removeLen, result, 31);
        return this.insert.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The text form is assembled from the literal labels in field order, ending with insert
        // and a closing parenthesis.
        StringBuilder description = HashCombiner.describe(this.lineStart, this.removeLen, "LineEdit(lineStart=", ", removeLen=", ", insert=");
        return HashUtil.finishString2(description, this.insert, ")");
    }
}
