/*
 * Lays out the viewer screen as a composable body. It works out how much bottom padding to reserve
 * from the document's mode and kind and from whether a bottom bar is shown. It then wraps
 * everything in one box layout node that carries accessibility semantics and an optional tap
 * handler. Next it builds a long series of remembered callbacks bound to the controller, the
 * document and shared MutableState holders, and hands them to ViewerScaffold together with a
 * ViewerOverlays bundle. The composer stores each remembered callback and each key in positional
 * slots, so the order of the rememberedValue and changed calls must stay the same on every run.
 */
package app.viewer3;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import callbacks.ContextActionLambda;
import callbacks.EditableControllerLambda;
import callbacks.EditableHandlerLambda;
import callbacks.ExportCallback;
import callbacks.LabelSemanticsLambda;
import callbacks.SearchAction;
import callbacks.TapToggleHandler;
import callbacks.TextBufferLambda;
import calls.ControllerCallReference;
import com.cynevex.universalfileopener.R;
import composed.ComposedModifierKt;
import kotlin.Pair;
import core.Unit;
import documents.FileKind;
import documents.FormatConverter;
import documents.TableModel;
import documents.TextBufferReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import geom.ObjectRef;
import lambdas.BufferCopyLambda;
import lambdas.CaretLambda;
import lambdas.ScopedActionLambda;
import layout.BoxKt;
import layout.FillElement;
import layout.PaddingKt;
import layout.SizeKt;
import layouts.LayoutMode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import pointer.SuspendingPointerInputFilterKt;
import res.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import setters.ControllerSetterReference;
import settings.MatchIndexReference;
import store.BookmarkStore;
import text.TextFormat;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import unit.Dp;

/**
 * Captures everything the viewer screen needs and is called by Compose as a two-argument content
 * function taking the Composer and the change flags. None of the captured values is changed by
 * this class; the MutableState holders are shared with the callbacks built in invoke and with
 * ViewerOverlays, which read and write them.
 */
public final class ViewerScreenContent implements Function2 {
    /**
     * The document whose flags (editMode, mediaMode, loading, failed), kind, revision, format and
     * source key steer padding, callback choice and preview visibility in invoke.
     */
    public final ViewerDocument document;
    /**
     * Read in two ways: directly for tapToToggle, and through a rememberUpdatedState holder so the
     * remembered semantics and tap lambdas see the newest value without being rebuilt.
     */
    public final ControlsState controls;
    /**
     * Only its action list is consulted here; a non-empty list is the first condition for showing
     * the bottom bar and reserving its 48 dp.
     */
    public final BottomBarState bottomBar;
    /**
     * Target of nearly every callback built in invoke; compared by identity, so passing a
     * different controller instance rebuilds all callbacks keyed on it.
     */
    public final ViewerController controller;
    public final ReadyState editorState;
    /**
     * Gates the draft text, the format override, the cached preview, the status text and the match
     * index, and is a remember key for many callbacks, so flipping it rebuilds those callbacks.
     */
    public final boolean editable;
    /**
     * Combined with editable into the canEdit flag and passed as a key and argument to the
     * highlight callback.
     */
    public final boolean readOnly;
    /**
     * When true, the status text is replaced by null and the selected match index by 0 before they
     * reach the scaffold.
     */
    public final boolean previewOnly;
    /**
     * Shared by the export callback, the buffer copy callback and the overlays, so all three
     * observe the same pending export value.
     */
    public final MutableState pendingExport;
    public final FileExporter exporter;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState saveTarget;
    public final MutableState saveResult;
    public final FindReplaceState findReplace;
    public final State wrapLines;
    public final MutableState wrapPreference;
    public final Function1 onNavigate;
    public final MutableState pageState;
    public final MutableState caretPosition;
    public final Function0 onExit;
    public final String fileName;
    public final TextBuffer textBuffer;
    public final MutableState selectionStart;
    public final MutableState selectionEnd;
    public final MutableState scrollOffset;
    public final String mimeType;
    public final String lineSeparator;
    public final MutableState exitPrompt;
    /**
     * Passed only to the exit request handler and used as one of its remember keys.
     */
    public final boolean hasChanges;
    public final SaveHandler saveHandler;
    public final ViewerSettings settings;
    /**
     * Handed to ViewerScaffold unchanged; this class never calls it.
     */
    public final Function2 extraActions;
    public final MutableState searchVisible;
    public final MutableState gotoVisible;
    public final MutableState infoVisible;
    public final Boolean lineNumbers;
    public final Function0 onOpenSettings;
    public final MutableState layoutMode;
    public final MutableState gotoLine;
    public final MutableState columnGuide;
    public final MutableState highlightRules;
    public final MutableState bookmarkState;
    public final MutableState showWhitespace;
    /**
     * Holds the editable draft; invoke reads it on each run and replaces it with an empty string
     * when the screen is not editable or the draft is null.
     */
    public final MutableState draftText;
    /**
     * Holds a TextFormat override that reaches the scaffold only in editable mode; the format
     * reset callback clears it through this same holder.
     */
    public final MutableState formatOverride;
    /**
     * Holds a Pair whose first element is compared with the document source key and whose second
     * element is the PreviewData shown by the scaffold.
     */
    public final MutableState cachedPreview;
    public final MutableState errorMessage;
    /**
     * Read as plain ints on each run, so a change to either page value recomposes this body and
     * updates the scaffold's page display.
     */
    public final MutableIntState currentPage;
    public final MutableIntState pageCount;
    public final MutableState statusText;
    /**
     * Read as an int only when editable and not preview-only; the match selection callback and the
     * overlays receive the holder itself and can write it.
     */
    public final MutableIntState selectedMatch;
    public final MutableState exportFormat;
    public final MutableState exportRange;
    public final MutableState exportPassword;
    public final MutableState exportQuality;
    public final MutableState reloadState;
    public final MutableState copyTarget;
    public final MutableState findQuery;
    public final MutableState replaceText;
    public final MutableState matchCase;
    public final MutableState wholeWord;
    public final MutableState useRegex;
    public final MutableState searchResults;
    public final MutableState searchIndex;
    public final MutableState searchActive;
    /**
     * From this field down to queryLimit, every field is read in invoke only to build the
     * ViewerOverlays bundle, so changes to them reach the screen only through that object.
     */
    public final boolean canPrint;
    public final boolean canShare;
    public final String authority;
    public final String displayPath;
    public final TabManager tabs;
    public final HistoryStore history;
    public final boolean premium;
    public final MutableState renameDialog;
    public final MutableState deleteDialog;
    public final MutableState propertiesDialog;
    public final MutableState encodingDialog;
    public final MutableState goToDialog;
    public final MutableState openWithDialog;
    public final MutableState printDialog;
    public final MutableState aboutDialog;
    public final MutableState discardDialog;
    public final BookmarkStore bookmarks;
    public final String packageLabel;
    public final TextBuffer clipboardBuffer;
    public final String versionName;
    public final PrintHelper printer;
    public final FormatConverter converter;
    public final MutableState sortMenu;
    public final MutableState filterMenu;
    public final MutableState jumpMenu;
    public final MutableState exportMenu;
    public final MutableState passwordPrompt;
    public final MutableState fontMenu;
    public final MutableState themeMenu;
    public final MutableState colorMenu;
    public final MutableState zoomMenu;
    public final MutableState splitView;
    public final MutableState mergeView;
    public final MutableState compareView;
    public final MutableState outlineView;
    public final MutableState minimapView;
    public final MutableState detailsView;
    public final MutableState renamePrompt;
    public final MutableState deletePrompt;
    public final MutableState discardPrompt;
    public final MutableState overwritePrompt;
    public final MutableState encodingPrompt;
    public final MutableState reloadPrompt;
    public final MutableState closePrompt;
    public final MutableState lockPrompt;
    public final MutableState unlockPrompt;
    public final MutableState printPrompt;
    public final MutableState sharePrompt;
    public final TableModel tableModel;
    public final MutableState tableSelection;
    public final ObjectRef pendingAction;
    public final BookmarkStore favorites;
    public final MutableState queryText;
    public final MutableState queryResult;
    public final MutableState queryHistory;
    public final MutableState queryError;
    public final MutableState queryRunning;
    public final MutableState queryLimit;

