/*
 * Fills a lazy column from a list of entries. invoke receives the LazyListScope and passes the
 * entry count, a PreviewTransform and a composable lambda to a0.l_2.s. That lambda wraps a
 * TextRunItem carrying all of this handler's captured rendering parameters.
 */
package app.viewer4;

import java.util.List;

public final class VirtualTextListHandler implements kotlin.jvm.functions.Function1 {
    public final List entries;
    public final androidx.compose.ui.text.AnnotatedString modifier;
    public final int count;
    public final Integer initialIndex;
    public final String label;
    public final int index;
    public final boolean enabled;
    public final androidx.compose.foundation.ScrollState listState;
    public final float spacing;
    public final int maxLines;
    public final boolean selected;
    public final androidx.compose.runtime.MutableState nameState;
    public final SheetEntry palette;
    public final androidx.compose.ui.text.SpanStyle style;

    public VirtualTextListHandler(List entries, androidx.compose.ui.text.AnnotatedString modifier, int count, Integer initialIndex, String label, int index, boolean enabled, androidx.compose.foundation.ScrollState listState, float spacing, int maxLines, boolean selected, androidx.compose.runtime.MutableState nameState, SheetEntry palette, androidx.compose.ui.text.SpanStyle style) {
        this.entries = entries;
        this.modifier = modifier;
        this.count = count;
        this.initialIndex = initialIndex;
        this.label = label;
        this.index = index;
        this.enabled = enabled;
        this.listState = listState;
        this.spacing = spacing;
        this.maxLines = maxLines;
        this.selected = selected;
        this.nameState = nameState;
        this.palette = palette;
        this.style = style;
    }

    @Override
    public final Object invoke(Object receiver) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
        ae.l_2.g(scope, "$this$LazyColumn");
        List list = entries;
        // The size is read once per invocation, so the count passed on reflects the list as it is
        // when the lazy column content is built.
        int size = list.size();
        PreviewTransform search1 = new PreviewTransform(19);
        // Every field is forwarded unchanged, so each item rendered through this TextRunItem sees
        // the same parameters, and only the list decides what differs between items.
        TextRunItem sessionService = new TextRunItem(list, modifier, count, initialIndex, label, index, enabled, listState, spacing, maxLines, selected, nameState, palette, style);
        a0.l_2.s(scope, size, search1, p1.ComposableLambdas.of(sessionService, true, -952224797), 4);
        return kd.o_2.a;
    }
}
