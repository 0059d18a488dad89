/*
 * Builds the content of a lazily laid-out column from a list. When invoked with the column's
 * builder, it registers one row per list element. Each row is drawn by a single LinkListItems that
 * receives the same list, index, context and the three factories held here.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambda;
import app.kotlin.Unit;
import app.layout.ComposeBuilder;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListContentBuilder implements Function1 {
    public final Context context;
    public final Function1 footerFactory;
    public final Function1 headerFactory;
    public final List items;
    public final int index;
    public final Function1 rowFactory;

    public ListContentBuilder(List list, int i, Function1 headerFactory, Context context, Function1 rowFactory, Function1 footerFactory) {
        super();
        items = list;
        index = i;
        this.headerFactory = headerFactory;
        this.context = context;
        this.rowFactory = rowFactory;
        this.footerFactory = footerFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeBuilder builder = (ComposeBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
        List list = this.items;
        int size = list.size();
        // Every row shares this one content object. The count handed to items is read from the
        // list at the moment this runs, so it stays fixed for this invocation.
        LinkListItems rowContent = new LinkListItems(list, index, headerFactory, context, rowFactory, footerFactory);
        ComposeBuilder.items(builder, size, null, p1.ComposableLambdas.of(rowContent, true, 416011919), 6);
        return Unit.INSTANCE;
    }
}
