/*
 * Lays out one of two composable bodies, chosen by the kind field that each constructor sets: kind
 * 0 builds a horizontally scrollable row of items sized from an aspect ratio, and kind 1 builds
 * the browse screen inside a Box. Both constructors store their arguments in the same shared
 * fields, so one field holds a different type depending on the kind, and invoke casts each field
 * back to the type its branch expects. Most values invoke builds are remembered in composer slots
 * and rebuilt only when a change check reports that an input changed, or when the slot still holds
 * the empty marker. The MutableState fields are shared with the caller, so reads here subscribe
 * the composition to them and the callbacks built here write back into them. Each replaceable
 * group and the node opened in kind 1 are started and ended in pairs, and the order of remembered
 * reads must stay the same on every composition.
 */
package app.viewer;

import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.lazy.LazyListState;
import app.browse.BrowseCrumb;
import app.browse.BrowseDuplicateKey;
import app.browse.BrowseEntry;
import app.browse.BrowseLocation;
import app.browse.BrowseRoot;
import app.browse.BrowseScreenKt;
import app.browse.BrowseState;
import app.browse.BrowseUi;
import app.browse.FileCategories;
import app.browse.FileCategory;
import app.browse.QuickAddFolder;
import app.browse.ReadyResult;
import app.browse.ResultLoader;
import app.browse.SortKey;
import app.browse.StorageFolderViewModel;
import app.browse.SuggestionCallbacks;
import app.document2.BusyGuard;
import app.document2.LambdaDispatcher2;
import app.document2.UiLambda;
import app.strings.LocalizedStrings2;
import app.navigation.ComposeUtilsKt;
import app.ui.PointerDragHandler;
import androidx.compose.foundation.ScrollState;
import app.ui2.RibbonKt;
import checks.Checks;
import compose.ui.input.DragKt;
import document.render.BoundedComposeLayoutSize;
import document.render.PptxPlaceholderPrompts;
import document.render.StateSetterAction;
import dataset.ActionRef;
import effects.StateEffect;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.CellValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.SpacingArrangement;
import locale.LocalAppTheme;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import model.CallbackAdapter;
import kotlinx.coroutines.CoroutineScope;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeApplier;
import postscript.ActionDispatcher;
import postscript.JpxBoxParser;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EntryList;
import constants.MapUtils2;
import text3.StringUtils2;
import units.ColumnWidth;
import androidx.compose.ui.unit.Density;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrowseContent implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke switches on it, and any value
     * other than 0 runs the browse-screen branch.
     */
    public final int kind;
    /**
     * Holds a RowLayoutData for kind 0 and a BrowseUi for kind 1; invoke casts it to the type that
     * matches the kind.
     */
    public final Object target;
    public final boolean compact;
    public final MutableState pathState;
    public final MutableState sortState;
    public final MutableState filterState;
    /**
     * Holds the MutableIntState scale for kind 0 and the ResultLoader for kind 1, which is later
     * cast to StorageFolderViewModel.
     */
    public final Object density;
    /**
     * Holds the horizontal ScrollState for kind 0 and the optional add action for kind 1; null
     * there drops the add action.
     */
    public final Object config;
    /**
     * Holds the LazyListState used as the row's list state for kind 0 and the entry callback used
     * by the root and suggestion actions for kind 1.
     */
    public final Object colors;
    /**
     * Holds the item list for kind 0 and a label string for kind 1.
     */
    public final Object insets;
    public final MutableState selection;
    public final MutableState menuState;
    /**
     * Holds the EditorSession for kind 0 and the callback passed to UiLambda for opening an entry
     * in kind 1.
     */
    public final Object anchor;
    public final LocalizedStrings2 navigator;
    public final MutableState visibleState;
    public final CoroutineScope actions;
    /**
     * Holds the BusyGuard for kind 0 and the roots State for kind 1, whose value is read as a List
     * of BrowseRoot.
     */
    public final Object handler;
    public final MutableState loadingState;
    /**
     * Holds a File for kind 0 and the root label string given to the add action for kind 1.
     */
    public final Object file;
    public final MutableState errorState;
    /**
     * Holds the first page list for kind 0 and the transfers State for kind 1, whose non-empty
     * value shows the clipboard banner.
     */
    public final Object callback;
    /**
     * Holds the second page list for kind 0 and the State whose value is the SortKey for kind 1.
     */
    public final Object secondary;
    public final MutableState rootState;
    /**
     * Holds a MutableLongState for kind 0; for kind 1 it is passed on to ViewerContentLambda4.
     */
    public final MutableState extra;
    public final MutableState progressState;
    /**
     * Holds the PptxPlaceholderPrompts for kind 0 and a MutableState handed to
     * ViewerContentLambda4 as tagState in kind 1.
     */
    public final Object tag;
    public final MutableState dismissState;

    /**
     * Builds the kind 0 row body; every argument goes into the field of the same name, and invoke
     * reads them back with the concrete types declared here.
     */
    public BrowseContent(RowLayoutData target, boolean compact, MutableState pathState, MutableState sortState, MutableState filterState, MutableIntState density, androidx.compose.foundation.ScrollState config, LazyListState colors, SnapshotStateList insets, MutableState selection, MutableState menuState, EditorSession anchor, LocalizedStrings2 navigator, MutableState visibleState, CoroutineScope actions, BusyGuard handler, MutableState loadingState, File file, MutableState errorState, SnapshotStateList callback, SnapshotStateList secondary, MutableState rootState, MutableLongState extra, MutableState progressState, PptxPlaceholderPrompts tag, MutableState dismissState) {
        this.kind = 0;
        this.target = target;
        this.compact = compact;
        this.pathState = pathState;
        this.sortState = sortState;
        this.filterState = filterState;
        this.density = density;
        this.config = config;
        this.colors = colors;
        this.insets = insets;
        this.selection = selection;
        this.menuState = menuState;
        this.anchor = anchor;
        this.navigator = navigator;
        this.visibleState = visibleState;
        this.actions = actions;
        this.handler = handler;
        this.loadingState = loadingState;
        this.file = file;
        this.errorState = errorState;
        this.callback = callback;
        this.secondary = secondary;
        this.rootState = rootState;
        this.extra = extra;
        this.progressState = progressState;
        this.tag = tag;
        this.dismissState = dismissState;
    }

    /**
     * Kind 1 is the browse screen body inside a Box. The handler, callback and secondary arguments
     * are read as State in invoke (roots, transfers and sort key), so they must be that
     * type at runtime. config may be null, which drops the add action.
     */
    public BrowseContent(LocalizedStrings2 navigator, BrowseUi target, ResultLoader density, Function0 config, MutableState pathState, MutableState sortState, Function1 colors, String insets, MutableState filterState, MutableState selection, Function1 anchor, MutableState menuState, MutableState handler, String file, MutableState callback, CoroutineScope actions, MutableState visibleState, MutableState loadingState, MutableState errorState, MutableState secondary, MutableState rootState, boolean compact, MutableState progressState, MutableState dismissState, MutableState extra, MutableState tag) {
        this.kind = 1;
        this.navigator = navigator;
        this.target = target;
        this.density = density;
        this.config = config;
        this.pathState = pathState;
        this.sortState = sortState;
        this.colors = colors;
        this.insets = insets;
        this.filterState = filterState;
        this.selection = selection;
        this.anchor = anchor;
        this.menuState = menuState;
        this.handler = handler;
        this.file = file;
        this.callback = callback;
        this.actions = actions;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.secondary = secondary;
        this.rootState = rootState;
        this.compact = compact;
        this.progressState = progressState;
        this.dismissState = dismissState;
        this.extra = extra;
        this.tag = tag;
    }

    // Composable body; what it lays out depends on which constructor built this instance.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The kind is read once and every field is copied to a local before the switch, so each
        // branch can cast the same locals to its own types.
        int mode = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        // rememberedValue returns this marker for a slot that was never written, so each cache
        // check below also builds its value on the first composition.
        Object emptyMarker = ComposerCompanion.Empty;
        Object tagRef = this.tag;
        Object secondaryRef = this.secondary;
        Object callbackRef = this.callback;
        Object fileRef = this.file;
        Object handlerRef = this.handler;
        Object anchorRef = this.anchor;
        Object insetsRef = this.insets;
        Object colorsRef = this.colors;
        Object configRef = this.config;
        Object densityRef = this.density;
        Object targetRef = this.target;
        switch (mode) {
            case 0: {
                // These casts throw ClassCastException unless the instance came from the kind 0
                // constructor, since the fields carry other types for kind 1.
                RowLayoutData rowLayoutData = (RowLayoutData) targetRef;
                MutableIntState mutableIntState = (MutableIntState) densityRef;
                androidx.compose.foundation.ScrollState horizontalScrollState = (androidx.compose.foundation.ScrollState) configRef;
                LazyListState counterState = (LazyListState) colorsRef;
                SnapshotStateList itemList = (SnapshotStateList) insetsRef;
                EditorSession editorSession = (EditorSession) anchorRef;
                BusyGuard busyGuard = (BusyGuard) handlerRef;
                File file = (File) fileRef;
                SnapshotStateList pageList = (SnapshotStateList) callbackRef;
                SnapshotStateList secondPageList = (SnapshotStateList) secondaryRef;
                MutableLongState composeStateList = (MutableLongState) this.extra;
                PptxPlaceholderPrompts pptxPlaceholderPrompts = (PptxPlaceholderPrompts) tagRef;
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // The receiver must be non-null; its max width and height drive the compact width
                // below.
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When the caller has not yet said whether the receiver changed, the composer is
                // asked and the answer is recorded in the flags as 4 for changed or 2 for
                // unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // When the composer reports nothing to do, the else branch skips to the group end
                // and the previous output stays in place.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Density density = (Density) composer.consume(LocalAppTheme.LocalDensity);
                    // The ratio is the first width over the second, each raised to at least 1 so
                    // the division never uses zero; for 300 and 200 it is 1.5, and for 0 and 0 it
                    // is 1 over 1, which is 1.
                    long minWidth = rowLayoutData.minWidth;
                    float clampedMin = minWidth < 1L ? 1L : minWidth;
                    long maxWidth = rowLayoutData.maxWidth;
                    float ratio = clampedMin / (maxWidth < 1L ? 1L : maxWidth);
                    Float checkedRatio = ratio;
                    // Fall back to a square ratio when the size ratio is not a finite positive number.
                    if (!(Math.abs(ratio) <= Float.MAX_VALUE) || !(ratio > 0.0F)) {
                        checkedRatio = null;
                    }
                    float aspect;
                    if (checkedRatio != null) {
                        aspect = checkedRatio;
                    } else {
                        aspect = 1.0F;
                    }
                    boolean compact = this.compact;
                    float width;
                    // In compact mode the width fits the available height: (height - 4) * aspect +
                    // 24, raised to at least 96 and then capped at the available width; for height
                    // 100 and aspect 1.5 that gives 168, which becomes 140 if only 140 is
                    // available.
                    if (compact) {
                        float availableWidth = y.BoxBridge.maxWidth(boxWithConstraintsScope);
                        ColumnWidth available = new ColumnWidth(availableWidth);
                        float availableHeight = y.BoxBridge.maxHeight(boxWithConstraintsScope);
                        ColumnWidth fitted = new ColumnWidth((availableHeight - 4) * aspect + 24);
                        // The floor of 96 holds even for tiny heights; for height 40 and aspect
                        // 0.5 the fitted value 42 is raised to 96 before the cap.
                        ColumnWidth minimum = new ColumnWidth(96);
                        if (fitted.compareTo(minimum) < 0) {
                            fitted = minimum;
                        }
                        width = (available.compareTo(fitted) > 0 ? fitted : available).value;
                    } else {
                        // Outside compact mode the row uses the whole available width.
                        width = y.BoxBridge.maxWidth(boxWithConstraintsScope);
                    }
                    // The integer scale is read as a float; it multiplies the width below, so a
                    // scale of 2 doubles the remembered layout size.
                    float scale = mutableIntState.getIntValue();
                    float densityValue = density.getDensity();
                    // The checks are joined with | rather than ||, so every changed call runs on
                    // each composition and the composer's slots keep the same order.
                    boolean widthChanged = composer.changed(width);
                    boolean sizeChanged = composer.changed(scale) | widthChanged | composer.changed(aspect) | composer.changed(densityValue);
                    Object layoutSize = composer.rememberedValue();
                    if (sizeChanged || layoutSize == emptyMarker) {
                        // The scaled width goes through the density, and the layout size takes
                        // that as its width and width divided by aspect as its height; a width of
                        // 300 with aspect 1.5 gives a height of 200.
                        float px = e2.DensityBridge.toPx(density, mutableIntState.getIntValue() * width);
                        layoutSize = JpxBoxParser.create(px, px / aspect);
                        composer.updateRememberedValue(layoutSize);
                    }
                    // The dp width given to the row content comes from the remembered size, so it
                    // only moves when scale, width, aspect or density changed.
                    float dp = e2.DensityBridge.toDp(density, ((BoundedComposeLayoutSize) layoutSize).widthPx);
                    ProvidableCompositionLocal compositionLocalKey = SizeModifiers.LayoutModifierDefaults;
                    MutableState pathState = this.pathState;
                    MutableState sortState = this.sortState;
                    MutableState filterState = this.filterState;
                    boolean handlerChanged = composer.changed(pathState) | composer.changed(sortState) | composer.changed(filterState);
                    Object pointerHandler = composer.rememberedValue();
                    if (handlerChanged || pointerHandler == emptyMarker) {
                        // The first pointer handler captures the path, sort and filter states and
                        // is rebuilt only when one of those state objects is replaced.
                        pointerHandler = new DispatchingPointerHandler(0, pathState, sortState, filterState);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    // The pointer input is attached to the default modifier with Unit as its key,
                    // and the drag handler below is layered on top of it.
                    Modifier pointerInput = DragKt.pointerInput(compositionLocalKey, unit, (PointerInputEventHandler) pointerHandler);
                    boolean dragChanged = composer.changed(mutableIntState) | composer.changed(horizontalScrollState) | composer.changed(counterState);
                    Object dragHandler = composer.rememberedValue();
                    if (dragChanged || dragHandler == emptyMarker) {
                        // The drag handler captures the horizontal scroll, the list state and the
                        // scale state, so it is rebuilt when any of them changes.
                        dragHandler = new PointerDragHandler(horizontalScrollState, counterState, mutableIntState, 4);
                        composer.updateRememberedValue(dragHandler);
                    }
                    // The second pointer input and the scrollable behaviour for the horizontal
                    // scroll and list state are chained onto the first modifier, in that order.
                    Modifier scrollableModifier = Checks.scrollableModifier(DragKt.pointerInput(pointerInput, unit, (PointerInputEventHandler) dragHandler), horizontalScrollState, counterState, 0.0F, composer, 0, 4);
                    SpacingArrangement spacedBy = Alignment.spacedBy(10);
                    // Compact rows pin items to the top and full rows pin them to the bottom, with
                    // 10 units of spacing between items.
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = compact ? AlignmentCompanion.Top : AlignmentCompanion.Bottom;
                    // Every value captured by the row content needs its own change check here; a
                    // captured value left out of this chain would keep its old value inside the
                    // remembered content lambda.
                    boolean contentChanged = composer.changedInstance(rowLayoutData) | composer.changed(horizontalScrollState) | composer.changed(dp) | composer.changed(compact) | composer.changed(itemList) | composer.changed(sortState) | composer.changed(filterState);
                    MutableState selection = this.selection;
                    contentChanged |= composer.changed(selection);
                    MutableState menuState = this.menuState;
                    contentChanged |= composer.changed(menuState) | composer.changedInstance(editorSession);
                    LocalizedStrings2 navigator = this.navigator;
                    contentChanged |= composer.changedInstance(navigator);
                    MutableState visibleState = this.visibleState;
                    contentChanged |= composer.changed(visibleState);
                    CoroutineScope actions = this.actions;
                    contentChanged |= composer.changedInstance(actions) | composer.changedInstance(busyGuard);
                    MutableState loadingState = this.loadingState;
                    contentChanged |= composer.changed(loadingState) | composer.changedInstance(file);
                    MutableState errorState = this.errorState;
                    contentChanged |= composer.changed(errorState) | composer.changed(pageList) | composer.changed(secondPageList);
                    MutableState rootState = this.rootState;
                    contentChanged |= composer.changed(rootState) | composer.changed(composeStateList);
                    MutableState progressState = this.progressState;
                    contentChanged |= composer.changed(progressState) | composer.changed(pathState) | composer.changedInstance(pptxPlaceholderPrompts);
                    MutableState dismissState = this.dismissState;
                    contentChanged |= composer.changed(dismissState);
                    Object rowContent = composer.rememberedValue();
                    if (contentChanged || rowContent == emptyMarker) {
                        // The content lambda receives the computed dp width and compact flag
                        // together with all shared states and lists, so item composition reads
                        // them through it.
                        rowContent = new LazyListContent7(rowLayoutData, horizontalScrollState, dp, compact, filterState, menuState, editorSession, navigator, sortState, selection, visibleState, actions, busyGuard, itemList, loadingState, file, errorState, pageList, secondPageList, rootState, composeStateList, progressState, pathState, pptxPlaceholderPrompts, dismissState);
                        composer.updateRememberedValue(rowContent);
                    }
                    // The ribbon uses the list state as its scroll state, together with the
                    // scrollable modifier, spacing, alignment and the remembered content.
                    RibbonKt.Ribbon(scrollableModifier, counterState, null, spacedBy, verticalAlignment, false, (Function1) rowContent, composer, 1597440, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit, as a composable body does.
                return unit;
            }
            default: {
                // These casts hold only for an instance built by the kind 1 constructor; a field
                // of the wrong type throws ClassCastException.
                BrowseUi browseUi = (BrowseUi) targetRef;
                ResultLoader resultLoader = (ResultLoader) densityRef;
                Function0 optionalAction = (Function0) configRef;
                Function1 entryCallback = (Function1) colorsRef;
                String label = (String) insetsRef;
                Function1 openCallback = (Function1) anchorRef;
                State rootsState = (State) handlerRef;
                String rootLabel = (String) fileRef;
                State transfersState = (State) callbackRef;
                State sortKeyState = (State) secondaryRef;
                MutableState tagState = (MutableState) tagRef;
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // The receiver must be non-null because the Box below uses it to match the
                // parent's size.
                Intrinsics.checkNotNullParameter(boxScope, "inner");
                if ((flags & 6) == 0) {
                    flags |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // A Box filling its parent is built by hand with a measure policy that aligns
                    // content to the center and the bottom.
                    Modifier matchParentSize = BoxHelper.matchParentSize(SizeModifiers.LayoutModifierDefaults, boxScope);
                    CellValue measurePolicy = LayoutCompute.rememberBoxMeasurePolicy(Alignment.Center, AlignmentCompanion.Bottom, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, matchParentSize);
                    NodeApplier nodeFactory = ComposeUiNode.Constructor;
                    // A node is created on first insertion and reused afterwards; its measure
                    // policy, locals, key hash and modifier are then set, and endNode at the end
                    // of the branch closes it, so everything between is the Box's content.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                    ComposerKt.set(composer, hashCode, ComposeUiNode.SetCompositeKeyHash);
                    ComposerKt.init(composer, ComposeUiNode.Init);
                    ComposerKt.set(composer, materializedModifier, ComposeUiNode.SetModifier);
                    // The location in menuState picks the view: null shows the roots list, and a
                    // value shows that open folder.
                    BrowseLocation browseLocation = (BrowseLocation) this.menuState.getValue();
                    LocalizedStrings2 navigator = this.navigator;
                    if (browseLocation == null) {
                        // No folder is open: list the roots and the suggested folders not yet added.
                        composer.startReplaceableGroup(-108586093);
                        // The sorted roots are cached on the roots list and the navigator, so a
                        // new list or navigator sorts again.
                        boolean rootsChanged = composer.changed((List) rootsState.getValue()) | composer.changed(navigator);
                        Object sortedRoots = composer.rememberedValue();
                        if (rootsChanged || sortedRoots == emptyMarker) {
                            List roots = (List) rootsState.getValue();
                            Intrinsics.checkNotNullParameter(roots, "roots");
                            // The comparator orders roots through a dispatcher built on the
                            // BrowseUi, so the order depends on that object.
                            LambdaDispatcher2 rootOrder = new LambdaDispatcher2(22, browseUi);
                            sortedRoots = CollectionUtils.sortedWith(roots, new CellValueComparator(5, rootOrder));
                            composer.updateRememberedValue(sortedRoots);
                        }
                        List rootList = (List) sortedRoots;
                        boolean suggestionsChanged = composer.changed((List) rootsState.getValue());
                        Object suggestions = composer.rememberedValue();
                        if (suggestionsChanged || suggestions == emptyMarker) {
                            Iterable roots = (List) rootsState.getValue();
                            // Only the tree URI of each root is collected, since the suggestion
                            // check compares folders against those strings alone.
                            ArrayList treeUris = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(roots, 10));
                            for (BrowseRoot browseRoot : (Iterable<BrowseRoot>) roots) {
                                treeUris.add(browseRoot.treeUri);
                            }
                            // A default folder is suggested unless some root's tree URI starts
                            // with "/tree/" plus the folder's document id with ":" encoded as
                            // "%3A" and "/" as "%2F"; an id of primary:Download is matched against
                            // "/tree/primary%3ADownload".
                            Iterable folders = FileCategories.defaultFolders;
                            ArrayList missingFolders = new ArrayList<>();
                            for (Object candidate : folders) {
                                QuickAddFolder quickAddFolder = (QuickAddFolder) candidate;
                                boolean alreadyAdded = false;
                                Iterator it = treeUris.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        String treeUri = (String) it.next();
                                        if (StringUtils2.startsWith(treeUri, "/tree/" + StringUtils2.replace(StringUtils2.replace(quickAddFolder.documentId, ":", "%3A", false), "/", "%2F", false), false)) {
                                            alreadyAdded = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                // Folders keep their order from the default list, and the result
                                // is cached only on the roots list.
                                if (!alreadyAdded) {
                                    missingFolders.add(candidate);
                                }
                            }
                            composer.updateRememberedValue(missingFolders);
                            suggestions = missingFolders;
                        }
                        List folderSuggestions = (List) suggestions;
                        // The storage-management flag is true on API level 30 and above and is
                        // passed to the empty-state list.
                        boolean canManageStorage = Build.VERSION.SDK_INT >= 30;
                        boolean openRootChanged = composer.changedInstance(resultLoader);
                        Object openRoot = composer.rememberedValue();
                        if (openRootChanged || openRoot == emptyMarker) {
                            // The open and remove callbacks are references bound to the loader,
                            // rebuilt only when the loader instance changes.
                            openRoot = new CallbackAdapter(1, resultLoader, ResultLoader.class, "openRoot", "openRoot(Lcom/example/universalfileopener/ui/screens/browse/BrowseRoot;)V", 0, 0, 21);
                            composer.updateRememberedValue(openRoot);
                        }
                        FunctionReference openRootRef = (FunctionReference) openRoot;
                        boolean removeRootChanged = composer.changedInstance(resultLoader);
                        Object removeRoot = composer.rememberedValue();
                        if (removeRootChanged || removeRoot == emptyMarker) {
                            removeRoot = new CallbackAdapter(1, resultLoader, ResultLoader.class, "removeRoot", "removeRoot(Lcom/example/universalfileopener/ui/screens/browse/BrowseRoot;)V", 0, 0, 22);
                            composer.updateRememberedValue(removeRoot);
                        }
                        FunctionReference removeRootRef = (FunctionReference) removeRoot;
                        Function0 addAction;
                        // When no add action was given, an empty group with its own key keeps the
                        // group structure stable and the list receives a null action.
                        if (optionalAction == null) {
                            composer.startReplaceableGroup(-107580516);
                            composer.endReplaceGroup();
                            addAction = null;
                        } else {
                            composer.startReplaceableGroup(-107580515);
                            boolean actionChanged = composer.changed(optionalAction) | composer.changedInstance(browseUi) | composer.changed(rootLabel);
                            Object action = composer.rememberedValue();
                            if (actionChanged || action == emptyMarker) {
                                // The add action captures the given action, the BrowseUi and the
                                // root label, and is rebuilt when any of them changes.
                                action = new ActionDispatcher(optionalAction, browseUi, rootLabel, 11);
                                composer.updateRememberedValue(action);
                            }
                            addAction = (Function0) action;
                            composer.endReplaceGroup();
                        }
                        Function1 openRootCallback = (Function1) openRootRef;
                        Function1 removeRootCallback = (Function1) removeRootRef;
                        MutableState pathState = this.pathState;
                        boolean pathChanged = composer.changed(pathState);
                        MutableState sortState = this.sortState;
                        boolean rootActionChanged = pathChanged | composer.changed(sortState) | composer.changed(entryCallback) | composer.changedInstance(browseUi) | composer.changed(label);
                        Object rootAction = composer.rememberedValue();
                        if (rootActionChanged || rootAction == emptyMarker) {
                            // The root-pick action captures the entry callback, BrowseUi, label
                            // and the path and sort states, and its change check covers exactly
                            // those inputs.
                            rootAction = new SuspendTask3(entryCallback, browseUi, label, pathState, sortState, 24);
                            composer.updateRememberedValue(rootAction);
                        }
                        Function0 rootPickAction = (Function0) rootAction;
                        boolean primaryChanged = composer.changed(pathState) | composer.changed(sortState) | composer.changed(entryCallback) | composer.changedInstance(browseUi) | composer.changed(label);
                        Object primaryCallback = composer.rememberedValue();
                        if (primaryChanged || primaryCallback == emptyMarker) {
                            // The two suggestion callbacks share the same inputs and differ only
                            // in the final argument, 0 here and 1 below.
                            primaryCallback = new SuggestionCallbacks(entryCallback, browseUi, label, pathState, sortState, 0);
                            composer.updateRememberedValue(primaryCallback);
                        }
                        Function1 primarySuggestionCallback = (Function1) primaryCallback;
                        boolean secondaryChanged = composer.changed(pathState) | composer.changed(sortState) | composer.changed(entryCallback) | composer.changedInstance(browseUi) | composer.changed(label);
                        Object secondaryCallback = composer.rememberedValue();
                        if (secondaryChanged || secondaryCallback == emptyMarker) {
                            secondaryCallback = new SuggestionCallbacks(entryCallback, browseUi, label, pathState, sortState, 1);
                            composer.updateRememberedValue(secondaryCallback);
                        }
                        // The roots list, suggestions, callbacks, optional add action and storage
                        // flag are handed to the screen, which shows either an empty state or the
                        // list.
                        BrowseScreenKt.emptyStateOrList(rootList, folderSuggestions, openRootCallback, removeRootCallback, rootPickAction, primarySuggestionCallback, (Function1) secondaryCallback, addAction, canManageStorage, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // A folder is open: the screen shows breadcrumbs, an optional clipboard
                        // banner, an optional filter field, category chips and then the folder
                        // contents.
                        BrowseRoot browseRoot = browseLocation.root;
                        composer.startReplaceableGroup(-107238554);
                        Iterable crumbs = browseLocation.crumbs;
                        // The crumbs are copied in order with only the first one replaced, keeping
                        // its document id; crumbs A, B, C become the root's name, B, C.
                        ArrayList crumbList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(crumbs, 10));
                        int index = 0;
                        for (Object item : crumbs) {
                            int nextIndex = index + 1;
                            if (index >= 0) {
                                BrowseCrumb browseCrumb = (BrowseCrumb) item;
                                // The first crumb shows the root's display name.
                                if (index == 0) {
                                    String rootName = browseUi.displayName(browseRoot);
                                    browseCrumb = new BrowseCrumb(browseCrumb.documentId, rootName);
                                }
                                crumbList.add(browseCrumb);
                                index = nextIndex;
                            } else {
                                // The index is only negative after an int overflow, which throws
                                // instead of producing a wrong crumb.
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                        }
                        boolean popChanged = composer.changedInstance(resultLoader);
                        Object popToCrumb = composer.rememberedValue();
                        if (popChanged || popToCrumb == emptyMarker) {
                            // Tapping a crumb calls the loader's popToCrumb with its index,
                            // through a reference rebuilt only when the loader changes.
                            popToCrumb = new CallbackAdapter(1, resultLoader, ResultLoader.class, "popToCrumb", "popToCrumb(I)V", 0, 0, 19);
                            composer.updateRememberedValue(popToCrumb);
                        }
                        BrowseScreenKt.breadcrumbs(crumbList, (Function1) (FunctionReference) popToCrumb, composer, 0);
                        // An empty transfer list counts as no transfers, so the banner is shown
                        // only when at least one transfer exists.
                        List transfers = (List) transfersState.getValue();
                        if (transfers.isEmpty()) {
                            transfers = null;
                        }
                        if (transfers == null) {
                            composer.startReplaceableGroup(-107028716);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-107028715);
                            MutableState visibleState = this.visibleState;
                            // The visibility flag is read from shared state and passed to the
                            // banner each composition.
                            boolean visible = (Boolean) visibleState.getValue();
                            CoroutineScope actions = this.actions;
                            boolean pasteChanged = composer.changedInstance(actions) | composer.changedInstance(browseUi) | composer.changedInstance(navigator) | composer.changedInstance(resultLoader);
                            Object paste = composer.rememberedValue();
                            if (pasteChanged || paste == emptyMarker) {
                                // The paste action captures the coroutine scope, navigator,
                                // loader, BrowseUi and visibility state, and is rebuilt when the
                                // scope, BrowseUi, navigator or loader changes.
                                paste = new SuspendTask3(actions, navigator, resultLoader, browseUi, visibleState);
                                composer.updateRememberedValue(paste);
                            }
                            Function0 pasteAction = (Function0) paste;
                            boolean cancelChanged = composer.changedInstance(resultLoader);
                            Object cancel = composer.rememberedValue();
                            if (cancelChanged || cancel == emptyMarker) {
                                // Cancelling calls the loader's cancelTransfer through a reference
                                // bound to the loader.
                                cancel = new ActionRef(0, resultLoader, ResultLoader.class, "cancelTransfer", "cancelTransfer()V", 0, 0, 2);
                                composer.updateRememberedValue(cancel);
                            }
                            BrowseScreenKt.clipboardBanner(transfers, visible, pasteAction, (Function0) (FunctionReference) cancel, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The filter field is shown only while this Boolean state is true; the
                        // else branch opens an empty group so the slot layout stays the same.
                        boolean showFilter = (Boolean) this.loadingState.getValue();
                        MutableState filterState = this.filterState;
                        if (showFilter) {
                            composer.startReplaceableGroup(-106329913);
                            String filterText = (String) filterState.getValue();
                            boolean filterChanged = composer.changed(filterState);
                            Object setFilter = composer.rememberedValue();
                            if (filterChanged || setFilter == emptyMarker) {
                                // The setter writes typed text back into the shared filter state,
                                // which the folder contents read below.
                                setFilter = new StateSetterAction(12, filterState);
                                composer.updateRememberedValue(setFilter);
                            }
                            BrowseScreenKt.folderFilterField(filterText, (Function1) setFilter, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-106150206);
                            composer.endReplaceGroup();
                        }
                        State errorState = this.errorState;
                        // Category chips appear only when the browse state is a ReadyResult,
                        // because only that state carries entries to count.
                        BrowseState browseState = (BrowseState) errorState.getValue();
                        ReadyResult readyResult = browseState instanceof ReadyResult ? (ReadyResult) browseState : null;
                        MutableState selection = this.selection;
                        if (readyResult != null) {
                            List entries = readyResult.entries;
                            composer.startReplaceableGroup(-106030019);
                            FileCategory fileCategory = (FileCategory) selection.getValue();
                            // The counts are cached on the entries list, so they are recomputed
                            // only when a different list arrives.
                            boolean entriesChanged = composer.changed(entries);
                            Object counts = composer.rememberedValue();
                            if (entriesChanged || counts == emptyMarker) {
                                List defaultFolders = FileCategories.defaultFolders;
                                Intrinsics.checkNotNullParameter(entries, "entries");
                                EntryList categories = FileCategory.entries;
                                int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(categories, 10));
                                // The map is sized for the number of categories with a minimum of
                                // 16, and as a LinkedHashMap it keeps the categories in their
                                // declared order.
                                LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                counts = linkedHashMap;
                                // Count the entries per category; category 0 counts all, category 2 counts duplicates.
                                for (Object item : categories) {
                                    FileCategory category = (FileCategory) item;
                                    int ordinal = category.ordinal();
                                    int count;
                                    // For any other category, the count is the number of entries
                                    // that matchesCategory accepts for it; an empty list gives 0
                                    // without iterating.
                                    if (ordinal != 0) {
                                        if (ordinal != 2) {
                                            if (!entries.isEmpty()) {
                                                Iterator iterator = entries.iterator();
                                                count = 0;
                                                while (iterator.hasNext()) {
                                                    // The count is checked after each increment, and
                                                    // wrapping past the int maximum throws instead of
                                                    // storing a negative count.
                                                    if (FileCategories.matchesCategory((BrowseEntry) iterator.next(), category) && ++count < 0) {
                                                        ComposeUtilsKt.throwCountOverflow();
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                count = 0;
                                            }
                                        } else {
                                            // The duplicate count includes an entry only when its
                                            // identity key is non-null and in the set of duplicate
                                            // keys found for the whole list; entries without a key
                                            // are never counted.
                                            Set duplicateKeys = FileCategories.findDuplicateKeys(entries);
                                            if (!entries.isEmpty()) {
                                                Iterator iterator = entries.iterator();
                                                count = 0;
                                                while (iterator.hasNext()) {
                                                    BrowseDuplicateKey duplicateKey = FileCategories.identityOf((BrowseEntry) iterator.next());
                                                    if (duplicateKey != null && (duplicateKeys.contains(duplicateKey) && ++count < 0)) {
                                                        ComposeUtilsKt.throwCountOverflow();
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                count = 0;
                                            }
                                        }
                                    } else {
                                        // The first category is simply the list size, with no
                                        // per-entry check.
                                        count = entries.size();
                                    }
                                    linkedHashMap.put(item, count);
                                }
                                composer.updateRememberedValue(counts);
                            }
                            // The chips receive the selected category from the selection state and
                            // the count map, and the setter writes a tapped category back into
                            // that state.
                            Map map = (Map) counts;
                            boolean selectionChanged = composer.changed(selection);
                            Object setCategory = composer.rememberedValue();
                            if (selectionChanged || setCategory == emptyMarker) {
                                setCategory = new StateSetterAction(13, selection);
                                composer.updateRememberedValue(setCategory);
                            }
                            BrowseScreenKt.categoryChips(fileCategory, map, (Function1) setCategory, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-105686942);
                            composer.endReplaceGroup();
                        }
                        // The list state is keyed on the root's tree URI and the current folder
                        // name, so entering another folder builds a new state.
                        String treeUri = browseRoot.treeUri;
                        String currentName = browseLocation.currentName();
                        boolean positionChanged = composer.changed(treeUri) | composer.changed(currentName);
                        Object listState = composer.rememberedValue();
                        if (positionChanged || listState == emptyMarker) {
                            // Restore the saved scroll position of this folder, if any.
                            StorageFolderViewModel storageFolderViewModel = (StorageFolderViewModel) resultLoader;
                            // The loader must be a StorageFolderViewModel; the saved pair for this
                            // location gives the first visible item index and its scroll offset,
                            // and with no entry both are 0.
                            kotlin.Pair pair = (kotlin.Pair) storageFolderViewModel.pendingMap.get(StorageFolderViewModel.cacheKey(browseLocation));
                            listState = new LazyListState(pair != null ? ((Number) pair.getFirst()).intValue() : 0, pair != null ? ((Number) pair.getSecond()).intValue() : 0);
                            composer.updateRememberedValue(listState);
                        }
                        LazyListState counterState = (LazyListState) listState;
                        boolean effectChanged = composer.changed(counterState) | composer.changedInstance(resultLoader) | composer.changedInstance(browseLocation);
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == emptyMarker) {
                            // The effect captures the list state, loader and location, and
                            // launchEffect restarts it whenever the list state or location
                            // changes.
                            effect = new StateEffect(counterState, resultLoader, browseLocation, null, 29);
                            composer.updateRememberedValue(effect);
                        }
                        ComposerKt.launchEffect(counterState, browseLocation, (Function2) effect, composer);
                        // The browse state, sort key, filter text and category are read here on
                        // every composition, so a change to any of them recomposes the contents.
                        BrowseState currentState = (BrowseState) errorState.getValue();
                        SortKey sortKey = (SortKey) sortKeyState.getValue();
                        String filter = (String) filterState.getValue();
                        FileCategory selectedCategory = (FileCategory) selection.getValue();
                        boolean openFolderChanged = composer.changedInstance(resultLoader);
                        Object openFolder = composer.rememberedValue();
                        if (openFolderChanged || openFolder == emptyMarker) {
                            // Opening a folder calls the loader's openFolder with the entry, and
                            // refresh calls its refresh; both references are rebuilt only when the
                            // loader changes.
                            openFolder = new CallbackAdapter(1, resultLoader, ResultLoader.class, "openFolder", "openFolder(Lcom/example/universalfileopener/ui/screens/browse/BrowseEntry;)V", 0, 0, 20);
                            composer.updateRememberedValue(openFolder);
                        }
                        FunctionReference openFolderRef = (FunctionReference) openFolder;
                        boolean refreshChanged = composer.changedInstance(resultLoader);
                        Object refresh = composer.rememberedValue();
                        if (refreshChanged || refresh == emptyMarker) {
                            refresh = new ActionRef(0, resultLoader, ResultLoader.class, "refresh", "refresh()V", 0, 0, 3);
                            composer.updateRememberedValue(refresh);
                        }
                        FunctionReference refreshRef = (FunctionReference) refresh;
                        MutableState rootState = this.rootState;
                        // The selected items come from rootState as a Set and are passed to the
                        // contents with a setter that writes back into that state.
                        Set selectedItems = (Set) rootState.getValue();
                        Function1 openFolderCallback = (Function1) openFolderRef;
                        boolean openEntryChanged = composer.changedInstance(resultLoader) | composer.changedInstance(browseUi) | composer.changed(openCallback);
                        Object openEntry = composer.rememberedValue();
                        if (openEntryChanged || openEntry == emptyMarker) {
                            // Opening an entry goes through a lambda built from the loader, the
                            // BrowseUi and the open callback, rebuilt when any of them changes.
                            openEntry = new UiLambda(resultLoader, browseUi, openCallback);
                            composer.updateRememberedValue(openEntry);
                        }
                        Function2 openEntryCallback = (Function2) openEntry;
                        Function0 refreshCallback = (Function0) refreshRef;
                        Object selectionSetter = composer.rememberedValue();
                        // The selection setter is built only on the first composition, because its
                        // cache check looks only at the empty marker.
                        if (selectionSetter == emptyMarker) {
                            selectionSetter = new StateSetterAction(14, rootState);
                            composer.updateRememberedValue(selectionSetter);
                        }
                        // The trailing lambda is created anew on each composition rather than
                        // remembered; it carries the loader, compact flag and the progress,
                        // selection, dismiss, extra and tag states.
                        BrowseScreenKt.browseContent(currentState, counterState, sortKey, filter, selectedCategory, openFolderCallback, openEntryCallback, refreshCallback, selectedItems, (Function1) selectionSetter, new ViewerContentLambda4(resultLoader, this.compact, this.progressState, rootState, this.dismissState, this.extra, tagState), composer, 805306368);
                        composer.endReplaceGroup();
                    }
                    // Closes the Box node opened above; every child emitted in either view belongs
                    // to it.
                    composer.endNode();
                } else {
                    // When nothing needs to run, the composer skips to the group end and the node
                    // and its children stay as they were.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
