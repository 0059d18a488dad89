/*
 * Places measured children inside a layout's placement scope. Each entry of placeables takes its
 * position from the matching Triple in positions, while each trailing entry is pinned to x 0. The
 * horizontal offset comes from FileNames.columnOffset over children, maxWidth and spacing, and is
 * mirrored from the right edge when the row style's wrap is set. The vertical position is read
 * from widths.
 */
package app.docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RowLayoutLambda implements kotlin.jvm.functions.Function1 {
    public final ArrayList placeables;
    public final ArrayList trailing;
    public final ArrayList positions;
    public final ColumnLayoutData rowStyle;
    public final int maxWidth;
    public final List widths;
    public final ArrayList children;
    public final float spacing;

    public RowLayoutLambda(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ColumnLayoutData columnLayoutData, int i, List list, ArrayList arrayList4, float f) {
        this.placeables = arrayList;
        this.trailing = arrayList2;
        this.positions = arrayList3;
        this.rowStyle = columnLayoutData;
        this.maxWidth = i;
        this.widths = list;
        this.children = arrayList4;
        this.spacing = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int f;
        androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        ae.l_2.g(placementScope, "$this$layout");
        // positions must have at least as many entries as placeables, because each index is looked
        // up directly and a shorter list throws IndexOutOfBoundsException.
        Iterator it = this.placeables.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // A negative index can only come from int overflow; this branch calls w7.u_2.t0 and
            // then throws.
            if (i2 < 0) {
                w7.u_2.t0();
                throw null;
            }
            androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) next;
            kotlin.Triple triple = (kotlin.Triple) this.positions.get(i2);
            int intValue = ((Number) triple.getFirst()).intValue();
            int intValue2 = ((Number) triple.getSecond()).intValue();
            TextLineStyle textLineStyle = (TextLineStyle) triple.getThird();
            boolean z = this.rowStyle.wrap;
            int i4 = this.maxWidth;
            ArrayList arrayList = this.children;
            float f2 = this.spacing;
            // With wrap set, the offset at the item's start plus textLineStyle.end is subtracted
            // from maxWidth, so maxWidth 500 and an offset of 120 give x 380. Otherwise the offset
            // at the start column is used as is.
            if (z) {
                f = i4 - FileNames.columnOffset(i4, arrayList, f2, intValue2 + textLineStyle.end);
            } else {
                f = FileNames.columnOffset(i4, arrayList, f2, intValue2);
            }
            // The Triple's first number selects the y value from widths, and the z-index is always
            // 0.
            placementScope.place(placeable, f, ((Number) this.widths.get(intValue)).intValue(), 0.0f);
            i2 = i3;
        }
        int i5 = 0;
        for (Object obj2 : this.trailing) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                w7.u_2.t0();
                throw null;
            }
            // Trailing items use their own index into widths, so widths needs at least as many
            // entries as trailing.
            placementScope.place((androidx.compose.ui.layout.Placeable) obj2, 0, ((Number) this.widths.get(i5)).intValue(), 0.0f);
            i5 = i6;
        }
        return kd.o_2.a;
    }
}
