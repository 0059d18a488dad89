/*
 * A two-argument callback that does one of two unrelated jobs, chosen by variant. Variants 0, 1
 * and 2 are Compose restart lambdas that call ToolbarKt.AnimatedActionList again with the
 * arguments captured by the second constructor. Variant 3, set only by the first constructor,
 * sorts a spreadsheet by one column. It either launches a LoadSheetJob against an open sheet
 * handle, or sorts the in-memory rows, applies them and shows a toast naming the column. Field
 * names follow variant 3; in the toolbar variants the same fields hold the list, lambdas and
 * modifiers.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.media4.ToastHelper;
import app.viewer.CellValueComparator;
import app.viewer.ComposableLambda3;
import app.viewer.CsvSession;
import app.viewer.DocumentUtils4;
import app.viewer.DraftListEntry;
import app.viewer.LoadSheetJob;
import app.viewer.PdfViewState;
import app.viewer.SectionRenderer;
import app.viewer.SpreadsheetViewState;
import constants.CollectionUtils;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import np.NPFog;

public final class ViewerRenderContinuation implements Function2 {
    /**
     * Values 0 to 2 select the toolbar call and 3 selects the sort. The value comes from the last
     * argument of the second constructor, or is fixed at 3 by the first.
     */
    public final int variant;
    /**
     * In the toolbar variants this holds the $changed bits of the captured call. In variant 3 it
     * is the column handed to the comparator, LoadSheetJob and columnLabel.
     */
    public final int flags;
    public final Object inputs;
    public final Object context;
    public final boolean fullPage;
    public final boolean skipCache;
    public final Object state;
    public final Object resourcesProvider;
    public final Object fallbackProvider;
    public final Object target;
    public final Object callback;
    public final Object completionProvider;

    /**
     * Builds the sort variant. fullPage and skipCache go to canStartLoad and applyTableChange, and
     * skipCache also goes to LoadSheetJob.
     */
    public ViewerRenderContinuation(int flags_, Context context_, SpreadsheetViewState inputs_, PdfViewState target_,
    MutableState resourcesProvider_, MutableState fallbackProvider_, MutableState completionProvider_,
    Function1 callback_, CoroutineScope state_, boolean fullPage_, boolean skipCache_) {
        this.variant = 3;
        this.flags = flags_;
        this.inputs = inputs_;
        this.context = context_;
        this.fullPage = fullPage_;
        this.skipCache = skipCache_;
        this.state = state_;
        this.resourcesProvider = resourcesProvider_;
        this.fallbackProvider = fallbackProvider_;
        this.target = target_;
        this.callback = callback_;
        this.completionProvider = completionProvider_;
    }

    /**
     * Builds a toolbar variant. The two booleans become AnimatedActionList's third and ninth
     * arguments. i2 must be 0, 1 or 2, because any other value would take the sort path and fail
     * its casts.
     */
    public ViewerRenderContinuation(ArrayList arrayList, ComposableLambda3 composableLambda, boolean z,
    PlayerActionLambda playerActionLambda, Function0 function0, Function0 function02,
    Function0 function03, Modifier modifier, boolean z2, Modifier modifier2, int i, int i2) {
        this.inputs = arrayList;
        this.context = composableLambda;
        this.fullPage = z;
        this.state = playerActionLambda;
        this.resourcesProvider = function0;
        this.fallbackProvider = function02;
        this.target = function03;
        this.callback = modifier;
        this.skipCache = z2;
        this.completionProvider = modifier2;
        this.flags = i;
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Holds the trailing Modifier in the toolbar variants and a MutableState in variant 3.
        Object object = this.completionProvider;


        switch (i) {
            case 0:
                final ArrayList list = (ArrayList) this.inputs;
                ComposableLambda3 expand = (ComposableLambda3) this.context;
                PlayerActionLambda subtitle = (PlayerActionLambda) this.state;
                Function0 actions = (Function0) this.resourcesProvider;
                Function0 overflow = (Function0) this.fallbackProvider;
                Function0 tabs = (Function0) this.target;
                Modifier modifier = (Modifier) this.callback;
                Modifier modifier1 = (Modifier) object;
                Composer content = (Composer) obj;
                ((Integer)obj2).getClass();
                // As in a Compose restart lambda, bit 0 is set on the captured flags before
                // updateChangedFlags, so the re-invoked call recomposes instead of skipping.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ToolbarKt.AnimatedActionList(list, expand, this.fullPage, subtitle, actions,
                overflow, tabs, modifier, this.skipCache, modifier1, content, $changed);
                break;
            // Identical to variant 0.
            case 1:
                final ArrayList list1 = (ArrayList) this.inputs;
                ComposableLambda3 expand1 = (ComposableLambda3) this.context;
                PlayerActionLambda subtitle1 = (PlayerActionLambda) this.state;
                Function0 actions1 = (Function0) this.resourcesProvider;
                Function0 overflow1 = (Function0) this.fallbackProvider;
                Function0 tabs1 = (Function0) this.target;
                Modifier modifier1a = (Modifier) this.callback;
                Modifier modifier1b = (Modifier) object;
                Composer content1 = (Composer) obj;
                ((Integer)obj2).getClass();
                int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ToolbarKt.AnimatedActionList(list1, expand1, this.fullPage, subtitle1, actions1,
                overflow1, tabs1, modifier1a, this.skipCache, modifier1b, content1, $changed1);
                break;
            // Identical to variant 0.
            case 2:
                final ArrayList list2 = (ArrayList) this.inputs;
                ComposableLambda3 expand2 = (ComposableLambda3) this.context;
                PlayerActionLambda subtitle2 = (PlayerActionLambda) this.state;
                Function0 actions2 = (Function0) this.resourcesProvider;
                Function0 overflow2 = (Function0) this.fallbackProvider;
                Function0 tabs2 = (Function0) this.target;
                Modifier modifier2a = (Modifier) this.callback;
                Modifier modifier2b = (Modifier) object;
                Composer content2 = (Composer) obj;
                ((Integer)obj2).getClass();
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ToolbarKt.AnimatedActionList(list2, expand2, this.fullPage, subtitle2, actions2,
                overflow2, tabs2, modifier2a, this.skipCache, modifier2b, content2, $changed2);
                break;
            default:
                SpreadsheetViewState spreadsheetViewState = (SpreadsheetViewState) this.inputs;
                Context context = (Context) this.context;
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                MutableState mutableState = (MutableState) this.resourcesProvider;
                MutableState mutableState2 = (MutableState) this.fallbackProvider;
                PdfViewState pdfViewState = (PdfViewState) this.target;
                Function1 function1 = (Function1) this.callback;
                MutableState mutableState3 = (MutableState) object;
                // In this variant both arguments are Booleans. The first goes into the comparator
                // and LoadSheetJob, and the second also decides whether the first row stays
                // pinned.
                boolean booleanAutoRestore = ((Boolean) obj).booleanValue();
                boolean booleanShowLoading = ((Boolean) obj2).booleanValue();
                boolean fullPage = this.fullPage;
                boolean skipCache = this.skipCache;
                // Nothing happens unless canStartLoad approves and trim-spaces mode is off;
                // otherwise Unit is returned with no state touched.
                if (DocumentUtils4.canStartLoad(spreadsheetViewState, fullPage, skipCache, mutableState2) && !spreadsheetViewState.isTrimSpaces()) {
                    CsvSession csvSession = spreadsheetViewState.getSheetHandle();
                    // With a sheet handle, sorting is left to LoadSheetJob. Selection and load
                    // result are cleared first, so neither refers to the old order while the job
                    // runs.
                    if (csvSession != null) {
                        spreadsheetViewState.setSelectedRow(null);
                        spreadsheetViewState.setLoadResult(null);
                        // Half of history.size, passed to the job as is; integer division drops
                        // the remainder, so 7 gives 3.
                        long j = spreadsheetViewState.history.size / 2;
                        Coroutines.launch(coroutineScope, null, null, new LoadSheetJob(context, j, csvSession, this.flags, booleanAutoRestore, booleanShowLoading, mutableState, spreadsheetViewState, coroutineScope, pdfViewState, this.skipCache, function1, null), 3);
                    } else {
                        // Without a handle, the rows are sorted here in memory before the launch
                        // path is ever used.
                        List rows = spreadsheetViewState.getSheets();

                        Intrinsics.checkNotNullParameter(rows, "rows");
                        // When the second argument is true and there is at least one row, row 0 is
                        // kept in place.
                        boolean pinHeader = booleanShowLoading && !rows.isEmpty();
                        // Sorting needs at least two movable rows. Example: 5 rows with a pinned
                        // header leave 4, so rows 1 to 4 are sorted and row 0 goes back in front.
                        // With 2 rows and a pinned header only 1 is left, so the list is used
                        // unchanged.
                        if (rows.size() - (pinHeader ? 1 : 0) >= 2) {
                            List first = CollectionUtils.drop(rows, pinHeader ? 1 : 0);
                            CellValueComparator comparator = new CellValueComparator(0, new DraftListEntry(this.flags, 1, booleanAutoRestore));
                            List sorted = CollectionUtils.sortedWith(first, comparator);
                            List second = CollectionUtils.take(rows, pinHeader ? 1 : 0);
                            // take and drop with the same count split the list exactly, so no row
                            // is lost or duplicated.
                            rows = CollectionUtils.plus(second, sorted);
                        }
                        // Runs even when fewer than two rows were movable, so the table is
                        // re-applied in its existing order.
                        DocumentUtils4.applyTableChange(spreadsheetViewState, fullPage, skipCache, mutableState2, mutableState3, context, function1, pdfViewState, mutableState, rows, null);
                        // Cleared after applying, so the old load result and selected row do not
                        // point into the previous order.
                        spreadsheetViewState.setLoadResult(null);
                        spreadsheetViewState.setSelectedRow(null);
                        Resources resources = (Resources) mutableState.getValue();
                        // The column label is the single format argument of the message string.
                        Object[] args = { SectionRenderer.columnLabel(this.flags) };
                        String string = resources.getString(NPFog.d(2132454134), args);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Any toast still referenced is cancelled first, so repeated sorts replace
                        // the message instead of queueing.
                        Reference reference = ToastHelper.currentToast;
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Uses the application context and duration 0, which is
                        // Toast.LENGTH_SHORT. Only a weak reference is kept, so the toast can be
                        // collected once it is gone.
                        Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                        ToastHelper.currentToast = new WeakReference(toast);
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
        }
        // The toolbar variants leave the switch here; every path returns Unit.
        return Unit.INSTANCE;
    }
}
