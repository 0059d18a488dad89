/*
 * Renders one item of a lazy list of page rows, as a four-argument function taking the item scope,
 * the item index, the Composer and changed flags. The index is mapped through items to a row
 * number, that row's cell list is read from rows, and both go with every captured setting to
 * DocumentUtils3.drawCellRow inside a replace group. Apart from items and rows, the fields are set
 * at construction and only forwarded.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Set;
import androidx.compose.ui.focus.FocusRequester;

public final class PageListContent implements Function4 {
    /**
     * Maps a lazy-list index to a row number; each element must be a Number that is a valid index
     * into rows, or the lookups below throw.
     */
    public final List items;
    /**
     * Indexed by row number; each element is cast to the List of cells for that row.
     */
    public final List rows;
    public final long animationDuration;
    public final Function1 onItemSelected;
    public final Set selectedKeys;
    public final float dividerHeight;
    public final long enterDuration;
    public final long exitDuration;
    public final app.strings.LocalizedStrings2 rippleIndication;
    public final Function1 onIndexChanged;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final MutableState focusedItem;
    public final androidx.compose.runtime.MutableFloatState selectedIndex;
    public final int columnCount;
    public final int rowCount;
    public final FocusRequester cellClickCallback;
    public final boolean childrenVisible;
    public final kotlin.jvm.functions.Function3 content;
    public final State overlay;
    public final Function0 onDismiss;
    public final androidx.compose.ui.focus.FocusRequester colorStops;
    public final List itemKeys;
    public final long startTime;
    public final long endTime;
    public final boolean highlighted;
    public final List markers;
    public final boolean editable;
    public final MutableState editState;
    public final String query;

    public PageListContent(List items, List rows, long animationDuration, Function1 onItemSelected, Set selectedKeys, float dividerHeight, long enterDuration, long exitDuration, app.strings.LocalizedStrings2 rippleIndication, Function1 onIndexChanged, androidx.compose.foundation.ScrollState scrollState, MutableState focusedItem, androidx.compose.runtime.MutableFloatState selectedIndex, int columnCount, int rowCount, FocusRequester cellClickCallback, boolean childrenVisible, kotlin.jvm.functions.Function3 content, State overlay, Function0 onDismiss, androidx.compose.ui.focus.FocusRequester colorStops, List itemKeys, long startTime, long endTime, boolean highlighted, List markers, boolean editable, MutableState editState, String query) {
        this.items = items;
        this.rows = rows;
        this.animationDuration = animationDuration;
        this.onItemSelected = onItemSelected;
        this.selectedKeys = selectedKeys;
        this.dividerHeight = dividerHeight;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.rippleIndication = rippleIndication;
        this.onIndexChanged = onIndexChanged;
        this.scrollState = scrollState;
        this.focusedItem = focusedItem;
        this.selectedIndex = selectedIndex;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.cellClickCallback = cellClickCallback;
        this.childrenVisible = childrenVisible;
        this.content = content;
        this.overlay = overlay;
        this.onDismiss = onDismiss;
        this.colorStops = colorStops;
        this.itemKeys = itemKeys;
        this.startTime = startTime;
        this.endTime = endTime;
        this.highlighted = highlighted;
        this.markers = markers;
        this.editable = editable;
        this.editState = editState;
        this.query = query;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        int index = ((Number) indexArg).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // The caller's bits under mask 6 are kept if any are set; otherwise 4 is added when the
        // scope changed and 2 when it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same fill-in for index under mask 48: 32 when it changed, 16 when not. Testing
        // changed rather than dirty gives the same answer, because the step above only touches
        // bits 4 and 2.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Worked values: dirty = 146 gives 146 & 147 = 146, so the first argument is false; dirty
        // = 18 gives 18, so it is true and the row is drawn.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Throws IndexOutOfBoundsException when index lies outside items.
            int rowIndex = ((Number) items.get(index)).intValue();
            // Paired with composer.endReplaceGroup() below. Any early return added between the two must
            // still make that call.
            composer.startReplaceGroup(-1865948080);
            List list = (List) rows.get(rowIndex);
            // drawCellRow receives both the row number and that row's cells, after all the
            // captured values.
            DocumentUtils3.drawCellRow(animationDuration, onItemSelected, selectedKeys, dividerHeight, enterDuration, exitDuration, rippleIndication, onIndexChanged, scrollState, focusedItem, selectedIndex, columnCount, rowCount, cellClickCallback, childrenVisible, content, overlay, onDismiss, colorStops, itemKeys, startTime, endTime, highlighted, markers, editable, editState, query, rowIndex, list, composer);
            composer.endReplaceGroup();
        } else {
            // Nothing is drawn for this item this time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
