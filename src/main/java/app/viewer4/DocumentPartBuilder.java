/*
 * Static helpers that hold a document editor's Compose state together: they read and write busy,
 * syncing, dirty and generation values, apply paragraph and run formatting as deltas against the
 * base document, keep a bounded undo snapshot list, restore snapshots, and start or finish a
 * document load. Three edit maps and a dirty flag act as a gate, and new work is refused while
 * they hold changes, with a short toast shown through ToastHelper.lastToast. Paragraph and run
 * edits, restores and non-empty clears bump a shared edit generation. Formatting edits push an
 * undo snapshot before they change a map.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.EditLock;
import app.encoding.ToastHelper;
import app.office2.OfficeDocument;
import app.preview.DocumentType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import np.NPFog;
import ooxml.DocumentSource;
import ooxml.GridState;
import ooxml.TextPosition;
import ooxml.VerticalAlign;

public abstract class DocumentPartBuilder {
    public static final kotlinx.coroutines.sync.Mutex ioScope;

    // Scope with its own job for background work.
    static {
        kotlinx.coroutines.CompletableJob job = ke.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        ioScope = ke.a0_2.b(me.j_2.A0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    public static final void setBusy(androidx.compose.runtime.MutableState busy, boolean value) {
        busy.setValue(value);
    }

    /**
     * The cast unboxes the stored value, so a state holding null throws a NullPointerException
     * here; the same holds for isSyncing and isDirty.
     */
    public static final boolean isBusy(androidx.compose.runtime.MutableState busy) {
        return (Boolean) busy.getValue();
    }

    public static final void setUploading(androidx.compose.runtime.MutableState uploading, boolean value) {
        uploading.setValue(value);
    }

    public static final void setSyncing(androidx.compose.runtime.MutableState sync, boolean value) {
        sync.setValue(value);
    }

    public static final boolean isSyncing(androidx.compose.runtime.MutableState sync) {
        return (Boolean) sync.getValue();
    }

    /**
     * Returns true only when the current document key, edit generation, sequence number and dirty
     * flag all equal the values recorded in pendingEdit, and none of the three edit maps holds a
     * change. Any edit that bumps the generation after the record was made therefore makes the
     * pending edit stale.
     */
    public static final boolean matchesPendingEdit(PendingDestructiveEdit pendingEdit, androidx.compose.runtime.MutableState documentKey,
            androidx.compose.runtime.MutableIntState generation, androidx.compose.runtime.MutableIntState sequence, androidx.compose.runtime.MutableState dirty, androidx.compose.runtime.snapshots.SnapshotStateMap textEdits, androidx.compose.runtime.snapshots.SnapshotStateMap colorEdits,
            androidx.compose.runtime.snapshots.SnapshotStateMap positionEdits) {
        return Intrinsics.areEqual((String) documentKey.getValue(), pendingEdit.documentKey)
                && generation.getIntValue() == pendingEdit.editGeneration && sequence.getIntValue() == pendingEdit.sequence
                && ((Boolean) dirty.getValue()).booleanValue() == pendingEdit.dirty
                && !hasUnsavedChanges(textEdits, colorEdits, positionEdits);
    }

    public static final int getEditGeneration(androidx.compose.runtime.MutableIntState mutableIntState) {
        return mutableIntState.getIntValue();
    }

    public static final void setEditGeneration(androidx.compose.runtime.MutableIntState mutableIntState, int i3) {
        mutableIntState.setIntValue(i3);
    }

    public static final kotlin.Pair getSelectedKey(androidx.compose.runtime.MutableState selectedKey) {
        return (kotlin.Pair) selectedKey.getValue();
    }

    public static final Resources getResourcesState(androidx.compose.runtime.MutableState resources) {
        return (Resources) resources.getValue();
    }

    public static final void setClean(androidx.compose.runtime.MutableState dirty, boolean value) {
        dirty.setValue(value);
    }

    public static final int readSequence(androidx.compose.runtime.MutableIntState sequence) {
        return sequence.getIntValue();
    }

    public static final boolean isDirty(androidx.compose.runtime.MutableState dirty) {
        return (Boolean) dirty.getValue();
    }

    public static final PendingDestructiveEdit getDocumentSettings(androidx.compose.runtime.MutableState documentSettingsState) {
        return (PendingDestructiveEdit) documentSettingsState.getValue();
    }

    /**
     * Runs command only from a clean, unselected state: with no edits in the three maps and no
     * selection, command is stored in warning and then pick is invoked; otherwise the user is told
     * to save or discard first.
     */
    public static final void showUnsavedWarning(
        ImageInsertionActions imageInsertionActions,
        Context context,
        androidx.compose.runtime.MutableState busy,
        androidx.compose.runtime.snapshots.SnapshotStateMap textEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap colorEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap positionEdits,
        androidx.compose.runtime.MutableState selection,
        androidx.compose.runtime.MutableState resourcesState,
        androidx.compose.runtime.MutableState warning,
        EditCommand command
    ) {
        // Either busy flag (the actions' own or the shared state) makes the call a silent no-op,
        // so nothing is queued and no toast appears.
        if (imageInsertionActions.busy) {
            return;
        } else if ((Boolean) busy.getValue()) {
            return;
        }
        if (!hasUnsavedChanges(textEdits, colorEdits, positionEdits) && selection.getValue() == null) {
            warning.setValue(command);
            imageInsertionActions.pick.a();
        } else {
            String message = getResourcesState(resourcesState).getString(
                R.string.office_msg_save_or_discard_your_edits_first
            );
            // The previous toast is cancelled before the new one is shown, so repeated taps
            // replace the message instead of stacking toasts; the weak reference lets a finished
            // toast be collected.
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
                Toast shown = (Toast) previous.get();
                if (shown != null) {
                    shown.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT; the application context keeps the toast from
            // holding on to an activity.
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
        }
    }

    /**
     * Appends a snapshot of the current edit maps, selection and list, then trims the oldest
     * entries. Argument order matters: the four maps are captured by position, so callers choose
     * which map lands in which snapshot field.
     */
    public static final void pushUndoSnapshot(
        androidx.compose.runtime.snapshots.SnapshotStateList itemList,
        androidx.compose.runtime.snapshots.SnapshotStateList itemList2,
        DocumentSession gate,
        androidx.compose.runtime.snapshots.SnapshotStateMap textEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap colorEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap positionEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap structureEdits,
        androidx.compose.runtime.MutableState selection,
        androidx.compose.runtime.MutableState list
    ) {
        itemList.add(createEditorSnapshot(textEdits, colorEdits, positionEdits, structureEdits, selection, list));
        // A push empties itemList2 and the session's waiters, so whatever they held from before
        // this edit is discarded.
        itemList2.clear();
        gate.waiters.clear();
        // Drops the oldest snapshots until at most 32 remain and their estimated size is within 8 MB.
        while (true) {
            // The count is checked first; with 33 entries, index 0 is removed without measuring,
            // and the loop repeats until at most 32 are left.
            if (itemList.size() <= 32) {
                ListIterator listIterator = itemList.listIterator();
                // The size estimate is recomputed over the whole list on each pass, because every
                // removal changes the total.
                long totalBytes = 0L;
                while (listIterator.hasNext()) {
                    BufferSnapshot snapshot = (BufferSnapshot) listIterator.next();
                    long snapshotBytes;
                    if (snapshot != null) {
                        long textBytes = 0L;
                        for (String s : (Collection<String>) snapshot.text.values()) {
                            // Each string costs two bytes per char plus 128 of overhead. For
                            // example, three text strings of 100 chars add 3 × (200 + 128) = 984.
                            textBytes += s.length() * 2L + 128L;
                        }
                        long originalBytes = 0L;
                        for (String s : (Collection<String>) snapshot.originals.values()) {
                            originalBytes = s.length() * 2L + 128L + originalBytes;
                        }
                        int size = snapshot.runs.size();
                        // Runs and paragraphs each cost 512, so two runs and one paragraph add
                        // 1536. With ten cached items (8 each, 80 in all) and the 984 above, the
                        // snapshot totals 2600.
                        long formatBytes = (snapshot.paragraphs.size() + size) * 512L + (textBytes + originalBytes);
                        List value = (List) snapshot.cachedItems.getValue();
                        snapshotBytes = (value != null ? value.size() : 0) * 8L + formatBytes;
                    } else {
                        // A null entry in the list counts as zero bytes but still occupies one of
                        // the 32 slots.
                        snapshotBytes = 0L;
                    }
                    totalBytes += snapshotBytes;
                }
                // 8388608 is 8 × 1024 × 1024. An empty list totals 0 and also returns here, so the
                // loop cannot remove from an empty list.
                if (totalBytes <= 8388608L) {
                    return;
                }
            }
            itemList.remove(0);
        }
    }

    /**
     * Returns true and shows a "finishing the previous change" toast while the dirty flag is set;
     * callers must abort on true so no new edit overlaps an unfinished one.
     */
    public static final boolean warnIfChangePending(Context cTx, androidx.compose.runtime.MutableState dirtySave, androidx.compose.runtime.State res) {
        if (!isDirty(dirtySave)) {
            return false;
        }
        String string = ((Resources) res.getValue()).getString(R.string.xlsx_msg_finishing_the_previous_change);
        Reference previous = ToastHelper.lastToast;
        if (previous != null) {
            Toast shown = (Toast) previous.get();
            if (shown != null) {
                shown.cancel();
            }
        }
        Toast toast = Toast.makeText(cTx.getApplicationContext(), string, 0);
        ToastHelper.lastToast = new WeakReference<>(toast);
        toast.show();
        return true;
    }

    /**
     * Each map is cleared before putAll so keys absent from the snapshot disappear rather than
     * surviving from the current state. The note is dropped and the edit generation bumped, which
     * makes any earlier PendingDestructiveEdit fail matchesPendingEdit.
     */
    public static final void restoreSnapshot(androidx.compose.runtime.snapshots.SnapshotStateMap text, androidx.compose.runtime.snapshots.SnapshotStateMap originals, androidx.compose.runtime.snapshots.SnapshotStateMap runs, androidx.compose.runtime.snapshots.SnapshotStateMap paragraphs, androidx.compose.runtime.MutableState cells, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState note, androidx.compose.runtime.MutableIntState intState, BufferSnapshot bufferSnapshot) {
        text.clear();
        text.putAll(bufferSnapshot.text);
        originals.clear();
        originals.putAll(bufferSnapshot.originals);
        runs.clear();
        runs.putAll(bufferSnapshot.runs);
        paragraphs.clear();
        paragraphs.putAll(bufferSnapshot.paragraphs);
        cells.setValue(bufferSnapshot.blocks);
        selection.setValue(bufferSnapshot.selection);
        note.setValue(null);
        setEditGeneration(intState, getEditGeneration(intState) + 1);
    }

    // Bits 4, 8, 16 and 32 of the mask select the defaults for the optional arguments.
    public static boolean launchDocumentLoad(Context context, kotlinx.coroutines.CoroutineScope coroutine, androidx.compose.runtime.State resources, androidx.compose.runtime.snapshots.SnapshotStateMap textEdits, androidx.compose.runtime.snapshots.SnapshotStateMap colorEdits, androidx.compose.runtime.snapshots.SnapshotStateMap positionEdits, androidx.compose.runtime.MutableState dirtySave, EditLock pendingTicket, kotlin.jvm.functions.Function1 edit, DocumentSession gate, androidx.compose.runtime.snapshots.SnapshotStateList undoStack, androidx.compose.runtime.snapshots.SnapshotStateList redoStack, kotlin.jvm.functions.Function1 note, Database db, androidx.compose.runtime.MutableState refresh, androidx.compose.runtime.MutableState print, androidx.compose.runtime.MutableIntState bufferGeneration, DocumentType docKind, LruCache lruCache, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState selectedCell, androidx.compose.runtime.MutableState pendingSave2, androidx.compose.runtime.MutableState dirtySave2, androidx.compose.runtime.MutableState officeUploadState, androidx.compose.runtime.MutableState pageSize, androidx.compose.runtime.MutableState sheetPrintSettingsState, androidx.compose.runtime.MutableState sortDraftsState, androidx.compose.runtime.MutableState pivotStates, androidx.compose.runtime.MutableState showRecovery, androidx.compose.runtime.MutableState documentSettingsState, androidx.compose.runtime.MutableState exportState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState errorState, String loadingText, kotlin.jvm.functions.Function0 onFinished, kotlin.jvm.functions.Function1 exportRefresh, int i3) {
        // Both flags default to true and become false only when the caller sets bit 4 or bit 8.
        // For example, mask 48 (16 + 32) leaves both true, takes the loading text from resources
        // and drops onFinished.
        boolean bl = (i3 & 4) == 0;
        boolean n = (i3 & 8) == 0;
        String string;
        if ((i3 & 16) != 0) {
            string = ((Resources) resources.getValue()).getString(NPFog.d(2143490440));
        } else {
            string = loadingText;
        }
        kotlin.jvm.functions.Function0 noArgFunction = (i3 & 32) != 0 ? null : onFinished;
        // Loading over unsaved map edits is refused with a toast and false, so those edits are not
        // lost to the reload.
        if (hasUnsavedChanges(textEdits, colorEdits, positionEdits)) {
            String str = ((Resources) resources.getValue()).getString(R.string.office_msg_save_or_discard_your_edits_first);
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
                Toast shown = (Toast) previous.get();
                if (shown != null) {
                    shown.cancel();
                }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), str, 0);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
            return false;
        }
        // A set dirty flag also refuses the load, but silently, with no toast.
        if (isDirty(dirtySave)) {
            return false;
        }
        DocumentLoadCoroutine l = new DocumentLoadCoroutine(
                pendingTicket, bl, context, string, edit, gate, undoStack, redoStack, n, note, noArgFunction, db, refresh, print, exportRefresh, resources, bufferGeneration, docKind, lruCache, mutableState, mutableState2, selectedCell, pendingSave2, dirtySave2, officeUploadState, pageSize, sheetPrintSettingsState, sortDraftsState, pivotStates, showRecovery, documentSettingsState, exportState, previewState, errorState, null);
        // CoroutineStart.UNDISPATCHED makes the coroutine body start in the calling thread and run
        // until its first suspension. The true result only means the load was launched, not that
        // it succeeded.
        ke.a0_2.w(coroutine, null, CoroutineStart.UNDISPATCHED, l, 1);
        return true;
    }

    /**
     * Keeps only the paragraph properties that differ from the base document. The base from
     * baseGridState is merged with any pending edit at pair2, the merge (or an empty GridState
     * when it is null) is passed through oneArgFunction, and each field is turned into a delta
     * against the base.
     */
    public static final void applyParagraphEdit(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.State resources, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, DocumentSession session, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState intState, kotlin.Pair pair2, kotlin.jvm.functions.Function1 oneArgFunction) {
        if (warnIfChangePending(context, mutableState, resources)) {
            return;
        }
        GridState existing2 = baseGridState(mutableState2, pair2);
        GridState grid = OfficeDocument.mergeGridState((GridState) pendingEdits.get(pair2), existing2);
        GridState grid2 = (GridState) oneArgFunction.invoke(grid == null ? new GridState(null, null, null, null, null, null, null, 127) : grid);
        GridState gridState3 = new GridState((VerticalAlign) OfficeDocument.gridDelta(grid2.alignment, existing2.alignment), (Double) OfficeDocument.gridDelta(grid2.spacingBefore, existing2.spacingBefore), (Double) OfficeDocument.gridDelta(grid2.spacingAfter, existing2.spacingAfter), (Double) OfficeDocument.gridDelta(grid2.lineSpacing, existing2.lineSpacing), (Double) OfficeDocument.gridDelta(grid2.leftIndent, existing2.leftIndent), (Double) OfficeDocument.gridDelta(grid2.firstLineIndent, existing2.firstLineIndent), (String) OfficeDocument.gridDelta(grid2.styleName, existing2.styleName));
        // An empty delta compares as null, matching an absent key. So an undo snapshot is pushed
        // only when the stored entry will actually change; re-applying the same formatting records
        // nothing.
        if (!Intrinsics.areEqual(gridState3.isEmpty() ? null : gridState3, pendingEdits.get(pair2))) {
            // The paragraph map goes into the fourth map slot of the snapshot, after the three
            // maps checked by hasUnsavedChanges.
            pushUndoSnapshot(itemList, itemList2, session, pendingEdits2, pendingEdits3, pendingEdits4, pendingEdits, mutableState2, mutableState3);
        }
        // An empty delta means the edit returned the paragraph to its base formatting, so the
        // entry is removed; the generation moves only if an entry was there to remove.
        if (gridState3.isEmpty()) {
            if (pendingEdits.remove(pair2) != null) {
                setEditGeneration(intState, getEditGeneration(intState) + 1);
            }
        } else if (!Intrinsics.areEqual(pendingEdits.get(pair2), gridState3)) {
            pendingEdits.put(pair2, gridState3);
            setEditGeneration(intState, getEditGeneration(intState) + 1);
        }
    }

    /**
     * Run counterpart of applyParagraphEdit: the same merge, transform, per-field delta and
     * store-or-remove steps, applied to the eleven character properties of a DocumentSource.
     */
    public static final void applyRunEdit(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.State resources, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, DocumentSession session, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState intState, kotlin.Pair pair2, kotlin.jvm.functions.Function1 oneArgFunction) {
        if (warnIfChangePending(context, mutableState, resources)) {
            return;
        }
        DocumentSource existing2 = baseDocumentSource(mutableState2, pair2);
        DocumentSource run = OfficeDocument.mergeDocumentSource((DocumentSource) pendingEdits.get(pair2), existing2);
        DocumentSource documentSource = (DocumentSource) oneArgFunction.invoke(run == null ? new DocumentSource(null, null, null, null, null, null, null, null, null, 2047) : run);
        DocumentSource gridState3 = new DocumentSource((Boolean) OfficeDocument.sourceDelta(documentSource.bold, existing2.bold), (Boolean) OfficeDocument.sourceDelta(documentSource.italic, existing2.italic), (Boolean) OfficeDocument.sourceDelta(documentSource.underline, existing2.underline), (Boolean) OfficeDocument.sourceDelta(documentSource.strikethrough, existing2.strikethrough), (String) OfficeDocument.sourceDelta(documentSource.fontName, existing2.fontName), (Double) OfficeDocument.sourceDelta(documentSource.fontSize, existing2.fontSize), (String) OfficeDocument.sourceDelta(documentSource.color, existing2.color), (String) OfficeDocument.sourceDelta(documentSource.highlight, existing2.highlight), (TextPosition) OfficeDocument.sourceDelta(documentSource.position, existing2.position), (Boolean) OfficeDocument.sourceDelta(documentSource.allCaps, existing2.allCaps), (Boolean) OfficeDocument.sourceDelta(documentSource.hidden, existing2.hidden));
        if (!Intrinsics.areEqual(gridState3.isEmpty() ? null : gridState3, pendingEdits.get(pair2))) {
            // Unlike the paragraph path, the run map is passed in the third map slot and
            // pendingEdits4 in the fourth, so each map lands in a different snapshot field.
            pushUndoSnapshot(itemList, itemList2, session, pendingEdits2, pendingEdits3, pendingEdits, pendingEdits4, mutableState2, mutableState3);
        }
        if (gridState3.isEmpty()) {
            if (pendingEdits.remove(pair2) != null) {
                setEditGeneration(intState, getEditGeneration(intState) + 1);
            }
        } else if (!Intrinsics.areEqual(pendingEdits.get(pair2), gridState3)) {
            pendingEdits.put(pair2, gridState3);
            setEditGeneration(intState, getEditGeneration(intState) + 1);
        }
    }

    /**
     * While syncing, the database's working file takes precedence over the file held in
     * mutableState2.
     */
    public static final File resolveWorkingFile(Database database, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        if (isSyncing(mutableState)) {
            return database.getWorkingFile();
        }
        return (File) mutableState2.getValue();
    }

    /**
     * Applies a finished load and returns whether it succeeded. ReadyState installs the loaded
     * blocks and clears the page error; RefusedReason stores the reason and resets the session
     * flags; any other LoadOutcome throws.
     */
    public static final boolean applyLoadResult(androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState pageStyle, androidx.compose.runtime.MutableState serializationKey, androidx.compose.runtime.MutableState needsFullRender, androidx.compose.runtime.MutableState documentSession, androidx.compose.runtime.MutableState editingSerial, androidx.compose.runtime.MutableState saving, androidx.compose.runtime.MutableState recoverRequest, androidx.compose.runtime.MutableState vertexGroupSource, androidx.compose.runtime.MutableState vertexGroupTarget, androidx.compose.runtime.MutableState prevEarnings, androidx.compose.runtime.MutableState event, androidx.compose.runtime.MutableState event2, androidx.compose.runtime.MutableState event3, androidx.compose.runtime.MutableState event4, LoadOutcome uiMarker) {
        if (uiMarker instanceof ReadyState) {
            ReadyState ready = (ReadyState) uiMarker;
            pageState.setValue(ready.blocks);
            pageStyle.setValue(null);
            return true;
        }
        if (!(uiMarker instanceof RefusedReason)) {
            throw new b3.e_2(0);
        }
        RefusedReason refused = (RefusedReason) uiMarker;
        // On refusal pageStyle carries the reason text. Every editing, saving, syncing and busy
        // flag is switched off, so no mode stays active over a document that failed to load.
        pageState.setValue(ld.v_2.h);
        pageStyle.setValue(refused.reason);
        serializationKey.setValue(null);
        needsFullRender.setValue(null);
        setClean(documentSession, false);
        Boolean off = Boolean.FALSE;
        editingSerial.setValue(off);
        saving.setValue(off);
        recoverRequest.setValue(off);
        vertexGroupSource.setValue(off);
        setEditMode(vertexGroupTarget, false);
        setFormatMode(prevEarnings, false);
        setBusy(event, false);
        setSyncing(event2, false);
        event3.setValue(null);
        event4.setValue(null);
        return false;
    }

    /**
     * Captures the file, document type, the page style list (null stays null) and each of the four
     * edit maps, each run through the conversion helpers, into a single
     * DocumentSerializationState.
     */
    public static final DocumentSerializationState buildSerializationState(DocumentType docKind, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4, androidx.compose.runtime.MutableState pageStyle, File file) {
        List ref = (List) pageStyle.getValue();
        return new DocumentSerializationState(file, docKind, ref != null ? ld.o_2.W1(ref) : null, ld.b0_2.I0(pendingEdits), ld.b0_2.I0(pendingEdits2), ld.b0_2.I0(pendingEdits3), ld.b0_2.I0(pendingEdits4));
    }

    public static final void clearEdits(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits3, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits4, androidx.compose.runtime.MutableIntState intState) {
        // Only the first three maps decide whether the generation is bumped; all four are cleared,
        // but entries only in pendingEdits4 are removed without a bump.
        boolean isEmpty = pendingEdits.isEmpty() && pendingEdits2.isEmpty() && pendingEdits3.isEmpty();
        pendingEdits.clear();
        pendingEdits2.clear();
        pendingEdits3.clear();
        pendingEdits4.clear();
        if (isEmpty) {
            return;
        }
        setEditGeneration(intState, getEditGeneration(intState) + 1);
    }

    /**
     * True when any of the three maps holds an edit or the dirty flag is set, so it covers both
     * unsaved and in-progress changes.
     */
    public static final boolean hasPendingEdits(
        androidx.compose.runtime.snapshots.SnapshotStateMap textEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap colorEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap positionEdits,
        androidx.compose.runtime.MutableState dirty
    ) {
        if (hasUnsavedChanges(textEdits, colorEdits, positionEdits)) {
            return true;
        }
        return (Boolean) dirty.getValue();
    }

    /**
     * True when any of the three maps is non-empty; this is the test for unsaved changes used by
     * the load, warning and pending-edit checks.
     */
    public static final boolean hasUnsavedChanges(androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides, androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles, androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps) {
        return !pendingParaOverrides.isEmpty() || !pendingCellStyles.isEmpty() || !pendingTableProps.isEmpty();
    }

    public static final void setIntState(androidx.compose.runtime.MutableIntState mutableIntState, int i) {
        mutableIntState.setIntValue(i);
    }
}
