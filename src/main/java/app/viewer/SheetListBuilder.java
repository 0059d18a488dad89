package app.viewer;

import app.iwork.IworkDocument;
import app.iwork.IworkTable;
import app.ui.SectionContent;
import java.util.List;

/**
 * Adds rows to the lazy column in a fixed order. First the header, then the expanded preview if
 * any, then items and catalog images. Last, each table's title followed by its rows. One selection
 * holder is shared by all rows.
 */
public final class SheetListBuilder implements ke.c_2 {
    public final List $items;
    public final IworkDocument $catalog;
    public final boolean $showHeader;
    public final boolean $showFooter;
    public final f1.w2_2 $expanded$delegate;
    public final f1.d1_2 $selection$delegate;
    public final String $query;
    public final long $timestamp;

    public SheetListBuilder(List items, IworkDocument catalog, boolean showHeader, boolean showFooter, f1.d1_2 expanded, f1.d1_2 selection, String query, long timestamp) {
        this.$items = items;
        this.$catalog = catalog;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.$expanded$delegate = expanded;
        this.$selection$delegate = selection;
        this.$query = query;
        this.$timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope) {
        a0.l_2 $this$LazyColumn = (a0.l_2) scope;
        HeaderContent header = new HeaderContent(1, this.$showHeader, this.$showFooter);
        a0.l_2.r($this$LazyColumn, null, new p1.f_2(header, true, -100319680), 3);
        c2.g_2 expanded = (c2.g_2) this.$expanded$delegate.getValue();
        f1.d1_2 selection = this.$selection$delegate;
        // The preview row exists only while the expanded delegate holds a non-null value, read
        // once per invoke.
        if (expanded != null) {
            ImagePreviewContent preview = new ImagePreviewContent(7, expanded, selection);
            a0.l_2.r($this$LazyColumn, null, new p1.f_2(preview, true, -1281637691), 3);
        }
        List items = this.$items;
        int size = items.size();
        ItemKeys keys = new ItemKeys(items, 4);
        // The last argument is 0 for top-level items and 1 for table rows. Both kinds share the
        // query, timestamp and selection.
        RowContent rows = new RowContent(items, selection, this.$query, this.$timestamp, 0);
        $this$LazyColumn.s(size, null, keys, new p1.f_2(rows, true, 802480018));
        IworkDocument catalog = this.$catalog;
        List images = catalog.images;
        int imageCount = images.size();
        ItemKeys imageKeys = new ItemKeys(images, 5);
        ImageRowContent imageRows = new ImageRowContent(images, selection, 0);
        $this$LazyColumn.s(imageCount, null, imageKeys, new p1.f_2(imageRows, true, 802480018));
        // One titled section per table, followed by its rows.
        for (IworkTable table : (List<IworkTable>) catalog.tables) {
            SectionContent title = new SectionContent(8, table);
            a0.l_2.r($this$LazyColumn, null, new p1.f_2(title, true, -1402237871), 3);
            List tableRows = table.rows;
            int rowCount = tableRows.size();
            ItemKeys rowKeys = new ItemKeys(tableRows, 6);
            RowContent tableRowContent = new RowContent(tableRows, selection, this.$query, this.$timestamp, 1);
            $this$LazyColumn.s(rowCount, null, rowKeys, new p1.f_2(tableRowContent, true, 802480018));
        }
        return ud.o_2.a;
    }
}
