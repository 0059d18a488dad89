/*
 * Replays one PdfPageComposablesKt.PageListContent call for Compose, carrying a PdfHandle, a page
 * index, a snapshot map, callbacks, a modifier, an item list and a lookup map captured at
 * construction.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.Modifier;

public final class PageRenderTask implements Function2 {

    public final PdfHandle host;
    public final int index;
    /**
     * layout is a SnapshotStateMap, and it, items and lookup are held by reference, so changes
     * made to them after construction are what PageListContent sees on replay.
     */
    public final SnapshotStateMap layout;
    public final Function0 onPress;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier theme;
    public final List items;
    public final boolean selectable;
    public final Map lookup;
    public final boolean loading;
    /**
     * padding does not reach PageListContent as a value; it only supplies the changed flags. count
     * is passed separately as the last argument.
     */
    public final int padding;
    public final int count;

    public PageRenderTask(PdfHandle host, int index, SnapshotStateMap layout, Function0 onPress,
                          Function1 onSelect, androidx.compose.ui.Modifier theme, List items, boolean selectable,
                          Map lookup, boolean loading, int padding, int count) {
        this.host = host;
        this.index = index;
        this.layout = layout;
        this.onPress = onPress;
        this.onSelect = onSelect;
        this.theme = theme;
        this.items = items;
        this.selectable = selectable;
        this.lookup = lookup;
        this.loading = loading;
        this.padding = padding;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 of padding is forced on before f1.t_2.T, so padding 8 becomes 9.
        int changedFlags = f1.t_2.T(padding | 1);
        PdfPageComposablesKt.PageListContent(
                host, index, layout, onPress, onSelect, theme,
                items, selectable, lookup, loading, comp, changedFlags, count);
        return kd.o_2.a;
    }
}
