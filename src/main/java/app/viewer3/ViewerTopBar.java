/*
 * Builds the trailing content of a compact viewer top bar as a Compose content lambda. Each call
 * to invoke reads the viewer state. Only when that state holds a ready document and actions are
 * enabled does it emit a row holding, in order, the save, close and actions buttons (when the edit
 * header applies), a back button for some file kinds, and a box with a "more" button and its
 * overflow dropdown. Click handlers are cached in composer slots and rebuilt only when the inputs
 * they are checked against change, and they act on the shared MutableState holders passed in by
 * the caller. Groups and layout nodes are opened and closed in strict nesting order, which the
 * composer needs to match each run against the previous one.
 */
package app.viewer3;

import android.content.Context;
import android.webkit.WebView;

import app.document2.CancelFlag;
import app.document2.FileKind2;
import app.document2.FilePassport;
import app.document2.FileTraits;
import app.document2.LicenseTier;
import app.document2.PassportFact;
import app.document2.SanitizeMode;
import app.document2.TextToSpeechPlayer;
import app.document2.UntitledFiles;
import app.document2.ViewerIntent;
import app.home.ClickActions;
import app.review.SafeLauncher;
import app.ui.ScreenLambda;
import app.vector.ContextException;
import app.viewer.ActionButtonContent5;
import app.viewer.DispatchLambda3;
import classpath.ExportManager;
import locale.Printer;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds every input of the top bar as final fields set once in the constructor. Values that change
 * over time live inside the Compose state holders, so one instance can be invoked on every
 * recomposition and still read current values. Implementing Function3 lets it be passed where a
 * composable content lambda taking a receiver scope, a Composer and changed flags is expected.
 */
