/*
 * Composable body that lays out a zoomable, scrollable table screen. It builds a modifier chain on
 * a weighted white background: the page helper, a change callback bound to $refreshState, a draw
 * lambda, scrolling, zoom and scrollbars. It then emits a lazy column whose content lambda is
 * TableRowsContent. Every value the lambdas need is captured in final fields at construction and
 * read during invoke. Each lambda object is cached through rememberedValue and
 * updateRememberedValue and rebuilt when the composer reports a changed input. The composer
 * matches these values and change checks by call position, so their order must stay the same on
 * every pass.
 */
package app.viewer4;

import android.content.Context;

import checks.Preconditions;
import coroutines.ScopeHandle;
import androidx.compose.ui.unit.Density;
import draw.DrawModifiers;
import filter.Filter;
import filter.FilterOptions;
import focus.PageHelper;
import focus.PageModifiers;
import foundation.Brushes;
import foundation.ScrollController;
import foundation.ScrollModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import lang.Unit;
import layout.RowScopeWeight;
import lazy.LazyLists;
import lists.ListState;
import platform.ClipboardSourceHolder;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import scrollbar.ScrollbarModifiers;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class TableScreenContent implements Function2 {
    public final PageHelper $dataSource;
    public final MutableState $loadingState;
    public final MutableState $errorState;
    public final MutableState $resultState;
    public final List $items;
    public final int $rowCount;
    public final IntRange $range;
    public final int $columnCount;
    public final int $offset;
    public final MutableIntState $scrollIndex;
    public final Density $density;
    public final List $entries;
    public final ScopeHandle $scope;
    public final ScrollController $scrollController;
    public final ListState $listState;
    public final MutableState $selectionState;
    public final SnapshotStateList $itemList;
    public final MutableState $selectedIndexState;
    public final MutableState $titleState;
    public final boolean $showHeader;
    public final SnapshotStateList $headerItems;
    public final MutableState $hoverState;
    public final MutableState $offsetState;
    public final MutableIntState $focusIndex;
    public final MutableState $widthState;
    public final MutableState $progressState;
    public final MutableState $pressedState;
    public final ViewerLabels $labels;
    public final SheetModel $viewModel;
    public final Context $context;
    public final MutableState $editState;
    public final MutableState $menuState;
    public final MutableState $dialogState;
    public final MutableState $searchState;
    public final MutableState $filterState;
    public final ClipboardSourceHolder $clipboard;
    public final File $file;
    public final ZoomController $zoomController;
    public final MutableFloatState $zoomState;
    public final SnapshotStateMap $pendingEdits;
    public final Density $cellDensity;
    public final boolean $editable;
    public final String $headerText;
    public final GridStyle $gridStyle;
    public final float $spacing;
    public final int $headerRows;
    public final float $weight;
    public final Function2 $cellCallback;
    public final Filter $filter;
    public final Map $cache;
    public final FilterOptions $filterOptions;
    public final MutableState $refreshState;
    public final long $headerColor;
    public final long $rowColor;
    public final long $gridColor;
    public final long $textColor;
    public final long $selectionColor;

    /**
     * Parameters are stored one-to-one into same-named fields, in declaration order. Many share
     * the type MutableState, so swapping two of them at a call site still compiles but wires the
     * wrong state.
     */
    public TableScreenContent(PageHelper dataSource, MutableState loadingState, MutableState errorState, MutableState resultState, List items, int rowCount, IntRange range, int columnCount, int offset, MutableIntState scrollIndex,
            Density density, List entries, ScopeHandle scope, ScrollController scrollController, ListState listState, MutableState selectionState, SnapshotStateList itemList, MutableState selectedIndexState, MutableState titleState,
            boolean showHeader, SnapshotStateList headerItems, MutableState hoverState, MutableState offsetState, MutableIntState focusIndex, MutableState widthState, MutableState progressState, MutableState pressedState,
            ViewerLabels labels, SheetModel viewModel, Context context, MutableState editState, MutableState menuState, MutableState dialogState, MutableState searchState, MutableState filterState,
            ClipboardSourceHolder clipboard, File file, ZoomController zoomController, MutableFloatState zoomState, SnapshotStateMap pendingEdits, Density cellDensity, boolean editable, String headerText, GridStyle gridStyle,
            float spacing, int headerRows, float weight, Function2 cellCallback, Filter filter, Map cache, FilterOptions filterOptions, MutableState refreshState, long headerColor, long rowColor,
            long gridColor, long textColor, long selectionColor) {
        this.$dataSource = dataSource;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$resultState = resultState;
        this.$items = items;
        this.$rowCount = rowCount;
        this.$range = range;
        this.$columnCount = columnCount;
        this.$offset = offset;
        this.$scrollIndex = scrollIndex;
        this.$density = density;
        this.$entries = entries;
        this.$scope = scope;
        this.$scrollController = scrollController;
        this.$listState = listState;
        this.$selectionState = selectionState;
        this.$itemList = itemList;
        this.$selectedIndexState = selectedIndexState;
        this.$titleState = titleState;
        this.$showHeader = showHeader;
        this.$headerItems = headerItems;
        this.$hoverState = hoverState;
        this.$offsetState = offsetState;
        this.$focusIndex = focusIndex;
        this.$widthState = widthState;
        this.$progressState = progressState;
        this.$pressedState = pressedState;
        this.$labels = labels;
        this.$viewModel = viewModel;
        this.$context = context;
        this.$editState = editState;
        this.$menuState = menuState;
        this.$dialogState = dialogState;
        this.$searchState = searchState;
        this.$filterState = filterState;
        this.$clipboard = clipboard;
        this.$file = file;
        this.$zoomController = zoomController;
        this.$zoomState = zoomState;
        this.$pendingEdits = pendingEdits;
        this.$cellDensity = cellDensity;
        this.$editable = editable;
        this.$headerText = headerText;
        this.$gridStyle = gridStyle;
        this.$spacing = spacing;
        this.$headerRows = headerRows;
        this.$weight = weight;
        this.$cellCallback = cellCallback;
        this.$filter = filter;
        this.$cache = cache;
        this.$filterOptions = filterOptions;
        this.$refreshState = refreshState;
        this.$headerColor = headerColor;
        this.$rowColor = rowColor;
        this.$gridColor = gridColor;
        this.$textColor = textColor;
        this.$selectionColor = selectionColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        // The low two bits of changedFlags, together with the composer, decide whether this pass
        // must run. When it can be skipped, the previous output is kept via skipToGroupEnd.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The background is applied over a weight of 1.0F with fill set to true. The result is
            // then handed to PageModifiers.attachHelper with $dataSource.
            androidx.compose.ui.Modifier baseModifier = PageModifiers.attachHelper(Brushes.background(new RowScopeWeight(1.0F, true), SheetUtilsKt.colorWhite, Color2.rectangle), this.$dataSource);
            Object refreshCallback = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Remembered with no change key, so the callback keeps the $refreshState instance seen
            // on the first pass even if a different instance arrives later.
            if (refreshCallback == empty) {
                refreshCallback = new StateCallback(23, this.$refreshState);
                composer.updateRememberedValue(refreshCallback);
            }
            androidx.compose.ui.Modifier changeModifier = PageModifiers.onChanged(baseModifier, (Function1) refreshCallback);
            // The draw lambda is rebuilt whenever one of its captured inputs changes.
            boolean drawInputsChanged = composer.changed(this.$loadingState) | composer.changed(this.$errorState) | composer.changed(this.$resultState)
                    | composer.changedInstance(this.$items) | composer.changed(this.$rowCount) | composer.changedInstance(this.$range)
                    | composer.changed(this.$columnCount) | composer.changed(this.$offset) | composer.changed(this.$scrollIndex)
                    | composer.changed(this.$density) | composer.changedInstance(this.$entries) | composer.changedInstance(this.$scope)
                    | composer.changed(this.$scrollController) | composer.changed(this.$listState) | composer.changed(this.$selectionState)
                    | composer.changed(this.$itemList) | composer.changed(this.$selectedIndexState) | composer.changed(this.$titleState)
                    | composer.changed(this.$showHeader) | composer.changed(this.$headerItems) | composer.changed(this.$hoverState)
                    | composer.changed(this.$offsetState) | composer.changed(this.$focusIndex) | composer.changed(this.$widthState)
                    | composer.changed(this.$progressState) | composer.changed(this.$pressedState) | composer.changedInstance(this.$labels)
                    | composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$context) | composer.changed(this.$editState)
                    | composer.changed(this.$menuState) | composer.changed(this.$dialogState) | composer.changed(this.$searchState)
                    | composer.changed(this.$filterState) | composer.changedInstance(this.$clipboard);
            Object drawer = composer.rememberedValue();
            // The existing drawer is reused only when no input changed and a value is already
            // stored. $refreshState is passed to TableContentDrawer but is not among the checked
            // inputs, so a new instance alone does not rebuild the drawer.
            if (drawInputsChanged || drawer == empty) {
                drawer = new TableContentDrawer(this.$items, this.$rowCount, this.$scope, this.$itemList, this.$headerItems, this.$showHeader, this.$refreshState,
                        this.$loadingState, this.$errorState, this.$resultState, this.$range, this.$columnCount, this.$offset, this.$density, this.$scrollIndex,
                        this.$entries, this.$scrollController, this.$listState, this.$selectionState, this.$labels, this.$progressState, this.$selectedIndexState,
                        this.$titleState, this.$pressedState, this.$hoverState, this.$widthState, this.$focusIndex, this.$viewModel, this.$offsetState,
                        this.$context, this.$editState, this.$menuState, this.$searchState, this.$dialogState, this.$filterState, this.$clipboard);
                composer.updateRememberedValue(drawer);
            }
            // The draw lambda wraps changeModifier, and scrolling is layered over the drawn
            // content.
            androidx.compose.ui.Modifier scrollModifier = ScrollModifiers.withScroll(DrawModifiers.drawWith(changeModifier, (Function1) drawer), false, 3);
            String absolutePath = this.$file.getAbsolutePath();
            MutableFloatState zoomState = this.$zoomState;
            // The getter and the setter each run their own change check on zoomState, so both are
            // rebuilt when a different MutableFloatState instance arrives.
            boolean zoomChanged = composer.changed(zoomState);
            Object zoomGetter = composer.rememberedValue();
            if (zoomChanged || zoomGetter == empty) {
                zoomGetter = new ZoomGetter(zoomState, 1);
                composer.updateRememberedValue(zoomGetter);
            }
            Function0 zoomGetterFunction = (Function0) zoomGetter;
            // This second check occupies its own slot right before zoomSetter's remembered value.
            // Dropping it and reusing zoomChanged would shift every slot that follows.
            boolean zoomChangedForSetter = composer.changed(zoomState);
            Object zoomSetter = composer.rememberedValue();
            if (zoomChangedForSetter || zoomSetter == empty) {
                zoomSetter = new ZoomSetter(zoomState, 6);
                composer.updateRememberedValue(zoomSetter);
            }
            Function1 zoomSetterFunction = (Function1) zoomSetter;
            // minSize is derived from $density and 48 and handed to zoomable.
            float minSize = e2.DensityBridge.toDp(this.$density, 48);
            Object constantCallback = composer.rememberedValue();
            // Created once and never rebuilt, since it has no inputs.
            if (constantCallback == empty) {
                constantCallback = new ConstantCallback(18);
                composer.updateRememberedValue(constantCallback);
            }
            Function1 constantCallbackFunction = (Function1) constantCallback;
            // Layers run from inside out: zoomable over scrollModifier with the file path,
            // $zoomController, the zoom getter and setter, scroll and list state; then scrollbars,
            // which also reads the composer; then withZoom as the outermost layer.
            androidx.compose.ui.Modifier contentModifier = ZoomModifiers.withZoom(ScrollbarModifiers.scrollbars(ZoomModifiers.zoomable(scrollModifier, absolutePath, this.$zoomController, 60.0F, 400.0F,
                    zoomGetterFunction, zoomSetterFunction, this.$scrollController, this.$listState, this.$scope, minSize, constantCallbackFunction), this.$scrollController, this.$listState,
                    composer, 0), this.$zoomController);
            // The five colour values passed to TableRowsContent, $headerColor through
            // $selectionColor, are not among these checks. A change to a colour alone therefore
            // keeps the previously remembered TableRowsContent.
            boolean rowInputsChanged = composer.changedInstance(this.$range) | composer.changedInstance(this.$entries) | composer.changed(this.$scrollController)
                    | composer.changed(this.$resultState) | composer.changed(this.$loadingState) | composer.changed(this.$errorState)
                    | composer.changedInstance(this.$items) | composer.changed(this.$rowCount) | composer.changed(this.$columnCount)
                    | composer.changed(this.$offset) | composer.changed(this.$scrollIndex) | composer.changed(this.$density)
                    | composer.changedInstance(this.$scope) | composer.changed(this.$listState) | composer.changedInstance(this.$viewModel)
                    | composer.changed(this.$pendingEdits) | composer.changed(this.$cellDensity) | composer.changed(this.$editable)
                    | composer.changed(this.$headerText) | composer.changed(this.$gridStyle) | composer.changed(this.$spacing)
                    | composer.changed(this.$headerRows) | composer.changed(this.$weight) | composer.changed(this.$cellCallback)
                    | composer.changed(this.$selectedIndexState) | composer.changed(this.$titleState) | composer.changed(this.$showHeader)
                    | composer.changedInstance(this.$context) | composer.changed(this.$editState) | composer.changed(this.$dialogState)
                    | composer.changed(this.$searchState) | composer.changed(this.$hoverState) | composer.changed(this.$widthState)
                    | composer.changed(this.$filterState) | composer.changed(this.$focusIndex) | composer.changedInstance(this.$filter)
                    | composer.changedInstance(this.$cache) | composer.changedInstance(this.$filterOptions);
            Object rowsContent = composer.rememberedValue();
            // The new instance is stored in the composer and also assigned to rowsContent, so this
            // same pass uses it.
            if (rowInputsChanged || rowsContent == empty) {
                TableRowsContent tableRowsContent = new TableRowsContent(this.$items, this.$range, this.$entries, this.$scrollController, this.$headerColor, this.$rowColor,
                        this.$loadingState, this.$errorState, this.$resultState, this.$gridColor, this.$rowCount, this.$columnCount, this.$offset, this.$scrollIndex,
                        this.$density, this.$scope, this.$listState, this.$viewModel, this.$pendingEdits, this.$cellDensity, this.$editable, this.$headerText,
                        this.$gridStyle, this.$textColor, this.$selectionColor, this.$spacing, this.$headerRows, this.$weight, this.$cellCallback,
                        this.$selectedIndexState, this.$titleState, this.$showHeader, this.$context, this.$editState, this.$dialogState, this.$searchState,
                        this.$hoverState, this.$widthState, this.$filterState, this.$focusIndex, this.$filter, this.$cache, this.$filterOptions);
                composer.updateRememberedValue(tableRowsContent);
                rowsContent = tableRowsContent;
            }
            // $listState is shared with zoomable and scrollbars, so the column's scroll position
            // drives both. rowsContent supplies the items.
            LazyLists.lazyColumn(contentModifier, this.$listState, null, null, null, null, false, null, (Function1) rowsContent, composer, 12582912, 380);
        } else {
            composer.skipToGroupEnd();
        }
        // Both the executed and the skipped path return Unit.
        return Unit.INSTANCE;
    }
}
