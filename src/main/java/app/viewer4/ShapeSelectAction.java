/*
 * Handles the choice of a shape for a slide, and does nothing when the snapshot's items give no
 * part path at slideIndex. Otherwise it collects the ids of that slide's TextBody shapes and
 * stores a PendingPptxInsertSelection in selectedShape. That selection holds the path, the
 * collected ids, an empty string and the current long value of editorState. It then calls
 * DocumentViewerKt.fillValues with the stored states and an action that carries code 23, the part
 * path and the chosen shape. All collaborators are supplied once through the constructor and kept
 * in final fields.
 */
package app.viewer4;

import android.content.Context;

import app.document3.MutexBlockRunner;
import pptx.TextBody;
import pptx.EnumOptionType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ShapeSelectAction implements kotlin.jvm.functions.Function1 {
    public final ViewerSnapshot presentation;
    public final int slideIndex;
    public final androidx.compose.runtime.MutableLongState editorState;
    public final androidx.compose.runtime.MutableState selectedShape;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final androidx.compose.runtime.MutableState pending;
    public final Context context;
    public final androidx.compose.runtime.MutableState lastAction;
    public final androidx.compose.runtime.MutableState progress;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutexBlockRunner lock;
    public final androidx.compose.runtime.MutableState document;
    public final androidx.compose.runtime.MutableState content;
    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState flag;

    /**
     * Each parameter maps one to one onto a field, with cacheSizeSource becoming editorState.
     * invoke forwards the fields to fillValues in this same order, except that editorState moves
     * to just before flag.
     */
    public ShapeSelectAction(ViewerSnapshot viewerSnapshot, int slideIndex, androidx.compose.runtime.MutableLongState cacheSizeSource, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState2, Context context, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, File file, kotlinx.coroutines.CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10) {
        this.presentation = viewerSnapshot;
        this.slideIndex = slideIndex;
        this.editorState = cacheSizeSource;
        this.selectedShape = mutableState;
        this.pendingEdits = pendingEdits;
        this.pending = mutableState2;
        this.context = context;
        this.lastAction = mutableState3;
        this.progress = mutableState4;
        this.file = file;
        this.scope = coroutineScope;
        this.lock = mutexBlockRunner;
        this.document = mutableState5;
        this.content = mutableState6;
        this.isBusy = mutableState7;
        this.errorState = mutableState8;
        this.firstList = itemList;
        this.secondList = itemList2;
        this.cursorState = mutableState9;
        this.flag = mutableState10;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an EnumOptionType; any other type fails this cast with
        // ClassCastException before any state changes.
        EnumOptionType shape = (EnumOptionType) obj;
        ae.l_2.g(shape, "shape");
        DocumentPart partOrNull = (DocumentPart) ld.o_2.c1(this.slideIndex, this.presentation.items);
        // A missing part or a null partPath both end the call early, so no selection is stored and
        // fillValues is not reached; the Unit value is still returned.
        String partPath = partOrNull != null ? partOrNull.partPath : null;
        if (partPath != null) {
            // Direct indexing is only reached after the lookup above gave a non-null part for the
            // same index. Only TextBody shapes are kept; other shape types are ignored.
            Iterator it = ((DocumentPart) this.presentation.items.get(this.slideIndex)).cellFormat.shapes.iterator();
            // The first pass filters by type and the second takes ids, each into a new list, so
            // the slide's own shape list is only read.
            ArrayList arrayList = new ArrayList();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof TextBody) {
                    arrayList.add(next);
                }
            }
            Iterator it2 = arrayList.iterator();
            ArrayList arrayList2 = new ArrayList();
            while (it2.hasNext()) {
                // Shapes whose id is null are dropped, so there can be fewer ids than text bodies;
                // for example, ids 3, null, 3 give the list [3, 3] before the conversion below.
                Integer num = ((TextBody) it2.next()).id;
                if (num != null) {
                    arrayList2.add(num);
                }
            }
            Set stableHash = ld.o_2.a2(arrayList2);
            androidx.compose.runtime.MutableLongState cacheSizeSource = this.editorState;
            // The selection is set before fillValues runs, so code reached from that call sees the
            // new value. editorState.getLongValue() is read once here and the same source is passed on below.
            this.selectedShape.setValue(new PendingPptxInsertSelection(partPath, stableHash, "", cacheSizeSource.getLongValue()));
            // The trailing action carries code 23 together with the part path and shape. Keep the
            // argument order as fillValues declares it, since many arguments share the androidx.compose.runtime.MutableState
            // type.
            DocumentViewerKt.fillValues(this.pendingEdits, this.pending, this.context, this.lastAction, this.progress, this.file, this.scope, this.lock, this.document, this.content, this.isBusy, this.errorState, this.firstList, this.secondList, this.cursorState, cacheSizeSource, this.flag, null, new PendingPptxInsertActions$pptxToolsBottomSheetContent$3$3(23, partPath, shape));
        }
        return kd.o_2.a;
    }
}
