/*
 * Draws a file-comparison screen as a composable lambda, with the mode field choosing one of two
 * bodies. Mode 0 draws a panel in the typography's surface color, and that panel's content is a
 * mode 1 copy of this object built from the same fields. Mode 1 emits a column: a header, a
 * summary with two toggles and two page steppers, optional captions, and a weighted Ribbon list
 * whose items come from a remembered PageGridContent. The expanded, checked, list-index and
 * highlight states are shared objects, read here and handed to the toggles, steppers and grid
 * content that change them.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ChangeStats;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.MediaAndNoteStrings;
import app.strings.StringKey;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Typography;
import androidx.compose.foundation.ScrollState;
import app.ui2.RibbonKt;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import layout.Alignment;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import kotlinx.coroutines.CoroutineScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import support.Checks;
import util.Preconditions;

/**
 * Compose calls this as a Function2 of (composer, changed flags). Every field is a captured value
 * set once by the constructor, so both modes see identical inputs.
 */
public final class CompareDiffScreen implements Function2 {
    public final LazyListState diffCallback;
    public final MutableIntState listState;
    public final CoroutineScope selection;
    public final ArrayList diffItems;
    /**
     * When true, mode 1 shows an extra caption under the summary.
     */
    public final boolean showBanner;
    public final ChangeStats pageSource;
    public final List entries;
    public final ArrayList matchedItems;
    /**
     * Passed into the grid content and checked with changed(), so a new index rebuilds that
     * content.
     */
    public final int selectedIndex;
    public final MutableState checkedState;
    public final MutableState expandedState;
    public final androidx.compose.foundation.ScrollState tint;
    public final MutableIntState highlightState;
    public final CompareChangeNavigation viewModel;
    public final String fileName;
    public final String mimeType;
    public final Function0 onClose;
    /**
     * Set to 0 for the outer panel and to 1 for the column content; any other value also takes the
     * column branch.
     */
    public final int mode;

