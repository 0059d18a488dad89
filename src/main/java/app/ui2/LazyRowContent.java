/*
 * Builds the items of a horizontal lazy row when invoked on a LazyListScope. It caps the stored
 * item count, wraps a RibbonItemsContent (start index, per-item content function, reverse flag) in
 * a keyed composable lambda, and hands both to a helper along with the scope.
 */
package app.ui2;

public final class LazyRowContent implements kotlin.jvm.functions.Function1 {
    public final int itemCount;
    public final int startIndex;
    public final kotlin.jvm.functions.Function1 itemContent;
    public final boolean reverseLayout;
    public LazyRowContent(int i, int i2, kotlin.jvm.functions.Function1 function1, boolean z) {
        this.itemCount = i;
        this.startIndex = i2;
        this.itemContent = function1;
        this.reverseLayout = z;
    }
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope groupBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
        le.k_2.g(groupBuilder, "$this$LazyRow");
        // The row shows at most 100000 items.
        int i = this.itemCount;
        // Only counts above the cap change, so 250000 becomes 100000, while 40, zero or a negative
        // count pass through untouched.
        if (i > 100000) {
            i = 100000;
        }
        int i2 = this.startIndex;
        kotlin.jvm.functions.Function1 function1 = this.itemContent;
        RibbonItemsContent ribbonItemsContent = new RibbonItemsContent(i2, function1, this.reverseLayout);
        a0.l_2.t(groupBuilder, i, null, p1.ComposableLambdas.of(ribbonItemsContent, true, -1998052926), 6);
        return ud.o_2.a;
    }
}
