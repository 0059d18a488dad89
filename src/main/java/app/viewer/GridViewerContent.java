/*
 * Draws a sheet grid viewer screen as one composable body. A single column holds an info bar with
 * the sheet label and zoom buttons, search-match stepping, status and warning lines, and an
 * optional sheet-info block with attachments, selection, column-paging and formula toggles; below
 * these come a cell editor and a selection panel with number statistics. Everything it reads comes
 * from the constructor fields, most of them Compose state holders that are also handed to the
 * action objects built here, so this body and those actions share the same holders. Each callback
 * and derived list is cached through rememberedValue and updateRememberedValue and is rebuilt only
 * when one of its key inputs reports a change, so those slots must be read in the same order on
 * every run. One compact flag, derived from the edited cell pair and the available screen height,
 * decides whether the info bar, the finish-cell hint and the selection panel are composed at all.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Composable content of the grid viewer: info bar, details panel, cell editor and selection panel.
 */
public final class GridViewerContent implements kotlin.jvm.functions.Function2 {
    /**
     * When true and a cell pair is being edited, the layout counts as cramped without measuring
     * the screen, so the info bar and selection panel are left out.
     */
    public final boolean expanded;
    /**
     * Adds the match count to the info text and allows the previous/next match bar, which still
     * needs a non-empty match list.
     */
    public final boolean showSearchMatches;
    /**
     * Passed unchanged to both MatchStepAction objects and to SearchMatchBar.content, and used as
     * a remember key for those actions.
     */
    public final int layoutMode;
    /**
     * Shared with the MatchStepAction callbacks; this body never reads its value itself, it only
     * uses the holder as a key.
     */
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    /**
     * Holds a List of matches; its size feeds the plural match text and the match bar, and an
     * empty list hides the bar.
     */
    public final androidx.compose.runtime.MutableState searchMatches;
    /**
     * Sheet model read for loaded rows, truncation flags, attachments, dismissed attachment paths
     * and formula presence, and passed on to the edit, commit and selection helpers.
     */
    public final OdsSheetModel gridState;
    /**
     * Together with a non-null edited pair it opens the editor section; on its own it only opens
     * an empty group there.
     */
    public final boolean showDetails;
    /**
     * Holds a kotlin.Pair of row and column indexes while a cell is edited, or null; non-null
     * drives compact mode, the finish-cell hint and the cell editor.
     */
    public final androidx.compose.runtime.MutableState selectedRange;
    /**
     * Compared with pageSize to decide whether column paging is shown, printed as the second
     * number of the dimensions text, and passed to GridUtils.selectedColumns as the column bound.
     */
    public final int rowCount;
    /**
     * Index of the first column in view; its label starts the column range text, and a value above
     * zero enables the previous-columns button.
     */
    public final int firstColumn;
    /**
     * columnCount minus one goes into the end label of the column range, and a value below
     * rowCount enables the next-columns button.
     */
    public final int columnCount;
    /**
     * Boolean state flipped by the info button; while true the sheet-info block is composed.
     */
    public final androidx.compose.runtime.MutableState sheetVisible;
    /**
     * Paging threshold compared with rowCount, and also handed to both ColumnPageAction objects.
     */
    public final int pageSize;
    /**
     * Shown as it is when there is at most one sheet; with more it becomes the first format
     * argument of the sheet-count plural.
     */
    public final String sheetName;
    /**
     * Zoom level in percent; the bounds 60 and 400 disable the out and in buttons, and any value
     * other than 100 adds a reset button.
     */
    public final int zoomPercent;
    /**
     * Float zoom state handed to the zoom and reset actions; this body only uses it as a remember
     * key.
     */
    public final androidx.compose.runtime.MutableFloatState zoomState;
    /**
     * State holding the sheet list; its size chooses between the plain sheet name and the counted
     * label.
     */
    public final androidx.compose.runtime.MutableState sheets;
    /**
     * Boolean state; while true the status line shows the preparing string instead of
     * statusMessage.
     */
    public final androidx.compose.runtime.MutableState isPreparing;
    /**
     * Nullable status text, shown only when not preparing.
     */
    public final androidx.compose.runtime.MutableState statusMessage;
    /**
     * Nullable warning text, shown as a separate line whenever it is non-null.
     */
    public final androidx.compose.runtime.MutableState warningMessage;
    /**
     * State holding a Resources instance, used for the sheet description and passed to the editing
     * helpers and selection panel.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * Flipped by the selection button through StateAction with code 4, and passed into the
     * selection panel.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * Column page index handed to ColumnPageAction and used as its remember key.
     */
    public final androidx.compose.runtime.MutableIntState pageIndex;
    /**
     * Boolean state that picks the formulas or values mode text and is flipped by StateAction with
     * code 2.
     */
    public final androidx.compose.runtime.MutableState showFormulas;
    /**
     * Nullable CellPosition of the focused cell; the editor falls back to a position built from
     * the edited row and column when it is null.
     */
    public final androidx.compose.runtime.MutableState selectedCell;
    /**
     * Rows as lists of cell strings, indexed by row and then by column when the selected values
     * are collected.
     */
    public final List rows;
    /**
     * Filter, sort and group states, like the edit, hover and drag states below, are only handed
     * through to the editor callbacks and the selection panel and serve as their remember keys.
     */
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.MutableState groupState;
    public final androidx.compose.runtime.MutableState editState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState dragState;
    /**
     * Used as an instance key for the edit handler and passed to it and to the selection panel.
     */
    public final Context context;
    /**
     * Current sheet index; its int value is the first part of the editor key, so the same cell on
     * another sheet gets a different editor key.
     */
    public final androidx.compose.runtime.MutableIntState sheetIndex;
    /**
     * scrollState and listState are passed through to the edit handler and the selection panel
     * only.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList scrollState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList listState;
    /**
     * Holds the text the cell editor shows as its current value; the edit handler and dismiss
     * action receive the same holder.
     */
    public final androidx.compose.runtime.MutableState searchQuery;
    /**
     * Nullable GridSelection; non-null opens the selection panel unless the layout is compact.
     */
    public final androidx.compose.runtime.MutableState activeSelection;
    /**
     * Handed straight to CellEditor.Editor right after the position argument.
     */
    public final EditTargetState textStyle;
    /**
     * Passed only to the selection panel.
     */
    public final androidx.compose.runtime.MutableState editingCell;
    /**
     * viewModel, clipboard and scrollPosition go only into SelectionPanelContent, with the
     * declared types JobHolder, CoroutineScope and Clipboard.
     */
    public final JobHolder viewModel;
    public final kotlinx.coroutines.CoroutineScope clipboard;
    public final androidx.compose.ui.platform.Clipboard scrollPosition;

