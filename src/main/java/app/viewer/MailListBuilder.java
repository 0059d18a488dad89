/*
 * Fills a mail lazy column when it is invoked with the column's LazyListScope. It adds an optional
 * header entry, then a title entry only when a title is set, then one entry per element of the
 * captured list. Selection and both click callbacks are passed into each row's content lambda.
 */
package app.viewer;

import java.util.List;

public final class MailListBuilder implements kotlin.jvm.functions.Function1 {
    public final List $items;
    public final kotlin.jvm.functions.Function1 $onItemClick;
    public final kotlin.jvm.functions.Function1 $onItemLongClick;
    public final Long $selectedId;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final String $title;

    public MailListBuilder(boolean z, String str, List list, boolean z2, Long l, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12) {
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
        androidx.compose.foundation.lazy.LazyListScope mailLazyColumnScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        le.k_2.g(mailLazyColumnScope, "$this$MailLazyColumn");
        // The header entry uses ViewerUtilsKt.focusStyle as its content.
        if (this.$showHeader) {
            a0.l_2.r(mailLazyColumnScope, null, ViewerUtilsKt.focusStyle, 3);
        }
        String str = this.$title;
        // A null title adds no entry, so the rows follow the header directly.
        if (str != null) {
            a0.l_2.r(mailLazyColumnScope, null, p1.ComposableLambdas.of(new ViewerLambda3(str, 17), true, -296296607), 3);
        }
        ColumnMapper columnMapper = new ColumnMapper(19);
        List list = this.$items;
        // The row count is list.size() at the time invoke runs. Each row lambda reads from the
        // same list and receives the footer flag, the selected id and both callbacks.
        e2.LazyBridge.items(mailLazyColumnScope, list.size(), new IndexedLambda(14, columnMapper, list), new RowAccessor(list, 19), p1.ComposableLambdas.of(new ListItemLambda(list, this.$showFooter, this.$selectedId, this.$onItemClick, this.$onItemLongClick), true, 802480018));
        return ud.o_2.a;
    }
}
