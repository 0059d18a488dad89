/*
 * Composable lambda for one spreadsheet row. Inside an outer box it lays out a row holding a row
 * header cell, a frozen column group and a horizontally scrolling column group, then runs the
 * trailing content inside the box after the row. The constructor captures every input, and Compose
 * supplies a Composer and a change mask when it invokes the lambda. XlsxSheet gives the sheet row
 * number and hidden state, the captured rowInfo decides whether the header shows as selected, and
 * both column groups get the same cells, styles, search and click inputs but different column
 * ranges. Nodes must open and close in strict nesting order.
 */
package document.render;

import app.ui2.RibbonKt;
import app.viewer.BooleanDispatcher;
import app.viewer.RowLabelFormatter;
import strings.BuilderAppender;
import xlsx.XlsxSheet;

import java.util.List;
import java.util.Map;

public final class TableRowComposable implements kotlin.jvm.functions.Function2 {
    public final XlsxSheet $table;
    public final int $rowIndex;
    /**
     * May be null. Only its kind, firstIndex and lastIndex are read here; it is also passed
     * unchanged to both cell groups.
     */
    public final ScrollChartSeries1 $rowInfo;
    /**
     * When null, the row modifier uses y.c_2.k; otherwise its g field sets the row width. It is
     * also passed to the header and to both cell groups.
     */
    public final s3.f_2 $rowWidth;
    public final androidx.compose.runtime.internal.ComposableLambda $trailingContent;
    public final long $textColor;
    public final long $borderColor;
    public final float $lineWidth;
    public final LabelState $config;
    public final kotlin.jvm.functions.Function2 $onHeaderClick;
    public final long $backgroundColor;
    public final androidx.compose.foundation.ScrollState $scrollState;
    public final List $cells;
    public final Map $rowSpans;
    public final boolean $selectable;
    /**
     * Stored as Object although the constructor takes a Map, and cast back to Map for each
     * MergedRowCells call.
     */
    public final Object $cellStyles;
    public final int $frozenColumnCount;
    public final List $columnLetters;
    public final boolean $useRibbon;
    public final String $searchQuery;
    public final SearchMatchCell $searchMatch;
    public final long $matchColor;
    public final long $currentMatchColor;
    public final kotlin.jvm.functions.Function3 $onCellClick;
    public final kotlin.jvm.functions.Function3 $onCellLongClick;
    /**
     * The constructor casts the received Function3 to FunctionReferenceImpl, so any other
     * Function3 throws ClassCastException at construction. It is cast back to Function3 for the
     * calls.
     */
    public final kotlin.jvm.internal.FunctionReferenceImpl $onDragStart;
    public final kotlin.jvm.functions.Function2 $content;
    /**
     * startColumn and endColumn bound only the scrolling group. The frozen group always runs from
     * 0 to frozenColumnCount, and no overlap check is made here.
     */
    public final int $startColumn;
    public final int $endColumn;

