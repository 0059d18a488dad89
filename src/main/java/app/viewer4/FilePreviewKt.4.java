/*
 * Compose functions for a spreadsheet preview. The first launches a print side effect whose
 * coroutine restarts when any of twelve keys change, and registers a dispose callback. The second
 * builds the zoomable, focusable, draggable lazy column that lists the visible rows. The third
 * draws one grid row: a row header, then a horizontally scrolling run of cells, each with its own
 * selection, mark, search-match, click, long-click and edit state. The Composer reads remembered
 * values by position, so every composition must make the same
 * rememberedValue/updateRememberedValue calls in the same order.
 */
package app.viewer4;
import android.content.res.Resources;

import app.ui4.AdjustValueAction;
import codec.CodecInfo;
import collections.CollectionUtils;
import com.cynevex.universalfileopener.R;
import core.Unit;
import edit.CellEditAction;
import errors.NoWhenBranchMatchedException;
import androidx.compose.ui.text.font.FontWeight;
import foundation.FlingBehavior;
import foundation.Focusable;
import foundation.FoundationModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import gestures.DocumentUtils;
import graphics.Color3;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import groups.GroupEnds;
import input.ModifierFactory;
import input.PageHelper;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import keyinput.KeyInputModifiers;
import layout.Arrangement;
import layout.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowMeasure;
import layout.RowScopeWeight;
import layout.SizeModifiers;
import lazy.CellNames;
import androidx.compose.foundation.lazy.LazyListState;
import lazylist.LazyColumns;
import material.ColorScheme;
import app.ui.LocalColors;
import app.ui.TransformFunction;
import modifiers.ModifierMaterializer;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeInitializer;
import node.NodeSetter;
import nodes.NodeUpdater;
import kotlinx.coroutines.CoroutineScope;
import res.StringResources;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import text.StringUtils;
import ui.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import unit.Dp;
import viewer.SheetOptions;

import np.NPFog;

/**
 * Holds only static composable functions and is abstract, so it is never instantiated.
 */
public abstract class FilePreviewKt {

