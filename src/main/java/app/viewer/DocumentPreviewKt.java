/*
 * Static helpers for a document editor screen whose state lives in Compose state holders and
 * snapshot maps that the caller passes in: per-block text edits, run formats, paragraph formats
 * and original texts, plus a block list, selection, revision counter and many mode flags. Each
 * format edit first passes warnIfBusy. It then pushes a full buffer snapshot with trimHistory
 * before changing its map, and bumps the revision so readers of that counter see the change.
 * restoreFromSnapshot later writes such a snapshot back into the same maps. hasUnsavedEdits, over
 * the text, run and paragraph maps, gates both picking a new target and launching the
 * save-and-rebuild job, and each refusal shows a short toast that replaces the earlier one through
 * the shared weak reference in ToastHelper. The class holds no field besides the background scope.
 */
package app.viewer;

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
import java.util.Objects;

import np.NPFog;

public abstract class DocumentPreviewKt {

    /** Background coroutine scope shared by the editor helpers. */
    public static final scope.ContextScope backgroundScope;

    static {
        kotlinx.coroutines.CompletableJob job = coroutines.Coroutines.newJob();
        dispatch.DefaultScheduler defaultScheduler = coroutines.Dispatchers.DEFAULT;
        // Built once when the class loads by combining a new job with IoScheduler.INSTANCE, so
        // every helper that uses this field shares one job and one scheduler.
        backgroundScope = coroutines.Coroutines.newScope(contexts.ContextOps.plus(job, dispatch.IoScheduler.INSTANCE));
    }

