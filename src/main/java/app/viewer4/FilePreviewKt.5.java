/*
 * Draws two parts of a sheet viewer through the low-level Compose composer API. XlsxToolbar shows
 * the selected cell's text in a clickable row when the selection is a single cell. It then shows a
 * full-width container whose content is a GridSheetContent, and finally a statistics line computed
 * from every value in the selected range. GridFooter draws an outer row holding a summary text and
 * a nested controls row with zoom, action buttons and a DBF or delimiter label. Both functions
 * build per-parameter change flags, run or skip their body through shouldExecute, and register a
 * restart lambda that carries all their arguments.
 */
package app.viewer4;
import android.content.res.Resources;

import app.ui4.StringCallbackAction;
import checks.Preconditions;
import codec.DecodedTable;
import kotlin.collections.IntIterator;
import collections.IterableSizes;
import app.kotlin.collections.ListUtils;
import collections.MutableCollections;
import com.cynevex.universalfileopener.R;
import database.SharedState;
import docx.Closeables;
import docx2.NodeKeyHelper;
import foundation.Brushes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Color3;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.viewer3.Button;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.LayoutHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifiers.ModifierMaterializer;
import progress.ReadProgress;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import runtime.NodeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableFloatState;
import strings.GroupStrings;
import text.TextStyle2;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import v1.Alignments;
import androidx.compose.ui.Modifier;
import v1.ModifierCompanion;
import androidx.compose.ui.Alignment.Vertical;
import v2.ComposeNodeCompanion;
import v2.ComposeSetter;
import v2.ComposeSetterNoArg;
import node.NodeFactory;
import app.viewer.ViewerUtils;
import widgets.ResultUtils;

/**
 * Only static composable functions and one shared field; the class is abstract and never
 * instantiated here.
 */
public abstract class FilePreviewKt {
    /**
     * Built once when the class initializes, from a SaverDispatcher and a MappingFunction passed
     * to Closeables.create; no code in this file reads it.
     */
    public static final SharedState defaultCellCache = Closeables.create(new SaverDispatcher(0), new MappingFunction(18));

