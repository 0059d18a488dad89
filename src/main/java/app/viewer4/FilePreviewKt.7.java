/*
 * Renders a tabular file preview as one Compose function, exportSheet, and wires in editing,
 * search, import settings, export and reload for the grid. It first compares each argument with
 * the previous composition and skips the whole body when nothing relevant changed. Otherwise it
 * remembers a per-file PreviewFileState, a per-document GridViewerState and a per-document
 * GridLayoutState; every effect, dialog and callback built below captures these shared objects
 * rather than copies of their data. The body sets up reload and error state, the export menu and
 * many keyed effects, then takes one of three paths: a load-error message, a reading or empty-file
 * message, or the full grid with its footer, find bar, selection panel, edit toolbar and dialogs.
 * Remembered slots are read in a fixed order on every pass, so adding or removing a remember step
 * outside its own replace group shifts every later slot.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import np.NPFog;

/**
 * Holds only static members: the saver used for saved grid state and the composable entry point.
 * Being abstract, the class itself cannot be instantiated.
 */
public abstract class FilePreviewKt {

    /**
     * Built from CellStateSaver(0) and CellStateRestorer(18). The saved-state lookup keyed by
     * documentId further down passes this object, so the saving side and the restoring side must
     * agree on the same shape. A change to one without the other breaks restoring after the
     * activity is recreated.
     */
    public static final androidx.compose.runtime.saveable.Saver defaultCellCache = pb.jb_2.C(new CellStateSaver(0), new CellStateRestorer(18));

