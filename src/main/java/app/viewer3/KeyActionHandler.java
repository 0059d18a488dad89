/*
 * Turns each hardware key event on a document viewer screen into a Boolean that says whether the
 * event was consumed, by reading and writing Compose states the caller passes in. Processing runs
 * in a fixed order: the enable flag is checked first, then the Back key is handled for the overlay
 * and the menu, then flags such as findable, copyable and editing are derived from the ReadyState.
 * Those flags, with the modifier keys, pick at most one EditorAction, and its switch-map index
 * selects a branch. That branch flips shared states, calls SaveFlow helpers, hands work to the
 * coroutine scope, or runs a callback from ActionFlows.
 */
package app.viewer3;

import android.content.Context;
import android.view.KeyEvent;

import java.util.Map;
import java.util.Set;

import app.document3.ActionId;
import app.document2.FileKind2;
import app.document3.HighlightCallbackFactory;
import app.document3.TtsPlayer;

/**
 * Implements Function1 so it can be used as a one-argument key callback. The fields are final, but
 * the MutableState objects they point to are shared with the caller, so every write below is seen
 * by whoever else holds those states.
 */
public final class KeyActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Nullable snapshot of the loaded document. When it is null, every document-dependent flag in
     * invoke is false, and only CloseOverlay, Find, the actionFlows callbacks, and the branches
     * that do not need a document can still fire.
     */
    public final ReadyState document;
    /**
     * When false, invoke returns FALSE for every event before it looks at the key, so the event
     * keeps propagating.
     */
    public final boolean keyHandlingEnabled;
    /**
     * Invoked when the menu must close, both for Back and for the close action. The handler never
     * writes menuOpen directly and relies on this callback to clear it.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Read only once, in invoke, to test whether a non-null value is stored under ActionId.Print.
     * A missing key gives null from Map.get, so Print is then never chosen.
     */
    public final Map shortcutMap;
    public final ViewerViewModel viewModel;
    /**
     * Supplies six nullable callbacks, flowA to flowF, which are read fresh on each matching key
     * press.
     */
    public final ActionFlows actionFlows;
    public final androidx.compose.runtime.MutableState overlayVisible;
    public final androidx.compose.runtime.MutableState menuOpen;
    /**
     * Shown by one branch, and hidden together with a cleared findQuery by the close branch. It
     * also counts toward overlayOpen.
     */
    public final androidx.compose.runtime.MutableState findBarVisible;
    public final androidx.compose.runtime.MutableState editorMode;
    public final androidx.compose.runtime.MutableState formatBarVisible;
    /**
     * May be null. The branch that uses it then does nothing but still reports the key as
     * consumed.
     */
    public final SearchMountState pendingFile;
    public final androidx.compose.runtime.MutableState pendingFileState;
    public final androidx.compose.runtime.MutableState pendingFlag;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final androidx.compose.runtime.MutableState zoomLevel;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState findQuery;
    public final androidx.compose.runtime.MutableState printRequest;
    public final ae.x_2 pageTitle;
    public final androidx.compose.runtime.MutableState pageCount;
    public final jc.f_2 exportSink;
    public final androidx.compose.runtime.MutableState exportState;
    public final androidx.compose.runtime.MutableState exportReady;
    public final androidx.compose.runtime.MutableState saveRequested;
    public final androidx.compose.runtime.MutableState saveAsRequested;
    public final String fileName;
    /**
     * readOnly, dirty, mimeType, filePath, settings, inputState and focused are not read in
     * invoke. They are only forwarded to SaveFlow.dispatchAction. The Save decision uses
     * document.isDirty, not the dirty field.
     */
    public final boolean readOnly;
    public final boolean dirty;
    public final String mimeType;
    public final String filePath;
    public final PageRegistry settings;
    public final VersionHistoryOwner inputState;
    public final boolean focused;
    /**
     * This field and every field after it up to closeRequested are only forwarded to
     * SaveFlow.dispatchAction in one branch; invoke makes no decision on them.
     */
    public final androidx.compose.runtime.MutableState toolbarVisible;
    public final androidx.compose.runtime.MutableState sidebarVisible;
    public final androidx.compose.runtime.MutableState rulerVisible;
    public final androidx.compose.runtime.MutableState gridVisible;
    public final androidx.compose.runtime.MutableState wrapEnabled;
    public final androidx.compose.runtime.MutableState darkTheme;
    public final androidx.compose.runtime.MutableState nightMode;
    public final androidx.compose.runtime.MutableState zoomEnabled;
    public final androidx.compose.runtime.MutableState autoFit;
    public final androidx.compose.runtime.MutableState lockOrientation;
    public final androidx.compose.runtime.MutableState keepScreenOn;
    public final androidx.compose.runtime.MutableState showThumbnails;
    public final androidx.compose.runtime.MutableState showOutline;
    public final androidx.compose.runtime.MutableState highContrast;
    public final androidx.compose.runtime.MutableState largeText;
    public final androidx.compose.runtime.MutableState annotationsEnabled;
    public final androidx.compose.runtime.MutableState searchHighlight;
    public final jc.f_2 shareSink;
    public final PrintActionOwner printOwner;
    public final String mimeHint;
    public final ViewerPrintTargetReport printReport;
    public final HighlightCallbackFactory documentLoader;
    public final androidx.compose.runtime.MutableState cutEnabled;
    public final androidx.compose.runtime.MutableState copyEnabled;
    public final androidx.compose.runtime.MutableState pasteEnabled;
    public final androidx.compose.runtime.MutableState selectAllEnabled;
    public final androidx.compose.runtime.MutableState undoEnabled;
    public final androidx.compose.runtime.MutableState redoEnabled;
    public final androidx.compose.runtime.MutableState boldEnabled;
    public final androidx.compose.runtime.MutableState italicEnabled;
    public final androidx.compose.runtime.MutableState underlineEnabled;
    public final androidx.compose.runtime.MutableIntState zoomState;
    public final PendingSafExportController cmsDocument;
    public final androidx.compose.runtime.MutableState bookmarkEnabled;
    public final androidx.compose.runtime.MutableState linkEnabled;
    public final androidx.compose.runtime.MutableState navigateFirst;
    public final androidx.compose.runtime.MutableState navigateLast;
    public final androidx.compose.runtime.MutableState navigateNext;
    public final androidx.compose.runtime.MutableState navigatePrevious;
    public final androidx.compose.runtime.MutableState rotateLeft;
    public final androidx.compose.runtime.MutableState rotateRight;
    public final androidx.compose.runtime.MutableState flipHorizontal;
    public final androidx.compose.runtime.MutableState flipVertical;
    public final androidx.compose.runtime.MutableState invertColors;
    public final androidx.compose.runtime.MutableState grayscale;
    public final androidx.compose.runtime.MutableState sepia;
    public final androidx.compose.runtime.MutableState brightnessUp;
    public final androidx.compose.runtime.MutableState brightnessDown;
    public final androidx.compose.runtime.MutableState contrastUp;
    public final androidx.compose.runtime.MutableState contrastDown;
    public final androidx.compose.runtime.MutableState pageJumpEnabled;
    public final androidx.compose.runtime.MutableState thumbnailSelected;
    public final androidx.compose.runtime.MutableState outlineSelected;
    public final androidx.compose.runtime.MutableState bookmarkSelected;
    public final androidx.compose.runtime.MutableState annotationSelected;
    public final androidx.compose.runtime.MutableState linkSelected;
    public final TtsPlayer printLauncher;
    public final androidx.compose.runtime.MutableState exportLauncher;
    public final androidx.compose.runtime.MutableState shareLauncher;
    public final androidx.compose.runtime.MutableState openLauncher;
    public final androidx.compose.runtime.MutableState saveLauncher;
    public final androidx.compose.runtime.MutableState closeRequested;
    /**
     * Written only after the overlay toggle, where it receives the overlay's new visibility as a
     * Boolean.
     */
    public final androidx.compose.runtime.MutableState lastKeyValue;

    /**
     * Stores every argument as given, with no null checks or copying, so the handler works on the
     * very state objects the caller owns.
     */
    public KeyActionHandler(ReadyState document, boolean keyHandlingEnabled, kotlin.jvm.functions.Function0 onDismiss, Map shortcutMap, ViewerViewModel viewModel, ActionFlows actionFlows, androidx.compose.runtime.MutableState overlayVisible, androidx.compose.runtime.MutableState menuOpen, androidx.compose.runtime.MutableState findBarVisible, androidx.compose.runtime.MutableState editorMode, androidx.compose.runtime.MutableState formatBarVisible, SearchMountState pendingFile, androidx.compose.runtime.MutableState pendingFileState, androidx.compose.runtime.MutableState pendingFlag, kotlinx.coroutines.CoroutineScope scope, Context context, androidx.compose.runtime.MutableState zoomLevel, androidx.compose.runtime.MutableState scrollOffset, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState findQuery, androidx.compose.runtime.MutableState printRequest, ae.x_2 pageTitle, androidx.compose.runtime.MutableState pageCount, jc.f_2 exportSink, androidx.compose.runtime.MutableState exportState, androidx.compose.runtime.MutableState exportReady, androidx.compose.runtime.MutableState saveRequested, androidx.compose.runtime.MutableState saveAsRequested, String fileName, boolean readOnly, boolean dirty, String mimeType, String filePath, PageRegistry settings, VersionHistoryOwner inputState, boolean focused, androidx.compose.runtime.MutableState toolbarVisible, androidx.compose.runtime.MutableState sidebarVisible, androidx.compose.runtime.MutableState rulerVisible, androidx.compose.runtime.MutableState gridVisible, androidx.compose.runtime.MutableState wrapEnabled, androidx.compose.runtime.MutableState darkTheme, androidx.compose.runtime.MutableState nightMode, androidx.compose.runtime.MutableState zoomEnabled, androidx.compose.runtime.MutableState autoFit, androidx.compose.runtime.MutableState lockOrientation, androidx.compose.runtime.MutableState keepScreenOn, androidx.compose.runtime.MutableState showThumbnails, androidx.compose.runtime.MutableState showOutline, androidx.compose.runtime.MutableState highContrast, androidx.compose.runtime.MutableState largeText, androidx.compose.runtime.MutableState annotationsEnabled, androidx.compose.runtime.MutableState searchHighlight, jc.f_2 shareSink, PrintActionOwner printOwner, String mimeHint, ViewerPrintTargetReport printReport, HighlightCallbackFactory documentLoader, androidx.compose.runtime.MutableState cutEnabled, androidx.compose.runtime.MutableState copyEnabled, androidx.compose.runtime.MutableState pasteEnabled, androidx.compose.runtime.MutableState selectAllEnabled, androidx.compose.runtime.MutableState undoEnabled, androidx.compose.runtime.MutableState redoEnabled, androidx.compose.runtime.MutableState boldEnabled, androidx.compose.runtime.MutableState italicEnabled, androidx.compose.runtime.MutableState underlineEnabled, androidx.compose.runtime.MutableIntState zoomState, PendingSafExportController cmsDocument, androidx.compose.runtime.MutableState bookmarkEnabled, androidx.compose.runtime.MutableState linkEnabled, androidx.compose.runtime.MutableState navigateFirst, androidx.compose.runtime.MutableState navigateLast, androidx.compose.runtime.MutableState navigateNext, androidx.compose.runtime.MutableState navigatePrevious, androidx.compose.runtime.MutableState rotateLeft, androidx.compose.runtime.MutableState rotateRight, androidx.compose.runtime.MutableState flipHorizontal, androidx.compose.runtime.MutableState flipVertical, androidx.compose.runtime.MutableState invertColors, androidx.compose.runtime.MutableState grayscale, androidx.compose.runtime.MutableState sepia, androidx.compose.runtime.MutableState brightnessUp, androidx.compose.runtime.MutableState brightnessDown, androidx.compose.runtime.MutableState contrastUp, androidx.compose.runtime.MutableState contrastDown, androidx.compose.runtime.MutableState pageJumpEnabled, androidx.compose.runtime.MutableState thumbnailSelected, androidx.compose.runtime.MutableState outlineSelected, androidx.compose.runtime.MutableState bookmarkSelected, androidx.compose.runtime.MutableState annotationSelected, androidx.compose.runtime.MutableState linkSelected, TtsPlayer printLauncher, androidx.compose.runtime.MutableState exportLauncher, androidx.compose.runtime.MutableState shareLauncher, androidx.compose.runtime.MutableState openLauncher, androidx.compose.runtime.MutableState saveLauncher, androidx.compose.runtime.MutableState closeRequested, androidx.compose.runtime.MutableState lastKeyValue) {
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
     * Returns Boolean.TRUE when the key was handled and Boolean.FALSE to let it pass on. The
     * argument is cast to the Compose KeyEvent, so any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // Unwraps the Android KeyEvent. Raw key code, action, cancel flag and modifier states are
        // all read from it.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        // Checked before anything else, so a disabled handler never consumes even the Back key.
        if (!this.keyHandlingEnabled) {
            return Boolean.FALSE;
        }
        int keyCode = event.getKeyCode();
        // Local copies of the fields used in several places below; the states themselves are not
        // copied.
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        androidx.compose.runtime.MutableState menuOpen = this.menuOpen;
        androidx.compose.runtime.MutableState overlayVisible = this.overlayVisible;
        // Back key is consumed while an overlay or the menu is open; it acts on release.
        if (keyCode == 4 && (((Boolean) overlayVisible.getValue()).booleanValue() || ((Boolean) menuOpen.getValue()).booleanValue())) {
            // Both the press and the release are consumed, but the state changes only on a release
            // whose cancel flag is not set (KeyEvent.ACTION_UP is 1). One press therefore closes
            // one layer, and a cancelled release changes nothing.
            if (event.getAction() == 1 && !event.isCanceled()) {
                // The menu wins when both are open: onDismiss is called and the overlay stays
                // visible until a second Back.
                if (((Boolean) menuOpen.getValue()).booleanValue()) {
                    onDismiss.invoke();
                } else {
                    overlayVisible.setValue(Boolean.FALSE);
                }
            }
            // Returning TRUE for the press as well keeps other handlers from seeing half of the
            // Back gesture.
            return Boolean.TRUE;
        }
        ReadyState documentState = this.document;
        // Stays false unless the document's kind matches one of the listed ordinals.
        boolean findable = false;
        if (documentState != null) {
            // A document whose effectiveKind is null is treated as not searchable.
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
                        // Example: for a kind with ordinal 7, findable is true only outside edit
                        // mode and outside the JSON tree view. While editing it is false, so the
                        // Find key falls through to the EditorFind choice instead.
                        findable = !documentState.editMode && !documentState.jsonTreeView;
                        break;
                    default:
                        break;
                }
            }
        }
        // Uses DocumentContent.isSupportedKind, a separate test from the ordinal list above, and
        // also requires that edit mode is off.
        boolean copyable = documentState != null && documentState.effectiveKind != null && DocumentContent.isSupportedKind(documentState.effectiveKind) && !documentState.editMode;
        boolean editing = documentState != null && documentState.editMode;
        // Taken from the document snapshot, so it gates Save independently of the dirty field.
        boolean hasUnsavedChanges = documentState != null && documentState.isDirty;
        androidx.compose.runtime.MutableState findBarVisible = this.findBarVisible;
        // True if any of five surfaces is up: find bar, overlay, menu, editor mode or format bar.
        // Several shortcuts are refused while this is set.
        boolean overlayOpen = ((Boolean) findBarVisible.getValue()).booleanValue() || ((Boolean) overlayVisible.getValue()).booleanValue() || ((Boolean) menuOpen.getValue()).booleanValue() || ((Boolean) this.editorMode.getValue()).booleanValue() || ((Boolean) this.formatBarVisible.getValue()).booleanValue();
        // A narrower test covering only the overlay and the menu. It lets the fullscreen toggle
        // work while one of them is open even though overlayOpen is also true.
        boolean dialogOpen = ((Boolean) overlayVisible.getValue()).booleanValue() || ((Boolean) menuOpen.getValue()).booleanValue();
        boolean hasDocument = documentState != null;
        ActionId printId = ActionId.Print;
        boolean printAvailable = this.shortcutMap.get(printId) != null;
        // Converts the raw key code into the value compared against the n2.a_2 constants in the
        // action chain.
        long key = n2.d_2.a(event.getKeyCode());
        // An action is chosen only when this call returns 2. Any other value makes the action
        // null, so those events are not consumed, except the Back case already handled above.
        boolean keyDown = n2.d_2.s(event) == 2;
        // Ctrl and Meta are treated alike, so each command shortcut works with either modifier.
        boolean commandPressed = event.isCtrlPressed() || event.isMetaPressed();
        boolean isShiftPressed = event.isShiftPressed();
        // Checks run in order, and the first match wins. The n2.a_2.F key closes an open surface
        // whatever the modifiers are. The n2.a_2.S key toggles fullscreen for a non-editing
        // document when no surface, or only a dialog, is open. Everything else needs Ctrl or Meta.
        // Example: while editing with Shift held, n2.a_2.t gives SaveAs because Shift is tested
        // first. Without Shift it gives Save only if hasUnsavedChanges is true, and otherwise null
        // and FALSE. n2.a_2.p gives EditorItalic while editing, and FileInfo otherwise if a
        // document exists.
        EditorAction action = !keyDown ? null : (n2.a_2.a(key, n2.a_2.F) && overlayOpen) ? EditorAction.CloseOverlay : (n2.a_2.a(key, n2.a_2.S) && hasDocument && !editing && (!overlayOpen || dialogOpen)) ? EditorAction.ToggleFullscreen : commandPressed ? n2.a_2.a(key, n2.a_2.k) ? (isShiftPressed && copyable && hasDocument && !editing && !overlayOpen) ? EditorAction.CopyAll : null : n2.a_2.a(key, n2.a_2.m) ? findable ? EditorAction.Find : editing ? EditorAction.EditorFind : null : n2.a_2.a(key, n2.a_2.z) ? (editing && isShiftPressed) ? EditorAction.EditorRedo : editing ? EditorAction.EditorUndo : null : n2.a_2.a(key, n2.a_2.y) ? editing ? EditorAction.EditorRedo : null : n2.a_2.a(key, n2.a_2.j) ? editing ? EditorAction.EditorBold : null : n2.a_2.a(key, n2.a_2.v) ? editing ? EditorAction.EditorUnderline : null : n2.a_2.a(key, n2.a_2.p) ? editing ? EditorAction.EditorItalic : hasDocument ? EditorAction.FileInfo : null : n2.a_2.a(key, n2.a_2.r) ? (!isShiftPressed && hasDocument && !editing && !overlayOpen) ? EditorAction.FindAction : null : n2.a_2.a(key, n2.a_2.s) ? (printAvailable && hasDocument && !editing && !overlayOpen) ? EditorAction.Print : null : n2.a_2.a(key, n2.a_2.t) ? (isShiftPressed && hasDocument) ? EditorAction.SaveAs : (editing && !isShiftPressed && hasUnsavedChanges) ? EditorAction.Save : null : null : null;
        // Dispatch through the enum's switch map; -1 means no action.
        int actionIndex = action == null ? -1 : EditorActionSwitchMap.$SwitchMap$sc$EditorAction[action.ordinal()];
        ViewerViewModel viewModel = this.viewModel;
        // The case numbers are switch-map indices, not EditorAction ordinals. Every branch that
        // breaks falls to the final return TRUE.
        switch (actionIndex) {
            case -1:
                return Boolean.FALSE;
            case 1:
                // This branch only shows the bar. Hiding it is left to the close branch.
                findBarVisible.setValue(Boolean.TRUE);
                break;
            case 2: {
                SearchMountState pendingFile = this.pendingFile;
                if (pendingFile == null) {
                    break;
                }
                // The pending file is stored first, then pendingFlag is set to true.
                this.pendingFileState.setValue(pendingFile);
                this.pendingFlag.setValue(Boolean.TRUE);
                break;
            }
            case 3:
                // Checks the document and SaveFlow.canCopyText before handing a new
                // DocumentCopyTask, with the scope, to ke.a0_2.w. When the check fails the key is
                // still consumed.
                if (documentState != null && SaveFlow.canCopyText(viewModel, documentState)) {
                    ke.a0_2.w(this.scope, null, null, new DocumentCopyTask(documentState, this.context, this.zoomLevel, this.scrollOffset, this.selection, viewModel, null, 0), 3);
                }
                break;
            case 4:
                // Closes one layer per press, in priority order: the find bar, clearing its query,
                // then the menu through onDismiss, then the overlay.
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
                // Sets editorMode to true through SaveFlow.setBooleanState. It never clears it.
                SaveFlow.setBooleanState(this.editorMode, true);
                break;
            case 6:
                // Dirty and busy are re-checked at dispatch time. If the view model is busy,
                // nothing is saved, yet the key still counts as handled.
                if (documentState != null && documentState.isDirty && !viewModel.isBusy()) {
                    SaveFlow.saveChanges(viewModel, this.scope, this.printRequest, documentState);
                }
                break;
            case 7:
                if (documentState != null) {
                    // Needs a document. The call passes the states for the file-info, export and
                    // save prompts, plus the file name.
                    SaveFlow.showFileInfo(viewModel, this.pageTitle, this.scope, this.pageCount, this.exportSink, this.exportState, this.exportReady, this.saveRequested, this.saveAsRequested, this.context, this.fileName, documentState);
                }
                break;
            case 8:
                if (documentState != null) {
                    // Forwards almost every field, plus printId, the document snapshot and a final
                    // false, to SaveFlow.dispatchAction. This is the only place most of those
                    // fields are used.
                    SaveFlow.dispatchAction(viewModel, this.context, this.readOnly, this.dirty, this.mimeType, this.filePath, this.settings, this.inputState, this.focused, this.scope, this.selection, this.toolbarVisible, this.sidebarVisible, this.rulerVisible, this.gridVisible, this.wrapEnabled, this.darkTheme, this.nightMode, this.zoomEnabled, this.autoFit, this.lockOrientation, this.keepScreenOn, this.editorMode, this.showThumbnails, this.showOutline, this.highContrast, this.largeText, this.annotationsEnabled, this.searchHighlight, this.shareSink, this.fileName, this.printOwner, this.mimeHint, this.printReport, this.documentLoader, this.cutEnabled, this.copyEnabled, this.pasteEnabled, this.selectAllEnabled, this.undoEnabled, this.redoEnabled, this.boldEnabled, this.italicEnabled, this.underlineEnabled, this.zoomState, this.cmsDocument, this.bookmarkEnabled, this.linkEnabled, this.navigateFirst, this.navigateLast, this.navigateNext, this.navigatePrevious, this.rotateLeft, this.rotateRight, this.flipHorizontal, this.flipVertical, this.invertColors, this.grayscale, this.sepia, this.brightnessUp, this.brightnessDown, this.contrastUp, this.contrastDown, this.pageJumpEnabled, this.thumbnailSelected, this.outlineSelected, this.bookmarkSelected, this.annotationSelected, this.linkSelected, this.printLauncher, this.exportLauncher, this.zoomLevel, this.scrollOffset, this.pageTitle, this.pageCount, this.exportSink, this.exportState, this.exportReady, this.saveRequested, this.saveAsRequested, this.shareLauncher, menuOpen, this.openLauncher, this.saveLauncher, this.closeRequested, overlayVisible, this.lastKeyValue, printId, documentState, false);
                }
                break;
            case 9:
                // Inverts the overlay state. Example: if it was false it becomes true.
                overlayVisible.setValue(!((Boolean) overlayVisible.getValue()).booleanValue());
                // Reads the overlay again after the write, so lastKeyValue receives the new value;
                // in the example that is true.
                this.lastKeyValue.setValue(Boolean.valueOf(((Boolean) overlayVisible.getValue()).booleanValue()));
                break;
            case 10: {
                // This and the next five branches each read one ActionFlows slot when the key
                // arrives. They return directly, TRUE only if a callback was present and run,
                // otherwise FALSE so the event propagates.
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
            // Same pattern with flowF. A null slot here also leaves the event unconsumed rather
            // than falling to the final TRUE.
            case 15: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.actionFlows.flowF.getValue();
                if (callback != null) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            default:
                // Any index other than -1 through 15, including 0, ends here and throws instead of
                // returning a result.
                throw new b3.e_2(0);
        }
        // Reached by every branch that breaks, including the ones whose guard skipped the work, so
        // those keys are consumed anyway.
        return Boolean.TRUE;
    }
}
