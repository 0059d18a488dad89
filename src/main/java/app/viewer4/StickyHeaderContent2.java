/*
 * A composable sticky-header lambda for a lazy list that draws the column header row of a sheet.
 * It reads the current selection to find which columns to highlight, then takes two callbacks from
 * the composer's remembered slots: a cell-click handler built over the row, column and selection
 * states, and an action built from every captured value. Each callback is rebuilt only when one of
 * its inputs changed. All captured fields are handed to HeaderRow or to those callbacks unchanged.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class StickyHeaderContent2 implements kotlin.jvm.functions.Function4 {
    public final kotlin.ranges.IntRange range;
    public final List curriedOneArg;
    public final androidx.compose.foundation.ScrollState flingBehavior1;
    public final long headerColor;
    public final long selectedColor;
    public final MutableState rowState;
    public final MutableState columnState;
    public final MutableState selectionState;
    public final long dropDuration;
    public final List components;
    public final int firstIndex;
    public final int lastIndex;
    public final int pageCount;
    public final androidx.compose.runtime.MutableIntState scrollState;
    public final s3.c_2 theme;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState state;

    public StickyHeaderContent2(kotlin.ranges.IntRange range, List curriedOneArg, androidx.compose.foundation.ScrollState flingBehavior1, long headerColor, long selectedColor, MutableState rowState, MutableState columnState, MutableState selectionState, long dropDuration, List components, int firstIndex, int lastIndex, int pageCount, androidx.compose.runtime.MutableIntState scrollState, s3.c_2 theme, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState state) {
        this.range = range;
        this.curriedOneArg = curriedOneArg;
        this.flingBehavior1 = flingBehavior1;
        this.headerColor = headerColor;
        this.selectedColor = selectedColor;
        this.rowState = rowState;
        this.columnState = columnState;
        this.selectionState = selectionState;
        this.dropDuration = dropDuration;
        this.components = components;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.pageCount = pageCount;
        this.scrollState = scrollState;
        this.theme = theme;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2, Object object3) {
        // The item index argument is only unboxed, and the header does not depend on it.
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)object0;
        ((Integer)object1).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object2;
        int changed = (Integer)object3;
        ae.l_2.g(itemScope, "$this$stickyHeader");
        // The body runs unless the change bits say nothing changed and the composer agrees to
        // skip. Otherwise the whole group is skipped.
        if(composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            MutableState selectionState = this.selectionState;
            OdsSelection selection = (OdsSelection)selectionState.getValue();
            kotlin.ranges.IntRange selectedColumns = null;
            // Columns are highlighted only for a Column-kind selection. The range runs from
            // firstCol to lastCol inclusive, so anchor 4 and current 1 give 1..4. Any other kind
            // leaves selectedColumns null.
            if(selection != null) {
                if(selection.kind != SelectionUnit.Column) {
                    selection = null;
                }
                if(selection != null) {
                    selectedColumns = new kotlin.ranges.IntRange(selection.firstCol(), selection.lastCol());
                }
            }
            MutableState rowState = this.rowState;
            boolean rowChanged = composer.changed(rowState);
            MutableState columnState = this.columnState;
            // A new ItemList is stored when any of the three states changed or the remembered slot
            // still holds the marker f1.m_2.a. Otherwise the cached handler is reused.
            boolean invalid = rowChanged | composer.changed(columnState) | composer.changed(selectionState);
            Object cached = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if(invalid || cached == empty) {
                cached = new ItemList(rowState, columnState, selectionState);
                composer.updateRememberedValue(cached);
            }
            // The two rememberedValue reads must stay in this order, because the composer hands
            // out remembered slots in call order.
            kotlin.jvm.functions.Function2 onCellClick = (kotlin.jvm.functions.Function2)(kotlin.jvm.internal.FunctionReferenceImpl)cached;
            // The action depends on every value passed to its constructor, so each one is checked
            // here. An input added to the constructor without a check would leave a stale action
            // cached.
            boolean invalid1 = composer.changed(rowState) | composer.changed(columnState);
            List components = this.components;
            boolean invalid2 = invalid1 | composer.changedInstance(components);
            int firstIndex = this.firstIndex;
            boolean invalid3 = invalid2 | composer.changed(firstIndex) | composer.changed(selectionState);
            kotlin.ranges.IntRange range = this.range;
            boolean invalid4 = invalid3 | composer.changedInstance(range);
            int lastIndex = this.lastIndex;
            boolean invalid5 = invalid4 | composer.changed(lastIndex);
            int pageCount = this.pageCount;
            boolean invalid6 = invalid5 | composer.changed(pageCount);
            androidx.compose.runtime.MutableIntState scrollState = this.scrollState;
            boolean invalid7 = invalid6 | composer.changed(scrollState);
            s3.c_2 theme = this.theme;
            boolean invalid8 = invalid7 | composer.changed(theme);
            List curriedOneArg = this.curriedOneArg;
            boolean invalid9 = invalid8 | composer.changedInstance(curriedOneArg);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            boolean invalid10 = invalid9 | composer.changedInstance(scope);
            androidx.compose.foundation.ScrollState flingBehavior1 = this.flingBehavior1;
            boolean invalid11 = invalid10 | composer.changed(flingBehavior1);
            androidx.compose.foundation.lazy.LazyListState state = this.state;
            boolean invalid12 = invalid11 | composer.changed(state);
            Object action = composer.rememberedValue();
            if(invalid12 || action == empty) {
                // Rebuilt whenever any checked input changed. It captures the list state, scroll
                // state and coroutine scope, so a new instance is needed when those objects are
                // replaced.
                action = new CellSelectionAction2(components, firstIndex, rowState, columnState, scope, selectionState, range, lastIndex, pageCount, theme, state, scrollState, curriedOneArg, flingBehavior1);
                composer.updateRememberedValue(action);
            }
            kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0)action;
            // Headers are drawn with the highlighted column range (null when no Column selection
            // exists) and both remembered callbacks. The last numeric argument is the change-flag
            // value passed to HeaderRow.
            CellRangeUtils.HeaderRow(range, curriedOneArg, flingBehavior1, this.headerColor, selectedColumns, this.selectedColor, onCellClick, this.dropDuration, onAction, composer, 12782592);
        }
        else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