    public static final void setPendingFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * The stored Boolean is unboxed, so a holder whose value is null throws NullPointerException
     * instead of reading as false; the other Boolean readers in this class behave the same way.
     */
    public static final boolean isPendingFlag(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setSavingFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setDirtyFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isUsingTempFile(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * True when the draft still matches the current session key, both counters and the
     * structural flag, and no edits are left unsaved.
     */
    public static final boolean isDraftCurrent(PendingDestructiveEdit draft, androidx.compose.runtime.MutableState sessionKeyState,
            androidx.compose.runtime.MutableIntState historyTick, androidx.compose.runtime.MutableIntState bufferedRevision,
            androidx.compose.runtime.MutableState structuralDirty, snapshot.ItemList texts, snapshot.ItemList runFormats,
            snapshot.ItemList paraFormats) {
        // Objects.equals lets a null session key match a null draft key. Any bump of either
        // counter since the draft was taken, a flipped structural flag, or any entry in the three
        // edit maps makes the draft stale.
        return Objects.equals((String) sessionKeyState.getValue(), draft.sessionKey)
                && historyTick.getIntValue() == draft.historyTick
                && bufferedRevision.getIntValue() == draft.bufferedRevision
                && ((Boolean) structuralDirty.getValue()).booleanValue() == draft.structuralDirty
                && !hasUnsavedEdits(texts, runFormats, paraFormats);
    }

    /**
     * Reads the same counter that setRevision writes and that the edit helpers raise by one after
     * each change.
     */
    public static final int getVersion(androidx.compose.runtime.MutableIntState revision) {
        return revision.getIntValue();
    }

    public static final void setRevision(androidx.compose.runtime.MutableIntState revision, int value) {
        revision.setIntValue(value);
    }

    public static final kotlin.Pair getCurrentSheet(androidx.compose.runtime.MutableState state) {
        return (kotlin.Pair) state.getValue();
    }

    public static final Resources getResources(androidx.compose.runtime.MutableState state) {
        return (Resources) state.getValue();
    }

    public static final void setReadOnly(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final int getEditCount(androidx.compose.runtime.MutableIntState revision) {
        return revision.getIntValue();
    }

    public static final boolean isBusy(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns whatever draft the holder has, which applyLoadResult sets to null on a refused load.
     */
    public static final PendingDestructiveEdit getDraftState(androidx.compose.runtime.MutableState state) {
        return (PendingDestructiveEdit) state.getValue();
    }

    public static final void warnUnsavedEdits(OfficeImageInsertionActions $this$warnUnsavedEdits, Context context,
            androidx.compose.runtime.MutableState isBusy, snapshot.ItemList texts, snapshot.ItemList runFormats,
            snapshot.ItemList paraFormats, androidx.compose.runtime.MutableState pendingReload, androidx.compose.runtime.MutableState strings,
            androidx.compose.runtime.MutableState launcher, Tagged target) {
        // Both the receiver's own busy field and the shared busy state are checked, and when
        // either is set the request is dropped without any message.
        if (!$this$warnUnsavedEdits.busy && !((Boolean) isBusy.getValue()).booleanValue()) {
            // A pending reload blocks picking just as unsaved edits do. The target is written to
            // the launcher state before pick runs, so it is already set by the time pick is
            // invoked.
            if (!DocumentPreviewKt.hasUnsavedEdits(texts, runFormats, paraFormats) && pendingReload.getValue() == null) {
                launcher.setValue(target);
                $this$warnUnsavedEdits.pick.invoke();
            }
            else {
                String msg = app.input.InputUtilsKt.getStringChecked(DocumentPreviewKt.getResources(strings),
                        R.string.office_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                // The toast still held in the shared holder is cancelled first, so a new message
                // replaces the old one instead of queueing behind it. The weak reference does not
                // keep a finished toast alive.
                Reference current = app.media4.ToastHelper.currentToast;
                if (current != null) {
                    Toast previous = (Toast) current.get();
                    if (previous != null) {
                        previous.cancel();
                    }
                }
                // Duration 0 is Toast.LENGTH_SHORT. The application context is used rather than
                // the caller's context.
                Toast result = Toast.makeText(context.getApplicationContext(), msg, 0);
                app.media4.ToastHelper.currentToast = new WeakReference<>(result);
                result.show();
            }
        }
    }

    /**
     * Pushes a snapshot of the current buffers onto the undo stack and clears the redo history,
     * then drops the oldest snapshots until at most 32 remain and their estimated size is at
     * most 8 MiB.
     */
    public static final void trimHistory(snapshot.PageList undoStack, snapshot.PageList redoStack,
            app.document2.ByteChunkBuffer byteChunkBuffer, snapshot.ItemList texts, snapshot.ItemList editOriginals,
            snapshot.ItemList runFormats, snapshot.ItemList paraFormats, androidx.compose.runtime.MutableState blocksState,
            androidx.compose.runtime.MutableState selectionState) {
        // The snapshot records the buffers before the caller changes any map, so undo returns to
        // the state just before this edit. Any new edit also discards the redo history.
        undoStack.add(DocumentPreviewKt.createDocumentSnapshot(texts, editOriginals, runFormats, paraFormats,
                blocksState, selectionState));
        redoStack.clear();
        // The spare list of the chunk buffer is emptied together with the redo history.
        byteChunkBuffer.spare.clear();
        // Each pass either returns or removes the oldest entry at index 0. A stack over 32 entries
        // is shortened without measuring it. A lone snapshot over the byte budget is removed as
        // well, leaving an empty stack whose total of 0 then ends the loop.
        while (true) {
            if (undoStack.size() <= 32) {
                ListIterator iterator = undoStack.listIterator();
                long total = 0L;
                while (iterator.hasNext()) {
                    BufferSnapshot snapshot = (BufferSnapshot) iterator.next();
                    long cost;
                    if (snapshot != null) {
                        long textCost = 0L;
                        // Each text and original string is priced through accumulateSize from its
                        // length, with 2 and 128 as the other arguments, and the running sum is
                        // carried forward.
                        for (String s : (Collection<String>) snapshot.text.values()) {
                            textCost = app.input.InputUtilsKt.accumulateSize(s.length(), 2L, 128L, textCost);
                        }
                        long originalsCost = 0L;
                        for (String s : (Collection<String>) snapshot.originals.values()) {
                            originalsCost = app.input.InputUtilsKt.accumulateSize(s.length(), 2L, 128L, originalsCost);
                        }
                        int runCount = snapshot.runs.size();
                        // Each run or paragraph format entry counts a flat 512. For example, 3
                        // paragraph entries and 5 run entries add 8 * 512 = 4096 to the string
                        // estimates.
                        long formatCost = (snapshot.paragraphs.size() + runCount) * 512L + (textCost + originalsCost);
                        // Each derived line adds 8, and a null line list adds nothing, so 100
                        // lines add 800.
                        List lines = (List) snapshot.derivedLines.getValue();
                        cost = (lines != null ? lines.size() : 0) * 8L + formatCost;
                    } else {
                        cost = 0L;
                    }
                    total += cost;
                }
                // 8388608 is 8 * 1024 * 1024. The total is recomputed from scratch after every
                // removal.
                if (total <= 8388608L) {
                    return;
                }
            }
            undoStack.remove(0);
        }
    }

    public static final boolean warnIfBusy(Context context, androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.State strings) {
        // Returns false without a message when idle. When busy, it shows the
        // finishing-previous-change toast and returns true, and callers then skip their edit.
        if (!DocumentPreviewKt.isBusy(isBusy)) {
            return false;
        }
        // The message comes from the resources held in the strings state, looked up with the
        // caller's context.
        String msg = app.input.InputUtilsKt.getStringChecked((Resources) strings.getValue(),
                R.string.xlsx_msg_finishing_the_previous_change, "getString(...)", context, "context");
        Reference current = app.media4.ToastHelper.currentToast;
        if (current != null) {
            Toast previous = (Toast) current.get();
            if (previous != null) {
                previous.cancel();
            }
        }
        Toast result = Toast.makeText(context.getApplicationContext(), msg, 0);
        app.media4.ToastHelper.currentToast = new WeakReference<>(result);
        result.show();
        return true;
    }

    public static final void restoreFromSnapshot(snapshot.ItemList texts, snapshot.ItemList editOriginals,
            snapshot.ItemList runFormats, snapshot.ItemList paraFormats, androidx.compose.runtime.MutableState blocksState,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableIntState revision,
            BufferSnapshot snapshot) {
        // Each map is cleared and refilled in place rather than swapped out, so every holder of
        // these map objects sees the restored contents.
        texts.clear();
        texts.putAll(snapshot.text);
        editOriginals.clear();
        editOriginals.putAll(snapshot.originals);
        runFormats.clear();
        runFormats.putAll(snapshot.runs);
        paraFormats.clear();
        paraFormats.putAll(snapshot.paragraphs);
        // Blocks and selection are set straight from the snapshot, and the pending state is reset
        // to null whatever it held.
        blocksState.setValue(snapshot.blocks);
        selectionState.setValue(snapshot.selection);
        pendingState.setValue(null);
        // The revision is raised after all the writes, even when the restored contents equal the
        // current ones.
        DocumentPreviewKt.setRevision(revision, revision.getIntValue() + 1);
    }

    /**
     * Starts the save-and-rebuild job unless edits are unsaved or a change is still running.
     * The bits of {@code defaults} select the default value of the matching arguments.
     */
    public static boolean launchFlow(Context context, kotlinx.coroutines.CoroutineScope coroutineScope,
            androidx.compose.runtime.State strings, snapshot.ItemList texts, snapshot.ItemList runFormats,
            snapshot.ItemList paraFormats, androidx.compose.runtime.MutableState busyState, app.document2.BusyGuard busyGuard,
            kotlin.jvm.functions.Function1 showBusy, app.document2.ByteChunkBuffer byteChunkBuffer, snapshot.PageList undoStack,
            snapshot.PageList redoStack, kotlin.jvm.functions.Function1 onPopulateRestore, app.document2.EditorScratch editorScratch,
            androidx.compose.runtime.MutableState lastOpenFile, androidx.compose.runtime.MutableState usingTempFile, androidx.compose.runtime.MutableIntState revision,
            app.office2.OfficeFamily officeFamily, SubscribersLruCache cache, androidx.compose.runtime.MutableState blocksState,
            androidx.compose.runtime.MutableState refusalState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState draftState,
            androidx.compose.runtime.MutableState readOnlyState, androidx.compose.runtime.MutableState editingState,
            androidx.compose.runtime.MutableState formattingState, androidx.compose.runtime.MutableState searchingState,
            androidx.compose.runtime.MutableState insertingState, androidx.compose.runtime.MutableState dirtyFlag2State,
            androidx.compose.runtime.MutableState visibleFlagState, androidx.compose.runtime.MutableState pendingFlagState,
            androidx.compose.runtime.MutableState dirtyFlagState, androidx.compose.runtime.MutableState overlayState,
            androidx.compose.runtime.MutableState pendingReloadState, String actionLabel, kotlin.jvm.functions.Function0 onDone,
            kotlin.jvm.functions.Function1 onResult, int defaults) {
        // Each set bit in defaults picks a default. Bit 4 set makes resultIfFull false, bit 8 set
        // makes synthetic false, bit 0x10 replaces actionLabel with a resource string, and bit
        // 0x20 replaces onDone with null. For defaults = 0x30 this gives resultIfFull true,
        // synthetic true, the resource label and no onDone.
        boolean resultIfFull = (defaults & 4) == 0;
        boolean synthetic = (defaults & 8) == 0;
        String label;
        if ((defaults & 0x10) != 0) {
            label = ((Resources) strings.getValue()).getString(NPFog.d(2132454753));
        } else {
            label = actionLabel;
        }
        kotlin.jvm.functions.Function0 fn = (defaults & 0x20) != 0 ? null : onDone;
        // Unsaved edits are checked first and reported with a toast. The busy state is checked
        // second and refused silently, unlike in warnIfBusy.
        if (DocumentPreviewKt.hasUnsavedEdits(texts, runFormats, paraFormats)) {
            String message = app.input.InputUtilsKt.getStringChecked((Resources) strings.getValue(),
                    R.string.office_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            Reference ref = app.media4.ToastHelper.currentToast;
            if (ref != null) {
                Toast previous = (Toast) ref.get();
                if (previous != null) {
                    previous.cancel();
                }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
            app.media4.ToastHelper.currentToast = new WeakReference<>(toast);
            toast.show();
            return false;
        }
        if (DocumentPreviewKt.isBusy(busyState)) {
            return false;
        }
        // FlowLauncher receives every state holder and callback, together with the resolved flags,
        // label and onDone, and is passed as the coroutine body.
        FlowLauncher handler = new FlowLauncher(busyGuard, resultIfFull, context, label, showBusy, byteChunkBuffer,
                undoStack, redoStack, synthetic, onPopulateRestore, fn, editorScratch, lastOpenFile, usingTempFile,
                onResult, strings, revision, officeFamily, cache, blocksState, refusalState, selectionState,
                draftState, readOnlyState, editingState, formattingState, searchingState, insertingState,
                dirtyFlag2State, visibleFlagState, pendingFlagState, dirtyFlagState, overlayState, pendingReloadState,
                null);
        // CoroutineStart.UNDISPATCHED runs the handler on the calling thread up to its first
        // suspension, so that first part finishes before true is returned.
        coroutines.Coroutines.launch(coroutineScope, null, coroutines.CoroutineStart.UNDISPATCHED, handler, 1);
        return true;
    }

    /**
     * Applies {@code transform} to the paragraph format stored at {@code displayKey}, keeping only
     * values that differ from the block's own format, and records an undo snapshot when the stored
     * override changes.
     */
    public static final void applyParagraphStyleEdit(snapshot.ItemList $this$applyParagraphStyleEdit, Context context,
            androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.State strings, androidx.compose.runtime.MutableState blocksState,
            snapshot.PageList undoStack, snapshot.PageList redoStack, app.document2.ByteChunkBuffer byteChunkBuffer,
            snapshot.ItemList texts, snapshot.ItemList editOriginals, snapshot.ItemList runFormats,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState revision, kotlin.Pair displayKey,
            kotlin.jvm.functions.Function1 transform) {
        // When busy, warnIfBusy shows its toast and returns true, and the edit is then dropped
        // entirely.
        if (!DocumentPreviewKt.warnIfBusy(context, isBusy, strings)) {
            // current is the block's own paragraph format. base merges the stored override for
            // displayKey with it, so transform gets one combined format.
            ooxml.ParagraphFormat current = DocumentPreviewKt.findEntryInfo(blocksState, displayKey);
            ooxml.ParagraphFormat base = events.FormatMerging.mergeParagraphFormat(
                    (ooxml.ParagraphFormat) $this$applyParagraphStyleEdit.get(displayKey), current);
            // When merging yields null, an all-null format is passed instead, so transform always
            // gets a non-null argument.
            ooxml.ParagraphFormat next = (ooxml.ParagraphFormat) transform.invoke(base == null
                    ? new ooxml.ParagraphFormat(null, null, null, null, null, null, null, 127) : base);
            // Each field keeps the transformed value only where changedParagraphValue reports a
            // difference from the block's own value. Choosing the block's own alignment again, for
            // instance, leaves alignment out of the override.
            ooxml.ParagraphFormat styled = new ooxml.ParagraphFormat(
                    (ooxml.Alignment) events.FormatMerging.changedParagraphValue(next.alignment, current.alignment),
                    (Double) events.FormatMerging.changedParagraphValue(next.spaceBeforePoints, current.spaceBeforePoints),
                    (Double) events.FormatMerging.changedParagraphValue(next.spaceAfterPoints, current.spaceAfterPoints),
                    (Double) events.FormatMerging.changedParagraphValue(next.lineSpacingMultiple, current.lineSpacingMultiple),
                    (Double) events.FormatMerging.changedParagraphValue(next.leftIndentPoints, current.leftIndentPoints),
                    (Double) events.FormatMerging.changedParagraphValue(next.rightIndentPoints, current.rightIndentPoints),
                    (String) events.FormatMerging.changedParagraphValue(next.styleId, current.styleId));
            // An empty result is compared as null, the same as no stored entry, so an edit that
            // changes nothing pushes no undo snapshot. Otherwise the snapshot is pushed before the
            // map changes.
            if (!Objects.equals(styled.isEmpty() ? null : styled, $this$applyParagraphStyleEdit.get(displayKey))) {
                // The receiver goes into the paragraph-format slot of trimHistory, so the snapshot
                // holds the override map as it was before this edit.
                DocumentPreviewKt.trimHistory(undoStack, redoStack, byteChunkBuffer, texts, editOriginals, runFormats,
                        $this$applyParagraphStyleEdit, blocksState, selectionState);
            }
            // An empty override is removed rather than stored, and the revision rises only if an
            // entry was actually present.
            if (styled.isEmpty()) {
                if ($this$applyParagraphStyleEdit.remove(displayKey) != null) {
                    DocumentPreviewKt.setRevision(revision, revision.getIntValue() + 1);
                    return;
                }
            } else if (!Objects.equals($this$applyParagraphStyleEdit.get(displayKey), styled)) {
                $this$applyParagraphStyleEdit.put(displayKey, styled);
                DocumentPreviewKt.setRevision(revision, revision.getIntValue() + 1);
            }
        }
    }

    /**
     * Applies {@code transform} to the run format stored at {@code displayKey}, keeping only values
     * that differ from the block's own format, and records an undo snapshot when the stored override
     * changes.
     */
    public static final void applyRunFormatEdit(snapshot.ItemList $this$applyRunFormatEdit, Context context,
            androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.State strings, androidx.compose.runtime.MutableState blocksState,
            snapshot.PageList undoStack, snapshot.PageList redoStack, app.document2.ByteChunkBuffer byteChunkBuffer,
            snapshot.ItemList texts, snapshot.ItemList editOriginals, snapshot.ItemList paraFormats,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState revision, kotlin.Pair displayKey,
            kotlin.jvm.functions.Function1 transform) {
        // Same flow as applyParagraphStyleEdit, but over run formats. A busy state drops the edit
        // after the toast.
        if (!DocumentPreviewKt.warnIfBusy(context, isBusy, strings)) {
            ooxml.RunFormat current = DocumentPreviewKt.findEntryDetails(blocksState, displayKey);
            ooxml.RunFormat base = events.FormatMerging.mergeRunFormat(
                    (ooxml.RunFormat) $this$applyRunFormatEdit.get(displayKey), current);
            // An all-null run format is passed when merging yields null, so transform always gets
            // a non-null argument.
            ooxml.RunFormat next = (ooxml.RunFormat) transform.invoke(base == null
                    ? new ooxml.RunFormat(null, null, null, null, null, null, null, null, null, 2047) : base);
            // All eleven run fields go through changedRunValue against the block's own run format,
            // so a field set back to the block's value is left out of the override.
            ooxml.RunFormat styled = new ooxml.RunFormat(
                    (Boolean) events.FormatMerging.changedRunValue(next.bold, current.bold),
                    (Boolean) events.FormatMerging.changedRunValue(next.italic, current.italic),
                    (Boolean) events.FormatMerging.changedRunValue(next.underline, current.underline),
                    (Boolean) events.FormatMerging.changedRunValue(next.strikethrough, current.strikethrough),
                    (String) events.FormatMerging.changedRunValue(next.fontFamily, current.fontFamily),
                    (Double) events.FormatMerging.changedRunValue(next.fontSizePoints, current.fontSizePoints),
                    (String) events.FormatMerging.changedRunValue(next.colorHex, current.colorHex),
                    (String) events.FormatMerging.changedRunValue(next.highlightColor, current.highlightColor),
                    (events.VerticalAlign) events.FormatMerging.changedRunValue(next.verticalAlign, current.verticalAlign),
                    (Boolean) events.FormatMerging.changedRunValue(next.smallCaps, current.smallCaps),
                    (Boolean) events.FormatMerging.changedRunValue(next.allCaps, current.allCaps));
            // Here the receiver goes into the run-format slot of trimHistory, and the snapshot
            // again precedes any change to the map.
            if (!Objects.equals(styled.isEmpty() ? null : styled, $this$applyRunFormatEdit.get(displayKey))) {
                DocumentPreviewKt.trimHistory(undoStack, redoStack, byteChunkBuffer, texts, editOriginals,
                        $this$applyRunFormatEdit, paraFormats, blocksState, selectionState);
            }
            // An empty run override is removed, and the revision rises only when removal found an
            // entry.
            if (styled.isEmpty()) {
                if ($this$applyRunFormatEdit.remove(displayKey) != null) {
                    DocumentPreviewKt.setRevision(revision, revision.getIntValue() + 1);
                    return;
                }
            } else if (!Objects.equals($this$applyRunFormatEdit.get(displayKey), styled)) {
                $this$applyRunFormatEdit.put(displayKey, styled);
                DocumentPreviewKt.setRevision(revision, revision.getIntValue() + 1);
            }
        }
    }

    public static final File resolveWorkingFile(app.document2.EditorScratch $this$resolveWorkingFile,
            androidx.compose.runtime.MutableState usingTempFile, androidx.compose.runtime.MutableState fileState) {
        // The temp-file flag picks the source: the scratch's active file when it is set, otherwise
        // the file held in fileState.
        return DocumentPreviewKt.isUsingTempFile(usingTempFile) ? $this$resolveWorkingFile.activeFile()
                : (File) fileState.getValue();
    }

    /**
     * Applies a load result. A ready result sets the blocks; a refused one records the reason and
     * resets the document state. Returns whether the document loaded.
     */
    public static final boolean applyLoadResult(androidx.compose.runtime.MutableState blocksState, androidx.compose.runtime.MutableState refusalState,
            androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState readOnlyState,
            androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.MutableState formattingState,
            androidx.compose.runtime.MutableState searchingState, androidx.compose.runtime.MutableState insertingState,
            androidx.compose.runtime.MutableState dirtyFlag2State, androidx.compose.runtime.MutableState visibleFlagState,
            androidx.compose.runtime.MutableState pendingFlagState, androidx.compose.runtime.MutableState dirtyFlagState,
            androidx.compose.runtime.MutableState overlayState, androidx.compose.runtime.MutableState pendingReloadState, UiMarker result) {
        // A ready result changes only the blocks and the refusal reason; selection, draft and
        // every flag keep their values.
        if (result instanceof ReadyResult) {
            blocksState.setValue(((ReadyResult) result).blocks);
            refusalState.setValue(null);
            return true;
        }
        // Any marker that is neither ready nor refused throws ContextException, so an unhandled
        // result kind stops here instead of being ignored.
        if (!(result instanceof RefusedResult)) {
            throw new app.vector.ContextException(0);
        }
        // A refusal resets the whole editing state: an empty block list, no selection, draft,
        // overlay or pending reload, and every mode, dirty, visible and pending flag set to false.
        blocksState.setValue(collect.EmptyList.INSTANCE);
        refusalState.setValue(((RefusedResult) result).reason);
        selectionState.setValue(null);
        draftState.setValue(null);
        DocumentPreviewKt.setReadOnly(readOnlyState, false);
        Boolean falseFlag = Boolean.FALSE;
        editingState.setValue(falseFlag);
        formattingState.setValue(falseFlag);
        searchingState.setValue(falseFlag);
        insertingState.setValue(falseFlag);
        DocumentPreviewKt.setDirtyFlag2(dirtyFlag2State, false);
        DocumentPreviewKt.setVisibleFlag(visibleFlagState, false);
        DocumentPreviewKt.setPendingFlag(pendingFlagState, false);
        DocumentPreviewKt.setDirtyFlag(dirtyFlagState, false);
        overlayState.setValue(null);
        pendingReloadState.setValue(null);
        return false;
    }

    /** Copies the current buffers into a save request for {@code baseFile}. */
    public static final DocumentSerializationState buildSaveRequest(app.office2.OfficeFamily officeFamily,
            snapshot.ItemList edits, snapshot.ItemList runFormats, snapshot.ItemList paraFormats,
            snapshot.ItemList editOriginals, androidx.compose.runtime.MutableState blocksState, File baseFile) {
        // A null block list stays null in the request. Otherwise the blocks pass through toList
        // and each edit map through toMap before going into the request along with the base file
        // and office family.
        List blocks = (List) blocksState.getValue();
        List held = blocks != null ? collect.CollectionUtils.toList(blocks) : null;
        return new DocumentSerializationState(baseFile, officeFamily, held, collect.MapUtils.toMap(edits),
                collect.MapUtils.toMap(runFormats), collect.MapUtils.toMap(paraFormats),
                collect.MapUtils.toMap(editOriginals));
    }

    /**
     * Clears every edit map; the revision is bumped only when texts or formats held anything.
     */
    public static final void clearAllEdits(snapshot.ItemList edits, snapshot.ItemList runFormats,
            snapshot.ItemList paraFormats, snapshot.ItemList editOriginals, androidx.compose.runtime.MutableIntState revision) {
        // editOriginals is left out of this check. For example, with empty texts and formats but
        // two originals, everything is cleared and the revision does not change.
        int hasChange = edits.isEmpty() && runFormats.isEmpty() && paraFormats.isEmpty() ? 0 : 1;
        edits.clear();
        runFormats.clear();
        paraFormats.clear();
        editOriginals.clear();
        if (hasChange != 0) {
            DocumentPreviewKt.setRevision(revision, revision.getIntValue() + 1);
        }
    }

    public static final boolean hasPendingEdits(snapshot.ItemList edits, snapshot.ItemList runFormats,
            snapshot.ItemList paraFormats, androidx.compose.runtime.MutableState pendingFlag) {
        // The pending flag makes this true even when all three maps are empty, which
        // hasUnsavedEdits alone would not report.
        return DocumentPreviewKt.hasUnsavedEdits(edits, runFormats, paraFormats)
                || ((Boolean) pendingFlag.getValue()).booleanValue();
    }

    public static final boolean hasUnsavedEdits(final androidx.compose.runtime.snapshots.SnapshotStateMap dirtyPlaceholders, final androidx.compose.runtime.snapshots.SnapshotStateMap userMediaPlaceholders, final androidx.compose.runtime.snapshots.SnapshotStateMap imageMediaPlaceholders) {
        // The callers in this class pass texts, run formats and paragraph formats in that order.
        // Any non-empty map makes the result true, and the original-text map takes no part in the
        // check.
        return !dirtyPlaceholders.isEmpty() || !userMediaPlaceholders.isEmpty() || !imageMediaPlaceholders.isEmpty();
    }
}
