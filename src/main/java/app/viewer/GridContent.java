package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.zip.ColumnNames;
import biff.XlsxWarning;
import document.render.ColumnWindow;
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
 * Header block drawn above a sheet grid. It stacks limitation captions, a title row with the sheet
 * count and zoom buttons, a details toggle, status and error text, and format notices. Below those
 * come optional detail options, row and column pagers, and the selection summary. Every input is
 * captured once in final fields, so a changed input needs a new instance.
 */
public final class GridContent implements ke.e_2 {
    public final XlsxSheet grid;
    public final FileFormat fileType;
    public final f1.d1_2 resources;
    public final boolean compact;
    public final String label;
    public final f1.j1_2 pageState;
    public final vd.k_2 pageRange;
    public final ColumnWindow columnRange;
    public final f1.j1_2 columnOffset;
    public final int columnsPerPage;
    public final boolean showRowPager;
    public final int rowsPerPage;
    public final f1.j1_2 rowPageState;
    public final f1.d1_2 rowsSource;
    public final List filterItems;
    public final int maxItems;
    public final Set formulaFlags;
    public final w2.a3_2 navigator;
    public final Context context;
    public final f1.d1_2 errorState;
    public final String title;
    public final boolean showSubtitle;
    public final String stateNote;
    public final String rowNote;
    public final String defaultSheetName;
    public final int zoomPercent;
    public final f1.i1_2 zoomState;
    public final f1.d1_2 sheets;
    public final f1.d1_2 isPreparing;
    public final f1.d1_2 statusMessage;
    public final f1.d1_2 errorMessage;
    public final f1.d1_2 isRecovered;
    public final f1.d1_2 biffInfo;
    public final f1.d1_2 expandState;
    public final f1.d1_2 narrowColumns;
    public final f1.d1_2 showFormulas;
    public final f1.d1_2 ruleTagsShown;
    public final f1.d1_2 selectionState;
    public final f1.d1_2 frozenState;
    public final t1.u_2 anchorX;
    public final t1.u_2 anchorY;
    public final f1.d1_2 hiddenState;
    public final f1.d1_2 isBusy;
    public final f1.d1_2 pageSpec;

