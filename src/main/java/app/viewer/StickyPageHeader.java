/*
 * Emits, as the content of a lazy list item, a spreadsheet-style block built through direct
 * Composer node calls: an outer node that holds a header row, and optionally data rows after it.
 * The header row contains a corner cell and a horizontally scrollable strip with one header cell
 * per column, from firstColumn up to but not including lastColumn. All colors, callbacks, sizes
 * and shared state (scale, selection, scroll, editing) are captured once in the constructor and
 * are only read in invoke. For each column, invoke works out the selection highlight, builds the
 * header text, and remembers drag, semantics and click handlers keyed on that column. When
 * showRows is true, rows 0 to rowCount-1 each go to DocumentUtils3.drawCellRow, which receives the
 * same column range, widths, scale and selection as the header.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Set;

public final class StickyPageHeader implements kotlin.jvm.functions.Function4 {
    public final long headerBackground;
    public final boolean showRows;
    public final int rowCount;
    /**
     * When showRows is true, rows must hold at least rowCount lists, because row r reads
     * rows.get(r) for every r below rowCount.
     */
    public final List rows;
    public final float rowHeaderWidth;
    public final long textColor;
    public final app.strings.LocalizedStrings2 strings;
    public final kotlin.jvm.functions.Function0 onCornerClick;
    public final androidx.compose.foundation.ScrollState horizontalScroll;
    public final androidx.compose.runtime.MutableFloatState scaleState;
    /**
     * firstColumn is inclusive and lastColumn exclusive; when firstColumn >= lastColumn, no column
     * header cell is emitted.
     */
    public final int firstColumn;
    public final int lastColumn;
    public final kotlin.jvm.functions.Function2 onColumnDrag;
    public final androidx.compose.runtime.MutableState selection;
    public final boolean showColumnDetails;
    public final kotlin.jvm.functions.Function1 columnDescription;
    /**
     * columnFlags may be shorter than the column range, because its reads are bounds-checked and
     * default to false. columnWidths is indexed without a check and needs an entry for every
     * column below lastColumn.
     */
    public final List columnFlags;
    public final List columnWidths;
    public final long selectionColor;
    public final kotlin.jvm.functions.Function1 onSelectColumn;
    public final kotlin.jvm.functions.Function1 onColumnAction;
    public final long rowBackground;
    public final kotlin.jvm.functions.Function1 onCellClick;
    public final Set selectedCells;
    public final kotlin.jvm.functions.Function1 onCellLongClick;
    public final SheetSearchMatch searchMatch;
    public final boolean editable;
    public final kotlin.jvm.functions.Function3 onCellEdit;
    public final androidx.compose.runtime.State editState;
    public final kotlin.jvm.functions.Function0 onEditDone;
    public final androidx.compose.ui.focus.FocusRequester editValue;
    public final long gridColor;
    public final long highlightColor;
    public final boolean showGrid;
    public final boolean wrapText;
    public final androidx.compose.runtime.MutableState editingCell;
    public final String sheetName;

    public StickyPageHeader(long headerBackground, boolean showRows, int rowCount, List rows, float rowHeaderWidth,
            long textColor, app.strings.LocalizedStrings2 strings, kotlin.jvm.functions.Function0 onCornerClick, androidx.compose.foundation.ScrollState horizontalScroll,
            androidx.compose.runtime.MutableFloatState scaleState, int firstColumn, int lastColumn, kotlin.jvm.functions.Function2 onColumnDrag, androidx.compose.runtime.MutableState selection,
            boolean showColumnDetails, kotlin.jvm.functions.Function1 columnDescription, List columnFlags, List columnWidths,
            long selectionColor, kotlin.jvm.functions.Function1 onSelectColumn, kotlin.jvm.functions.Function1 onColumnAction, long rowBackground,
            kotlin.jvm.functions.Function1 onCellClick, Set selectedCells, kotlin.jvm.functions.Function1 onCellLongClick, SheetSearchMatch searchMatch,
            boolean editable, kotlin.jvm.functions.Function3 onCellEdit, androidx.compose.runtime.State editState, kotlin.jvm.functions.Function0 onEditDone, androidx.compose.ui.focus.FocusRequester editValue,
            long gridColor, long highlightColor, boolean showGrid, boolean wrapText, androidx.compose.runtime.MutableState editingCell,
            String sheetName) {
        // Stores every argument unchanged and validates nothing, so the list-size rules above are
        // only enforced when invoke indexes the lists.
        this.headerBackground = headerBackground;
        this.showRows = showRows;
        this.rowCount = rowCount;
        this.rows = rows;
        this.rowHeaderWidth = rowHeaderWidth;
        this.textColor = textColor;
        this.strings = strings;
        this.onCornerClick = onCornerClick;
        this.horizontalScroll = horizontalScroll;
        this.scaleState = scaleState;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
        this.onColumnDrag = onColumnDrag;
        this.selection = selection;
        this.showColumnDetails = showColumnDetails;
        this.columnDescription = columnDescription;
        this.columnFlags = columnFlags;
        this.columnWidths = columnWidths;
        this.selectionColor = selectionColor;
        this.onSelectColumn = onSelectColumn;
        this.onColumnAction = onColumnAction;
        this.rowBackground = rowBackground;
        this.onCellClick = onCellClick;
        this.selectedCells = selectedCells;
        this.onCellLongClick = onCellLongClick;
        this.searchMatch = searchMatch;
        this.editable = editable;
        this.onCellEdit = onCellEdit;
        this.editState = editState;
        this.onEditDone = onEditDone;
        this.editValue = editValue;
        this.gridColor = gridColor;
        this.highlightColor = highlightColor;
        this.showGrid = showGrid;
        this.wrapText = wrapText;
        this.editingCell = editingCell;
        this.sheetName = sheetName;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
        ((Integer) o2).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
        int changed = (Integer) o4;
        le.k_2.g(scope, "$this$stickyHeader");
        // shouldRender is false only when bit 0x80 is set and bit 0x01 is clear: changed values of
        // 128 or 130 give false, while 0, 1 or 129 give true. Both values go to
        // composer.shouldExecute, and a false answer skips the whole body.
        boolean shouldRender = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            // The outer node's background color is read from the composition through
            // composer.consume rather than taken from a captured field; the header row below uses
            // the captured headerBackground instead.
            long surfaceColor = ((b1.a2_2) composer.consume(b1.c2_2.a)).p;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.graphics.Shape rectangleShape = c2.e0_2.b;
            androidx.compose.ui.Modifier outerModifier = q.o_2.e(modifier, surfaceColor, rectangleShape);
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, outerModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Every node in this body is opened the same way: startReusableNode, then createNode
            // while the composer is inserting or useNode when reusing, then the measure policy,
            // locals, composite key and modifier are written through f1.r_2. The key and locals
            // are read just before each node is opened.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnMeasure, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            Integer keyValue = compositeKey;
            v2.f_2 setCompositeKey = v2.h_2.g;
            f1.r_2.R(composer, keyValue, setCompositeKey);
            v2.e_2 applyCompositeKey = v2.h_2.h;
            f1.r_2.N(composer, applyCompositeKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            // The header row reuses nodeFactory and the same setter values as the outer node; only
            // its measure policy, key, locals and modifier differ.
            androidx.compose.ui.Modifier headerModifier = y.q2_2.e(q.o_2.e(modifier, headerBackground, rectangleShape), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = y.k_2.a;
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.p;
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(rowArrangement, verticalAlignment, composer, 0);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = o7.s_2.B(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasure, setMeasurePolicy);
            f1.r_2.R(composer, headerLocals, setLocals);
            // One call does the two key steps that are written inline for the outer node.
            docx.model.ShapeHelpers.setCompositeKey(headerKey, composer, setCompositeKey, composer, applyCompositeKey);
            f1.r_2.R(composer, headerMaterialized, setModifier);
            androidx.compose.runtime.MutableFloatState scale = this.scaleState;
            // The scale is read here for the corner cell and read again for each column, so every
            // cell follows the same MutableFloatState.
            float scaleValue = scale.getFloatValue();
            app.strings.StringKey cornerKey = app.strings.ViewerStrings2.n;
            Object[] noArgs = new Object[0];
            app.strings.LocalizedStrings2 strings = this.strings;
            // The corner label has no format arguments; it is passed together with an empty text,
            // rowHeaderWidth and onCornerClick.
            String cornerLabel = strings.getString(cornerKey, noArgs);
            float rowHeaderWidth = this.rowHeaderWidth;
            long textColor = this.textColor;
            // Top-left corner cell
            DocumentUtils3.drawLabeledText("", rowHeaderWidth, textColor, false, 0L, scaleValue, false, cornerLabel,
                    this.onCornerClick, composer, 6, 88);
            androidx.compose.foundation.ScrollState scrollState = horizontalScroll;
            // Only the column strip gets horizontalScroll, so the corner cell sits outside the
            // scrolling part. The same scrollState is later passed to every cell row.
            androidx.compose.ui.Modifier scrollModifier = app.ui2.RibbonKt.ribbonScrollable(modifier, scrollState, false, composer, 4);
            androidx.compose.ui.layout.MeasurePolicy columnsMeasure = y.l2_2.a(rowArrangement, verticalAlignment, composer, 0);
            int columnsKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnsMaterialized = o7.s_2.B(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnsMeasure, setMeasurePolicy);
            f1.r_2.R(composer, columnsLocals, setLocals);
            docx.model.ShapeHelpers.setCompositeKey(columnsKey, composer, setCompositeKey, composer, applyCompositeKey);
            f1.r_2.R(composer, columnsMaterialized, setModifier);
            // The replace group wraps the whole column loop, so the number of column cells can
            // change from one composition to the next.
            composer.startReplaceGroup(-1065407900);
            int firstColumn = this.firstColumn;
            int column = firstColumn;
            androidx.compose.runtime.MutableState selection;
            int lastColumn;
            List columnFlags;
            List columnWidths;
            long selectionColor;
            // One header cell per visible column
            while (true) {
                // The fields are copied into locals before the bound check, so these locals hold
                // values even when the loop body never runs; the row drawing after the loop reuses
                // them.
                lastColumn = this.lastColumn;
                selection = this.selection;
                columnFlags = this.columnFlags;
                columnWidths = this.columnWidths;
                selectionColor = this.selectionColor;
                if (column >= lastColumn) {
                    break;
                }
                SheetSelection current = (SheetSelection) selection.getValue();
                boolean columnSelected;
                // A column is highlighted only when a selection exists, its unit is
                // SelectionUnit.Column, and start <= column <= end, both ends inclusive. For a
                // column selection from 2 to 4, columns 2, 3 and 4 highlight and 5 does not; a
                // selection of any other unit highlights no header.
                if ((current != null ? current.unit : null) == SelectionUnit.Column) {
                    SheetSelection startSelection = (SheetSelection) selection.getValue();
                    le.k_2.d(startSelection);
                    int start = startSelection.start();
                    SheetSelection endSelection = (SheetSelection) selection.getValue();
                    le.k_2.d(endSelection);
                    if (column <= endSelection.end() && start <= column) {
                        columnSelected = true;
                    } else {
                        columnSelected = false;
                    }
                } else {
                    columnSelected = false;
                }
                // The resize label formats AccessibilityStrings.columnResize with the column's
                // letter label and is the input that the remembered semantics lambda depends on.
                String resizeLabel = resources.StringResources.stringResource(app.strings.AccessibilityStrings.columnResize,
                        new Object[]{CsvUtils.columnLabel(column)}, composer);
                Integer columnKey = column;
                kotlin.jvm.functions.Function2 onColumnDrag = this.onColumnDrag;
                // The three rememberedValue reads in each pass (drag handler, semantics, click
                // handler) happen in the same order on every composition, which keeps each one
                // matched to its slot. Each is rebuilt only when an input it captures has changed,
                // or when its slot still holds f1.l_2.a. The non-short-circuit | makes every
                // changed call run each time.
                boolean dragInvalid = composer.changed(onColumnDrag) | composer.changed(column);
                Object dragHandler = composer.rememberedValue();
                Object empty = f1.l_2.a;
                if (dragInvalid || dragHandler == empty) {
                    dragHandler = new PointerEventSuspendHandler(column, 0, onColumnDrag);
                    composer.updateRememberedValue(dragHandler);
                }
                // The pointer input is keyed on the boxed column, and its handler captures the
                // column index, 0 and onColumnDrag.
                androidx.compose.ui.Modifier dragModifier = p2.k0_2.a(modifier, columnKey, (PointerInputEventHandler) dragHandler);
                boolean labelChanged = composer.changed(resizeLabel);
                Object semantics = composer.rememberedValue();
                if (labelChanged || semantics == empty) {
                    semantics = new HexValueCallback(resizeLabel, 29);
                    composer.updateRememberedValue(semantics);
                }
                androidx.compose.ui.Modifier cellModifier = d3.s_2.b(dragModifier, false, (kotlin.jvm.functions.Function1) semantics);
                // Each column cell is its own node, opened with the same steps as above and closed
                // by the endNode at the end of the pass.
                t2.x0 boxMeasure = y.r_2.d(v1.b_2.g, false);
                int cellKey = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier cellMaterialized = o7.s_2.B(composer, cellModifier);
                v2.i_2.d.getClass();
                v2.g_2 cellFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, boxMeasure, v2.h_2.f);
                f1.r_2.R(composer, cellLocals, v2.h_2.e);
                f1.r_2.R(composer, cellKey, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, cellMaterialized, v2.h_2.d);
                String columnName = CsvUtils.columnLabel(column);
                boolean showDetails = this.showColumnDetails;
                String detail;
                // With details off, the header is just the column label on one line. With details
                // on, a newline and a description follow and maxLines becomes 2. The description
                // comes from columnDescription; only when that returns null does it fall back to
                // flaggedColumnLabel or plainColumnLabel, chosen by columnFlags. An index outside
                // columnFlags counts as not flagged, so column 7 with a three-element columnFlags
                // gets plainColumnLabel.
                if (!showDetails) {
                    detail = "";
                } else {
                    Integer boxedColumn = column;
                    String description = (String) columnDescription.invoke(boxedColumn);
                    if (description == null) {
                        description = strings.getString(((Boolean) (column >= 0 && column < columnFlags.size()
                                ? columnFlags.get(column) : Boolean.FALSE)).booleanValue()
                                ? resources.SheetStrings.flaggedColumnLabel : resources.SheetStrings.plainColumnLabel);
                    }
                    detail = "\n".concat(description);
                }
                String headerText = util.Helpers.concat(columnName, detail);
                // Throws IndexOutOfBoundsException when columnWidths is shorter than lastColumn;
                // the width is the .g value of each element.
                float columnWidth = ((s3.f_2) columnWidths.get(column)).g;
                androidx.compose.ui.text.font.FontWeight fontWeight = k3.d0_2.n;
                int maxLines;
                if (showDetails) {
                    maxLines = 2;
                } else {
                    maxLines = 1;
                }
                float cellScale = scale.getFloatValue();
                // The description formats ViewerStrings2.q with the column label and goes to
                // TextOverlayBox alongside the visible header text.
                String headerDescription = strings.getString(app.strings.ViewerStrings2.q, CsvUtils.columnLabel(column));
                kotlin.jvm.functions.Function1 onSelectColumn = this.onSelectColumn;
                boolean selectChanged = composer.changed(onSelectColumn) | composer.changed(column);
                kotlin.jvm.functions.Function1 onColumnAction = this.onColumnAction;
                // The click lambda captures onSelectColumn, the column and onColumnAction, so it
                // is rebuilt whenever any of the three changes.
                boolean clickInvalid = selectChanged | composer.changed(onColumnAction);
                Object onClick = composer.rememberedValue();
                if (clickInvalid || onClick == empty) {
                    onClick = new TextLabel(onSelectColumn, column, onColumnAction, 4);
                    composer.updateRememberedValue(onClick);
                }
                // columnSelected and selectionColor go in together, so the cell's highlight
                // follows the selection check above.
                DocumentUtils3.TextOverlayBox(headerText, columnWidth, textColor, fontWeight, false, maxLines,
                        columnSelected, selectionColor, false, false, 0L, 0L, cellScale, headerDescription,
                        (kotlin.jvm.functions.Function0) onClick, null, null, composer, 3072, 102160);
                androidx.compose.ui.Alignment bottomEnd = v1.b_2.l;
                // Column separator line
                y.r_2.a(q.o_2.e(y.q2_2.s(y.w_2.a.a(modifier, bottomEnd).B(y.q2_2.b), 2),
                        c2.v_2.c(0.9F, textColor), rectangleShape), composer, 0);
                // Closes only this column's cell node; the column strip, the header row and the
                // replace group are still open here.
                composer.endNode();
                column++;
            }
            // Runs after the loop while the column strip node, the header row node and the replace
            // group opened before the loop are still open in this method; rows are emitted only
            // after this call.
            util.Helpers.endGroups(composer, false, true, true);
            // The two branches use different group keys, so toggling showRows replaces the rows
            // group instead of reusing it, and each row gets its own replace group.
            if (showRows) {
                composer.startReplaceGroup(-545123844);
                for (int row = 0; row < rowCount; row++) {
                    composer.startReplaceGroup(-847475900);
                    // Row r reads rows.get(r), so rows needs at least rowCount entries.
                    // drawCellRow receives the header's scale, selection, scrollState, column
                    // range, widths and flags, plus the row index and that row's cells.
                    List cells = (List) rows.get(row);
                    DocumentUtils3.drawCellRow(rowBackground, onCellClick, selectedCells, rowHeaderWidth, textColor,
                            selectionColor, strings, onCellLongClick, scrollState, selection, scale, firstColumn,
                            lastColumn, searchMatch, editable, onCellEdit, editState, onEditDone, editValue,
                            columnWidths, gridColor, highlightColor, showGrid, columnFlags, wrapText, editingCell,
                            sheetName, row, cells, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-501907365);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When composer.shouldExecute answers false, the whole body is skipped, rows included,
            // and the content from the previous composition is kept.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
