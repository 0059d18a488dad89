/*
 * Draws the strip of captions, controls and pagers shown above a spreadsheet grid, as a Compose
 * body that runs each time the grid recomposes. The constructor only stores the sheet, plain
 * settings and the Compose state holders the screen owns. invoke reads those holders, emits rows
 * of text and buttons in a fixed order, and builds callbacks that write back into the same
 * holders. Each callback and derived value is cached in a composer slot and rebuilt only when the
 * inputs it captures change. The rememberedValue, replace-group and node calls must keep the same
 * order on every pass inside a group, or cached values would be read from the wrong slots.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.zip.ColumnNames;
import biff.XlsxWarning;
import app.viewer4.ColumnWindow;
import document.render.DocxXmlUtils;
import document.render.XlsxCellMeta;
import document.render.XlsxSelection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import strings.BuilderAppender;
import xlsx.XlsxFilterColumn;
import xlsx.XlsxImagePreview;
import xlsx.XlsxSheet;

/**
 * Implements Function2 so the screen can hand it to the composer as a body taking the Composer and
 * the changed bitmask. Every field is final and set once, so a changed input needs a new instance;
 * state objects are the exception, because their contents are read fresh on each invoke.
 */
public final class GridContent implements kotlin.jvm.functions.Function2 {
    /**
     * The sheet being shown. Its flags choose which captions appear, its rows and offsets drive
     * the title and the row pager, and it is a cache key for summaries, previews and cell
     * metadata.
     */
    public final XlsxSheet grid;
    /**
     * Compared with FileFormat.Xlsx to decide whether sheet summaries are shown and how the next
     * row offset is found. FormatUtils.isBiffFormat on it gates the BIFF notices, and its
     * streamable flag gates the formula toggle row.
     */
    public final FileFormat fileType;
    /**
     * Holds the Resources used to build preview labels; it is also captured by the summary
     * labeller and the copy action.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * When true, the formula display toggle row is left out even if the sheet has formulas.
     */
    public final boolean compact;
    /**
     * Appended to the title when showSubtitle is set and the sheet has rows; it is also the centre
     * label of the row-offset pager.
     */
    public final String label;
    /**
     * Together with pageRange, captured by both row-offset pager callbacks.
     */
    public final androidx.compose.runtime.MutableIntState pageState;
    public final kotlin.collections.ArrayDeque pageRange;
    /**
     * Column window with start, end, minStart and maxStart; end is exclusive, so the caption names
     * the columns at start and end − 1.
     */
    public final ColumnWindow columnRange;
    public final androidx.compose.runtime.MutableIntState columnOffset;
    /**
     * Step size handed to both column pager callbacks; a change to it rebuilds them.
     */
    public final int columnsPerPage;
    /**
     * Adds rowNote to the title and allows the row navigator near the bottom.
     */
    public final boolean showRowPager;
    /**
     * Page size given to the row navigator and to both of its callbacks.
     */
    public final int rowsPerPage;
    public final androidx.compose.runtime.MutableIntState rowPageState;
    /**
     * Read through SheetEditUtils.readItemList; an empty list hides the row navigator, and its
     * size is the navigator's item count.
     */
    public final androidx.compose.runtime.MutableState rowsSource;
    /**
     * filterItems, maxItems and formulaFlags are passed to SheetUtils.getVisibleCellValues when
     * selection statistics are computed, and each is a cache key for them.
     */
    public final List filterItems;
    public final int maxItems;
    public final Set formulaFlags;
    /**
     * Captured only by the copy action, together with context and resources.
     */
    public final androidx.compose.ui.platform.UriHandler navigator;
    public final Context context;
    /**
     * Read in invoke as the details-visibility flag: its Boolean value decides whether the whole
     * details section is drawn, and the details button's callback and content are both built on
     * it.
     */
    public final androidx.compose.runtime.MutableState errorState;
    public final String title;
    public final boolean showSubtitle;
    public final String stateNote;
    public final String rowNote;
    /**
     * Caption when there is at most one sheet, and the first format argument of the plural caption
     * when there are more.
     */
    public final String defaultSheetName;
    /**
     * Whole-number zoom used for the button bounds and the percent label; zoomState is the float
     * holder the zoom callbacks write to.
     */
    public final int zoomPercent;
    public final androidx.compose.runtime.MutableFloatState zoomState;
    /**
     * Read through SheetEditUtils.readSheets; only its size is used here.
     */
    public final androidx.compose.runtime.MutableState sheets;
    /**
     * isPreparing and statusMessage together decide the status line; errorMessage gives a second
     * line when it is non-null.
     */
    public final androidx.compose.runtime.MutableState isPreparing;
    public final androidx.compose.runtime.MutableState statusMessage;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState isRecovered;
    /**
     * Read through SheetEditUtils.readStyleInfo as a WorkbookGridDocument whose warnings and
     * non-worksheet count choose notices; it may hold null.
     */
    public final androidx.compose.runtime.MutableState biffInfo;
    public final androidx.compose.runtime.MutableState expandState;
    public final androidx.compose.runtime.MutableState narrowColumns;
    public final androidx.compose.runtime.MutableState showFormulas;
    public final androidx.compose.runtime.MutableState ruleTagsShown;
    /**
     * selectionState, frozenState, anchorX, anchorY and hiddenState are used only to decide
     * whether the row-offset pager buttons may be pressed.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState frozenState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap anchorX;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap anchorY;
    public final androidx.compose.runtime.MutableState hiddenState;
    /**
     * While true, the row navigator is hidden.
     */
    public final androidx.compose.runtime.MutableState isBusy;
    /**
     * Read through SheetEditUtils.getPreviewState as the current XlsxSelection that feeds the
     * statistics, the single-cell metadata and the selection summary.
     */
    public final androidx.compose.runtime.MutableState pageSpec;

