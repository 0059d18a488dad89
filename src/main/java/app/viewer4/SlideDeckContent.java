/*
 * Supplies three composable bodies for a document viewer screen, and caseId picks which one runs.
 * Cases 0 and 1 each draw one button. Its click handler is a remembered ResourceActionHandler
 * built from all the captured states, files, session and callbacks. The two cases differ only in
 * the mode argument given to that handler and in the button label. Any other case id, which the
 * second constructor sets to 2, emits one layout node. That node holds a loading indicator when
 * the pages list is non-empty, then a tappable page indicator text built from zoom, current page,
 * page count and page label.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import buttons.ButtonKt;
import app.kotlin.collections.ListUtils;
import components.Button;
import core.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.document3.DocumentSession;
import focus.PageHelper;
import androidx.compose.ui.text.font.FontWeight;
import foundation.Brushes;
import foundation.FlingBehavior;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Arrangement;
import layout.Box;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import androidx.compose.foundation.lazy.LazyListState;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import node.ComposeNode;
import node.NodeFactory;
import np.NPFog;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import semantics.SelectableOptions;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import strings.StringUtils;
import styles.TextStyle2;
import ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/**
 * invoke takes a Composer and an Integer of changed flags and always returns Unit.INSTANCE. The
 * fields are shared by the different cases and hold different runtime types depending on which
 * constructor filled them. Each branch casts them back to the types that constructor stored, so a
 * branch only works on an instance built by its matching constructor.
 */
public final class SlideDeckContent implements Function2 {
    /**
     * Chosen by the caller in the first constructor, where 0 and 1 are the values with their own
     * branches. The second constructor fixes it at 2, which reaches the default branch.
     */
    public final int caseId;
    public final MutableState inputState;
    public final MutableState busyState;
    /**
     * Holds the Context for cases 0 and 1, or the ArrayList of pages for case 2. The other "Or"
     * fields follow the same pattern: the name gives the case 0/1 meaning first and the case 2
     * meaning second.
     */
    public final Object contextOrPages;
    public final Object editsOrZoom;
    public final Object editsOrListState;
    public final MutableState optionsState;
    public final MutableState selectionState;
    public final Object indexOrKey;
    public final CoroutineScope scope;
    public final MutableState previewState;
    public final Object loaderOrHost;
    public final boolean flag;
    public final Object fileOrState;
    public final MutableState errorState;
    public final Object fileOrHelper;
    public final MutableState progressState;
    public final Object sessionOrPageState;
    public final Object countOrListState;
    public final Object callbackOrLabels;
    public final Object indexOrScroll;
    public final Object callbackOrResources;
    public final MutableState textState;
    public final MutableState dialogState;

    /**
     * Fills the fields for the button cases. Context, the two edit maps, the int states, the
     * files, loader options, session and callbacks go into the shared "Or" fields that cases 0 and
     * 1 cast back. Passing a caseId other than 0 or 1 here sends invoke to the default branch,
     * whose casts expect the second constructor's types.
     */
    public SlideDeckContent(int caseId, Context context, MutableState inputState, MutableState busyState,
            MutableState optionsState, MutableState selectionState, MutableState previewState,
            MutableState errorState, MutableState progressState, MutableState textState, MutableState dialogState,
            MutableIntState indexState, MutableIntState countState, MutableIntState scrollIndexState, File file,
            File otherFile, CoroutineScope scope, SnapshotStateMap edits, SnapshotStateMap otherEdits,
            LoaderOptions loaderOptions, DocumentSession documentSession, Function1 callback,
            Function1 otherCallback, boolean flag) {
        this.caseId = caseId;
        this.inputState = inputState;
        this.busyState = busyState;
        this.contextOrPages = context;
        this.editsOrZoom = edits;
        this.editsOrListState = otherEdits;
        this.optionsState = optionsState;
        this.selectionState = selectionState;
        this.indexOrKey = indexState;
        this.scope = scope;
        this.previewState = previewState;
        this.loaderOrHost = loaderOptions;
        this.flag = flag;
        this.fileOrState = file;
        this.errorState = errorState;
        this.fileOrHelper = otherFile;
        this.progressState = progressState;
        this.sessionOrPageState = documentSession;
        this.countOrListState = countState;
        this.callbackOrLabels = callback;
        this.indexOrScroll = scrollIndexState;
        this.callbackOrResources = otherCallback;
        this.textState = textState;
        this.dialogState = dialogState;
    }