    /**
     * All references are stored exactly as passed, with no null checks. The sheet parameter is
     * kept in the field named grid.
     */
    public GridContent(XlsxSheet sheet, FileFormat fileType, f1.d1_2 resources, boolean compact, String label, f1.j1_2 pageState, vd.k_2 pageRange, ColumnWindow columnRange, f1.j1_2 columnOffset, int columnsPerPage, boolean showRowPager, int rowsPerPage, f1.j1_2 rowPageState, f1.d1_2 rowsSource, List filterItems, int maxItems, Set formulaFlags, w2.a3_2 navigator, Context context, f1.d1_2 errorState, String title, boolean showSubtitle, String stateNote, String rowNote, String defaultSheetName, int zoomPercent, f1.i1_2 zoomState, f1.d1_2 sheets, f1.d1_2 isPreparing, f1.d1_2 statusMessage, f1.d1_2 errorMessage, f1.d1_2 isRecovered, f1.d1_2 biffInfo, f1.d1_2 expandState, f1.d1_2 narrowColumns, f1.d1_2 showFormulas, f1.d1_2 ruleTagsShown, f1.d1_2 selectionState, f1.d1_2 frozenState, t1.u_2 anchorX, t1.u_2 anchorY, f1.d1_2 hiddenState, f1.d1_2 isBusy, f1.d1_2 pageSpec) {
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
     * Casts obj to the composer and obj2 to the int change bits, then draws the block. Every f0
     * call is closed by a v on both branches of each condition, including branches that draw
     * nothing. Adding or removing a branch must keep those pairs balanced. Always returns
     * ud.o_2.a.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int changed = (Integer) obj2;
        v1.h_2 centerVertically = v1.b_2.q;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            v1.o_2 modifierCompanion = v1.o_2.g;
            v1.r_2 padding = y.a2_2.x(y.q2_2.f(modifierCompanion), 12, 4);
            y.b0_2 columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(f1.r_2.w(composer));
            f1.t_2 columnLocals = composer.C();
            v1.r_2 columnModifier = o7.s_2.B(composer, padding);
            v2.g_2 columnFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.G()) {
                composer.m(columnFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, columnMeasure, v2.h_2.d());
            f1.r_2.R(composer, columnLocals, v2.h_2.f());
            DocxXmlUtils.applySemantics(composer, columnKeyHash, composer, composer, columnModifier);
            XlsxSheet xlsxSheet = grid;
            // The three limitation captions are checked one after another, so a sheet can show
            // none, one, two or all three of them.
            if (xlsxSheet.tableStyleLimited) {
                composer.f0(-1434678164);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.xlsx_depth_style_missing, composer), null, null, composer, 0, 6);
            } else {
                composer.f0(-1525291501);
            }
            composer.v();
            if (xlsxSheet.formulaEvaluationLimited) {
                composer.f0(-1434674257);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.xlsx_formula_budget_limited, composer), null, null, composer, 0, 6);
            } else {
                composer.f0(-1525167501);
            }
            composer.v();
            boolean hasUnsupportedFilter = false;
            // Scanning stops at the first unsupported filter column. An empty filterColumns list
            // never shows the caption.
            for (Object column : xlsxSheet.filterColumns) {
                if (((XlsxFilterColumn) column).unsupported) {
                    hasUnsupportedFilter = true;
                    break;
                }
            }
            if (hasUnsupportedFilter) {
                composer.f0(-1434669876);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.xlsx_filters_unsupported, composer), null, null, composer, 0, 6);
            } else {
                composer.f0(-1525034573);
            }
            composer.v();
            v1.r_2 headerFill = y.q2_2.f(modifierCompanion);
            y.m2_2 headerMeasure = y.l2_2.a(y.k_2.g, centerVertically, composer, 54);
            int headerKeyHash = Long.hashCode(f1.r_2.w(composer));
            f1.t_2 headerLocals = composer.C();
            v1.r_2 headerModifier = o7.s_2.B(composer, headerFill);
            v2.g_2 headerFactory = n2.a_2.p(v2.i_2.d, composer);
            if (composer.G()) {
                composer.m(headerFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, headerMeasure, v2.h_2.d());
            f1.r_2.R(composer, headerLocals, v2.h_2.f());
            f1.r_2.R(composer, headerKeyHash, v2.h_2.c());
            f1.r_2.N(composer, v2.h_2.a());
            f1.r_2.R(composer, headerModifier, v2.h_2.e());
            StringBuilder appendedTitle = new StringBuilder();
            appendedTitle.append(title);
            String pageLabel = label;
            // The page label is appended only when there is at least one row. An empty sheet shows
            // no label even when showSubtitle is set. Example: title "Sheet1" and label "Rows
            // 1–500" give "Sheet1  ·  Rows 1–500".
            if (showSubtitle && !xlsxSheet.rows.isEmpty()) {
                appendedTitle.append("  \u00b7  ");
                appendedTitle.append(pageLabel);
            }
            // Each extra part uses the same two-space, middle-dot, two-space separator. With
            // truncated columns and the row pager on, the title gets two more parts after the page
            // label.
            if (xlsxSheet.truncatedColumns) {
                appendedTitle.append("  \u00b7  ");
                appendedTitle.append(stateNote);
            }
            // The same showRowPager value also gates the row navigator further down. The title
            // note and the navigator always appear together or not at all.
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
            g3.p0_2 titleStyle = ne.b_2.K(composer).f();
            zc.x_2.b(titleText, titleWeight, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
            float spacing = 8;
            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
            v1.r_2 toolsScroll = q.o_2.o(modifierCompanion, q.o_2.r(composer), 14);
            y.m2_2 toolsMeasure = y.l2_2.a(y.k_2.a, centerVertically, composer, 48);
            int toolsKeyHash = Long.hashCode(f1.r_2.w(composer));
            f1.t_2 toolsLocals = composer.C();
            v1.r_2 toolsModifier = o7.s_2.B(composer, toolsScroll);
            v2.g_2 toolsFactory = v2.h_2.b();
            composer.j0();
            if (composer.G()) {
                composer.m(toolsFactory);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, toolsMeasure, v2.h_2.d());
            f1.r_2.R(composer, toolsLocals, v2.h_2.f());
            DocxXmlUtils.applySemantics(composer, toolsKeyHash, composer, composer, toolsModifier);
            f1.d1_2 sheetsState = sheets;
            // The plural caption is used only with two or more sheets. With one sheet, or none,
            // defaultSheetName is shown as it is. In the plural form it becomes the first format
            // argument and the count the second.
            int sheetCount = SheetEditUtils.readSheets(sheetsState).size();
            String sheetCaption = defaultSheetName;
            if (sheetCount > 1) {
                composer.f0(-1415524910);
                sheetCaption = ne.b_2.R(com.cynevex.universalfileopener.R.plurals.viewer_grid_sheet_count, SheetEditUtils.readSheets(sheetsState).size(), new Object[]{sheetCaption, SheetEditUtils.readSheets(sheetsState).size()}, composer);
                composer.v();
            } else {
                composer.f0(-1415138464);
                composer.v();
            }
            g3.p0_2 sheetCaptionStyle = ne.b_2.K(composer).f();
            zc.x_2.b(sheetCaption, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, sheetCaptionStyle, composer, 0, 0, 65530);
            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
            int zoom = zoomPercent;
            // Zoom-out is enabled only above 60 and zoom-in only below 400. At exactly 60 or
            // exactly 400 the matching button is disabled.
            boolean canZoomOut = zoom > 60;
            float buttonSize = 40;
            v1.r_2 zoomOutModifier = y.q2_2.o(modifierCompanion, buttonSize);
            f1.i1_2 zoomStateLocal = zoomState;
            // Zoom is part of the rebuild check because the stepper is built with the current
            // value. Leaving it out would keep a stepper built with an older zoom.
            boolean changedZoomOut = composer.h(zoomStateLocal) | composer.f(zoom);
            Object zoomOutAction = composer.T();
            f1.w0_2 empty = f1.l_2.a;
            if (changedZoomOut || zoomOutAction == empty) {
                zoomOutAction = new SizeStepper(zoom, zoomStateLocal, 2);
                composer.q0(zoomOutAction);
            }
            b4.d_2.c((ke.a_2) zoomOutAction, zoomOutModifier, canZoomOut, null, null, AppUtilsKt2.zoomOutIcon, composer, 1572912, 56);
            String zoomText = BuilderAppender.concat(zoom, "%");
            g3.p0_2 zoomTextStyle = ne.b_2.K(composer).f();
            zc.x_2.b(zoomText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, zoomTextStyle, composer, 0, 0, 65530);
            boolean canZoomIn = zoom < 400;
            v1.r_2 zoomInModifier = y.q2_2.o(modifierCompanion, buttonSize);
            boolean changedZoomIn = composer.h(zoomStateLocal) | composer.f(zoom);
            Object zoomInAction = composer.T();
            if (changedZoomIn || zoomInAction == empty) {
                zoomInAction = new SizeStepper(zoom, zoomStateLocal, 3);
                composer.q0(zoomInAction);
            }
            b4.d_2.c((ke.a_2) zoomInAction, zoomInModifier, canZoomIn, null, null, AppUtilsKt2.zoomInIcon, composer, 1572912, 56);
            // The reset button is drawn only when zoom differs from 100. Its action is rebuilt
            // only when zoomState changes, since it does not capture the zoom value.
            if (zoom != 100) {
                composer.f0(-1412871031);
                boolean changedZoomReset = composer.h(zoomStateLocal);
                Object zoomResetAction = composer.T();
                if (changedZoomReset || zoomResetAction == empty) {
                    zoomResetAction = new StateAccessor(zoomStateLocal, 8);
                    composer.q0(zoomResetAction);
                }
                b4.d_2.c((ke.a_2) zoomResetAction, y.q2_2.o(modifierCompanion, buttonSize), false, null, null, AppUtilsKt2.zoomResetIcon, composer, 1572912, 60);
                composer.v();
            } else {
                composer.f0(-1411992677);
                composer.v();
            }
            composer.u();
            // The state flipped by this details button is the errorState field. The same state
            // later decides whether the details section is drawn.
            f1.d1_2 detailsState = errorState;
            boolean changedDetails = composer.h(detailsState);
            Object detailsToggle = composer.T();
            if (changedDetails || detailsToggle == empty) {
                detailsToggle = new ToggleAction3(16, detailsState);
                composer.q0(detailsToggle);
            }
            b4.d_2.c((ke.a_2) detailsToggle, y.q2_2.o(modifierCompanion, buttonSize), false, null, null, p1.k_2.d(-1146148787, new ButtonContent(4, detailsState), composer), composer, 1572912, 60);
            composer.u();
            f1.w2_2 preparing = isPreparing;
            boolean preparingValue = (Boolean) preparing.getValue();
            f1.w2_2 status = statusMessage;
            f1.w2_2 detailsShown;
            // A status line appears while preparing or whenever a status message exists. Preparing
            // takes priority, so its text replaces any pending status message.
            if (!preparingValue && (String) status.getValue() == null) {
                composer.f0(-1517917965);
                composer.v();
                detailsShown = detailsState;
            } else {
                composer.f0(-1518206110);
                String statusText;
                if ((Boolean) preparing.getValue()) {
                    composer.f0(-1434447361);
                    statusText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_action_preparing, composer);
                    composer.v();
                } else {
                    composer.f0(-1434445128);
                    composer.v();
                    statusText = (String) status.getValue();
                    // The message is read again here rather than reused from the check above. A
                    // null at this point is drawn as an empty line instead of failing.
                    if (statusText == null) {
                        statusText = "";
                    }
                }
                g3.p0_2 statusStyle = ne.b_2.K(composer).f();
                long statusColor = c2.v_2.c(0.62F, ne.b_2.D(composer).e());
                detailsShown = detailsState;
                zc.x_2.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                composer.v();
            }
            // The error text does not depend on the status branch. Status and error can both be
            // visible in the same pass.
            String errorText = (String) errorMessage.getValue();
            if (errorText == null) {
                composer.f0(-1517867343);
                composer.v();
            } else {
                composer.f0(-1517867342);
                g3.p0_2 errorStyle = ne.b_2.K(composer).f();
                zc.x_2.b(errorText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                composer.v();
            }
            if ((Boolean) isRecovered.getValue()) {
                composer.f0(-1434425267);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.recovered_workbook_notice, composer), null, null, composer, 0, 6);
            } else {
                composer.f0(-1517450733);
            }
            composer.v();
            FileFormat format = fileType;
            boolean isBiff = FormatUtils.isBiffFormat(format);
            f1.d1_2 biffState = biffInfo;
            if (isBiff) {
                composer.f0(-1517366506);
                WorkbookGridDocument biffDocument = SheetEditUtils.readStyleInfo(biffState);
                Set documentWarnings;
                if (biffDocument != null) {
                    documentWarnings = biffDocument.warnings;
                } else {
                    documentWarnings = null;
                }
                // When the document or its warning set is missing, the code uses vd.x_2.g instead.
                // Example: a BIFF file whose style info is not loaded yet gets no formula notices
                // and only the loss notice.
                Set warnings = documentWarnings == null ? vd.x_2.g : documentWarnings;
                if (warnings.contains(XlsxWarning.FormulaValuesAreCached)) {
                    composer.f0(-1517235097);
                    EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_biff8_cached_formula_notice, composer), null, null, composer, 0, 6);
                    composer.v();
                } else {
                    composer.f0(-1517100557);
                    composer.v();
                }
                if (warnings.contains(XlsxWarning.FormulaStructureNotProven)) {
                    composer.f0(-1516851131);
                    EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_biff8_unproven_formula_notice, composer), null, null, composer, 0, 6);
                    composer.v();
                } else {
                    composer.f0(-1516714669);
                    composer.v();
                }
                // The loss notice is unconditional for BIFF formats and always comes after the two
                // formula notices.
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_biff8_loss_notice, composer), null, null, composer, 0, 6);
                composer.v();
            } else {
                composer.f0(-1516293069);
                composer.v();
            }
            // This read sits outside the BIFF branch. The non-worksheet notice can appear for any
            // format once the state holds a document with at least one non-worksheet entry.
            WorkbookGridDocument gridDocument = SheetEditUtils.readStyleInfo(biffState);
            if (gridDocument != null && gridDocument.nonWorksheetCount() > 0) {
                composer.f0(-1516008489);
                EditorKt.Caption(ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_nonworksheet_notice, composer), null, null, composer, 0, 6);
                composer.v();
            } else {
                composer.f0(-1515889325);
                composer.v();
            }
            boolean detailsVisible = (Boolean) detailsShown.getValue();
            f1.d1_2 resourcesState = resources;
            FileFormat xlsxFormat = FileFormat.Xlsx;
            if (detailsVisible) {
                composer.f0(-1515646502);
                // Sheet summaries are computed only for XLSX and cached per sheet instance. An
                // empty list is turned into null so that no blank line is drawn.
                if (format == xlsxFormat) {
                    composer.f0(-1515553254);
                    boolean changedSummaries = composer.h(xlsxSheet);
                    Object summariesValue = composer.T();
                    if (changedSummaries || summariesValue == empty) {
                        summariesValue = SheetUtils.getSheetSummaries(xlsxSheet);
                        composer.q0(summariesValue);
                    }
                    List summaries = (List) summariesValue;
                    if (summaries.isEmpty()) {
                        summaries = null;
                    }
                    String summaryText;
                    if (summaries == null) {
                        composer.f0(-1515171707);
                        composer.v();
                        summaryText = null;
                    } else {
                        composer.f0(-1434349828);
                        boolean changedResources = composer.h(resourcesState);
                        Object summaryLabel = composer.T();
                        if (changedResources || summaryLabel == empty) {
                            summaryLabel = new ViewerStateLambda(16, resourcesState);
                            composer.q0(summaryLabel);
                        }
                        // Example: summaries A, B and C become "A · B · C", with one space on each
                        // side of the dot. The label lambda is rebuilt when the resources state
                        // changes.
                        summaryText = vd.o_2.A0(summaries, " \u00b7 ", null, null, (ke.c_2) summaryLabel, 30);
                        composer.v();
                    }
                    if (summaryText == null) {
                        composer.f0(-1515079327);
                        composer.v();
                    } else {
                        composer.f0(-1515079326);
                        g3.p0_2 summaryStyle = ne.b_2.K(composer).f();
                        zc.x_2.b(summaryText, null, c2.v_2.c(0.62F, ne.b_2.D(composer).e()), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, summaryStyle, composer, 0, 3120, 55290);
                        composer.v();
                    }
                    composer.v();
                } else {
                    composer.f0(-1514606669);
                    composer.v();
                }
                boolean changedPreviews = composer.h(xlsxSheet);
                Object previewsValue = composer.T();
                // The filtered preview list is cached per sheet. Previews whose path is in the set
                // from toUniqueSet are dropped, and the rest keep their original order.
                if (changedPreviews || previewsValue == empty) {
                    Set allowedPaths = PreviewPathUtils.toUniqueSet(xlsxSheet);
                    Iterable imagePreviews = xlsxSheet.imagePreviews;
                    ArrayList filteredPreviews = new ArrayList<>();
                    for (Object preview : imagePreviews) {
                        if (!allowedPaths.contains(((XlsxImagePreview) preview).path)) {
                            filteredPreviews.add(preview);
                        }
                    }
                    composer.q0(filteredPreviews);
                    previewsValue = filteredPreviews;
                }
                Iterable previews = (List) previewsValue;
                // Labels are not cached. They are rebuilt on every pass from the current Resources
                // value, while the filtering above runs only when the sheet changes.
                ArrayList previewLabels = new ArrayList<>(vd.p_2.R(previews, 10));
                for (Object preview : previews) {
                    previewLabels.add(SheetUtils.buildPreviewLabel((Resources) resourcesState.getValue(), (XlsxImagePreview) preview));
                }
                DocumentLoader.embeddedImages(previewLabels, composer, 0);
                v1.r_2 optionsFill = y.q2_2.f(modifierCompanion);
                y.f_2 spaceBetween = y.k_2.b;
                y.m2_2 optionsMeasure = y.l2_2.a(spaceBetween, centerVertically, composer, 54);
                int optionsKeyHash = Long.hashCode(f1.r_2.w(composer));
                f1.t_2 optionsLocals = composer.C();
                v1.r_2 optionsModifier = o7.s_2.B(composer, optionsFill);
                v2.g_2 optionsFactory = n2.a_2.p(v2.i_2.d, composer);
                if (composer.G()) {
                    composer.m(optionsFactory);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, optionsMeasure, v2.h_2.d());
                f1.r_2.R(composer, optionsLocals, v2.h_2.f());
                DocxXmlUtils.applySemantics(composer, optionsKeyHash, composer, composer, optionsModifier);
                f1.d1_2 expanded = expandState;
                boolean changedExpanded = composer.h(expanded);
                Object expandToggle = composer.T();
                if (changedExpanded || expandToggle == empty) {
                    expandToggle = new ToggleAction3(17, expanded);
                    composer.q0(expandToggle);
                }
                w7.u_2.g((ke.a_2) expandToggle, null, false, null, null, null, AppUtilsKt2.expandToggleLabel, composer, 805306368, 510);
                y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                f1.d1_2 narrow = narrowColumns;
                // The label follows the narrow-columns flag, so it always describes the current
                // mode rather than the action the toggle would take.
                String narrowText = ne.b_2.d0(((Boolean) narrow.getValue()).booleanValue()
                        ? com.cynevex.universalfileopener.R.string.viewer_grid_narrow_columns
                        : com.cynevex.universalfileopener.R.string.viewer_grid_columns_fit_content, composer);
                f1.x2 typographyLocal = b1.pc_2.a;
                g3.p0_2 narrowStyle = ((b1.oc_2) composer.l(typographyLocal)).f();
                f1.x2 colorsLocal = b1.c2_2.a;
                zc.x_2.b(narrowText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorsLocal)).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, narrowStyle, composer, 0, 0, 65530);
                y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                boolean changedNarrow = composer.h(narrow);
                Object narrowToggle = composer.T();
                if (changedNarrow || narrowToggle == empty) {
                    narrowToggle = new ToggleAction3(18, narrow);
                    composer.q0(narrowToggle);
                }
                w7.u_2.g((ke.a_2) narrowToggle, null, false, null, null, null, p1.k_2.d(964029471, new ContentSlot2(25, narrow), composer), composer, 805306368, 510);
                composer.u();
                // The formula toggle row needs all three conditions: a streamable format, at least
                // one formula in the sheet, and a non-compact layout. Compact mode never shows it.
                if (format.streamable && xlsxSheet.hasFormulas() && !compact) {
                    composer.f0(-1512332478);
                    v1.r_2 formulaFill = y.q2_2.f(modifierCompanion);
                    y.m2_2 formulaMeasure = y.l2_2.a(spaceBetween, centerVertically, composer, 54);
                    int formulaKeyHash = Long.hashCode(f1.r_2.w(composer));
                    f1.t_2 formulaLocals = composer.C();
                    v1.r_2 formulaModifier = o7.s_2.B(composer, formulaFill);
                    v2.g_2 formulaFactory = v2.h_2.b();
                    composer.j0();
                    if (composer.G()) {
                        composer.m(formulaFactory);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, formulaMeasure, v2.h_2.d());
                    f1.r_2.R(composer, formulaLocals, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, formulaKeyHash, composer, composer, formulaModifier);
                    f1.d1_2 formulas = showFormulas;
                    String formulaText = ne.b_2.d0(SheetEditUtils.getFlag(formulas) ? com.cynevex.universalfileopener.R.string.grid_showing_formulas
                            : com.cynevex.universalfileopener.R.string.grid_showing_cached_values, composer);
                    g3.p0_2 formulaStyle = ((b1.oc_2) composer.l(typographyLocal)).f();
                    zc.x_2.b(formulaText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorsLocal)).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, formulaStyle, composer, 0, 0, 65530);
                    y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                    boolean changedFormulas = composer.h(formulas);
                    Object formulaToggle = composer.T();
                    if (changedFormulas || formulaToggle == empty) {
                        formulaToggle = new ToggleAction3(19, formulas);
                        composer.q0(formulaToggle);
                    }
                    w7.u_2.g((ke.a_2) formulaToggle, null, false, null, null, null, p1.k_2.d(-1834724252, new ContentSlot2(23, formulas), composer), composer, 805306368, 510);
                    composer.u();
                    composer.v();
                } else {
                    composer.f0(-1511086061);
                    composer.v();
                }
                // The rule-tags row appears only when the sheet has at least one formula number
                // format.
                if (!xlsxSheet.formulaNumberFormats.isEmpty()) {
                    composer.f0(-1510964355);
                    v1.r_2 ruleTagsFill = y.q2_2.f(modifierCompanion);
                    y.m2_2 ruleTagsMeasure = y.l2_2.a(spaceBetween, centerVertically, composer, 54);
                    int ruleTagsKeyHash = Long.hashCode(f1.r_2.w(composer));
                    f1.t_2 ruleTagsLocals = composer.C();
                    v1.r_2 ruleTagsModifier = o7.s_2.B(composer, ruleTagsFill);
                    v2.g_2 ruleTagsFactory = v2.h_2.b();
                    composer.j0();
                    if (composer.G()) {
                        composer.m(ruleTagsFactory);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, ruleTagsMeasure, v2.h_2.d());
                    f1.r_2.R(composer, ruleTagsLocals, v2.h_2.f());
                    DocxXmlUtils.applySemantics(composer, ruleTagsKeyHash, composer, composer, ruleTagsModifier);
                    f1.d1_2 ruleTags = ruleTagsShown;
                    String ruleTagsText = ne.b_2.d0(((Boolean) ruleTags.getValue()).booleanValue()
                            ? com.cynevex.universalfileopener.R.string.xlsx_rule_tags_shown
                            : com.cynevex.universalfileopener.R.string.xlsx_rule_tags_hidden, composer);
                    g3.p0_2 ruleTagsStyle = ((b1.oc_2) composer.l(typographyLocal)).f();
                    zc.x_2.b(ruleTagsText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.l(colorsLocal)).e()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ruleTagsStyle, composer, 0, 0, 65530);
                    y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
                    boolean changedRuleTags = composer.h(ruleTags);
                    Object ruleTagsToggle = composer.T();
                    if (changedRuleTags || ruleTagsToggle == empty) {
                        ruleTagsToggle = new ToggleAction3(15, ruleTags);
                        composer.q0(ruleTagsToggle);
                    }
                    w7.u_2.g((ke.a_2) ruleTagsToggle, null, false, null, null, null, p1.k_2.d(-1533193021, new ContentSlot2(24, ruleTags), composer), composer, 805306368, 510);
                    composer.u();
                    composer.v();
                } else {
                    composer.f0(-1509559373);
                    composer.v();
                }
                composer.v();
            } else {
                composer.f0(-1509533581);
                composer.v();
            }
            // Streamed non-XLSX sheets page forward in fixed steps; XLSX and BIFF sheets report their own next offset.
            Integer nextOffset;
            if (format != xlsxFormat && !te.u_2.r0(xlsxSheet.worksheetPath, "biff:")) {
                // Example: rowOffset 20000 with totalRows 25000 gives 30000. That is not below
                // 25000, so there is no next page. rowOffset 0 with totalRows 15000 gives a next
                // offset of 10000.
                int candidateOffset = xlsxSheet.rowOffset() + 10000;
                nextOffset = candidateOffset;
                if (candidateOffset >= xlsxSheet.totalRows) {
                    nextOffset = null;
                }
            } else {
                nextOffset = xlsxSheet.nextRowOffset;
            }
            // The row pager is hidden only when the view is at offset 0 or below and there is no
            // next offset, meaning the whole sheet fits one page.
            if (xlsxSheet.rowOffset() <= 0 && nextOffset == null) {
                composer.f0(-1507825357);
                composer.v();
            } else {
                composer.f0(-1509143849);
                boolean unlocked;
                // Paging is unlocked only when there is no selection, nothing is being saved,
                // anchorX and anchorY report no pending changes, and hiddenState is false. Any one
                // of these disables both directions while the pager stays visible.
                if (SheetEditUtils.getSelection(selectionState) == null && !SheetEditUtils.readIsSaving(frozenState) && !SheetEditUtils.hasPendingChanges(anchorX, anchorY) && !SheetEditUtils.readBooleanState(hiddenState)) {
                    unlocked = true;
                } else {
                    unlocked = false;
                }
                String previousRowsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_previous_rows, composer);
                String nextRowsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_next_rows, composer);
                // Previous also needs a positive row offset, and next needs a non-null next
                // offset. Each button is disabled on its own.
                boolean previousEnabled = unlocked && xlsxSheet.rowOffset() > 0;
                boolean nextEnabled = unlocked && nextOffset != null;
                boolean changedUnlocked = composer.i(unlocked);
                f1.j1_2 pageStateLocal = pageState;
                boolean changedPageState = changedUnlocked | composer.h(pageStateLocal);
                vd.k_2 pageRangeLocal = pageRange;
                boolean changedPrevious = changedPageState | composer.j(pageRangeLocal);
                Object previousValue = composer.T();
                if (changedPrevious || previousValue == empty) {
                    previousValue = new MultiTask(unlocked, pageRangeLocal, pageStateLocal, 3);
                    composer.q0(previousValue);
                }
                ke.a_2 previousAction = (ke.a_2) previousValue;
                // The next-page action captures nextOffset and the sheet as well. Both are part of
                // its rebuild check, unlike the previous-page action.
                boolean changedNext = composer.i(unlocked) | composer.h(nextOffset) | composer.j(xlsxSheet) | composer.j(pageRangeLocal) | composer.h(pageStateLocal);
                Object nextValue = composer.T();
                if (changedNext || nextValue == empty) {
                    b1.c8_2 nextPageAction = new b1.c8_2(unlocked, nextOffset, xlsxSheet, pageRangeLocal, pageStateLocal, 5);
                    composer.q0(nextPageAction);
                    nextValue = nextPageAction;
                }
                AppUtilsKt.addPaginationControls(pageLabel, previousRowsText, nextRowsText, previousEnabled, nextEnabled, previousAction, (ke.a_2) nextValue, composer, 0);
                composer.v();
            }
            ColumnWindow columnWindow = columnRange;
            if (columnWindow.isPaged()) {
                composer.f0(-1507734713);
                // The window end is exclusive, so the label uses end - 1. Example: start 10 and
                // end 20 label the columns for indices 10 and 19.
                String columnsText = ne.b_2.e0(com.cynevex.universalfileopener.R.string.viewer_grid_columns_range,
                        new Object[]{ColumnNames.columnLetters(columnWindow.start), ColumnNames.columnLetters(columnWindow.end - 1)}, composer);
                String previousColumnsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_previous_columns, composer);
                String nextColumnsText = ne.b_2.d0(com.cynevex.universalfileopener.R.string.viewer_grid_next_columns, composer);
                // Previous is enabled only while start is above minStart, and next only while
                // start is below maxStart. At either bound the matching button is disabled.
                boolean previousColumnsEnabled = columnWindow.isPaged() && columnWindow.start > columnWindow.minStart;
                boolean nextColumnsEnabled = columnWindow.isPaged() && columnWindow.start < columnWindow.maxStart;
                f1.j1_2 columnOffsetLocal = columnOffset;
                boolean changedColumnWindow = composer.h(columnOffsetLocal) | composer.j(columnWindow);
                // Both column actions capture the window, the step and the offset state. All three
                // take part in each rebuild check.
                int columnStep = columnsPerPage;
                boolean changedPreviousColumns = changedColumnWindow | composer.f(columnStep);
                Object previousColumnsValue = composer.T();
                if (changedPreviousColumns || previousColumnsValue == empty) {
                    previousColumnsValue = new SelectionClamp(columnWindow, columnStep, columnOffsetLocal, 0);
                    composer.q0(previousColumnsValue);
                }
                ke.a_2 previousColumnsAction = (ke.a_2) previousColumnsValue;
                boolean changedNextColumns = composer.h(columnOffsetLocal) | composer.j(columnWindow) | composer.f(columnStep);
                Object nextColumnsValue = composer.T();
                if (changedNextColumns || nextColumnsValue == empty) {
                    nextColumnsValue = new SelectionClamp(columnWindow, columnStep, columnOffsetLocal, 1);
                    composer.q0(nextColumnsValue);
                }
                AppUtilsKt.addPaginationControls(columnsText, previousColumnsText, nextColumnsText, previousColumnsEnabled, nextColumnsEnabled, previousColumnsAction, (ke.a_2) nextColumnsValue, composer, 0);
                composer.v();
            } else {
                composer.f0(-1506616109);
                composer.v();
            }
            f1.d1_2 rowsState = rowsSource;
            // The row navigator needs the row pager flag, a non-empty item list, and isBusy false.
            // While busy it disappears instead of being disabled.
            if (rowPagerShown && !SheetEditUtils.readItemList(rowsState).isEmpty() && !((Boolean) isBusy.getValue())) {
                composer.f0(-1506506865);
                int rowItemCount = SheetEditUtils.readItemList(rowsState).size();
                f1.j1_2 rowPage = rowPageState;
                boolean changedRowPage = composer.h(rowPage);
                int rowIndex = rowsPerPage;
                boolean changedPreviousRow = changedRowPage | composer.f(rowIndex) | composer.h(rowsState);
                Object previousRowValue = composer.T();
                if (changedPreviousRow || previousRowValue == empty) {
                    previousRowValue = new ListIndexAction(rowIndex, 3, rowsState, rowPage);
                    composer.q0(previousRowValue);
                }
                ke.a_2 previousRowAction = (ke.a_2) previousRowValue;
                boolean changedNextRow = composer.h(rowPage) | composer.f(rowIndex) | composer.h(rowsState);
                Object nextRowValue = composer.T();
                if (changedNextRow || nextRowValue == empty) {
                    nextRowValue = new ListIndexAction(rowIndex, 4, rowsState, rowPage);
                    composer.q0(nextRowValue);
                }
                AppUtils.drawPageNavigator(rowItemCount, rowIndex, previousRowAction, (ke.a_2) nextRowValue, null, composer, 0);
                composer.v();
            } else {
                composer.f0(-1505887981);
                composer.v();
            }
            f1.d1_2 selectionSource = pageSpec;
            // The selection is read several times from the same state: once for display and again
            // for each rebuild check and computation. All of these reads go through
            // getPreviewState.
            XlsxSelection selection = SheetEditUtils.getPreviewState(selectionSource);
            boolean changedSelection = composer.h(SheetEditUtils.getPreviewState(selectionSource));
            List items = filterItems;
            boolean changedItems = changedSelection | composer.h(items);
            int itemLimit = maxItems;
            boolean changedLimit = changedItems | composer.f(itemLimit);
            Set flags = formulaFlags;
            boolean changedStats = changedLimit | composer.h(flags);
            Object statsValue = composer.T();
            // Stats are recomputed when the selection, filter items, item limit or formula flags
            // change. With no selection they are null, and the summary gets null.
            if (changedStats || statsValue == empty) {
                XlsxSelection currentSelection = SheetEditUtils.getPreviewState(selectionSource);
                if (currentSelection != null) {
                    statsValue = DrawingDialogsKt.computeStats(SheetUtils.getVisibleCellValues(currentSelection, items, itemLimit, flags));
                } else {
                    statsValue = null;
                }
                composer.q0(statsValue);
            }
            SelectionStats stats = (SelectionStats) statsValue;
            boolean changedCellMeta = composer.h(SheetEditUtils.getPreviewState(selectionSource)) | composer.h(xlsxSheet);
            Object cellMetaValue = composer.T();
            // Cell info is looked up only when there is a selection, and it is recomputed when
            // either the selection or the sheet changes.
            if (changedCellMeta || cellMetaValue == empty) {
                XlsxSelection currentSelection = SheetEditUtils.getPreviewState(selectionSource);
                XlsxCellMeta cellMeta = currentSelection != null ? SheetUtils.getSingleCellInfo(xlsxSheet, currentSelection) : null;
                composer.q0(cellMeta);
                cellMetaValue = cellMeta;
            }
            XlsxCellMeta selectedCellMeta = (XlsxCellMeta) cellMetaValue;
            // The copy action captures navigator, context and the resources state. A change to any
            // of these, or to y.w_2.a, rebuilds it.
            boolean changedCopy = composer.h(y.w_2.a);
            w2.a3_2 navigatorLocal = navigator;
            changedCopy = changedCopy | composer.j(navigatorLocal);
            Context contextLocal = context;
            changedCopy = changedCopy | composer.j(contextLocal) | composer.h(resourcesState);
            Object copyValue = composer.T();
            if (changedCopy || copyValue == empty) {
                copyValue = new SelectionCopyAction(navigatorLocal, contextLocal, resourcesState);
                composer.q0(copyValue);
            }
            ke.c_2 copyAction = (ke.c_2) copyValue;
            // The two context actions differ only in their mode argument, 11 or 12. Each is
            // rebuilt only when the context changes.
            boolean changedContext = composer.j(contextLocal);
            Object firstContextValue = composer.T();
            if (changedContext || firstContextValue == empty) {
                firstContextValue = new ContextAction(contextLocal, 11);
                composer.q0(firstContextValue);
            }
            ke.c_2 firstContextAction = (ke.c_2) firstContextValue;
            boolean changedContextAgain = composer.j(contextLocal);
            Object secondContextValue = composer.T();
            if (changedContextAgain || secondContextValue == empty) {
                secondContextValue = new ContextAction(contextLocal, 12);
                composer.q0(secondContextValue);
            }
            AppUtilsKt.selectionSummary(selection, stats, selectedCellMeta, copyAction, firstContextAction, (ke.c_2) secondContextValue, composer, 512);
            composer.u();
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
