/*
 * Holds one edited cell: its table name, row id and column, plus the before and after values in
 * both buffered and display form. It also estimates, once at construction, how much memory the
 * record occupies. Equality, hashing and text output all work from the same seven constructor
 * inputs. The size estimate is derived from those inputs and is never compared. getTimeMillis
 * hands that estimate back.
 */
package app.viewer4;

import lf.HashMix;
import q.StringConcat;

public final class CellRecord implements TimestampSource {
    public final String table;
    public final long rowId;
    public final String column;
    public final SqliteEditValue beforeBuffered;
    public final SqliteEditValue afterBuffered;
    public final String beforeDisplay;
    public final String afterDisplay;
    /**
     * Fixed when the record is built; every field it is derived from is final, so it never goes
     * stale.
     */
    public final long sizeInBytes;
    
    public CellRecord(String table, long rowId, String column, SqliteEditValue beforeBuffered, SqliteEditValue afterBuffered, String beforeDisplay, String afterDisplay) {
        ae.l_2.g(table, "table");
        ae.l_2.g(column, "column");
        ae.l_2.g(beforeDisplay, "beforeDisplay");
        this.table = table;
        this.rowId = rowId;
        this.column = column;
        this.beforeBuffered = beforeBuffered;
        this.afterBuffered = afterBuffered;
        this.beforeDisplay = beforeDisplay;
        this.afterDisplay = afterDisplay;
        long textLength = (long) this.table.length() + this.column.length() + this.beforeDisplay.length() + this.afterDisplay.length();
        String beforeText;
        int beforeLength;
        // A missing beforeBuffered, or one whose text is null, counts as zero characters.
        // afterBuffered gets no such check and is read directly below, so it must not be null.
        if (this.beforeBuffered != null && (beforeText = this.beforeBuffered.text) != null) {
            beforeLength = beforeText.length();
        } else {
            beforeLength = 0;
        }
        long total = textLength + beforeLength;
        // Example: table "t", column "c", beforeDisplay "ab" and afterDisplay "xyz" give 7. A null
        // before text adds 0 and an after text of "hi" adds 2, so the estimate is 9 * 2 + 192 =
        // 210.
        String afterText = this.afterBuffered.text;
        // Estimated size: two bytes per character plus a fixed overhead
        this.sizeInBytes = (total + (afterText != null ? afterText.length() : 0)) * 2L + 192L;
    }

    @Override
    public final long getTimeMillis() {
        // Returns the byte estimate computed in the constructor, not a time value.
        return this.sizeInBytes;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false. rowId is
        // the only one compared with !=; the rest go through ae.l_2.c.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellRecord)) {
            return false;
        }
        CellRecord cellRecord = (CellRecord) other;
        if (!ae.l_2.c(this.table, cellRecord.table)) {
            return false;
        }
        if (this.rowId != cellRecord.rowId) {
            return false;
        }
        if (!ae.l_2.c(this.column, cellRecord.column)) {
            return false;
        }
        if (!ae.l_2.c(this.beforeBuffered, cellRecord.beforeBuffered)) {
            return false;
        }
        if (!ae.l_2.c(this.afterBuffered, cellRecord.afterBuffered)) {
            return false;
        }
        if (!ae.l_2.c(this.beforeDisplay, cellRecord.beforeDisplay)) {
            return false;
        }
        return ae.l_2.c(this.afterDisplay, cellRecord.afterDisplay);
    }

    @Override
    public final int hashCode() {
        // Folds every field into one int, multiplying by 31 between steps. A null beforeBuffered
        // contributes 0, while afterBuffered and afterDisplay have hashCode called on them
        // directly.
        int hash = HashMix.mixLong(this.table.hashCode() * 31, 31, this.rowId);
        hash = StringConcat.combineHash(hash, this.column, 31);
        SqliteEditValue before = this.beforeBuffered;
        int part = before == null ? 0 : before.hashCode();
        hash = (hash + part) * 31;
        part = this.afterBuffered.hashCode();
        part = StringConcat.combineHash((hash + part) * 31, this.beforeDisplay, 31);
        part += this.afterDisplay.hashCode();
        return part;
    }

    @Override
    public final String toString() {
        // Produces text that begins with "Cell(table=" and ends with the afterDisplay value and a
        // closing parenthesis; sizeInBytes is left out.
        StringBuilder stringBuilder = StringConcat.buildPrefix(this.rowId, "Cell(table=", this.table, ", rowid=");
        stringBuilder.append(", column=").append(this.column);
        stringBuilder.append(", beforeBuffered=").append(this.beforeBuffered).append(", afterBuffered=").append(this.afterBuffered);
        stringBuilder.append(", beforeDisplay=").append(this.beforeDisplay);
        return PathBuilder.joinThree(", afterDisplay=", this.afterDisplay, ")", stringBuilder);
    }
}