    /**
     * Each row of list is itself a List of cell strings, indexed first by row and then by column,
     * and columnWidth feeds SelectionRanges.columnRange. onCellClick is not part of the change
     * flags; it is captured only through the remembered click action and the restart lambda.
     */
    public static final void XlsxToolbar(SheetSelection sheetSelection, List list, int columnWidth,
            boolean isHighContrast, boolean applyDarkTint, boolean showGridLines, boolean highlightActiveCell,
            Resources resources, Function1 onCellClick, Function0 onSelectionChange,
            Function0 onFilterChange, Function0 onSortChange, Function0 onCopyCell,
            Function0 onCopyRange, Function0 onExportSelection, Function0 onBuildFormula,
            Function1 onTapCorner, Function1 onToggleAllColumns, Function0 onToggleAllRows,
            Composer composer, int changedFlags) {
        // Opens the restart group that endRestartGroup closes near the end; both the executing
        // branch and the skip branch must reach that call.
        composer.startRestartGroup(-742537188);
        // Change flags of the parameters, in the order they are declared
        int flags1 = changedFlags | (composer.changed(sheetSelection) ? 4 : 2)
                | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(columnWidth) ? 256 : 128)
                | (composer.changed(isHighContrast) ? 2048 : 1024) | (composer.changed(applyDarkTint) ? 16384 : 8192);
        // Each parameter gets a 3-bit slot: 4 in the slot means the composer saw a change and 2
        // means it did not. The first parameter starts at bit 1, which leaves bit 0 for the force
        // flag carried in changedFlags.
        int flags2 = flags1 | (composer.changed(showGridLines) ? 131072 : 65536);
        int flags3 = flags2 | (composer.changed(highlightActiveCell) ? 1048576 : 524288);
        int dirty = flags3 | (composer.changedInstance(resources) ? 8388608 : 4194304)
                | (composer.changedInstance(onSelectionChange) ? 536870912 : 268435456);
        // A second flag word starts again at slot 0, because ten 3-bit slots after bit 0 already
        // fill the first int up to bit 30.
        int dirty1 = (composer.changedInstance(onFilterChange) ? 4 : 2)
                | (composer.changedInstance(onSortChange) ? 32 : 16)
                | (composer.changedInstance(onCopyCell) ? 256 : 128)
                | (composer.changedInstance(onCopyRange) ? 2048 : 1024)
                | (composer.changedInstance(onExportSelection) ? 16384 : 8192)
                | (composer.changedInstance(onBuildFormula) ? 131072 : 65536)
                | (composer.changedInstance(onTapCorner) ? 1048576 : 524288)
                | (composer.changedInstance(onToggleAllColumns) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggleAllRows) ? 67108864 : 33554432);
        // The masks pick the low bit of each used slot plus bit 0; shouldExecute also receives
        // dirty & 1, so a forced recomposition can run the body even when no slot reports a
        // change.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            PasteMode kind = sheetSelection.kind;
            PasteMode cellKind = PasteMode.Cell;
            androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
            Object empty = ComposerEmpty.EMPTY;
            // Only a single-cell selection gets the cell-text row; any other selection kind opens
            // an empty replace group with a different key, so the slot table still tells the two
            // branches apart.
            if (kind == cellKind) {
                composer.startReplaceGroup(-1842868111);
                int minRow = sheetSelection.getMinRow();
                int lastRow = list.size() - 1;
                // Clamps the selection's top row into the list. With 5 rows and minRow 9 the
                // result is 4, and a negative minRow gives 0. With an empty list lastRow is -1, so
                // the upper bound is raised to 0 to keep the range valid.
                int rowIndex = ResultUtils.coerceIn(minRow, 0, lastRow < 0 ? 0 : lastRow);
                // Only negative columns are clamped here; an index past the row's end is left to
                // getOrNull.
                int columnIndex = sheetSelection.getMinCol();
                if (columnIndex < 0) {
                    columnIndex = 0;
                }
                // A missing row or a missing cell both fall through to the empty string below, so
                // cellText is never null after this block.
                List row = (List) ListUtils.getOrNull(rowIndex, list);
                String cellText;
                if (row != null) {
                    cellText = (String) ListUtils.getOrNull(columnIndex, row);
                } else {
                    cellText = null;
                }
                if (cellText == null) {
                    cellText = "";
                }
                Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // The row is clickable only when the cell has text, so an empty cell shows its
                // placeholder label without a live click handler.
                boolean hasText = cellText.length() > 0;
                boolean textChanged = composer.changed(cellText);
                // The click action is remembered and rebuilt only when cellText changes, so the
                // same Function0 instance survives recompositions that keep the text.
                Object clickAction = composer.rememberedValue();
                if (textChanged || clickAction == empty) {
                    clickAction = new StringCallbackAction(onCellClick, cellText, 22);
                    composer.updateRememberedValue(clickAction);
                }
                // Padding is applied outside clickable, so the padded area is not part of the
                // click target.
                Modifier rowModifier = LayoutHelpers.padding(
                        Brushes.clickable(fillWidth, hasText, null, null, (Function0) clickAction, 14), 0.0F, 0.0F,
                        0.0F, 2, 7);
                androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                // The row measures its children from the start edge and centers them vertically;
                // the policy is computed before the node is opened because the setters below apply
                // it.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically,
                        composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                // Reuses the existing layout node on recomposition and creates one only while
                // inserting; the setters that follow push the policy, locals, key hash and
                // modifier onto whichever node is current, and endNode closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                NodeUpdater.set(composer, localMap, ComposeNodeCompanion.SET_LOCALS);
                NodeUpdater.set(composer, keyHash, ComposeNodeCompanion.SET_KEY_HASH);
                NodeUpdater.init(composer, ComposeNodeCompanion.DEACTIVATION_CHECK);
                NodeUpdater.set(composer, materialized, ComposeNodeCompanion.SET_MODIFIER);
                String label;
                // An empty cell shows the localized empty-cell string instead of blank text; the
                // non-empty branch opens an empty group so both branches keep a group at this
                // position.
                if (cellText.length() == 0) {
                    label = GroupStrings.string(composer, -958454200, R.string.spreadsheetviewer_empty_cell, composer,
                            false);
                } else {
                    composer.startReplaceGroup(-958357356);
                    composer.endReplaceGroup();
                    label = cellText;
                }
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1.0 with the fill flag set lets the label take the row's remaining width.
                WeightModifier weight = new WeightModifier(1.0F, true);
                androidx.compose.ui.text.TextStyle bodySmall = ((ThemeColors) composer.consume(LocalTheme.KEY)).bodySmall;
                long textColor;
                // Placeholder text is drawn in onSurface at 0.62 alpha to set it apart from real
                // cell content, which uses full onSurface.
                if (cellText.length() == 0) {
                    composer.startReplaceGroup(-958149594);
                    textColor = Color3.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.KEY)).onSurface);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-958050022);
                    textColor = ((AppColors) composer.consume(LocalColors.KEY)).onSurface;
                    composer.endReplaceGroup();
                }
                // The arguments after the style are bit masks for default parameters; changing
                // which arguments are passed requires updating them to match.
                Button.text(label, weight, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        bodySmall, composer, 0, 3120, 55288);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1841771610);
                composer.endReplaceGroup();
            }
            // The full-width container is always drawn, whatever the selection kind;
            // GridSheetContent receives the selection, rows and all toolbar callbacks except
            // onCellClick and is wrapped by ComposableLambdas.remember under a fixed key.
            LayoutHelpers.container(SizeModifiers.fillMaxWidth(modifier, 1.0F), null, null, null, 0, 0,
                    ComposableLambdas.remember(76511831,
                    new GridSheetContent(sheetSelection, resources, onSelectionChange, onFilterChange, applyDarkTint,
                            isHighContrast, onSortChange, showGridLines, onCopyCell, highlightActiveCell, onCopyRange,
                            onExportSelection, onTapCorner, list, onToggleAllColumns, onToggleAllRows,
                            onBuildFormula),
                    composer),
                    composer, 1572870, 62);
            // Values of the selected range, row by row, recomputed when rows, selection or column count change
            boolean selectionChanged = (dirty & 0xe) == 4;
            // The selected values are rebuilt when the list instance changes, when
            // sheetSelection's slot holds 4, or when columnWidth's slot (bits 7 to 9) holds 256,
            // meaning the composer reported it changed.
            boolean valuesKeyChanged = composer.changed(list) | selectionChanged | (dirty & 0x380) == 256;
            Object cachedValues = composer.rememberedValue();
            if (valuesKeyChanged || cachedValues == empty) {
                // Columns depend on the selection and columnWidth, while rows depend on the
                // selection and the row list; both are inclusive IntRange values walked by the
                // loops below.
                IntRange columns = SelectionRanges.columnRange(sheetSelection, columnWidth);
                IntRange rows = SelectionRanges.rowRange(list, sheetSelection);
                // Values are flattened row by row into one list. Rows 1..2 and columns 0..1 give
                // r1c0, r1c1, r2c0, r2c1.
                ArrayList collected = new ArrayList<>();
                cachedValues = collected;
                Iterator rowIterator = rows.iterator();
                while (((IntProgressionIterator) rowIterator).hasNext()) {
                    int valueRow = ((IntIterator) rowIterator).nextInt();
                    // Pre-sizes each row buffer to the column count, with 10 as the fallback
                    // capacity.
                    ArrayList rowValues = new ArrayList<>(IterableSizes.sizeOrDefault(columns, 10));
                    Iterator columnIterator = columns.iterator();
                    while (((IntProgressionIterator) columnIterator).hasNext()) {
                        int valueColumn = ((IntIterator) columnIterator).nextInt();
                        // The same getOrNull path as the single-cell row: a row or column outside
                        // the data contributes an empty string, so every row adds exactly as many
                        // entries as the column range has.
                        List valueRowCells = (List) ListUtils.getOrNull(valueRow, list);
                        String value;
                        if (valueRowCells != null) {
                            value = (String) ListUtils.getOrNull(valueColumn, valueRowCells);
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            value = "";
                        }
                        rowValues.add(value);
                    }
                    MutableCollections.addAll(collected, rowValues);
                }
                composer.updateRememberedValue(cachedValues);
            }
            List values = (List) cachedValues;
            // Statistics are keyed on the values list, so they are recomputed only after the block
            // above has produced a new list.
            boolean valuesChanged = composer.changed(values);
            Object cachedStats = composer.rememberedValue();
            if (valuesChanged || cachedStats == empty) {
                cachedStats = GridFormatter.computeStats(values);
                composer.updateRememberedValue(cachedStats);
            }
            XlsxSelectionStats stats = (XlsxSelectionStats) cachedStats;
            // A null result from computeStats draws nothing, and only an empty replace group is
            // kept in its place.
            if (stats == null) {
                composer.startReplaceGroup(-1837452877);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1837452876);
                String summary = GridFormatter.format(stats);
                // The summary line scrolls horizontally inside the full width instead of wrapping;
                // Brushes.rememberScrollState adds its own remembered slot here.
                Modifier scrollModifier = Brushes.horizontalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                        Brushes.rememberScrollState(composer), false, 14);
                androidx.compose.ui.text.TextStyle labelSmall = ((ThemeColors) composer.consume(LocalTheme.KEY)).labelSmall;
                Button.text(summary, scrollModifier,
                        Color3.withAlpha(0.62F, ((AppColors) composer.consume(LocalColors.KEY)).onSurface), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelSmall, composer, 0, 3072, 57336);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping leaves the previously emitted UI and remembered values in place.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer can rerun this function alone; the lambda re-calls
        // it with the same arguments and the original changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new XlsxToolbarContent(sheetSelection, list, columnWidth, isHighContrast, applyDarkTint,
                    showGridLines, highlightActiveCell, resources, onCellClick, onSelectionChange, onFilterChange,
                    onSortChange, onCopyCell, onCopyRange, onExportSelection, onBuildFormula, onTapCorner,
                    onToggleAllColumns, onToggleAllRows, changedFlags));
        }
    }

    /**
     * Draws the footer under the grid: one outer row holding the summary text and an inner
     * controls row, with zoomState read for the current zoom and handed to the zoom callbacks.
     */
    public static final void GridFooter(int rowCount, int columnCount, ReadProgress readProgress, boolean isLoading,
            DecodedTable table, boolean isTruncated, String searchQuery, int matchCount, MutableFloatState zoomState,
            boolean actionEnabled, Function0 onAction, boolean isDbf, int deletedCount, char delimiter,
            Function0 onSecondaryAction, Composer composer, int changedFlags) {
        // The restart group opened here is closed at endRestartGroup below, after both node groups
        // have been ended.
        composer.startRestartGroup(2112026323);
        // The flag layout is the same as in XlsxToolbar: 4 marks a changed parameter and 2 an
        // unchanged one, in 3-bit slots starting at bit 1.
        int flags1 = changedFlags | (composer.changed(rowCount) ? 4 : 2) | (composer.changed(columnCount) ? 32 : 16);
        int flags2 = flags1 | (composer.changedInstance(readProgress) ? 256 : 128);
        int flags3 = flags2 | (composer.changed(isLoading) ? 2048 : 1024);
        int dirty = flags3 | (composer.changedInstance(table) ? 16384 : 8192)
                | (composer.changed(isTruncated) ? 131072 : 65536) | (composer.changed(searchQuery) ? 1048576 : 524288)
                | (composer.changed(matchCount) ? 8388608 : 4194304) | (composer.changed(zoomState) ? 67108864 : 33554432)
                | (composer.changed(actionEnabled) ? 536870912 : 268435456);
        // The second word holds the five trailing parameters, so its mask covers only five slots.
        int dirty1 = (composer.changedInstance(onAction) ? 4 : 2) | (composer.changed(isDbf) ? 32 : 16)
                | (composer.changed(deletedCount) ? 256 : 128) | (composer.changed(delimiter) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192);
        // Runs the body when a tracked slot reports a change or when bit 0 of dirty asks for a
        // forced pass; otherwise the body is skipped.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            // Start arrangement and vertical centering are kept in locals because the nested
            // controls row below reuses the same two values.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            // Opens the outer row node; its endNode is the second of the two calls at the end,
            // after the controls row has been closed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            ComposeSetter setLocals = ComposeNodeCompanion.SET_LOCALS;
            NodeUpdater.set(composer, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            ComposeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            ComposeSetterNoArg deactivationCheck = ComposeNodeCompanion.DEACTIVATION_CHECK;
            NodeUpdater.init(composer, deactivationCheck);
            ComposeSetter setModifier = ComposeNodeCompanion.SET_MODIFIER;
            NodeUpdater.set(composer, materialized, setModifier);
            String dimensions;
            // Dimensions appear only when the table is fully read, meaning no progress object and
            // not loading; during loading the prefix is the empty string.
            if (readProgress == null && !isLoading) {
                composer.startReplaceGroup(544634490);
                dimensions = ViewerUtils.getFormattedString(R.string.viewer_grid_dimensions,
                        new Object[]{rowCount, columnCount}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-296209945);
                composer.endReplaceGroup();
                dimensions = "";
            }
            // Note shown after the dimensions: decoder warnings first, then preview truncation
            List warnings;
            String note;
            // Warnings are matched by exact message text from the decoded table, so the text here
            // must stay identical to the string the decoder adds. Recovered values take precedence
            // over every later note.
            if (table != null && (warnings = table.warnings) != null
                    && warnings.contains("Some rows or columns are missing. Readable values are shown.")) {
                note = GroupStrings.string(composer, 544642246, R.string.table_recovered_values, composer, false);
            } else {
                List rowWarnings;
                int groupKey;
                int stringId;
                // Checked only when the recovered-values message is absent; recovered rows outrank
                // the loaded-window note and all truncation notes.
                if (table != null && (rowWarnings = table.warnings) != null
                        && rowWarnings.contains("Only decoded rows are shown. Some rows or field formatting are missing.")) {
                    groupKey = 544647556;
                    stringId = R.string.table_recovered_rows;
                    note = GroupStrings.string(composer, groupKey, stringId, composer, false);
                } else {
                    List windowWarnings;
                    // The DBF loaded-window note comes third; after it, the code looks only at
                    // truncation.
                    if (table != null && (windowWarnings = table.warnings) != null
                            && windowWarnings.contains("Only the loaded records and columns are shown. Some data is not loaded.")) {
                        groupKey = 544652705;
                        stringId = R.string.dbf_loaded_window;
                        note = GroupStrings.string(composer, groupKey, stringId, composer, false);
                    } else if (!isTruncated || readProgress != null || isLoading) {
                        composer.startReplaceGroup(-295528378);
                        composer.endReplaceGroup();
                        note = null;
                    } else if (rowCount >= 10000) {
                        composer.startReplaceGroup(544657520);
                        note = ViewerUtils.getFormattedString(R.string.viewer_grid_first_rows, new Object[]{10000},
                                composer);
                        composer.endReplaceGroup();
                    } else {
                        groupKey = 544660013;
                        stringId = R.string.viewer_grid_preview_truncated;
                        note = GroupStrings.string(composer, groupKey, stringId, composer, false);
                    }
                }
            }
            // Builds the summary as dimensions, then "  (note)", then "  ·  " with the match
            // count. With a note and a non-empty query matching 3 rows, the result is dimensions,
            // the note in parentheses, a middle dot and the plural string chosen for 3.
            composer.startReplaceGroup(544663057);
            StringBuilder builder = new StringBuilder();
            builder.append(dimensions);
            if (note != null) {
                builder.append("  (");
                builder.append(note);
                builder.append(')');
            }
            // The match count is appended only for a non-empty query, so a query with zero matches
            // still shows the plural string for 0.
            if (searchQuery.length() > 0) {
                composer.startReplaceGroup(-1157644142);
                builder.append("  \u00b7  ");
                builder.append(ViewerUtils.getQuantityString(R.plurals.grid_search_matches, matchCount,
                        new Object[]{Integer.valueOf(matchCount)}, composer));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1157544198);
                composer.endReplaceGroup();
            }
            String summary = builder.toString();
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            ProvidableCompositionLocal localTheme = LocalTheme.KEY;
            androidx.compose.ui.text.TextStyle labelSmall = ((ThemeColors) composer.consume(localTheme)).labelSmall;
            ProvidableCompositionLocal localColors = LocalColors.KEY;
            // The summary takes the row's remaining width through weight 1.0, and its arguments
            // limit it to a single line.
            Button.text(summary, weight, Color3.withAlpha(0.62F, ((AppColors) composer.consume(localColors)).onSurface),
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelSmall, composer, 0, 3120,
                    55288);
            // Opens the nested controls row, which reuses the outer row's node factory and
            // setters; it sizes to its content because only the bare modifier is materialized.
            androidx.compose.ui.layout.MeasurePolicy controlsPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier controlsModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, controlsPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, controlsLocalMap, setLocals);
            // NodeKeyHelper.setKeyHash stands in for the separate key-hash set and deactivation
            // init used for the outer node.
            NodeKeyHelper.setKeyHash(controlsKeyHash, composer, setKeyHash, composer, deactivationCheck);
            NodeUpdater.set(composer, controlsModifier, setModifier);
            float zoomValue = zoomState.getValue();
            // Isolates zoomState's slot (bits 24 to 26); 67108864 is the changed value 4 shifted
            // into that slot.
            int zoomFlags = dirty & 0xe000000;
            int zoomOutChanged = zoomFlags == 67108864 ? 1 : 0;
            Object zoomOutValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Each of the three zoom callbacks gets its own remembered slot and is rebuilt only
            // when zoomState changed. The three differ only in the integer given to ZoomAction: 7,
            // 8 and 9.
            if (zoomOutChanged != 0 || zoomOutValue == empty) {
                zoomOutValue = new ZoomAction(zoomState, 7);
                composer.updateRememberedValue(zoomOutValue);
            }
            Function0 zoomOutAction = (Function0) zoomOutValue;
            int zoomInChanged = zoomFlags == 67108864 ? 1 : 0;
            Object zoomInValue = composer.rememberedValue();
            if (zoomInChanged != 0 || zoomInValue == empty) {
                zoomInValue = new ZoomAction(zoomState, 8);
                composer.updateRememberedValue(zoomInValue);
            }
            Function0 zoomInAction = (Function0) zoomInValue;
            int zoomResetChanged = zoomFlags == 67108864 ? 1 : 0;
            Object zoomResetValue = composer.rememberedValue();
            if (zoomResetChanged != 0 || zoomResetValue == empty) {
                zoomResetValue = new ZoomAction(zoomState, 9);
                composer.updateRememberedValue(zoomResetValue);
            }
            // The current zoom value and the three callbacks go to ProgressSummary in that order;
            // the callbacks carry the zoom state, not a copy of the value.
            ProgressSummary(zoomValue, zoomOutAction, zoomInAction, (Function0) zoomResetValue, composer, 0);
            // The third flag argument shifts actionEnabled's slot (bits 27 to 29) down by 21 into
            // slot 2, which matches the enabled argument's position. The first part passes
            // onAction's slot through as slot 0.
            ResultUtils.iconButton(onAction, null, actionEnabled, null, null, FooterIcons.PRIMARY_ICON, composer,
                    dirty1 & 0xe | 0x180000 | dirty >> 21 & 0x380, 58);
            // Fixed 6-unit gap between the primary icon button and the labels that follow.
            LayoutHelpers.spacer(composer, SizeModifiers.width(modifier, 6));
            // The deleted-records count is shown only for a fully loaded DBF table, using the same
            // no-progress, not-loading condition as the dimensions.
            if (isDbf && readProgress == null && !isLoading) {
                composer.startReplaceGroup(-943554535);
                Button.text(ViewerUtils.getFormattedString(R.string.dbf_deleted_records, new Object[]{deletedCount},
                        composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((ThemeColors) composer.consume(localTheme)).labelSmall, composer, 0, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(814732327);
                composer.endReplaceGroup();
            }
            if (!isDbf) {
                composer.startReplaceGroup(814763451);
                // Maps the delimiter to a short label: tab gives "TSV", ';' gives "CSV ;", '|'
                // gives "CSV |", and any other character, comma included, gives plain "CSV".
                String delimiterLabel = delimiter != '\t' ? delimiter != ';' ? delimiter != '|' ? "CSV" : "CSV |" : "CSV ;" : "TSV";
                androidx.compose.ui.text.TextStyle delimiterStyle = ((ThemeColors) composer.consume(localTheme)).labelSmall;
                Button.text(delimiterLabel, null,
                        Color3.withAlpha(0.62F, ((AppColors) composer.consume(localColors)).onSurface), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, delimiterStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(814959495);
                composer.endReplaceGroup();
            }
            if (!isDbf) {
                composer.startReplaceGroup(-943541226);
                // Passes false for the enabled argument; the shift by 12 moves onSecondaryAction's
                // slot 4 down to slot 0 for the callee.
                ResultUtils.iconButton(onSecondaryAction, null, false, null, null, FooterIcons.SECONDARY_ICON,
                        composer, dirty1 >> 12 & 0xe | 0x180000, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(815265031);
                composer.endReplaceGroup();
            }
            // The first endNode closes the controls row and the second closes the outer row; they
            // must stay in the reverse order of the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // As in XlsxToolbar, the restart lambda re-calls GridFooter with every original argument
        // and the incoming changedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GridFooterContent(rowCount, columnCount, readProgress, isLoading, table, isTruncated,
                    searchQuery, matchCount, zoomState, actionEnabled, onAction, isDbf, deletedCount, delimiter,
                    onSecondaryAction, changedFlags));
        }
    }
}
