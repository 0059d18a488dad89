/*
 * Reports Room's changed-row count for a SQLite connection and the current thread's interrupt
 * flag.
 */
package document.render;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class ArchiveHelpers {
    private ArchiveHelpers() {
    }

    public static int changedRowCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }

    public static boolean isCurrentThreadInterrupted() {
        // Reads the flag without clearing it, unlike Thread.interrupted().
        return Thread.currentThread().isInterrupted();
    }
}
