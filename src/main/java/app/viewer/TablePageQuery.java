/*
 * Reads one page of a table from an SQLite file on disk, taking a CancellationSignal as the
 * argument. Kind 0 hands the work to ArchiveFilesKt.readTableInfo. Any other kind opens the file
 * read-only, checks the columns, picks an ordering, reads up to 500 rows as text and returns them
 * as TableData. On failure, the open cursor and database are passed to a.a_2.q and the throwable
 * is rethrown unchanged.
 */
package app.viewer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import app.document2.MediaUtils;
import app.document2.SchemaLimitException;
import app.document2.TableData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TablePageQuery implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final File file;
    public final String tableName;
    public final int offset;

    /**
     * offset is the number of rows skipped before the page starts; it is the first constructor
     * argument.
     */
    public TablePageQuery(int offset, int kind, File file, String tableName) {
        this.kind = kind;
        this.file = file;
        this.tableName = tableName;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    {
                        CancellationSignal signal = (CancellationSignal) arg;
                        return ArchiveFilesKt.readTableInfo(file, this.tableName, this.offset, 500, signal);
                    }
                default:
                    {
                        String tableName = this.tableName;
                        int offset = this.offset;
                        CancellationSignal signal = (CancellationSignal) arg;
                        // 17 = OPEN_READONLY | NO_LOCALIZED_COLLATORS
                        SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 17);
                        TableData page;
                        try {
                            // The quoted name is used wherever the name is built into SQL text,
                            // while the raw name is passed as a bound argument and to
                            // hasRowIdAlias.
                            String quotedName = MediaUtils.quoteIdentifier(tableName);
                            ArchiveFilesKt.validateColumnNames(database, quotedName, signal);
                            boolean hasRowIdAlias = ArchiveFilesKt.hasRowIdAlias(database, tableName, signal);
                            String orderBy = "";
                            // An ORDER BY rowid is considered only when the table has no rowid
                            // alias and is not a view; a table whose schema row is missing gets no
                            // ordering at all.
                            if (!(hasRowIdAlias || ArchiveFilesKt.isView(database, quotedName, signal))) {
                                Cursor schemaCursor = database.rawQuery(
                                        "SELECT sql FROM sqlite_master WHERE name = ?", new String[]{tableName},
                                        signal);
                                boolean orderByRowId = false;
                                try {
                                    if (schemaCursor.moveToFirst()) {
                                        String sql = schemaCursor.getString(0);
                                        // A null sql column counts as an empty string, and
                                        // orderByRowId is the negation of te.n_2.x0 on that text.
                                        orderByRowId = !te.n_2.x0(sql == null ? "" : sql, "WITHOUT ROWID", true);
                                    }
                                } catch (Throwable e) {
                                    a.a_2.q(schemaCursor, e);
                                    throw e;
                                }
                                schemaCursor.close();
                                if (orderByRowId) {
                                    orderBy = " ORDER BY rowid";
                                }
                            }
                            // LIMIT 500 matches the page size given to readTableInfo for kind 0,
                            // so both kinds page by the same step; offset 1000, for example,
                            // returns the 1001st to 1500th rows.
                            Cursor rowCursor = database.rawQuery(
                                    "SELECT * FROM " + quotedName + orderBy + " LIMIT 500 OFFSET " + offset, null,
                                    signal);
                            try {
                                List columns = ArchiveFilesKt.readColumnNames(rowCursor);
                                ArrayList rows = new ArrayList<>();
                                long totalLength = 0L;
                                while (rowCursor.moveToNext()) {
                                    kotlin.ranges.IntProgression indices = o7.s_2.r(columns);
                                    ArrayList row = new ArrayList<>(vd.p_2.R(indices, 10));
                                    Iterator iterator = indices.iterator();
                                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                        String value = ArchiveFilesKt.cellSqlLiteral(rowCursor,
                                                ((kotlin.collections.IntIterator) iterator).nextInt());
                                        // The running total covers the whole page, not each row:
                                        // 500 rows of ten 1000-character cells would reach
                                        // 4,195,000 at the 4,195th cell and throw there.
                                        totalLength += (long) value.length();
                                        // a page holds at most 4 MiB of cell text
                                        if (totalLength > 4194304L) {
                                            throw new SchemaLimitException();
                                        }
                                        row.add(value);
                                    }
                                    rows.add(row);
                                }
                                page = new TableData(tableName, columns, rows, Integer.MAX_VALUE, null, null, null,
                                        false, 0, 2032);
                            } catch (Throwable e) {
                                a.a_2.q(rowCursor, e);
                                throw e;
                            }
                            rowCursor.close();
                        } catch (Throwable e) {
                            a.a_2.q(database, e);
                            throw e;
                        }
                        database.close();
                        return page;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow; this throw
            // never completes because sneakyThrow always throws first.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
