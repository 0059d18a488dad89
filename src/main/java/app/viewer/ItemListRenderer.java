/*
 * Renders one row of a spreadsheet preview inside a lazy list. `invoke` looks up the (row index,
 * entries) pair at the item position and gathers the visible column window, the selection and the
 * column widths. It then passes them to `SheetGridKt.SheetRow` together with callbacks it builds
 * or remembers through the `Composer`. All the state that `SheetRow` and the callbacks share
 * (selection, pressed cell, scroll and sort counters, edit-option states) is captured once in the
 * constructor. Every composition of an item reads that state through the same instance.
 */
package app.viewer;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.async.ContentLambda;
import app.zip.ColumnNames;
import compose.util.ComposeUtils;
import document.render.ColorPalette;
import app.viewer4.ColumnWindow;
import document.render.SearchMatchCell;
import document.render.SheetGridKt;
import document.render.XlsxSelection;
import app.viewer.EditTargetState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.ScrollState;
import widths.ColumnWidth;
import xlsx.PreviewResult;
import xlsx.XlsxSheet;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Item content of the spreadsheet list: unpacks the (row index, entries) pair of
 * one item and renders it with {@link SheetGridKt#SheetRow}, wiring remembered
 * cell-edit and row-selection callbacks.
 */
public final class ItemListRenderer implements Function4 {

    /**
     * Holds one pair per list item: the sheet row index first, then that row's entries. `invoke`
     * indexes into it with the item position.
     */
    public final List items;

    /**
     * Passed to the selection adapter together with `count` and `depth`.
     */
    public final int columns;

    public final List headers;

    public final long elevation;

    public final int count;

    public final long animationState;

    public final boolean offsetState;

    public final XlsxSheet lazyState;

    public final String panelState;

    public final List options;

    public final boolean selectionConstraint;

    public final MutableState visibleState;

    public final Map extraData;

    public final androidx.compose.foundation.ScrollState motion;

    public final float shadowElevation;

    public final int snapshotThreshold;

    public final PreviewResult scrollSpec;

    public final SearchMatchCell shape;

    public final FocusRequester measureSpec;

    public final int depth;

    public final MutableState checkedState;

    public final MutableState selectedState;

    public final long fragment;

    public final ComposableLambda contentRenderer;

    public final MutableState enabledState;

    public final Function3 onLongClick;

    public final Ref.ObjectRef paddingSpec;

    public final ColumnWindow theme;

    public final long curve;

    public final MutableIntState sortState;

    public final MutableIntState scrollState;

    public final Ref.ObjectRef layoutSpec;

    public final MutableState pressedState;

    public final SnapshotStateList styleMap;

    public final EditTargetState density;

    public final MutableState optionsState;

    public final MutableState focusedState;

    public final LabelState border;

    public final Function3 onClick;

    public final Locale locale;

    public final MutableState hoverState;

    public ItemListRenderer(List items, XlsxSheet lazyState, Map extraData, PreviewResult scrollSpec, int count, List headers, int depth, ColumnWindow theme, androidx.compose.foundation.ScrollState motion, long elevation, long animationState, boolean offsetState, String panelState, SearchMatchCell shape, long fragment, long curve, FocusRequester measureSpec, float shadowElevation, int snapshotThreshold, Function3 onLongClick, Function3 onClick, boolean selectionConstraint, MutableState selectedState, List options, MutableState optionsState, MutableState hoverState, MutableState pressedState, MutableState focusedState, MutableState enabledState, MutableState checkedState, SnapshotStateList styleMap, MutableIntState scrollState, Locale locale, MutableState visibleState, Ref.ObjectRef layoutSpec, LabelState border, EditTargetState density, ComposableLambda contentRenderer, Ref.ObjectRef paddingSpec, int columns, MutableIntState sortState) {
        this.items = items;
        this.lazyState = lazyState;
        this.extraData = extraData;
        this.scrollSpec = scrollSpec;
        this.count = count;
        this.headers = headers;
        this.depth = depth;
        this.theme = theme;
        this.motion = motion;
        this.elevation = elevation;
        this.animationState = animationState;
        this.offsetState = offsetState;
        this.panelState = panelState;
        this.shape = shape;
        this.fragment = fragment;
        this.curve = curve;
        this.measureSpec = measureSpec;
        this.shadowElevation = shadowElevation;
        this.snapshotThreshold = snapshotThreshold;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.selectionConstraint = selectionConstraint;
        this.selectedState = selectedState;
        this.options = options;
        this.optionsState = optionsState;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.focusedState = focusedState;
        this.enabledState = enabledState;
        this.checkedState = checkedState;
        this.styleMap = styleMap;
        this.scrollState = scrollState;
        this.locale = locale;
        this.visibleState = visibleState;
        this.layoutSpec = layoutSpec;
        this.border = border;
        this.density = density;
        this.contentRenderer = contentRenderer;
        this.paddingSpec = paddingSpec;
        this.columns = columns;
        this.sortState = sortState;
    }

    /**
     * Follows the Compose changed-flag convention. Bits 0x30 describe the item index; when neither
     * is set, the composer is asked whether the index changed. The body is skipped only when the
     * remaining flags show nothing changed and the composer allows skipping.
     */
    @Override
    public final Object invoke(Object args0, Object args1, Object args2, Object args3) {
        int itemIndex = (Integer) args1;
        Composer composer = (Composer) args2;
        int changed = (Integer) args3;
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(itemIndex) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            Pair item = (Pair) items.get(itemIndex);
            int key = ((Number) item.getFirst()).intValue();
            List entries = (List) item.getSecond();
            // Rows are drawn with a fixed white accent instead of a per-row color.
            long accentColor = ColorPalette.white;
            boolean isVisible = (Boolean) visibleState.getValue();
            Object cellValues = scrollSpec.cells;
            ColumnWindow theme = this.theme;
            // Only the columns from `startCol` to `endCol` of the current window are passed on, so
            // the row renders just the visible slice.
            int startCol = theme.startCol;
            int endCol = theme.endCol;
            MutableState selectedState = this.selectedState;
            XlsxSelection selectedCoord = (XlsxSelection) selectedState.getValue();
            XlsxSheet sheet = this.lazyState;
            // Column widths are computed for this specific row key, limited by
            // `snapshotThreshold`.
            ColumnWidth columnWidths = ColumnNames.columnWidths(sheet, key, snapshotThreshold);
            boolean editable = selectionConstraint;
            // The selection adapter is built anew on every execution of this item, unlike the two
            // callbacks below, which are remembered.
            CellSelectionAdapter selectionAdapter = new CellSelectionAdapter(editable, layoutSpec, border, density, pressedState, paddingSpec, selectedState, scrollState, theme, count, depth, columns, sortState, 1);
            Object empty = Composer.Companion.getEmpty();
            Function2 onCellEdit;
            // The cell-edit callback exists only when `selectionConstraint` is set; otherwise
            // `SheetRow` receives null. Each branch opens its own replace group so the remembered
            // slot layout stays consistent when this flag flips.
            if (editable) {
                composer.startReplaceGroup(-210534688);
                // Any change to one of these states or instances makes the remembered callback
                // stale. It is then rebuilt so it never captures an old selection, option list,
                // sheet or locale.
                boolean invalid = composer.changed(selectedState) | composer.changedInstance(options) | composer.changed(count)
                        | composer.changed(optionsState) | composer.changed(hoverState) | composer.changed(pressedState)
                        | composer.changed(focusedState) | composer.changed(enabledState) | composer.changedInstance(sheet)
                        | composer.changed(checkedState) | composer.changed(styleMap) | composer.changed(scrollState)
                        | composer.changed(locale);
                Object remembered = composer.rememberedValue();
                // The sentinel `empty` marks a slot that has never been filled, such as on the
                // first composition of this item.
                if (invalid || remembered == empty) {
                    remembered = new CoroutineChainLauncher(count, 2, selectedState, optionsState, hoverState, pressedState, focusedState, enabledState, checkedState, scrollState, options, locale, sheet, styleMap);
                    composer.updateRememberedValue(remembered);
                }
                onCellEdit = (Function2) remembered;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-210517081);
                composer.endReplaceGroup();
                onCellEdit = null;
            }
            boolean rowInvalid = composer.changed(selectedState) | composer.changed(pressedState);
            Object rowState = composer.rememberedValue();
            // The row-select callback depends only on the selection and pressed states. It is
            // rebuilt only when one of them changes identity.
            if (rowInvalid || rowState == empty) {
                rowState = new RowSelectFunction(density, selectedState, pressedState, 1);
                composer.updateRememberedValue(rowState);
            }
            Function2 onRowSelect = (Function2) rowState;
            // The row's extra content is remembered under a fixed key and wraps `contentRenderer`
            // with this row's key, so each row renders its own content.
            ComposableLambda rowContent = ComposeUtils.rememberKeyedState(455412064, new ContentLambda(contentRenderer, key, 1), composer);
            SheetGridKt.SheetRow(sheet, key, entries, extraData, isVisible, (Map) cellValues, count, headers, depth, startCol, endCol, motion, elevation, accentColor, selectedCoord, animationState, offsetState, panelState, shape, fragment, curve, measureSpec, shadowElevation, columnWidths, onLongClick, onClick, selectionAdapter, onCellEdit, onRowSelect, rowContent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
