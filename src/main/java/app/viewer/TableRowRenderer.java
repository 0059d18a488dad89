/*
 * Composes a single row of a lazy table for a given row index. It first works out from the changed
 * flags whether the row can be skipped. If not, it emits a row node with a background that
 * alternates by parity, a selectable row-number cell, and a nested node holding one caption per
 * column in the current ColumnWindow. The shared selection state decides which row number and
 * cells are highlighted. The row and cell click objects are cached through the composer's
 * remembered values and are rebuilt only when their change checks fire or nothing is stored yet.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.ColumnWindow;
import app.document2.DbSelection;
import app.document2.Granularity;
import app.document2.MediaUtils;
import app.document2.TableData;
import com.cynevex.universalfileopener.R;
import java.util.List;
import np.NPFog;

/**
 * Called for each lazy list item with the item scope, the row index, the Composer and the caller's
 * changed flags, in that order.
 */
public final class TableRowRenderer implements kotlin.jvm.functions.Function4 {
    public final List $rows;
    public final long $rowAlternateBg;
    public final boolean $rowIndexPrefix;
    public final TableData $data;
    public final long $rowIndexTextColor;
    public final long $selectionTextColor;
    public final androidx.compose.runtime.MutableState $selection;
    /**
     * $modifier holds the ScrollState given to every row's cell area, so all rows from this
     * renderer use the same ScrollState instance.
     */
    public final androidx.compose.foundation.ScrollState $modifier;
    /**
     * This FocusRequester is handed to PendingWrite, CellClickHandler and CellLoadHandler.
     */
    public final androidx.compose.ui.focus.FocusRequester $onCellClick;
    public final ColumnWindow $range;
    public final List $columnWidths;
    public final boolean $readOnly;
    public final androidx.compose.runtime.MutableIntState $cellStyle;
    public final androidx.compose.runtime.MutableState $animatedY;
    public final androidx.compose.runtime.MutableState $rowSelectionState;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $resources;
    /**
     * $indexed is a second TableData used only by CellClickHandler; row numbering and column
     * labels come from $data.
     */
    public final TableData $indexed;
    public final androidx.compose.runtime.MutableState $expandedState;
    public final androidx.compose.runtime.MutableState $isSaving$delegate;

