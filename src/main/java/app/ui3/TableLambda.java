/*
 * Bundles five callbacks behind one Function1, selected by kind. Kind 0 handles a new placement
 * for text selection, kind 1 runs after drawing content to mark a viewer ready, kind 2 fills a
 * lazy column of sheet items, kind 3 writes an export to an OutputStream, and any other kind
 * handles a text edit with automatic indentation. The constructors put their arguments into the
 * same generic fields in different orders, so a field's type depends on kind and invoke casts it
 * back. Kind 3 picks among a statistical summary, a table snapshot with a preview and a plain
 * sheet write, and throws IllegalArgumentException when the workbook writer does not return a
 * WriteResult.
 */
package app.ui3;

import app.chars.CharAppender;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.runtime.ValueProvider;
import app.document3.CertificateDetails;
import app.document3.FileStructure;
import app.document3.FormatUtils;
import app.document3.LoadedKeyStore;
import app.document3.SlidingWindow;
import app.document3.TableSnapshot;
import app.document2.ViewerIntent;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.files.FileNames;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import app.hashing.HashMix;
import app.input.DocumentSource;
import app.input.Reader2;
import app.input.SelectionTracker;
import app.lang.Unit;
import app.layout.ComposeBuilder;
import app.placement.Placeable3;
import app.platform.FileUtils;
import app.platform.FocusProvider;
import app.ranges.ViewerUtils;
import app.selection.SelectionHelper;
import app.selection.Session;
import app.settings.DefaultSettings;
import app.stats.StatParser;
import app.stats.StatSummary;
import kotlin.text.Regex;
import app.strings.StringUtils;
import app.support.ResultUtils;
import app.text.Defaults;
import app.text.TextLayoutResult;
import app.ui4.ContentLambda;
import app.util.Intrinsics;
import app.viewer4.ColumnNames;
import app.viewer4.ComposeActions;
import app.viewer4.EditorDialogs;
import app.viewer4.EditorTextKt;
import app.viewer4.FileViewState;
import app.viewer4.SheetItemsRenderer;
import app.viewer4.TextFormat;
import xlsx.ValueSheet;
import xlsx.ValueWorkbook;
import xlsx.WriteResult;
import xlsx.XlsxWriter;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The fields below are reused by every kind with different types; invoke's casts for each kind
 * show what each field holds.
 */
public final class TableLambda implements Function1 {
    /**
     * Chooses the branch of invoke; kinds other than 0 to 3 all run the indentation edit handler.
     */
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object dependency;
    public final Object content;
    public final Object selection;
    public final Object editState;