    /**
     * Draws nothing: it starts a PrintEffect coroutine keyed on load, edit, truncation, row,
     * option, text and print-request state, and a disposable effect built from the callback.
     */
    public static void composeSheetToolbar(DocumentResult documentResult, State stateFlow, boolean editing,
            boolean truncated, SheetOptions options, String resultString, boolean printRequested,
            Function1 oneArgFunction, Composer composer, int changed) {
        // The group key must stay stable for this call site so the Composer can match its slots
        // between compositions.
        composer.startRestartGroup(1314758377);
        int dirty;
        // Each parameter has a 3-bit slot in dirty: 4 means changed and 2 means unchanged. If the
        // caller already filled the slot in changed, that answer is reused instead of comparing
        // again.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(documentResult) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(stateFlow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(editing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(truncated) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 in changed tells this slot to compare options by instance rather than by
            // equality.
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(resultString) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(printRequested) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(oneArgFunction) ? 8388608 : 4194304;
        }
        // The mask picks bit 0 and the low bit of each of the eight slots. 4793490 (0x492492)
        // means every slot reports unchanged and bit 0 is clear, which is the only case in which
        // the body is skipped.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Twelve keys are passed to the launched effect, so a change in any one cancels the
            // running coroutine and starts a new one.
            Object[] keys = new Object[12];
            // The texts are resolved here, in composition, because the effect coroutine cannot
            // read resources through the composer.
            String readingText = StringResources.stringResource(R.string.viewer_grid_reading_spreadsheet, composer);
            String readFailedText = StringResources.stringResource(R.string.viewer_grid_print_read_failed_spreadsheet, composer);
            String finishEditText = StringResources.stringResource(R.string.viewer_grid_finish_edit_print, composer);
            String partialText = StringResources.stringResource(R.string.viewer_grid_print_partial, composer);
            String emptySheetText = StringResources.stringResource(R.string.viewer_grid_empty_spreadsheet, composer);
            // Holding the latest reading text in state lets the dispose callback read the current
            // value without being rebuilt.
            MutableState readingState = ComposeRuntime.rememberUpdatedState(readingText, composer);
            Boolean loaded = documentResult.isLoaded();
            String value = (String) stateFlow.getValue();
            Boolean editingKey = editing;
            Boolean truncatedKey = truncated;
            Boolean hasRows = !documentResult.getRows().isEmpty();
            Boolean printKey = printRequested;
            keys[0] = loaded;
            keys[1] = value;
            keys[2] = editingKey;
            keys[3] = truncatedKey;
            keys[4] = hasRows;
            keys[5] = options;
            keys[6] = readingText;
            keys[7] = readFailedText;
            keys[8] = finishEditText;
            keys[9] = partialText;
            keys[10] = emptySheetText;
            keys[11] = printKey;
            // Isolates the slot of oneArgFunction. A value of 8388608 means that callback changed.
            int callbackBits = 0x1c00000 & dirty;
            // The effect block is rebuilt when any value it captures changes. options follows the
            // instance-or-equality rule chosen by bit 0x8000.
            boolean effectChanged = (dirty & 0x70000) == 131072 | ((0x380000 & dirty) == 1048576 | callbackBits == 8388608
                    | composer.changedInstance(documentResult) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | composer.changed(readingText) | composer.changed(readFailedText)
                    | composer.changed(finishEditText) | composer.changed(partialText) | composer.changed(emptySheetText)
                    | ((0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(options)));
            Object effect = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            // The EMPTY marker means this slot has never been written, which is the case on the
            // first composition.
            if (effectChanged || effect == emptyMarker) {
                PrintEffect printEffect = new PrintEffect(printRequested, oneArgFunction, documentResult, editing, truncated,
                        readingText, readFailedText, finishEditText, partialText, emptySheetText, options, resultString,
                        stateFlow, null);
                composer.updateRememberedValue(printEffect);
                effect = printEffect;
            }
            // The remembered block is used as the coroutine body. It only relaunches when the keys
            // differ, not when the block object is replaced.
            ComposeRuntime.launchedEffect(keys, (Function2) effect, composer);
            // The dispose function depends only on the callback and the reading state, so the
            // remembered instance is replaced only when one of those changes.
            boolean disposeChanged = callbackBits == 8388608 | composer.changed(readingState);
            Object dispose = composer.rememberedValue();
            if (disposeChanged || dispose == emptyMarker) {
                dispose = new FunctionReference1(oneArgFunction, readingState, 16);
                composer.updateRememberedValue(dispose);
            }
            Function1 disposeEffect = (Function1) dispose;
            // With the constant Unit key the effect is set up once, when this function enters
            // composition, and disposed only when it leaves. This is why it reads the reading text
            // through state rather than capturing the string.
            ComposeRuntime.disposableEffect(Unit.INSTANCE, disposeEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here read observable state, and then no
        // restart is registered.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda calls this function again with the same arguments and the
            // original changed bits.
            recomposeScope.updateScope(new PrintEffectRestart(documentResult, stateFlow, editing, truncated, options,
                    resultString, printRequested, oneArgFunction, changed));
        }
    }

