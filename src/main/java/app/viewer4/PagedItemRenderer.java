/*
 * Renders one lazy-list item of a paged grid, as a four-argument function of item scope, item
 * index, Composer and changed flags. The constructor captures about two dozen layout, scroll,
 * search and state values. invoke takes the entry at the index from items and turns the index into
 * an absolute number by adding offset. It then passes everything to FilePreviewKt.composeGridRows
 * inside a replace group. When the flags show that nothing changed, the item is skipped instead.
 */
package app.viewer4;

import android.content.res.Resources;

import java.util.List;

public final class PagedItemRenderer implements kotlin.jvm.functions.Function4 {
    /**
     * One entry per lazy item. Each entry is cast to a List and handed to composeGridRows as that
     * item's rows.
     */
    public final List items;
    /**
     * Added to the lazy index to form the absolute number passed on. Example: offset 40 and index
     * 2 give 42.
     */
    public final int offset;
    public final long headerHeight;
    public final float rowHeight;
    public final long maxWidth;
    public final long minWidth;
    public final Resources resources;
    public final kotlin.jvm.functions.Function1 onMeasure;
    public final androidx.compose.foundation.ScrollState flingBehavior;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableFloatState zoomState;
    public final int firstVisible;
    public final int lastVisible;
    public final SheetSearchMatch match;
    public final List columns;
    public final List rows;
    public final boolean showHeader;
    public final boolean showFooter;
    public final kotlin.jvm.functions.Function3 content;
    public final long startPadding;
    public final long endPadding;
    public final androidx.compose.runtime.State selected;
    public final androidx.compose.ui.focus.FocusRequester helper;
    public final androidx.compose.runtime.MutableState editState;
    public final String title;

    public PagedItemRenderer(List list, int i, long j, float f, long j2, long j3, Resources resources, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.foundation.ScrollState flingBehavior, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableFloatState zoomState, int i2, int i3, SheetSearchMatch sheetSearchMatch, List list2, List list3, boolean z, boolean z2, kotlin.jvm.functions.Function3 threeArgFunction, long j4, long j5, androidx.compose.runtime.State state, androidx.compose.ui.focus.FocusRequester pageHelper, androidx.compose.runtime.MutableState mutableState2, String str) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope BoxWithConstraints = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 4 and 2 record whether the scope changed. They are computed only when the caller
        // left both bits of 6 clear.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Likewise, bits 32 and 16 record whether the index changed, filled only when both bits of
        // 48 are clear. Example: flags 0 with the scope and index unchanged give 2 | 16 = 18,
        // which is not 146, so the item is still drawn.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 146 is 128 | 16 | 2. When the masked flags equal exactly that, the draw is skipped and
        // composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must be within items, or get throws. The lookup runs before the group is
            // opened.
            List items = (List) this.items.get(intValue);
            // The group key is a fixed constant. This start must be matched by the endReplaceGroup
            // below, and the skip path opens no group at all.
            composer.startReplaceGroup(-1638171700);
            int i = this.offset + intValue;
            // The absolute number and the item's list come last before the composer. Neighbouring
            // arguments share types (long, MutableState, List), so a reordering would still
            // compile; keep it matched to composeGridRows.
            FilePreviewKt.composeGridRows(this.headerHeight, this.rowHeight, this.maxWidth, this.minWidth, this.resources, this.onMeasure, this.flingBehavior, this.scrollState, this.zoomState, this.firstVisible, this.lastVisible, this.match, this.columns, this.rows, this.showHeader, this.showFooter, this.content, this.startPadding, this.endPadding, this.selected, this.helper, this.editState, this.title, i, items, composer);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
