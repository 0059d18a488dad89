/*
 * Fills a lazy list scope when invoked with its GroupBuilder receiver. It first adds one item
 * whose composable is built from most of the captured screen state, then a group with one entry
 * per element of the current pageEntries list. The constructor only stores the captured values,
 * and nothing is built until invoke runs. Each invocation rebuilds both composable wrappers from
 * the fields as they stand at that moment. The two builders share the viewModel, loading flag,
 * sortOrder, filterText and contextMenu, while the export fields and context go only to the result
 * group.
 */
package app.scan2;

import android.content.Context;

import app.async.GroupBuilder;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import preload.ListScrollPreloader;
import app.review.SafeLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import tracing.TraceReporterProvider;
import tracker.PushTracker;

/**
 * Implements a one-argument function so it can be passed where list content is expected; invoke
 * casts its argument to GroupBuilder, so any other argument type fails with ClassCastException.
 */
public final class PageListContent implements Function1 {
    /**
     * Captured values that are handed on unchanged to the two item builders; of the state fields,
     * invoke itself reads only pageEntries.
     */
    public final boolean selectable;
    public final ArrayList items;
    public final MutableIntState selectedIndex;
    public final boolean loading;
    public final BatchSessionViewModel viewModel;
    public final MutableState selection;
    public final boolean editable;
    public final CoroutineScope scope;
    public final Function2 onSelectionChange;
    public final BatchOptions actions;
    public final MutableState pages;
    public final MutableIntState pageIndex;
    public final MutableState title;
    public final MutableState subtitle;
    public final MutableState error;
    public final SafeLauncher clickLauncher;
    public final MutableState processing;
    public final SafeLauncher deleteLauncher;
    public final Function0 onRetry;
    public final MutableState progress;
    public final SafeLauncher refreshLauncher;
    public final boolean isDragging;
    public final MutableState dragState;
    public final SafeLauncher reorderLauncher;
    /**
     * sortOrder, filterText, selectionMode and dragHint arrive as MutableState in the constructor
     * but are stored through the read-only State type.
     */
    public final State sortOrder;
    public final State filterText;
    public final MutableState zoomLevel;
    public final MutableState gridMode;
    public final MutableState stateLabel;
    public final MutableState pageCount;
    public final State selectionMode;
    public final State dragHint;
    public final MutableState pageEntries;
    public final MutableState contextMenu;
    /**
     * exportTarget, exportName, exportLauncher and context reach only BatchResultContent; the
     * header item never receives them.
     */
    public final MutableState exportTarget;
    public final MutableState exportName;
    public final SafeLauncher exportLauncher;
    public final Context context;

    /**
     * Plain reference assignment in parameter order with no checks, so a bad value only shows up
     * when invoke or a builder uses it.
     */
    public PageListContent(boolean selectable, ArrayList items, MutableIntState selectedIndex, boolean loading,
            BatchSessionViewModel viewModel, MutableState selection, boolean editable, CoroutineScope scope,
            Function2 onSelectionChange, BatchOptions actions, MutableState pages, MutableIntState pageIndex,
            MutableState title, MutableState subtitle, MutableState error, SafeLauncher clickLauncher,
            MutableState processing, SafeLauncher deleteLauncher, Function0 onRetry, MutableState progress,
            SafeLauncher refreshLauncher, boolean isDragging, MutableState dragState, SafeLauncher reorderLauncher,
            MutableState sortOrder, MutableState filterText, MutableState zoomLevel, MutableState gridMode,
            MutableState stateLabel, MutableState pageCount, MutableState selectionMode, MutableState dragHint,
            MutableState pageEntries, MutableState contextMenu, MutableState exportTarget, MutableState exportName,
            SafeLauncher exportLauncher, Context context) {
        this.selectable = selectable;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.loading = loading;
        this.viewModel = viewModel;
        this.selection = selection;
        this.editable = editable;
        this.scope = scope;
        this.onSelectionChange = onSelectionChange;
        this.actions = actions;
        this.pages = pages;
        this.pageIndex = pageIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.error = error;
        this.clickLauncher = clickLauncher;
        this.processing = processing;
        this.deleteLauncher = deleteLauncher;
        this.onRetry = onRetry;
        this.progress = progress;
        this.refreshLauncher = refreshLauncher;
        this.isDragging = isDragging;
        this.dragState = dragState;
        this.reorderLauncher = reorderLauncher;
        this.sortOrder = sortOrder;
        this.filterText = filterText;
        this.zoomLevel = zoomLevel;
        this.gridMode = gridMode;
        this.stateLabel = stateLabel;
        this.pageCount = pageCount;
        this.selectionMode = selectionMode;
        this.dragHint = dragHint;
        this.pageEntries = pageEntries;
        this.contextMenu = contextMenu;
        this.exportTarget = exportTarget;
        this.exportName = exportName;
        this.exportLauncher = exportLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupBuilder groupBuilder = (GroupBuilder) obj;
        Intrinsics.checkParameter(groupBuilder, "$this$LazyColumn");
        // Receives 34 of the 38 fields, which is everything except the three export fields and
        // context. A new instance is created on each call, so it always holds the current field
        // references.
        BatchConvertItem batchConvertItem = new BatchConvertItem(this.selectable, this.items, this.selectedIndex, this.loading, this.viewModel, this.selection, this.editable, this.scope, this.onSelectionChange, this.actions, this.pages, this.pageIndex, this.title, this.subtitle, this.error, this.clickLauncher, this.processing, this.deleteLauncher, this.onRetry, this.progress, this.refreshLauncher, this.isDragging, this.dragState, this.reorderLauncher, this.sortOrder, this.filterText, this.zoomLevel, this.gridMode, this.stateLabel, this.pageCount, this.selectionMode, this.dragHint, this.pageEntries, this.contextMenu);
        // Registers the header as a single item with a null key, and does so before the page group
        // is inserted.
        GroupBuilder.addItem(groupBuilder, null, p1.ComposableLambdas.of(batchConvertItem, true, 537669601), 3);
        // Reads the list once per call, so the count and the helpers below all use this same
        // object even if the state changes later. A value that is not a List throws
        // ClassCastException, and a null value fails at size().
        List list = (List) this.pageEntries.getValue();
        PushTracker pushTracker = new PushTracker(19);
        // The group count comes from the same list the key provider, preloader and content
        // capture, so they agree within this call. For example, three entries give a group of size
        // 3, and an empty list gives size 0.
        int size = list.size();
        TraceReporterProvider traceReporterProvider = new TraceReporterProvider(12, pushTracker, list);
        ListScrollPreloader listScrollPreloader = new ListScrollPreloader(list, 7);
        BatchResultContent batchResultContent = new BatchResultContent(list, this.viewModel, this.exportTarget, this.exportName, this.exportLauncher, this.loading, this.context, this.sortOrder, this.filterText, this.contextMenu);
        // Inserts the group with the entry count, the two list-bound helpers and the wrapped
        // result content; the method then returns Unit as its function result.
        groupBuilder.insertGroup(size, traceReporterProvider, listScrollPreloader, p1.ComposableLambdas.of(batchResultContent, true, 802480018));
        return Unit.INSTANCE;
    }
}