    /**
     * Only stores its arguments; the call in mode 0 relies on this to make a faithful copy with
     * mode 1.
     */
    public CompareDiffScreen(String fileName, String mimeType, Function0 onClose, ChangeStats pageSource, ArrayList diffItems, MutableIntState listState, CoroutineScope selection, LazyListState diffCallback, boolean showBanner, ArrayList matchedItems, androidx.compose.foundation.ScrollState tint, List entries, int selectedIndex, MutableIntState highlightState, CompareChangeNavigation viewModel, MutableState expandedState, MutableState checkedState, int mode) {
        this.mode = mode;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.onClose = onClose;
        this.pageSource = pageSource;
        this.diffItems = diffItems;
        this.listState = listState;
        this.selection = selection;
        this.diffCallback = diffCallback;
        this.showBanner = showBanner;
        this.matchedItems = matchedItems;
        this.tint = tint;
        this.entries = entries;
        this.selectedIndex = selectedIndex;
        this.highlightState = highlightState;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object gridContent;
        // mode 0 wraps a mode 1 copy of this screen in a panel; mode 1 draws the comparison column
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed equal 2 only when the caller reports nothing changed
                // and no forced run. For example, 2 gives dirty false, while 0 or 3 gives true;
                // bit 0 is passed on separately.
                boolean dirty = (changed & 3) != 2;
                if (composer.shouldExecute(dirty, changed & 1)) {
                    // The mode 1 copy is handed through ComposeUtils.rememberKeyedState under the
                    // fixed key 832761341 and becomes the panel's content lambda.
                    Scaffold.Panel(SizeModifiers.LayoutModifierDefaults, null, ((Typography) composer.consume(LocalTypography.local)).surfaceColor, 0L, 0.0f, 0.0f, null, ComposeUtils.rememberKeyedState(832761341, new CompareDiffScreen(this.fileName, this.mimeType, this.onClose, this.pageSource, this.diffItems, this.listState, this.selection, this.diffCallback, this.showBanner, this.matchedItems, this.tint, this.entries, this.selectedIndex, this.highlightState, this.viewModel, this.expandedState, this.checkedState, 1), composer), composer, 12582918, 122);
                } else {
                    // Skipping still has to advance the composer past this group so later slots
                    // stay aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer contentComposer = (Composer) composerArg;
                int contentChanged = (Integer) changedArg;
                boolean contentDirty = (contentChanged & 3) != 2;
                if (contentComposer.shouldExecute(contentDirty, contentChanged & 1)) {
                    ProvidableCompositionLocal fillModifier = SizeModifiers.LayoutModifierDefaults;
                    // Builds the column's measure policy, with top vertical arrangement and start
                    // horizontal alignment, before the node is started.
                    Density columnPolicy = LayoutCompute.columnPolicy(Alignment.top, AlignmentCompanion.start, contentComposer, 0);
                    int keyHash = Long.hashCode(contentComposer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(contentComposer, fillModifier);
                    ChangeFlags.instance.getClass();
                    NodeApplier nodeFactory = ComposeUiNode.factory;
                    // A new layout node is created on first insertion and reused on later
                    // compositions. Its properties are then set so that everything emitted up to
                    // endNode becomes its children.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    ComposerKt.setNodeProperty(contentComposer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.setNodeProperty(contentComposer, localMap, ComposeUiNode.setLocals);
                    ComposerKt.setNodeProperty(contentComposer, keyHash, ComposeUiNode.setKeyHash);
                    ComposerKt.initNode(contentComposer, ComposeUiNode.initHook);
                    ComposerKt.setNodeProperty(contentComposer, columnModifier, ComposeUiNode.setModifier);
                    DiffPanels.ComparisonHeader(this.fileName, this.mimeType, this.onClose, contentComposer, 0);
                    boolean expanded = ((Boolean) this.expandedState.getValue()).booleanValue();
                    MutableState expandState = this.expandedState;
                    // Each rememberedValue call reads the next slot in order. The sequence of
                    // remembered objects in this body must therefore stay fixed between
                    // compositions, or one object would be read as another.
                    Object expandToggle = contentComposer.rememberedValue();
                    if (expandToggle == ComposerCompanion.empty) {
                        // Built only while the slot is empty, so this action keeps the state
                        // object it was first given.
                        expandToggle = new StateToggleAction2(1, expandState);
                        contentComposer.updateRememberedValue(expandToggle);
                    }
                    Function0 onToggleExpanded = (Function0) expandToggle;
                    boolean checked = ((Boolean) this.checkedState.getValue()).booleanValue();
                    MutableState checkState = this.checkedState;
                    Object checkToggle = contentComposer.rememberedValue();
                    if (checkToggle == ComposerCompanion.empty) {
                        checkToggle = new StateToggleAction2(2, checkState);
                        contentComposer.updateRememberedValue(checkToggle);
                    }
                    Function0 onToggleChecked = (Function0) checkToggle;
                    int size = this.diffItems.size();
                    int listIndex = this.listState.getIntValue();
                    ArrayList items = this.diffItems;
                    // The bitwise | is used instead of || so every changed() call runs each time;
                    // each call consumes a slot, and short-circuiting would shift the later ones.
                    boolean itemsChanged = contentComposer.changedInstance(items) | contentComposer.changed(this.listState);
                    CoroutineScope coroutineScope = this.selection;
                    boolean scopeChanged = itemsChanged | contentComposer.changedInstance(coroutineScope);
                    LazyListState counterState = this.diffCallback;
                    boolean firstStepInvalid = scopeChanged | contentComposer.changed(counterState);
                    Object firstStepper = contentComposer.rememberedValue();
                    if (firstStepInvalid || firstStepper == ComposerCompanion.empty) {
                        // The first stepper, with argument 0, is rebuilt whenever the items,
                        // list-index state, coroutine scope or list state change.
                        firstStepper = new PageStepper(items, coroutineScope, this.listState, counterState, 0);
                        contentComposer.updateRememberedValue(firstStepper);
                    }
                    Function0 onFirstStep = (Function0) firstStepper;
                    // This repeats the same four checks for the second stepper, which uses
                    // argument 1, so both steppers always capture the same inputs.
                    boolean secondStepInvalid = contentComposer.changedInstance(this.diffItems) | contentComposer.changed(this.listState) | contentComposer.changedInstance(this.selection) | contentComposer.changed(this.diffCallback);
                    Object secondStepper = contentComposer.rememberedValue();
                    if (secondStepInvalid || secondStepper == ComposerCompanion.empty) {
                        secondStepper = new PageStepper(this.diffItems, this.selection, this.listState, this.diffCallback, 1);
                        contentComposer.updateRememberedValue(secondStepper);
                    }
                    Function0 onSecondStep = (Function0) secondStepper;
                    ChangeStats changeStats = this.pageSource;
                    // Receives the current item count and list index, for example 12 items with
                    // index 3, along with both toggles and both steppers.
                    DiffPanels.DiffSummary(changeStats, expanded, onToggleExpanded, checked, onToggleChecked, size, listIndex, onFirstStep, onSecondStep, contentComposer, 24960);
                    if (this.showBanner) {
                        // Each branch opens its own replace group with a distinct key, even when
                        // empty, so the composer can tell which branch produced the slots that
                        // follow.
                        contentComposer.startReplaceGroup(1996753367);
                        EditorKt.Caption(LocalizedStrings.getString(MediaAndNoteStrings.noteCompareFirstMegabytes, new Object[0], contentComposer), null, null, contentComposer, 0, 6);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(1996849467);
                        contentComposer.endReplaceGroup();
                    }
                    // When the stats report zero change blocks, a plural caption is shown. Its
                    // form is chosen by the matched-item count, which is also the format argument;
                    // for example, 5 matched items selects the form for 5 and inserts 5.
                    if (changeStats.changeBlocks == 0) {
                        contentComposer.startReplaceGroup(1996898819);
                        StringKey stringKey = MediaAndNoteStrings.noteFilesIdentical;
                        ArrayList matched = this.matchedItems;
                        int matchedCount = matched.size();
                        Object[] formatArgs = new Object[1];
                        ArrayList matchedList = this.matchedItems;
                        Integer countArg = matchedList.size();
                        formatArgs[0] = countArg;
                        EditorKt.Caption(LocalizedStrings.getPluralString(stringKey, matchedCount, formatArgs, contentComposer), null, null, contentComposer, 0, 6);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(1997014139);
                        contentComposer.endReplaceGroup();
                    }
                    // a layout weight must be positive
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Gives the list weight 1.0 with its fill flag set, so it takes the column's
                    // remaining space, and full width.
                    Modifier weighted = SizeModifiers.fillWidth(new WeightModifier(1.0f, true), 1.0f);
                    boolean checkedNow = ((Boolean) this.checkedState.getValue()).booleanValue();
                    androidx.compose.foundation.ScrollState horizontalScrollState = this.tint;
                    Modifier indicator = Alignment2.base;
                    // The scroll indicator is added only while the checked state is true. It is
                    // tied to the tint scroll state and the diffCallback list state.
                    if (checkedNow) {
                        contentComposer.startReplaceGroup(1997292705);
                        indicator = Checks.scrollIndicator(indicator, horizontalScrollState, counterState, 0.0f, contentComposer, 6, 4);
                        contentComposer.endReplaceGroup();
                    } else {
                        contentComposer.startReplaceGroup(1997694899);
                        contentComposer.endReplaceGroup();
                    }
                    // Tags the list so tests and tools can find it by the string
                    // "compare-diff-list".
                    Modifier listModifier = StringResources.withTestTag(weighted.then(indicator), "compare-diff-list");
                    // Ribbon receives the negation of the checked state read here.
                    boolean unchecked = !((Boolean) this.checkedState.getValue()).booleanValue();
                    List list = this.entries;
                    boolean entriesChanged = contentComposer.changedInstance(list);
                    int index = this.selectedIndex;
                    // The grid content is rebuilt if the entries, selected index, tint scroll
                    // state, highlight, view model, list-index state or diff items change. The
                    // checked state is passed in but not compared.
                    boolean scrollChanged = entriesChanged | contentComposer.changed(index) | contentComposer.changed(horizontalScrollState);
                    MutableIntState highlight = this.highlightState;
                    boolean highlightChanged = scrollChanged | contentComposer.changed(highlight);
                    CompareChangeNavigation navigation = this.viewModel;
                    boolean navigationChanged = highlightChanged | contentComposer.changedInstance(navigation);
                    MutableIntState currentListState = this.listState;
                    boolean listStateChanged = navigationChanged | contentComposer.changed(currentListState);
                    ArrayList diffList = this.diffItems;
                    boolean gridInvalid = listStateChanged | contentComposer.changedInstance(diffList);
                    Object rememberedGrid = contentComposer.rememberedValue();
                    if (gridInvalid || rememberedGrid == ComposerCompanion.empty) {
                        gridContent = new PageGridContent(list, index, horizontalScrollState, highlight, navigation, diffList, this.checkedState, currentListState);
                        contentComposer.updateRememberedValue(gridContent);
                    } else {
                        gridContent = rememberedGrid;
                    }
                    // Ribbon scrolls with diffCallback and draws its items with the remembered
                    // grid content as a one-argument lambda.
                    RibbonKt.Ribbon(listModifier, counterState, null, null, null, unchecked, (Function1) gridContent, contentComposer, 0, 60);
                    // Closes the column node opened by startReusableNode, after all of its
                    // children have been emitted.
                    contentComposer.endNode();
                } else {
                    // As in mode 0, skipping keeps the slot table in step when nothing changed.
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