    /**
     * Stores each argument as given, with no checks. The sheet parameter is kept as grid, and the
     * state holders are shared with the caller rather than copied, so writes made by the callbacks
     * are seen wherever those holders are read.
     */
    public GridContent(XlsxSheet sheet, FileFormat fileType, androidx.compose.runtime.MutableState resources, boolean compact, String label, androidx.compose.runtime.MutableIntState pageState, kotlin.collections.ArrayDeque pageRange, ColumnWindow columnRange, androidx.compose.runtime.MutableIntState columnOffset, int columnsPerPage, boolean showRowPager, int rowsPerPage, androidx.compose.runtime.MutableIntState rowPageState, androidx.compose.runtime.MutableState rowsSource, List filterItems, int maxItems, Set formulaFlags, androidx.compose.ui.platform.UriHandler navigator, Context context, androidx.compose.runtime.MutableState errorState, String title, boolean showSubtitle, String stateNote, String rowNote, String defaultSheetName, int zoomPercent, androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState sheets, androidx.compose.runtime.MutableState isPreparing, androidx.compose.runtime.MutableState statusMessage, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState isRecovered, androidx.compose.runtime.MutableState biffInfo, androidx.compose.runtime.MutableState expandState, androidx.compose.runtime.MutableState narrowColumns, androidx.compose.runtime.MutableState showFormulas, androidx.compose.runtime.MutableState ruleTagsShown, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState frozenState, androidx.compose.runtime.snapshots.SnapshotStateMap anchorX, androidx.compose.runtime.snapshots.SnapshotStateMap anchorY, androidx.compose.runtime.MutableState hiddenState, androidx.compose.runtime.MutableState isBusy, androidx.compose.runtime.MutableState pageSpec) {
        this.grid = sheet;
        this.fileType = fileType;
        this.resources = resources;
        this.compact = compact;
        this.label = label;
        this.pageState = pageState;
        this.pageRange = pageRange;
        this.columnRange = columnRange;
        this.columnOffset = columnOffset;
        this.columnsPerPage = columnsPerPage;
        this.showRowPager = showRowPager;
        this.rowsPerPage = rowsPerPage;
        this.rowPageState = rowPageState;
        this.rowsSource = rowsSource;
        this.filterItems = filterItems;
        this.maxItems = maxItems;
        this.formulaFlags = formulaFlags;
        this.navigator = navigator;
        this.context = context;
        this.errorState = errorState;
        this.title = title;
        this.showSubtitle = showSubtitle;
        this.stateNote = stateNote;
        this.rowNote = rowNote;
        this.defaultSheetName = defaultSheetName;
        this.zoomPercent = zoomPercent;
        this.zoomState = zoomState;
        this.sheets = sheets;
        this.isPreparing = isPreparing;
        this.statusMessage = statusMessage;
        this.errorMessage = errorMessage;
        this.isRecovered = isRecovered;
        this.biffInfo = biffInfo;
        this.expandState = expandState;
        this.narrowColumns = narrowColumns;
        this.showFormulas = showFormulas;
        this.ruleTagsShown = ruleTagsShown;
        this.selectionState = selectionState;
        this.frozenState = frozenState;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.hiddenState = hiddenState;
        this.isBusy = isBusy;
        this.pageSpec = pageSpec;
    }

