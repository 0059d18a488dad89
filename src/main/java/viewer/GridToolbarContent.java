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
 * Builds the grid header for one sheet: a summary line, zoom controls, an optional details panel,
 * the search stepper, status texts, the cell editor and the selection toolbar. Every value it
 * needs is passed in through the constructor and kept in a final field.
 */
public final class GridToolbarContent implements zd.e_2 {
    public final boolean $expanded;
    public final boolean $showSearchMatches;
    public final int $currentMatchIndex;
    public final f1.n1_2 $matchIndexState;
    public final f1.h1_2 $searchMatches;
    public final SheetModel $sheet;
    public final boolean $isSearchActive;
    public final f1.h1_2 $editingCell;
    public final int $columnCount;
    public final int $firstVisibleColumn;
    public final int $visibleColumnEnd;
    public final f1.h1_2 $detailsVisible;
    public final int $maxVisibleColumns;
    public final String $sheetName;
    public final int $zoomPercent;
    public final f1.m1_2 $zoomState;
    public final f1.h1_2 $sheets;
    public final f1.h1_2 $preparing;
    public final f1.h1_2 $statusMessage;
    public final f1.h1_2 $infoMessage;
    public final f1.h1_2 $resources;
    public final f1.h1_2 $imagePreviewsVisible;
    public final f1.n1_2 $firstColumnState;
    public final f1.h1_2 $showFormulas;
    public final f1.h1_2 $editValue;
    public final List $rows;
    public final f1.h1_2 $undoState;
    public final f1.h1_2 $redoState;
    public final f1.h1_2 $editedCellsState;
    public final f1.h1_2 $dirtyState;
    public final f1.h1_2 $savingState;
    public final f1.h1_2 $saveErrorState;
    public final Context $context;
    public final f1.n1_2 $activeSheetState;
    public final t1.r_2 $rowChanges;
    public final t1.r_2 $columnChanges;
    public final f1.h1_2 $editText;
    public final f1.h1_2 $selection;
    public final f1.h1_2 $selectionMenu;
    public final JobSlot $copyJob;
    public final ke.x_2 $scope;
    public final w2.i1_2 $clipboard;

