/*
 * Places the children of a ribbon layout when invoked in a PlacementScope: an optional leading
 * placeable, then one placeable per group from left to right, then an optional trailing one.
 * Groups come from a LinkedHashMap whose integer keys index both placeables and tabStates, so
 * insertion order sets placement order. The running x advances by the summed RibbonItem widths of
 * each group, not by the placeable's own width.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.layout.Placeable;

public final class TabRowLayout implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.layout.Placeable firstPlaceable;
    public final boolean vertical;
    public final int offset;
    public final int size;
    public final LinkedHashMap groups;
    public final ArrayList placeables;
    public final ArrayList tabStates;
    public final androidx.compose.ui.layout.Placeable lastPlaceable;
    public final int spacing;
    public TabRowLayout(androidx.compose.ui.layout.Placeable placeable, boolean z, int i, int i2, LinkedHashMap linkedHashMap, ArrayList arrayList, ArrayList arrayList2, androidx.compose.ui.layout.Placeable placeable2, int i3) {
        this.firstPlaceable = placeable;
        this.vertical = z;
        this.offset = i;
        this.size = i2;
        this.groups = linkedHashMap;
        this.placeables = arrayList;
        this.tabStates = arrayList2;
        this.lastPlaceable = placeable2;
        this.spacing = i3;
    }
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        le.k_2.g(placementScope, "$this$layout");
        androidx.compose.ui.layout.Placeable placeable = this.firstPlaceable;
        if (placeable != null) {
            // Vertical mode puts it at y = offset. Otherwise it is centred in size, so size 48 and
            // height 20 give y = 14.
            placementScope.place(placeable, 0, this.vertical ? this.offset : (this.size - placeable.getHeight()) / 2, 0.0f);
        }
        int i = 0;
        // Only horizontal mode starts the groups after the leading placeable's width; in vertical
        // mode they start at x 0.
        if (!this.vertical && placeable != null) {
            i = placeable.getWidth();
        }
        // Each group is placed at the running x; its state records the covered column range.
        for (Map.Entry entry : (Set<Map.Entry>) this.groups.entrySet()) {
            int iIntValue = ((Number) entry.getKey()).intValue();
            List list = (List) entry.getValue();
            androidx.compose.ui.layout.Placeable placeable2 = (androidx.compose.ui.layout.Placeable) this.placeables.get(iIntValue);
            RibbonState tabState = (RibbonState) this.tabStates.get(iIntValue);
            if (tabState != null) {
                kotlin.ranges.IntRange intProgression = new kotlin.ranges.IntRange(((RibbonItem) vd.o_2.s0(list)).columns.getFirst(), ((RibbonItem) vd.o_2.C0(list)).columns.getLast());
                tabState.state.setValue(intProgression);
            }
            // Groups are centred within offset rather than size: offset 40 and height 24 give y =
            // 8.
            placementScope.place(placeable2, i, (this.offset - placeable2.getHeight()) / 2, 0.0f);
            Iterator it = list.iterator();
            int i2 = 0;
            // Items of width 30 and 50 advance x by 80; an empty list adds nothing here.
            while (it.hasNext()) {
                i2 += ((RibbonItem) it.next()).width;
            }
            i += i2;
        }
        androidx.compose.ui.layout.Placeable placeable3 = this.lastPlaceable;
        if (placeable3 != null) {
            // Vertical mode right-aligns it against spacing at y = offset, so spacing 200 and
            // width 30 give x = 170. Horizontal mode puts it just after the last group, centred in
            // size.
            int i3 = this.vertical ? this.spacing - placeable3.getWidth() : i;
            placementScope.place(placeable3, i3, this.vertical ? this.offset : (this.size - placeable3.getHeight()) / 2, 0.0f);
        }
        return ud.o_2.a;
    }
}
