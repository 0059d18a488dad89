/*
 * Builds the body of a lazy column: with the group builder as receiver, it adds one section whose
 * item count is the number of chapters in the chapter result, and every item is drawn by an
 * ItemContent built from all five fields.
 */
package app.viewer;

import app.async.GroupBuilder;
import app.document2.ChapterResult;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class LazyListContent implements Function1 {
    public final ChapterResult items;
    public final int columnCount;
    public final boolean expanded;
    public final Function1 itemContent;
    public final MutableState headerState;

    public LazyListContent(ChapterResult chapterResult, int columnCount, boolean expanded, Function1 itemContent, MutableState headerState) {
        this.items = chapterResult;
        this.columnCount = columnCount;
        this.expanded = expanded;
        this.itemContent = itemContent;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupBuilder groupBuilder = (GroupBuilder) obj;
        Intrinsics.g(groupBuilder, "$this$LazyColumn");
        // The size is read each time the builder runs, so an empty chapter list adds a section
        // with zero items.
        int size = this.items.chapters.size();
        ItemContent itemContent = new ItemContent(this.items, this.columnCount, this.expanded, this.itemContent, this.headerState);
        // The ItemContent is wrapped as a composable lambda before being handed over, so the
        // section calls back into it once per item index.
        GroupBuilder.addSection$default(groupBuilder, size, null, p1.ComposableLambdas.of(itemContent, true, -1962543905), 6);
        return Unit.a;
    }
}
