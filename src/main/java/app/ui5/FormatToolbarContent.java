/*
 * Supplies composable content as a Kotlin Function2 that Compose calls with a Composer and an int
 * of change flags, choosing one of three bodies by caseIndex. Fifteen untyped slots are filled by
 * one of two constructors and cast back to concrete types inside invoke, so each branch depends on
 * the caller putting the right kind of object in each slot. Branch 0 hands its callbacks and
 * Modifier straight to HomeScreenKt.ToolsSection. Branches 1 and 2 first test whether the call may
 * be skipped, then remember callback objects (one DocumentExportTask2, or two ReadFrameLauncher
 * instances) keyed on their inputs and pass them to button composables.
 */
package app.ui5;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.lambda.ComposeLambda;
import app.office2.OfficeDocument;
import app.viewer.ViewerUtils;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState;
import app.viewer3.PrepareGate;
import app.viewer4.DocumentExportTask2;
import app.viewer4.ReadFrameLauncher;
import app.viewer4.ToolbarButtons;
import app.document3.MutexBlockRunner;
import com.cynevex.universalfileopener.R;
import docx.XmlReaderKt;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content chosen by caseIndex: 0 = tools section, 1 = export button, 2 = undo/redo formatting buttons.
public final class FormatToolbarContent implements Function2 {
    /**
     * Chooses the branch in invoke; any value other than 0 or 1 falls through to the undo/redo
     * branch.
     */
    public final int caseIndex;
    /**
     * Positional slots typed Object whose meaning depends on caseIndex; invoke casts each slot per
     * branch, so a slot holding the wrong type throws ClassCastException only when invoke runs,
     * not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    public final Object fourteenth;
    public final Object fifteenth;

    public FormatToolbarContent(Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, Function0 noArgFunction4, Function0 noArgFunction5, Function0 noArgFunction6, Function0 noArgFunction7, Function0 noArgFunction8, Function0 noArgFunction9, Function0 noArgFunction10, Function0 noArgFunction11, Function0 noArgFunction12, Function0 noArgFunction13, Function1 oneArgFunction, androidx.compose.ui.Modifier modifier, int caseIndex) {
        // This constructor always builds the tools section content.
        this.caseIndex = 0;
        this.first = noArgFunction;
        this.second = noArgFunction2;
        this.third = noArgFunction3;
        this.fourth = noArgFunction4;
        this.fifth = noArgFunction5;
        this.sixth = noArgFunction6;
        this.seventh = noArgFunction7;
        this.eighth = noArgFunction8;
        this.ninth = noArgFunction9;
        this.tenth = noArgFunction10;
        this.eleventh = noArgFunction11;
        this.twelfth = noArgFunction12;
        this.thirteenth = noArgFunction13;
        // Slot fourteen holds the one-argument callback and slot fifteen the Modifier, matching
        // the casts branch 0 performs.
        this.fourteenth = oneArgFunction;
        this.fifteenth = modifier;
    }

    /**
     * Used for branches 1 and 2, storing caseIndex as given; slot fifteen is typed MutableState
     * here, which also admits the MutableLongState that branch 2 casts it to, since that type
     * extends MutableState.
     */
    public FormatToolbarContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, androidx.compose.runtime.MutableState eighth, androidx.compose.runtime.MutableState ninth, androidx.compose.runtime.MutableState tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth, androidx.compose.runtime.MutableState fifteenth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Function0 noArgFunction = (Function0) this.first;
                Function0 noArgFunction2 = (Function0) this.second;
                Function0 noArgFunction3 = (Function0) this.third;
                Function0 noArgFunction4 = (Function0) this.fourth;
                Function0 noArgFunction5 = (Function0) this.fifth;
                Function0 noArgFunction6 = (Function0) this.sixth;
                Function0 noArgFunction7 = (Function0) this.seventh;
                Function0 noArgFunction8 = (Function0) this.eighth;
                Function0 noArgFunction9 = (Function0) this.ninth;
                Function0 noArgFunction10 = (Function0) this.tenth;
                Function0 noArgFunction11 = (Function0) this.eleventh;
                Function0 noArgFunction12 = (Function0) this.twelfth;
                Function0 noArgFunction13 = (Function0) this.thirteenth;
                Function1 oneArgFunction = (Function1) this.fourteenth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifteenth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // This branch unboxes the flags but never calls shouldExecute, so ToolsSection is
                // invoked on every call of this branch.
                HomeScreenKt.ToolsSection(noArgFunction, noArgFunction2, noArgFunction3, noArgFunction4, noArgFunction5, noArgFunction6, noArgFunction7, noArgFunction8, noArgFunction9, noArgFunction10, noArgFunction11, noArgFunction12, noArgFunction13, oneArgFunction, modifier, composer, f1.t_2.T(1));
                return Unit.INSTANCE;
            case 1:
                ViewerViewModel documentSource = (ViewerViewModel) this.first;
                ReadyState documentState = (ReadyState) this.second;
                String str = (String) this.third;
                PrepareGate prepareGate = (PrepareGate) this.fourth;
                Context context = (Context) this.fifth;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.sixth;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.seventh;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.eighth;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.ninth;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.tenth;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.eleventh;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.twelfth;
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) this.thirteenth;
                androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.fourteenth;
                androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.fifteenth;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 1 of the flags set with bit 0 clear marks the parameters as unchanged; for
                // example 2 gives 2 & 3 == 2, so false is passed, and if the composer then
                // declines, skipToGroupEnd keeps the previous output and nothing below runs.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The export task is rebuilt only when one of these twelve inputs reports a
                // change; mutableState7, mutableState8 and mutableState9 go into the task but are
                // not checked here, so replacing only those objects keeps the earlier task.
                boolean changed = composer2.changedInstance(documentSource) | composer2.changedInstance(documentState) | composer2.changed(str) | composer2.changed(prepareGate) | composer2.changedInstance(context) | composer2.changed(mutableState) | composer2.changedInstance(coroutineScope) | composer2.changed(mutableState2) | composer2.changed(mutableState3) | composer2.changed(mutableState4) | composer2.changed(mutableState5) | composer2.changed(mutableState6);
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == f1.m_2.a) {
                    // The constructor takes the values in its own order, not slot order:
                    // mutableState7 comes right after str, context precedes prepareGate, and
                    // mutableState8 and mutableState9 sit before mutableState, so any reordering
                    // must keep this mapping.
                    remembered = new DocumentExportTask2(documentSource, documentState, str, mutableState7, context, prepareGate, mutableState8, mutableState9, mutableState, mutableState2, coroutineScope, mutableState3, mutableState4, mutableState5, mutableState6);
                    // Storing the new task lets later recompositions reuse it until a checked
                    // input changes.
                    composer2.updateRememberedValue(remembered);
                }
                // The remembered task is passed as the Function0 first argument of ce.b_2.j, and
                // the content argument is ComposeLambda case 14 over documentState and str, passed
                // through p1.l_2.d with a fixed key.
                ce.b_2.j((Function0) remembered, null, false, null, null, null, p1.l_2.d(-1204296064, new ComposeLambda(14, documentState, str), composer2), composer2, 805306368, 510);
                return Unit.INSTANCE;
            default:
                // itemList feeds the undo button and itemList2 the redo button; the two launchers
                // receive these lists in opposite order.
                SnapshotStateList itemList = (SnapshotStateList) this.first;
                androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableState11 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState12 = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState mutableState13 = (androidx.compose.runtime.MutableState) this.fifth;
                Context context2 = (Context) this.sixth;
                SnapshotStateMap pendingEdits = (SnapshotStateMap) this.seventh;
                androidx.compose.runtime.MutableState mutableState14 = (androidx.compose.runtime.MutableState) this.eighth;
                androidx.compose.runtime.MutableState mutableState15 = (androidx.compose.runtime.MutableState) this.ninth;
                androidx.compose.runtime.MutableState mutableState16 = (androidx.compose.runtime.MutableState) this.tenth;
                SnapshotStateList itemList2 = (SnapshotStateList) this.eleventh;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.twelfth;
                MutexBlockRunner mutexBlockRunner = (MutexBlockRunner) this.thirteenth;
                File file = (File) this.fourteenth;
                androidx.compose.runtime.MutableLongState cacheSizeSource = (androidx.compose.runtime.MutableLongState) this.fifteenth;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same skip rule as branch 1; when skipped, neither button is recomposed and no
                // launcher is rebuilt.
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                androidx.compose.ui.graphics.vector.ImageVector undoIcon = OfficeDocument.getUndoIcon();
                String stringRes = ViewerUtils.getStringRes(R.string.a11y_undo_formatting, composer3);
                // Undo is enabled only when mutableState10 holds false and itemList is non-empty;
                // false with three entries gives true, while true disables it whatever the list
                // holds.
                boolean undoEnabled = !((Boolean) mutableState10.getValue()).booleanValue() && !itemList.isEmpty();
                // All fifteen inputs are checked, so replacing any one of them rebuilds the undo
                // launcher.
                boolean undoChanged = composer3.changed(mutableState10) | composer3.changed(mutableState11) | composer3.changed(mutableState12) | composer3.changed(mutableState13) | composer3.changedInstance(context2) | composer3.changed(pendingEdits) | composer3.changed(mutableState14) | composer3.changed(mutableState15) | composer3.changed(mutableState16) | composer3.changed(itemList) | composer3.changed(itemList2) | composer3.changedInstance(coroutineScope2) | composer3.changedInstance(mutexBlockRunner) | composer3.changedInstance(file) | composer3.changed(cacheSizeSource);
                // cacheSizeSource2 and file2 are further references to the same objects, not
                // copies.
                androidx.compose.runtime.MutableLongState cacheSizeSource2 = cacheSizeSource;
                Object rememberedUndo = composer3.rememberedValue();
                File file2 = file;
                // Read once and reused for both remembered-value checks below.
                Object emptyMarker = f1.m_2.a;
                if (undoChanged || rememberedUndo == emptyMarker) {
                    // The undo launcher gets itemList first, itemList2 second and a trailing 2;
                    // the redo launcher swaps the two lists and passes 3 instead.
                    rememberedUndo = new ReadFrameLauncher(itemList, itemList2, mutableState10, context2, pendingEdits, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, coroutineScope2, mutexBlockRunner, file2, cacheSizeSource2, 2);
                    composer3.updateRememberedValue(rememberedUndo);
                }
                // These two values are passed unchanged to both ToolbarIconButton calls; the undo
                // call writes the same numbers as literals.
                int changedFlags = 24576;
                int defaultMask = 8;
                // Both buttons pass null fourth and true fifth, with the remembered launcher as
                // the Function0 argument.
                ToolbarButtons.ToolbarIconButton(undoIcon, stringRes, undoEnabled, null, true, (Function0) rememberedUndo, composer3, 24576, 8);
                androidx.compose.ui.graphics.vector.ImageVector redoIcon = XmlReaderKt.getRedoIcon();
                String stringRes2 = ViewerUtils.getStringRes(R.string.a11y_redo_formatting, composer3);
                // Redo follows the same rule against itemList2, so when mutableState10 holds true
                // both buttons are disabled together.
                boolean redoEnabled = !((Boolean) mutableState10.getValue()).booleanValue() && !itemList2.isEmpty();
                boolean redoChanged = composer3.changed(mutableState10) | composer3.changed(mutableState11) | composer3.changed(mutableState12) | composer3.changed(mutableState13) | composer3.changedInstance(context2) | composer3.changed(pendingEdits) | composer3.changed(mutableState14) | composer3.changed(mutableState15) | composer3.changed(mutableState16) | composer3.changed(itemList) | composer3.changed(itemList2) | composer3.changedInstance(coroutineScope2) | composer3.changedInstance(mutexBlockRunner) | composer3.changedInstance(file) | composer3.changed(cacheSizeSource);
                // This second rememberedValue call reads the next remembered slot rather than the
                // undo one; Compose matches slots by call order, so the undo and redo remember
                // steps must keep this order and both run on every pass that is not skipped.
                Object rememberedRedo = composer3.rememberedValue();
                if (redoChanged || rememberedRedo == emptyMarker) {
                    // Uses the same fifteen inputs as the undo launcher, so the two are always
                    // rebuilt together when any input changes.
                    rememberedRedo = new ReadFrameLauncher(itemList2, itemList, mutableState10, context2, pendingEdits, mutableState11, mutableState12, mutableState13, mutableState14, mutableState15, mutableState16, coroutineScope2, mutexBlockRunner, file, cacheSizeSource, 3);
                    composer3.updateRememberedValue(rememberedRedo);
                }
                // Reuses changedFlags and defaultMask so the redo button gets exactly the flags
                // the undo button received.
                ToolbarButtons.ToolbarIconButton(redoIcon, stringRes2, redoEnabled, null, true, (Function0) rememberedRedo, composer3, changedFlags, defaultMask);
                return Unit.INSTANCE;
        }
    }
}
