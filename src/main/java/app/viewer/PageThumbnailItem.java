/*
 * Composes one cell of a lazy grid of page thumbnails. Given the grid item index, it looks up the
 * page number in pages and works out drag, hover and drop-target flags. It then chains a scale
 * modifier, semantics actions, a key handler and a pointer gesture handler before calling
 * SectionRenderer.renderThumbnail. Each handler is remembered in the composer and rebuilt only
 * when the values it captures change. All cells read the same draggedPage, hoveredPage and
 * dragState objects passed in.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class PageThumbnailItem implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.runtime.MutableState $draggedPage;
    public final androidx.compose.runtime.MutableState $dragState;
    public final boolean $isEditable;
    public final androidx.compose.runtime.MutableState $hoveredPage;
    public final androidx.compose.foundation.lazy.grid.LazyGridState $listState;
    /**
     * Named $modifier but holds a PdfHandle; it is passed both to p2.k0_2.b as a key and to the
     * renderer.
     */
    public final PdfHandle $modifier;
    public final int $pageCount;
    /**
     * Maps grid position to page number; invoke indexes it by the item index, so it needs at least
     * as many entries as the grid has items.
     */
    public final List $pages;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $selectedFlags;
    public final kotlin.jvm.functions.Function1 $onMove;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $dropTargets;

    public PageThumbnailItem(List list, androidx.compose.runtime.snapshots.SnapshotStateMap dropTargets, androidx.compose.runtime.MutableState mutableState, int i, kotlin.jvm.functions.Function1 function1, PdfHandle handle, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.foundation.lazy.grid.LazyGridState listState, boolean z, androidx.compose.runtime.snapshots.SnapshotStateMap selectedFlags) {
        this.$pages = list;
        this.$dropTargets = dropTargets;
        this.$dragState = mutableState;
        this.$pageCount = i;
        this.$onMove = function1;
        this.$modifier = handle;
        this.$draggedPage = mutableState2;
        this.$hoveredPage = mutableState3;
        this.$listState = listState;
        this.$isEditable = z;
        this.$selectedFlags = selectedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.m_2 items = (b0.m_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller leaves bits 2 and 4 clear, the composer's check on items fills them in:
        // 4 if items changed, 2 if not. An input of 0 with items unchanged becomes 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(items) ? 4 : 2;
        }
        // Likewise, bits 16 and 32 record whether the index changed; an unchanged index adds 16,
        // so 2 becomes 18.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. The row is skipped for composer.skipToGroupEnd() only when the
        // masked value is exactly 146, meaning bits 2, 16 and 128 are set and bit 1 is clear.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // intValue3 is the page number, not the grid index; every key, label and handler below
            // uses it.
            int intValue3 = ((Number) this.$pages.get(intValue)).intValue();
            // startReplaceGroup must stay paired with the endReplaceGroup below; an early return
            // between them would leave the group open.
            composer.startReplaceGroup(-2042291624);
            Integer dragged = (Integer) this.$draggedPage.getValue();
            boolean z = dragged != null && dragged.intValue() == intValue3;
            // The label number is one-based, so page number 0 yields the text 1.
            String string = String.valueOf(intValue3 + 1);
            le.k_2.g(string, "pageLabel");
            String string2 = q5.x_2.j("Page ", string, " thumbnail");
            String strD0 = ne.b_2.d0(R.string.pdf_move_earlier, composer);
            String strD02 = ne.b_2.d0(R.string.pdf_move_later, composer);
            Integer numValueOf = Integer.valueOf(intValue3);
            androidx.compose.runtime.snapshots.SnapshotStateMap dropTargets = this.$dropTargets;
            boolean z2 = le.k_2.c(dropTargets.get(numValueOf), Boolean.TRUE);
            // Highlighted when hovered, unless this page is the one being dragged.
            boolean z3 = false;
            Integer hovered = (Integer) this.$hoveredPage.getValue();
            if (hovered != null && hovered.intValue() == intValue3) {
                Integer draggedNow = (Integer) this.$draggedPage.getValue();
                z3 = draggedNow == null || draggedNow.intValue() != intValue3;
            }
            float f = z ? 1.0f : 0.0f;
            boolean zI = composer.changed(z);
            androidx.compose.runtime.MutableState mutableState = this.$dragState;
            boolean z4 = zI | composer.changed(mutableState);
            Object objT = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (z4 || objT == emptyMarker) {
                objT = new PressScaleOrKeyHandler(z, mutableState, 0);
                composer.updateRememberedValue(objT);
            }
            androidx.compose.ui.Modifier modifierR = c2.e0_2.r(new v1.u_2(f), (kotlin.jvm.functions.Function1) objT);
            // Both resource strings are keys as well as page, count and onMove, so new text from
            // the string resources also rebuilds the semantics object.
            boolean iH = composer.changed(string2) | composer.changed(intValue3) | composer.changed(strD0) | composer.changed(this.$pageCount) | composer.changed(this.$onMove) | composer.changed(strD02);
            int i = this.$pageCount;
            kotlin.jvm.functions.Function1 function1 = this.$onMove;
            Object objT2 = composer.rememberedValue();
            if (iH || objT2 == emptyMarker) {
                objT2 = new PageNavSemantics(string2, intValue3, strD0, i, strD02, function1);
                composer.updateRememberedValue(objT2);
            }
            androidx.compose.ui.Modifier modifierR2 = d3.s_2.b(modifierR, false, (kotlin.jvm.functions.Function1) objT2);
            boolean zF = composer.changed(intValue3) | composer.changed(this.$pageCount) | composer.changed(this.$onMove);
            Object objT3 = composer.rememberedValue();
            if (zF || objT3 == emptyMarker) {
                objT3 = new AltArrowKeyHandler(intValue3, this.$pageCount, this.$onMove);
                composer.updateRememberedValue(objT3);
            }
            androidx.compose.ui.Modifier modifierW = n2.e_2.w(modifierR2, (kotlin.jvm.functions.Function1) objT3);
            // All seven values captured by PointerGestureHandler are listed as keys. A new capture
            // added without its own changed() check would leave an outdated handler remembered.
            boolean zH = composer.changed(this.$draggedPage) | composer.changed(intValue3) | composer.changed(this.$dragState) | composer.changed(this.$hoveredPage) | composer.changed(this.$pageCount) | composer.changed(this.$onMove) | composer.changed(this.$listState);
            Object objT4 = composer.rememberedValue();
            if (zH || objT4 == emptyMarker) {
                kotlin.jvm.functions.Function1 function12 = this.$onMove;
                Object objR = new PointerGestureHandler(intValue3, this.$draggedPage, this.$dragState, this.$hoveredPage, this.$pageCount, function12, this.$listState);
                composer.updateRememberedValue(objR);
                objT4 = objR;
            }
            androidx.compose.ui.Modifier modifierB = p2.k0_2.b(modifierW, this.$modifier, Integer.valueOf(this.$pageCount), (PointerInputEventHandler) objT4);
            boolean iH2 = composer.changed(dropTargets) | composer.changed(intValue3);
            Object objT5 = composer.rememberedValue();
            if (iH2 || objT5 == emptyMarker) {
                objT5 = new ToggleMapEntryAction(dropTargets, intValue3);
                composer.updateRememberedValue(objT5);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objT5;
            PdfHandle handle = this.$modifier;
            // The renderer receives the drop-target and hover flags computed above rather than the
            // states they came from, plus the whole selected map.
            SectionRenderer.renderThumbnail(handle, intValue3, this.$isEditable, z2, this.$selectedFlags, function0, z3, modifierB, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