    /**
     * Fills the fields for the page indicator case. The pages list, zoom, the two list states,
     * key, fling behaviour, host view, page helper and the page, labels and resources states go
     * into the same shared fields that the first constructor uses for other types.
     */
    public SlideDeckContent(ArrayList pages, MutableState inputState, MutableState busyState,
            MutableState optionsState, CoroutineScope scope, MutableState selectionState, MutableFloatState zoomState,
            MutableState previewState, boolean flag, MutableState errorState, LazyListState listState, Object key,
            LazyListState otherListState, FlingBehavior flingBehavior, MutableState progressState,
            HostView hostView, MutableState textState, MutableState dialogState, MutableState pagesState,
            PageHelper pageHelper, State pageState, State labelsState, MutableState resourcesState) {
        this.caseId = 2;
        this.contextOrPages = pages;
        this.inputState = inputState;
        this.busyState = busyState;
        this.optionsState = optionsState;
        this.scope = scope;
        this.selectionState = selectionState;
        this.editsOrZoom = zoomState;
        this.previewState = previewState;
        this.flag = flag;
        this.errorState = errorState;
        this.editsOrListState = listState;
        this.indexOrKey = key;
        this.countOrListState = otherListState;
        this.indexOrScroll = flingBehavior;
        this.progressState = progressState;
        this.loaderOrHost = hostView;
        this.textState = textState;
        this.dialogState = dialogState;
        this.fileOrState = pagesState;
        this.fileOrHelper = pageHelper;
        this.sessionOrPageState = pageState;
        this.callbackOrLabels = labelsState;
        this.callbackOrResources = resourcesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 have identical bodies apart from the handler mode and the label. The
        // default branch reads the fields with the second constructor's types.
        switch (this.caseId) {
            case 0: {
                Context context = (Context) this.contextOrPages;
                SnapshotStateMap edits = (SnapshotStateMap) this.editsOrZoom;
                SnapshotStateMap otherEdits = (SnapshotStateMap) this.editsOrListState;
                MutableIntState indexState = (MutableIntState) this.indexOrKey;
                LoaderOptions loaderOptions = (LoaderOptions) this.loaderOrHost;
                File file = (File) this.fileOrState;
                File otherFile = (File) this.fileOrHelper;
                DocumentSession documentSession = (DocumentSession) this.sessionOrPageState;
                MutableIntState countState = (MutableIntState) this.countOrListState;
                Function1 callback = (Function1) this.callbackOrLabels;
                MutableIntState scrollIndexState = (MutableIntState) this.indexOrScroll;
                Function1 otherCallback = (Function1) this.callbackOrResources;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs unless the low two changed-flag bits equal 2 and the composer
                // permits skipping. When skipped, skipToGroupEnd keeps the output of the previous
                // composition.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState inputState = this.inputState;
                    boolean changed = composer.changed(inputState);
                    MutableState busyState = this.busyState;
                    // Every value the handler captures is OR-ed into changed, so a change to any
                    // one of them rebuilds the handler. If a captured value were left out, the
                    // remembered handler would keep acting on the old object.
                    changed = changed | composer.changed(busyState) | composer.changedInstance(context) | composer.changed(edits) | composer.changed(otherEdits);
                    MutableState optionsState = this.optionsState;
                    changed = changed | composer.changed(optionsState);
                    MutableState selectionState = this.selectionState;
                    changed = changed | composer.changed(selectionState) | composer.changed(indexState);
                    CoroutineScope scope = this.scope;
                    changed = changed | composer.changedInstance(scope);
                    MutableState previewState = this.previewState;
                    changed = changed | composer.changed(previewState) | composer.changedInstance(loaderOptions);
                    boolean flag = this.flag;
                    changed = changed | composer.changed(flag) | composer.changedInstance(file);
                    MutableState errorState = this.errorState;
                    changed = changed | composer.changed(errorState) | composer.changedInstance(otherFile);
                    MutableState progressState = this.progressState;
                    changed = changed | composer.changed(progressState) | composer.changedInstance(documentSession) | composer.changed(countState) | composer.changed(callback) | composer.changed(scrollIndexState) | composer.changed(otherCallback);
                    MutableState textState = this.textState;
                    changed = changed | composer.changed(textState);
                    MutableState dialogState = this.dialogState;
                    changed = changed | composer.changed(dialogState);
                    // Reads the slot that holds the handler from the last composition. On first
                    // composition the slot holds ComposerEmpty.EMPTY, which forces construction.
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        // Mode 1 is passed here, while case 1 passes mode 0. The argument order
                        // differs from the field order, so textState and dialogState come right
                        // after context.
                        rememberedValue = new ResourceActionHandler(1, context, textState, dialogState, inputState, optionsState, selectionState, errorState, progressState, previewState, busyState, indexState, countState, scrollIndexState, file, otherFile, scope, edits, otherEdits, loaderOptions, documentSession, callback, otherCallback, flag);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Enabled only with non-blank text, while idle and without pending edits
                    ButtonKt.Button((Function0) rememberedValue, null, !StringUtils.isBlank((String) textState.getValue()) && !(Boolean) busyState.getValue() && !AsyncUtils.hasPendingEdits(edits, otherEdits), null, null, null, PreviewUtils.confirmButtonLabel, composer, 805306368, 506);
                } else {
                    // Skipping leaves the previously emitted button and its remembered handler in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same dependency tracking and enabling rule as case 0. The handler is built with mode
            // 0 instead of 1.
            case 1: {
                Context context = (Context) this.contextOrPages;
                SnapshotStateMap edits = (SnapshotStateMap) this.editsOrZoom;
                SnapshotStateMap otherEdits = (SnapshotStateMap) this.editsOrListState;
                MutableIntState indexState = (MutableIntState) this.indexOrKey;
                LoaderOptions loaderOptions = (LoaderOptions) this.loaderOrHost;
                File file = (File) this.fileOrState;
                File otherFile = (File) this.fileOrHelper;
                DocumentSession documentSession = (DocumentSession) this.sessionOrPageState;
                MutableIntState countState = (MutableIntState) this.countOrListState;
                Function1 callback = (Function1) this.callbackOrLabels;
                MutableIntState scrollIndexState = (MutableIntState) this.indexOrScroll;
                Function1 otherCallback = (Function1) this.callbackOrResources;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableState inputState = this.inputState;
                    boolean changed = composer.changed(inputState);
                    MutableState busyState = this.busyState;
                    changed = changed | composer.changed(busyState) | composer.changedInstance(context) | composer.changed(edits) | composer.changed(otherEdits);
                    MutableState optionsState = this.optionsState;
                    changed = changed | composer.changed(optionsState);
                    MutableState selectionState = this.selectionState;
                    changed = changed | composer.changed(selectionState) | composer.changed(indexState);
                    CoroutineScope scope = this.scope;
                    changed = changed | composer.changedInstance(scope);
                    MutableState previewState = this.previewState;
                    changed = changed | composer.changed(previewState) | composer.changedInstance(loaderOptions);
                    boolean flag = this.flag;
                    changed = changed | composer.changed(flag) | composer.changedInstance(file);
                    MutableState errorState = this.errorState;
                    changed = changed | composer.changed(errorState) | composer.changedInstance(otherFile);
                    MutableState progressState = this.progressState;
                    changed = changed | composer.changed(progressState) | composer.changedInstance(documentSession) | composer.changed(countState) | composer.changed(callback) | composer.changed(scrollIndexState) | composer.changed(otherCallback);
                    MutableState textState = this.textState;
                    changed = changed | composer.changed(textState);
                    MutableState dialogState = this.dialogState;
                    changed = changed | composer.changed(dialogState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        // The only difference from case 0's handler is the leading mode argument
                        // of 0.
                        rememberedValue = new ResourceActionHandler(0, context, textState, dialogState, inputState, optionsState, selectionState, errorState, progressState, previewState, busyState, indexState, countState, scrollIndexState, file, otherFile, scope, edits, otherEdits, loaderOptions, documentSession, callback, otherCallback, flag);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The enabled check reads textState, busyState and both edit maps during
                    // composition, so a change to any of them recomposes the button. Uses the
                    // secondary label instead of the confirm label.
                    ButtonKt.Button((Function0) rememberedValue, null, !StringUtils.isBlank((String) textState.getValue()) && !(Boolean) busyState.getValue() && !AsyncUtils.hasPendingEdits(edits, otherEdits), null, null, null, PreviewUtils.secondaryButtonLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for caseId 2 from the second constructor. The resources field is cast to
            // MutableState and held as a State, because only getValue is needed.
            default: {
                ArrayList pages = (ArrayList) this.contextOrPages;
                MutableFloatState zoomState = (MutableFloatState) this.editsOrZoom;
                LazyListState listState = (LazyListState) this.editsOrListState;
                LazyListState otherListState = (LazyListState) this.countOrListState;
                FlingBehavior flingBehavior = (FlingBehavior) this.indexOrScroll;
                HostView hostView = (HostView) this.loaderOrHost;
                MutableState pagesState = (MutableState) this.fileOrState;
                PageHelper pageHelper = (PageHelper) this.fileOrHelper;
                State pageState = (State) this.sessionOrPageState;
                State labelsState = (State) this.callbackOrLabels;
                State resourcesState = (MutableState) this.callbackOrResources;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same skip rule as the button cases. When skipped, the node and its children stay
                // as last composed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BiasAlignment alignment = Alignment.TopStart;
                    // A box-style layout aligned to the top start, so the indicator and the text
                    // are stacked at the top-left of the node.
                    MeasurePolicy measurePolicy = Box.measurePolicy(Arrangement.Top, alignment, composer, 48);
                    int compositeHash = Long.hashCode(composer.compositeHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    Modifier materialize = BatchActions.materialize(composer, companion);
                    NodeFactory nodeFactory = ComposeNode.Constructor;
                    // Everything emitted between startReusableNode and endNode at the end of this
                    // branch becomes a child of this node. Both calls must stay paired.
                    composer.startReusableNode();
                    // A new node is created only on first insertion. On later compositions the
                    // existing node is reused and only the values set below are applied.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node before its children are emitted.
                    ComposerKt.set(composer, measurePolicy, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer, currentCompositionLocalMap, ComposeNode.SetResolvedCompositionLocals);
                    ComposerKt.set(composer, compositeHash, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.update(composer, ComposeNode.UpdateBlock);
                    ComposerKt.set(composer, materialize, ComposeNode.SetModifier);
                    // With no pages the loading indicator is left out entirely, and only the page
                    // indicator text remains.
                    boolean empty = pages.isEmpty();
                    Object emptyMarker = ComposerEmpty.EMPTY;
                    if (!empty) {
                        // The two branches open replace groups with different keys. This keeps the
                        // indicator's remembered action separate from the empty branch, and the
                        // shared endReplaceGroup closes whichever one was opened.
                        composer.startReplaceGroup(-2026983124);
                        boolean changed = composer.changedInstance(pages);
                        MutableState inputState = this.inputState;
                        changed = changed | composer.changed(inputState);
                        MutableState busyState = this.busyState;
                        changed = changed | composer.changed(busyState);
                        MutableState optionsState = this.optionsState;
                        changed = changed | composer.changed(optionsState);
                        CoroutineScope scope = this.scope;
                        changed = changed | composer.changedInstance(scope);
                        MutableState selectionState = this.selectionState;
                        changed = changed | composer.changed(selectionState) | composer.changed(zoomState);
                        MutableState previewState = this.previewState;
                        changed = changed | composer.changed(previewState);
                        boolean flag = this.flag;
                        changed = changed | composer.changed(flag);
                        MutableState errorState = this.errorState;
                        changed = changed | composer.changed(errorState) | composer.changed(listState);
                        Object key = this.indexOrKey;
                        changed = changed | composer.changedInstance(key) | composer.changed(otherListState) | composer.changed(flingBehavior);
                        MutableState progressState = this.progressState;
                        changed = changed | composer.changed(progressState);
                        Object rememberedValue = composer.rememberedValue();
                        // The load action is rebuilt when any tracked input changes. pagesState
                        // and pageHelper are captured but not part of this check.
                        if (changed || rememberedValue == emptyMarker) {
                            // The trailing 0 is the mode argument of DocumentLoadAction2. The
                            // action receives the list states, key and fling behaviour it needs to
                            // act on the page list.
                            rememberedValue = new DocumentLoadAction2(pages, scope, pagesState, inputState, busyState, optionsState, flag, listState, key, otherListState, pageHelper, selectionState, zoomState, previewState, errorState, flingBehavior, progressState, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The remembered action goes to the indicator as its callback, coloured
                        // with the accent from the current app colours.
                        LoadingScreen.Indicator((Function0) rememberedValue, ((AppColors) composer.consume(LocalColors.key)).accent, composer, 0, 0);
                    } else {
                        composer.startReplaceGroup(1588120049);
                    }
                    // Closes the replace group opened by either branch above. Because of this the
                    // page indicator that follows sits in the same slot position whether or not
                    // pages is empty.
                    composer.endReplaceGroup();
                    // The current page value is treated as 1-based, since its label is looked up
                    // at index currentPage - 1.
                    int currentPage = ((Number) pageState.getValue()).intValue();
                    int pageCount = hostView.pageCount;
                    float currentZoom = zoomState.currentZoom();
                    List labels = (List) labelsState.getValue();
                    // The label list is indexed with getOrNull, so a missing label gives null
                    // rather than an exception. For example, page 3 with a two-entry label list
                    // looks up index 2 and passes null, while a five-entry list passes labels[2].
                    // Page 0 looks up index -1, which also gives null.
                    String pageIndicator = PdfHelpersKt.formatPageIndicator(currentZoom, currentPage, pageCount,
                            (String) ListUtils.getOrNull(((Number) pageState.getValue()).intValue() - 1, labels));
                    // Starts from the theme's text style and sets the font weight to normal. The
                    // other arguments are left at their defaults.
                    androidx.compose.ui.text.TextStyle textStyle = TextStyle2.create(((ThemeColors) composer.consume(LocalTheme.key)).textStyle, 0L, 0L, FontWeight.Normal, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    long accent = ((AppColors) composer.consume(LocalColors.key)).accent;
                    // The string is read from the Resources currently held in resourcesState, so
                    // replacing that Resources updates the text on the next recomposition. The
                    // string is then passed to the selectable modifier below.
                    String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143491992));
                    SelectableOptions selectableOptions = new SelectableOptions(0);
                    MutableState textState = this.textState;
                    // The click handler is rebuilt only when textState, hostView or dialogState
                    // changes. pageState is captured but not tracked here.
                    boolean changed = composer.changed(textState) | composer.changedInstance(hostView);
                    MutableState dialogState = this.dialogState;
                    changed = changed | composer.changed(dialogState);
                    Object clickHandler = composer.rememberedValue();
                    if (changed || clickHandler == emptyMarker) {
                        // The trailing 1 is the mode argument of SlideActionHandler. The handler
                        // receives the host view, the page state and the text and dialog states.
                        SlideActionHandler slideActionHandler = new SlideActionHandler(hostView, pageState, textState, dialogState, 1);
                        composer.updateRememberedValue(slideActionHandler);
                        clickHandler = slideActionHandler;
                    }
                    // The indicator text is made selectable with the remembered click handler,
                    // padded 16 horizontally and 8 vertically, drawn in the accent colour with the
                    // adjusted style.
                    Button.Text(pageIndicator, Padding.padding(Brushes.selectable(companion, false, string, selectableOptions, (Function0) clickHandler, 9), 16, 8), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
                    // Closes the node opened by startReusableNode. Both the indicator and the text
                    // are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
