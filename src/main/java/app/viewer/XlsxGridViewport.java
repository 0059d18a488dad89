/*
 * Builds the spreadsheet grid viewport as a composable lambda body. The constructor only captures
 * about fifty values. Each call of invoke then assembles a modifier chain in a fixed order: a full
 * weight-1 fill with a tag, then pointer input, then a background, then drag and zoom handling,
 * then viewport scrolling, then a preview wrapper. It hands that chain, together with a
 * LazyListContent2 built from the captured values, to DocumentUtils.RenderOverlayContent. Several
 * lambdas are remembered in composer slots, so the order of those remember calls has to stay the
 * same on every recomposition.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.document.DocumentUtils;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import app.viewer4.ColumnWindow;
import document.render.LabelState;
import document.render.SearchMatchCell;
import layout.SizeModifiers;
import layout.WeightModifier;
import locale.StringResources;
import pointer.PointerModifiers;
import androidx.compose.runtime.MutableIntState;
import scrolling.Checks;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import xlsx.PreviewResult;
import xlsx.XlsxSheet;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Implements Function2 so the composer can call invoke with the composer and an int of change
 * flags; the instance holds no logic besides that call.
 */
public final class XlsxGridViewport implements kotlin.jvm.functions.Function2 {
    /**
     * Keys the remembered pointer-input action, so replacing this state object rebuilds that
     * action.
     */
    public final MutableIntState visible;
    public final WorkbookGridOwner layoutConfig;
    public final StateHolder theme;
    /**
     * Read and written only through the remembered getter and setter lambdas, never directly in
     * invoke.
     */
    public final androidx.compose.runtime.MutableFloatState zoomLevel;
    /**
     * This one ScrollState reaches the drag preview, the viewport modifier and the list content,
     * so all three see the same scroll position.
     */
    public final androidx.compose.foundation.ScrollState cellStyle;
    /**
     * Shared in the same way as the ScrollState; the overlay content scrolls by it and the
     * viewport modifier observes it.
     */
    public final LazyListState rowCache;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Supplies the two measurements taken in invoke, one from 48 and one from 16, and is also
     * passed into the list content.
     */
    public final s3.c_2 density;
    public final List cells;
    public final int columnCount;
    public final androidx.compose.runtime.MutableState selectedCell;
    public final int rowCount;
    public final List mergedRanges;
    public final int frozenRows;
    public final ColumnWindow sheetData;
    public final long startTime;
    public final long endTime;
    public final LabelState formatter;
    public final androidx.compose.runtime.MutableState focused;
    public final MutableIntState hovered;
    public final int gridFlags;
    public final androidx.compose.runtime.MutableState pressed;
    public final List rowHeights;
    public final int colCount;
    public final SnapshotStateList typeface;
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
    public final kotlin.jvm.functions.Function3 onCellTap;
    public final kotlin.jvm.functions.Function3 onCellLongTap;
    public final boolean hasHeader;
    public final androidx.compose.runtime.MutableState selectionSize;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState fontState;
    public final androidx.compose.runtime.MutableState borderState;
    public final androidx.compose.runtime.MutableState fillState;
    public final SnapshotStateList localeStrings;
    public final MutableIntState enabled;
    public final Locale locale;
    /**
     * Despite its name this is a FocusRequester; it is forwarded untouched to LazyListContent2.
     */
    public final FocusRequester coroutineScope;
    public final androidx.compose.runtime.MutableState hasFocus;
    public final le.w_2 pendingSave;
    public final EditTargetState clipboard;
    public final androidx.compose.runtime.internal.ComposableLambda undoStack;
    public final le.w_2 redoStack;

