/*
 * Draws a spreadsheet viewer and editor as one Compose function, and keeps all of its state in
 * composer slots. On each pass it reads its parameters and rebuilds a remembered value only when
 * that value's keys change. Most keys are the file's absolute path, so opening another file resets
 * them. It registers tasks that load sheets, autosave edits, answer edit, reload and export
 * requests, and keep fullscreen, search and focus in step. Sheets, edits and styles turn into row
 * lists, column widths and GridMetrics, which feed the grid, the edit-mode toolbar, the sheet tabs
 * and the bottom bar. The composer needs the same order of group and slot calls on every pass, so
 * each branch opens and closes its own replace group, even an empty one.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import cells.CellStyle;
import cells.ColumnStyle;
import cells.StyleOverride;
import cells.StyleTable;

import com.cynevex.universalfileopener.R;

import documents.DocumentSession;
import documents.EditSaver;
import documents.FeatureGate;
import documents.FeatureKind;
import documents.FeatureTier;
import app.document2.ViewerIntent;

import grid.GridMetrics;
import grid.ImageStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import layout.ColumnFit;

import np.NPFog;

import sheets.SheetMetadata;
import sheets.ValueParsers;

import styles.StyleSheet;

import ui.ExportLauncher;
import ui.ExportLaunchers;
import ui.GridChecks;
import ui.MenuAction;
import ui.PrintJob;
import ui.PrintRequest;
import ui.ViewerChrome;
import ui.ViewerLocals;

/**
 * Abstract holder of static members only: the shared cellStyles sheet and the SpreadsheetViewer
 * composable. No instance state is involved, so every piece of viewer state lives in the composer
 * slots that SpreadsheetViewer reads and writes.
 */
public abstract class CellActions {
    public static final StyleSheet cellStyles;

