/*
 * Helpers for a Compose-based Office document editor. Several remember functions keep action
 * callbacks in the composition slot table and rebuild them only when a tracked input changes; they
 * return null when the action is disabled. Lookup helpers find the style data for a paragraph,
 * keyed by a (part, paragraph index) pair, in the current block list. They merge pending edits
 * over it and fall back to empty values. buildTaskRequest lets an insert or replace operation
 * through only when the editor has no error, no pending changes and no selection, then packages it
 * with the output path, page and zoom. saveDocument refuses to save while hasUnsavedChanges
 * returns true and shows a toast instead; otherwise it hands a PdfPageJob to the given coroutine
 * scope. All state is shared through Compose MutableState objects and snapshot maps that the
 * caller passes in.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.opener.StringHelper;
import app.preview.DocumentType;
import np.NPFog;
import app.office2.OfficeDocument;
import app.encoding.ToastHelper;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.FileAccess;
import ooxml.DocumentSource;
import ooxml.GridState;

/**
 * Groups static helpers only and declares no instance state, so every method takes all the state
 * it touches as parameters.
 */
public abstract class DocumentPartBuilder {

    // Remembers the callback for as long as none of its inputs change; returns null while disabled.
    public static final kotlin.jvm.functions.Function0 rememberPrimaryAction(boolean enabled, androidx.compose.runtime.MutableState pathState, Database database,
            androidx.compose.runtime.MutableState nameState, String documentPath, androidx.compose.runtime.MutableIntState currentPageIndexState, androidx.compose.runtime.MutableIntState zoomLevelState,
            kotlin.Pair anchor, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState dialogState,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.Composer composer) {
        // Each branch opens its own replace group with a distinct key. The cached callback
        // therefore lives in its own group, and toggling enabled never makes one branch read the
        // other branch's slots.
        if (enabled) {
            composer.startReplaceGroup(1077281304);
            // The non-short-circuit | is required here. Each changed or changedInstance call
            // compares against its own slot and records the new value, so every call must run on
            // every composition. With ||, an early true would skip the later checks and leave
            // their slots stale. changedInstance compares the database and scope by identity; the
            // other inputs go through changed.
            boolean changed = composer.changed(pathState) | composer.changedInstance(database) | composer.changed(nameState)
                    | composer.changed(documentPath) | composer.changed(currentPageIndexState) | composer.changed(zoomLevelState)
                    | composer.changed(anchor) | composer.changedInstance(coroutineScope) | composer.changed(busyState)
                    | composer.changed(messageState) | composer.changed(dialogState) | composer.changed(resultState)
                    | composer.changed(errorState);
            Object remembered = composer.rememberedValue();
            // A new FileActionCallback is built when any input changed or the slot still holds
            // f1.m_2.a. Otherwise the instance from an earlier composition is returned unchanged,
            // so consumers keep getting the same Function0 object.
            if (changed || remembered == f1.m_2.a) {
                // The trailing 1 is the only argument that differs from the callback
                // rememberSecondaryAction builds, which passes 0. Note that the constructor takes
                // the inputs in a different order from this method's parameter list.
                FileActionCallback callback = new FileActionCallback(documentPath, anchor, coroutineScope, database,
                        pathState, nameState, currentPageIndexState, zoomLevelState, busyState, messageState,
                        dialogState, resultState, errorState, 1);
                // Storing the callback makes the next composition find it through rememberedValue.
                // The cast below assumes this group's slot only ever holds a Function0.
                composer.updateRememberedValue(callback);
                remembered = callback;
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            return action;
        }
        // On the disabled path, an empty group with its own key keeps the group structure
        // balanced, and null tells the caller there is no action to offer.
        composer.startReplaceGroup(1080247322);
        composer.endReplaceGroup();
        return null;
    }

    /**
     * Same caching pattern as rememberPrimaryAction, with its own group keys and the same thirteen
     * inputs. The only difference in the result is the trailing 0 passed to FileActionCallback.
     */
    public static final kotlin.jvm.functions.Function0 rememberSecondaryAction(boolean enabled, androidx.compose.runtime.MutableState pathState, Database database,
            androidx.compose.runtime.MutableState nameState, String documentPath, androidx.compose.runtime.MutableIntState currentPageIndexState, androidx.compose.runtime.MutableIntState zoomLevelState,
            kotlin.Pair anchor, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState dialogState,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.Composer composer) {
        if (enabled) {
            composer.startReplaceGroup(-1168747872);
            boolean changed = composer.changed(pathState) | composer.changedInstance(database) | composer.changed(nameState)
                    | composer.changed(documentPath) | composer.changed(currentPageIndexState) | composer.changed(zoomLevelState)
                    | composer.changed(anchor) | composer.changedInstance(coroutineScope) | composer.changed(busyState)
                    | composer.changed(messageState) | composer.changed(dialogState) | composer.changed(resultState)
                    | composer.changed(errorState);
            Object remembered = composer.rememberedValue();
            // Rebuilt under the same rule as in rememberPrimaryAction: when any input changed or
            // the slot still holds f1.m_2.a.
            if (changed || remembered == f1.m_2.a) {
                FileActionCallback callback = new FileActionCallback(documentPath, anchor, coroutineScope, database,
                        pathState, nameState, currentPageIndexState, zoomLevelState, busyState, messageState,
                        dialogState, resultState, errorState, 0);
                composer.updateRememberedValue(callback);
                remembered = callback;
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            return action;
        }
        // Disabled path: an empty group keeps the slot structure balanced, and the null result
        // means no action.
        composer.startReplaceGroup(-1166384401);
        composer.endReplaceGroup();
        return null;
    }

    /**
     * Caches an EditActionCallback over the whole editor state. That includes the pending
     * paragraph, cell and table overrides, pending merges and unmerges, the block list, the list
     * scroll state, and the flags for saving, dialogs, menus, pickers, undo, redo and search. It
     * returns null while disabled.
     */
    public static final kotlin.jvm.functions.Function0 rememberEditAction(boolean enabled, kotlin.Pair anchor, androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides, androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles, androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps, Context context,
            androidx.compose.runtime.MutableState blocksState, kotlinx.coroutines.CoroutineScope coroutineScope, FileAccess fileAccess, androidx.compose.runtime.MutableState pathState, Database database,
            androidx.compose.runtime.MutableState nameState, DocumentSession session, kotlin.jvm.functions.Function1 onDocumentSaved, androidx.compose.runtime.snapshots.SnapshotStateList pendingMerges,
            androidx.compose.runtime.snapshots.SnapshotStateList pendingUnmerges, androidx.compose.runtime.MutableIntState currentPageIndexState, androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState messageState,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState editTextState,
            androidx.compose.runtime.MutableState textStyleState, androidx.compose.runtime.MutableState tableStyleState, androidx.compose.runtime.MutableState pickerState, androidx.compose.runtime.MutableState imageState,
            androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState errorState,
            DocumentType documentType, EditorHost editorHost, kotlin.jvm.functions.Function1 onResult, androidx.compose.foundation.lazy.LazyListState listState,
            androidx.compose.runtime.Composer composer) {
        if (enabled) {
            composer.startReplaceGroup(-1610599412);
            // Every input the callback captures is also a cache key, so adding a constructor
            // argument without adding its changed check here would leave the old callback holding
            // a stale reference.
            boolean changed = composer.changed(anchor) | composer.changed(resourcesState) | composer.changed(pendingParaOverrides)
                    | composer.changed(pendingCellStyles) | composer.changed(pendingTableProps) | composer.changedInstance(context)
                    | composer.changed(blocksState) | composer.changedInstance(coroutineScope) | composer.changedInstance(fileAccess)
                    | composer.changed(pathState) | composer.changedInstance(database) | composer.changed(nameState) | composer.changedInstance(session)
                    | composer.changed(onDocumentSaved) | composer.changed(pendingMerges) | composer.changed(pendingUnmerges)
                    | composer.changed(currentPageIndexState) | composer.changed(savingState) | composer.changed(messageState)
                    | composer.changed(dialogState) | composer.changed(selectionState) | composer.changed(menuState)
                    | composer.changed(editTextState) | composer.changed(textStyleState) | composer.changed(tableStyleState)
                    | composer.changed(pickerState) | composer.changed(imageState) | composer.changed(undoState)
                    | composer.changed(redoState) | composer.changed(searchState) | composer.changed(highlightState)
                    | composer.changed(errorState);
            // documentType is checked by its ordinal, so switching to another enum constant
            // invalidates the cache. The remaining checks are joined with |, so each one still
            // runs and records its slot every time.
            boolean anyChanged = composer.changed(documentType.ordinal()) | changed | composer.changedInstance(editorHost)
                    | composer.changed(onResult) | composer.changed(listState);
            Object remembered = composer.rememberedValue();
            // Rebuilt only when some key changed or the slot still holds f1.m_2.a; otherwise the
            // same EditActionCallback instance is returned.
            if (anyChanged || remembered == f1.m_2.a) {
                EditActionCallback callback = new EditActionCallback(anchor, coroutineScope, dialogState,
                        savingState, listState, context, resourcesState, pendingParaOverrides, pendingCellStyles,
                        pendingTableProps, blocksState, fileAccess, onDocumentSaved, session, pendingMerges,
                        pendingUnmerges, onResult, database, pathState, nameState, currentPageIndexState,
                        documentType, editorHost, messageState, selectionState, menuState, editTextState,
                        textStyleState, tableStyleState, pickerState, imageState, undoState, redoState, searchState,
                        highlightState, errorState);
                composer.updateRememberedValue(callback);
                remembered = callback;
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            return action;
        }
        // Disabled path: an empty group with a distinct key, followed by a null result.
        composer.startReplaceGroup(-1609814864);
        composer.endReplaceGroup();
        return null;
    }

    /**
     * Builds a DocumentActionCallback when either flag is set. Unlike the file and edit actions,
     * it stays available with enabled false as long as secondaryEnabled is true. secondaryEnabled
     * is both a cache key and a constructor argument.
     */
    public static final kotlin.jvm.functions.Function0 rememberSecondaryDocumentAction(boolean enabled, boolean secondaryEnabled,
            androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides, androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps, Context context, androidx.compose.runtime.MutableState blocksState, kotlinx.coroutines.CoroutineScope coroutineScope,
            FileAccess fileAccess, androidx.compose.runtime.MutableState pathState, Database database, androidx.compose.runtime.MutableState nameState, DocumentSession session,
            kotlin.jvm.functions.Function1 onDocumentSaved, androidx.compose.runtime.snapshots.SnapshotStateList pendingMerges, androidx.compose.runtime.snapshots.SnapshotStateList pendingUnmerges, androidx.compose.runtime.MutableIntState currentPageIndexState,
            androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState editTextState, androidx.compose.runtime.MutableState textStyleState, androidx.compose.runtime.MutableState tableStyleState,
            androidx.compose.runtime.MutableState pickerState, androidx.compose.runtime.MutableState imageState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState searchState,
            androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState errorState, DocumentType documentType, EditorHost editorHost,
            kotlin.jvm.functions.Function1 onResult, kotlin.Pair anchor, androidx.compose.runtime.Composer composer) {
        // Null comes back only when both flags are false. For example, enabled=false with
        // secondaryEnabled=true falls through and still yields a callback.
        if (!enabled && !secondaryEnabled) {
            composer.startReplaceGroup(597434845);
            composer.endReplaceGroup();
            return null;
        }
        composer.startReplaceGroup(596325479);
        boolean changed = composer.changed(resourcesState) | composer.changed(pendingParaOverrides)
                | composer.changed(pendingCellStyles) | composer.changed(pendingTableProps) | composer.changedInstance(context)
                | composer.changed(blocksState) | composer.changedInstance(coroutineScope) | composer.changedInstance(fileAccess)
                | composer.changed(pathState) | composer.changedInstance(database) | composer.changed(nameState) | composer.changedInstance(session)
                | composer.changed(onDocumentSaved) | composer.changed(pendingMerges) | composer.changed(pendingUnmerges)
                | composer.changed(currentPageIndexState) | composer.changed(savingState) | composer.changed(messageState)
                | composer.changed(dialogState) | composer.changed(selectionState) | composer.changed(menuState)
                | composer.changed(editTextState) | composer.changed(textStyleState) | composer.changed(tableStyleState)
                | composer.changed(pickerState) | composer.changed(imageState) | composer.changed(undoState) | composer.changed(redoState)
                | composer.changed(searchState) | composer.changed(highlightState) | composer.changed(errorState);
        // secondaryEnabled and anchor are keys here. Flipping secondaryEnabled therefore rebuilds
        // the callback with the new value instead of keeping one built with the old value.
        boolean anyChanged = composer.changed(documentType.ordinal()) | changed | composer.changedInstance(editorHost)
                | composer.changed(onResult) | composer.changed(secondaryEnabled) | composer.changed(anchor);
        Object remembered = composer.rememberedValue();
        if (anyChanged || remembered == f1.m_2.a) {
            // The trailing 2 is the only constructor argument that differs from
            // rememberPrimaryDocumentAction, which passes 1.
            remembered = new DocumentActionCallback(secondaryEnabled, anchor, context, coroutineScope, resourcesState,
                    pendingParaOverrides, pendingCellStyles, pendingTableProps, blocksState, fileAccess,
                    onDocumentSaved, session, pendingMerges, pendingUnmerges, onResult, database, pathState,
                    nameState, currentPageIndexState, documentType, editorHost, savingState, messageState,
                    dialogState, selectionState, menuState, editTextState, textStyleState, tableStyleState,
                    pickerState, imageState, undoState, redoState, searchState, highlightState, errorState, 2);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceGroup();
        return action;
    }

    /**
     * Mirrors rememberSecondaryDocumentAction with different group keys and a trailing 1 for
     * DocumentActionCallback. Keep the dependency lists of the two in step when adding inputs.
     */
    public static final kotlin.jvm.functions.Function0 rememberPrimaryDocumentAction(boolean enabled, boolean secondaryEnabled,
            androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides, androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps, Context context, androidx.compose.runtime.MutableState blocksState, kotlinx.coroutines.CoroutineScope coroutineScope,
            FileAccess fileAccess, androidx.compose.runtime.MutableState pathState, Database database, androidx.compose.runtime.MutableState nameState, DocumentSession session,
            kotlin.jvm.functions.Function1 onDocumentSaved, androidx.compose.runtime.snapshots.SnapshotStateList pendingMerges, androidx.compose.runtime.snapshots.SnapshotStateList pendingUnmerges, androidx.compose.runtime.MutableIntState currentPageIndexState,
            androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState editTextState, androidx.compose.runtime.MutableState textStyleState, androidx.compose.runtime.MutableState tableStyleState,
            androidx.compose.runtime.MutableState pickerState, androidx.compose.runtime.MutableState imageState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState searchState,
            androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState errorState, DocumentType documentType, EditorHost editorHost,
            kotlin.jvm.functions.Function1 onResult, kotlin.Pair anchor, androidx.compose.runtime.Composer composer) {
        // Both flags false: an empty group and a null action, as in the sibling method.
        if (!enabled && !secondaryEnabled) {
            composer.startReplaceGroup(1292353878);
            composer.endReplaceGroup();
            return null;
        }
        composer.startReplaceGroup(1291217604);
        boolean changed = composer.changed(resourcesState) | composer.changed(pendingParaOverrides)
                | composer.changed(pendingCellStyles) | composer.changed(pendingTableProps) | composer.changedInstance(context)
                | composer.changed(blocksState) | composer.changedInstance(coroutineScope) | composer.changedInstance(fileAccess)
                | composer.changed(pathState) | composer.changedInstance(database) | composer.changed(nameState) | composer.changedInstance(session)
                | composer.changed(onDocumentSaved) | composer.changed(pendingMerges) | composer.changed(pendingUnmerges)
                | composer.changed(currentPageIndexState) | composer.changed(savingState) | composer.changed(messageState)
                | composer.changed(dialogState) | composer.changed(selectionState) | composer.changed(menuState)
                | composer.changed(editTextState) | composer.changed(textStyleState) | composer.changed(tableStyleState)
                | composer.changed(pickerState) | composer.changed(imageState) | composer.changed(undoState) | composer.changed(redoState)
                | composer.changed(searchState) | composer.changed(highlightState) | composer.changed(errorState);
        boolean anyChanged = composer.changed(documentType.ordinal()) | changed | composer.changedInstance(editorHost)
                | composer.changed(onResult) | composer.changed(secondaryEnabled) | composer.changed(anchor);
        Object remembered = composer.rememberedValue();
        // Same rebuild rule as the sibling; an unchanged set of keys returns the cached instance.
        if (anyChanged || remembered == f1.m_2.a) {
            remembered = new DocumentActionCallback(secondaryEnabled, anchor, context, coroutineScope, resourcesState,
                    pendingParaOverrides, pendingCellStyles, pendingTableProps, blocksState, fileAccess,
                    onDocumentSaved, session, pendingMerges, pendingUnmerges, onResult, database, pathState,
                    nameState, currentPageIndexState, documentType, editorHost, savingState, messageState,
                    dialogState, selectionState, menuState, editTextState, textStyleState, tableStyleState,
                    pickerState, imageState, undoState, redoState, searchState, highlightState, errorState, 1);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
        composer.endReplaceGroup();
        return action;
    }

    // Looks up the block whose part and paragraph index match the key.
    public static final GridState findPageState(androidx.compose.runtime.MutableState pageListState, kotlin.Pair paraKey) {
        // A null block list or no match yields a freshly built GridState with all fields null. The
        // scan is linear and returns at the first block whose part and index match, so with
        // duplicate keys only the earliest block counts. A matched block's own pageState is
        // returned as stored.
        List blocks = (List) pageListState.getValue();
        if (blocks != null) {
            for (Object item : blocks) {
                OfficeTextBlock block = (OfficeTextBlock) item;
                // The key's second element is cast to Number and compared as an int, so a key with
                // a non-numeric second element throws ClassCastException. Every list element is
                // cast to OfficeTextBlock.
                if (ae.l_2.c(block.part, paraKey.getFirst()) && block.paraIndex == ((Number) paraKey.getSecond()).intValue()) {
                    return block.pageState;
                }
            }
        }
        return new GridState(null, null, null, null, null, null, null, 127);
    }

    /**
     * Same lookup as findPageState but returns the block's pageStyle, with a DocumentSource whose
     * fields are all null as the fallback.
     */
    public static final DocumentSource findPageStyle(androidx.compose.runtime.MutableState pageListState, kotlin.Pair paraKey) {
        List blocks = (List) pageListState.getValue();
        if (blocks != null) {
            for (Object item : blocks) {
                OfficeTextBlock block = (OfficeTextBlock) item;
                if (ae.l_2.c(block.part, paraKey.getFirst()) && block.paraIndex == ((Number) paraKey.getSecond()).intValue()) {
                    return block.pageStyle;
                }
            }
        }
        return new DocumentSource(null, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * Captures the current contents of the four pending maps, the block list and the anchor at
     * call time. pageListState itself is passed too, so the snapshot holds both the live state
     * object and the list value read now.
     */
    public static final EditorSnapshot createEditorSnapshot(androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides, androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps, androidx.compose.runtime.snapshots.SnapshotStateMap pendingTextEdits, androidx.compose.runtime.MutableState pageListState, androidx.compose.runtime.MutableState anchorState) {
        return new EditorSnapshot(pageListState, pendingParaOverrides.e().c, pendingCellStyles.e().c,
                pendingTableProps.e().c, pendingTextEdits.e().c, (List) pageListState.getValue(),
                (kotlin.Pair) anchorState.getValue());
    }

    /**
     * Packages an edit operation with the document and view state into a
     * ClassicOfficeImagePickerOwner, or returns null when the operation cannot run in the current
     * state.
     */
    public static final ClassicOfficeImagePickerOwner buildTaskRequest(
            DocumentType documentType,
            DocumentSession session,
            int pageWidthPx,
            int pageHeightPx,
            androidx.compose.runtime.MutableState pageListState,
            androidx.compose.runtime.MutableState parseErrorState,
            androidx.compose.runtime.MutableState formattingDirtyState,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps,
            androidx.compose.runtime.MutableState selectedBlockState,
            androidx.compose.runtime.MutableState anchorState,
            androidx.compose.runtime.MutableState replaceEnabledState,
            androidx.compose.runtime.MutableState documentNameState,
            Database database,
            androidx.compose.runtime.MutableState customSaveFileState,
            androidx.compose.runtime.MutableState fileNameState,
            androidx.compose.runtime.MutableIntState currentPageIndexState,
            androidx.compose.runtime.MutableIntState zoomLevelState,
            EditCommand editOp) {
        List rects = (List) pageListState.getValue();
        if (rects != null) {
            // Four preconditions must all hold: no parse error, formatting not flagged dirty,
            // hasUnsavedChanges false for the three pending maps, and no selected block. If any
            // one fails, control reaches the final null.
            if (((ParseErrorKind) parseErrorState.getValue()) == null && !((Boolean) formattingDirtyState.getValue()).booleanValue() && !hasUnsavedChanges(pendingParaOverrides, pendingCellStyles, pendingTableProps) && ((OfficeTextBlock) selectedBlockState.getValue()) == null) {
                // An insert is only allowed when the current anchor in anchorState and the
                // operation's anchor pass ae.l_2.c.
                if (editOp instanceof InsertOperation) {
                    Object currentAnchor = ((kotlin.Pair) anchorState.getValue());
                    kotlin.Pair anchor = ((InsertOperation) editOp).anchor;
                    Object part = anchor.getFirst();
                    if (ae.l_2.c(currentAnchor, anchor)) {
                        // Only the main Word body or PowerPoint slide parts are accepted.
                        int ordinal = documentType.ordinal();
                        // The branch depends on the enum's ordinal, so reordering DocumentType
                        // constants would change which document type each branch applies to.
                        // Ordinals other than 0 and 2 return null.
                        if (ordinal == 0) {
                            if (!ae.l_2.c(part, "word/document.xml")) return null;
                        } else if (ordinal == 2) {
                            // The part is cast to String here, so a slide anchor whose first
                            // element is not a String throws ClassCastException instead of
                            // returning null.
                            if (!ie.t_2.R0((String) part, "ppt/slides/", false)) return null;
                        } else {
                            return null;
                        }
                        // z stays true unless some block's (part, paraIndex) pair equals the
                        // anchor. For example, with anchor ("word/document.xml", 4) and blocks of
                        // that part at indices 2, 4 and 7, the pair for index 4 matches, z becomes
                        // false and the request is built. With an empty list, z stays true and
                        // null is returned.
                        Iterable iterable = rects;
                        boolean z = true;
                        if (!rects.isEmpty()) {
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                OfficeTextBlock block = (OfficeTextBlock) it.next();
                                // paraIndex is boxed as an Integer, so Pair.equals only matches an
                                // anchor whose second element is also an Integer of the same
                                // value.
                                kotlin.Pair pair22 = new kotlin.Pair(block.part, block.paraIndex);
                                if (pair22.equals(anchor)) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                        if (z) {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } else if (editOp instanceof ReplacePart) {
                    if (!((Boolean) replaceEnabledState.getValue()).booleanValue()) {
                        return null;
                    }
                } else {
                    // Any other EditCommand type throws b3.e_2 instead of returning null, so a new
                    // operation type needs its own branch here.
                    throw new b3.e_2(0);
                }
                // The result carries the document name, the resolved output path, the current page
                // and zoom, the anchor read again from anchorState, the operation, and the page
                // size in pixels.
                String localPath = (String) documentNameState.getValue();
                // Here resolveOutputFile receives database, customSaveFileState and fileNameState,
                // and only the absolute path string of the returned File is kept.
                String absolutePath = resolveOutputFile(database, customSaveFileState, fileNameState).getAbsolutePath();
                ae.l_2.f(absolutePath, "getAbsolutePath(...)");
                int pageIndex = currentPageIndexState.getIntValue();
                int zoomLevel = zoomLevelState.getIntValue();
                kotlin.Pair layoutAnchor = (kotlin.Pair) anchorState.getValue();
                return new ClassicOfficeImagePickerOwner(localPath, session, rects, absolutePath, pageIndex, zoomLevel, layoutAnchor, editOp, pageWidthPx, pageHeightPx);
            }
        }

        return null;
    }

    /**
     * Either shows a toast and returns because edits are pending, or hands a PdfPageJob to the
     * coroutine scope. In both cases nothing more runs in this method afterwards.
     */
    public static final void saveDocument(
            Context context,
            String cacheDir,
            kotlinx.coroutines.CoroutineScope coroutineScope,
            androidx.compose.runtime.MutableState resources,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps,
            androidx.compose.runtime.MutableIntState currentPageIndexState,
            androidx.compose.runtime.MutableIntState zoomLevelState,
            androidx.compose.runtime.MutableState isSavingState,
            Database database,
            androidx.compose.runtime.MutableState customSaveFile,
            DocumentSession docInfo,
            androidx.compose.runtime.MutableState overwriteOriginalState,
            androidx.compose.runtime.MutableState documentNameState,
            String dataPartPrefix,
            String styleParts,
            String filename,
            kotlin.jvm.functions.Function1 onDocumentSaved) {
        // Pending paragraph, cell or table overrides block the save. The user gets a toast with
        // the office_msg_save_or_discard_your_edits_first string, read from the Resources held in
        // the state.
        if (hasUnsavedChanges(pendingParaOverrides, pendingCellStyles, pendingTableProps)) {
            String string = StringHelper.getCheckedString((Resources) resources.getValue(), R.string.office_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            // Cancels the toast kept in ToastHelper.lastToast if it is still reachable, so
            // repeated attempts replace the message rather than queue new ones. The WeakReference
            // lets a finished toast be collected.
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // The toast is made with the application context rather than the given one, and
            // duration 0 is Toast.LENGTH_SHORT.
            Context applicationContext = context.getApplicationContext();
            Toast toastMakeText = Toast.makeText(applicationContext, string, 0);
            ToastHelper.lastToast = new WeakReference<>(toastMakeText);
            toastMakeText.show();
            return;
        }
        // Page index, zoom and the isSavingState flag are read now and handed to the job as plain
        // values, alongside the state objects themselves.
        int pageIndex = currentPageIndexState.getIntValue();
        int zoomLevel = zoomLevelState.getIntValue();
        boolean booleanValue = ((Boolean) isSavingState.getValue()).booleanValue();
        // In this call, resolveOutputFile receives isSavingState and customSaveFile as its second
        // and third arguments.
        File file = resolveOutputFile(database, isSavingState, customSaveFile);
        // The job receives onDocumentSaved, the resolved file and all relevant states.
        // saveDocument does nothing after handing it to ke.a0_2.w, so any result is left to the
        // job.
        ke.a0_2.w(coroutineScope, null, null,
                new PdfPageJob(
                        cacheDir,
                        pageIndex,
                        zoomLevel,
                        booleanValue,
                        styleParts,
                        dataPartPrefix,
                        filename,
                        onDocumentSaved,
                        docInfo,
                        file,
                        overwriteOriginalState,
                        currentPageIndexState,
                        zoomLevelState,
                        isSavingState,
                        pendingParaOverrides,
                        pendingCellStyles,
                        pendingTableProps,
                        resources,
                        documentNameState,
                        null),
                3);
    }

    /**
     * Calls saveDocument with a file name taken from the current Resources. Positionally, str
     * becomes cacheDir, str2 becomes dataPartPrefix and str3 becomes styleParts.
     */
    public static void saveDocumentWithDefaultName(
            Context context,
            String str,
            kotlinx.coroutines.CoroutineScope coroutineScope,
            androidx.compose.runtime.MutableState resources,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingParaOverrides,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingCellStyles,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingTableProps,
            androidx.compose.runtime.MutableIntState currentPageIndexState,
            androidx.compose.runtime.MutableIntState zoomLevelState,
            androidx.compose.runtime.MutableState isSavingState,
            Database database,
            androidx.compose.runtime.MutableState customSaveFile,
            DocumentSession docInfo,
            androidx.compose.runtime.MutableState overwriteOriginalState,
            androidx.compose.runtime.MutableState documentNameState,
            String str2,
            String str3,
            kotlin.jvm.functions.Function1 onDocumentSaved) {

        String string;
        // The resource id comes from NPFog.d, and the lookup uses whichever Resources the state
        // holds at call time.
        string = ((Resources) resources.getValue()).getString(NPFog.d(2143490440));
        ae.l_2.f(string, "getString(...)");
        saveDocument(context, str, coroutineScope, resources, pendingParaOverrides, pendingCellStyles, pendingTableProps, currentPageIndexState, zoomLevelState, isSavingState, database, customSaveFile, docInfo, overwriteOriginalState, documentNameState, str2, str3, string, onDocumentSaved);
    }

    /**
     * Merges the pending style edit for the key (null when the map has no entry) with the stored
     * block state through OfficeDocument.mergeTextStyle. A null merge result is replaced by a
     * fresh GridState with all fields null, so callers never receive null.
     */
    public static final GridState getPageStateOrEmpty(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState pageListState, kotlin.Pair paraKey) {
        GridState mergedTextStyle = OfficeDocument.mergeTextStyle((GridState) pendingEdits.get(paraKey), findPageState(pageListState, paraKey));
        return mergedTextStyle == null ? new GridState(null, null, null, null, null, null, null, 127) : mergedTextStyle;
    }

    /**
     * Same as getPageStateOrEmpty for table properties: the pending entry and the block's
     * pageStyle are merged by OfficeDocument.mergeTableProperties, and null becomes an all-null
     * DocumentSource.
     */
    public static final DocumentSource getPageStyleOrEmpty(androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState pageListState, kotlin.Pair paraKey) {
        DocumentSource documentSourceMergeTableProperties = OfficeDocument.mergeTableProperties((DocumentSource) pendingEdits.get(paraKey), findPageStyle(pageListState, paraKey));
        return documentSourceMergeTableProperties == null ? new DocumentSource(null, null, null, null, null, null, null, null, null, null, null, 2047) : documentSourceMergeTableProperties;
    }


    /**
     * A single write into the state; composition readers of that state are invalidated by it.
     */
    public static final void setEditingFlag(
            androidx.compose.runtime.MutableState flagState,
            boolean z) {
        flagState.setValue(z);
    }

    /**
     * Performs the same single write as setEditingFlag but is kept as a separate entry point for
     * the saving flag.
     */
    public static final void setSavingFlag(
            androidx.compose.runtime.MutableState flagState,
            boolean z) {
        flagState.setValue(z);
    }
}