    /**
     * Stores each argument unchanged. The order of the parameters must match every call site,
     * because many of them share a type and the compiler cannot catch a swap.
     */
    public GridToolbarContent(boolean expanded, boolean showSearchMatches, int currentMatchIndex,
            f1.n1_2 matchIndexState, f1.h1_2 searchMatches, SheetModel sheet, boolean isSearchActive,
            f1.h1_2 editingCell, int columnCount, int firstVisibleColumn, int visibleColumnEnd,
            f1.h1_2 detailsVisible, int maxVisibleColumns, String sheetName, int zoomPercent, f1.m1_2 zoomState,
            f1.h1_2 sheets, f1.h1_2 preparing, f1.h1_2 statusMessage, f1.h1_2 infoMessage, f1.h1_2 resources,
            f1.h1_2 imagePreviewsVisible, f1.n1_2 firstColumnState, f1.h1_2 showFormulas, f1.h1_2 editValue,
            List rows, f1.h1_2 undoState, f1.h1_2 redoState, f1.h1_2 editedCellsState, f1.h1_2 dirtyState,
            f1.h1_2 savingState, f1.h1_2 saveErrorState, Context context, f1.n1_2 activeSheetState,
            t1.r_2 rowChanges, t1.r_2 columnChanges, f1.h1_2 editText, f1.h1_2 selection,
            f1.h1_2 selectionMenu, JobSlot copyJob, ke.x_2 scope, w2.i1_2 clipboard) {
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
     * The first argument is cast to f1.l0_2 and the second to an Integer of flags. A second
     * argument of another type throws ClassCastException.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int intValue = (Integer) obj2;
        v1.h_2 centerVertically = v1.b_2.r;
        boolean hideWhileEditing = true;
        // The body runs only when this check on the low two flag bits passes. Otherwise only the
        // else branch at the end runs, and nothing below is built.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            v1.o_2 modifier = v1.o_2.h;
            v1.r_2 modifierWidth = y.n2_2.e(modifier, 1.0F);
            float verticalPadding = 4;
            v1.r_2 modifierPadded = y.x1_2.x(modifierWidth, 12, verticalPadding);
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            // The same setup sequence recurs for the header, controls, actions and formula rows.
            // Each row reads its own hash code, locals and modifier before its node is created.
            int hashCode = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, modifierPadded);
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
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
            s3.c_2 density = (s3.c_2) composer.l(w2.r1_2.h);
            f1.h1_2 editingCellState = $editingCell;
            // While a cell is edited the toolbar is hidden when expanded or when the keyboard is tall
            boolean toolbarHidden;
            // hideWhileEditing starts as true. While a cell is being edited in expanded mode, the
            // toolbar is therefore always hidden, and only the non-expanded case asks
            // LayoutHelpers.
            if ((kd.g_2) editingCellState.getValue() != null) {
                if ($expanded) {
                    composer.f0(233939118);
                } else {
                    composer.f0(1670115359);
                    int screenHeightDp = ((Configuration) composer.l(w2.m0_2.a)).screenHeightDp;
                    WeakHashMap insets = y.a3_2.w;
                    // The bottom inset is divided by the density value before it is compared with
                    // screenHeightDp.
                    hideWhileEditing = LayoutHelpers.isKeyboardTall(y.d_2.e(composer).c.e().d / density.a(),
                            screenHeightDp);
                }
                composer.r(false);
                toolbarHidden = hideWhileEditing;
            } else {
                // With no cell being edited, the toolbar is always shown, whatever the keyboard
                // does.
                toolbarHidden = false;
            }
            SheetModel sheet = this.$sheet;
            int columnCount = this.$columnCount;
            f1.h1_2 sheets = $sheets;
            f1.h1_2 preparing = this.$preparing;
            f1.h1_2 statusMessage = this.$statusMessage;
            f1.h1_2 resources = $resources;
            f1.h1_2 imagePreviewsVisible = $imagePreviewsVisible;
            f1.z0_2 empty = f1.m_2.a;
            if (!toolbarHidden) {
                composer.f0(234685082);
                v1.r_2 headerModifier = y.n2_2.e(modifier, 1.0F);
                y.j2_2 headerPolicy = y.i2_2.a(y.k_2.f, centerVertically, composer, 54);
                int headerHashCode = Long.hashCode(composer.T);
                f1.u1_2 headerLocalMap = composer.n();
                v1.r_2 headerMaterialized = me.j_2.u0(composer, headerModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, headerPolicy, setMeasurePolicy);
                f1.t_2.R(composer, headerLocalMap, setLocalMap);
                db.b3_2.r(headerHashCode, composer, setHashCode, composer, applyHashCode);
                f1.t_2.R(composer, headerMaterialized, setModifier);
                String dimensions = b4.d_2.l0(R.string.viewer_grid_dimensions,
                        new Object[]{sheet.rows.size(), columnCount}, composer);
                int firstColumn = this.$firstVisibleColumn;
                String firstColumnName = SheetUtilsKt.columnName(firstColumn);
                int columnEnd = $visibleColumnEnd;
                // visibleColumnEnd is exclusive, so the last shown column is one less. When the
                // end is at or before the first column, the first column is used for both ends of
                // the range. For example, first = 5 and end = 5 names column 5 twice.
                int lastColumn = columnEnd - 1;
                String columnsRange = b4.d_2.l0(R.string.viewer_grid_columns_range,
                        new Object[]{firstColumnName, SheetUtilsKt.columnName(lastColumn < firstColumn ? firstColumn : lastColumn)},
                        composer);
                // The row limit in this text is the fixed number 10000. It is only appended when
                // sheet.rowLimitReached is set.
                String firstRows = b4.d_2.l0(R.string.viewer_grid_first_rows, new Object[]{10000}, composer);
                String truncated = b4.d_2.k0(R.string.viewer_grid_preview_truncated, composer);
                Object[] matchArgs = new Object[1];
                f1.h1_2 searchMatches = this.$searchMatches;
                int matchCount = ((List) searchMatches.getValue()).size();
                matchArgs[0] = matchCount;
                String matchesText = b4.d_2.T(R.plurals.grid_search_matches, matchCount, matchArgs, composer);
                StringBuilder builder = StringHelpers.builderOf(dimensions);
                int maxVisibleColumns = this.$maxVisibleColumns;
                // The column range is added only when not all columns fit. For example, 30 columns
                // with a maximum of 20 appends the range, and 20 with 20 does not.
                if (columnCount > maxVisibleColumns) {
                    builder.append("  \u00b7  ");
                    builder.append(columnsRange);
                }
                // rowLimitReached takes precedence over truncated, so at most one bracketed note
                // is appended.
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
                // The match count is appended only when matches are to be shown, even though the
                // plural text is always built.
                if (showSearchMatches) {
                    builder.append("  \u00b7  ");
                    builder.append(matchesText);
                }
                String summary = builder.toString();
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 weight = new y.p1_2(1.0F, true);
                g3.s0_2 summaryStyle = b4.d_2.K(composer).o;
                sc.x_2.a(summary, weight, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, summaryStyle, composer, 0, 3120, 55288);
                float gap = 8;
                y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                v1.r_2 controlsModifier = q.o_2.o(modifier, q.o_2.r(composer), false, 14);
                y.j2_2 controlsPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                int controlsHashCode = Long.hashCode(f1.t_2.w(composer));
                f1.v_2 controlsContext = composer.C();
                v1.r_2 controlsMaterialized = me.j_2.u0(composer, controlsModifier);
                v2.g_2 controlsFactory = v2.h_2.b();
                composer.j0();
                if (composer.G()) {
                    composer.m(controlsFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, controlsPolicy, v2.h_2.d());
                f1.t_2.R(composer, controlsContext, v2.h_2.f());
                lf.b_2.B(composer, controlsHashCode, composer, composer, controlsMaterialized);
                int sheetCount = StateValues.getList(sheets).size();
                String sheetLabel = this.$sheetName;
                // With more than one sheet, the label becomes the plural text holding both the
                // sheet name and the count. A single sheet, or none, shows the bare name.
                if (sheetCount > 1) {
                    composer.f0(-933108438);
                    sheetLabel = b4.d_2.T(R.plurals.viewer_grid_sheet_count, StateValues.getList(sheets).size(),
                            new Object[]{sheetLabel, StateValues.getList(sheets).size()}, composer);
                    composer.v();
                } else {
                    composer.f0(-932749148);
                    composer.v();
                }
                g3.s0_2 sheetStyle = b4.d_2.K(composer).d();
                sc.x_2.a(sheetLabel, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, sheetStyle, composer, 0, 0, 65530);
                y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                int zoomPercent = this.$zoomPercent;
                // Zooming out is enabled only above 60 percent, and zooming in below 400 further
                // down. For example, at 60 the minus button is disabled, and at 400 the plus
                // button is.
                boolean canZoomOut = zoomPercent > 60;
                float buttonSize = 40;
                v1.r_2 zoomOutModifier = y.n2_2.o(modifier, buttonSize);
                f1.m1_2 zoomState = $zoomState;
                // ZoomStepAction captures zoomPercent by value. It has to be rebuilt whenever the
                // percent changes, or the button would keep stepping from an old value.
                boolean zoomOutChanged = composer.h(zoomState) | composer.f(zoomPercent);
                Object zoomOut = composer.T();
                if (zoomOutChanged || zoomOut == empty) {
                    zoomOut = new ZoomStepAction(zoomPercent, zoomState, 0);
                    composer.q0(zoomOut);
                }
                w7.u_2.b((zd.a_2) zoomOut, zoomOutModifier, canZoomOut, null, null, FileNameUtils.zoomOutIcon,
                        composer, 1572912, 56);
                String zoomText = db.b3_2.g(zoomPercent, "%");
                g3.s0_2 zoomStyle = b4.d_2.K(composer).d();
                sc.x_2.a(zoomText, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, zoomStyle, composer, 0, 0, 65530);
                boolean canZoomIn = zoomPercent < 400;
                v1.r_2 zoomInModifier = y.n2_2.o(modifier, buttonSize);
                boolean zoomInChanged = composer.h(zoomState) | composer.f(zoomPercent);
                Object zoomIn = composer.T();
                if (zoomInChanged || zoomIn == empty) {
                    zoomIn = new ZoomStepAction(zoomPercent, zoomState, 1);
                    composer.q0(zoomIn);
                }
                w7.u_2.b((zd.a_2) zoomIn, zoomInModifier, canZoomIn, null, null, FileNameUtils.zoomInIcon,
                        composer, 1572912, 56);
                // The reset button appears only when the zoom is not exactly 100 percent.
                if (zoomPercent != 100) {
                    composer.f0(-930210372);
                    boolean resetChanged = composer.h(zoomState);
                    Object resetZoom = composer.T();
                    if (resetChanged || resetZoom == empty) {
                        resetZoom = new FloatStateActions(zoomState, 2);
                        composer.q0(resetZoom);
                    }
                    w7.u_2.b((zd.a_2) resetZoom, y.n2_2.o(modifier, buttonSize), false, null, null,
                            FileNameUtils.resetZoomIcon, composer, 1572912, 60);
                    composer.v();
                } else {
                    composer.f0(-929384873);
                    composer.v();
                }
                composer.u();
                y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                f1.h1_2 detailsVisible = this.$detailsVisible;
                boolean detailsChanged = composer.h(detailsVisible);
                Object toggleDetails = composer.T();
                if (detailsChanged || toggleDetails == empty) {
                    toggleDetails = new ToggleStateAction(0, detailsVisible);
                    composer.q0(toggleDetails);
                }
                zd.a_2 onToggleDetails = (zd.a_2) toggleDetails;
                v1.r_2 toggleModifier = y.n2_2.o(modifier, buttonSize);
                p1.g_2 toggleIcon = p1.l_2.d(761399825, new StateIconContents(9, detailsVisible), composer);
                // detailsShown is the same state object as detailsVisible. The details panel below
                // reads it after the toggle has been built.
                f1.a3_2 detailsShown = detailsVisible;
                w7.u_2.b(onToggleDetails, toggleModifier, false, null, null, toggleIcon, composer, 1572912, 60);
                composer.u();
                // The stepper is shown only when matches are enabled and the match list is not
                // empty. This keeps the previous and next actions from working on an empty list.
                if (showSearchMatches && !((List) searchMatches.getValue()).isEmpty()) {
                    composer.f0(242557532);
                    int matchTotal = ((List) searchMatches.getValue()).size();
                    f1.n1_2 matchIndexState = this.$matchIndexState;
                    boolean indexStateChanged = composer.h(matchIndexState);
                    int currentMatchIndex = this.$currentMatchIndex;
                    // Both step actions capture currentMatchIndex and the match list. Any change
                    // to either must replace the stored action.
                    boolean previousChanged = indexStateChanged | composer.f(currentMatchIndex)
                            | composer.h(searchMatches);
                    Object previousMatch = composer.T();
                    if (previousChanged || previousMatch == empty) {
                        previousMatch = new SearchMatchStepAction(currentMatchIndex, searchMatches, matchIndexState, 1);
                        composer.q0(previousMatch);
                    }
                    zd.a_2 onPreviousMatch = (zd.a_2) previousMatch;
                    boolean nextChanged = composer.h(matchIndexState) | composer.f(currentMatchIndex)
                            | composer.h(searchMatches);
                    Object nextMatch = composer.T();
                    if (nextChanged || nextMatch == empty) {
                        nextMatch = new SearchMatchStepAction(currentMatchIndex, searchMatches, matchIndexState, 2);
                        composer.q0(nextMatch);
                    }
                    SearchNavigation.MatchStepper(matchTotal, currentMatchIndex, onPreviousMatch, (zd.a_2) nextMatch,
                            null, composer, 0);
                    composer.v();
                } else {
                    composer.f0(243134132);
                    composer.v();
                }
                // The status line shows when preparing is set or a status message exists.
                // Preparing wins, so a message is hidden while preparing is true.
                if (!(Boolean) preparing.getValue() && (String) statusMessage.getValue() == null) {
                    composer.f0(243507124);
                    composer.v();
                } else {
                    composer.f0(243230635);
                    String status;
                    if ((Boolean) preparing.getValue()) {
                        status = pb.g8_2.i(composer, 1670414494, R.string.viewer_action_preparing, composer);
                    } else {
                        composer.f0(1670416727);
                        composer.v();
                        status = (String) statusMessage.getValue();
                        if (status == null) {
                            status = "";
                        }
                    }
                    g3.s0_2 statusStyle = b4.d_2.K(composer).d();
                    sc.x_2.a(status, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                    composer.v();
                }
                // A null info message shows nothing. An empty one is still rendered.
                String infoMessage = (String) $infoMessage.getValue();
                if (infoMessage == null) {
                    composer.f0(243553034);
                    composer.v();
                } else {
                    composer.f0(243553035);
                    g3.s0_2 infoStyle = b4.d_2.K(composer).d();
                    sc.x_2.a(infoMessage, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 65530);
                    composer.v();
                }
                // The details panel holds the preview summary, the image previews, the actions row
                // and, if present, the formula toggle.
                if ((Boolean) detailsShown.getValue()) {
                    composer.f0(243984214);
                    String previewSummary = SheetUtilsKt.previewSummary((Resources) resources.getValue(), sheet);
                    if (previewSummary == null) {
                        composer.f0(243960002);
                        composer.v();
                    } else {
                        composer.f0(243960003);
                        g3.s0_2 previewStyle = b4.d_2.K(composer).d();
                        sc.x_2.a(previewSummary, null, c2.v_2.c(0.62F, b4.d_2.G(composer).d()), 0L, null, null, null,
                                0L, null, null, 0L, 2, false, 2, 0, null, previewStyle, composer, 0, 3120, 55290);
                        composer.v();
                    }
                    // The filtered preview list is kept and rebuilt only when the sheet check
                    // reports a change. Edits to hiddenImagePaths that leave this check unchanged
                    // do not refresh it.
                    boolean sheetChanged = composer.h(sheet);
                    Object visiblePreviews = composer.T();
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
                        composer.q0(filtered);
                        visiblePreviews = filtered;
                    }
                    Iterable previewList = (List) visiblePreviews;
                    int previewCount = ld.p_2.y0(previewList, 10);
                    ArrayList previewItems = new ArrayList<>(previewCount);
                    for (OdsImagePreview preview : (Iterable<OdsImagePreview>) previewList) {
                        String previewColumn = SheetUtilsKt.columnName(preview.column);
                        // Preview rows are zero-based, so 1 is added for the shown cell name. For
                        // example, row 0 shows row number 1.
                        String cellName = a0.t_2.m(preview.row + 1, previewColumn);
                        String name = preview.name;
                        // An explicit name is used as given. Only a missing name is derived from
                        // the path, and a result rejected by the check below becomes null.
                        if (name == null) {
                            String path = preview.path;
                            name = ie.m_2.X1(path, '/', path);
                            if (ie.m_2.q1(name)) {
                                name = null;
                            }
                        }
                        String label = ld.o_2.h1(ld.m_2.B0(new String[]{cellName, name}), " ", null, null, null, 62);
                        String uri = preview.uri;
                        String mimeType = preview.mimeType;
                        previewItems.add(new EmbeddedImagePreviewItem(label, uri, mimeType));
                    }
                    FileNameUtils.ImagePreviewList(previewItems, composer, 0);
                    y.j2_2 actionsPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                    int actionsHashCode = Long.hashCode(f1.t_2.w(composer));
                    f1.v_2 actionsContext = composer.C();
                    v1.r_2 actionsMaterialized = me.j_2.u0(composer, modifier);
                    v2.g_2 actionsFactory = lf.b_2.q(v2.i_2.e, composer);
                    if (composer.G()) {
                        composer.m(actionsFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, actionsPolicy, v2.h_2.d());
                    f1.t_2.R(composer, actionsContext, v2.h_2.f());
                    lf.b_2.B(composer, actionsHashCode, composer, composer, actionsMaterialized);
                    boolean imagesChanged = composer.h(imagePreviewsVisible);
                    Object toggleImages = composer.T();
                    if (imagesChanged || toggleImages == empty) {
                        toggleImages = new ToggleStateAction(1, imagePreviewsVisible);
                        composer.q0(toggleImages);
                    }
                    ce.b_2.j((zd.a_2) toggleImages, null, false, null, null, null, FileNameUtils.imagesButtonLabel,
                            composer, 805306368, 510);
                    // Column paging exists only when not all columns fit. It uses the same limit
                    // as the range text in the summary.
                    if (columnCount > maxVisibleColumns) {
                        composer.f0(-1899895314);
                        y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                        // Back is enabled once the view has moved past column 0. Forward is
                        // enabled while visibleColumnEnd is below columnCount, so the last page
                        // disables it.
                        boolean canPageBack = firstColumn > 0;
                        f1.n1_2 firstColumnState = $firstColumnState;
                        // IndexStepAction captures firstColumn and maxVisibleColumns by value. A
                        // change to either must replace the stored action.
                        boolean backChanged = composer.h(firstColumnState) | composer.f(firstColumn)
                                | composer.f(maxVisibleColumns);
                        Object pageBack = composer.T();
                        if (backChanged || pageBack == empty) {
                            pageBack = new IndexStepAction(firstColumn, maxVisibleColumns, firstColumnState, 0);
                            composer.q0(pageBack);
                        }
                        ce.b_2.j((zd.a_2) pageBack, null, canPageBack, null, null, null,
                                FileNameUtils.previousColumnsLabel, composer, 805306368, 506);
                        boolean canPageForward = columnEnd < columnCount;
                        boolean forwardChanged = composer.h(firstColumnState) | composer.f(firstColumn)
                                | composer.f(maxVisibleColumns);
                        Object pageForward = composer.T();
                        if (forwardChanged || pageForward == empty) {
                            pageForward = new IndexStepAction(firstColumn, maxVisibleColumns, firstColumnState, 1);
                            composer.q0(pageForward);
                        }
                        ce.b_2.j((zd.a_2) pageForward, null, canPageForward, null, null, null,
                                FileNameUtils.nextColumnsLabel, composer, 805306368, 506);
                        composer.v();
                    } else {
                        composer.f0(-1899164954);
                        composer.v();
                    }
                    composer.u();
                    // The formulas versus values toggle is offered only for sheets that contain
                    // formulas.
                    if (sheet.hasFormulas()) {
                        composer.f0(246034306);
                        v1.r_2 formulaModifier = y.n2_2.f(modifier);
                        y.j2_2 formulaPolicy = y.i2_2.a(y.k_2.b, centerVertically, composer, 54);
                        int formulaHashCode = Long.hashCode(f1.t_2.w(composer));
                        f1.v_2 formulaContext = composer.C();
                        v1.r_2 formulaMaterialized = me.j_2.u0(composer, formulaModifier);
                        v2.g_2 formulaFactory = v2.h_2.b();
                        composer.j0();
                        if (composer.G()) {
                            composer.m(formulaFactory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, formulaPolicy, v2.h_2.d());
                        f1.t_2.R(composer, formulaContext, v2.h_2.f());
                        lf.b_2.B(composer, formulaHashCode, composer, composer, formulaMaterialized);
                        f1.h1_2 showFormulas = $showFormulas;
                        String formulaMode = b4.d_2.k0(StateValues.getBoolean(showFormulas)
                                ? R.string.grid_showing_formulas
                                : R.string.grid_showing_values, composer);
                        g3.s0_2 formulaStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).d();
                        sc.x_2.a(formulaMode, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).d()), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, formulaStyle, composer, 0, 0,
                                65530);
                        y.x1_2.i(composer, y.n2_2.s(modifier, gap));
                        boolean formulasChanged = composer.h(showFormulas);
                        Object toggleFormulas = composer.T();
                        if (formulasChanged || toggleFormulas == empty) {
                            toggleFormulas = new StateToggleAction2(29, showFormulas);
                            composer.q0(toggleFormulas);
                        }
                        ce.b_2.j((zd.a_2) toggleFormulas, null, false, null, null, null,
                                p1.l_2.d(1077717156, new FormatIconsAction(12, showFormulas), composer), composer,
                                805306368, 510);
                        composer.u();
                        composer.v();
                    } else {
                        composer.f0(247189428);
                        composer.v();
                    }
                    composer.v();
                } else {
                    composer.f0(247211252);
                    composer.v();
                }
                composer.v();
            } else {
                composer.f0(247410644);
                composer.v();
            }
            // The hint is shown only while a cell is being edited and the toolbar is visible. When
            // the toolbar is hidden, the hint is hidden too.
            if (StateValues.getPair(editingCellState) != null && !toolbarHidden) {
                composer.f0(247968210);
                String hint = b4.d_2.k0(R.string.csv_msg_finish_cell_before_grid_actions, composer);
                g3.s0_2 hintStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).b();
                sc.x_2.a(hint, y.x1_2.x(modifier, 8, verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, hintStyle, composer, 48, 0, 65532);
                composer.v();
            } else {
                composer.f0(248268724);
                composer.v();
            }
            boolean isSearchActive = this.$isSearchActive;
            f1.h1_2 editValue = $editValue;
            List rows = $rows;
            f1.h1_2 undoState = $undoState;
            f1.h1_2 redoState = $redoState;
            f1.h1_2 editedCellsState = $editedCellsState;
            f1.h1_2 dirtyState = $dirtyState;
            f1.h1_2 savingState = $savingState;
            f1.h1_2 saveErrorState = $saveErrorState;
            Context context = $context;
            f1.n1_2 activeSheetState = $activeSheetState;
            t1.r_2 rowChanges = $rowChanges;
            t1.r_2 columnChanges = $columnChanges;
            f1.h1_2 editText = $editText;
            f1.h1_2 selection = $selection;
            // The editor branch is entered while search is active or a cell is being edited. With
            // search active but no cell being edited, it renders nothing.
            if (!isSearchActive && StateValues.getPair(editingCellState) == null) {
                composer.f0(250088052);
                composer.v();
            } else {
                composer.f0(1670581287);
                kd.g_2 editingCell = StateValues.getPair(editingCellState);
                if (editingCell == null) {
                    composer.f0(248412346);
                    composer.v();
                } else {
                    composer.f0(248412347);
                    int editRow = ((Number) editingCell.a()).intValue();
                    int editColumn = ((Number) editingCell.b()).intValue();
                    // editRow is zero-based and gets 1 added for the shown cell name, as with the
                    // previews.
                    String cellName = a0.t_2.m(editRow + 1, SheetUtilsKt.columnName(editColumn));
                    String text = (String) editText.getValue();
                    Object currentValue = (CellEditValue) editValue.getValue();
                    // With no edit value stored yet, a value derived from the row and column is
                    // passed instead.
                    if (currentValue == null) {
                        currentValue = b4.d_2.o0(editRow, editColumn);
                    }
                    // This check must list every value that AppCaptureCallback captures. A value
                    // that is captured but not listed would leave a save action working on stale
                    // state.
                    boolean saveChanged = composer.h(editValue) | composer.i(isSearchActive) | composer.j(sheet)
                            | composer.j(rows) | composer.f(columnCount) | composer.h(undoState)
                            | composer.h(redoState) | composer.h(editedCellsState) | composer.h(dirtyState)
                            | composer.h(savingState) | composer.h(saveErrorState) | composer.h(editingCellState)
                            | composer.j(context) | composer.h(resources) | composer.h(activeSheetState)
                            | composer.h(sheets) | composer.h(rowChanges) | composer.h(columnChanges)
                            | composer.h(editText) | composer.f(editRow) | composer.f(editColumn)
                            | composer.h(selection);
                    Object saveAction = composer.T();
                    if (saveChanged || saveAction == empty) {
                        saveAction = new AppCaptureCallback(editRow, editColumn, rows, sheet, editValue,
                                isSearchActive, columnCount, undoState, redoState, editedCellsState, dirtyState,
                                context, rowChanges, columnChanges, editingCellState, editText, savingState,
                                saveErrorState, resources, activeSheetState, sheets, selection);
                        composer.q0(saveAction);
                    }
                    zd.e_2 onSave = (zd.e_2) saveAction;
                    // The cancel action captures only these three states, so only they can replace
                    // it.
                    boolean cancelChanged = composer.h(editingCellState) | composer.h(editText)
                            | composer.h(editValue);
                    Object cancelAction = composer.T();
                    if (cancelChanged || cancelAction == empty) {
                        cancelAction = new CancelEditAction(editingCellState, editText, editValue);
                        composer.q0(cancelAction);
                    }
                    zd.a_2 onCancel = (zd.a_2) (ae.j_2) cancelAction;
                    // This check must list the same values that CellValueChangeAction captures.
                    // Leaving one out keeps an action bound to old state.
                    boolean valueChanged = composer.h(dirtyState) | composer.h(resources) | composer.h(editValue)
                            | composer.h(undoState) | composer.j(sheet) | composer.h(redoState)
                            | composer.h(editedCellsState) | composer.h(editingCellState) | composer.h(savingState)
                            | composer.h(saveErrorState) | composer.i(isSearchActive) | composer.j(rows)
                            | composer.f(columnCount) | composer.f(editRow) | composer.f(editColumn);
                    Object valueAction = composer.T();
                    if (valueChanged || valueAction == empty) {
                        valueAction = new CellValueChangeAction(sheet, isSearchActive, editRow, editColumn,
                                dirtyState, resources, editValue, undoState, redoState, editedCellsState,
                                editingCellState, savingState, saveErrorState, rows, columnCount);
                        composer.q0(valueAction);
                    }
                    ComposeActions.renderEditableCell(cellName, text, onSave, onCancel, (zd.c_2) valueAction, null,
                            null, currentValue, composer, 0, 96);
                    composer.v();
                }
                composer.v();
            }
            SelectionRange selectionRange = (SelectionRange) selection.getValue();
            // A selection is ignored while the toolbar is hidden, so its toolbar, summary and
            // hints all disappear together.
            if (selectionRange == null || toolbarHidden) {
                selectionRange = null;
            }
            if (selectionRange == null) {
                composer.f0(250338624);
                composer.v();
            } else {
                composer.f0(250338625);
                String selectionDescription = SheetUtilsKt.selectionDescription(sheet, selectionRange);
                v1.r_2 selectionModifier = y.n2_2.f(modifier);
                f1.h1_2 selectionMenu = $selectionMenu;
                JobSlot copyJob = $copyJob;
                ke.x_2 scope = $scope;
                w2.i1_2 clipboard = $clipboard;
                y.x1_2.e(selectionModifier, null, null, null, 0, 0,
                        p1.l_2.d(-83348556,
                        new SelectionToolbarContent(selectionRange, imagePreviewsVisible, preparing, dirtyState,
                        savingState, saveErrorState, isSearchActive, editingCellState, selection, selectionMenu, rows,
                        redoState, editedCellsState, activeSheetState, copyJob, scope, sheets, sheet, columnCount,
                        context, resources, statusMessage, editValue, undoState, editText, rowChanges, columnChanges,
                        clipboard), composer), composer, 1572870, 62);
                // The cell texts depend only on the selection, the rows and the column count. A
                // change to any of them rebuilds the list before the summary is computed again.
                boolean cellsChanged = composer.h(selectionRange) | composer.h(rows) | composer.f(columnCount);
                Object selectedCells = composer.T();
                if (cellsChanged || selectedCells == empty) {
                    // Texts of the selected cells, row by row; missing cells count as empty
                    fe.h_2 selectedColumns = SheetUtilsKt.selectedColumns(selectionRange, columnCount);
                    fe.h_2 selectedRows = SheetUtilsKt.selectedRows(selectionRange, rows);
                    ArrayList cellTexts = new ArrayList<>();
                    Iterator rowIterator = selectedRows.iterator();
                    while (((fe.i_2) rowIterator).j) {
                        int rowIndex = ((ld.a0_2) rowIterator).nextInt();
                        int rowSize = ld.p_2.y0(selectedColumns, 10);
                        ArrayList rowTexts = new ArrayList<>(rowSize);
                        Iterator columnIterator = selectedColumns.iterator();
                        while (((fe.i_2) columnIterator).j) {
                            int columnIndex = ((ld.a0_2) columnIterator).nextInt();
                            // A row index past the end of rows gives a null row, and a column past
                            // the end of its row gives a null text. Both count as empty below.
                            List row = (List) ld.o_2.c1(rowIndex, rows);
                            String cellText;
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
                    composer.q0(cellTexts);
                    selectedCells = cellTexts;
                }
                List selectedTexts = (List) selectedCells;
                boolean textsChanged = composer.h(selectedTexts);
                Object summaryValue = composer.T();
                // The summary is computed again only when the text list changes, and the list is
                // only replaced when the cells are rebuilt above.
                if (textsChanged || summaryValue == empty) {
                    summaryValue = GridFormatter.summarize(selectedTexts);
                    composer.q0(summaryValue);
                }
                GridSelectionSummary gridSelectionStats = (GridSelectionSummary) summaryValue;
                // A null summary shows no summary line. The hints and description below still
                // show.
                if (gridSelectionStats == null) {
                    composer.f0(-2116061224);
                    composer.v();
                } else {
                    composer.f0(-2116061223);
                    String summaryText = GridFormatter.format(gridSelectionStats);
                    v1.r_2 summaryModifier = q.o_2.o(y.n2_2.f(modifier), q.o_2.r(composer), false, 14);
                    g3.s0_2 summaryTextStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).d();
                    sc.x_2.a(summaryText, summaryModifier, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).d()), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, summaryTextStyle, composer, 0,
                            3072, 57336);
                    composer.v();
                }
                // The long-press hint is shown only for a cell-unit selection of exactly one cell,
                // where start and end match in both row and column.
                if (selectionRange.unit == SelectionUnit.Cell && selectionRange.startRow() == selectionRange.endRow()
                        && selectionRange.startColumn() == selectionRange.endColumn()) {
                    composer.f0(-2115251317);
                    String longPressHint = b4.d_2.k0(R.string.viewer_grid_long_press_range, composer);
                    g3.s0_2 hintTextStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).d();
                    sc.x_2.a(longPressHint, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).d()), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintTextStyle, composer, 0, 0,
                            65530);
                    composer.v();
                } else {
                    composer.f0(-2114941069);
                    composer.v();
                }
                // A null description shows nothing. Otherwise it takes up to two lines.
                if (selectionDescription == null) {
                    composer.f0(-2114893423);
                    composer.v();
                } else {
                    composer.f0(-2114893422);
                    g3.s0_2 descriptionStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).d();
                    sc.x_2.a(selectionDescription, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).d()), 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, descriptionStyle, composer, 0,
                            3120, 55290);
                    composer.v();
                }
                composer.v();
            }
            composer.u();
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
