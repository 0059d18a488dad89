package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import java.util.List;

// Page thumbnail item of the PDF page grid
public final class PdfPageThumbnailItem implements zd.g_2 {
    public final List pages;
    public final t1.u_2 selectedPages;
    public final f1.h1_2 dragState;
    public final int pageCount;
    public final zd.c_2 onPageClick;
    public final PdfHandle listState;
    public final f1.h1_2 currentPage;
    public final f1.h1_2 targetPage;
    public final b0.c0_2 reorderHandler;
    public final boolean isEnabled;
    public final t1.u_2 thumbnails;

    public PdfPageThumbnailItem(List list, t1.u_2 pendingEditsVar, f1.h1_2 mutableState, int i, zd.c_2 oneArgFunction, PdfHandle pdfHandleVar, f1.h1_2 mutableState2, f1.h1_2 mutableState3, b0.c0_2 gridStateHolder, boolean z, t1.u_2 pendingEditsVar2) {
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
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.o_2 layoutItem = (b0.o_2) obj;
        int intValue = ((Number) obj2).intValue();
        f1.l0_2 composer = (f1.l0_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 6 carry state for the layout item and bits 0x30 for the index; each is compared
        // here only when the caller left it unset.
        if ((changed & 6) == 0) {
            dirty = (composer.h(layoutItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(intValue) ? 32 : 16;
        }
        boolean showDropTarget = true;
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The grid position is mapped through pages to a page number; all keys and labels
            // below use that number.
            int intValue2 = ((Number) pages.get(intValue)).intValue();
            composer.f0(-2042291624);
            f1.a3_2 currentPage = this.currentPage;
            Integer num = (Integer) currentPage.getValue();
            boolean isCurrent;
            if (num == null || num.intValue() != intValue2) {
                isCurrent = false;
            } else {
                isCurrent = true;
            }
            // Labels are 1-based, so page 0 is read out as "Page 1 thumbnail".
            String valueOf = String.valueOf(intValue2 + 1);
            c2.x_2 shape = PdfHelpersKt.thumbnailShape;
            ae.l_2.g(valueOf, "pageLabel");
            String str = "Page " + valueOf + " thumbnail";
            String stringRes = b4.d_2.k0(R.string.pdf_move_earlier, composer);
            String stringRes2 = b4.d_2.k0(R.string.pdf_move_later, composer);
            Integer pageKey = intValue2;
            t1.u_2 selectedPages = this.selectedPages;
            // A page counts as selected only when the map holds TRUE; a missing key reads as not
            // selected.
            boolean booleanValue = ae.l_2.c(selectedPages.get(pageKey), Boolean.TRUE);
            f1.a3_2 targetPage = this.targetPage;
            Integer num2 = (Integer) targetPage.getValue();
            // The drop target shows only on the target page, and not when that page is also the
            // current page.
            if (num2 != null && num2.intValue() == intValue2) {
                Integer current = (Integer) currentPage.getValue();
                if (current != null && current.intValue() == intValue2) {
                    showDropTarget = false;
                }
            } else {
                showDropTarget = false;
            }
            // The layer value is 1 for the current page and 0 for all others.
            float layerValue = isCurrent ? 1.0F : 0.0F;
            v1.u_2 layer = new v1.u_2(layerValue);
            boolean currentChanged = composer.i(isCurrent);
            f1.h1_2 dragState = this.dragState;
            boolean scaleChanged = currentChanged | composer.h(dragState);
            Object scaleBlock = composer.T();
            f1.z0_2 empty = f1.m_2.a;
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new PageScaleEffect(0, dragState, isCurrent);
                composer.q0(scaleBlock);
            }
            v1.r_2 layered = c2.e0_2.r(layer, (zd.c_2) scaleBlock);
            // The semantics block is rebuilt when the labels, page number, page count or click
            // handler change.
            boolean labelsChanged = composer.h(str) | composer.f(intValue2) | composer.h(stringRes);
            int pageCount = this.pageCount;
            boolean countChanged = labelsChanged | composer.f(pageCount);
            zd.c_2 onPageClick = this.onPageClick;
            boolean semanticsChanged = countChanged | composer.h(onPageClick) | composer.h(stringRes2);
            Object semanticsBlock = composer.T();
            if (semanticsChanged || semanticsBlock == empty) {
                semanticsBlock = new PageNavSemantics(str, intValue2, stringRes, this.pageCount, stringRes2, this.onPageClick);
                composer.q0(semanticsBlock);
            }
            v1.r_2 withSemantics = d3.s_2.b(layered, false, (zd.c_2) semanticsBlock);
            boolean keysChanged = composer.f(intValue2) | composer.f(pageCount) | composer.h(onPageClick);
            Object keyHandler = composer.T();
            if (keysChanged || keyHandler == empty) {
                keyHandler = new AltKeyNavigationHandler(intValue2, pageCount, onPageClick);
                composer.q0(keyHandler);
            }
            v1.r_2 withKeys = n2.d_2.w(withSemantics, (zd.c_2) keyHandler);
            Integer pageCountKey = pageCount;
            // The drag handler captures every one of these values, so a change in any of them
            // rebuilds it.
            boolean dragChanged = composer.h(currentPage) | composer.f(intValue2) | composer.h(dragState) | composer.h(targetPage) | composer.f(pageCount) | composer.h(onPageClick) | composer.h(this.reorderHandler);
            Object dragBlock = composer.T();
            if (dragChanged || dragBlock == empty) {
                DragGestureHandler2 dragGestureHandler = new DragGestureHandler2(intValue2, this.currentPage, this.dragState, this.targetPage, this.pageCount, this.onPageClick, this.reorderHandler);
                composer.q0(dragGestureHandler);
                dragBlock = dragGestureHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragBlock;
            v1.r_2 itemModifier = p2.k0_2.b(withKeys, listState, pageCountKey, handler);
            boolean toggleChanged = composer.h(selectedPages) | composer.f(intValue2);
            Object toggleBlock = composer.T();
            if (toggleChanged || toggleBlock == empty) {
                toggleBlock = new SelectionToggle(selectedPages, intValue2);
                composer.q0(toggleBlock);
            }
            zd.a_2 onToggle = (zd.a_2) toggleBlock;
            // The trailing 8 is a fixed flag value passed with every call.
            PageGridItem.PageThumbnail(listState, intValue2, isEnabled, booleanValue, thumbnails, onToggle, showDropTarget, itemModifier, composer, 8);
            composer.r(false);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
