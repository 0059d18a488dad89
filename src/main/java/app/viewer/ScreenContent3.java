/*
 * Packs the many inputs of a spreadsheet grid into one object that can be called later with a
 * Compose Composer. The constructor copies every argument into a final field. Each call to invoke
 * casts its first argument to a Composer and forwards all stored fields, together with that
 * composer and a computed value, to DocumentUtils3.showSpreadsheetGrid. No field changes after
 * construction, so every call passes the grid the same values.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.ScrollState;
import app.strings.LocalizedStrings2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import layout.WeightModifier;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Set;
import androidx.compose.ui.focus.FocusRequester;

/**
 * As a Function2 the instance takes two untyped arguments. invoke expects a Composer first and a
 * Number second, and the casts fail with ClassCastException otherwise.
 */
public final class ScreenContent3 implements Function2 {
    /**
     * Fields are public and final. Changing what the grid receives means building a new instance
     * rather than changing this one.
     */
    public final SpreadsheetKeyHandler keyHandler;
    public final Function0 onFocusLost;
    public final Function1 onScroll;
    public final Function1 onSizeChanged;
    public final Function2 onKey;
    public final Function3 onDrag;
    public final Function0 onLongPress;
    public final Function1 onValueChange;
    public final Set hiddenColumns;
    public final Set frozenColumns;
    public final Function1 onSelect;
    public final int columnCount;
    public final int selectedIndex;
    public final int rowCount;
    public final String title;
    public final SheetSearchMatch searchMatch;
    public final LocalizedStrings2 labels;
    public final Function1 onHeaderClick;
    /**
     * The field is a LazyListState, whatever its name suggests. It is passed on unchanged in the
     * grid call's counter position.
     */
    public final LazyListState counter;
    public final Function1 onRowSelect;
    public final List items;
    public final List actions;
    public final List menuItems;
    public final WeightModifier weightModifier;
    public final boolean enabled;
    public final boolean interactive;
    public final boolean compact;
    public final boolean highlighted;
    public final MutableState primaryState;
    public final State resourcesState;
    public final MutableIntState intState;
    public final MutableState secondaryState;
    public final StateHolder stateHolder;
    public final androidx.compose.foundation.ScrollState scrollState;
    /**
     * This is a FocusRequester, not a callback function. It is handed to showSpreadsheetGrid as
     * stored.
     */
    public final FocusRequester cellClickCallback;
    public final CoroutineScope scope;

    /**
     * Parameters map one-to-one onto same-named fields. Their order matches the argument order of
     * the later showSpreadsheetGrid call, so reordering here must be mirrored there.
     */
    public ScreenContent3(WeightModifier weightModifier, List items, int selectedIndex, int columnCount, int rowCount, List actions, List menuItems, boolean enabled, Function1 onSelect, boolean interactive, boolean compact, boolean highlighted, SheetSearchMatch searchMatch, LocalizedStrings2 labels, String title, MutableState primaryState, State resourcesState, MutableIntState intState, MutableState secondaryState, StateHolder stateHolder, androidx.compose.foundation.ScrollState scrollState, LazyListState counter, FocusRequester cellClickCallback, CoroutineScope scope, Function1 onHeaderClick, SpreadsheetKeyHandler keyHandler, Function0 onFocusLost, Function1 onScroll, Function1 onSizeChanged, Function2 onKey, Function3 onDrag, Function0 onLongPress, Function1 onValueChange, Set hiddenColumns, Set frozenColumns, Function1 onRowSelect, int flags) {
        this.weightModifier = weightModifier;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.actions = actions;
        this.menuItems = menuItems;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.interactive = interactive;
        this.compact = compact;
        this.highlighted = highlighted;
        this.searchMatch = searchMatch;
        this.labels = labels;
        this.title = title;
        this.primaryState = primaryState;
        this.resourcesState = resourcesState;
        this.intState = intState;
        this.secondaryState = secondaryState;
        this.stateHolder = stateHolder;
        this.scrollState = scrollState;
        this.counter = counter;
        this.cellClickCallback = cellClickCallback;
        this.scope = scope;
        this.onHeaderClick = onHeaderClick;
        this.keyHandler = keyHandler;
        this.onFocusLost = onFocusLost;
        this.onScroll = onScroll;
        this.onSizeChanged = onSizeChanged;
        this.onKey = onKey;
        this.onDrag = onDrag;
        this.onLongPress = onLongPress;
        this.onValueChange = onValueChange;
        this.hiddenColumns = hiddenColumns;
        this.frozenColumns = frozenColumns;
        this.onRowSelect = onRowSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer currentComposer = (Composer) p1;
        ((Number) p2).intValue();
        // ComposerKt.T(1) is evaluated on every invocation, and its result goes as the final
        // argument of the grid call.
        int changed = ComposerKt.T(1);
        // Fields are passed in constructor order, with the composer and the changed value appended
        // last. Adding or removing a grid input means updating the field list, the constructor and
        // this argument list together.
        DocumentUtils3.showSpreadsheetGrid(this.weightModifier, this.items, this.selectedIndex, this.columnCount, this.rowCount, this.actions, this.menuItems, this.enabled, this.onSelect, this.interactive, this.compact, this.highlighted, this.searchMatch, this.labels, this.title, this.primaryState, this.resourcesState, this.intState, this.secondaryState, this.stateHolder, this.scrollState, this.counter, this.cellClickCallback, this.scope, this.onHeaderClick, this.keyHandler, this.onFocusLost, this.onScroll, this.onSizeChanged, this.onKey, this.onDrag, this.onLongPress, this.onValueChange, this.hiddenColumns, this.frozenColumns, this.onRowSelect, currentComposer, changed);
        // Unit.a is returned no matter what showSpreadsheetGrid produced.
        return Unit.a;
    }
}