    /**
     * Shows one spreadsheet file. It is driven by request counters (editRequest, reloadRequest,
     * exportRequestId) and reports back through the callback parameters. changed and changed1 pack
     * three bits per parameter for the first ten and the next ten parameters. onFullscreenExit and
     * onLoaded have no packed flags and are always checked directly. The slot calls below must
     * happen in the same order on every composition for a given branch, because the composer
     * matches remembered values by position.
     */
    public static final void SpreadsheetViewer(File file, ViewerIntent intent, String searchQuery, boolean editMode,
            int editRequest, int reloadRequest, kotlin.jvm.functions.Function1 onEditsChanged, kotlin.jvm.functions.Function0 onEditApplied, kotlin.jvm.functions.Function1 onEditResult,
            kotlin.jvm.functions.Function0 onSheetLoaded, kotlin.jvm.functions.Function2 onExportResult, String exportRequest, int exportRequestId,
            kotlin.jvm.functions.Function1 onExportMessage, kotlin.jvm.functions.Function1 onHeaderAction, kotlin.jvm.functions.Function1 onStatusChanged, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function0 onClose,
            kotlin.jvm.functions.Function1 onMenuActions, boolean fullscreen, kotlin.jvm.functions.Function0 onFullscreenExit, kotlin.jvm.functions.Function0 onLoaded, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        // The group key is a fixed constant. This group has to close with endRestartGroup at the
        // end of the method in both the skip path and the run path, or the slot table is left
        // unbalanced.
        composer.startRestartGroup(1739696957);
        // Change-tracking bits for every parameter, as the compose runtime expects them
        int dirty = changed;
        // Each parameter owns a three-bit slot starting at bit 1, and bit 0 is a force flag. If
        // the caller left a slot at zero (uncertain), the code asks the composer and writes 4
        // (different) or 2 (same) into slot 0. The next slot uses 32 or 16, then 256 or 128, and
        // so on. For editMode the pair is 2048 or 1024, which is why later tests compare dirty &
        // 0x1c00 with 2048.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(file) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(searchQuery) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(editMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(editRequest) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(reloadRequest) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onEditsChanged) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onEditApplied) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onEditResult) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSheetLoaded) ? 536870912 : 268435456;
        }
        // The second flag word follows the same layout. Slot 0 holds onExportResult, slot 1
        // exportRequest and so on, up to fullscreen in slot 9, which reads 536870912 when it
        // changed. When the caller already filled a slot, the caller's bits are kept unchanged.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onExportResult) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(exportRequest) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(exportRequestId) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onExportMessage) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onHeaderAction) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onStatusChanged) ? 131072 : 65536;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onMenuActions) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(fullscreen) ? 536870912 : 268435456;
        }
        // With no third flag word, these two callbacks are always compared: 4 or 2 for
        // onFullscreenExit in slot 0, and 32 or 16 for onLoaded in slot 1.
        int dirty2 = (composer.changedInstance(onFullscreenExit) ? 4 : 2) | (composer.changedInstance(onLoaded) ? 32 : 16);
        // The masks select the low "same" bit of every checked slot plus the force bit. The result
        // equals 306783378, 302064786 or 18 only when every compared parameter reported "same" and
        // nothing forced a run. Any difference in any of the three words makes the body run.
        // Otherwise the whole group is skipped, and all slots keep their stored values.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12012493) != 302064786
                || (dirty2 & 0x13) != 18, dirty & 1)) {
            // The clipboard, context, resources and density are read from composition locals on
            // every pass. resourcesState and density are later handed to tasks and the grid, so
            // those see the values read here rather than reading the locals themselves.
            androidx.compose.ui.platform.Clipboard clipboardReader = (androidx.compose.ui.platform.Clipboard) composer.consume(w2.r1_2.f);
            Context context = (Context) composer.consume(w2.m0_2.c());
            androidx.compose.runtime.MutableState resourcesState = f1.r_2.P(composer.consume(w2.m0_2.d()), composer);
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.c());
            // The coroutine scope is created only when the slot still holds emptyMarker. It
            // survives every later recomposition and is shared by the print job, grid content,
            // body and go-to dialog.
            Object scopeValue = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (scopeValue == emptyMarker) {
                scopeValue = f1.r_2.q(composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;

            // The title is rebuilt when the path changes or when the intent slot reports
            // "different" (intentBits == 32). Because "ods" is passed in, the title builder always
            // sees this viewer's format. The title also keys pendingExportState and the export
            // launcher.
            boolean titlePathChanged = composer.changed(file.getAbsolutePath());
            int intentBits = dirty & 0x70;
            boolean titleChanged = titlePathChanged | intentBits == 32;
            Object titleValue = composer.rememberedValue();
            if (titleChanged || titleValue == emptyMarker) {
                String absolutePath = file.getAbsolutePath();
                titleValue = ViewerTitles.buildTitle("ods", absolutePath, intent);
                composer.updateRememberedValue(titleValue);
            }
            String title = (String) titleValue;

            // A new DocumentSession is created when the path or the temporary flag changes. Its
            // working directory is the "files" folder under the application's data directory. A
            // session for the same path that flips between temporary and not is therefore
            // replaced, not reused.
            String absolutePath = file.getAbsolutePath();
            boolean temporary = intent.isTemporary();
            boolean sessionPathChanged = composer.changed(absolutePath);
            boolean sessionChanged = composer.changed(temporary) | sessionPathChanged;
            Object sessionValue = composer.rememberedValue();
            if (sessionChanged || sessionValue == emptyMarker) {
                Object companion = DocumentSession.Companion;
                String dataDir = context.getApplicationInfo().dataDir;
                File filesDir = new File(dataDir, "files");
                sessionValue = new DocumentSession(file, filesDir, intent.isTemporary(), "ods");
                composer.updateRememberedValue(sessionValue);
            }
            DocumentSession session = (DocumentSession) sessionValue;
            // SessionLaunchTask is rebuilt only for a new session instance. The session is also
            // its key, so the task runs again after each session replacement.
            boolean sessionTaskChanged = composer.changedInstance(session);
            Object sessionTask = composer.rememberedValue();
            if (sessionTaskChanged || sessionTask == emptyMarker) {
                sessionTask = new SessionLaunchTask(session, null, 2);
                composer.updateRememberedValue(sessionTask);
            }
            f1.r_2.g(composer, session, (kotlin.jvm.functions.Function2) sessionTask);
            // SessionDisposer is paired with the session in the same way, so each session built
            // above gets its own cleanup when it is replaced or leaves composition.
            boolean sessionDisposerChanged = composer.changedInstance(session);
            Object sessionDisposer = composer.rememberedValue();
            if (sessionDisposerChanged || sessionDisposer == emptyMarker) {
                sessionDisposer = new SessionDisposer(session, 2);
                composer.updateRememberedValue(sessionDisposer);
            }
            f1.r_2.e(session, (kotlin.jvm.functions.Function1) sessionDisposer, composer);

            // The type label is recomputed only when the display name changes. Upper-casing with
            // Locale.ROOT keeps the label the same whatever language the device uses; a Turkish
            // locale, for example, would otherwise turn an "i" into a dotted capital.
            boolean displayNameChanged = composer.changed(intent.getDisplayName());
            Object typeLabelValue = composer.rememberedValue();
            if (displayNameChanged || typeLabelValue == emptyMarker) {
                typeLabelValue = te.n_2.x1(intent.getDisplayName(), '.', "ods").toUpperCase(Locale.ROOT);
                composer.updateRememberedValue(typeLabelValue);
            }
            String typeLabel = (String) typeLabelValue;

            // The sheet list is reset for every new path, starting from emptyList. SheetLoadTask
            // later fills it, so an empty list here means either "not yet loaded" or "no sheets",
            // and loadedState tells the two apart.
            boolean sheetsPathChanged = composer.changed(file.getAbsolutePath());
            Object sheetsValue = composer.rememberedValue();
            java.util.List emptyList = vd.v_2.g;
            if (sheetsPathChanged || sheetsValue == emptyMarker) {
                sheetsValue = f1.r_2.F(emptyList);
                composer.updateRememberedValue(sheetsValue);
            }
            androidx.compose.runtime.MutableState sheetsState = (androidx.compose.runtime.MutableState) sheetsValue;
            if (!getSheets(sheetsState).isEmpty()) {
                composer.startReplaceGroup(1106584138);
                int sheetCount = getSheets(sheetsState).size();
                Object[] countArgs = new Object[2];
                countArgs[0] = "";
                countArgs[1] = getSheets(sheetsState).size();
                ViewerChrome.Subtitle(te.n_2.L1(te.n_2.Q1(te.n_2.L1(ne.b_2.R(R.plurals.viewer_grid_sheet_count,
                        sheetCount, countArgs, composer)).toString(), '\u00b7')).toString(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-55494587);
                composer.endReplaceGroup();
            }

            // loadedState starts false for each new path. LoadedCallbackTask is keyed on the
            // current loaded value, so it runs again each time that value flips, and it is rebuilt
            // only when loadedState or onLoadedState are new objects.
            boolean loadedPathChanged = composer.changed(file.getAbsolutePath());
            Object loadedValue = composer.rememberedValue();
            if (loadedPathChanged || loadedValue == emptyMarker) {
                loadedValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(loadedValue);
            }
            androidx.compose.runtime.MutableState loadedState = (androidx.compose.runtime.MutableState) loadedValue;
            androidx.compose.runtime.MutableState onLoadedState = f1.r_2.P(onLoaded, composer);
            Boolean loaded = isLoaded(loadedState);
            boolean loadedTaskChanged = composer.changed(loadedState) | composer.changed(onLoadedState);
            Object loadedTask = composer.rememberedValue();
            if (loadedTaskChanged || loadedTask == emptyMarker) {
                loadedTask = new LoadedCallbackTask(loadedState, onLoadedState, null, 1);
                composer.updateRememberedValue(loadedTask);
            }
            f1.r_2.g(composer, loaded, (kotlin.jvm.functions.Function2) loadedTask);

            // The fullscreen flag state is reset for a new path and also whenever the fullscreen
            // parameter differs (slot 9 of dirty1). FlagSyncTask takes the incoming fullscreen
            // value and onFullscreenExitState. Its keys are fullscreen, the path and the current
            // flag, so a change to any of the three runs it again.
            boolean flagPathChanged = composer.changed(file.getAbsolutePath());
            int fullscreenBits = dirty1 & 0x70000000;
            boolean flagChanged = flagPathChanged | fullscreenBits == 536870912;
            Object flagValue = composer.rememberedValue();
            if (flagChanged || flagValue == emptyMarker) {
                flagValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(flagValue);
            }
            androidx.compose.runtime.MutableState fullscreenFlagState = (androidx.compose.runtime.MutableState) flagValue;
            androidx.compose.runtime.MutableState onFullscreenExitState = f1.r_2.P(onFullscreenExit, composer);
            Boolean fullscreenKey = fullscreen;
            String flagPath = file.getAbsolutePath();
            Boolean currentFlag = (Boolean) fullscreenFlagState.getValue();
            boolean flagTaskChanged = fullscreenBits == 536870912 | composer.changed(fullscreenFlagState)
                    | composer.changed(onFullscreenExitState);
            Object flagTask = composer.rememberedValue();
            if (flagTaskChanged || flagTask == emptyMarker) {
                flagTask = new FlagSyncTask(fullscreen, fullscreenFlagState, onFullscreenExitState, null, 5);
                composer.updateRememberedValue(flagTask);
            }
            f1.r_2.h(fullscreenKey, flagPath, currentFlag, (kotlin.jvm.functions.Function2) flagTask, composer);

            // Error, selected sheet, highlight and search-match index are all keyed on the path
            // alone. Switching files therefore clears an error, goes back to sheet 0, drops any
            // highlight and restarts match navigation at the first result.
            boolean errorPathChanged = composer.changed(file.getAbsolutePath());
            Object errorValue = composer.rememberedValue();
            if (errorPathChanged || errorValue == emptyMarker) {
                errorValue = f1.r_2.F(null);
                composer.updateRememberedValue(errorValue);
            }
            androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) errorValue;
            boolean sheetIndexPathChanged = composer.changed(file.getAbsolutePath());
            Object sheetIndexValue = composer.rememberedValue();
            if (sheetIndexPathChanged || sheetIndexValue == emptyMarker) {
                sheetIndexValue = f1.r_2.B(0);
                composer.updateRememberedValue(sheetIndexValue);
            }
            androidx.compose.runtime.MutableIntState sheetIndexState = (androidx.compose.runtime.MutableIntState) sheetIndexValue;
            boolean highlightPathChanged = composer.changed(file.getAbsolutePath());
            Object highlightValue = composer.rememberedValue();
            if (highlightPathChanged || highlightValue == emptyMarker) {
                highlightValue = f1.r_2.F(null);
                composer.updateRememberedValue(highlightValue);
            }
            androidx.compose.runtime.MutableState highlightState = (androidx.compose.runtime.MutableState) highlightValue;
            boolean matchIndexPathChanged = composer.changed(file.getAbsolutePath());
            Object matchIndexValue = composer.rememberedValue();
            if (matchIndexPathChanged || matchIndexValue == emptyMarker) {
                matchIndexValue = f1.r_2.B(0);
                composer.updateRememberedValue(matchIndexValue);
            }
            androidx.compose.runtime.MutableIntState matchIndexState = (androidx.compose.runtime.MutableIntState) matchIndexValue;
            // Zoom starts at 100.0 for every new file. zoomPercent is the rounded zoom passed
            // through o7.t_2.t with the bounds 60 and 400, and that integer, not the raw float,
            // drives widths, row heights, metrics and the grid font scale.
            boolean zoomPathChanged = composer.changed(file.getAbsolutePath());
            Object zoomValue = composer.rememberedValue();
            if (zoomPathChanged || zoomValue == emptyMarker) {
                zoomValue = f1.r_2.A(100.0F);
                composer.updateRememberedValue(zoomValue);
            }
            androidx.compose.runtime.MutableFloatState zoomState = (androidx.compose.runtime.MutableFloatState) zoomValue;
            int zoomPercent = o7.t_2.t(ne.b_2.a0(getZoomPercent(zoomState)), 60, 400);
            boolean gesturePathChanged = composer.changed(file.getAbsolutePath());
            Object gestureValue = composer.rememberedValue();
            if (gesturePathChanged || gestureValue == emptyMarker) {
                // GestureState is a plain object, not snapshot state. It is created once per path
                // and then shared with the grid content, so gesture bookkeeping survives
                // recompositions but not a change of file.
                gestureValue = new GestureState();
                composer.updateRememberedValue(gestureValue);
            }
            GestureState gestureState = (GestureState) gestureValue;
            boolean formulasPathChanged = composer.changed(file.getAbsolutePath());
            Object formulasValue = composer.rememberedValue();
            if (formulasPathChanged || formulasValue == emptyMarker) {
                formulasValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(formulasValue);
            }
            androidx.compose.runtime.MutableState showFormulasState = (androidx.compose.runtime.MutableState) formulasValue;
            // The pending export is keyed on the title, not the path, so a title change from a new
            // intent clears it even if the file stays the same. StateCallbacks 16 and 17 below
            // write to this same state when an export starts and finishes.
            boolean pendingExportChanged = composer.changed(title);
            Object pendingExportValue = composer.rememberedValue();
            if (pendingExportChanged || pendingExportValue == emptyMarker) {
                pendingExportValue = f1.r_2.F(null);
                composer.updateRememberedValue(pendingExportValue);
            }
            androidx.compose.runtime.MutableState pendingExportState = (androidx.compose.runtime.MutableState) pendingExportValue;
            boolean exportCounterPathChanged = composer.changed(file.getAbsolutePath());
            Object exportCounterValue = composer.rememberedValue();
            if (exportCounterPathChanged || exportCounterValue == emptyMarker) {
                exportCounterValue = f1.r_2.B(0);
                composer.updateRememberedValue(exportCounterValue);
            }
            androidx.compose.runtime.MutableIntState exportCounterState = (androidx.compose.runtime.MutableIntState) exportCounterValue;
            // The current language is read only to serve as the first print key. Changing the app
            // language therefore runs the print preparation again, so that its status strings are
            // reported anew.
            String language = (String) composer.consume(ViewerLocals.LocalLanguage);
            // The pending operation, editor text, editing cell, search-open flag, busy flag,
            // render cache, grid-ready flag and rendered page are keyed on both path and URI. A
            // new URI for the same file also resets them.
            String operationPath = file.getAbsolutePath();
            String operationUri = intent.getUri();
            boolean operationPathChanged = composer.changed(operationPath);
            boolean operationChanged = composer.changed(operationUri) | operationPathChanged;
            Object operationValue = composer.rememberedValue();
            if (operationChanged || operationValue == emptyMarker) {
                operationValue = f1.r_2.F(null);
                composer.updateRememberedValue(operationValue);
            }
            androidx.compose.runtime.MutableState pendingOperationState = (androidx.compose.runtime.MutableState) operationValue;
            // Cell edits start from emptyMap for each path. They live apart from the sheets, which
            // stay as loaded, and are laid over the built rows by applyCellEdits using the
            // selected sheet index.
            boolean editsPathChanged = composer.changed(file.getAbsolutePath());
            Object editsValue = composer.rememberedValue();
            Map emptyMap = vd.w_2.g;
            if (editsPathChanged || editsValue == emptyMarker) {
                editsValue = f1.r_2.F(emptyMap);
                composer.updateRememberedValue(editsValue);
            }
            androidx.compose.runtime.MutableState editsState = (androidx.compose.runtime.MutableState) editsValue;

            // currentSheet is null when the selected index has no sheet, for example before
            // loading. Formulas are shown only when the user asked for them and the sheet actually
            // has formulas, so a formula-free sheet prints its values even with the toggle on.
            List sheets = getSheets(sheetsState);
            SheetData currentSheet = (SheetData) vd.o_2.v0(getSelectedSheetIndex(sheetIndexState), sheets);
            boolean showFormulas;
            if (isShowingFormulas(showFormulasState) && currentSheet != null) {
                showFormulas = currentSheet.hasFormulas();
            } else {
                showFormulas = false;
            }
            Map edits = getCellEdits(editsState);
            int sheetIndex = getSelectedSheetIndex(sheetIndexState);
            // These rows feed the print pipeline and the truncation check. They are rebuilt when
            // the sheet, the effective formula flag, the edit map or the sheet index changes.
            // Without a sheet, emptyList is used as the base, so applyCellEdits always receives a
            // list.
            boolean rowsChanged = composer.changed(currentSheet) | composer.changed(showFormulas) | composer.changed(edits)
                    | composer.changed(sheetIndex);
            Object rowsValue = composer.rememberedValue();
            if (rowsChanged || rowsValue == emptyMarker) {
                List builtRows;
                if (currentSheet != null) {
                    builtRows = SheetGrid.buildRows(currentSheet, showFormulas);
                } else {
                    builtRows = null;
                }
                List baseRows = builtRows == null ? emptyList : builtRows;
                rowsValue = applyCellEdits(baseRows, getCellEdits(editsState), getSelectedSheetIndex(sheetIndexState));
                composer.updateRememberedValue(rowsValue);
            }
            List rows = (List) rowsValue;
            // The truncation flag is recomputed when the sheet's partial flag or the row list
            // changes. The partial flag is passed to GridChecks as false when no sheet is loaded.
            boolean truncatedChanged = composer.changed(currentSheet != null ? Boolean.valueOf(currentSheet.isPartial) : null)
                    | composer.changed(rows);
            Object truncatedValue = composer.rememberedValue();
            if (truncatedChanged || truncatedValue == emptyMarker) {
                truncatedValue = GridChecks.hasTruncatedRows(rows, currentSheet != null && currentSheet.isPartial);
                composer.updateRememberedValue(truncatedValue);
            }
            Boolean truncated = (Boolean) truncatedValue;
            boolean isTruncated = truncated;
            // These strings are looked up on every pass and passed as values, so a language change
            // reaches PrintPreparationTask through both its keys and its rebuild check.
            String readingText = ne.b_2.d0(R.string.viewer_grid_reading_spreadsheet, composer);
            String printReadFailedText = ne.b_2.d0(R.string.viewer_grid_print_read_failed_spreadsheet, composer);
            String applyCellText = ne.b_2.d0(R.string.viewer_grid_apply_cell_to_print, composer);
            String emptyText = ne.b_2.d0(R.string.viewer_grid_empty_spreadsheet, composer);
            String visiblePartText = ne.b_2.d0(R.string.viewer_print_visible_part_only, composer);
            androidx.compose.runtime.MutableState readingTextState = f1.r_2.P(readingText, composer);
            // A fresh random job id is drawn whenever the path or the print rows change. Each
            // distinct row set gets its own id, so a PrintRequest built for older rows never
            // shares an id with one built for newer rows.
            boolean jobIdChanged = composer.changed(file.getAbsolutePath()) | composer.changed(rows);
            Object jobIdValue = composer.rememberedValue();
            if (jobIdChanged || jobIdValue == emptyMarker) {
                jobIdValue = UUID.randomUUID().toString();
                composer.updateRememberedValue(jobIdValue);
            }
            String printJobId = (String) jobIdValue;
            // The request is rebuilt when the sheet index, sheet name, effective formula flag or
            // job id changes. The page sheet index goes through o7.t_2.m with 0 before it is
            // stored.
            int requestSheetIndex = getSelectedSheetIndex(sheetIndexState);
            String requestSheetName = currentSheet != null ? currentSheet.name : null;
            boolean requestChanged = composer.changed(requestSheetIndex) | composer.changed(requestSheetName)
                    | composer.changed(showFormulas) | composer.changed(printJobId);
            Object requestValue = composer.rememberedValue();
            if (requestChanged || requestValue == emptyMarker) {
                int pageSheetIndex = o7.t_2.m(getSelectedSheetIndex(sheetIndexState), 0);
                String sheetName = currentSheet != null ? currentSheet.name : null;
                requestValue = new PrintRequest(sheetName, showFormulas, printJobId, pageSheetIndex);
                composer.updateRememberedValue(requestValue);
            }
            PrintRequest printRequest = (PrintRequest) requestValue;
            androidx.compose.runtime.MutableState printRequestState = f1.r_2.P(printRequest, composer);
            // The job pairs the request with a printer built from the scope, context, rows,
            // intent, sheet, truncation flag and printRequestState. It is rebuilt when any of
            // these inputs or the display name changes, so the printer never works from rows older
            // than the current request.
            String jobDisplayName = intent.getDisplayName();
            String jobSheetName = currentSheet != null ? currentSheet.name : null;
            boolean jobInputsChanged = composer.changed(printRequest) | composer.changed(rows) | composer.changed(isTruncated);
            boolean jobChanged = composer.changed(jobDisplayName) | jobInputsChanged | composer.changed(jobSheetName);
            Object jobValue = composer.rememberedValue();
            if (jobChanged || jobValue == emptyMarker) {
                b1.u5_2 printer = new b1.u5_2(scope, context, rows, intent, currentSheet, isTruncated, printRequestState, 2);
                PrintJob job = new PrintJob(printRequest, printer);
                composer.updateRememberedValue(job);
                jobValue = job;
            }
            PrintJob printJob = (PrintJob) jobValue;
            // The twelve keys are passed with PrintPreparationTask. Loading progress, errors, a
            // pending operation, the sheet, truncation, the job and the five status texts each
            // start a new preparation pass when they change.
            Object[] printKeys = new Object[12];
            printKeys[0] = language;
            printKeys[1] = isLoaded(loadedState);
            printKeys[2] = getErrorMessage(errorState);
            printKeys[3] = getPendingOperation(pendingOperationState);
            printKeys[4] = currentSheet;
            printKeys[5] = truncated;
            printKeys[6] = printJob;
            printKeys[7] = readingText;
            printKeys[8] = printReadFailedText;
            printKeys[9] = applyCellText;
            printKeys[10] = emptyText;
            printKeys[11] = visiblePartText;
            // statusBits == 131072 means the onStatusChanged callback differed, so the task is
            // rebuilt to report to the new callback. The other terms compare the states, the sheet
            // instance, the job instance and the texts captured by the task.
            int statusBits = dirty1 & 0x70000;
            boolean preparationChanged = statusBits == 131072 | composer.changed(loadedState) | composer.changed(errorState)
                    | composer.changed(pendingOperationState) | composer.changedInstance(currentSheet) | composer.changed(isTruncated)
                    | composer.changed(readingText) | composer.changed(printReadFailedText) | composer.changed(applyCellText)
                    | composer.changed(emptyText) | composer.changedInstance(printJob) | composer.changed(visiblePartText);
            Object preparationTask = composer.rememberedValue();
            if (preparationChanged || preparationTask == emptyMarker) {
                preparationTask = new PrintPreparationTask(onStatusChanged, currentSheet, isTruncated, readingText,
                        printReadFailedText, applyCellText, emptyText, printJob, visiblePartText, loadedState, errorState,
                        pendingOperationState, null);
                composer.updateRememberedValue(preparationTask);
            }
            f1.r_2.j(printKeys, (kotlin.jvm.functions.Function2) preparationTask, composer);
            // StatusReporter takes onStatusChanged and readingTextState and is bound to the
            // constant ud.o_2.a, so its key never changes. It is rebuilt only when the callback or
            // readingTextState changes.
            boolean reporterChanged = statusBits == 131072 | composer.changed(readingTextState);
            Object reporterValue = composer.rememberedValue();
            if (reporterChanged || reporterValue == emptyMarker) {
                reporterValue = new StatusReporter(onStatusChanged, readingTextState, 9);
                composer.updateRememberedValue(reporterValue);
            }
            f1.r_2.e(ud.o_2.a, (kotlin.jvm.functions.Function1) reporterValue, composer);

            // Style edits hold the user's pending style changes and saved styles hold styles
            // already written. The edit-mode toolbar merges both per CellKey, so both must be
            // reset together for a new path.
            boolean styleEditsPathChanged = composer.changed(file.getAbsolutePath());
            Object styleEditsValue = composer.rememberedValue();
            if (styleEditsPathChanged || styleEditsValue == emptyMarker) {
                styleEditsValue = f1.r_2.F(emptyMap);
                composer.updateRememberedValue(styleEditsValue);
            }
            androidx.compose.runtime.MutableState styleEditsState = (androidx.compose.runtime.MutableState) styleEditsValue;
            boolean savedStylesPathChanged = composer.changed(file.getAbsolutePath());
            Object savedStylesValue = composer.rememberedValue();
            if (savedStylesPathChanged || savedStylesValue == emptyMarker) {
                savedStylesValue = f1.r_2.F(emptyMap);
                composer.updateRememberedValue(savedStylesValue);
            }
            androidx.compose.runtime.MutableState savedStylesState = (androidx.compose.runtime.MutableState) savedStylesValue;
            // The undo and redo stacks are per path. HistoryAction moves entries between them, and
            // SheetSwitchTask and EditRequestTask receive both, so all three see the same two list
            // objects until the path changes.
            boolean undoPathChanged = composer.changed(file.getAbsolutePath());
            Object undoValue = composer.rememberedValue();
            if (undoPathChanged || undoValue == emptyMarker) {
                undoValue = f1.r_2.D();
                composer.updateRememberedValue(undoValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList undoStack = (androidx.compose.runtime.snapshots.SnapshotStateList) undoValue;
            boolean redoPathChanged = composer.changed(file.getAbsolutePath());
            Object redoValue = composer.rememberedValue();
            if (redoPathChanged || redoValue == emptyMarker) {
                redoValue = f1.r_2.D();
                composer.updateRememberedValue(redoValue);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList redoStack = (androidx.compose.runtime.snapshots.SnapshotStateList) redoValue;
            String editorTextPath = file.getAbsolutePath();
            String editorTextUri = intent.getUri();
            boolean editorTextChanged = composer.changed(editorTextPath) | composer.changed(editorTextUri);
            Object editorTextValue = composer.rememberedValue();
            if (editorTextChanged || editorTextValue == emptyMarker) {
                editorTextValue = f1.r_2.F("");
                composer.updateRememberedValue(editorTextValue);
            }
            androidx.compose.runtime.MutableState editorTextState = (androidx.compose.runtime.MutableState) editorTextValue;
            String editingCellPath = file.getAbsolutePath();
            String editingCellUri = intent.getUri();
            boolean editingCellChanged = composer.changed(editingCellPath) | composer.changed(editingCellUri);
            Object editingCellValue = composer.rememberedValue();
            if (editingCellChanged || editingCellValue == emptyMarker) {
                editingCellValue = f1.r_2.F(null);
                composer.updateRememberedValue(editingCellValue);
            }
            androidx.compose.runtime.MutableState editingCellState = (androidx.compose.runtime.MutableState) editingCellValue;
            // SearchStates supplies its own remembered search state. Only the open flag below is
            // reset for a new file or URI.
            SearchState searchState = SearchStates.rememberSearchState(composer);
            String searchOpenPath = file.getAbsolutePath();
            String searchOpenUri = intent.getUri();
            boolean searchOpenChanged = composer.changed(searchOpenPath) | composer.changed(searchOpenUri);
            Object searchOpenValue = composer.rememberedValue();
            if (searchOpenChanged || searchOpenValue == emptyMarker) {
                searchOpenValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(searchOpenValue);
            }
            androidx.compose.runtime.MutableState searchOpenState = (androidx.compose.runtime.MutableState) searchOpenValue;
            String busyPath = file.getAbsolutePath();
            String busyUri = intent.getUri();
            boolean busyChanged = composer.changed(busyPath) | composer.changed(busyUri);
            Object busyValue = composer.rememberedValue();
            if (busyChanged || busyValue == emptyMarker) {
                busyValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) busyValue;
            // These five values are put together into reloadKeyState. A revision bump, a new
            // reload request or another selected sheet changes that value, which the grid, body
            // and search task read.
            Object[] reloadKeys = new Object[5];
            reloadKeys[0] = file.getAbsolutePath();
            reloadKeys[1] = intent.getUri();
            reloadKeys[2] = intent.getRevision();
            reloadKeys[3] = reloadRequest;
            reloadKeys[4] = getSelectedSheetIndex(sheetIndexState);
            androidx.compose.runtime.MutableState reloadKeyState = f1.r_2.P(o7.s_2.x(reloadKeys), composer);
            // The render cache and its rendered page are created once per path and URI.
            // RenderCacheTask is keyed on the thirteen renderKeys, so any change to sheets, edits,
            // style edits, mode, formulas or load status starts it again.
            String renderCachePath = file.getAbsolutePath();
            String renderCacheUri = intent.getUri();
            boolean renderCacheChanged = composer.changed(renderCachePath) | composer.changed(renderCacheUri);
            Object renderCacheValue = composer.rememberedValue();
            if (renderCacheChanged || renderCacheValue == emptyMarker) {
                renderCacheValue = new RenderCache();
                composer.updateRememberedValue(renderCacheValue);
            }
            RenderCache renderCache = (RenderCache) renderCacheValue;
            String gridReadyPath = file.getAbsolutePath();
            String gridReadyUri = intent.getUri();
            boolean gridReadyChanged = composer.changed(gridReadyPath) | composer.changed(gridReadyUri);
            Object gridReadyValue = composer.rememberedValue();
            if (gridReadyChanged || gridReadyValue == emptyMarker) {
                gridReadyValue = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(gridReadyValue);
            }
            androidx.compose.runtime.MutableState gridReadyState = (androidx.compose.runtime.MutableState) gridReadyValue;
            String renderedPagePath = file.getAbsolutePath();
            String renderedPageUri = intent.getUri();
            boolean renderedPageChanged = composer.changed(renderedPagePath) | composer.changed(renderedPageUri);
            Object renderedPageValue = composer.rememberedValue();
            if (renderedPageChanged || renderedPageValue == emptyMarker) {
                renderedPageValue = f1.r_2.F(null);
                composer.updateRememberedValue(renderedPageValue);
            }
            androidx.compose.runtime.MutableState renderedPageState = (androidx.compose.runtime.MutableState) renderedPageValue;
            // layoutKeyState gathers the path, URI, revision, sheet index, both request counters,
            // edit mode and the formula toggle. It is read by the grid content and the body to
            // tell when the layout must be redone.
            androidx.compose.runtime.MutableState layoutKeyState = f1.r_2.P(o7.s_2.x(file.getAbsolutePath(), intent.getUri(), intent.getRevision(),
                    getSelectedSheetIndex(sheetIndexState), editRequest, reloadRequest, editMode,
                    isShowingFormulas(showFormulasState)), composer);
            Object[] renderKeys = {file.getAbsolutePath(), intent.getRevision(), getSelectedSheetIndex(sheetIndexState),
                    editRequest, reloadRequest, editMode, isShowingFormulas(showFormulasState), getSheets(sheetsState),
                    getCellEdits(editsState), (Map) styleEditsState.getValue(),
                    getPendingOperation(pendingOperationState), isLoaded(loadedState), getErrorMessage(errorState)};
            boolean renderTaskChanged = composer.changedInstance(renderCache) | composer.changed(renderedPageState);
            Object renderTask = composer.rememberedValue();
            if (renderTaskChanged || renderTask == emptyMarker) {
                renderTask = new RenderCacheTask(renderCache, renderedPageState, null, 0);
                composer.updateRememberedValue(renderTask);
            }
            f1.r_2.j(renderKeys, (kotlin.jvm.functions.Function2) renderTask, composer);
            // RenderCacheDisposer is bound to the cache instance, so a cache replaced by a new
            // path or URI gets its cleanup before the new one is used.
            boolean renderDisposerChanged = composer.changedInstance(renderCache);
            Object renderDisposer = composer.rememberedValue();
            if (renderDisposerChanged || renderDisposer == emptyMarker) {
                renderDisposer = new RenderCacheDisposer(renderCache, 1);
                composer.updateRememberedValue(renderDisposer);
            }
            f1.r_2.e(renderCache, (kotlin.jvm.functions.Function1) renderDisposer, composer);
            // The edit and reload counters start at 0 for each path. EditRequestTask and
            // SheetSwitchTask receive them and use them to tell which requests they have handled.
            boolean editCounterPathChanged = composer.changed(file.getAbsolutePath());
            Object editCounterValue = composer.rememberedValue();
            if (editCounterPathChanged || editCounterValue == emptyMarker) {
                editCounterValue = f1.r_2.B(0);
                composer.updateRememberedValue(editCounterValue);
            }
            androidx.compose.runtime.MutableIntState editCounterState = (androidx.compose.runtime.MutableIntState) editCounterValue;
            boolean reloadCounterPathChanged = composer.changed(file.getAbsolutePath());
            Object reloadCounterValue = composer.rememberedValue();
            if (reloadCounterPathChanged || reloadCounterValue == emptyMarker) {
                reloadCounterValue = f1.r_2.B(0);
                composer.updateRememberedValue(reloadCounterValue);
            }
            androidx.compose.runtime.MutableIntState reloadCounterState = (androidx.compose.runtime.MutableIntState) reloadCounterValue;
            // One EditSaver per path. AutoSaveTask holds it, so saves for one file go through a
            // single saver object.
            boolean saverPathChanged = composer.changed(file.getAbsolutePath());
            Object saverValue = composer.rememberedValue();
            if (saverPathChanged || saverValue == emptyMarker) {
                saverValue = new EditSaver();
                composer.updateRememberedValue(saverValue);
            }
            EditSaver editSaver = (EditSaver) saverValue;
            // Two StateCallbacks share pendingExportState, with selectors 16 and 17, and serve as
            // the launcher's start and finish hooks. Both are rebuilt only when the state object
            // changes.
            boolean exportStartedChanged = composer.changed(pendingExportState);
            Object exportStartedValue = composer.rememberedValue();
            if (exportStartedChanged || exportStartedValue == emptyMarker) {
                exportStartedValue = new StateCallbacks(16, pendingExportState);
                composer.updateRememberedValue(exportStartedValue);
            }
            kotlin.jvm.functions.Function1 onExportStarted = (kotlin.jvm.functions.Function1) exportStartedValue;
            boolean exportFinishedChanged = composer.changed(pendingExportState);
            Object exportFinishedValue = composer.rememberedValue();
            if (exportFinishedChanged || exportFinishedValue == emptyMarker) {
                exportFinishedValue = new StateCallbacks(17, pendingExportState);
                composer.updateRememberedValue(exportFinishedValue);
            }
            kotlin.jvm.functions.Function1 onExportFinished = (kotlin.jvm.functions.Function1) exportFinishedValue;
            // dirty1 << 6 & 0x380 moves the onExportResult slot (slot 0 of dirty1) into slot 2 of
            // the launcher's flags, which is where that callback sits in its parameters. The
            // launcher's change checks can then reuse the work done above.
            ExportLauncher launcher = ExportLaunchers.rememberExportLauncher(title, onExportStarted, onExportResult,
                    onExportFinished, null, null, null, null, null, null, null, composer, dirty1 << 6 & 0x380, 2032);

            // SheetLoadTask is keyed on the path, so it runs once per file and fills sheetsState,
            // errorState and loadedState. It is rebuilt when any state it writes or the type label
            // changes, and also when onSheetLoaded differs ((dirty & 0x70000000) == 536870912).
            String loadKey = file.getAbsolutePath();
            boolean loadInputsChanged = composer.changedInstance(file) | composer.changed(sheetsState) | composer.changed(errorState)
                    | composer.changed(loadedState) | composer.changed(sheetIndexState) | composer.changed(highlightState)
                    | composer.changed(editsState) | composer.changed(styleEditsState) | composer.changed(savedStylesState)
                    | composer.changed(undoStack) | composer.changed(redoStack) | composer.changed(pendingOperationState)
                    | composer.changed(editorTextState) | composer.changed(typeLabel);
            boolean loadChanged = (dirty & 0x70000000) == 536870912 | loadInputsChanged;
            Object loadTask = composer.rememberedValue();
            if (loadChanged || loadTask == emptyMarker) {
                loadTask = new SheetLoadTask(file, undoStack, redoStack, sheetsState, errorState, loadedState,
                        sheetIndexState, highlightState, editsState, styleEditsState, savedStylesState,
                        pendingOperationState, editorTextState, typeLabel, onSheetLoaded, null);
                composer.updateRememberedValue(loadTask);
            }
            f1.r_2.g(composer, loadKey, (kotlin.jvm.functions.Function2) loadTask);

            // ModeSyncTask is keyed on editMode and writes to showFormulasState. It is rebuilt
            // when editMode differs (editModeBits == 2048) or when the formula state object
            // changes.
            Boolean editModeKey = editMode;
            int editModeBits = dirty & 0x1c00;
            boolean modeChanged = editModeBits == 2048 | composer.changed(showFormulasState);
            Object modeTask = composer.rememberedValue();
            if (modeChanged || modeTask == emptyMarker) {
                modeTask = new ModeSyncTask(editMode, showFormulasState, null, 6);
                composer.updateRememberedValue(modeTask);
            }
            f1.r_2.g(composer, editModeKey, (kotlin.jvm.functions.Function2) modeTask);
            // EditsChangedTask is keyed on both the edit map and the style-edit map. Any new map
            // in either one reaches onEditsChanged, and a new callback (editsCallbackBits ==
            // 1048576) rebuilds the task.
            Map currentEdits = getCellEdits(editsState);
            Map currentStyleEdits = (Map) styleEditsState.getValue();
            int editsCallbackBits = dirty & 0x380000;
            boolean editsTaskChanged = editsCallbackBits == 1048576 | composer.changed(editsState)
                    | composer.changed(styleEditsState);
            Object editsTask = composer.rememberedValue();
            if (editsTaskChanged || editsTask == emptyMarker) {
                editsTask = new EditsChangedTask(onEditsChanged, editsState, styleEditsState, null, 19);
                composer.updateRememberedValue(editsTask);
            }
            f1.r_2.i(currentEdits, currentStyleEdits, (kotlin.jvm.functions.Function2) editsTask, composer);
            // AutoSaveTask is keyed on the two edit maps, the mime type and the revision. A new
            // edit map or a new document revision both start a save pass with the current saver,
            // session and file.
            Object[] saveKeys = {getCellEdits(editsState), (Map) styleEditsState.getValue(), intent.getMimeType(),
                    intent.getRevision()};
            boolean saveChanged = composer.changedInstance(editSaver) | composer.changed(editsState) | composer.changed(styleEditsState)
                    | intentBits == 32 | composer.changedInstance(context) | composer.changedInstance(session) | composer.changedInstance(file)
                    | composer.changed(sheetsState);
            Object saveTask = composer.rememberedValue();
            if (saveChanged || saveTask == emptyMarker) {
                saveTask = new AutoSaveTask(editSaver, intent, context, editsState, styleEditsState, session, file,
                        sheetsState, null);
                composer.updateRememberedValue(saveTask);
            }
            f1.r_2.j(saveKeys, (kotlin.jvm.functions.Function2) saveTask, composer);
            // SheetSwitchTask is keyed on reloadRequest, so each new request value runs it once.
            // It receives the stacks, both edit maps, the pending operation, the editor text, the
            // editing cell and reloadCounterState.
            Integer reloadKey = reloadRequest;
            boolean reloadChanged = (dirty & 0x70000) == 131072 | composer.changed(reloadCounterState)
                    | composer.changed(editsState) | composer.changed(styleEditsState) | composer.changed(undoStack)
                    | composer.changed(redoStack) | composer.changed(pendingOperationState) | composer.changed(editorTextState)
                    | composer.changed(editingCellState) | editsCallbackBits == 1048576;
            Object reloadTask = composer.rememberedValue();
            if (reloadChanged || reloadTask == emptyMarker) {
                reloadTask = new SheetSwitchTask(reloadRequest, undoStack, redoStack, onEditsChanged,
                        reloadCounterState, editsState, styleEditsState, pendingOperationState, editorTextState,
                        editingCellState, null);
                composer.updateRememberedValue(reloadTask);
            }
            f1.r_2.g(composer, reloadKey, (kotlin.jvm.functions.Function2) reloadTask);
            // EditRequestTask is keyed on editRequest and holds the broadest set of state, because
            // it can load, write sheets, change both edit maps, the undo and redo stacks and the
            // busy flag. It is rebuilt when editRequest, onEditResult, onEditApplied,
            // onEditsChanged or intent differ, or when any captured state object changes.
            Integer editKey = editRequest;
            boolean editChanged = (dirty & 0xe000) == 16384 | composer.changed(editCounterState)
                    | composer.changed(pendingOperationState) | (dirty & 0xe000000) == 67108864
                    | composer.changed(resourcesState) | composer.changed(loadedState) | composer.changed(errorState)
                    | composer.changed(busyState) | composer.changed(editsState) | composer.changed(styleEditsState) | intentBits == 32
                    | (dirty & 0x1c00000) == 8388608 | composer.changed(sheetsState) | composer.changedInstance(session)
                    | composer.changedInstance(context) | composer.changedInstance(file) | composer.changed(savedStylesState) | composer.changed(undoStack)
                    | composer.changed(redoStack) | composer.changed(editorTextState) | composer.changed(editingCellState)
                    | editsCallbackBits == 1048576;
            Object editTask = composer.rememberedValue();
            if (editChanged || editTask == emptyMarker) {
                EditRequestTask task = new EditRequestTask(editRequest, onEditResult, intent, onEditApplied,
                        editCounterState, pendingOperationState, resourcesState, loadedState, errorState, busyState,
                        editsState, styleEditsState, sheetsState, session, context, file, undoStack, redoStack,
                        onEditsChanged, savedStylesState, editorTextState, editingCellState, null);
                composer.updateRememberedValue(task);
                editTask = task;
            }
            f1.r_2.g(composer, editKey, (kotlin.jvm.functions.Function2) editTask);
            // SheetChangeTask is keyed on the selected sheet index. It receives the highlight,
            // pending operation, editor text, editing cell, match index, formula toggle and
            // pending export, so a change of tab runs it with all of them.
            Integer sheetKey = getSelectedSheetIndex(sheetIndexState);
            boolean sheetChangeChanged = composer.changed(highlightState) | composer.changed(pendingOperationState)
                    | composer.changed(editorTextState) | composer.changed(editingCellState) | composer.changed(matchIndexState)
                    | composer.changed(showFormulasState) | composer.changed(pendingExportState);
            Object sheetChangeTask = composer.rememberedValue();
            if (sheetChangeChanged || sheetChangeTask == emptyMarker) {
                sheetChangeTask = new SheetChangeTask(highlightState, pendingOperationState, editorTextState,
                        editingCellState, matchIndexState, showFormulasState, pendingExportState, null, 2);
                composer.updateRememberedValue(sheetChangeTask);
            }
            f1.r_2.g(composer, sheetKey, (kotlin.jvm.functions.Function2) sheetChangeTask);
            String actionReadFailedText = ne.b_2.d0(R.string.viewer_grid_action_read_failed, composer);
            String exportedVisiblePdfText = ne.b_2.d0(R.string.viewer_grid_exported_visible_pdf, composer);
            String exportedSheetPdfText = ne.b_2.d0(R.string.viewer_grid_exported_sheet_pdf, composer);
            // The export task runs again when the request text, its id, the sheets, load status,
            // error, sheet, formula toggle or edit mode change. Bits for exportRequest (32),
            // exportRequestId (256) and onExportMessage (2048) in dirty1 force a rebuild, so the
            // task always holds the latest request and callback.
            Object[] exportKeys = {exportRequest, exportRequestId, getSheets(sheetsState), isLoaded(loadedState),
                    getErrorMessage(errorState), getSelectedSheetIndex(sheetIndexState),
                    isShowingFormulas(showFormulasState), editMode};
            boolean exportChanged = (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256 | composer.changed(exportCounterState)
                    | composer.changed(errorState);
            boolean exportChanged2 = (dirty1 & 0x1c00) == 2048 | exportChanged | composer.changed(pendingExportState)
                    | composer.changed(printReadFailedText) | composer.changedInstance(context) | composer.changed(actionReadFailedText)
                    | composer.changed(loadedState) | editModeBits == 2048 | composer.changed(sheetsState)
                    | composer.changed(sheetIndexState) | composer.changed(showFormulasState) | composer.changed(launcher)
                    | intentBits == 32 | composer.changed(editsState) | composer.changed(styleEditsState)
                    | composer.changed(exportedVisiblePdfText) | composer.changed(exportedSheetPdfText);
            Object exportTask = composer.rememberedValue();
            if (exportChanged2 || exportTask == emptyMarker) {
                ViewerTask task = new ViewerTask(exportRequest, exportRequestId, onExportMessage, printReadFailedText,
                        context, actionReadFailedText, editMode, exportedVisiblePdfText, exportedSheetPdfText, intent,
                        exportCounterState, errorState, pendingExportState, loadedState, sheetsState, sheetIndexState,
                        showFormulasState, launcher, editsState, styleEditsState, null);
                composer.updateRememberedValue(task);
                exportTask = task;
            }
            f1.r_2.j(exportKeys, (kotlin.jvm.functions.Function2) exportTask, composer);

            // The root box fills the space, and its modifier carries ViewerKeyHandler. That
            // handler is rebuilt when fullscreen differs or when the load, error or flag states
            // change, so key handling follows fullscreen and load status.
            androidx.compose.ui.Modifier.Companion modifierRoot = v1.o_2.g;
            androidx.compose.ui.Modifier fillModifier = y.q2_2.d(modifierRoot);
            boolean keyHandlerChanged = fullscreenBits == 536870912 | composer.changed(loadedState) | composer.changed(errorState)
                    | composer.changed(fullscreenFlagState);
            Object keyHandlerValue = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerValue == emptyMarker) {
                ViewerKeyHandler handler = new ViewerKeyHandler(fullscreen, loadedState, errorState,
                        fullscreenFlagState, 2);
                composer.updateRememberedValue(handler);
                keyHandlerValue = handler;
            }
            androidx.compose.ui.Modifier keyModifier = z1.g_2.e(fillModifier, (kotlin.jvm.functions.Function1) keyHandlerValue);
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            // createNode when inserting, useNode otherwise: the box node is made on first
            // composition and reused after that. It must be closed by the endNode near the end of
            // the method.
            int compositeKey = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, keyModifier);
            v2.g_2 boxFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            n2.a_2.s(composer, n2.a_2.g(composer, boxPolicy, composer, localMap, compositeKey), composer, composer,
                    boxModifier);
            // Only one branch is taken: an error shows header and message; no sheets and not
            // loaded shows the reading status; no sheets but loaded shows the empty status;
            // otherwise the grid is drawn. Each branch has its own replace group key so the
            // composer can tell them apart.
            if (getErrorMessage(errorState) != null) {
                composer.startReplaceGroup(-1140762788);
                // dirty1 >> 9 & 0x70 moves onHeaderAction's slot (slot 4 of dirty1) into slot 1 of
                // Header's flags. The | 6 marks the null first argument as static.
                HeaderBar.Header(null, onHeaderAction, composer, dirty1 >> 9 & 0x70 | 6);
                String errorMessage = getErrorMessage(errorState);
                StatusViews.Message(errorMessage, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (getSheets(sheetsState).isEmpty() && !isLoaded(loadedState)) {
                composer.startReplaceGroup(-1140611632);
                HeaderBar.Header(null, onHeaderAction, composer, dirty1 >> 9 & 0x70 | 6);
                StatusViews.Message(ne.b_2.d0(R.string.viewer_grid_reading_status, composer), null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (getSheets(sheetsState).isEmpty()) {
                composer.startReplaceGroup(-1140429166);
                HeaderBar.Header(null, onHeaderAction, composer, dirty1 >> 9 & 0x70 | 6);
                StatusViews.Message(ne.b_2.d0(R.string.viewer_grid_empty_status, composer), null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1137921669);
                // The sheet is taken from the selected index after it passes through o7.t_2.u with
                // o7.s_2.r of the sheet list. A non-empty list is guaranteed here, because the
                // branches above handle the empty one.
                SheetData sheet = (SheetData) getSheets(sheetsState).get(
                        o7.t_2.u(getSelectedSheetIndex(sheetIndexState), o7.s_2.r(getSheets(sheetsState))));
                // Up to three notices are shown, in this order: missing pictures from metadata,
                // missing cell formatting, and partial reading of a large file. Each opens and
                // closes its own replace group whether the banner is shown or not.
                SheetMetadata metadata = sheet.metadata;
                if (metadata != null && metadata.hasMissingPictures) {
                    composer.startReplaceGroup(1764336754);
                    String picturesMissingText = ne.b_2.d0(R.string.sheet_pictures_missing, composer);
                    Notices.Banner(picturesMissingText, null, null, composer, 0, 6);
                } else {
                    composer.startReplaceGroup(-1140078773);
                }
                composer.endReplaceGroup();
                if (sheet.hasMissingFormatting()) {
                    composer.startReplaceGroup(1764340217);
                    Notices.Banner(ne.b_2.d0(R.string.sheet_cell_formatting_missing, composer), null, null, composer, 0,
                            6);
                } else {
                    composer.startReplaceGroup(-1139964693);
                }
                composer.endReplaceGroup();
                if (sheet.isPartial) {
                    composer.startReplaceGroup(1764343477);
                    Notices.Banner(ne.b_2.d0(R.string.large_file_reading_notice, composer), null, null, composer, 0, 6);
                } else {
                    composer.startReplaceGroup(-1139867477);
                }
                composer.endReplaceGroup();
                // The grid builds its own rows from the raw formula toggle, not the effective flag
                // used for printing. Edits are then laid over them, and the result, displayRows,
                // feeds the header, search, CSV export, the toolbar and the grid.
                boolean formulasNow = isShowingFormulas(showFormulasState);
                boolean sheetChanged = composer.changed(sheet);
                boolean sheetRowsChanged = composer.changed(formulasNow) | sheetChanged;
                Object sheetRowsValue = composer.rememberedValue();
                if (sheetRowsChanged || sheetRowsValue == emptyMarker) {
                    sheetRowsValue = SheetGrid.buildRows(sheet, isShowingFormulas(showFormulasState));
                    composer.updateRememberedValue(sheetRowsValue);
                }
                List sheetRows = (List) sheetRowsValue;
                Map sheetEdits = getCellEdits(editsState);
                int selectedSheetIndex = getSelectedSheetIndex(sheetIndexState);
                boolean sheetRowsKeyChanged = composer.changed(sheetRows);
                boolean displayRowsChanged = composer.changed(sheetEdits) | sheetRowsKeyChanged
                        | composer.changed(selectedSheetIndex);
                Object displayRowsValue = composer.rememberedValue();
                if (displayRowsChanged || displayRowsValue == emptyMarker) {
                    displayRowsValue = applyCellEdits(sheetRows, getCellEdits(editsState),
                            getSelectedSheetIndex(sheetIndexState));
                    composer.updateRememberedValue(displayRowsValue);
                }
                List displayRows = (List) displayRowsValue;
                // widestRow is the length of the longest display row, or null when there are none.
                // For rows of 3, 7 and 5 cells it becomes 7. Only a strictly larger row replaces
                // the current value.
                Iterator rowIterator = displayRows.iterator();
                Integer widestRow;
                if (!rowIterator.hasNext()) {
                    widestRow = null;
                } else {
                    widestRow = ((List) rowIterator.next()).size();
                    while (rowIterator.hasNext()) {
                        Integer rowSize = ((List) rowIterator.next()).size();
                        if (widestRow.compareTo(rowSize) < 0) {
                            widestRow = rowSize;
                        }
                    }
                }
                // columnCount is taken from the widest row (0 when there are no rows) through
                // o7.t_2.p with 1024. It decides column widths, visible columns and the last
                // column index.
                int columnCount = o7.t_2.p(widestRow != null ? widestRow.intValue() : 0, 1024);
                // The header content exists only while a cell is highlighted. Resources are
                // applied to the highlight before a HighlightRenderer is built from it, the
                // display rows and columnCount. Without a highlight, null is stored and Header
                // gets null.
                CellHighlight highlight = (CellHighlight) highlightState.getValue();
                Resources resources = (Resources) resourcesState.getValue();
                boolean headerChanged = composer.changed(highlight) | composer.changed(displayRows) | composer.changed(columnCount)
                        | composer.changed(resources);
                Object headerValue = composer.rememberedValue();
                if (headerChanged || headerValue == emptyMarker) {
                    CellHighlight currentHighlight = (CellHighlight) highlightState.getValue();
                    HeaderContent header;
                    if (currentHighlight != null) {
                        SheetGrid.applyResources(currentHighlight, (Resources) resourcesState.getValue());
                        HighlightRenderer renderer = new HighlightRenderer(currentHighlight, displayRows, columnCount,
                                null, 3);
                        HeaderStyle headerStyle = new HeaderStyle(1);
                        header = new HeaderContent(renderer, headerStyle);
                    } else {
                        header = null;
                    }
                    composer.updateRememberedValue(header);
                    headerValue = header;
                }
                HeaderBar.Header((HeaderContent) headerValue, onHeaderAction, composer, dirty1 >> 9 & 0x70);
                // CellStyleUpdater captures editMode, both style maps and the sheet index. It is
                // rebuilt when editMode differs or when any of those state objects changes.
                boolean updaterChanged = composer.changed(styleEditsState) | composer.changed(savedStylesState)
                        | composer.changed(sheetIndexState) | editModeBits == 2048;
                Object updaterValue = composer.rememberedValue();
                if (updaterChanged || updaterValue == emptyMarker) {
                    updaterValue = new CellStyleUpdater(editMode, styleEditsState, savedStylesState, sheetIndexState,
                            13);
                    composer.updateRememberedValue(updaterValue);
                }
                kotlin.jvm.functions.Function2 styleUpdater = (kotlin.jvm.functions.Function2) updaterValue;
                // The first visible column starts at 0 for each path and each sheet, so switching
                // tabs scrolls back to column 0.
                String firstColumnPath = file.getAbsolutePath();
                int firstColumnSheetIndex = getSelectedSheetIndex(sheetIndexState);
                boolean firstColumnChanged = composer.changed(firstColumnPath) | composer.changed(firstColumnSheetIndex);
                Object firstColumnValue = composer.rememberedValue();
                if (firstColumnChanged || firstColumnValue == emptyMarker) {
                    firstColumnValue = f1.r_2.B(0);
                    composer.updateRememberedValue(firstColumnValue);
                }
                androidx.compose.runtime.MutableIntState firstColumnState = (androidx.compose.runtime.MutableIntState) firstColumnValue;
                // Base widths come from the sheet, the column count and the screen width in dp, so
                // rotation or a window resize produces new widths.
                int screenWidthDp = ((Configuration) composer.consume(w2.m0_2.b())).screenWidthDp;
                boolean widthsChanged = composer.changed(sheet) | composer.changed(columnCount) | composer.changed(screenWidthDp);
                Object widthsValue = composer.rememberedValue();
                if (widthsChanged || widthsValue == emptyMarker) {
                    widthsValue = SheetGrid.columnWidths(sheet, columnCount, screenWidthDp);
                    composer.updateRememberedValue(widthsValue);
                }
                List columnWidths = (List) widthsValue;
                // Scaled widths depend on the base widths and zoomPercent. Each entry is later
                // read through e() as a float in dp.
                boolean columnWidthsChanged = composer.changed(columnWidths);
                boolean scaledWidthsChanged = columnWidthsChanged | composer.changed(zoomPercent);
                Object scaledWidthsValue = composer.rememberedValue();
                if (scaledWidthsChanged || scaledWidthsValue == emptyMarker) {
                    scaledWidthsValue = SheetGrid.scaleWidths(zoomPercent, columnWidths);
                    composer.updateRememberedValue(scaledWidthsValue);
                }
                List scaledWidths = (List) scaledWidthsValue;
                // visibleColumnCount is how many scaled columns fit in the density value read from
                // the current density, with no extra offset.
                int visibleColumnCount = ColumnFit.countVisible(scaledWidths,
                        ((s3.c_2) composer.consume(w2.r1_2.c())).b(), 0.0F);
                // The stored first column passes through o7.t_2.t with 0 and with lastColumnIndex
                // (through o7.t_2.m with 0) as bounds. endColumn never passes columnCount: with 10
                // columns, a first column of 8 and 4 visible columns, it is 10, not 12.
                int storedFirstColumn = getFirstVisibleColumn(firstColumnState);
                int lastColumnIndex = columnCount - 1;
                int firstColumn = o7.t_2.t(storedFirstColumn, 0, o7.t_2.m(lastColumnIndex, 0));
                int endColumn = Math.min(columnCount, firstColumn + visibleColumnCount);
                kotlin.ranges.IntRange visibleColumns = o7.t_2.O(firstColumn, endColumn);
                // Row and header heights are remembered per zoom level as dp values, so they are
                // only recomputed when zoomPercent changes.
                boolean rowHeightChanged = composer.changed(zoomPercent);
                Object rowHeightValue = composer.rememberedValue();
                if (rowHeightChanged || rowHeightValue == emptyMarker) {
                    rowHeightValue = s3.f_2.a(SheetGrid.rowHeight(zoomPercent));
                    composer.updateRememberedValue(rowHeightValue);
                }
                float rowHeightDp = ((s3.f_2) rowHeightValue).e();
                boolean headerHeightChanged = composer.changed(zoomPercent);
                Object headerHeightValue = composer.rememberedValue();
                if (headerHeightChanged || headerHeightValue == emptyMarker) {
                    headerHeightValue = s3.f_2.a(SheetGrid.headerHeight(zoomPercent));
                    composer.updateRememberedValue(headerHeightValue);
                }
                float headerHeightDp = ((s3.f_2) headerHeightValue).e();
                s3.c_2 densityNow = (s3.c_2) composer.consume(w2.r1_2.c());
                // The width override map starts fresh whenever the sheet or the zoom changes, so
                // overrides made at one zoom level are not carried into another. Its snapshot f()
                // is used as a metrics key.
                boolean overridesChanged = composer.changed(sheet) | composer.changed(zoomPercent);
                Object overridesValue = composer.rememberedValue();
                if (overridesChanged || overridesValue == emptyMarker) {
                    overridesValue = f1.r_2.E();
                    composer.updateRememberedValue(overridesValue);
                }
                androidx.compose.runtime.snapshots.SnapshotStateMap widthOverrides = (androidx.compose.runtime.snapshots.SnapshotStateMap) overridesValue;
                java.util.Map overrideSnapshot = widthOverrides.f();
                // Pictures are loaded only when the sheet has metadata. Otherwise an empty group
                // keeps the slot layout, and emptyMap stands in, so GridContent always gets a map.
                SheetMetadata pictureMetadata = sheet.metadata;
                Map pictureMap;
                if (pictureMetadata == null) {
                    composer.startReplaceGroup(-1136629497);
                    composer.endReplaceGroup();
                    pictureMap = null;
                } else {
                    composer.startReplaceGroup(-1136629496);
                    pictureMap = SheetImages.rememberPictures(pictureMetadata, composer);
                    composer.endReplaceGroup();
                }
                Map pictures = emptyMap;
                if (pictureMap != null) {
                    pictures = pictureMap;
                }
                // Metrics are rebuilt when the sheet, scaled widths, zoom or override snapshot
                // change. The float width list is sized from scaledWidths with 10, then filled
                // with the dp value of each entry.
                boolean metricsChanged = composer.changed(sheet) | composer.changed(scaledWidths) | composer.changed(zoomPercent)
                        | composer.changed(overrideSnapshot);
                Object metricsValue = composer.rememberedValue();
                if (metricsChanged || metricsValue == emptyMarker) {
                    ArrayList widthValues = new ArrayList<>(vd.p_2.R(scaledWidths, 10));
                    Iterator widthIterator = scaledWidths.iterator();
                    while (widthIterator.hasNext()) {
                        widthValues.add(Float.valueOf(((s3.f_2) widthIterator.next()).e()));
                    }
                    // columnIndex counts every column key, with or without a custom width, so
                    // custom widths keep their real position. At zoom 200, a column whose style
                    // width parses as 50 gets 200 * 50 / 100 = 100.0. A width that does not parse
                    // as an integer is skipped.
                    Iterable columnKeys = sheet.getColumnKeys();
                    ArrayList customWidths = new ArrayList<>();
                    int columnIndex = 0;
                    for (Object key : columnKeys) {
                        String columnKey = (String) key;
                        ColumnStyle columnStyle = sheet.styles.columnStyle(columnKey);
                        String width;
                        Number percent;
                        kotlin.Pair customWidth;
                        if (columnStyle != null && (width = columnStyle.getWidth()) != null
                                && (percent = ValueParsers.toIntOrNull(width)) != null) {
                            int percentValue = percent.intValue();
                            customWidth = o7.t_2.M(columnIndex, (float) zoomPercent * percentValue / 100.0F);
                        } else {
                            customWidth = null;
                        }
                        if (customWidth != null) {
                            customWidths.add(customWidth);
                        }
                        columnIndex++;
                    }
                    // The custom width pairs and the override snapshot are combined into
                    // columnWidthMap, which GridMetrics carries beside the plain width list.
                    LinkedHashMap columnWidthMap = vd.b0_2.a0(vd.b0_2.f0(customWidths), overrideSnapshot);
                    // The default row height comes from metadata when present, otherwise 20. At
                    // zoom 150 with no metadata the row height is 20 * 150 / 100 = 30.0, and the
                    // scale passed on is 1.5.
                    SheetMetadata heightMetadata = sheet.metadata;
                    Integer defaultRowHeight;
                    int baseRowHeight;
                    if (heightMetadata != null && (defaultRowHeight = heightMetadata.defaultRowHeight) != null) {
                        baseRowHeight = defaultRowHeight;
                    } else {
                        baseRowHeight = 20;
                    }
                    metricsValue = new GridMetrics(widthValues, columnWidthMap, baseRowHeight * zoomPercent / 100.0F,
                            zoomPercent / 100.0F);
                    composer.updateRememberedValue(metricsValue);
                }
                GridMetrics metrics = (GridMetrics) metricsValue;
                // ImageStrings is rebuilt only when the localized image label changes. The label
                // goes both into the strings and into the ImageLabelFormatter.
                String imageLabel = ne.b_2.d0(R.string.ui_image, composer);
                boolean imageLabelChanged = composer.changed(imageLabel);
                Object imageStringsValue = composer.rememberedValue();
                if (imageLabelChanged || imageStringsValue == emptyMarker) {
                    ImageLabelFormatter formatter = new ImageLabelFormatter(imageLabel, 3);
                    imageStringsValue = new ImageStrings(imageLabel, "", "", "", formatter);
                    composer.updateRememberedValue(imageStringsValue);
                }
                ImageStrings imageStrings = (ImageStrings) imageStringsValue;
                // ScrollResetTask is keyed on firstColumn, so each change of the first visible
                // column starts it with the same scroll state.
                androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                Integer firstColumnKey = firstColumn;
                boolean scrollChanged = composer.changed(scrollState);
                Object scrollTask = composer.rememberedValue();
                if (scrollChanged || scrollTask == emptyMarker) {
                    scrollTask = new ScrollResetTask(1, scrollState, null);
                    composer.updateRememberedValue(scrollTask);
                }
                f1.r_2.g(composer, firstColumnKey, (kotlin.jvm.functions.Function2) scrollTask);
                androidx.compose.foundation.lazy.LazyListState lazyListState = a0.q0_2.a(0, composer, 3);
                // The focus requester is read from the slot, or made with ff.f_2.e when the slot
                // still holds emptyMarker.
                Object focusValue = composer.rememberedValue();
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusValue == emptyMarker ? ff.f_2.e(composer) : focusValue);
                // The menu-expanded flag is kept across file changes because it has no path key,
                // unlike the go-to dialog flag below, which is reset for each path.
                Object menuExpandedValue = composer.rememberedValue();
                if (menuExpandedValue == emptyMarker) {
                    menuExpandedValue = f1.r_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(menuExpandedValue);
                }
                androidx.compose.runtime.MutableState menuExpandedState = (androidx.compose.runtime.MutableState) menuExpandedValue;
                boolean goToPathChanged = composer.changed(file.getAbsolutePath());
                Object goToValue = composer.rememberedValue();
                if (goToPathChanged || goToValue == emptyMarker) {
                    goToValue = f1.r_2.F(Boolean.FALSE);
                    composer.updateRememberedValue(goToValue);
                }
                androidx.compose.runtime.MutableState goToDialogState = (androidx.compose.runtime.MutableState) goToValue;
                long headerColor = SheetGrid.headerColor();
                long gridColor = SheetGrid.gridColor();
                long selectionColor = SheetGrid.selectionColor();
                long headerTextColor = SheetGrid.headerTextColor();
                long highlightColor = SheetGrid.highlightColor();
                // Searching uses the trimmed query, so a query of only spaces counts as no query.
                CharSequence trimmedQuery = te.n_2.L1(searchQuery);
                String query = trimmedQuery.toString();
                boolean hasQuery;
                if (query.length() > 0) {
                    hasQuery = true;
                } else {
                    hasQuery = false;
                }
                // FilterProducer is rebuilt when the query presence, the row list instance or the
                // query text changes. matchesState starts from emptyList and is produced from
                // displayRows and query.
                boolean matchesChanged = composer.changed(hasQuery) | composer.changedInstance(displayRows) | composer.changed(query);
                Object producerValue = composer.rememberedValue();
                if (matchesChanged || producerValue == emptyMarker) {
                    producerValue = new FilterProducer(hasQuery, displayRows, query, null);
                    composer.updateRememberedValue(producerValue);
                }
                kotlin.jvm.functions.Function2 matchProducer = (kotlin.jvm.functions.Function2) producerValue;
                androidx.compose.runtime.MutableState matchesState = f1.r_2.J(emptyList, displayRows, query, matchProducer, composer, 6);
                // matchPosition comes from the stored match index, bounded with 0 and the match
                // count minus one (through o7.t_2.m with 0), and it selects currentMatch.
                int matchPosition = o7.t_2.t(getSearchMatchIndex(matchIndexState), 0,
                        o7.t_2.m(((List) matchesState.getValue()).size() - 1, 0));
                SearchMatch currentMatch = (SearchMatch) vd.o_2.v0(matchPosition, (List) matchesState.getValue());
                // MatchIndexReset is keyed on the sheet and the query, so each new search text or
                // new sheet runs it against matchIndexState.
                boolean matchResetChanged = composer.changed(matchIndexState);
                Object matchResetValue = composer.rememberedValue();
                if (matchResetChanged || matchResetValue == emptyMarker) {
                    matchResetValue = new MatchIndexReset(matchIndexState, null, 0);
                    composer.updateRememberedValue(matchResetValue);
                }
                f1.r_2.i(sheet, query, (kotlin.jvm.functions.Function2) matchResetValue, composer);
                // The scroll-to-match task is keyed on currentMatch and built with the lazy list
                // state. Every new match brings the list to it.
                boolean matchScrollChanged = composer.changed(currentMatch) | composer.changed(lazyListState);
                Object matchScrollValue = composer.rememberedValue();
                if (matchScrollChanged || matchScrollValue == emptyMarker) {
                    matchScrollValue = new a1.n_2(currentMatch, lazyListState, null, 16);
                    composer.updateRememberedValue(matchScrollValue);
                }
                f1.r_2.g(composer, currentMatch, (kotlin.jvm.functions.Function2) matchScrollValue);
                // FocusTask is created once, not rebuilt, and is keyed on the path and sheet
                // index, so it runs on first display and after each file or sheet change.
                String focusPath = file.getAbsolutePath();
                Integer focusSheetIndex = getSelectedSheetIndex(sheetIndexState);
                Object focusTask = composer.rememberedValue();
                if (focusTask == emptyMarker) {
                    focusTask = new FocusTask(focusRequester, null, 1);
                    composer.updateRememberedValue(focusTask);
                }
                f1.r_2.i(focusPath, focusSheetIndex, (kotlin.jvm.functions.Function2) focusTask, composer);
                // The search task runs again when loading completes, edit mode flips, another
                // sheet is selected or the search panel opens or closes. A new editMode
                // (editModeBits == 2048) or any captured state object rebuilds it.
                Object[] searchKeys = new Object[4];
                searchKeys[0] = isLoaded(loadedState);
                searchKeys[1] = editMode;
                searchKeys[2] = getSelectedSheetIndex(sheetIndexState);
                searchKeys[3] = (Boolean) searchOpenState.getValue();
                boolean searchTaskChanged = composer.changed(searchOpenState) | composer.changed(loadedState)
                        | composer.changed(errorState) | editModeBits == 2048 | composer.changed(searchState)
                        | composer.changed(sheetsState) | composer.changed(sheetIndexState) | composer.changedInstance(displayRows)
                        | composer.changed(busyState) | composer.changed(pendingOperationState) | composer.changedInstance(sheet)
                        | composer.changed(columnCount) | composer.changedInstance(context) | composer.changed(resourcesState)
                        | composer.changed(highlightState) | composer.changed(editingCellState) | composer.changed(reloadKeyState)
                        | composer.changed(editsState) | composer.changed(styleEditsState) | composer.changed(editorTextState);
                Object searchTask = composer.rememberedValue();
                if (searchTaskChanged || searchTask == emptyMarker) {
                    searchTask = new ViewerTask(editMode, searchState, displayRows, searchOpenState, loadedState,
                            errorState, sheetsState, sheetIndexState, sheet, busyState, pendingOperationState,
                            columnCount, context, resourcesState, highlightState, reloadKeyState, editsState,
                            styleEditsState, editingCellState, editorTextState, null);
                    composer.updateRememberedValue(searchTask);
                }
                f1.r_2.j(searchKeys, (kotlin.jvm.functions.Function2) searchTask, composer);
                // This group gathers the overflow menu actions. Only CSV export is offered here,
                // and it is registered through MenuRegistration with onMenuActions.
                composer.startReplaceGroup(1765510840);
                String exportCsvText = ne.b_2.d0(R.string.viewer_grid_export_csv, composer);
                String exportedVisibleCsvText = ne.b_2.d0(R.string.viewer_grid_exported_visible_csv, composer);
                String exportedSheetCsvText = ne.b_2.d0(R.string.viewer_grid_exported_sheet_csv, composer);
                FeatureTier defaultTier = FeatureGate.defaultTier;
                String displayName = intent.getDisplayName();
                boolean hasEdits;
                // hasEdits is true when either the cell edits or the style edits are non-empty, so
                // a style-only change counts as an edit for the feature gate.
                if (getCellEdits(editsState).isEmpty() && ((Map) styleEditsState.getValue()).isEmpty()) {
                    hasEdits = false;
                } else {
                    hasEdits = true;
                }
                FeatureKind csvKind = FeatureKind.OfficeText;
                // The gate is asked about exporting the display name as csv with the edit flag.
                // The action is marked as needing Pro only when the returned tier equals
                // FeatureTier.Pro.
                boolean csvNeedsPro = FeatureGate.requiredTier(csvKind, displayName, "csv", hasEdits, 8)
                        == FeatureTier.Pro;
                // CsvExportAction holds the sheet, both result texts, the intent, the formula
                // toggle, the display rows, the launcher and both edit maps. A change to any of
                // these rebuilds it.
                boolean csvActionChanged = composer.changed(launcher) | intentBits == 32 | composer.changed(editsState)
                        | composer.changed(styleEditsState) | composer.changedInstance(sheet) | composer.changed(exportedVisibleCsvText)
                        | composer.changed(exportedSheetCsvText) | composer.changed(showFormulasState) | composer.changedInstance(displayRows);
                Object csvActionValue = composer.rememberedValue();
                if (csvActionChanged || csvActionValue == emptyMarker) {
                    csvActionValue = new CsvExportAction(sheet, exportedVisibleCsvText, exportedSheetCsvText, intent,
                            showFormulasState, displayRows, launcher, editsState, styleEditsState);
                    composer.updateRememberedValue(csvActionValue);
                }
                kotlin.jvm.functions.Function0 onExportCsv = (kotlin.jvm.functions.Function0) csvActionValue;
                List menuActions = o7.s_2.w(new MenuAction(exportCsvText, csvNeedsPro, false, onExportCsv, 12));
                // The registration is rebuilt when onMenuActions differs (slot 8 of dirty1) or
                // when the menuActions instance changes.
                boolean menuChanged = (dirty1 & 0xe000000) == 67108864 | composer.changedInstance(menuActions);
                Object menuValue = composer.rememberedValue();
                if (menuChanged || menuValue == emptyMarker) {
                    menuValue = new MenuRegistration(0, menuActions, onMenuActions);
                    composer.updateRememberedValue(menuValue);
                }
                f1.r_2.k((kotlin.jvm.functions.Function0) menuValue, composer);
                composer.endReplaceGroup();
                // The column holds the toolbar, the grid, the tabs and the bottom bar, in that
                // order. Its node is closed by the endNode just before the go-to dialog check.
                androidx.compose.ui.Modifier columnModifier = y.c_2.l(y.q2_2.d(modifierRoot));
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                int columnKeyHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
                v2.g_2 columnFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                n2.a_2.s(composer, n2.a_2.h(composer, columnPolicy, composer, columnLocalMap, columnKeyHash), composer,
                        composer, columnMaterialized);
                // The format toolbar exists only in edit mode. Outside it an empty replace group
                // keeps the slot layout stable.
                if (editMode) {
                    composer.startReplaceGroup(2115291460);
                    CellHighlight selection = (CellHighlight) highlightState.getValue();
                    // Row and column are bounded by the last display row and lastColumnIndex, with
                    // no selection treated as cell 0,0. That keeps CellKey and the style lookup
                    // inside the grid even when the highlight points past a shorter sheet.
                    int selectedRow = o7.t_2.t(selection != null ? selection.getRow() : 0, 0,
                            o7.t_2.m(displayRows.size() - 1, 0));
                    int selectedColumn = o7.t_2.t(selection != null ? selection.getColumn() : 0, 0,
                            o7.t_2.m(lastColumnIndex, 0));
                    // The base style comes from the sheet's style table, using the style name
                    // stored at that row and column of the raw cells. It is null when there is no
                    // selection. A missing row passes null to the style table.
                    CellStyle cellStyle;
                    if (selection != null) {
                        StyleTable styleTable = sheet.styles;
                        List rowCells = (List) vd.o_2.v0(selectedRow, sheet.getCells());
                        cellStyle = styleTable.cellStyle(rowCells != null ? (String) vd.o_2.v0(selectedColumn, rowCells)
                                : null);
                    } else {
                        cellStyle = null;
                    }
                    // The saved style and the pending style edit for this cell are merged by
                    // SheetGrid.mergeOverrides, and the merged override is applied over the base
                    // style. The toggles therefore show the latest state, not the loaded one.
                    CellKey cellKey = new CellKey(getSelectedSheetIndex(sheetIndexState), selectedRow, selectedColumn);
                    StyleOverride styleOverride;
                    if (selection != null) {
                        styleOverride = SheetGrid.mergeOverrides(
                                (StyleOverride) getSavedStyles(savedStylesState).get(cellKey),
                                (StyleOverride) ((Map) styleEditsState.getValue()).get(cellKey));
                    } else {
                        styleOverride = null;
                    }
                    if (styleOverride != null) {
                        cellStyle = SheetGrid.applyOverride(cellStyle, styleOverride);
                    }
                    // Bold, italic and underline are true only when the resulting style says
                    // Boolean.TRUE. Strikethrough is read from the override alone, so a
                    // strikethrough that exists only in the base style shows as off.
                    boolean bold;
                    if (cellStyle != null) {
                        bold = Boolean.TRUE.equals(cellStyle.isBold());
                    } else {
                        bold = false;
                    }
                    boolean italic;
                    if (cellStyle != null) {
                        italic = Boolean.TRUE.equals(cellStyle.isItalic());
                    } else {
                        italic = false;
                    }
                    boolean underline;
                    if (cellStyle != null) {
                        underline = Boolean.TRUE.equals(cellStyle.isUnderline());
                    } else {
                        underline = false;
                    }
                    boolean strikethrough = styleOverride != null
                            ? Boolean.TRUE.equals(styleOverride.isStrikethrough()) : false;
                    // canEditCell needs a selection plus canEditSelection. Undo and redo each also
                    // need a non-empty stack, so all three buttons turn off while busy, loading,
                    // failed or with a pending operation.
                    boolean canEditCell;
                    if (selection != null
                            && canEditSelection(editMode, loadedState, errorState, busyState, pendingOperationState)) {
                        canEditCell = true;
                    } else {
                        canEditCell = false;
                    }
                    boolean canUndo = !undoStack.isEmpty()
                            && canEditSelection(editMode, loadedState, errorState, busyState, pendingOperationState);
                    boolean canRedo = !redoStack.isEmpty()
                            && canEditSelection(editMode, loadedState, errorState, busyState, pendingOperationState);
                    // Undo and redo both use HistoryAction with the stacks swapped: undo pops from
                    // undoStack into redoStack, and redo the other way. In the redo call
                    // styleEditsState comes before editsState, while in the undo call it comes
                    // after.
                    boolean undoChanged = composer.changed(loadedState) | composer.changed(errorState) | editModeBits == 2048
                            | composer.changed(busyState) | composer.changed(pendingOperationState) | composer.changed(undoStack)
                            | composer.changed(redoStack) | composer.changed(editsState) | composer.changed(sheetsState)
                            | composer.changed(sheetIndexState) | composer.changed(highlightState) | composer.changed(styleEditsState);
                    Object undoAction = composer.rememberedValue();
                    if (undoChanged || undoAction == emptyMarker) {
                        undoAction = new HistoryAction(undoStack, redoStack, editMode, loadedState, errorState,
                                busyState, pendingOperationState, editsState, sheetsState, sheetIndexState,
                                highlightState, styleEditsState);
                        composer.updateRememberedValue(undoAction);
                    }
                    kotlin.jvm.functions.Function0 onUndo = (kotlin.jvm.functions.Function0) undoAction;
                    boolean redoChanged = composer.changed(loadedState) | composer.changed(errorState) | editModeBits == 2048
                            | composer.changed(busyState) | composer.changed(pendingOperationState) | composer.changed(redoStack)
                            | composer.changed(undoStack) | composer.changed(editsState) | composer.changed(sheetsState)
                            | composer.changed(sheetIndexState) | composer.changed(highlightState) | composer.changed(styleEditsState);
                    Object redoAction = composer.rememberedValue();
                    if (redoChanged || redoAction == emptyMarker) {
                        HistoryAction action = new HistoryAction(redoStack, undoStack, editMode, loadedState,
                                errorState, busyState, pendingOperationState, styleEditsState, editsState,
                                sheetsState, sheetIndexState, highlightState);
                        composer.updateRememberedValue(action);
                        redoAction = action;
                    }
                    kotlin.jvm.functions.Function0 onRedo = (kotlin.jvm.functions.Function0) redoAction;
                    // Each StyleToggle gets the current value of its flag and an index: 0 bold, 1
                    // italic, 2 underline, 3 strikethrough. The current value is part of the
                    // rebuild check, so the toggle always knows the state it flips from.
                    boolean boldChanged = composer.changed(highlightState) | composer.changed(loadedState) | composer.changed(errorState)
                            | editModeBits == 2048 | composer.changed(busyState) | composer.changed(pendingOperationState)
                            | composer.changedInstance(sheet) | composer.changedInstance(context) | composer.changed(resourcesState)
                            | composer.changedInstance(displayRows) | composer.changed(columnCount) | composer.changed(styleEditsState)
                            | composer.changed(sheetIndexState) | composer.changed(undoStack) | composer.changed(redoStack)
                            | composer.changed(bold);
                    Object boldToggle = composer.rememberedValue();
                    if (boldChanged || boldToggle == emptyMarker) {
                        boldToggle = new StyleToggle(bold, sheet, context, displayRows, columnCount, undoStack,
                                redoStack, highlightState, editMode, loadedState, errorState, busyState,
                                pendingOperationState, resourcesState, styleEditsState, sheetIndexState, 0);
                        composer.updateRememberedValue(boldToggle);
                    }
                    kotlin.jvm.functions.Function0 onToggleBold = (kotlin.jvm.functions.Function0) boldToggle;
                    boolean italicChanged = composer.changed(highlightState) | composer.changed(loadedState)
                            | composer.changed(errorState) | editModeBits == 2048 | composer.changed(busyState)
                            | composer.changed(pendingOperationState) | composer.changedInstance(sheet) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changedInstance(displayRows) | composer.changed(columnCount)
                            | composer.changed(styleEditsState) | composer.changed(sheetIndexState) | composer.changed(undoStack)
                            | composer.changed(redoStack) | composer.changed(italic);
                    Object italicToggle = composer.rememberedValue();
                    if (italicChanged || italicToggle == emptyMarker) {
                        italicToggle = new StyleToggle(italic, sheet, context, displayRows, columnCount, undoStack,
                                redoStack, highlightState, editMode, loadedState, errorState, busyState,
                                pendingOperationState, resourcesState, styleEditsState, sheetIndexState, 1);
                        composer.updateRememberedValue(italicToggle);
                    }
                    kotlin.jvm.functions.Function0 onToggleItalic = (kotlin.jvm.functions.Function0) italicToggle;
                    boolean underlineChanged = composer.changed(highlightState) | composer.changed(loadedState)
                            | composer.changed(errorState) | editModeBits == 2048 | composer.changed(busyState)
                            | composer.changed(pendingOperationState) | composer.changedInstance(sheet) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changedInstance(displayRows) | composer.changed(columnCount)
                            | composer.changed(styleEditsState) | composer.changed(sheetIndexState) | composer.changed(undoStack)
                            | composer.changed(redoStack) | composer.changed(underline);
                    Object underlineToggle = composer.rememberedValue();
                    if (underlineChanged || underlineToggle == emptyMarker) {
                        underlineToggle = new StyleToggle(underline, sheet, context, displayRows, columnCount,
                                undoStack, redoStack, highlightState, editMode, loadedState, errorState, busyState,
                                pendingOperationState, resourcesState, styleEditsState, sheetIndexState, 2);
                        composer.updateRememberedValue(underlineToggle);
                    }
                    kotlin.jvm.functions.Function0 onToggleUnderline = (kotlin.jvm.functions.Function0) underlineToggle;
                    boolean strikethroughChanged = composer.changed(highlightState) | composer.changed(loadedState)
                            | composer.changed(errorState) | editModeBits == 2048 | composer.changed(busyState)
                            | composer.changed(pendingOperationState) | composer.changedInstance(sheet) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changedInstance(displayRows) | composer.changed(columnCount)
                            | composer.changed(styleEditsState) | composer.changed(sheetIndexState) | composer.changed(undoStack)
                            | composer.changed(redoStack) | composer.changed(strikethrough);
                    Object strikethroughToggle = composer.rememberedValue();
                    if (strikethroughChanged || strikethroughToggle == emptyMarker) {
                        strikethroughToggle = new StyleToggle(strikethrough, sheet, context, displayRows, columnCount,
                                undoStack, redoStack, highlightState, editMode, loadedState, errorState, busyState,
                                pendingOperationState, resourcesState, styleEditsState, sheetIndexState, 3);
                        composer.updateRememberedValue(strikethroughToggle);
                    }
                    kotlin.jvm.functions.Function0 onToggleStrikethrough = (kotlin.jvm.functions.Function0) strikethroughToggle;
                    // StyleChange serves text color (0), fill color (1) and alignment (2). These
                    // take a chosen value and are rebuilt on the same state changes as the
                    // toggles, without a current-value term.
                    boolean textColorChanged = composer.changed(highlightState) | composer.changed(loadedState)
                            | composer.changed(errorState) | editModeBits == 2048 | composer.changed(busyState)
                            | composer.changed(pendingOperationState) | composer.changedInstance(sheet) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changedInstance(displayRows) | composer.changed(columnCount)
                            | composer.changed(styleEditsState) | composer.changed(sheetIndexState) | composer.changed(undoStack)
                            | composer.changed(redoStack);
                    Object textColorValue = composer.rememberedValue();
                    if (textColorChanged || textColorValue == emptyMarker) {
                        textColorValue = new StyleChange(sheet, context, displayRows, columnCount, undoStack,
                                redoStack, highlightState, editMode, loadedState, errorState, busyState,
                                pendingOperationState, resourcesState, styleEditsState, sheetIndexState, 0);
                        composer.updateRememberedValue(textColorValue);
                    }
                    kotlin.jvm.functions.Function1 onTextColorChange = (kotlin.jvm.functions.Function1) textColorValue;
                    boolean fillColorChanged = composer.changed(highlightState) | composer.changed(loadedState)
                            | composer.changed(errorState) | editModeBits == 2048 | composer.changed(busyState)
                            | composer.changed(pendingOperationState) | composer.changedInstance(sheet) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changedInstance(displayRows) | composer.changed(columnCount)
                            | composer.changed(styleEditsState) | composer.changed(sheetIndexState) | composer.changed(undoStack)
                            | composer.changed(redoStack);
                    Object fillColorValue = composer.rememberedValue();
                    if (fillColorChanged || fillColorValue == emptyMarker) {
                        fillColorValue = new StyleChange(sheet, context, displayRows, columnCount, undoStack,
                                redoStack, highlightState, editMode, loadedState, errorState, busyState,
                                pendingOperationState, resourcesState, styleEditsState, sheetIndexState, 1);
                        composer.updateRememberedValue(fillColorValue);
                    }
                    kotlin.jvm.functions.Function1 onFillColorChange = (kotlin.jvm.functions.Function1) fillColorValue;
                    boolean alignmentChanged = composer.changed(highlightState) | composer.changed(loadedState)
                            | composer.changed(errorState) | editModeBits == 2048 | composer.changed(busyState)
                            | composer.changed(pendingOperationState) | composer.changedInstance(sheet) | composer.changedInstance(context)
                            | composer.changed(resourcesState) | composer.changedInstance(displayRows) | composer.changed(columnCount)
                            | composer.changed(styleEditsState) | composer.changed(sheetIndexState) | composer.changed(undoStack)
                            | composer.changed(redoStack);
                    Object alignmentValue = composer.rememberedValue();
                    if (alignmentChanged || alignmentValue == emptyMarker) {
                        StyleChange change = new StyleChange(sheet, context, displayRows, columnCount, undoStack,
                                redoStack, highlightState, editMode, loadedState, errorState, busyState,
                                pendingOperationState, resourcesState, styleEditsState, sheetIndexState, 2);
                        composer.updateRememberedValue(change);
                        alignmentValue = change;
                    }
                    SheetGrid.FormatToolbar(canEditCell, canUndo, canRedo, onUndo, onRedo, bold, italic, underline,
                            strikethrough, onToggleBold, onToggleItalic, onToggleUnderline, onToggleStrikethrough,
                            onTextColorChange, onFillColorChange, (kotlin.jvm.functions.Function1) alignmentValue, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2118456994);
                    composer.endReplaceGroup();
                }
                // Grid text follows the zoom level through a scaled font density
                s3.c_2 currentDensity = (s3.c_2) composer.consume(w2.r1_2.c());
                androidx.compose.runtime.CompositionLocalMap localDensity = w2.r1_2.c();
                float densityValue = currentDensity.b();
                float fontScale = currentDensity.e0();
                // If zoomPercent is 150 after the bounds and the system font scale is 1.0, the
                // grid's font scale becomes 1.5 while the pixel density stays the same, so text
                // grows with the cells.
                float scaledFontScale = o7.t_2.t(zoomPercent, 60, 400) / 100.0F * fontScale;
                androidx.compose.runtime.ProvidedValue providedDensity = localDensity.c(new s3.d_2(densityValue, scaledFontScale));
                // GridContent gets every value the grid needs to draw, scroll, edit and search.
                // Both densities are passed: density from the start of the pass and densityNow
                // from the grid branch.
                GridContent gridContent = new GridContent(focusRequester, pendingOperationState, busyState,
                        highlightState, displayRows, columnCount, visibleColumns, firstColumn, visibleColumnCount,
                        firstColumnState, density, scaledWidths, scope, scrollState, lazyListState, goToDialogState,
                        undoStack, loadedState, errorState, editMode, redoStack, editsState, sheetsState,
                        sheetIndexState, styleEditsState, gridReadyState, layoutKeyState, renderCache, sheet, context,
                        resourcesState, renderedPageState, editingCellState, reloadKeyState, editorTextState,
                        clipboardReader, file, gestureState, zoomState, widthOverrides, densityNow, hasQuery, query,
                        currentMatch, rowHeightDp, zoomPercent, headerHeightDp, styleUpdater, metrics, pictures,
                        imageStrings, menuExpandedState, headerColor, selectionColor, gridColor, headerTextColor,
                        highlightColor);
                // The scaled density is provided only around the grid lambda, so the toolbar, tabs
                // and bottom bar keep the normal font scale.
                f1.r_2.a(providedDensity, p1.k_2.d(1577320672, gridContent, composer), composer, 56);
                b1.a0_2.c(null, 0.0F, 0L, composer, 0, 7);
                // Sheet tabs only when there is more than one sheet and nothing else is running
                if (getSheets(sheetsState).size() > 1 && getPendingOperation(pendingOperationState) == null
                        && !isBusy(busyState)) {
                    // The tabs receive the selected index and the color scheme's container and
                    // content colors. A divider tinted with the content color at 0.08 alpha
                    // follows them.
                    composer.startReplaceGroup(2125786355);
                    int selectedTab = getSelectedSheetIndex(sheetIndexState);
                    androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
                    long containerColor = ((b1.a2_2) composer.consume(colorScheme)).b();
                    long contentColor = ((b1.a2_2) composer.consume(colorScheme)).d();
                    androidx.compose.runtime.internal.ComposableLambda tabs = p1.k_2.d(-2010550348, new SheetTabs(sheetsState, sheetIndexState, 0), composer);
                    b1.a0_2.f(16, 0.0F, selectedTab, 805502976, containerColor, contentColor, composer, null, null, tabs,
                            null, null);
                    b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((b1.a2_2) composer.consume(colorScheme)).d()), composer, 0, 3);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2126907842);
                    composer.endReplaceGroup();
                }
                // A screen height under 480 dp counts as compact, and that changes how the bottom
                // bar body is laid out.
                boolean compact;
                if (((Configuration) composer.consume(w2.m0_2.b())).screenHeightDp < 480) {
                    compact = true;
                } else {
                    compact = false;
                }
                // collapsedState is saved with compact as its key, so a switch between compact and
                // regular height resets it to the CompactDefault value.
                Object[] collapsedKeys = {compact};
                Object collapsedDefault = composer.rememberedValue();
                if (collapsedDefault == emptyMarker) {
                    collapsedDefault = new CompactDefault(15);
                    composer.updateRememberedValue(collapsedDefault);
                }
                androidx.compose.runtime.MutableState collapsedState = (androidx.compose.runtime.MutableState) s1.k_2.d(collapsedKeys, (kotlin.jvm.functions.Function0) collapsedDefault, composer, 48);
                // The bottom bar is hidden in edit mode and while an operation is pending. Its
                // content is still built, so its slots stay in place.
                boolean showBottomBar = !editMode && getPendingOperation(pendingOperationState) == null;
                ViewerBody body = new ViewerBody(compact, hasQuery, matchPosition, matchIndexState, matchesState, sheet,
                        editMode, pendingOperationState, columnCount, firstColumn, endColumn, collapsedState,
                        visibleColumnCount, typeLabel, zoomPercent, zoomState, sheetsState, gridReadyState,
                        renderedPageState, pendingExportState, resourcesState, goToDialogState, firstColumnState,
                        showFormulasState, editingCellState, displayRows, reloadKeyState, editsState, styleEditsState,
                        busyState, loadedState, errorState, context, sheetIndexState, undoStack, redoStack,
                        editorTextState, highlightState, searchState, layoutKeyState, renderCache, scope,
                        clipboardReader);
                androidx.compose.runtime.internal.ComposableLambda bodyContent = p1.k_2.d(612228804, body, composer);
                ViewerChrome.BottomBar(48, 0, composer, bodyContent, showBottomBar);
                composer.endNode();
                // The go-to dialog is drawn outside the column but inside the grid branch, after
                // the column node has closed.
                if (isGoToDialogShown(goToDialogState)) {
                    composer.startReplaceGroup(-1065749918);
                    boolean dismissChanged = composer.changed(goToDialogState);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissChanged || dismissValue == emptyMarker) {
                        dismissValue = new DialogDismiss(0, goToDialogState);
                        composer.updateRememberedValue(dismissValue);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                    // GoToConfirm needs every scroll and layout input, because jumping to a cell
                    // updates the highlight, the first visible column and both scroll states. Any
                    // change to these rebuilds it.
                    boolean confirmChanged = composer.changed(pendingOperationState) | composer.changed(busyState)
                            | composer.changed(loadedState) | composer.changed(errorState) | composer.changedInstance(displayRows)
                            | composer.changed(columnCount) | composer.changed(highlightState) | composer.changedInstance(visibleColumns)
                            | composer.changed(firstColumn) | composer.changed(visibleColumnCount) | composer.changed(firstColumnState)
                            | composer.changed(density) | composer.changedInstance(scaledWidths) | composer.changedInstance(scope)
                            | composer.changed(scrollState) | composer.changed(lazyListState);
                    Object confirmValue = composer.rememberedValue();
                    if (confirmChanged || confirmValue == emptyMarker) {
                        confirmValue = new GoToConfirm(displayRows, columnCount, scope, pendingOperationState,
                                busyState, loadedState, errorState, highlightState, visibleColumns, firstColumn,
                                visibleColumnCount, density, lazyListState, firstColumnState, scaledWidths,
                                scrollState);
                        composer.updateRememberedValue(confirmValue);
                    }
                    kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) confirmValue;
                    // GoToValidator checks input against columnCount and displayRows. It is
                    // rebuilt when the row list instance or the column count changes.
                    boolean validatorChanged = composer.changedInstance(displayRows) | composer.changed(columnCount);
                    Object validatorValue = composer.rememberedValue();
                    if (validatorChanged || validatorValue == emptyMarker) {
                        validatorValue = new GoToValidator(columnCount, 0, displayRows);
                        composer.updateRememberedValue(validatorValue);
                    }
                    // Confirming is allowed only when the sheet has loaded, there is no error,
                    // nothing is busy and nothing is pending. With a pending operation, the
                    // resource string looked up with NPFog.d is shown as the reason.
                    GoToDialog.show(onDismiss, onConfirm, (kotlin.jvm.functions.Function1) validatorValue,
                            isLoaded(loadedState) && getErrorMessage(errorState) == null && !isBusy(busyState)
                                    && getPendingOperation(pendingOperationState) == null,
                            getPendingOperation(pendingOperationState) != null
                                    ? ((Resources) resourcesState.getValue()).getString(NPFog.d(2132452612)) : null,
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1065279989);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the root box node opened by createNode or useNode. It must run for every
            // branch of the error and status checks.
            composer.endNode();
        } else {
            // The skip path leaves every slot untouched, so all remembered state and tasks stay as
            // they were.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this function read state that can change.
        // SpreadsheetViewerRestart gets every argument and both raw flag words, so a recomposition
        // of this function alone uses the same inputs.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SpreadsheetViewerRestart(file, intent, searchQuery, editMode, editRequest, reloadRequest,
                    onEditsChanged, onEditApplied, onEditResult, onSheetLoaded, onExportResult, exportRequest,
                    exportRequestId, onExportMessage, onHeaderAction, onStatusChanged, onShare, onClose, onMenuActions,
                    fullscreen, onFullscreenExit, onLoaded, changed, changed1));
        }
    }
}
