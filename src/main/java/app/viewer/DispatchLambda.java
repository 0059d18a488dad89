/*
 * Implements a two-argument Kotlin function whose body is chosen by an integer kind, each kind
 * casting the captured object and the two arguments to its own types. Kinds 1 to 5, 7 to 14 and 16
 * are Compose content blocks that take a Composer and changed flags. The other kinds build PDF
 * annotation objects and page-number text runs, export a value-only xlsx workbook, do raster and
 * array lookups, store cache entries, read a clipboard label, and parse XCF properties. invoke
 * switches on kind and forwards to one private helper. Anything thrown goes out through
 * sneakyThrow, so checked exceptions can leave the undeclared Function2 signature.
 */
package app.viewer;

import android.content.Intent;

import com.cynevex.universalfileopener.MainActivity;
import com.cynevex.universalfileopener.MainActivityCallback;
import com.cynevex.universalfileopener.R;

import app.core.MultiHolder;
import app.document2.ArchiveParser;
import app.document2.ByteReader4;
import app.document2.ChmReader;
import app.document2.DocumentUtils2;
import app.document2.FileSnapshot;
import app.document2.Highlight;
import app.document2.IncrementalObjectRecord;
import app.document2.MarkupStyle;
import app.document2.Note;
import app.document2.ObjRef;
import app.document2.PdfDocumentParser;
import app.document2.PdfObjectParser;
import app.document2.ArchiveCache;
import app.document2.Raster;
import app.document2.Rect2;
import app.document2.Region3;
import app.document2.Rgb;
import app.document2.SqliteBrokenReferenceGroup;
import app.document2.SqliteBrokenReferences;
import app.document2.TableData;
import app.document2.TextElement2;
import app.document2.TextMarkup;
import app.document2.TranscodeQuality;
import app.document2.ValueMapper;
import app.document2.XcfReader;
import app.navigation.ViewerHelpers;
import app.review.PaywallKt;
import app.strings.ToolStrings;
import document.render.GeoMapLabels;
import biff.Biff8Sheet;
import biff.Biff8Workbook;
import pptx.Cell;
import access.TableInfo;
import visio.VisioPicture;
import xlsx.EditRequest;
import xlsx.Refused;
import xlsx.SheetVisibility;
import xlsx.ValueSheet;
import xlsx.WrittenSummary;
import xlsx.XlsxSheet;
import xlsx.XlsxValueCell;
import xlsx.XlsxValueRow;
import xlsx.XlsxValueWriter;
import xlsx.XlsxWorkbook;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Two-argument function whose behaviour is selected by kind.
public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Receiver for the selected kind. Its runtime type must match the cast in invoke's case for
     * kind; otherwise the ClassCastException is rethrown from invoke.
     */
    public final Object captured;
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a specific helper, and any other value
     * falls to the XCF property reader in the default case.
     */
    public final int kind;

    /**
     * Pairs a kind with the object its helper reads. Nothing here checks that the two agree, so a
     * mismatch only shows up when invoke runs.
     */
    public DispatchLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Shortcut for the raster lookup of kind 26. invoke26 later indexes raster.data in row-major
     * order, with the first argument as the row.
     */
    public DispatchLambda(Raster raster, Region3 stats) {
        kind = 26;
        captured = raster;
    }

    // Lays out the page numbers of the requested pages and keeps only their text runs.
    private static List invoke1(PdfPageNumberRequest pdfPageNumberRequest, byte[] base, int pageIndex) {
        // base must be non-null. pageIndex acts as an exclusive upper bound for every requested
        // page index below.
        le.k_2.g(base, "base");
        List list = pdfPageNumberRequest.pages;
        // Rejects an empty page list, and any list that does not equal the result of the two vd
        // helper calls applied to it.
        if (list.isEmpty() || !list.equals(vd.o_2.a1(vd.o_2.n0(list)))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int i = ((Number) it.next()).intValue();
                // Each page must be a zero-based index below pageIndex. For example, with
                // pageIndex 5, pages 0 to 4 pass and page 5 throws.
                if (i < 0 || i >= pageIndex) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        int i2 = pdfPageNumberRequest.numbering.first;
        // The first number must be non-negative, and first plus the value o7.s_2.u gives for the
        // list must stay within int range. For example, 2147483640 with a value of 10 fails, so
        // the numbering cannot overflow.
        if (i2 < 0 || (long) i2 + o7.s_2.u(list) > 2147483647L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Builds a map from each requested page to its position in the request. The initial
        // capacity comes from helper calls on the indexed list, with a floor of 16.
        ic.s0_2 indexed = vd.o_2.u1(list);
        int i1 = vd.c0_2.S(vd.p_2.R(indexed, 10));
        if (i1 < 16) {
            i1 = 16;
        }
        Map map = new LinkedHashMap(i1);
        Iterator iterator = indexed.iterator();
        while (true) {
            se.d_2 indexedIterator = (se.d_2) iterator;
            if (!indexedIterator.h.hasNext()) {
                break;
            }
            kotlin.collections.IndexedValue entry = (kotlin.collections.IndexedValue) indexedIterator.next();
            // Keys are page values and values are positions. For pages [0, 3], the map is 0 to 0
            // and 3 to 1.
            map.put(entry.getValue(), entry.getIndex());
        }
        // layoutTextRuns works on the whole document bytes. The PdfAnnotationBuilder of kind 1
        // receives the request and the page-to-position map, along with position, margin and font
        // size from the request.
        ArrayList list2 = PdfObjectParser.INSTANCE.layoutTextRuns(base, pageIndex, pdfPageNumberRequest.position, pdfPageNumberRequest.margin, pdfPageNumberRequest.fontSize, new PdfAnnotationBuilder(1, pdfPageNumberRequest, map));
        ArrayList arrayList = new ArrayList();
        int size = list2.size();
        int i3 = 0;
        // Keeps only the runs whose pageIndex is a key of the map. Runs on pages that were not
        // requested are dropped.
        while (i3 < size) {
            Object run = list2.get(i3);
            i3 += 1;
            TextElement2 text2 = (TextElement2) run;
            boolean containsKey = map.containsKey(text2.pageIndex);
            if (containsKey) {
                arrayList.add(run);
            }
        }
        // The surviving run count must equal the requested page count. For example, requesting
        // pages 0 and 3 but getting a run only for page 0 fails with the geometry error.
        if (arrayList.size() != list.size()) {
            throw new IllegalArgumentException("Page geometry is unavailable");
        }
        return arrayList;
    }

    /**
     * Shows the string resource held as stringId as a single text composable.
     */
    private static void invoke2(Integer stringId, androidx.compose.runtime.Composer composer, int composing) {
        int i = composing;
        // Skip rule shared by every content helper here: the body runs when the low two bits of
        // the changed flags differ from 2, with bit 0 passed along. Otherwise the whole group is
        // skipped through skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            String text = ne.b_2.d0(stringId, composer);
            zc.x_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Labels a table cell with its one-based row and column. For example, a cell at row 0, column
     * 2 is formatted into pptxTableCell as 1 and 3.
     */
    private static void invoke3(Cell cell, androidx.compose.runtime.Composer composer, int composing) {
        int i = composing;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            String a = oc.c3_2.c(ToolStrings.pptxTableCell, new Object[]{cell.row + 1, cell.column + 1}, composer);
            b1.ub_2.b(a, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Renders the captured labels' caption through EditorKt.Caption, with default trailing
     * arguments.
     */
    private static void invoke4(GeoMapLabels geoMapLabels, androidx.compose.runtime.Composer composer, int composing) {
        int i3 = composing;
        if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            EditorKt.Caption(geoMapLabels.caption, null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Shows a charset label. When the charset equals te.b_2.f, the sheet_encoding_latin1 string is
     * used; for any other charset, its name() is used.
     */
    private static void invoke5(Charset charset, androidx.compose.runtime.Composer composer, int composing) {
        String string;
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            if (le.k_2.c(charset, te.b_2.f)) {
                // Each branch opens a replace group with its own key so Compose can tell the two
                // shapes apart. The second group is empty because charset.name() emits nothing.
                composer.startReplaceGroup(1257297826);
                string = ne.b_2.d0(R.string.sheet_encoding_latin1, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1257299706);
                composer.endReplaceGroup();
                string = charset.name();
            }
            le.k_2.d(string);
            zc.x_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Shows the table's name as plain text with default styling.
     */
    private static void invoke6(TableInfo tableInfo, androidx.compose.runtime.Composer composer, int composing) {
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            zc.x_2.b(tableInfo.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Reads the current value of the captured clipboard's previewLabel state and returns it as the
     * string result, whatever ints are passed.
     */
    private String invoke7(int x, int i) {
        Clipboard clipboard = (Clipboard) captured;
        return (String) clipboard.previewLabel.getValue();
    }

    // Lists the first broken reference groups, a count of the rest and the resolution hint.
    private static void invoke8(SqliteReferenceAlert mt2, androidx.compose.runtime.Composer composer, int composing) {
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            // A ScrollState is created for this block and applied to the column's modifier through
            // helper calls, so long lists of groups stay reachable.
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier a = q.o_2.v(companion, scrollState, false, 14);
            androidx.compose.ui.layout.MeasurePolicy a2 = y.z_2.a(y.k_2.g(4), v1.b_2.s, composer, 6);
            int a3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap n = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier e = o7.s_2.B(composer, a);
            v2.g_2 constructor = v2.h_2.b;
            // Emits the layout node by hand. It starts a reusable node, creates it while inserting
            // or reuses the existing one, then sets the measure policy, composition locals, key
            // hash and modifier before the children. endNode below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, a2, v2.h_2.f);
            f1.r_2.R(composer, n, v2.h_2.e);
            f1.r_2.R(composer, a3, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, e, v2.h_2.d);
            SqliteBrokenReferences sqliteBrokenReferences = mt2.references;
            SqliteBrokenReferences sqliteBrokenReferences1 = mt2.references;
            List groups = sqliteBrokenReferences.groups;
            // list holds the groups rendered one line each, picked from groups by a helper called
            // with the limit 4.
            List list = vd.o_2.h1(groups, 4);
            composer.startReplaceGroup(-753038488);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                SqliteBrokenReferenceGroup group = (SqliteBrokenReferenceGroup) iterator.next();
                int i = group.count;
                Object[] target = {i, group.source, group.target};
                // Each group line uses a plural string chosen by the group's count, with count,
                // source and target as the format arguments.
                String str = ne.b_2.R(R.plurals.sqlite_references_group, i, target, composer);
                androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                zc.x_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            // Sums the count of every group the helper returns for positions past list.size(), so
            // the trailer reports references, not groups. For example, groups counting 3 and 5
            // give 8.
            Iterator iterator1 = vd.o_2.o0(sqliteBrokenReferences1.groups, list.size()).iterator();
            int i2 = 0;
            while (iterator1.hasNext()) {
                i2 += ((SqliteBrokenReferenceGroup) iterator1.next()).count;
            }
            // The trailer line appears only for a positive total. The empty replace group in the
            // else branch keeps both branches structured as a group.
            if (i2 > 0) {
                composer.startReplaceGroup(-1868961830);
                String str2 = ne.b_2.R(R.plurals.sqlite_references_more, i2, new Object[]{i2}, composer);
                androidx.compose.ui.text.TextStyle textStyle22 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                zc.x_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer, 0, 0, 65534);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1868810953);
                composer.endReplaceGroup();
            }
            boolean rulesFailed = mt2.rulesFailed;
            // Hint priority: rulesFailed comes first, then a fixable result, and otherwise the
            // no-rule message.
            int hint = rulesFailed ? R.string.sqlite_references_rules_failed
                    : sqliteBrokenReferences1.fixable && !rulesFailed ? R.string.sqlite_references_fixable
                    : R.string.sqlite_references_no_rule;
            String hintText = ne.b_2.d0(hint, composer);
            androidx.compose.ui.text.TextStyle textStyle23 = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
            // Only the hint line gets a modifier, built with an 8 offset argument. The changed
            // flags of 48 match that extra modifier argument.
            androidx.compose.ui.Modifier modifier = y.a2_2.A(companion, 0.0f, 8, 0.0f, 0.0f, 13);
            zc.x_2.b(hintText, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle23, composer, 48, 0, 65532);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Shows the table name, followed by the suffix in parentheses when showSuffix is set. For
     * example, name Orders with suffix view becomes "Orders (view)".
     */
    private static void invoke9(TableData tableData, androidx.compose.runtime.Composer composer, int composing) {
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            boolean showSuffix = tableData.showSuffix;
            String name = tableData.name;
            String label = showSuffix ? name + " (" + tableData.suffix + ")" : name;
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.oc_2) composer.consume(b1.pc_2.a)).m;
            zc.x_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Shows the loaded text's size through EditorKt.FileSizeLabel.
     */
    private static void invoke10(TextLoad nx, androidx.compose.runtime.Composer composer, int composing) {
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            EditorKt.FileSizeLabel(nx.size, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static void invoke11(TranscodeQuality quality, androidx.compose.runtime.Composer composer, int composing) {
        int i;
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            // Maps the quality ordinal: 0 gives the smaller label, 1 balanced and 2 clearer. Any
            // other ordinal throws b3.e_2.
            switch (quality.ordinal()) {
                case 0:
                    i = R.string.video_transcode_quality_smaller;
                    break;
                case 1:
                    i = R.string.video_transcode_quality_balanced;
                    break;
                case 2:
                    i = R.string.video_transcode_quality_clearer;
                    break;
                default:
                    throw new b3.e_2(0);
            }
            zc.x_2.b(ne.b_2.d0(i, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static void invoke12(ConversionMode conversionMode, androidx.compose.runtime.Composer composer, int composing) {
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            // Only ConversionMode.Compression shows the compress heading. Every other mode shows
            // the convert heading.
            PaywallKt.Heading(ne.b_2.d0(conversionMode != ConversionMode.Compression ? R.string.video_transcode_convert : R.string.video_transcode_compress, composer), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static void invoke13(ViewerToolGroup viewerToolGroup, androidx.compose.runtime.Composer composer, int composing) {
        int i3 = composing;
        if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            // Shows the group's title as text, passing the non-default values 2 and 1 plus changed
            // flags 3120 into the text call.
            zc.x_2.b(viewerToolGroup.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static void invoke14(XlsxFilterDialogState xlsxFilterDialogState, androidx.compose.runtime.Composer composer, int composing) {
        int i1 = composing;
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Object[] target = {xlsxFilterDialogState.columnName};
            // Heading for the filter dialog, with the column name formatted into
            // xlsx_filter_column_title.
            PaywallKt.Heading(ne.b_2.e0(R.string.xlsx_filter_column_title, target, composer), null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static void invoke15(XlsxSheet sheet, androidx.compose.runtime.Composer composer, int composing) {
        int i1 = composing;
        if (composer.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            // Shows the sheet name using style slot m from the consumed theme local, the same slot
            // invoke9 uses for table names.
            zc.x_2.b(sheet.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.oc_2) composer.consume(b1.pc_2.a)).m, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
    }

    // Writes the workbook's cell values as a value-only xlsx workbook.
    private static kotlin.Unit invoke16(Biff8Workbook biff8Workbook, OutputStream output, kotlin.jvm.functions.Function0 checkActive) throws IOException {
        // checkActive runs at each sheet, after building the row map, and every 256 rows and
        // cells. Its result is ignored, so it can only act through side effects or by throwing to
        // stop a long export.
        le.k_2.g(output, "output");
        le.k_2.g(checkActive, "checkActive");
        le.k_2.g(biff8Workbook, "<this>");
        List list = biff8Workbook.sheets;
        // Builds one ValueSheet per Biff8 sheet, in the original sheet order.
        ArrayList list2 = new ArrayList(vd.p_2.R(list, 10));
        for (Biff8Sheet biff8Sheet : (List<Biff8Sheet>) list) {
            checkActive.invoke();
            kotlin.collections.builders.MapBuilder rowBuilder = new kotlin.collections.builders.MapBuilder();
            Set flaggedRows = biff8Sheet.flaggedRows;
            int index = 0;
            for (Object obj : biff8Sheet.rowIndices) {
                int next = index + 1;
                // Guards against the position counter overflowing past Integer.MAX_VALUE. The call
                // is followed by throw null, so the loop never continues from there.
                if (index < 0) {
                    o7.s_2.N();
                    throw null;
                }
                int rowIndex = ((Number) obj).intValue();
                // (index & 0xff) == 0 holds at positions 0, 256, 512 and so on, which limits how
                // often the activity check runs.
                if ((index & 0xff) == 0) {
                    checkActive.invoke();
                }
                // Maps each row index to the helper's lookup of position index in rowValues. A
                // repeated row index keeps the value put last.
                rowBuilder.put(rowIndex, vd.o_2.v0(index, biff8Sheet.rowValues));
                index = next;
            }
            kotlin.collections.builders.MapBuilder map = (kotlin.collections.builders.MapBuilder) rowBuilder.build();
            checkActive.invoke();
            // Row keys are built by helpers from the map's row indices and flaggedRows, so a key
            // may have no entry in the map.
            Iterable keys = vd.o_2.a1(vd.g0_2.S0(map.keySet(), (Iterable) flaggedRows));
            String name = biff8Sheet.name;
            ArrayList rows = new ArrayList();
            int index1 = 0;
            for (Object obj : keys) {
                int next = index1 + 1;
                if (index1 < 0) {
                    o7.s_2.N();
                    throw null;
                }
                int rowIndex = ((Number) obj).intValue();
                Iterable values = (List) map.get(rowIndex);
                // A key missing from the map falls back to vd.v_2.g for its values.
                if (values == null) {
                    values = vd.v_2.g;
                }
                if ((index1 & 0xff) == 0) {
                    checkActive.invoke();
                }
                ArrayList cells = new ArrayList();
                int index2 = 0;
                for (Object obj1 : values) {
                    int next2 = index2 + 1;
                    if (index2 < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    String value = (String) obj1;
                    if ((index2 & 0xff) == 0) {
                        checkActive.invoke();
                    }
                    // Cells keep their column position even when earlier values are skipped. Empty
                    // strings produce no cell, so values a, empty, c give cells at columns 0 and
                    // 2.
                    XlsxValueCell cell = new XlsxValueCell(index2, value);
                    if (value.length() <= 0) {
                        cell = null;
                    }
                    if (cell != null) {
                        cells.add(cell);
                    }
                    index2 = next2;
                }
                boolean contains = flaggedRows.contains(rowIndex);
                XlsxValueRow row = new XlsxValueRow(rowIndex, cells, contains);
                // A row is dropped only when it has no cells and is not flagged. A flagged row
                // with no cells is still written, with the flag set.
                if (cells.isEmpty() && !contains) {
                    row = null;
                }
                if (row != null) {
                    rows.add(row);
                }
                index1 = next;
            }
            int ordinal = biff8Sheet.visibility.ordinal();
            SheetVisibility visibility;
            // Maps ordinal 0, 1 and 2 to Visible, Hidden and VeryHidden. Any other ordinal throws
            // b3.e_2.
            switch (ordinal) {
                case 0:
                    visibility = SheetVisibility.Visible;
                    break;
                case 1:
                    visibility = SheetVisibility.Hidden;
                    break;
                case 2:
                    visibility = SheetVisibility.VeryHidden;
                    break;
                default:
                    throw new b3.e_2(0);
            }
            list2.add(new ValueSheet(name, rows, visibility, biff8Sheet.attributes));
        }
        boolean valueOnly = false;
        // valueOnly stays true only when the workbook sets it and every sheet is neither lossy nor
        // partial and has equally sized rowIndices and rowValues. The first sheet that fails ends
        // the scan.
        if (biff8Workbook.valueOnly) {
            valueOnly = true;
            for (Biff8Sheet biff8Sheet : (List<Biff8Sheet>) list) {
                checkActive.invoke();
                if (biff8Sheet.lossy || biff8Sheet.partial || biff8Sheet.rowIndices.size() != biff8Sheet.rowValues.size()) {
                    valueOnly = false;
                    break;
                }
            }
        }
        XlsxWorkbook xlsxWorkbook = new XlsxWorkbook(list2, valueOnly);
        checkActive.invoke();
        // WrittenSummary means success and yields Unit. Refused becomes an IOException carrying
        // its reason, and any other EditRequest throws b3.e_2.
        EditRequest request = XlsxValueWriter.write(output, xlsxWorkbook, checkActive);
        if (request instanceof WrittenSummary) {
            return ud.o_2.a;
        }
        if (request instanceof Refused) {
            Refused refused = (Refused) request;
            String str = refused.reason;
            throw new IOException("Value-only workbook refused: " + str);
        }
        throw new b3.e_2(0);
    }

    /**
     * Connects the activity's intent source to ViewerHelpers.IntentRouter, using remembered
     * callbacks so recomposition reuses them.
     */
    private static void invoke17(MainActivity activity, androidx.compose.runtime.Composer composer, int composing) {
        if (composer.shouldExecute((composing & 3) != 2, composing & 1)) {
            // value0 is a State obtained from activity.intentFlow through a helper. A change in it
            // marks the dispatcher below as stale.
            androidx.compose.runtime.State value0 = f1.r_2.o(activity.intentFlow, composer);
            boolean changed = composer.changed(value0) | composer.changedInstance(activity);
            Object it = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // A new ActionDispatcher4 is built only when value0 or activity changed or nothing is
            // stored yet. Otherwise the stored instance is reused.
            if (changed || it == empty) {
                it = new ActionDispatcher4(6, activity, value0);
                composer.updateRememberedValue(it);
            }
            // The remembered ActionDispatcher4 is handed to a helper before the intent is read. It
            // is built with the activity and the State, not the current intent value.
            f1.r_2.k((kotlin.jvm.functions.Function0) it, composer);
            Intent value = (Intent) value0.getValue();
            boolean changed2 = composer.changedInstance(activity);
            Object it2 = composer.rememberedValue();
            // Each callback is remembered separately and rebuilt only when the activity instance
            // changes. MainActivityCallback tag 0 becomes onViewerError and tag 1 becomes the
            // router's second callback.
            if (changed2 || it2 == empty) {
                it2 = new MainActivityCallback(activity, 0);
                composer.updateRememberedValue(it2);
            }
            kotlin.jvm.functions.Function1 onViewerError = (kotlin.jvm.functions.Function1) it2;
            boolean changed3 = composer.changedInstance(activity);
            Object it3 = composer.rememberedValue();
            if (changed3 || it3 == empty) {
                it3 = new MainActivityCallback(activity, 1);
                composer.updateRememberedValue(it3);
            }
            kotlin.jvm.functions.Function1 value4 = (kotlin.jvm.functions.Function1) it3;
            ViewerHelpers.IntentRouter(value, onViewerError, value4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Returns the picture bytes only when their length is within limit, and null otherwise. For
     * example, 2048 bytes pass a limit of 4096 and fail a limit of 1024. The string argument only
     * gets a non-null check.
     */
    private static byte[] invoke18(VisioPicture visioPicture, String str, long limit) {
        le.k_2.g(str, "<unused var>");
        byte[] data = visioPicture.data;
        byte[] value = data.length <= limit ? data : null;
        return value;
    }

    /**
     * Reads the named entry from the CHM reader. readEntry takes the limit first and the path
     * second.
     */
    private static Object invoke19(ChmReader reader, String str, long limit) {
        le.k_2.g(str, "path");
        return reader.readEntry(limit, str);
    }

    /**
     * Records the snapshot's entry in the cache store under the key ArchiveCache derives from the
     * file, and returns Unit.
     */
    private static kotlin.Unit invoke20(ArchiveCache protectedCache, File file, FileSnapshot snapshot) {
        protectedCache.store.entries.put(ArchiveCache.keyOf(file), ArchiveCache.entryOf(snapshot));
        return ud.o_2.a;
    }

    /**
     * Returns the office parser's page for start. end has no effect on the result.
     */
    private Object invoke21(int start, int end) {
        OfficeParser parser = (OfficeParser) captured;
        return parser.page(start);
    }

    /**
     * Returns the PDF parser's page for start. As in the office case, end has no effect on the
     * result.
     */
    private Object invoke22(int start, int end) {
        PdfDocumentParser parser = (PdfDocumentParser) captured;
        return parser.page(start);
    }

    // Builds a text note annotation object placed on the given page.
    private static kotlin.Pair invoke23(Note note, ObjRef ref, Integer index) {
        Note note1 = note;
        ObjRef page = ref;
        int y6 = index;
        le.k_2.g(page, "page");
        PdfObjectParser parser = PdfObjectParser.INSTANCE;
        double b = note1.x;
        double m = note1.y;
        String content = note1.text;
        String x = PdfObjectParser.formatNumber(b);
        // The note rect is an 18-unit square that hangs below and to the right of the note point,
        // giving [x, y-18, x+18, y]. For example, a note at (100, 700) gives 100, 682, 118, 700
        // before formatting.
        double size = 18;
        String y = PdfObjectParser.formatNumber(m - size);
        String str8 = PdfObjectParser.formatNumber(b + size);
        String top = PdfObjectParser.formatNumber(m);
        String rect = new StringBuilder("[").append(x).append(" ").append(y).append(" ").append(str8).append(" ").append(top).append("]").toString();
        String str1 = PdfObjectParser.pdfString(content);
        StringBuilder stringBuilder = new StringBuilder("<< /Type /Annot /Subtype /Text /Rect ").append(rect).append(" /Contents ").append(str1);
        // /P refers back to the page's object number and generation as an indirect reference. /F 4
        // sets the print flag, so the note also prints.
        stringBuilder.append(" /P ").append(page.number).append(" ").append(page.generation);
        stringBuilder.append(" R /F 4 /Name /Note >>");
        String value = stringBuilder.toString();
        // The record gets object number index and generation 0. The pair's second list reports
        // which new objects are annotations, which here is just index.
        List invoke = o7.s_2.w(new IncrementalObjectRecord(y6, 0, value));
        return new kotlin.Pair(invoke, o7.s_2.w(index));
    }

    // Builds a highlight annotation and its multiply-blended appearance stream.
    private static kotlin.Pair invoke24(Highlight highlight, ObjRef ref, Integer index) {
        Highlight highlight1 = highlight;
        ObjRef page = ref;
        int y = index;
        le.k_2.g(page, "page");
        PdfObjectParser parser = PdfObjectParser.INSTANCE;
        List normalizedRects = highlight1.rects;
        Rgb color = highlight1.color;
        // Adds four numbers per rect (minX, minY, maxX, maxY) to bounds. boundsToString turns them
        // into the bbox string used for both /BBox and /Rect.
        ArrayList bounds = new ArrayList();
        Iterator it = normalizedRects.iterator();
        while (it.hasNext()) {
            Rect2 next = (Rect2) it.next();
            vd.t_2.V(bounds, o7.s_2.x(new Double[]{next.minX(), next.minY(), next.maxX(), next.maxY()}));
        }
        String bbox = PdfObjectParser.boundsToString(bounds);
        // QuadPoints come from mapping each rect with ValueMapper(1) and joining the results with
        // spaces.
        String quadPoints = vd.o_2.A0(normalizedRects, " ", null, null, new ValueMapper(1), 30);
        StringBuilder c = new StringBuilder();
        // The stream saves the graphics state, selects GS0 (whose /BM /Multiply is defined below)
        // and sets the fill colour. Each rect then adds a re path, for example 10 20 50 12 re for
        // (10,20)-(60,32), and a single f fills all of them before Q.
        c.append("q\n/GS0 gs\n" + color.toNormalizedString() + " rg\n");
        for (Rect2 rect : (List<Rect2>) normalizedRects) {
            String x = PdfObjectParser.formatNumber(rect.minX());
            String y0 = PdfObjectParser.formatNumber(rect.minY());
            String w = PdfObjectParser.formatNumber(rect.maxX() - rect.minX());
            String h = PdfObjectParser.formatNumber(rect.maxY() - rect.minY());
            c.append(new StringBuilder(x).append(" ").append(y0).append(" ").append(w).append(" ").append(h).append(" re\n").toString());
        }
        c.append("f\nQ\n");
        String content = c.toString();
        // The stream is Flate-compressed first, because /Length must be the compressed byte count
        // that is written into the dictionary.
        byte[] deflated = ArchiveParser.deflate(DocumentUtils2.toBytes(content));
        // Object y holds the appearance stream and y+1 the annotation, whose /AP /N refers to y.
        // The caller's next free number therefore advances by two.
        int annotationIndex = y + 1;
        String appearanceValue = "<< /Type /XObject /Subtype /Form /FormType 1 /BBox " + bbox + " /Resources << /ExtGState << /GS0 << /Type /ExtGState /BM /Multiply >> >> >> /Length " + deflated.length + " /Filter /FlateDecode >>" + "\nstream\n" + DocumentUtils2.bytesToString(deflated) + "\nendstream";
        String color2 = color.toNormalizedString();
        int objNumber = page.number;
        int objGen = page.generation;
        StringBuilder result = new StringBuilder("<< /Type /Annot /Subtype /Highlight /Rect ").append(bbox).append(" /QuadPoints [").append(quadPoints).append("] /C [");
        result.append(color2).append("] /F 4 /P ").append(objNumber).append(" ");
        String value2 = result.append(objGen).append(" R /AP << /N ").append(y).append(" 0 R >> >>").toString();
        List listOfElements = o7.s_2.x(new IncrementalObjectRecord[]{new IncrementalObjectRecord(y, 0, appearanceValue), new IncrementalObjectRecord(annotationIndex, 0, value2)});
        // Returns both records, but only the annotation number y+1 appears in the second list.
        return new kotlin.Pair(listOfElements, o7.s_2.w(annotationIndex));
    }

    // Builds an underline, strike-out or squiggly annotation and its stroked appearance stream.
    private kotlin.Pair buildMarkupAnnotation(ObjRef page, int nextNumber) {
        TextMarkup markup = (TextMarkup) this.captured;
        le.k_2.g(page, "page");
        PdfObjectParser parser = PdfObjectParser.INSTANCE;
        List<Rect2> normalizedRects = markup.rects;
        Rgb color = markup.color;
        MarkupStyle markupKind = markup.kind;
        // The stroke width of 1.5 is used in the stream. The same number is formatted again for
        // /BS /W, and each squiggle step moves by gap, which is 6 units.
        double strokeWidth = 1.5;
        double gap = 6.0;
        ArrayList normalizedQuads = new ArrayList();
        for (Rect2 r : normalizedRects) {
            vd.t_2.V(normalizedQuads, o7.s_2.x(new Double[]{r.minX(), r.minY(), r.maxX(), r.maxY()}));
        }
        String bounds = PdfObjectParser.boundsToString(normalizedQuads);
        String quadPoints = vd.o_2.A0(normalizedRects, " ", null, null, new ValueMapper(1), 30);
        StringBuilder c = new StringBuilder();
        // Line width, round caps (1 J), round joins (1 j) and the stroke colour are set once and
        // apply to every rect's path.
        c.append(PdfObjectParser.formatNumber(strokeWidth) + " w 1 J 1 j\n" + color.toNormalizedString() + " RG\n");
        for (Rect2 rect : normalizedRects) {
            if (markupKind == MarkupStyle.Squiggly) {
                // A squiggle starts at minX on the aligned baseline and alternates up and down by
                // amplitude each segment, with the last step clipped at maxX. For example, a rect
                // from x 0 to 15 that is 10 high gives amplitude 1.2, because 0.8 is below the 1.2
                // floor, and points at x 6, 12 and 15.
                double baselineY = PdfObjectParser.computeAlignedCoord(rect, MarkupStyle.Squiggly);
                double amplitude = Math.max(1.2, rect.height() * 0.08);
                double segment = Math.max(gap, gap);
                c.append(PdfObjectParser.formatNumber(rect.minX()) + " " + PdfObjectParser.formatNumber(baselineY) + " m\n");
                double x = rect.minX();
                boolean up = true;
                // A rect whose minX is not below maxX emits only the move and the stroke, with no
                // line segments.
                while (x < rect.maxX()) {
                    x = Math.min(x + segment, rect.maxX());
                    double y = (up ? amplitude : -amplitude) + baselineY;
                    up = !up;
                    c.append(PdfObjectParser.formatNumber(x) + " " + PdfObjectParser.formatNumber(y) + " l\n");
                }
                c.append("S\n");
            } else {
                // Underline and strike-out draw one horizontal segment from minX to maxX, at the y
                // that computeAlignedCoord picks for the style.
                double alignedY = PdfObjectParser.computeAlignedCoord(rect, markupKind);
                String startX = PdfObjectParser.formatNumber(rect.minX());
                String startY = PdfObjectParser.formatNumber(alignedY);
                String endX = PdfObjectParser.formatNumber(rect.maxX());
                String endY = PdfObjectParser.formatNumber(alignedY);
                String line = new StringBuilder(startX).append(" ").append(startY).append(" m\n").append(endX).append(" ").append(endY).append(" l\nS\n").toString();
                c.append(line);
            }
        }
        String content = c.toString();
        byte[] deflated = ArchiveParser.deflate(DocumentUtils2.toBytes(content));
        int annotationIndex = nextNumber + 1;
        // Unlike the highlight's stream, this appearance declares empty resources, because it only
        // strokes paths and needs no extended graphics state.
        String appearanceValue = "<< /Type /XObject /Subtype /Form /FormType 1 /BBox " + bounds + " /Resources << >> /Length " + deflated.length + " /Filter /FlateDecode >>" + "\nstream\n" + DocumentUtils2.bytesToString(deflated) + "\nendstream";
        IncrementalObjectRecord annotationObject = new IncrementalObjectRecord(nextNumber, 0, appearanceValue);
        // The style's label is written directly after /Subtype /, so it forms the annotation's
        // subtype name.
        String style = markupKind.label;
        String color2 = color.toNormalizedString();
        String width2 = PdfObjectParser.formatNumber(1.5);
        int objNumber = page.number;
        int objGen = page.generation;
        StringBuilder result = new StringBuilder("<< /Type /Annot /Subtype /").append(style).append(" /Rect ").append(bounds).append(" /QuadPoints [");
        result.append(quadPoints).append("] /C [").append(color2).append("] /BS << /W ");
        result.append(width2).append(" >> /F 4 /P ").append(objNumber).append(" ");
        // The annotation's /AP /N refers to nextNumber, the appearance object. The annotation
        // itself takes nextNumber+1, which is the only number returned in the second list.
        String value = result.append(objGen).append(" R /AP << /N ").append(nextNumber).append(" 0 R >> >>").toString();
        List listOfElements = o7.s_2.x(new IncrementalObjectRecord[]{annotationObject, new IncrementalObjectRecord(annotationIndex, 0, value)});
        return new kotlin.Pair(listOfElements, o7.s_2.w(annotationIndex));
    }

    // Stores the row's key and its combined 48-bit value; a key must not repeat.
    private static kotlin.Unit invoke25(MultiHolder holder, byte[] row, int intValue) {
        le.k_2.g(row, "row");
        HashMap map = (HashMap) holder.values;
        // Reads a 16-bit key at offset intValue, a 16-bit high part at +2 shifted into bits 32 to
        // 47, and a 32-bit low part at +4. For example, high 1 and low 5 store 4294967301.
        Integer key = ByteReader4.readUInt16(intValue, row);
        long high = (long) ByteReader4.readUInt16(intValue + 2, row) << 32;
        Object oldValue = map.put(key, Long.valueOf(ByteReader4.readUInt32(intValue + 4, row) | high));
        // put returns the previous value, so a repeated key makes check receive false.
        boolean it = oldValue == null;
        ByteReader4.check(it);
        return ud.o_2.a;
    }

    /**
     * Row-major lookup in which the first argument is the row and the second the column. For
     * example, width 4, row 2 and column 1 read data[9].
     */
    private static Object invoke26(Raster raster, int i, int i1) {
        int i2 = i;
        int i3 = i1;
        return raster.data[(i2 * raster.width) + i3];
    }

    /**
     * Reads a flat array with three values per row, widened to Double. For example, row 2, column
     * 1 reads iArr[7].
     */
    private static Double invoke27(int[] iArr, int i, int i1) {
        return (double) iArr[(i * 3) + i1];
    }

    /**
     * Returns coarse[y][x] boxed as a Double. An index out of range throws
     * ArrayIndexOutOfBoundsException, which invoke rethrows.
     */
    private static Double invoke28(double[][] coarse, int y, int x) {
        return coarse[y][x];
    }

    // Reads the colormap (property 1) or the compression (property 17).
    private static kotlin.Unit invoke29(XcfReader reader, int phase, int intValue) {
        int i1 = intValue;
        // Phases other than 1 and 17 do nothing and read no bytes.
        if (phase != 1) {
            if (phase == 17) {
                // The compression payload must be exactly one byte, and its unsigned value must be
                // 0, 1 or 2.
                if (i1 != 1) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int i2 = reader.readBytes(1)[0] & 255;
                reader.compression = i2;
                int compression = reader.compression;
                if (compression < 0 || compression >= 3) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } else {
            // The colormap payload is a 4-byte count plus three bytes per colour. Its length must
            // equal 4 + 3*count, with count from 1 to 256; for example, 2 colours need a length of
            // 10.
            if (i1 < 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int count = reader.readInt();
            if (1 > count || count >= 257 || i1 != count * 3 + 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            reader.colormap = new int[count];
            for (int i = 0; i < count; i++) {
                byte[] c = reader.readBytes(3);
                int[] colormap = reader.colormap;
                // Packs each colour as 0xRRGGBB with the bytes masked to unsigned. For example,
                // bytes 0x12 0x34 0x56 give 0x123456.
                int red = (c[0] & 255) << 16;
                int green = (c[1] & 255) << 8;
                int value = red | green | ((c[2] & 255) & 0xFF);
                colormap[i] = value;
            }
        }
        return ud.o_2.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts captured, p1 and p2 to the kind's types. A wrong type throws ClassCastException,
        // which leaves through sneakyThrow like any other helper failure. Compose kinds return
        // Unit after their helper runs.
        try {
            switch (kind) {
                case 0: return invoke1((PdfPageNumberRequest) captured, (byte[]) p1, ((Integer) p2).intValue());
                case 1: invoke2((Integer) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 2: invoke3((Cell) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 3: invoke4((GeoMapLabels) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 4: invoke5((Charset) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 5: invoke6((TableInfo) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 6: return invoke7(((Integer) p1).intValue(), ((Integer) p2).intValue());
                case 7: invoke8((SqliteReferenceAlert) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 8: invoke9((TableData) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 9: invoke10((TextLoad) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 10: invoke11((TranscodeQuality) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 11: invoke12((ConversionMode) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 12: invoke13((ViewerToolGroup) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 13: invoke14((XlsxFilterDialogState) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 14: invoke15((XlsxSheet) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 15: return invoke16((Biff8Workbook) captured, (OutputStream) p1, (kotlin.jvm.functions.Function0) p2);
                case 16: invoke17((MainActivity) captured, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue()); return ud.o_2.a;
                case 17: return invoke18((VisioPicture) captured, (String) p1, ((Long) p2).longValue());
                case 18: return invoke19((ChmReader) captured, (String) p1, ((Long) p2).longValue());
                case 19: return invoke20((ArchiveCache) captured, (File) p1, (FileSnapshot) p2);
                case 20: return invoke21(((Integer) p1).intValue(), ((Integer) p2).intValue());
                case 21: return invoke22(((Integer) p1).intValue(), ((Integer) p2).intValue());
                case 22: return invoke23((Note) captured, (ObjRef) p1, (Integer) p2);
                case 23: return invoke24((Highlight) captured, (ObjRef) p1, (Integer) p2);
                case 24: return buildMarkupAnnotation((ObjRef) p1, ((Integer) p2).intValue());
                case 25: return invoke25((MultiHolder) captured, (byte[]) p1, ((Integer) p2).intValue());
                case 26: return invoke26((Raster) captured, ((Integer) p1).intValue(), ((Integer) p2).intValue());
                case 27: return invoke27((int[]) captured, ((Integer) p1).intValue(), ((Integer) p2).intValue());
                case 28: return invoke28((double[][]) captured, ((Integer) p1).intValue(), ((Integer) p2).intValue());
                default: return invoke29((XcfReader) captured, ((Integer) p1).intValue(), ((Integer) p2).intValue());
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw statement here only satisfies Java's
            // reachability rules. The original throwable, including a checked IOException from
            // invoke16, reaches the caller of Function2.invoke.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // without any wrapping exception.
        throw (T) thrown;
    }
}
