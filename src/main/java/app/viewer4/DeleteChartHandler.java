/*
 * Deletes a chart from the current worksheet when no cell or style edits are pending; otherwise a
 * toast asks the user to save or discard first. The handler is a one-argument function taking the
 * chart preview. It resolves the sheet name from chartsState at the index held in chartIds, and
 * the chart's path from the preview. Only when both are present does it hand a DeleteChartTask to
 * the coroutine scope. Most fields are not read here and are passed unchanged to that task. Every
 * path returns kd.o_2.a, and incomplete sheet or chart data ends the call with no message.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.encoding.ToastHelper;
import app.opener.StringHelper;
import codec.SnapshotHistory;
import xlsx.LinkItem;
import xlsx.XlsxChartPreview;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public final class DeleteChartHandler extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Pending cell edits; deletion runs only when this map and editedStyles are both empty.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap editedCells;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap editedStyles;
    public final Context appContext;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds the Resources used to look up the toast text; it is also handed to the task.
     */
    public final androidx.compose.runtime.MutableState stringResource;
    public final androidx.compose.runtime.MutableState chartsState;
    /**
     * Index into the chartsState list that selects the sheet whose chart is deleted.
     */
    public final androidx.compose.runtime.MutableIntState chartIds;
    public final kotlin.jvm.functions.Function1 onCreateChart;
    public final kotlin.jvm.functions.Function1 onCloseChart;
    public final boolean readOnly;
    public final File sourceFile;
    public final File outputFile;
    public final androidx.compose.runtime.MutableState selectedChart;
    public final androidx.compose.runtime.MutableState pendingChart;
    public final SnapshotHistory history;
    public final androidx.compose.runtime.MutableIntState chartLabels;
    public final androidx.compose.runtime.MutableIntState chartSelection;
    public final XlsxStructuralGate structuralGate;
    public final androidx.compose.runtime.MutableState chartPreview;

    public DeleteChartHandler(androidx.compose.runtime.snapshots.SnapshotStateMap editedCells, androidx.compose.runtime.snapshots.SnapshotStateMap editedStyles, Context appContext, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState stringResource, androidx.compose.runtime.MutableState chartsState, androidx.compose.runtime.MutableIntState chartIds, kotlin.jvm.functions.Function1 onCreateChart, kotlin.jvm.functions.Function1 onCloseChart, boolean readOnly, File sourceFile, File outputFile, androidx.compose.runtime.MutableState selectedChart, androidx.compose.runtime.MutableState pendingChart, SnapshotHistory history, androidx.compose.runtime.MutableIntState chartLabels, androidx.compose.runtime.MutableIntState chartSelection, XlsxStructuralGate structuralGate, androidx.compose.runtime.MutableState chartPreview) {
        // Passes arity 1 and the deleteChart name and JVM signature to the superclass.
        super(1, ae.k_2.class, "deleteChart", "XlsxViewer$XlsxWorkbookContent$lambda$237$deleteChart(Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/office/xlsx/XlsxChartPreview;)V", 0);
        this.editedCells = editedCells;
        this.editedStyles = editedStyles;
        this.appContext = appContext;
        this.scope = scope;
        this.stringResource = stringResource;
        this.chartsState = chartsState;
        this.chartIds = chartIds;
        this.onCreateChart = onCreateChart;
        this.onCloseChart = onCloseChart;
        this.readOnly = readOnly;
        this.sourceFile = sourceFile;
        this.outputFile = outputFile;
        this.selectedChart = selectedChart;
        this.pendingChart = pendingChart;
        this.history = history;
        this.chartLabels = chartLabels;
        this.chartSelection = chartSelection;
        this.structuralGate = structuralGate;
        this.chartPreview = chartPreview;
    }

    @Override
    public final Object invoke(Object xlsxChartPreview) {
        XlsxChartPreview chart = (XlsxChartPreview) xlsxChartPreview;
        ae.l_2.g(chart, "p0");
        // Cell and style edits are checked together, so a single pending edit in either map sends
        // control to the toast branch instead of deleting.
        boolean empty = editedCells.isEmpty();
        Context context = this.appContext;
        androidx.compose.runtime.MutableState stringResource = this.stringResource;
        if (empty && editedStyles.isEmpty()) {
            List value = (List) this.chartsState.getValue();
            // The entry is taken from chartsState at chartIds.getIntValue(). A null item ends the call with
            // no message.
            LinkItem item = (LinkItem) ld.o_2.c1(this.chartIds.getIntValue(), value);
            if (item != null) {
                String sheetName = item.name;
                // An empty sheet name is treated as missing, so nothing is launched and no message
                // is shown.
                String str = sheetName.length() > 0 ? sheetName : null;
                if (str != null) {
                    String str2 = chart.path;
                    // When ie.m_2.q1 returns true for the chart path, the path counts as missing
                    // and the call ends without a message.
                    if (ie.m_2.q1(str2)) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        // The task receives the sheet name and chart path as its two strings,
                        // alongside the forwarded state, callbacks and files; its final argument
                        // is null.
                        DeleteChartTask task = new DeleteChartTask(context, this.onCreateChart, this.onCloseChart, str, str2, this.readOnly, this.sourceFile, this.outputFile, this.selectedChart, this.pendingChart, stringResource, this.history, this.chartLabels, this.chartSelection, this.structuralGate, this.chartPreview, null);
                        // The task is handed to ke.a0_2.w with the handler's scope; invoke itself
                        // does no file work.
                        ke.a0_2.w(this.scope, null, null, task, 3);
                    }
                }
            }
        } else {
            String message = StringHelper.getResourceString((Resources) stringResource.getValue(), R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            // Cancels the toast saved by the previous call, if it is still reachable, so messages
            // replace each other instead of queueing. The WeakReference lets a shown toast be
            // collected.
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
                Toast toast = (Toast) previous.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT, and the toast is built on the application context.
            Toast toast2 = Toast.makeText(context.getApplicationContext(), message, 0);
            ToastHelper.lastToast = new WeakReference<>(toast2);
            toast2.show();
        }
        return kd.o_2.a;
    }
}