    /**
     * Stores each argument in the field of the same name and does nothing else; it performs no
     * null checks and builds no callbacks, leaving all of that to invoke.
     */
    public ViewerScreenContent(ViewerDocument document, ControlsState controls, BottomBarState bottomBar,
            ViewerController controller, ReadyState editorState, boolean editable, boolean readOnly,
            boolean previewOnly, MutableState pendingExport, FileExporter exporter, Context context,
            CoroutineScope scope, MutableState saveTarget, MutableState saveResult, FindReplaceState findReplace,
            State wrapLines, MutableState wrapPreference, Function1 onNavigate, MutableState pageState,
            MutableState caretPosition, Function0 onExit, String fileName, TextBuffer textBuffer,
            MutableState selectionStart, MutableState selectionEnd, MutableState scrollOffset, String mimeType,
            String lineSeparator, MutableState exitPrompt, boolean hasChanges, SaveHandler saveHandler,
            ViewerSettings settings, Function2 extraActions, MutableState searchVisible, MutableState gotoVisible,
            MutableState infoVisible, Boolean lineNumbers, Function0 onOpenSettings, MutableState layoutMode,
            MutableState gotoLine, MutableState columnGuide, MutableState highlightRules, MutableState bookmarkState,
            MutableState showWhitespace, MutableState draftText, MutableState formatOverride,
            MutableState cachedPreview, MutableState errorMessage, MutableIntState currentPage,
            MutableIntState pageCount, MutableState statusText, MutableIntState selectedMatch,
            MutableState exportFormat, MutableState exportRange, MutableState exportPassword,
            MutableState exportQuality, MutableState reloadState, MutableState copyTarget, MutableState findQuery,
            MutableState replaceText, MutableState matchCase, MutableState wholeWord, MutableState useRegex,
            MutableState searchResults, MutableState searchIndex, MutableState searchActive, boolean canPrint,
            boolean canShare, String authority, String displayPath, TabManager tabs, HistoryStore history,
            boolean premium, MutableState renameDialog, MutableState deleteDialog, MutableState propertiesDialog,
            MutableState encodingDialog, MutableState goToDialog, MutableState openWithDialog,
            MutableState printDialog, MutableState aboutDialog, MutableState discardDialog, BookmarkStore bookmarks,
            String packageLabel, TextBuffer clipboardBuffer, String versionName, PrintHelper printer,
            FormatConverter converter, MutableState sortMenu, MutableState filterMenu, MutableState jumpMenu,
            MutableState exportMenu, MutableState passwordPrompt, MutableState fontMenu, MutableState themeMenu,
            MutableState colorMenu, MutableState zoomMenu, MutableState splitView, MutableState mergeView,
            MutableState compareView, MutableState outlineView, MutableState minimapView, MutableState detailsView,
            MutableState renamePrompt, MutableState deletePrompt, MutableState discardPrompt,
            MutableState overwritePrompt, MutableState encodingPrompt, MutableState reloadPrompt,
            MutableState closePrompt, MutableState lockPrompt, MutableState unlockPrompt, MutableState printPrompt,
            MutableState sharePrompt, TableModel tableModel, MutableState tableSelection, ObjectRef pendingAction,
            BookmarkStore favorites, MutableState queryText, MutableState queryResult, MutableState queryHistory,
            MutableState queryError, MutableState queryRunning, MutableState queryLimit) {
        this.document = document;
        this.controls = controls;
        this.bottomBar = bottomBar;
        this.controller = controller;
        this.editorState = editorState;
        this.editable = editable;
        this.readOnly = readOnly;
        this.previewOnly = previewOnly;
        this.pendingExport = pendingExport;
        this.exporter = exporter;
        this.context = context;
        this.scope = scope;
        this.saveTarget = saveTarget;
        this.saveResult = saveResult;
        this.findReplace = findReplace;
        this.wrapLines = wrapLines;
        this.wrapPreference = wrapPreference;
        this.onNavigate = onNavigate;
        this.pageState = pageState;
        this.caretPosition = caretPosition;
        this.onExit = onExit;
        this.fileName = fileName;
        this.textBuffer = textBuffer;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.scrollOffset = scrollOffset;
        this.mimeType = mimeType;
        this.lineSeparator = lineSeparator;
        this.exitPrompt = exitPrompt;
        this.hasChanges = hasChanges;
        this.saveHandler = saveHandler;
        this.settings = settings;
        this.extraActions = extraActions;
        this.searchVisible = searchVisible;
        this.gotoVisible = gotoVisible;
        this.infoVisible = infoVisible;
        this.lineNumbers = lineNumbers;
        this.onOpenSettings = onOpenSettings;
        this.layoutMode = layoutMode;
        this.gotoLine = gotoLine;
        this.columnGuide = columnGuide;
        this.highlightRules = highlightRules;
        this.bookmarkState = bookmarkState;
        this.showWhitespace = showWhitespace;
        this.draftText = draftText;
        this.formatOverride = formatOverride;
        this.cachedPreview = cachedPreview;
        this.errorMessage = errorMessage;
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.statusText = statusText;
        this.selectedMatch = selectedMatch;
        this.exportFormat = exportFormat;
        this.exportRange = exportRange;
        this.exportPassword = exportPassword;
        this.exportQuality = exportQuality;
        this.reloadState = reloadState;
        this.copyTarget = copyTarget;
        this.findQuery = findQuery;
        this.replaceText = replaceText;
        this.matchCase = matchCase;
        this.wholeWord = wholeWord;
        this.useRegex = useRegex;
        this.searchResults = searchResults;
        this.searchIndex = searchIndex;
        this.searchActive = searchActive;
        this.canPrint = canPrint;
        this.canShare = canShare;
        this.authority = authority;
        this.displayPath = displayPath;
        this.tabs = tabs;
        this.history = history;
        this.premium = premium;
        this.renameDialog = renameDialog;
        this.deleteDialog = deleteDialog;
        this.propertiesDialog = propertiesDialog;
        this.encodingDialog = encodingDialog;
        this.goToDialog = goToDialog;
        this.openWithDialog = openWithDialog;
        this.printDialog = printDialog;
        this.aboutDialog = aboutDialog;
        this.discardDialog = discardDialog;
        this.bookmarks = bookmarks;
        this.packageLabel = packageLabel;
        this.clipboardBuffer = clipboardBuffer;
        this.versionName = versionName;
        this.printer = printer;
        this.converter = converter;
        this.sortMenu = sortMenu;
        this.filterMenu = filterMenu;
        this.jumpMenu = jumpMenu;
        this.exportMenu = exportMenu;
        this.passwordPrompt = passwordPrompt;
        this.fontMenu = fontMenu;
        this.themeMenu = themeMenu;
        this.colorMenu = colorMenu;
        this.zoomMenu = zoomMenu;
        this.splitView = splitView;
        this.mergeView = mergeView;
        this.compareView = compareView;
        this.outlineView = outlineView;
        this.minimapView = minimapView;
        this.detailsView = detailsView;
        this.renamePrompt = renamePrompt;
        this.deletePrompt = deletePrompt;
        this.discardPrompt = discardPrompt;
        this.overwritePrompt = overwritePrompt;
        this.encodingPrompt = encodingPrompt;
        this.reloadPrompt = reloadPrompt;
        this.closePrompt = closePrompt;
        this.lockPrompt = lockPrompt;
        this.unlockPrompt = unlockPrompt;
        this.printPrompt = printPrompt;
        this.sharePrompt = sharePrompt;
        this.tableModel = tableModel;
        this.tableSelection = tableSelection;
        this.pendingAction = pendingAction;
        this.favorites = favorites;
        this.queryText = queryText;
        this.queryResult = queryResult;
        this.queryHistory = queryHistory;
        this.queryError = queryError;
        this.queryRunning = queryRunning;
        this.queryLimit = queryLimit;
    }

