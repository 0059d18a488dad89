/*
 * Renders one cell of a PDF page grid. The grid position is mapped to a page number, and from
 * shared state the code works out whether that page is current, selected or a drop target. It then
 * builds a modifier chain of layer, semantics, key handling and pointer input, and passes
 * everything to PageGridItem.PageThumbnail. All of the mutable state is captured once in the
 * constructor and shared by every cell. Each handler object is cached in the composer's remembered
 * slots and rebuilt only when one of its inputs reports a change.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import java.util.List;

// Page thumbnail item of the PDF page grid
public final class PdfPageThumbnailItem implements kotlin.jvm.functions.Function4 {
    /**
     * Maps a grid index to a page number: invoke reads pages.get(index) as a Number, so index 0
     * may hold page 4.
     */
    public final List pages;
    /**
     * Keyed by page number as an Integer; a page counts as selected only when its entry equals
     * Boolean.TRUE, so a missing or false entry means unselected.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedPages;
    public final androidx.compose.runtime.MutableState dragState;
    public final int pageCount;
    public final kotlin.jvm.functions.Function1 onPageClick;
    public final PdfHandle listState;
    /**
     * Holds a nullable page number; a null value matches no page, so no cell is marked current.
     */
    public final androidx.compose.runtime.MutableState currentPage;
    public final androidx.compose.runtime.MutableState targetPage;
    public final androidx.compose.foundation.lazy.grid.LazyGridState reorderHandler;
    public final boolean isEnabled;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap thumbnails;

    /**
     * Stores the captured references as given; invoke reads them on every call.
     */
    public PdfPageThumbnailItem(List list, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEditsVar, androidx.compose.runtime.MutableState mutableState, int i, kotlin.jvm.functions.Function1 oneArgFunction, PdfHandle pdfHandleVar, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.foundation.lazy.grid.LazyGridState gridStateHolder, boolean z, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEditsVar2) {
        this.pages = list;
        this.selectedPages = pendingEditsVar;
        this.dragState = mutableState;
        this.pageCount = i;
        this.onPageClick = oneArgFunction;
        this.listState = pdfHandleVar;
        this.currentPage = mutableState2;
        this.targetPage = mutableState3;
        this.reorderHandler = gridStateHolder;
        this.isEnabled = z;
        this.thumbnails = pendingEditsVar2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.o_2 layoutItem = (b0.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the caller has not settled the first argument's status, the composer is asked: 4
        // means changed and 2 means unchanged. For example, changed = 0 with an unchanged scope
        // gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(layoutItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Does the same for the index, using 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        boolean showDropTarget = true;
        // The body is skipped only when the masked bits equal 146 (2 + 16 + 128), meaning all
        // reported inputs are unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int intValue2 = ((Number) pages.get(intValue)).intValue();
            // This replace group must be closed by endReplaceGroup before invoke returns.
            composer.startReplaceGroup(-2042291624);
            androidx.compose.runtime.State currentPage = this.currentPage;
            Integer num = (Integer) currentPage.getValue();
            boolean isCurrent;
            if (num == null || num.intValue() != intValue2) {
                isCurrent = false;
            } else {
                isCurrent = true;
            }
            // The label is one-based, so page 0 becomes "Page 1 thumbnail".
            String valueOf = String.valueOf(intValue2 + 1);
            androidx.compose.ui.graphics.ColorFilter shape = PdfHelpersKt.thumbnailShape;
            ae.l_2.g(valueOf, "pageLabel");
            String str = "Page " + valueOf + " thumbnail";
            String stringRes = b4.d_2.k0(R.string.pdf_move_earlier, composer);
            String stringRes2 = b4.d_2.k0(R.string.pdf_move_later, composer);
            Integer pageKey = intValue2;
            androidx.compose.runtime.snapshots.SnapshotStateMap selectedPages = this.selectedPages;
            boolean booleanValue = ae.l_2.c(selectedPages.get(pageKey), Boolean.TRUE);
            androidx.compose.runtime.State targetPage = this.targetPage;
            Integer num2 = (Integer) targetPage.getValue();
            // A drop target is shown only on the page named by targetPage while it is not also the
            // current page. For example, with target 3 and current 5, page 3 shows it; with
            // current 3, it does not.
            if (num2 != null && num2.intValue() == intValue2) {
                Integer current = (Integer) currentPage.getValue();
                if (current != null && current.intValue() == intValue2) {
                    showDropTarget = false;
                }
            } else {
                showDropTarget = false;
            }
            // Gives 1.0 for the current page and 0.0 for every other page.
            float layerValue = isCurrent ? 1.0F : 0.0F;
            v1.u_2 layer = new v1.u_2(layerValue);
            boolean currentChanged = composer.changed(isCurrent);
            androidx.compose.runtime.MutableState dragState = this.dragState;
            boolean scaleChanged = currentChanged | composer.changed(dragState);
            Object scaleBlock = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // Builds a new PageScaleEffect when isCurrent or dragState changes, or when the slot
            // still holds the value in empty.
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new PageScaleEffect(0, dragState, isCurrent);
                composer.updateRememberedValue(scaleBlock);
            }
            androidx.compose.ui.Modifier layered = c2.e0_2.r(layer, (kotlin.jvm.functions.Function1) scaleBlock);
            // The change checks match the six PageNavSemantics constructor arguments, so a new
            // label, count or callback rebuilds the block.
            boolean labelsChanged = composer.changed(str) | composer.changed(intValue2) | composer.changed(stringRes);
            int pageCount = this.pageCount;
            boolean countChanged = labelsChanged | composer.changed(pageCount);
            kotlin.jvm.functions.Function1 onPageClick = this.onPageClick;
            boolean semanticsChanged = countChanged | composer.changed(onPageClick) | composer.changed(stringRes2);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new PageNavSemantics(str, intValue2, stringRes, this.pageCount, stringRes2, this.onPageClick);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier withSemantics = d3.s_2.b(layered, false, (kotlin.jvm.functions.Function1) semanticsBlock);
            // Rebuilds the Alt-key handler only when the page, the count or the click callback
            // changes.
            boolean keysChanged = composer.changed(intValue2) | composer.changed(pageCount) | composer.changed(onPageClick);
            Object keyHandler = composer.rememberedValue();
            if (keysChanged || keyHandler == empty) {
                keyHandler = new AltKeyNavigationHandler(intValue2, pageCount, onPageClick);
                composer.updateRememberedValue(keyHandler);
            }
            androidx.compose.ui.Modifier withKeys = n2.d_2.w(withSemantics, (kotlin.jvm.functions.Function1) keyHandler);
            Integer pageCountKey = pageCount;
            // The drag handler reads the current, drag and target states together with the grid
            // state, so a change to any of these replaces the cached handler.
            boolean dragChanged = composer.changed(currentPage) | composer.changed(intValue2) | composer.changed(dragState) | composer.changed(targetPage) | composer.changed(pageCount) | composer.changed(onPageClick) | composer.changed(this.reorderHandler);
            Object dragBlock = composer.rememberedValue();
            if (dragChanged || dragBlock == empty) {
                DragGestureHandler2 dragGestureHandler = new DragGestureHandler2(intValue2, this.currentPage, this.dragState, this.targetPage, this.pageCount, this.onPageClick, this.reorderHandler);
                composer.updateRememberedValue(dragGestureHandler);
                dragBlock = dragGestureHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragBlock;
            // The pointer handler is attached with listState and the boxed page count as extra
            // arguments.
            androidx.compose.ui.Modifier itemModifier = p2.k0_2.b(withKeys, listState, pageCountKey, handler);
            // The toggle is keyed on the map and the page, so every cell keeps its own
            // SelectionToggle.
            boolean toggleChanged = composer.changed(selectedPages) | composer.changed(intValue2);
            Object toggleBlock = composer.rememberedValue();
            if (toggleChanged || toggleBlock == empty) {
                toggleBlock = new SelectionToggle(selectedPages, intValue2);
                composer.updateRememberedValue(toggleBlock);
            }
            kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) toggleBlock;
            // Selection, enablement, the thumbnails map and the drop-target flag all go to the
            // shared PageThumbnail composable along with the finished modifier chain.
            PageGridItem.PageThumbnail(listState, intValue2, isEnabled, booleanValue, thumbnails, onToggle, showDropTarget, itemModifier, composer, 8);
            composer.endReplaceGroup();
        } else {
            // Skipping keeps the output from the previous composition for this cell.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
