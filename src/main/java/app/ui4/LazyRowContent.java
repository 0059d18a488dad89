/*
 * Fills a LazyListScope with a single run of items. One ItemsContent is built from key, content
 * and enabled, wrapped by p1.ComposableLambdas.of and passed with the capped count to a0.l_2.s, so
 * every item shares those three values.
 */
package app.ui4;

public final class LazyRowContent implements kotlin.jvm.functions.Function1 {
    /**
     * Requested item count; invoke reduces values above 100000, so 250000 becomes 100000, while
     * zero or negative values pass through unchanged.
     */
    public final int count;
    public final int key;
    public final kotlin.jvm.functions.Function1 content;
    public final boolean enabled;

    public LazyRowContent(int count, int key, kotlin.jvm.functions.Function1 content, boolean enabled) {
        this.count = count;
        this.key = key;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object LazyRow) {
        androidx.compose.foundation.lazy.LazyListScope $this$LazyRow = (androidx.compose.foundation.lazy.LazyListScope) LazyRow;
        ae.l_2.g($this$LazyRow, "$this$LazyRow");
        int count = this.count;
        // The number of items is capped at 100000.
        int itemCount = count > 100000 ? 100000 : count;
        ItemsContent itemsContent = new ItemsContent(this.key, content, enabled);
        a0.l_2.s($this$LazyRow, itemCount, null, p1.ComposableLambdas.of(itemsContent, true, 2061640832), 6);
        return kd.o_2.a;
    }
}
