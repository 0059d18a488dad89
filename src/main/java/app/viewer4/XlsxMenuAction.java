package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import np.NPFog;

/**
 * Menu action for an xlsx workbook. Both kinds run the same workbook rewrite with the same state,
 * and differ only in the status string and the ExcelRewriteTask code.
 */
public final class XlsxMenuAction extends ae.j_2 implements zd.a_2 {

    // 0 removes the cell hyperlink, 1 clears the filters
    public final int kind;
    public final f1.h1_2 resources;
    public final t1.u_2 pendingEdits;
    public final t1.u_2 pendingFormats;
    public final Context context;
    public final ke.x_2 scope;
    public final f1.h1_2 workbookState;
    public final f1.h1_2 statusState;
    public final f1.n1_2 revisionState;
    public final zd.c_2 onResult;
    public final zd.c_2 onMessage;
    public final boolean editable;
    public final File sourceFile;
    public final File workingFile;
    public final f1.h1_2 dirtyState;
    public final f1.h1_2 savingState;
    public final app.document3.SnapshotHistory history;
    public final f1.n1_2 undoCountState;
    public final f1.n1_2 redoCountState;
    public final XlsxStructuralGate structuralGate;
    public final f1.h1_2 jobState;
    public final f1.h1_2 messageState;

    public XlsxMenuAction(f1.h1_2 resources, t1.u_2 pendingEdits, t1.u_2 pendingFormats, Context context, ke.x_2 scope, f1.h1_2 workbookState, f1.h1_2 statusState, f1.n1_2 revisionState, zd.c_2 onResult, zd.c_2 onMessage, boolean editable, File sourceFile, File workingFile, f1.h1_2 dirtyState, f1.h1_2 savingState, app.document3.SnapshotHistory history, f1.n1_2 undoCountState, f1.n1_2 redoCountState, XlsxStructuralGate structuralGate, f1.h1_2 jobState, f1.h1_2 messageState, int kind) {
        // The reported name and signature follow kind. A kind of 1 gives clearFilters, and any
        // other value gives removeCellHyperlink.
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
    public final Object a() {
        // Kind 0 goes to the first case. Every other kind, 1 included, goes to the default case,
        // which clears filters.
        switch (this.kind) {
            case 0: {
                f1.a3_2 state = this.resources;
                // The string is looked up from the current Resources each time the action runs,
                // not once at construction.
                String string = ((Resources) state.getValue()).getString(NPFog.d(2143493264));
                ae.l_2.f(string, "getString(...)");
                // Task code 9 is the rewrite used for hyperlink removal.
                app.ui4.ExcelRewriteTask task = new app.ui4.ExcelRewriteTask(9);
                XlsxWorkbookEdits.applyRewrite(this.pendingEdits, this.pendingFormats, this.context, this.scope, state, this.workbookState, this.statusState, this.revisionState, this.onResult, this.onMessage, this.editable, this.sourceFile, this.workingFile, this.dirtyState, this.savingState, this.history, this.undoCountState, this.redoCountState, this.structuralGate, this.jobState, this.messageState, string, task, 4194304);
                return kd.o_2.a;
            }
            default: {
                f1.a3_2 state = this.resources;
                String string2 = ((Resources) state.getValue()).getString(NPFog.d(2143493239));
                ae.l_2.f(string2, "getString(...)");
                // Task code 2 is the rewrite used for clearing filters.
                app.ui4.ExcelRewriteTask task2 = new app.ui4.ExcelRewriteTask(2);
                // Apart from the string and the task, this call must stay identical to the first
                // case, including the trailing 4194304.
                XlsxWorkbookEdits.applyRewrite(this.pendingEdits, this.pendingFormats, this.context, this.scope, state, this.workbookState, this.statusState, this.revisionState, this.onResult, this.onMessage, this.editable, this.sourceFile, this.workingFile, this.dirtyState, this.savingState, this.history, this.undoCountState, this.redoCountState, this.structuralGate, this.jobState, this.messageState, string2, task2, 4194304);
                return kd.o_2.a;
            }
        }
    }
}
