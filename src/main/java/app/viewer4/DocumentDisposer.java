/*
 * Teardown run when the document view leaves composition. It wipes the password and permission
 * bytes in place, then nulls the password, permissions, document and page state. Unless the
 * keep-cache flag is set, it also empties the bitmap cache, hands the file and the last open
 * document to a background task on a shared scope, and recycles the cached bitmaps.
 */
package app.viewer4;

import android.graphics.Bitmap;

import java.io.File;

import app.document3.PdfPermissions;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.coroutines.BuildersKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.savedpassword.NamedValue;

public final class DocumentDisposer implements DisposableEffectResult {
    public final SnapshotStateMap cache;
    public final MutableState passwordState;
    public final MutableState permissionsState;
    public final MutableState documentState;
    public final MutableState pageState;
    public final MutableState keepCacheState;
    public final MutableState fileState;

    public DocumentDisposer(SnapshotStateMap cache, MutableState passwordState, MutableState permissionsState, MutableState documentState, MutableState pageState, MutableState keepCacheState, MutableState fileState) {
        this.cache = cache;
        this.passwordState = passwordState;
        this.permissionsState = permissionsState;
        this.documentState = documentState;
        this.pageState = pageState;
        this.keepCacheState = keepCacheState;
        this.fileState = fileState;
    }

    @Override
    public final void dispose() {
        MutableState mutableState = this.passwordState;
        // The array is cleared in place through ArrayUtils before the state is nulled; a null
        // password skips only the clearing.
        char[] password = (char[]) mutableState.getValue();
        if (password != null) {
            ArrayUtils.clearChars(password);
        }
        mutableState.setValue(null);
        MutableState mutableState2 = this.permissionsState;
        NamedValue namedValue = (NamedValue) mutableState2.getValue();
        if (namedValue != null) {
            // Both the wrapped permissions and their byte data may be null; any missing link skips
            // the wipe, but the state is still nulled below.
            PdfPermissions pdfPermissions = (PdfPermissions) namedValue.value;
            if (pdfPermissions != null) {
                byte[] bytes = pdfPermissions.data;
                if (bytes != null) {
                    ArrayUtils.clearBytes(bytes);
                }
            }
        }
        mutableState2.setValue(null);
        MutableState mutableState3 = this.documentState;
        // Read before nulling so the document can still be passed to the background task below
        // after its state is cleared.
        OpenedDocument openedDocument = (OpenedDocument) mutableState3.getValue();
        mutableState3.setValue(null);
        this.pageState.setValue(null);
        if (!((Boolean) this.keepCacheState.getValue())) {
            SnapshotStateMap pendingEdits = this.cache;
            // Copied to a list before clear() so the bitmaps stay reachable for recycling after
            // the map is emptied.
            Iterable bitmaps = ListUtils.toList(pendingEdits.items);
            pendingEdits.clear();
            File file = (File) this.fileState.getValue();
            BuildersKt.launch(ExactPdfKt.scope, null, null, new FileLoaderTask(file, openedDocument, null, 6), 3);
            for (Bitmap bitmap : (Iterable<Bitmap>) bitmaps) {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }
}
