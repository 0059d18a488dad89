/*
 * A single two-argument function object that, when called with a Composer and an Integer change
 * mask, picks one of eleven composable calls by kind and feeds it values stored in five untyped
 * slots plus an int. Each branch casts the slots back to the types its target expects, so a slot
 * filled with the wrong type fails with ClassCastException only when invoke runs. The int index is
 * a change-flag seed in some branches, a plain argument in others, and a page position in kinds 5
 * and 7. Those two kinds build a full-width row in place: a previous button, a weighted message, a
 * next button and a dismiss button, with click actions remembered across recompositions. Kinds 0
 * to 9 each have their own branch, and every other value goes to the default file-reference
 * dialog.
 */
package app.docx;

import java.io.File;
import java.util.List;

import database.FileLocation;

import kotlinx.coroutines.CoroutineScope;
import app.buttons.ButtonKt;
import app.checks.Preconditions;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lang.Unit;
import app.layout.Arrangement;
import app.layout.LayoutWeight;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.SizeKt;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.modifiers.ModifierResolver;
import androidx.compose.ui.node.ComposeUiNode;
import app.node.NodeConstructor;
import app.node.NodeSetters;
import app.dispatch2.ProgressFactory;
import app.progress.ProgressHolder;
import app.progress.ProgressScope;
import app.progress.ProgressStyle;
import app.viewer4.BookReaderKt;
import app.viewer4.DimenUtils;
import app.viewer4.EpubBookIndex;
import app.viewer4.EpubBookSearchOutcome;
import app.viewer4.FileRef;
import app.viewer4.PageIndexStep;
import app.reader.PagerButtonLabels;
import app.viewer4.ScheduledTask;
import app.viewer4.StateSetter2;
import app.viewer4.StateToggleAction2;
import app.viewer4.ViewerComposablesKt;
import app.results.ResultUtils;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerDefaults;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.ui5.HomeScreenKt;
import app.screens.RatingDialogs;
import app.typography.TextStyle2;
import app.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.ui.Modifiers;
import androidx.compose.ui.Alignment.Vertical;

/**
 * Every field is final, so one instance always makes the same call with the same captured values
 * each time the composer invokes it.
 */
public final class ComposeAction implements Function2 {
    /**
     * Chooses the branch in invoke; values 0 through 9 each have a case, and any other value,
     * negative included, takes the default branch.
     */
    public final int kind;
    /**
     * The first of five untyped slots; each branch casts them to its own types, and the order a
     * constructor fills them must match the branch that kind selects.
     */
    public final Object first;
    /**
     * Meaning depends on kind: ORed with 1 and passed to updateChangedFlags for kinds 2, 3, 6, 9
     * and the default, passed through updateChangedFlags for kind 4, a direct argument for kinds
     * 0, 1 and 8, and the current page position for kinds 5 and 7.
     */
    public final int index;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores each slot in the order given; the second int parameter is not stored anywhere.
     */
    public ComposeAction(int index, int ignored, int kind, Object first, Object second, Object third, Object fourth,
            Object fifth) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Puts the modifier into third and the two Function1 values into fourth and fifth, the slots
     * that kind 9 and the default branch read them from.
     */
    public ComposeAction(Object first, FileLocation fileLocation, Function1 function1, Function1 function12,
            Modifier modifier, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = fileLocation;
        this.fourth = function1;
        this.fifth = function12;
        this.third = modifier;
        this.index = index;
    }

    /**
     * Stores all five slots in the order given, so callers must pass values in the order the
     * selected branch reads them.
     */
    public ComposeAction(Object first, Object second, Object third, Object fourth, Object fifth, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.index = index;
    }

    /**
     * Matches the layout kinds 5 and 7 expect: third holds the ProofingSession for kind 5 or the
     * PageLoader for kind 7, the message string goes to fourth and the dismiss state to fifth.
     */
    public ComposeAction(CoroutineScope coroutineScope, LazyListState documentLoader, Object third, int index,
            String str, MutableState mutableState, int kind) {
        this.kind = kind;
        this.first = coroutineScope;
        this.second = documentLoader;
        this.third = third;
        this.index = index;
        this.fourth = str;
        this.fifth = mutableState;
    }

