/*
 * Turns a hardware key event for the document viewer into at most one viewer command and runs it,
 * returning Boolean.TRUE when the event was consumed. The constructor only captures the screen's
 * state holders and callbacks, and invoke reads them again on every event. When enabled, a back
 * key pressed while the overlay or find view is visible takes a short path of its own. Any other
 * key is first classified from the document's mode and the open panels. On key-down it is then
 * matched against KeyShortcuts to choose a ViewerCommand, which a switch dispatches by changing
 * the captured states or calling ViewerActions.
 */
package app.viewer3;

import android.content.Context;
import android.view.KeyEvent;

import app.document2.ActionId;
import app.document2.CancelFlag;
import app.document2.FileKind2;
import app.document2.TextToSpeechPlayer;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.input.KeyShortcuts;
import app.vector.ContextException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import app.review.SafeLauncher;
import runtime.LocalValue;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import kotlin.text.Regex;

import java.util.Map;
import java.util.Set;

/**
 * The argument to invoke must be a KeyEventWrapper; any other object fails the cast.
 */
public final class KeyShortcutHandler implements Function1 {
    /**
     * Nullable; every command except CloseOverlay requires it, through hasDocument, editing or
     * canFind, and its effectiveKind, editMode, jsonTreeView and isDirty decide which shortcuts
     * are live.
     */
    public final ReadyState $document;
    /**
     * When false, invoke returns false for every event without reading any other state.
     */
    public final boolean $enabled;
    /**
     * Called on a back release while the find view is visible, and by the close path when the
     * preview is hidden but find is showing.
     */
    public final Function0 $onBack;
    /**
     * Keyed by ActionId; only whether the Print entry is non-null is read here, to allow the print
     * shortcut.
     */
    public final Map $actions;
    public final ViewerViewModel $viewModel;
    /**
     * Supplies the optional dismiss, confirm, cancel, save, retry and share callbacks that cases
     * 10 to 15 run.
     */
    public final UiStateHolder $tabState;
    /**
     * Together with $findVisible this decides whether back takes the short path; back and the
     * close path clear it, and case 9 flips it.
     */
    public final androidx.compose.runtime.MutableState $overlayVisible;
    public final MutableState $findVisible;
    public final MutableState $previewVisible;
    public final MutableState $sheetVisible;
    public final MutableState $menuVisible;
    /**
     * Nullable; when set, case 2 copies it into $pendingActionSlot and makes that slot visible.
     */
    public final SearchMountOwner $pendingAction;
    public final MutableState $pendingActionSlot;
    public final MutableState $pendingActionVisible;
    /**
     * Scope for the copy coroutine and the one passed to the save, save-as and action helpers.
     */
    public final CoroutineScope $scope;
    public final Context $context;
    public final MutableState $statusText;
    public final MutableState $selectionRange;
    public final MutableState $pageState;
    public final MutableState $searchQuery;
    public final MutableState $selectionState;
    public final ObjectRef $uri;
    public final MutableState $paneState;
    public final SafeLauncher $launcher;
    public final MutableState $cursorState;
    public final MutableState $editState;
    public final MutableState $zoomState;
    public final MutableState $rotationState;
    public final String $fileName;
    public final boolean $selectAllEnabled;
    public final boolean $secondaryEnabled;
    public final String $sourcePath;
    public final String $sourceMime;
    public final ResourceIndex $resourceIndex;
    public final VersionHistoryOwner $versionOwner;
    public final boolean $readOnly;
    public final MutableState $highlightState;
    public final MutableState $scrollState;
    public final MutableState $zoomLevel;
    public final MutableState $rotation;
    public final MutableState $pageIndex;
    public final MutableState $pageCount;
    public final MutableState $selection;
    public final MutableState $caretState;
    public final MutableState $searchResults;
    public final MutableState $matchIndex;
    public final MutableState $undoState;
    public final MutableState $redoState;
    public final MutableState $toolbarState;
    public final MutableState $fontState;
    public final MutableState $lineState;
    public final MutableState $tableState;
    public final MutableState $columnState;
    public final MutableState $rowState;
    public final SafeLauncher $secondLauncher;
    public final PrintActionOwner $printOwner;
    public final String $documentKey;
    public final ViewerPrintTargetReport $printTargetReport;
    public final CancelFlag $cancelFlag;
    public final MutableState $ocrState;
    public final MutableState $languageState;
    public final MutableState $formatState;
    public final MutableState $exportState;
    public final MutableState $layoutState;
    public final MutableState $spacingState;
    public final LaunchController $launchController;
    public final MutableState $bookmarkState;
    public final MutableState $highlightColorState;
    public final MutableState $searchResult3;
    public final MutableIntState $speechRateState;
    public final MutableState $sortState;
    public final MutableState $filterState;
    public final MutableState $annotationState;
    public final MutableState $markupState;
    public final MutableState $stampState;
    public final MutableState $signatureState;
    public final MutableState $formFieldState;
    public final MutableState $linkState;
    public final MutableState $commentState;
    public final RecorderHandle $recorder;
    public final MutableState $drawState;
    public final MutableState $eraseState;
    public final MutableState $shapeState;
    public final MutableState $lineWidthState;
    public final MutableState $opacityState;
    public final MutableState $colorState;
    public final MutableState $strokeState;
    public final MutableState $fillState;
    public final MutableState $gridState;
    public final MutableState $snapState;
    public final MutableState $rulerState;
    public final MutableState $guideState;
    public final MutableState $outlineState;
    public final MutableState $thumbnailState;
    public final TextToSpeechPlayer $tts;
    public final MutableState $voiceState;
    public final MutableState $volumeState;
    public final MutableState $pitchState;
    public final MutableState $queueState;
    public final MutableState $historyState;
    /**
     * Receives the overlay flag after case 9 toggles it, and is also handed to runAction.
     */
    public final MutableState $saveState;

