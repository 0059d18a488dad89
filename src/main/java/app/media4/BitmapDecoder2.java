/*
 * Implements a one-argument function whose behaviour is fixed by an integer id chosen at
 * construction, and invoke switches on that id and casts the argument to the type the case
 * expects. The cases unwrap a throwable's cause, run cleanup deletes and reads on the file_entry,
 * source_document and trial_slot tables through a SqlStatement, format a byte as hex, and recycle
 * bitmaps. Others test FileTraits or read fields from ActionId and AppAction. Callers must pass
 * the type the chosen case casts to, or invoke throws ClassCastException.
 */
package app.media4;

import android.graphics.Bitmap;

import app.ledger.FileEntry;
import app.shortcut.ActionBar;
import constants.ArrayUtils;
import content.ActionId;
import app.document3.AppAction;
import app.document2.FileClassifier;
import app.document2.FileKind2;
import app.document2.FileTraits;
import app.document2.LicenseTier;
import app.document2.ToolRouter;
import db.sqlite.SqlCursor;
import db.sqlite.SqlStatement;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;

import java.util.ArrayList;
import java.util.Arrays;

/* Bundles several small functions; the id chosen at construction selects which one runs. */
public final class BitmapDecoder2 implements Function1 {
    /**
     * Read on every invoke and final, so an instance always runs the same case; any value outside
     * 0 to 28 falls to the default case.
     */
    public final int id;

    public BitmapDecoder2(int i) {
        this.id = i;
    }