    public TableRowRenderer(List rows, long rowAlternateBg, boolean rowIndexPrefix, TableData data, long rowIndexTextColor, long selectionTextColor, androidx.compose.runtime.MutableState selection, androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.focus.FocusRequester onCellClick, ColumnWindow range, List columnWidths, boolean readOnly, androidx.compose.runtime.MutableIntState cellStyle, androidx.compose.runtime.MutableState animatedY, androidx.compose.runtime.MutableState rowSelectionState, Context context, androidx.compose.runtime.MutableState resources, TableData indexed, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState isSaving) {
        this.$rows = rows;
        this.$rowAlternateBg = rowAlternateBg;
        this.$rowIndexPrefix = rowIndexPrefix;
        this.$data = data;
        this.$rowIndexTextColor = rowIndexTextColor;
        this.$selectionTextColor = selectionTextColor;
        this.$selection = selection;
        this.$modifier = scrollState;
        this.$onCellClick = onCellClick;
        this.$range = range;
        this.$columnWidths = columnWidths;
        this.$readOnly = readOnly;
        this.$cellStyle = cellStyle;
        this.$animatedY = animatedY;
        this.$rowSelectionState = rowSelectionState;
        this.$context = context;
        this.$resources = resources;
        this.$indexed = indexed;
        this.$expandedState = expandedState;
        this.$isSaving$delegate = isSaving;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int rowIndex = ((Number) p2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
        int changedFlags = ((Number) p4).intValue();
        int skipToGroupEnd;
        // Bits 0x6 report the item scope. When the caller left them clear, the composer is asked,
        // and it records 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            skipToGroupEnd = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            skipToGroupEnd = changedFlags;
        }
        // Bits 0x30 do the same for the row index, recording 32 for changed and 16 for unchanged.
        if ((changedFlags & 0x30) == 0) {
            skipToGroupEnd |= composer.changed(rowIndex) ? 32 : 16;
        }
        // The row is skippable only when the masked bits equal 0x92: both arguments unchanged (2
        // and 16), bit 0x80 set and bit 0 clear. Flags 0 with nothing changed give 0x12, so the
        // row still composes.
        boolean shouldCompose = (skipToGroupEnd & 0x93) != 146;
        if (composer.shouldExecute(shouldCompose, skipToGroupEnd & 1)) {
            // The row index must lie inside $rows, since List.get throws otherwise.
            List rowValues = (List) this.$rows.get(rowIndex);
            composer.startReplaceGroup(-2093383328);
            long rowBgColor;
            // Odd rows take $rowAlternateBg and even rows take a colour read from the composition
            // local, so row 0 uses the local colour and row 1 uses the alternate. Each branch
            // opens its own replace group so the composer can tell the branches apart.
            if (rowIndex % 2 == 1) {
                composer.startReplaceGroup(1595038011);
                composer.endReplaceGroup();
                rowBgColor = this.$rowAlternateBg;
            } else {
                composer.startReplaceGroup(1595039290);
                rowBgColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).p;
                composer.endReplaceGroup();
            }
            androidx.compose.ui.graphics.Shape rowShape = c2.e0_2.b;
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier rowModifier = y.q2_2.e(q.o_2.e(baseModifier, rowBgColor, rowShape), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal contentAlignmentStart = y.k_2.a;
            androidx.compose.ui.Alignment.Vertical centerCenter = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy rowBoxPolicy = y.l2_2.a(contentAlignmentStart, centerCenter, composer, 0);
            // The key hash, composition locals and materialised modifier are gathered before the
            // node opens, then written onto the node once it has been created or reused.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowProvided = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 nsMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, rowBoxPolicy, nsMeasurePolicy);
            v2.f_2 nsLocals = v2.h_2.e;
            f1.r_2.R(composer, rowProvided, nsLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            v2.f_2 nsCompositeKeyHash = v2.h_2.g;
            f1.r_2.R(composer, rowKeyHashBoxed, nsCompositeKeyHash);
            v2.e_2 nsApplyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, nsApplyKeyHash);
            v2.f_2 nsModifier = v2.h_2.d;
            f1.r_2.R(composer, rowMaterialized, nsModifier);
            androidx.compose.runtime.MutableState selection = this.$selection;
            DbSelection current = (DbSelection) selection.getValue();
            boolean isRowSelected;
            // A row number is highlighted only for row-granularity selections, when minRow <=
            // rowIndex <= maxRow. A selection of rows 3 to 5 highlights row 4 but not row 6.
            if ((current != null ? current.kind : null) == Granularity.Row) {
                DbSelection rowSelection = (DbSelection) selection.getValue();
                int minRow = rowSelection.minRow();
                DbSelection rowSelection2 = (DbSelection) selection.getValue();
                isRowSelected = rowIndex <= rowSelection2.maxRow() && minRow <= rowIndex;
            } else {
                isRowSelected = false;
            }
            boolean rowIndexPrefix = this.$rowIndexPrefix;
            TableData data = this.$data;
            // Row numbers are 1-based. With the prefix flag and windowStart 200, row index 0 shows
            // 201; without the flag it shows 1.
            String rowNumStr = String.valueOf((rowIndexPrefix ? data.windowStart : 0) + rowIndex + 1);
            float rowIndexWidth = 48;
            boolean selectionChanged = composer.changed(selection);
            // & binds tighter than ^, so this is (flags & 0x70) ^ 0x30. Flags 0x20 give 16 and
            // make the second test below true. Flags 0x10 give 32 and fail both tests. Flags 0
            // give 48, which defers to composer.changed(rowIndex).
            int rowIndexBits = skipToGroupEnd & 0x70 ^ 0x30;
            boolean rowIndexChanged = (rowIndexBits > 32 && composer.changed(rowIndex)) || (skipToGroupEnd & 0x30) == 32;
            boolean changed = selectionChanged | rowIndexChanged;
            Object result = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // PendingWrite is rebuilt only when the selection or row index is flagged, or when
            // composer.rememberedValue() returns the empty marker. Otherwise the stored instance is reused.
            if (changed || result == empty) {
                androidx.compose.ui.focus.FocusRequester onCellClick = this.$onCellClick;
                result = new PendingWrite(rowIndex, onCellClick, selection);
                composer.updateRememberedValue(result);
            }
            // The cached PendingWrite serves as the row-number click callback and is built from
            // the row index, the focus requester and the selection state.
            kotlin.jvm.functions.Function0 rowSelectCallback = (kotlin.jvm.functions.Function0) result;
            CellContentRenderer.ShowSelectableRow(rowNumStr, rowIndexWidth, this.$rowIndexTextColor, isRowSelected, this.$selectionTextColor, rowSelectCallback, composer, 48, 0);
            androidx.compose.ui.Modifier rowContentModifier = q.o_2.o(baseModifier, this.$modifier, 12);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = y.l2_2.a(contentAlignmentStart, centerCenter, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalsSnapshot = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = o7.s_2.B(composer, rowContentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, contentPolicy, nsMeasurePolicy);
            f1.r_2.R(composer, compositionLocalsSnapshot, nsLocals);
            ff.f_2.q(contentKeyHash, composer, nsCompositeKeyHash, composer, nsApplyKeyHash);
            f1.r_2.R(composer, contentMaterialized, nsModifier);
            // Cells cover columns from startCol up to but not including endCol, so a window of 2
            // to 5 yields columns 2, 3 and 4, and an empty window yields no cells.
            composer.startReplaceGroup(-1389081662);
            ColumnWindow range = this.$range;
            int col = range.startCol;
            int endCol = range.endCol;
            for (; col < endCol; col++) {
                String cellValue = (String) vd.o_2.v0(col, rowValues);
                String columnName = "";
                // A missing value from the row is shown as empty text.
                if (cellValue == null) {
                    cellValue = "";
                }
                DbSelection sel = (DbSelection) selection.getValue();
                boolean isCellSelected;
                if (sel != null) {
                    // The selection kind is matched by ordinal: 0 needs both the row and column
                    // ranges, 1 only the row range, 2 only the column range, and any other ordinal
                    // throws. With ordinal 0, rows 1 to 2 and columns 0 to 1, cell (2, 1) is
                    // selected and cell (3, 1) is not.
                    int ordinal = sel.kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new b3.e_2(0);
                            }
                            int minCol = sel.minCol();
                            isCellSelected = col <= sel.maxCol() && minCol <= col;
                        } else {
                            int minRow = sel.minRow();
                            isCellSelected = rowIndex <= sel.maxRow() && minRow <= rowIndex;
                        }
                    } else {
                        int minRow = sel.minRow();
                        if (rowIndex > sel.maxRow() || minRow > rowIndex) {
                            isCellSelected = false;
                        } else {
                            int minCol = sel.minCol();
                            isCellSelected = col <= sel.maxCol() && minCol <= col;
                        }
                    }
                } else {
                    isCellSelected = false;
                }
                // A column with no label gets an empty name in the accessibility text.
                String columnLabel = (String) vd.o_2.v0(col, data.columns);
                if (columnLabel != null) {
                    columnName = columnLabel;
                }
                Double cellDoubleValue = te.t_2.W(cellValue);
                // Infinite and NaN parses fail the magnitude test, so only finite numbers mark the
                // cell as numeric.
                boolean isNum = cellDoubleValue != null && Math.abs(cellDoubleValue.doubleValue()) <= Double.MAX_VALUE;
                Object colWidthValue;
                // Out-of-range column indices, negative ones included, take the fallback width
                // built from 96 instead of throwing.
                if (col >= 0 && col < this.$columnWidths.size()) {
                    colWidthValue = this.$columnWidths.get(col);
                } else {
                    colWidthValue = new s3.f_2(96);
                }
                float colWidth = ((s3.f_2) colWidthValue).g;
                androidx.compose.runtime.MutableState resources = this.$resources;
                String clickLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132455619));
                String longClickLabel = ((Resources) resources.getValue()).getString(NPFog.d(2132456754));
                // The accessibility label gets the column name, the 1-based row number and the
                // cell's display value.
                String a11yLabel = ne.b_2.e0(R.string.a11y_sqlite_cell, new Object[]{columnName, rowIndex + 1, MediaUtils.toDisplayValue(cellValue)}, composer);
                // Bitwise | evaluates every changed() call on each pass instead of stopping at the
                // first true one, so the sequence of checks stays the same from one composition to
                // the next. The set covers most inputs CellClickHandler captures, plus the row
                // index and the column.
                boolean changed2 = composer.changed(this.$readOnly) | composer.changed(selection) | composer.changed(this.$cellStyle)
                        | composer.changedInstance(range) | composer.changedInstance(data) | composer.changed(this.$animatedY) | composer.changed(this.$rowSelectionState)
                        | composer.changedInstance(this.$context) | composer.changed(resources) | composer.changedInstance(this.$indexed)
                        | composer.changed(this.$expandedState) | composer.changed(this.$isSaving$delegate)
                        | ((rowIndexBits > 32 && composer.changed(rowIndex)) || (skipToGroupEnd & 0x30) == 32) | composer.changed(col);
                Object result2 = composer.rememberedValue();
                // A new handler replaces the cached one when any input is flagged or when the
                // composer returns the empty marker.
                if (changed2 || result2 == empty) {
                    result2 = new CellClickHandler(rowIndex, col, this.$readOnly, range, data, this.$onCellClick, selection, this.$cellStyle, this.$context, this.$indexed, this.$animatedY, this.$rowSelectionState, resources, this.$expandedState, this.$isSaving$delegate);
                    composer.updateRememberedValue(result2);
                }
                kotlin.jvm.functions.Function0 cellClicked = (kotlin.jvm.functions.Function0) result2;
                boolean expandedChanged = composer.changed(this.$expandedState);
                // CellLoadHandler takes fewer inputs, so this check drops $readOnly, $animatedY,
                // $rowSelectionState, $indexed and $isSaving$delegate.
                boolean changed3 = composer.changedInstance(this.$context) | expandedChanged | composer.changed(resources) | composer.changed(selection)
                        | composer.changed(this.$cellStyle) | composer.changedInstance(range) | composer.changedInstance(data)
                        | ((rowIndexBits > 32 && composer.changed(rowIndex)) || (skipToGroupEnd & 0x30) == 32) | composer.changed(col);
                Object result3 = composer.rememberedValue();
                if (changed3 || result3 == empty) {
                    result3 = new CellLoadHandler(rowIndex, col, this.$context, range, data, this.$onCellClick, this.$expandedState, resources, selection, this.$cellStyle);
                    composer.updateRememberedValue(result3);
                }
                kotlin.jvm.functions.Function0 cellLoaded = (kotlin.jvm.functions.Function0) result3;
                d3.m_2 options = new d3.m_2(0);
                // The caption receives the cell text, width, colours, numeric and selection flags,
                // and both cached callbacks.
                CellContentRenderer.ShowCaption(cellValue, colWidth, this.$rowIndexTextColor, null, 0, isNum, isCellSelected, this.$selectionTextColor, cellClicked, cellLoaded, clickLabel, longClickLabel, a11yLabel, null, options, composer, 0, 8216);
            }
            // The closing calls mirror the openings in reverse order: the column loop group, the
            // cell-area node, the row node, and then the group opened before the background
            // colour.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // When the row is skippable and the composer agrees, the previous output is kept.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