    /**
     * Builds the scrollable sheet body. It takes the first rowLimit rows, wraps them in focus,
     * key, zoom and drag handling, and hands row rendering to a remembered SheetRowsContent
     * lambda.
     */
    public static void composeSheetCells(RowScopeWeight rowScopeWeight, List rows, int rowLimit, int startColumn,
            int endColumn, List columnFlags, List columnWidths, boolean boldHeader, CodecInfo codecInfo,
            boolean editable, SheetSearchMatch sheetSearchMatch, Resources resources, String resultString,
            MutableState mutableState, State state, MutableFloatState zoomState, MutableState mutableState2,
            ViewerState viewerState, FlingBehavior flingBehavior, LazyListState documentLoader, PageHelper pageHelper,
            CoroutineScope coroutineScope, Function1 oneArgFunction, Function1 oneArgFunction2,
            Function0 noArgFunction, Function1 oneArgFunction3, Function1 oneArgFunction4,
            Function2 twoArgFunction, Function3 threeArgFunction, Function1 oneArgFunction5,
            Composer composer, int changed) {
        composer.startRestartGroup(-1817324972);
        // With 30 parameters at 3 bits each, the slots are spread over three ints of ten slots
        // each: dirty covers rowScopeWeight through editable, dirty1 covers sheetSearchMatch
        // through documentLoader, and dirty2 covers the rest. Incoming bits are ORed in, but every
        // parameter is still compared.
        int dirty = changed | (composer.changed(rowScopeWeight) ? 4 : 2) | (composer.changedInstance(rows) ? 32 : 16);
        dirty |= composer.changed(rowLimit) ? 256 : 128;
        dirty |= composer.changed(startColumn) ? 2048 : 1024;
        dirty |= composer.changed(endColumn) ? 16384 : 8192;
        dirty |= composer.changedInstance(columnFlags) ? 131072 : 65536;
        dirty |= composer.changedInstance(columnWidths) ? 1048576 : 524288;
        dirty |= composer.changed(boldHeader) ? 8388608 : 4194304;
        dirty |= composer.changedInstance(codecInfo) ? 67108864 : 33554432;
        dirty |= composer.changed(editable) ? 536870912 : 268435456;
        int dirty1 = (composer.changed(sheetSearchMatch) ? 4 : 2) | (composer.changedInstance(resources) ? 32 : 16)
                | (composer.changed(resultString) ? 256 : 128) | (composer.changed(mutableState) ? 2048 : 1024)
                | (composer.changed(state) ? 16384 : 8192) | (composer.changed(zoomState) ? 131072 : 65536)
                | (composer.changed(mutableState2) ? 1048576 : 524288) | (composer.changed(viewerState) ? 8388608 : 4194304)
                | (composer.changed(flingBehavior) ? 67108864 : 33554432)
                | (composer.changed(documentLoader) ? 536870912 : 268435456);
        // pageHelper and oneArgFunction are never compared. The preset bits 0x6 and 0x180 set the
        // low "unchanged" bit of their slots, so neither can force execution on its own.
        int dirty2 = 0x186 | (composer.changedInstance(coroutineScope) ? 32 : 16)
                | (composer.changedInstance(oneArgFunction2) ? 2048 : 1024)
                | (composer.changedInstance(noArgFunction) ? 16384 : 8192)
                | (composer.changedInstance(oneArgFunction3) ? 131072 : 65536)
                | (composer.changedInstance(oneArgFunction4) ? 1048576 : 524288)
                | (composer.changedInstance(twoArgFunction) ? 8388608 : 4194304)
                | (composer.changedInstance(threeArgFunction) ? 67108864 : 33554432)
                | (composer.changedInstance(oneArgFunction5) ? 536870912 : 268435456);
        // The body is skipped only when all three masks show every slot unchanged and bit 0 of
        // dirty is clear.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378, dirty & 1)) {
            String emptyText = resources.getString(NPFog.d(2143488308));
            // The base row height of 48 is multiplied by the zoom scale, so a scale of 1.5 gives
            // 72.
            float rowHeight = 48 * zoomState.getScale();
            ProvidableCompositionLocal colorLocal = LocalColors.LOCAL;
            // The grid colours come from the theme. Tints are applied at fixed alphas: outline at
            // 0.5, primary at 0.18, and secondary at 0.28 and 0.55.
            long outlineColor = Color3.withAlpha(0.5F, ((ColorScheme) composer.consume(colorLocal)).outline);
            long onSurfaceColor = ((ColorScheme) composer.consume(colorLocal)).onSurface;
            long onSurfaceVariantColor = ((ColorScheme) composer.consume(colorLocal)).onSurfaceVariant;
            long primaryTint = Color3.withAlpha(0.18F, ((ColorScheme) composer.consume(colorLocal)).primary);
            long secondaryTint = Color3.withAlpha(0.28F, ((ColorScheme) composer.consume(colorLocal)).secondary);
            long secondaryStrongTint = Color3.withAlpha(0.55F, ((ColorScheme) composer.consume(colorLocal)).secondary);
            // The visible rows are recomputed only when rows or rowLimit change. For example, 500
            // rows with a rowLimit of 200 gives the first 200 rows.
            boolean rowsChanged = composer.changed(rows);
            int rowLimitBits = dirty & 0x380;
            boolean visibleRowsChanged = rowsChanged | rowLimitBits == 256;
            Object visibleRowsValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (visibleRowsChanged || visibleRowsValue == emptyMarker) {
                visibleRowsValue = CollectionUtils.take(rows, rowLimit);
                composer.updateRememberedValue(visibleRowsValue);
            }
            List visibleRows = (List) visibleRowsValue;
            androidx.compose.ui.Modifier helperModifier = ModifierFactory.withPageHelper(rowScopeWeight, pageHelper);
            Object eventHandler = composer.rememberedValue();
            // This handler is created only while the slot is empty, so it keeps the oneArgFunction
            // from the first composition.
            if (eventHandler == emptyMarker) {
                eventHandler = new TransformFunction(24, oneArgFunction);
                composer.updateRememberedValue(eventHandler);
            }
            // Order of the modifier chain: page helper, the remembered event handler, key events
            // routed to oneArgFunction2, then focusability.
            androidx.compose.ui.Modifier focusModifier = Focusable.focusable(KeyInputModifiers.onKeyEvent(
                    ModifierFactory.onEvent(helperModifier, (Function1) eventHandler), oneArgFunction2), false, 3);
            // The zoom action and the slider action both capture zoomState, so both are rebuilt
            // from the same slot bits when it changes.
            int zoomBits = dirty1 & 0x70000;
            boolean zoomChanged = zoomBits == 131072;
            Object zoomActionValue = composer.rememberedValue();
            if (zoomChanged || zoomActionValue == emptyMarker) {
                zoomActionValue = new ZoomAction(zoomState, 6);
                composer.updateRememberedValue(zoomActionValue);
            }
            Function0 zoomAction = (Function0) zoomActionValue;
            boolean zoomChangedAgain = zoomBits == 131072;
            Object sliderActionValue = composer.rememberedValue();
            if (zoomChangedAgain || sliderActionValue == emptyMarker) {
                sliderActionValue = new SliderValueAction(zoomState, 7);
                composer.updateRememberedValue(sliderActionValue);
            }
            // Zoom is limited to the 0.6 to 4.0 range. The shift dirty1 >> 21 & 0x3f0 moves the
            // flingBehavior and documentLoader slots (bits 25 to 30) into slots 1 and 2 of the
            // callee, matching their argument positions.
            androidx.compose.ui.Modifier contentModifier = PreviewHelper.withViewerState(DocumentUtils.applyDraggableModifier(
                    PreviewHelper.zoomable(focusModifier, resultString, viewerState, 0.6F, 4.0F, zoomAction,
                            (Function1) sliderActionValue, flingBehavior, documentLoader, coroutineScope, 0.0F,
                            new PreviewTransform(20)),
                    flingBehavior, documentLoader, composer, dirty1 >> 21 & 0x3f0), viewerState);
            // The row-content lambda captures nearly every input, so a change to any captured
            // colour, size, callback, list or state rebuilds it. Otherwise the lazy column would
            // keep drawing with stale values.
            boolean contentChanged = zoomBits == 131072
                    | (composer.changed(onSurfaceColor) | composer.changed(rowHeight) | composer.changed(outlineColor))
                    | composer.changedInstance(resources) | (dirty2 & 0xe000) == 16384
                    | (dirty1 & 0xe000000) == 67108864 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384
                    | (dirty1 & 0x1c00) == 2048 | (dirty2 & 0x1c00000) == 8388608 | composer.changedInstance(codecInfo)
                    | composer.changedInstance(columnWidths) | composer.changedInstance(columnFlags)
                    | composer.changed(primaryTint) | (dirty2 & 0x380000) == 1048576
                    | (dirty2 & 0x70000000) == 536870912 | rowLimitBits == 256 | composer.changed(onSurfaceVariantColor)
                    | (dirty2 & 0x70000) == 131072 | (dirty1 & 0x380000) == 1048576 | (dirty1 & 0xe) == 4
                    | (dirty & 0x1c00000) == 8388608 | composer.changed(emptyText) | (dirty & 0x70000000) == 536870912
                    | (dirty2 & 0xe000000) == 67108864 | composer.changed(secondaryTint)
                    | composer.changed(secondaryStrongTint) | (dirty1 & 0xe000) == 16384
                    | composer.changedInstance(rows) | composer.changedInstance(visibleRows);
            Object content = composer.rememberedValue();
            if (contentChanged || content == emptyMarker) {
                SheetRowsContent rowsContent = new SheetRowsContent(visibleRows, onSurfaceColor, rowLimit, rows, rowHeight,
                        outlineColor, resources, noArgFunction, flingBehavior, zoomState, startColumn, endColumn,
                        twoArgFunction, mutableState, codecInfo, columnWidths, columnFlags, primaryTint, oneArgFunction4,
                        oneArgFunction5, onSurfaceVariantColor, oneArgFunction3, sheetSearchMatch, boldHeader, editable,
                        threeArgFunction, secondaryTint, secondaryStrongTint, state, pageHelper, mutableState2, emptyText);
                composer.updateRememberedValue(rowsContent);
                content = rowsContent;
            }
            // dirty1 >> 24 & 0x70 moves the documentLoader slot (bits 28 to 30) into bits 4 to 6,
            // the slot of the list-state argument.
            LazyColumns.lazyColumn(contentModifier, documentLoader, null, null, null, null, false, null,
                    (Function1) content, composer, dirty1 >> 24 & 0x70 | 0xc00000, 380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Re-invokes the function with every original argument when its scope is invalidated.
            recomposeScope.updateScope(new SheetCellsRestart(rowScopeWeight, rows, rowLimit, startColumn, endColumn,
                    columnFlags, columnWidths, boldHeader, codecInfo, editable, sheetSearchMatch, resources, resultString,
                    mutableState, state, zoomState, mutableState2, viewerState, flingBehavior, documentLoader, pageHelper,
                    coroutineScope, oneArgFunction, oneArgFunction2, noArgFunction, oneArgFunction3, oneArgFunction4,
                    twoArgFunction, threeArgFunction, oneArgFunction5, changed));
        }
    }

