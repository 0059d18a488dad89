/*
 * Menu action that runs one of two workbook rewrites, chosen by kind. Each branch loads a label
 * from the Resources held in state, builds an ExcelRewriteTask with its own code, and passes the
 * label, the task and every captured state and file to XlsxWorkbookEdits.applyRewrite, which
 * performs the edit. The pending edits and formats, workbook state, undo and redo counts, dirty
 * and saving flags, history and structural gate are captured from the caller and only passed
 * through here; this class changes none of them itself.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import np.NPFog;

public final class XlsxMenuAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {

    // 0 removes the cell hyperlink, 1 clears the filters
    public final int kind;
    /**
     * This is held as a state and read when the action fires, so the label comes from whatever
     * Resources are current at that moment.
     */
    public final androidx.compose.runtime.MutableState resources;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingFormats;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState workbookState;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableIntState revisionState;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function1 onMessage;
    public final boolean editable;
    public final File sourceFile;
    public final File workingFile;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableState savingState;
    public final app.document3.SnapshotHistory history;
    public final androidx.compose.runtime.MutableIntState undoCountState;
    public final androidx.compose.runtime.MutableIntState redoCountState;
    public final XlsxStructuralGate structuralGate;
    public final androidx.compose.runtime.MutableState jobState;
    public final androidx.compose.runtime.MutableState messageState;

    public XlsxMenuAction(androidx.compose.runtime.MutableState resources, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.snapshots.SnapshotStateMap pendingFormats, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState workbookState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableIntState revisionState, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onMessage, boolean editable, File sourceFile, File workingFile, androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableState savingState, app.document3.SnapshotHistory history, androidx.compose.runtime.MutableIntState undoCountState, androidx.compose.runtime.MutableIntState redoCountState, XlsxStructuralGate structuralGate, androidx.compose.runtime.MutableState jobState, androidx.compose.runtime.MutableState messageState, int kind) {
        // The name and descriptor passed to the superclass are chosen by kind: "clearFilters" for
        // 1 and "removeCellHyperlink" otherwise. Keep them in step with the branches in invoke.
        super(0, ae.k_2.class, kind == 1 ? "clearFilters" : "removeCellHyperlink",
                kind == 1
                        ? "XlsxViewer$XlsxWorkbookContent$lambda$237$clearFilters(Landroidx/compose/runtime/State;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V"
                        : "XlsxViewer$XlsxWorkbookContent$lambda$237$removeCellHyperlink(Landroidx/compose/runtime/State;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = kind;
        this.resources = resources;
        this.pendingEdits = pendingEdits;
        this.pendingFormats = pendingFormats;
        this.context = context;
        this.scope = scope;
        this.workbookState = workbookState;
        this.statusState = statusState;
        this.revisionState = revisionState;
        this.onResult = onResult;
        this.onMessage = onMessage;
        this.editable = editable;
        this.sourceFile = sourceFile;
        this.workingFile = workingFile;
        this.dirtyState = dirtyState;
        this.savingState = savingState;
        this.history = history;
        this.undoCountState = undoCountState;
        this.redoCountState = redoCountState;
        this.structuralGate = structuralGate;
        this.jobState = jobState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches the first case; every other value runs the default branch.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.State state = this.resources;
                // The label is resolved at the moment the action runs and passed to applyRewrite
                // as its message text.
                String string = ((Resources) state.getValue()).getString(NPFog.d(2143493264));
                ae.l_2.f(string, "getString(...)");
                // The task code, 9 here and 2 in the default branch, is the only thing that
                // distinguishes the two rewrites; every other argument to applyRewrite is
                // identical.
                app.ui4.ExcelRewriteTask task = new app.ui4.ExcelRewriteTask(9);
                // The resources state is passed on as the State argument, so applyRewrite can load
                // further strings from it. The final integer is the same in both branches.
                XlsxWorkbookEdits.applyRewrite(this.pendingEdits, this.pendingFormats, this.context, this.scope, state, this.workbookState, this.statusState, this.revisionState, this.onResult, this.onMessage, this.editable, this.sourceFile, this.workingFile, this.dirtyState, this.savingState, this.history, this.undoCountState, this.redoCountState, this.structuralGate, this.jobState, this.messageState, string, task, 4194304);
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.State state = this.resources;
                String string2 = ((Resources) state.getValue()).getString(NPFog.d(2143493239));
                ae.l_2.f(string2, "getString(...)");
                // Task code 2 selects the second rewrite. The rest of the call mirrors the first
                // branch argument for argument, so a change to applyRewrite's parameters must be
                // made in both places.
                app.ui4.ExcelRewriteTask task2 = new app.ui4.ExcelRewriteTask(2);
                XlsxWorkbookEdits.applyRewrite(this.pendingEdits, this.pendingFormats, this.context, this.scope, state, this.workbookState, this.statusState, this.revisionState, this.onResult, this.onMessage, this.editable, this.sourceFile, this.workingFile, this.dirtyState, this.savingState, this.history, this.undoCountState, this.redoCountState, this.structuralGate, this.jobState, this.messageState, string2, task2, 4194304);
                return kd.o_2.a;
            }
        }
    }
}