    /**
     * General form: kind is passed first and the boolean last, with the five objects kept in
     * order.
     */
    public TableLambda(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, boolean z) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
        this.dependency = obj2;
        this.content = obj3;
        this.selection = obj4;
        this.editState = obj5;
    }

    /**
     * Variant taking a String target first and kind last; the objects fill the same fields as in
     * the general form.
     */
    public TableLambda(String str, Object obj, boolean z, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.target = str;
        this.dependency = obj;
        this.enabled = z;
        this.content = obj2;
        this.selection = obj3;
        this.editState = obj4;
    }

    /**
     * Fixes kind 1 and takes the five states the draw callback reads, in the order message,
     * certificate, key store, structure and ready flag.
     */
    public TableLambda(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.enabled = z;
        this.target = mutableState;
        this.dependency = mutableState2;
        this.content = mutableState3;
        this.selection = mutableState4;
        this.editState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TextStyleHolder textStyleHolder = (TextStyleHolder) this.target;
                androidx.compose.runtime.MutableState cursorHandleState = textStyleHolder.isCursorHandleOn$delegate;
                FileUtils fileUtils = (FileUtils) this.dependency;
                Session manager = (Session) this.content;
                DocumentSource source = (DocumentSource) this.selection;
                Reader2 provider = (Reader2) this.editState;
                Placeable3 placeable3 = (Placeable3) obj;
                // The new placement is stored on the holder and, when a mapper exists, as its
                // origin, before anything below reads bounds from it.
                textStyleHolder.placeable = placeable3;
                SelectionMapper mapper = textStyleHolder.getMapper();
                if (mapper != null) {
                    mapper.origin = placeable3;
                }
                // When enabled is false the placement is still recorded, but no selection state or
                // editor geometry is updated.
                if (this.enabled) {
                    // In selection mode the session is committed only if the selection is visible
                    // and the FileUtils, cast to FocusProvider, has focus; otherwise it is
                    // cancelled.
                    if (textStyleHolder.getKind() == ChartData.Selection) {
                        if (((Boolean) textStyleHolder.selectionVisibleState.getValue()).booleanValue() && ((FocusProvider) fileUtils).hasFocus()) {
                            manager.commit();
                        } else {
                            manager.cancel();
                        }
                        // checkSelection runs twice on the updated session, true feeding
                        // hasSelection and false feeding canCopy; the cursor handle shows when the
                        // source range is collapsed.
                        boolean hasSelection = SelectionHelper.checkSelection(manager, true);
                        textStyleHolder.hasSelectionState.setValue(Boolean.valueOf(hasSelection));
                        boolean canCopy = SelectionHelper.checkSelection(manager, false);
                        textStyleHolder.canCopyState.setValue(Boolean.valueOf(canCopy));
                        cursorHandleState.setValue(Boolean.valueOf(Defaults.isCollapsed(source.range)));
                    } else if (textStyleHolder.getKind() == ChartData.Cursor) {
                        cursorHandleState.setValue(Boolean.valueOf(SelectionHelper.checkSelection(manager, true)));
                    }
                    HeaderStyles.updateStyles(textStyleHolder, source, provider);
                    SelectionMapper mapper2 = textStyleHolder.getMapper();
                    if (mapper2 != null) {
                        SelectionTracker selectionTracker = textStyleHolder.editor;
                        // The editor handler is updated only when an editor exists, the holder is
                        // active, the origin is attached and a target placement exists.
                        if (selectionTracker != null && textStyleHolder.isActive()) {
                            Placeable3 placeable32 = mapper2.origin;
                            if (placeable32 != null && placeable32.isAttached()) {
                                Placeable3 placeable33 = mapper2.target;
                                if (placeable33 != null) {
                                    TextLayoutResult layout = mapper2.layout;
                                    ValueProvider valueProvider = new ValueProvider(1, placeable32);
                                    androidx.compose.ui.geometry.Rect bounds = SelectionHelper.computeBounds(placeable32);
                                    // The handler receives the origin's bounds from computeBounds
                                    // and its bounds relative to the target, together with the
                                    // mapper's text layout.
                                    androidx.compose.ui.geometry.Rect targetBounds = placeable32.boundsIn(placeable33, false);
                                    // Updates only when the tracker is the one its owner currently
                                    // references, so a replaced tracker does not receive new
                                    // geometry.
                                    if (Intrinsics.sameValue((SelectionTracker) selectionTracker.owner.ref.get(), selectionTracker)) {
                                        selectionTracker.handler.update(source, provider, layout, valueProvider, bounds, targetBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                State messageState = (MutableState) this.target;
                State certificateState = (MutableState) this.dependency;
                State keyStoreState = (MutableState) this.content;
                State structureState = (MutableState) this.selection;
                MutableState readyState = (MutableState) this.editState;
                ContentDrawScope scope = (ContentDrawScope) obj;
                Intrinsics.checkParameter(scope, "$this$drawWithContent");
                // Content is drawn first; setting the flag is a side effect of each draw pass.
                scope.drawContent();
                // Ready becomes true only when enabled, no message is set and at least one of
                // certificate, key store or structure is present; this branch never sets it back
                // to false.
                if (this.enabled && ((String) messageState.getValue()) == null && (((CertificateDetails) certificateState.getValue()) != null || ((LoadedKeyStore) keyStoreState.getValue()) != null || ((FileStructure) structureState.getValue()) != null)) {
                    readyState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) this.target;
                List list = (List) this.dependency;
                ComposeBuilder portrait = (ComposeBuilder) obj;
                Intrinsics.checkParameter(portrait, "$this$LazyColumn");
                // A non-null string adds a header item and an empty list adds the shared empty
                // content; items are still emitted for every element, none when the list is empty.
                if (str != null) {
                    ComposeBuilder.item(portrait, null, p1.ComposableLambdas.of(new ContentLambda(str, 19), true, -1601099669), 3);
                }
                if (list.isEmpty()) {
                    ComposeBuilder.item(portrait, null, ComposeActions.emptyListContent, 3);
                }
                int size = list.size();
                // Each row is rendered with enabled and the three callbacks; no key function is
                // passed, so items are not keyed.
                SheetItemsRenderer renderer = new SheetItemsRenderer(list, this.enabled, (Function1) this.content, (Function2) this.selection, (Function1) this.editState);
                ComposeBuilder.items(portrait, size, null, p1.ComposableLambdas.of(renderer, true, -666286531), 6);
                return Unit.INSTANCE;
            }
            case 3: {
                StatSummary statSummary = (StatSummary) this.target;
                TableSnapshot tableSnapshot = (TableSnapshot) this.dependency;
                FileViewState fileViewState = (FileViewState) this.content;
                List list2 = (List) this.selection;
                ViewerIntent viewerIntent = (ViewerIntent) this.editState;
                OutputStream output = (OutputStream) obj;
                Intrinsics.checkParameter(output, "output");
                // Order of choice: a stat summary wins, then a table snapshot but only when the
                // view has a preview, else the list is written as a plain sheet.
                if (statSummary != null) {
                    DefaultSettings defaultSettings = new DefaultSettings(13);
                    List formatRow = ResultUtils.listOf(new String[]{"Format", statSummary.format});
                    List labelRow = ResultUtils.listOf(new String[]{"Label", statSummary.label});
                    List encodingRow = ResultUtils.listOf(new String[]{"Encoding", statSummary.encoding});
                    List sourceRowsRow = ResultUtils.listOf(new String[]{"Source rows", String.valueOf(statSummary.sourceRowCount)});
                    List variablesRow = ResultUtils.listOf(new String[]{"Variables", String.valueOf(statSummary.variables.size())});
                    String[] firstRow = new String[2];
                    firstRow[0] = "First observation";
                    // firstObservation is zero-based; adding 1 gives the one-based number shown,
                    // for example 0 becomes 1, and the same number is joined with "Rows " for the
                    // first sheet.
                    long firstObservation = statSummary.firstObservation + 1L;
                    firstRow[1] = String.valueOf(firstObservation);
                    // Details rows are label and value pairs; the Values row text depends on
                    // enabled, the same flag passed to rowRange for the rows sheet.
                    List summaryRows = ResultUtils.listOf(new List[]{formatRow, labelRow, encodingRow, sourceRowsRow, variablesRow, ResultUtils.listOf(firstRow),
                            ResultUtils.listOf(new String[]{"Copied observations", String.valueOf(statSummary.observations.size())}),
                            ResultUtils.listOf(new String[]{"Values",
                                    this.enabled ? "Value labels where available" : "Codes for variables with value labels"}),
                            ResultUtils.listOf(new String[]{"Scope",
                                    statSummary.isSubset() ? "This copy contains only the displayed bounded page, not the whole dataset."
                                            : "All observations"})});
                    // Each notice becomes an extra Notice row after the fixed summary rows.
                    Iterable iterable = statSummary.notices;
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(ResultUtils.listOf(new String[]{"Notice", (String) it.next()}));
                    }
                    ArrayList details = ListUtils.plus(summaryRows, arrayList);
                    // The workbook has two sheets, the row range first and the details second.
                    ValueWorkbook valueWorkbook = new ValueWorkbook(ResultUtils.listOf(new ValueSheet[]{StatParser.buildValueGroups(TextFormat.join(firstObservation, "Rows "), statSummary.rowRange(this.enabled)),
                            StatParser.buildValueGroups("Details", details)}), true);
                    Set set = XlsxWriter.reserved;
                    // Any result other than a WriteResult is reported as exceeding the workbook
                    // limits, and the exception propagates to the caller of invoke.
                    if (!(XlsxWriter.write(output, valueWorkbook, defaultSettings) instanceof WriteResult)) {
                        throw new IllegalArgumentException("This table page cannot be exported within the workbook limits.");
                    }
                } else if (tableSnapshot != null && fileViewState.hasPreview) {
                    DefaultSettings defaultSettings2 = new DefaultSettings(13);
                    List rows = tableSnapshot.rows;
                    // Source rows is empty when the snapshot has no count; First row is 0 for an
                    // empty page, otherwise firstRow plus one, so firstRow 49 gives 50.
                    List summaryRows2 = ResultUtils.listOf(new List[]{ResultUtils.listOf(new String[]{"Format", tableSnapshot.format}),
                            ResultUtils.listOf(new String[]{"Source rows", tableSnapshot.hasSourceRows ? String.valueOf(tableSnapshot.sourceRowCount) : ""}),
                            ResultUtils.listOf(new String[]{"First row", String.valueOf(rows.size() == 0 ? 0L : tableSnapshot.firstRow + 1L)}),
                            ResultUtils.listOf(new String[]{"Copied rows", String.valueOf(rows.size())}),
                            ResultUtils.listOf(new String[]{"Scope", "This copy contains only the selected page."})});
                    // Detail map entries follow the summary rows in the map's iteration order, and
                    // notices come last.
                    Map map = tableSnapshot.details;
                    ArrayList arrayList2 = new ArrayList<>(map.size());
                    Iterator it2 = map.entrySet().iterator();
                    while (it2.hasNext()) {
                        String[] pair = new String[2];
                        Map.Entry entry = (Map.Entry) it2.next();
                        pair[0] = (String) entry.getKey();
                        pair[1] = (String) entry.getValue();
                        arrayList2.add(ResultUtils.listOf(pair));
                    }
                    ArrayList listConcat2 = ListUtils.plus(summaryRows2, arrayList2);
                    Iterable iterable2 = tableSnapshot.notices;
                    ArrayList arrayList3 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        arrayList3.add(ResultUtils.listOf(new String[]{"Notice", (String) it3.next()}));
                    }
                    ArrayList allRows = ListUtils.plus(listConcat2, arrayList3);
                    Set set2 = XlsxWriter.reserved;
                    // Same limit check as the summary branch, here with a Table sheet from
                    // toTable(true) and a Details sheet.
                    if (!(XlsxWriter.write(output,
                            new ValueWorkbook(ResultUtils.listOf(new ValueSheet[]{FormatUtils.buildTableModel("Table", tableSnapshot.toTable(true)), FormatUtils.buildTableModel("Details", allRows)}),
                                    true), defaultSettings2) instanceof WriteResult)) {
                        throw new IllegalArgumentException("This table page cannot be exported within the workbook limits.");
                    }
                } else {
                    // Sheet name is the text after the last dot of the display name, or the whole
                    // name when there is no dot; a blank result becomes Sheet1, so "report.csv"
                    // gives "csv".
                    String displayName = viewerIntent.displayName;
                    String str2 = StringUtils.substringAfterLast(displayName, '.', displayName);
                    ColumnNames.writeSheet(output, list2, StringUtils.isBlank(str2) ? "Sheet1" : str2);
                }
                return Unit.INSTANCE;
            }
            default: {
                String indent = (String) this.target;
                MutableState valueState = (MutableState) this.dependency;
                SlidingWindow slidingWindow = (SlidingWindow) this.content;
                MutableState mutableState = (MutableState) this.selection;
                MutableState mutableState2 = (MutableState) this.editState;
                DocumentSource newValue = (DocumentSource) obj;
                Intrinsics.checkParameter(newValue, "newValue");
                // The current value is the old text the edit is compared against, read before the
                // edit is applied.
                DocumentSource documentSource = (DocumentSource) valueState.getValue();
                Regex regex = EditorTextKt.literalPattern;
                Intrinsics.checkParameter(documentSource, "old");
                // The range holds the selection start in its upper 32 bits; the shift below takes
                // that start as the caret after the edit.
                long j = newValue.range;
                Intrinsics.checkParameter(indent, "indent");
                String str3 = newValue.annotated.text;
                int length = str3.length();
                String str4 = documentSource.annotated.text;
                // A single newline typed at the caret carries the previous line's indentation over
                if (length == str4.length() + 1 && Defaults.isCollapsed(j)) {
                    // i is the caret after the edit and i2 the index of the character just typed,
                    // which must be a newline.
                    int i = (int) (j >> 32);
                    int i2 = i - 1;
                    if (i2 >= 0 && i2 < str3.length() && str3.charAt(i2) == '\n') {
                        String strSubstring = str3.substring(0, i2);
                        Intrinsics.checkExpressionValue(strSubstring, "substring(...)");
                        String strSubstring1 = str4.substring(0, i2);
                        Intrinsics.checkExpressionValue(strSubstring1, "substring(...)");
                        // The text before the newline and the text after the caret must both match
                        // the old text, so the only change was a '\n' at i2; for example "  ab"
                        // becoming "  a\nb" with caret 4.
                        if (strSubstring.equals(strSubstring1)) {
                            String strSubstring2 = str3.substring(i);
                            Intrinsics.checkExpressionValue(strSubstring2, "substring(...)");
                            String strSubstring3 = str4.substring(i2);
                            Intrinsics.checkExpressionValue(strSubstring3, "substring(...)");
                            if (strSubstring2.equals(strSubstring3)) {
                                int i3;
                                // Walks back from just before the newline to the start of that
                                // line in the old text; in the example it stops at 0.
                                for (i3 = i - 2; i3 > 0 && str4.charAt(i3 - 1) != '\n'; i3--) {}
                                if (i3 < 0) {
                                    i3 = 0;
                                }
                                StringBuilder sb = new StringBuilder();
                                // Copies only the leading spaces and tabs of that line, stopping
                                // at the first other character or at the newline position, giving
                                // two spaces in the example.
                                for (; i3 < i2 && (str4.charAt(i3) == ' ' || str4.charAt(i3) == '\t'); i3 = CharAppender.appendAndAdvance(str4,
                                        i3, sb, i3, 1)) {}
                                String string = sb.toString();
                                Intrinsics.checkExpressionValue(string, "toString(...)");
                                // A line with no leading spaces or tabs leaves newValue as typed.
                                if (string.length() != 0) {
                                    String strSubstring4 = str3.substring(0, i);
                                    // Rebuilds the value from the text up to the caret and the
                                    // copied indent, with a collapsed caret at i plus the indent
                                    // length, 4 + 2 = 6 in the example.
                                    String combine = FileNames.combine(strSubstring4, string,
                                            HashMix.hashOf(i, strSubstring4, "substring(...)", str3, "substring(...)"));
                                    int caret = string.length() + i;
                                    newValue = new DocumentSource(4, ViewerUtils.packRange(caret, caret), combine);
                                }
                            }
                        }
                    }
                }
                // Every edit, adjusted or not, goes through the history helper with enabled, the
                // sliding window, the value state and both extra states.
                EditorDialogs.applyEditWithHistory(this.enabled, slidingWindow, valueState, mutableState, mutableState2, newValue);
                return Unit.INSTANCE;
            }
        }
    }
}