    /**
     * Always selects kind 1; the modifier goes to third and the last two callbacks to fourth and
     * fifth, which is where branch 1 reads them, and only the last int is kept as index.
     */
    public ComposeAction(Function0 function0, Function0 function02, Function0 function03,
            Function0 function04, Modifier modifier, int ignored, int index) {
        this.kind = 1;
        this.first = function0;
        this.second = function02;
        this.fourth = function03;
        this.fifth = function04;
        this.third = modifier;
        this.index = index;
    }

    // Invokes the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    BlockLayout blockLayout = (BlockLayout) this.first;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Localizer localizer = (Localizer) this.fourth;
                    MappingState mappingState = (MappingState) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposerKt.updateChangedFlags(262537);
                    // Here index is passed as an ordinary argument, the second one, rather than
                    // being used as a flag seed.
                    MarkdownBlocks.SelectionHandles(blockLayout, this.index, textStyle, modifier, localizer,
                            mappingState, composer, flags);
                    break;
                }
            case 1:
                {
                    Function0 function0 = (Function0) this.first;
                    Function0 function02 = (Function0) this.second;
                    Function0 function03 = (Function0) this.fourth;
                    Function0 function04 = (Function0) this.fifth;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags come from the constant 1, and index goes in as the final argument
                    // after them.
                    RatingDialogs.RatingDialog(function0, function02, function03, function04, modifier, composer,
                            ComposerKt.updateChangedFlags(1), this.index);
                    break;
                }
            case 2:
                {
                    Function0 function0 = (Function0) this.first;
                    Function0 function02 = (Function0) this.second;
                    Modifier modifier = (Modifier) this.third;
                    List list = (List) this.fourth;
                    ComposableLambda content = (ComposableLambda) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // ORing with 1 sets the lowest bit whatever index holds; for example, an index
                    // of 4 becomes 5 and an index of 0 becomes 1 before the conversion.
                    HomeScreenKt.ScrollSection(function0, function02, modifier, list, content, composer,
                            ComposerKt.updateChangedFlags(this.index | 1));
                    break;
                }
            case 3:
                {
                    ProgressScope progressScope = (ProgressScope) this.first;
                    ProgressHolder progressHolder = (ProgressHolder) this.second;
                    ProgressStyle progressStyle = (ProgressStyle) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.index | 1);
                    // The third and fourth slots are passed through without a cast, so their types
                    // are checked only by the callee.
                    ProgressFactory.create(progressScope, progressHolder, this.third, this.fourth, progressStyle,
                            composer, flags);
                    break;
                }
            case 4:
                {
                    ComposableLambda composableLambda = (ComposableLambda) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Unlike the other branches, the lowest bit is set after the conversion rather
                    // than before, so updateChangedFlags sees index unchanged.
                    int flags = ComposerKt.updateChangedFlags(this.index) | 1;
                    // The stored lambda receives the remaining four slots as its arguments, so
                    // their order here decides which parameter each one becomes.
                    composableLambda.invoke(this.second, this.third, this.fourth, this.fifth, composer, flags);
                    break;
                }
            case 5:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    LazyListState documentLoader = (LazyListState) this.second;
                    ProofingSession proofingSession = (ProofingSession) this.third;
                    String str = (String) this.fourth;
                    MutableState mutableState = (MutableState) this.fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The row is emitted only when shouldExecute agrees, and the first argument is
                    // false when the mask's low two bits equal 2; for example, a mask of 2 gives 2
                    // & 3 = 2, and then the composer may take the skip path below.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The row fills the full width, so the weighted message in the middle gets
                        // all the space the three buttons leave.
                        Modifier rowModifier = SizeKt.fillMaxWidth(Modifiers.BASE, 1.0F);
                        androidx.compose.ui.Alignment.Vertical alignment = Alignments.ROW_VERTICAL;
                        RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.START, alignment,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier = ModifierResolver.resolveModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // startReusableNode must be balanced by the endNode call after the dismiss
                        // button; a new node is created only while the composer is inserting, and
                        // otherwise the existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and resolved modifier
                        // are written onto the node before any child is emitted, so the children
                        // are laid out by this row's policy.
                        ComposerKt.setNodeValue(composer, rowMeasurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerKt.setNodeValue(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                        ComposerKt.setNodeValue(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        ComposerKt.applyNodeSetter(composer, NodeSetters.APPLY_KEY_HASH);
                        ComposerKt.setNodeValue(composer, resolvedModifier, NodeSetters.SET_MODIFIER);
                        // The previous-page action is rebuilt only when the scope instance, list
                        // state, session or page index changed, or when its slot is still empty on
                        // first composition; otherwise the remembered action is reused.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changed(documentLoader)
                                | composer.changedInstance(proofingSession);
                        int index = this.index;
                        boolean changed2 = changed | composer.changed(index);
                        // Each rememberedValue call reads the next slot in this group, so the
                        // three remember blocks here must keep their order and count from one
                        // recomposition to the next.
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = ComposerDefaults.EMPTY;
                        if (changed2 || rememberedValue == empty) {
                            PageIndexStep previousStep = new PageIndexStep(index, coroutineScope, documentLoader,
                                    proofingSession, 1);
                            composer.updateRememberedValue(previousStep);
                            rememberedValue = previousStep;
                        }
                        Function0 previousAction = (Function0) rememberedValue;
                        // The previous button is enabled for index 1 and above; at index 0 it is
                        // shown disabled.
                        boolean hasPrevious = index > 0;
                        ButtonKt.Button(previousAction, null, hasPrevious, null, null, null,
                                PagerButtonLabels.previousLabel, composer, 805306368, 506);
                        // Guards the layout weight used just below, which must be greater than
                        // zero; with the constant 1.0 the check passes.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The message is given weight 1.0 with fill set to true, so it stretches
                        // between the buttons; its colours come from the colour scheme read from
                        // LocalTheme.CURRENT.
                        AlertDialog2.showAlert(str, new LayoutWeight(1.0F, true), 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                ((ThemeColors) composer.consume(LocalTheme.CURRENT)).colorScheme, composer, 0, 0,
                                131068);
                        // Uses the same four inputs as the previous-page action, but with mode 2
                        // in the PageIndexStep it builds for the next page.
                        boolean changed3 = composer.changedInstance(coroutineScope) | composer.changed(documentLoader)
                                | composer.changedInstance(proofingSession) | composer.changed(index);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed3 || rememberedValue2 == empty) {
                            rememberedValue2 = new PageIndexStep(index, coroutineScope, documentLoader,
                                    proofingSession, 2);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The next button stays enabled while index is below the page count; with
                        // 5 pages it is enabled at index 4 and disabled at index 5.
                        ButtonKt.Button((Function0) rememberedValue2, null,
                                index < ResultUtils.toCount(proofingSession.pages), null, null, null,
                                PagerButtonLabels.nextLabel, composer, 805306368, 506);
                        // The dismiss action depends only on the MutableState, so a new page index
                        // or session does not rebuild it.
                        boolean changed4 = composer.changed(mutableState);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed4 || rememberedValue3 == empty) {
                            rememberedValue3 = new StateSetter2(2, mutableState);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ButtonKt.Button((Function0) rememberedValue3, null, false, null, null, null,
                                PagerButtonLabels.dismissLabel, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        // When composition is skipped, the row and its remembered actions emitted
                        // earlier stay as they were.
                        composer.skipToGroupEnd();
                    }
                    // Returns at once instead of breaking, which gives the same Unit result as the
                    // other branches.
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String str = (String) this.first;
                    EpubBookSearchOutcome searchOutcome = (EpubBookSearchOutcome) this.second;
                    EpubBookIndex bookIndex = (EpubBookIndex) this.third;
                    Function1 function1 = (Function1) this.fourth;
                    Function0 function0 = (Function0) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    BookReaderKt.ChapterContent(str, searchOutcome, bookIndex, function1, function0, composer,
                            ComposerKt.updateChangedFlags(this.index | 1));
                    break;
                }
            case 7:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    LazyListState documentLoader = (LazyListState) this.second;
                    PageLoader pageLoader = (PageLoader) this.third;
                    String str = (String) this.fourth;
                    MutableState mutableState = (MutableState) this.fifth;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same skip rule as kind 5: the row is rebuilt only when shouldExecute allows
                    // it, and otherwise the composer skips to the group end.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Modifier rowModifier = SizeKt.fillMaxWidth(Modifiers.BASE, 1.0F);
                        androidx.compose.ui.Alignment.Vertical alignment = Alignments.ROW_VERTICAL;
                        RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.START, alignment,
                                composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier resolvedModifier = ModifierResolver.resolveModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeValue(composer, rowMeasurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerKt.setNodeValue(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                        ComposerKt.setNodeValue(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        ComposerKt.applyNodeSetter(composer, NodeSetters.APPLY_KEY_HASH);
                        ComposerKt.setNodeValue(composer, resolvedModifier, NodeSetters.SET_MODIFIER);
                        // Remembers the previous-page task keyed on the scope instance, list
                        // state, PageLoader and index, the same way kind 5 does with its session.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changed(documentLoader)
                                | composer.changedInstance(pageLoader);
                        int index = this.index;
                        boolean changed2 = changed | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = ComposerDefaults.EMPTY;
                        if (changed2 || rememberedValue == empty) {
                            ScheduledTask previousTask = new ScheduledTask(index, coroutineScope, documentLoader,
                                    pageLoader, 1);
                            composer.updateRememberedValue(previousTask);
                            rememberedValue = previousTask;
                        }
                        Function0 previousAction = (Function0) rememberedValue;
                        // In this layout previous is enabled only from index 2 upward, so both
                        // index 0 and index 1 show it disabled.
                        boolean hasPrevious = index > 1;
                        ButtonKt.Button(previousAction, null, hasPrevious, null, null, null,
                                PagerButtonLabels.previousLabelAlt, composer, 805306368, 506);
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        AlertDialog2.showAlert(str, new LayoutWeight(1.0F, true), 0L, null, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                ((ThemeColors) composer.consume(LocalTheme.CURRENT)).colorScheme, composer, 0, 0,
                                131068);
                        boolean changed3 = composer.changedInstance(coroutineScope) | composer.changed(documentLoader)
                                | composer.changedInstance(pageLoader) | composer.changed(index);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed3 || rememberedValue2 == empty) {
                            // Mode 2 builds the next-page task; the remember order must match the
                            // order of the reads in this group.
                            rememberedValue2 = new ScheduledTask(index, coroutineScope, documentLoader, pageLoader, 2);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // Next is enabled while index is below pageLoader.pages.size(); with 3
                        // pages it is enabled at index 2 and disabled at index 3.
                        ButtonKt.Button((Function0) rememberedValue2, null, index < pageLoader.pages.size(), null,
                                null, null, PagerButtonLabels.nextLabelAlt, composer, 805306368, 506);
                        boolean changed4 = composer.changed(mutableState);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed4 || rememberedValue3 == empty) {
                            // The dismiss action is a StateToggleAction2 built with 26 on the
                            // dismiss state, remembered and rebuilt only when that state object
                            // changes.
                            rememberedValue3 = new StateToggleAction2(26, mutableState);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ButtonKt.Button((Function0) rememberedValue3, null, false, null, null, null,
                                PagerButtonLabels.dismissLabelAlt, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    List list = (List) this.first;
                    Function1 function1 = (Function1) this.second;
                    Function1 function12 = (Function1) this.third;
                    Function0 function0 = (Function0) this.fourth;
                    Function0 function02 = (Function0) this.fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposerKt.updateChangedFlags(1);
                    // The flags come from the constant 1 rather than the incoming mask, and index
                    // goes in as the second argument, between the list and the callbacks.
                    ViewerComposablesKt.showActionsMenu(list, this.index, function1, function12, function0, function02,
                            composer, flags);
                    break;
                }
            case 9:
                {
                    // The file and its location come from the first two slots, and the modifier is
                    // read from third, matching the constructor that takes a FileLocation.
                    File file = (File) this.first;
                    FileLocation fileLocation = (FileLocation) this.second;
                    Function1 function1 = (Function1) this.fourth;
                    Function1 function12 = (Function1) this.fifth;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    DimenUtils.showFileLocationDialog(file, fileLocation, function1, function12, modifier, composer,
                            ComposerKt.updateChangedFlags(this.index | 1));
                    break;
                }
            default:
                {
                    // Reached for every kind not matched above; it reads the slots in the same
                    // layout as kind 9 but with a FileRef in the first slot.
                    FileRef fileRef = (FileRef) this.first;
                    FileLocation fileLocation = (FileLocation) this.second;
                    Function1 function1 = (Function1) this.fourth;
                    Function1 function12 = (Function1) this.fifth;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    DimenUtils.showFileRefDialog(fileRef, fileLocation, function1, function12, modifier, composer,
                            ComposerKt.updateChangedFlags(this.index | 1));
                    break;
                }
        }
        // Every branch that breaks out of the switch ends here and yields Unit.
        return Unit.INSTANCE;
    }
}