    public TableRowComposable(XlsxSheet table, int rowIndex, ScrollChartSeries1 rowInfo, s3.f_2 rowWidth,
            androidx.compose.runtime.internal.ComposableLambda trailingContent, long textColor, long borderColor, float lineWidth, LabelState config,
            kotlin.jvm.functions.Function2 onHeaderClick, long backgroundColor, androidx.compose.foundation.ScrollState scrollState, List cells, Map rowSpans,
            boolean selectable, Map cellStyles, int frozenColumnCount, List columnLetters, boolean useRibbon,
            String searchQuery, SearchMatchCell searchMatch, long matchColor, long currentMatchColor,
            kotlin.jvm.functions.Function3 onCellClick, kotlin.jvm.functions.Function3 onCellLongClick, kotlin.jvm.functions.Function3 onDragStart, kotlin.jvm.functions.Function2 content, int startColumn,
            int endColumn) {
        this.$table = table;
        this.$rowIndex = rowIndex;
        this.$rowInfo = rowInfo;
        this.$rowWidth = rowWidth;
        this.$trailingContent = trailingContent;
        this.$textColor = textColor;
        this.$borderColor = borderColor;
        this.$lineWidth = lineWidth;
        this.$config = config;
        this.$onHeaderClick = onHeaderClick;
        this.$backgroundColor = backgroundColor;
        this.$scrollState = scrollState;
        this.$cells = cells;
        this.$rowSpans = rowSpans;
        this.$selectable = selectable;
        this.$cellStyles = cellStyles;
        this.$frozenColumnCount = frozenColumnCount;
        this.$columnLetters = columnLetters;
        this.$useRibbon = useRibbon;
        this.$searchQuery = searchQuery;
        this.$searchMatch = searchMatch;
        this.$matchColor = matchColor;
        this.$currentMatchColor = currentMatchColor;
        this.$onCellClick = onCellClick;
        this.$onCellLongClick = onCellLongClick;
        this.$onDragStart = (kotlin.jvm.internal.FunctionReferenceImpl) onDragStart;
        this.$content = content;
        this.$startColumn = startColumn;
        this.$endColumn = endColumn;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Unboxing the Integer means a null change mask throws NullPointerException.
        int changed = (Integer) changedObject;
        // Starts true and is cleared by the selection checks below.
        boolean rowSelected = true;
        // Low two bits equal to 2 mean no parameter changed, so Composer.shouldExecute may skip
        // the body. For example, changed 2 gives shouldCompose false, while 0 or 3 gives true, and
        // bit 0 is passed as the force flag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceBit)) {
            XlsxSheet table = this.$table;
            int rowIndex = this.$rowIndex;
            // The selection test and the header click use rowIndex, while the label and the hidden
            // lookup use sheetRowAt's result.
            int sheetRow = table.sheetRowAt(rowIndex);
            boolean hidden = table.hiddenRows.contains(sheetRow);
            ScrollChartSeries1 rowInfo = this.$rowInfo;
            // The row counts as selected only inside a row selection that covers it.
            if ((rowInfo != null ? rowInfo.kind : null) == SelectionKind.Row) {
                int firstIndex = rowInfo.firstIndex();
                // Comparison uses rowIndex, not sheetRow. With firstIndex 3 and lastIndex 5,
                // rowIndex 4 stays selected, while rowIndex 2 or 6 is cleared.
                if (rowIndex > rowInfo.lastIndex() || firstIndex > rowIndex) {
                    rowSelected = false;
                }
            } else {
                rowSelected = false;
            }

            // Outer box
            t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            // Each node reads the composite key hash and the composition local map before
            // startReusableNode. These are then applied to the created or reused node with its
            // measure policy and modifier, paired with the v2.h_2 values through f1.r_2.R.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier boxModifier = o7.s_2.B(composer, companion);
            v2.g_2 nodeFactory = v2.h_2.b;
            // This start sequence repeats for the row, frozen and scrolling groups, and
            // composer.endNode() is called four times below. When adding or removing a group, keep
            // the number of starts and r(true) calls equal.
            composer.startReusableNode();
            // On first composition getInserting is true and nodeFactory creates the node; later
            // passes reuse the existing node. Both paths must be followed by the same updates, or
            // the reused node keeps stale values.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, boxPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, boxKeyHashValue, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, boxModifier, setModifier);

            // Row holding the header cell and both column groups
            androidx.compose.ui.Modifier fillModifier = y.q2_2.e(companion, 1.0F);
            s3.f_2 rowWidth = this.$rowWidth;
            // A non-null rowWidth chains a width taken from rowWidth.g after the fill modifier; a
            // null rowWidth chains y.c_2.k instead.
            androidx.compose.ui.Modifier rowModifier = fillModifier.then(rowWidth != null ? y.q2_2.g(companion, rowWidth.g) : y.c_2.k(companion));
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(arrangement, verticalAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedRow = o7.s_2.B(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, rowLocals, setLocals);
            // The row, frozen and scrolling nodes set the key hash through
            // BuilderAppender.updateCompositeKeyHash, whereas the box spells out the sequence.
            // Both paths take the same setKeyHash and applyKeyHash.
            BuilderAppender.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, materializedRow, setModifier);

            // Row header cell
            int rowNumber = sheetRow + 1;
            String rowLabel;
            if (hidden) {
                rowLabel = BuilderAppender.intWithText(rowNumber, " h");
            } else {
                rowLabel = String.valueOf(rowNumber);
            }
            float headerWidth = 48;
            int labelIndex = sheetRow + 1;
            LabelState config = this.$config;
            RowLabelFormatter labelFormatter;
            if (hidden) {
                labelFormatter = config.hiddenRowLabel;
            } else {
                labelFormatter = config.rowLabel;
            }
            // Hidden rows use config.hiddenRowLabel and the others use config.rowLabel; the result
            // is cast to String, so the formatter must return one.
            String description = (String) labelFormatter.invoke(labelIndex);
            kotlin.jvm.functions.Function2 onHeaderClick = this.$onHeaderClick;
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // checks both slots each time. The dispatcher is rebuilt when either input changes or
            // the slot holds f1.l_2.a.
            boolean invalid = composer.changed(onHeaderClick) | composer.changed(rowIndex);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == f1.l_2.a) {
                remembered = new BooleanDispatcher(rowIndex, 2, onHeaderClick);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 headerClick = (kotlin.jvm.functions.Function1) remembered;
            long textColor = this.$textColor;
            long borderColor = this.$borderColor;
            float lineWidth = this.$lineWidth;
            // The header gets the fixed width 48, rowSelected, rowWidth, the remembered click
            // handler and true.
            SheetGridKt.RowHeaderCell(rowLabel, headerWidth, textColor, rowSelected, borderColor, lineWidth, rowWidth, true,
                    description, config, headerClick, composer, 12582960, 0);

            // Frozen columns
            androidx.compose.ui.Modifier fillHeight = y.q2_2.b;
            long backgroundColor = this.$backgroundColor;
            androidx.compose.ui.graphics.Shape rectangle = c2.e0_2.b;
            // Both column groups share this fill-height background in backgroundColor on the
            // c2.e0_2.b shape; the scrolling group adds its scroll modifier in front.
            androidx.compose.ui.Modifier frozenModifier = q.o_2.e(fillHeight, backgroundColor, rectangle);
            androidx.compose.ui.layout.MeasurePolicy frozenPolicy = y.l2_2.a(arrangement, verticalAlignment, composer, 0);
            int frozenKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap frozenLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedFrozen = o7.s_2.B(composer, frozenModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, frozenPolicy, setMeasurePolicy);
            f1.r_2.R(composer, frozenLocals, setLocals);
            BuilderAppender.updateCompositeKeyHash(frozenKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, materializedFrozen, setModifier);
            List cells = this.$cells;
            Map rowSpans = this.$rowSpans;
            boolean selectable = this.$selectable;
            Object cellStyles = this.$cellStyles;
            int frozenColumnCount = this.$frozenColumnCount;
            List columnLetters = this.$columnLetters;
            boolean useRibbon = this.$useRibbon;
            String searchQuery = this.$searchQuery;
            SearchMatchCell searchMatch = this.$searchMatch;
            long matchColor = this.$matchColor;
            long currentMatchColor = this.$currentMatchColor;
            kotlin.jvm.functions.Function3 onCellClick = this.$onCellClick;
            kotlin.jvm.functions.Function3 onCellLongClick = this.$onCellLongClick;
            kotlin.jvm.internal.FunctionReferenceImpl onDragStart = this.$onDragStart;
            kotlin.jvm.functions.Function2 content = this.$content;
            // The frozen group draws columns 0 to frozenColumnCount from the same cells, spans and
            // styles that the scrolling group uses.
            SheetGridKt.MergedRowCells(table, rowIndex, cells, rowSpans, selectable, (Map) cellStyles, 0, frozenColumnCount,
                    columnLetters, textColor, rowInfo, borderColor, useRibbon, searchQuery, searchMatch, matchColor,
                    currentMatchColor, config, lineWidth, rowWidth, true, onCellClick, onCellLongClick,
                    (kotlin.jvm.functions.Function3) onDragStart, content, composer, 1572864);
            // Closing the frozen node before the scrolling node opens keeps the two as siblings
            // inside the row.
            composer.endNode();

            // Horizontally scrolling columns
            androidx.compose.ui.Modifier scrollModifier = q.o_2.e(RibbonKt.ribbonScrollable(companion, this.$scrollState, false, composer, 4).B(fillHeight), backgroundColor, rectangle);
            androidx.compose.ui.layout.MeasurePolicy scrollPolicy = y.l2_2.a(arrangement, verticalAlignment, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedScroll = o7.s_2.B(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, scrollPolicy, setMeasurePolicy);
            f1.r_2.R(composer, scrollLocals, setLocals);
            BuilderAppender.updateCompositeKeyHash(scrollKeyHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, materializedScroll, setModifier);
            // The scrolling group draws columns startColumn to endColumn and otherwise takes the
            // same arguments as the frozen group.
            SheetGridKt.MergedRowCells(table, rowIndex, cells, rowSpans, selectable, (Map) cellStyles, this.$startColumn,
                    this.$endColumn, columnLetters, textColor, rowInfo, borderColor, useRibbon, searchQuery, searchMatch,
                    matchColor, currentMatchColor, config, lineWidth, rowWidth, true, onCellClick, onCellLongClick,
                    (kotlin.jvm.functions.Function3) onDragStart, content, composer, 0);
            composer.endNode();
            // Closes the row, so the trailing content lands in the outer box after the row rather
            // than inside it.
            composer.endNode();

            androidx.compose.ui.Modifier trailingModifier = y.w_2.a.b();
            Integer noChanges = 0;
            // The trailing content gets the y.w_2.a.b() modifier and a change mask of 0.
            this.$trailingContent.invoke(trailingModifier, composer, noChanges);
            composer.endNode();
        } else {
            // When shouldExecute is false, the whole group is skipped and the previous output
            // stays in place.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
