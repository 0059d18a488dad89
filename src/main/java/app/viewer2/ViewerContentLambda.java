/*
 * Packs several unrelated two-argument callbacks into one Function2 whose invoke branches on
 * switchId, which is fixed by the constructor used. Cases 0, 1, 2 and 4 are composable bodies that
 * take a Composer and change flags. They emit a button, a row of buttons or a scrollable column,
 * remember their click handlers keyed on the inputs they capture, and return Unit. Case 3 takes a
 * text and a name, checks that the viewer's current document still matches a stored owner key,
 * then clears three states and launches work on a coroutine scope. Any other id reads one XCF
 * property into shared reference holders and rejects payloads of the wrong size or range.
 */
package app.viewer2;

import android.content.Context;
import android.content.Intent;

import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;

import com.cynevex.universalfileopener.R;

import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compose.text.TextStyle2;

import app.opener.ClearAndRunAction;
import app.opener.IntentAction;
import app.opener.MediaAction;
import app.opener.MediaTask;
import app.opener.MergeLaunchAction;
import app.opener.ItemFilters;
import app.opener.OpenFileViewModel;
import app.opener.ToolLaunchAction;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import app.batch.ToolKind;

import app.viewer3.ViewerViewModel;
import app.viewer3.DocumentActionsKt;
import app.viewer3.ReadyState;
import app.viewer3.SalvageOwnerKey;

import app.viewer4.BookReaderKt;
import app.viewer4.SessionLaunchFunction;

import app.document3.MutexBlockRunner;
import app.document3.XcfDecoder;

import app.layout.Arrangement;
import app.layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.Padding;
import app.layout.RowKt;
import app.layout.RowMeasurePolicy;
import app.layout.SizeKt;

import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.LambdaBase;
import app.util.SessionLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewer.ViewerUtils;
import app.util2.Buttons;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Unit;
import app.coroutines.Pair2;

import app.actions.ListAction;
import app.collections.ListUtils;
import app.common.ContentListKt;
import app.labels.TextContentLambda;

import app.compose.modifier.ComposedModifierKt;
import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;

import app.foundation.Brushes;
import app.compose.lambdas.ComposableLambdaFactory;

/**
 * The ten Object slots are untyped on purpose, because each branch of invoke casts them back to
 * whatever its constructor stored. A slot's meaning therefore depends on switchId. Moving an
 * argument to another slot in a constructor means changing the matching cast in invoke as well.
 */
public final class ViewerContentLambda implements Function2 {
    /**
     * Chooses the branch of invoke. The typed constructors set 4, 1, 2 or 3. The general
     * constructor takes the id from its caller, which is the only way to reach case 0 or the XCF
     * branch.
     */
    public final int switchId;
    public final Object firstState;
    public final Object secondState;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object thirdState;
    public final Object fourthState;
    public final Object fourthArg;
    public final Object fifthState;
    public final Object fifthArg;

    /**
     * Builds the case 4 callback. Case 4 rebuilds the SessionLaunchFunction from these slots in
     * the same order, so the coroutine scope must stay in firstArg, the runner in secondArg and
     * the lock in thirdArg.
     */
    public ViewerContentLambda(
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            MutableIntState mutableIntState,
            CoroutineScope coroutineScope,
            SessionLock sessionLock,
            MutexBlockRunner mutexBlockRunner) {
        this.switchId = 4;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.firstArg = coroutineScope;
        this.secondArg = mutexBlockRunner;
        this.thirdArg = sessionLock;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fourthArg = mutableState5;
        this.fifthState = mutableState6;
        this.fifthArg = mutableIntState;
    }

