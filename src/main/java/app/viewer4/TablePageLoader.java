/*
 * Loads one page of at most 500 rows from a table or view in an SQLite file, as a Function1 that
 * takes a CancellationSignal and returns the page. Mode 0 opens the database itself, picks a row
 * order, runs SELECT * with LIMIT and OFFSET, and formats every cell as a string, throwing
 * ExportResult2 once the page's text passes a size limit. Any other mode passes the same file,
 * table, offset and page size to SqliteTables.readTable. Throwables from either path leave invoke
 * unchanged.
 */
package app.viewer4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import app.kotlin.collections.CollectionUtils;
import kotlin.collections.IntIterator;
import app.document3.FormatUtils;
import app.document3.TableData;
import kotlin.jvm.functions.Function1;
import docx.Closeables;
import app.util.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import results.ResultUtils;
import strings.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TablePageLoader implements Function1 {
    public final int mode;
    public final File file;
    public final String tableName;
    public final int offset;

    /**
     * Arguments come in the order offset, mode, file, tableName, which differs from the field
     * order. offset goes straight into the OFFSET clause, so 1000 skips the first two 500-row
     * pages.
     */
    public TablePageLoader(int offset, int mode, File file, String tableName) {
        this.mode = mode;
        this.file = file;
        this.tableName = tableName;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object signal) {
        try {
            switch (this.mode) {
                case 0: {
                    CancellationSignal cancellationSignal = (CancellationSignal) signal;
                    Intrinsics.checkNotNullParameter(cancellationSignal, "signal");
                    // Flag value 17 is OPEN_READONLY (1) | NO_LOCALIZED_COLLATORS (16), so the
                    // file is opened read-only and without localized collators.
                    SQLiteDatabase database = SQLiteDatabase.openDatabase(this.file.getAbsolutePath(), null, 17);
                    TableData tableData;
                    try {
                        // The quoted form goes into SQL text, while the raw tableName is used as a
                        // bound parameter and for the view check.
                        String quotedName = FormatUtils.quoteIdentifier(this.tableName);
                        Intrinsics.checkNotNull(database);
                        SqliteTables.checkColumnLimits(database, quotedName, cancellationSignal);
                        String orderClause = "";
                        // Rowid order is only considered for a table whose rowid is not shadowed.
                        // Otherwise orderClause stays empty and no ORDER BY is added.
                        if (!SqliteTables.isView(database, this.tableName, cancellationSignal) && !SqliteTables.hasShadowedRowid(database, quotedName, cancellationSignal)) {
                            // If sqlite_master has no matching row, orderByRowid is false. A null
                            // sql column is treated as "", which makes orderByRowid true.
                            Cursor sqlCursor = database.rawQuery("SELECT sql FROM sqlite_master WHERE name = ?", new String[]{this.tableName}, cancellationSignal);
                            boolean orderByRowid;
                            try {
                                // Tables declared WITHOUT ROWID have no rowid to sort by.
                                orderByRowid = sqlCursor.moveToFirst() ? true ^ StringUtils.contains(sqlCursor.getString(0) != null ? sqlCursor.getString(0) : "", "WITHOUT ROWID", true) : false;
                            } catch (Throwable th) {
                                // On a throw, closeFinally closes the resource and the throwable
                                // is rethrown. On success the explicit close after the block runs
                                // instead. The same pattern guards the page cursor and the
                                // database.
                                try {
                                    throw th;
                                } finally {
                                    Closeables.closeFinally(sqlCursor, th);
                                }
                            }
                            sqlCursor.close();
                            // Sorting by the unique rowid gives the same row order on every query,
                            // so pages read at different offsets neither overlap nor skip rows.
                            if (orderByRowid) {
                                orderClause = " ORDER BY rowid";
                            }
                        }
                        // With an offset of 1000 this returns at most rows 1001 to 1500 of the
                        // chosen order.
                        Cursor cursor = database.rawQuery("SELECT * FROM " + quotedName + orderClause + " LIMIT 500 OFFSET " + this.offset, null, cancellationSignal);
                        try {
                            Intrinsics.checkNotNull(cursor);
                            List columnNames = SqliteTables.readColumnNames(cursor);
                            List rows = new ArrayList();
                            long totalLength = 0L;
                            while (cursor.moveToNext()) {
                                // Cells are read by index from 0 to the column count minus one,
                                // taken from the names read off the cursor. Each row list is
                                // presized to that count.
                                IntRange columnIndices = ResultUtils.indices(columnNames);
                                List row = new ArrayList(CollectionUtils.collectionSizeOrDefault(columnIndices, 10));
                                Iterator iterator = columnIndices.iterator();
                                while (((IntProgressionIterator) iterator).hasNext()) {
                                    String value = SqliteTables.formatCellValue(cursor, ((IntIterator) iterator).nextInt());
                                    // totalLength adds up characters over the whole page, not per
                                    // row. The limit 4194304 is 4 × 1024 × 1024. With 10 columns
                                    // of 900 characters each, 466 rows reach 4,194,000, and the
                                    // first cell of row 467 passes the limit and throws.
                                    totalLength += (long) value.length();
                                    if (totalLength > 4194304L) {
                                        throw new ExportResult2();
                                    }
                                    row.add(value);
                                }
                                rows.add(row);
                            }
                            tableData = new TableData(this.tableName, columnNames, rows, Integer.MAX_VALUE, null, null, null, false, 0, 2032);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                Closeables.closeFinally(cursor, th);
                            }
                        }
                        cursor.close();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(database, th);
                        }
                    }
                    // The database is closed only after the cursor, and only on the success path.
                    database.close();
                    return tableData;
                }
                default: {
                    CancellationSignal cancellationSignal = (CancellationSignal) signal;
                    Intrinsics.checkNotNullParameter(cancellationSignal, "signal");
                    // Uses the same 500-row page size as mode 0.
                    return SqliteTables.readTable(this.file, this.tableName, this.offset, 500, cancellationSignal);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, so checked exceptions also pass through a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so the original throwable is thrown unwrapped. The
     * RuntimeException return type only lets callers write throw, and this method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
