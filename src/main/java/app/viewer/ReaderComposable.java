/*
 * Bundles nine callbacks behind one two-argument function, chosen by kind, each using the stored
 * long. Kinds 0 to 2 and 6 to 8 draw 16-unit zoom-out, zoom-in and reset icons with localized
 * descriptions. Kind 3 and the default draw action buttons, and kind 5 shows a file size label.
 * Kind 4 does real work: it opens an SQLite file, validates its schema, deletes one row by rowid
 * from a named table inside a transaction, checkpoints the write-ahead log, and returns a DeleteOp
 * that records the row and the table. The composable kinds run their body only when the changed
 * flags do not allow skipping.
 */
package app.viewer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.OperationCanceledException;

import app.document.DocumentUtils;
import app.document2.DeleteOp;
import app.document2.FileFormatUtils;
import app.document2.MediaUtils;
import app.docs.FootnoteReader;
import app.media.TaggedHolder;
import app.navigation.ComposeUtilsKt;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.ui.ActionButtonKt;
import app.ui.icon.IconRenderer;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import icons.TableAndWarningIcons;
import layout.SizeModifiers;
import modifier.Alignment2;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class ReaderComposable implements Function2 {
    public final int kind;
    public final long rowId;

    /**
     * The byte argument only tells this constructor apart from the other one, and the kind is
     * taken from i.
     */
    public ReaderComposable(byte b, int i, long j) {
        this.kind = i;
        this.rowId = j;
    }

    /**
     * Always selects the file-size-label kind.
     */
    public ReaderComposable(long j, int i) {
        this.kind = 5;
        this.rowId = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The low two bits equal to 2 mean unchanged and skippable. Any other value draws
                // the icon, and the stored long is passed as the icon's fourth argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconRenderer.drawIcon(app.document5.DocumentUtils.getRemoveIcon(), LocalizedStrings.getString(AccessibilityStrings.zoomOut, new Object[0], composer), SizeModifiers.sized(Alignment2.defaultAlignment, 16), this.rowId, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(AccessibilityStrings.zoomIn, new Object[0], composer2), SizeModifiers.sized(Alignment2.defaultAlignment, 16), this.rowId, composer2, 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    IconRenderer.drawIcon(app.docs2.DocumentUtils.getRestartAltIcon(), LocalizedStrings.getString(AccessibilityStrings.resetZoom, new Object[0], composer3), SizeModifiers.sized(Alignment2.defaultAlignment, 16), this.rowId, composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // The button uses the same stored long as its fourth argument, and its label
                    // comes from the return-to-reading string resource.
                    ActionButtonKt.ActionButton(FootnoteReader.reader(), StringResources.getString(R.string.epub_return_to_reading, composer4), null, this.rowId, composer4, 0, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                long j = this.rowId;
                File file = (File) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(file, "f");
                Intrinsics.checkNotNullParameter(str, "t");
                // Flag 16 is NO_LOCALIZED_COLLATORS, and because OPEN_READWRITE is 0 the file is
                // opened for writing.
                SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(file.getAbsolutePath(), null, 16);
                try {
                    Intrinsics.checkNotNull(openDatabase);
                    TaggedHolder taggedHolder = new TaggedHolder(openDatabase);
                    // Schema validation runs before any change, so a file that fails it is closed
                    // by the outer catch without being altered.
                    FileFormatUtils.validateSqliteSchema(taggedHolder, true);
                    SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) taggedHolder.primary;
                    sQLiteDatabase.beginTransaction();
                    try {
                        // The table name is quoted as an identifier and the row id is bound as a
                        // parameter, so neither is spliced raw into the SQL.
                        taggedHolder.executeUpdate("DELETE FROM " + MediaUtils.quoteIdentifier(str) + " WHERE rowid = ?", ComposeUtilsKt.singletonListOf(Long.valueOf(j)));
                        // Marking success before endTransaction commits the delete. If
                        // executeUpdate throws, endTransaction rolls it back instead.
                        sQLiteDatabase.setTransactionSuccessful();
                    } finally {
                        sQLiteDatabase.endTransaction();
                    }
                    // Checkpoint the WAL; ordinary failures of the checkpoint are swallowed, cancellation is rethrown
                    try {
                        Cursor rawQuery = openDatabase.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                        try {
                            rawQuery.moveToNext();
                        } catch (Throwable th) {
                            DocumentUtils.closeFinally(rawQuery, th);
                            throw th;
                        }
                        rawQuery.close();
                    } catch (CancellationException d) {
                        throw d;
                    } catch (OperationCanceledException e) {
                        throw e;
                    } catch (Exception e2) {
                        ComposeUtilsKt.wrapFailure(e2);
                    }
                } catch (Throwable th) {
                    // Any failure in validation, deletion or rethrown cancellation closes the
                    // database with the cause attached and then propagates.
                    DocumentUtils.closeFinally(openDatabase, th);
                    throw th;
                }
                openDatabase.close();
                // The DeleteOp is returned only after the commit and the close have completed.
                return new DeleteOp(j, str);
            case 5:
                Composer composer5 = (Composer) obj;
                // The second argument is ignored, and flag 1 is passed as the changed value.
                EditorKt.FileSizeLabel(this.rowId, composer5, ComposerKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    IconRenderer.drawIcon(app.document5.DocumentUtils.getRemoveIcon(), LocalizedStrings.getString(AccessibilityStrings.zoomOut, new Object[0], composer6), SizeModifiers.sized(Alignment2.defaultAlignment, 16), this.rowId, composer6, 384, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(AccessibilityStrings.zoomIn, new Object[0], composer7), SizeModifiers.sized(Alignment2.defaultAlignment, 16), this.rowId, composer7, 384, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    IconRenderer.drawIcon(app.docs2.DocumentUtils.getRestartAltIcon(), LocalizedStrings.getString(AccessibilityStrings.resetZoom, new Object[0], composer8), SizeModifiers.sized(Alignment2.defaultAlignment, 16), this.rowId, composer8, 384, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // A null label is passed, so this button shows only the warning icon.
                    ActionButtonKt.ActionButton(TableAndWarningIcons.getWarningAmber(), null, null, this.rowId, composer9, 48, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
