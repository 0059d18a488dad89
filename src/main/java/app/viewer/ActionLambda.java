/*
 * Bundles many small one-argument callbacks into one Function1 class. The constructor stores a
 * kind selector, an integer index and two captured objects, and invoke switches on kind to decide
 * how to cast those objects and the incoming argument. The branches render a PDF page preview,
 * turn tap offsets into fractions of a layout's size, build a lazy-list section, write an
 * attachment to a stream, move a slide, load database rows, record item heights, place a laid-out
 * box, insert text at the selection, and rewrite Word table cell borders in raw XML. Constructors
 * differ only in parameter order, except the File one, which always sets kind 7. Every Throwable
 * from a branch is rethrown unchanged through sneakyThrow, so checked exceptions can leave invoke
 * even though it declares none.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.os.CancellationSignal;

import app.async.GroupBuilder;
import app.dispatch.LayoutHelper;
import app.dispatch.LayoutResult;
import app.dispatch.LayoutState;
import app.dispatch.LayoutTask;
import app.document.DocumentUtils;
import app.document2.Attachment2;
import app.document2.DbSnapshot;
import app.document2.Decoder;
import app.document2.ObjectTable;
import app.document2.TableData;
import app.navigation.ListIndices;
import app.navigation.MathUtils;
import app.shortcut.ActionBar;
import app.vector.ContextException;
import app.viewer3.Slide;
import app.viewer3.ViewerOverlayState;
import axis.Orientation;
import classpath.Reducer;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.collections.IntIterator;
import constants.MapUtils;
import constants.MapUtils2;
import document.render.DocxXmlUtils;
import document.render.SelectionHistory;
import docx.model.CellBorderMutation;
import docx.model.CellBorderMutationPlan;
import docx.model.ContentMarker2;
import docx.model.LineBorder;
import docx.model.NoBorderMarker;
import docx.model.PlainTable;
import docx.model.PlainTableRow;
import docx.model.Side;
import docx.model.WordTableUtils;
import edit.TextEditOps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.io.File;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import layout.Canvas2;
import layout.LayoutBox;
import layoutmodel.Anchor;
import androidx.compose.ui.unit.Density;
import measure.PackedValue;
import odf.OdfPageUtils;
import odf.PageMover;
import app.docs2.OfficeUtils;
import ooxml.OoxmlDom;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import pptx.PageSpec;
import progress.StringResources;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import state.DocumentState;
import text.Selection;

/**
 * Instances never change after construction. The meaning of first, second, index and the argument
 * depends entirely on kind. A caller must pair each kind with objects of the types that branch
 * casts to, or invoke fails with ClassCastException.
 */