    /**
     * General constructor that stores its arguments in order: receiver, then arg1 through arg9,
     * across firstArg, secondArg, thirdArg, fourthArg, fifthState, fifthArg, firstState,
     * secondState, thirdState and fourthState. In case 0, arg3 and arg4 are read back as the two
     * label strings. In the XCF branch they are read back as BooleanRef holders.
     */
    public ViewerContentLambda(
            Object receiver,
            Object arg1,
            Object arg2,
            Serializable arg3,
            Serializable arg4,
            Object arg5,
            Object arg6,
            Object arg7,
            Object arg8,
            Object arg9,
            int id) {
        this.switchId = id;
        this.firstArg = receiver;
        this.secondArg = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.fifthState = arg4;
        this.fifthArg = arg5;
        this.firstState = arg6;
        this.secondState = arg7;
        this.thirdState = arg8;
        this.fourthState = arg9;
    }

    /**
     * Builds the case 1 callback. The view model, the callback and the media task go into
     * firstArg, secondArg and thirdArg, which case 1 also uses as the remember keys for both
     * buttons.
     */
    public ViewerContentLambda(
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            MediaTask mediaTask,
            OpenFileViewModel openFileViewModel,
            MergeLaunchAction mergeLaunchAction,
            Function1 zoomFunction) {
        this.switchId = 1;
        this.firstArg = openFileViewModel;
        this.secondArg = zoomFunction;
        this.thirdArg = mediaTask;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthArg = mergeLaunchAction;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.fifthArg = mutableState6;
    }

    /**
     * Builds the case 2 callback. secondState, fifthState and fifthArg hold the three boolean
     * states that decide which optional button groups case 2 shows.
     */
    public ViewerContentLambda(
            List list,
            Function1 zoomFunction,
            Intent intent,
            Function1 zoomFunction2,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6) {
        this.switchId = 2;
        this.firstArg = list;
        this.secondArg = zoomFunction;
        this.thirdArg = intent;
        this.fourthArg = zoomFunction2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.fifthArg = mutableState6;
    }

