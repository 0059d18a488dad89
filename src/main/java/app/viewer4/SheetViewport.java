/*
 * Renders a spreadsheet grid viewport inside a Compose composer. invoke builds a modifier chain in
 * this order: a weighted, test-tagged fill, an onLayout callback, the theme background, then
 * zoomable-grid, draggable and preview modifiers driven by the zoom float state. It then remembers
 * a SheetListContent built from almost every captured value and hands both to
 * DocumentUtils.RenderImageBlock. Remembered lambdas are recreated only when their keyed inputs
 * change. When the composer reports nothing to do, the whole body is skipped.
 */
package app.viewer4;

import callbacks.StateCallback;
import checks.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import document.DocumentUtils;
import drag.DragModifiers;
import foundation.Brushes;
import foundation.FlingBehavior;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import graphics.Shapes;
import androidx.compose.runtime.internal.ComposableLambda;
import lang.Unit;
import layout.RowScopeWeight;
import layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import pages.PageHelper;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import sizing.LayoutModifiers;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import tags.TestTags;
import app.ui.AppColors;
import app.ui.LocalColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import xlsx.LinkItem;
import xlsx.Preview;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Acts as a composable lambda taking (Composer, changed flags) and always returning Unit. Every
 * field is a value captured from the enclosing screen, and invoke reads them only for keying and
 * forwarding.
 */
public final class SheetViewport implements Function2 {
    /**
     * This int state is passed to the onLayout StateCallback and to SheetListContent, and it is
     * part of both remember keys.
     */
    public final MutableIntState modifier;
    public final WorkbookGridOwner viewport;
    public final ViewerState scrollState;
    /**
     * This float state is wrapped by both the Function0 and the Function1 given to zoomableGrid,
     * which is how zoom reads and writes are shared.
     */
    public final MutableFloatState measurePolicy;
    /**
     * The same FlingBehavior goes to zoomableGrid, to the draggable modifier and to
     * SheetListContent.
     */
    public final FlingBehavior columnWidths;
    /**
     * This list state is shared by the gesture modifiers, SheetListContent and RenderImageBlock,
     * so scrolling stays in one place.
     */
    public final LazyListState style;
    public final CoroutineScope scope;
    public final Density density;
    public final int zoom;
    public final MutableState selection;
    public final int rowCount;
    public final List rows;
    public final int frozenColumns;
    public final ColumnWindow sheetFormat;
    public final long selectionStart;
    public final MutableState highlight;
    public final long selectionEnd;
    public final MenuState cellStyle;
    public final MutableIntState headerStyle;
    public final int frozenRows;
    public final MutableState gridLines;
    public final List mergedRegions;
    public final int defaultRowHeight;
    public final SnapshotStateMap columnWidthMap;
    public final List hiddenColumns;
    public final Set hiddenRows;
    public final LinkItem comments;
    public final Map cellValues;
    public final MutableState activeCell;
    public final Preview filters;
    public final boolean editable;
    public final String sheetName;
    public final XlsxSearchMatch drawState;
    public final long scrollX;
    public final long scrollY;
    public final float zoomFactor;
    public final Function3 onCellClick;
    public final Function3 onCellLongClick;
    public final boolean showHeaders;
    public final MutableState dragState;
    public final MutableState resizeState;
    public final MutableState tooltip;
    public final SnapshotStateMap sizeMap;
    public final MutableIntState background;
    public final Locale locale;
    public final List columns;
    public final PageHelper contentPadding;
    public final ComposableLambda textMeasurer;

