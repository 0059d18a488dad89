/*
 * Builds the contents of a LazyColumn. It reads the current line count from the
 * IndexedTextProgress in scrollState and hands it to a0.l_2.t together with an
 * IndexedTextItemRenderer that receives every stored field. The fields are kept here only so that
 * the renderer gets the same sizes, language, palette, states, index bounds and flags each time
 * the list content is built.
 */
package app.viewer;

public final class LazyColumnContent implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState scrollState;
    public final float itemHeight;
    public final app.document2.Language theme;
    public final app.document2.Palette spec;
    public final androidx.compose.runtime.MutableState listState;
    public final androidx.compose.runtime.MutableState selection;
    public final Integer startIndex;
    public final Integer endIndex;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState focusState;
    public final boolean reverse;
    public final androidx.compose.foundation.ScrollState lazyState;
    public final float padding;
    public final int count;

    public LazyColumnContent(float itemHeight, float padding, int count, app.document2.Language theme, app.document2.Palette spec, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState focusState, Integer startIndex, Integer endIndex, androidx.compose.foundation.ScrollState lazyState, boolean enabled, boolean reverse) {
        this.scrollState = scrollState;
        this.itemHeight = itemHeight;
        this.theme = theme;
        this.spec = spec;
        this.listState = listState;
        this.selection = selection;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.enabled = enabled;
        this.dragState = dragState;
        this.focusState = focusState;
        this.reverse = reverse;
        this.lazyState = lazyState;
        this.padding = padding;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope groupBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
        le.k_2.g(groupBuilder, "$this$LazyColumn");
        androidx.compose.runtime.MutableState scrollState = this.scrollState;
        // The count is read from the state on each run of this builder, so a new lines value takes
        // effect when the list content is next built. The same scrollState is also passed into the
        // renderer.
        int lineCount = ((IndexedTextProgress) scrollState.getValue()).lines;
        LambdaDispatcher5 lambdaDispatcher5 = new LambdaDispatcher5(28);
        // One renderer is created per run, wrapped by p1.ComposableLambdas.of under a fixed key,
        // and passed with lineCount and LambdaDispatcher5(28) to a0.l_2.t.
        a0.l_2.t(groupBuilder, lineCount, lambdaDispatcher5, p1.ComposableLambdas.of(new IndexedTextItemRenderer(this.itemHeight, this.padding, this.count, this.theme, this.spec, this.listState, this.selection, this.dragState, this.focusState, scrollState, this.startIndex, this.endIndex, this.lazyState, this.enabled, this.reverse), true, 1790196709), 4);
        return ud.o_2.a;
    }
}
