/*
 * Wraps one of two PDF actions as a one-argument function. The action is chosen by kind, which
 * also picks the name and signature passed to the superclass. With kind 0, invoke takes a list of
 * pages and turns it into a PdfSelectedPages request; with any other kind, it takes a
 * PdfRangeEvent and turns it into a PdfPageRange request. Both paths require
 * ActionUtils.checkPermission with key "pdf.copy" to return true. Both then pass the same captured
 * states, scope, guard, picker and context to ActionUtils.launchPdfTool, so only the final request
 * argument differs.
 */
package app.viewer4;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;

import java.util.List;

public final class PdfActionHandler2 extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the page-list branch. Every other value falls into the range branch.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState fileUriState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState proState;
    public final String filePath;
    public final PdfOperationScope operationScope;
    public final sc.b3_2 commitGuard;
    public final androidx.compose.runtime.MutableState pagesState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState exportState;
    public final ActivityLauncher pickerLauncher;
    public final Context context;

    public PdfActionHandler2(androidx.compose.runtime.MutableState fileUriState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState proState, String filePath,
            PdfOperationScope operationScope, sc.b3_2 commitGuard, androidx.compose.runtime.MutableState pagesState, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableState exportState, ActivityLauncher pickerLauncher, Context context, int kind) {
        // The arity is 1, and kind decides the reported name: 1 gives "exportPageImages", and any
        // other value gives "splitPdf". The matching signature string is passed alongside it.
        super(1, ae.k_2.class, kind == 1 ? "exportPageImages" : "splitPdf",
                kind == 1
                        ? "PdfViewerSession$exportPageImages(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Lcom/example/universalfileopener/ui/screens/viewer/ProCommitGuard;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/components/DocumentPickerLauncher;Landroid/content/Context;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfImageExportPreset;)V"
                        : "PdfViewerSession$splitPdf(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Lcom/example/universalfileopener/ui/screens/viewer/ProCommitGuard;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/components/DocumentPickerLauncher;Landroid/content/Context;Ljava/util/List;)V",
                0);
        this.kind = kind;
        this.fileUriState = fileUriState;
        this.busyState = busyState;
        this.proState = proState;
        this.filePath = filePath;
        this.operationScope = operationScope;
        this.commitGuard = commitGuard;
        this.pagesState = pagesState;
        this.errorState = errorState;
        this.exportState = exportState;
        this.pickerLauncher = pickerLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    // The argument must be a List in this branch; any other type fails the cast
                    // with ClassCastException.
                    List pages = (List) arg;
                    ae.l_2.g(pages, "p0");
                    androidx.compose.runtime.MutableState fileUri = this.fileUriState;
                    androidx.compose.runtime.MutableState busy = this.busyState;
                    // Because of the && order, the permission check runs before the emptiness
                    // test, even when the list is empty. An empty list then launches nothing.
                    if (ActionUtils.checkPermission(fileUri, busy, proState, "pdf.copy") && !pages.isEmpty()) {
                        PdfSelectedPages selectedPages = new PdfSelectedPages(pages);
                        // The busy state read above goes in ahead of the request object. Keep this
                        // argument order the same as in the range branch.
                        ActionUtils.launchPdfTool(filePath, operationScope, commitGuard, pagesState, errorState, exportState,
                                pickerLauncher, context, busy, selectedPages);
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // The argument must be a PdfRangeEvent here. Unlike the list branch, no
                    // emptiness test follows the permission check.
                    PdfRangeEvent preset = (PdfRangeEvent) arg;
                    ae.l_2.g(preset, "p0");
                    androidx.compose.runtime.MutableState fileUri = this.fileUriState;
                    androidx.compose.runtime.MutableState busy = this.busyState;
                    if (ActionUtils.checkPermission(fileUri, busy, proState, "pdf.copy")) {
                        boolean enabled = preset.enabled;
                        int start = preset.start;
                        int end = preset.end;
                        // The constructor takes start, end, then enabled, which is not the order
                        // the fields are read above.
                        PdfPageRange range = new PdfPageRange(start, end, enabled);
                        ActionUtils.launchPdfTool(filePath, operationScope, commitGuard, pagesState, errorState, exportState,
                                pickerLauncher, context, busy, range);
                    }
                    return kd.o_2.a;
                }
        }
    }
}