    /**
     * Runs one composition pass. When skipping is allowed, it jumps to the end of its group and
     * keeps the earlier output. Otherwise it computes padding, emits the box node, remembers the
     * callbacks and composes ViewerScaffold inside the box. In both cases it returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ViewerDocument document = this.document;
        // Read once at the top; it picks between two variants of the edit toggle and the document
        // edit callback further down.
        boolean editMode = document.editMode;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The low two bits of the flags report parameter change state. If they equal 2, nothing
        // changed and the composer may skip this body. For example, flags 2 gives false as the
        // first argument and a possible skip, while flags 0, 1 or 3 force execution.
        boolean shouldExecute = composer.shouldExecute((flags & 3) != 2, flags & 1);
        kotlin.Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            boolean mediaMode = document.mediaMode;
            // Immersive documents are one of the cases that reserve the bottom inset, together
            // with media mode and the SQLite, video and hex kinds.
            boolean immersive = DocumentChecks.isImmersive(document);
            FileKind kind = document.kind;
            // Throws if the document kind is null, so the kind comparisons below never meet a null
            // value.
            Intrinsics.checkNotNullParameter(kind, "kind");
            // The bottom inset is only reserved for media, immersive, SQLite, video and hex viewers.
            float bottomInset;
            // A plain text file that is not media or immersive takes this branch and gets a 0
            // inset, while a hex file with media mode off takes the other branch and reads the
            // inset local. The two branches use different replace group keys, so the composer
            // keeps the composition local read in its own group.
            if (!mediaMode && !immersive && kind != FileKind.Sqlite && kind != FileKind.Video && kind != FileKind.Hex) {
                // The empty group keeps this branch's group structure in step with the other
                // branch, so switching document kinds swaps whole groups instead of misaligning
                // slots.
                composer.startReplaceGroup(1921539695);
                composer.endReplaceGroup();
                bottomInset = 0;
            } else {
                composer.startReplaceGroup(1921539220);
                // Reading the composition local subscribes this body to it, so a change of the
                // bottom inset recomposes the screen with the new padding.
                bottomInset = ((Dp) composer.consume(InsetLocals.LocalBottomInset)).value;
                composer.endReplaceGroup();
            }
            // The fill-max-size element is the base of the modifier chain; semantics, the optional
            // tap handler and the padding are added on top of it.
            FillElement fillModifier = SizeKt.FillWholeMaxSize;
            ProvidableCompositionLocal viewerConfig = ViewerLocals.LocalViewerConfig;
            Intrinsics.checkNotNullParameter(fillModifier, "<this>");
            ControlsState controls = this.controls;
            // The returned state object itself stays the same between runs while its value follows
            // the newest controls, so the lambdas below read current controls through it and
            // changed(controlsState) does not rebuild them on every run.
            MutableState controlsState = ComposerKt.rememberUpdatedState(controls, composer);
            // The label is looked up through the composer so that a resource or locale change
            // yields a new string and, through the key check below, a new semantics block.
            String showControlsLabel = StringResources.stringResource(R.string.viewer_show_controls, composer);
            // The non-short-circuit | makes both changed calls run on every pass; each call reads
            // and stores its own slot, and skipping one would shift all later slots.
            boolean labelChanged = composer.changed(showControlsLabel) | composer.changed(controlsState);
            Object semanticsBlock = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The shared remember pattern used throughout this method: a new value is built when
            // any key changed or when the slot still holds the Empty marker on the first
            // composition, and otherwise the stored object is reused as it is.
            if (labelChanged || semanticsBlock == empty) {
                semanticsBlock = new LabelSemanticsLambda(showControlsLabel, controlsState, 7);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The semantics block is applied without merging descendants and describes the whole
            // filled area with the show-controls label.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(fillModifier, false, (Function1) semanticsBlock);
            // The plain controls value decides whether a tap handler is installed at all; when
            // this flag flips, the composer switches between the two replace groups below.
            boolean tapToToggle = controls.tapToToggle;
            Modifier tapModifier = ModifierCompanion.INSTANCE;
            if (tapToToggle) {
                composer.startReplaceGroup(1603661764);
                boolean controlsChanged = composer.changed(controlsState);
                Object tapHandler = composer.rememberedValue();
                if (controlsChanged || tapHandler == empty) {
                    // The handler gets the controls state holder rather than the controls value,
                    // so a gesture handled later acts on the latest controls.
                    tapHandler = new TapToggleHandler(1, controlsState);
                    composer.updateRememberedValue(tapHandler);
                }
                // Keying pointerInput on Unit keeps one gesture coroutine for the life of this
                // node instead of restarting it whenever controls change.
                tapModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, unit, (PointerInputEventHandler) tapHandler);
                composer.endReplaceGroup();
            } else {
                // Without tap-to-toggle, the modifier stays the empty companion and this empty
                // group balances the structure of the tap branch.
                composer.startReplaceGroup(1603668753);
                composer.endReplaceGroup();
            }
            // Semantics come first in the chain and the tap input, when present, follows, so both
            // apply to the same full-size area before the bottom padding is added.
            Modifier contentModifier = semanticsModifier.then(tapModifier);
            boolean showBottomBar;
            // An empty action list skips the hidden-state check entirely; isBottomBarHidden is
            // itself composable, so it sits in its own group.
            if (!bottomBar.actions.isEmpty()) {
                composer.startReplaceGroup(1921546408);
                showBottomBar = !ViewerScaffoldKt.isBottomBarHidden(document, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-561602259);
                composer.endReplaceGroup();
                // No bar is shown when the action list is empty, regardless of the hidden-state
                // check.
                showBottomBar = false;
            }
            // The bottom padding equals the inset plus 48 dp when the bar is shown. For example, a
            // 24 dp inset with a visible bar gives 72 dp, a hex view with a 24 dp inset and no bar
            // gives 24 dp, and a plain text view with no bar gives 0 dp.
            Modifier paddedModifier = PaddingKt.padding(contentModifier, 0.0F, 0.0F, 0.0F, bottomInset + (showBottomBar ? (float) 48 : 0), 7);
            // Emit the box layout node that hosts the viewer scaffold.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false);
            // The composite key hash, the current locals and the materialized modifier are
            // captured before the node starts, because the setters below write them into that
            // node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers in the chain against this composer before the
            // modifier is stored on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            // startReusableNode opens the box node that composer.endNode() closes near the end of
            // this method. Everything composed in between, including ViewerScaffold, becomes a
            // child of this box. On first insertion the node is created. On later runs the
            // existing node is reused, and the setters below only push values that differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters must run after the node is created or reused and before any child is
            // composed, because they apply to the node the composer is positioned on.
            ComposerKt.set(composer, measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposerKt.set(composer, localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            ComposerKt.set(composer, hashCode, ComposeUiNodeCompanion.SetCompositeKeyHash);
            ComposerKt.reconcile(composer, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
            ComposerKt.set(composer, materialized, ComposeUiNodeCompanion.SetModifier);
            ViewerController controller = this.controller;
            // changedInstance compares by reference, so only a different controller object
            // rebuilds the setDirty reference; an equal but distinct controller still counts as
            // changed.
            boolean dirtyChanged = composer.changedInstance(controller);
            Object setDirtyValue = composer.rememberedValue();
            if (dirtyChanged || setDirtyValue == empty) {
                // A bound reference to the controller's setDirty method that takes a boolean; it
                // reaches the scaffold as the dirty-change callback.
                setDirtyValue = new ControllerSetterReference(1, controller, ViewerController.class, "setDirty", "setDirty(Z)V", 0, 0, 8);
                composer.updateRememberedValue(setDirtyValue);
            }
            FunctionReference setDirty = (FunctionReference) setDirtyValue;
            boolean controllerChanged = composer.changed(controller);
            ReadyState editorState = this.editorState;
            // Unlike the identity checks around it, this callback is keyed with changed on both
            // the controller and the editor state, so either one changing rebuilds it.
            boolean editorChanged = controllerChanged | composer.changed(editorState);
            Object editorValue = composer.rememberedValue();
            if (editorChanged || editorValue == empty) {
                editorValue = new PairCallbackLambda(5, controller, editorState);
                composer.updateRememberedValue(editorValue);
            }
            Function1 onEditorChange = (Function1) editorValue;
            boolean commitTierChanged = composer.changedInstance(controller);
            Object commitTierValue = composer.rememberedValue();
            if (commitTierChanged || commitTierValue == empty) {
                // A bound reference to the controller's setEditorCommitTier method taking an
                // ActionTier; it reaches the scaffold as the commit-tier callback.
                commitTierValue = new ControllerSetterReference(1, controller, ViewerController.class, "setEditorCommitTier",
                        "setEditorCommitTier(Lcom/cynevex/universalfileopener/viewer/ActionTier;)V", 0, 0, 10);
                composer.updateRememberedValue(commitTierValue);
            }
            FunctionReference setEditorCommitTier = (FunctionReference) commitTierValue;
            State wrapLines = this.wrapLines;
            // Reading the state value here subscribes this body to it, so a change in wrapping
            // recomposes the screen with the new flag.
            boolean wrapEnabled = (Boolean) wrapLines.getValue();
            MutableState showWhitespace = this.showWhitespace;
            // The whitespace flag is read the same way and passed to the scaffold as a plain
            // boolean.
            boolean whitespaceVisible = (Boolean) showWhitespace.getValue();
            String draft = (String) draftText.getValue();
            boolean editable = this.editable;
            // A non-editable screen never shows the draft. For example, with editable false and
            // draft "abc" the scaffold gets "", and with editable true and no draft it also gets
            // "".
            if (!editable) {
                draft = null;
            }
            String text = draft == null ? "" : draft;
            Function0 onEditToggle;
            // In edit mode the toggle is bound to both the document and the controller; otherwise
            // it is bound to the controller alone. The separate groups keep each variant's
            // remembered slot apart, so switching modes builds the other variant instead of
            // reusing the wrong object.
            if (editMode) {
                composer.startReplaceGroup(445800007);
                boolean toggleChanged = composer.changedInstance(document) | composer.changedInstance(controller);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new DocumentActionLambda(document, controller, 3);
                    composer.updateRememberedValue(toggleValue);
                }
                onEditToggle = (Function0) toggleValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(446504544);
                boolean toggleChanged = composer.changedInstance(controller);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new ControllerActionLambda(controller, 16);
                    composer.updateRememberedValue(toggleValue);
                }
                onEditToggle = (Function0) toggleValue;
                composer.endReplaceGroup();
            }
            boolean rawBytesChanged = composer.changedInstance(controller);
            Object rawBytesValue = composer.rememberedValue();
            if (rawBytesChanged || rawBytesValue == empty) {
                // A bound reference to the controller's viewFailedTextAsRawBytes method, which
                // takes no arguments; it is passed to the scaffold as the raw-bytes action.
                rawBytesValue = new ControllerCallReference(0, controller, ViewerController.class, "viewFailedTextAsRawBytes", "viewFailedTextAsRawBytes()V", 0, 0, 23);
                composer.updateRememberedValue(rawBytesValue);
            }
            FunctionReference viewFailedTextAsRawBytes = (FunctionReference) rawBytesValue;
            Function1 onDocumentEdit;
            // The same edit-mode split as the toggle above, this time for the one-argument
            // document edit callback.
            if (editMode) {
                composer.startReplaceGroup(448018646);
                boolean editChanged = composer.changedInstance(document) | composer.changedInstance(controller);
                Object editValue = composer.rememberedValue();
                if (editChanged || editValue == empty) {
                    editValue = new DocumentCallbackLambda(document, controller, 4);
                    composer.updateRememberedValue(editValue);
                }
                onDocumentEdit = (Function1) editValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(448801427);
                boolean editChanged = composer.changedInstance(controller);
                Object editValue = composer.rememberedValue();
                if (editChanged || editValue == empty) {
                    editValue = new ControllerCallbackLambda(controller, 4);
                    composer.updateRememberedValue(editValue);
                }
                onDocumentEdit = (Function1) editValue;
                composer.endReplaceGroup();
            }
            boolean readOnly = this.readOnly;
            // Editing is allowed only when the screen is editable and not read-only. For example,
            // editable true with readOnly true gives false, and editable true with readOnly false
            // gives true.
            boolean canEdit = editable && !readOnly;
            boolean documentEditMode = document.editMode;
            long revision = document.revision;
            TextFormat format = document.format;
            MutableState formatOverride = this.formatOverride;
            TextFormat overrideValue = (TextFormat) formatOverride.getValue();
            // The format override reaches the scaffold only in editable mode; otherwise the
            // scaffold gets null next to the document's own format.
            TextFormat editableFormat = editable ? overrideValue : null;
            boolean fontScaleChanged = composer.changedInstance(controller);
            Object fontScaleValue = composer.rememberedValue();
            if (fontScaleChanged || fontScaleValue == empty) {
                // A bound reference to the controller's setTextFontScale method taking a float,
                // passed on as the font-scale callback.
                fontScaleValue = new ControllerSetterReference(1, controller, ViewerController.class, "setTextFontScale", "setTextFontScale(F)V", 0, 0, 9);
                composer.updateRememberedValue(fontScaleValue);
            }
            FunctionReference setTextFontScale = (FunctionReference) fontScaleValue;
            Pair preview = (Pair) cachedPreview.getValue();
            MutableState errorMessage = this.errorMessage;
            PreviewData previewData;
            if (preview != null) {
                // The cached preview is kept only if every condition holds: the screen is
                // editable, the pair's key equals the document source key, the document is neither
                // loading nor failed, and no error message is set. The comparison with 0 is true
                // when any condition fails. For example, a pair keyed "a" against source key "b"
                // is dropped.
                if ((editable && Intrinsics.areEqual(preview.getFirst(), document.source.key) && !document.loading && (String) errorMessage.getValue() == null && !document.failed ? 1 : 0) == 0) {
                    preview = null;
                }
                if (preview != null) {
                    // The second element of a surviving pair is cast to PreviewData; a pair
                    // holding another type there would fail this cast.
                    previewData = (PreviewData) preview.getSecond();
                } else {
                    previewData = null;
                }
            } else {
                previewData = null;
            }
            int page = currentPage.getIntValue();
            int pages = pageCount.getIntValue();
            MutableState layoutMode = this.layoutMode;
            LayoutMode layoutValue = (LayoutMode) layoutMode.getValue();
            MutableState statusText = this.statusText;
            String status = (String) statusText.getValue();
            boolean previewOnly = this.previewOnly;
            // The status text is shown only when the screen is editable and not preview-only. For
            // example, previewOnly true with editable true gives null, and previewOnly false with
            // editable true passes the status through.
            String visibleStatus = (!previewOnly && editable ? 0 : 1) == 0 ? status : null;
            MutableIntState selectedMatch = this.selectedMatch;
            // Outside editable, non-preview mode the scaffold always receives match index 0,
            // whatever the state holds.
            int matchIndex = !previewOnly && editable ? selectedMatch.getIntValue() : 0;
            Function1 onDirtyChange = (Function1) setDirty;
            MutableState pendingExport = this.pendingExport;
            // The export callback's keys are chained with |, so every changed and changedInstance
            // call runs and keeps its slot even after an earlier key has already reported a
            // change.
            boolean pendingExportChanged = composer.changed(pendingExport);
            FileExporter exporter = this.exporter;
            boolean exporterChanged = pendingExportChanged | composer.changed(exporter);
            Context context = this.context;
            boolean contextChanged = exporterChanged | composer.changedInstance(context);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = contextChanged | composer.changedInstance(scope);
            MutableState saveTarget = this.saveTarget;
            boolean saveTargetChanged = composer.changed(saveTarget) | scopeChanged | composer.changedInstance(controller);
            MutableState saveResult = this.saveResult;
            boolean exportChanged = saveTargetChanged | composer.changed(saveResult) | composer.changedInstance(document);
            Object exportValue = composer.rememberedValue();
            MutableState exportFormat = this.exportFormat;
            MutableState exportRange = this.exportRange;
            MutableState exportPassword = this.exportPassword;
            MutableState exportQuality = this.exportQuality;
            // The callback captures the export format, range, password and quality holders, the
            // save target and result, the status text, the scope, the exporter, the document and
            // the controller; only the values named in the key chain above rebuild it.
            if (exportChanged || exportValue == empty) {
                exportValue = new ExportCallback(context, pendingExport, exportFormat, exportRange, saveTarget, saveResult, statusText, exportPassword, exportQuality, scope, exporter, document, controller);
                composer.updateRememberedValue(exportValue);
            }
            Function1 onExport = (Function1) exportValue;
            // Keyed on the editable flag and on the identities of the controller and the document;
            // the flag is part of the key because the lambda captures it by value.
            boolean editableDocumentChanged = composer.changed(editable) | composer.changedInstance(controller) | composer.changedInstance(document);
            Object editableDocumentValue = composer.rememberedValue();
            if (editableDocumentChanged || editableDocumentValue == empty) {
                editableDocumentValue = new EditableControllerLambda(editable, controller, document, 20);
                composer.updateRememberedValue(editableDocumentValue);
            }
            Function1 onEditableDocument = (Function1) editableDocumentValue;
            boolean reloadChanged = composer.changedInstance(controller) | composer.changedInstance(scope) | composer.changedInstance(document);
            Object reloadValue = composer.rememberedValue();
            if (reloadChanged || reloadValue == empty) {
                // The reload callback captures the scope and the reload state holder alongside the
                // document and the controller, and is rebuilt when the controller, scope or
                // document instance changes.
                reloadValue = new ReloadLambda(document, controller, scope, reloadState, 1);
                composer.updateRememberedValue(reloadValue);
            }
            Function0 onReload = (Function0) reloadValue;
            FindReplaceState findReplace = this.findReplace;
            // The find-next and find-previous callbacks share one lambda type and differ only in
            // their final argument; each still takes its own remembered slot, so both are rebuilt
            // when the find-replace state or the controller changes.
            boolean findNextChanged = composer.changed(findReplace) | composer.changedInstance(controller);
            Object findNextValue = composer.rememberedValue();
            if (findNextChanged || findNextValue == empty) {
                findNextValue = new FindReplaceActionLambda(findReplace, controller, 1);
                composer.updateRememberedValue(findNextValue);
            }
            Function0 onFindNext = (Function0) findNextValue;
            boolean findQueryChanged = composer.changed(findReplace) | composer.changedInstance(controller);
            Object findQueryValue = composer.rememberedValue();
            if (findQueryChanged || findQueryValue == empty) {
                findQueryValue = new PairCallbackLambda(8, findReplace, controller);
                composer.updateRememberedValue(findQueryValue);
            }
            Function1 onFindQuery = (Function1) findQueryValue;
            boolean findPreviousChanged = composer.changed(findReplace) | composer.changedInstance(controller);
            Object findPreviousValue = composer.rememberedValue();
            if (findPreviousChanged || findPreviousValue == empty) {
                findPreviousValue = new FindReplaceActionLambda(findReplace, controller, 0);
                composer.updateRememberedValue(findPreviousValue);
            }
            Function0 onFindPrevious = (Function0) findPreviousValue;
            Function1 onCommitTier = (Function1) setEditorCommitTier;
            boolean wrapLinesChanged = composer.changed(wrapLines);
            MutableState wrapPreference = this.wrapPreference;
            boolean wrapChanged = wrapLinesChanged | composer.changed(wrapPreference);
            Object wrapValue = composer.rememberedValue();
            if (wrapChanged || wrapValue == empty) {
                // The wrap callback holds both the derived wrap state and the stored preference,
                // so it can consult the current value and record a new choice.
                wrapValue = new PairCallbackLambda(6, wrapLines, wrapPreference);
                composer.updateRememberedValue(wrapValue);
            }
            Function1 onWrapChange = (Function1) wrapValue;
            Function0 onViewRawBytes = (Function0) viewFailedTextAsRawBytes;
            boolean documentEventChanged = composer.changedInstance(document) | composer.changedInstance(controller);
            Object documentEventValue = composer.rememberedValue();
            if (documentEventChanged || documentEventValue == empty) {
                // Same lambda type as the edit-mode document edit callback but with a different
                // final argument, and kept in its own slot, so the two never share an instance.
                documentEventValue = new DocumentCallbackLambda(document, controller, 3);
                composer.updateRememberedValue(documentEventValue);
            }
            Function1 onDocumentEvent = (Function1) documentEventValue;
            boolean documentActionChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object documentActionValue = composer.rememberedValue();
            if (documentActionChanged || documentActionValue == empty) {
                // This action and the refresh, share, print, save and close actions further down
                // all use one lambda type built from the controller and the document and told
                // apart by their final argument; each is rebuilt only when one of those two
                // instances changes.
                documentActionValue = new DocumentActionLambda(controller, document, 2);
                composer.updateRememberedValue(documentActionValue);
            }
            Function0 onDocumentAction = (Function0) documentActionValue;
            boolean documentChanged = composer.changedInstance(document);
            MutableState pageState = this.pageState;
            boolean pageChanged = documentChanged | composer.changed(pageState);
            Object pageValue = composer.rememberedValue();
            if (pageChanged || pageValue == empty) {
                // The page callback captures the document and the page state holder and is rebuilt
                // when the document instance or the page holder changes.
                pageValue = new PairCallbackLambda(7, document, pageState);
                composer.updateRememberedValue(pageValue);
            }
            Function1 onPageChange = (Function1) pageValue;
            boolean editorEventChanged = composer.changed(editable) | composer.changedInstance(controller);
            Object editorEventValue = composer.rememberedValue();
            if (editorEventChanged || editorEventValue == empty) {
                editorEventValue = new EditableHandlerLambda(editable, controller, 11);
                composer.updateRememberedValue(editorEventValue);
            }
            Function2 onEditorEvent = (Function2) editorEventValue;
            boolean caretDepsChanged = composer.changed(editable) | composer.changedInstance(controller);
            MutableState caretPosition = this.caretPosition;
            boolean caretEventChanged = caretDepsChanged | composer.changed(caretPosition);
            Object caretEventValue = composer.rememberedValue();
            if (caretEventChanged || caretEventValue == empty) {
                // The caret callback captures the editable flag, the controller and the caret
                // position holder, and all three are remember keys, so a new caret holder also
                // rebuilds it.
                caretEventValue = new CaretLambda(editable, controller, caretPosition, 24);
                composer.updateRememberedValue(caretEventValue);
            }
            Function2 onCaretEvent = (Function2) caretEventValue;
            boolean caretChanged = composer.changed(editable) | composer.changedInstance(controller) | composer.changed(caretPosition);
            Object caretValue = composer.rememberedValue();
            if (caretChanged || caretValue == empty) {
                caretValue = new EditableControllerLambda(editable, controller, caretPosition, 19);
                composer.updateRememberedValue(caretValue);
            }
            Function1 onCaretChange = (Function1) caretValue;
            boolean editableChanged = composer.changed(editable);
            Function0 onExit = this.onExit;
            boolean exitActionChanged = editableChanged | composer.changed(onExit);
            Object exitActionValue = composer.rememberedValue();
            if (exitActionChanged || exitActionValue == empty) {
                // The exit action captures the editable flag and the exit function, and is rebuilt
                // when either changes.
                exitActionValue = new ExitActionLambda(editable, onExit, 0);
                composer.updateRememberedValue(exitActionValue);
            }
            Function0 onExitAction = (Function0) exitActionValue;
            TextBuffer textBuffer = this.textBuffer;
            // Seven keys in one chain: the buffer, the file name, the selection holders, the
            // scroll holder, the MIME type and the line separator. Every one of them is also
            // captured by the callback built below.
            boolean textBufferChanged = composer.changed(textBuffer);
            String fileName = this.fileName;
            boolean fileNameChanged = textBufferChanged | composer.changed(fileName);
            MutableState selectionStart = this.selectionStart;
            boolean selectionStartChanged = fileNameChanged | composer.changed(selectionStart);
            MutableState selectionEnd = this.selectionEnd;
            boolean selectionEndChanged = selectionStartChanged | composer.changed(selectionEnd);
            MutableState scrollOffset = this.scrollOffset;
            boolean scrollChanged = selectionEndChanged | composer.changed(scrollOffset);
            String mimeType = this.mimeType;
            boolean mimeTypeChanged = scrollChanged | composer.changed(mimeType);
            String lineSeparator = this.lineSeparator;
            boolean bufferEventChanged = mimeTypeChanged | composer.changed(lineSeparator);
            Object bufferEventValue = composer.rememberedValue();
            if (bufferEventChanged || bufferEventValue == empty) {
                bufferEventValue = new TextBufferLambda(mimeType, lineSeparator, textBuffer, fileName, selectionStart, selectionEnd, scrollOffset, 17);
                composer.updateRememberedValue(bufferEventValue);
            }
            Function1 onBufferEvent = (Function1) bufferEventValue;
            // The copy callback adds the pending export holder to the buffer keys and leaves out
            // the line separator; it also captures the copy target holder.
            boolean bufferCopyChanged = composer.changed(textBuffer) | composer.changed(fileName) | composer.changed(selectionStart) | composer.changed(selectionEnd) | composer.changed(scrollOffset) | composer.changed(pendingExport) | composer.changed(mimeType);
            Object bufferCopyValue = composer.rememberedValue();
            MutableState copyTarget = this.copyTarget;
            if (bufferCopyChanged || bufferCopyValue == empty) {
                bufferCopyValue = new BufferCopyLambda(mimeType, copyTarget, pendingExport, textBuffer, fileName, selectionStart, selectionEnd, scrollOffset, 16);
                composer.updateRememberedValue(bufferCopyValue);
            }
            Function1 onBufferCopy = (Function1) bufferCopyValue;
            boolean bufferReferenceChanged = composer.changed(textBuffer) | composer.changed(fileName) | composer.changed(selectionStart) | composer.changed(selectionEnd) | composer.changed(scrollOffset);
            Object bufferReferenceValue = composer.rememberedValue();
            if (bufferReferenceChanged || bufferReferenceValue == empty) {
                // A function reference built from the buffer, the file name, the selection holders
                // and the scroll holder; it is rebuilt whenever any of those five keys changes.
                bufferReferenceValue = new TextBufferReference(textBuffer, fileName, selectionStart, selectionEnd, scrollOffset);
                composer.updateRememberedValue(bufferReferenceValue);
            }
            Function1 onBufferReference = (Function1) (FunctionReference) bufferReferenceValue;
            Object formatResetValue = composer.rememberedValue();
            // No key is checked, so this lambda is created on the first composition and then
            // reused; it keeps the formatOverride holder it first captured even if a different
            // holder is passed in later.
            if (formatResetValue == empty) {
                formatResetValue = new StateResetLambda(18, formatOverride);
                composer.updateRememberedValue(formatResetValue);
            }
            Function0 onFormatReset = (Function0) formatResetValue;
            boolean editableExitChanged = composer.changed(editable);
            MutableState exitPrompt = this.exitPrompt;
            boolean exitPromptChanged = editableExitChanged | composer.changed(exitPrompt) | composer.changed(onExit);
            boolean hasChanges = this.hasChanges;
            boolean hasChangesChanged = exitPromptChanged | composer.changed(hasChanges);
            SaveHandler saveHandler = this.saveHandler;
            boolean exitRequestChanged = hasChangesChanged | composer.changedInstance(saveHandler) | composer.changedInstance(controller);
            Object exitRequestValue = composer.rememberedValue();
            if (exitRequestChanged || exitRequestValue == empty) {
                // The exit request handler captures the editable flag, the exit function, the
                // unsaved-changes flag, the save handler, the controller and the exit prompt
                // holder, so it has everything it needs to either exit at once or raise a prompt.
                exitRequestValue = new ExitRequestHandler(editable, onExit, hasChanges, saveHandler, controller, exitPrompt);
                composer.updateRememberedValue(exitRequestValue);
            }
            Function1 onExitRequest = (Function1) (FunctionReference) exitRequestValue;
            boolean contextDepsChanged = composer.changed(editable) | composer.changedInstance(document);
            ViewerSettings settings = this.settings;
            // The context action is keyed on the editable flag, the document, the settings, the
            // context, the save target holder and the controller, and captures each of them.
            boolean contextActionChanged = contextDepsChanged | composer.changedInstance(settings) | composer.changedInstance(context) | composer.changed(saveTarget) | composer.changedInstance(controller);
            Object contextActionValue = composer.rememberedValue();
            if (contextActionChanged || contextActionValue == empty) {
                contextActionValue = new ContextActionLambda(editable, document, context, controller, settings, saveTarget, 12);
                composer.updateRememberedValue(contextActionValue);
            }
            Function0 onContextAction = (Function0) contextActionValue;
            Function1 onFontScale = (Function1) setTextFontScale;
            boolean controllerEventChanged = composer.changedInstance(controller);
            Object controllerEventValue = composer.rememberedValue();
            if (controllerEventChanged || controllerEventValue == empty) {
                controllerEventValue = new ControllerCallbackLambda(controller, 1);
                composer.updateRememberedValue(controllerEventValue);
            }
            Function1 onControllerEvent = (Function1) controllerEventValue;
            MutableState searchVisible = this.searchVisible;
            boolean searchVisibleChanged = composer.changed(searchVisible);
            Object searchToggleValue = composer.rememberedValue();
            if (searchVisibleChanged || searchToggleValue == empty) {
                // The search, goto and info toggles share one lambda type told apart by their
                // first argument; each is keyed only on its own visibility holder.
                searchToggleValue = new StateToggleLambda(4, searchVisible);
                composer.updateRememberedValue(searchToggleValue);
            }
            Function1 onSearchToggle = (Function1) searchToggleValue;
            MutableState gotoVisible = this.gotoVisible;
            boolean gotoVisibleChanged = composer.changed(gotoVisible);
            Object gotoToggleValue = composer.rememberedValue();
            if (gotoVisibleChanged || gotoToggleValue == empty) {
                gotoToggleValue = new StateToggleLambda(5, gotoVisible);
                composer.updateRememberedValue(gotoToggleValue);
            }
            Function1 onGotoToggle = (Function1) gotoToggleValue;
            MutableState infoVisible = this.infoVisible;
            boolean infoVisibleChanged = composer.changed(infoVisible);
            Object infoToggleValue = composer.rememberedValue();
            if (infoVisibleChanged || infoToggleValue == empty) {
                infoToggleValue = new StateToggleLambda(6, infoVisible);
                composer.updateRememberedValue(infoToggleValue);
            }
            Function1 onInfoToggle = (Function1) infoToggleValue;
            boolean searchChanged = composer.changed(editable) | composer.changedInstance(controller) | composer.changedInstance(document);
            Object searchValue = composer.rememberedValue();
            MutableState findQuery = this.findQuery;
            MutableState replaceText = this.replaceText;
            MutableState matchCase = this.matchCase;
            MutableState wholeWord = this.wholeWord;
            MutableState useRegex = this.useRegex;
            MutableState searchResults = this.searchResults;
            MutableState searchIndex = this.searchIndex;
            MutableState searchActive = this.searchActive;
            if (searchChanged || searchValue == empty) {
                // Keyed only on the editable flag, the controller and the document; the eight
                // search state holders it captures are not keys, so the remembered action keeps
                // the holders it was built with.
                searchValue = new SearchAction(editable, document, controller, findQuery, replaceText, matchCase, wholeWord, useRegex, searchResults, searchIndex, searchActive);
                composer.updateRememberedValue(searchValue);
            }
            Function0 onSearch = (Function0) searchValue;
            boolean editableActionChanged = composer.changed(editable) | composer.changedInstance(controller);
            Object editableActionValue = composer.rememberedValue();
            if (editableActionChanged || editableActionValue == empty) {
                // The editable action and the two editable callbacks below share a key set of the
                // editable flag and the controller, and each gets its own remembered slot.
                editableActionValue = new EditableActionLambda(editable, controller, 1);
                composer.updateRememberedValue(editableActionValue);
            }
            Function0 onEditableAction = (Function0) editableActionValue;
            boolean editableValueChanged = composer.changed(editable) | composer.changedInstance(controller);
            Object editableValue = composer.rememberedValue();
            if (editableValueChanged || editableValue == empty) {
                editableValue = new EditableCallbackLambda(editable, controller, 0);
                composer.updateRememberedValue(editableValue);
            }
            Function1 onEditableValue = (Function1) editableValue;
            boolean controllerActionChanged = composer.changedInstance(controller);
            Object controllerActionValue = composer.rememberedValue();
            if (controllerActionChanged || controllerActionValue == empty) {
                controllerActionValue = new ControllerActionLambda(controller, 17);
                composer.updateRememberedValue(controllerActionValue);
            }
            Function0 onControllerAction = (Function0) controllerActionValue;
            boolean editableInputChanged = composer.changed(editable) | composer.changedInstance(controller);
            Object editableInputValue = composer.rememberedValue();
            if (editableInputChanged || editableInputValue == empty) {
                editableInputValue = new EditableCallbackLambda(editable, controller, 1);
                composer.updateRememberedValue(editableInputValue);
            }
            Function1 onEditableInput = (Function1) editableInputValue;
            boolean scopedActionChanged = composer.changed(editable) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(controller) | composer.changedInstance(document);
            Object scopedActionValue = composer.rememberedValue();
            if (scopedActionChanged || scopedActionValue == empty) {
                // The scoped action also captures the coroutine scope and context, so it can start
                // work outside composition; a new scope or context instance rebuilds it.
                scopedActionValue = new ScopedActionLambda(editable, document, scope, context, controller, 10);
                composer.updateRememberedValue(scopedActionValue);
            }
            Function1 onScopedAction = (Function1) scopedActionValue;
            boolean controllerValueChanged = composer.changedInstance(controller);
            Object controllerValue = composer.rememberedValue();
            if (controllerValueChanged || controllerValue == empty) {
                controllerValue = new ControllerCallbackLambda(controller, 2);
                composer.updateRememberedValue(controllerValue);
            }
            Function1 onControllerValue = (Function1) controllerValue;
            boolean layoutChanged = composer.changed(editable) | composer.changed(layoutMode) | composer.changedInstance(controller) | composer.changedInstance(document);
            Object layoutValueCallback = composer.rememberedValue();
            if (layoutChanged || layoutValueCallback == empty) {
                // This LayoutCallback constructor takes the editable flag, the controller, the
                // document and the layout mode holder, all four of which are remember keys.
                layoutValueCallback = new LayoutCallback(editable, controller, document, layoutMode);
                composer.updateRememberedValue(layoutValueCallback);
            }
            Function1 onLayoutChange = (Function1) layoutValueCallback;
            boolean controllerInputChanged = composer.changedInstance(controller);
            Object controllerInputValue = composer.rememberedValue();
            if (controllerInputChanged || controllerInputValue == empty) {
                controllerInputValue = new ControllerCallbackLambda(controller, 3);
                composer.updateRememberedValue(controllerInputValue);
            }
            Function1 onControllerInput = (Function1) controllerInputValue;
            boolean settingsChanged = composer.changedInstance(settings);
            Object matchSelectValue = composer.rememberedValue();
            if (settingsChanged || matchSelectValue == empty) {
                // Keyed only on the settings instance; the selected match holder is captured when
                // the reference is built.
                matchSelectValue = new MatchIndexReference(settings, selectedMatch);
                composer.updateRememberedValue(matchSelectValue);
            }
            Function1 onMatchSelect = (Function1) (FunctionReference) matchSelectValue;
            MutableState gotoLine = this.gotoLine;
            boolean gotoLineChanged = composer.changed(gotoLine) | composer.changed(editable);
            Object gotoLineValue = composer.rememberedValue();
            if (gotoLineChanged || gotoLineValue == empty) {
                // The goto-line, column-guide and bookmark callbacks share one lambda type told
                // apart by the final argument, and each is keyed on its own state holder plus the
                // editable flag.
                gotoLineValue = new EditableStateLambda(editable, gotoLine, 0);
                composer.updateRememberedValue(gotoLineValue);
            }
            Function1 onGotoLine = (Function1) gotoLineValue;
            MutableState columnGuide = this.columnGuide;
            boolean columnGuideChanged = composer.changed(columnGuide) | composer.changed(editable);
            Object columnGuideValue = composer.rememberedValue();
            if (columnGuideChanged || columnGuideValue == empty) {
                columnGuideValue = new EditableStateLambda(editable, columnGuide, 1);
                composer.updateRememberedValue(columnGuideValue);
            }
            Function1 onColumnGuide = (Function1) columnGuideValue;
            boolean highlightDepsChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            MutableState highlightRules = this.highlightRules;
            boolean highlightChanged = highlightDepsChanged | composer.changed(highlightRules) | composer.changed(readOnly);
            Object highlightValue = composer.rememberedValue();
            if (highlightChanged || highlightValue == empty) {
                // A second LayoutCallback constructor taking the controller, the document, the
                // read-only flag and the highlight rules holder, so toggling read-only rebuilds
                // this callback.
                highlightValue = new LayoutCallback(controller, document, readOnly, highlightRules);
                composer.updateRememberedValue(highlightValue);
            }
            Function1 onHighlightChange = (Function1) highlightValue;
            // Unlike the callbacks above, the overlays bundle is not remembered; a new object is
            // built on every executed pass from the current field values and shared state holders.
            ViewerOverlays overlays = new ViewerOverlays(document, controller, context, canPrint, canShare, authority, displayPath, tabs, history, premium, scope, renameDialog, pendingExport, statusText, gotoLine, findQuery, replaceText, matchCase,
                    wholeWord, useRegex, searchResults, searchIndex, searchActive, deleteDialog, propertiesDialog, encodingDialog, goToDialog, openWithDialog, printDialog, aboutDialog, discardDialog, bookmarks, packageLabel, clipboardBuffer, versionName, printer, converter, sortMenu, filterMenu, scrollOffset, jumpMenu, exportMenu,
                    passwordPrompt, settings, fontMenu, themeMenu, colorMenu, selectedMatch, zoomMenu, splitView, mergeView, compareView, outlineView, minimapView, exportPassword, exportQuality, detailsView, exporter, exportFormat, exportRange, saveTarget, renamePrompt,
                    deletePrompt, discardPrompt, overwritePrompt, encodingPrompt, reloadPrompt, closePrompt, lockPrompt, unlockPrompt, printPrompt, sharePrompt, tableModel, tableSelection, layoutMode, highlightRules, pendingAction,
                    errorMessage, favorites, queryText, queryResult, queryHistory, queryError, queryRunning, showWhitespace, copyTarget, queryLimit, saveResult, wrapLines, wrapPreference);
            boolean controllerCommandChanged = composer.changedInstance(controller);
            Object controllerCommandValue = composer.rememberedValue();
            if (controllerCommandChanged || controllerCommandValue == empty) {
                // A controller-only command callback, distinct from the other controller actions
                // by its final argument and rebuilt only when the controller instance changes.
                controllerCommandValue = new ControllerActionLambda(controller, 18);
                composer.updateRememberedValue(controllerCommandValue);
            }
            Function0 onControllerCommand = (Function0) controllerCommandValue;
            MutableState bookmarkState = this.bookmarkState;
            boolean bookmarkChanged = composer.changed(bookmarkState) | composer.changed(editable);
            Object bookmarkValue = composer.rememberedValue();
            if (bookmarkChanged || bookmarkValue == empty) {
                bookmarkValue = new EditableStateLambda(editable, bookmarkState, 2);
                composer.updateRememberedValue(bookmarkValue);
            }
            Function1 onBookmark = (Function1) bookmarkValue;
            boolean refreshChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new DocumentActionLambda(controller, document, 4);
                composer.updateRememberedValue(refreshValue);
            }
            Function0 onRefreshAction = (Function0) refreshValue;
            boolean openChanged = composer.changedInstance(document) | composer.changedInstance(controller);
            Object openValue = composer.rememberedValue();
            if (openChanged || openValue == empty) {
                openValue = new DocumentActionLambda(document, controller, 5);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpenAction = (Function0) openValue;
            boolean shareChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == empty) {
                shareValue = new DocumentActionLambda(controller, document, 6);
                composer.updateRememberedValue(shareValue);
            }
            Function0 onShareAction = (Function0) shareValue;
            boolean printChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object printValue = composer.rememberedValue();
            if (printChanged || printValue == empty) {
                printValue = new DocumentActionLambda(controller, document, 7);
                composer.updateRememberedValue(printValue);
            }
            Function0 onPrintAction = (Function0) printValue;
            boolean saveChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
                saveValue = new DocumentActionLambda(controller, document, 8);
                composer.updateRememberedValue(saveValue);
            }
            Function0 onSaveAction = (Function0) saveValue;
            boolean closeChanged = composer.changedInstance(controller) | composer.changedInstance(document);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == empty) {
                closeValue = new DocumentActionLambda(controller, document, 9);
                composer.updateRememberedValue(closeValue);
            }
            Function0 onCloseAction = (Function0) closeValue;
            // Composes the scaffold as the single child of the box opened above, passing the plain
            // values read in this pass and every remembered callback; because the scaffold runs
            // between the node start and endNode, its content is laid out by the top-start box
            // policy.
            ViewerScaffoldKt.ViewerScaffold(document, onDirtyChange, onExport, onEditableDocument, onReload, onFindNext, onFindQuery, onFindPrevious, onCommitTier, onWrapChange, wrapEnabled, text, onNavigate, onEditToggle, onViewRawBytes, onDocumentEdit, onDocumentEvent, canEdit, editable,
                    documentEditMode, revision, onDocumentAction, onPageChange, onEditorEvent, onCaretEvent, onCaretChange, onExitAction, fileName, onBufferEvent, onBufferCopy, onBufferReference, format, editableFormat, onFormatReset, onExitRequest, onContextAction, onFontScale,
                    whitespaceVisible, extraActions, onControllerEvent, previewData, onSearchToggle, onGotoToggle, onInfoToggle, page, pages, onSearch, onEditableAction, onEditableValue, onControllerAction, lineNumbers, onOpenSettings, onEditableInput, onScopedAction,
                    onControllerValue, layoutValue, onLayoutChange, onControllerInput, visibleStatus, matchIndex, onMatchSelect, onGotoLine, onColumnGuide, onHighlightChange, overlays, onControllerCommand, onBookmark, onRefreshAction, onOpenAction, onShareAction, onPrintAction,
                    onSaveAction, onCloseAction, onEditorChange, composer, 0);
            // Closes the box node after the scaffold returns; any composable call added after this
            // line would become a sibling of the box rather than part of it.
            composer.endNode();
        } else {
            // When skipping, nothing above runs: no callbacks are rebuilt, no padding is
            // recomputed, and the composer keeps the previous box and scaffold as they are.
            composer.skipToGroupEnd();
        }
        // Unit is returned on both paths, as the Function2 contract for a content lambda requires.
        return unit;
    }
}