    /**
     * Stores each of the 43 arguments in the field of the same name, keeping the caller's
     * references so both sides work on the same state holders; no argument is checked for null.
     */
    public GridViewerContent(boolean expanded, boolean showSearchMatches, int layoutMode, androidx.compose.runtime.MutableIntState selectedIndex, androidx.compose.runtime.MutableState searchMatches, OdsSheetModel gridState, boolean showDetails, androidx.compose.runtime.MutableState selectedRange, int rowCount, int firstColumn, int columnCount, androidx.compose.runtime.MutableState sheetVisible, int pageSize, String sheetName, int zoomPercent, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState sheets, androidx.compose.runtime.MutableState isPreparing, androidx.compose.runtime.MutableState statusMessage, androidx.compose.runtime.MutableState warningMessage, androidx.compose.runtime.MutableState resources, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState pageIndex, androidx.compose.runtime.MutableState showFormulas, androidx.compose.runtime.MutableState selectedCell, List rows, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState sortState, androidx.compose.runtime.MutableState groupState, androidx.compose.runtime.MutableState editState, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState dragState, Context context, androidx.compose.runtime.MutableIntState sheetIndex, androidx.compose.runtime.snapshots.SnapshotStateList scrollState, androidx.compose.runtime.snapshots.SnapshotStateList listState, androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.MutableState activeSelection, EditTargetState textStyle, androidx.compose.runtime.MutableState editingCell, JobHolder viewModel, kotlinx.coroutines.CoroutineScope clipboard, androidx.compose.ui.platform.Clipboard scrollPosition) {
        this.expanded = expanded;
        this.showSearchMatches = showSearchMatches;
        this.layoutMode = layoutMode;
        this.selectedIndex = selectedIndex;
        this.searchMatches = searchMatches;
        this.gridState = gridState;
        this.showDetails = showDetails;
        this.selectedRange = selectedRange;
        this.rowCount = rowCount;
        this.firstColumn = firstColumn;
        this.columnCount = columnCount;
        this.sheetVisible = sheetVisible;
        this.pageSize = pageSize;
        this.sheetName = sheetName;
        this.zoomPercent = zoomPercent;
        this.zoomState = zoomState;
        this.sheets = sheets;
        this.isPreparing = isPreparing;
        this.statusMessage = statusMessage;
        this.warningMessage = warningMessage;
        this.resources = resources;
        this.selectionState = selectionState;
        this.pageIndex = pageIndex;
        this.showFormulas = showFormulas;
        this.selectedCell = selectedCell;
        this.rows = rows;
        this.filterState = filterState;
        this.sortState = sortState;
        this.groupState = groupState;
        this.editState = editState;
        this.hoverState = hoverState;
        this.dragState = dragState;
        this.context = context;
        this.sheetIndex = sheetIndex;
        this.scrollState = scrollState;
        this.listState = listState;
        this.searchQuery = searchQuery;
        this.activeSelection = activeSelection;
        this.textStyle = textStyle;
        this.editingCell = editingCell;
        this.viewModel = viewModel;
        this.clipboard = clipboard;
        this.scrollPosition = scrollPosition;
    }

