/*
 * Builds the items of a lazy vertical grid when invoked with a LazyGridScope receiver. The
 * constructor captures the list and every display setting. Each call to invoke adds one entry per
 * list element and passes all captured settings to the composable content for each entry.
 */
package app.viewer;

import app.coroutine2.Arrangement;
import app.coroutine2.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

/**
 * Adds one grid item per entry of {@code items} to a lazy vertical grid.
 */
public final class LazyGridContent implements Function1 {
    /**
     * Its size sets the entry count, and it is given twice to the content lambda and once to each
     * helper.
     */
    public final List items;
    public final int columns;
    public final boolean enabled;
    public final MutableState selected;
    public final int selectedIndex;
    public final MutableState focused;
    public final MutableState expanded;
    public final Function2 onClick;
    public final Arrangement arrangement;
    public final float spacing;
    public final MutableState hovered;
    public final String label;
    public final String description;

    /**
     * Stores its arguments without checks; a null items list fails only when invoke calls size().
     */
    public LazyGridContent(List items, int columns, boolean enabled, MutableState selected, int selectedIndex, MutableState focused, MutableState expanded, Function2 onClick, Arrangement arrangement, float spacing, MutableState hovered, String label, String description) {
        this.items = items;
        this.columns = columns;
        this.enabled = enabled;
        this.selected = selected;
        this.selectedIndex = selectedIndex;
        this.focused = focused;
        this.expanded = expanded;
        this.onClick = onClick;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.hovered = hovered;
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyGridScope $this$LazyVerticalGrid = (LazyGridScope)scope;
        // Throws on a null receiver before any entry is added.
        Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        ColumnMapper loList = new ColumnMapper(8);
        List items = this.items;
        // Read once per call, so five items give five entries with indexes 0 through 4.
        int count = items.size();
        IndexedLambda lambda = new IndexedLambda(13, loList, items);
        RowAccessor contentType = new RowAccessor(items, 18);
        ToolbarActionsLambda make = new ToolbarActionsLambda(items, items, columns, enabled,
                selected, selectedIndex, focused, expanded, onClick, arrangement, spacing,
                hovered, label, description);
        ComposableLambda content = p1.ComposableLambdas.of(make, true, -1117249557);
        // Passes null between the per-index lambda and the content-type accessor.
        $this$LazyVerticalGrid.items(count, lambda, null, contentType, content);
        return Unit.INSTANCE;
    }
}