    /**
     * Stores every argument as given, with no checks, so null or inconsistent values surface only
     * when the modifiers or content use them.
     */
    public XlsxGridViewport(
         MutableIntState visible, WorkbookGridOwner layoutConfig, StateHolder theme, androidx.compose.runtime.MutableFloatState zoomLevel,
         androidx.compose.foundation.ScrollState cellStyle, LazyListState rowCache, kotlinx.coroutines.CoroutineScope scope, s3.c_2 density,
         List cells, int columnCount, androidx.compose.runtime.MutableState selectedCell, int rowCount, List mergedRanges, int frozenRows,
         ColumnWindow sheetData, long startTime, long endTime, LabelState formatter, androidx.compose.runtime.MutableState focused,
         MutableIntState hovered, int gridFlags, androidx.compose.runtime.MutableState pressed, List rowHeights, int colCount,
         SnapshotStateList typeface, List rowsList, Set selection, XlsxSheet cellEditor, Map styles,
         PreviewResult scrollCache, boolean readOnly, String sheetName, SearchMatchCell exporter,
         long minWidth, long maxWidth, float scale, kotlin.jvm.functions.Function3 onCellTap, kotlin.jvm.functions.Function3 onCellLongTap,
         boolean hasHeader, androidx.compose.runtime.MutableState selectionSize, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState fontState,
         androidx.compose.runtime.MutableState borderState, androidx.compose.runtime.MutableState fillState, SnapshotStateList localeStrings, MutableIntState enabled,
         Locale locale, FocusRequester coroutineScope, androidx.compose.runtime.MutableState hasFocus, le.w_2 pendingSave,
         EditTargetState clipboard, androidx.compose.runtime.internal.ComposableLambda undoStack, le.w_2 redoStack) {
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
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Runs the body unless the low two flag bits equal 2 and the composer allows skipping. For
        // example, flags 2 gives (2 & 3) == 2, so the call may skip, while flags 0 or 1 always
        // execute.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill set to true makes the grid take all the leftover space in its
            // parent; the tag string lets the node be found by that name.
            androidx.compose.ui.Modifier fillMaxSize = StringResources.testTag(SizeModifiers.withWeight(new WeightModifier(1.0F, true), 1.0F), "xlsx-grid-viewport");
            MutableIntState state = this.visible;
            // The composer matches remembered slots by call position, so this lookup must stay
            // first among the remember calls.
            boolean visibleChanged = composerImpl.changed(state);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyValue = f1.l_2.a;
            // Builds a new IntValueAction only when the state object changed or the slot still
            // holds the sentinel object; otherwise the stored lambda is reused, which keeps
            // pointer input from restarting.
            if (visibleChanged || rememberedValue == emptyValue) {
                rememberedValue = new IntValueAction(state, 18);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Pointer input is applied before the background; the colour comes from the
            // composition local consumed on this line.
            androidx.compose.ui.Modifier backgroundModifier = LayoutFactory.withBackground(PointerModifiers.pointerInput(fillMaxSize, (kotlin.jvm.functions.Function1) rememberedValue), ((b1.a2_2) composerImpl.consume(b1.c2_2.a)).p, c2.e0_2.b);
            androidx.compose.runtime.MutableFloatState zoomState = this.zoomLevel;
            boolean zoomChanged = composerImpl.changed(zoomState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The getter and setter for zoomLevel each occupy their own slot, and each is keyed on
            // the same state through a separate changed call.
            if (zoomChanged || rememberedValue2 == emptyValue) {
                rememberedValue2 = new StateAccessor(zoomState, 9);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 zoomGetter = (kotlin.jvm.functions.Function0) rememberedValue2;
            boolean zoomSetterChanged = composerImpl.changed(zoomState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (zoomSetterChanged || rememberedValue3 == emptyValue) {
                rememberedValue3 = new FloatSetter(zoomState, 9);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function1 zoomSetter = (kotlin.jvm.functions.Function1) rememberedValue3;
            s3.c_2 density = this.density;
            float fDpToPx = density.k0(48);
            // Has no key, so the MultiFunction is created once and kept for as long as this
            // composition slot lives.
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == emptyValue) {
                rememberedValue4 = new MultiFunction(11);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            kotlin.jvm.functions.Function1 dragCallback = (kotlin.jvm.functions.Function1) rememberedValue4;
            WorkbookGridOwner layoutConfig = this.layoutConfig;
            StateHolder theme = this.theme;
            androidx.compose.foundation.ScrollState cellStyle = this.cellStyle;
            LazyListState rowCache = this.rowCache;
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // Wraps the background chain with drag handling. It receives the zoom getter and
            // setter, the literal bounds 60 and 400, both scroll states, the coroutine scope and
            // the value measured from 48.
            androidx.compose.ui.Modifier horizontalAlign = AppUtilsKt2.withDragPreview(backgroundModifier, layoutConfig, theme, 60.0F, 400.0F, zoomGetter, zoomSetter, cellStyle, rowCache, scope, fDpToPx, dragCallback);
            // Adds viewport scrolling over the same ScrollState and LazyListState, with the value
            // measured from 16, then the preview wrapper using theme. Changing this nesting order
            // changes which modifier handles input first.
            androidx.compose.ui.Modifier modifierWithPreview = AppUtilsKt2.withPreview(Checks.createViewport(horizontalAlign, cellStyle, rowCache, density.k0(16), composerImpl, 0, 0), theme);
            // The nulls and false fill the optional parameters. Passing rowCache both here and
            // inside the content keeps the list and the viewport on one scroll state.
            DocumentUtils.RenderOverlayContent(modifierWithPreview, rowCache, null, null, null, null, false, null,
                    new LazyListContent2(cells, columnCount, visible, selectedCell, rowCount, mergedRanges, frozenRows, sheetData, cellStyle, startTime, endTime, formatter, focused, hovered, gridFlags, pressed, rowHeights, colCount, typeface, density, rowsList, scope, rowCache, selection, cellEditor, styles, scrollCache, readOnly, sheetName, exporter, minWidth, maxWidth, scale, onCellTap, onCellLongTap, hasHeader, selectionSize, colorState, fontState, borderState, fillState, localeStrings, enabled, locale, coroutineScope, hasFocus, pendingSave, clipboard, undoStack, redoStack),
                    composerImpl, 12582912, 380);
        } else {
            // When skipped, the composer jumps past this group and keeps the previous output.
            composerImpl.skipToGroupEnd();
        }
        // Returns the same shared object whether the body ran or was skipped.
        return ud.o_2.a;
    }
}