    /**
     * Composable entry point that Compose calls with the Composer and the changed bit mask; it
     * composes the whole screen into one column node and returns the same value on both paths.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose passes the Composer and an Integer of changed flags; any other argument types
        // would fail these casts with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // One vertical alignment value shared by every row built below.
        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
        // When this check fails, nothing below is emitted and composer.skipToGroupEnd() runs instead. Every
        // node and group opened inside must be closed before the branch ends.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Every modifier chain below starts from this same base value, so no row inherits
            // width or padding from another.
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
            androidx.compose.ui.Modifier fullWidth = y.q2_2.e(baseModifier, 1.0F);
            // The 4 here is reused as the second padding value of the finish-cell hint.
            float smallPadding = 4;
            androidx.compose.ui.Modifier columnModifier = y.a2_2.x(fullWidth, 12, smallPadding);
            // Measure policy for the outer column, which holds every element this body emits.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            // Node setup follows one fixed order that each row below repeats: take the key hash,
            // locals and materialized modifier, start the node, create it on first insertion or
            // reuse it, then write policy, locals, key hash and modifier into it.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = o7.s_2.B(composer, columnModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // getInserting is true when this position is being composed for the first time; later
            // runs reuse the node already in the tree.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, columnLocals, setLocals);
            f1.r_2.R(composer, columnKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, columnMaterialized, v2.h_2.d);
            // Density is read before the compact decision because the inset-based height is
            // divided by its value.
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            androidx.compose.runtime.MutableState selectedRange = this.selectedRange;
            // While a cell is being edited, the info bar is hidden when space is short.
            int compact;
            // compact ends up 1 only when a pair is being edited and the space is cramped; with no
            // pair it stays 0 even on a very small screen.
            if ((kotlin.Pair) selectedRange.getValue() != null) {
                boolean cramped;
                // Both branches open a replace group so the group structure stays consistent
                // whichever branch runs; the expanded branch needs no measurement and is always
                // cramped.
                if (expanded) {
                    composer.startReplaceGroup(233939118);
                    composer.endReplaceGroup();
                    cramped = true;
                } else {
                    composer.startReplaceGroup(1670115359);
                    // Screen height in dp from the current Configuration, read through the
                    // composition so a configuration change recomposes this part.
                    int screenHeightDp = ((Configuration) composer.consume(w2.m0_2.a)).screenHeightDp;
                    WeakHashMap insetsCache = y.d3_2.w;
                    // ScreenMetrics.isCramped receives the inset value divided by density.b()
                    // together with screenHeightDp, and alone decides cramped in this branch.
                    cramped = ScreenMetrics.isCramped(y.d_2.e(composer).c.e().d / density.b(), screenHeightDp);
                    composer.endReplaceGroup();
                }
                if (cramped) {
                    compact = 1;
                } else {
                    compact = 0;
                }
            } else {
                compact = 0;
            }
            OdsSheetModel gridState = this.gridState;
            int rowCount = this.rowCount;
            androidx.compose.runtime.MutableState sheets = this.sheets;
            androidx.compose.runtime.MutableState isPreparing = this.isPreparing;
            androidx.compose.runtime.MutableState statusMessage = this.statusMessage;
            androidx.compose.runtime.MutableState resources = this.resources;
            androidx.compose.runtime.MutableState selectionState = this.selectionState;
            // Sentinel that rememberedValue returns for a slot that was never written; every cache
            // check below compares against it so each value is built on the first run even without
            // a key change.
            Object empty = f1.l_2.a;
            // Info bar group; everything up to its end, including the match bar, status, warning
            // and sheet-info block, is skipped in compact mode.
            if (compact == 0) {
                composer.startReplaceGroup(234685082);
                androidx.compose.ui.Modifier rowModifier = y.q2_2.e(baseModifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.g, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.r_2.R(composer, rowLocals, setLocals);
                // Applies the key hash and materialized modifier to the info row node, the same
                // steps done inline for the column.
                pb.md_2.t(composer, rowKeyHash, composer, composer, rowMaterialized);
                // Dimensions text gets the loaded row count from gridState and then rowCount, e.g.
                // 250 loaded rows with rowCount 30 give the arguments 250 and 30.
                String dimensions = ne.b_2.e0(com.cynevex.universalfileopener.R.string.viewer_grid_dimensions,
                        new Object[]{gridState.rows.size(), rowCount}, composer);
                Object[] rangeArgs = new Object[2];
                int firstColumn = this.firstColumn;
                rangeArgs[0] = GridUtils.columnLabel(firstColumn);
                int columnCount = this.columnCount;
                // End label uses columnCount minus one together with firstColumn; with firstColumn
                // 20 and columnCount 40 the start label is for column 20 and the end call receives
                // 39 and 20.
                rangeArgs[1] = GridUtils.columnLabel(o7.t_2.m(columnCount - 1, firstColumn));
                String columnsRange = ne.b_2.e0(com.cynevex.universalfileopener.R.string.viewer_grid_columns_range, rangeArgs, composer);
                // firstRows is formatted with the fixed value 10000, whatever the sheet holds.
                String firstRows = ne.b_2.e0(com.cynevex.universalfileopener.R.string.viewer_grid_first_rows,
                        new Object[]{10000}, composer);
                String truncated = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_preview_truncated, composer);
                Object[] matchArgs = new Object[1];
                androidx.compose.runtime.MutableState searchMatches = this.searchMatches;
                // Reading the match list here subscribes this body to changes in it.
                int matchCount = ((List) searchMatches.getValue()).size();
                matchArgs[0] = matchCount;
                // Plural resource chosen by matchCount, which is also its only format argument, so
                // one match and five matches can use different wording.
                String matchesText = ne.b_2.R(com.cynevex.universalfileopener.R.plurals.grid_search_matches, matchCount, matchArgs, composer);
                // The info text is built in a fixed order: dimensions, column range, truncation
                // note, match count. Example: rowCount 30, pageSize 20, truncatedRows true and
                // showSearchMatches true give dimensions + "  ·  " + range + "  (" + firstRows +
                // ")" + "  ·  " + matches.
                StringBuilder builder = w0.a_2.f(dimensions);
                int pageSize = this.pageSize;
                // The column range is appended only when paging applies, the same rowCount above
                // pageSize test that shows the paging buttons.
                if (rowCount > pageSize) {
                    builder.append("  ·  ");
                    builder.append(columnsRange);
                }
                // truncatedRows wins over isTruncated, so at most one parenthesised note appears.
                if (gridState.truncatedRows) {
                    builder.append("  (");
                    builder.append(firstRows);
                    builder.append(')');
                } else if (gridState.isTruncated) {
                    builder.append("  (");
                    builder.append(truncated);
                    builder.append(')');
                }
                // Kept in a local because the match bar test further down needs it as well.
                boolean showMatches = showSearchMatches;
                if (showMatches) {
                    builder.append("  ·  ");
                    builder.append(matchesText);
                }
                String infoText = builder.toString();
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.s1_2 weight = new y.s1_2(1.0F, true);
                androidx.compose.ui.text.TextStyle infoStyle = ne.b_2.K(composer).f();
                // The info text and each later secondary line use the same colour call, 0.62F
                // applied to the theme colour from ne.b_2.D.
                zc.x_2.b(infoText, weight, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, infoStyle, composer, 0, 3120, 55288);
                float gap = 8;
                y.a2_2.i(composer, y.q2_2.s(baseModifier, gap));
                // Tools row modifier, built from the base and the value from q.o_2.r; this row
                // holds the sheet label and the zoom buttons.
                androidx.compose.ui.Modifier scrollModifier = q.o_2.o(baseModifier, q.o_2.r(composer), 14);
                androidx.compose.ui.layout.MeasurePolicy toolsPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                int toolsKeyHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap toolsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier toolsMaterialized = o7.s_2.B(composer, scrollModifier);
                v2.g_2 toolsFactory = v2.h_2.b();
                // The tools row is a node nested inside the info row and must be closed before the
                // info button is added.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(toolsFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, toolsPolicy, v2.h_2.d());
                f1.r_2.R(composer, toolsLocals, v2.h_2.f());
                pb.md_2.t(composer, toolsKeyHash, composer, composer, toolsMaterialized);
                // Sheet count read from the sheets state; with more than one sheet the label
                // becomes a plural built from the name and the count, e.g. a sheet named "Q1"
                // among 3 sheets formats ("Q1", 3).
                int sheetCount = GridStateValues.listValue(sheets).size();
                String sheetLabel = this.sheetName;
                // Both branches open a group so the composition slots line up whether or not the
                // plural is used.
                if (sheetCount > 1) {
                    composer.startReplaceGroup(-933108438);
                    sheetLabel = ne.b_2.R(com.cynevex.universalfileopener.R.plurals.viewer_grid_sheet_count, GridStateValues.listValue(sheets).size(),
                            new Object[]{sheetLabel, GridStateValues.listValue(sheets).size()}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-932749148);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.text.TextStyle sheetStyle = ne.b_2.K(composer).f();
                zc.x_2.b(sheetLabel, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, sheetStyle, composer, 0, 0, 65530);
                y.a2_2.i(composer, y.q2_2.s(baseModifier, gap));
                int zoomPercent = this.zoomPercent;
                // Zoom out is enabled only above 60, so at exactly 60 the button is shown but
                // disabled.
                boolean canZoomOut = zoomPercent > 60;
                float buttonSize = 40;
                androidx.compose.ui.Modifier zoomOutModifier = y.q2_2.o(baseModifier, buttonSize);
                androidx.compose.runtime.MutableFloatState zoomState = this.zoomState;
                // Both keys are checked because ZoomAction receives zoomPercent as an int value; a
                // cached action from an earlier run would keep the old level.
                boolean zoomOutChanged = composer.changed(zoomState) | composer.changed(zoomPercent);
                Object zoomOut = composer.rememberedValue();
                if (zoomOutChanged || zoomOut == empty) {
                    // Code 0 builds the zoom-out action and code 1 the zoom-in action from the
                    // same class.
                    zoomOut = new ZoomAction(zoomPercent, zoomState, 0);
                    composer.updateRememberedValue(zoomOut);
                }
                b4.d_2.c((kotlin.jvm.functions.Function0) zoomOut, zoomOutModifier, canZoomOut, null, null, GridContents.zoomOut, composer, 1572912, 56);
                String zoomText = ff.f_2.g(zoomPercent, "%");
                androidx.compose.ui.text.TextStyle zoomStyle = ne.b_2.K(composer).f();
                zc.x_2.b(zoomText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, zoomStyle, composer, 0, 0, 65530);
                // Zoom in is enabled only below 400, so at exactly 400 it is disabled.
                boolean canZoomIn = zoomPercent < 400;
                androidx.compose.ui.Modifier zoomInModifier = y.q2_2.o(baseModifier, buttonSize);
                boolean zoomInChanged = composer.changed(zoomState) | composer.changed(zoomPercent);
                Object zoomIn = composer.rememberedValue();
                if (zoomInChanged || zoomIn == empty) {
                    zoomIn = new ZoomAction(zoomPercent, zoomState, 1);
                    composer.updateRememberedValue(zoomIn);
                }
                b4.d_2.c((kotlin.jvm.functions.Function0) zoomIn, zoomInModifier, canZoomIn, null, null, GridContents.zoomIn, composer, 1572912, 56);
                // The reset button appears only away from 100, e.g. 125 shows it and 100 composes
                // an empty group instead.
                if (zoomPercent != 100) {
                    composer.startReplaceGroup(-930210372);
                    boolean resetChanged = composer.changed(zoomState);
                    Object resetZoom = composer.rememberedValue();
                    if (resetChanged || resetZoom == empty) {
                        // IntStateAction with code 2 takes no zoom level, so it is keyed only on
                        // zoomState.
                        resetZoom = new IntStateAction(zoomState, 2);
                        composer.updateRememberedValue(resetZoom);
                    }
                    b4.d_2.c((kotlin.jvm.functions.Function0) resetZoom, y.q2_2.o(baseModifier, buttonSize), false, null, null, GridContents.resetZoom, composer, 1572912, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-929384873);
                    composer.endReplaceGroup();
                }
                // Closes the tools row node.
                composer.endNode();
                y.a2_2.i(composer, y.q2_2.s(baseModifier, gap));
                androidx.compose.runtime.MutableState sheetVisible = this.sheetVisible;
                boolean infoToggleChanged = composer.changed(sheetVisible);
                Object infoToggle = composer.rememberedValue();
                if (infoToggleChanged || infoToggle == empty) {
                    // StateAction with code 3 over sheetVisible backs the info button; the
                    // button's content lambda receives the same holder.
                    infoToggle = new StateAction(3, sheetVisible);
                    composer.updateRememberedValue(infoToggle);
                }
                kotlin.jvm.functions.Function0 onInfoToggle = (kotlin.jvm.functions.Function0) infoToggle;
                androidx.compose.ui.Modifier infoToggleModifier = y.q2_2.o(baseModifier, buttonSize);
                androidx.compose.runtime.internal.ComposableLambda infoToggleContent = p1.k_2.d(761399825, new b1.n_2(16, sheetVisible), composer);
                // Same holder as sheetVisible, typed as State for the later read that opens the
                // sheet-info block.
                androidx.compose.runtime.State sheetVisibleState = sheetVisible;
                b4.d_2.c(onInfoToggle, infoToggleModifier, false, null, null, infoToggleContent, composer, 1572912, 60);
                // Closes the info row node; what follows inside the info bar group becomes a child
                // of the outer column.
                composer.endNode();
                // The match bar needs showSearchMatches and at least one match; an empty list
                // composes only an empty group.
                if (showMatches && !((List) searchMatches.getValue()).isEmpty()) {
                    composer.startReplaceGroup(242557532);
                    int matchTotal = ((List) searchMatches.getValue()).size();
                    androidx.compose.runtime.MutableIntState selectedIndex = this.selectedIndex;
                    boolean indexChanged = composer.changed(selectedIndex);
                    int layoutMode = this.layoutMode;
                    // Previous and next actions use the same three keys, so both are rebuilt
                    // together when the index holder, layout mode or match holder changes.
                    boolean previousChanged = indexChanged | composer.changed(layoutMode) | composer.changed(searchMatches);
                    Object previous = composer.rememberedValue();
                    if (previousChanged || previous == empty) {
                        // Codes 1 and 2 tell MatchStepAction which of the two directions to step.
                        previous = new MatchStepAction(layoutMode, 1, searchMatches, selectedIndex);
                        composer.updateRememberedValue(previous);
                    }
                    kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) previous;
                    boolean nextChanged = composer.changed(selectedIndex) | composer.changed(layoutMode) | composer.changed(searchMatches);
                    Object next = composer.rememberedValue();
                    if (nextChanged || next == empty) {
                        next = new MatchStepAction(layoutMode, 2, searchMatches, selectedIndex);
                        composer.updateRememberedValue(next);
                    }
                    SearchMatchBar.content(matchTotal, layoutMode, onPrevious, (kotlin.jvm.functions.Function0) next, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(243134132);
                    composer.endReplaceGroup();
                }
                // The status line appears while preparing or when a status message exists;
                // preparing takes precedence, e.g. preparing with a message "Saved" still shows
                // the preparing string.
                if (!(Boolean) isPreparing.getValue() && (String) statusMessage.getValue() == null) {
                    composer.startReplaceGroup(243507124);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(243230635);
                    String statusText;
                    if ((Boolean) isPreparing.getValue()) {
                        composer.startReplaceGroup(1670414494);
                        statusText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_action_preparing, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1670416727);
                        composer.endReplaceGroup();
                        statusText = (String) statusMessage.getValue();
                        if (statusText == null) {
                            statusText = "";
                        }
                    }
                    androidx.compose.ui.text.TextStyle statusStyle = ne.b_2.K(composer).f();
                    zc.x_2.b(statusText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                // The warning line does not depend on the status line; both can appear together.
                String warning = (String) warningMessage.getValue();
                if (warning == null) {
                    composer.startReplaceGroup(243553034);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(243553035);
                    androidx.compose.ui.text.TextStyle warningStyle = ne.b_2.K(composer).f();
                    zc.x_2.b(warning, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, warningStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                // Sheet-info block: description, attachments, selection and paging buttons, and
                // the formula mode row, all composed only while sheetVisible is true.
                if ((Boolean) sheetVisibleState.getValue()) {
                    composer.startReplaceGroup(243984214);
                    // describeSheet may give null, which skips the description line but not the
                    // rest of the block.
                    String sheetInfo = GridUtils.describeSheet((Resources) resources.getValue(), gridState);
                    if (sheetInfo == null) {
                        composer.startReplaceGroup(243960002);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(243960003);
                        androidx.compose.ui.text.TextStyle sheetInfoStyle = ne.b_2.K(composer).f();
                        zc.x_2.b(sheetInfo, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L,
                                2, false, 2, 0, null, sheetInfoStyle, composer, 0, 3120, 55290);
                        composer.endReplaceGroup();
                    }
                    // The visible attachment list is recomputed only when composer.changed reports
                    // gridState as changed; otherwise the cached list is reused.
                    boolean modelChanged = composer.changed(gridState);
                    Object cachedAttachments = composer.rememberedValue();
                    if (modelChanged || cachedAttachments == empty) {
                        // Attachments whose path was dismissed are left out.
                        Set dismissed = CollectionUtils.toSet(gridState.dismissedAttachments);
                        // Filtering keeps list order, e.g. attachments at paths a, b and c with b
                        // dismissed give a then c.
                        Iterable allAttachments = gridState.attachments;
                        ArrayList visible = new ArrayList<>();
                        for (Object item : allAttachments) {
                            if (!dismissed.contains(((CellAttachment) item).path)) {
                                visible.add(item);
                            }
                        }
                        composer.updateRememberedValue(visible);
                        cachedAttachments = visible;
                    }
                    Iterable attachments = (List) cachedAttachments;
                    int capacity = vd.p_2.R(attachments, 10);
                    // Each visible attachment becomes one AttachmentRow of label, summary and
                    // link, in list order.
                    ArrayList attachmentRows = new ArrayList<>(capacity);
                    for (CellAttachment attachment : (Iterable<CellAttachment>) attachments) {
                        le.k_2.g(attachment, "preview");
                        String columnLabel = GridUtils.columnLabel(attachment.column);
                        // The row index is shown one-based; an attachment at row 0 gets 1,
                        // combined with its column label.
                        String cellLabel = cb.i_2.g(attachment.row + 1, columnLabel);
                        String name = attachment.name;
                        // Without an explicit name, one is derived from the path using '/' and may
                        // still end up null.
                        if (name == null) {
                            String path = attachment.path;
                            name = te.n_2.x1(path, '/', path);
                            if (te.n_2.P0(name)) {
                                name = null;
                            }
                        }
                        // The label joins the cell label and the name with a single space.
                        String label = vd.o_2.A0(vd.l_2.n1(new String[]{cellLabel, name}), " ", null, null, null, 62);
                        String summary = attachment.summary;
                        String link = attachment.link;
                        attachmentRows.add(new AttachmentRow(label, summary, link));
                    }
                    AttachmentList.content(attachmentRows, composer, 0);
                    androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int actionsKeyHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier actionsMaterialized = o7.s_2.B(composer, baseModifier);
                    v2.g_2 actionsFactory = n2.a_2.p(v2.i_2.d, composer);
                    // Actions row node, built with the factory from n2.a_2.p; it holds the
                    // selection toggle and the paging buttons.
                    if (composer.getInserting()) {
                        composer.createNode(actionsFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, actionsPolicy, v2.h_2.d());
                    f1.r_2.R(composer, actionsLocals, v2.h_2.f());
                    pb.md_2.t(composer, actionsKeyHash, composer, composer, actionsMaterialized);
                    boolean selectionChanged = composer.changed(selectionState);
                    Object toggleSelection = composer.rememberedValue();
                    if (selectionChanged || toggleSelection == empty) {
                        toggleSelection = new StateAction(4, selectionState);
                        composer.updateRememberedValue(toggleSelection);
                    }
                    // Selection toggle button, backed by the StateAction with code 4.
                    w7.u_2.g((kotlin.jvm.functions.Function0) toggleSelection, null, false, null, null, null, GridContents.selectionToggle, composer, 805306368, 510);
                    // Paging buttons use the same rowCount above pageSize test as the column range
                    // in the info text.
                    if (rowCount > pageSize) {
                        composer.startReplaceGroup(-1899895314);
                        y.a2_2.i(composer, y.q2_2.s(baseModifier, gap));
                        // Example: firstColumn 0 disables the previous button and firstColumn 20
                        // enables it.
                        boolean hasPrevious = firstColumn > 0;
                        androidx.compose.runtime.MutableIntState pageIndex = this.pageIndex;
                        boolean previousPageChanged = composer.changed(pageIndex) | composer.changed(firstColumn) | composer.changed(pageSize);
                        Object previousPage = composer.rememberedValue();
                        if (previousPageChanged || previousPage == empty) {
                            // Codes 0 and 1 pick previous and next paging; both actions are keyed
                            // on pageIndex, firstColumn and pageSize, which is all they receive.
                            previousPage = new ColumnPageAction(firstColumn, pageSize, pageIndex, 0);
                            composer.updateRememberedValue(previousPage);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) previousPage, null, hasPrevious, null, null, null, GridContents.previousColumns, composer, 805306368, 506);
                        // Example: columnCount 20 with rowCount 30 enables next; columnCount 30
                        // disables it.
                        boolean hasNext = columnCount < rowCount;
                        boolean nextPageChanged = composer.changed(pageIndex) | composer.changed(firstColumn) | composer.changed(pageSize);
                        Object nextPage = composer.rememberedValue();
                        if (nextPageChanged || nextPage == empty) {
                            nextPage = new ColumnPageAction(firstColumn, pageSize, pageIndex, 1);
                            composer.updateRememberedValue(nextPage);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) nextPage, null, hasNext, null, null, null, GridContents.nextColumns, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1899164954);
                        composer.endReplaceGroup();
                    }
                    // Closes the actions row node.
                    composer.endNode();
                    // The formula row is composed only when the model reports formulas.
                    if (gridState.hasFormulas()) {
                        composer.startReplaceGroup(246034306);
                        androidx.compose.ui.Modifier formulasModifier = y.q2_2.f(baseModifier);
                        androidx.compose.ui.layout.MeasurePolicy formulasPolicy = y.l2_2.a(y.k_2.b, centerVertically, composer, 54);
                        int formulasKeyHash = Long.hashCode(f1.r_2.w(composer));
                        androidx.compose.runtime.CompositionLocalMap formulasLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier formulasMaterialized = o7.s_2.B(composer, formulasModifier);
                        v2.g_2 formulasFactory = v2.h_2.b();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(formulasFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, formulasPolicy, v2.h_2.d());
                        f1.r_2.R(composer, formulasLocals, v2.h_2.f());
                        pb.md_2.t(composer, formulasKeyHash, composer, composer, formulasMaterialized);
                        androidx.compose.runtime.MutableState showFormulas = this.showFormulas;
                        // Text follows showFormulas: true picks grid_showing_formulas, false picks
                        // grid_showing_values.
                        String modeText = ne.b_2.d0(GridStateValues.booleanValue(showFormulas)
                                ? com.cynevex.universalfileopener.R.string.grid_showing_formulas
                                : com.cynevex.universalfileopener.R.string.grid_showing_values, composer);
                        androidx.compose.ui.text.TextStyle modeStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).f();
                        zc.x_2.b(modeText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).e()), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, modeStyle, composer, 0, 0, 65530);
                        y.a2_2.i(composer, y.q2_2.s(baseModifier, gap));
                        boolean formulasChanged = composer.changed(showFormulas);
                        Object toggleFormulas = composer.rememberedValue();
                        if (formulasChanged || toggleFormulas == empty) {
                            // StateAction with code 2 over showFormulas; the button label gets the
                            // same holder through ToggleLabelContent.
                            toggleFormulas = new StateAction(2, showFormulas);
                            composer.updateRememberedValue(toggleFormulas);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) toggleFormulas, null, false, null, null, null,
                                p1.k_2.d(1077717156, new ToggleLabelContent(5, showFormulas), composer), composer, 805306368, 510);
                        // Closes the formula row node before its group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(247189428);
                        composer.endReplaceGroup();
                    }
                    // Closes the sheet-info group.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(247211252);
                    composer.endReplaceGroup();
                }
                // Closes the info bar group.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(247410644);
                composer.endReplaceGroup();
            }
            // The finish-cell hint shows while a pair is being edited and the layout is not
            // compact, so a cramped edit shows the editor without this hint.
            if (GridStateValues.pairValue(selectedRange) != null && compact == 0) {
                composer.startReplaceGroup(247968210);
                String finishHint = ne.b_2.d0(com.cynevex.universalfileopener.R.string.csv_msg_finish_cell_before_grid_actions,
                        composer);
                androidx.compose.ui.text.TextStyle finishHintStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).d();
                zc.x_2.b(finishHint, y.a2_2.x(baseModifier, 8, smallPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        finishHintStyle, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(248268724);
                composer.endReplaceGroup();
            }
            // Fields copied to locals for the editor and selection panel sections.
            boolean showDetails = this.showDetails;
            androidx.compose.runtime.MutableState selectedCell = this.selectedCell;
            List rows = this.rows;
            androidx.compose.runtime.MutableState filterState = this.filterState;
            androidx.compose.runtime.MutableState sortState = this.sortState;
            androidx.compose.runtime.MutableState groupState = this.groupState;
            androidx.compose.runtime.MutableState editState = this.editState;
            androidx.compose.runtime.MutableState hoverState = this.hoverState;
            androidx.compose.runtime.MutableState dragState = this.dragState;
            Context context = this.context;
            androidx.compose.runtime.MutableIntState sheetIndex = this.sheetIndex;
            androidx.compose.runtime.snapshots.SnapshotStateList scrollState = this.scrollState;
            androidx.compose.runtime.snapshots.SnapshotStateList listState = this.listState;
            androidx.compose.runtime.MutableState searchQuery = this.searchQuery;
            androidx.compose.runtime.MutableState activeSelection = this.activeSelection;
            // The editor group opens when details are shown or a pair is edited, but the editor
            // itself is composed only for a non-null pair.
            if (!showDetails && GridStateValues.pairValue(selectedRange) == null) {
                composer.startReplaceGroup(250240820);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1670581441);
                // Pair components are read as Number and unboxed into the row and column indexes.
                kotlin.Pair editingRange = GridStateValues.pairValue(selectedRange);
                if (editingRange == null) {
                    composer.startReplaceGroup(248417120);
                    composer.endReplaceGroup();
                } else {
                    Object[] keyParts = new Object[3];
                    composer.startReplaceGroup(248417121);
                    int row = ((Number) editingRange.a()).intValue();
                    int column = ((Number) editingRange.b()).intValue();
                    keyParts[0] = GridStateValues.intValue(sheetIndex);
                    keyParts[1] = row;
                    keyParts[2] = column;
                    // Editor key built from sheet index, row and column, so sheet 1 row 4 column 2
                    // and sheet 0 row 4 column 2 get different keys.
                    String editorKey = CellEditor.key(keyParts);
                    // Example: row 4 and column 0 pass 5 and the label for column 0.
                    String cellLabel = cb.i_2.g(row + 1, GridUtils.columnLabel(column));
                    String editText = (String) searchQuery.getValue();
                    // The focus position falls back to one made from row and column when no cell
                    // is focused.
                    Object position = (CellPosition) selectedCell.getValue();
                    if (position == null) {
                        position = o7.t_2.M(row, column);
                    }
                    // The 22 keys cover every argument of CellEditHandler; an argument added to
                    // the handler must also be added here, or the cached handler keeps old values.
                    // gridState, rows and context are compared by instance.
                    boolean handlerChanged = composer.changed(selectedCell) | composer.changed(showDetails) | composer.changedInstance(gridState) | composer.changedInstance(rows) | composer.changed(rowCount) | composer.changed(filterState) | composer.changed(sortState)
                            | composer.changed(groupState) | composer.changed(editState) | composer.changed(hoverState) | composer.changed(dragState) | composer.changed(selectedRange) | composer.changedInstance(context)
                            | composer.changed(resources) | composer.changed(sheetIndex) | composer.changed(sheets) | composer.changed(scrollState) | composer.changed(listState) | composer.changed(searchQuery)
                            | composer.changed(row) | composer.changed(column) | composer.changed(activeSelection);
                    Object handler = composer.rememberedValue();
                    if (handlerChanged || handler == empty) {
                        handler = new CellEditHandler(row, column, rows, gridState, selectedCell, showDetails, rowCount, filterState, sortState, groupState, editState, context, scrollState,
                                listState, selectedRange, searchQuery, hoverState, dragState, resources, sheetIndex, sheets, activeSelection);
                        composer.updateRememberedValue(handler);
                    }
                    // The handler serves as the two-argument value-change callback of the editor.
                    kotlin.jvm.functions.Function2 onValueChange = (kotlin.jvm.functions.Function2) handler;
                    // The dismiss action is keyed on exactly the three holders it receives.
                    boolean dismissChanged = composer.changed(selectedRange) | composer.changed(searchQuery) | composer.changed(selectedCell);
                    Object dismiss = composer.rememberedValue();
                    if (dismissChanged || dismiss == empty) {
                        dismiss = new CellEditDismiss(selectedRange, searchQuery, selectedCell);
                        composer.updateRememberedValue(dismiss);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) dismiss;
                    // These keys mirror the 15 CellEditCommit arguments; row and column are among
                    // them, so moving to another cell builds a fresh commit action.
                    boolean commitChanged = composer.changed(editState) | composer.changed(resources) | composer.changed(selectedCell) | composer.changed(filterState) | composer.changedInstance(gridState) | composer.changed(sortState)
                            | composer.changed(groupState) | composer.changed(selectedRange) | composer.changed(hoverState) | composer.changed(dragState) | composer.changed(showDetails) | composer.changedInstance(rows) | composer.changed(rowCount)
                            | composer.changed(row) | composer.changed(column);
                    Object commit = composer.rememberedValue();
                    if (commitChanged || commit == empty) {
                        commit = new CellEditCommit(gridState, showDetails, row, column, editState, resources, selectedCell, filterState, sortState, groupState, selectedRange, hoverState, dragState, rows,
                                rowCount);
                        composer.updateRememberedValue(commit);
                    }
                    // The editor gets the label, current text, change, dismiss and commit
                    // callbacks, the focus position, textStyle and the key.
                    CellEditor.Editor(cellLabel, editText, onValueChange, onDismiss, (kotlin.jvm.functions.Function1) commit, null, null, position, textStyle, editorKey, null, false, false, false, false,
                            null, composer, 0, 0, 129376);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // The selection panel needs a non-null activeSelection and a non-compact layout;
            // compact forces the selection to null.
            GridSelection selection = (GridSelection) activeSelection.getValue();
            if (selection == null || compact != 0) {
                selection = null;
            }
            if (selection == null) {
                composer.startReplaceGroup(250491392);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(250491393);
                // The selection description is computed before the panel and shown after the stats
                // and hint when non-null.
                String selectionInfo = GridUtils.describeSelection(gridState, selection);
                androidx.compose.ui.Modifier panelModifier = y.q2_2.f(baseModifier);
                androidx.compose.runtime.MutableState editingCell = this.editingCell;
                JobHolder viewModel = this.viewModel;
                kotlinx.coroutines.CoroutineScope clipboard = this.clipboard;
                androidx.compose.ui.platform.Clipboard scrollPosition = this.scrollPosition;
                // The panel content lambda receives the selection and most shared holders, so
                // actions in the panel work on the same state this body reads.
                y.a2_2.d(panelModifier, null, null, null, 0, 0,
                        p1.k_2.d(-83348556,
                        new SelectionPanelContent(selection, selectionState, isPreparing, editState, hoverState, dragState, showDetails, selectedRange, activeSelection, editingCell, rows, sortState, groupState, sheetIndex, viewModel, clipboard, sheets,
                        gridState, rowCount, context, resources, statusMessage, selectedCell, filterState, searchQuery, scrollState, listState, scrollPosition), composer), composer, 1572870, 62);
                // Selected values are cached on selection, rows and rowCount; a change to any of
                // them collects all cell text again.
                boolean valuesChanged = composer.changed(selection) | composer.changed(rows) | composer.changed(rowCount);
                Object cachedValues = composer.rememberedValue();
                if (valuesChanged || cachedValues == empty) {
                    // Collect the text of every selected cell, row by row.
                    le.k_2.g(rows, "rows");
                    // The column range is bounded by rowCount and the row range by rows, both from
                    // GridUtils.
                    kotlin.ranges.IntProgression columnRange = GridUtils.selectedColumns(selection, rowCount);
                    kotlin.ranges.IntProgression rowRange = GridUtils.selectedRows(selection, rows);
                    ArrayList values = new ArrayList<>();
                    Iterator rowIterator = rowRange.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) rowIterator).hasNext()) {
                        int rowIndex = ((kotlin.collections.IntIterator) rowIterator).nextInt();
                        int size = vd.p_2.R(columnRange, 10);
                        ArrayList rowValues = new ArrayList<>(size);
                        Iterator columnIterator = columnRange.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) columnIterator).hasNext()) {
                            int columnIndex = ((kotlin.collections.IntIterator) columnIterator).nextInt();
                            // A null row or null cell counts as an empty string, so each column
                            // index adds exactly one entry to rowValues.
                            List rowCells = (List) vd.o_2.v0(rowIndex, rows);
                            String cell;
                            if (rowCells != null) {
                                cell = (String) vd.o_2.v0(columnIndex, rowCells);
                            } else {
                                cell = null;
                            }
                            if (cell == null) {
                                cell = "";
                            }
                            rowValues.add(cell);
                        }
                        vd.t_2.V(values, rowValues);
                    }
                    composer.updateRememberedValue(values);
                    cachedValues = values;
                }
                List selectedValues = (List) cachedValues;
                // Stats are cached on the collected values; SelectionStats.compute may give null,
                // which hides the stats line.
                boolean statsChanged = composer.changed(selectedValues);
                Object cachedStats = composer.rememberedValue();
                if (statsChanged || cachedStats == empty) {
                    cachedStats = SelectionStats.compute(selectedValues);
                    composer.updateRememberedValue(cachedStats);
                }
                NumberStats stats = (NumberStats) cachedStats;
                if (stats == null) {
                    composer.startReplaceGroup(-2116061224);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2116061223);
                    // SelectionStats.format turns the computed NumberStats into the single text
                    // shown here.
                    String statsText = SelectionStats.format(stats);
                    androidx.compose.ui.Modifier statsModifier = q.o_2.o(y.q2_2.f(baseModifier), q.o_2.r(composer), 14);
                    androidx.compose.ui.text.TextStyle statsStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).f();
                    zc.x_2.b(statsText, statsModifier, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).e()), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null, statsStyle, composer, 0, 3072, 57336);
                    composer.endReplaceGroup();
                }
                // A single selected cell gets a hint on how to select a range.
                if (selection.kind == SelectionKind.Cell && selection.endColumn() == selection.startColumn() && selection.endRow() == selection.startRow()) {
                    // The hint needs kind Cell and equal start and end on both axes; a one-cell
                    // range of another kind gets no hint.
                    composer.startReplaceGroup(-2115251317);
                    String rangeHint = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_long_press_range, composer);
                    androidx.compose.ui.text.TextStyle rangeHintStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).f();
                    zc.x_2.b(rangeHint, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).e()), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, rangeHintStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2114941069);
                    composer.endReplaceGroup();
                }
                // A null description skips the last line of the panel section.
                if (selectionInfo == null) {
                    composer.startReplaceGroup(-2114893423);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2114893422);
                    androidx.compose.ui.text.TextStyle selectionInfoStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).f();
                    zc.x_2.b(selectionInfo, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).e()), 0L, null, null, null, 0L, null,
                            null, 0L, 2, false, 2, 0, null, selectionInfoStyle, composer, 0, 3120, 55290);
                    composer.endReplaceGroup();
                }
                // Closes the selection group.
                composer.endReplaceGroup();
            }
            // Closes the outer column node; each node opened above has been closed before this
            // point.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Both the composed and the skipped path return this same value.
        return ud.o_2.a;
    }
}
