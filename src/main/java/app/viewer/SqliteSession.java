/*
 * Runs SQL against an open SQLite database in two ways. executeUpdate binds a list of positional
 * parameters to a compiled statement and returns the number of affected rows. queryRows reads at
 * most a given number of rows as lists of column strings, and hands the holder's target to the
 * query as its cancellation signal. close closes the wrapped database itself.
 */
package app.viewer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import app.async.DocumentProcessor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SqliteSession implements AutoCloseable {
    public final DocumentProcessor holder;
    public final SQLiteDatabase database;

    public SqliteSession(DocumentProcessor holder, SQLiteDatabase database) {
        this.holder = holder;
        this.database = database;
    }

    /**
     * Parameters bind in list order at one-based positions. null binds NULL, and Long, Double and
     * String bind as their types; any other type, Integer included, raises IllegalStateException
     * naming the class. Example: [5L, null, "a"] binds 1 to 5, 2 to NULL and 3 to "a".
     */
    public final int executeUpdate(String sql, List params) {
        try {
            le.k_2.g(sql, "sql");
            SQLiteStatement statement = database.compileStatement(sql);
            int updated;
            try {
                Iterator iterator = params.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object param = iterator.next();
                    int bindIndex = index + 1;
                    // index only turns negative after an int overflow, which would need more than
                    // Integer.MAX_VALUE parameters.
                    if (index < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    if (param == null) {
                        statement.bindNull(bindIndex);
                    } else if (param instanceof Long) {
                        statement.bindLong(bindIndex, ((Number) param).longValue());
                    } else if (param instanceof Double) {
                        statement.bindDouble(bindIndex, ((Number) param).doubleValue());
                    } else {
                        if (!(param instanceof String)) {
                            throw new IllegalStateException(("Unsupported SQLite value type: "
                                    + param.getClass().getSimpleName()).toString());
                        }
                        statement.bindString(bindIndex, (String) param);
                    }
                    index = bindIndex;
                }
                updated = statement.executeUpdateDelete();
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    a.a_2.q(statement, throwable);
                }
            }
            statement.close();
            return updated;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        database.close();
    }

    // Returns null when the query yields more than maxRows rows.
    public final ArrayList queryRows(int maxRows, String sql) throws IOException {
        // The holder's target is cast to CancellationSignal, so a target of another type fails
        // with ClassCastException. Each row holds one entry per column: null for SQL NULL,
        // otherwise getString's text. With maxRows 2 and three result rows, the third moveToNext
        // succeeds while the list already holds 2, so null is returned. With exactly 2 rows, the
        // list is returned. With maxRows 0, any row at all gives null.
        le.k_2.g(sql, "sql");
        CancellationSignal signal = (CancellationSignal) holder.target;
        Cursor cursor = this.database.rawQuery(sql, null, signal);
        ArrayList rows;
        // Breaking out of this labelled block means the cursor ran out of rows. A plain break
        // leaves only the loop and falls through to the null return.
        complete: {
            try {
                rows = new ArrayList<>();
                while (true) {
                    if (!cursor.moveToNext()) {
                        break complete;
                    }
                    if (rows.size() >= maxRows) {
                        break;
                    }
                    kotlin.ranges.IntProgression columns = o7.t_2.O(0, cursor.getColumnCount());
                    ArrayList values = new ArrayList<>(vd.p_2.R(columns, 10));
                    Iterator iterator = columns.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        int column = ((kotlin.collections.IntIterator) iterator).nextInt();
                        values.add(cursor.isNull(column) ? null : cursor.getString(column));
                    }
                    rows.add(values);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    a.a_2.q(cursor, throwable);
                }
            }
            cursor.close();
            return null;
        }
        cursor.close();
        return rows;
    }

    /**
     * Type erasure makes the cast to T a no-op at run time, so the original throwable propagates
     * as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
