/*
 * Composes the sticky header row of a table view: a fixed blank leading cell, then a horizontally
 * scrolling row with one caption for each column in the visible window. Each caption's text,
 * highlight and accessibility labels come from shared Compose state. The selection highlights
 * columns inside a column-granularity range, and the sort state adds an up or down arrow. Clicking
 * a caption runs a remembered ParameterList built from the column index, the window, the table
 * data, the list state and the selection, key and state holders, so header clicks act on the same
 * state objects that are passed in here.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import app.async.AnimPair;
import app.document2.ColumnWindow;
import app.document2.DbSelection;
import app.document2.DbSort;
import app.document2.Granularity;
import app.document2.TableData;
import app.navigation.ComposeUtilsKt;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import compose.node.NodeUpdates;
import document.render.DocxXmlUtils;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import java.util.List;
import layout.Arrangements;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.HorizontalArrangement;
import layout.SizeModifiers;
import listing.ListState;
import modifier.Alignments;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;

import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import np.NPFog;
import progress.StringResources;
import render.CellOptions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text3.StringUtils;
import unit.ColumnWidth;

/**
 * All fields are captured at construction, and invoke reads the mutable state holders afresh on
 * each recomposition.
 */
public final class ColumnHeaderContent implements Function4 {

    public final ColumnWindow columnRange;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final TableData tableData;
    /**
     * Indexed by absolute column number like tableData.columns, so both lists must cover every
     * index below columnRange.endCol.
     */
    public final List columnWidths;
    public final long highlightColor;
    public final MutableState selectedColumn;
    public final MutableIntState headerKey;
    public final MutableState state;
    public final MutableState sortState;
    public final ListState lazyListState;
    public final MutableState contextState;
    public final long textColor;
    public final long backgroundColor;