    /**
     * Stores each argument in its field; many arguments share the MutableState type, so a swapped
     * pair still compiles and call sites must keep this exact order. The objectRef parameter is
     * kept as $uri.
     */
    public KeyShortcutHandler(ReadyState document, boolean enabled, Function0 onBack, Map actions, ViewerViewModel viewModel, UiStateHolder tabState, androidx.compose.runtime.MutableState overlayVisible, MutableState findVisible, MutableState previewVisible, MutableState sheetVisible, MutableState menuVisible, SearchMountOwner pendingAction, MutableState pendingActionSlot, MutableState pendingActionVisible, CoroutineScope scope, Context context, MutableState statusText, MutableState selectionRange, MutableState pageState, MutableState searchQuery, MutableState selectionState, ObjectRef objectRef, MutableState paneState, SafeLauncher launcher, MutableState cursorState, MutableState editState, MutableState zoomState, MutableState rotationState, String fileName, boolean selectAllEnabled, boolean secondaryEnabled, String sourcePath, String sourceMime, ResourceIndex resourceIndex, VersionHistoryOwner versionOwner, boolean readOnly, MutableState highlightState, MutableState scrollState, MutableState zoomLevel, MutableState rotation, MutableState pageIndex, MutableState pageCount, MutableState selection, MutableState caretState, MutableState searchResults, MutableState matchIndex, MutableState undoState, MutableState redoState, MutableState toolbarState, MutableState fontState, MutableState lineState, MutableState tableState, MutableState columnState, MutableState rowState, SafeLauncher secondLauncher, PrintActionOwner printOwner, String documentKey, ViewerPrintTargetReport printTargetReport, CancelFlag cancelFlag, MutableState ocrState, MutableState languageState, MutableState formatState, MutableState exportState, MutableState layoutState, MutableState spacingState, LaunchController launchController, MutableState bookmarkState, MutableState highlightColorState, MutableState searchResult3, MutableIntState speechRateState, MutableState sortState, MutableState filterState, MutableState annotationState, MutableState markupState, MutableState stampState, MutableState signatureState, MutableState formFieldState, MutableState linkState, MutableState commentState, RecorderHandle recorder, MutableState drawState, MutableState eraseState, MutableState shapeState, MutableState lineWidthState, MutableState opacityState, MutableState colorState, MutableState strokeState, MutableState fillState, MutableState gridState, MutableState snapState, MutableState rulerState, MutableState guideState, MutableState outlineState, MutableState thumbnailState, TextToSpeechPlayer tts, MutableState voiceState, MutableState volumeState, MutableState pitchState, MutableState queueState, MutableState historyState, MutableState saveState) {
        this.$document = document;
        this.$enabled = enabled;
        this.$onBack = onBack;
        this.$actions = actions;
        this.$viewModel = viewModel;
        this.$tabState = tabState;
        this.$overlayVisible = overlayVisible;
        this.$findVisible = findVisible;
        this.$previewVisible = previewVisible;
        this.$sheetVisible = sheetVisible;
        this.$menuVisible = menuVisible;
        this.$pendingAction = pendingAction;
        this.$pendingActionSlot = pendingActionSlot;
        this.$pendingActionVisible = pendingActionVisible;
        this.$scope = scope;
        this.$context = context;
        this.$statusText = statusText;
        this.$selectionRange = selectionRange;
        this.$pageState = pageState;
        this.$searchQuery = searchQuery;
        this.$selectionState = selectionState;
        this.$uri = objectRef;
        this.$paneState = paneState;
        this.$launcher = launcher;
        this.$cursorState = cursorState;
        this.$editState = editState;
        this.$zoomState = zoomState;
        this.$rotationState = rotationState;
        this.$fileName = fileName;
        this.$selectAllEnabled = selectAllEnabled;
        this.$secondaryEnabled = secondaryEnabled;
        this.$sourcePath = sourcePath;
        this.$sourceMime = sourceMime;
        this.$resourceIndex = resourceIndex;
        this.$versionOwner = versionOwner;
        this.$readOnly = readOnly;
        this.$highlightState = highlightState;
        this.$scrollState = scrollState;
        this.$zoomLevel = zoomLevel;
        this.$rotation = rotation;
        this.$pageIndex = pageIndex;
        this.$pageCount = pageCount;
        this.$selection = selection;
        this.$caretState = caretState;
        this.$searchResults = searchResults;
        this.$matchIndex = matchIndex;
        this.$undoState = undoState;
        this.$redoState = redoState;
        this.$toolbarState = toolbarState;
        this.$fontState = fontState;
        this.$lineState = lineState;
        this.$tableState = tableState;
        this.$columnState = columnState;
        this.$rowState = rowState;
        this.$secondLauncher = secondLauncher;
        this.$printOwner = printOwner;
        this.$documentKey = documentKey;
        this.$printTargetReport = printTargetReport;
        this.$cancelFlag = cancelFlag;
        this.$ocrState = ocrState;
        this.$languageState = languageState;
        this.$formatState = formatState;
        this.$exportState = exportState;
        this.$layoutState = layoutState;
        this.$spacingState = spacingState;
        this.$launchController = launchController;
        this.$bookmarkState = bookmarkState;
        this.$highlightColorState = highlightColorState;
        this.$searchResult3 = searchResult3;
        this.$speechRateState = speechRateState;
        this.$sortState = sortState;
        this.$filterState = filterState;
        this.$annotationState = annotationState;
        this.$markupState = markupState;
        this.$stampState = stampState;
        this.$signatureState = signatureState;
        this.$formFieldState = formFieldState;
        this.$linkState = linkState;
        this.$commentState = commentState;
        this.$recorder = recorder;
        this.$drawState = drawState;
        this.$eraseState = eraseState;
        this.$shapeState = shapeState;
        this.$lineWidthState = lineWidthState;
        this.$opacityState = opacityState;
        this.$colorState = colorState;
        this.$strokeState = strokeState;
        this.$fillState = fillState;
        this.$gridState = gridState;
        this.$snapState = snapState;
        this.$rulerState = rulerState;
        this.$guideState = guideState;
        this.$outlineState = outlineState;
        this.$thumbnailState = thumbnailState;
        this.$tts = tts;
        this.$voiceState = voiceState;
        this.$volumeState = volumeState;
        this.$pitchState = pitchState;
        this.$queueState = queueState;
        this.$historyState = historyState;
        this.$saveState = saveState;
    }

