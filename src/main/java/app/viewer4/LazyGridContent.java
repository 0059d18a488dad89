/*
 * Supplies the body of a lazy list: when invoked with a LazyListBuilder, it registers one entry
 * per element of the captured list, and each entry is rendered by a SlideNoteList that receives
 * the list and every other captured setting. The constructor only stores its arguments. Invoke
 * builds new helper objects on each call, so nothing is kept between builds.
 */
package app.viewer4;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambdas.GridStateHolder;
import app.compose.lambdas.LazyListBuilder;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;

public final class LazyGridContent implements Function1 {
    public final GridStateHolder arrangement;
    public final int columns;
    public final MutableState focusState;
    public final Function2 itemContent;
    public final List items;
    public final boolean isSelectable;
    public final int maxLines;
    public final MutableState rowArrangement;
    public final MutableState scrollState;
    public final float selectedState;
    public final MutableState sortState;
    public final String subtitle;
    public final String title;

    /**
     * Arguments arrive in a different order from the field declarations, with the list first and
     * the two strings last, so callers must follow this parameter order.
     */
    public LazyGridContent(List list, int i, boolean z, MutableState mutableState, int i2, MutableState mutableState2, MutableState mutableState3, Function2 twoArgFunction, GridStateHolder gridStateHolder, float f, MutableState mutableState4, String str, String str2) {
        this.items = list;
        this.columns = i;
        this.isSelectable = z;
        this.rowArrangement = mutableState;
        this.maxLines = i2;
        this.scrollState = mutableState2;
        this.focusState = mutableState3;
        this.itemContent = twoArgFunction;
        this.arrangement = gridStateHolder;
        this.selectedState = f;
        this.sortState = mutableState4;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
        NoOpLambda noOpLambda = new NoOpLambda(16);
        List list = this.items;
        // The count is read once per build and fixes how many entries are registered, even if the
        // list changes afterwards.
        int size = list.size();
        lazyListBuilder.items(size, new KeyNavigationHandler(12, noOpLambda, list), null, new ListItemGetter(list, 4), p1.ComposableLambdas.of(new SlideNoteList(list, list, this.columns, this.isSelectable, this.rowArrangement, this.maxLines, this.scrollState, this.focusState, this.itemContent, this.arrangement, this.selectedState, this.sortState, this.title, this.subtitle), true, -1117249557));
        return Unit.INSTANCE;
    }
}
