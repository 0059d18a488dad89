/*
 * Registers one entry per element of the held list into the lazy list scope passed to invoke. The
 * mode field picks the branch: 0 builds the column setup, any other value the row setup. Each
 * branch makes a key object, an item getter and a row content object from the same list and
 * lambdas, then hands them with the list size to r.
 */
package app.viewer3;

import app.ui.editor.ListKeyFunction;
import app.ui4.ListGetAction;
import app.viewer4.KeyNavigationHandler;
import app.viewer4.SaverFunction;
import callbacks.DefaultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LazyListContent implements Function1 {
    public final int mode;
    public final Function1 headerContent;
    public final List items;
    public final Function1 itemContent;

    /**
     * The final int becomes mode, so 0 gives the column branch and every other value falls to
     * default.
     */
    public LazyListContent(List list, Function1 content, Function1 headerContent, int i) {
        this.mode = i;
        this.items = list;
        this.itemContent = content;
        this.headerContent = headerContent;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // Throws ClassCastException when the argument is not a LazyListScope.
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                DefaultCallback keyCallback = new DefaultCallback(13);
                List list = this.items;
                // Size is read on each call, so the count reflects the list at that moment.
                int size = list.size();
                ListKeyFunction listKey = new ListKeyFunction(26, keyCallback, list);
                ListGetAction listGetAction = new ListGetAction(list, 13);
                DocumentRowContent content = new DocumentRowContent(list, this.itemContent, this.headerContent, 0);
                lazyListScope.r(size, listKey, listGetAction, p1.ComposableLambdas.of(content, true, 802480018));
                break;
            default:
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                SaverFunction saverFunction = new SaverFunction(14);
                List list2 = this.items;
                int size2 = list2.size();
                KeyNavigationHandler keyNavigationHandler = new KeyNavigationHandler(9, saverFunction, list2);
                ListGetAction listGetAction2 = new ListGetAction(list2, 29);
                // Passes 1 where the column branch passes 0.
                DocumentRowContent content2 = new DocumentRowContent(list2, this.itemContent, this.headerContent, 1);
                lazyListScope.r(size2, keyNavigationHandler, listGetAction2, p1.ComposableLambdas.of(content2, true, 2039820996));
                break;
        }
        return Unit.INSTANCE;
    }
}
