/*
 * Runs when the composable that owns this state leaves composition, and releases what that screen
 * held. It zero-fills the entered password characters and the decrypted PDF bytes before dropping
 * their references, then clears the sheet and dirty state. Unless the recycle flag is set, it also
 * clears the page list, starts a background document operation on the render scope, and recycles
 * the page bitmaps.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.PdfDecryptionResult;
import app.passwords.LabeledValue;
import constants.ArrayUtils;
import constants.CollectionUtils;
import model2.Coroutines;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.File;
import java.util.Iterator;

public final class SpreadsheetDisposer implements DisposableEffectResult {
    public final SnapshotStateList spreadsheet;
    public final MutableState textBuffer;
    public final MutableState sessionRef;
    public final MutableState sheetRef;
    public final MutableState dirtyRef;
    public final MutableState recycleFlag;
    public final MutableState fileRef;

    public SpreadsheetDisposer(SnapshotStateList itemList, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.spreadsheet = itemList;
        this.textBuffer = mutableState;
        this.sessionRef = mutableState2;
        this.sheetRef = mutableState3;
        this.dirtyRef = mutableState4;
        this.recycleFlag = mutableState5;
        this.fileRef = mutableState6;
    }

    @Override
    public final void dispose() {
        MutableState mutableState = this.textBuffer;
        // The buffer is overwritten in place so that clearing the reference leaves no copy of its
        // contents in this array.
        char[] cArr = (char[]) mutableState.getValue();
        if (cArr != null) {
            ArrayUtils.zeroFill(cArr);
        }
        mutableState.setValue(null);
        MutableState mutableState2 = this.sessionRef;
        LabeledValue labeledValue = (LabeledValue) mutableState2.getValue();
        if (labeledValue != null) {
            PdfDecryptionResult pdfDecryptionResult = (PdfDecryptionResult) labeledValue.value;
            if (pdfDecryptionResult != null) {
                byte[] bArr = pdfDecryptionResult.bytes;
                if (bArr != null) {
                    ArrayUtils.zeroFill(bArr);
                }
            }
        }
        mutableState2.setValue(null);
        MutableState mutableState3 = this.sheetRef;
        // The document is read before its state is cleared so that it can still be passed to the
        // background operation below.
        PreflightDocument preflightDocument = (PreflightDocument) mutableState3.getValue();
        mutableState3.setValue(null);
        this.dirtyRef.setValue(null);
        // When the flag is set, disposal stops after clearing the sensitive state, leaving the
        // page list, its bitmaps and the background operation alone.
        if (((Boolean) this.recycleFlag.getValue()).booleanValue()) {
            return;
        }
        SnapshotStateList itemList = this.spreadsheet;
        // The bitmaps are copied before the list is cleared, so they can still be recycled after
        // the UI state no longer refers to them.
        Iterable iterableCopyOf = CollectionUtils.copyOf(itemList.bitmaps);
        itemList.clear();
        File file = (File) this.fileRef.getValue();
        // The file and the captured document are handed off to a coroutine on the shared render
        // scope, so that work outlives this composition and runs without blocking disposal.
        Coroutines.launch(PdfViewerKt.renderScope, null, null, new DocumentOperation(file, preflightDocument, null, 9), 3);
        Iterator it = iterableCopyOf.iterator();
        while (it.hasNext()) {
            Bitmap bitmap = (Bitmap) it.next();
            // The check skips bitmaps that are already recycled, so the same bitmap is never
            // recycled twice.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