    /**
     * Each argument is stored as is. The argument order differs from SheetListContent's
     * constructor order, so any added value must be placed correctly in both.
     */
    public SheetViewport(MutableIntState mutableIntState, WorkbookGridOwner workbookGridOwner, ViewerState viewerState, MutableFloatState zoomState, FlingBehavior flingBehavior, LazyListState documentLoader, CoroutineScope coroutineScope, Density floatSource, int i, MutableState mutableState, int i2, List list, int i3, ColumnWindow columnWindow, long j, MutableState mutableState2, long j2, MenuState menuState, MutableIntState mutableIntState2, int i4, MutableState mutableState3, List list2, int i5, SnapshotStateMap pendingEdits, List list3, Set set, LinkItem linkItem, Map map, MutableState mutableState4, Preview preview, boolean z, String str, XlsxSearchMatch xlsxSearchMatch, long j3, long j4, float f, Function3 threeArgFunction, Function3 threeArgFunction2, boolean z2, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, SnapshotStateMap pendingEdits2, MutableIntState mutableIntState3, Locale locale, List list4, PageHelper pageHelper, ComposableLambda composableLambda) {
        this.modifier = mutableIntState;
        this.viewport = workbookGridOwner;
        this.scrollState = viewerState;
        this.measurePolicy = zoomState;
        this.columnWidths = flingBehavior;
        this.style = documentLoader;
        this.scope = coroutineScope;
        this.density = floatSource;
        this.zoom = i;
        this.selection = mutableState;
        this.rowCount = i2;
        this.rows = list;
        this.frozenColumns = i3;
        this.sheetFormat = columnWindow;
        this.selectionStart = j;
        this.highlight = mutableState2;
        this.selectionEnd = j2;
        this.cellStyle = menuState;
        this.headerStyle = mutableIntState2;
        this.frozenRows = i4;
        this.gridLines = mutableState3;
        this.mergedRegions = list2;
        this.defaultRowHeight = i5;
        this.columnWidthMap = pendingEdits;
        this.hiddenColumns = list3;
        this.hiddenRows = set;
        this.comments = linkItem;
        this.cellValues = map;
        this.activeCell = mutableState4;
        this.filters = preview;
        this.editable = z;
        this.sheetName = str;
        this.drawState = xlsxSearchMatch;
        this.scrollX = j3;
        this.scrollY = j4;
        this.zoomFactor = f;
        this.onCellClick = threeArgFunction;
        this.onCellLongClick = threeArgFunction2;
        this.showHeaders = z2;
        this.dragState = mutableState5;
        this.resizeState = mutableState6;
        this.tooltip = mutableState7;
        this.sizeMap = pendingEdits2;
        this.background = mutableIntState3;
        this.locale = locale;
        this.columns = list4;
        this.contentPadding = pageHelper;
        this.textMeasurer = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the flags equal 2 only when the caller reports no change. The
        // composer may then skip, and control reaches skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (1.0f <= 0.0d) {
                Preconditions.check("invalid weight; must be greater than zero");
            }
            // The viewport takes all remaining space with weight 1 and fill true, and it is tagged
            // so it can be found by that string.
            Modifier withTag = TestTags.withTag(SizeKt.fillWeight(new RowScopeWeight(1.0f, true), 1.0f), "xlsx-grid-viewport");
            MutableIntState mutableIntState = this.modifier;
            boolean changed = composer.changed(mutableIntState);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerKt.EMPTY;
            // The standard remember pattern applies: a new StateCallback is made on first
            // composition or when the state object changes, and otherwise the stored instance is
            // reused. This keeps the onLayout modifier stable across recompositions.
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateCallback(mutableIntState, 18);
                composer.updateRememberedValue(rememberedValue);
            }
            // Reading the colors through composer.consume makes this body recompose when the theme
            // colors change.
            Modifier withBackground = Brushes.backgroundWith(LayoutModifiers.onLayout(withTag, (Function1) rememberedValue), ((AppColors) composer.consume(LocalColors.CURRENT)).background, Shapes.DEFAULT);
            MutableFloatState zoomState = this.measurePolicy;
            boolean changed2 = composer.changed(zoomState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new StateAction(zoomState, 11);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 noArgFunction = (Function0) rememberedValue2;
            // Remember slots are matched by position, so these remember blocks must run in the
            // same order on every composition. Two blocks are keyed on the same zoom state on
            // purpose.
            boolean changed3 = composer.changed(zoomState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new StateConsumer(zoomState, 8);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 oneArgFunction = (Function1) rememberedValue3;
            Density floatSource = this.density;
            // The value 48 goes through DensityBridge.toPx with the current density, so the value
            // handed to zoomableGrid scales with the screen.
            float px = e2.DensityBridge.toPx(floatSource, 48);
            Object rememberedValue4 = composer.rememberedValue();
            // This block has no key, so the ModeCallback is created once and kept for the life of
            // this composition slot.
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ModeCallback(14);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 oneArgFunction2 = (Function1) rememberedValue4;
            WorkbookGridOwner workbookGridOwner = this.viewport;
            ViewerState viewerState = this.scrollState;
            FlingBehavior flingBehavior = this.columnWidths;
            LazyListState documentLoader = this.style;
            CoroutineScope coroutineScope = this.scope;
            // Zoom is limited to 60..400 percent
            Modifier withPreview = XlsxWorkbookContentKt.withPreview(DragModifiers.applyDraggableModifier(XlsxWorkbookContentKt.zoomableGrid(withBackground, workbookGridOwner, viewerState, 60.0f, 400.0f, noArgFunction, oneArgFunction, flingBehavior, documentLoader, coroutineScope, px, oneArgFunction2), flingBehavior, documentLoader, composer, 0), viewerState);
            int i = this.zoom;
            // The keys are combined with a non-short-circuit OR so that every changed call runs on
            // every pass. Each call reads and records its own slot, and skipping one would
            // misalign the comparisons that follow.
            boolean changed4 = composer.changed(i) | composer.changed(mutableIntState);
            MutableState mutableState = this.selection;
            boolean changed5 = changed4 | composer.changed(mutableState);
            int i2 = this.rowCount;
            boolean changed6 = changed5 | composer.changed(i2);
            List list = this.rows;
            // changedInstance compares by reference. A new list with equal contents still counts
            // as a change and rebuilds the content, whereas changed on values uses equality.
            boolean changed7 = changed6 | composer.changedInstance(list);
            int i3 = this.frozenColumns;
            boolean changed8 = changed7 | composer.changed(i3);
            ColumnWindow columnWindow = this.sheetFormat;
            boolean changed9 = changed8 | composer.changed(columnWindow) | composer.changed(flingBehavior);
            long j = this.selectionStart;
            boolean changed10 = changed9 | composer.changed(j);
            MutableState mutableState2 = this.highlight;
            boolean changed11 = changed10 | composer.changed(mutableState2);
            long j2 = this.selectionEnd;
            boolean changed12 = changed11 | composer.changed(j2);
            MenuState menuState = this.cellStyle;
            boolean changed13 = changed12 | composer.changed(menuState);
            MutableIntState mutableIntState2 = this.headerStyle;
            boolean changed14 = changed13 | composer.changed(mutableIntState2);
            int i4 = this.frozenRows;
            boolean changed15 = changed14 | composer.changed(i4);
            MutableState mutableState3 = this.gridLines;
            boolean changed16 = changed15 | composer.changed(mutableState3);
            List list2 = this.mergedRegions;
            boolean changed17 = changed16 | composer.changedInstance(list2);
            int i5 = this.defaultRowHeight;
            boolean changed18 = changed17 | composer.changed(i5);
            SnapshotStateMap pendingEdits = this.columnWidthMap;
            // The density is keyed here because SheetListContent receives it for its own size
            // conversions.
            boolean changed19 = changed18 | composer.changed(pendingEdits) | composer.changed(floatSource);
            List list3 = this.hiddenColumns;
            // The coroutine scope and list state join the key since SheetListContent captures
            // both.
            boolean changed20 = changed19 | composer.changedInstance(list3) | composer.changedInstance(coroutineScope) | composer.changed(documentLoader);
            Set set = this.hiddenRows;
            boolean changed21 = changed20 | composer.changedInstance(set);
            LinkItem linkItem = this.comments;
            boolean changed22 = changed21 | composer.changedInstance(linkItem);
            Map map = this.cellValues;
            boolean changed23 = changed22 | composer.changedInstance(map);
            MutableState mutableState4 = this.activeCell;
            boolean changed24 = changed23 | composer.changed(mutableState4);
            Preview preview = this.filters;
            boolean changed25 = changed24 | composer.changedInstance(preview);
            boolean z = this.editable;
            boolean changed26 = changed25 | composer.changed(z);
            String str = this.sheetName;
            boolean changed27 = changed26 | composer.changed(str);
            XlsxSearchMatch xlsxSearchMatch = this.drawState;
            boolean changed28 = changed27 | composer.changed(xlsxSearchMatch);
            long j3 = this.scrollX;
            boolean changed29 = changed28 | composer.changed(j3);
            long j4 = this.scrollY;
            boolean changed30 = changed29 | composer.changed(j4);
            float f = this.zoomFactor;
            boolean changed31 = changed30 | composer.changed(f);
            Function3 threeArgFunction = this.onCellClick;
            boolean changed32 = changed31 | composer.changed(threeArgFunction);
            Function3 threeArgFunction2 = this.onCellLongClick;
            boolean changed33 = changed32 | composer.changed(threeArgFunction2);
            boolean z2 = this.showHeaders;
            boolean changed34 = changed33 | composer.changed(z2);
            MutableState mutableState5 = this.dragState;
            boolean changed35 = changed34 | composer.changed(mutableState5);
            MutableState mutableState6 = this.resizeState;
            boolean changed36 = changed35 | composer.changed(mutableState6);
            MutableState mutableState7 = this.tooltip;
            boolean changed37 = changed36 | composer.changed(mutableState7);
            SnapshotStateMap pendingEdits2 = this.sizeMap;
            boolean changed38 = changed37 | composer.changed(pendingEdits2);
            MutableIntState mutableIntState3 = this.background;
            boolean changed39 = changed38 | composer.changed(mutableIntState3);
            Locale locale = this.locale;
            boolean changed40 = changed39 | composer.changed(locale);
            List list4 = this.columns;
            // The columns list is the last key, and the final flag is the OR of all of them.
            boolean changed41 = changed40 | composer.changedInstance(list4);
            Object rememberedValue5 = composer.rememberedValue();
            // SheetListContent is rebuilt only when a key changed or no value is stored yet, so
            // unchanged recompositions reuse the same content lambda.
            if (changed41 || rememberedValue5 == empty) {
                // contentPadding and textMeasurer are passed in but are not among the keys, so a
                // change to only those two keeps the previously remembered SheetListContent.
                SheetListContent sheetListContent = new SheetListContent(list4, i, mutableIntState, mutableState, i2, list, i3, columnWindow, flingBehavior, j, j2, menuState, mutableState2, mutableIntState2, i4, mutableState3, list2, i5, pendingEdits, floatSource, list3, coroutineScope, documentLoader, set, linkItem, map, preview, z, str, xlsxSearchMatch, j3, j4, f, threeArgFunction, threeArgFunction2, z2, mutableState5, mutableState6, mutableState7, pendingEdits2, mutableIntState3, locale, this.contentPadding, mutableState4, this.textMeasurer);
                composer.updateRememberedValue(sheetListContent);
                rememberedValue5 = sheetListContent;
            }
            // The final modifier, the shared list state and the remembered content function are
            // the only values supplied from this class. The remaining nulls and false are passed
            // unchanged.
            DocumentUtils.RenderImageBlock(withPreview, documentLoader, null, null, null, null, false, null, (Function1) rememberedValue5, composer, 12582912, 380);
        } else {
            // Nothing changed, so the composer reuses the previously emitted group for this
            // viewport.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