    /**
     * Builds the case 3 callback. The view model goes into thirdArg and the stored owner key into
     * fourthArg, and case 3 compares that key against the live document. The file sits in
     * fifthState and the context in secondArg, and both are passed on to ClearAndRunAction.
     */
    public ViewerContentLambda(
            ViewerViewModel documentSource,
            SalvageOwnerKey salvageOwnerKey,
            CoroutineScope coroutineScope,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            File file,
            Context context,
            MutableState mutableState4,
            MutableState mutableState5) {
        this.switchId = 3;
        this.thirdArg = documentSource;
        this.fourthArg = salvageOwnerKey;
        this.firstArg = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fifthState = file;
        this.secondArg = context;
        this.fourthState = mutableState4;
        this.fifthArg = mutableState5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Scratch value shared by the XCF cases that range-check the int they read before storing
        // or using it.
        int count;
        switch (this.switchId) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                Context context = (Context) this.secondArg;
                Function0 onDone = (Function0) this.thirdArg;
                String firstText = (String) this.fourthArg;
                String secondText = (String) this.fifthState;
                Function2 resultCallback = (Function2) this.fifthArg;
                MutableState mutableState = (MutableState) this.firstState;
                MutableState mutableState1 = (MutableState) this.secondState;
                MutableState mutableState2 = (MutableState) this.thirdState;
                MutableState mutableState3 = (MutableState) this.fourthState;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                boolean enabled = false;
                // Runs the body unless the low two flag bits equal 2 (no input changed) and the
                // composer lets the group be skipped. In that case skipToGroupEnd below keeps the
                // previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Enabled only when not busy and the input text is non-empty
                    if (!(Boolean) mutableState.getValue() && ((String) mutableState1.getValue()).length() > 0) {
                        enabled = true;
                    }
                    // Uses a non-short-circuit OR so every changed call runs and records its slot,
                    // even after an earlier input has already reported a change.
                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                            | composer.changed(onDone) | composer.changed(firstText) | composer.changed(secondText)
                            | composer.changed(resultCallback);
                    Object rememberedValue = composer.rememberedValue();
                    // Creates a new click handler the first time through (EMPTY slot) or whenever
                    // a keyed input changed, so the handler never keeps stale captures of those
                    // inputs.
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        ViewerClickLambda clickLambda = new ViewerClickLambda(coroutineScope, mutableState, context,
                                resultCallback, mutableState1, onDone, firstText, mutableState2, secondText,
                                mutableState3);
                        composer.updateRememberedValue(clickLambda);
                        rememberedValue = clickLambda;
                    }
                    // Passes the computed enabled flag, so the button is only clickable under the
                    // condition checked above. The trailing ints are passed to Buttons.button
                    // unchanged.
                    Buttons.button((Function0) rememberedValue, null, enabled, null, null, null,
                            ViewerLambdas.buttonLabel, composer, 805306368, 506);
                } else {
                    // Without this call the composer's slot table would fall out of step with the
                    // group that was skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OpenFileViewModel openFileViewModel = (OpenFileViewModel) this.firstArg;
                Function1 callback = (Function1) this.secondArg;
                MediaTask mediaTask = (MediaTask) this.thirdArg;
                MutableState mutableState = (MutableState) this.firstState;
                MutableState mutableState1 = (MutableState) this.secondState;
                MutableState mutableState2 = (MutableState) this.thirdState;
                MergeLaunchAction mergeLaunchAction = (MergeLaunchAction) this.fourthArg;
                MutableState mutableState3 = (MutableState) this.fourthState;
                MutableState mutableState4 = (MutableState) this.fifthState;
                MutableState mutableState5 = (MutableState) this.fifthArg;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Row holding the two action buttons
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignments.top,
                            composer, 0);
                    // Takes the key hash, the composition locals and the materialized modifier
                    // before startNode, because the node setters below apply them to the new or
                    // reused layout node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    // Creates the row node only on first insertion, and reuses the existing node
                    // on later recompositions.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Applies the measure policy, locals and key hash, runs initNode, then sets
                    // the modifier. The two buttons emitted next become children of this row until
                    // endNode.
                    ComposerKt.set(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeNodeCompanion.setCompositionLocals);
                    ComposerKt.set(composer, hashCode, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeNodeCompanion.initNode);
                    ComposerKt.set(composer, modifier, ComposeNodeCompanion.setModifier);
                    // The first button's handler is rebuilt only when the view model, the callback
                    // or the media task changes.
                    boolean changed = composer.changedInstance(openFileViewModel) | composer.changed(callback)
                            | composer.changedInstance(mediaTask);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = ComposerEmpty.EMPTY;
                    // emptyMarker is also reused by the second button's check below.
                    if (changed || rememberedValue == emptyMarker) {
                        // The trailing 1 is passed to MediaAction unchanged as a variant selector.
                        rememberedValue = new MediaAction(mediaTask, mutableState3, callback, openFileViewModel, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Both buttons pass false for the flag that case 0 computes as enabled. The
                    // two buttons differ in their handler and their label content.
                    Buttons.button((Function0) rememberedValue, null, false, null, null, null,
                            ItemFilters.springSpec, composer, 805306368, 510);
                    // The second handler's key adds the three state objects and the merge launch
                    // action that the ViewerClickLambda captures.
                    boolean changed2 = composer.changedInstance(openFileViewModel) | composer.changed(mutableState)
                            | composer.changed(mutableState1) | composer.changed(mutableState2)
                            | composer.changedInstance(mergeLaunchAction) | composer.changed(callback)
                            | composer.changedInstance(mediaTask);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        // This ViewerClickLambda overload takes six states plus the task, view
                        // model, merge action and callback. It is a different overload from the
                        // one used in case 0.
                        ViewerClickLambda clickLambda = new ViewerClickLambda(mutableState3, mutableState4,
                                mutableState5, mutableState, mutableState1, mutableState2, mediaTask,
                                openFileViewModel, mergeLaunchAction, callback);
                        composer.updateRememberedValue(clickLambda);
                        rememberedValue2 = clickLambda;
                    }
                    Buttons.button((Function0) rememberedValue2, null, false, null, null, null,
                            ItemFilters.tweenSpec, composer, 805306368, 510);
                    // Closes the row node that startNode opened, so both buttons stay inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) this.firstArg;
                Function1 zoomFunction = (Function1) this.secondArg;
                Intent intent = (Intent) this.thirdArg;
                Function1 zoomFunction2 = (Function1) this.fourthArg;
                MutableState mutableState = (MutableState) this.firstState;
                State showFirstAction = (MutableState) this.secondState;
                MutableState mutableState2 = (MutableState) this.thirdState;
                MutableState mutableState3 = (MutableState) this.fourthState;
                State showSecondAction = (MutableState) this.fifthState;
                State showImageTools = (MutableState) this.fifthArg;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    // The column fills the width, has its height bounded through heightIn with
                    // 360, and scrolls vertically with a remembered scroll state, so long content
                    // stays within the dialog.
                    androidx.compose.ui.Modifier scrollModifier = Brushes.verticalScroll(
                            SizeKt.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 360, 1),
                            Brushes.rememberScrollState(composer), 14);
                    // Children are spaced 4 apart and aligned to the start edge.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4),
                            Alignments.start, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Materializes the scroll modifier, not the bare companion, so scrolling and
                    // sizing apply to this column node.
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materialize(composer, scrollModifier);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = ComposeNodeCompanion.constructor;
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeNodeCompanion.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeNodeCompanion.setCompositionLocals);
                    ComposerKt.set(composer, hashCode, ComposeNodeCompanion.setCompositeKeyHash);
                    ComposerKt.apply(composer, ComposeNodeCompanion.initNode);
                    ComposerKt.set(composer, modifier, ComposeNodeCompanion.setModifier);
                    // Shows the detail text first, in the theme's body style read from LocalTheme,
                    // with bottom padding of 8 before the file list.
                    String stringRes = ViewerUtils.getStringRes(R.string.viewer_incoming_files_detail, composer);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((ThemeColors) composer.consume(LocalTheme.local)).bodyStyle;
                    AlertDialog2.text(stringRes, Padding.padding(companion, 0.0F, 0.0F, 0.0F, 8, 7), 0L, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0,
                            131068);
                    // The list gets its own height bound through heightIn with 180, smaller than
                    // the column's 360, so the buttons below stay reachable.
                    androidx.compose.ui.Modifier listModifier = SizeKt.heightIn(companion, 0.0F, 180, 1);
                    // The list item handler is rebuilt when the list, the callback or the intent
                    // changes. The trailing 7 is passed to ListAction unchanged as a variant
                    // selector.
                    boolean changed = composer.changedInstance(list) | composer.changed(zoomFunction)
                            | composer.changedInstance(intent);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptyMarker = ComposerEmpty.EMPTY;
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new ListAction(list, zoomFunction, intent, mutableState, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ContentListKt.contentList(listModifier, null, null, null, null, null, false, null,
                            (Function1) rememberedValue, composer, 6, 510);
                    // Each optional group is wrapped in a replace group with its own key. The
                    // false branch opens and closes an empty group, so the slot layout stays
                    // stable when a flag toggles.
                    if ((Boolean) showFirstAction.getValue()) {
                        composer.startReplaceGroup(-1608855116);
                        // Both intent buttons key on the same three inputs. They differ only in
                        // the variant passed to IntentAction, 0 here and 1 for the second button,
                        // and in the label.
                        boolean changed1 = composer.changed(zoomFunction2) | composer.changedInstance(intent)
                                | composer.changedInstance(list);
                        Object rememberedValue1 = composer.rememberedValue();
                        if (changed1 || rememberedValue1 == emptyMarker) {
                            rememberedValue1 = new IntentAction(zoomFunction2, intent, list, mutableState,
                                    mutableState2, mutableState3, 0);
                            composer.updateRememberedValue(rememberedValue1);
                        }
                        Buttons.button((Function0) rememberedValue1, SizeKt.fillMaxWidth(companion, 1.0F), false,
                                null, null, null, ItemFilters.firstActionLabel, composer, 805306416, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1608297736);
                        composer.endReplaceGroup();
                    }
                    // Second optional action, shown only while its state is true. It launches
                    // IntentAction variant 1 with the same list, intent and states.
                    if ((Boolean) showSecondAction.getValue()) {
                        composer.startReplaceGroup(-1608236046);
                        boolean changed1 = composer.changed(zoomFunction2) | composer.changedInstance(intent)
                                | composer.changedInstance(list);
                        Object rememberedValue1 = composer.rememberedValue();
                        if (changed1 || rememberedValue1 == emptyMarker) {
                            IntentAction intentAction = new IntentAction(zoomFunction2, intent, list, mutableState,
                                    mutableState2, mutableState3, 1);
                            composer.updateRememberedValue(intentAction);
                            rememberedValue1 = intentAction;
                        }
                        Buttons.button((Function0) rememberedValue1, SizeKt.fillMaxWidth(companion, 1.0F), false,
                                null, null, null, ItemFilters.secondActionLabel, composer, 805306416, 508);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1607676744);
                        composer.endReplaceGroup();
                    }
                    // The image tool group adds one full-width button per tool, each paired with
                    // its localized label.
                    if ((Boolean) showImageTools.getValue()) {
                        composer.startReplaceGroup(-1607604328);
                        // Each of the three pairs holds a label string and a ToolKind. The loop
                        // below reads them back through first and second.
                        Pair2[] tools = new Pair2[3];
                        String pdfLabel = ViewerUtils.getStringRes(R.string.viewer_images_to_pdf, composer);
                        tools[0] = new Pair2(pdfLabel, ToolKind.ImagesToPdf);
                        String gifLabel = ViewerUtils.getStringRes(R.string.viewer_images_to_gif, composer);
                        tools[1] = new Pair2(gifLabel, ToolKind.ImagesToGif);
                        String convertLabel = ViewerUtils.getStringRes(R.string.viewer_convert_images, composer);
                        tools[2] = new Pair2(convertLabel, ToolKind.BatchImageConvert);
                        // Each pass through the loop remembers into its own slot. Because the
                        // order is fixed, slot positions line up across recompositions.
                        for (Pair2 tool : (List<Pair2>) ListUtils.asList(tools)) {
                            String label = (String) tool.first;
                            ToolKind toolKind = (ToolKind) tool.second;
                            // Adding toolKind.ordinal to the key separates the three handlers even
                            // though they share the other inputs. For example, ImagesToGif
                            // rebuilds if the kind in its position ever differs.
                            boolean changed1 = composer.changed(zoomFunction2) | composer.changedInstance(intent)
                                    | composer.changedInstance(list) | composer.changed(toolKind.ordinal());
                            Object rememberedValue1 = composer.rememberedValue();
                            if (changed1 || rememberedValue1 == emptyMarker) {
                                rememberedValue1 = new ToolLaunchAction(zoomFunction2, intent, list, toolKind,
                                        mutableState, mutableState2, mutableState3, 0);
                                composer.updateRememberedValue(rememberedValue1);
                            }
                            // The label is wrapped in a remembered composable lambda built from
                            // TextContentLambda, so the button renders that tool's string.
                            Buttons.button((Function0) rememberedValue1, SizeKt.fillMaxWidth(companion, 1.0F),
                                    false, null, null, null,
                                    ComposableLambdaFactory.rememberLambda(-2032583815,
                                            new TextContentLambda(label, 1), composer),
                                    composer, 805306416, 508);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1606712520);
                        composer.endReplaceGroup();
                    }
                    // Closes the column node opened for the text, the list and all optional
                    // buttons.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) p1;
                String name = (String) p2;
                // Both arguments are checked for null before any state is touched, so a null
                // argument throws and leaves the states unchanged.
                Intrinsics.checkNotNullParameter(text, "text");
                Intrinsics.checkNotNullParameter(name, "name");
                ViewerViewModel documentSource = (ViewerViewModel) this.thirdArg;
                Object value = documentSource.holder.state.getValue();
                // Any held value that is not a ReadyState, null included, counts as no
                // document. That gives a null owner key and admission false.
                if (!(value instanceof ReadyState)) {
                    value = null;
                }
                ReadyState documentState2 = (ReadyState) value;
                // With no ReadyState document the key is null and admitted is false. matchesOwner
                // then decides whether the stored key still passes.
                SalvageOwnerKey currentKey = documentState2 != null ? DocumentActionsKt.ownerKeyOf(documentState2)
                        : null;
                boolean admitted = documentState2 != null ? DocumentActionsKt.isAdmitted(documentState2.ledgerManaged,
                        documentState2.contentAdmissionGranted) : false;
                // Runs only when the stored owner key matches the current document's key and
                // admission. Otherwise the call has no effect and returns Unit.
                if (DocumentActionsKt.matchesOwner((SalvageOwnerKey) this.fourthArg, currentKey, admitted)) {
                    ((MutableState) this.firstState).setValue(null);
                    ((MutableState) this.secondState).setValue(null);
                    ((MutableState) this.thirdState).setValue(null);
                    // The three states are cleared before the launch, so the UI reset does not
                    // wait for the coroutine. ClearAndRunAction receives the file, view model,
                    // key, context, name, text and two further states. The trailing 3 is passed to
                    // launch unchanged.
                    BuildersKt.launch((CoroutineScope) this.firstArg, null, null, new ClearAndRunAction(
                            (File) this.fifthState, documentSource,
                            (SalvageOwnerKey) this.fourthArg, (Context) this.secondArg, name, text,
                            (MutableState) this.fourthState,
                            (MutableState) this.fifthArg, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer3 = (Composer) p1;
                int intValue3 = (Integer) p2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The button is enabled only while secondState holds false.
                    boolean z = !(Boolean) ((MutableState) this.secondState).getValue();
                    // The key covers the six MutableState slots, the scope, the runner and the
                    // lock. It leaves out the MutableIntState in fifthArg, although that state is
                    // still passed to the handler.
                    boolean changed = composer3.changed(this.firstState) | composer3.changed(this.secondState)
                            | composer3.changedInstance(this.firstArg) | composer3.changedInstance(this.secondArg)
                            | composer3.changedInstance(this.thirdArg) | composer3.changed(this.thirdState)
                            | composer3.changed(this.fourthState) | composer3.changed(this.fourthArg)
                            | composer3.changed(this.fifthState);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed || rememberedValue4 == ComposerEmpty.EMPTY) {
                        // Slot order here mirrors the case 4 constructor: scope from firstArg,
                        // lock from thirdArg and runner from secondArg.
                        SessionLaunchFunction sessionLaunchFunction = new SessionLaunchFunction(
                                (MutableState) this.firstState,
                                (MutableState) this.secondState,
                                (MutableState) this.thirdState, (MutableState) this.fourthState,
                                (MutableState) this.fourthArg, (MutableState) this.fifthState,
                                (MutableIntState) this.fifthArg,
                                (CoroutineScope) this.firstArg,
                                (SessionLock) this.thirdArg,
                                (MutexBlockRunner) this.secondArg);
                        composer3.updateRememberedValue(sessionLaunchFunction);
                        rememberedValue4 = sessionLaunchFunction;
                    }
                    // Passes the remembered handler as a Function0 through the LambdaBase cast.
                    // The label content is BookReaderKt.showLineNumbers.
                    Buttons.button((Function0) (LambdaBase) rememberedValue4, null, z, null, null, null,
                            BookReaderKt.showLineNumbers, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // XCF property: id and payload length
                XcfDecoder decoder = (XcfDecoder) this.secondArg;
                // value2 is the property id and value3 its payload length in bytes. Each
                // recognized id insists on an exact length before reading from the decoder.
                int value2 = (Integer) p1;
                int value3 = (Integer) p2;
                switch (value2) {
                    case 5:
                        // Id 5 aborts parsing with an IllegalStateException instead of the
                        // IllegalArgumentException the other checks throw.
                        throw new IllegalStateException("XCF floating selection unsupported");
                    case 6:
                        // Id 6 needs a 4-byte payload.
                        if (!(value3 == 4)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The read value is stored in firstArg before the range check.
                        // Out-of-range input such as 300 therefore throws after the holder already
                        // holds 300, while 0 through 255 return normally.
                        count = decoder.readInt();
                        ((IntRef) this.firstArg).value = count;
                        if (count >= 0 && count < 256) {
                            return Unit.INSTANCE;
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    case 7:
                        // Id 7 stores any 4-byte int into thirdArg with no range limit.
                        if (!(value3 == 4)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((IntRef) this.thirdArg).value = decoder.readInt();
                        return Unit.INSTANCE;
                    case 8:
                        if (!(value3 == 4)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Only 0 or 1 is accepted, stored as false or true. For example, 2 or -1
                        // throws.
                        count = decoder.readInt();
                        if (count < 0 || count >= 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((BooleanRef) this.fourthArg).value = count == 1;
                        return Unit.INSTANCE;
                    case 11:
                        if (!(value3 == 4)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Same 0 or 1 rule as id 8, stored into the BooleanRef in fifthState
                        // instead.
                        count = decoder.readInt();
                        if (count < 0 || count >= 2) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((BooleanRef) this.fifthState).value = count == 1;
                        return Unit.INSTANCE;
                    case 15:
                        // Id 15 carries two ints, so it needs 8 bytes. They are read in order into
                        // fifthArg, then into firstState.
                        if (!(value3 == 8)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((IntRef) this.fifthArg).value = decoder.readInt();
                        ((IntRef) this.firstState).value = decoder.readInt();
                        return Unit.INSTANCE;
                    case 29:
                    // Ids 29 and 30 only set the flag in secondState. Neither the payload length
                    // is checked nor any payload read here.
                    case 30:
                        ((BooleanRef) this.secondState).value = true;
                        return Unit.INSTANCE;
                    case 33:
                        if (!(value3 == 4)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Reinterprets the 4 payload bytes as an IEEE float.
                        float intBitsToFloat = Float.intBitsToFloat(decoder.readInt());
                        // The abs check rejects NaN and infinities, and the other two checks limit
                        // the value to 0 through 1 inclusive.
                        if (!(Math.abs(intBitsToFloat) <= Float.MAX_VALUE) || !(0.0f <= intBitsToFloat) || !(intBitsToFloat <= 1.0f)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((IntRef) this.firstArg).value = Buttons.roundToInt(intBitsToFloat * 255);
                        return Unit.INSTANCE;
                    case 35:
                        if (!(value3 == 4)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((IntRef) this.thirdState).value = decoder.readInt();
                        return Unit.INSTANCE;
                    case 36:
                        if (!(value3 == 4)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int a3 = decoder.readInt();
                        // Accepts -2 through 2. Both 1 and -1 map to true, while -2, 0 and 2 map
                        // to false. For example, 3 throws.
                        if (-2 > a3 || a3 >= 3) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        ((BooleanRef) this.fourthState).value = a3 == 1 || a3 == -1;
                        return Unit.INSTANCE;
                    default:
                        // Unrecognized ids return without reading their payload or checking its
                        // length.
                        return Unit.INSTANCE;
                }
            }
        }
    }
}
