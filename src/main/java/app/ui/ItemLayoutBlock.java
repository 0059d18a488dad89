/*
 * Places measured children during layout. When the selected index differs from the one remembered
 * in anchorState, or none is remembered yet, it also works out a scroll offset meant to centre
 * that item. The first list runs left to right from spacing, advancing a float kept in
 * measureState. The second list is bottom-aligned. Entries of itemInfos supply a start in a and a
 * width in b.
 */
package app.ui;

import java.util.ArrayList;

public final class ItemLayoutBlock implements kotlin.jvm.functions.Function1 {
    public final ae.u_2 measureState;
    public final float spacing;
    public final ArrayList startItems;
    public final ArrayList endItems;
    public final u7_2 anchorState;
    public final androidx.compose.ui.layout.MeasureScope measureScope;
    public final int gap;
    public final ArrayList itemInfos;
    public final int selectedIndex;
    public final int height;

    public ItemLayoutBlock(ae.u_2 measureState, float spacing, ArrayList startItems, ArrayList endItems, u7_2 anchorState, androidx.compose.ui.layout.MeasureScope measureScope, int gap, ArrayList itemInfos, int selectedIndex, int height) {
        this.measureState = measureState;
        this.spacing = spacing;
        this.startItems = startItems;
        this.endItems = endItems;
        this.anchorState = anchorState;
        this.measureScope = measureScope;
        this.gap = gap;
        this.itemInfos = itemInfos;
        this.selectedIndex = selectedIndex;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope layout = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        // The running x lives in measureState.h, so its value persists after invoke. With spacing
        // 4 and widths 40 and 60, items are placed at roundToPx of 4 and of 44, and h is left at
        // 104.
        ae.u_2 floatRef = this.measureState;
        floatRef.h = this.spacing;
        // Place the items one after another, advancing by each item's width
        ArrayList startItems = this.startItems;
        int startCount = startItems.size();
        for (int index = 0; index < startCount; index++) {
            // itemInfos is read at the same index, so it needs at least as many entries as
            // startItems.
            t2.m1_2.k(layout, (androidx.compose.ui.layout.Placeable) startItems.get(index), e2.DensityBridge.roundToPx(this.measureScope, floatRef.h), 0);
            floatRef.h += ((ta_2) this.itemInfos.get(index)).b;
        }
        // Center the remaining placeables under the selected item, aligned to the bottom
        ArrayList endItems = this.endItems;
        int endCount = endItems.size();
        for (int index = 0; index < endCount; index++) {
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) endItems.get(index);
            // If y0 gives 100, a width of 60 yields an x of 20, while a width of 120 yields -10,
            // which is raised to 0. The y value is height minus the placeable's height.
            int x = Math.max(0, (this.measureScope.y0(((ta_2) this.itemInfos.get(this.selectedIndex)).b) - placeable.getWidth()) / 2);
            t2.m1_2.k(layout, placeable, x, this.height - placeable.getHeight());
        }
        u7_2 anchorState = this.anchorState;
        androidx.compose.foundation.ScrollState scrollState = anchorState.a;
        Integer lastIndex = anchorState.d;
        // Remembering the index in anchorState.d means repeated passes with the same selection
        // reach the scroll step only once. d is updated even when ld.o_2.c1 yields null.
        if (lastIndex == null || lastIndex.intValue() != this.selectedIndex) {
            anchorState.d = this.selectedIndex;
            ta_2 selected = (ta_2) ld.o_2.c1(this.selectedIndex, this.itemInfos);
            if (selected != null) {
                // Scroll so that the newly selected item is centered, within the scrollable range
                ta_2 last = (ta_2) ld.o_2.j1(this.itemInfos);
                int totalWidth = this.measureScope.y0(last.a + last.b) + this.gap;
                int visibleWidth = totalWidth - scrollState.e.h();
                int centeredOffset = this.measureScope.y0(selected.a) - ((visibleWidth / 2) - (this.measureScope.y0(selected.b) / 2));
                // This works out to scrollState.e.h(). For example, y0 values of 300 for a and 80
                // for b with a visibleWidth of 400 give a centeredOffset of 140.
                int availableSpace = totalWidth - visibleWidth;
                int targetOffset = w7.u_2.A(centeredOffset, 0, availableSpace < 0 ? 0 : availableSpace);
                // Nothing is handed to ke.a0_2.w when scrollState.a.h() already equals the target.
                if (scrollState.a.h() != targetOffset) {
                    ke.a0_2.w(anchorState.b, null, null, new t7_2(anchorState, targetOffset, null, 0), 3);
                }
            }
        }
        return kd.o_2.a;
    }
}