public final class ViewerTopBar implements kotlin.jvm.functions.Function3 {
    /**
     * Holds a ViewerMarker2; invoke renders actions only when its value is a ReadyState, and the
     * same holder is also forwarded to the overflow menu.
     */
    public final androidx.compose.runtime.MutableState uiState;
    /**
     * When false, invoke treats the state as not ready and emits an empty group, whatever uiState
     * holds.
     */
    public final boolean showActions;
    /**
     * May be null; a null document or one whose emptyMarker flag is false gives the header actions
     * a second flag of true.
     */
    public final FileTraits document;
    /**
     * Passed both to HostComposables.HostOverlay ahead of the row and to the overflow menu.
     */
    public final CopyController topBarConfig;
    /**
     * Captured together with onSaveCopyRequest by the back-button handler, which is created on
     * first composition and then kept, so it keeps the holders it was built with.
     */
    public final androidx.compose.runtime.MutableState onSaveRequest;
    public final androidx.compose.runtime.MutableState onSaveCopyRequest;
    /**
     * Together with showActions, pagerState, menuVisibleState and the ready state, this decides
     * through CacheUtils.hasEditHeader whether the save, close and actions buttons appear.
     */
    public final boolean readOnly;
    /**
     * Handed to the edit header check and forwarded to the overflow menu.
     */
    public final androidx.compose.runtime.MutableFloatState pagerState;
    public final androidx.compose.runtime.MutableState menuVisibleState;
    /**
     * Checked through isTierUnlocked to decide whether committing is allowed, and captured by the
     * load and deferred actions; a different instance forces both handlers to be rebuilt.
     */
    public final ViewerViewModel saveController;
    /**
     * Captured by the save click modifier; a change to this holder rebuilds that handler.
     */
    public final androidx.compose.runtime.MutableState shareTitleState;
    /**
     * Coroutine scope captured by the load action and forwarded to the overflow menu; a different
     * instance rebuilds the load action.
     */
    public final kotlinx.coroutines.CoroutineScope navigator;
    public final ExportManager exportManager;
    public final Printer printer;
    public final androidx.compose.runtime.MutableState printState;
    /**
     * Captured by the deferred actions handler, together with the export manager, printer and
     * print state.
     */
    public final UiState fileSharer;
    public final Context context;
    public final androidx.compose.runtime.MutableState titleState;
    /**
     * Captured by the close handler on first composition and also forwarded to the overflow menu.
     */
    public final androidx.compose.runtime.MutableState closeAction;
    public final androidx.compose.runtime.MutableState zoomState;
    /**
     * Nullable; supplies the FilePassport whose facts decide hasFindings.
     */
    public final OwnedFilePassport sessionInfo;
    /**
     * Read during composition as the dropdown's last argument and captured by the "more" and
     * dropdown handlers, so writing it recomposes this lambda.
     */
    public final androidx.compose.runtime.MutableState moreMenuState;
    /**
     * From this field down to maskState, each value is read only when building ViewerOverflowMenu
     * and is passed along unchanged.
     */
    public final SearchMountOwner onDismissAction;
    public final kotlin.jvm.functions.Function0 onNavigateBack;
    public final Map labelMap;
    public final androidx.compose.runtime.MutableState fileNameState;
    public final androidx.compose.runtime.MutableState pageCountState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final UiStateHolder viewerSettings;
    public final WebView webView;
    public final boolean isPrintEnabled;
    public final boolean isShareEnabled;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final Boolean isPremium;
    public final androidx.compose.runtime.MutableState upgradeState;
    public final DisplayDensity billingState;
    public final androidx.compose.runtime.MutableState bookmarkState;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState outlineState;
    public final boolean isDarkTheme;
    public final boolean isFullScreen;
    public final String mimeType;
    public final String fileExtension;
    public final ResourceIndex fileInfo;
    public final VersionHistoryOwner thumbnailCache;
    public final boolean isLocked;
    public final androidx.compose.runtime.MutableState listState;
    public final androidx.compose.runtime.MutableState gridState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState searchQueryState;
    public final androidx.compose.runtime.MutableState searchResultState;
    public final androidx.compose.runtime.MutableState searchVisibleState;
    public final androidx.compose.runtime.MutableState printDialogState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.MutableState signatureState;
    public final androidx.compose.runtime.MutableState stampState;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState underlineState;
    public final androidx.compose.runtime.MutableState strikeState;
    public final androidx.compose.runtime.MutableState noteState;
    public final androidx.compose.runtime.MutableState drawState;
    public final androidx.compose.runtime.MutableState eraseState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState fontState;
    public final SafeLauncher localeSource;
    public final String languageTag;
    public final PrintActionOwner accessibilityHelper;
    public final String documentTitle;
    public final ViewerPrintTargetReport analytics;
    public final CancelFlag dispatcher;
    public final androidx.compose.runtime.MutableState tabState;
    public final androidx.compose.runtime.MutableState tabIndexState;
    public final androidx.compose.runtime.MutableState splitState;
    public final androidx.compose.runtime.MutableState layoutState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState pageState;
    public final LaunchController toolbarActions;
    public final androidx.compose.runtime.MutableState compactState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableIntState menuItems;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState snackbarState;
    public final androidx.compose.runtime.MutableState toastState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState retryState;
    public final androidx.compose.runtime.MutableState cancelState;
    public final androidx.compose.runtime.MutableState confirmState;
    public final androidx.compose.runtime.MutableState dismissState;
    public final RecorderHandle topAppBarScope;
    public final androidx.compose.runtime.MutableState keyboardState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState pressState;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState dropState;
    public final androidx.compose.runtime.MutableState selectionMode;
    public final androidx.compose.runtime.MutableState clipboardState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState zoomInState;
    public final androidx.compose.runtime.MutableState zoomOutState;
    public final TextToSpeechPlayer coroutineScope;
    public final androidx.compose.runtime.MutableState sheetState;
    public final le.w_2 lifecycleOwner;
    public final androidx.compose.runtime.MutableState orientationState;
    public final SafeLauncher themeSource;
    public final androidx.compose.runtime.MutableState scrollbarState;
    public final androidx.compose.runtime.MutableState dividerState;
    public final androidx.compose.runtime.MutableState paddingState;
    public final androidx.compose.runtime.MutableState marginState;
    public final androidx.compose.runtime.MutableState borderState;
    public final androidx.compose.runtime.MutableState shadowState;
    public final androidx.compose.runtime.MutableState cornerState;
    public final androidx.compose.runtime.MutableState fillState;
    public final androidx.compose.runtime.MutableState strokeState;
    public final androidx.compose.runtime.MutableState opacityState;
    public final androidx.compose.runtime.MutableState blendState;
    public final androidx.compose.runtime.MutableState filterEffectState;
    public final androidx.compose.runtime.MutableState maskState;

