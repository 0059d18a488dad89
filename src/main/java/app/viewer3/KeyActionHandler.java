package app.viewer3;

import android.content.Context;
import android.view.KeyEvent;

import java.util.Map;
import java.util.Set;

import app.document3.ActionId;
import app.document3.FileKind2;
import app.document3.HighlightCallbackFactory;
import app.document3.TtsPlayer;

/**
 * Maps key events in the document viewer to editor and viewer actions. The plain boolean and
 * String fields are fixed when the handler is built. The state holders are read again each time a
 * key arrives, so a new handler is only needed when a fixed field changes.
 */
public final class KeyActionHandler implements kotlin.jvm.functions.Function1 {
    public final DocumentState document;
    public final boolean keyHandlingEnabled;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final Map shortcutMap;
    public final ViewerViewModel viewModel;
    public final ActionFlows actionFlows;
    public final androidx.compose.runtime.MutableState overlayVisible;
    public final f1.h1_2 menuOpen;
    public final f1.h1_2 findBarVisible;
    public final f1.h1_2 editorMode;
    public final f1.h1_2 formatBarVisible;
    public final SearchMountState pendingFile;
    public final f1.h1_2 pendingFileState;
    public final f1.h1_2 pendingFlag;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final f1.h1_2 zoomLevel;
    public final f1.h1_2 scrollOffset;
    public final f1.h1_2 selection;
    public final f1.h1_2 findQuery;
    public final f1.h1_2 printRequest;
    public final ae.x_2 pageTitle;
    public final f1.h1_2 pageCount;
    public final jc.f_2 exportSink;
    public final f1.h1_2 exportState;
    public final f1.h1_2 exportReady;
    public final f1.h1_2 saveRequested;
    public final f1.h1_2 saveAsRequested;
    public final String fileName;
    public final boolean readOnly;
    public final boolean dirty;
    public final String mimeType;
    public final String filePath;
    public final PageRegistry settings;
    public final VersionHistoryOwner inputState;
    public final boolean focused;
    public final f1.h1_2 toolbarVisible;
    public final f1.h1_2 sidebarVisible;
    public final f1.h1_2 rulerVisible;
    public final f1.h1_2 gridVisible;
    public final f1.h1_2 wrapEnabled;
    public final f1.h1_2 darkTheme;
    public final f1.h1_2 nightMode;
    public final f1.h1_2 zoomEnabled;
    public final f1.h1_2 autoFit;
    public final f1.h1_2 lockOrientation;
    public final f1.h1_2 keepScreenOn;
    public final f1.h1_2 showThumbnails;
    public final f1.h1_2 showOutline;
    public final f1.h1_2 highContrast;
    public final f1.h1_2 largeText;
    public final f1.h1_2 annotationsEnabled;
    public final f1.h1_2 searchHighlight;
    public final jc.f_2 shareSink;
    public final PrintActionOwner printOwner;
    public final String mimeHint;
    public final ViewerPrintTargetReport printReport;
    public final HighlightCallbackFactory documentLoader;
    public final f1.h1_2 cutEnabled;
    public final f1.h1_2 copyEnabled;
    public final f1.h1_2 pasteEnabled;
    public final f1.h1_2 selectAllEnabled;
    public final f1.h1_2 undoEnabled;
    public final f1.h1_2 redoEnabled;
    public final f1.h1_2 boldEnabled;
    public final f1.h1_2 italicEnabled;
    public final f1.h1_2 underlineEnabled;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final PendingSafExportController cmsDocument;
    public final f1.h1_2 bookmarkEnabled;
    public final f1.h1_2 linkEnabled;
    public final f1.h1_2 navigateFirst;
    public final f1.h1_2 navigateLast;
    public final f1.h1_2 navigateNext;
    public final f1.h1_2 navigatePrevious;
    public final f1.h1_2 rotateLeft;
    public final f1.h1_2 rotateRight;
    public final f1.h1_2 flipHorizontal;
    public final f1.h1_2 flipVertical;
    public final f1.h1_2 invertColors;
    public final f1.h1_2 grayscale;
    public final f1.h1_2 sepia;
    public final f1.h1_2 brightnessUp;
    public final f1.h1_2 brightnessDown;
    public final f1.h1_2 contrastUp;
    public final f1.h1_2 contrastDown;
    public final f1.h1_2 pageJumpEnabled;
    public final f1.h1_2 thumbnailSelected;
    public final f1.h1_2 outlineSelected;
    public final f1.h1_2 bookmarkSelected;
    public final f1.h1_2 annotationSelected;
    public final f1.h1_2 linkSelected;
    public final TtsPlayer printLauncher;
    public final f1.h1_2 exportLauncher;
    public final f1.h1_2 shareLauncher;
    public final f1.h1_2 openLauncher;
    public final f1.h1_2 saveLauncher;
    public final f1.h1_2 closeRequested;
    public final f1.h1_2 lastKeyValue;

