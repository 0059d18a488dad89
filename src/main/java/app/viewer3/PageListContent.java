/*
 * Fills a lazy column with a header row, one row per entry of the captured list and, only when
 * that list has entries, a footer row. The constructor stores the list, the two header flags, the
 * storage state and the callbacks. invoke passes the list, flags, selection callback and storage
 * state to the header. It passes the list with the selection, open and menu callbacks to the
 * per-entry rows, and the footer action to the footer.
 */
package app.viewer3;

import app.async.GroupBuilder;
import app.billing.PaywallCallbacks;
import androidx.compose.runtime.internal.ComposableLambda;
import document.render.ListItemMapper;
import document.render.ListRowContent;
import app.document2.StorageState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import app.home.ListIndexAccessor;
import app.viewer.HomeContentRenderer;
import app.viewer.ReaderRibbonLambda;

import java.util.List;

public final class PageListContent implements Function1 {
    public final List items;
    public final boolean headerSelected;
    public final boolean headerEnabled;
    public final Function1 onItemSelected;
    public final StorageState storageState;
    public final Function1 onItemOpen;
    public final Function1 onItemMenu;
    public final Function0 onFooterAction;

    public PageListContent(List list, boolean z, boolean z2, Function1 function1, StorageState layoutSpec, Function1 function12, Function1 function13, Function0 function0) {
        this.items = list;
        this.headerSelected = z;
        this.headerEnabled = z2;
        this.onItemSelected = function1;
        this.storageState = layoutSpec;
        this.onItemOpen = function12;
        this.onItemMenu = function13;
        this.onFooterAction = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GroupBuilder LazyColumn = (GroupBuilder) obj;
        // Rejects a null receiver before anything is added, so the column is never left partly
        // filled by this call.
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List $this$mapIndexed$iv = this.items;
        boolean z = this.headerSelected;
        boolean z2 = this.headerEnabled;
        Function1 function1 = this.onItemSelected;
        StorageState storageState = this.storageState;
        GroupBuilder.addItem(LazyColumn, null, p1.ComposableLambdas.of(new ReaderRibbonLambda($this$mapIndexed$iv, z, z2, function1, storageState), true, -658879356), 3);
        PaywallCallbacks paywallCallbacks = new PaywallCallbacks(15);
        // The entry count is read once and handed to insertGroup, so the group gets as many rows
        // as the list holds at this moment; the mapper, accessor and row content below all index
        // into this same list.
        int size$iv = $this$mapIndexed$iv.size();
        ListItemMapper listItemMapper = new ListItemMapper(14, paywallCallbacks, $this$mapIndexed$iv);
        ListIndexAccessor listIndexAccessor = new ListIndexAccessor($this$mapIndexed$iv, 9);
        ListRowContent listRowContent = new ListRowContent($this$mapIndexed$iv, function1, this.onItemOpen, this.onItemMenu, 2);
        LazyColumn.insertGroup(size$iv, listItemMapper, listIndexAccessor, p1.ComposableLambdas.of(listRowContent, true, 802480018));
        // An empty list yields only the header with no footer; three entries yield the header,
        // three rows, then the footer.
        if (!$this$mapIndexed$iv.isEmpty()) {
            GroupBuilder.addItem(LazyColumn, null, p1.ComposableLambdas.of(new HomeContentRenderer(10, this.onFooterAction), true, -497544631), 3);
        }
        return Unit.INSTANCE;
    }
}
