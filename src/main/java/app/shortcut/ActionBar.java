package app.shortcut;

import androidx.compose.ui.text.TextRangeKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import db.sqlite.SqlCursor;
import kotlin.internal.ProgressionUtilKt;

/**
 * Column lookups of prepared queries, packed text ranges and the last element of a stepped range.
 */
public final class ActionBar {
    private ActionBar() {
    }

    /**
     * The index of the result column called name; a missing column throws.
     */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int getColumnIndex(SqlCursor cursor, String name) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = cursor.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /**
     * A text range from start to end, packed into one long.
     */
    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static long textRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static long range(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static long pack(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /**
     * The last value reached from start towards end in steps of step.
     */
    public static int progressionLast(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