    public ColumnHeaderContent(long backgroundColor, long textColor, androidx.compose.foundation.ScrollState scrollState,
            ColumnWindow columnRange, TableData tableData, List columnWidths, long highlightColor,
            MutableState selectedColumn, MutableIntState headerKey, MutableState state, MutableState sortState,
            ListState lazyListState, MutableState contextState) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.scrollState = scrollState;
        this.columnRange = columnRange;
        this.tableData = tableData;
        this.columnWidths = columnWidths;
        this.highlightColor = highlightColor;
        this.selectedColumn = selectedColumn;
        this.headerKey = headerKey;
        this.state = state;
        this.sortState = sortState;
        this.lazyListState = lazyListState;
        this.contextState = contextState;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composerArg, Object flagsArg) {
        TableData tableData = this.tableData;
        List columns = tableData.columns;
        AnimPair animPair = (AnimPair) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        Intrinsics.checkNotNullParameter(animPair, "$this$stickyHeader");
        // notSkippable is false only when bit 7 is set and bit 0 is clear (flags & 0x81 == 0x80);
        // shouldExecute may then let this group be skipped, and the else branch calls
        // skipToGroupEnd.
        boolean notSkippable = (flags & 0x81) != 128;
        if (composer.shouldExecute(notSkippable, flags & 1)) {
            Shape shape = Shapes.rectangle;
            androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
            // The outer row fills the width and paints backgroundColor on a rectangle, so the
            // header hides the rows that scroll beneath it.
            Modifier rowModifier = SizeModifiers.fillMaxWidth(
                    LayoutFactory.background(emptyModifier, backgroundColor, shape), 1.0F);
            HorizontalArrangement arrangement = Arrangements.start;
            androidx.compose.ui.Alignment.Vertical alignment = Alignments.rowAlignment;
            androidx.compose.ui.layout.MeasurePolicy measure = BoxLayoutFactory.rowMeasurePolicy(arrangement, alignment, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
            NodeApplier factory = ComposeUiNode.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is created; on later recompositions the
            // existing node is reused and only the changed properties are written.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
            // Measure policy, composition locals and key hash are written before applyNode, and
            // the modifier after it, the same order used for the inner row below.
            ComposerKt.update(composer, measure, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNode.setLocals;
            ComposerKt.update(composer, locals, setLocals);
            Integer hashValue = hash;
            NodeSetter setKeyHash = ComposeUiNode.setCompositeKeyHash;
            ComposerKt.update(composer, hashValue, setKeyHash);
            NodeSetterNoValue applyNode = ComposeUiNode.applyNode;
            ComposerKt.apply(composer, applyNode);
            NodeSetter setModifier = ComposeUiNode.setModifier;
            ComposerKt.update(composer, materialized, setModifier);
            long textColor = this.textColor;
            // The blank leading cell sits outside the scrolling row, so it stays in place while
            // the column captions scroll sideways.
            CellEditor.ShowSelectableRow("", 48, textColor, false, 0L, null, composer, 54, 56);
            // Horizontal scrolling is driven by the shared scrollState, so the header stays
            // aligned with any body row that scrolls with the same state.
            Modifier headerModifier = LayoutFactory.horizontalScroll(emptyModifier, this.scrollState, 12);
            androidx.compose.ui.layout.MeasurePolicy measure2 = BoxLayoutFactory.rowMeasurePolicy(arrangement, alignment, composer, 0);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposeUtilsKt.materializeModifierScoped(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.update(composer, measure2, setMeasurePolicy);
            ComposerKt.update(composer, locals2, setLocals);
            NodeUpdates.setCompositeKeyHash(hash2, composer, setKeyHash, composer, applyNode);
            ComposerKt.update(composer, materialized2, setModifier);
            composer.startReplaceGroup(211238512);
            ColumnWindow columnRange = this.columnRange;
            int column = columnRange.startCol;
            int columnCount = columnRange.endCol;
            // Loops from startCol up to but not including endCol, so a window of 3 to 7 emits
            // captions for columns 3, 4, 5 and 6.
            for (; column < columnCount; column++) {
                MutableState selectedColumn = this.selectedColumn;
                DbSelection value = (DbSelection) selectedColumn.getValue();
                boolean selected;
                // Only a selection of Column granularity highlights headers; for a column
                // selection spanning 2 to 4, columns 2, 3 and 4 are highlighted.
                if ((value != null ? value.kind : null) == Granularity.Column) {
                    DbSelection current = (DbSelection) selectedColumn.getValue();
                    Intrinsics.checkNotNull(current);
                    int minCol = current.minCol();
                    DbSelection latest = (DbSelection) selectedColumn.getValue();
                    Intrinsics.checkNotNull(latest);
                    if (column <= latest.maxCol() && minCol <= column) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                } else {
                    selected = false;
                }
                State sortState = this.sortState;
                DbSort sort = (DbSort) sortState.getValue();
                DbSort sortAgain;
                boolean ascending;
                // A column counts as ascending or descending only when it is the sorted column;
                // every other column gets no arrow and the not-sorted state label.
                if (sort != null && sort.col == column && (sortAgain = (DbSort) sortState.getValue()) != null
                        && sortAgain.ascending) {
                    ascending = true;
                } else {
                    ascending = false;
                }
                DbSort sort2 = (DbSort) sortState.getValue();
                DbSort sort2Again;
                boolean descending;
                if (sort2 != null && sort2.col == column && (sort2Again = (DbSort) sortState.getValue()) != null
                        && !sort2Again.ascending) {
                    descending = true;
                } else {
                    descending = false;
                }
                String sortMark = ascending ? " \u2191" : descending ? " \u2193" : "";
                Object name = columns.get(column);
                String padding = StringUtils.fill(64, "");
                // The label joins the column name, the arrow mark, a line break and the fill
                // result; with name "id" sorted ascending it starts "id ↑" followed by a newline.
                String columnLabel = name + sortMark + "\n" + padding;
                float width = ((ColumnWidth) columnWidths.get(column)).value;
                androidx.compose.ui.text.font.FontWeight weight = FontWeight.header;
                boolean changed = composer.changed(selectedColumn);
                MutableIntState headerKey = this.headerKey;
                // The click handler is rebuilt when any input it captures has changed, and
                // otherwise the remembered instance is reused across recompositions.
                boolean changed2 = changed | composer.changed(headerKey) | composer.changedInstance(columnRange)
                        | composer.changedInstance(tableData) | composer.changed(column);
                MutableState state = this.state;
                boolean invalid = changed2 | composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerCompanion.Empty) {
                    remembered = new ParameterList(column, columnRange, tableData, lazyListState, selectedColumn,
                            headerKey, state);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // Read through contextState at each composition, so the text follows the Resources
                // object currently stored there.
                String string = ((Resources) this.contextState.getValue()).getString(NPFog.d(2132455618));
                // The accessibility label and the sort-state label are formatted with the
                // composer, so they are resolved against the current composition's resources.
                String a11yLabel = StringResources.formatString(R.string.a11y_sqlite_column,
                        new Object[]{columns.get(column)}, composer);
                String stateLabel = StringResources.getString(ascending ? R.string.sqlite_state_sorted_ascending
                        : descending ? R.string.sqlite_state_sorted_descending : R.string.sqlite_state_not_sorted,
                        composer);
                CellOptions options = new CellOptions(0);
                // Each caption gets its column's own width, so the header cells line up with the
                // table's columns.
                CellEditor.ShowCaption(columnLabel, width, textColor, weight, 2, false, selected, highlightColor,
                        onClick, null, string, null, a11yLabel, stateLabel, options, composer, 27648, 2592);
            }
            // Runs once after the loop, when every caption in the window has been emitted.
            DocxXmlUtils.applyFlags(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