    /**
     * Draws one row as nested layout nodes: a full-width striped row holding a row header and a
     * horizontally scrolling run of cells from startColumn up to, but not including, endColumn. It
     * has no restart group of its own and runs inside the caller's composition.
     */
    public static void composeGridRows(long rowBackground, float rowHeaderWidth, long textColor, long selectionColor,
            Resources resources, Function1 oneArgFunction, FlingBehavior flingBehavior, MutableState mutableState,
            MutableFloatState zoomState, int startColumn, int endColumn, SheetSearchMatch sheetSearchMatch, List columnFlags,
            List columnWidths, boolean boldHeader, boolean editable, Function3 threeArgFunction, long matchColor,
            long currentMatchColor, State state, PageHelper pageHelper, MutableState mutableState2, String stringRes,
            int rowIndex, List cells, Composer composer) {
        // Odd rows keep the given background, even rows use the theme's stripe colour
        if (rowIndex % 2 == 1) {
            // The two branches use different group keys so slots stay aligned when a row changes
            // parity. For example, rowIndex 0 takes surfaceVariant, while rowIndex 1 keeps
            // rowBackground.
            composer.startReplaceGroup(-644165057);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-644163778);
            rowBackground = ((ColorScheme) composer.consume(LocalColors.LOCAL)).surfaceVariant;
            composer.endReplaceGroup();
        }
        Shape rectangle = Shapes.RECTANGLE;
        androidx.compose.ui.Modifier baseModifier = EmptyModifier.INSTANCE;
        androidx.compose.ui.Modifier rowModifier = SizeModifiers.fillMaxWidth(FoundationModifiers.background(baseModifier, rowBackground, rectangle), 1.0F);
        Horizontal start = Arrangement.START;
        androidx.compose.ui.Alignment.Vertical top = Alignment.TOP;
        // The Row node is emitted by hand. On insertion a node is created, otherwise the existing
        // one is reused. Then the measure policy, composition locals, key hash, initializer and
        // modifier are applied, in that order.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(start, top, composer, 0);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
        NodeFactory nodeFactory = ComposeUiNode.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
        ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy);
        NodeSetter setLocals = ComposeUiNode.SET_LOCALS;
        ComposeRuntime.set(composer, localMap, setLocals);
        Integer keyHashValue = keyHash;
        NodeSetter setKeyHash = ComposeUiNode.SET_KEY_HASH;
        ComposeRuntime.set(composer, keyHashValue, setKeyHash);
        NodeInitializer initNode = ComposeUiNode.INIT_NODE;
        ComposeRuntime.init(composer, initNode);
        NodeSetter setModifier = ComposeUiNode.SET_MODIFIER;
        ComposeRuntime.set(composer, materializedRow, setModifier);
        SheetSelection rowSelectionValue = (SheetSelection) mutableState.getValue();
        SelectionMode mode = rowSelectionValue != null ? rowSelectionValue.mode : null;
        boolean rowSelected;
        // The header is highlighted only in Row mode, with the row in the inclusive range startRow
        // to endRow. For example, start 2 and end 4 select rowIndex 3 but not rowIndex 5.
        if (mode == SelectionMode.Row) {
            SheetSelection selection = (SheetSelection) mutableState.getValue();
            int firstRow = selection.startRow();
            SheetSelection selectionAgain = (SheetSelection) mutableState.getValue();
            if (rowIndex <= selectionAgain.endRow() && firstRow <= rowIndex) {
                rowSelected = true;
            } else {
                rowSelected = false;
            }
        } else {
            rowSelected = false;
        }
        Object[] formatArgs = new Object[1];
        // Labels are one-based, so rowIndex 0 is shown as "1".
        int rowNumber = rowIndex + 1;
        String rowLabel = String.valueOf(rowNumber);
        float headerScale = zoomState.getScale();
        formatArgs[0] = rowNumber;
        String rowDescription = resources.getString(NPFog.d(2143488355), formatArgs);
        // The header click action is rebuilt when the callback or the row index changes.
        boolean rowClickChanged = composer.changed(oneArgFunction) | composer.changed(rowIndex);
        Object rowClickValue = composer.rememberedValue();
        Object emptyMarker = ComposerEmpty.EMPTY;
        if (rowClickChanged || rowClickValue == emptyMarker) {
            rowClickValue = new AdjustValueAction(rowIndex, 16, oneArgFunction);
            composer.updateRememberedValue(rowClickValue);
        }
        SelectionRow(rowLabel, rowHeaderWidth, textColor, rowSelected, selectionColor, headerScale, rowDescription,
                (Function0) rowClickValue, composer, 0, 0);
        // Horizontally scrolling row holding the cells
        androidx.compose.ui.Modifier cellsModifier = FoundationModifiers.horizontalScroll(baseModifier, flingBehavior, false, 12);
        // A second node holds the cells, emitted with the same create-or-reuse protocol. Its key
        // hash is applied through NodeUpdater together with the initializer.
        androidx.compose.ui.layout.MeasurePolicy cellsPolicy = RowMeasure.rowMeasurePolicy(start, top, composer, 0);
        int cellsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap cellsLocalMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializedCells = ModifierMaterializer.materialize(composer, cellsModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeRuntime.set(composer, cellsPolicy, setMeasurePolicy);
        ComposeRuntime.set(composer, cellsLocalMap, setLocals);
        NodeUpdater.setCompositeKeyHash(cellsKeyHash, composer, setKeyHash, composer, initNode);
        ComposeRuntime.set(composer, materializedCells, setModifier);
        // A replace group around the loop keeps a changing number of cells from misaligning the
        // slots that follow.
        composer.startReplaceGroup(-1921154693);
        // The range is half-open: startColumn 0 and endColumn 5 draw columns 0 to 4.
        for (int column = startColumn; column < endColumn; column++) {
            // Columns outside the cells list render as an empty string, so short rows still fill
            // the range.
            String cellText = (String) (column >= 0 && column < cells.size() ? cells.get(column) : "");
            SheetSelection selection = (SheetSelection) mutableState.getValue();
            boolean cellSelected;
            if (selection != null) {
                // By mode ordinal: 0 requires both the row and the column to be in range, 1
                // requires only the row, and 2 requires only the column. Any other ordinal throws.
                int ordinal = selection.mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException(0);
                        }
                        int firstColumn = selection.startColumn();
                        if (column > selection.endColumn() || firstColumn > column) {
                            cellSelected = false;
                        } else {
                            cellSelected = true;
                        }
                    } else {
                        int firstRow = selection.startRow();
                        if (rowIndex > selection.endRow() || firstRow > rowIndex) {
                            cellSelected = false;
                        } else {
                            cellSelected = true;
                        }
                    }
                } else {
                    int firstRow = selection.startRow();
                    if (rowIndex > selection.endRow() || firstRow > rowIndex) {
                        cellSelected = false;
                    } else {
                        int firstColumn = selection.startColumn();
                        if (column > selection.endColumn() || firstColumn > column) {
                            cellSelected = false;
                        } else {
                            cellSelected = true;
                        }
                    }
                }
            } else {
                cellSelected = false;
            }
            Object markedItems = ((ItemSetState) mutableState2.getValue()).items;
            boolean cellMarked;
            // An empty set skips building the packed key.
            if (!((Collection) markedItems).isEmpty()) {
                // Marked cells are keyed by row in the high and column in the low 32 bits
                if (((Set) markedItems).contains((long) rowIndex << 32 | column & 0xffffffffL)) {
                    cellMarked = true;
                } else {
                    cellMarked = false;
                }
            } else {
                cellMarked = false;
            }
            // At most one cell is the search match: the one whose row and column both equal the
            // match.
            boolean searchMatch = sheetSearchMatch != null && sheetSearchMatch.row == rowIndex && sheetSearchMatch.column == column;
            // The column flag never applies to row 0. A column past the flag list counts as
            // unflagged.
            boolean columnFlag = rowIndex > 0
                    && (Boolean) (column >= 0 && column < columnFlags.size() ? columnFlags.get(column) : Boolean.FALSE);
            // Unlike cells and columnFlags, columnWidths has no fallback, so it needs an entry for
            // every column in the range.
            float cellWidth = ((Dp) columnWidths.get(column)).value;
            // Bold is used only for row 0, and only when boldHeader is set.
            FontWeight fontWeight = boldHeader && rowIndex == 0 ? FontWeight.BOLD : FontWeight.NORMAL;
            float cellScale = zoomState.getScale();
            // The accessibility text pairs the one-based cell name with the cell text, or with
            // stringRes when the text is blank.
            String cellDescription = resources.getString(R.string.viewer_grid_a11y_cell,
                    CellNames.cellName(rowNumber, ColumnNames.columnLetter(column)),
                    StringUtils.isBlank(cellText) ? stringRes : cellText);
            Function0 onEdit;
            // Different replace-group keys keep the slots aligned when editable flips. The edit
            // lambda exists only when editing is allowed, and onEdit is null otherwise.
            if (editable) {
                composer.startReplaceGroup(576678054);
                boolean editChanged = composer.changed(threeArgFunction) | composer.changed(rowIndex)
                        | composer.changed(column) | composer.changed(cellText) | composer.changed(mutableState);
                Object editValue = composer.rememberedValue();
                if (editChanged || editValue == emptyMarker) {
                    CellEditAction editAction = new CellEditAction(threeArgFunction, cellText, rowIndex, mutableState, column, 2);
                    composer.updateRememberedValue(editAction);
                    editValue = editAction;
                }
                onEdit = (Function0) editValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(577219406);
                composer.endReplaceGroup();
                onEdit = null;
            }
            // The click and long-click actions differ only in their last argument, 0 or 1. They
            // occupy two consecutive remembered slots, so their order must not change.
            boolean clickChanged = composer.changed(state) | composer.changed(pageHelper) | composer.changed(mutableState)
                    | composer.changed(rowIndex) | composer.changed(column);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == emptyMarker) {
                CellSelectionAction clickAction = new CellSelectionAction(pageHelper, rowIndex, column, state, mutableState, 0);
                composer.updateRememberedValue(clickAction);
                clickValue = clickAction;
            }
            Function0 onClick = (Function0) clickValue;
            boolean longClickChanged = composer.changed(state) | composer.changed(pageHelper) | composer.changed(mutableState)
                    | composer.changed(rowIndex) | composer.changed(column);
            Object longClickValue = composer.rememberedValue();
            if (longClickChanged || longClickValue == emptyMarker) {
                CellSelectionAction longClickAction = new CellSelectionAction(pageHelper, rowIndex, column, state, mutableState, 1);
                composer.updateRememberedValue(longClickAction);
                longClickValue = longClickAction;
            }
            SearchGridCell(cellText, cellWidth, textColor, fontWeight, columnFlag, 0, cellSelected, selectionColor,
                    cellMarked, searchMatch, matchColor, currentMatchColor, cellScale, cellDescription, onClick,
                    (Function0) longClickValue, onEdit, composer, 0, 32);
        }
        // Closes the cell and row nodes and the loop group opened above. It must come after the
        // loop.
        GroupEnds.endNodes(composer, false, true, true);
    }
}
