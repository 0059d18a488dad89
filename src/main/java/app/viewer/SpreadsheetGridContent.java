package app.viewer;

import app.data.Inversion;
import java.util.List;

/**
 * Captures every argument of DrawingDialogsKt.renderPages so the call can be replayed later with
 * the same values.
 */
public final class SpreadsheetGridContent implements ke.e_2 {

    public final PdfHandle cache;
    public final int rowCount;
    public final t1.u_2 contentPadding;
    public final PdfRenderBudget renderBudget;
    public final ke.a_2 onRetry;
    public final boolean enabled;
    public final ke.a_2 onReset;
    public final boolean showHeader;
    public final t1.u_2 rowHeader;
    public final float cellWidth;
    public final q.d2_2 scrollState;
    public final a0.n0_2 counterState;
    public final boolean expanded;
    public final PdfSearchPage searchPage;
    public final int maxLines;
    public final PdfTextSearchPage textSearchPage;
    public final ke.a_2 onClick;
    public final Object data;
    public final ke.e_2 onItemBound;
    public final List items;
    public final boolean showDivider;
    public final Inversion inversion;
    public final List columns;
    public final ke.a_2 onLongPress;
    public final ke.a_2 onDoubleTap;
    public final ke.i_2 onScroll;
    public final ke.e_2 onPage;
    public final ke.i_2 onZoom;
    public final ke.e_2 onSelection;
    public final ke.h_2 onGesture;
    public final PdfTextSelection selection;
    public final ke.c_2 onHeaderChange;
    public final ke.c_2 onFooterChange;
    public final int headerHeight;
    public final ke.c_2 onIndexChange;
    public final ke.e_2 onAction;
    public final int flags;

    /**
     * Many neighbouring parameters share a type, such as onRetry and onReset or onHeaderChange and
     * onFooterChange, so a swapped pair still compiles.
     */
    public SpreadsheetGridContent(PdfHandle cache, int rowCount, t1.u_2 contentPadding, PdfRenderBudget renderBudget, ke.a_2 onRetry,
                                  boolean enabled, ke.a_2 onReset, boolean showHeader, t1.u_2 rowHeader, float cellWidth,
                                  q.d2_2 scrollState, a0.n0_2 counterState, boolean expanded, PdfSearchPage searchPage, int maxLines,
                                  PdfTextSearchPage textSearchPage, ke.a_2 onClick, List data, ke.e_2 onItemBound, List items, boolean showDivider,
                                  Inversion inversion, List columns, ke.a_2 onLongPress, ke.a_2 onDoubleTap, ke.i_2 onScroll, ke.e_2 onPage, ke.i_2 onZoom, ke.e_2 onSelection, ke.h_2 onGesture,
                                  PdfTextSelection selection, ke.c_2 onHeaderChange, ke.c_2 onFooterChange, int headerHeight, ke.c_2 onIndexChange, ke.e_2 onAction,
                                  int flags) {
        this.cache = cache;
        this.rowCount = rowCount;
        this.contentPadding = contentPadding;
        this.renderBudget = renderBudget;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.onReset = onReset;
        this.showHeader = showHeader;
        this.rowHeader = rowHeader;
        this.cellWidth = cellWidth;
        this.scrollState = scrollState;
        this.counterState = counterState;
        this.expanded = expanded;
        this.searchPage = searchPage;
        this.maxLines = maxLines;
        this.textSearchPage = textSearchPage;
        this.onClick = onClick;
        // data is stored as Object, but only a List can arrive here, so the cast back at the call
        // always succeeds.
        this.data = data;
        this.onItemBound = onItemBound;
        this.items = items;
        this.showDivider = showDivider;
        this.inversion = inversion;
        this.columns = columns;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.onScroll = onScroll;
        this.onPage = onPage;
        this.onZoom = onZoom;
        this.onSelection = onSelection;
        this.onGesture = onGesture;
        this.selection = selection;
        this.onHeaderChange = onHeaderChange;
        this.onFooterChange = onFooterChange;
        this.headerHeight = headerHeight;
        this.onIndexChange = onIndexChange;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // obj2 is only cast and its value ignored; a null throws NullPointerException.
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags with bit 1 set go through f1.r_2.T before the call.
        int flags = f1.r_2.T(this.flags | 1);
        // Arguments follow renderPages' parameter order exactly; keep both lists aligned when
        // either changes.
        DrawingDialogsKt.renderPages(cache, rowCount, contentPadding, renderBudget, onRetry, enabled, onReset, showHeader, rowHeader, cellWidth, scrollState, counterState,
                expanded, searchPage, maxLines, textSearchPage, onClick, (List) data, onItemBound, items, showDivider,
                inversion, columns, onLongPress, onDoubleTap,
                onScroll, onPage, onZoom, onSelection, onGesture,
                selection, onHeaderChange, onFooterChange, headerHeight, onIndexChange, onAction, composer, flags);
        return ud.o_2.a;
    }
}