    /**
     * Side-effect cases return Unit.a and predicate cases return a boxed Boolean. Other cases
     * return a List, an Integer, a String or a field value. z starts false and only predicate
     * cases whose test passes set it true.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.id) {
            case 0:
                // Returns the throwable's cause, which is null when none was set, so a caller
                // walking a cause chain stops there.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return ((Throwable) obj).getCause();
            case 1:
                Intrinsics.checkNotNullParameter((SqlStatement) obj, "_connection");
                // Removes source_document rows whose sourceUri no longer appears in file_entry,
                // including rows left behind after case 2 deletes non-favorite entries.
                SqlCursor prepare = ((SqlStatement) obj).prepare("DELETE FROM source_document WHERE sourceUri NOT IN (SELECT sourceUri FROM file_entry)");
                try {
                    // Stepping the cursor once executes the delete, and the result is discarded;
                    // the finally block closes the cursor even if execution throws.
                    prepare.moveToNext();
                    return Unit.a;
                } finally {
                    prepare.close();
                }
            case 2:
                Intrinsics.checkNotNullParameter((SqlStatement) obj, "_connection");
                // Deletes every file_entry row not marked favorite, so favorites survive and a
                // table holding only favorites is left unchanged.
                SqlCursor prepare2 = ((SqlStatement) obj).prepare("DELETE FROM file_entry WHERE favorite = 0");
                try {
                    prepare2.moveToNext();
                    return Unit.a;
                } finally {
                    prepare2.close();
                }
            case 3:
                Intrinsics.checkNotNullParameter((SqlStatement) obj, "_connection");
                SqlCursor prepare3 = ((SqlStatement) obj).prepare("SELECT * FROM file_entry");
                try {
                    // Column positions are looked up once by name before the loop reads by index,
                    // so the order of columns returned by SELECT * does not matter.
                    int idIndex = ActionBar.getColumnIndex(prepare3, "id");
                    int contentHashIndex = ActionBar.getColumnIndex(prepare3, "contentHash");
                    int displayNameIndex = ActionBar.getColumnIndex(prepare3, "displayName");
                    int sizeBytesIndex = ActionBar.getColumnIndex(prepare3, "sizeBytes");
                    int mimeTypeIndex = ActionBar.getColumnIndex(prepare3, "mimeType");
                    int extensionIndex = ActionBar.getColumnIndex(prepare3, "extension");
                    int sourceUriIndex = ActionBar.getColumnIndex(prepare3, "sourceUri");
                    int firstOpenedAtIndex = ActionBar.getColumnIndex(prepare3, "firstOpenedAt");
                    int lastOpenedAtIndex = ActionBar.getColumnIndex(prepare3, "lastOpenedAt");
                    int openCountIndex = ActionBar.getColumnIndex(prepare3, "openCount");
                    int favoriteIndex = ActionBar.getColumnIndex(prepare3, "favorite");
                    int lastLocationKindIndex = ActionBar.getColumnIndex(prepare3, "lastLocationKind");
                    int lastLocationValueIndex = ActionBar.getColumnIndex(prepare3, "lastLocationValue");
                    int lastLocationLabelIndex = ActionBar.getColumnIndex(prepare3, "lastLocationLabel");
                    int bookmarksIndex = ActionBar.getColumnIndex(prepare3, "bookmarks");
                    int trialConsumedIndex = ActionBar.getColumnIndex(prepare3, "trialConsumed");
                    ArrayList arrayList = new ArrayList();
                    // Builds one FileEntry per row; an empty table yields an empty list rather
                    // than null.
                    while (prepare3.moveToNext()) {
                        long id = prepare3.getLong(idIndex);
                        String contentHash = prepare3.getText(contentHashIndex);
                        String displayName = prepare3.getText(displayNameIndex);
                        long sizeBytes = prepare3.getLong(sizeBytesIndex);
                        // mimeType, extension and the three lastLocation columns are checked with
                        // isNull and may become null. The other text columns are read directly and
                        // are expected to hold values.
                        String mimeType = prepare3.isNull(mimeTypeIndex) ? null : prepare3.getText(mimeTypeIndex);
                        String extension = prepare3.isNull(extensionIndex) ? null : prepare3.getText(extensionIndex);
                        String sourceUri = prepare3.getText(sourceUriIndex);
                        long firstOpenedAt = prepare3.getLong(firstOpenedAtIndex);
                        long lastOpenedAt = prepare3.getLong(lastOpenedAtIndex);
                        // openCount is narrowed from long to int. favorite and trialConsumed are
                        // stored as integers where any non-zero value means true, so 1 gives true
                        // and 0 gives false.
                        int openCount = (int) prepare3.getLong(openCountIndex);
                        boolean favorite = (int) prepare3.getLong(favoriteIndex) != 0;
                        String lastLocationKind = prepare3.isNull(lastLocationKindIndex) ? null : prepare3.getText(lastLocationKindIndex);
                        String lastLocationValue = prepare3.isNull(lastLocationValueIndex) ? null : prepare3.getText(lastLocationValueIndex);
                        String lastLocationLabel = prepare3.isNull(lastLocationLabelIndex) ? null : prepare3.getText(lastLocationLabelIndex);
                        String bookmarks = prepare3.getText(bookmarksIndex);
                        boolean trialConsumed = (int) prepare3.getLong(trialConsumedIndex) != 0;
                        arrayList.add(new FileEntry(id, contentHash, displayName, sizeBytes, mimeType, extension, sourceUri, firstOpenedAt, lastOpenedAt, openCount, favorite, lastLocationKind, lastLocationValue, lastLocationLabel, bookmarks, trialConsumed));
                    }
                    return arrayList;
                } finally {
                    prepare3.close();
                }
            case 4:
                // Formats the byte as two lowercase hex digits, and %x treats a negative Byte as
                // unsigned, so 10 gives "0a" and -1 gives "ff"; cases 6 and 7 do the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 5:
                Intrinsics.checkNotNullParameter((SqlStatement) obj, "_connection");
                SqlCursor prepare4 = ((SqlStatement) obj).prepare("SELECT COUNT(*) FROM trial_slot");
                try {
                    // COUNT(*) normally returns one row, but if the cursor yields none the count
                    // falls back to 0.
                    if (prepare4.moveToNext()) {
                        return Integer.valueOf((int) prepare4.getLong(0));
                    }
                    return 0;
                } finally {
                    prepare4.close();
                }
            case 6:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 7:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 8:
                Intrinsics.checkNotNullParameter((Bitmap) obj, "bitmap");
                // An already recycled bitmap becomes null so it is not recycled twice; otherwise
                // recycle frees it. Unit.a is returned either way.
                if (((Bitmap) obj).isRecycled()) {
                    obj = null;
                }
                if (obj != null) {
                    Bitmap bitmap = (Bitmap) obj;
                    bitmap.recycle();
                }
                return Unit.a;
            case 9:
                // Only enforces a non-null argument and has no other effect.
                Intrinsics.checkNotNullParameter((Bitmap) obj, "it");
                return Unit.a;
            case 10:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                // Accepts every FileTraits unconditionally, as case 21 does.
                return true;
            case 11:
                Intrinsics.checkNotNullParameter((ActionId) obj, "it");
                // Cases 11 and 12 both return the action id's value unchanged.
                return ((ActionId) obj).value;
            case 12:
                Intrinsics.checkNotNullParameter((ActionId) obj, "it");
                return ((ActionId) obj).value;
            case 13:
                Intrinsics.checkNotNullParameter((AppAction) obj, "it");
                // Reports whether the action is flagged selectionOnly.
                return Boolean.valueOf(((AppAction) obj).selectionOnly);
            case 14:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                // True only when the file kind is Pdf.
                if (((FileTraits) obj).kind == FileKind2.Pdf) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 15:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                // True for editable images whose extension exactly matches jpg, jpeg, jfif or
                // webp, so an editable image with extension "png" gives false.
                if (((FileTraits) obj).kind == FileKind2.Image && ((FileTraits) obj).editable && ArrayUtils.asList(new String[]{"jpg", "jpeg", "jfif", "webp"}).contains(FileClassifier.getExtension((FileTraits) obj))) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 16:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                // Requires both an Image kind and the editable flag; cases 17 to 20 and 22 repeat
                // this same test.
                if (((FileTraits) obj).kind == FileKind2.Image && ((FileTraits) obj).editable) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 17:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Image && ((FileTraits) obj).editable) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 18:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Image && ((FileTraits) obj).editable) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 19:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Image && ((FileTraits) obj).editable) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 20:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Image && ((FileTraits) obj).editable) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 21:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                return true;
            case 22:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Image && ((FileTraits) obj).editable) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 23:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                // True only for videos; cases 25 to 28 apply the identical test.
                if (((FileTraits) obj).kind == FileKind2.Video) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 24:
                Intrinsics.checkNotNullParameter((AppAction) obj, "it");
                // Returns the action's license tier.
                return ((AppAction) obj).tier;
            case 25:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Video) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 26:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Video) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 27:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Video) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 28:
                Intrinsics.checkNotNullParameter((FileTraits) obj, "it");
                if (((FileTraits) obj).kind == FileKind2.Video) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // Fallback for every other id: true when the file is editable and ToolRouter maps
                // its kind to the Pro tier, so a non-editable file is false whatever its tier.
                Intrinsics.checkNotNullParameter((FileTraits) obj, "traits");
                if (((FileTraits) obj).editable && ToolRouter.tierForKind(((FileTraits) obj).kind) == LicenseTier.Pro) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
