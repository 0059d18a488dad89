/*
 * Serves as a two-argument callback whose work is chosen by kind. Most kinds draw a toolbar icon
 * with Icon2.draw, kind 5 deletes one row from a SQLite table and returns a DeleteRowChange, and
 * the default branch shows a truncated preview. For the composable kinds, invoke receives a
 * Composer and boxed change flags and either draws or skips the group. For kind 5 it receives a
 * database File and a table name instead. Both fields are final, so an instance always repeats the
 * same work.
 */
package app.billing.upsell;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.OperationCanceledException;

import app.icons.EventAvailableCache;
import app.parquet.RichTextUtils;
import app.ui.Icon2;
import app.util.NullChecks;
import app.viewer.ViewerUtils;
import app.viewer4.DeleteRowChange;
import app.viewer4.EditorDialogs;
import app.viewer4.SqliteTables;

import app.document3.FormatUtils;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import docx.Closeables;
import docx2.Library;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.core.UnitValue;

import app.iconsets.ZoomInIcons;

import app.modifiers.ModifierRoot;

import app.common.ResultUtils;

import app.layout.SizeModifiers;

import app.compose.runtime.ComposeFlags;

public final class ToolbarActionLambda implements Function2 {
    public final int kind;
    /**
     * Used three ways: as the fourth argument of Icon2.draw in the icon kinds, as the rowid
     * deleted by kind 5, and as the first argument of showTruncatedPreview in the default branch.
     */
    public final long rowId;

    /**
     * Always selects kind 9. No case names 9, so invoke reaches the default branch.
     */
    public ToolbarActionLambda(long j, int i) {
        this.kind = 9;
        this.rowId = j;
    }

    /**
     * Takes kind directly from i. The byte parameter gives this constructor a signature distinct
     * from the two-argument one.
     */
    public ToolbarActionLambda(long j, int i, byte b) {
        this.kind = i;
        this.rowId = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        long j = this.rowId;
        kotlin.Unit unit = UnitValue.INSTANCE;
        ModifierRoot modifier = ModifierRoot.Companion;
        switch (i2) {
            case 0:
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kind 0 draws the default icon with no content description and no modifier.
                    Icon2.draw(EventAvailableCache.defaultIcon(), null, null, j, composer, 48, 4);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 1, 2 and 3 draw the zoom-out, zoom-in and reset-zoom icons at size 16,
                    // with a description read from string resources through the Composer. Kinds 6,
                    // 7 and 8 repeat them exactly.
                    Icon2.draw(EventAvailableCache.zoomOutIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_out, composer2), SizeModifiers.size(modifier, 16), j, composer2, 384, 0);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Icon2.draw(ZoomInIcons.zoomInIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_in, composer3), SizeModifiers.size(modifier, 16), j, composer3, 384, 0);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Icon2.draw(RichTextUtils.restartAltIcon(), ViewerUtils.getStringRes(R.string.a11y_reset_zoom, composer4), SizeModifiers.size(modifier, 16), j, composer4, 384, 0);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kind 4 describes its arrow icon with the return-to-reading string and passes
                    // no size modifier.
                    Icon2.draw(Library.autoMirroredArrowBackIcon(), ViewerUtils.getStringRes(R.string.epub_return_to_reading, composer5), null, j, composer5, 0, 4);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                // Kind 5 is not a composable: obj must be the database File and obj2 the table
                // name, and both are checked non-null first.
                File file = (File) obj;
                String str = (String) obj2;
                NullChecks.checkNotNullParameter(file, "f");
                NullChecks.checkNotNullParameter(str, "t");
                Set set = SqliteTables.sqlKeywords;
                SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 16);
                try {
                    NullChecks.checkNotNull(openDatabase);
                    SqliteTables.verifySchema(openDatabase, null, true);
                    // setTransactionSuccessful runs only after execSQL returns. If the delete
                    // throws, endTransaction rolls it back and the exception leaves through the
                    // outer catch.
                    openDatabase.beginTransaction();
                    try {
                        // The table name goes through FormatUtils.quoteIdentifier, and the row id
                        // is bound as a parameter. For rowId 42 the statement ends in "WHERE rowid
                        // = ?" with 42 supplied separately. A rowid that matches nothing deletes
                        // zero rows without error.
                        openDatabase.execSQL("DELETE FROM " + FormatUtils.quoteIdentifier(str) + " WHERE rowid = ?", new Object[]{Long.valueOf(j)});
                        openDatabase.setTransactionSuccessful();
                    } finally {
                        openDatabase.endTransaction();
                    }
                    // Truncate the write-ahead log; failures here are only reported.
                    try {
                        Cursor rawQuery = openDatabase.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                        try {
                            rawQuery.moveToNext();
                        } catch (Throwable th2) {
                            Closeables.closeFinally(rawQuery, th2);
                            throw th2;
                        }
                        rawQuery.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OperationCanceledException e2) {
                        throw e2;
                    } catch (Exception e3) {
                        ResultUtils.reportFailure(e3);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        Closeables.closeFinally(openDatabase, th);
                    }
                }
                openDatabase.close();
                // The result names the row and the table, so the caller gets a description of the
                // change rather than Unit.
                return new DeleteRowChange(j, str);
            case 6:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Icon2.draw(EventAvailableCache.zoomOutIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_out, composer6), SizeModifiers.size(modifier, 16), j, composer6, 384, 0);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Icon2.draw(ZoomInIcons.zoomInIcon(), ViewerUtils.getStringRes(R.string.a11y_zoom_in, composer7), SizeModifiers.size(modifier, 16), j, composer7, 384, 0);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    Icon2.draw(RichTextUtils.restartAltIcon(), ViewerUtils.getStringRes(R.string.a11y_reset_zoom, composer8), SizeModifiers.size(modifier, 16), j, composer8, 384, 0);
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            default:
                // The default branch is reached by kind 9 from the first constructor. It calls
                // showTruncatedPreview without a skip check, passing a flags value computed from 1
                // instead of the caller's.
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditorDialogs.showTruncatedPreview(j, composer9, ComposeFlags.compositeKeyHash(1));
                return unit;
        }
    }
}
