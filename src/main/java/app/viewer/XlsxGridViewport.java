package app.viewer;

import app.async.CounterState;
import app.document.DocumentUtils;
import app.ui.core.HorizontalScrollState;
import app.ui.core.LayoutFactory;
import classpath.CellClickCallback;
import document.render.ColumnWindow;
import document.render.LabelState;
import document.render.SearchMatchCell;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import pointer.PointerModifiers;
import runtime.MutableIntState2;
import scrolling.Checks;
import state.ItemList;
import xlsx.PreviewResult;
import xlsx.XlsxSheet;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Grid viewport for one sheet. Takes weight 1 with fill, adds pointer input, background, drag
 * preview and viewport modifiers, then renders LazyListContent2 from the captured fields.
 */
public final class XlsxGridViewport implements ke.e_2 {
    public final MutableIntState2 visible;
    public final WorkbookGridOwner layoutConfig;
    public final StateHolder theme;
    public final f1.i1_2 zoomLevel;
    public final HorizontalScrollState cellStyle;
    public final CounterState rowCache;
    public final we.x_2 scope;
    public final s3.c_2 density;
    public final List cells;
    public final int columnCount;
    public final f1.d1_2 selectedCell;
    public final int rowCount;
    public final List mergedRanges;
    public final int frozenRows;
    public final ColumnWindow sheetData;
    public final long startTime;
    public final long endTime;
    public final LabelState formatter;
    public final f1.d1_2 focused;
    public final MutableIntState2 hovered;
    public final int gridFlags;
    public final f1.d1_2 pressed;
    public final List rowHeights;
    public final int colCount;
    public final ItemList typeface;
    public final List rowsList;
    public final Set selection;
    public final XlsxSheet cellEditor;
    public final Map styles;
    public final PreviewResult scrollCache;
    public final boolean readOnly;
    public final String sheetName;
    public final SearchMatchCell exporter;
    public final long minWidth;
    public final long maxWidth;
    public final float scale;
    public final ke.f_2 onCellTap;
    public final ke.f_2 onCellLongTap;
    public final boolean hasHeader;
    public final f1.d1_2 selectionSize;
    public final f1.d1_2 colorState;
    public final f1.d1_2 fontState;
    public final f1.d1_2 borderState;
    public final f1.d1_2 fillState;
    public final ItemList localeStrings;
    public final MutableIntState2 enabled;
    public final Locale locale;
    public final CellClickCallback coroutineScope;
    public final f1.d1_2 hasFocus;
    public final le.w_2 pendingSave;
    public final EditTargetState clipboard;
    public final p1.f_2 undoStack;
    public final le.w_2 redoStack;

    public XlsxGridViewport(
         MutableIntState2 visible, WorkbookGridOwner layoutConfig, StateHolder theme, f1.i1_2 zoomLevel,
         HorizontalScrollState cellStyle, CounterState rowCache, we.x_2 scope, s3.c_2 density,
         List cells, int columnCount, f1.d1_2 selectedCell, int rowCount, List mergedRanges, int frozenRows,
         ColumnWindow sheetData, long startTime, long endTime, LabelState formatter, f1.d1_2 focused,
         MutableIntState2 hovered, int gridFlags, f1.d1_2 pressed, List rowHeights, int colCount,
         ItemList typeface, List rowsList, Set selection, XlsxSheet cellEditor, Map styles,
         PreviewResult scrollCache, boolean readOnly, String sheetName, SearchMatchCell exporter,
         long minWidth, long maxWidth, float scale, ke.f_2 onCellTap, ke.f_2 onCellLongTap,
         boolean hasHeader, f1.d1_2 selectionSize, f1.d1_2 colorState, f1.d1_2 fontState,
         f1.d1_2 borderState, f1.d1_2 fillState, ItemList localeStrings, MutableIntState2 enabled,
         Locale locale, CellClickCallback coroutineScope, f1.d1_2 hasFocus, le.w_2 pendingSave,
         EditTargetState clipboard, p1.f_2 undoStack, le.w_2 redoStack) {
        this.visible = visible;
        this.layoutConfig = layoutConfig;
        this.theme = theme;
        this.zoomLevel = zoomLevel;
        this.cellStyle = cellStyle;
        this.rowCache = rowCache;
        this.scope = scope;
        this.density = density;
        this.cells = cells;
        this.columnCount = columnCount;
        this.selectedCell = selectedCell;
        this.rowCount = rowCount;
        this.mergedRanges = mergedRanges;
        this.frozenRows = frozenRows;
        this.sheetData = sheetData;
        this.startTime = startTime;
        this.endTime = endTime;
        this.formatter = formatter;
        this.focused = focused;
        this.hovered = hovered;
        this.gridFlags = gridFlags;
        this.pressed = pressed;
        this.rowHeights = rowHeights;
        this.colCount = colCount;
        this.typeface = typeface;
        this.rowsList = rowsList;
        this.selection = selection;
        this.cellEditor = cellEditor;
        this.styles = styles;
        this.scrollCache = scrollCache;
        this.readOnly = readOnly;
        this.sheetName = sheetName;
        this.exporter = exporter;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.scale = scale;
        this.onCellTap = onCellTap;
        this.onCellLongTap = onCellLongTap;
        this.hasHeader = hasHeader;
        this.selectionSize = selectionSize;
        this.colorState = colorState;
        this.fontState = fontState;
        this.borderState = borderState;
        this.fillState = fillState;
        this.localeStrings = localeStrings;
        this.enabled = enabled;
        this.locale = locale;
        this.coroutineScope = coroutineScope;
        this.hasFocus = hasFocus;
        this.pendingSave = pendingSave;
        this.clipboard = clipboard;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
    }

