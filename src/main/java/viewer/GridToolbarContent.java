/*
 * Renders a spreadsheet viewer's header column with androidx Compose: a summary line with
 * dimensions, visible-column range, truncation and search-match counts, then sheet label, zoom and
 * details controls, and below them an optional search stepper, status and info text, and a details
 * section with image previews, column paging and a formula toggle. After the toolbar it can add an
 * editing hint, an inline cell editor when a cell is under edit, and a selection area summarising
 * the selected cell texts. All inputs arrive once through the constructor as plain values and
 * shared Compose state holders. invoke reads them on every composition, and each click callback is
 * cached in a composer slot and rebuilt only when one of its keys changes. While a cell is edited
 * in expanded mode, or with a tall keyboard, the toolbar, hint and selection area are left out but
 * the editor still shows.
 */
package viewer;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import editing.CancelEditAction;
import shared.FormatIconsAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Compose calls instances as a Function2 of composer and flags. Every field is final and written
 * only in the constructor, so later changes reach the UI only through the MutableState,
 * MutableIntState, MutableFloatState and SnapshotStateList holders, not through the plain int,
 * boolean and String values.
 */
public final class GridToolbarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Read only while a cell is edited: when true the toolbar is hidden outright, and the
     * keyboard-height check is not made.
     */
    public final boolean $expanded;
    public final boolean $showSearchMatches;
    /**
     * Index given to the match stepper and captured by both step actions. The actions receive
     * $matchIndexState as well, so this int is only as current as the instance that carries it.
     */
    public final int $currentMatchIndex;
    public final androidx.compose.runtime.MutableIntState $matchIndexState;
    /**
     * Holds a List whose size drives both the match-count text and the stepper total. An empty
     * list hides the stepper even when $showSearchMatches is true.
     */
    public final androidx.compose.runtime.MutableState $searchMatches;
    public final SheetModel $sheet;
    public final boolean $isSearchActive;
    /**
     * Holds a kotlin.Pair of row and column numbers for the cell under edit, or null. Null turns
     * off toolbar hiding, the editing hint and the editor.
     */
    public final androidx.compose.runtime.MutableState $editingCell;
    public final int $columnCount;
    /**
     * Together with $visibleColumnEnd this marks the columns on screen, with the end exclusive:
     * the range text names end minus one, and forward paging is offered only while end is below
     * $columnCount.
     */
    public final int $firstVisibleColumn;
    public final int $visibleColumnEnd;
    public final androidx.compose.runtime.MutableState $detailsVisible;
    /**
     * The range text and the paging buttons appear only when $columnCount is strictly greater than
     * this value. An equal count shows neither.
     */
    public final int $maxVisibleColumns;
    public final String $sheetName;
    /**
     * Whole-number zoom used for the label, the 60 and 400 bounds and the reset check. $zoomState
     * is the holder that the zoom actions are given.
     */
    public final int $zoomPercent;
    public final androidx.compose.runtime.MutableFloatState $zoomState;
    public final androidx.compose.runtime.MutableState $sheets;
    public final androidx.compose.runtime.MutableState $preparing;
    public final androidx.compose.runtime.MutableState $statusMessage;
    public final androidx.compose.runtime.MutableState $infoMessage;
    public final androidx.compose.runtime.MutableState $resources;
    public final androidx.compose.runtime.MutableState $imagePreviewsVisible;
    public final androidx.compose.runtime.MutableIntState $firstColumnState;
    public final androidx.compose.runtime.MutableState $showFormulas;
    public final androidx.compose.runtime.MutableState $editValue;
    /**
     * Rows of cell text. The selection code reads each row as a List and each cell as a String,
     * and treats a null row or cell as empty.
     */
    public final List $rows;
    public final androidx.compose.runtime.MutableState $undoState;
    public final androidx.compose.runtime.MutableState $redoState;
    public final androidx.compose.runtime.MutableState $editedCellsState;
    public final androidx.compose.runtime.MutableState $dirtyState;
    public final androidx.compose.runtime.MutableState $savingState;
    public final androidx.compose.runtime.MutableState $saveErrorState;
    public final Context $context;
    public final androidx.compose.runtime.MutableIntState $activeSheetState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $rowChanges;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $columnChanges;
    public final androidx.compose.runtime.MutableState $editText;
    /**
     * Holds a SelectionRange or null. A non-null value adds the selection area, unless the toolbar
     * is hidden for editing.
     */
    public final androidx.compose.runtime.MutableState $selection;
    public final androidx.compose.runtime.MutableState $selectionMenu;
    /**
     * Passed on unchanged to SelectionToolbarContent, together with $scope and $clipboard. invoke
     * makes no other use of these three.
     */
    public final JobSlot $copyJob;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.ui.platform.Clipboard $clipboard;

    /**
     * Stores each of the 42 arguments in the field of the same name, with no checks. The List and
     * state holders are kept by reference, so writes made elsewhere are visible here.
     */
    public GridToolbarContent(boolean expanded, boolean showSearchMatches, int currentMatchIndex,
            androidx.compose.runtime.MutableIntState matchIndexState, androidx.compose.runtime.MutableState searchMatches, SheetModel sheet, boolean isSearchActive,
            androidx.compose.runtime.MutableState editingCell, int columnCount, int firstVisibleColumn, int visibleColumnEnd,
            androidx.compose.runtime.MutableState detailsVisible, int maxVisibleColumns, String sheetName, int zoomPercent, androidx.compose.runtime.MutableFloatState zoomState,
            androidx.compose.runtime.MutableState sheets, androidx.compose.runtime.MutableState preparing, androidx.compose.runtime.MutableState statusMessage, androidx.compose.runtime.MutableState infoMessage, androidx.compose.runtime.MutableState resources,
            androidx.compose.runtime.MutableState imagePreviewsVisible, androidx.compose.runtime.MutableIntState firstColumnState, androidx.compose.runtime.MutableState showFormulas, androidx.compose.runtime.MutableState editValue,
            List rows, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState editedCellsState, androidx.compose.runtime.MutableState dirtyState,
            androidx.compose.runtime.MutableState savingState, androidx.compose.runtime.MutableState saveErrorState, Context context, androidx.compose.runtime.MutableIntState activeSheetState,
            androidx.compose.runtime.snapshots.SnapshotStateList rowChanges, androidx.compose.runtime.snapshots.SnapshotStateList columnChanges, androidx.compose.runtime.MutableState editText, androidx.compose.runtime.MutableState selection,
            androidx.compose.runtime.MutableState selectionMenu, JobSlot copyJob, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.platform.Clipboard clipboard) {
        this.$expanded = expanded;
        this.$showSearchMatches = showSearchMatches;
        this.$currentMatchIndex = currentMatchIndex;
        this.$matchIndexState = matchIndexState;
        this.$searchMatches = searchMatches;
        this.$sheet = sheet;
        this.$isSearchActive = isSearchActive;
        this.$editingCell = editingCell;
        this.$columnCount = columnCount;
        this.$firstVisibleColumn = firstVisibleColumn;
        this.$visibleColumnEnd = visibleColumnEnd;
        this.$detailsVisible = detailsVisible;
        this.$maxVisibleColumns = maxVisibleColumns;
        this.$sheetName = sheetName;
        this.$zoomPercent = zoomPercent;
        this.$zoomState = zoomState;
        this.$sheets = sheets;
        this.$preparing = preparing;
        this.$statusMessage = statusMessage;
        this.$infoMessage = infoMessage;
        this.$resources = resources;
        this.$imagePreviewsVisible = imagePreviewsVisible;
        this.$firstColumnState = firstColumnState;
        this.$showFormulas = showFormulas;
        this.$editValue = editValue;
        this.$rows = rows;
        this.$undoState = undoState;
        this.$redoState = redoState;
        this.$editedCellsState = editedCellsState;
        this.$dirtyState = dirtyState;
        this.$savingState = savingState;
        this.$saveErrorState = saveErrorState;
        this.$context = context;
        this.$activeSheetState = activeSheetState;
        this.$rowChanges = rowChanges;
        this.$columnChanges = columnChanges;
        this.$editText = editText;
        this.$selection = selection;
        this.$selectionMenu = selectionMenu;
        this.$copyJob = copyJob;
        this.$scope = scope;
        this.$clipboard = clipboard;
    }

    /**
     * The first argument is cast to androidx.compose.runtime.Composer and the second to an Integer of flags. A second
     * argument of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Shared by every Row created below, so summary text, controls and buttons line up on
        // their vertical centres.
        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
        // Starts true, so that editing in expanded mode hides the toolbar without measuring the
        // keyboard. Only the non-expanded branch replaces it.
        boolean hideWhileEditing = true;
        // Standard Compose skipping: the body runs unless the low two bits of the flags equal 2
        // and the composer allows skipping. Otherwise skipToGroupEnd at the bottom keeps the
        // previous output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier modifierWidth = y.n2_2.e(modifier, 1.0F);
            float verticalPadding = 4;
            androidx.compose.ui.Modifier modifierPadded = y.x1_2.x(modifierWidth, 12, verticalPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifierPadded);
            v2.g_2 nodeFactory = v2.h_2.b;
            // Outer column node. It is created on first composition, when getInserting is true,
            // and reused on later ones. The endNode just before the else at the bottom closes it,
            // so any node added in between must be closed before then.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            // The measure policy, composition-local map, key hash and materialized modifier are
            // each passed with their own setter from the same holder. The header row below reuses
            // these setter objects.
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer hashCodeValue = hashCode;
            v2.f_2 setHashCode = v2.h_2.g;
            f1.t_2.R(composer, hashCodeValue, setHashCode);
            v2.e_2 applyHashCode = v2.h_2.h;
            f1.t_2.N(composer, applyHashCode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            // A composition-local value read once here and used only as the divisor in the
            // keyboard check.
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            androidx.compose.runtime.MutableState editingCellState = $editingCell;
            // While a cell is edited the toolbar is hidden when expanded or when the keyboard is tall
            boolean toolbarHidden;
            if ((kotlin.Pair) editingCellState.getValue() != null) {
                if ($expanded) {
                    // The expanded and non-expanded branches use different group keys, so flipping
                    // $expanded replaces the group instead of misreading the other branch's slots.
                    composer.startReplaceGroup(233939118);
                } else {
                    composer.startReplaceGroup(1670115359);
                    int screenHeightDp = ((Configuration) composer.consume(w2.m0_2.a)).screenHeightDp;
                    WeakHashMap insets = y.a3_2.w;
                    // The second argument is the screen height in dp from the Configuration
                    // composition local. The first is a measured value divided by the density
                    // value read above.
                    hideWhileEditing = LayoutHelpers.isKeyboardTall(y.d_2.e(composer).c.e().d / density.a(),
                            screenHeightDp);
                }
                composer.endReplaceGroup();
                // Reaches true in two cases: the cell is edited while expanded, or the keyboard
                // check says tall. It decides whether the toolbar, hint and selection area are
                // composed.
                toolbarHidden = hideWhileEditing;
            } else {
                toolbarHidden = false;
            }
            SheetModel sheet = this.$sheet;
            int columnCount = this.$columnCount;
            androidx.compose.runtime.MutableState sheets = $sheets;
            androidx.compose.runtime.MutableState preparing = this.$preparing;
            androidx.compose.runtime.MutableState statusMessage = this.$statusMessage;
            androidx.compose.runtime.MutableState resources = $resources;
            androidx.compose.runtime.MutableState imagePreviewsVisible = $imagePreviewsVisible;
            // Sentinel that rememberedValue returns for a slot never written. Every cached
            // callback and list below compares against it, so each is built on first composition
            // even when no key has changed.
            Object empty = f1.m_2.a;
            // This branch, up to its matching else, is the toolbar itself: the header row, the
            // optional stepper, the status and info lines and the details section.
            if (!toolbarHidden) {
                composer.startReplaceGroup(234685082);
                androidx.compose.ui.Modifier headerModifier = y.n2_2.e(modifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy headerPolicy = y.i2_2.a(y.k_2.f, centerVertically, composer, 54);
                int headerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier headerMaterialized = me.j_2.u0(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, headerPolicy, setMeasurePolicy);
                f1.t_2.R(composer, headerLocalMap, setLocalMap);
                db.b3_2.r(headerHashCode, composer, setHashCode, composer, applyHashCode);
                f1.t_2.R(composer, headerMaterialized, setModifier);
                // The row count is sheet.rows.size(), while the column count is the captured
                // $columnCount, not something read from the sheet.
                String dimensions = b4.d_2.l0(R.string.viewer_grid_dimensions,
                        new Object[]{sheet.rows.size(), columnCount}, composer);
                int firstColumn = this.$firstVisibleColumn;
                String firstColumnName = SheetUtilsKt.columnName(firstColumn);
                int columnEnd = $visibleColumnEnd;
                // Clamp for an empty range: with firstVisibleColumn 5 and visibleColumnEnd 5,
                // lastColumn is 4, which is below 5, so both ends of the range name column 5. With
                // 0 and 8 the range names columns 0 and 7.
                int lastColumn = columnEnd - 1;
                String columnsRange = b4.d_2.l0(R.string.viewer_grid_columns_range,
                        new Object[]{firstColumnName, SheetUtilsKt.columnName(lastColumn < firstColumn ? firstColumn : lastColumn)},
                        composer);
                // The range, first-rows, truncation and match texts are all resolved before
                // deciding which to append, so each lookup runs on every composition. The
                // first-rows text gets 10000 as its only format argument.
                String firstRows = b4.d_2.l0(R.string.viewer_grid_first_rows, new Object[]{10000}, composer);
                String truncated = b4.d_2.k0(R.string.viewer_grid_preview_truncated, composer);
                Object[] matchArgs = new Object[1];
                androidx.compose.runtime.MutableState searchMatches = this.$searchMatches;
                int matchCount = ((List) searchMatches.getValue()).size();
                matchArgs[0] = matchCount;
                // The plural form is picked by matchCount, which is also its single format
                // argument, so a count of 1 and a count of 5 can use different wording.
                String matchesText = b4.d_2.T(R.plurals.grid_search_matches, matchCount, matchArgs, composer);
                // Example: with $columnCount 30 and $maxVisibleColumns 20, the summary is the
                // dimensions, a middle-dot separator and the column range. If the row limit was
                // also reached, the first-rows text in parentheses follows.
                StringBuilder builder = StringHelpers.builderOf(dimensions);
                int maxVisibleColumns = this.$maxVisibleColumns;
                if (columnCount > maxVisibleColumns) {
                    builder.append("  \u00b7  ");
                    builder.append(columnsRange);
                }
                // rowLimitReached is checked first, so at most one parenthesised note is added,
                // and truncated shows only when the row limit was not hit.
                if (sheet.rowLimitReached) {
                    builder.append("  (");
                    builder.append(firstRows);
                    builder.append(')');
                } else if (sheet.truncated) {
                    builder.append("  (");
                    builder.append(truncated);
                    builder.append(')');
                }
                boolean showSearchMatches = this.$showSearchMatches;
                // The match text is appended whenever matches are to be shown, even for a count of
                // zero. Only the stepper further down needs a non-empty list.
                if (showSearchMatches) {
                    builder.append("  \u00b7  ");
                    builder.append(matchesText);
                }
                String summary = builder.toString();
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 weight = new y.p1_2(1.0F, true);
                androidx.compose.ui.text.TextStyle summaryStyle = b4.d_2.K(composer).o;
                sc.x_2.a(summary, weight, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, summaryStyle, composer, 0, 3120, 55288);
                float gap = 8;
                y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                androidx.compose.ui.Modifier controlsModifier = q.o_2.o(modifier, q.o_2.r(composer), false, 14);
                androidx.compose.ui.layout.MeasurePolicy controlsPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                int controlsHashCode = Long.hashCode(f1.t_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap controlsContext = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier controlsMaterialized = me.j_2.u0(composer, controlsModifier);
                v2.g_2 controlsFactory = v2.h_2.b();
                // Controls row nested in the header row. It holds the sheet label and the zoom
                // buttons, and the endNode after the reset button closes it before the details
                // toggle joins the header row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(controlsFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, controlsPolicy, v2.h_2.d());
                f1.t_2.R(composer, controlsContext, v2.h_2.f());
                lf.b_2.B(composer, controlsHashCode, composer, composer, controlsMaterialized);
                // More than one sheet replaces the plain name with a plural string built from the
                // name and the sheet count. One sheet, or none, shows $sheetName as it is.
                int sheetCount = StateValues.getList(sheets).size();
                String sheetLabel = this.$sheetName;
                if (sheetCount > 1) {
                    // The two branches have different group keys, so moving between one and
                    // several sheets swaps groups cleanly.
                    composer.startReplaceGroup(-933108438);
                    sheetLabel = b4.d_2.T(R.plurals.viewer_grid_sheet_count, StateValues.getList(sheets).size(),
                            new Object[]{sheetLabel, StateValues.getList(sheets).size()}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-932749148);
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.text.TextStyle sheetStyle = b4.d_2.K(composer).d();
                sc.x_2.a(sheetLabel, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, sheetStyle, composer, 0, 0, 65530);
                y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                int zoomPercent = this.$zoomPercent;
                // Zoom out is enabled only above 60 percent and zoom in only below 400 percent. At
                // exactly 60 or 400 the matching button is passed false.
                boolean canZoomOut = zoomPercent > 60;
                float buttonSize = 40;
                androidx.compose.ui.Modifier zoomOutModifier = y.n2_2.o(modifier, buttonSize);
                androidx.compose.runtime.MutableFloatState zoomState = $zoomState;
                // The non-short-circuit | makes every changed call run. Each call reads and
                // updates its own slot, so skipping one would shift the slots of all the calls
                // after it.
                boolean zoomOutChanged = composer.changed(zoomState) | composer.changed(zoomPercent);
                Object zoomOut = composer.rememberedValue();
                if (zoomOutChanged || zoomOut == empty) {
                    // The same action type serves both directions. Zoom-out gets 0 as the third
                    // argument and zoom-in gets 1, with the current percentage and the zoom state.
                    zoomOut = new ZoomStepAction(zoomPercent, zoomState, 0);
                    composer.updateRememberedValue(zoomOut);
                }
                w7.u_2.b((kotlin.jvm.functions.Function0) zoomOut, zoomOutModifier, canZoomOut, null, null, FileNameUtils.zoomOutIcon,
                        composer, 1572912, 56);
                // The label joins zoomPercent with a percent sign. It is built from the
                // whole-number snapshot, not from $zoomState.
                String zoomText = db.b3_2.g(zoomPercent, "%");
                androidx.compose.ui.text.TextStyle zoomStyle = b4.d_2.K(composer).d();
                sc.x_2.a(zoomText, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, zoomStyle, composer, 0, 0, 65530);
                boolean canZoomIn = zoomPercent < 400;
                androidx.compose.ui.Modifier zoomInModifier = y.n2_2.o(modifier, buttonSize);
                boolean zoomInChanged = composer.changed(zoomState) | composer.changed(zoomPercent);
                Object zoomIn = composer.rememberedValue();
                if (zoomInChanged || zoomIn == empty) {
                    zoomIn = new ZoomStepAction(zoomPercent, zoomState, 1);
                    composer.updateRememberedValue(zoomIn);
                }
                w7.u_2.b((kotlin.jvm.functions.Function0) zoomIn, zoomInModifier, canZoomIn, null, null, FileNameUtils.zoomInIcon,
                        composer, 1572912, 56);
                // The reset button exists only when zoom differs from 100 percent. At 100 an empty
                // group with its own key takes its place.
                if (zoomPercent != 100) {
                    composer.startReplaceGroup(-930210372);
                    boolean resetChanged = composer.changed(zoomState);
                    Object resetZoom = composer.rememberedValue();
                    if (resetChanged || resetZoom == empty) {
                        // Keyed only on the zoom state holder, because the action captures no
                        // percentage.
                        resetZoom = new FloatStateActions(zoomState, 2);
                        composer.updateRememberedValue(resetZoom);
                    }
                    w7.u_2.b((kotlin.jvm.functions.Function0) resetZoom, y.n2_2.o(modifier, buttonSize), false, null, null,
                            FileNameUtils.resetZoomIcon, composer, 1572912, 60);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-929384873);
                    composer.endReplaceGroup();
                }
                // Closes the controls row. The spacer and details toggle after it belong to the
                // header row.
                composer.endNode();
                y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                androidx.compose.runtime.MutableState detailsVisible = this.$detailsVisible;
                boolean detailsChanged = composer.changed(detailsVisible);
                Object toggleDetails = composer.rememberedValue();
                if (detailsChanged || toggleDetails == empty) {
                    // ToggleStateAction gets 0 here for the details state. The images button
                    // further down uses 1 with $imagePreviewsVisible.
                    toggleDetails = new ToggleStateAction(0, detailsVisible);
                    composer.updateRememberedValue(toggleDetails);
                }
                kotlin.jvm.functions.Function0 onToggleDetails = (kotlin.jvm.functions.Function0) toggleDetails;
                androidx.compose.ui.Modifier toggleModifier = y.n2_2.o(modifier, buttonSize);
                androidx.compose.runtime.internal.ComposableLambda toggleIcon = p1.l_2.d(761399825, new StateIconContents(9, detailsVisible), composer);
                // The same object as detailsVisible, held as a read-only State for the later check
                // on whether details are shown.
                androidx.compose.runtime.State detailsShown = detailsVisible;
                w7.u_2.b(onToggleDetails, toggleModifier, false, null, null, toggleIcon, composer, 1572912, 60);
                // Closes the header row. The stepper, status, info and details parts that follow
                // are children of the outer column.
                composer.endNode();
                // Needs both the show flag and at least one match. Otherwise the stepper would get
                // a total of zero.
                if (showSearchMatches && !((List) searchMatches.getValue()).isEmpty()) {
                    composer.startReplaceGroup(242557532);
                    int matchTotal = ((List) searchMatches.getValue()).size();
                    androidx.compose.runtime.MutableIntState matchIndexState = this.$matchIndexState;
                    boolean indexStateChanged = composer.changed(matchIndexState);
                    int currentMatchIndex = this.$currentMatchIndex;
                    // The keys are the index state, the current index and the match list, because
                    // the action captures all three. A new list or index rebuilds it.
                    boolean previousChanged = indexStateChanged | composer.changed(currentMatchIndex)
                            | composer.changed(searchMatches);
                    Object previousMatch = composer.rememberedValue();
                    if (previousChanged || previousMatch == empty) {
                        // Previous gets selector 1 and next gets selector 2. Both are built from
                        // the same captured index, list and state.
                        previousMatch = new SearchMatchStepAction(currentMatchIndex, searchMatches, matchIndexState, 1);
                        composer.updateRememberedValue(previousMatch);
                    }
                    kotlin.jvm.functions.Function0 onPreviousMatch = (kotlin.jvm.functions.Function0) previousMatch;
                    boolean nextChanged = composer.changed(matchIndexState) | composer.changed(currentMatchIndex)
                            | composer.changed(searchMatches);
                    Object nextMatch = composer.rememberedValue();
                    if (nextChanged || nextMatch == empty) {
                        nextMatch = new SearchMatchStepAction(currentMatchIndex, searchMatches, matchIndexState, 2);
                        composer.updateRememberedValue(nextMatch);
                    }
                    // The stepper receives the total and current index for display and the two
                    // cached actions for its buttons.
                    SearchNavigation.MatchStepper(matchTotal, currentMatchIndex, onPreviousMatch, (kotlin.jvm.functions.Function0) nextMatch,
                            null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(243134132);
                    composer.endReplaceGroup();
                }
                // The status line appears while preparing or when a status message exists. Both
                // false and null give only an empty group.
                if (!(Boolean) preparing.getValue() && (String) statusMessage.getValue() == null) {
                    composer.startReplaceGroup(243507124);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(243230635);
                    String status;
                    // Preparing takes priority over any status message. The message is shown only
                    // when not preparing, and an empty string replaces a null read.
                    if ((Boolean) preparing.getValue()) {
                        status = pb.g8_2.i(composer, 1670414494, R.string.viewer_action_preparing, composer);
                    } else {
                        composer.startReplaceGroup(1670416727);
                        composer.endReplaceGroup();
                        status = (String) statusMessage.getValue();
                        if (status == null) {
                            status = "";
                        }
                    }
                    androidx.compose.ui.text.TextStyle statusStyle = b4.d_2.K(composer).d();
                    sc.x_2.a(status, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                // The info message is independent of status and preparing, so both lines can show
                // at once.
                String infoMessage = (String) $infoMessage.getValue();
                if (infoMessage == null) {
                    composer.startReplaceGroup(243553034);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(243553035);
                    androidx.compose.ui.text.TextStyle infoStyle = b4.d_2.K(composer).d();
                    sc.x_2.a(infoMessage, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                // Everything in the details section, including image previews, column paging and
                // the formula toggle, is composed only while detailsVisible holds true.
                if ((Boolean) detailsShown.getValue()) {
                    composer.startReplaceGroup(243984214);
                    // Built from the current Resources held in $resources and the sheet. A null
                    // result shows no summary text, but the rest of the section still shows.
                    String previewSummary = SheetUtilsKt.previewSummary((Resources) resources.getValue(), sheet);
                    if (previewSummary == null) {
                        composer.startReplaceGroup(243960002);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(243960003);
                        androidx.compose.ui.text.TextStyle previewStyle = b4.d_2.K(composer).d();
                        sc.x_2.a(previewSummary, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null,
                                0L, null, null, 0L, 2, false, 2, 0, null, previewStyle, composer, 0, 3120, 55290);
                        composer.endReplaceGroup();
                    }
                    // The filtered preview list is cached against the sheet. It is rebuilt only
                    // when composer.changed(sheet) reports a change, so changes inside the same
                    // sheet object leave the cached list as it was.
                    boolean sheetChanged = composer.changed(sheet);
                    Object visiblePreviews = composer.rememberedValue();
                    if (sheetChanged || visiblePreviews == empty) {
                        // Previews whose path is hidden are left out
                        Set hiddenPaths = CollectionHelpers.toSet(sheet.hiddenImagePaths);
                        Iterable previews = sheet.imagePreviews;
                        ArrayList filtered = new ArrayList<>();
                        for (Object preview : previews) {
                            if (!hiddenPaths.contains(((OdsImagePreview) preview).path)) {
                                filtered.add(preview);
                            }
                        }
                        composer.updateRememberedValue(filtered);
                        visiblePreviews = filtered;
                    }
                    Iterable previewList = (List) visiblePreviews;
                    int previewCount = ld.p_2.y0(previewList, 10);
                    ArrayList previewItems = new ArrayList<>(previewCount);
                    // Turns each visible preview into an EmbeddedImagePreviewItem that carries a
                    // label, the preview's uri and its mime type.
                    for (OdsImagePreview preview : (Iterable<OdsImagePreview>) previewList) {
                        String previewColumn = SheetUtilsKt.columnName(preview.column);
                        // The row number is one-based in the label: preview.row 0 is combined as 1
                        // with the column's name.
                        String cellName = a0.t_2.m(preview.row + 1, previewColumn);
                        String name = preview.name;
                        // A preview with no name takes one derived from its path and the '/'
                        // character. If the result passes the ie.m_2.q1 check, the name stays
                        // null.
                        if (name == null) {
                            String path = preview.path;
                            name = ie.m_2.X1(path, '/', path);
                            if (ie.m_2.q1(name)) {
                                name = null;
                            }
                        }
                        // The cell name and the preview name go into one label, separated by a
                        // space.
                        String label = ld.o_2.h1(ld.m_2.B0(new String[]{cellName, name}), " ", null, null, null, 62);
                        String uri = preview.uri;
                        String mimeType = preview.mimeType;
                        previewItems.add(new EmbeddedImagePreviewItem(label, uri, mimeType));
                    }
                    FileNameUtils.ImagePreviewList(previewItems, composer, 0);
                    androidx.compose.ui.layout.MeasurePolicy actionsPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int actionsHashCode = Long.hashCode(f1.t_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap actionsContext = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier actionsMaterialized = me.j_2.u0(composer, modifier);
                    // Actions row node for the image toggle and, when needed, column paging. The
                    // endNode after the paging branch closes it, before the formula row starts.
                    v2.g_2 actionsFactory = lf.b_2.q(v2.i_2.e, composer);
                    if (composer.getInserting()) {
                        composer.createNode(actionsFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, actionsPolicy, v2.h_2.d());
                    f1.t_2.R(composer, actionsContext, v2.h_2.f());
                    lf.b_2.B(composer, actionsHashCode, composer, composer, actionsMaterialized);
                    boolean imagesChanged = composer.changed(imagePreviewsVisible);
                    Object toggleImages = composer.rememberedValue();
                    if (imagesChanged || toggleImages == empty) {
                        toggleImages = new ToggleStateAction(1, imagePreviewsVisible);
                        composer.updateRememberedValue(toggleImages);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) toggleImages, null, false, null, null, null, FileNameUtils.imagesButtonLabel,
                            composer, 805306368, 510);
                    // Paging appears under the same condition as the range text in the summary, so
                    // the buttons and the range text show together.
                    if (columnCount > maxVisibleColumns) {
                        composer.startReplaceGroup(-1899895314);
                        y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                        // Back paging is possible only when the first visible column is past index
                        // 0. That flag sits beside the back action.
                        boolean canPageBack = firstColumn > 0;
                        androidx.compose.runtime.MutableIntState firstColumnState = $firstColumnState;
                        boolean backChanged = composer.changed(firstColumnState) | composer.changed(firstColumn)
                                | composer.changed(maxVisibleColumns);
                        Object pageBack = composer.rememberedValue();
                        if (backChanged || pageBack == empty) {
                            // Both page actions capture the first column, the page size
                            // $maxVisibleColumns and the state they update. Back gets 0 and
                            // forward gets 1.
                            pageBack = new IndexStepAction(firstColumn, maxVisibleColumns, firstColumnState, 0);
                            composer.updateRememberedValue(pageBack);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) pageBack, null, canPageBack, null, null, null,
                                FileNameUtils.previousColumnsLabel, composer, 805306368, 506);
                        // Example: with 30 columns and $visibleColumnEnd 20 this is true. With an
                        // end of 30 it is false, since the last column is already on screen.
                        boolean canPageForward = columnEnd < columnCount;
                        boolean forwardChanged = composer.changed(firstColumnState) | composer.changed(firstColumn)
                                | composer.changed(maxVisibleColumns);
                        Object pageForward = composer.rememberedValue();
                        if (forwardChanged || pageForward == empty) {
                            pageForward = new IndexStepAction(firstColumn, maxVisibleColumns, firstColumnState, 1);
                            composer.updateRememberedValue(pageForward);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) pageForward, null, canPageForward, null, null, null,
                                FileNameUtils.nextColumnsLabel, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1899164954);
                        composer.endReplaceGroup();
                    }
                    // Closes the actions row. The formula row that follows is another child of the
                    // outer column.
                    composer.endNode();
                    // The formula row shows only for sheets that report formulas. Without them the
                    // showFormulas state gets no control here.
                    if (sheet.hasFormulas()) {
                        composer.startReplaceGroup(246034306);
                        androidx.compose.ui.Modifier formulaModifier = y.n2_2.f(modifier);
                        androidx.compose.ui.layout.MeasurePolicy formulaPolicy = y.i2_2.a(y.k_2.b, centerVertically, composer, 54);
                        int formulaHashCode = Long.hashCode(f1.t_2.w(composer));
                        androidx.compose.runtime.CompositionLocalMap formulaContext = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier formulaMaterialized = me.j_2.u0(composer, formulaModifier);
                        v2.g_2 formulaFactory = v2.h_2.b();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(formulaFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, formulaPolicy, v2.h_2.d());
                        f1.t_2.R(composer, formulaContext, v2.h_2.f());
                        lf.b_2.B(composer, formulaHashCode, composer, composer, formulaMaterialized);
                        androidx.compose.runtime.MutableState showFormulas = $showFormulas;
                        // The label tells which mode is current: the formulas text when
                        // StateValues.getBoolean(showFormulas) is true, the values text otherwise.
                        String formulaMode = b4.d_2.k0(StateValues.getBoolean(showFormulas)
                                ? R.string.grid_showing_formulas
                                : R.string.grid_showing_values, composer);
                        androidx.compose.ui.text.TextStyle formulaStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                        sc.x_2.a(formulaMode, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, formulaStyle, composer, 0, 0,
                                65530);
                        y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                        boolean formulasChanged = composer.changed(showFormulas);
                        Object toggleFormulas = composer.rememberedValue();
                        if (formulasChanged || toggleFormulas == empty) {
                            // The toggle action and its icon content both capture showFormulas,
                            // with selectors 29 and 12. The action is rebuilt only when that
                            // holder changes.
                            toggleFormulas = new StateToggleAction2(29, showFormulas);
                            composer.updateRememberedValue(toggleFormulas);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) toggleFormulas, null, false, null, null, null,
                                p1.l_2.d(1077717156, new FormatIconsAction(12, showFormulas), composer), composer,
                                805306368, 510);
                        // Closes the formula row node. The replace groups for formulas, details
                        // and the toolbar then close in that order.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(247189428);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(247211252);
                    composer.endReplaceGroup();
                }
                // Ends the toolbar group opened when toolbarHidden was false.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(247410644);
                composer.endReplaceGroup();
            }
            // The hint shows only while a cell is edited and the toolbar is visible. With the
            // toolbar hidden the editor below appears without it.
            if (StateValues.getPair(editingCellState) != null && !toolbarHidden) {
                composer.startReplaceGroup(247968210);
                String hint = b4.d_2.k0(R.string.csv_msg_finish_cell_before_grid_actions, composer);
                androidx.compose.ui.text.TextStyle hintStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).b();
                sc.x_2.a(hint, y.x1_2.x(modifier, 8, verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, hintStyle, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(248268724);
                composer.endReplaceGroup();
            }
            // Local copies of the state holders that the save, cancel and value-change callbacks
            // capture. Each one also serves as a remember key.
            boolean isSearchActive = this.$isSearchActive;
            androidx.compose.runtime.MutableState editValue = $editValue;
            List rows = $rows;
            androidx.compose.runtime.MutableState undoState = $undoState;
            androidx.compose.runtime.MutableState redoState = $redoState;
            androidx.compose.runtime.MutableState editedCellsState = $editedCellsState;
            androidx.compose.runtime.MutableState dirtyState = $dirtyState;
            androidx.compose.runtime.MutableState savingState = $savingState;
            androidx.compose.runtime.MutableState saveErrorState = $saveErrorState;
            Context context = $context;
            androidx.compose.runtime.MutableIntState activeSheetState = $activeSheetState;
            androidx.compose.runtime.snapshots.SnapshotStateList rowChanges = $rowChanges;
            androidx.compose.runtime.snapshots.SnapshotStateList columnChanges = $columnChanges;
            androidx.compose.runtime.MutableState editText = $editText;
            androidx.compose.runtime.MutableState selection = $selection;
            // The outer group opens when search is active or a cell is edited. The editor itself
            // needs a non-null editing cell, so search alone produces only empty groups.
            if (!isSearchActive && StateValues.getPair(editingCellState) == null) {
                composer.startReplaceGroup(250088052);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1670581287);
                kotlin.Pair editingCell = StateValues.getPair(editingCellState);
                if (editingCell == null) {
                    composer.startReplaceGroup(248412346);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(248412347);
                    // The Pair's first item is the row and its second is the column, both read as
                    // Numbers.
                    int editRow = ((Number) editingCell.a()).intValue();
                    int editColumn = ((Number) editingCell.b()).intValue();
                    // Same one-based naming as the image previews: editRow 4 and column 2 give row
                    // number 5 with column 2's name.
                    String cellName = a0.t_2.m(editRow + 1, SheetUtilsKt.columnName(editColumn));
                    String text = (String) editText.getValue();
                    Object currentValue = (CellEditValue) editValue.getValue();
                    // A null edit value falls back to one built from the row and column, so the
                    // editor always gets a value.
                    if (currentValue == null) {
                        currentValue = b4.d_2.o0(editRow, editColumn);
                    }
                    // The 22 keys match the 22 values captured below. changedInstance compares
                    // sheet, rows and context by identity, while changed uses equality for the
                    // rest.
                    boolean saveChanged = composer.changed(editValue) | composer.changed(isSearchActive) | composer.changedInstance(sheet)
                            | composer.changedInstance(rows) | composer.changed(columnCount) | composer.changed(undoState)
                            | composer.changed(redoState) | composer.changed(editedCellsState) | composer.changed(dirtyState)
                            | composer.changed(savingState) | composer.changed(saveErrorState) | composer.changed(editingCellState)
                            | composer.changedInstance(context) | composer.changed(resources) | composer.changed(activeSheetState)
                            | composer.changed(sheets) | composer.changed(rowChanges) | composer.changed(columnChanges)
                            | composer.changed(editText) | composer.changed(editRow) | composer.changed(editColumn)
                            | composer.changed(selection);
                    Object saveAction = composer.rememberedValue();
                    if (saveChanged || saveAction == empty) {
                        // The save callback captures every holder it may update, including undo
                        // and redo stacks, edited-cell and dirty flags, saving and error state,
                        // change lists and selection. Dropping a key above would let it keep a
                        // stale capture.
                        saveAction = new AppCaptureCallback(editRow, editColumn, rows, sheet, editValue,
                                isSearchActive, columnCount, undoState, redoState, editedCellsState, dirtyState,
                                context, rowChanges, columnChanges, editingCellState, editText, savingState,
                                saveErrorState, resources, activeSheetState, sheets, selection);
                        composer.updateRememberedValue(saveAction);
                    }
                    kotlin.jvm.functions.Function2 onSave = (kotlin.jvm.functions.Function2) saveAction;
                    boolean cancelChanged = composer.changed(editingCellState) | composer.changed(editText)
                            | composer.changed(editValue);
                    Object cancelAction = composer.rememberedValue();
                    if (cancelChanged || cancelAction == empty) {
                        // Keyed on the three holders it captures. The cached object must be a
                        // FunctionReferenceImpl for the cast that follows.
                        cancelAction = new CancelEditAction(editingCellState, editText, editValue);
                        composer.updateRememberedValue(cancelAction);
                    }
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) cancelAction;
                    // The 15 keys line up with the 15 values that CellValueChangeAction captures,
                    // so any change to the sheet, rows or edit position rebuilds it.
                    boolean valueChanged = composer.changed(dirtyState) | composer.changed(resources) | composer.changed(editValue)
                            | composer.changed(undoState) | composer.changedInstance(sheet) | composer.changed(redoState)
                            | composer.changed(editedCellsState) | composer.changed(editingCellState) | composer.changed(savingState)
                            | composer.changed(saveErrorState) | composer.changed(isSearchActive) | composer.changedInstance(rows)
                            | composer.changed(columnCount) | composer.changed(editRow) | composer.changed(editColumn);
                    Object valueAction = composer.rememberedValue();
                    if (valueChanged || valueAction == empty) {
                        valueAction = new CellValueChangeAction(sheet, isSearchActive, editRow, editColumn,
                                dirtyState, resources, editValue, undoState, redoState, editedCellsState,
                                editingCellState, savingState, saveErrorState, rows, columnCount);
                        composer.updateRememberedValue(valueAction);
                    }
                    // The editor gets the one-based cell name, the current edit text, the
                    // fallback-resolved value and the three cached callbacks.
                    ComposeActions.renderEditableCell(cellName, text, onSave, onCancel, (kotlin.jvm.functions.Function1) valueAction, null,
                            null, currentValue, composer, 0, 96);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            SelectionRange selectionRange = (SelectionRange) selection.getValue();
            // Hiding the toolbar also removes the selection area, by treating the selection as
            // absent.
            if (selectionRange == null || toolbarHidden) {
                selectionRange = null;
            }
            if (selectionRange == null) {
                composer.startReplaceGroup(250338624);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(250338625);
                // Worked out before the selection toolbar is composed, but shown only at the end
                // of this group, and only when not null.
                String selectionDescription = SheetUtilsKt.selectionDescription(sheet, selectionRange);
                androidx.compose.ui.Modifier selectionModifier = y.n2_2.f(modifier);
                androidx.compose.runtime.MutableState selectionMenu = $selectionMenu;
                JobSlot copyJob = $copyJob;
                kotlinx.coroutines.CoroutineScope scope = $scope;
                androidx.compose.ui.platform.Clipboard clipboard = $clipboard;
                // SelectionToolbarContent is wrapped as a composable lambda and given the range
                // together with the sheet, rows and nearly every state holder, so its actions can
                // change the same data as the editor and toolbar.
                y.x1_2.e(selectionModifier, null, null, null, 0, 0,
                        p1.l_2.d(-83348556,
                        new SelectionToolbarContent(selectionRange, imagePreviewsVisible, preparing, dirtyState,
                        savingState, saveErrorState, isSearchActive, editingCellState, selection, selectionMenu, rows,
                        redoState, editedCellsState, activeSheetState, copyJob, scope, sheets, sheet, columnCount,
                        context, resources, statusMessage, editValue, undoState, editText, rowChanges, columnChanges,
                        clipboard), composer), composer, 1572870, 62);
                // Cached cell texts are rebuilt when the range, the rows list (compared by
                // equality here) or the column count changes.
                boolean cellsChanged = composer.changed(selectionRange) | composer.changed(rows) | composer.changed(columnCount);
                Object selectedCells = composer.rememberedValue();
                if (cellsChanged || selectedCells == empty) {
                    // Texts of the selected cells, row by row; missing cells count as empty
                    kotlin.ranges.IntProgression selectedColumns = SheetUtilsKt.selectedColumns(selectionRange, columnCount);
                    kotlin.ranges.IntProgression selectedRows = SheetUtilsKt.selectedRows(selectionRange, rows);
                    ArrayList cellTexts = new ArrayList<>();
                    Iterator rowIterator = selectedRows.iterator();
                    // The outer loop walks the selected rows and the inner loop walks the selected
                    // columns. A 2-row by 3-column selection reads 6 cells, three per row.
                    while (((kotlin.ranges.IntProgressionIterator) rowIterator).hasNext()) {
                        int rowIndex = ((kotlin.collections.IntIterator) rowIterator).nextInt();
                        int rowSize = ld.p_2.y0(selectedColumns, 10);
                        ArrayList rowTexts = new ArrayList<>(rowSize);
                        Iterator columnIterator = selectedColumns.iterator();
                        while (((kotlin.ranges.IntProgressionIterator) columnIterator).hasNext()) {
                            int columnIndex = ((kotlin.collections.IntIterator) columnIterator).nextInt();
                            List row = (List) ld.o_2.c1(rowIndex, rows);
                            String cellText;
                            // A null row, or a null cell in an existing row, becomes an empty
                            // string, so each row contributes exactly one text per selected
                            // column.
                            if (row != null) {
                                cellText = (String) ld.o_2.c1(columnIndex, row);
                            } else {
                                cellText = null;
                            }
                            if (cellText == null) {
                                cellText = "";
                            }
                            rowTexts.add(cellText);
                        }
                        ld.t_2.C0(cellTexts, rowTexts);
                    }
                    composer.updateRememberedValue(cellTexts);
                    selectedCells = cellTexts;
                }
                List selectedTexts = (List) selectedCells;
                boolean textsChanged = composer.changed(selectedTexts);
                Object summaryValue = composer.rememberedValue();
                if (textsChanged || summaryValue == empty) {
                    // The summary is cached against the text list, so it is recomputed only when a
                    // new list was built above.
                    summaryValue = GridFormatter.summarize(selectedTexts);
                    composer.updateRememberedValue(summaryValue);
                }
                GridSelectionSummary gridSelectionStats = (GridSelectionSummary) summaryValue;
                // A null summary shows nothing, and the long-press hint and description still
                // follow.
                if (gridSelectionStats == null) {
                    composer.startReplaceGroup(-2116061224);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2116061223);
                    String summaryText = GridFormatter.format(gridSelectionStats);
                    androidx.compose.ui.Modifier summaryModifier = q.o_2.o(y.n2_2.f(modifier), q.o_2.r(composer), false, 14);
                    androidx.compose.ui.text.TextStyle summaryTextStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                    sc.x_2.a(summaryText, summaryModifier, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, summaryTextStyle, composer, 0,
                            3072, 57336);
                    composer.endReplaceGroup();
                }
                // The hint is shown only for a single cell in Cell unit: start and end rows are
                // equal and start and end columns are equal. Any wider range, or another unit,
                // skips it.
                if (selectionRange.unit == SelectionUnit.Cell && selectionRange.startRow() == selectionRange.endRow()
                        && selectionRange.startColumn() == selectionRange.endColumn()) {
                    composer.startReplaceGroup(-2115251317);
                    String longPressHint = b4.d_2.k0(R.string.viewer_grid_long_press_range, composer);
                    androidx.compose.ui.text.TextStyle hintTextStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                    sc.x_2.a(longPressHint, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintTextStyle, composer, 0, 0,
                            65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2114941069);
                    composer.endReplaceGroup();
                }
                // A null description from selectionDescription shows nothing, and a non-null one
                // is drawn as the last line of the selection area.
                if (selectionDescription == null) {
                    composer.startReplaceGroup(-2114893423);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2114893422);
                    androidx.compose.ui.text.TextStyle descriptionStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).d();
                    sc.x_2.a(selectionDescription, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).d()), 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, descriptionStyle, composer, 0,
                            3120, 55290);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the start. Every node started in between has
            // already been closed by this point.
            composer.endNode();
        } else {
            // Reached only when shouldExecute returned false. The composer reuses the group's
            // earlier output and no state is read.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
