/*
 * Builds a lazy column's content in a fixed order: a header item, an image preview only when the
 * expanded state holds a bitmap, the list items, the catalog's images, then a title and rows for
 * each table. Every row group shares the same selection state. The item rows and table rows also
 * get the query and timestamp. The expanded state is read once per call, so whether the preview
 * appears depends on its value at that moment.
 */
package app.viewer;

import app.iwork.IworkDocument;
import app.iwork.IworkTable;
import app.ui.SectionContent;
import java.util.List;

public final class SheetListBuilder implements kotlin.jvm.functions.Function1 {
    public final List $items;
    public final IworkDocument $catalog;
    public final boolean $showHeader;
    public final boolean $showFooter;
    /**
     * The constructor stores a MutableState here, but this class only reads it through getValue.
     */
    public final androidx.compose.runtime.State $expanded$delegate;
    public final androidx.compose.runtime.MutableState $selection$delegate;
    public final String $query;
    public final long $timestamp;

    public SheetListBuilder(List items, IworkDocument catalog, boolean showHeader, boolean showFooter, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState selection, String query, long timestamp) {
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
        androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) scope;
        HeaderContent header = new HeaderContent(1, this.$showHeader, this.$showFooter);
        a0.l_2.r($this$LazyColumn, null, p1.ComposableLambdas.of(header, true, -100319680), 3);
        androidx.compose.ui.graphics.ImageBitmap expanded = (androidx.compose.ui.graphics.ImageBitmap) this.$expanded$delegate.getValue();
        androidx.compose.runtime.MutableState selection = this.$selection$delegate;
        // The cast expects an ImageBitmap or null, and null leaves the preview out so the item
        // rows follow the header directly.
        if (expanded != null) {
            ImagePreviewContent preview = new ImagePreviewContent(7, expanded, selection);
            a0.l_2.r($this$LazyColumn, null, p1.ComposableLambdas.of(preview, true, -1281637691), 3);
        }
        List items = this.$items;
        int size = items.size();
        // Each list gets its own ItemKeys tag: 4 here, 5 for images and 6 for table rows.
        ItemKeys keys = new ItemKeys(items, 4);
        // The final 0 marks top-level item rows, while table rows below use the same RowContent
        // class with 1.
        RowContent rows = new RowContent(items, selection, this.$query, this.$timestamp, 0);
        $this$LazyColumn.s(size, null, keys, p1.ComposableLambdas.of(rows, true, 802480018));
        IworkDocument catalog = this.$catalog;
        List images = catalog.images;
        int imageCount = images.size();
        ItemKeys imageKeys = new ItemKeys(images, 5);
        ImageRowContent imageRows = new ImageRowContent(images, selection, 0);
        $this$LazyColumn.s(imageCount, null, imageKeys, p1.ComposableLambdas.of(imageRows, true, 802480018));
        // One titled section per table, followed by its rows.
        for (IworkTable table : (List<IworkTable>) catalog.tables) {
            SectionContent title = new SectionContent(8, table);
            a0.l_2.r($this$LazyColumn, null, p1.ComposableLambdas.of(title, true, -1402237871), 3);
            List tableRows = table.rows;
            int rowCount = tableRows.size();
            ItemKeys rowKeys = new ItemKeys(tableRows, 6);
            RowContent tableRowContent = new RowContent(tableRows, selection, this.$query, this.$timestamp, 1);
            $this$LazyColumn.s(rowCount, null, rowKeys, p1.ComposableLambdas.of(tableRowContent, true, 802480018));
        }
        return ud.o_2.a;
    }
}