    /**
     * Runs one composition pass. It emits, in this order: an outer node holding notices, a header
     * row with title and tools, status and warning text, the optional details section, the row and
     * column pagers, the row navigator, and the selection summary.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bitmask from the caller describing which inputs changed; only its low two bits are
        // tested below.
        int changed = (Integer) obj2;
        androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
        // When the low two bits equal 2, the composer may decline to run the body. The else branch
        // then calls skipToGroupEnd so the slot table stays aligned with what the previous pass
        // wrote.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier padding = y.a2_2.x(y.q2_2.f(modifierCompanion), 12, 4);
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, padding);
            v2.g_2 columnFactory = n2.a_2.p(v2.i_2.d, composer);
            // On the first pass, while the composer is inserting, a new node is created from the
            // factory; on later passes the existing node is reused. The same pattern opens every
            // row below.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnMeasure, v2.h_2.d());
            f1.r_2.R(composer, columnLocals, v2.h_2.f());
            DocxXmlUtils.applySemantics(composer, columnKeyHash, composer, composer, columnModifier);
            XlsxSheet xlsxSheet = grid;
            // Each optional caption opens a replace group with its own key even on the empty
            // branch. The single endReplaceGroup that follows closes whichever group was opened,
            // so showing or hiding a caption does not shift the slots after it.
            if (xlsxSheet.tableStyleLimited) {
                composer.startReplaceGroup(-1434678164);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.xlsx_depth_style_missing, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-1525291501);
            }
            composer.endReplaceGroup();
            // Shown when the sheet reports a limited formula evaluation budget; the check does not
            // depend on the earlier style caption.
            if (xlsxSheet.formulaEvaluationLimited) {
                composer.startReplaceGroup(-1434674257);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.xlsx_formula_budget_limited, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-1525167501);
            }
            composer.endReplaceGroup();
            // Stops at the first unsupported filter column, so one caption appears however many
            // columns are unsupported; an empty filter list shows none.
            boolean hasUnsupportedFilter = false;
            for (Object column : xlsxSheet.filterColumns) {
                if (((XlsxFilterColumn) column).unsupported) {
                    hasUnsupportedFilter = true;
                    break;
                }
            }
            if (hasUnsupportedFilter) {
                composer.startReplaceGroup(-1434669876);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.xlsx_filters_unsupported, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-1525034573);
            }
            composer.endReplaceGroup();
            // The header row fills the width and holds the weighted title text followed by the
            // tool row.
            androidx.compose.ui.Modifier headerFill = y.q2_2.f(modifierCompanion);
            androidx.compose.ui.layout.MeasurePolicy headerMeasure = y.l2_2.a(y.k_2.g, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = o7.s_2.B(composer, headerFill);
            v2.g_2 headerFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, headerMeasure, v2.h_2.d());
            f1.r_2.R(composer, headerLocals, v2.h_2.f());
            f1.r_2.R(composer, headerKeyHash, v2.h_2.c());
            f1.r_2.N(composer, v2.h_2.a());
            f1.r_2.R(composer, headerModifier, v2.h_2.e());
            // Builds the title from separate parts, each joined with a spaced middle dot. With
            // title "T", label "L", a non-empty sheet, showSubtitle and showRowPager set and no
            // truncated columns, the result is "T  ·  L  ·  R", where R is rowNote.
            StringBuilder appendedTitle = new StringBuilder();
            appendedTitle.append(title);
            String pageLabel = label;
            // The page label is left out when the sheet has no rows, even if showSubtitle is set.
            if (showSubtitle && !xlsxSheet.rows.isEmpty()) {
                appendedTitle.append("  \u00b7  ");
                appendedTitle.append(pageLabel);
            }
            // stateNote is appended only when the sheet reports truncated columns.
            if (xlsxSheet.truncatedColumns) {
                appendedTitle.append("  \u00b7  ");
                appendedTitle.append(stateNote);
            }
            boolean rowPagerShown = showRowPager;
            if (rowPagerShown) {
                appendedTitle.append("  \u00b7  ");
                appendedTitle.append(rowNote);
            }
            String titleText = appendedTitle.toString();
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 titleWeight = new y.s1_2(1.0F, true);
            androidx.compose.ui.text.TextStyle titleStyle = ne.b_2.K(composer).f();
            zc.x_2.b(titleText, titleWeight, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            // The same 8 spacing is reused between every pair of items in the tool row and in the
            // option rows.
            float spacing = 8;
            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
            // The tool row is built from a modifier derived from the composer's current value, so
            // the buttons sit in their own row after the title.
            androidx.compose.ui.Modifier toolsScroll = q.o_2.o(modifierCompanion, q.o_2.r(composer), 14);
            androidx.compose.ui.layout.MeasurePolicy toolsMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            int toolsKeyHash = Long.hashCode(f1.r_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap toolsLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier toolsModifier = o7.s_2.B(composer, toolsScroll);
            v2.g_2 toolsFactory = v2.h_2.b();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(toolsFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, toolsMeasure, v2.h_2.d());
            f1.r_2.R(composer, toolsLocals, v2.h_2.f());
            DocxXmlUtils.applySemantics(composer, toolsKeyHash, composer, composer, toolsModifier);
            androidx.compose.runtime.MutableState sheetsState = sheets;
            // With 0 or 1 sheets, the caption stays defaultSheetName. With 3 sheets, the plural
            // resource is chosen by 3 and formatted with defaultSheetName and 3.
            int sheetCount = SheetEditUtils.readSheets(sheetsState).size();
            String sheetCaption = defaultSheetName;
            if (sheetCount > 1) {
                composer.startReplaceGroup(-1415524910);
                sheetCaption = ne.b_2.R(com.cynevex.universalfileopener.R.plurals.viewer_grid_sheet_count, SheetEditUtils.readSheets(sheetsState).size(), new Object[]{sheetCaption, SheetEditUtils.readSheets(sheetsState).size()}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1415138464);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.TextStyle sheetCaptionStyle = ne.b_2.K(composer).f();
            zc.x_2.b(sheetCaption, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sheetCaptionStyle, composer, 0, 0, 65530);
            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
            // Zoom-out is enabled only above 60 and zoom-in only below 400, so at exactly 60 or
            // 400 that button stays drawn but disabled.
            int zoom = zoomPercent;
            boolean canZoomOut = zoom > 60;
            float buttonSize = 40;
            androidx.compose.ui.Modifier zoomOutModifier = y.q2_2.o(modifierCompanion, buttonSize);
            androidx.compose.runtime.MutableFloatState zoomStateLocal = zoomState;
            // The stepper captures the current zoom value, so it is rebuilt whenever zoom or the
            // zoom state object changes. Otherwise a press would step from a stale value.
            boolean changedZoomOut = composer.changed(zoomStateLocal) | composer.changed(zoom);
            Object zoomOutAction = composer.rememberedValue();
            // Each cached slot is rebuilt when its keys changed or when rememberedValue returns
            // this value, which covers a slot filled for the first time.
            Object empty = f1.l_2.a;
            if (changedZoomOut || zoomOutAction == empty) {
                // Mode 2 of SizeStepper backs the zoom-out button and mode 3 below backs zoom-in;
                // both get the same zoom and state.
                zoomOutAction = new SizeStepper(zoom, zoomStateLocal, 2);
                composer.updateRememberedValue(zoomOutAction);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) zoomOutAction, zoomOutModifier, canZoomOut, null, null, AppUtilsKt2.zoomOutIcon, composer, 1572912, 56);
            // Label such as "125%" for a zoom of 125, drawn between the two buttons.
            String zoomText = BuilderAppender.concat(zoom, "%");
            androidx.compose.ui.text.TextStyle zoomTextStyle = ne.b_2.K(composer).f();
            zc.x_2.b(zoomText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, zoomTextStyle, composer, 0, 0, 65530);
            boolean canZoomIn = zoom < 400;
            androidx.compose.ui.Modifier zoomInModifier = y.q2_2.o(modifierCompanion, buttonSize);
            boolean changedZoomIn = composer.changed(zoomStateLocal) | composer.changed(zoom);
            Object zoomInAction = composer.rememberedValue();
            if (changedZoomIn || zoomInAction == empty) {
                zoomInAction = new SizeStepper(zoom, zoomStateLocal, 3);
                composer.updateRememberedValue(zoomInAction);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) zoomInAction, zoomInModifier, canZoomIn, null, null, AppUtilsKt2.zoomInIcon, composer, 1572912, 56);
            // The reset button appears only when zoom is not 100. Its callback captures only the
            // zoom state, so zoom alone is not a key for it.
            if (zoom != 100) {
                composer.startReplaceGroup(-1412871031);
                boolean changedZoomReset = composer.changed(zoomStateLocal);
                Object zoomResetAction = composer.rememberedValue();
                if (changedZoomReset || zoomResetAction == empty) {
                    zoomResetAction = new StateAccessor(zoomStateLocal, 8);
                    composer.updateRememberedValue(zoomResetAction);
                }
                b4.d_2.c((kotlin.jvm.functions.Function0) zoomResetAction, y.q2_2.o(modifierCompanion, buttonSize), false, null, null, AppUtilsKt2.zoomResetIcon, composer, 1572912, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1411992677);
                composer.endReplaceGroup();
            }
            // Closes the tool row; the endNode after the details button then closes the header
            // row.
            composer.endNode();
            // The details button toggles through ToggleAction3 with code 16 and draws its content
            // with ButtonContent 4, both on the same state. That state's value later gates the
            // details section.
            androidx.compose.runtime.MutableState detailsState = errorState;
            boolean changedDetails = composer.changed(detailsState);
            Object detailsToggle = composer.rememberedValue();
            if (changedDetails || detailsToggle == empty) {
                detailsToggle = new ToggleAction3(16, detailsState);
                composer.updateRememberedValue(detailsToggle);
            }
            b4.d_2.c((kotlin.jvm.functions.Function0) detailsToggle, y.q2_2.o(modifierCompanion, buttonSize), false, null, null, p1.k_2.d(-1146148787, new ButtonContent(4, detailsState), composer), composer, 1572912, 60);
            composer.endNode();
            androidx.compose.runtime.State preparing = isPreparing;
            boolean preparingValue = (Boolean) preparing.getValue();
            androidx.compose.runtime.State status = statusMessage;
            androidx.compose.runtime.State detailsShown;
            // A status line is drawn when preparing is true or a status message exists. Preparing
            // wins, so its text replaces any message.
            if (!preparingValue && (String) status.getValue() == null) {
                composer.startReplaceGroup(-1517917965);
                composer.endReplaceGroup();
                detailsShown = detailsState;
            } else {
                composer.startReplaceGroup(-1518206110);
                String statusText;
                if ((Boolean) preparing.getValue()) {
                    composer.startReplaceGroup(-1434447361);
                    statusText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_action_preparing, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1434445128);
                    composer.endReplaceGroup();
                    statusText = (String) status.getValue();
                    // The message is read a second time here; a null from that read is shown as
                    // empty text rather than passed on.
                    if (statusText == null) {
                        statusText = "";
                    }
                }
                androidx.compose.ui.text.TextStyle statusStyle = ne.b_2.K(composer).f();
                long statusColor = c2.v_2.c(0.62F, ne.b_2.D(composer).e());
                detailsShown = detailsState;
                zc.x_2.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // The error line is independent of the status line, so both can be shown together.
            String errorText = (String) errorMessage.getValue();
            if (errorText == null) {
                composer.startReplaceGroup(-1517867343);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1517867342);
                androidx.compose.ui.text.TextStyle errorStyle = ne.b_2.K(composer).f();
                zc.x_2.b(errorText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                composer.endReplaceGroup();
            }
            // Shown whenever the recovered flag is set, for any format.
            if ((Boolean) isRecovered.getValue()) {
                composer.startReplaceGroup(-1434425267);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.recovered_workbook_notice, composer), null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-1517450733);
            }
            composer.endReplaceGroup();
            FileFormat format = fileType;
            // BIFF notices come in a fixed order: cached formula values, then unproven formula
            // structure, then the loss notice, which is drawn for every BIFF file.
            boolean isBiff = FormatUtils.isBiffFormat(format);
            androidx.compose.runtime.MutableState biffState = biffInfo;
            if (isBiff) {
                composer.startReplaceGroup(-1517366506);
                WorkbookGridDocument biffDocument = SheetEditUtils.readStyleInfo(biffState);
                Set documentWarnings;
                if (biffDocument != null) {
                    documentWarnings = biffDocument.warnings;
                } else {
                    documentWarnings = null;
                }
                // With no loaded document, or a document whose warnings are null, the fallback set
                // stands in, so the contains checks below run without a null test.
                Set warnings = documentWarnings == null ? vd.x_2.g : documentWarnings;
                if (warnings.contains(XlsxWarning.FormulaValuesAreCached)) {
                    composer.startReplaceGroup(-1517235097);
                    EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_biff8_cached_formula_notice, composer), null, null, composer, 0, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1517100557);
                    composer.endReplaceGroup();
                }
                if (warnings.contains(XlsxWarning.FormulaStructureNotProven)) {
                    composer.startReplaceGroup(-1516851131);
                    EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_biff8_unproven_formula_notice, composer), null, null, composer, 0, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1516714669);
                    composer.endReplaceGroup();
                }
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_biff8_loss_notice, composer), null, null, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1516293069);
                composer.endReplaceGroup();
            }
            // Read again outside the BIFF branch, so the non-worksheet notice can appear for any
            // format whose document has at least one non-worksheet entry.
            WorkbookGridDocument gridDocument = SheetEditUtils.readStyleInfo(biffState);
            if (gridDocument != null && gridDocument.nonWorksheetCount() > 0) {
                composer.startReplaceGroup(-1516008489);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_nonworksheet_notice, composer), null, null, composer, 0, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1515889325);
                composer.endReplaceGroup();
            }
            boolean detailsVisible = (Boolean) detailsShown.getValue();
            androidx.compose.runtime.MutableState resourcesState = resources;
            FileFormat xlsxFormat = FileFormat.Xlsx;
            // Everything up to the matching endReplaceGroup belongs to the details section and is
            // skipped when the details flag is false.
            if (detailsVisible) {
                composer.startReplaceGroup(-1515646502);
                if (format == xlsxFormat) {
                    composer.startReplaceGroup(-1515553254);
                    // Summaries are computed once per sheet instance and cached; an empty result
                    // becomes null so no empty text line is drawn.
                    boolean changedSummaries = composer.changed(xlsxSheet);
                    Object summariesValue = composer.rememberedValue();
                    if (changedSummaries || summariesValue == empty) {
                        summariesValue = SheetUtils.getSheetSummaries(xlsxSheet);
                        composer.updateRememberedValue(summariesValue);
                    }
                    List summaries = (List) summariesValue;
                    if (summaries.isEmpty()) {
                        summaries = null;
                    }
                    String summaryText;
                    if (summaries == null) {
                        composer.startReplaceGroup(-1515171707);
                        composer.endReplaceGroup();
                        summaryText = null;
                    } else {
                        composer.startReplaceGroup(-1434349828);
                        // The labelling function depends only on the resources state, so it is
                        // cached on that alone and reused while the summaries change.
                        boolean changedResources = composer.changed(resourcesState);
                        Object summaryLabel = composer.rememberedValue();
                        if (changedResources || summaryLabel == empty) {
                            summaryLabel = new ViewerStateLambda(16, resourcesState);
                            composer.updateRememberedValue(summaryLabel);
                        }
                        // The text is built from the summaries, the " · " separator and the
                        // labelling function, and is drawn in the style used for the other
                        // secondary lines.
                        summaryText = vd.o_2.A0(summaries, " \u00b7 ", null, null, (kotlin.jvm.functions.Function1) summaryLabel, 30);
                        composer.endReplaceGroup();
                    }
                    if (summaryText == null) {
                        composer.startReplaceGroup(-1515079327);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1515079326);
                        androidx.compose.ui.text.TextStyle summaryStyle = ne.b_2.K(composer).f();
                        zc.x_2.b(summaryText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 3120, 55290);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1514606669);
                    composer.endReplaceGroup();
                }
                // The filtered preview list is cached per sheet. It keeps only previews whose path
                // is not in the set built from the sheet by PreviewPathUtils.toUniqueSet; when
                // every path is in that set, the list is empty.
                boolean changedPreviews = composer.changed(xlsxSheet);
                Object previewsValue = composer.rememberedValue();
                if (changedPreviews || previewsValue == empty) {
                    Set allowedPaths = PreviewPathUtils.toUniqueSet(xlsxSheet);
                    Iterable imagePreviews = xlsxSheet.imagePreviews;
                    ArrayList filteredPreviews = new ArrayList<>();
                    for (Object preview : imagePreviews) {
                        if (!allowedPaths.contains(((XlsxImagePreview) preview).path)) {
                            filteredPreviews.add(preview);
                        }
                    }
                    composer.updateRememberedValue(filteredPreviews);
                    previewsValue = filteredPreviews;
                }
                Iterable previews = (List) previewsValue;
                // Labels are rebuilt on every pass from the current Resources and are not cached,
                // so a resources change shows up at once even though the filtered list is reused.
                ArrayList previewLabels = new ArrayList<>(vd.p_2.R(previews, 10));
                for (Object preview : previews) {
                    previewLabels.add(SheetUtils.buildPreviewLabel((Resources) resourcesState.getValue(), (XlsxImagePreview) preview));
                }
                // Receives the label list, which may be empty when every preview was filtered out.
                DocumentLoader.embeddedImages(previewLabels, composer, 0);
                androidx.compose.ui.Modifier optionsFill = y.q2_2.f(modifierCompanion);
                androidx.compose.foundation.layout.Arrangement.Horizontal spaceBetween = y.k_2.b;
                androidx.compose.ui.layout.MeasurePolicy optionsMeasure = y.l2_2.a(spaceBetween, centerVertically, composer, 54);
                int optionsKeyHash = Long.hashCode(f1.r_2.w(composer));
                androidx.compose.runtime.CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier optionsModifier = o7.s_2.B(composer, optionsFill);
                v2.g_2 optionsFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.getInserting()) {
                    composer.createNode(optionsFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, optionsMeasure, v2.h_2.d());
                f1.r_2.R(composer, optionsLocals, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, optionsKeyHash, composer, composer, optionsModifier);
                // The options row spreads the expand toggle, the column-width text and the width
                // toggle across the full width.
                androidx.compose.runtime.MutableState expanded = expandState;
                boolean changedExpanded = composer.changed(expanded);
                Object expandToggle = composer.rememberedValue();
                if (changedExpanded || expandToggle == empty) {
                    // Codes 17, 18, 19 and 15 select the ToggleAction3 used for expand, narrow
                    // columns, formulas and rule tags; each instance is cached on its own state
                    // object.
                    expandToggle = new ToggleAction3(17, expanded);
                    composer.updateRememberedValue(expandToggle);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) expandToggle, null, false, null, null, null, AppUtilsKt2.expandToggleLabel, composer, 805306368, 510);
                y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                androidx.compose.runtime.MutableState narrow = narrowColumns;
                // The text tracks the current narrow flag, so it switches between the two
                // column-width captions when the toggle flips the state.
                String narrowText = ne.b_2.d0(((Boolean) narrow.getValue()).booleanValue()
                        ? com.cynevex.universalfileopener.R.string.viewer_grid_narrow_columns
                        : com.cynevex.universalfileopener.R.string.viewer_grid_columns_fit_content, composer);
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
                androidx.compose.ui.text.TextStyle narrowStyle = ((b1.oc_2) composer.consume(typographyLocal)).f();
                androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = b1.c2_2.a;
                zc.x_2.b(narrowText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorsLocal)).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, narrowStyle, composer, 0, 0, 65530);
                y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                boolean changedNarrow = composer.changed(narrow);
                Object narrowToggle = composer.rememberedValue();
                if (changedNarrow || narrowToggle == empty) {
                    narrowToggle = new ToggleAction3(18, narrow);
                    composer.updateRememberedValue(narrowToggle);
                }
                w7.u_2.g((kotlin.jvm.functions.Function0) narrowToggle, null, false, null, null, null, p1.k_2.d(964029471, new ContentSlot2(25, narrow), composer), composer, 805306368, 510);
                composer.endNode();
                // The formula row needs a streamable format, a sheet with formulas and compact
                // off; if any of the three fails, only an empty group is written.
                if (format.streamable && xlsxSheet.hasFormulas() && !compact) {
                    composer.startReplaceGroup(-1512332478);
                    androidx.compose.ui.Modifier formulaFill = y.q2_2.f(modifierCompanion);
                    androidx.compose.ui.layout.MeasurePolicy formulaMeasure = y.l2_2.a(spaceBetween, centerVertically, composer, 54);
                    int formulaKeyHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap formulaLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier formulaModifier = o7.s_2.B(composer, formulaFill);
                    v2.g_2 formulaFactory = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(formulaFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, formulaMeasure, v2.h_2.d());
                    f1.r_2.R(composer, formulaLocals, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, formulaKeyHash, composer, composer, formulaModifier);
                    androidx.compose.runtime.MutableState formulas = showFormulas;
                    // SheetEditUtils.getFlag reads the formula state, choosing between the formula
                    // caption and the cached-values caption.
                    String formulaText = ne.b_2.d0(SheetEditUtils.getFlag(formulas) ? com.cynevex.universalfileopener.R.string.grid_showing_formulas
                            : com.cynevex.universalfileopener.R.string.grid_showing_cached_values, composer);
                    androidx.compose.ui.text.TextStyle formulaStyle = ((b1.oc_2) composer.consume(typographyLocal)).f();
                    zc.x_2.b(formulaText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorsLocal)).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, formulaStyle, composer, 0, 0, 65530);
                    y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                    boolean changedFormulas = composer.changed(formulas);
                    Object formulaToggle = composer.rememberedValue();
                    if (changedFormulas || formulaToggle == empty) {
                        formulaToggle = new ToggleAction3(19, formulas);
                        composer.updateRememberedValue(formulaToggle);
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) formulaToggle, null, false, null, null, null, p1.k_2.d(-1834724252, new ContentSlot2(23, formulas), composer), composer, 805306368, 510);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1511086061);
                    composer.endReplaceGroup();
                }
                // The rule-tag row appears only when the sheet has formula number formats,
                // whatever the format or compact setting.
                if (!xlsxSheet.formulaNumberFormats.isEmpty()) {
                    composer.startReplaceGroup(-1510964355);
                    androidx.compose.ui.Modifier ruleTagsFill = y.q2_2.f(modifierCompanion);
                    androidx.compose.ui.layout.MeasurePolicy ruleTagsMeasure = y.l2_2.a(spaceBetween, centerVertically, composer, 54);
                    int ruleTagsKeyHash = Long.hashCode(f1.r_2.w(composer));
                    androidx.compose.runtime.CompositionLocalMap ruleTagsLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier ruleTagsModifier = o7.s_2.B(composer, ruleTagsFill);
                    v2.g_2 ruleTagsFactory = v2.h_2.b();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ruleTagsFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, ruleTagsMeasure, v2.h_2.d());
                    f1.r_2.R(composer, ruleTagsLocals, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, ruleTagsKeyHash, composer, composer, ruleTagsModifier);
                    androidx.compose.runtime.MutableState ruleTags = ruleTagsShown;
                    String ruleTagsText = ne.b_2.d0(((Boolean) ruleTags.getValue()).booleanValue()
                            ? com.cynevex.universalfileopener.R.string.xlsx_rule_tags_shown
                            : com.cynevex.universalfileopener.R.string.xlsx_rule_tags_hidden, composer);
                    androidx.compose.ui.text.TextStyle ruleTagsStyle = ((b1.oc_2) composer.consume(typographyLocal)).f();
                    zc.x_2.b(ruleTagsText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorsLocal)).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ruleTagsStyle, composer, 0, 0, 65530);
                    y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                    boolean changedRuleTags = composer.changed(ruleTags);
                    Object ruleTagsToggle = composer.rememberedValue();
                    if (changedRuleTags || ruleTagsToggle == empty) {
                        ruleTagsToggle = new ToggleAction3(15, ruleTags);
                        composer.updateRememberedValue(ruleTagsToggle);
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) ruleTagsToggle, null, false, null, null, null, p1.k_2.d(-1533193021, new ContentSlot2(24, ruleTags), composer), composer, 805306368, 510);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1509559373);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1509533581);
                composer.endReplaceGroup();
            }
            // Streamed non-XLSX sheets page forward in fixed steps; XLSX and BIFF sheets report their own next offset.
            Integer nextOffset;
            if (format != xlsxFormat && !te.u_2.r0(xlsxSheet.worksheetPath, "biff:")) {
                // For a sheet at offset 20000 with 25000 total rows, the candidate 30000 is not
                // below the total, so there is no next page; at offset 0 the next offset is 10000.
                int candidateOffset = xlsxSheet.rowOffset() + 10000;
                nextOffset = candidateOffset;
                if (candidateOffset >= xlsxSheet.totalRows) {
                    nextOffset = null;
                }
            } else {
                nextOffset = xlsxSheet.nextRowOffset;
            }
            // The row-offset pager is hidden only when the sheet starts at offset 0 and has no
            // next offset; either condition alone keeps it visible.
            if (xlsxSheet.rowOffset() <= 0 && nextOffset == null) {
                composer.startReplaceGroup(-1507825357);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1509143849);
                boolean unlocked;
                // Paging is allowed only with no selection, no save in progress, no pending edits
                // in either anchor map and the hidden state false. Any one of these disables both
                // buttons while the pager stays visible.
                if (SheetEditUtils.getSelection(selectionState) == null && !SheetEditUtils.readIsSaving(frozenState) && !SheetEditUtils.hasPendingChanges(anchorX, anchorY) && !SheetEditUtils.readBooleanState(hiddenState)) {
                    unlocked = true;
                } else {
                    unlocked = false;
                }
                String previousRowsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_previous_rows, composer);
                String nextRowsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_next_rows, composer);
                // Previous also needs an offset above 0 and next needs a known next offset, so at
                // the first page only next can be enabled.
                boolean previousEnabled = unlocked && xlsxSheet.rowOffset() > 0;
                boolean nextEnabled = unlocked && nextOffset != null;
                boolean changedUnlocked = composer.changed(unlocked);
                androidx.compose.runtime.MutableIntState pageStateLocal = pageState;
                boolean changedPageState = changedUnlocked | composer.changed(pageStateLocal);
                kotlin.collections.ArrayDeque pageRangeLocal = pageRange;
                // The page range is compared by instance, because the callback must hold the same
                // deque the screen mutates; a different deque instance rebuilds it.
                boolean changedPrevious = changedPageState | composer.changedInstance(pageRangeLocal);
                Object previousValue = composer.rememberedValue();
                if (changedPrevious || previousValue == empty) {
                    // MultiTask with code 3 moves back using the unlock flag, the page range and
                    // the page state; it does not capture the sheet or the next offset.
                    previousValue = new MultiTask(unlocked, pageRangeLocal, pageStateLocal, 3);
                    composer.updateRememberedValue(previousValue);
                }
                kotlin.jvm.functions.Function0 previousAction = (kotlin.jvm.functions.Function0) previousValue;
                boolean changedNext = composer.changed(unlocked) | composer.changed(nextOffset) | composer.changedInstance(xlsxSheet) | composer.changedInstance(pageRangeLocal) | composer.changed(pageStateLocal);
                Object nextValue = composer.rememberedValue();
                if (changedNext || nextValue == empty) {
                    // The next-page callback also captures nextOffset and the sheet, so a new
                    // offset or a new sheet instance rebuilds it; otherwise it would page to a
                    // stale position.
                    b1.c8_2 nextPageAction = new b1.c8_2(unlocked, nextOffset, xlsxSheet, pageRangeLocal, pageStateLocal, 5);
                    composer.updateRememberedValue(nextPageAction);
                    nextValue = nextPageAction;
                }
                // The row-offset pager shows the same label that was appended to the title.
                AppUtilsKt.addPaginationControls(pageLabel, previousRowsText, nextRowsText, previousEnabled, nextEnabled, previousAction, (kotlin.jvm.functions.Function0) nextValue, composer, 0);
                composer.endReplaceGroup();
            }
            ColumnWindow columnWindow = columnRange;
            // The column pager is drawn only for a paged window; otherwise an empty group keeps
            // the slot layout the same.
            if (columnWindow.isPaged()) {
                composer.startReplaceGroup(-1507734713);
                String columnsText = ne.b_2.e0(com.cynevex.universalfileopener.R.string.viewer_grid_columns_range,
                        new Object[]{ColumnNames.columnLetters(columnWindow.start), ColumnNames.columnLetters(columnWindow.end - 1)}, composer);
                String previousColumnsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_previous_columns, composer);
                String nextColumnsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_next_columns, composer);
                // Previous is enabled while start is above minStart and next while start is below
                // maxStart, so at either bound only the other direction can be used.
                boolean previousColumnsEnabled = columnWindow.isPaged() && columnWindow.start > columnWindow.minStart;
                boolean nextColumnsEnabled = columnWindow.isPaged() && columnWindow.start < columnWindow.maxStart;
                androidx.compose.runtime.MutableIntState columnOffsetLocal = columnOffset;
                boolean changedColumnWindow = composer.changed(columnOffsetLocal) | composer.changedInstance(columnWindow);
                int columnStep = columnsPerPage;
                boolean changedPreviousColumns = changedColumnWindow | composer.changed(columnStep);
                Object previousColumnsValue = composer.rememberedValue();
                if (changedPreviousColumns || previousColumnsValue == empty) {
                    // SelectionClamp code 0 moves the window back and code 1 forward; both get the
                    // window, the step and the offset state, and either is rebuilt when any of
                    // them changes.
                    previousColumnsValue = new SelectionClamp(columnWindow, columnStep, columnOffsetLocal, 0);
                    composer.updateRememberedValue(previousColumnsValue);
                }
                kotlin.jvm.functions.Function0 previousColumnsAction = (kotlin.jvm.functions.Function0) previousColumnsValue;
                boolean changedNextColumns = composer.changed(columnOffsetLocal) | composer.changedInstance(columnWindow) | composer.changed(columnStep);
                Object nextColumnsValue = composer.rememberedValue();
                if (changedNextColumns || nextColumnsValue == empty) {
                    nextColumnsValue = new SelectionClamp(columnWindow, columnStep, columnOffsetLocal, 1);
                    composer.updateRememberedValue(nextColumnsValue);
                }
                AppUtilsKt.addPaginationControls(columnsText, previousColumnsText, nextColumnsText, previousColumnsEnabled, nextColumnsEnabled, previousColumnsAction, (kotlin.jvm.functions.Function0) nextColumnsValue, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1506616109);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.MutableState rowsState = rowsSource;
            // The row navigator needs showRowPager, a non-empty row source and isBusy false.
            if (rowPagerShown && !SheetEditUtils.readItemList(rowsState).isEmpty() && !((Boolean) isBusy.getValue())) {
                composer.startReplaceGroup(-1506506865);
                int rowItemCount = SheetEditUtils.readItemList(rowsState).size();
                androidx.compose.runtime.MutableIntState rowPage = rowPageState;
                boolean changedRowPage = composer.changed(rowPage);
                int rowIndex = rowsPerPage;
                boolean changedPreviousRow = changedRowPage | composer.changed(rowIndex) | composer.changed(rowsState);
                Object previousRowValue = composer.rememberedValue();
                if (changedPreviousRow || previousRowValue == empty) {
                    // Codes 3 and 4 give the previous and next ListIndexAction. Both capture the
                    // page size, the row source and the page state, and share those three keys.
                    previousRowValue = new ListIndexAction(rowIndex, 3, rowsState, rowPage);
                    composer.updateRememberedValue(previousRowValue);
                }
                kotlin.jvm.functions.Function0 previousRowAction = (kotlin.jvm.functions.Function0) previousRowValue;
                boolean changedNextRow = composer.changed(rowPage) | composer.changed(rowIndex) | composer.changed(rowsState);
                Object nextRowValue = composer.rememberedValue();
                if (changedNextRow || nextRowValue == empty) {
                    nextRowValue = new ListIndexAction(rowIndex, 4, rowsState, rowPage);
                    composer.updateRememberedValue(nextRowValue);
                }
                // The navigator is given the item count and page size, so it can work out page
                // bounds from the row source without reading it again.
                AppUtils.drawPageNavigator(rowItemCount, rowIndex, previousRowAction, (kotlin.jvm.functions.Function0) nextRowValue, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1505887981);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.MutableState selectionSource = pageSpec;
            // This read is passed to the summary. The cache keys below read the state again so
            // each key sees the current selection.
            XlsxSelection selection = SheetEditUtils.getPreviewState(selectionSource);
            boolean changedSelection = composer.changed(SheetEditUtils.getPreviewState(selectionSource));
            List items = filterItems;
            boolean changedItems = changedSelection | composer.changed(items);
            int itemLimit = maxItems;
            boolean changedLimit = changedItems | composer.changed(itemLimit);
            Set flags = formulaFlags;
            boolean changedStats = changedLimit | composer.changed(flags);
            Object statsValue = composer.rememberedValue();
            // Statistics are rebuilt when the selection, items, limit or flags change. With no
            // selection the cached value is null and the summary gets no statistics.
            if (changedStats || statsValue == empty) {
                XlsxSelection currentSelection = SheetEditUtils.getPreviewState(selectionSource);
                if (currentSelection != null) {
                    statsValue = DrawingDialogsKt.computeStats(SheetUtils.getVisibleCellValues(currentSelection, items, itemLimit, flags));
                } else {
                    statsValue = null;
                }
                composer.updateRememberedValue(statsValue);
            }
            SelectionStats stats = (SelectionStats) statsValue;
            boolean changedCellMeta = composer.changed(SheetEditUtils.getPreviewState(selectionSource)) | composer.changed(xlsxSheet);
            Object cellMetaValue = composer.rememberedValue();
            // Cell metadata is cached per selection and sheet; it stays null when nothing is
            // selected.
            if (changedCellMeta || cellMetaValue == empty) {
                XlsxSelection currentSelection = SheetEditUtils.getPreviewState(selectionSource);
                XlsxCellMeta cellMeta = currentSelection != null ? SheetUtils.getSingleCellInfo(xlsxSheet, currentSelection) : null;
                composer.updateRememberedValue(cellMeta);
                cellMetaValue = cellMeta;
            }
            XlsxCellMeta selectedCellMeta = (XlsxCellMeta) cellMetaValue;
            // The copy action is rebuilt when this composition value, the navigator, the context
            // or the resources state changes, because it captures the last three.
            boolean changedCopy = composer.changed(y.w_2.a);
            androidx.compose.ui.platform.UriHandler navigatorLocal = navigator;
            changedCopy = changedCopy | composer.changedInstance(navigatorLocal);
            Context contextLocal = context;
            changedCopy = changedCopy | composer.changedInstance(contextLocal) | composer.changed(resourcesState);
            Object copyValue = composer.rememberedValue();
            if (changedCopy || copyValue == empty) {
                copyValue = new SelectionCopyAction(navigatorLocal, contextLocal, resourcesState);
                composer.updateRememberedValue(copyValue);
            }
            kotlin.jvm.functions.Function1 copyAction = (kotlin.jvm.functions.Function1) copyValue;
            // The two ContextAction callbacks, codes 11 and 12, each take their own slot, so each
            // needs its own read and check even though both are keyed only on the context.
            boolean changedContext = composer.changedInstance(contextLocal);
            Object firstContextValue = composer.rememberedValue();
            if (changedContext || firstContextValue == empty) {
                firstContextValue = new ContextAction(contextLocal, 11);
                composer.updateRememberedValue(firstContextValue);
            }
            kotlin.jvm.functions.Function1 firstContextAction = (kotlin.jvm.functions.Function1) firstContextValue;
            boolean changedContextAgain = composer.changedInstance(contextLocal);
            Object secondContextValue = composer.rememberedValue();
            if (changedContextAgain || secondContextValue == empty) {
                secondContextValue = new ContextAction(contextLocal, 12);
                composer.updateRememberedValue(secondContextValue);
            }
            // Receives the selection, its statistics and cell metadata, which may each be null,
            // along with the copy action and the two context actions.
            AppUtilsKt.selectionSummary(selection, stats, selectedCellMeta, copyAction, firstContextAction, (kotlin.jvm.functions.Function1) secondContextValue, composer, 512);
            // Closes the outer node opened at the start, after the selection summary has been
            // added.
            composer.endNode();
        } else {
            // Taken when the composer declines to run the body; the whole group is skipped and its
            // previous output is kept.
            composer.skipToGroupEnd();
        }
        // Both paths return the same value; all the output of a pass goes through the composer.
        return ud.o_2.a;
    }
}
