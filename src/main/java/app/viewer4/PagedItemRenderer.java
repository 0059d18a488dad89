package app.viewer4;

import android.content.res.Resources;

import java.util.List;

/**
 * Item content for a BoxWithConstraints list. Each index selects one List from items and draws it
 * through FilePreviewKt.composeGridRows at an absolute index shifted by offset.
 */
public final class PagedItemRenderer implements zd.g_2 {
    public final List items;
    public final int offset;
    public final long headerHeight;
    public final float rowHeight;
    public final long maxWidth;
    public final long minWidth;
    public final Resources resources;
    public final zd.c_2 onMeasure;
    public final q.e2_2 flingBehavior;
    public final f1.h1_2 scrollState;
    public final f1.m1_2 zoomState;
    public final int firstVisible;
    public final int lastVisible;
    public final SheetSearchMatch match;
    public final List columns;
    public final List rows;
    public final boolean showHeader;
    public final boolean showFooter;
    public final zd.f_2 content;
    public final long startPadding;
    public final long endPadding;
    public final f1.a3_2 selected;
    public final a2.x_2 helper;
    public final f1.h1_2 editState;
    public final String title;

    public PagedItemRenderer(List list, int i, long j, float f, long j2, long j3, Resources resources, zd.c_2 oneArgFunction, q.e2_2 flingBehavior, f1.h1_2 mutableState, f1.m1_2 zoomState, int i2, int i3, SheetSearchMatch sheetSearchMatch, List list2, List list3, boolean z, boolean z2, zd.f_2 threeArgFunction, long j4, long j5, f1.a3_2 state, a2.x_2 pageHelper, f1.h1_2 mutableState2, String str) {
        this.items = list;
        this.offset = i;
        this.headerHeight = j;
        this.rowHeight = f;
        this.maxWidth = j2;
        this.minWidth = j3;
        this.resources = resources;
        this.onMeasure = oneArgFunction;
        this.flingBehavior = flingBehavior;
        this.scrollState = mutableState;
        this.zoomState = zoomState;
        this.firstVisible = i2;
        this.lastVisible = i3;
        this.match = sheetSearchMatch;
        this.columns = list2;
        this.rows = list3;
        this.showHeader = z;
        this.showFooter = z2;
        this.content = threeArgFunction;
        this.startPadding = j4;
        this.endPadding = j5;
        this.selected = state;
        this.helper = pageHelper;
        this.editState = mutableState2;
        this.title = str;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.c_2 BoxWithConstraints = (a0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        f1.l0_2 composer = (f1.l0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Flags are filled in only where the caller left a slot empty: 4 or 2 for the scope
        // argument, then 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.h(BoxWithConstraints) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.f(intValue) ? 32 : 16;
        }
        // 146 is 128 | 16 | 2. When the masked flags equal exactly that, the draw is skipped and
        // composer.Z() runs.
        if (composer.W(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must be below items.size(), or List.get throws.
            List items = (List) this.items.get(intValue);
            // f0 with this key and r(false) surround the draw call. Both run only on the
            // non-skipped path and must stay paired.
            composer.f0(-1638171700);
            // For example, an offset of 40 and an index of 3 give 43.
            int i = this.offset + intValue;
            FilePreviewKt.composeGridRows(this.headerHeight, this.rowHeight, this.maxWidth, this.minWidth, this.resources, this.onMeasure, this.flingBehavior, this.scrollState, this.zoomState, this.firstVisible, this.lastVisible, this.match, this.columns, this.rows, this.showHeader, this.showFooter, this.content, this.startPadding, this.endPadding, this.selected, this.helper, this.editState, this.title, i, items, composer);
            composer.r(false);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
