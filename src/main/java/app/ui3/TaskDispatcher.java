/*
 * Runs one of several small callbacks behind a single Function1, selected by taskId: keeping a
 * text field scrolled to its cursor, measuring a candidate file name, applying cell borders in
 * word-processing table XML, inserting text into an editable buffer, rendering a PDF page preview,
 * forwarding item events, exporting a page or slide, compressing a bitmap, loading a SQLite
 * snapshot, building lazy-list items, finding page ranges, flagging scrollable content, mapping
 * row numbers and recording measured heights. The constructors store four values once, and invoke
 * combines them with its argument. Each case casts target, context and the argument to fixed
 * types, so the creator must pair each taskId with objects of matching types or the cast throws
 * ClassCastException.
 */
package app.ui3;

import android.graphics.Bitmap;
import android.os.CancellationSignal;

import app.billing.upsell.FileNameLayout;
import app.browse.SwitchFunction;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document3.DbSnapshot;
import app.document3.SourceReport;
import app.document3.TableData;
import app.editing.EditableText;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import app.gestures.Orientation;
import app.input.TransformedText;
import kotlin.Pair;
import app.kotlin.Unit;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.kotlin.collections.MapsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.layout.ComposeBuilder;
import app.math.MathUtils;
import androidx.compose.ui.unit.Density;
import app.motion.IntSize;
import app.motion.MotionDefaults;
import app.office2.OfficeDocument;
import pptx.PageSpec;
import app.placement.ScrollParams;
import app.placement.ScrollState;
import app.ranges.ResultUtils;
import app.strings.Strings;
import kotlin.text.Regex;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.textedit.TextEditing;
import app.textlayout.Defaults;
import app.textlayout.Paragraph;
import app.textlayout.TextLayoutResult;
import app.textlayout.TextStyle2;
import kotlin.jvm.internal.FunctionReference;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer4.ColumnNames;
import app.viewer4.DocumentPartBuilder;
import app.viewer4.ItemEvent;
import app.viewer4.ItemRowContent;
import app.viewer4.PageOrderFunction;
import app.viewer4.PdfHandle;
import app.viewer4.PdfPagePreview;
import app.viewer4.PdfRangeEvent;
import app.viewer4.PreviewTransform;
import app.viewer4.PreviewUtils;
import app.viewer4.SqliteTables;
import app.viewer4.WorksheetRowReference;
import xlsx.LinkItem;
import docx.OfficeUtil;
import docx.NameFilter;
import docx.PageMarginSide;
import docx.LineBorder;
import docx2.NoBorder;
import docx.Border;
import docx.CellBorderMutation;
import docx.CellBorderMutationPlan;
import docx.PlainRectangularTable;
import docx2.RowEntry;
import docx.TableEditor;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import odf.OdfPages;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class TaskDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 13 have their own case and every other value runs
     * the default branch.
     */
    public final int taskId;
    /**
     * Integer input whose role depends on the task: a line index, paragraph index, page index,
     * compression quality, table index, cursor adjustment or map key.
     */
    public final int index;
    /**
     * First captured object, cast in invoke to the type that the selected task expects.
     */
    public final Object target;
    /**
     * Second captured object, also cast per task; only task 9 stores a FunctionReference here.
     */
    public final Object context;

    /**
     * Stores the values as given; the four constructors differ only in parameter order, so callers
     * pick whichever order fits their call site.
     */
    public TaskDispatcher(int index, Object obj, Object obj2, int taskId) {
        this.taskId = taskId;
        this.index = index;
        this.target = obj;
        this.context = obj2;
    }

    /**
     * Fixes taskId to 9, the SQLite snapshot task, and casts the callback to FunctionReference
     * here, so a plain lambda fails at construction rather than later in invoke.
     */
    public TaskDispatcher(File file, int i, Function1 function) {
        this.taskId = 9;
        this.target = file;
        this.index = i;
        this.context = (FunctionReference) function;
    }

    public TaskDispatcher(Object obj, int index, Object obj2, int taskId) {
        this.taskId = taskId;
        this.target = obj;
        this.index = index;
        this.context = obj2;
    }

    public TaskDispatcher(Object obj, Object obj2, int index, int taskId) {
        this.taskId = taskId;
        this.target = obj;
        this.context = obj2;
        this.index = index;
    }

    /**
     * Reads the four fields into locals and then runs the branch for taskId; IOException can only
     * come from the bitmap compression task, and the other tasks return either Unit or a computed
     * value.
     */
    @Override
    public final Object invoke(Object obj) throws IOException {
        int task = this.taskId;
        kotlin.Unit unit = Unit.INSTANCE;
        Object target = this.target;
        int i = this.index;
        Object context2 = this.context;
        switch (task) {
            // Works out the rectangle around the cursor in the current layout, lets the scroller
            // position update its offset along the vertical axis within the viewport height, then
            // scrolls by the negated, rounded offset; an offset of 12.6 gives Math.round(-12.6) =
            // -13.
            case 0: {
                VerticalScrollLayoutModifier scrollModifier = (VerticalScrollLayoutModifier) target;
                ScrollParams scrollParams = (ScrollParams) context2;
                ScrollState scrollState = (ScrollState) obj;
                int cursorOffset = scrollModifier.cursorOffset;
                SplitScope splitScope = scrollModifier.scrollerPosition;
                TransformedText transformedText = scrollModifier.transformedText;
                // The provider may return null before the first layout, and in that case null goes
                // on to the rectangle calculation rather than stopping the scroll update.
                Reference layoutResult = (Reference) scrollModifier.textLayoutResultProvider.invoke();
                androidx.compose.ui.geometry.Rect rect = HeaderStyles.computeHeaderRect(scrollState, cursorOffset, transformedText, layoutResult != null ? layoutResult.value : null, false, scrollParams.width);
                splitScope.update(Orientation.Vertical, rect, i, scrollParams.height);
                ScrollState.applyScroll(scrollState, scrollParams, 0, Math.round(-splitScope.offset.floatValue()));
                return unit;
            }
            case 1: {
                // Measures one candidate string against the captured paragraph and style and
                // reports whether it fits, and where its second line ends if it wraps.
                Paragraph paragraph = (Paragraph) target;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) context2;
                String candidate = (String) obj;
                Intrinsics.checkNotNullParameter(candidate, "candidate");
                TextLayoutResult textLayoutResult = Paragraph.measure(paragraph, candidate, textStyle2, 2, MotionDefaults.create(0, i, 0, 0, 13), null, 972);
                // True when the measured text has no visual overflow, meaning the candidate fits
                // within the given constraints.
                boolean z = !textLayoutResult.hasVisualOverflow();
                Integer lineEnd;
                // getLineEnd(1) asks about the second line, so it is only called when there are at
                // least two lines; with a single line the layout gets a null line end.
                if (textLayoutResult.multiParagraph.lineCount > 1) {
                    lineEnd = Integer.valueOf(textLayoutResult.getLineEnd(1));
                } else {
                    lineEnd = null;
                }
                return new FileNameLayout(lineEnd, z);
            }
            case 2: {
                // Applies one Border setting to the chosen edges of the table cell holding the
                // index-th paragraph and returns new XML. It returns null when the table is not a
                // plain grid or when any element is missing, duplicated or differently prefixed,
                // and returns the input string itself when nothing needs to change.
                Set edgesToSet = (Set) target;
                Border setting = (Border) context2;
                String xmlToString = (String) obj;
                Intrinsics.checkNotNullParameter(xmlToString, "xml");
                Set set = TableEditor.edges;
                Set set2 = TableEditor.borderAttributes;
                Intrinsics.checkNotNullParameter(edgesToSet, "edges");
                Intrinsics.checkNotNullParameter(setting, "setting");
                // Copies the requested edges into a set; an empty request returns null straight
                // away, before the XML is parsed.
                Set set3 = ListUtils.toSet((Iterable) edgesToSet);
                if (set3.isEmpty()) {
                    return null;
                }
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.limits;
                // Parsing can return null, and that also ends the task with null.
                Document xmlToDoc = XmlDom.parse(xmlToString);
                if (xmlToDoc == null) {
                    return null;
                }
                Element rootElement = xmlToDoc.getDocumentElement();
                if (rootElement == null) {
                    return null;
                }
                // Picks the paragraph at position index among every "p" descendant in document
                // order, and an index out of range yields null.
                Element element = (Element) ListUtils.getOrNull(i, XmlDom.descendants(rootElement, "p"));
                if (element == null) {
                    return null;
                }
                // Climbs from the paragraph to its cell, row and table in turn, and stops with
                // null as soon as any ancestor is missing.
                Element cell = TableEditor.findAncestor("tc", element);
                if (cell == null) {
                    return null;
                }
                Element row = TableEditor.findAncestor("tr", cell);
                if (row == null) {
                    return null;
                }
                Element table = TableEditor.findAncestor("tbl", row);
                if (table == null) {
                    return null;
                }
                // An empty value here counts the same as a missing one, so the task returns null.
                String tblName = Strings.checkNotNull("getTagName(...)", table);
                if (tblName.length() <= 0) {
                    tblName = null;
                }
                if (tblName == null) {
                    return null;
                }
                // Only plain rectangular tables whose elements all share the table's prefix are edited
                ArrayList rows = XmlDom.children(table, "tr");
                // A table with no rows has no cell grid to edit.
                if (rows.isEmpty()) {
                    return null;
                }
                Iterator it = rows.iterator();
                while (it.hasNext()) {
                    Element element2 = (Element) it.next();
                    OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.limits;
                    String tagName = element2.getTagName();
                    Intrinsics.checkNotNullExpressionValue(tagName, "getTagName(...)");
                    if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName), tblName)) {
                        return null;
                    }
                }
                OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.limits;
                // Exactly one grid definition is required, because its column count is the width
                // that every row has to match.
                ArrayList tblGridList = XmlDom.children(table, "tblGrid");
                if (tblGridList.size() != 1) {
                    return null;
                }
                String tagName2 = ((Element) ListUtils.first(tblGridList)).getTagName();
                Intrinsics.checkNotNullExpressionValue(tagName2, "getTagName(...)");
                if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName2), tblName)) {
                    return null;
                }
                ArrayList gridCols = XmlDom.children((Node) ListUtils.first(tblGridList), "gridCol");
                if (gridCols.isEmpty()) {
                    return null;
                }
                Iterator it2 = gridCols.iterator();
                while (it2.hasNext()) {
                    Element element3 = (Element) it2.next();
                    OfficeXmlParseLimits officeXmlParseLimits4 = XmlDom.limits;
                    String tagName3 = element3.getTagName();
                    Intrinsics.checkNotNullExpressionValue(tagName3, "getTagName(...)");
                    if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName3), tblName)) {
                        return null;
                    }
                }
                // Every row must have exactly this many cells, which together with the span and
                // merge checks below keeps row and column indexes aligned across the whole table.
                int size = gridCols.size();
                int size2 = rows.size();
                ArrayList arrayList = new ArrayList(size2);
                for (Object rowObject : rows) {
                    Element element4 = (Element) rowObject;
                    OfficeXmlParseLimits officeXmlParseLimits5 = XmlDom.limits;
                    // A row may have at most one row-properties element with the table's prefix.
                    ArrayList trPrList = XmlDom.children(element4, "trPr");
                    if (trPrList.size() > 1) {
                        return null;
                    }
                    Iterator it3 = trPrList.iterator();
                    while (it3.hasNext()) {
                        Element element5 = (Element) it3.next();
                        OfficeXmlParseLimits officeXmlParseLimits6 = XmlDom.limits;
                        String tagName4 = element5.getTagName();
                        Intrinsics.checkNotNullExpressionValue(tagName4, "getTagName(...)");
                        if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName4), tblName)) {
                            return null;
                        }
                    }
                    Element element6 = (Element) ListUtils.firstOrNull(trPrList);
                    if (element6 != null) {
                        OfficeXmlParseLimits officeXmlParseLimits6 = XmlDom.limits;
                        // Rows that skip grid columns at their start or end are rejected, because
                        // then a cell's position in its row would not equal its grid column.
                        if (!XmlDom.children(element6, "gridBefore").isEmpty() || !XmlDom.children(element6, "gridAfter").isEmpty()) {
                            return null;
                        }
                    }
                    OfficeXmlParseLimits officeXmlParseLimits6b = XmlDom.limits;
                    ArrayList tcList = XmlDom.children(element4, "tc");
                    if (tcList.size() != size) {
                        return null;
                    }
                    Iterator it4 = tcList.iterator();
                    while (it4.hasNext()) {
                        Element element7 = (Element) it4.next();
                        OfficeXmlParseLimits officeXmlParseLimits7 = XmlDom.limits;
                        String tagName5 = element7.getTagName();
                        Intrinsics.checkNotNullExpressionValue(tagName5, "getTagName(...)");
                        if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName5), tblName)) {
                            return null;
                        }
                    }
                    // Each cell may have at most one properties element, and cells that span or
                    // merge are rejected, so a neighbour found by index is really the adjacent
                    // cell.
                    Iterator it5 = tcList.iterator();
                    while (it5.hasNext()) {
                        Element tableCell = (Element) it5.next();
                        OfficeXmlParseLimits officeXmlParseLimits8 = XmlDom.limits;
                        ArrayList tcPrList = XmlDom.children(tableCell, "tcPr");
                        if (tcPrList.size() > 1) {
                            return null;
                        }
                        Iterator it6 = tcPrList.iterator();
                        while (it6.hasNext()) {
                            Element element8 = (Element) it6.next();
                            OfficeXmlParseLimits officeXmlParseLimits9 = XmlDom.limits;
                            String tagName6 = element8.getTagName();
                            Intrinsics.checkNotNullExpressionValue(tagName6, "getTagName(...)");
                            if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName6), tblName)) {
                                return null;
                            }
                        }
                        Element tcPr = (Element) ListUtils.firstOrNull(tcPrList);
                        if (tcPr != null) {
                            OfficeXmlParseLimits officeXmlParseLimits9 = XmlDom.limits;
                            if (!XmlDom.children(tcPr, "gridSpan").isEmpty() || !XmlDom.children(tcPr, "hMerge").isEmpty() || !XmlDom.children(tcPr, "vMerge").isEmpty()) {
                                return null;
                            }
                        }
                    }
                    // Pairs the row's cells with the row element so the row and its cells can
                    // later be located by identity.
                    arrayList.add(new RowEntry(tcList, element4));
                }
                PlainRectangularTable pc = new PlainRectangularTable(arrayList);
                List list = pc.rows;
                Iterator it7 = list.iterator();
                // Finds the row by reference equality, not by content, and gives -1 when no entry
                // holds this exact element.
                int rowIndex = 0;
                while (true) {
                    if (!it7.hasNext()) {
                        rowIndex = -1;
                        break;
                    }
                    if (((RowEntry) it7.next()).row == row) {
                        break;
                    }
                    rowIndex++;
                }
                if (rowIndex < 0) {
                    return null;
                }
                // Locates the cell in its row the same way, by identity; -1 ends the task with
                // null.
                Iterator it8 = ((RowEntry) list.get(rowIndex)).cells.iterator();
                int cellIndex = 0;
                while (true) {
                    if (!it8.hasNext()) {
                        cellIndex = -1;
                        break;
                    }
                    if ((Element) it8.next() == cell) {
                        break;
                    }
                    cellIndex++;
                }
                if (cellIndex < 0) {
                    return null;
                }
                // Each edge also touches the matching edge of the neighbouring cell
                ArrayList<CellBorderMutation> placeholders = new ArrayList<>();
                // Adds each requested edge to the cell itself, then adds the facing edge to the
                // neighbour across it: the cell above gets Bottom, the next cell gets Left, the
                // cell below gets Top and the previous cell gets Right. An ordinal outside 0 to 3
                // throws.
                for (PageMarginSide pageMarginSide : (Set<PageMarginSide>) set3) {
                    TableEditor.addBorderSide(placeholders, cell, pageMarginSide);
                    int ordinal = pageMarginSide.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new IllegalStateError(0);
                                }
                                // In the first column there is no previous cell; the null check
                                // then skips the neighbour, and only the cell's own edge changes.
                                Element element9 = (Element) ListUtils.getOrNull(cellIndex - 1, ((RowEntry) list.get(rowIndex)).cells);
                                if (element9 != null) {
                                    TableEditor.addBorderSide(placeholders, element9, PageMarginSide.Right);
                                }
                            } else {
                                // In the last row no row follows, so only the cell's own edge is
                                // recorded.
                                RowEntry rowEntry = (RowEntry) ListUtils.getOrNull(rowIndex + 1, list);
                                if (rowEntry != null) {
                                    Element element10 = (Element) ListUtils.getOrNull(cellIndex, rowEntry.cells);
                                    if (element10 != null) {
                                        TableEditor.addBorderSide(placeholders, element10, PageMarginSide.Top);
                                    }
                                }
                            }
                        } else {
                            Element element11 = (Element) ListUtils.getOrNull(cellIndex + 1, ((RowEntry) list.get(rowIndex)).cells);
                            if (element11 != null) {
                                TableEditor.addBorderSide(placeholders, element11, PageMarginSide.Left);
                            }
                        }
                    } else {
                        // In the first row there is no row above, so no neighbour is added for
                        // this edge.
                        RowEntry rowEntry2 = (RowEntry) ListUtils.getOrNull(rowIndex - 1, list);
                        if (rowEntry2 != null) {
                            Element element12 = (Element) ListUtils.getOrNull(cellIndex, rowEntry2.cells);
                            if (element12 != null) {
                                TableEditor.addBorderSide(placeholders, element12, PageMarginSide.Bottom);
                            }
                        }
                    }
                }
                // Turns each pending mutation into a plan that holds the cell, its prefix, its
                // existing properties and borders elements (either may be null) and its edge set.
                // Every check is done before any change, so a rejected cell leaves the document
                // unmodified.
                int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(placeholders, 10);
                ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault);
                for (CellBorderMutation cellBorderMutation : placeholders) {
                    OfficeXmlParseLimits officeXmlParseLimits10 = XmlDom.limits;
                    Element cellEl = cellBorderMutation.cell;
                    Element element13 = cellBorderMutation.cell;
                    AbstractCollection edges = cellBorderMutation.edges;
                    // The prefix used for every element and attribute created for this cell comes
                    // from here, and an empty value returns null.
                    String prefix = Strings.checkNotNull("getTagName(...)", cellEl);
                    if (prefix.length() <= 0) {
                        prefix = null;
                    }
                    if (prefix == null) {
                        return null;
                    }
                    ArrayList cellTcPrList = XmlDom.children(element13, "tcPr");
                    if (cellTcPrList.size() > 1) {
                        return null;
                    }
                    Iterator it9 = cellTcPrList.iterator();
                    while (it9.hasNext()) {
                        Element element14 = (Element) it9.next();
                        OfficeXmlParseLimits officeXmlParseLimits11 = XmlDom.limits;
                        String tagName7 = element14.getTagName();
                        Intrinsics.checkNotNullExpressionValue(tagName7, "getTagName(...)");
                        if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName7), prefix)) {
                            return null;
                        }
                    }
                    Element element15 = (Element) ListUtils.firstOrNull(cellTcPrList);
                    if (element15 != null) {
                        OfficeXmlParseLimits officeXmlParseLimits12 = XmlDom.limits;
                        // Cells whose properties carry a tcPrChange child are not edited, and the
                        // whole task returns null.
                        if (!XmlDom.children(element15, "tcPrChange").isEmpty()) {
                            return null;
                        }
                    }
                    // Without a properties element there cannot be a borders element, so an empty
                    // list stands in and the size check below passes.
                    List tcBordersList;
                    if (element15 != null) {
                        OfficeXmlParseLimits officeXmlParseLimits12b = XmlDom.limits;
                        tcBordersList = XmlDom.children(element15, "tcBorders");
                    } else {
                        tcBordersList = null;
                    }
                    if (tcBordersList == null) {
                        tcBordersList = EmptyList.INSTANCE;
                    }
                    if (tcBordersList.size() > 1) {
                        return null;
                    }
                    Iterator it10 = tcBordersList.iterator();
                    while (it10.hasNext()) {
                        Element element16 = (Element) it10.next();
                        OfficeXmlParseLimits officeXmlParseLimits13 = XmlDom.limits;
                        String tagName8 = element16.getTagName();
                        Intrinsics.checkNotNullExpressionValue(tagName8, "getTagName(...)");
                        if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName8), prefix)) {
                            return null;
                        }
                    }
                    Element element17 = (Element) ListUtils.firstOrNull(tcBordersList);
                    if (element17 != null) {
                        // For each edge of this cell, at most one existing side element may match,
                        // and it must carry the cell's prefix.
                        Iterator it11 = edges.iterator();
                        Intrinsics.checkNotNullExpressionValue(it11, "iterator(...)");
                        while (it11.hasNext()) {
                            Object next = it11.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            ArrayList sideElements = TableEditor.filterChildElements(element17, new NameFilter((PageMarginSide) next, 1));
                            if (sideElements.size() > 1) {
                                return null;
                            }
                            Iterator it12 = sideElements.iterator();
                            while (it12.hasNext()) {
                                Element element18 = (Element) it12.next();
                                OfficeXmlParseLimits officeXmlParseLimits14 = XmlDom.limits;
                                String tagName9 = element18.getTagName();
                                Intrinsics.checkNotNullExpressionValue(tagName9, "getTagName(...)");
                                if (!Intrinsics.areEqual(XmlDom.prefixOf(tagName9), prefix)) {
                                    return null;
                                }
                            }
                        }
                    }
                    Set edgeSet = ListUtils.toSet(edges);
                    arrayList2.add(new CellBorderMutationPlan(element13, prefix, element15, element17, edgeSet));
                }
                // Leave the document untouched when every requested border is already in place
                boolean alreadyApplied = true;
                Iterator it13 = arrayList2.iterator();
                checkPlans:
                while (it13.hasNext()) {
                    // An edge counts as applied only if its side element exists with exactly
                    // prefix plus the edge's element name, and its border attributes match the
                    // expected values. The first mismatch ends the whole scan.
                    CellBorderMutationPlan plan = (CellBorderMutationPlan) it13.next();
                    Iterator it14 = plan.edges.iterator();
                    while (it14.hasNext()) {
                        PageMarginSide pageMarginSide2 = (PageMarginSide) it14.next();
                        Intrinsics.checkNotNullParameter(pageMarginSide2, "edge");
                        Element tcBorders = plan.tcBorders;
                        Element existing = tcBorders != null ? (Element) ListUtils.firstOrNull(TableEditor.filterChildElements(tcBorders, new NameFilter(pageMarginSide2, 2))) : null;
                        boolean matches = false;
                        if (existing != null && Intrinsics.areEqual(existing.getTagName(), plan.prefix.concat(pageMarginSide2.elementName))) {
                            Map attributes;
                            // NoBorder is expected as val="nil"; LineBorder as val="single",
                            // sz="4", space="0", color="auto"; any other setting throws. These are
                            // the same values written further down.
                            if (setting.equals(NoBorder.INSTANCE)) {
                                attributes = MapsKt.singletonMapOf(new kotlin.Pair("val", "nil"));
                            } else {
                                if (!(setting instanceof LineBorder)) {
                                    throw new IllegalStateError(0);
                                }
                                attributes = MapFactory.mapOf(new kotlin.Pair[]{new kotlin.Pair("val", "single"), new kotlin.Pair("sz", String.valueOf(4)), new kotlin.Pair("space", "0"), new kotlin.Pair("color", "auto")});
                            }
                            matches = TableEditor.hasAttributesMatching(existing, plan.prefix, set2, attributes);
                        }
                        if (!matches) {
                            alreadyApplied = false;
                            break checkPlans;
                        }
                    }
                }
                if (alreadyApplied) {
                    // Gives back the original string, not a re-serialized copy, so an edit with no
                    // effect does not reformat the XML.
                    return xmlToString;
                }
                Iterator it15 = arrayList2.iterator();
                while (it15.hasNext()) {
                    CellBorderMutationPlan plan2 = (CellBorderMutationPlan) it15.next();
                    Element element19 = plan2.tcPr;
                    String prefix2 = plan2.prefix;
                    // A missing properties element is created as the cell's first child, or
                    // appended when the cell is empty.
                    if (element19 == null) {
                        element19 = xmlToDoc.createElement(prefix2 + "tcPr");
                        Node node = plan2.cell;
                        Intrinsics.checkNotNull(element19);
                        Node firstChild = node.getFirstChild();
                        if (firstChild != null) {
                            node.insertBefore(element19, firstChild);
                        } else {
                            node.appendChild(element19);
                        }
                    }
                    Element header = plan2.tcBorders;
                    // A missing borders element is placed among the properties children according
                    // to TableEditor.tcPrChildOrder, not simply appended.
                    if (header == null) {
                        header = xmlToDoc.createElement(prefix2 + "tcBorders");
                        Intrinsics.checkNotNull(header);
                        OfficeDocument.insertInOrder(element19, header, "tcBorders", TableEditor.tcPrChildOrder);
                    }
                    // Filters the fixed edge order by this plan's edges, so elements are written
                    // in the same order whatever order the set iterates in.
                    Iterable edgeOrder = TableEditor.edgeOrder;
                    Set edges2 = plan2.edges;
                    ArrayList orderedEdges = new ArrayList();
                    for (Object obj7 : edgeOrder) {
                        if (edges2.contains((PageMarginSide) obj7)) {
                            orderedEdges.add(obj7);
                        }
                    }
                    Iterator it16 = orderedEdges.iterator();
                    while (it16.hasNext()) {
                        PageMarginSide pageMarginSide3 = (PageMarginSide) it16.next();
                        // Any existing side element is taken out and rebuilt as a fresh element;
                        // transferContent moves its content across before the border attributes
                        // are reset.
                        Element element20 = (Element) ListUtils.firstOrNull(TableEditor.filterChildElements(header, new NameFilter(pageMarginSide3, 0)));
                        if (element20 != null) {
                            header.removeChild(element20);
                        }
                        Element border = xmlToDoc.createElement(prefix2 + pageMarginSide3.elementName);
                        if (element20 != null) {
                            Intrinsics.checkNotNull(border);
                            TableEditor.transferContent(element20, border, set2);
                        }
                        Intrinsics.checkNotNull(border);
                        // Copies the attribute nodes into a list first, because removing
                        // attributes while indexing the live NamedNodeMap would shift the
                        // remaining items.
                        NamedNodeMap targetAttrs = border.getAttributes();
                        int length = targetAttrs.getLength();
                        IntRange range = ResultUtils.until(0, length);
                        ArrayList attributeNodes = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
                        Iterator rangeIterator = range.iterator();
                        while (((IntProgressionIterator) rangeIterator).hasNext()) {
                            attributeNodes.add(targetAttrs.item(((IntIterator) rangeIterator).nextInt()));
                        }
                        ArrayList list2 = new ArrayList();
                        for (Object obj8 : attributeNodes) {
                            Node attributeNode = (Node) obj8;
                            OfficeXmlParseLimits officeXmlParseLimits15 = XmlDom.limits;
                            String nodeName = attributeNode.getNodeName();
                            Intrinsics.checkNotNullExpressionValue(nodeName, "getNodeName(...)");
                            // Compares by local name, the text after the first colon or the whole
                            // name when there is none, so both "w:sz" and "sz" match "sz".
                            if (set2.contains(StringUtils.substringAfter(nodeName, ':', nodeName))) {
                                list2.add(obj8);
                            }
                        }
                        ArrayList<String> attrNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list2, 10));
                        Iterator it17 = list2.iterator();
                        while (it17.hasNext()) {
                            attrNames.add(((Node) it17.next()).getNodeName());
                        }
                        for (String str : attrNames) {
                            border.removeAttribute(str);
                        }
                        // Writes the attributes for the setting with the cell's prefix, matching
                        // the values the already-applied check compared against.
                        if (setting.equals(NoBorder.INSTANCE)) {
                            border.setAttribute(prefix2 + "val", "nil");
                        } else if (setting instanceof LineBorder) {
                            border.setAttribute(prefix2 + "val", "single");
                            border.setAttribute(prefix2 + "sz", String.valueOf(4));
                            border.setAttribute(prefix2 + "space", "0");
                            border.setAttribute(prefix2 + "color", "auto");
                        } else {
                            throw new IllegalStateError(0);
                        }
                        // Puts the rebuilt side element back in the position given by
                        // TableEditor.tcBordersChildOrder.
                        OfficeDocument.insertInOrder(header, border, pageMarginSide3.elementName, TableEditor.tcBordersChildOrder);
                    }
                }
                OfficeXmlParseLimits limits = XmlDom.limits;
                return XmlDom.serialize(xmlToDoc);
            }
            case 3: {
                // Inserts the captured text over the active composition if there is one, otherwise
                // over the selection, styles the inserted range with the captured spans, then
                // moves the cursor relative to the selection start.
                String str2 = (String) target;
                List spans = (List) context2;
                EditableText editableText = (EditableText) obj;
                Defaults composition = editableText.composition;
                if (composition != null) {
                    // The composition range is packed into one long, with the start in the high 32
                    // bits and the end in the low 32 bits.
                    long j = composition.packedValue;
                    int i3 = (int) (j >> 32);
                    int i4 = (int) (j & 4294967295L);
                    TextEditing.insertText(editableText, i3, i4, str2);
                    // Span styles are applied only to non-empty text, since an empty insertion has
                    // no range to style.
                    if (str2.length() > 0) {
                        editableText.setSpanStyles(i3, str2.length() + i3, spans);
                    }
                } else {
                    int i5 = Defaults.start(editableText.selection);
                    TextEditing.insertText(editableText, i5, Defaults.end(editableText.selection), str2);
                    if (str2.length() > 0) {
                        editableText.setSpanStyles(i5, str2.length() + i5, spans);
                    }
                }
                int start2 = Defaults.start(editableText.selection);
                // A positive index puts the cursor at start + index - 1, and otherwise at start +
                // index - text length, clamped to the buffer. With start 10: index 1 gives 10;
                // index 0 with a 3-character text gives 7.
                int coerceIn2 = ResultUtils.coerceIn(i > 0 ? start2 + i - 1 : start2 + i - str2.length(), 0, editableText.buffer.length());
                editableText.setSelection(ViewerUtils.packRange(coerceIn2, coerceIn2));
                return unit;
            }
            case 4: {
                // Renders page index of a PDF into a bitmap whose width follows from the page size
                // recorded in the report, after checking that the renderer belongs to the same
                // source and reports matching page dimensions.
                SourceReport sourceReport = (SourceReport) target;
                Function0 function0 = (Function0) context2;
                PdfHandle renderer = (PdfHandle) obj;
                Intrinsics.checkNotNullParameter(renderer, "renderer");
                // A renderer opened for a different source fails the requirement with
                // IllegalArgumentException.
                if (renderer.sourceId != sourceReport.sourceId) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Object match = null;
                // Looks up the page whose index field equals index, rather than treating index as
                // a list position; if none matches, the task throws.
                Iterator it18 = sourceReport.pages.iterator();
                while (it18.hasNext()) {
                    Object next = it18.next();
                    if (((PageSpec) next).index == i) {
                        match = next;
                        break;
                    }
                }
                PageSpec pageSpec = (PageSpec) match;
                if (pageSpec == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                double d2 = pageSpec.height;
                double d3 = pageSpec.width;
                kotlin.Pair t2 = renderer.pageSize(i);
                // Both reported dimensions must be within 1.01 of the recorded ones; a larger
                // difference on either axis throws.
                if (!(Math.abs(((Number) t2.getFirst()).doubleValue() - d3) <= 1.01d) || !(Math.abs(((Number) t2.getSecond()).doubleValue() - d2) <= 1.01d)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int widthPx = 1;
                // The width scales the page to a height of 900 but is capped at 900 and floored at
                // 1: 612 by 792 gives round(695.45) = 695, and 792 by 612 would give 1164.7, so it
                // is capped at 900.
                int k = MathUtils.roundToInt(Math.min(900.0d, d3 * 900.0d / d2));
                if (k >= 1) {
                    widthPx = k;
                }
                Bitmap bitmap = renderer.renderPage(i, widthPx);
                // If the callback throws, the bitmap is recycled before the exception is rethrown,
                // so a failed preview does not keep its pixel memory.
                try {
                    function0.invoke();
                    return new PdfPagePreview(bitmap, (float) d3, (float) d2);
                } catch (Throwable th) {
                    bitmap.recycle();
                    throw th;
                }
            }
            case 5: {
                // Forwards the event only while the state's current value equals index, and drops
                // it otherwise.
                Function1 function1 = (Function1) target;
                MutableIntState accepted = (MutableIntState) context2;
                ItemEvent event = (ItemEvent) obj;
                if (accepted.getIntValue() == i) {
                    function1.invoke(event);
                }
                return unit;
            }
            case 6: {
                // Returns the bytes of one page or slide from the source file, or null when the
                // page for the path cannot be found.
                String path = (String) target;
                MutableState singlePage = (MutableState) context2;
                File source = (File) obj;
                Intrinsics.checkNotNullParameter(source, "source");
                byte[] bytes;
                // When the state check holds, the page index is looked up by path and exported
                // through a PageOrderFunction built from that index and index; otherwise slide
                // index is extracted as a presentation.
                if (DocumentPartBuilder.isBusy(singlePage)) {
                    Number pageIndex = OdfPages.indexOfPage(source, path);
                    if (pageIndex != null) {
                        int intValue = pageIndex.intValue();
                        bytes = OdfPages.exportPages(source, new PageOrderFunction(intValue, i, 1));
                    } else {
                        bytes = null;
                    }
                } else {
                    bytes = OfficeUtil.extractSlideAsPptx(i, source, path);
                }
                return bytes;
            }
            case 7: {
                // Runs the callback with index and the event first and only then sets the flag
                // state to false, so the callback still sees the flag as it was.
                Function2 function2 = (Function2) target;
                MutableState singlePage2 = (MutableState) context2;
                PdfRangeEvent png = (PdfRangeEvent) obj;
                Intrinsics.checkNotNullParameter(png, "png");
                function2.invoke(i, png);
                singlePage2.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                // Compresses the captured bitmap to the stream using index as the quality
                // argument; a false result from compress becomes an IOException.
                Bitmap image = (Bitmap) target;
                Bitmap.CompressFormat compress = (Bitmap.CompressFormat) context2;
                OutputStream target2 = (OutputStream) obj;
                Intrinsics.checkNotNullParameter(target2, "output");
                if (!image.compress(compress, i, target2)) {
                    throw new IOException("Image encoder did not produce output");
                }
                return unit;
            }
            case 9: {
                // Lists the database tables and fully reads only the one at index, leaving the
                // other entries as they were listed.
                File file2 = (File) target;
                FunctionReference functionReference = (FunctionReference) context2;
                CancellationSignal signal = (CancellationSignal) obj;
                Intrinsics.checkNotNullParameter(signal, "signal");
                Intrinsics.checkNotNullParameter(file2, "file");
                ArrayList list3 = SqliteTables.listTables(file2, signal).tables;
                // With no tables there is nothing to read, and the empty listing is returned as
                // the snapshot.
                if (list3.isEmpty()) {
                    return new DbSnapshot(list3);
                }
                // An index past the end is capped at the last table: with 3 tables, index 7 reads
                // table 2.
                int coerceAtMost = ResultUtils.coerceAtMost(i, ResultUtils.lastIndex(list3));
                // Works on a mutable copy, so the listing result itself is never changed when the
                // entry is replaced.
                ArrayList tables = ListUtils.toMutableList(list3);
                tables.set(coerceAtMost, SqliteTables.readTableOrError(file2, ((TableData) list3.get(coerceAtMost)).name, 500, (Function1) functionReference, signal));
                return new DbSnapshot(tables);
            }
            case 10: {
                // Adds one lazy-column item per list element, keyed through SwitchFunction, each
                // drawn by ItemRowContent built from index, the list and the item content
                // callback.
                List list4 = (List) target;
                Function1 itemContent = (Function1) context2;
                ComposeBuilder LazyColumn = (ComposeBuilder) obj;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                int size = list4.size();
                SwitchFunction itemKey = new SwitchFunction(list4, 17);
                ItemRowContent itemRowContent = new ItemRowContent(i, list4, itemContent);
                ComposeBuilder.items(LazyColumn, size, itemKey, p1.ComposableLambdas.of(itemRowContent, true, -101280324), 4);
                return unit;
            }
            case 11: {
                // Finds a page range for the given text; sources starting with "biff:"
                // (case-sensitive) count pages from the link's row count, while all others use the
                // number of sheet names with the link's worksheetRow mapping.
                LinkItem link = (LinkItem) target;
                List sheetNames = (List) context2;
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                if (StringUtils2.startsWith(link.source, "biff:", false)) {
                    return PreviewUtils.findPageRange(link.rowCount, i, text, new PreviewTransform(19));
                }
                WorksheetRowReference function12 = new WorksheetRowReference(1, link, LinkItem.class, "worksheetRow", "worksheetRow(I)I", 0, 0, 16);
                return PreviewUtils.findPageRange(sheetNames.size(), i, text, function12);
            }
            case 12: {
                // Sets the flag once the measured height, the low 32 bits of the packed size,
                // exceeds half the content height; it needs index above 0 and a positive content
                // height. With content 800, a height of 401 sets it, while 400 does not.
                MutableIntState contentHeight = (MutableIntState) target;
                MutableState scrollable = (MutableState) context2;
                IntSize it19 = (IntSize) obj;
                if (i > 0 && contentHeight.getIntValue() > 0 && ((int) (it19.packedValue & 4294967295L)) > contentHeight.getIntValue() / 2) {
                    // Only ever sets true; nothing in this branch clears the flag once it is set.
                    scrollable.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 13: {
                // Maps a row number to a 1-based position, or to 0 when there is none.
                Set setOf = (Set) target;
                List currentEntries = (List) context2;
                int previousRow = ((Integer) obj).intValue();
                // With an empty set the position is counted from index: index 3 and row 5 give 5 -
                // 3 + 1 = 3, while a row below index gives 0.
                if (setOf.isEmpty()) {
                    Regex regex = ColumnNames.columnPattern;
                    if (previousRow >= i) {
                        return Integer.valueOf(previousRow - i + 1);
                    }
                } else if (previousRow >= i) {
                    // With a non-empty set the position is found by searching the entries for one
                    // whose first value equals the row, and the match's index plus one is
                    // returned; rows below index, or rows that are not found, give 0.
                    Iterator it20 = currentEntries.iterator();
                    int position = 0;
                    int found;
                    while (true) {
                        if (!it20.hasNext()) {
                            found = -1;
                            break;
                        }
                        if (((Number) ((kotlin.Pair) it20.next()).getFirst()).intValue() == previousRow) {
                            found = position;
                            break;
                        }
                        position++;
                    }
                    if (found >= 0) {
                        return Integer.valueOf(found + 1);
                    }
                }
                return 0;
            }
            default: {
                // Records the measured height divided by the screen density under key index, which
                // turns pixels into density-independent units. Once the map holds 10000 entries,
                // every further put is skipped, even for keys already present.
                SnapshotStateMap pendingEdits = (SnapshotStateMap) target;
                Density floatSource = (Density) context2;
                IntSize intSize = (IntSize) obj;
                if (pendingEdits.size() < 10000) {
                    pendingEdits.put(i, (int) (intSize.packedValue & 4294967295L) / floatSource.getDensity());
                }
                return unit;
            }
        }
    }
}