    public KeyActionHandler(DocumentState document, boolean keyHandlingEnabled, kotlin.jvm.functions.Function0 onDismiss, Map shortcutMap, ViewerViewModel viewModel, ActionFlows actionFlows, androidx.compose.runtime.MutableState overlayVisible, f1.h1_2 menuOpen, f1.h1_2 findBarVisible, f1.h1_2 editorMode, f1.h1_2 formatBarVisible, SearchMountState pendingFile, f1.h1_2 pendingFileState, f1.h1_2 pendingFlag, kotlinx.coroutines.CoroutineScope scope, Context context, f1.h1_2 zoomLevel, f1.h1_2 scrollOffset, f1.h1_2 selection, f1.h1_2 findQuery, f1.h1_2 printRequest, ae.x_2 pageTitle, f1.h1_2 pageCount, jc.f_2 exportSink, f1.h1_2 exportState, f1.h1_2 exportReady, f1.h1_2 saveRequested, f1.h1_2 saveAsRequested, String fileName, boolean readOnly, boolean dirty, String mimeType, String filePath, PageRegistry settings, VersionHistoryOwner inputState, boolean focused, f1.h1_2 toolbarVisible, f1.h1_2 sidebarVisible, f1.h1_2 rulerVisible, f1.h1_2 gridVisible, f1.h1_2 wrapEnabled, f1.h1_2 darkTheme, f1.h1_2 nightMode, f1.h1_2 zoomEnabled, f1.h1_2 autoFit, f1.h1_2 lockOrientation, f1.h1_2 keepScreenOn, f1.h1_2 showThumbnails, f1.h1_2 showOutline, f1.h1_2 highContrast, f1.h1_2 largeText, f1.h1_2 annotationsEnabled, f1.h1_2 searchHighlight, jc.f_2 shareSink, PrintActionOwner printOwner, String mimeHint, ViewerPrintTargetReport printReport, HighlightCallbackFactory documentLoader, f1.h1_2 cutEnabled, f1.h1_2 copyEnabled, f1.h1_2 pasteEnabled, f1.h1_2 selectAllEnabled, f1.h1_2 undoEnabled, f1.h1_2 redoEnabled, f1.h1_2 boldEnabled, f1.h1_2 italicEnabled, f1.h1_2 underlineEnabled, androidx.compose.runtime.MutableIntState zoomState, PendingSafExportController cmsDocument, f1.h1_2 bookmarkEnabled, f1.h1_2 linkEnabled, f1.h1_2 navigateFirst, f1.h1_2 navigateLast, f1.h1_2 navigateNext, f1.h1_2 navigatePrevious, f1.h1_2 rotateLeft, f1.h1_2 rotateRight, f1.h1_2 flipHorizontal, f1.h1_2 flipVertical, f1.h1_2 invertColors, f1.h1_2 grayscale, f1.h1_2 sepia, f1.h1_2 brightnessUp, f1.h1_2 brightnessDown, f1.h1_2 contrastUp, f1.h1_2 contrastDown, f1.h1_2 pageJumpEnabled, f1.h1_2 thumbnailSelected, f1.h1_2 outlineSelected, f1.h1_2 bookmarkSelected, f1.h1_2 annotationSelected, f1.h1_2 linkSelected, TtsPlayer printLauncher, f1.h1_2 exportLauncher, f1.h1_2 shareLauncher, f1.h1_2 openLauncher, f1.h1_2 saveLauncher, f1.h1_2 closeRequested, f1.h1_2 lastKeyValue) {
        this.document = document;
        this.keyHandlingEnabled = keyHandlingEnabled;
        this.onDismiss = onDismiss;
        this.shortcutMap = shortcutMap;
        this.viewModel = viewModel;
        this.actionFlows = actionFlows;
        this.overlayVisible = overlayVisible;
        this.menuOpen = menuOpen;
        this.findBarVisible = findBarVisible;
        this.editorMode = editorMode;
        this.formatBarVisible = formatBarVisible;
        this.pendingFile = pendingFile;
        this.pendingFileState = pendingFileState;
        this.pendingFlag = pendingFlag;
        this.scope = scope;
        this.context = context;
        this.zoomLevel = zoomLevel;
        this.scrollOffset = scrollOffset;
        this.selection = selection;
        this.findQuery = findQuery;
        this.printRequest = printRequest;
        this.pageTitle = pageTitle;
        this.pageCount = pageCount;
        this.exportSink = exportSink;
        this.exportState = exportState;
        this.exportReady = exportReady;
        this.saveRequested = saveRequested;
        this.saveAsRequested = saveAsRequested;
        this.fileName = fileName;
        this.readOnly = readOnly;
        this.dirty = dirty;
        this.mimeType = mimeType;
        this.filePath = filePath;
        this.settings = settings;
        this.inputState = inputState;
        this.focused = focused;
        this.toolbarVisible = toolbarVisible;
        this.sidebarVisible = sidebarVisible;
        this.rulerVisible = rulerVisible;
        this.gridVisible = gridVisible;
        this.wrapEnabled = wrapEnabled;
        this.darkTheme = darkTheme;
        this.nightMode = nightMode;
        this.zoomEnabled = zoomEnabled;
        this.autoFit = autoFit;
        this.lockOrientation = lockOrientation;
        this.keepScreenOn = keepScreenOn;
        this.showThumbnails = showThumbnails;
        this.showOutline = showOutline;
        this.highContrast = highContrast;
        this.largeText = largeText;
        this.annotationsEnabled = annotationsEnabled;
        this.searchHighlight = searchHighlight;
        this.shareSink = shareSink;
        this.printOwner = printOwner;
        this.mimeHint = mimeHint;
        this.printReport = printReport;
        this.documentLoader = documentLoader;
        this.cutEnabled = cutEnabled;
        this.copyEnabled = copyEnabled;
        this.pasteEnabled = pasteEnabled;
        this.selectAllEnabled = selectAllEnabled;
        this.undoEnabled = undoEnabled;
        this.redoEnabled = redoEnabled;
        this.boldEnabled = boldEnabled;
        this.italicEnabled = italicEnabled;
        this.underlineEnabled = underlineEnabled;
        this.zoomState = zoomState;
        this.cmsDocument = cmsDocument;
        this.bookmarkEnabled = bookmarkEnabled;
        this.linkEnabled = linkEnabled;
        this.navigateFirst = navigateFirst;
        this.navigateLast = navigateLast;
        this.navigateNext = navigateNext;
        this.navigatePrevious = navigatePrevious;
        this.rotateLeft = rotateLeft;
        this.rotateRight = rotateRight;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.invertColors = invertColors;
        this.grayscale = grayscale;
        this.sepia = sepia;
        this.brightnessUp = brightnessUp;
        this.brightnessDown = brightnessDown;
        this.contrastUp = contrastUp;
        this.contrastDown = contrastDown;
        this.pageJumpEnabled = pageJumpEnabled;
        this.thumbnailSelected = thumbnailSelected;
        this.outlineSelected = outlineSelected;
        this.bookmarkSelected = bookmarkSelected;
        this.annotationSelected = annotationSelected;
        this.linkSelected = linkSelected;
        this.printLauncher = printLauncher;
        this.exportLauncher = exportLauncher;
        this.shareLauncher = shareLauncher;
        this.openLauncher = openLauncher;
        this.saveLauncher = saveLauncher;
        this.closeRequested = closeRequested;
        this.lastKeyValue = lastKeyValue;
    }