    /**
     * Draws the preview for file and intent. The many callbacks are handed on to effects and
     * handlers rather than called directly here. changed carries the caller's change bits for the
     * leading arguments, and bit 0 forces the body to run. The method returns nothing. Its result
     * is the UI nodes it emits plus the effects and remembered objects it registers. Each exit
     * path records a restart scope holding the same arguments, so the runtime can call it again on
     * its own.
     */
    public static final void exportSheet(File file, app.document2.ViewerIntent intent, String fileName, boolean editable,
            int initialActiveSheetIndex, int initialSheetScrollState, kotlin.jvm.functions.Function1 onSelectCell,
            kotlin.jvm.functions.Function0 onClearCellSelection, kotlin.jvm.functions.Function1 onDeleteRow, kotlin.jvm.functions.Function0 onDeleteColumn, db.n_2 onRestoreDeleteRow,
            db.n_2 onRestoreDeleteColumn, kotlin.jvm.functions.Function0 onToggleFilterPanel, kotlin.jvm.functions.Function1 onRefreshPdfPreview,
            kotlin.jvm.functions.Function2 onDismissPdfError, String pdfPageText, int pdfPreviewNonce, kotlin.jvm.functions.Function1 onSaveMarkdown,
            kotlin.jvm.functions.Function1 onDeleteMarkdown, kotlin.jvm.functions.Function1 markdownTextSize, kotlin.jvm.functions.Function1 markdownWidthSize, kotlin.jvm.functions.Function0 onToggleClipPanel,
            kotlin.jvm.functions.Function1 saveMarkdownImage, boolean interactive, boolean remoteSource, long remoteVersion,
            kotlin.jvm.functions.Function0 onExternalReload, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(file, "file");
        ae.l_2.g(intent, "intent");
        // Opens the restart group that each of the three exits closes with endRestartGroup. The
        // key must stay the same so the runtime can match this call's slot table across
        // compositions.
        composer.startRestartGroup(283330184);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | (composer.changed(intent) ? 32 : 16)
                | (composer.changed(fileName) ? 256 : 128) | (composer.changed(editable) ? 2048 : 1024)
                | (composer.changed(initialActiveSheetIndex) ? 16384 : 8192)
                | (composer.changed(initialSheetScrollState) ? 131072 : 65536)
                | (composer.changedInstance(onSelectCell) ? 1048576 : 524288)
                | (composer.changedInstance(onClearCellSelection) ? 8388608 : 4194304)
                | (composer.changedInstance(onDeleteRow) ? 67108864 : 33554432)
                | (composer.changedInstance(onDeleteColumn) ? 536870912 : 268435456);
        // Each argument takes a 3-bit slot. The lower value means unchanged and the doubled value
        // means changed. For example, onRestoreDeleteRow adds 2 when equal to last time and 4 when
        // not, and pdfPageText uses 65536 and 131072. Slots are packed in argument order, ten to a
        // word.
        int dirty1 = (composer.changed(onRestoreDeleteRow) ? 4 : 2) | (composer.changed(onRestoreDeleteColumn) ? 32 : 16)
                | (composer.changedInstance(onToggleFilterPanel) ? 256 : 128) | (composer.changedInstance(onRefreshPdfPreview) ? 2048 : 1024)
                | (composer.changedInstance(onDismissPdfError) ? 16384 : 8192) | (composer.changed(pdfPageText) ? 131072 : 65536)
                | (composer.changed(pdfPreviewNonce) ? 1048576 : 524288)
                | (composer.changedInstance(onSaveMarkdown) ? 8388608 : 4194304)
                | (composer.changedInstance(onDeleteMarkdown) ? 67108864 : 33554432)
                | (composer.changedInstance(markdownTextSize) ? 536870912 : 268435456);
        // The third word starts at the third slot (128 and 256), so markdownWidthSize and
        // onToggleClipPanel, which would fill the first two slots, set no bits here. A change to
        // either of them alone does not make the body run again.
        int dirty2 = (composer.changedInstance(saveMarkdownImage) ? 256 : 128) | (composer.changed(interactive) ? 2048 : 1024)
                | (composer.changed(remoteSource) ? 16384 : 8192) | (composer.changed(remoteVersion) ? 131072 : 65536)
                | (composer.changedInstance(onExternalReload) ? 1048576 : 524288);
        kotlin.jvm.functions.Function0 onToggleClipPanelArg;
        // The body is skipped only when every checked slot reports its "unchanged" bit and bit 0
        // is clear. The mask 0x12492493 keeps bit 0 plus the lowest bit of each of ten slots. It
        // equals 0x12492492 (306783378) only when all ten are unchanged. The third word is tested
        // the same way over its five used slots, with 0x92481 against 0x92480 (599168).
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (0x92481 & dirty2) != 599168, dirty & 1)) {
            Object clipPanelSlot = composer.rememberedValue();
            // Each remembered slot below is compared by identity with this object to spot a slot
            // that has never been written. Only then, or when its inputs changed, is a new value
            // stored.
            Object empty = f1.m_2.a;
            if (clipPanelSlot == empty) {
                // Remembered once for the composition's lifetime. When the body runs, this
                // default, not the caller's onToggleClipPanel, is what the restart scopes below
                // pass back in.
                clipPanelSlot = new DefaultValueLambda(10);
                composer.updateRememberedValue(clipPanelSlot);
            }
            kotlin.jvm.functions.Function0 onToggleClipPanelDefault = (kotlin.jvm.functions.Function0) clipPanelSlot;
            // Context and clipboard are read from the composition. Several handlers below capture
            // them, and their identity is part of those handlers' change checks.
            Context context = (Context) composer.consume(w2.m0_2.c());
            androidx.compose.runtime.MutableState resourcesState = q.w_2.h(composer, composer);
            androidx.compose.ui.platform.Clipboard clipboard = (androidx.compose.ui.platform.Clipboard) composer.consume(w2.r1_2.f);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // The coroutine scope is remembered with no keys, so it lives as long as this call
                // stays in the composition. The export controller, the import-settings apply
                // action, the cell handlers and the edit commit all capture this one scope.
                scopeSlot = f1.t_2.q(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            // Derived from the display name only, so the type key follows the name and not the
            // file contents. Both the file state and the grid state are built with it.
            String typeKey = app.document3.FileTypes.typeKeyOf(intent.name());
            // composer.changed compares with equals, and File.equals compares abstract paths. A
            // new File object for the same path therefore keeps the existing PreviewFileState,
            // while a different path builds a fresh one.
            boolean fileChanged = composer.changed(file);
            Object fileStateSlot = composer.rememberedValue();
            if (fileChanged || fileStateSlot == empty) {
                fileStateSlot = new PreviewFileState(file, typeKey);
                composer.updateRememberedValue(fileStateSlot);
            }
            PreviewFileState fileState = (PreviewFileState) fileStateSlot;
            String documentId = intent.id();
            boolean documentChanged = composer.changed(documentId);
            Object gridStateSlot = composer.rememberedValue();
            // The grid state is rebuilt only when the document id changes. A new id discards rows,
            // selection, history and everything else the old GridViewerState held, even if the
            // file path stays the same.
            if (documentChanged || gridStateSlot == empty) {
                gridStateSlot = new GridViewerState(typeKey);
                composer.updateRememberedValue(gridStateSlot);
            }
            GridViewerState gridState = (GridViewerState) gridStateSlot;
            composer.startReplaceGroup(1697543848);
            // Editing needs both the caller's permission and a writable file. For example,
            // editable = true on a read-only file gives canEdit = false, and every edit path below
            // checks canEdit.
            boolean canEdit = editable && !fileState.isReadOnly();
            // Groups the document id, starting sheet, scroll state, canEdit and interactive into
            // one list held in a MutableState. The cell-event handler captures that state.
            androidx.compose.runtime.MutableState gridKeysState = f1.t_2.P(w7.u_2.d0(documentId, initialActiveSheetIndex, initialSheetScrollState,
                    canEdit, interactive), composer);
            List reloadKeys;
            // Remote documents reload on a change of id, remote key, absolute path or
            // remoteVersion. Local documents reload only on a change of id. For example, a remote
            // file going from version 3 to 4 yields a new key list even though its path is
            // unchanged.
            if (remoteSource) {
                reloadKeys = w7.u_2.d0(documentId, intent.remoteKey(), file.getAbsolutePath(), remoteVersion);
            } else {
                reloadKeys = w7.u_2.c0(documentId);
            }
            boolean reloadKeysChanged = composer.changed(reloadKeys);
            Object loadErrorSlot = composer.rememberedValue();
            // The load error starts as null and is replaced with a fresh null state whenever
            // reloadKeys change. Bumping remoteVersion therefore clears an error from the previous
            // version before the new load begins.
            if (reloadKeysChanged || loadErrorSlot == empty) {
                loadErrorSlot = f1.t_2.F(null);
                composer.updateRememberedValue(loadErrorSlot);
            }
            androidx.compose.runtime.MutableState loadErrorState = (androidx.compose.runtime.MutableState) loadErrorSlot;
            boolean reloadKeysChanged2 = composer.changed(reloadKeys);
            Object reloadPendingSlot = composer.rememberedValue();
            // The reload-pending flag resets to false on the same key change. Because it is a new
            // state object, effects that captured the old one stop seeing updates, which is why
            // those effects are rebuilt when composer.changed(reloadPendingState) reports a
            // difference.
            if (reloadKeysChanged2 || reloadPendingSlot == empty) {
                reloadPendingSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(reloadPendingSlot);
            }
            androidx.compose.runtime.MutableState reloadPendingState = (androidx.compose.runtime.MutableState) reloadPendingSlot;
            // The caller's reload callback, onDeleteColumn and the app-settings value are each
            // held in a MutableState. The long-lived effects below capture these states instead of
            // the raw values.
            androidx.compose.runtime.MutableState onExternalReloadState = f1.t_2.P(onExternalReload, composer);
            androidx.compose.runtime.MutableState onDeleteColumnState = f1.t_2.P(onDeleteColumn, composer);
            androidx.compose.runtime.MutableState appSettingsState = f1.t_2.P(composer.consume(sc.z9_2.a), composer);
            Boolean remoteSourceKey = remoteSource;
            Boolean reloadPending = (Boolean) reloadPendingState.getValue();
            // Keeps only remoteSource's slot of the third word. It equals 16384 exactly when
            // remoteSource differs from the last composition, so it is used as that argument's
            // change test.
            int remoteSourceBits = dirty2 & 0xe000;
            // Uses the non-short-circuit | so every composer.changed call runs on every pass. Each
            // call reads and writes its own slot. With || a true first operand would skip later
            // calls and misalign every slot after them. The same rule holds for all change chains
            // below.
            boolean externalReloadChanged = remoteSourceBits == 16384 | composer.changed(reloadPendingState)
                    | composer.changed(onExternalReloadState);
            Object externalReloadSlot = composer.rememberedValue();
            if (externalReloadChanged || externalReloadSlot == empty) {
                // The effect receives the pending flag and the callback as states, so it can read
                // and clear the flag and call the newest callback without capturing values that go
                // stale.
                externalReloadSlot = new ExternalReloadEffect(remoteSource, reloadPendingState, onExternalReloadState,
                        null, 8);
                composer.updateRememberedValue(externalReloadSlot);
            }
            // The effect is passed with three key values: remoteSource, the reload key list and
            // the current pending flag.
            f1.t_2.h(remoteSourceKey, reloadKeys, reloadPending, (kotlin.jvm.functions.Function2) externalReloadSlot, composer);
            Boolean remoteSourceKey2 = remoteSource;
            boolean pendingReloadChanged = remoteSourceBits == 16384 | composer.changed(reloadPendingState)
                    | composer.changed(loadErrorState) | composer.changed(onDeleteColumnState);
            Object pendingReloadSlot = composer.rememberedValue();
            if (pendingReloadChanged || pendingReloadSlot == empty) {
                // Built with the pending flag, the load-error state and the state that holds the
                // caller's onDeleteColumn, plus remoteSource. It is rebuilt when any of those
                // states is replaced or remoteSource changes.
                pendingReloadSlot = new PendingReloadEffect(2, reloadPendingState, loadErrorState, onDeleteColumnState,
                        null, remoteSource);
                composer.updateRememberedValue(pendingReloadSlot);
            }
            f1.t_2.i(remoteSourceKey2, reloadKeys, (kotlin.jvm.functions.Function2) pendingReloadSlot, composer);
            // Extension text taken from the display name with the '.' character. The export
            // config, the export controller and the export-menu checks all key on it.
            String fileExtension = ie.m_2.e2(intent.name(), '.');
            List rowsKey = gridState.rows();
            androidx.compose.runtime.MutableState busyState = gridState.busy;
            boolean documentChanged2 = composer.changed(documentId);
            boolean sessionChanged = composer.changed(rowsKey) | documentChanged2;
            Object sessionIdSlot = composer.rememberedValue();
            // A new random session id is made when the rows list (by equals) or the document id
            // changes. Export requests made against an older row set therefore carry a different
            // id from later ones.
            if (sessionChanged || sessionIdSlot == empty) {
                sessionIdSlot = UUID.randomUUID().toString();
                composer.updateRememberedValue(sessionIdSlot);
            }
            String exportSessionId = (String) sessionIdSlot;
            boolean exportConfigChanged = composer.changed(documentId) | composer.changed(fileExtension)
                    | composer.changed(exportSessionId);
            Object exportConfigSlot = composer.rememberedValue();
            if (exportConfigChanged || exportConfigSlot == empty) {
                // Rebuilt only when the document, the extension or the session id changes. The
                // same object is then held in exportConfigState so the controller's inner action
                // sees the current config.
                exportConfigSlot = new sc.q6_2(0, fileExtension, exportSessionId, false);
                composer.updateRememberedValue(exportConfigSlot);
            }
            sc.q6_2 exportConfig = (sc.q6_2) exportConfigSlot;
            androidx.compose.runtime.MutableState exportConfigState = f1.t_2.P(exportConfig, composer);
            boolean partial = gridState.isPartial();
            List rowsKey2 = gridState.rows();
            boolean exportAvailableChanged = composer.changed(partial) | composer.changed(rowsKey2);
            Object exportAvailableSlot = composer.rememberedValue();
            // Whether export is offered depends only on the current rows and the partial flag, so
            // it is recomputed only when either of them changes.
            if (exportAvailableChanged || exportAvailableSlot == empty) {
                boolean partialNow = gridState.isPartial();
                exportAvailableSlot = sc.n8_2.f(gridState.rows(), partialNow);
                composer.updateRememberedValue(exportAvailableSlot);
            }
            boolean exportAvailable = (Boolean) exportAvailableSlot;
            List rowsKey3 = gridState.rows();
            String displayName = intent.name();
            boolean exportControllerChanged = composer.changed(exportConfig) | composer.changed(rowsKey3) | composer.changed(displayName)
                    | composer.changed(fileExtension);
            Object exportControllerSlot = composer.rememberedValue();
            if (exportControllerChanged || exportControllerSlot == empty) {
                // The controller combines the config with an action that captures the coroutine
                // scope, context, grid state, intent, extension and the config state. It is
                // rebuilt when the config, rows, display name or extension change.
                exportControllerSlot = new sc.u8_2(exportConfig,
                        new ac.s_2(coroutineScope, context, gridState, intent, fileExtension, exportConfigState));
                composer.updateRememberedValue(exportControllerSlot);
            }
            sc.u8_2 exportController = (sc.u8_2) exportControllerSlot;
            // dirty1 shifted right by six moves slots down two positions. The masks below then
            // pick the markdownTextSize slot for exportHost and the onDismissPdfError slot for the
            // sheet export state.
            int dirty1Shifted = dirty1 >> 6;
            Object[] toolbarKeys = new Object[6];
            toolbarKeys[0] = pdfPageText;
            // Change flags for exportHost are remapped to its own slot order. dirty2 << 9 moves
            // interactive's bits from 0x1c00 to 0x380000, its seventh slot. dirty1 >> 6 masked
            // with 0x1c00000 moves markdownTextSize into its eighth slot. 0x8000 sets the top bit
            // of the fifth slot (exportController) as a fixed mark rather than from a change
            // check.
            exportHost(gridState, loadErrorState, canEdit, exportAvailable, exportController, fileExtension,
                    interactive, markdownTextSize, composer,
                    dirty2 << 9 & 0x380000 | 0x8000 | dirty1Shifted & 0x1c00000);
            toolbarKeys[1] = pdfPreviewNonce;
            toolbarKeys[2] = canEdit;
            Boolean loaded = gridState.isLoaded();
            String currentLoadError = loadError(loadErrorState);
            toolbarKeys[3] = loaded;
            toolbarKeys[4] = currentLoadError;
            toolbarKeys[5] = interactive;
            // Precomputed single-argument change tests reused many times below. interactive
            // changed when this equals 2048, pdfPageText when the next equals 131072, and
            // pdfPreviewNonce when the one after equals 1048576.
            int interactiveBits = dirty2 & 0x1c00;
            int pdfPageTextBits = dirty1 & 0x70000;
            int pdfNonceBits = dirty1 & 0x380000;
            boolean toolbarChanged = interactiveBits == 2048 | pdfPageTextBits == 131072 | pdfNonceBits == 1048576
                    | composer.changedInstance(gridState) | composer.changed(canEdit) | composer.changed(loadErrorState);
            // onSaveMarkdown's slot in the second word. A value of 8388608 means the caller passed
            // a different callback than last time.
            int onSaveMarkdownBits = dirty1 & 0x1c00000;
            boolean toolbarChanged2 = onSaveMarkdownBits == 8388608 | toolbarChanged;
            Object toolbarSlot = composer.rememberedValue();
            if (toolbarChanged2 || toolbarSlot == empty) {
                // Captures the current interactive flag, PDF page text and nonce, grid state,
                // canEdit, onSaveMarkdown and the load-error state. The key array holds the same
                // values plus loaded and the current error text.
                toolbarSlot = new ToolbarSyncEffect(interactive, pdfPageText, pdfPreviewNonce, gridState, canEdit,
                        onSaveMarkdown, loadErrorState, null);
                composer.updateRememberedValue(toolbarSlot);
            }
            f1.t_2.j(toolbarKeys, (kotlin.jvm.functions.Function2) toolbarSlot, composer);
            Boolean canEditKey = canEdit;
            boolean editModeChanged = composer.changed(canEdit) | composer.changedInstance(gridState);
            Object editModeSlot = composer.rememberedValue();
            if (editModeChanged || editModeSlot == empty) {
                // Edit-mode effect passed with canEdit as its key. It is rebuilt when canEdit or
                // the grid state instance changes.
                editModeSlot = new c1.x_2(canEdit, gridState, null, 3);
                composer.updateRememberedValue(editModeSlot);
            }
            f1.t_2.g(composer, canEditKey, (kotlin.jvm.functions.Function2) editModeSlot);
            String filterQuery = gridState.filterQuery();
            Boolean filterCaseSensitive = gridState.filterCaseSensitive();
            boolean filterChanged = composer.changedInstance(gridState);
            Object filterSlot = composer.rememberedValue();
            if (filterChanged || filterSlot == empty) {
                // Passed with the filter query and case flag as keys. It captures only the grid
                // state, so it is rebuilt only when a new grid state is made.
                filterSlot = new GridStateEffect(gridState, null);
                composer.updateRememberedValue(filterSlot);
            }
            f1.t_2.i(filterQuery, filterCaseSensitive, (kotlin.jvm.functions.Function2) filterSlot, composer);
            // Scopes export work to the document. An id of "42" gives "spreadsheet:42", so two
            // documents never share an export scope name.
            String exportScope = "spreadsheet:" + documentId;
            boolean exportStartChanged = composer.changedInstance(gridState);
            Object exportStartSlot = composer.rememberedValue();
            if (exportStartChanged || exportStartSlot == empty) {
                // GridStateCallback variant 1 is passed as the export-started callback and variant
                // 2 as the export-finished callback. onDismissPdfError sits between them in the
                // argument list.
                exportStartSlot = new GridStateCallback(gridState, 1);
                composer.updateRememberedValue(exportStartSlot);
            }
            kotlin.jvm.functions.Function1 onExportStarted = (kotlin.jvm.functions.Function1) exportStartSlot;
            boolean exportFinishChanged = composer.changedInstance(gridState);
            Object exportFinishSlot = composer.rememberedValue();
            if (exportFinishChanged || exportFinishSlot == empty) {
                exportFinishSlot = new GridStateCallback(gridState, 2);
                composer.updateRememberedValue(exportFinishSlot);
            }
            // The final two integers give change flags and a mask of arguments left to their
            // defaults. dirty1Shifted & 0x380 carries onDismissPdfError's slot into the third slot
            // here.
            sc.h2_2 sheetExportState = sc.y2.f(exportScope, onExportStarted, onDismissPdfError,
                    (kotlin.jvm.functions.Function1) exportFinishSlot, null, null, null, null, null, null, null, composer,
                    dirty1Shifted & 0x380, 2032);
            Object exportedFileSlot = composer.rememberedValue();
            if (exportedFileSlot == empty) {
                // Holds the path of the last exported file, or null. It is remembered without
                // keys, so it survives document changes until its own dismiss action resets it.
                exportedFileSlot = f1.t_2.F(null);
                composer.updateRememberedValue(exportedFileSlot);
            }
            androidx.compose.runtime.MutableState exportedFileState = (androidx.compose.runtime.MutableState) exportedFileSlot;
            Object[] sheetKeys = new Object[4];
            String absolutePath = file.getAbsolutePath();
            String mimeType = intent.mimeType();
            Integer scrollStateKey = initialSheetScrollState;
            sheetKeys[0] = reloadKeys;
            sheetKeys[1] = absolutePath;
            sheetKeys[2] = mimeType;
            sheetKeys[3] = scrollStateKey;
            // Key list for sheet-level actions: reload keys, absolute path, MIME type and the
            // starting scroll state. The confirm, edit, copy and commit handlers capture this
            // state.
            androidx.compose.runtime.MutableState sheetKeyState = f1.t_2.P(w7.u_2.d0(sheetKeys), composer);
            String selectionPath = file.getAbsolutePath();
            String selectionMimeType = intent.mimeType();
            Integer selectionSheetIndex = initialActiveSheetIndex;
            Integer selectionScrollState = initialSheetScrollState;
            Boolean selectionCanEdit = canEdit;
            Boolean selectionInteractive = interactive;
            Boolean saving = gridState.isSaving();
            // Like the sheet keys, but also carries the starting sheet, canEdit, interactive and
            // the current saving flag. A save starting or ending therefore gives a new list to the
            // handlers that capture it.
            androidx.compose.runtime.MutableState selectionKeyState = f1.t_2.P(w7.u_2.d0(reloadKeys, selectionPath, selectionMimeType,
                    selectionSheetIndex, selectionScrollState, selectionCanEdit, selectionInteractive, saving),
                    composer);
            // Thirteen values drive the persist effect (GridPersistEffect variant 1), including
            // selection, editing cell and saving. The effect itself is rebuilt only for a new grid
            // state.
            Object[] persistKeys = {reloadKeys, file.getAbsolutePath(), intent.mimeType(), gridState.rows(),
                    gridState.selection(), initialActiveSheetIndex, initialSheetScrollState, canEdit, interactive,
                    gridState.isLoaded(), loadError(loadErrorState), gridState.editingCell(), gridState.isSaving()};
            boolean persistChanged = composer.changedInstance(gridState);
            Object persistSlot = composer.rememberedValue();
            if (persistChanged || persistSlot == empty) {
                persistSlot = new GridPersistEffect(1, null, gridState);
                composer.updateRememberedValue(persistSlot);
            }
            f1.t_2.j(persistKeys, (kotlin.jvm.functions.Function2) persistSlot, composer);
            ta.u_2 pendingEvent = gridState.pendingEvent();
            boolean pendingEventChanged = composer.changedInstance(gridState);
            Object pendingEventSlot = composer.rememberedValue();
            if (pendingEventChanged || pendingEventSlot == empty) {
                pendingEventSlot = new GridStateCallback(gridState, 3);
                composer.updateRememberedValue(pendingEventSlot);
            }
            // A pending grid event is handed, with GridStateCallback variant 3, to a call that
            // takes the event and a one-argument callback.
            f1.t_2.e(pendingEvent, (kotlin.jvm.functions.Function1) pendingEventSlot, composer);
            Object[] importKeys = new Object[6];
            String importPath = file.getAbsolutePath();
            String importMimeType = intent.mimeType();
            Integer importSheetIndex = initialActiveSheetIndex;
            Integer importScrollState = initialSheetScrollState;
            Boolean importInteractive = interactive;
            importKeys[0] = reloadKeys;
            importKeys[1] = importPath;
            importKeys[2] = importMimeType;
            importKeys[3] = importSheetIndex;
            importKeys[4] = importScrollState;
            importKeys[5] = importInteractive;
            // Key list for the import-settings apply action, so an apply started under one file,
            // sheet or mode can be matched against the current one.
            androidx.compose.runtime.MutableState importKeyState = f1.t_2.P(w7.u_2.d0(importKeys), composer);
            // GridPersistEffect variant 2 keys on original rows and the delimited flag in addition
            // to the persist keys. Edits, loads and delimiter changes all produce new key values.
            Object[] restoreKeys = new Object[13];
            restoreKeys[0] = reloadKeys;
            restoreKeys[1] = file.getAbsolutePath();
            restoreKeys[2] = intent.mimeType();
            restoreKeys[3] = gridState.rows();
            restoreKeys[4] = gridState.originalRows();
            restoreKeys[5] = initialActiveSheetIndex;
            restoreKeys[6] = initialSheetScrollState;
            restoreKeys[7] = interactive;
            restoreKeys[8] = gridState.isLoaded();
            restoreKeys[9] = loadError(loadErrorState);
            restoreKeys[10] = gridState.editingCell();
            restoreKeys[11] = (Boolean) gridState.delimited.getValue();
            restoreKeys[12] = gridState.isSaving();
            boolean restoreChanged = composer.changedInstance(gridState);
            Object restoreSlot = composer.rememberedValue();
            if (restoreChanged || restoreSlot == empty) {
                restoreSlot = new GridPersistEffect(2, null, gridState);
                composer.updateRememberedValue(restoreSlot);
            }
            f1.t_2.j(restoreKeys, (kotlin.jvm.functions.Function2) restoreSlot, composer);
            UiMessage infoMessage = gridState.infoMessage();
            boolean infoMessageChanged = composer.changedInstance(gridState);
            Object infoMessageSlot = composer.rememberedValue();
            if (infoMessageChanged || infoMessageSlot == empty) {
                // Info and error messages each get their own GridStateCallback variant (4 and 5),
                // passed with the message object in the same way as the pending event.
                infoMessageSlot = new GridStateCallback(gridState, 4);
                composer.updateRememberedValue(infoMessageSlot);
            }
            f1.t_2.e(infoMessage, (kotlin.jvm.functions.Function1) infoMessageSlot, composer);
            boolean snapshotChanged = composer.changedInstance(reloadKeys) | composer.changedInstance(gridState);
            int sheetIndexBits = dirty & 0xe000;
            int scrollStateBits = dirty & 0x70000;
            // The snapshot provider is rebuilt when reload keys, the grid state, the load-error
            // state or canEdit change, or when the starting sheet (16384), scroll state (131072)
            // or interactive flag (2048) slot reports a change. It is then held in a state for the
            // find-bar handler.
            boolean snapshotChanged2 = snapshotChanged | sheetIndexBits == 16384 | scrollStateBits == 131072
                    | composer.changed(loadErrorState) | composer.changed(canEdit) | interactiveBits == 2048;
            Object snapshotSlot = composer.rememberedValue();
            if (snapshotChanged2 || snapshotSlot == empty) {
                snapshotSlot = new ExportSnapshotProvider(reloadKeys, gridState, initialActiveSheetIndex,
                        initialSheetScrollState, canEdit, interactive, loadErrorState);
                composer.updateRememberedValue(snapshotSlot);
            }
            androidx.compose.runtime.MutableState snapshotProviderState = f1.t_2.P((kotlin.jvm.functions.Function0) snapshotSlot, composer);
            // Fifteen values, including filter and sort settings, drive GridPersistEffect variant
            // 0. A change in sort key or direction alone is enough to give new key values.
            Object[] viewKeys = new Object[15];
            viewKeys[0] = reloadKeys;
            viewKeys[1] = gridState.rows();
            viewKeys[2] = initialActiveSheetIndex;
            viewKeys[3] = initialSheetScrollState;
            viewKeys[4] = canEdit;
            viewKeys[5] = interactive;
            viewKeys[6] = gridState.isLoaded();
            viewKeys[7] = loadError(loadErrorState);
            viewKeys[8] = gridState.isPartial();
            viewKeys[9] = gridState.editingCell();
            viewKeys[10] = gridState.filterCaseSensitive();
            viewKeys[11] = gridState.filterQuery();
            viewKeys[12] = (String) gridState.sortKey.getValue();
            viewKeys[13] = (Boolean) gridState.sortDescending.getValue();
            viewKeys[14] = gridState.isSaving();
            boolean viewChanged = composer.changedInstance(gridState);
            Object viewSlot = composer.rememberedValue();
            if (viewChanged || viewSlot == empty) {
                viewSlot = new GridPersistEffect(0, null, gridState);
                composer.updateRememberedValue(viewSlot);
            }
            f1.t_2.j(viewKeys, (kotlin.jvm.functions.Function2) viewSlot, composer);
            UiMessage errorMessage = gridState.errorMessage();
            boolean errorMessageChanged = composer.changedInstance(gridState);
            Object errorMessageSlot = composer.rememberedValue();
            if (errorMessageChanged || errorMessageSlot == empty) {
                errorMessageSlot = new GridStateCallback(gridState, 5);
                composer.updateRememberedValue(errorMessageSlot);
            }
            f1.t_2.e(errorMessage, (kotlin.jvm.functions.Function1) errorMessageSlot, composer);
            Object loadCounterSlot = composer.rememberedValue();
            if (loadCounterSlot == empty) {
                // Starts at 0 and is remembered for the composition's lifetime. Only the
                // sheet-load effect receives it.
                loadCounterSlot = f1.t_2.B(0);
                composer.updateRememberedValue(loadCounterSlot);
            }
            androidx.compose.runtime.MutableIntState sheetLoadCounter = (androidx.compose.runtime.MutableIntState) loadCounterSlot;
            Object[] savedStateKeys = {documentId};
            Object savedStateInitSlot = composer.rememberedValue();
            if (savedStateInitSlot == empty) {
                savedStateInitSlot = new DefaultValueLambda(9);
                composer.updateRememberedValue(savedStateInitSlot);
            }
            kotlin.jvm.functions.Function0 savedStateInit = (kotlin.jvm.functions.Function0) savedStateInitSlot;
            // Saved state keyed by documentId and restored through defaultCellCache. A new
            // document id starts from savedStateInit's default rather than the previous document's
            // saved value. The 384 carries fixed flags for the saver and initializer arguments.
            androidx.compose.runtime.MutableState savedGridState = s1.j_2.c(savedStateKeys, FilePreviewKt.defaultCellCache, savedStateInit,
                    composer, 384);
            // Messages are resolved here so the export, status and reload handlers capture plain
            // text. A language change yields new strings, and the handlers' changed(text) checks
            // then rebuild them.
            String exportedVisiblePdfText = b4.d_2.k0(R.string.viewer_grid_exported_visible_pdf, composer);
            String exportedTablePdfText = b4.d_2.k0(R.string.viewer_grid_exported_table_pdf, composer);
            String exportPrepareFailedText = b4.d_2.k0(R.string.viewer_grid_export_prepare_failed, composer);
            String exportedXlsxText = b4.d_2.k0(R.string.viewer_grid_exported_xlsx, composer);
            String readFailedText = b4.d_2.k0(R.string.viewer_grid_action_read_failed, composer);
            // The export-menu section gets its own replace group, so its branching on text exports
            // and CSV support cannot shift slots outside it.
            composer.startReplaceGroup(1697854426);
            String exportXlsxLabel = b4.d_2.k0(R.string.viewer_grid_export_xlsx, composer);
            app.stats.FormatInfo formatInfo = fileState.formatInfo();
            String formatName = formatInfo != null ? formatInfo.name : null;
            // The format name must match "Mind map" exactly. A null format name gives false.
            boolean isMindMap = ae.l_2.c(formatName, "Mind map");
            // Mind maps and GEDCOM files get plain-text exports; mind maps also get Markdown and OPML.
            boolean hasTextExports = isMindMap;
            if (!isMindMap) {
                app.stats.FormatInfo currentFormat = fileState.formatInfo();
                if (currentFormat != null) {
                    String currentName = currentFormat.name;
                    if (currentName != null && ie.t_2.S0(currentName, "GEDCOM ")) {
                        hasTextExports = true;
                    }
                }
            }
            Collection exportActions;
            if (!hasTextExports) {
                // An empty group is still opened and closed so this branch has a slot identity
                // distinct from the other branch's key.
                composer.startReplaceGroup(-392665636);
                composer.endReplaceGroup();
                exportActions = ld.v_2.h;
            } else {
                composer.startReplaceGroup(710979868);
                // A mind map names all three formats. A GEDCOM file leaves the Markdown and OPML
                // entries null, and only "txt" is named.
                String markdownFormat = isMindMap ? "md" : null;
                String opmlFormat = isMindMap ? "opml" : null;
                List textFormats = w7.u_2.f0(new String[]{"txt", markdownFormat, opmlFormat});
                ArrayList textExportActions = new ArrayList<>(ld.p_2.y0(textFormats, 10));
                for (String format : (List<String>) textFormats) {
                    // Label chosen per format: "md" selects the Markdown label, "opml" the OPML
                    // label, and anything else the text label.
                    String label = b4.d_2.k0(ae.l_2.c(format, "md") ? R.string.everyday_export_markdown
                            : ae.l_2.c(format, "opml") ? R.string.everyday_export_opml
                                    : R.string.everyday_export_text,
                            composer);
                    boolean isOpml = ae.l_2.c(format, "opml");
                    // Each action is rebuilt when the intent's slot reports a change ((dirty &
                    // 0x70) == 32), interactive changes, or the grid state, load error, export
                    // state, format, resources, failure text or file instance changes.
                    boolean actionChanged = (dirty & 0x70) == 32
                            | (interactiveBits == 2048 | composer.changedInstance(gridState) | composer.changed(loadErrorState)
                                    | composer.changed(sheetExportState) | composer.changed(format))
                            | composer.changed(resourcesState) | composer.changed(exportPrepareFailedText) | composer.changedInstance(file);
                    Object actionSlot = composer.rememberedValue();
                    if (actionChanged || actionSlot == empty) {
                        actionSlot = new mb.u2_2(interactive, gridState, sheetExportState, format, intent,
                                exportPrepareFailedText, loadErrorState, resourcesState, file);
                        composer.updateRememberedValue(actionSlot);
                    }
                    // The fourth argument is true only for OPML. The CSV and XLSX actions use that
                    // same position for their Pro-tier flags.
                    textExportActions.add(new sc.x7_2(12, label, (kotlin.jvm.functions.Function0) actionSlot, isOpml, false));
                }
                exportActions = textExportActions;
                composer.endReplaceGroup();
            }
            app.stats.FormatInfo formatForCsv = fileState.formatInfo();
            app.document3.FeatureTier proTier = app.document3.FeatureTier.Pro;
            sc.x7_2 csvExportAction;
            // No CSV action is built when the file has no format info and is not tabular. The null
            // is still placed into the extra-actions array below.
            if (formatForCsv == null && !fileState.isTabular) {
                composer.startReplaceGroup(713981132);
                composer.endReplaceGroup();
                csvExportAction = null;
            } else {
                composer.startReplaceGroup(-392658810);
                String csvLabel = b4.d_2.k0(R.string.stats_export_csv, composer);
                String csvName = intent.name();
                app.document3.DocumentCategory spreadsheet = app.document3.DocumentCategory.Spreadsheet;
                // CSV export is marked Pro-only when the spreadsheet feature tier for this file
                // name and "csv" is FeatureTier.Pro.
                boolean csvProOnly = app.document3.FeatureAccess.tierFor(spreadsheet, csvName, "csv", false, 24) == proTier;
                boolean csvChanged = interactiveBits == 2048 | composer.changedInstance(gridState) | composer.changed(loadErrorState)
                        | composer.changed(fileState) | composer.changed(sheetExportState) | (dirty & 0x70) == 32
                        | composer.changed(resourcesState) | composer.changed(exportPrepareFailedText);
                Object csvSlot = composer.rememberedValue();
                if (csvChanged || csvSlot == empty) {
                    csvSlot = new rc.h_2(interactive, gridState, fileState, sheetExportState, intent,
                            exportPrepareFailedText, loadErrorState, resourcesState);
                    composer.updateRememberedValue(csvSlot);
                }
                csvExportAction = new sc.x7_2(12, csvLabel, (kotlin.jvm.functions.Function0) csvSlot, csvProOnly, false);
                composer.endReplaceGroup();
            }
            // XLSX export is marked Pro-only when the tier of the "office.fromcsv" service on the
            // Android app platform is FeatureTier.Pro.
            boolean xlsxProOnly = app.document3.ServiceAccess.tierFor("office.fromcsv", app.document3.ClientPlatform.AndroidApp) == proTier;
            boolean xlsxChanged = interactiveBits == 2048 | composer.changedInstance(gridState) | composer.changed(loadErrorState)
                    | composer.changed(fileState) | composer.changed(sheetExportState);
            int intentBits = dirty & 0x70;
            boolean xlsxChanged2 = xlsxChanged | intentBits == 32 | composer.changed(resourcesState);
            boolean xlsxChanged3 = xlsxChanged2 | composer.changed(exportedXlsxText) | composer.changed(exportPrepareFailedText)
                    | composer.changedInstance(gridState);
            Object xlsxSlot = composer.rememberedValue();
            if (xlsxChanged3 || xlsxSlot == empty) {
                // Captures the grid state, file state, export state, intent, success and failure
                // texts, load error and resources. It is rebuilt when any of them, or the intent
                // or interactive slot, changes.
                xlsxSlot = new mc.p1_2(gridState, interactive, gridState, fileState, sheetExportState, intent,
                        exportedXlsxText, exportPrepareFailedText, loadErrorState, resourcesState);
                composer.updateRememberedValue(xlsxSlot);
            }
            sc.x7_2[] extraActions = new sc.x7_2[2];
            extraActions[0] = csvExportAction;
            extraActions[1] = new sc.x7_2(12, exportXlsxLabel, (kotlin.jvm.functions.Function0) xlsxSlot, xlsxProOnly, false);
            // The text-export actions come first, followed by the CSV entry (possibly null) and
            // the XLSX entry, giving the menu its order.
            ArrayList exportMenu = ld.o_2.A1(exportActions, w7.u_2.f0(extraActions));
            // Rebuilt when saveMarkdownImage's slot reports a change ((dirty2 & 0x380) == 256),
            // interactive changes, or the grid state, load error or menu list changes.
            boolean exportMenuChanged = (dirty2 & 0x380) == 256 | interactiveBits == 2048 | composer.changedInstance(gridState)
                    | composer.changed(loadErrorState) | composer.changedInstance(exportMenu);
            Object exportMenuSlot = composer.rememberedValue();
            if (exportMenuChanged || exportMenuSlot == empty) {
                exportMenuSlot = new b1.b8_2(saveMarkdownImage, interactive, gridState, exportMenu, loadErrorState);
                composer.updateRememberedValue(exportMenuSlot);
            }
            f1.t_2.k((kotlin.jvm.functions.Function0) exportMenuSlot, composer);
            composer.endReplaceGroup();
            // Status effect keys: current load error, PDF page text, nonce and interactive. The
            // handler also captures context and the read-failure text.
            Object[] statusKeys = {loadError(loadErrorState), pdfPageText, pdfPreviewNonce, interactive};
            boolean statusChanged = interactiveBits == 2048 | pdfPageTextBits == 131072 | pdfNonceBits == 1048576
                    | composer.changedInstance(gridState) | composer.changed(loadErrorState);
            boolean statusChanged2 = statusChanged | onSaveMarkdownBits == 8388608 | composer.changedInstance(context);
            boolean statusChanged3 = statusChanged2 | composer.changed(readFailedText);
            Object statusSlot = composer.rememberedValue();
            if (statusChanged3 || statusSlot == empty) {
                statusSlot = new ToolbarStateEffect(interactive, pdfPageText, pdfPreviewNonce, gridState,
                        onSaveMarkdown, context, readFailedText, loadErrorState, null);
                composer.updateRememberedValue(statusSlot);
            }
            f1.t_2.j(statusKeys, (kotlin.jvm.functions.Function2) statusSlot, composer);
            // The PDF export effect keys on page text, nonce, loaded flag, canEdit and load error.
            // It captures both PDF success texts and the failure text, so a string change also
            // rebuilds it.
            Object[] pdfExportKeys = {pdfPageText, pdfPreviewNonce, gridState.isLoaded(), canEdit,
                    loadError(loadErrorState)};
            boolean pdfExportChanged = pdfNonceBits == 1048576 | pdfPageTextBits == 131072 | composer.changedInstance(gridState);
            boolean pdfExportChanged2 = pdfExportChanged | composer.changed(canEdit) | composer.changed(loadErrorState)
                    | composer.changed(sheetExportState);
            boolean pdfExportChanged3 = pdfExportChanged2 | intentBits == 32 | composer.changed(exportedVisiblePdfText);
            boolean pdfExportChanged4 = pdfExportChanged3 | composer.changed(exportedTablePdfText)
                    | composer.changed(exportPrepareFailedText) | onSaveMarkdownBits == 8388608;
            Object pdfExportSlot = composer.rememberedValue();
            if (pdfExportChanged4 || pdfExportSlot == empty) {
                pdfExportSlot = new sc.te_2(pdfPageText, pdfPreviewNonce, gridState, canEdit, onSaveMarkdown,
                        loadErrorState, sheetExportState, intent, exportedVisiblePdfText, exportedTablePdfText,
                        exportPrepareFailedText, null);
                composer.updateRememberedValue(pdfExportSlot);
            }
            f1.t_2.j(pdfExportKeys, (kotlin.jvm.functions.Function2) pdfExportSlot, composer);
            // File modification time, size and content hash are read from the file state. A change
            // to any of them on disk gives new key values for the reload effect.
            Object[] fileKeys = new Object[5];
            fileKeys[0] = file;
            Long modifiedTime = ((Number) fileState.modifiedTimeState.getValue()).longValue();
            Long sizeBytes = fileState.sizeBytes();
            String contentHash = (String) fileState.contentHashState.getValue();
            fileKeys[1] = reloadKeys;
            fileKeys[2] = modifiedTime;
            fileKeys[3] = sizeBytes;
            fileKeys[4] = contentHash;
            boolean gridChangedForReload = composer.changedInstance(gridState);
            // The reload effect captures thirteen inputs. It is rebuilt if the grid state, the
            // remoteSource slot, reload keys, file state, saved state, load error, intent slot,
            // resources, file instance, type key, app settings or the onDeleteColumn state
            // changes.
            boolean fileReloadChanged = gridChangedForReload | remoteSourceBits == 16384 | composer.changedInstance(reloadKeys)
                    | composer.changed(fileState);
            boolean fileReloadChanged2 = fileReloadChanged | composer.changed(savedGridState) | composer.changed(loadErrorState);
            boolean fileReloadChanged3 = fileReloadChanged2 | intentBits == 32 | composer.changed(resourcesState)
                    | composer.changedInstance(file);
            boolean fileReloadChanged4 = fileReloadChanged3 | composer.changed(typeKey);
            boolean fileReloadChanged5 = fileReloadChanged4 | composer.changed(appSettingsState);
            boolean fileReloadChanged6 = fileReloadChanged5 | composer.changed(onDeleteColumnState);
            Object fileReloadSlot = composer.rememberedValue();
            if (fileReloadChanged6 || fileReloadSlot == empty) {
                fileReloadSlot = new FileReloadEffect(gridState, remoteSource, reloadKeys, fileState, savedGridState,
                        loadErrorState, intent, file, resourcesState, typeKey, appSettingsState, onDeleteColumnState,
                        null);
                composer.updateRememberedValue(fileReloadSlot);
            }
            f1.t_2.j(fileKeys, (kotlin.jvm.functions.Function2) fileReloadSlot, composer);
            // Parse keys cover the rows, original rows, load and partial flags, and every CSV
            // reading setting: delimiter, charset, quote character, line separator and trimming.
            // Changing any setting gives new key values.
            Object[] parseKeys = {gridState.rows(), gridState.originalRows(), gridState.isLoaded(),
                    gridState.isPartial(), gridState.delimiter(), gridState.charset(), gridState.quoteChar(),
                    gridState.lineSeparator(), gridState.trimCells(), interactive};
            boolean parseChanged = composer.changedInstance(gridState) | composer.changed(fileState);
            boolean parseChanged2 = parseChanged | interactiveBits == 2048 | composer.changedInstance(context);
            boolean parseChanged3 = parseChanged2 | intentBits == 32 | composer.changedInstance(file);
            Object parseSlot = composer.rememberedValue();
            if (parseChanged3 || parseSlot == empty) {
                parseSlot = new sc.ii(gridState, fileState, interactive, context, intent, file, null);
                composer.updateRememberedValue(parseSlot);
            }
            f1.t_2.j(parseKeys, (kotlin.jvm.functions.Function2) parseSlot, composer);
            Boolean interactiveKey = interactive;
            Integer sheetIndexKey = initialActiveSheetIndex;
            // The sheet-load effect is passed with interactive and initialActiveSheetIndex as
            // keys. It captures onDeleteRow (slot test (dirty & 0xe000000) == 67108864),
            // onClearCellSelection (slot test (dirty & 0x1c00000) == 8388608) and the load
            // counter.
            boolean sheetLoadChanged = sheetIndexBits == 16384 | interactiveBits == 2048 | composer.changed(fileState)
                    | (dirty & 0xe000000) == 67108864 | composer.changed(resourcesState) | composer.changedInstance(gridState)
                    | composer.changedInstance(file) | composer.changedInstance(context) | intentBits == 32 | (dirty & 0x1c00000) == 8388608;
            Object sheetLoadSlot = composer.rememberedValue();
            if (sheetLoadChanged || sheetLoadSlot == empty) {
                sheetLoadSlot = new SheetLoadEffect(interactive, initialActiveSheetIndex, fileState, onDeleteRow,
                        gridState, onClearCellSelection, sheetLoadCounter, resourcesState, file, context, intent, null);
                composer.updateRememberedValue(sheetLoadSlot);
            }
            f1.t_2.i(interactiveKey, sheetIndexKey, (kotlin.jvm.functions.Function2) sheetLoadSlot, composer);
            List rowsKey4 = gridState.rows();
            List originalRowsKey = gridState.originalRows();
            Boolean interactiveKey2 = interactive;
            // Rebuilt when interactive or onSelectCell's slot (1048576) reports a change. It is
            // passed with the rows, the original rows and interactive as keys.
            boolean selectCellChanged = interactiveBits == 2048 | (dirty & 0x380000) == 1048576
                    | composer.changedInstance(gridState);
            Object selectCellSlot = composer.rememberedValue();
            if (selectCellChanged || selectCellSlot == empty) {
                selectCellSlot = new sc.kd_2(interactive, onSelectCell, gridState, null, 6);
                composer.updateRememberedValue(selectCellSlot);
            }
            f1.t_2.h(rowsKey4, originalRowsKey, interactiveKey2, (kotlin.jvm.functions.Function2) selectCellSlot, composer);
            Integer scrollKey = initialSheetScrollState;
            boolean scrollKeyChanged = scrollStateBits == 131072;
            boolean scrollChanged = composer.changedInstance(gridState) | scrollKeyChanged;
            Object scrollSlot = composer.rememberedValue();
            if (scrollChanged || scrollSlot == empty) {
                // Captures the starting scroll state and the grid state and is passed with that
                // scroll value as its key. A new initialSheetScrollState from the caller rebuilds
                // it.
                scrollSlot = new GridStateEffect(initialSheetScrollState, null, gridState);
                composer.updateRememberedValue(scrollSlot);
            }
            f1.t_2.g(composer, scrollKey, (kotlin.jvm.functions.Function2) scrollSlot);
            Object[] syncKeys = {gridState.isLoaded(), gridState.rows(), gridState.originalRows(),
                    gridState.delimiter(), gridState.charset(), gridState.quoteChar(), gridState.isPartial(),
                    gridState.lineSeparator(), gridState.trimCells(), gridState.hasHeaderRow()};
            boolean syncChanged = composer.changedInstance(gridState) | composer.changed(fileState);
            boolean syncChanged2 = syncChanged | composer.changed(savedGridState);
            Object syncSlot = composer.rememberedValue();
            if (syncChanged2 || syncSlot == empty) {
                // Ties the grid's reading settings and header flag to the file state and the saved
                // grid state. It is rebuilt only when one of those three objects is replaced.
                syncSlot = new GridSyncEffect(gridState, fileState, savedGridState, null, 5);
                composer.updateRememberedValue(syncSlot);
            }
            f1.t_2.j(syncKeys, (kotlin.jvm.functions.Function2) syncSlot, composer);
            String loadErrorMessage = loadError(loadErrorState);
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // Error path: draws only the centered error text, then closes its groups and returns.
            // No grid, footer or dialogs are composed while loadErrorState holds a message.
            if (loadErrorMessage != null) {
                composer.startReplaceGroup(-566423718);
                // Publishes no share action on this path. The constant low bits describe that
                // first argument, and dirty1 >> 21 & 0x70 moves onDeleteMarkdown's slot into the
                // second position.
                TopBarActions.publish(null, onDeleteMarkdown, composer, dirty1 >> 21 & 0x70 | 6);
                androidx.compose.ui.Modifier errorBoxModifier = y.n2_2.d(modifier);
                androidx.compose.ui.layout.MeasurePolicy errorBoxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                // Hash of the current composite key, passed along with the composition locals when
                // the layout node's properties are set.
                int errorKeyHash = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap errorLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier errorMaterialized = me.j_2.u0(composer, errorBoxModifier);
                v2.g_2 errorNodeFactory = lf.b_2.q(v2.i_2.e, composer);
                // A new node is created only while the composer is inserting. On later passes the
                // existing node is reused, and its properties are updated by the next call.
                if (composer.getInserting()) {
                    composer.createNode(errorNodeFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, lf.b_2.i(composer, errorBoxPolicy, composer, errorLocals, errorKeyHash), composer,
                        composer, errorMaterialized);
                String errorText = loadError(loadErrorState);
                ae.l_2.d(errorText);
                sc.x_2.a(errorText, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                // Closes the box node, this branch's group and the outer replace group, in that
                // order. The restart group is then ended, so every open group is closed before the
                // early return.
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope errorRestartScope = composer.endRestartGroup();
                if (errorRestartScope != null) {
                    // The restart scope receives the same arguments, with the default clip-panel
                    // callback and a trailing 0. The other two exits pass 1 and 2, so each exit
                    // builds a distinguishable lambda.
                    errorRestartScope.updateScope(new SpreadsheetPreviewRestart(file, intent, fileName, editable,
                            initialActiveSheetIndex, initialSheetScrollState, onSelectCell, onClearCellSelection,
                            onDeleteRow, onDeleteColumn, onRestoreDeleteRow, onRestoreDeleteColumn,
                            onToggleFilterPanel, onRefreshPdfPreview, onDismissPdfError, pdfPageText,
                            pdfPreviewNonce, onSaveMarkdown, onDeleteMarkdown, markdownTextSize, markdownWidthSize,
                            onToggleClipPanelDefault, saveMarkdownImage, interactive, remoteSource, remoteVersion,
                            onExternalReload, changed, 0));
                    return;
                }
                return;
            }
            // An empty group marks the no-error path, so switching between error and no error
            // always swaps groups instead of reusing slots.
            composer.startReplaceGroup(-566179624);
            composer.endReplaceGroup();
            // Rows are empty both before loading and for a genuinely empty file. The message shown
            // depends on isLoaded.
            if (gridState.rows().isEmpty()) {
                composer.startReplaceGroup(-566124103);
                TopBarActions.publish(null, onDeleteMarkdown, composer, dirty1 >> 21 & 0x70 | 6);
                androidx.compose.ui.Modifier emptyBoxModifier = y.n2_2.d(modifier);
                boolean emptyKeysChanged = remoteSourceBits == 16384 | composer.changedInstance(gridState);
                boolean emptyKeysChanged2 = emptyKeysChanged | composer.changed(loadErrorState);
                boolean emptyKeysChanged3 = emptyKeysChanged2 | composer.changedInstance(reloadKeys);
                boolean emptyKeysChanged4 = emptyKeysChanged3 | composer.changed(reloadPendingState);
                Object emptyKeySlot = composer.rememberedValue();
                // GridKeyHandler variant 0 is attached to the empty-state box through a modifier,
                // so the box gets the same handler inputs (remote flag, reload keys, load error,
                // pending flag) as the grid column, which uses variant 1.
                if (emptyKeysChanged4 || emptyKeySlot == empty) {
                    emptyKeySlot = new GridKeyHandler(remoteSource, gridState, reloadKeys, loadErrorState,
                            reloadPendingState, 0);
                    composer.updateRememberedValue(emptyKeySlot);
                }
                androidx.compose.ui.Modifier emptyKeyModifier = z1.g_2.e(emptyBoxModifier, (kotlin.jvm.functions.Function1) emptyKeySlot);
                androidx.compose.ui.layout.MeasurePolicy emptyBoxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int emptyKeyHash = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier emptyMaterialized = me.j_2.u0(composer, emptyKeyModifier);
                v2.g_2 emptyNodeFactory = lf.b_2.q(v2.i_2.e, composer);
                if (composer.getInserting()) {
                    composer.createNode(emptyNodeFactory);
                } else {
                    composer.useNode();
                }
                lf.b_2.t(composer, lf.b_2.i(composer, emptyBoxPolicy, composer, emptyLocals, emptyKeyHash), composer,
                        composer, emptyMaterialized);
                // Shows the reading label while isLoaded is false and the empty-file label once
                // loading has finished with no rows.
                sc.x_2.a(b4.d_2.k0(!gridState.isLoaded() ? R.string.viewer_grid_reading_status
                        : R.string.viewer_grid_empty_file, composer), null,
                        c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                androidx.compose.runtime.ScopeUpdateScope emptyRestartScope = composer.endRestartGroup();
                if (emptyRestartScope != null) {
                    // Trailing 1 marks the empty-rows exit. The arguments otherwise match the
                    // error exit.
                    emptyRestartScope.updateScope(new SpreadsheetPreviewRestart(file, intent, fileName, editable,
                            initialActiveSheetIndex, initialSheetScrollState, onSelectCell, onClearCellSelection,
                            onDeleteRow, onDeleteColumn, onRestoreDeleteRow, onRestoreDeleteColumn,
                            onToggleFilterPanel, onRefreshPdfPreview, onDismissPdfError, pdfPageText,
                            pdfPreviewNonce, onSaveMarkdown, onDeleteMarkdown, markdownTextSize, markdownWidthSize,
                            onToggleClipPanelDefault, saveMarkdownImage, interactive, remoteSource, remoteVersion,
                            onExternalReload, changed, 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-565202504);
            composer.endReplaceGroup();
            // The count is recomputed when the rows list changes by equals. The
            // NoSuchElementException cannot fire here, because an empty rows list returned on the
            // empty path above. For rows of sizes 2, 4 and 1 the loop keeps 4.
            boolean rowsChanged = composer.changed(gridState.rows());
            Object columnCountSlot = composer.rememberedValue();
            if (rowsChanged || columnCountSlot == empty) {
                // Widest row decides the column count.
                Iterator rowIterator = gridState.rows().iterator();
                if (!rowIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                int widest = ((List) rowIterator.next()).size();
                while (rowIterator.hasNext()) {
                    int rowSize = ((List) rowIterator.next()).size();
                    if (widest < rowSize) {
                        widest = rowSize;
                    }
                }
                columnCountSlot = widest;
                composer.updateRememberedValue(columnCountSlot);
            }
            int columnCount = ((Number) columnCountSlot).intValue();
            boolean fileChanged2 = composer.changed(file);
            Object headerMenuSlot = composer.rememberedValue();
            // The open header menu column is reset to none whenever a different file is shown.
            if (fileChanged2 || headerMenuSlot == empty) {
                headerMenuSlot = f1.t_2.F(null);
                composer.updateRememberedValue(headerMenuSlot);
            }
            androidx.compose.runtime.MutableState headerMenuColumnState = (androidx.compose.runtime.MutableState) headerMenuSlot;
            List rowsKey5 = gridState.rows();
            boolean headerRowFlag = gridState.hasHeaderRow();
            boolean numericChanged = composer.changed(rowsKey5) | composer.changed(headerRowFlag);
            Object numericSlot = composer.rememberedValue();
            // Recomputed when rows or the header flag change. One Boolean is added per column
            // index in the range, in order, so list position equals column index. The range is
            // built from the first row's width (0 with no rows) together with 256, and detection
            // reads a sample of the rows taken with 129.
            if (numericChanged || numericSlot == empty) {
                List firstRow = (List) ld.o_2.b1(gridState.rows());
                kotlin.ranges.IntProgression columnRange = w7.u_2.v0(0, w7.u_2.x(firstRow != null ? firstRow.size() : 0, 256));
                ArrayList columnFlags = new ArrayList<>(ld.p_2.y0(columnRange, 10));
                numericSlot = columnFlags;
                Iterator columnIterator = columnRange.iterator();
                while (((kotlin.ranges.IntProgressionIterator) columnIterator).hasNext()) {
                    columnFlags.add(Boolean.valueOf(app.document3.ColumnTypes.detect(((kotlin.collections.IntIterator) columnIterator).nextInt(),
                            ld.o_2.O1(gridState.rows(), 129), gridState.hasHeaderRow()).isNumeric()));
                }
                composer.updateRememberedValue(numericSlot);
            }
            List numericColumns = (List) numericSlot;
            Number menuColumn = headerMenuColumn(headerMenuColumnState);
            // No header menu is open. An empty group keeps slot identity distinct from the
            // open-menu branch.
            if (menuColumn == null) {
                composer.startReplaceGroup(-564252696);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-564252695);
                int menuColumnIndex = menuColumn.intValue();
                List headerCells = (List) ld.o_2.b1(gridState.rows());
                String headerText;
                // Header text comes from the first row at the menu's column. If there is no first
                // row or the lookup gives null, an empty string is used.
                if (headerCells != null) {
                    headerText = (String) ld.o_2.c1(menuColumnIndex, headerCells);
                } else {
                    headerText = null;
                }
                if (headerText == null) {
                    headerText = "";
                }
                List menuRows = gridState.rows();
                boolean menuHeaderRow = gridState.hasHeaderRow();
                boolean headerMenuChanged = composer.changed(headerMenuColumnState);
                Object dismissMenuSlot = composer.rememberedValue();
                if (headerMenuChanged || dismissMenuSlot == empty) {
                    // Dismissing resets headerMenuColumnState. It is rebuilt only if that state
                    // object is replaced, which happens on a file change.
                    dismissMenuSlot = new StateResetLambda(22, headerMenuColumnState);
                    composer.updateRememberedValue(dismissMenuSlot);
                }
                kotlin.jvm.functions.Function0 dismissHeaderMenu = (kotlin.jvm.functions.Function0) dismissMenuSlot;
                ColumnMenus.headerMenu(headerText, menuRows, menuColumnIndex, menuHeaderRow, dismissHeaderMenu,
                        composer, 0);
                composer.endReplaceGroup();
            }
            // A header row counts only if the flag is set and there is more than one row. A file
            // with a single row and the flag on gets 0, so that row is shown as data.
            int headerRowCount = gridState.hasHeaderRow() && gridState.rows().size() > 1 ? 1 : 0;
            GridSelection selectionKey = gridState.selection();
            List rowsKey6 = gridState.rows();
            Resources resourcesKey = resources(resourcesState);
            boolean shareChanged = composer.changed(selectionKey) | composer.changed(rowsKey6) | composer.changed(columnCount)
                    | composer.changed(resourcesKey);
            Object shareSlot = composer.rememberedValue();
            // Recomputed when the selection, rows, column count or resources change. With no
            // selection the share action is null. Otherwise it packs the selection, rows and
            // column count with a label object.
            if (shareChanged || shareSlot == empty) {
                GridSelection currentSelection = gridState.selection();
                SelectionShareAction newShareAction;
                if (currentSelection != null) {
                    List selectionRows = gridState.rows();
                    GridCells.describeSelection(currentSelection, resources(resourcesState));
                    c1.m_2 shareSource = new c1.m_2(currentSelection, selectionRows, columnCount, null, 25);
                    CellStateRestorer shareLabel = new CellStateRestorer(27);
                    newShareAction = new SelectionShareAction(shareSource, shareLabel);
                } else {
                    newShareAction = null;
                }
                composer.updateRememberedValue(newShareAction);
                shareSlot = newShareAction;
            }
            SelectionShareAction shareAction = (SelectionShareAction) shareSlot;
            // The share action is published only in interactive mode. Non-interactive previews
            // publish null even when a selection exists.
            TopBarActions.publish(interactive ? shareAction : null, onDeleteMarkdown, composer,
                    dirty1 >> 21 & 0x70 | 8);
            boolean widthsChanged = composer.changed(gridState.rows()) | composer.changed(columnCount);
            Object widthsSlot = composer.rememberedValue();
            if (widthsChanged || widthsSlot == empty) {
                // Base widths are measured from all rows for columnCount columns, then remembered
                // until rows or the count change.
                widthsSlot = GridCells.measureColumnWidths(columnCount, gridState.rows());
                composer.updateRememberedValue(widthsSlot);
            }
            List baseWidths = (List) widthsSlot;
            boolean documentChanged3 = composer.changed(documentId);
            Object layoutSlot = composer.rememberedValue();
            // The layout state (zoom, overrides, first visible column, match index) resets only
            // when the document id changes, not when rows change.
            if (documentChanged3 || layoutSlot == empty) {
                layoutSlot = new GridLayoutState();
                composer.updateRememberedValue(layoutSlot);
            }
            GridLayoutState layout = (GridLayoutState) layoutSlot;
            composer.startReplaceGroup(1698744383);
            Map widthOverrides = layout.columnWidthOverrides().f();
            float zoom = layout.zoom.h();
            boolean scaledChanged = composer.changed(baseWidths) | composer.changed(zoom) | composer.changed(widthOverrides);
            Object scaledSlot = composer.rememberedValue();
            // Example: a measured width of 100 with no override at zoom 1.5 becomes 150, and an
            // override of 140 at index 2 becomes 210. Recomputed when base widths, zoom or the
            // override map change.
            if (scaledChanged || scaledSlot == empty) {
                // User-set widths win over measured ones; all are scaled by the zoom.
                ArrayList scaledWidths = new ArrayList<>(ld.p_2.y0(baseWidths, 10));
                scaledSlot = scaledWidths;
                Iterator widthIterator = baseWidths.iterator();
                int index = 0;
                while (widthIterator.hasNext()) {
                    Object width = widthIterator.next();
                    int nextIndex = index + 1;
                    // The counter can only go negative after integer overflow, and that path ends
                    // in a throw instead of reading a wrong override.
                    if (index < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    float widthValue = ((s3.f_2) width).e();
                    s3.f_2 override = (s3.f_2) widthOverrides.get(index);
                    if (override != null) {
                        widthValue = override.e();
                    }
                    scaledWidths.add(s3.f_2.a(layout.zoom.h() * widthValue));
                    index = nextIndex;
                }
                composer.updateRememberedValue(scaledSlot);
            }
            List columnWidths = (List) scaledSlot;
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.d());
            androidx.compose.foundation.ScrollState verticalScroll = q.o_2.r(composer);
            float viewportWidth = ((s3.c_2) composer.consume(w2.r1_2.d())).a();
            // How many columns fit is computed from the scaled widths, not the base widths, so
            // zooming changes the visible count.
            int visibleColumnCount = ColumnFit.visibleCount(columnWidths, viewportWidth, 0.0F);
            int firstVisible = layout.firstVisibleColumn();
            int firstColumn = w7.u_2.A(firstVisible, 0, w7.u_2.u(columnCount - 1, 0));
            // The last column is exclusive and capped at the column count. For example, with 12
            // columns, first = 8 and 6 visible, the result is min(12, 14) = 12.
            int lastColumn = Math.min(columnCount, firstColumn + visibleColumnCount);
            // The pager appears only when not all columns fit. With 12 columns and 6 visible it is
            // shown, and with 5 columns and 6 visible it is not.
            boolean showColumnPager = columnCount > visibleColumnCount;
            Integer firstColumnKey = firstColumn;
            boolean verticalScrollChanged = composer.changed(verticalScroll);
            Object scrollResetSlot = composer.rememberedValue();
            if (verticalScrollChanged || scrollResetSlot == empty) {
                // Captures the vertical scroll state and is passed with firstColumn as its key
                // value. Moving to another column page gives the effect a new key.
                scrollResetSlot = new lc.t2_2(5, null, verticalScroll);
                composer.updateRememberedValue(scrollResetSlot);
            }
            f1.t_2.g(composer, firstColumnKey, (kotlin.jvm.functions.Function2) scrollResetSlot);
            q.o_2.r(composer);
            androidx.compose.foundation.lazy.LazyListState listState = a0.q0_2.a(0, composer, 3);
            Object focusSlot = composer.rememberedValue();
            // A stored slot is cast and reused. Only a never-written slot takes the other path to
            // get a focus requester.
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == empty ? db.b3_2.f(composer) : focusSlot);
            Object cellMenuSlot = composer.rememberedValue();
            if (cellMenuSlot == empty) {
                // Tracks whether the cell menu is open. It is remembered without keys and set only
                // through the StateSetter built below.
                cellMenuSlot = f1.t_2.F(Boolean.FALSE);
                composer.updateRememberedValue(cellMenuSlot);
            }
            androidx.compose.runtime.MutableState cellMenuOpenState = (androidx.compose.runtime.MutableState) cellMenuSlot;
            // The search text combines the fileName argument with the grid state's local query.
            // Either part changing gives a new query and rebuilds the producer.
            String searchQuery = SearchQueries.combine(fileName, (String) gridState.localQuery.getValue());
            SearchResult initialResult = SearchQueries.emptyResult();
            List searchRows = gridState.rows();
            boolean searchChanged = composer.changed(searchQuery) | composer.changedInstance(gridState);
            Object searchSlot = composer.rememberedValue();
            if (searchChanged || searchSlot == empty) {
                searchSlot = new SearchProducer(searchQuery, gridState, null, 24);
                composer.updateRememberedValue(searchSlot);
            }
            kotlin.jvm.functions.Function2 searchProducer = (kotlin.jvm.functions.Function2) searchSlot;
            // Starts from an empty result and is recomputed by the producer, which is passed the
            // current rows and query.
            androidx.compose.runtime.MutableState searchResultState = f1.t_2.J(initialResult, searchRows, searchQuery, searchProducer, composer, 0);
            List matches = searchResult(searchResultState).matches();
            // The current match is taken from the matches list at the layout's match index. The
            // upper bound in that expression never drops below 0, even when there are no matches.
            SearchMatch currentMatch = (SearchMatch) ld.o_2.c1(
                    w7.u_2.A(layout.matchIndex.h(), 0, w7.u_2.u(matches.size() - 1, 0)), matches);
            List rowsKey7 = gridState.rows();
            boolean layoutChanged = composer.changed(layout);
            Object matchResetSlot = composer.rememberedValue();
            if (layoutChanged || matchResetSlot == empty) {
                // Captures only the layout and is passed with the query and rows. It is rebuilt
                // only when a new layout state is created.
                matchResetSlot = new c1.u_2(layout, null, 20);
                composer.updateRememberedValue(matchResetSlot);
            }
            f1.t_2.i(searchQuery, rowsKey7, (kotlin.jvm.functions.Function2) matchResetSlot, composer);
            Integer matchCount = matches.size();
            boolean matchCountChanged = composer.changed(layout) | composer.changedInstance(matches);
            Object matchCountSlot = composer.rememberedValue();
            if (matchCountChanged || matchCountSlot == empty) {
                // Receives the layout and the current match list and is passed with the match
                // count. A new list with the same size still rebuilds the effect because it is
                // checked with changedInstance.
                matchCountSlot = new MatchCountEffect(layout, matches, null, 25);
                composer.updateRememberedValue(matchCountSlot);
            }
            f1.t_2.g(composer, matchCount, (kotlin.jvm.functions.Function2) matchCountSlot);
            boolean currentMatchChanged = composer.changed(currentMatch) | composer.changed(listState)
                    | composer.changed(headerRowCount);
            Object scrollToMatchSlot = composer.rememberedValue();
            if (currentMatchChanged || scrollToMatchSlot == empty) {
                // Scrolling to a match needs the list state and the header row count, since the
                // list's positions include the header row when one is counted.
                scrollToMatchSlot = new ScrollToMatchEffect(currentMatch, listState, headerRowCount, null, 8);
                composer.updateRememberedValue(scrollToMatchSlot);
            }
            f1.t_2.g(composer, currentMatch, (kotlin.jvm.functions.Function2) scrollToMatchSlot);
            androidx.compose.runtime.MutableState onRefreshPdfPreviewState = f1.t_2.P(onRefreshPdfPreview, composer);
            // Row count and header row count are held in states so the restore-row effect reads
            // current values without being rebuilt for each edit.
            androidx.compose.runtime.MutableState rowCountState = f1.t_2.P(gridState.rows().size(), composer);
            androidx.compose.runtime.MutableState headerRowCountState = f1.t_2.P(headerRowCount, composer);
            Boolean loadedKey = gridState.isLoaded();
            boolean restoreRowChanged = composer.changedInstance(gridState) | composer.changed(layout);
            // Rebuilt when onRestoreDeleteRow's slot reports a change ((dirty1 & 0xe) == 4) or
            // when the grid state, layout, header count, list state, resources or any captured
            // state changes. It is passed with the loaded flag as its key.
            boolean restoreRowChanged2 = restoreRowChanged | (dirty1 & 0xe) == 4 | composer.changed(headerRowCount)
                    | composer.changed(listState) | composer.changed(onRefreshPdfPreviewState) | composer.changed(rowCountState)
                    | composer.changed(resourcesState) | composer.changed(headerRowCountState);
            Object restoreRowSlot = composer.rememberedValue();
            if (restoreRowChanged2 || restoreRowSlot == empty) {
                restoreRowSlot = new mc.b0_2(gridState, layout, onRestoreDeleteRow, headerRowCount, listState,
                        onRefreshPdfPreviewState, rowCountState, headerRowCountState, resourcesState, null);
                composer.updateRememberedValue(restoreRowSlot);
            }
            f1.t_2.g(composer, loadedKey, (kotlin.jvm.functions.Function2) restoreRowSlot);
            Boolean loadedKey2 = gridState.isLoaded();
            // Rebuilt when onRestoreDeleteColumn's slot (32) or onToggleFilterPanel's slot (256)
            // reports a change, or when the grid state, header count or list state changes. The
            // restore callback itself is one of its keys.
            boolean restoreColumnChanged = (dirty1 & 0x70) == 32 | composer.changedInstance(gridState) | composer.changed(headerRowCount)
                    | composer.changed(listState) | (dirty1 & 0x380) == 256;
            Object restoreColumnSlot = composer.rememberedValue();
            if (restoreColumnChanged || restoreColumnSlot == empty) {
                restoreColumnSlot = new pc.x_2(onRestoreDeleteColumn, gridState, headerRowCount, onToggleFilterPanel,
                        listState, null);
                composer.updateRememberedValue(restoreColumnSlot);
            }
            f1.t_2.i(onRestoreDeleteColumn, loadedKey2, (kotlin.jvm.functions.Function2) restoreColumnSlot, composer);
            GridPrompt prompt = (GridPrompt) gridState.prompt.getValue();
            // The prompt dialog appears only while the grid state holds a prompt. Its confirm and
            // alternate actions are GridConfirmAction variants 0 and 1 with identical inputs.
            if (prompt == null) {
                composer.startReplaceGroup(-1473114606);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1473114605);
                boolean dismissPromptChanged = composer.changedInstance(gridState);
                Object dismissPromptSlot = composer.rememberedValue();
                if (dismissPromptChanged || dismissPromptSlot == empty) {
                    dismissPromptSlot = new GridAction(gridState, 0);
                    composer.updateRememberedValue(dismissPromptSlot);
                }
                kotlin.jvm.functions.Function0 dismissPrompt = (kotlin.jvm.functions.Function0) dismissPromptSlot;
                boolean confirmChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState);
                boolean confirmChanged2 = confirmChanged | composer.changed(canEdit);
                boolean confirmChanged3 = confirmChanged2 | interactiveBits == 2048 | composer.changed(sheetKeyState);
                boolean confirmChanged4 = confirmChanged3 | composer.changed(columnCount);
                Object confirmSlot = composer.rememberedValue();
                if (confirmChanged4 || confirmSlot == empty) {
                    confirmSlot = new GridConfirmAction(columnCount, 0, loadErrorState, sheetKeyState, gridState,
                            canEdit, interactive);
                    composer.updateRememberedValue(confirmSlot);
                }
                kotlin.jvm.functions.Function0 confirmPrompt = (kotlin.jvm.functions.Function0) confirmSlot;
                boolean alternateChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState) | composer.changed(canEdit)
                        | interactiveBits == 2048 | composer.changed(sheetKeyState) | composer.changed(columnCount);
                Object alternateSlot = composer.rememberedValue();
                if (alternateChanged || alternateSlot == empty) {
                    alternateSlot = new GridConfirmAction(columnCount, 1, loadErrorState, sheetKeyState, gridState,
                            canEdit, interactive);
                    composer.updateRememberedValue(alternateSlot);
                }
                kotlin.jvm.functions.Function0 alternatePrompt = (kotlin.jvm.functions.Function0) alternateSlot;
                promptDialog(prompt, dismissPrompt, confirmPrompt, alternatePrompt, composer, 0);
                composer.endReplaceGroup();
            }
            Number pendingRow = gridState.pendingRowIndex();
            if (pendingRow == null) {
                composer.startReplaceGroup(-1472828197);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1472828196);
                // A pending row index opens the row-index dialog. Its action gets context and
                // resources in addition to the edit guards shared with other actions.
                int rowIndex = pendingRow.intValue();
                boolean dismissRowChanged = composer.changedInstance(gridState);
                Object dismissRowSlot = composer.rememberedValue();
                if (dismissRowChanged || dismissRowSlot == empty) {
                    dismissRowSlot = new GridAction(gridState, 1);
                    composer.updateRememberedValue(dismissRowSlot);
                }
                kotlin.jvm.functions.Function0 dismissRowDialog = (kotlin.jvm.functions.Function0) dismissRowSlot;
                boolean rowActionChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState) | composer.changed(canEdit)
                        | interactiveBits == 2048 | composer.changed(sheetKeyState);
                boolean rowActionChanged2 = rowActionChanged | composer.changedInstance(context) | composer.changed(resourcesState)
                        | composer.changed(rowIndex);
                Object rowActionSlot = composer.rememberedValue();
                if (rowActionChanged2 || rowActionSlot == empty) {
                    rowActionSlot = new b1.h3_2(rowIndex, context, resourcesState, loadErrorState, sheetKeyState,
                            gridState, canEdit, interactive);
                    composer.updateRememberedValue(rowActionSlot);
                }
                rowIndexDialog(rowIndex, dismissRowDialog, (kotlin.jvm.functions.Function2) rowActionSlot, composer, 0);
                composer.endReplaceGroup();
            }
            // Holds the action-registration function read from the composition. The registration
            // object captures this state, the share targets and interactive.
            androidx.compose.runtime.MutableState registerActionsState = f1.t_2.P((kotlin.jvm.functions.Function1) composer.consume(sc.o5_2.d), composer);
            app.document3.DocumentMetadata metadataKey = fileState.metadata();
            app.stats.FormatInfo formatKey = fileState.formatInfo();
            GridSelection selectionKey2 = gridState.selection();
            Resources resourcesKey2 = resources(resourcesState);
            boolean targetsChanged = composer.changed(metadataKey) | composer.changed(formatKey) | composer.changed(selectionKey2)
                    | composer.changed(resourcesKey2);
            Object targetsSlot = composer.rememberedValue();
            // Share targets are recomputed when metadata, format, selection or resources change,
            // using the file state and the current selection.
            if (targetsChanged || targetsSlot == empty) {
                GridSelection targetSelection = gridState.selection();
                Resources targetResources = resources(resourcesState);
                targetsSlot = shareTargets(fileState, targetSelection, targetResources);
                composer.updateRememberedValue(targetsSlot);
            }
            List shareTargetList = (List) targetsSlot;
            Boolean interactiveKey3 = interactive;
            boolean registerChanged = composer.changed(registerActionsState) | composer.changedInstance(shareTargetList);
            boolean registerChanged2 = interactiveBits == 2048 | registerChanged;
            Object registerSlot = composer.rememberedValue();
            if (registerChanged2 || registerSlot == empty) {
                registerSlot = new ActionRegistration(shareTargetList, registerActionsState, interactive);
                composer.updateRememberedValue(registerSlot);
            }
            f1.t_2.d(shareTargetList, interactiveKey3, (kotlin.jvm.functions.Function1) registerSlot, composer);
            // Import settings are offered only for delimited data on a writable file. Other files
            // get an empty group instead.
            if ((Boolean) gridState.delimited.getValue() && !fileState.isReadOnly()) {
                composer.startReplaceGroup(-1472066247);
                char delimiter = gridState.delimiter();
                Charset charset = gridState.charset();
                boolean hasHeader = gridState.hasHeaderRow();
                // Settings can be edited only when loading has finished without error, in
                // interactive mode, with no import, save or open cell edit, and with rows equal to
                // the original rows. A single unsaved cell edit makes the lists differ and
                // disables the bar.
                boolean settingsEditable = gridState.isLoaded() && loadError(loadErrorState) == null && interactive
                        && !(Boolean) gridState.importing.getValue() && !gridState.isSaving()
                        && gridState.editingCell() == null && ae.l_2.c(gridState.rows(), gridState.originalRows());
                String settingsHint;
                // While a cell is being edited, the bar shows the finish-cell text as its hint.
                // Otherwise there is no hint.
                if (gridState.editingCell() != null) {
                    composer.startReplaceGroup(1060904201);
                    String finishCellText = b4.d_2.k0(R.string.csv_msg_finish_cell_before_import_settings, composer);
                    composer.endReplaceGroup();
                    settingsHint = finishCellText;
                } else {
                    composer.startReplaceGroup(-1471637673);
                    composer.endReplaceGroup();
                    settingsHint = null;
                }
                String importHint = gridState.importHint();
                boolean resetImportChanged = composer.changedInstance(gridState);
                Object resetImportSlot = composer.rememberedValue();
                if (resetImportChanged || resetImportSlot == empty) {
                    resetImportSlot = new GridAction(gridState, 2);
                    composer.updateRememberedValue(resetImportSlot);
                }
                kotlin.jvm.functions.Function0 resetImport = (kotlin.jvm.functions.Function0) resetImportSlot;
                boolean applyChanged = composer.changed(fileState) | composer.changedInstance(gridState) | composer.changed(loadErrorState);
                boolean applyChanged2 = applyChanged | interactiveBits == 2048 | composer.changed(importKeyState)
                        | composer.changedInstance(file);
                boolean applyChanged3 = applyChanged2 | composer.changedInstance(coroutineScope) | composer.changed(resourcesState);
                Object applySlot = composer.rememberedValue();
                if (applyChanged3 || applySlot == empty) {
                    // The apply action captures the file, the scope and the import key state. This
                    // lets it compare the settings it started with against the file and mode
                    // current when it finishes.
                    applySlot = new ImportSettingsApply(fileState, gridState, interactive, file, coroutineScope,
                            loadErrorState, importKeyState, resourcesState);
                    composer.updateRememberedValue(applySlot);
                }
                kotlin.jvm.functions.Function2 applySettings = (kotlin.jvm.functions.Function2) applySlot;
                // Only the file argument's change bits are passed through (dirty & 0xe), because
                // file is the first argument in both calls.
                CsvImportSettings.bar(file, delimiter, charset, hasHeader, settingsEditable, resetImport,
                        applySettings, settingsHint, importHint, composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1471473124);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier columnModifier = y.c_2.l(y.n2_2.d(modifier));
            boolean remoteFlag = remoteSourceBits == 16384;
            boolean gridKeyChanged = composer.changedInstance(gridState) | remoteFlag | composer.changed(loadErrorState);
            boolean gridKeyChanged2 = gridKeyChanged | composer.changedInstance(reloadKeys);
            boolean gridKeyChanged3 = gridKeyChanged2 | composer.changed(reloadPendingState);
            Object gridKeySlot = composer.rememberedValue();
            if (gridKeyChanged3 || gridKeySlot == empty) {
                // Variant 1 of the same handler used on the empty box, attached to the main column
                // through a modifier.
                gridKeySlot = new GridKeyHandler(remoteSource, gridState, reloadKeys, loadErrorState,
                        reloadPendingState, 1);
                composer.updateRememberedValue(gridKeySlot);
            }
            androidx.compose.ui.Modifier gridKeyModifier = z1.g_2.e(columnModifier, (kotlin.jvm.functions.Function1) gridKeySlot);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(arrangement, horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = me.j_2.u0(composer, gridKeyModifier);
            v2.g_2 columnNodeFactory = lf.b_2.q(v2.i_2.e, composer);
            if (composer.getInserting()) {
                composer.createNode(columnNodeFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.j(composer, columnPolicy, composer, columnLocals, columnKeyHash), composer,
                    composer, columnMaterialized);
            // The partial-data banner is shown only to editors viewing partial data. Both branches
            // open a group with a different key, and the single endReplaceGroup that follows
            // closes whichever one was opened.
            if (canEdit && gridState.isPartial()) {
                composer.startReplaceGroup(-1371033398);
                partialDataBanner(0, composer);
            } else {
                composer.startReplaceGroup(447662610);
            }
            composer.endReplaceGroup();
            if (showColumnPager) {
                composer.startReplaceGroup(447902953);
                boolean previousChanged = composer.changed(layout) | composer.changed(firstColumn)
                        | composer.changed(visibleColumnCount);
                Object previousSlot = composer.rememberedValue();
                if (previousChanged || previousSlot == empty) {
                    // Previous and next column paging are ColumnScrollAction variants 0 and 1.
                    // They capture the current first column and visible count, so they are rebuilt
                    // when either changes.
                    previousSlot = new ColumnScrollAction(layout, firstColumn, visibleColumnCount, 0);
                    composer.updateRememberedValue(previousSlot);
                }
                kotlin.jvm.functions.Function0 previousColumns = (kotlin.jvm.functions.Function0) previousSlot;
                boolean nextChanged = composer.changed(layout) | composer.changed(firstColumn) | composer.changed(visibleColumnCount);
                Object nextSlot = composer.rememberedValue();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new ColumnScrollAction(layout, firstColumn, visibleColumnCount, 1);
                    composer.updateRememberedValue(nextSlot);
                }
                kotlin.jvm.functions.Function0 nextColumns = (kotlin.jvm.functions.Function0) nextSlot;
                columnPager(firstColumn, lastColumn, columnCount, previousColumns, nextColumns, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(448249874);
                composer.endReplaceGroup();
            }
            // The grid takes all leftover height with weight 1.0 and fill enabled. The check
            // rejects a weight that is not greater than zero.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.p1_2 weightModifier = new y.p1_2(1.0F, true);
            List gridRows = gridState.rows();
            boolean gridHeaderRow = gridState.hasHeaderRow();
            app.document3.DocumentMetadata gridMetadata = fileState.metadata();
            Resources gridResources = resources(resourcesState);
            androidx.compose.runtime.CompositionLocalMap highlightedCells = gridState.highlightedCells();
            androidx.compose.runtime.CompositionLocalMap matchedCells = gridState.matchedCells();
            androidx.compose.runtime.MutableFloatState horizontalOffset = layout.horizontalOffset();
            GridScroller scroller = layout.scroller();
            Object cellMenuSetterSlot = composer.rememberedValue();
            if (cellMenuSetterSlot == empty) {
                // Remembered without keys, which works because the only thing it captures,
                // cellMenuOpenState, is itself remembered without keys.
                cellMenuSetterSlot = new StateSetter(22, cellMenuOpenState);
                composer.updateRememberedValue(cellMenuSetterSlot);
            }
            kotlin.jvm.functions.Function1 setCellMenuOpen = (kotlin.jvm.functions.Function1) cellMenuSetterSlot;
            boolean cellEventsChanged = composer.changedInstance(gridState) | composer.changed(columnCount) | composer.changedInstance(coroutineScope);
            boolean cellEventsChanged2 = cellEventsChanged | composer.changed(listState) | composer.changed(layout);
            boolean cellEventsChanged3 = cellEventsChanged2 | interactiveBits == 2048 | composer.changed(loadErrorState);
            boolean cellEventsChanged4 = cellEventsChanged3 | composer.changed(canEdit);
            boolean cellEventsChanged5 = cellEventsChanged4 | composer.changed(selectionKeyState);
            boolean cellEventsChanged6 = cellEventsChanged5 | composer.changedInstance(context);
            boolean cellEventsChanged7 = cellEventsChanged6 | composer.changed(resourcesState) | composer.changed(sheetKeyState)
                    | composer.changed(gridKeysState);
            boolean cellEventsChanged8 = cellEventsChanged7 | composer.changedInstance(clipboard) | composer.changed(firstColumn)
                    | composer.changed(lastColumn) | composer.changed(visibleColumnCount);
            boolean cellEventsChanged9 = cellEventsChanged8 | composer.changed(headerRowCount);
            Object cellEventsSlot = composer.rememberedValue();
            if (cellEventsChanged9 || cellEventsSlot == empty) {
                // The cell-event handler receives nearly every piece of grid context: paging
                // bounds, edit flags, key states, clipboard, list state and header count. Any of
                // these changing rebuilds it so events act on current bounds.
                cellEventsSlot = new GridCellEvents(gridState, columnCount, coroutineScope, layout, canEdit,
                        firstColumn, lastColumn, visibleColumnCount, cellMenuOpenState, listState, interactive,
                        loadErrorState, selectionKeyState, context, resourcesState, gridKeysState, clipboard,
                        sheetKeyState, headerRowCount);
                composer.updateRememberedValue(cellEventsSlot);
            }
            kotlin.jvm.functions.Function1 onCellEvent = (kotlin.jvm.functions.Function1) cellEventsSlot;
            boolean gridFocusChanged = composer.changedInstance(gridState) | composer.changed(columnCount) | composer.changedInstance(coroutineScope)
                    | composer.changed(listState) | composer.changed(layout);
            Object gridFocusSlot = composer.rememberedValue();
            if (gridFocusChanged || gridFocusSlot == empty) {
                // Captures the scope, layout, column count and list state. These are what it needs
                // to move within the grid when focus arrives.
                gridFocusSlot = new ec.z_2(gridState, coroutineScope, layout, columnCount, listState, 4);
                composer.updateRememberedValue(gridFocusSlot);
            }
            kotlin.jvm.functions.Function0 onGridFocus = (kotlin.jvm.functions.Function0) gridFocusSlot;
            boolean cellTapChanged = composer.changedInstance(gridState);
            Object cellTapSlot = composer.rememberedValue();
            if (cellTapChanged || cellTapSlot == empty) {
                // Tap and double-tap are GridCellCallback variants 0 and 1. Each captures only the
                // grid state.
                cellTapSlot = new GridCellCallback(gridState, 0);
                composer.updateRememberedValue(cellTapSlot);
            }
            kotlin.jvm.functions.Function1 onCellTap = (kotlin.jvm.functions.Function1) cellTapSlot;
            boolean cellDoubleTapChanged = composer.changedInstance(gridState);
            Object cellDoubleTapSlot = composer.rememberedValue();
            if (cellDoubleTapChanged || cellDoubleTapSlot == empty) {
                cellDoubleTapSlot = new GridCellCallback(gridState, 1);
                composer.updateRememberedValue(cellDoubleTapSlot);
            }
            kotlin.jvm.functions.Function1 onCellDoubleTap = (kotlin.jvm.functions.Function1) cellDoubleTapSlot;
            boolean widthProviderChanged = composer.changedInstance(baseWidths) | composer.changed(layout);
            boolean widthProviderChanged2 = widthProviderChanged | composer.changed(density);
            Object widthProviderSlot = composer.rememberedValue();
            if (widthProviderChanged2 || widthProviderSlot == empty) {
                // Works from the unscaled base widths plus the layout and density. Its output can
                // therefore differ from columnWidths, which already include overrides and zoom.
                widthProviderSlot = new ColumnWidthProvider(baseWidths, layout, density);
                composer.updateRememberedValue(widthProviderSlot);
            }
            kotlin.jvm.functions.Function2 columnWidthFor = (kotlin.jvm.functions.Function2) widthProviderSlot;
            boolean longPressChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState) | composer.changed(canEdit);
            boolean longPressChanged2 = longPressChanged | interactiveBits == 2048 | composer.changed(sheetKeyState);
            Object longPressSlot = composer.rememberedValue();
            if (longPressChanged2 || longPressSlot == empty) {
                // The long-press handler has the same edit guards as other edit paths: canEdit,
                // interactive, sheet keys and load error.
                longPressSlot = new CellLongPressHandler(gridState, canEdit, interactive, sheetKeyState,
                        loadErrorState);
                composer.updateRememberedValue(longPressSlot);
            }
            kotlin.jvm.functions.Function3 onCellLongPress = (kotlin.jvm.functions.Function3) longPressSlot;
            boolean headerMenuStateChanged = composer.changed(headerMenuColumnState);
            Object openHeaderMenuSlot = composer.rememberedValue();
            if (headerMenuStateChanged || openHeaderMenuSlot == empty) {
                // Opening a header menu stores the column in headerMenuColumnState. On the next
                // pass that state makes the header menu branch above compose.
                openHeaderMenuSlot = new StateSetter(23, headerMenuColumnState);
                composer.updateRememberedValue(openHeaderMenuSlot);
            }
            kotlin.jvm.functions.Function1 openHeaderMenu = (kotlin.jvm.functions.Function1) openHeaderMenuSlot;
            // The grid receives rows, visible column bounds, scaled widths and numeric flags, plus
            // every handler built above. Columns from firstColumn up to lastColumn are the ones
            // given as visible.
            dataGrid(weightModifier, gridRows, headerRowCount, firstColumn, lastColumn, columnWidths, numericColumns,
                    gridHeaderRow, gridMetadata, canEdit, currentMatch, gridResources, documentId, highlightedCells,
                    matchedCells, horizontalOffset, searchResultState, scroller, verticalScroll, listState,
                    focusRequester, coroutineScope, setCellMenuOpen, onCellEvent, onGridFocus, onCellTap,
                    onCellDoubleTap, columnWidthFor, onCellLongPress, openHeaderMenu, composer, 0);
            b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
            androidx.compose.ui.Modifier footerModifier = y.x1_2.x(y.n2_2.f(modifier), 12, 4);
            androidx.compose.ui.layout.MeasurePolicy footerPolicy = y.y_2.a(arrangement, horizontalAlignment, composer, 0);
            int footerKeyHash = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier footerMaterialized = me.j_2.u0(composer, footerModifier);
            // The footer column is opened as a reusable node. It stays open until the first of the
            // two endNode calls after the selection section.
            v2.g_2 footerNodeFactory = v2.h_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(footerNodeFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.j(composer, footerPolicy, composer, footerLocals, footerKeyHash), composer,
                    composer, footerMaterialized);
            xc.j_2 details = (xc.j_2) fileState.detailsState.getValue();
            app.document3.DocumentMetadata infoMetadata = fileState.metadata();
            app.stats.FormatInfo infoFormat = fileState.formatInfo();
            boolean tabular = fileState.isTabular;
            boolean detailsLoading = fileState.isDetailsLoading();
            Resources infoResources = resources(resourcesState);
            androidx.compose.runtime.CompositionLocalMap infoExpanded = gridState.infoExpanded();
            androidx.compose.runtime.CompositionLocalMap rowStats = fileState.rowStatsState();
            androidx.compose.runtime.CompositionLocalMap columnStats = fileState.columnStatsState();
            androidx.compose.runtime.CompositionLocalMap encoding = fileState.encodingState();
            androidx.compose.runtime.CompositionLocalMap lineCount = fileState.lineCountState();
            androidx.compose.runtime.CompositionLocalMap warnings = fileState.warningsState();
            androidx.compose.runtime.CompositionLocalMap issues = fileState.issuesState();
            androidx.compose.runtime.CompositionLocalMap columnTypes = gridState.columnTypes();
            androidx.compose.runtime.CompositionLocalMap columnSummary = gridState.columnSummary();
            // dirty2 << 6 & 0x70000 moves interactive's change bits into the sixth slot, which is
            // interactive's position in fileInfoPanel's arguments.
            fileInfoPanel(details, infoMetadata, infoFormat, tabular, detailsLoading, interactive, infoResources,
                    infoExpanded, rowStats, columnStats, encoding, lineCount, warnings, issues, columnTypes,
                    columnSummary, composer, dirty2 << 6 & 0x70000);
            if (interactive) {
                composer.startReplaceGroup(-411610995);
                // The row count is passed twice, once to choose the plural form and once as the
                // format argument. For example, 1 selects the singular form and 5 the plural form.
                sc.b5_2.f(b4.d_2.T(R.plurals.sqlite_summary_loaded_rows, gridState.rows().size(),
                        new Object[]{gridState.rows().size()}, composer), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(125071560);
                composer.endReplaceGroup();
            }
            // The extra footer section starts collapsed when the caller does not allow editing.
            boolean collapsed = !editable;
            b1.z0_2 footerContent = new b1.z0_2(gridState, columnCount, fileState, searchQuery, matches, layout,
                    interactive, loadErrorState);
            // Footer content gets the grid and file state, column count, search query, matches,
            // layout, interactive and load error. Its key 48 and flag 0 are fixed.
            sc.b5_2.d(48, 0, composer, p1.l_2.d(-833301442, footerContent, composer), collapsed);
            androidx.compose.runtime.CompositionLocalMap findQuery = gridState.findQuery();
            androidx.compose.runtime.CompositionLocalMap findMatchCase = gridState.findMatchCase();
            androidx.compose.runtime.CompositionLocalMap findWholeWord = gridState.findWholeWord();
            androidx.compose.runtime.CompositionLocalMap findRegex = gridState.findRegex();
            androidx.compose.runtime.CompositionLocalMap findVisible = gridState.findVisible();
            androidx.compose.runtime.MutableIntState matchIndexState = layout.matchIndexState();
            int matchTotal = matches.size();
            // The find bar knows whether a search is active through the combined query's length,
            // including text from fileName.
            boolean hasQuery = searchQuery.length() > 0;
            boolean replaceActionChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState);
            boolean replaceActionChanged2 = replaceActionChanged | composer.changed(canEdit);
            boolean replaceActionChanged3 = replaceActionChanged2 | interactiveBits == 2048;
            Object replaceActionSlot = composer.rememberedValue();
            if (replaceActionChanged3 || replaceActionSlot == empty) {
                // HistoryAction variant 0 is passed as the find bar's replace action. Variants 1
                // and 2 serve as undo and redo below.
                replaceActionSlot = new HistoryAction(gridState, canEdit, interactive, loadErrorState, 0);
                composer.updateRememberedValue(replaceActionSlot);
            }
            kotlin.jvm.functions.Function0 onReplace = (kotlin.jvm.functions.Function0) replaceActionSlot;
            boolean replaceEnabled = (Boolean) gridState.replaceEnabled.getValue();
            boolean editingCellOpen = gridState.editingCell() != null;
            String findStatus = gridState.findStatus();
            boolean findActionChanged = composer.changedInstance(gridState) | composer.changed(snapshotProviderState);
            boolean findActionChanged2 = findActionChanged | composer.changedInstance(coroutineScope);
            boolean findActionChanged3 = findActionChanged2 | composer.changedInstance(context);
            boolean findActionChanged4 = findActionChanged3 | composer.changed(resourcesState) | composer.changed(loadErrorState)
                    | composer.changed(canEdit);
            boolean findActionChanged5 = findActionChanged4 | interactiveBits == 2048 | composer.changed(sheetKeyState);
            Object findActionSlot = composer.rememberedValue();
            if (findActionChanged5 || findActionSlot == empty) {
                // Captures the snapshot provider state along with the scope, context, resources
                // and edit guards. Find actions therefore read the grid through the provider.
                findActionSlot = new FindBarHandler(gridState, coroutineScope, snapshotProviderState, context,
                        resourcesState, canEdit, interactive, loadErrorState, sheetKeyState);
                composer.updateRememberedValue(findActionSlot);
            }
            kotlin.jvm.functions.Function3 onFindAction = (kotlin.jvm.functions.Function3) findActionSlot;
            findBar(findQuery, findMatchCase, findWholeWord, findRegex, findVisible, matchIndexState, matchTotal,
                    hasQuery, onReplace, replaceEnabled, editingCellOpen, findStatus, onFindAction, composer, 0);
            // The overlay's last flag is true only while an editor has a cell open.
            busyOverlay((Boolean) busyState.getValue(), gridState.busyTitle(), gridState.busyMessage(),
                    canEdit && gridState.editingCell() != null, composer, 0);
            kotlin.Pair editingCell = gridState.editingCell();
            // An open cell is ignored unless editing is allowed, so losing canEdit hides the
            // editor even if the grid state still records the cell.
            if (editingCell == null || !canEdit) {
                editingCell = null;
            }
            if (editingCell == null) {
                composer.startReplaceGroup(127561882);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(127561883);
                int editRow = ((Number) editingCell.a()).intValue();
                int editColumn = ((Number) editingCell.b()).intValue();
                // The label uses a one-based row with the column label. Editing row 0, column 0
                // passes 1 and column 0's label.
                String cellLabel = a0.t_2.m(editRow + 1, GridCells.columnLabel(editColumn));
                String editingText = gridState.editingText();
                boolean commitChanged = composer.changedInstance(gridState) | composer.changed(sheetKeyState);
                boolean commitChanged2 = commitChanged | composer.changed(loadErrorState);
                boolean commitChanged3 = commitChanged2 | composer.changed(canEdit);
                boolean commitChanged4 = commitChanged3 | interactiveBits == 2048 | composer.changed(editRow)
                        | composer.changed(editColumn);
                boolean commitChanged5 = commitChanged4 | composer.changedInstance(coroutineScope);
                boolean commitChanged6 = commitChanged5 | composer.changed(listState);
                boolean commitChanged7 = commitChanged6 | composer.changed(headerRowCount);
                Object commitSlot = composer.rememberedValue();
                if (commitChanged7 || commitSlot == empty) {
                    // The commit captures the exact row and column. A new editing cell rebuilds
                    // it, so a commit cannot land on a previously edited cell.
                    commitSlot = new CellEditCommit(gridState, canEdit, interactive, editRow, editColumn,
                            coroutineScope, sheetKeyState, loadErrorState, listState, headerRowCount);
                    composer.updateRememberedValue(commitSlot);
                }
                kotlin.jvm.functions.Function2 onCommit = (kotlin.jvm.functions.Function2) commitSlot;
                boolean cancelEditChanged = composer.changedInstance(gridState);
                Object cancelEditSlot = composer.rememberedValue();
                if (cancelEditChanged || cancelEditSlot == empty) {
                    cancelEditSlot = new pc.g1_2(gridState);
                    composer.updateRememberedValue(cancelEditSlot);
                }
                kotlin.jvm.functions.Function0 onCancelEdit = (kotlin.jvm.functions.Function0) cancelEditSlot;
                boolean textChangeChanged = interactiveBits == 2048 | composer.changed(canEdit);
                boolean textChangeChanged2 = textChangeChanged | composer.changed(resourcesState) | composer.changedInstance(gridState)
                        | composer.changed(sheetKeyState) | composer.changed(loadErrorState);
                Object textChangeSlot = composer.rememberedValue();
                if (textChangeChanged2 || textChangeSlot == empty) {
                    textChangeSlot = new h0.c2_2(interactive, canEdit, gridState, resourcesState, sheetKeyState,
                            loadErrorState, 3);
                    composer.updateRememberedValue(textChangeSlot);
                }
                kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) textChangeSlot;
                CellEditor.dialog(cellLabel, editingText, onCommit, onCancelEdit, onTextChange, null, null, null,
                        composer, 0, 224);
                composer.endReplaceGroup();
            }
            // The selection area is skipped only when there is no selection and editing is off. An
            // editor with no selection still gets the edit toolbar.
            if (gridState.selection() == null && !canEdit) {
                composer.startReplaceGroup(131879656);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(129934592);
                GridSelection selection = gridState.selection();
                if (selection == null) {
                    composer.startReplaceGroup(129937536);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(129937537);
                    List selectionRows = gridState.rows();
                    // Copying is blocked while busy or saving. Insert additionally needs editable,
                    // non-partial data and no busy state. Delete needs non-partial data and
                    // canEditCells but does not check busy.
                    boolean copyEnabled = !(Boolean) busyState.getValue() && !gridState.isSaving();
                    boolean insertEnabled;
                    if (!gridState.isPartial()) {
                        insertEnabled = canEditCells(gridState, canEdit, interactive, loadErrorState)
                                && !(Boolean) busyState.getValue();
                    } else {
                        insertEnabled = false;
                    }
                    boolean deleteEnabled = !gridState.isPartial()
                            && canEditCells(gridState, canEdit, interactive, loadErrorState);
                    Resources selectionResources = resources(resourcesState);
                    Object exportedSetterSlot = composer.rememberedValue();
                    if (exportedSetterSlot == empty) {
                        // Remembered without keys. Setting a path here opens the exported-file
                        // dialog further down.
                        exportedSetterSlot = new StateSetter(24, exportedFileState);
                        composer.updateRememberedValue(exportedSetterSlot);
                    }
                    kotlin.jvm.functions.Function1 setExportedFile = (kotlin.jvm.functions.Function1) exportedSetterSlot;
                    boolean openColumnDialogChanged = composer.changed(layout);
                    Object openColumnDialogSlot = composer.rememberedValue();
                    if (openColumnDialogChanged || openColumnDialogSlot == empty) {
                        openColumnDialogSlot = new ColumnDialogAction(layout, 0);
                        composer.updateRememberedValue(openColumnDialogSlot);
                    }
                    kotlin.jvm.functions.Function0 openColumnDialog = (kotlin.jvm.functions.Function0) openColumnDialogSlot;
                    boolean firstActionChanged = composer.changedInstance(gridState) | interactiveBits == 2048
                            | composer.changed(loadErrorState) | composer.changed(canEdit);
                    boolean firstActionChanged2 = firstActionChanged | composer.changed(selectionKeyState);
                    boolean firstActionChanged3 = firstActionChanged2 | composer.changed(columnCount);
                    boolean firstActionChanged4 = firstActionChanged3 | composer.changedInstance(coroutineScope);
                    boolean firstActionChanged5 = firstActionChanged4 | composer.changedInstance(context);
                    boolean firstActionChanged6 = firstActionChanged5 | composer.changed(resourcesState);
                    boolean firstActionChanged7 = firstActionChanged6 | composer.changed(sheetKeyState);
                    Object firstActionSlot = composer.rememberedValue();
                    if (firstActionChanged7 || firstActionSlot == empty) {
                        firstActionSlot = new SelectionAction(gridState, interactive, columnCount, coroutineScope,
                                loadErrorState, canEdit, selectionKeyState, context, resourcesState, sheetKeyState, 0);
                        composer.updateRememberedValue(firstActionSlot);
                    }
                    kotlin.jvm.functions.Function0 selectionAction0 = (kotlin.jvm.functions.Function0) firstActionSlot;
                    boolean secondActionChanged = composer.changedInstance(gridState) | interactiveBits == 2048
                            | composer.changed(loadErrorState) | composer.changed(canEdit) | composer.changed(selectionKeyState)
                            | composer.changed(columnCount) | composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changed(sheetKeyState);
                    Object secondActionSlot = composer.rememberedValue();
                    if (secondActionChanged || secondActionSlot == empty) {
                        secondActionSlot = new SelectionAction(gridState, interactive, columnCount, coroutineScope,
                                loadErrorState, canEdit, selectionKeyState, context, resourcesState, sheetKeyState, 1);
                        composer.updateRememberedValue(secondActionSlot);
                    }
                    kotlin.jvm.functions.Function0 selectionAction1 = (kotlin.jvm.functions.Function0) secondActionSlot;
                    boolean confirmSelectionChanged = composer.changed(canEdit) | composer.changedInstance(gridState)
                            | composer.changed(columnCount) | composer.changed(loadErrorState) | interactiveBits == 2048
                            | composer.changed(sheetKeyState);
                    Object confirmSelectionSlot = composer.rememberedValue();
                    if (confirmSelectionChanged || confirmSelectionSlot == empty) {
                        // This GridConfirmAction uses a different constructor from the prompt's
                        // variants, taking canEdit first and no variant number.
                        confirmSelectionSlot = new GridConfirmAction(canEdit, gridState, columnCount, interactive,
                                sheetKeyState, loadErrorState);
                        composer.updateRememberedValue(confirmSelectionSlot);
                    }
                    kotlin.jvm.functions.Function0 confirmSelection = (kotlin.jvm.functions.Function0) confirmSelectionSlot;
                    boolean copyChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState) | composer.changed(canEdit);
                    boolean copyChanged2 = copyChanged | interactiveBits == 2048 | composer.changed(gridKeysState)
                            | composer.changedInstance(coroutineScope);
                    boolean copyChanged3 = copyChanged2 | composer.changedInstance(clipboard) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changed(columnCount) | composer.changed(sheetKeyState);
                    Object copySlot = composer.rememberedValue();
                    if (copyChanged3 || copySlot == empty) {
                        copySlot = new SelectionCopyAction(gridState, coroutineScope, canEdit, interactive,
                                gridKeysState, clipboard, context, columnCount, resourcesState, loadErrorState,
                                sheetKeyState);
                        composer.updateRememberedValue(copySlot);
                    }
                    kotlin.jvm.functions.Function0 copySelection = (kotlin.jvm.functions.Function0) copySlot;
                    boolean insertBeforeChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState)
                            | composer.changed(canEdit) | interactiveBits == 2048 | composer.changed(sheetKeyState)
                            | composer.changed(columnCount) | composer.changedInstance(context) | composer.changed(resourcesState);
                    Object insertBeforeSlot = composer.rememberedValue();
                    if (insertBeforeChanged || insertBeforeSlot == empty) {
                        // Insert before and insert after share inputs and differ only in variant 0
                        // versus 1.
                        insertBeforeSlot = new SelectionInsertAction(gridState, columnCount, context, canEdit,
                                interactive, resourcesState, loadErrorState, sheetKeyState, 0);
                        composer.updateRememberedValue(insertBeforeSlot);
                    }
                    kotlin.jvm.functions.Function0 insertBefore = (kotlin.jvm.functions.Function0) insertBeforeSlot;
                    boolean insertAfterChanged = composer.changedInstance(gridState) | composer.changed(columnCount)
                            | composer.changed(loadErrorState) | composer.changed(canEdit) | interactiveBits == 2048
                            | composer.changed(sheetKeyState) | composer.changedInstance(context) | composer.changed(resourcesState);
                    Object insertAfterSlot = composer.rememberedValue();
                    if (insertAfterChanged || insertAfterSlot == empty) {
                        insertAfterSlot = new SelectionInsertAction(gridState, columnCount, context, canEdit,
                                interactive, resourcesState, loadErrorState, sheetKeyState, 1);
                        composer.updateRememberedValue(insertAfterSlot);
                    }
                    kotlin.jvm.functions.Function0 insertAfter = (kotlin.jvm.functions.Function0) insertAfterSlot;
                    boolean indexActionChanged = composer.changedInstance(gridState) | composer.changed(columnCount)
                            | composer.changed(loadErrorState) | composer.changed(canEdit) | interactiveBits == 2048
                            | composer.changed(sheetKeyState) | composer.changedInstance(context) | composer.changed(resourcesState);
                    Object indexActionSlot = composer.rememberedValue();
                    if (indexActionChanged || indexActionSlot == empty) {
                        indexActionSlot = new SelectionIndexAction(columnCount, context, resourcesState,
                                loadErrorState, sheetKeyState, gridState, canEdit, interactive);
                        composer.updateRememberedValue(indexActionSlot);
                    }
                    kotlin.jvm.functions.Function1 onSelectionIndex = (kotlin.jvm.functions.Function1) indexActionSlot;
                    boolean selectionCallbackChanged = composer.changedInstance(gridState);
                    Object selectionCallbackSlot = composer.rememberedValue();
                    if (selectionCallbackChanged || selectionCallbackSlot == empty) {
                        selectionCallbackSlot = new GridStateCallback(gridState, 0);
                        composer.updateRememberedValue(selectionCallbackSlot);
                    }
                    kotlin.jvm.functions.Function1 onSelectionChange = (kotlin.jvm.functions.Function1) selectionCallbackSlot;
                    boolean dismissSelectionChanged = composer.changedInstance(gridState);
                    Object dismissSelectionSlot = composer.rememberedValue();
                    if (dismissSelectionChanged || dismissSelectionSlot == empty) {
                        dismissSelectionSlot = new GridAction(gridState, 3);
                        composer.updateRememberedValue(dismissSelectionSlot);
                    }
                    kotlin.jvm.functions.Function0 dismissSelection = (kotlin.jvm.functions.Function0) dismissSelectionSlot;
                    // 100663296 (0x6000000) sets fixed bits in the slot of setExportedFile, the
                    // ninth argument, rather than a change test.
                    selectionPanel(selection, selectionRows, columnCount, canEdit, copyEnabled, insertEnabled,
                            deleteEnabled, selectionResources, setExportedFile, openColumnDialog, selectionAction0,
                            selectionAction1, confirmSelection, copySelection, insertBefore, insertAfter,
                            onSelectionIndex, onSelectionChange, dismissSelection, composer, 100663296);
                    composer.endReplaceGroup();
                }
                if (canEdit) {
                    composer.startReplaceGroup(131140213);
                    boolean canUndo = gridState.canUndo();
                    // Undo and redo also require canEditCells, so history is frozen whenever edits
                    // are not currently allowed. For example, canUndo true during a save still
                    // gives undoEnabled false if canEditCells refuses.
                    boolean undoEnabled = canUndo && canEditCells(gridState, canEdit, interactive, loadErrorState);
                    boolean redoEnabled = gridState.canRedo()
                            && canEditCells(gridState, canEdit, interactive, loadErrorState);
                    boolean editEnabled = !gridState.isPartial()
                            && canEditCells(gridState, canEdit, interactive, loadErrorState);
                    GridSelection toolbarSelection = gridState.selection();
                    // The toolbar gets the selection's target, or null with no selection.
                    SelectionTarget target = toolbarSelection != null ? toolbarSelection.target() : null;
                    boolean undoChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState) | composer.changed(canEdit);
                    boolean undoChanged2 = undoChanged | interactiveBits == 2048;
                    Object undoSlot = composer.rememberedValue();
                    if (undoChanged2 || undoSlot == empty) {
                        undoSlot = new HistoryAction(gridState, canEdit, interactive, loadErrorState, 1);
                        composer.updateRememberedValue(undoSlot);
                    }
                    kotlin.jvm.functions.Function0 onUndo = (kotlin.jvm.functions.Function0) undoSlot;
                    boolean redoChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState) | composer.changed(canEdit)
                            | interactiveBits == 2048;
                    Object redoSlot = composer.rememberedValue();
                    if (redoChanged || redoSlot == empty) {
                        redoSlot = new HistoryAction(gridState, canEdit, interactive, loadErrorState, 2);
                        composer.updateRememberedValue(redoSlot);
                    }
                    kotlin.jvm.functions.Function0 onRedo = (kotlin.jvm.functions.Function0) redoSlot;
                    boolean clearSelectionChanged = composer.changedInstance(gridState);
                    Object clearSelectionSlot = composer.rememberedValue();
                    if (clearSelectionChanged || clearSelectionSlot == empty) {
                        clearSelectionSlot = new GridAction(gridState, 4);
                        composer.updateRememberedValue(clearSelectionSlot);
                    }
                    kotlin.jvm.functions.Function0 onClearSelection = (kotlin.jvm.functions.Function0) clearSelectionSlot;
                    boolean firstEditChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState)
                            | composer.changed(canEdit);
                    boolean firstEditChanged2 = firstEditChanged | interactiveBits == 2048
                            | composer.changed(sheetKeyState) | composer.changed(columnCount);
                    Object firstEditSlot = composer.rememberedValue();
                    if (firstEditChanged2 || firstEditSlot == empty) {
                        firstEditSlot = new SelectionEditAction(columnCount, 0, loadErrorState, sheetKeyState,
                                gridState, canEdit, interactive);
                        composer.updateRememberedValue(firstEditSlot);
                    }
                    kotlin.jvm.functions.Function0 firstEdit = (kotlin.jvm.functions.Function0) firstEditSlot;
                    boolean secondEditChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState)
                            | composer.changed(canEdit) | interactiveBits == 2048 | composer.changed(sheetKeyState)
                            | composer.changed(columnCount);
                    Object secondEditSlot = composer.rememberedValue();
                    if (secondEditChanged || secondEditSlot == empty) {
                        secondEditSlot = new SelectionEditAction(columnCount, 1, loadErrorState, sheetKeyState,
                                gridState, canEdit, interactive);
                        composer.updateRememberedValue(secondEditSlot);
                    }
                    kotlin.jvm.functions.Function0 secondEdit = (kotlin.jvm.functions.Function0) secondEditSlot;
                    editToolbar(undoEnabled, redoEnabled, editEnabled, target, onUndo, onRedo, onClearSelection,
                            firstEdit, secondEdit, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(131865768);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The first endNode closes the footer and the second closes the main column. The
            // column dialog and exported-file dialog are therefore composed outside both.
            composer.endNode();
            composer.endNode();
            if (layout.isColumnDialogOpen()) {
                composer.startReplaceGroup(-1460462172);
                boolean closeDialogChanged = composer.changed(layout);
                Object closeDialogSlot = composer.rememberedValue();
                if (closeDialogChanged || closeDialogSlot == empty) {
                    closeDialogSlot = new ColumnDialogAction(layout, 1);
                    composer.updateRememberedValue(closeDialogSlot);
                }
                kotlin.jvm.functions.Function0 closeColumnDialog = (kotlin.jvm.functions.Function0) closeDialogSlot;
                boolean applyColumnChanged = composer.changedInstance(gridState) | composer.changed(loadErrorState);
                boolean applyColumnChanged2 = applyColumnChanged | interactiveBits == 2048 | composer.changed(columnCount);
                boolean applyColumnChanged3 = applyColumnChanged2 | composer.changed(firstColumn);
                boolean applyColumnChanged4 = applyColumnChanged3 | composer.changed(lastColumn) | composer.changed(layout);
                boolean applyColumnChanged5 = applyColumnChanged4 | composer.changed(visibleColumnCount);
                boolean applyColumnChanged6 = applyColumnChanged5 | composer.changedInstance(coroutineScope);
                boolean applyColumnChanged7 = applyColumnChanged6 | composer.changed(listState);
                boolean applyColumnChanged8 = applyColumnChanged7 | composer.changed(headerRowCount);
                Object applyColumnSlot = composer.rememberedValue();
                if (applyColumnChanged8 || applyColumnSlot == empty) {
                    // The apply action captures the visible bounds, layout, scope, list state and
                    // header count, so applying a column choice can reposition the grid.
                    applyColumnSlot = new b1.b4_2(gridState, interactive, columnCount, firstColumn, lastColumn, layout,
                            visibleColumnCount, coroutineScope, loadErrorState, listState, headerRowCount);
                    composer.updateRememberedValue(applyColumnSlot);
                }
                kotlin.jvm.functions.Function1 onApplyColumn = (kotlin.jvm.functions.Function1) applyColumnSlot;
                boolean columnValueChanged = composer.changedInstance(gridState) | composer.changed(columnCount);
                Object columnValueSlot = composer.rememberedValue();
                if (columnValueChanged || columnValueSlot == empty) {
                    columnValueSlot = new a0.e0_2(gridState, columnCount, 12);
                    composer.updateRememberedValue(columnValueSlot);
                }
                // The dialog is enabled only when loaded without error, not saving, interactive
                // and no cell open. While a cell is open, a resource string is passed in the hint
                // position.
                ColumnMenus.columnDialog(closeColumnDialog, onApplyColumn, (kotlin.jvm.functions.Function1) columnValueSlot,
                        gridState.isLoaded() && loadError(loadErrorState) == null && !gridState.isSaving()
                                && interactive && gridState.editingCell() == null,
                        gridState.editingCell() != null
                                ? resources(resourcesState).getString(NPFog.d(2143493668)) : null,
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1460039332);
                composer.endReplaceGroup();
            }
            // The dialog shows only while an exported path is stored. Dismissing resets the stored
            // path through StateResetLambda variant 23.
            String exportedPath = exportedFile(exportedFileState);
            if (exportedPath == null) {
                composer.startReplaceGroup(-1460002691);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1460002690);
                Object dismissExportedSlot = composer.rememberedValue();
                if (dismissExportedSlot == empty) {
                    dismissExportedSlot = new StateResetLambda(23, exportedFileState);
                    composer.updateRememberedValue(dismissExportedSlot);
                }
                kotlin.jvm.functions.Function0 dismissExported = (kotlin.jvm.functions.Function0) dismissExportedSlot;
                boolean resourcesChanged = composer.changed(resourcesState);
                boolean openExportedChanged = resourcesChanged | composer.changedInstance(context) | composer.changed(exportedPath);
                Object openExportedSlot = composer.rememberedValue();
                if (openExportedChanged || openExportedSlot == empty) {
                    // The open action captures context, the path, resources and the exported-file
                    // state, and is rebuilt when the path changes.
                    openExportedSlot = new sc.dd_2(context, exportedPath, resourcesState, exportedFileState, 28);
                    composer.updateRememberedValue(openExportedSlot);
                }
                exportedFileDialog(exportedPath, dismissExported, (kotlin.jvm.functions.Function0) openExportedSlot, composer, 48);
                composer.endReplaceGroup();
            }
            // Closes the grid-section group opened before the width calculations, then the outer
            // group opened after the state objects were created.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            onToggleClipPanelArg = onToggleClipPanelDefault;
        } else {
            // When the body is skipped, the caller's onToggleClipPanel is forwarded unchanged
            // instead of the remembered default.
            composer.skipToGroupEnd();
            onToggleClipPanelArg = onToggleClipPanel;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Trailing 2 marks the normal exit. The restart lambda reruns the function with these
            // arguments and the original changed value.
            restartScope.updateScope(new SpreadsheetPreviewRestart(file, intent, fileName, editable, initialActiveSheetIndex,
                    initialSheetScrollState, onSelectCell, onClearCellSelection, onDeleteRow, onDeleteColumn,
                    onRestoreDeleteRow, onRestoreDeleteColumn, onToggleFilterPanel, onRefreshPdfPreview,
                    onDismissPdfError, pdfPageText, pdfPreviewNonce, onSaveMarkdown, onDeleteMarkdown,
                    markdownTextSize, markdownWidthSize, onToggleClipPanelArg, saveMarkdownImage, interactive,
                    remoteSource, remoteVersion, onExternalReload, changed, 2));
        }
    }
}
