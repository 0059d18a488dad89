/*
 * Zero-argument callback that captures a workbook viewer's state and, when called, runs
 * applyWorkbookEdit with it, together with a localized message string and a MarkdownAction. Its
 * only logic of its own is fetching that string from the Resources held in resourcesState at call
 * time, so a later change to that state is picked up.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.SnapshotHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;

/**
 * Every captured value is final and set once in the constructor; invoke reads them but reassigns
 * none.
 */
public final class WorkbookContentAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Holds an android Resources object that is both read here and passed on to applyWorkbookEdit.
     */
    public final MutableState resourcesState;
    public final SnapshotStateMap sheetState;
    public final SnapshotStateMap sheetStateBackup;
    public final Context appContext;
    public final List sheetList;
    public final int rowLimit;
    public final CoroutineScope sourceSettings;
    public final MutableState selectionStart;
    public final MutableState selectionEnd;
    public final MutableState lastEdit;
    public final MutableIntState activeIndex;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final boolean readOnly;
    public final File sourceFile;
    public final File tempFile;
    public final MutableState pendingCell;
    public final MutableState pendingRange;
    public final SnapshotHistory sheetPainter;
    public final MutableIntState zoomLevel;
    public final MutableIntState scrollOffset;
    public final XlsxStructuralGate scope;
    public final MutableState validationState;

    public WorkbookContentAction(MutableState mutableState, SnapshotStateMap snapshotStateMap, SnapshotStateMap snapshotStateMap2, Context context, List list, int i, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, Function1 oneArgFunction, Function1 oneArgFunction2, boolean z, File file, File file2, MutableState mutableState5, MutableState mutableState6, SnapshotHistory snapshotHistory, MutableIntState mutableIntState2, MutableIntState mutableIntState3, XlsxStructuralGate xlsxStructuralGate, MutableState mutableState7) {
        // Passes arity 0, the name removeCellValidation and a JVM signature string to
        // FunctionReferenceImpl, which Kotlin function references use for their name, equality and
        // string form. The signature lists parameter types in the same order as this constructor.
        super(0, Intrinsics.Kotlin.class, "removeCellValidation", "XlsxViewer$XlsxWorkbookContent$lambda$237$removeCellValidation(Landroidx/compose/runtime/State;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Ljava/util/List;ILkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Landroidx/compose/runtime/MutableState;)V", 0);
        this.resourcesState = mutableState;
        this.sheetState = snapshotStateMap;
        this.sheetStateBackup = snapshotStateMap2;
        this.appContext = context;
        this.sheetList = list;
        this.rowLimit = i;
        this.sourceSettings = coroutineScope;
        this.selectionStart = mutableState2;
        this.selectionEnd = mutableState3;
        this.lastEdit = mutableState4;
        this.activeIndex = mutableIntState;
        this.onSave = oneArgFunction;
        this.onCancel = oneArgFunction2;
        this.readOnly = z;
        this.sourceFile = file;
        this.tempFile = file2;
        this.pendingCell = mutableState5;
        this.pendingRange = mutableState6;
        this.sheetPainter = snapshotHistory;
        this.zoomLevel = mutableIntState2;
        this.scrollOffset = mutableIntState3;
        this.scope = xlsxStructuralGate;
        this.validationState = mutableState7;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.resourcesState;
        // The message is looked up on each call from the Resources currently in resourcesState, so
        // replacing that value changes the text passed on.
        String string = ((Resources) mutableState.getValue()).getString(NPFog.d(2143493268));
        // Fails fast with an exception if getString yields null, before any edit is applied.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        MarkdownAction markdownAction = new MarkdownAction(29);
        // Arguments are positional and do not follow field order: resourcesState sits between
        // selectionStart and selectionEnd, and the message, a null and the MarkdownAction come
        // last.
        EditSessionKt.applyWorkbookEdit(this.sheetState, this.sheetStateBackup, this.appContext, this.sheetList, this.rowLimit, this.sourceSettings, this.selectionStart, mutableState, this.selectionEnd, this.lastEdit, this.activeIndex, this.onSave, this.onCancel, this.readOnly, this.sourceFile, this.tempFile, this.pendingCell, this.pendingRange, this.sheetPainter, this.zoomLevel, this.scrollOffset, this.scope, this.validationState, string, null, markdownAction);
        return Unit.INSTANCE;
    }
}