public final class ActionLambda implements Function1 {
    /**
     * Values 0 to 12 select a dedicated branch. Any other value falls to the default branch, which
     * edits table cell borders in an XML string.
     */
    public final int kind;
    /**
     * Per-branch integer. Depending on kind it is compared against the argument, used as a page,
     * table, paragraph or target position, used as a map key, or added as a cursor adjustment.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * Assigns all four fields as given. The other general constructors do the same with the
     * parameters in a different order, so call sites can pass captured values in whichever order
     * they hold them.
     */
    public ActionLambda(int index, Object first, Object second, int kind) {
        this.kind = kind;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 7 only. The Function1 must actually be a FunctionReference: the cast here fails with
     * ClassCastException otherwise. It is later passed to loadTableRows.
     */
    public ActionLambda(File first, int index, Function1 second) {
        this.kind = 7;
        this.first = first;
        this.index = index;
        this.second = (FunctionReference) second;
    }

    public ActionLambda(Object first, int index, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public ActionLambda(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // The try spans every branch, so any Throwable, checked or not, is routed through
        // sneakyThrow and reaches the caller as itself.
        try {
            switch (this.kind) {
                case 0: {
                    ObjectTable objectTable = (ObjectTable) this.first;
                    Function0 function0 = (Function0) this.second;
                    PdfHandle renderer = (PdfHandle) p;
                    Intrinsics.g(renderer, "renderer");
                    // The renderer must describe the same document as the table. A page count
                    // mismatch aborts before anything is searched or rendered.
                    if (renderer.pageCount != objectTable.pageCount) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    PageSpec pageSpec = null;
                    // Linear search for the first entry whose sourcePageIndex equals index. With
                    // duplicate indexes the earliest entry wins, and no match throws just below.
                    Iterator it = objectTable.entries.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((PageSpec) next).sourcePageIndex == this.index) {
                            pageSpec = (PageSpec) next;
                            break;
                        }
                    }
                    if (pageSpec == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    double heightPt = pageSpec.heightPt;
                    double widthPt = pageSpec.widthPt;
                    kotlin.Pair pageSize = renderer.getPageSize(this.index);
                    // The size the renderer reports must match the stored size within 1.01 points
                    // on both axes. Small rounding differences pass, but a differently sized page
                    // throws before a bitmap is allocated.
                    if (!(Math.abs(((Number) pageSize.getFirst()).doubleValue() - widthPt) <= 1.01d)
                            || !(Math.abs(((Number) pageSize.getSecond()).doubleValue() - heightPt) <= 1.01d)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Render at most 900 pixels wide, keeping the page's aspect ratio.
                    int targetWidth = StringResources.roundToInt(Math.min(900.0d, widthPt * 900.0d / heightPt));
                    // Example: a 612 by 792 point page gives 612 × 900 / 792 = 695.45, which
                    // rounds to 695 pixels wide. A landscape 792 by 612 page gives 1164.7, which
                    // is capped at 900. The floor of 1 keeps a zero-width result from reaching the
                    // renderer.
                    final Bitmap bitmapRenderScaled = renderer.renderScaled(this.index, targetWidth < 1 ? 1 : targetWidth);
                    // The bitmap exists from here on, so function0 runs inside a guard. If
                    // function0 throws, the bitmap is recycled to release its pixels and the
                    // Throwable propagates. On success, ownership of the bitmap passes to the
                    // returned preview.
                    try {
                        function0.invoke();
                        return new OfficePagePreview(bitmapRenderScaled, (float) widthPt, (float) heightPt);
                    } catch (Throwable th) {
                        bitmapRenderScaled.recycle();
                        throw th;
                    }
                }
                case 1: {
                    LayoutInfo layoutInfo = (LayoutInfo) this.first;
                    Function3 function3 = (Function3) this.second;
                    Offset offset = (Offset) p;
                    // The LayoutInfo is cast to MeasureScope to read its size. intSize packs the
                    // width in the high 32 bits and the height in the low 32 bits.
                    MeasureScope measureScope = (MeasureScope) layoutInfo;
                    long intSize = measureScope.intSize;
                    // The callback fires only when both dimensions are positive, so it never
                    // divides by zero. It receives index and the tap position as fractions of the
                    // width and height. Example: an offset of (150, 50) in a 300 by 200 box gives
                    // 0.5 and 0.25.
                    if (((int) (intSize >> 32)) > 0 && ((int) (intSize & 4294967295L)) > 0) {
                        function3.invoke(this.index,
                                Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)) / ((int) (measureScope.intSize >> 32)),
                                Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L)) / ((int) (measureScope.intSize & 4294967295L)));
                    }
                    return Unit.a;
                }
                case 2: {
                    List list = (List) this.first;
                    Function1 function1 = (Function1) this.second;
                    GroupBuilder LazyColumn = (GroupBuilder) p;
                    Intrinsics.g(LazyColumn, "$this$LazyColumn");
                    // Adds one section to the lazy list with one item per list element. The list
                    // is captured both by the per-item lambda and by the item content. The content
                    // also captures index and function1.
                    GroupBuilder.addSection(LazyColumn, list.size(), new MultiLambda3(list, 3), p1.ComposableLambdas.of(new ListItemContent7(this.index, list, function1), true, 1377964851), 4);
                    return Unit.a;
                }
                case 3: {
                    File file = (File) this.first;
                    Attachment2 attachment2 = (Attachment2) this.second;
                    OutputStream it2 = (OutputStream) p;
                    Intrinsics.g(it2, "it");
                    Intrinsics.g(file, "file");
                    Intrinsics.g(attachment2, "attachment");
                    // An attachment still held in memory is written straight from its bytes. A
                    // detached one is streamed from the file using index. If that lookup reports
                    // false, the call throws IllegalStateException instead of leaving the stream
                    // silently empty.
                    if (!attachment2.detached) {
                        it2.write(attachment2.bytes);
                    } else if (!Decoder.G0(file, this.index, it2)) {
                        throw new IllegalStateException("The attachment is no longer in the message.");
                    }
                    return Unit.a;
                }
                case 4: {
                    LayoutInfo layoutInfo2 = (LayoutInfo) this.first;
                    State resourcesState = (MutableState) this.second;
                    Offset offset2 = (Offset) p;
                    // The overlay state is read when the tap arrives, not when this lambda was
                    // built. A handler installed later is therefore still used.
                    ViewerOverlayState viewerOverlayState = (ViewerOverlayState) resourcesState.getValue();
                    MeasureScope measureScope2 = (MeasureScope) layoutInfo2;
                    // Unlike kind 1, a zero dimension does not skip the call: that axis falls back
                    // to 0.5, the centre. The third value passed to Slide is index + 1, one more
                    // than the stored index. Example: tapping (30, 40) in a 0 by 80 box yields 0.5
                    // and 0.5.
                    Slide slide = new Slide(((int) (measureScope2.intSize >> 32)) > 0 ? Float.intBitsToFloat((int) (offset2.getPackedValue() >> 32)) / ((int) (measureScope2.intSize >> 32)) : 0.5f, ((int) (measureScope2.intSize & 4294967295L)) > 0 ? Float.intBitsToFloat((int) (offset2.getPackedValue() & 4294967295L)) / ((int) (measureScope2.intSize & 4294967295L)) : 0.5f, this.index + 1);
                    Function1 function12 = viewerOverlayState.onDismiss;
                    // With no onDismiss handler the computed Slide is dropped and the tap has no
                    // effect.
                    if (function12 != null) {
                        function12.invoke(slide);
                    }
                    return Unit.a;
                }
                case 5: {
                    String str2 = (String) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    File source = (File) p;
                    Intrinsics.g(source, "source");
                    byte[] content;
                    // Two paths produce the moved content, chosen by the pending flag in
                    // mutableState. When it is set, the page for str2 is located in the ODF source
                    // and a PageMover shifts it to index. Otherwise moveSlideToIndex does the move
                    // directly. A page that cannot be located yields null rather than an
                    // exception.
                    if (DocumentPreviewKt.isPendingFlag(mutableState)) {
                        Number numFindPageIndex = OdfPageUtils.findPageIndex(source, str2);
                        if (numFindPageIndex == null) {
                            content = null;
                        } else {
                            content = OdfPageUtils.transformContent(source, new PageMover(numFindPageIndex.intValue(), this.index));
                        }
                    } else {
                        content = DocumentUtils.moveSlideToIndex(this.index, source, str2);
                    }
                    return content;
                }
                case 6: {
                    Function2 function2 = (Function2) this.first;
                    MutableState mutableState2 = (MutableState) this.second;
                    PngImage png = (PngImage) p;
                    Intrinsics.g(png, "png");
                    // The flag is cleared only after function2 returns normally. If function2
                    // throws, the state keeps its old value.
                    function2.invoke(this.index, png);
                    mutableState2.setValue(Boolean.FALSE);
                    return Unit.a;
                }
                case 7: {
                    File file2 = (File) this.first;
                    FunctionReference functionReference = (FunctionReference) this.second;
                    CancellationSignal signal = (CancellationSignal) p;
                    Intrinsics.g(signal, "signal");
                    Intrinsics.g(file2, "file");
                    // Table names are listed first, using the signal so the listing can be
                    // cancelled. An empty list is wrapped as it is, so a database with no tables
                    // yields a snapshot with no tables and loads no rows.
                    ArrayList tables = ArchiveFilesKt.listTableNames(file2, signal).tables;
                    DbSnapshot snapshot;
                    if (tables.isEmpty()) {
                        snapshot = new DbSnapshot(tables);
                    } else {
                        // Only the selected table is loaded with its rows.
                        int selected = MathUtils.coerceAtMost(this.index, ListIndices.lastIndex(tables));
                        // The listed entries are copied so that only the selected slot is
                        // replaced. The replacement is whatever loadTableRows returns for that
                        // table's name; it also receives the function reference and the
                        // cancellation signal.
                        ArrayList updated = CollectionUtils.toMutableList(tables);
                        updated.set(selected, ArchiveFilesKt.loadTableRows(file2, ((TableData) tables.get(selected)).name, 500, (Function1) functionReference, signal));
                        snapshot = new DbSnapshot(updated);
                    }
                    return snapshot;
                }
                case 8: {
                    SnapshotStateMap itemList = (SnapshotStateMap) this.first;
                    Density density = (Density) this.second;
                    PackedValue packedValue = (PackedValue) p;
                    // Stores the low 32 bits of the packed value divided by the density, keyed by
                    // index. Example: 300 at density 2.0 stores 150.0. Once the map holds 10000
                    // entries nothing more is written, including updates to keys already present,
                    // which bounds its growth.
                    if (itemList.size() < 10000) {
                        itemList.put(this.index, (int) (packedValue.packed & 4294967295L) / density.getDensity());
                    }
                    return Unit.a;
                }
                case 9: {
                    Set<Integer> removedIndexes = (Set) this.first;
                    List plainTableRows = (List) this.second;
                    int itemIndex = ((Integer) p).intValue();
                    int result;
                    // Yields a one-based position for itemIndex, or 0 when itemIndex is before
                    // index. With no removed indexes it is the distance from index plus one: index
                    // 3 and item 5 give 3. Otherwise it is the position of the first pair whose
                    // first value equals itemIndex, plus one, or 0 when no pair matches.
                    if (removedIndexes.isEmpty()) {
                        result = itemIndex >= this.index ? itemIndex - this.index + 1 : 0;
                    } else if (itemIndex >= this.index) {
                        int position = 0;
                        int found = -1;
                        // Linear scan. With repeated first values the earliest pair decides the
                        // position.
                        Iterator it = plainTableRows.iterator();
                        while (it.hasNext()) {
                            if (((Number) ((kotlin.Pair) it.next()).getFirst()).intValue() == itemIndex) {
                                found = position;
                                break;
                            }
                            position++;
                        }
                        result = found >= 0 ? found + 1 : 0;
                    } else {
                        result = 0;
                    }
                    return result;
                }
                case 10: {
                    LayoutTask task = (LayoutTask) this.first;
                    LayoutBox box = (LayoutBox) this.second;
                    Canvas2 canvas2 = (Canvas2) p;
                    int orientation = task.index;
                    LayoutState layoutState = task.state;
                    Anchor anchor = task.anchor;
                    // The provider is called on every placement, so the latest layout result is
                    // used. A null result passes null on to cursorRect instead of failing.
                    LayoutResult layoutResult = (LayoutResult) task.provider.invoke();
                    androidx.compose.ui.geometry.Rect rect = LayoutHelper.cursorRect(canvas2, orientation, anchor, layoutResult != null ? layoutResult.value : null, false, box.offset);
                    // The layout state is updated with the cursor rect before the box is placed,
                    // so placement uses the offset produced by this update. The box is shifted up
                    // by the rounded offset: an offset of 12.6 places it at y = -13.
                    layoutState.update(Orientation.Vertical, rect, this.index, box.span);
                    Canvas2.place(canvas2, box, 0, Math.round(-layoutState.offset.floatValue()));
                    return Unit.a;
                }
                case 11: {
                    Reducer reducer = (Reducer) this.first;
                    SelectionHistory value = (SelectionHistory) this.second;
                    int itemIndex2 = ((Integer) p).intValue();
                    // The reducer is reset on every call. A slide is selected only when the tapped
                    // item differs from index, so tapping the current item only resets.
                    Reducer.reset(reducer);
                    if (itemIndex2 != this.index) {
                        value.selectSlide(itemIndex2);
                    }
                    return Unit.a;
                }
                case 12: {
                    String text = (String) this.first;
                    List insertAtCursor = (List) this.second;
                    DocumentState documentState = (DocumentState) p;
                    Selection selection = documentState.selection;
                    // With a selection, its packed range (start in the high 32 bits, end in the
                    // low 32) is replaced by text. Otherwise the cursor's range is replaced. Runs
                    // from insertAtCursor are applied over the inserted span only when text is
                    // non-empty, so a pure deletion adds no runs.
                    if (selection != null) {
                        long packed = selection.packed;
                        int start = (int) (packed >> 32);
                        TextEditOps.replaceRange(documentState, start, (int) (packed & 4294967295L), text);
                        if (text.length() > 0) {
                            documentState.addRuns(start, text.length() + start, insertAtCursor);
                        }
                    } else {
                        int start2 = Selection.start(documentState.cursor);
                        TextEditOps.replaceRange(documentState, start2, Selection.end(documentState.cursor), text);
                        if (text.length() > 0) {
                            documentState.addRuns(start2, text.length() + start2, insertAtCursor);
                        }
                    }
                    // Places a collapsed cursor relative to the cursor start read after the
                    // replacement. A positive index puts it index - 1 characters after that start.
                    // Zero or a negative index steps back by the text length, then forward by
                    // index. Example: start 10 and text "abc" give 11 for index 2 and 7 for index
                    // 0. The result is clamped to the buffer length.
                    int cursorStart = Selection.start(documentState.cursor);
                    int iClamp = MathUtils.clamp(this.index > 0 ? cursorStart + this.index - 1 : cursorStart + this.index - text.length(), 0, documentState.buffer.length());
                    documentState.setSelection(ActionBar.range(iClamp, iClamp));
                    return Unit.a;
                }
                default: {
                    // Applies the border setting to the chosen edges of the table cell that
                    // contains the paragraph at ordinal index. Returns the new XML, the input
                    // string itself when nothing would change, or null when the edit cannot be
                    // done safely.
                    Set edges = (Set) this.first;
                    ContentMarker2 setting = (ContentMarker2) this.second;
                    String rawContent = (String) p;
                    Intrinsics.g(rawContent, "xml");
                    Set cellPropertyNames = WordTableUtils.cellPropertyNames;
                    Set borderAttributeNames = WordTableUtils.borderAttributeNames;
                    Intrinsics.g(edges, "edges");
                    Intrinsics.g(setting, "setting");
                    // Edges are copied into a set, so duplicates collapse. An empty set returns
                    // null before any parsing.
                    Set edgeSet = CollectionUtils.toSet((Iterable) edges);
                    if (edgeSet.isEmpty()) {
                        return null;
                    }
                    // Unparseable XML, a missing paragraph, or a paragraph not inside a tc, tr and
                    // tbl chain each return null without producing any XML.
                    Document document = OoxmlDom.parseOrNull(rawContent);
                    if (document == null) {
                        return null;
                    }
                    Element paragraph = (Element) DocxXmlUtils.getNthElementText(document, "p", this.index);
                    if (paragraph == null) {
                        return null;
                    }
                    // Each ancestor lookup starts from the element found before it, so the cell,
                    // row and table are nested in that order.
                    Element cell = WordTableUtils.findAncestor("tc", paragraph);
                    if (cell == null) {
                        return null;
                    }
                    Element row = WordTableUtils.findAncestor("tr", cell);
                    if (row == null) {
                        return null;
                    }
                    Element table = WordTableUtils.findAncestor("tbl", row);
                    if (table == null) {
                        return null;
                    }
                    // The table's tag prefix including its colon, such as "w:". A table without a
                    // prefix gives an empty string, which becomes null and rejects the table in
                    // the block below.
                    String strPrefixWithColon = OoxmlDom.prefixWithColon(table.getTagName());
                    String tablePrefix = strPrefixWithColon.length() > 0 ? strPrefixWithColon : null;

                    // Only plain tables qualify: one grid, same prefix everywhere, no spans or merges.
                    PlainTable plainTable = null;
                    // Any break out of this block leaves plainTable null, and the method then
                    // returns null. A row may have at most one trPr, without gridBefore or
                    // gridAfter, and exactly as many tc children as the single grid has gridCol
                    // entries. Each tc may have at most one tcPr, without gridSpan, hMerge or
                    // vMerge.
                    extractTable:
                    {
                        if (tablePrefix == null) {
                            break extractTable;
                        }
                        ArrayList rows = OoxmlDom.childElements(table, "tr");
                        if (rows.isEmpty()) {
                            break extractTable;
                        }
                        // Every row must use the table's prefix. A document that mixes prefixes is
                        // not edited.
                        for (Object rowObject : rows) {
                            if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) rowObject)), tablePrefix)) {
                                break extractTable;
                            }
                        }
                        ArrayList grids = OoxmlDom.childElements(table, "tblGrid");
                        if (grids.size() != 1
                                || !Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) CollectionUtils.first(grids))), tablePrefix)) {
                            break extractTable;
                        }
                        ArrayList gridColumns = OoxmlDom.childElements((Node) CollectionUtils.first(grids), "gridCol");
                        if (gridColumns.isEmpty()) {
                            break extractTable;
                        }
                        for (Object columnObject : gridColumns) {
                            if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) columnObject)), tablePrefix)) {
                                break extractTable;
                            }
                        }
                        // The column count comes from the grid. Example: three gridCol elements
                        // require every row to have exactly three tc children.
                        int columnCount = gridColumns.size();
                        ArrayList tableRows = new ArrayList<>(rows.size());
                        for (Object rowObject : rows) {
                            Element rowElement = (Element) rowObject;
                            ArrayList rowProperties = OoxmlDom.childElements(rowElement, "trPr");
                            if (rowProperties.size() > 1) {
                                break extractTable;
                            }
                            for (Object propertyObject : rowProperties) {
                                if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) propertyObject)), tablePrefix)) {
                                    break extractTable;
                                }
                            }
                            Element rowProperty = (Element) CollectionUtils.firstOrNull(rowProperties);
                            if (rowProperty != null) {
                                if (!OoxmlDom.childElements(rowProperty, "gridBefore").isEmpty()
                                        || !OoxmlDom.childElements(rowProperty, "gridAfter").isEmpty()) {
                                    break extractTable;
                                }
                            }
                            ArrayList cells = OoxmlDom.childElements(rowElement, "tc");
                            if (cells.size() != columnCount) {
                                break extractTable;
                            }
                            for (Object cellObject : cells) {
                                if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) cellObject)), tablePrefix)) {
                                    break extractTable;
                                }
                            }
                            for (Object cellObject : cells) {
                                ArrayList cellProperties = OoxmlDom.childElements((Element) cellObject, "tcPr");
                                if (cellProperties.size() > 1) {
                                    break extractTable;
                                }
                                for (Object propertyObject : cellProperties) {
                                    if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) propertyObject)), tablePrefix)) {
                                        break extractTable;
                                    }
                                }
                                Element cellProperty = (Element) CollectionUtils.firstOrNull(cellProperties);
                                if (cellProperty != null) {
                                    if (!OoxmlDom.childElements(cellProperty, "gridSpan").isEmpty()
                                            || !OoxmlDom.childElements(cellProperty, "hMerge").isEmpty()
                                            || !OoxmlDom.childElements(cellProperty, "vMerge").isEmpty()) {
                                        break extractTable;
                                    }
                                }
                            }
                            // Each accepted row keeps its cell list together with its row element,
                            // so the target row and cell can be found by identity afterwards.
                            tableRows.add(new PlainTableRow(cells, rowElement));
                        }
                        plainTable = new PlainTable(tableRows);
                    }
                    if (plainTable == null) {
                        return null;
                    }

                    ArrayList tableRows = plainTable.rows;
                    // Finds the target row by reference among the accepted rows. rowIndex counts
                    // the rows passed before the match and becomes -1 if no stored row is the same
                    // element.
                    int rowIndex = 0;
                    int rowCount = tableRows.size();
                    int r = 0;
                    while (true) {
                        if (r >= rowCount) {
                            rowIndex = -1;
                            break;
                        }
                        Object rowObject = tableRows.get(r);
                        r++;
                        if (((PlainTableRow) rowObject).row == row) {
                            break;
                        }
                        rowIndex++;
                    }
                    if (rowIndex < 0) {
                        return null;
                    }
                    ArrayList rowCells = ((PlainTableRow) tableRows.get(rowIndex)).cells;
                    // The cell's position is found the same way, by identity within that row's
                    // cell list. Because every row has the same column count, the position also
                    // names the column.
                    int cellIndex = -1;
                    int position = 0;
                    for (Object cellObject : rowCells) {
                        if ((Element) cellObject == cell) {
                            cellIndex = position;
                            break;
                        }
                        position++;
                    }
                    if (cellIndex < 0) {
                        return null;
                    }

                    // Each edge also touches the facing edge of the neighbouring cell.
                    ArrayList mutations = new ArrayList<>();
                    // Ordinal 0 is treated as top and pairs with the cell above; 1 is right, 2 is
                    // bottom and 3 is left. getOrNull skips neighbours beyond the table edge.
                    // Example: setting the right edge of cell 1 in row 0 also sets the left edge
                    // of cell 2 in row 0.
                    for (Side side : (Set<Side>) edgeSet) {
                        WordTableUtils.addBorderSide(mutations, cell, side);
                        switch (side.ordinal()) {
                            case 0: {
                                PlainTableRow above = (PlainTableRow) CollectionUtils.getOrNull(rowIndex - 1, tableRows);
                                if (above != null) {
                                    Element neighbor = (Element) CollectionUtils.getOrNull(cellIndex, above.cells);
                                    if (neighbor != null) {
                                        WordTableUtils.addBorderSide(mutations, neighbor, Side.Bottom);
                                    }
                                }
                                break;
                            }
                            case 1: {
                                Element neighbor = (Element) CollectionUtils.getOrNull(cellIndex + 1, ((PlainTableRow) tableRows.get(rowIndex)).cells);
                                if (neighbor != null) {
                                    WordTableUtils.addBorderSide(mutations, neighbor, Side.Left);
                                }
                                break;
                            }
                            case 2: {
                                PlainTableRow below = (PlainTableRow) CollectionUtils.getOrNull(rowIndex + 1, tableRows);
                                if (below != null) {
                                    Element neighbor = (Element) CollectionUtils.getOrNull(cellIndex, below.cells);
                                    if (neighbor != null) {
                                        WordTableUtils.addBorderSide(mutations, neighbor, Side.Top);
                                    }
                                }
                                break;
                            }
                            case 3: {
                                Element neighbor = (Element) CollectionUtils.getOrNull(cellIndex - 1, ((PlainTableRow) tableRows.get(rowIndex)).cells);
                                if (neighbor != null) {
                                    WordTableUtils.addBorderSide(mutations, neighbor, Side.Right);
                                }
                                break;
                            }
                            default:
                                throw new ContextException(0);
                        }
                    }

                    // Every mutation must become a plan. If any cannot be planned, the whole call
                    // returns null before any element is changed, so no cell is edited partially.
                    ArrayList plans = new ArrayList<>(CollectionUtils2.mapCapacity(mutations, 10));
                    for (Object mutationObject : mutations) {
                        CellBorderMutation cellBorderMutation = (CellBorderMutation) mutationObject;
                        Element mutationCell = cellBorderMutation.cell;
                        AbstractCollection mutationEdges = cellBorderMutation.edges;
                        String cellPrefix = OoxmlDom.prefixWithColon(mutationCell.getTagName());
                        if (cellPrefix.length() <= 0) {
                            cellPrefix = null;
                        }
                        CellBorderMutationPlan mutationPlan = null;
                        buildPlan:
                        {
                            // A plan needs a prefixed cell with at most one tcPr of that prefix,
                            // no tcPrChange, and at most one tcBorders. For each edge there may be
                            // at most one existing border child, matched by local name against the
                            // side's aliases and carrying the same prefix.
                            if (cellPrefix == null) {
                                break buildPlan;
                            }
                            ArrayList cellProperties = OoxmlDom.childElements(mutationCell, "tcPr");
                            if (cellProperties.size() > 1) {
                                break buildPlan;
                            }
                            for (Object propertyObject : cellProperties) {
                                if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) propertyObject)), cellPrefix)) {
                                    break buildPlan;
                                }
                            }
                            Element cellProperty = (Element) CollectionUtils.firstOrNull(cellProperties);
                            if (cellProperty != null) {
                                if (!OoxmlDom.childElements(cellProperty, "tcPrChange").isEmpty()) {
                                    break buildPlan;
                                }
                            }
                            List bordersList;
                            if (cellProperty != null) {
                                bordersList = OoxmlDom.childElements(cellProperty, "tcBorders");
                            } else {
                                bordersList = null;
                            }
                            // A cell with no tcPr counts as having no tcBorders. The plan then
                            // records null for both, and they are created when the plan is
                            // written.
                            if (bordersList == null) {
                                bordersList = EmptyLists.INSTANCE;
                            }
                            if (bordersList.size() > 1) {
                                break buildPlan;
                            }
                            Iterator bordersIterator = bordersList.iterator();
                            while (bordersIterator.hasNext()) {
                                if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) bordersIterator.next())), cellPrefix)) {
                                    break buildPlan;
                                }
                            }
                            Element borders = (Element) CollectionUtils.firstOrNull(bordersList);
                            if (borders != null) {
                                Iterator iterator = mutationEdges.iterator();
                                Intrinsics.f(iterator, "iterator(...)");
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    Intrinsics.f(next, "next(...)");
                                    Side side = (Side) next;
                                    ArrayList sideBorders = new ArrayList<>();
                                    for (Node child = borders.getFirstChild(); child != null; child = child.getNextSibling()) {
                                        if (child instanceof Element) {
                                            String localName = OoxmlDom.localName(((Element) child).getTagName());
                                            if (side.aliases.contains(localName)) {
                                                sideBorders.add(child);
                                            }
                                        }
                                    }
                                    if (sideBorders.size() > 1) {
                                        break buildPlan;
                                    }
                                    for (Object borderObject : sideBorders) {
                                        if (!Intrinsics.c(OoxmlDom.prefixWithColon(OfficeUtils.tagName((Element) borderObject)), cellPrefix)) {
                                            break buildPlan;
                                        }
                                    }
                                }
                            }
                            // The plan keeps the existing tcPr and tcBorders, or null for each,
                            // plus its own set of the edges to write.
                            mutationPlan = new CellBorderMutationPlan(mutationCell, cellPrefix, cellProperty, borders, CollectionUtils.toSet(mutationEdges));
                        }
                        if (mutationPlan == null) {
                            return null;
                        }
                        plans.add(mutationPlan);
                    }

                    NoBorderMarker noBorder = NoBorderMarker.INSTANCE;
                    // Leave the document untouched when every requested border is already set.
                    boolean unchanged = true;
                    // Stops at the first edge whose current border is missing, has a tag other
                    // than the prefix plus the side's key, or has attributes that differ from what
                    // the setting would write. Only when every edge of every plan passes is the
                    // input string returned as it is.
                    checkPlans:
                    for (Object planObject : plans) {
                        CellBorderMutationPlan plan = (CellBorderMutationPlan) planObject;
                        for (Object edgeObject : (Iterable) plan.edges) {
                            Side side2 = (Side) edgeObject;
                            Intrinsics.g(side2, "edge");
                            Node planBorders = plan.borders;
                            Element currentBorder;
                            if (planBorders != null) {
                                ArrayList sideBorders = new ArrayList<>();
                                for (Node child = planBorders.getFirstChild(); child != null; child = child.getNextSibling()) {
                                    if (child instanceof Element) {
                                        String localName = OoxmlDom.localName(((Element) child).getTagName());
                                        if (side2.aliases.contains(localName)) {
                                            sideBorders.add(child);
                                        }
                                    }
                                }
                                currentBorder = (Element) CollectionUtils.firstOrNull(sideBorders);
                            } else {
                                currentBorder = null;
                            }
                            boolean matches;
                            if (currentBorder != null) {
                                String planPrefix = plan.prefix;
                                if (!Intrinsics.c(currentBorder.getTagName(), planPrefix.concat(side2.key))) {
                                    matches = false;
                                } else {
                                    Map expected;
                                    // The expected attributes mirror the writing step below. No
                                    // border expects val nil; a line border expects val single, sz
                                    // 4, space 0 and color auto. Any other setting type throws
                                    // ContextException.
                                    if (setting.equals(noBorder)) {
                                        expected = MapUtils.mapOf(new kotlin.Pair("val", "nil"));
                                    } else {
                                        if (!(setting instanceof LineBorder)) {
                                            throw new ContextException(0);
                                        }
                                        kotlin.Pair[] attributes = new kotlin.Pair[4];
                                        attributes[0] = new kotlin.Pair("val", "single");
                                        String size = String.valueOf(4);
                                        attributes[1] = new kotlin.Pair("sz", size);
                                        attributes[2] = new kotlin.Pair("space", "0");
                                        attributes[3] = new kotlin.Pair("color", "auto");
                                        expected = MapUtils2.mapOfPairs(attributes);
                                    }
                                    matches = WordTableUtils.attributesMatch(currentBorder, planPrefix, borderAttributeNames, expected);
                                }
                            } else {
                                matches = false;
                            }
                            if (!matches) {
                                unchanged = false;
                                break checkPlans;
                            }
                        }
                    }
                    if (unchanged) {
                        return rawContent;
                    }

                    // Writing begins only after every plan was built and checked, so a rejected
                    // cell never leaves an earlier cell edited.
                    for (Object planObject : plans) {
                        CellBorderMutationPlan plan3 = (CellBorderMutationPlan) planObject;
                        Element cellProperties = plan3.tcPr;
                        String planPrefix = plan3.prefix;
                        // A missing tcPr or tcBorders is created with the plan's prefix, so the
                        // new elements carry the same namespace prefix as the cell.
                        if (cellProperties == null) {
                            cellProperties = document.createElement(planPrefix.concat("tcPr"));
                            android.support.v4.media.session.b_2.J(plan3.cell, cellProperties);
                        }
                        Element e = plan3.borders;
                        if (e == null) {
                            e = document.createElement(planPrefix.concat("tcBorders"));
                            android.support.v4.media.session.b_2.K(cellProperties, e, "tcBorders", WordTableUtils.cellPropertyOrder);
                        }
                        Iterable borderSides = WordTableUtils.borderSides;
                        Set planEdges = plan3.edges;
                        ArrayList sides = new ArrayList<>();
                        // Edges are written in the order borderSides yields them, not in the plan
                        // set's order. The output order therefore does not depend on how the set
                        // iterates.
                        for (Object sideObject : borderSides) {
                            if (planEdges.contains((Side) sideObject)) {
                                sides.add(sideObject);
                            }
                        }
                        for (Object sideObject : sides) {
                            Side side3 = (Side) sideObject;
                            ArrayList existing = new ArrayList<>();
                            for (Node child = e.getFirstChild(); child != null; child = child.getNextSibling()) {
                                if (child instanceof Element) {
                                    String localName = OoxmlDom.localName(((Element) child).getTagName());
                                    if (side3.aliases.contains(localName)) {
                                        existing.add(child);
                                    }
                                }
                            }
                            // Only the first existing border for the side is replaced; planning
                            // already rejected cells with more than one. It is removed and a new
                            // element is created with the side's key, so a border found under an
                            // alias ends up under the key name. Its content is passed to
                            // transferContent.
                            Element elementZ0 = (Element) CollectionUtils.firstOrNull(existing);
                            if (elementZ0 != null) {
                                e.removeChild(elementZ0);
                            }
                            Element borderEl = document.createElement(planPrefix.concat(side3.key));
                            if (elementZ0 != null) {
                                WordTableUtils.transferContent(elementZ0, borderEl, borderAttributeNames);
                            }
                            // Drop the border attributes carried over before writing the new ones.
                            NamedNodeMap namedNodeMap = OfficeUtils.attributes(borderEl);
                            // Attribute nodes are copied into a list first, because removing
                            // attributes while indexing the live NamedNodeMap would shift
                            // positions. Matching uses local names, so prefixed and unprefixed
                            // copies of a border attribute are both removed.
                            IntRange intRange = MathUtils.until(0, namedNodeMap.getLength());
                            ArrayList attributeNodes = new ArrayList<>(CollectionUtils2.mapCapacity(intRange, 10));
                            Iterator rangeIterator = intRange.iterator();
                            while (((IntProgressionIterator) rangeIterator).hasNext()) {
                                attributeNodes.add(namedNodeMap.item(((IntIterator) rangeIterator).nextInt()));
                            }
                            ArrayList staleAttributes = new ArrayList<>();
                            for (Object attributeObject : attributeNodes) {
                                String nodeName = OfficeUtils.nodeName((Node) attributeObject);
                                if (borderAttributeNames.contains(OoxmlDom.localName(nodeName))) {
                                    staleAttributes.add(attributeObject);
                                }
                            }
                            ArrayList staleNames = new ArrayList<>(CollectionUtils2.mapCapacity(staleAttributes, 10));
                            for (Object attributeObject : staleAttributes) {
                                staleNames.add(OfficeUtils.nodeName((Node) attributeObject));
                            }
                            for (Object name : staleNames) {
                                borderEl.removeAttribute((String) name);
                            }
                            // Writes exactly the attribute set that the unchanged check expects. A
                            // later call with the same setting and edges therefore returns the
                            // input unchanged.
                            if (setting.equals(noBorder)) {
                                borderEl.setAttribute(planPrefix.concat("val"), "nil");
                            } else {
                                if (!(setting instanceof LineBorder)) {
                                    throw new ContextException(0);
                                }
                                borderEl.setAttribute(planPrefix.concat("val"), "single");
                                borderEl.setAttribute(planPrefix.concat("sz"), String.valueOf(4));
                                borderEl.setAttribute(planPrefix.concat("space"), "0");
                                borderEl.setAttribute(planPrefix.concat("color"), "auto");
                            }
                            android.support.v4.media.session.b_2.K(e, borderEl, side3.key, WordTableUtils.borderEdgeNames);
                        }
                    }
                    // Serialises the whole edited document, so the caller receives complete XML
                    // text rather than the DOM.
                    return OoxmlDom.serialize(document);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw statement only lets the branch end
            // without a return value under Java's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from the output stream) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, including a checked
        // one, is rethrown as itself without wrapping.
        throw (T) thrown;
    }
}