    /**
     * Stores the arguments into the final fields of the same names without checking any of them,
     * so the handling of null values is decided where each field is read.
     */
    public ViewerTopBar(androidx.compose.runtime.MutableState uiState, boolean showActions, FileTraits document, CopyController topBarConfig,
            androidx.compose.runtime.MutableState onSaveRequest, androidx.compose.runtime.MutableState onSaveCopyRequest, boolean readOnly, androidx.compose.runtime.MutableFloatState pagerState,
            androidx.compose.runtime.MutableState menuVisibleState, ViewerViewModel saveController, s3.c_2 unusedDependency, androidx.compose.runtime.MutableState shareTitleState,
            kotlinx.coroutines.CoroutineScope navigator, ExportManager exportManager, Printer printer, androidx.compose.runtime.MutableState printState, UiState fileSharer,
            Context context, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState closeAction, androidx.compose.runtime.MutableState zoomState,
            OwnedFilePassport sessionInfo, androidx.compose.runtime.MutableState moreMenuState, SearchMountOwner onDismissAction,
            kotlin.jvm.functions.Function0 onNavigateBack, Map labelMap, androidx.compose.runtime.MutableState fileNameState, androidx.compose.runtime.MutableState pageCountState,
            androidx.compose.runtime.MutableState selectionState, UiStateHolder viewerSettings, WebView webView, boolean isPrintEnabled,
            boolean isShareEnabled, kotlin.jvm.functions.Function0 onPrint, Boolean isPremium, androidx.compose.runtime.MutableState upgradeState,
            DisplayDensity billingState, androidx.compose.runtime.MutableState bookmarkState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState searchState,
            androidx.compose.runtime.MutableState outlineState, boolean isDarkTheme, boolean isFullScreen, String mimeType, String fileExtension,
            ResourceIndex fileInfo, VersionHistoryOwner thumbnailCache, boolean isLocked, androidx.compose.runtime.MutableState listState,
            androidx.compose.runtime.MutableState gridState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState searchQueryState,
            androidx.compose.runtime.MutableState searchResultState, androidx.compose.runtime.MutableState searchVisibleState, androidx.compose.runtime.MutableState printDialogState,
            androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState signatureState, androidx.compose.runtime.MutableState stampState, androidx.compose.runtime.MutableState highlightState,
            androidx.compose.runtime.MutableState underlineState, androidx.compose.runtime.MutableState strikeState, androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState drawState,
            androidx.compose.runtime.MutableState eraseState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState fontState, SafeLauncher localeSource,
            String languageTag, PrintActionOwner accessibilityHelper, String documentTitle,
            ViewerPrintTargetReport analytics, CancelFlag dispatcher, androidx.compose.runtime.MutableState tabState, androidx.compose.runtime.MutableState tabIndexState,
            androidx.compose.runtime.MutableState splitState, androidx.compose.runtime.MutableState layoutState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState pageState,
            LaunchController toolbarActions, androidx.compose.runtime.MutableState compactState, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableIntState menuItems,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState snackbarState, androidx.compose.runtime.MutableState toastState, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState retryState, androidx.compose.runtime.MutableState cancelState, androidx.compose.runtime.MutableState confirmState,
            androidx.compose.runtime.MutableState dismissState, RecorderHandle topAppBarScope, androidx.compose.runtime.MutableState keyboardState, androidx.compose.runtime.MutableState focusState,
            androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState pressState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState dropState, androidx.compose.runtime.MutableState selectionMode,
            androidx.compose.runtime.MutableState clipboardState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState historyState,
            androidx.compose.runtime.MutableState zoomInState, androidx.compose.runtime.MutableState zoomOutState, TextToSpeechPlayer coroutineScope, androidx.compose.runtime.MutableState sheetState,
            le.w_2 lifecycleOwner, androidx.compose.runtime.MutableState orientationState, SafeLauncher themeSource, androidx.compose.runtime.MutableState scrollbarState,
            androidx.compose.runtime.MutableState dividerState, androidx.compose.runtime.MutableState paddingState, androidx.compose.runtime.MutableState marginState, androidx.compose.runtime.MutableState borderState,
            androidx.compose.runtime.MutableState shadowState, androidx.compose.runtime.MutableState cornerState, androidx.compose.runtime.MutableState fillState, androidx.compose.runtime.MutableState strokeState,
            androidx.compose.runtime.MutableState opacityState, androidx.compose.runtime.MutableState blendState, androidx.compose.runtime.MutableState filterEffectState, androidx.compose.runtime.MutableState maskState) {
        this.uiState = uiState;
        this.showActions = showActions;
        this.document = document;
        this.topBarConfig = topBarConfig;
        this.onSaveRequest = onSaveRequest;
        this.onSaveCopyRequest = onSaveCopyRequest;
        this.readOnly = readOnly;
        this.pagerState = pagerState;
        this.menuVisibleState = menuVisibleState;
        this.saveController = saveController;
        this.shareTitleState = shareTitleState;
        this.navigator = navigator;
        this.exportManager = exportManager;
        this.printer = printer;
        this.printState = printState;
        this.fileSharer = fileSharer;
        this.context = context;
        this.titleState = titleState;
        this.closeAction = closeAction;
        this.zoomState = zoomState;
        this.sessionInfo = sessionInfo;
        this.moreMenuState = moreMenuState;
        this.onDismissAction = onDismissAction;
        this.onNavigateBack = onNavigateBack;
        this.labelMap = labelMap;
        this.fileNameState = fileNameState;
        this.pageCountState = pageCountState;
        this.selectionState = selectionState;
        this.viewerSettings = viewerSettings;
        this.webView = webView;
        this.isPrintEnabled = isPrintEnabled;
        this.isShareEnabled = isShareEnabled;
        this.onPrint = onPrint;
        this.isPremium = isPremium;
        this.upgradeState = upgradeState;
        this.billingState = billingState;
        this.bookmarkState = bookmarkState;
        this.previewState = previewState;
        this.searchState = searchState;
        this.outlineState = outlineState;
        this.isDarkTheme = isDarkTheme;
        this.isFullScreen = isFullScreen;
        this.mimeType = mimeType;
        this.fileExtension = fileExtension;
        this.fileInfo = fileInfo;
        this.thumbnailCache = thumbnailCache;
        this.isLocked = isLocked;
        this.listState = listState;
        this.gridState = gridState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.searchQueryState = searchQueryState;
        this.searchResultState = searchResultState;
        this.searchVisibleState = searchVisibleState;
        this.printDialogState = printDialogState;
        this.passwordState = passwordState;
        this.signatureState = signatureState;
        this.stampState = stampState;
        this.highlightState = highlightState;
        this.underlineState = underlineState;
        this.strikeState = strikeState;
        this.noteState = noteState;
        this.drawState = drawState;
        this.eraseState = eraseState;
        this.colorState = colorState;
        this.fontState = fontState;
        this.localeSource = localeSource;
        this.languageTag = languageTag;
        this.accessibilityHelper = accessibilityHelper;
        this.documentTitle = documentTitle;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        this.tabState = tabState;
        this.tabIndexState = tabIndexState;
        this.splitState = splitState;
        this.layoutState = layoutState;
        this.scrollState = scrollState;
        this.pageState = pageState;
        this.toolbarActions = toolbarActions;
        this.compactState = compactState;
        this.expandedState = expandedState;
        this.menuItems = menuItems;
        this.dialogState = dialogState;
        this.snackbarState = snackbarState;
        this.toastState = toastState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.retryState = retryState;
        this.cancelState = cancelState;
        this.confirmState = confirmState;
        this.dismissState = dismissState;
        this.topAppBarScope = topAppBarScope;
        this.keyboardState = keyboardState;
        this.focusState = focusState;
        this.hoverState = hoverState;
        this.pressState = pressState;
        this.dragState = dragState;
        this.dropState = dropState;
        this.selectionMode = selectionMode;
        this.clipboardState = clipboardState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.historyState = historyState;
        this.zoomInState = zoomInState;
        this.zoomOutState = zoomOutState;
        this.coroutineScope = coroutineScope;
        this.sheetState = sheetState;
        this.lifecycleOwner = lifecycleOwner;
        this.orientationState = orientationState;
        this.themeSource = themeSource;
        this.scrollbarState = scrollbarState;
        this.dividerState = dividerState;
        this.paddingState = paddingState;
        this.marginState = marginState;
        this.borderState = borderState;
        this.shadowState = shadowState;
        this.cornerState = cornerState;
        this.fillState = fillState;
        this.strokeState = strokeState;
        this.opacityState = opacityState;
        this.blendState = blendState;
        this.filterEffectState = filterEffectState;
        this.maskState = maskState;
    }

