/*
 * Places a Compose layout's children column by column for the index range held in RibbonState,
 * then places two extra placeables. For each visible index, it stacks that entry's placeables
 * vertically, centred within crossSize, and advances x by the matching rowHeights entry plus
 * itemSpacing. It then sums the per-index sizes in state.value over the same range to get the
 * total width. That total decides where leading is centred below the columns and where trailing is
 * placed at the right end.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.navigation.ComposeUtilsKt;

public final class RibbonLayout implements kotlin.jvm.functions.Function1 {
    public final RibbonState state;
    public final int startOffset;
    public final List rows;
    public final int itemSpacing;
    public final int crossSize;
    public final ArrayList rowHeights;
    public final androidx.compose.ui.layout.Placeable trailing;
    public final androidx.compose.ui.layout.Placeable leading;

    public RibbonLayout(RibbonState ribbonState, int startOffset, java.util.List rows, int itemSpacing, int crossSize, ArrayList rowHeights, androidx.compose.ui.layout.Placeable trailing, androidx.compose.ui.layout.Placeable leading) {
        this.state = ribbonState;
        this.startOffset = startOffset;
        this.rows = rows;
        this.itemSpacing = itemSpacing;
        this.crossSize = crossSize;
        this.rowHeights = rowHeights;
        this.trailing = trailing;
        this.leading = leading;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) scope;
        le.k_2.g(layout, "$this$layout");
        RibbonState ribbonState = this.state;
        // The range is read on every placement pass; when it is empty (first > last) no column is
        // placed and total stays 0.
        kotlin.ranges.IntProgression visible = (kotlin.ranges.IntRange) ribbonState.state.getValue();
        int first = visible.getFirst();
        int last = visible.getLast();
        int total = 0;
        // Only when the range starts at index 0 is the first column shifted by startOffset.
        int x = first == 0 ? this.startOffset : 0;
        int crossSize = this.crossSize;
        ArrayList rowHeights = this.rowHeights;
        if (first <= last) {
            int index = first;
            while (true) {
                List list = (List) this.rows.get(index);
                Iterator it = list.iterator();
                int itemsSize = 0;
                while (it.hasNext()) {
                    itemsSize += ((androidx.compose.ui.layout.Placeable) it.next()).getHeight();
                }
                // An empty list would give -1 gaps, so it is clamped to 0 to keep spacing from
                // reducing the content size.
                int gaps = list.size() - 1;
                if (gaps < 0) {
                    gaps = 0;
                }
                int spacing = this.itemSpacing;
                // Center the items of this column along the cross axis
                int y = (crossSize - (itemsSize + (spacing * gaps))) / 2;
                for (Object item : list) {
                    androidx.compose.ui.layout.Placeable box = (androidx.compose.ui.layout.Placeable) item;
                    layout.place(box, x, y, 0.0f);
                    y = box.getHeight() + spacing + y;
                }
                // x advances by the stored rowHeights entry, not by the item heights summed above.
                x += ((Number) rowHeights.get(index)).intValue() + spacing;
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        Iterator columns = visible.iterator();
        while (((kotlin.ranges.IntProgressionIterator) columns).hasNext()) {
            // Requires state.value to hold an entry for every index up to last.
            total += ((Number) ((List) ribbonState.value).get(((kotlin.collections.IntIterator) columns).nextInt())).intValue();
        }
        boolean isLast = last == ComposeUtilsKt.lastIndexOf(rowHeights);
        androidx.compose.ui.layout.Placeable trailingBox = this.trailing;
        // Trailing width is reserved only when trailing will be placed.
        int available = total - (isLast ? trailingBox.getWidth() : 0);
        androidx.compose.ui.layout.Placeable leadingBox = this.leading;
        int leadingWidth = leadingBox.getWidth();
        if (leadingWidth <= available) {
            // With total 300, trailing 40 and leading 100: available is 260, so leading goes at x
            // = 80. A leading wider than available is not placed.
            layout.place(leadingBox, (available - leadingWidth) / 2, crossSize, 0.0f);
        }
        if (isLast) {
            layout.place(trailingBox, total - trailingBox.getWidth(), 0, 0.0f);
        }
        return ud.o_2.a;
    }
}