    /**
     * Returns TRUE when the key is treated as handled and FALSE to leave it unhandled. Every
     * action is chosen from the state read during this one call.
     */
    @Override
    public final Object invoke(Object obj) {
        KeyEvent event = ((n2.b_2) obj).a;
        // When key handling is disabled, nothing is handled, not even Back.
        if (!this.keyHandlingEnabled) {
            return Boolean.FALSE;
        }
        int keyCode = event.getKeyCode();
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        f1.h1_2 menuOpen = this.menuOpen;
        androidx.compose.runtime.MutableState overlayVisible = this.overlayVisible;
        // Back key is consumed while an overlay or the menu is open; it acts on release.
        if (keyCode == 4 && (((Boolean) overlayVisible.getValue()).booleanValue() || ((Boolean) menuOpen.getValue()).booleanValue())) {
            // The press and a canceled release are also returned as handled, so Back never gets
            // past an open overlay or menu. The menu is dismissed before the overlay when both are
            // open.
            if (event.getAction() == 1 && !event.isCanceled()) {
                if (((Boolean) menuOpen.getValue()).booleanValue()) {
                    onDismiss.invoke();
                } else {
                    overlayVisible.setValue(Boolean.FALSE);
                }
            }
            return Boolean.TRUE;
        }
        // The document is read once here. Every check below uses this snapshot and treats null as
        // "no document".
        DocumentState documentState = this.document;
        boolean findable = false;
        if (documentState != null) {
            // The cases below match on ordinal, so reordering the FileKind2 constants changes
            // which kinds can be searched.
            FileKind2 kind = documentState.effectiveKind;
            if (kind != null) {
                Set kinds = DocumentContent.supportedKinds;
                // Only these kinds support search while not editing.
                switch (kind.ordinal()) {
                    case 0:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                        // Search is also off while the JSON tree view is shown.
                        findable = !documentState.editMode && !documentState.jsonTreeView;
                        break;
                    default:
                        break;
                }
            }
        }
        // Copy-all needs a supported kind and is never offered in edit mode.
        boolean copyable = documentState != null && documentState.effectiveKind != null && DocumentContent.isSupportedKind(documentState.effectiveKind) && !documentState.editMode;
        boolean editing = documentState != null && documentState.editMode;
        boolean hasUnsavedChanges = documentState != null && documentState.isDirty;
        f1.h1_2 findBarVisible = this.findBarVisible;
        // overlayOpen counts the find bar, editor mode and format bar as well. dialogOpen is the
        // narrower case of only the overlay or the menu.
        boolean overlayOpen = ((Boolean) findBarVisible.getValue()).booleanValue() || ((Boolean) overlayVisible.getValue()).booleanValue() || ((Boolean) menuOpen.getValue()).booleanValue() || ((Boolean) this.editorMode.getValue()).booleanValue() || ((Boolean) this.formatBarVisible.getValue()).booleanValue();
        boolean dialogOpen = ((Boolean) overlayVisible.getValue()).booleanValue() || ((Boolean) menuOpen.getValue()).booleanValue();
        boolean hasDocument = documentState != null;
        ActionId printId = ActionId.Print;
        // Print is offered only when the shortcut map holds a non-null entry for ActionId.Print.
        boolean printAvailable = this.shortcutMap.get(printId) != null;
        // key is compared against n2.a_2 constants in a fixed order, and the first matching branch
        // wins.
        long key = n2.d_2.a(event.getKeyCode());
        // No action is chosen unless keyDown holds. Any other phase of the same key returns FALSE.
        boolean keyDown = n2.d_2.s(event) == 2;
        // Ctrl and Meta are interchangeable as the command modifier.
        boolean commandPressed = event.isCtrlPressed() || event.isMetaPressed();
        boolean isShiftPressed = event.isShiftPressed();
        // Order matters here. The n2.a_2.F branch is tested before the modifiers, so it closes an
        // overlay even with Ctrl held. The n2.a_2.S branch can toggle even when only a dialog is
        // open. With the command modifier, z plus Shift in the editor is redo, and z alone is
        // undo. The p key is italic while editing and file info otherwise. The t key plus Shift
        // gives SaveAs whenever a document exists, even while editing. Save needs editing, no
        // Shift and unsaved changes.
        EditorAction action = !keyDown ? null : (n2.a_2.a(key, n2.a_2.F) && overlayOpen) ? EditorAction.CloseOverlay : (n2.a_2.a(key, n2.a_2.S) && hasDocument && !editing && (!overlayOpen || dialogOpen)) ? EditorAction.ToggleFullscreen : commandPressed ? n2.a_2.a(key, n2.a_2.k) ? (isShiftPressed && copyable && hasDocument && !editing && !overlayOpen) ? EditorAction.CopyAll : null : n2.a_2.a(key, n2.a_2.m) ? findable ? EditorAction.Find : editing ? EditorAction.EditorFind : null : n2.a_2.a(key, n2.a_2.z) ? (editing && isShiftPressed) ? EditorAction.EditorRedo : editing ? EditorAction.EditorUndo : null : n2.a_2.a(key, n2.a_2.y) ? editing ? EditorAction.EditorRedo : null : n2.a_2.a(key, n2.a_2.j) ? editing ? EditorAction.EditorBold : null : n2.a_2.a(key, n2.a_2.v) ? editing ? EditorAction.EditorUnderline : null : n2.a_2.a(key, n2.a_2.p) ? editing ? EditorAction.EditorItalic : hasDocument ? EditorAction.FileInfo : null : n2.a_2.a(key, n2.a_2.r) ? (!isShiftPressed && hasDocument && !editing && !overlayOpen) ? EditorAction.FindAction : null : n2.a_2.a(key, n2.a_2.s) ? (printAvailable && hasDocument && !editing && !overlayOpen) ? EditorAction.Print : null : n2.a_2.a(key, n2.a_2.t) ? (isShiftPressed && hasDocument) ? EditorAction.SaveAs : (editing && !isShiftPressed && hasUnsavedChanges) ? EditorAction.Save : null : null : null;
        // Dispatch through the enum's switch map; -1 means no action.
        int actionIndex = action == null ? -1 : EditorActionSwitchMap.$SwitchMap$sc$EditorAction[action.ordinal()];
        ViewerViewModel viewModel = this.viewModel;
        // Cases that only break fall through to the final TRUE. The key counts as handled even
        // when a guard inside the case skipped the work.
        switch (actionIndex) {
            case -1:
                return Boolean.FALSE;
            case 1:
                findBarVisible.setValue(Boolean.TRUE);
                break;
            // With no pending file the case does nothing, yet the key is still reported as
            // handled.
            case 2: {
                SearchMountState pendingFile = this.pendingFile;
                if (pendingFile == null) {
                    break;
                }
                // The pending state is stored before the flag is raised, so anything watching the
                // flag finds the file already set.
                this.pendingFileState.setValue(pendingFile);
                this.pendingFlag.setValue(Boolean.TRUE);
                break;
            }
            case 3:
                // The copy runs as a coroutine in scope. This method returns before the copy
                // finishes.
                if (documentState != null && SaveFlow.canCopyText(viewModel, documentState)) {
                    ke.a0_2.w(this.scope, null, null, new DocumentCopyTask(documentState, this.context, this.zoomLevel, this.scrollOffset, this.selection, viewModel, null, 0), 3);
                }
                break;
            case 4:
                // Only one layer closes per press. The find bar goes first and its query is
                // cleared so it reopens empty. Then the menu closes through onDismiss, and the
                // overlay goes last.
                if (((Boolean) findBarVisible.getValue()).booleanValue()) {
                    findBarVisible.setValue(Boolean.FALSE);
                    this.findQuery.setValue("");
                } else if (((Boolean) menuOpen.getValue()).booleanValue()) {
                    onDismiss.invoke();
                } else {
                    overlayVisible.setValue(Boolean.FALSE);
                }
                break;
            case 5:
                SaveFlow.setBooleanState(this.editorMode, true);
                break;
            case 6:
                // The dirty state is checked again here. A press while the view model is busy is
                // swallowed without starting a second save.
                if (documentState != null && documentState.isDirty && !viewModel.isBusy()) {
                    SaveFlow.saveChanges(viewModel, this.scope, this.printRequest, documentState);
                }
                break;
            case 7:
                if (documentState != null) {
                    SaveFlow.showFileInfo(viewModel, this.pageTitle, this.scope, this.pageCount, this.exportSink, this.exportState, this.exportReady, this.saveRequested, this.saveAsRequested, this.context, this.fileName, documentState);
                }
                break;
            case 8:
                if (documentState != null) {
                    // ActionId.Print is passed as the action to run, and the final false is passed
                    // through unchanged.
                    SaveFlow.dispatchAction(viewModel, this.context, this.readOnly, this.dirty, this.mimeType, this.filePath, this.settings, this.inputState, this.focused, this.scope, this.selection, this.toolbarVisible, this.sidebarVisible, this.rulerVisible, this.gridVisible, this.wrapEnabled, this.darkTheme, this.nightMode, this.zoomEnabled, this.autoFit, this.lockOrientation, this.keepScreenOn, this.editorMode, this.showThumbnails, this.showOutline, this.highContrast, this.largeText, this.annotationsEnabled, this.searchHighlight, this.shareSink, this.fileName, this.printOwner, this.mimeHint, this.printReport, this.documentLoader, this.cutEnabled, this.copyEnabled, this.pasteEnabled, this.selectAllEnabled, this.undoEnabled, this.redoEnabled, this.boldEnabled, this.italicEnabled, this.underlineEnabled, this.zoomState, this.cmsDocument, this.bookmarkEnabled, this.linkEnabled, this.navigateFirst, this.navigateLast, this.navigateNext, this.navigatePrevious, this.rotateLeft, this.rotateRight, this.flipHorizontal, this.flipVertical, this.invertColors, this.grayscale, this.sepia, this.brightnessUp, this.brightnessDown, this.contrastUp, this.contrastDown, this.pageJumpEnabled, this.thumbnailSelected, this.outlineSelected, this.bookmarkSelected, this.annotationSelected, this.linkSelected, this.printLauncher, this.exportLauncher, this.zoomLevel, this.scrollOffset, this.pageTitle, this.pageCount, this.exportSink, this.exportState, this.exportReady, this.saveRequested, this.saveAsRequested, this.shareLauncher, menuOpen, this.openLauncher, this.saveLauncher, this.closeRequested, overlayVisible, this.lastKeyValue, printId, documentState, false);
                }
                break;
            case 9:
                // lastKeyValue is read back after the toggle, so it always mirrors the new overlay
                // value.
                overlayVisible.setValue(!((Boolean) overlayVisible.getValue()).booleanValue());
                this.lastKeyValue.setValue(Boolean.valueOf(((Boolean) overlayVisible.getValue()).booleanValue()));
                break;
            case 10: {
                // Cases 10 to 15 run whichever callback their flow currently holds. With no
                // callback registered, the key is reported as unhandled so it can reach other
                // handlers.
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.actionFlows.flowA.getValue();
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 11: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.actionFlows.flowB.getValue();
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 12: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.actionFlows.flowC.getValue();
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 13: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.actionFlows.flowD.getValue();
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 14: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.actionFlows.flowE.getValue();
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 15: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.actionFlows.flowF.getValue();
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default:
                throw new b3.e_2(0);
        }
        return Boolean.TRUE;
    }
}
