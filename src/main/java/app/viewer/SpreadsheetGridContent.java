/*
 * A Compose content lambda that captures thirty-seven values and, when invoked, passes them to
 * DrawingDialogsKt.renderPages together with the composer. It holds no logic of its own. The
 * constructor sets each field once, and invoke only reads them. invoke forwards the fields in the
 * same order as the constructor parameters, so reordering one side needs the same change on the
 * other. The integer invoke receives is only type-checked. The flags handed on are derived from
 * the stored flags with bit 0 set.
 */
package app.viewer;

import app.data.Inversion;
import java.util.List;

public final class SpreadsheetGridContent implements kotlin.jvm.functions.Function2 {

    public final PdfHandle cache;
    public final int rowCount;
    /**
     * This map and rowHeader are stored as references, so changes made through them by other
     * holders are visible when renderPages runs.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap contentPadding;
    public final PdfRenderBudget renderBudget;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onReset;
    public final boolean showHeader;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap rowHeader;
    public final float cellWidth;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final androidx.compose.foundation.lazy.LazyListState counterState;
    public final boolean expanded;
    public final PdfSearchPage searchPage;
    public final int maxLines;
    public final PdfTextSearchPage textSearchPage;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Declared as Object, but the constructor only accepts a List, so the cast back to List in
     * invoke cannot fail.
     */
    public final Object data;
    public final kotlin.jvm.functions.Function2 onItemBound;
    public final List items;
    public final boolean showDivider;
    public final Inversion inversion;
    public final List columns;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function0 onDoubleTap;
    public final kotlin.jvm.functions.Function6 onScroll;
    public final kotlin.jvm.functions.Function2 onPage;
    public final kotlin.jvm.functions.Function6 onZoom;
    public final kotlin.jvm.functions.Function2 onSelection;
    public final kotlin.jvm.functions.Function5 onGesture;
    public final PdfTextSelection selection;
    public final kotlin.jvm.functions.Function1 onHeaderChange;
    public final kotlin.jvm.functions.Function1 onFooterChange;
    public final int headerHeight;
    public final kotlin.jvm.functions.Function1 onIndexChange;
    public final kotlin.jvm.functions.Function2 onAction;
    /**
     * The base flags from the creating composition; invoke sets bit 0 before forwarding them.
     */
    public final int flags;

    /**
     * Stores each argument as given, with no checks, so null callbacks or lists reach renderPages
     * unchanged.
     */
    public SpreadsheetGridContent(PdfHandle cache, int rowCount, androidx.compose.runtime.snapshots.SnapshotStateMap contentPadding, PdfRenderBudget renderBudget, kotlin.jvm.functions.Function0 onRetry,
                                  boolean enabled, kotlin.jvm.functions.Function0 onReset, boolean showHeader, androidx.compose.runtime.snapshots.SnapshotStateMap rowHeader, float cellWidth,
                                  androidx.compose.foundation.ScrollState scrollState, androidx.compose.foundation.lazy.LazyListState counterState, boolean expanded, PdfSearchPage searchPage, int maxLines,
                                  PdfTextSearchPage textSearchPage, kotlin.jvm.functions.Function0 onClick, List data, kotlin.jvm.functions.Function2 onItemBound, List items, boolean showDivider,
                                  Inversion inversion, List columns, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onDoubleTap, kotlin.jvm.functions.Function6 onScroll, kotlin.jvm.functions.Function2 onPage, kotlin.jvm.functions.Function6 onZoom, kotlin.jvm.functions.Function2 onSelection, kotlin.jvm.functions.Function5 onGesture,
                                  PdfTextSelection selection, kotlin.jvm.functions.Function1 onHeaderChange, kotlin.jvm.functions.Function1 onFooterChange, int headerHeight, kotlin.jvm.functions.Function1 onIndexChange, kotlin.jvm.functions.Function2 onAction,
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before f1.r_2.T; for example, stored flags 6 become 7 and
        // stored 7 stays 7.
        int flags = f1.r_2.T(this.flags | 1);
        // Every captured field goes through unchanged in constructor order, followed by the
        // composer and then the computed flags.
        DrawingDialogsKt.renderPages(cache, rowCount, contentPadding, renderBudget, onRetry, enabled, onReset, showHeader, rowHeader, cellWidth, scrollState, counterState,
                expanded, searchPage, maxLines, textSearchPage, onClick, (List) data, onItemBound, items, showDivider,
                inversion, columns, onLongPress, onDoubleTap,
                onScroll, onPage, onZoom, onSelection, onGesture,
                selection, onHeaderChange, onFooterChange, headerHeight, onIndexChange, onAction, composer, flags);
        return ud.o_2.a;
    }
}
