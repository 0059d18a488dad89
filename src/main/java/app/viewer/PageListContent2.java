/*
 * Fills a LazyColumn's list scope from captured state. invoke casts its argument to a
 * LazyListScope and passes it, the item count and a composable built from all fourteen captured
 * values to a0.l_2.t. It then returns a fixed value.
 */
package app.viewer;

import androidx.compose.foundation.ScrollState;
import java.util.List;

public final class PageListContent2 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final androidx.compose.ui.text.AnnotatedString listStyle;
    public final int maxLines;
    public final Integer selectedId;
    public final String label;
    public final int tint;
    public final boolean enabled;
    public final androidx.compose.foundation.ScrollState listener;
    public final float elevation;
    public final int priority;
    public final boolean expanded;
    public final androidx.compose.runtime.MutableState expandedState;
    public final Section navigator;
    public final androidx.compose.ui.text.SpanStyle theme;

    /**
     * Stores each argument unchanged. Nothing here validates or copies them, so a null items list
     * only fails later when invoke calls size().
     */
    public PageListContent2(List items, androidx.compose.ui.text.AnnotatedString listStyle, int maxLines, Integer selectedId, String label, int tint, boolean enabled, androidx.compose.foundation.ScrollState listener, float elevation, int priority, boolean expanded, androidx.compose.runtime.MutableState expandedState, Section navigator, androidx.compose.ui.text.SpanStyle theme) {
        this.items = items;
        this.listStyle = listStyle;
        this.maxLines = maxLines;
        this.selectedId = selectedId;
        this.label = label;
        this.tint = tint;
        this.enabled = enabled;
        this.listener = listener;
        this.elevation = elevation;
        this.priority = priority;
        this.expanded = expanded;
        this.expandedState = expandedState;
        this.navigator = navigator;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LazyListScope makes this cast throw ClassCastException before
        // any work is done.
        androidx.compose.foundation.lazy.LazyListScope groupBuilder = (androidx.compose.foundation.lazy.LazyListScope)obj;
        le.k_2.g(groupBuilder, "$this$LazyColumn");
        // The list is read once into a local, so the count and the HighlightedLineItem get the
        // same list object; an empty list gives a count of zero.
        List entries = this.items;
        a0.l_2.t(groupBuilder, entries.size(), new LambdaDispatcher5(28), p1.ComposableLambdas.of(new HighlightedLineItem(entries, this.listStyle, this.maxLines, this.selectedId, this.label, this.tint, this.enabled, this.listener, this.elevation, this.priority, this.expanded, this.expandedState, this.navigator, this.theme), true, -798561944), 4);
        // The same constant is returned on every call.
        return ud.o_2.a;
    }
}
