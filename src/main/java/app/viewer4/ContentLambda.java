/*
 * Renders one of several button layouts in Jetpack Compose, chosen by the variant number fixed at
 * construction, from a large set of captured states, maps, lists and services. invoke receives a
 * Composer and an Integer of change flags. When the composer has to run the body, it works out
 * from current state values whether each button is enabled. It then passes every input to
 * composer.changed in a fixed order, and either reuses the remembered click action or builds and
 * remembers a new one. Variants 0, 1, 3 and any other value emit one button whose action is an
 * ArchiveLaunchTask. Variants 2 and 4 emit a layout node holding a sheet button, present only
 * while showSheetState is true, followed by a toggle button.
 */
package app.viewer4;

import android.content.Context;
import kotlin.Pair;
import base.VoidResult;
import buttons.Buttons;
import kotlinx.coroutines.CoroutineScope;
import app.document3.Database;
import app.document3.DocumentSession;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.Layouts;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Rows;
import modifiers.Modifiers;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import app.preview.DocumentType;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.NodeUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import text.StringUtils;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.UiModifiers;

/**
 * Implements Kotlin's Function2 with raw types, so invoke takes and returns Object and the caller
 * must pass a Composer and an Integer. Every field is final, so one instance renders the same
 * variant against the same references for its whole life. Changes to what is shown come only
 * through reading the values held inside the captured states, maps and lists.
 */
public final class ContentLambda implements Function2 {
    /**
     * Selects the switch case in invoke. The values 0 to 4 have cases of their own, and any other
     * value, such as 5 or -1, takes the default case.
     */
    public final int variant;
    /**
     * Only tested against null inside this class, as one of the enablement conditions, and
     * otherwise passed on as-is to the actions that are built.
     */
    public final kotlin.Pair pair;
    /**
     * A plain boolean rather than a state, so its effect on enablement is fixed when the instance
     * is created. It is never passed to composer.changed or to any built action, so it only gates
     * the enabled flag.
     */
    public final boolean locked;
    /**
     * Its value is cast to String and tested with StringUtils.isBlank. In the single-button
     * variants a blank value disables the button.
     */
    public final MutableState textState;
    /**
     * In variants 2 and 4 this state gates both buttons: while its value is true, neither the
     * sheet button nor the toggle button is enabled. The other variants only pass it to the
     * action.
     */
    public final MutableState progressState;
    public final SnapshotStateMap primaryEdits;
    public final SnapshotStateMap secondaryEdits;
    public final SnapshotStateMap extraEdits;
    public final Context context;
    /**
     * In variants 0, 1, 3 and the default case, a true value disables the button. The value is
     * unboxed from Boolean, so a null value throws NullPointerException during composition.
     */
    public final MutableState loadingState;
    public final CoroutineScope scope;
    public final MutexBlockRunner mutexRunner;
    public final MutableState firstState;
    public final Database database;
    public final MutableState secondState;
    public final DocumentSession session;
    public final Function1 callback;
    public final SnapshotStateList items;
    public final SnapshotStateList otherItems;
    public final MutableIntState indexState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    /**
     * Variant 2 uses this as the state that the toggle button's action targets.
     */
    public final MutableState firstToggleState;
    /**
     * Variant 4 uses this as the state that the toggle button's action targets.
     */
    public final MutableState secondToggleState;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState thirteenthState;
    public final MutableState fourteenthState;
    /**
     * Read only in variants 2 and 4, where its Boolean value decides whether the sheet button is
     * composed. The other variants pass it to composer.changed and to ArchiveLaunchTask without
     * reading it.
     */
    public final MutableState showSheetState;
    /**
     * Compared by ordinal() rather than by reference. A null value therefore throws
     * NullPointerException in every case that reaches that comparison.
     */
    public final DocumentType documentType;
    public final AppTheme theme;
    public final Function1 resultCallback;

    /**
     * Stores each argument in the field of the same name, with variant taken last. Nothing is
     * checked here: null references are accepted and fail only later, when invoke unboxes or
     * dereferences them.
     */
    public ContentLambda(kotlin.Pair pair, boolean locked, MutableState textState, MutableState progressState,
            SnapshotStateMap primaryEdits, SnapshotStateMap secondaryEdits, SnapshotStateMap extraEdits, Context context,
            MutableState loadingState, CoroutineScope scope, MutexBlockRunner mutexRunner, MutableState firstState,
            Database database, MutableState secondState, DocumentSession session, Function1 callback,
            SnapshotStateList items, SnapshotStateList otherItems, MutableIntState indexState, MutableState thirdState,
            MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState,
            MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState firstToggleState,
            MutableState secondToggleState, MutableState eleventhState, MutableState twelfthState,
            MutableState thirteenthState, MutableState fourteenthState, MutableState showSheetState,
            DocumentType documentType, AppTheme theme, Function1 resultCallback, int variant) {
        this.variant = variant;
        this.pair = pair;
        this.locked = locked;
        this.textState = textState;
        this.progressState = progressState;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.extraEdits = extraEdits;
        this.context = context;
        this.loadingState = loadingState;
        this.scope = scope;
        this.mutexRunner = mutexRunner;
        this.firstState = firstState;
        this.database = database;
        this.secondState = secondState;
        this.session = session;
        this.callback = callback;
        this.items = items;
        this.otherItems = otherItems;
        this.indexState = indexState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.firstToggleState = firstToggleState;
        this.secondToggleState = secondToggleState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.showSheetState = showSheetState;
        this.documentType = documentType;
        this.theme = theme;
        this.resultCallback = resultCallback;
    }

    // Same fields as the constructor above, taken in a different parameter order.
    public ContentLambda(kotlin.Pair pair, boolean locked, MutableState textState, SnapshotStateMap primaryEdits,
            SnapshotStateMap secondaryEdits, SnapshotStateMap extraEdits, Context context, MutableState progressState,
            CoroutineScope scope, MutexBlockRunner mutexRunner, MutableState loadingState, Database database,
            MutableState firstState, DocumentSession session, Function1 callback, SnapshotStateList items,
            SnapshotStateList otherItems, MutableIntState indexState, MutableState secondState, MutableState thirdState,
            MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState,
            MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState firstToggleState,
            MutableState secondToggleState, MutableState eleventhState, MutableState twelfthState,
            MutableState thirteenthState, MutableState fourteenthState, DocumentType documentType, AppTheme theme,
            Function1 resultCallback, MutableState showSheetState, int variant) {
        this.variant = variant;
        this.pair = pair;
        this.locked = locked;
        this.textState = textState;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.extraEdits = extraEdits;
        this.context = context;
        this.progressState = progressState;
        this.scope = scope;
        this.mutexRunner = mutexRunner;
        this.loadingState = loadingState;
        this.database = database;
        this.firstState = firstState;
        this.session = session;
        this.callback = callback;
        this.items = items;
        this.otherItems = otherItems;
        this.indexState = indexState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.firstToggleState = firstToggleState;
        this.secondToggleState = secondToggleState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
        this.documentType = documentType;
        this.theme = theme;
        this.resultCallback = resultCallback;
        this.showSheetState = showSheetState;
    }