    /**
     * Runs once per composition of the top bar content. The three Object parameters arrive untyped
     * through Function3 and are cast to the scope, the Composer and the changed-flags Integer. A
     * wrong type throws ClassCastException, and a null changedRef throws NullPointerException on
     * unboxing. When the composer reports that the content can be skipped, nothing is emitted and
     * the previous output stays.
     */
    @Override
    public final Object invoke(Object scope, Object composerRef, Object changedRef) {
        y.n2_2 buttonScope = (y.n2_2) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRef;
        int changedFlags = (Integer) changedRef;
        le.k_2.g(buttonScope, "$this$ViewerCompactTopAppBar");
        // Both values come from the changed flags and are only handed to shouldExecute, which
        // decides whether the body runs or the previous output is kept.
        boolean notSkipping = (changedFlags & 0x11) != 16;
        int changedBit = changedFlags & 1;
        androidx.compose.runtime.Applier owner = composer.getApplier();
        if (composer.shouldExecute(notSkipping, changedBit)) {
            // The holder's value is read in composition, so a new value written to uiState
            // schedules this lambda to run again.
            androidx.compose.runtime.MutableState stateSlot = uiState;
            ViewerMarker2 viewerMarker = (ViewerMarker2) stateSlot.getValue();
            ReadyState readyState;
            // Any other ViewerMarker2 subtype, or a null value, leaves readyState null and the row
            // empty.
            if (viewerMarker instanceof ReadyState) {
                readyState = (ReadyState) viewerMarker;
            } else {
                readyState = null;
            }
            boolean showActionsFlag = showActions;
            // Folding showActions into readyState lets the single null check below cover both the
            // not-ready case and actions being turned off.
            if (readyState == null || !showActionsFlag) {
                readyState = null;
            }
            if (readyState == null) {
                // An empty group with its own key keeps the group structure distinct from the
                // filled branch, so switching between the two replaces the content instead of
                // mismatching slots.
                composer.startReplaceGroup(-1791003878);
                composer.endReplaceGroup();
            } else {
                // isDirty drives the save label, the commit tier check and whether the actions
                // button appears.
                boolean isDirty = readyState.isDirty;
                ViewerIntent intent = readyState.intent;
                composer.startReplaceGroup(-1791003877);
                // Only some file kinds get the button, and not in edit mode or the JSON tree view.
                boolean showBack;
                // Worked example: with edit mode off, kind ordinal 7 and no JSON tree view,
                // showBack becomes true. Ordinal 0 also falls through to the tree-view check.
                // Ordinal 12 leaves innerBlock and lands on false, as does any kind while in edit
                // mode.
                outerBlock: {
                    innerBlock: {
                        if (!readyState.editMode) {
                            FileKind2 kind = readyState.effectiveKind;
                            Set vectorExtensions = DocumentOpenUtils.VECTOR_EXTENSIONS;
                            le.k_2.g(kind, "<this>");
                            int ordinal = kind.ordinal();
                            // Ordinal 0 skips the switch entirely and is treated like the listed
                            // ordinals 6 to 10 and 14 to 19.
                            if (ordinal != 0) {
                                switch (ordinal) {
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                        break;
                                    default:
                                        switch (ordinal) {
                                            case 14:
                                            case 15:
                                            case 16:
                                            case 17:
                                            case 18:
                                            case 19:
                                                break;
                                            default:
                                                break innerBlock;
                                        }
                                        break;
                                }
                            }
                            if (!readyState.jsonTreeView) {
                                showBack = true;
                                break outerBlock;
                            }
                        }
                    }
                    // Reached from edit mode, from a kind outside the listed ordinals, or from the
                    // JSON tree view.
                    showBack = false;
                }
                FileTraits traits = document;
                // Example: a null document gives true, and so does one whose emptyMarker is false;
                // only a document with emptyMarker set gives false.
                boolean notEmptyMarker = !(traits != null && traits.emptyMarker);
                androidx.compose.runtime.ProvidableCompositionLocal localAppTheme = PdfComposables.TitleStyleLocal;
                // A new instance is built on every run from the two flags and is used only by the
                // overflow menu.
                ViewerHeaderActions headerActions = new ViewerHeaderActions(showBack, notEmptyMarker);
                // An empty-marker slot means nothing has been stored yet. The ClickActions handler
                // is therefore created on first composition and reused from the slot on every
                // later run.
                Object actionObj = composer.rememberedValue();
                Object emptyMarker = f1.l_2.a;
                if (actionObj == emptyMarker) {
                    actionObj = new ClickActions(10, onSaveRequest, onSaveCopyRequest);
                    composer.updateRememberedValue(actionObj);
                }
                kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) actionObj;
                CopyController copyController = this.topBarConfig;
                // Emitted before the row node is started, so it is a sibling placed ahead of the
                // row rather than a child inside it.
                HostComposables.HostOverlay(copyController, false, composer, 48);
                androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                // The row's measure policy, composite key hash, composition locals and modifier
                // are gathered first because they are written into the node right after it is
                // created or reused.
                androidx.compose.ui.layout.MeasurePolicy boxMeasure = y.l2_2.a(y.k_2.a, alignment, composer, 48);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier.Companion fillAlign = v1.o_2.g;
                androidx.compose.ui.Modifier modifierValue = o7.s_2.B(composer, fillAlign);
                v2.i_2.d.getClass();
                v2.g_2 nodeApplier = v2.h_2.b;
                // While the composer is inserting, a fresh node is created; otherwise the node
                // already at this position is reused. The five writes that follow then run in
                // either case.
                composer.startReusableNode();
                // The same sequence of composer.getInserting() branching and five R/N calls appears again for
                // the second box below. Both copies pass the same v2.h_2 fields in the same order.
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxMeasure, v2.h_2.f);
                f1.r_2.R(composer, compositionLocals, v2.h_2.e);
                f1.r_2.R(composer, hashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, modifierValue, v2.h_2.d);
                boolean readOnlyValue = readOnly;
                androidx.compose.runtime.MutableFloatState pager = this.pagerState;
                androidx.compose.runtime.MutableState menuVisible = menuVisibleState;
                // When false, the save, close and actions buttons are skipped, and an empty group
                // with its own key keeps the slots aligned with runs where they were shown.
                boolean hasEditHeader = CacheUtils.hasEditHeader(showActionsFlag, readOnlyValue, pager, menuVisible, readyState, composer);
                ViewerViewModel saveCtrl = this.saveController;
                androidx.compose.runtime.MutableState shareTitle = this.shareTitleState;
                kotlinx.coroutines.CoroutineScope nav = this.navigator;
                Context ctx = context;
                androidx.compose.runtime.MutableState closeActionRef = this.closeAction;
                ReadyState readyStateAlias;
                ViewerViewModel saveControllerAlias;
                if (hasEditHeader) {
                    composer.startReplaceGroup(1939454791);
                    // Saving takes precedence over dirtiness when choosing the save state below.
                    boolean isSaving = readyState.saving;
                    // Whether the source is an untitled file is cached in a slot. It is recomputed
                    // only on first composition or when intent.sourceUri changes, so
                    // UntitledFiles.isUntitledUri is not called on every recomposition.
                    boolean dataChanged = composer.changed(intent.sourceUri);
                    Object cachedFlag = composer.rememberedValue();
                    if (dataChanged || cachedFlag == emptyMarker) {
                        ConcurrentHashMap.KeySetView openSources = UntitledFiles.openSources;
                        cachedFlag = UntitledFiles.isUntitledUri(ctx, intent.sourceUri);
                        composer.updateRememberedValue(cachedFlag);
                    }
                    boolean booleanValue = (Boolean) cachedFlag;
                    // Example: saving true gives SaveState.Saving even with unsaved edits;
                    // otherwise isDirty true gives Unsaved, and false gives Saved. The ordinal,
                    // not the constant itself, selects the label below.
                    int ordinalState = (isSaving ? SaveState.Saving : isDirty ? SaveState.Unsaved : SaveState.Saved).ordinal();
                    int labelRes;
                    // Ordinal 0 picks one of the two save labels, 1 the saving label and 2 the
                    // saved label; any other ordinal throws ContextException.
                    if (ordinalState != 0) {
                        if (ordinalState != 1) {
                            if (ordinalState != 2) {
                                throw new ContextException(0);
                            }
                            labelRes = com.cynevex.universalfileopener.R.string.viewer_saved;
                        } else {
                            labelRes = com.cynevex.universalfileopener.R.string.viewer_saving;
                        }
                    } else {
                        // Example: a document that canOpenDirectly accepts and whose source is not
                        // untitled shows the save-a-copy label. An untitled source, or a document
                        // canOpenDirectly rejects, shows the plain save label.
                        labelRes = DocumentOpenUtils.canOpenDirectly(readyState) && !booleanValue ? com.cynevex.universalfileopener.R.string.viewer_save_a_copy
                                : com.cynevex.universalfileopener.R.string.viewer_save;
                    }
                    String saveLabel = ne.b_2.d0(labelRes, composer);
                    Set vectorExtensionsLocal = DocumentOpenUtils.VECTOR_EXTENSIONS;
                    // With no edits the Free tier is checked, so a clean document needs only that
                    // tier; with edits, the document's editorCommitTier must be unlocked.
                    boolean canCommit = saveCtrl.isTierUnlocked(!isDirty ? LicenseTier.Free : readyState.editorCommitTier);
                    // Resolved on each run and captured by the save button's content together with
                    // canCommit and the ready state.
                    String unsavedLabel = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_unsaved_changes, composer);
                    WeakHashMap densityCache = y.d3_2.w;
                    // Kept as 0 or 1. The value 0 combined with unsaved edits leaves out the
                    // actions button below.
                    int hasScrollable = y.d_2.e(composer).c.e().d > 0 ? 1 : 0;
                    // Passed to the actions button content: true only when the document can be
                    // previewed and cannot be opened as text.
                    boolean showCopy = ViewerMenus.canPreview(readyState) && !ViewerMenus.canOpenAsText(readyState);
                    // True while edits are pending and no save is running; passed to the save
                    // button call as its third argument.
                    boolean isSavedClean = isDirty && !isSaving;
                    // The non-short-circuit | makes each changed call run on every composition, so
                    // the composer's stored comparison values stay in step even when an earlier
                    // check already reports a change.
                    boolean needsRebuild = composer.changed(canCommit) | composer.changed(shareTitle) | composer.changed(saveLabel);
                    Object saveClick = composer.rememberedValue();
                    if (needsRebuild || saveClick == emptyMarker) {
                        saveClick = new DispatchLambda3(canCommit, saveLabel, shareTitle, 21);
                        composer.updateRememberedValue(saveClick);
                    }
                    androidx.compose.ui.Modifier saveModifier = d3.s_2.b(fillAlign, false, (kotlin.jvm.functions.Function1) saveClick);
                    // The load handler is rebuilt when the view model, the scope or the ready
                    // state is a different instance than on the last run, or on first composition.
                    boolean needsSwap = composer.changedInstance(saveCtrl) | composer.changedInstance(nav) | composer.changedInstance(readyState);
                    Object fileClick = composer.rememberedValue();
                    ViewerViewModel saveCtrl2;
                    if (!needsSwap && fileClick != emptyMarker) {
                        saveCtrl2 = saveCtrl;
                    } else {
                        kotlinx.coroutines.CoroutineScope navLocal;
                        ReadyState readyStateLocal;
                        // The assignments inside the argument list bind the locals to the same
                        // objects being passed, so readyState and nav keep their values. saveCtrl2
                        // refers to saveCtrl on both paths.
                        fileClick = new ViewerLoadAction(readyStateLocal = readyState, saveCtrl2 = saveCtrl, navLocal = nav, titleState, 2);
                        readyState = readyStateLocal;
                        nav = navLocal;
                        composer.updateRememberedValue(fileClick);
                    }
                    // The button content is wrapped under its own key and captures the ready
                    // state, the unsaved-changes label and canCommit.
                    b4.d_2.c((kotlin.jvm.functions.Function0) fileClick, saveModifier, isSavedClean, null, null,
                            p1.k_2.d(999648474, new ScreenLambda(readyState, unsavedLabel, canCommit, 25), composer),
                            composer, 1572864, 56);
                    // Created once around closeAction and reused afterwards, since only the empty
                    // marker is checked.
                    Object undoClick = composer.rememberedValue();
                    if (undoClick == emptyMarker) {
                        undoClick = new PresentationControl(23, closeActionRef);
                        composer.updateRememberedValue(undoClick);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) undoClick, null, false, null, null, ViewerUiKt.CloseActionContent, composer, 1572870, 62);
                    androidx.compose.runtime.ProvidableCompositionLocal liftStyle = ToolbarKt.LocalSplitScreen;
                    // Within the edit header, the actions button is left out only when there are
                    // unsaved edits and hasScrollable is 0. Example: isDirty true with
                    // hasScrollable 1 shows it, isDirty true with 0 hides it, and a clean document
                    // always shows it.
                    if (isDirty && hasScrollable == 0) {
                        composer.startReplaceGroup(-1636075674);
                        composer.endReplaceGroup();
                        // Both aliases are set on every path so the overflow menu below can read
                        // them after either branch.
                        readyStateAlias = readyState;
                        saveControllerAlias = saveCtrl2;
                    } else {
                        composer.startReplaceGroup(-1636571550);
                        // As with the save click, every comparison runs because | does not
                        // short-circuit. A change in the view model, export manager, printer,
                        // print state, sharer or ready state rebuilds the deferred handler.
                        boolean controllerChanged = composer.changedInstance(saveCtrl2);
                        ExportManager exportMgr = this.exportManager;
                        boolean flagExport = controllerChanged | composer.changedInstance(exportMgr);
                        Printer printerLocal = this.printer;
                        boolean flagTitle = flagExport | composer.changed(printerLocal);
                        androidx.compose.runtime.MutableState printStateLocal = this.printState;
                        boolean flagPrint = flagTitle | composer.changed(printStateLocal);
                        UiState sharer = this.fileSharer;
                        boolean flagAll = flagPrint | composer.changed(sharer) | composer.changedInstance(readyState);
                        Object actionsClick = composer.rememberedValue();
                        if (!flagAll && actionsClick != emptyMarker) {
                            readyStateAlias = readyState;
                            saveControllerAlias = saveCtrl2;
                        } else {
                            // The handler captures the ready state, view model, sharer, export
                            // manager, printer, print state and zoomState; the assignments in the
                            // argument list also set the two aliases.
                            actionsClick = new DeferredAction(readyStateAlias = readyState, saveControllerAlias = saveCtrl2, sharer, exportMgr, printerLocal, printStateLocal, this.zoomState, 1);
                            composer.updateRememberedValue(actionsClick);
                        }
                        w7.u_2.b((kotlin.jvm.functions.Function0) actionsClick, null, false, null, null, null, y.a2_2.f(12, 2),
                                p1.k_2.d(1054914089, new ActionButtonContent5(23, showCopy), composer), composer, 817889280, 382);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Without the edit header, the aliases still need values for the overflow
                    // menu, and a separate group key marks this branch.
                    saveControllerAlias = saveCtrl;
                    readyStateAlias = readyState;
                    composer.startReplaceGroup(-6420557);
                }
                // Closes whichever group the if or the else opened; each branch opens exactly one,
                // so a single end keeps the nesting balanced.
                composer.endReplaceGroup();
                // The back button uses the onClose handler remembered earlier, so the same handler
                // instance serves every recomposition.
                if (showBack) {
                    composer.startReplaceGroup(-6242121);
                    b4.d_2.c(onClose, null, false, null, null, ViewerUiKt.BackButtonContent, composer, 1572870, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-5477165);
                    composer.endReplaceGroup();
                }
                // This group stays open until after the second box node ends, wrapping the
                // findings check, the box and the overflow menu.
                composer.startReplaceGroup(1939549758);
                OwnedFilePassport sessionLocal = sessionInfo;
                FilePassport passport;
                // A null sessionInfo leaves passport null, which makes hasFindings false without
                // looking at any facts.
                if (sessionLocal != null) {
                    passport = sessionLocal.passport;
                } else {
                    passport = null;
                }
                kotlin.text.Regex mimePattern = DocumentShareKt.MIME_TYPE_PATTERN;
                // True when any fact offers a clean copy or metadata removal, or reports findings.
                boolean hasFindings;
                // Example: with facts of [no matching action and no findings, one finding], the
                // first is skipped and the second sets true. A null passport or an empty facts
                // list gives false without looping.
                findingsBlock: {
                    if (passport != null) {
                        List facts = passport.facts;
                        if (!facts.isEmpty()) {
                            for (PassportFact fact : (List<PassportFact>) facts) {
                                // The two-mode array is rebuilt for every fact checked. A fact
                                // with any findings counts regardless of its action.
                                if (!vd.o_2.l0((Iterable) vd.l_2.a2(new SanitizeMode[]{SanitizeMode.CleanCopy, SanitizeMode.RemoveMetadata}), fact.action)
                                        && fact.findings.isEmpty()) {
                                    continue;
                                }
                                hasFindings = true;
                                break findingsBlock;
                            }
                        }
                    }
                    hasFindings = false;
                }
                // The second box's measure policy, key hash, locals and modifier are prepared the
                // same way as the row's before its node is created or reused.
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierValue2 = o7.s_2.B(composer, fillAlign);
                v2.i_2.d.getClass();
                v2.g_2 nodeApplier2 = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier2);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, compositionLocals2, v2.h_2.e);
                f1.r_2.R(composer, hashCode1, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, modifierValue2, v2.h_2.d);
                String moreLabel = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_more, composer);
                // The "more" button and the dropdown share moreMenuState. Both handlers are
                // created once and then reused, and they hold only that holder.
                Object moreClick = composer.rememberedValue();
                androidx.compose.runtime.MutableState moreMenuLocal = moreMenuState;
                if (moreClick == emptyMarker) {
                    moreClick = new PresentationControl(16, moreMenuLocal);
                    composer.updateRememberedValue(moreClick);
                }
                PdfComposables.ActionButton(moreLabel, null, (kotlin.jvm.functions.Function0) moreClick, composer, 384);
                // Reading the value here subscribes this composition to moreMenuState, so a write
                // to it reruns the lambda with the new value passed as the dropdown's last
                // argument.
                boolean booleanValue2 = (Boolean) moreMenuLocal.getValue();
                Object overflowClick = composer.rememberedValue();
                if (overflowClick == emptyMarker) {
                    overflowClick = new PresentationControl(17, moreMenuLocal);
                    composer.updateRememberedValue(overflowClick);
                }
                // The overflow menu receives most fields plus values computed on this run: the
                // ready state and view model aliases, headerActions, hasFindings, the uiState
                // holder, and the pager and menu-visibility states. A new ViewerOverflowMenu is
                // allocated on every run.
                CacheUtils.OverflowDropdown(432, composer, (kotlin.jvm.functions.Function0) overflowClick,
                        p1.k_2.d(628061005,
                        new ViewerOverflowMenu(copyController, onDismissAction, onNavigateBack, readyStateAlias, labelMap, nav, ctx, saveControllerAlias, shareTitle, fileNameState, pageCountState, selectionState, viewerSettings, webView, isPrintEnabled, isShareEnabled, onPrint, isPremium, headerActions, upgradeState, billingState, moreMenuLocal, bookmarkState, previewState, closeActionRef,
                        searchState, outlineState, hasFindings, isDarkTheme, isFullScreen, mimeType, fileExtension, fileInfo, thumbnailCache, isLocked, listState, gridState, sortState, filterState, searchQueryState, searchResultState, this.searchVisibleState, printDialogState, passwordState, signatureState, stampState, highlightState, underlineState, strikeState, noteState,
                        drawState, eraseState, colorState, fontState, localeSource, languageTag, accessibilityHelper, documentTitle, analytics, dispatcher, tabState, tabIndexState, splitState, layoutState, scrollState, pageState, toolbarActions, stateSlot, compactState, expandedState, menuItems, dialogState, snackbarState, toastState,
                        progressState, errorState, retryState, cancelState, confirmState, dismissState, topAppBarScope, keyboardState, focusState, hoverState, pressState, dragState, dropState, this.selectionMode, clipboardState, this.undoState, redoState, historyState, zoomInState, zoomOutState,
                        this.coroutineScope, this.sheetState, lifecycleOwner, orientationState, this.themeSource, scrollbarState, dividerState, this.paddingState, marginState, this.borderState, menuVisible, this.shadowState, this.cornerState, fillState, pager,
                        strokeState, opacityState, this.blendState, this.filterEffectState, maskState), composer), booleanValue2);
                // These ends close, innermost first, the second box node, the group opened before
                // the findings check, the row node and the outer filled-branch group. Reordering
                // them would leave the composer's groups and nodes unbalanced.
                composer.endNode();
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps the previous output for the whole group without reading any state
            // holder.
            composer.skipToGroupEnd();
        }
        // Function3 requires a return value; the same shared value is returned on every path.
        return ud.o_2.a;
    }
}