    @Override
    public final Object m(Object composerArg, Object flagsArg) {
        f1.i0_2 composerImpl = (f1.i0_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composerImpl.W(flags & 1, (flags & 3) != 2)) {
            // Guard for the weight literal below. With 1.0F it never fires, but it must stay in
            // step if the weight is changed.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            v1.r_2 fillMaxSize = StringResources.testTag(SizeModifiers.withWeight(new WeightModifier(1.0F, true), 1.0F), "xlsx-grid-viewport");
            MutableIntState2 state = this.visible;
            boolean visibleChanged = composerImpl.h(state);
            Object rememberedValue = composerImpl.T();
            f1.w0_2 emptyValue = f1.l_2.a;
            // The pointer handler is rebuilt only when the visible state object reports a change
            // or no value is stored yet.
            if (visibleChanged || rememberedValue == emptyValue) {
                rememberedValue = new IntValueAction(state, 18);
                composerImpl.q0(rememberedValue);
            }
            v1.r_2 backgroundModifier = LayoutFactory.withBackground(PointerModifiers.pointerInput(fillMaxSize, (ke.c_2) rememberedValue), ((b1.a2_2) composerImpl.l(b1.c2_2.a)).p, c2.e0_2.b);
            f1.i1_2 zoomState = this.zoomLevel;
            boolean zoomChanged = composerImpl.h(zoomState);
            Object rememberedValue2 = composerImpl.T();
            // Getter and setter are remembered in separate slots, both keyed on the same zoom
            // state. The T() reads happen in a fixed order, so inserting or reordering remembered
            // values here shifts which stored value each read gets.
            if (zoomChanged || rememberedValue2 == emptyValue) {
                rememberedValue2 = new StateAccessor(zoomState, 9);
                composerImpl.q0(rememberedValue2);
            }
            ke.a_2 zoomGetter = (ke.a_2) rememberedValue2;
            boolean zoomSetterChanged = composerImpl.h(zoomState);
            Object rememberedValue3 = composerImpl.T();
            if (zoomSetterChanged || rememberedValue3 == emptyValue) {
                rememberedValue3 = new FloatSetter(zoomState, 9);
                composerImpl.q0(rememberedValue3);
            }
            ke.c_2 zoomSetter = (ke.c_2) rememberedValue3;
            s3.c_2 density = this.density;
            float fDpToPx = density.k0(48);
            Object rememberedValue4 = composerImpl.T();
            // Remembered with no key: created once for this slot and never rebuilt.
            // MultiFunction(11) captures no state that could go stale.
            if (rememberedValue4 == emptyValue) {
                rememberedValue4 = new MultiFunction(11);
                composerImpl.q0(rememberedValue4);
            }
            ke.c_2 dragCallback = (ke.c_2) rememberedValue4;
            WorkbookGridOwner layoutConfig = this.layoutConfig;
            StateHolder theme = this.theme;
            HorizontalScrollState cellStyle = this.cellStyle;
            CounterState rowCache = this.rowCache;
            we.x_2 scope = this.scope;
            v1.r_2 horizontalAlign = AppUtilsKt2.withDragPreview(backgroundModifier, layoutConfig, theme, 60.0F, 400.0F, zoomGetter, zoomSetter, cellStyle, rowCache, scope, fDpToPx, dragCallback);
            // The viewport is built around the drag-preview modifier, and withPreview wraps the
            // result. Swapping these changes which modifier sees input first.
            v1.r_2 modifierWithPreview = AppUtilsKt2.withPreview(Checks.createViewport(horizontalAlign, cellStyle, rowCache, density.k0(16), composerImpl, 0, 0), theme);
            // Every captured field except layoutConfig, theme and zoomLevel is forwarded. Unlike
            // the callbacks above, this content object is not remembered and is allocated anew on
            // each pass.
            DocumentUtils.RenderOverlayContent(modifierWithPreview, rowCache, null, null, null, null, false, null,
                    new LazyListContent2(cells, columnCount, visible, selectedCell, rowCount, mergedRanges, frozenRows, sheetData, cellStyle, startTime, endTime, formatter, focused, hovered, gridFlags, pressed, rowHeights, colCount, typeface, density, rowsList, scope, rowCache, selection, cellEditor, styles, scrollCache, readOnly, sheetName, exporter, minWidth, maxWidth, scale, onCellTap, onCellLongTap, hasHeader, selectionSize, colorState, fontState, borderState, fillState, localeStrings, enabled, locale, coroutineScope, hasFocus, pendingSave, clipboard, undoStack, redoStack),
                    composerImpl, 12582912, 380);
        } else {
            composerImpl.Z();
        }
        return ud.o_2.a;
    }
}
