/*
 * Fills a LazyColumn in a fixed order: a label header built from the two flags, an image entry
 * when bitmapState holds a bitmap, one item per entry of items, and one per picture of the
 * document. After those, each table gets a header and then one item per row. sharedState is passed
 * to the image, list, picture and row content alike, and text and longValue go to list and row
 * content.
 */
package app.viewer4;

import app.documents.LibraryItemRow;
import app.lambda.ComposeLambda;
import app.ui.UiContentLambda;
import app.ui4.ListGetAction;
import iwork.IworkDocument;
import iwork.IworkTable;
import java.util.List;

public final class LazyColumnContent2 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final IworkDocument sections;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final androidx.compose.runtime.State bitmapState;
    public final androidx.compose.runtime.MutableState sharedState;
    public final String text;
    public final long longValue;

    public LazyColumnContent2(List list, IworkDocument iworkDocument, boolean firstFlag, boolean secondFlag, androidx.compose.runtime.MutableState bitmapState, androidx.compose.runtime.MutableState sharedState, String text, long longValue) {
        this.items = list;
        this.sections = iworkDocument;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.bitmapState = bitmapState;
        this.sharedState = sharedState;
        this.text = text;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        ae.l_2.g(lazyListScope, "$this$LazyColumn");
        // The two flags reach only this header; no later content receives them.
        LabelRenderer labelRenderer = new LabelRenderer(0, this.firstFlag, this.secondFlag);
        a0.l_2.q(lazyListScope, null, p1.ComposableLambdas.of(labelRenderer, true, -100319680), 3);
        androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) this.bitmapState.getValue();
        androidx.compose.runtime.MutableState mutableState = this.sharedState;
        // Read once while the list is built; a null bitmap leaves this entry out, with nothing in
        // its place.
        if (bitmap != null) {
            ComposeLambda composeLambda = new ComposeLambda(25, bitmap, mutableState);
            a0.l_2.q(lazyListScope, null, p1.ComposableLambdas.of(composeLambda, true, -1281637691), 3);
        }
        List list2 = this.items;
        int size = list2.size();
        ListGetAction listGetAction = new ListGetAction(list2, 20);
        // Plain items use ItemListContent5 with a trailing 0 and table rows use it with 1.
        ItemListContent5 itemListContent5 = new ItemListContent5(list2, mutableState, this.text, this.longValue, 0);
        // A null key means Compose identifies these items by their position in the list.
        lazyListScope.items(size, null, listGetAction, p1.ComposableLambdas.of(itemListContent5, true, 802480018));
        List list3 = this.sections.pictures;
        lazyListScope.items(list3.size(), null, new ListGetAction(list3, 21), p1.ComposableLambdas.of(new LibraryItemRow(list3, mutableState, 1), true, 802480018));
        // Tables follow the document's order, each header directly above its own rows.
        for (IworkTable iworkTable : (List<IworkTable>) this.sections.tables) {
            UiContentLambda uiContentLambda = new UiContentLambda(25, iworkTable);
            a0.l_2.q(lazyListScope, null, p1.ComposableLambdas.of(uiContentLambda, true, -1402237871), 3);
            List list4 = iworkTable.rows;
            int size2 = list4.size();
            ListGetAction listGetAction2 = new ListGetAction(list4, 22);
            ItemListContent5 itemListContent52 = new ItemListContent5(list4, mutableState, this.text, this.longValue, 1);
            lazyListScope.items(size2, null, listGetAction2, p1.ComposableLambdas.of(itemListContent52, true, 802480018));
        }
        return kd.o_2.a;
    }
}