    /**
     * Renders the button set for this variant and always returns VoidResult.INSTANCE.
     * composerObject must be a Composer and flags an Integer; other types fail at the casts with
     * ClassCastException. A null flags throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        int variant = this.variant;
        // The cast runs before the switch, so a wrong argument type fails the same way for every
        // variant.
        Composer composer = (Composer) composerObject;
        // The variant selects which button set this lambda renders.
        switch (variant) {
            case 0:
                {
                    // Unboxing the flags Integer; a null flags value throws NullPointerException
                    // here, before any composer call.
                    int intValue = (Integer) flags;
                    boolean enabled = false;
                    // The low two bits equal to 2 report that nothing changed for this lambda, and
                    // bit 0 is passed as a force flag. For example, flags 2 gives 2 & 3 = 2, so
                    // the first argument is false and the force bit is 0, and the composer may
                    // skip. Flags 0 gives 0 & 3 = 0, which is not 2, so the body runs.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MutableState textState = this.textState;
                        // Recomputed on every pass that runs the body, so the enabled flag follows
                        // the current text even when the remembered action is reused.
                        boolean blank = StringUtils.isBlank((String) textState.getValue());
                        kotlin.Pair pair = this.pair;
                        MutableState loadingState = this.loadingState;
                        // All four conditions must hold. For example, text "abc", a non-null pair,
                        // locked false and loading false give enabled true. Text "  " is blank and
                        // disables the button whatever the other values are.
                        if (!blank && pair != null && !locked && !(Boolean) loadingState.getValue()) {
                            enabled = true;
                        }
                        // Uses the non-short-circuit | so that every composer.changed call runs on
                        // every pass. Each call records its argument in the slot table, so
                        // skipping one with || would shift every later slot, including the
                        // remembered action.
                        boolean changed = composer.changed(pair) | composer.changed(textState);
                        MutableState progressState = this.progressState;
                        boolean changed2 = changed | composer.changed(progressState);
                        SnapshotStateMap primaryEdits = this.primaryEdits;
                        boolean changed3 = changed2 | composer.changed(primaryEdits);
                        SnapshotStateMap secondaryEdits = this.secondaryEdits;
                        boolean changed4 = changed3 | composer.changed(secondaryEdits);
                        SnapshotStateMap extraEdits = this.extraEdits;
                        boolean changed5 = changed4 | composer.changed(extraEdits);
                        Context context = this.context;
                        // changedInstance compares by reference, while changed compares with
                        // equals. Context, scope, mutex runner, database, session and theme are
                        // therefore considered changed only when a different object is passed.
                        boolean changed6 = changed5 | composer.changedInstance(context) | composer.changed(loadingState);
                        CoroutineScope scope = this.scope;
                        boolean changed7 = changed6 | composer.changedInstance(scope);
                        MutexBlockRunner mutexRunner = this.mutexRunner;
                        boolean changed8 = changed7 | composer.changedInstance(mutexRunner);
                        MutableState firstState = this.firstState;
                        boolean changed9 = changed8 | composer.changed(firstState);
                        Database database = this.database;
                        boolean changed10 = changed9 | composer.changedInstance(database);
                        MutableState secondState = this.secondState;
                        boolean changed11 = changed10 | composer.changed(secondState);
                        DocumentSession session = this.session;
                        boolean changed12 = changed11 | composer.changedInstance(session);
                        Function1 callback = this.callback;
                        boolean changed13 = changed12 | composer.changed(callback);
                        SnapshotStateList items = this.items;
                        boolean changed14 = changed13 | composer.changed(items);
                        SnapshotStateList otherItems = this.otherItems;
                        boolean changed15 = changed14 | composer.changed(otherItems);
                        MutableIntState indexState = this.indexState;
                        boolean changed16 = changed15 | composer.changed(indexState);
                        MutableState thirdState = this.thirdState;
                        boolean changed17 = changed16 | composer.changed(thirdState);
                        MutableState fourthState = this.fourthState;
                        boolean changed18 = changed17 | composer.changed(fourthState);
                        MutableState fifthState = this.fifthState;
                        boolean changed19 = changed18 | composer.changed(fifthState);
                        MutableState sixthState = this.sixthState;
                        boolean changed20 = changed19 | composer.changed(sixthState);
                        MutableState seventhState = this.seventhState;
                        boolean changed21 = changed20 | composer.changed(seventhState);
                        MutableState eighthState = this.eighthState;
                        boolean changed22 = changed21 | composer.changed(eighthState);
                        MutableState ninthState = this.ninthState;
                        boolean changed23 = changed22 | composer.changed(ninthState);
                        MutableState tenthState = this.tenthState;
                        boolean changed24 = changed23 | composer.changed(tenthState);
                        MutableState firstToggleState = this.firstToggleState;
                        boolean changed25 = changed24 | composer.changed(firstToggleState);
                        MutableState secondToggleState = this.secondToggleState;
                        boolean changed26 = changed25 | composer.changed(secondToggleState);
                        MutableState eleventhState = this.eleventhState;
                        boolean changed27 = changed26 | composer.changed(eleventhState);
                        MutableState twelfthState = this.twelfthState;
                        boolean changed28 = changed27 | composer.changed(twelfthState);
                        MutableState thirteenthState = this.thirteenthState;
                        boolean changed29 = changed28 | composer.changed(thirteenthState);
                        MutableState fourteenthState = this.fourteenthState;
                        boolean changed30 = changed29 | composer.changed(fourteenthState);
                        MutableState showSheetState = this.showSheetState;
                        boolean changed31 = changed30 | composer.changed(showSheetState);
                        DocumentType documentType = this.documentType;
                        // Passing the ordinal as an int compares enum positions instead of
                        // objects. Two values with the same ordinal count as unchanged, and a null
                        // documentType throws NullPointerException.
                        boolean changed32 = changed31 | composer.changed(documentType.ordinal());
                        AppTheme theme = this.theme;
                        boolean changed33 = changed32 | composer.changedInstance(theme);
                        Function1 resultCallback = this.resultCallback;
                        boolean changed34 = changed33 | composer.changed(resultCallback);
                        // Reads the slot that follows the recorded changed values. This works only
                        // because the same sequence of changed calls runs before it on every pass
                        // of this variant.
                        Object remembered = composer.rememberedValue();
                        // A new task is built when any input changed or nothing is remembered yet
                        // (the Object sentinel). Otherwise the task from the previous pass
                        // is reused, so the button keeps the same click action object.
                        if (changed34 || remembered == ComposerEmpty.INSTANCE) {
                            // The MutableState arguments are all the same static type, so passing
                            // them in a different order still compiles. This case passes
                            // progressState third and twelfthState fourth, which is not the order
                            // used by the other cases.
                            ArchiveLaunchTask task = new ArchiveLaunchTask(pair, textState, progressState, twelfthState,
                                    context, scope, primaryEdits, secondaryEdits, extraEdits, loadingState, mutexRunner,
                                    callback, session, items, otherItems, resultCallback, database, firstState,
                                    secondState, indexState, documentType, theme, thirdState, fourthState, fifthState,
                                    sixthState, seventhState, eighthState, ninthState, tenthState, firstToggleState,
                                    secondToggleState, eleventhState, thirteenthState, fourteenthState, showSheetState);
                            // Writes the new task into the slot, so the next pass's
                            // rememberedValue returns it unless an input has changed again.
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        // The remembered object is cast to Function0 and used as the click action.
                        // The enabled flag and ContentKt.firstActionContent are passed alongside
                        // it, and the remaining arguments are given to Buttons.button unchanged.
                        Buttons.button((Function0) remembered, null, enabled, null, null, null,
                                ContentKt.firstActionContent, composer, 805306368, 506);
                    } else {
                        // Keeps the output and slots from the previous composition untouched, so
                        // no changed calls run and the earlier action stays remembered.
                        composer.skipToGroupEnd();
                    }
                    // Reached on both the executed and the skipped path.
                    return VoidResult.INSTANCE;
                }
            // Same shape as case 0. Here textState is checked before pair, and ArchiveLaunchTask
            // receives secondToggleState third with a trailing 2. Because variant is final, one
            // instance always uses one check order, so its slots stay aligned.
            case 1:
                {
                    // Null flags throw NullPointerException on unboxing, as in every case.
                    int intValue = (Integer) flags;
                    boolean enabled = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MutableState textState = this.textState;
                        boolean blank = StringUtils.isBlank((String) textState.getValue());
                        kotlin.Pair pair = this.pair;
                        MutableState loadingState = this.loadingState;
                        // Same enablement rule as case 0: text not blank, pair non-null, not
                        // locked and loadingState false.
                        if (!blank && pair != null && !locked && !(Boolean) loadingState.getValue()) {
                            enabled = true;
                        }
                        // Every changed call must still run on every pass; the | keeps them all
                        // evaluated.
                        boolean changed = composer.changed(textState) | composer.changed(pair);
                        MutableState progressState = this.progressState;
                        boolean changed2 = changed | composer.changed(progressState);
                        SnapshotStateMap primaryEdits = this.primaryEdits;
                        boolean changed3 = changed2 | composer.changed(primaryEdits);
                        SnapshotStateMap secondaryEdits = this.secondaryEdits;
                        boolean changed4 = changed3 | composer.changed(secondaryEdits);
                        SnapshotStateMap extraEdits = this.extraEdits;
                        boolean changed5 = changed4 | composer.changed(extraEdits);
                        Context context = this.context;
                        boolean changed6 = changed5 | composer.changedInstance(context) | composer.changed(loadingState);
                        CoroutineScope scope = this.scope;
                        boolean changed7 = changed6 | composer.changedInstance(scope);
                        MutexBlockRunner mutexRunner = this.mutexRunner;
                        boolean changed8 = changed7 | composer.changedInstance(mutexRunner);
                        MutableState firstState = this.firstState;
                        boolean changed9 = changed8 | composer.changed(firstState);
                        Database database = this.database;
                        boolean changed10 = changed9 | composer.changedInstance(database);
                        MutableState secondState = this.secondState;
                        boolean changed11 = changed10 | composer.changed(secondState);
                        DocumentSession session = this.session;
                        boolean changed12 = changed11 | composer.changedInstance(session);
                        Function1 callback = this.callback;
                        boolean changed13 = changed12 | composer.changed(callback);
                        SnapshotStateList items = this.items;
                        boolean changed14 = changed13 | composer.changed(items);
                        SnapshotStateList otherItems = this.otherItems;
                        boolean changed15 = changed14 | composer.changed(otherItems);
                        MutableIntState indexState = this.indexState;
                        boolean changed16 = changed15 | composer.changed(indexState);
                        MutableState thirdState = this.thirdState;
                        boolean changed17 = changed16 | composer.changed(thirdState);
                        MutableState fourthState = this.fourthState;
                        boolean changed18 = changed17 | composer.changed(fourthState);
                        MutableState fifthState = this.fifthState;
                        boolean changed19 = changed18 | composer.changed(fifthState);
                        MutableState sixthState = this.sixthState;
                        boolean changed20 = changed19 | composer.changed(sixthState);
                        MutableState seventhState = this.seventhState;
                        boolean changed21 = changed20 | composer.changed(seventhState);
                        MutableState eighthState = this.eighthState;
                        boolean changed22 = changed21 | composer.changed(eighthState);
                        MutableState ninthState = this.ninthState;
                        boolean changed23 = changed22 | composer.changed(ninthState);
                        MutableState tenthState = this.tenthState;
                        boolean changed24 = changed23 | composer.changed(tenthState);
                        MutableState firstToggleState = this.firstToggleState;
                        boolean changed25 = changed24 | composer.changed(firstToggleState);
                        MutableState secondToggleState = this.secondToggleState;
                        boolean changed26 = changed25 | composer.changed(secondToggleState);
                        MutableState eleventhState = this.eleventhState;
                        boolean changed27 = changed26 | composer.changed(eleventhState);
                        MutableState twelfthState = this.twelfthState;
                        boolean changed28 = changed27 | composer.changed(twelfthState);
                        MutableState thirteenthState = this.thirteenthState;
                        boolean changed29 = changed28 | composer.changed(thirteenthState);
                        MutableState fourteenthState = this.fourteenthState;
                        boolean changed30 = changed29 | composer.changed(fourteenthState);
                        MutableState showSheetState = this.showSheetState;
                        boolean changed31 = changed30 | composer.changed(showSheetState);
                        DocumentType documentType = this.documentType;
                        boolean changed32 = changed31 | composer.changed(documentType.ordinal());
                        AppTheme theme = this.theme;
                        boolean changed33 = changed32 | composer.changedInstance(theme);
                        Function1 resultCallback = this.resultCallback;
                        boolean changed34 = changed33 | composer.changed(resultCallback);
                        Object remembered = composer.rememberedValue();
                        // A new action is built when any input changed or the slot holds the
                        // ComposerEmpty sentinel; otherwise the previous task is reused.
                        if (changed34 || remembered == ComposerEmpty.INSTANCE) {
                            // The third argument here is secondToggleState, where case 0 passed
                            // progressState, and progressState moves to sixth. The trailing 2 is
                            // passed through to ArchiveLaunchTask.
                            ArchiveLaunchTask task = new ArchiveLaunchTask(pair, textState, secondToggleState, context,
                                    scope, progressState, primaryEdits, secondaryEdits, extraEdits, loadingState,
                                    mutexRunner, callback, session, items, otherItems, resultCallback, database,
                                    firstState, secondState, indexState, documentType, theme, thirdState, fourthState,
                                    fifthState, sixthState, seventhState, eighthState, ninthState, tenthState,
                                    firstToggleState, eleventhState, twelfthState, thirteenthState, fourteenthState,
                                    showSheetState, 2);
                            // Stores the task so that later passes with unchanged inputs reuse it.
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        // Differs from case 0 only in the content passed,
                        // ContentKt.secondActionContent.
                        Buttons.button((Function0) remembered, null, enabled, null, null, null,
                                ContentKt.secondActionContent, composer, 805306368, 506);
                    } else {
                        // On a skipped pass the previous button and its remembered task stay as
                        // they were.
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
            // Emits a layout node instead of calling another composable. The sheet button and the
            // toggle button are composed as children between startReusableNode and endNode.
            case 2:
                {
                    int intValue = (Integer) flags;
                    // Same skip rule as the other cases: skipping is allowed only when the low
                    // flag bits equal 2 and the force bit is clear.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Builds the measure policy from Rows.measurePolicy with the default
                        // arrangement and alignment. It is computed before the node starts so that
                        // it can be set on the node below.
                        androidx.compose.ui.layout.MeasurePolicy policy = Rows.measurePolicy(Layouts.defaultArrangement, Alignments.defaultAlignment,
                                composer, 0);
                        // Folds the 64-bit composite key into an int with Long.hashCode, which
                        // XORs the high and low halves. For example, 0x100000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Materializes an empty modifier against this composer before the node
                        // starts.
                        androidx.compose.ui.Modifier modifier = Modifiers.materialize(composer, UiModifiers.NONE);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory factory = ComposeNodeCompanion.constructor;
                        // Begins a reusable node. Every path that reaches this point must end at
                        // the endNode after the toggle button, or the composer's node structure
                        // breaks.
                        composer.startReusableNode();
                        // When inserting, a fresh node is created from the factory; on a
                        // recomposition the existing node is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Gives the measure policy, local map, key hash, init hook and modifier to
                        // NodeUpdater with the matching companion setters. This must happen after
                        // the node is created or reused, and before any child is composed.
                        NodeUpdater.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, ComposeNodeCompanion.setLocalMap);
                        NodeUpdater.set(composer, hashCode, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.init(composer, ComposeNodeCompanion.nodeInit);
                        NodeUpdater.set(composer, modifier, ComposeNodeCompanion.setModifier);
                        // Reading the state during composition ties this scope to it, so a change
                        // recomposes the body. Unboxing a null value throws NullPointerException.
                        boolean showSheet = (Boolean) showSheetState.getValue();
                        MutableState progressState = this.progressState;
                        // Variant 2 targets firstToggleState; case 4 uses secondToggleState in the
                        // same position.
                        MutableState toggleState = firstToggleState;
                        Object empty = ComposerEmpty.INSTANCE;
                        MutableState progress;
                        MutableState toggle;
                        // Branches on the sheet flag, and each branch opens a replace group with
                        // its own key.
                        if (showSheet) {
                            // The two branches use different group keys. When showSheet flips, the
                            // composer replaces the group's contents, so the sheet button's
                            // remembered action is discarded rather than read by the toggle
                            // button's remember that follows.
                            composer.startReplaceGroup(78417937);
                            kotlin.Pair pair = this.pair;
                            // Unlike the single-button variants, the text is not checked here, and
                            // progressState stands in for loadingState. For example, a non-null
                            // pair, locked false and progress false give enabled true even when
                            // the text is blank.
                            boolean enabled = pair != null && !locked && !(Boolean) progressState.getValue();
                            boolean changed = composer.changed(pair);
                            MutableState textState = this.textState;
                            boolean changed2 = changed | composer.changed(textState);
                            SnapshotStateMap primaryEdits = this.primaryEdits;
                            boolean changed3 = changed2 | composer.changed(primaryEdits);
                            SnapshotStateMap secondaryEdits = this.secondaryEdits;
                            boolean changed4 = changed3 | composer.changed(secondaryEdits);
                            SnapshotStateMap extraEdits = this.extraEdits;
                            boolean changed5 = changed4 | composer.changed(extraEdits);
                            Context context = this.context;
                            // progressState is checked here in the slot that loadingState takes in
                            // the other cases. This keeps the slot sequence of this branch fixed
                            // across its passes.
                            boolean changed6 = changed5 | composer.changedInstance(context) | composer.changed(progressState);
                            CoroutineScope scope = this.scope;
                            boolean changed7 = changed6 | composer.changedInstance(scope);
                            MutexBlockRunner mutexRunner = this.mutexRunner;
                            boolean changed8 = changed7 | composer.changedInstance(mutexRunner);
                            MutableState loadingState = this.loadingState;
                            boolean changed9 = changed8 | composer.changed(loadingState);
                            Database database = this.database;
                            boolean changed10 = changed9 | composer.changedInstance(database);
                            MutableState firstState = this.firstState;
                            boolean changed11 = changed10 | composer.changed(firstState);
                            DocumentSession session = this.session;
                            boolean changed12 = changed11 | composer.changedInstance(session);
                            Function1 callback = this.callback;
                            boolean changed13 = changed12 | composer.changed(callback);
                            SnapshotStateList items = this.items;
                            boolean changed14 = changed13 | composer.changed(items);
                            SnapshotStateList otherItems = this.otherItems;
                            boolean changed15 = changed14 | composer.changed(otherItems);
                            MutableIntState indexState = this.indexState;
                            boolean changed16 = changed15 | composer.changed(indexState);
                            MutableState secondState = this.secondState;
                            boolean changed17 = changed16 | composer.changed(secondState);
                            MutableState thirdState = this.thirdState;
                            boolean changed18 = changed17 | composer.changed(thirdState);
                            MutableState fourthState = this.fourthState;
                            boolean changed19 = changed18 | composer.changed(fourthState);
                            MutableState fifthState = this.fifthState;
                            boolean changed20 = changed19 | composer.changed(fifthState);
                            MutableState sixthState = this.sixthState;
                            boolean changed21 = changed20 | composer.changed(sixthState);
                            MutableState seventhState = this.seventhState;
                            boolean changed22 = changed21 | composer.changed(seventhState);
                            MutableState eighthState = this.eighthState;
                            boolean changed23 = changed22 | composer.changed(eighthState);
                            MutableState ninthState = this.ninthState;
                            boolean changed24 = changed23 | composer.changed(ninthState);
                            MutableState tenthState = this.tenthState;
                            // toggleState, which here is firstToggleState, is checked right after
                            // tenthState and before secondToggleState. The order must stay the
                            // same on every pass of this branch.
                            boolean changed25 = changed24 | composer.changed(tenthState) | composer.changed(toggleState);
                            MutableState secondToggleState = this.secondToggleState;
                            boolean changed26 = changed25 | composer.changed(secondToggleState);
                            MutableState eleventhState = this.eleventhState;
                            boolean changed27 = changed26 | composer.changed(eleventhState);
                            MutableState twelfthState = this.twelfthState;
                            boolean changed28 = changed27 | composer.changed(twelfthState);
                            MutableState thirteenthState = this.thirteenthState;
                            boolean changed29 = changed28 | composer.changed(thirteenthState);
                            MutableState fourteenthState = this.fourteenthState;
                            boolean changed30 = changed29 | composer.changed(fourteenthState);
                            DocumentType documentType = this.documentType;
                            // The ordinal check is written before changed30 but is still
                            // evaluated, because | does not short-circuit.
                            boolean changed31 = composer.changed(documentType.ordinal()) | changed30;
                            AppTheme theme = this.theme;
                            boolean changed32 = changed31 | composer.changedInstance(theme);
                            Function1 resultCallback = this.resultCallback;
                            boolean changed33 = changed32 | composer.changed(resultCallback);
                            Object remembered = composer.rememberedValue();
                            Object action;
                            // This is the reverse of the rebuild test in the other cases: the
                            // remembered action is reused only when nothing changed and the slot
                            // is not the ComposerEmpty sentinel.
                            if (!changed33 && remembered != empty) {
                                action = remembered;
                                progress = progressState;
                                toggle = toggleState;
                            } else {
                                // The inline assignments give progress and toggle their values on
                                // the rebuild path; the reuse path assigns the same states just
                                // above. SheetMenuAction gets firstToggleState as its toggle
                                // argument and a trailing 0.
                                action = new SheetMenuAction(pair, toggle = toggleState, context, scope, textState,
                                        primaryEdits, secondaryEdits, extraEdits, progress = progressState, mutexRunner,
                                        callback, session, items, otherItems, resultCallback, database, loadingState,
                                        firstState, indexState, documentType, theme, secondState, thirdState,
                                        fourthState, fifthState, sixthState, seventhState, eighthState, ninthState,
                                        tenthState, secondToggleState, eleventhState, twelfthState, thirteenthState,
                                        fourteenthState, 0);
                                // Remembers the new sheet action in this group's slot.
                                composer.updateRememberedValue(action);
                            }
                            // The sheet button's content is ContentKt.sheetActionContent, and it
                            // is enabled by the pair, locked and progress rule above.
                            Buttons.button((Function0) action, null, enabled, null, null, null,
                                    ContentKt.sheetActionContent, composer, 805306368, 506);
                            // Closes the replace group opened with key 78417937 before the toggle
                            // button is composed outside it.
                            composer.endReplaceGroup();
                        } else {
                            // Without the sheet, progress and toggle still have to point to the
                            // same states, so the toggle button below behaves the same either way.
                            progress = progressState;
                            toggle = toggleState;
                            // An empty replace group with its own key, so that the sheet and
                            // no-sheet passes have different group keys at this position.
                            composer.startReplaceGroup(78864647);
                            composer.endReplaceGroup();
                        }
                        // The toggle button depends only on progress. For example, with progress
                        // false it is enabled even when pair is null, locked is true or the sheet
                        // is hidden.
                        boolean enabled = !(Boolean) progress.getValue();
                        // Only the toggle state object is checked, so the toggle action is rebuilt
                        // only when a different state instance is passed or nothing is remembered
                        // yet.
                        boolean changed = composer.changed(toggle);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // Both arguments are passed unchanged to ToggleStateAction.
                            remembered = new ToggleStateAction(25, toggle);
                            composer.updateRememberedValue(remembered);
                        }
                        // The toggle button's content is ContentKt.toggleActionContent. It follows
                        // the sheet button inside the same node, so it is composed after it.
                        Buttons.button((Function0) remembered, null, enabled, null, null, null,
                                ContentKt.toggleActionContent, composer, 805306368, 506);
                        // Closes the node started by startReusableNode, making both buttons its
                        // children.
                        composer.endNode();
                    } else {
                        // When skipped, the node and both remembered actions stay as they were,
                        // and none of the node setup above runs.
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
            // Same as case 1 except that ArchiveLaunchTask receives eleventhState third with a
            // trailing 0, and the content is ContentKt.thirdActionContent.
            case 3:
                {
                    // Null flags throw NullPointerException on unboxing.
                    int intValue = (Integer) flags;
                    boolean enabled = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MutableState textState = this.textState;
                        boolean blank = StringUtils.isBlank((String) textState.getValue());
                        kotlin.Pair pair = this.pair;
                        MutableState loadingState = this.loadingState;
                        // Same four-way enablement rule as cases 0 and 1.
                        if (!blank && pair != null && !locked && !(Boolean) loadingState.getValue()) {
                            enabled = true;
                        }
                        // Checks textState before pair, as case 1 does. The order only needs to
                        // stay fixed within this variant.
                        boolean changed = composer.changed(textState) | composer.changed(pair);
                        MutableState progressState = this.progressState;
                        boolean changed2 = changed | composer.changed(progressState);
                        SnapshotStateMap primaryEdits = this.primaryEdits;
                        boolean changed3 = changed2 | composer.changed(primaryEdits);
                        SnapshotStateMap secondaryEdits = this.secondaryEdits;
                        boolean changed4 = changed3 | composer.changed(secondaryEdits);
                        SnapshotStateMap extraEdits = this.extraEdits;
                        boolean changed5 = changed4 | composer.changed(extraEdits);
                        Context context = this.context;
                        boolean changed6 = changed5 | composer.changedInstance(context) | composer.changed(loadingState);
                        CoroutineScope scope = this.scope;
                        boolean changed7 = changed6 | composer.changedInstance(scope);
                        MutexBlockRunner mutexRunner = this.mutexRunner;
                        boolean changed8 = changed7 | composer.changedInstance(mutexRunner);
                        MutableState firstState = this.firstState;
                        boolean changed9 = changed8 | composer.changed(firstState);
                        Database database = this.database;
                        boolean changed10 = changed9 | composer.changedInstance(database);
                        MutableState secondState = this.secondState;
                        boolean changed11 = changed10 | composer.changed(secondState);
                        DocumentSession session = this.session;
                        boolean changed12 = changed11 | composer.changedInstance(session);
                        Function1 callback = this.callback;
                        boolean changed13 = changed12 | composer.changed(callback);
                        SnapshotStateList items = this.items;
                        boolean changed14 = changed13 | composer.changed(items);
                        SnapshotStateList otherItems = this.otherItems;
                        boolean changed15 = changed14 | composer.changed(otherItems);
                        MutableIntState indexState = this.indexState;
                        boolean changed16 = changed15 | composer.changed(indexState);
                        MutableState thirdState = this.thirdState;
                        boolean changed17 = changed16 | composer.changed(thirdState);
                        MutableState fourthState = this.fourthState;
                        boolean changed18 = changed17 | composer.changed(fourthState);
                        MutableState fifthState = this.fifthState;
                        boolean changed19 = changed18 | composer.changed(fifthState);
                        MutableState sixthState = this.sixthState;
                        boolean changed20 = changed19 | composer.changed(sixthState);
                        MutableState seventhState = this.seventhState;
                        boolean changed21 = changed20 | composer.changed(seventhState);
                        MutableState eighthState = this.eighthState;
                        boolean changed22 = changed21 | composer.changed(eighthState);
                        MutableState ninthState = this.ninthState;
                        boolean changed23 = changed22 | composer.changed(ninthState);
                        MutableState tenthState = this.tenthState;
                        boolean changed24 = changed23 | composer.changed(tenthState);
                        MutableState firstToggleState = this.firstToggleState;
                        boolean changed25 = changed24 | composer.changed(firstToggleState);
                        MutableState secondToggleState = this.secondToggleState;
                        boolean changed26 = changed25 | composer.changed(secondToggleState);
                        MutableState eleventhState = this.eleventhState;
                        boolean changed27 = changed26 | composer.changed(eleventhState);
                        MutableState twelfthState = this.twelfthState;
                        boolean changed28 = changed27 | composer.changed(twelfthState);
                        MutableState thirteenthState = this.thirteenthState;
                        boolean changed29 = changed28 | composer.changed(thirteenthState);
                        MutableState fourteenthState = this.fourteenthState;
                        boolean changed30 = changed29 | composer.changed(fourteenthState);
                        MutableState showSheetState = this.showSheetState;
                        boolean changed31 = changed30 | composer.changed(showSheetState);
                        DocumentType documentType = this.documentType;
                        boolean changed32 = changed31 | composer.changed(documentType.ordinal());
                        AppTheme theme = this.theme;
                        boolean changed33 = changed32 | composer.changedInstance(theme);
                        Function1 resultCallback = this.resultCallback;
                        boolean changed34 = changed33 | composer.changed(resultCallback);
                        // The value read here is either the remembered task or the ComposerEmpty
                        // sentinel when nothing has been stored yet.
                        Object remembered = composer.rememberedValue();
                        if (changed34 || remembered == ComposerEmpty.INSTANCE) {
                            // eleventhState takes the third position here, and twelfthState comes
                            // later in the list. The trailing 0 is passed through as given.
                            ArchiveLaunchTask task = new ArchiveLaunchTask(pair, textState, eleventhState, context,
                                    scope, progressState, primaryEdits, secondaryEdits, extraEdits, loadingState,
                                    mutexRunner, callback, session, items, otherItems, resultCallback, database,
                                    firstState, secondState, indexState, documentType, theme, thirdState, fourthState,
                                    fifthState, sixthState, seventhState, eighthState, ninthState, tenthState,
                                    firstToggleState, secondToggleState, twelfthState, thirteenthState,
                                    fourteenthState, showSheetState, 0);
                            // Keeps the task so that later passes with unchanged inputs reuse it.
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        // Uses ContentKt.thirdActionContent; the other arguments match the other
                        // single-button cases.
                        Buttons.button((Function0) remembered, null, enabled, null, null, null,
                                ContentKt.thirdActionContent, composer, 805306368, 506);
                    } else {
                        // Keeps the previous button and task on a skipped pass.
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
            // Mirror of case 2. It uses secondToggleState as the toggle target, its own pair of
            // group keys, a SheetMenuAction with a trailing 7, and a StateSetter for the toggle
            // button.
            case 4:
                {
                    // Null flags throw NullPointerException on unboxing.
                    int intValue = (Integer) flags;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // Node setup identical to case 2: the measure policy, key hash, local map
                        // and modifier are computed before the node starts.
                        androidx.compose.ui.layout.MeasurePolicy policy = Rows.measurePolicy(Layouts.defaultArrangement, Alignments.defaultAlignment,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = Modifiers.materialize(composer, UiModifiers.NONE);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory factory = ComposeNodeCompanion.constructor;
                        // As in case 2, this must be balanced by the endNode after the toggle
                        // button.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, ComposeNodeCompanion.setLocalMap);
                        NodeUpdater.set(composer, hashCode, ComposeNodeCompanion.setKeyHash);
                        NodeUpdater.init(composer, ComposeNodeCompanion.nodeInit);
                        NodeUpdater.set(composer, modifier, ComposeNodeCompanion.setModifier);
                        // Unboxing the sheet flag; a null value throws NullPointerException.
                        boolean showSheet = (Boolean) showSheetState.getValue();
                        MutableState progressState = this.progressState;
                        // Variant 4 targets secondToggleState; case 2 uses firstToggleState here.
                        MutableState toggleState = secondToggleState;
                        Object empty = ComposerEmpty.INSTANCE;
                        MutableState progress;
                        MutableState toggle;
                        if (showSheet) {
                            // The key differs from the else branch's key so that the contents are
                            // replaced when showSheet flips.
                            composer.startReplaceGroup(249315542);
                            kotlin.Pair pair = this.pair;
                            // Same rule as case 2: a non-null pair, not locked and progress false.
                            // The text is not checked.
                            boolean enabled = pair != null && !locked && !(Boolean) progressState.getValue();
                            boolean changed = composer.changed(pair);
                            MutableState textState = this.textState;
                            boolean changed2 = changed | composer.changed(textState);
                            SnapshotStateMap primaryEdits = this.primaryEdits;
                            boolean changed3 = changed2 | composer.changed(primaryEdits);
                            SnapshotStateMap secondaryEdits = this.secondaryEdits;
                            boolean changed4 = changed3 | composer.changed(secondaryEdits);
                            SnapshotStateMap extraEdits = this.extraEdits;
                            boolean changed5 = changed4 | composer.changed(extraEdits);
                            Context context = this.context;
                            // As in case 2, progressState is checked where the single-button cases
                            // check loadingState.
                            boolean changed6 = changed5 | composer.changedInstance(context) | composer.changed(progressState);
                            CoroutineScope scope = this.scope;
                            boolean changed7 = changed6 | composer.changedInstance(scope);
                            MutexBlockRunner mutexRunner = this.mutexRunner;
                            boolean changed8 = changed7 | composer.changedInstance(mutexRunner);
                            MutableState loadingState = this.loadingState;
                            boolean changed9 = changed8 | composer.changed(loadingState);
                            Database database = this.database;
                            boolean changed10 = changed9 | composer.changedInstance(database);
                            MutableState firstState = this.firstState;
                            boolean changed11 = changed10 | composer.changed(firstState);
                            DocumentSession session = this.session;
                            boolean changed12 = changed11 | composer.changedInstance(session);
                            Function1 callback = this.callback;
                            boolean changed13 = changed12 | composer.changed(callback);
                            SnapshotStateList items = this.items;
                            boolean changed14 = changed13 | composer.changed(items);
                            SnapshotStateList otherItems = this.otherItems;
                            boolean changed15 = changed14 | composer.changed(otherItems);
                            MutableIntState indexState = this.indexState;
                            boolean changed16 = changed15 | composer.changed(indexState);
                            MutableState secondState = this.secondState;
                            boolean changed17 = changed16 | composer.changed(secondState);
                            MutableState thirdState = this.thirdState;
                            boolean changed18 = changed17 | composer.changed(thirdState);
                            MutableState fourthState = this.fourthState;
                            boolean changed19 = changed18 | composer.changed(fourthState);
                            MutableState fifthState = this.fifthState;
                            boolean changed20 = changed19 | composer.changed(fifthState);
                            MutableState sixthState = this.sixthState;
                            boolean changed21 = changed20 | composer.changed(sixthState);
                            MutableState seventhState = this.seventhState;
                            boolean changed22 = changed21 | composer.changed(seventhState);
                            MutableState eighthState = this.eighthState;
                            boolean changed23 = changed22 | composer.changed(eighthState);
                            MutableState ninthState = this.ninthState;
                            boolean changed24 = changed23 | composer.changed(ninthState);
                            MutableState tenthState = this.tenthState;
                            boolean changed25 = changed24 | composer.changed(tenthState);
                            MutableState firstToggleState = this.firstToggleState;
                            // Checks firstToggleState and then toggleState, which is
                            // secondToggleState here, together. In case 2 they are checked at
                            // separate points, so the two variants do not share a slot layout.
                            boolean changed26 = changed25 | composer.changed(firstToggleState) | composer.changed(toggleState);
                            MutableState eleventhState = this.eleventhState;
                            boolean changed27 = changed26 | composer.changed(eleventhState);
                            MutableState twelfthState = this.twelfthState;
                            boolean changed28 = changed27 | composer.changed(twelfthState);
                            MutableState thirteenthState = this.thirteenthState;
                            boolean changed29 = changed28 | composer.changed(thirteenthState);
                            MutableState fourteenthState = this.fourteenthState;
                            boolean changed30 = changed29 | composer.changed(fourteenthState);
                            DocumentType documentType = this.documentType;
                            // The ordinal check runs even though it appears first, because |
                            // evaluates both sides.
                            boolean changed31 = composer.changed(documentType.ordinal()) | changed30;
                            AppTheme theme = this.theme;
                            boolean changed32 = changed31 | composer.changedInstance(theme);
                            Function1 resultCallback = this.resultCallback;
                            boolean changed33 = changed32 | composer.changed(resultCallback);
                            Object remembered = composer.rememberedValue();
                            Object action;
                            // Reuses the remembered action only when no input changed and the slot
                            // already holds a value.
                            if (!changed33 && remembered != empty) {
                                action = remembered;
                                progress = progressState;
                                toggle = toggleState;
                            } else {
                                // SheetMenuAction receives secondToggleState as toggle, and
                                // firstToggleState in the position where case 2 passed
                                // secondToggleState. The trailing 7 is passed through as given.
                                action = new SheetMenuAction(pair, toggle = toggleState, context, scope, textState,
                                        primaryEdits, secondaryEdits, extraEdits, progress = progressState, mutexRunner,
                                        callback, session, items, otherItems, resultCallback, database, loadingState,
                                        firstState, indexState, documentType, theme, secondState, thirdState,
                                        fourthState, fifthState, sixthState, seventhState, eighthState, ninthState,
                                        tenthState, firstToggleState, eleventhState, twelfthState, thirteenthState,
                                        fourteenthState, 7);
                                // Remembers the sheet action for later passes in this group.
                                composer.updateRememberedValue(action);
                            }
                            // The content here is ContentKt.secondSheetActionContent.
                            Buttons.button((Function0) action, null, enabled, null, null, null,
                                    ContentKt.secondSheetActionContent, composer, 805306368, 506);
                            // Closes the sheet group before the toggle button, which must stay
                            // outside it.
                            composer.endReplaceGroup();
                        } else {
                            // Keeps progress and toggle pointing to the same states as on the
                            // sheet path.
                            progress = progressState;
                            toggle = toggleState;
                            // An empty group keyed differently from the sheet branch.
                            composer.startReplaceGroup(249779550);
                            composer.endReplaceGroup();
                        }
                        // As in case 2, only progress gates the toggle button.
                        boolean enabled = !(Boolean) progress.getValue();
                        // Rebuilds the setter only when a different toggle state instance arrives.
                        boolean changed = composer.changed(toggle);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            // StateSetter takes the place of case 2's ToggleStateAction, and both
                            // arguments are passed as given.
                            remembered = new StateSetter(11, toggle);
                            composer.updateRememberedValue(remembered);
                        }
                        // The content is ContentKt.secondToggleActionContent.
                        Buttons.button((Function0) remembered, null, enabled, null, null, null,
                                ContentKt.secondToggleActionContent, composer, 805306368, 506);
                        // Ends the node; both buttons become its children in the order they were
                        // composed.
                        composer.endNode();
                    } else {
                        // A skipped pass leaves the node and its children unchanged.
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
            // Handles every variant other than 0 to 4. It follows the single-button pattern with
            // its own argument order and ContentKt.fourthActionContent.
            default:
                {
                    // Null flags throw NullPointerException on unboxing.
                    int intValue = (Integer) flags;
                    boolean enabled = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        MutableState textState = this.textState;
                        boolean blank = StringUtils.isBlank((String) textState.getValue());
                        kotlin.Pair pair = this.pair;
                        MutableState loadingState = this.loadingState;
                        // Same four-way rule: text not blank, pair non-null, not locked and
                        // loading false.
                        if (!blank && pair != null && !locked && !(Boolean) loadingState.getValue()) {
                            enabled = true;
                        }
                        // Checks pair before textState, the same order as case 0.
                        boolean changed = composer.changed(pair) | composer.changed(textState);
                        MutableState progressState = this.progressState;
                        boolean changed2 = changed | composer.changed(progressState);
                        SnapshotStateMap primaryEdits = this.primaryEdits;
                        boolean changed3 = changed2 | composer.changed(primaryEdits);
                        SnapshotStateMap secondaryEdits = this.secondaryEdits;
                        boolean changed4 = changed3 | composer.changed(secondaryEdits);
                        SnapshotStateMap extraEdits = this.extraEdits;
                        boolean changed5 = changed4 | composer.changed(extraEdits);
                        Context context = this.context;
                        boolean changed6 = changed5 | composer.changedInstance(context) | composer.changed(loadingState);
                        CoroutineScope scope = this.scope;
                        boolean changed7 = changed6 | composer.changedInstance(scope);
                        MutexBlockRunner mutexRunner = this.mutexRunner;
                        boolean changed8 = changed7 | composer.changedInstance(mutexRunner);
                        MutableState firstState = this.firstState;
                        boolean changed9 = changed8 | composer.changed(firstState);
                        Database database = this.database;
                        boolean changed10 = changed9 | composer.changedInstance(database);
                        MutableState secondState = this.secondState;
                        boolean changed11 = changed10 | composer.changed(secondState);
                        DocumentSession session = this.session;
                        boolean changed12 = changed11 | composer.changedInstance(session);
                        Function1 callback = this.callback;
                        boolean changed13 = changed12 | composer.changed(callback);
                        SnapshotStateList items = this.items;
                        boolean changed14 = changed13 | composer.changed(items);
                        SnapshotStateList otherItems = this.otherItems;
                        boolean changed15 = changed14 | composer.changed(otherItems);
                        MutableIntState indexState = this.indexState;
                        boolean changed16 = changed15 | composer.changed(indexState);
                        MutableState thirdState = this.thirdState;
                        boolean changed17 = changed16 | composer.changed(thirdState);
                        MutableState fourthState = this.fourthState;
                        boolean changed18 = changed17 | composer.changed(fourthState);
                        MutableState fifthState = this.fifthState;
                        boolean changed19 = changed18 | composer.changed(fifthState);
                        MutableState sixthState = this.sixthState;
                        boolean changed20 = changed19 | composer.changed(sixthState);
                        MutableState seventhState = this.seventhState;
                        boolean changed21 = changed20 | composer.changed(seventhState);
                        MutableState eighthState = this.eighthState;
                        boolean changed22 = changed21 | composer.changed(eighthState);
                        MutableState ninthState = this.ninthState;
                        boolean changed23 = changed22 | composer.changed(ninthState);
                        MutableState tenthState = this.tenthState;
                        boolean changed24 = changed23 | composer.changed(tenthState);
                        MutableState firstToggleState = this.firstToggleState;
                        boolean changed25 = changed24 | composer.changed(firstToggleState);
                        MutableState secondToggleState = this.secondToggleState;
                        boolean changed26 = changed25 | composer.changed(secondToggleState);
                        MutableState eleventhState = this.eleventhState;
                        boolean changed27 = changed26 | composer.changed(eleventhState);
                        MutableState twelfthState = this.twelfthState;
                        boolean changed28 = changed27 | composer.changed(twelfthState);
                        MutableState thirteenthState = this.thirteenthState;
                        boolean changed29 = changed28 | composer.changed(thirteenthState);
                        MutableState fourteenthState = this.fourteenthState;
                        boolean changed30 = changed29 | composer.changed(fourteenthState);
                        MutableState showSheetState = this.showSheetState;
                        boolean changed31 = changed30 | composer.changed(showSheetState);
                        DocumentType documentType = this.documentType;
                        boolean changed32 = changed31 | composer.changed(documentType.ordinal());
                        AppTheme theme = this.theme;
                        boolean changed33 = changed32 | composer.changedInstance(theme);
                        Function1 resultCallback = this.resultCallback;
                        boolean changed34 = changed33 | composer.changed(resultCallback);
                        // The rebuild test below uses the recorded changes and the ComposerEmpty
                        // sentinel in the same way as the other single-button cases.
                        Object remembered = composer.rememberedValue();
                        if (changed34 || remembered == ComposerEmpty.INSTANCE) {
                            // firstToggleState and documentType come early in this list, and theme
                            // moves later. No trailing int is passed.
                            ArchiveLaunchTask task = new ArchiveLaunchTask(pair, textState, firstToggleState,
                                    documentType, context, scope, progressState, primaryEdits, secondaryEdits,
                                    extraEdits, loadingState, mutexRunner, callback, session, items, otherItems,
                                    resultCallback, database, firstState, secondState, indexState, theme, thirdState,
                                    fourthState, fifthState, sixthState, seventhState, eighthState, ninthState,
                                    tenthState, secondToggleState, eleventhState, twelfthState, thirteenthState,
                                    fourteenthState, showSheetState);
                            // Stores the task for reuse on later passes with unchanged inputs.
                            composer.updateRememberedValue(task);
                            remembered = task;
                        }
                        // Uses ContentKt.fourthActionContent with the enabled flag computed above.
                        Buttons.button((Function0) remembered, null, enabled, null, null, null,
                                ContentKt.fourthActionContent, composer, 805306368, 506);
                    } else {
                        // On a skipped pass the earlier button and task remain.
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}
