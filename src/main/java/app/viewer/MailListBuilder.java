package app.viewer;

import java.util.List;

/**
 * Fills the mail list: optional header, optional title row, then one entry per item.
 */
public final class MailListBuilder implements ke.c_2 {
    public final List $items;
    public final ke.c_2 $onItemClick;
    public final ke.c_2 $onItemLongClick;
    public final Long $selectedId;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final String $title;

    public MailListBuilder(boolean z, String str, List list, boolean z2, Long l, ke.c_2 function1, ke.c_2 function12) {
        this.$showHeader = z;
        this.$title = str;
        this.$items = list;
        this.$showFooter = z2;
        this.$selectedId = l;
        this.$onItemClick = function1;
        this.$onItemLongClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        a0.l_2 mailLazyColumnScope = (a0.l_2) obj;
        le.k_2.g(mailLazyColumnScope, "$this$MailLazyColumn");
        // Rows appear in call order, so the header comes before the title and the title before the
        // items; a null title adds no row.
        if (this.$showHeader) {
            a0.l_2.r(mailLazyColumnScope, null, ViewerUtilsKt.focusStyle, 3);
        }
        String str = this.$title;
        if (str != null) {
            a0.l_2.r(mailLazyColumnScope, null, new p1.f_2(new ViewerLambda3(str, 17), true, -296296607), 3);
        }
        ColumnMapper columnMapper = new ColumnMapper(19);
        List list = this.$items;
        // The item count passed here is list.size() at the moment of this call.
        mailLazyColumnScope.s(list.size(), new IndexedLambda(14, columnMapper, list), new RowAccessor(list, 19), new p1.f_2(new ListItemLambda(list, this.$showFooter, this.$selectedId, this.$onItemClick, this.$onItemLongClick), true, 802480018));
        return ud.o_2.a;
    }
}
