/*
 * Wraps an open SQLiteDatabase for parameterised updates and bounded string queries. executeUpdate
 * compiles a statement, binds the list values and returns the affected row count. queryRows reads
 * rows as lists of strings through the holder's cancellation signal. close closes only the
 * database and leaves the cancellation holder alone.
 */
package app.viewer4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o3.CancellationHolder;

public final class SqliteDatabaseSession implements AutoCloseable {
    public final CancellationHolder cancellationHolder;
    public final SQLiteDatabase database;

    public SqliteDatabaseSession(CancellationHolder cancellationHolder, SQLiteDatabase database) {
        this.cancellationHolder = cancellationHolder;
        this.database = database;
    }

    /**
     * Binds each list element at its 1-based position. Only null, Long, Double and String are
     * supported; anything else, such as an Integer, throws IllegalStateException before the
     * statement executes. An empty list runs the statement with no bindings.
     */
    public final int executeUpdate(String sql, List list) {
        ae.l_2.g(sql, "sql");
        SQLiteStatement statement = this.database.compileStatement(sql);
        int updated;
        try {
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // The counter can only be negative after int overflow.
                if (i < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                if (obj == null) {
                    statement.bindNull(i2);
                } else if (obj instanceof Long) {
                    statement.bindLong(i2, ((Number) obj).longValue());
                } else if (obj instanceof Double) {
                    statement.bindDouble(i2, ((Number) obj).doubleValue());
                } else {
                    if (!(obj instanceof String)) {
                        throw new IllegalStateException(("Unsupported SQLite value type: " + obj.getClass().getSimpleName()).toString());
                    }
                    statement.bindString(i2, (String) obj);
                }
                i = i2;
            }
            updated = statement.executeUpdateDelete();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                pb.jb_2.d(statement, th);
            }
        }
        statement.close();
        return updated;
    }

    @Override
    public final void close() {
        this.database.close();
    }

    /**
     * Reads rows as lists of column strings, with SQL NULL kept as null and the column count read
     * per row. With maxRows 2, two rows give a list of two and three rows give null. With maxRows
     * 0, only an empty result yields a list, which is empty.
     */
    public final ArrayList queryRows(int maxRows, String sql) throws IOException {
        ae.l_2.g(sql, "sql");
        // The query uses the signal held by cancellationHolder, so cancelling that signal can
        // abort the read.
        Cursor cursor = this.database.rawQuery(sql, null, (CancellationSignal) this.cancellationHolder.signal);
        ArrayList rows;
        try {
            rows = new ArrayList();
            while (cursor.moveToNext()) {
                // More rows than maxRows: the query yields no result
                if (rows.size() >= maxRows) {
                    rows = null;
                    break;
                }
                kotlin.ranges.IntProgression columns = w7.u_2.v0(0, cursor.getColumnCount());
                ArrayList row = new ArrayList(ld.p_2.y0(columns, 10));
                Iterator iterator = columns.iterator();
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    int column = ((kotlin.collections.IntIterator) iterator).nextInt();
                    row.add(cursor.isNull(column) ? null : cursor.getString(column));
                }
                rows.add(row);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                pb.jb_2.d(cursor, th);
            }
        }
        cursor.close();
        return rows;
    }
}