    /**
     * Returns Boolean.TRUE for the back short path and for every dispatched command, except cases
     * 10 to 15 when their callback is absent. A disabled handler, or a key that chooses no
     * command, returns false.
     */
    @Override
    public Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
        // Stays null unless a key-down shortcut matches; null becomes -1 in the switch and leaves
        // handled false.
        ViewerCommand command = null;
        boolean handled = false;
        if (this.$enabled) {
            int keyCode = keyEvent.getKeyCode();
            androidx.compose.runtime.MutableState overlayVisible = this.$overlayVisible;
            MutableState findVisible = this.$findVisible;
            Function0 onBack = this.$onBack;
            // Key code 4 is Android's KEYCODE_BACK. The main path runs for every other key, and
            // for back only when neither the overlay nor the find view is visible. Otherwise
            // control skips to the release handling at the end.
            if (keyCode != 4 || (!((Boolean) overlayVisible.getValue()).booleanValue() && !((Boolean) findVisible.getValue()).booleanValue())) {
                ReadyState document = this.$document;
                // effectiveKind is read only when a document exists, so a null document leaves
                // kind null and every kind-based flag false.
                FileKind2 kind = document != null ? document.effectiveKind : null;
                boolean findableKind = false;
                if (kind != null) {
                    Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // Find is offered for a fixed set of twelve FileKind2 constants chosen by
                    // ordinal. Inserting or reordering constants in FileKind2 changes which kinds
                    // match, so this set must be edited together with the enum.
                    findableKind = kind.ordinal() == 0 || kind.ordinal() == 6 || kind.ordinal() == 7 || kind.ordinal() == 8 || kind.ordinal() == 9 || kind.ordinal() == 10 || kind.ordinal() == 14 || kind.ordinal() == 15 || kind.ordinal() == 16 || kind.ordinal() == 17 || kind.ordinal() == 18 || kind.ordinal() == 19;
                }

                boolean previewable = false;
                boolean overlayOpen = true;
                // Find needs a findable kind and a document that is neither in edit mode nor shown
                // as a JSON tree; in edit mode the find shortcut falls back to EditorFind instead.
                boolean canFind = findableKind && document != null && !document.editMode && !document.jsonTreeView;
                if (document != null) {
                    FileKind2 documentKind = document.effectiveKind;
                    // Copy-all is offered only for previewable kinds outside edit mode.
                    if (documentKind != null && DocumentOpenUtils.isPreviewable(documentKind) && !document.editMode) {
                        previewable = true;
                    }
                }
                boolean editing = document != null && document.editMode;
                boolean dirty = document != null && document.isDirty;
                // anyOverlay covers five panels (preview, overlay, find, sheet, menu), while
                // overlayOpen below covers only the overlay and the find view. The two differ when
                // only the preview, sheet or menu is up.
                boolean anyOverlay = ((Boolean) this.$previewVisible.getValue()).booleanValue() || ((Boolean) overlayVisible.getValue()).booleanValue() || ((Boolean) findVisible.getValue()).booleanValue() || ((Boolean) this.$sheetVisible.getValue()).booleanValue() || ((Boolean) this.$menuVisible.getValue()).booleanValue();
                if (!((Boolean) overlayVisible.getValue()).booleanValue() && !((Boolean) findVisible.getValue()).booleanValue()) {
                    overlayOpen = false;
                }
                boolean hasDocument = document != null;
                Map actions = this.$actions;
                ActionId printAction = ActionId.Print;
                // The print shortcut is allowed only when the actions map holds a non-null Print
                // entry.
                boolean canPrint = actions.get(printAction) != null;
                LocalValue localValue = ViewerLocals.local;
                long key = KeyEventKt.Key(keyEvent.getKeyCode());
                // Any event whose type is not 2 chooses no command and ends unhandled.
                boolean keyDown = KeyEventKt.getType(keyEvent) == 2;
                // Ctrl and Meta count the same, so the modifier shortcuts work with either key.
                boolean commandPressed = keyEvent.isCtrlPressed() || keyEvent.isMetaPressed();
                boolean shiftPressed = keyEvent.isShiftPressed();
                // Shortcuts only react on key-down
                if (keyDown) {
                    // Closing wins over everything else when any of the five panels is open, and
                    // needs no modifier. If the key matches CLOSE_OVERLAY while nothing is open,
                    // the later checks still get a chance.
                    if (KeyShortcuts.matches(key, KeyShortcuts.CLOSE_OVERLAY) && anyOverlay) {
                        command = ViewerCommand.CloseOverlay;
                    } else if (KeyShortcuts.matches(key, KeyShortcuts.TOGGLE_FULLSCREEN) && hasDocument && !editing && (!anyOverlay || overlayOpen)) {
                        command = ViewerCommand.ToggleFullscreen;
                    } else if (commandPressed) {
                        if (KeyShortcuts.matches(key, KeyShortcuts.COPY_ALL)) {
                            if (shiftPressed && previewable && hasDocument && !editing && !anyOverlay) {
                                command = ViewerCommand.CopyAll;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.FIND)) {
                            if (canFind) {
                                command = ViewerCommand.Find;
                            } else if (editing) {
                                command = ViewerCommand.EditorFind;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.REDO)) {
                            // Traced: editing with Shift gives EditorRedo, editing without Shift
                            // gives EditorUndo, and outside edit mode the command is cleared to
                            // null.
                            command = ViewerCommand.EditorRedo;
                            if (!editing || !shiftPressed) {
                                if (editing) {
                                    command = ViewerCommand.EditorUndo;
                                } else {
                                    command = null;
                                }
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.UNDO)) {
                            if (editing) {
                                command = ViewerCommand.EditorRedo;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.BOLD)) {
                            if (editing) {
                                command = ViewerCommand.EditorBold;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.UNDERLINE)) {
                            if (editing) {
                                command = ViewerCommand.EditorUnderline;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.ITALIC)) {
                            // The same key means italic in edit mode and file info otherwise; the
                            // edit check comes first, so it wins.
                            if (editing) {
                                command = ViewerCommand.EditorItalic;
                            } else if (hasDocument) {
                                command = ViewerCommand.FileInfo;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.FIND_ACTION)) {
                            // The find-action shortcut is blocked by Shift, by edit mode, by a
                            // missing document and by any open panel.
                            if (!shiftPressed && hasDocument && !editing && !anyOverlay) {
                                command = ViewerCommand.FindAction;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.PRINT)) {
                            if (canPrint && hasDocument && !anyOverlay) {
                                command = ViewerCommand.Print;
                            }
                        } else if (KeyShortcuts.matches(key, KeyShortcuts.SAVE)) {
                            // Shift with SAVE gives save-as whenever a document exists, even
                            // outside edit mode. Plain SAVE saves only an edited document with
                            // unsaved changes, so on a clean edited document it yields no command.
                            if (shiftPressed && hasDocument) {
                                command = ViewerCommand.SaveAs;
                            } else if (editing && !shiftPressed && dirty) {
                                command = ViewerCommand.Save;
                            }
                        }
                    }
                }

                // The command's ordinal goes through the ViewerModeSwitchMap table to get the case
                // number, so case numbers are not ViewerCommand ordinals. A chosen command whose
                // table value is not 1 to 15 reaches the default and throws.
                switch (command == null ? -1 : ViewerModeSwitchMap.$SwitchMap$widgets$ViewerCommand[command.ordinal()]) {
                    case -1:
                        break;
                    case 1:
                        // Only shows the preview; case 4 clears the search query when it hides the
                        // preview again.
                        this.$previewVisible.setValue(Boolean.TRUE);
                        handled = true;
                        break;
                    case 2: {
                        // The event is consumed even when no pending action exists, in which case
                        // the key has no visible effect.
                        SearchMountOwner searchMountOwner = this.$pendingAction;
                        if (searchMountOwner != null) {
                            this.$pendingActionSlot.setValue(searchMountOwner);
                            this.$pendingActionVisible.setValue(Boolean.TRUE);
                        }
                        handled = true;
                        break;
                    }
                    case 3:
                        // The copy runs as a coroutine on the captured scope, so invoke returns
                        // before any text is copied. The event counts as handled even when
                        // canCopyText refuses.
                        if (document != null && ViewerActions.canCopyText(this.$viewModel, document)) {
                            Coroutines.launch(this.$scope, null, null, new CopyOrShareTextCoroutine(document, this.$context, this.$statusText, this.$selectionRange, this.$pageState, this.$viewModel, null, 0), 3);
                        }
                        handled = true;
                        break;
                    case 4: {
                        // Closes one layer per press in a fixed order: first the preview, also
                        // clearing the search query; then the find view through onBack; otherwise
                        // the overlay. For example, with the preview and find both open, the first
                        // press hides only the preview.
                        MutableState previewVisible = this.$previewVisible;
                        State findState = findVisible;
                        if (((Boolean) previewVisible.getValue()).booleanValue()) {
                            previewVisible.setValue(Boolean.FALSE);
                            this.$searchQuery.setValue("");
                        } else if (((Boolean) findState.getValue()).booleanValue()) {
                            onBack.invoke();
                        } else {
                            overlayVisible.setValue(Boolean.FALSE);
                        }
                        handled = true;
                        break;
                    }
                    case 5:
                        ViewerActions.setFlag(this.$sheetVisible, true);
                        handled = true;
                        break;
                    case 6:
                        if (document != null) {
                            Regex regex = ViewerViewModel.PATTERN;
                            // Does nothing while the view model reports busy. The dirty check
                            // reads the view model's current document instead of the captured one,
                            // so a document that has become clean since capture is not saved
                            // again, and a current value that is not a ReadyState saves nothing.
                            if (!this.$viewModel.isBusy(true)) {
                                Object value = this.$viewModel.documents.current.getValue();
                                ReadyState currentDocument = value instanceof ReadyState ? (ReadyState) value : null;
                                if (currentDocument != null && currentDocument.isDirty) {
                                    ViewerActions.saveCurrent(this.$viewModel, this.$scope, this.$selectionState, currentDocument);
                                }
                            }
                        }
                        handled = true;
                        break;
                    case 7:
                        if (document != null) {
                            // Uses the captured document, unlike case 6, which rereads the current
                            // one.
                            ViewerActions.saveAs(this.$viewModel, this.$uri, this.$scope, this.$paneState, this.$launcher, this.$cursorState, this.$editState, this.$zoomState, this.$rotationState, this.$context, this.$fileName, document);
                        }
                        handled = true;
                        break;
                    case 8:
                        if (document != null) {
                            MutableState saveState = this.$saveState;
                            // runAction takes its arguments by position, and their order differs
                            // from the field order here: statusText, uri, the launcher group and
                            // findVisible sit near the end. Check each slot when changing either
                            // list. ActionId.Print is passed as the action, with the captured
                            // document and false last.
                            ViewerActions.runAction(this.$viewModel, this.$context, this.$selectAllEnabled, this.$secondaryEnabled, this.$sourcePath, this.$sourceMime, this.$resourceIndex, this.$versionOwner, this.$readOnly, this.$scope, this.$highlightState, this.$pageState, this.$scrollState, this.$zoomLevel, this.$rotation, this.$pageIndex, this.$pageCount, this.$selection, this.$caretState, this.$searchResults, this.$matchIndex, this.$undoState, this.$redoState, this.$sheetVisible, this.$toolbarState, this.$fontState, this.$lineState, this.$tableState, this.$columnState, this.$rowState, this.$secondLauncher, this.$fileName, this.$printOwner, this.$documentKey, this.$printTargetReport, this.$cancelFlag, this.$ocrState, this.$languageState, this.$formatState, this.$exportState, this.$layoutState, this.$spacingState, this.$launchController, this.$bookmarkState, this.$highlightColorState, this.$searchResult3, this.$speechRateState, this.$sortState, this.$filterState, this.$annotationState, this.$markupState, this.$stampState, this.$signatureState, this.$formFieldState, this.$linkState, this.$commentState, this.$recorder, this.$drawState, this.$eraseState, this.$shapeState, this.$lineWidthState, this.$opacityState, this.$colorState, this.$strokeState, this.$fillState, this.$gridState, this.$snapState, this.$rulerState, this.$guideState, this.$outlineState, this.$thumbnailState, this.$tts, this.$voiceState, this.$statusText, this.$selectionRange, this.$uri, this.$paneState, this.$launcher, this.$cursorState, this.$editState, this.$zoomState, this.$rotationState, this.$volumeState, this.$findVisible, this.$pitchState, this.$queueState, this.$historyState, overlayVisible, saveState, printAction, document, false);
                        }
                        handled = true;
                        break;
                    case 9: {
                        // Flips the overlay flag and mirrors the new value into $saveState. For
                        // example, false becomes true and $saveState is set to true; the value is
                        // read back after setValue so both hold the same Boolean.
                        overlayVisible.setValue(Boolean.valueOf(!((Boolean) overlayVisible.getValue()).booleanValue()));
                        Boolean value = (Boolean) overlayVisible.getValue();
                        this.$saveState.setValue(value);
                        handled = true;
                        break;
                    }
                    case 10: {
                        // Cases 10 to 15 share one pattern: read an optional callback from
                        // $tabState, run it if present, and report handled only then. When no
                        // callback is set, the key is returned as unhandled.
                        Function0 dismissAction = (Function0) this.$tabState.dismissAction.getValue();
                        if (dismissAction != null) {
                            dismissAction.invoke();
                        }
                        handled = dismissAction != null;
                        break;
                    }
                    case 11: {
                        Function0 confirmAction = (Function0) this.$tabState.confirmAction.getValue();
                        if (confirmAction != null) {
                            confirmAction.invoke();
                        }
                        handled = confirmAction != null;
                        break;
                    }
                    case 12: {
                        Function0 cancelAction = (Function0) this.$tabState.cancelAction.getValue();
                        if (cancelAction != null) {
                            cancelAction.invoke();
                        }
                        handled = cancelAction != null;
                        break;
                    }
                    case 13: {
                        Function0 saveAction = (Function0) this.$tabState.saveAction.getValue();
                        if (saveAction != null) {
                            saveAction.invoke();
                        }
                        handled = saveAction != null;
                        break;
                    }
                    case 14: {
                        Function0 retryAction = (Function0) this.$tabState.retryAction.getValue();
                        if (retryAction != null) {
                            retryAction.invoke();
                        }
                        handled = retryAction != null;
                        break;
                    }
                    case 15: {
                        Function0 shareAction = (Function0) this.$tabState.shareAction.getValue();
                        if (shareAction != null) {
                            shareAction.invoke();
                        }
                        handled = shareAction != null;
                        break;
                    }
                    default:
                        // Reached only for a chosen command whose table value is outside 1 to 15;
                        // it throws instead of returning.
                        throw new ContextException(0);
                }
                return Boolean.valueOf(handled);
            }

            // Back key: act on release, but consume both down and up
            if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                if (((Boolean) findVisible.getValue()).booleanValue()) {
                    onBack.invoke();
                } else {
                    overlayVisible.setValue(Boolean.FALSE);
                }
            }
            handled = true;
        }
        // A disabled handler reaches here with handled still false.
        return Boolean.valueOf(handled);
    }
}
