/*
 * Implements seven unrelated one-argument callbacks behind one Function1. invoke picks the body by
 * caseIndex and reads that body's captured values from five untyped slots plus the enabled flag.
 * The cases are a draw pass that marks a state as shown, tap zones on a pager, filling a lazy
 * list, catching a typed tab in a text field, accessibility semantics for a toolbar item,
 * exporting a table or rows to a workbook stream, and refreshing selection and input state when a
 * text field is placed. Each slot's real type depends on the case, so a constructor must store
 * values in the slots that case casts them from. Every case returns Unit.INSTANCE.
 */
package app.viewer;

import app.alert.UpdateHolder;
import app.async.GroupBuilder;
import app.dispatch.InputHelpers;
import app.dispatch.InteractionMode;
import app.dispatch.SelectionController;
import app.dispatch.SelectionSnapshot;
import app.document2.CertInfo;
import app.document2.DetectionResult;
import app.document2.EditableFieldState;
import app.document2.FileFormatUtils;
import app.document2.OpenedArchive;
import app.document2.OpenedDocument;
import app.document2.ReadOnlyTableWindow;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import androidx.compose.ui.layout.LayoutInfo;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import coordinates.PlacedNode;
import core2.ViewModel;
import core2.ViewModelUtils;
import dataset.StatParsers;
import dataset.Table;
import document.render.MeasureReadout;
import format.TextJoin;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import geometry.Bounds;
import androidx.compose.ui.geometry.Offset;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import layout.InputSession;
import layout.Resolver;
import layout.Session;
import locale.WindowInfo;
import locale.WindowInfoState;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import text.LayoutEntry;
import text.RangeUtils;
import androidx.compose.ui.text.AnnotatedString;
import text3.StringUtils;
import app.ui.SwitchedSupplier;
import viewer.layout.PagerScrollController;
import xlsx.WrittenSummary;
import xlsx.XlsxSheet;
import xlsx.XlsxWorkbook;
import xlsx.XlsxWriter;

public final class ComposeLambda8 implements Function1 {
    /**
     * Selects the branch of invoke. Any value other than 0 to 5 runs the default branch, which
     * expects a SelectionController, WindowInfo, ViewModel, Resolver and Session in the five
     * slots.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean enabled;

    /**
     * General constructor with the flag in third position. Callers pass the case number, so their
     * argument order must match how that case casts first to fifth.
     */
    public ComposeLambda8(Object first, Object second, boolean enabled, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same slots as the constructor above; only the flag's parameter position differs.
     */
    public ComposeLambda8(Object first, boolean enabled, Object second, Object third, Object fourth, Object fifth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes case 0. The five states are the pending message, the certificate info, the opened
     * archive, the detection result and the shown flag that case 0 sets.
     */
    public ComposeLambda8(boolean enabled, MutableState messageState, MutableState certInfoState, MutableState archiveState, MutableState detectionState, MutableState shownState) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.first = messageState;
        this.second = certInfoState;
        this.third = archiveState;
        this.fourth = detectionState;
        this.fifth = shownState;
    }

    /**
     * Fixes case 1. The visibility state goes into first, which case 1 toggles, while second holds
     * the value whose packed size gives the tap area's width.
     */
    public ComposeLambda8(boolean enabled, LayoutInfo layoutInfo, PagerScrollController pagerScrollController, CoroutineScope coroutineScope, List list, MutableState mutableState) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.second = layoutInfo;
        this.third = pagerScrollController;
        this.fourth = coroutineScope;
        this.fifth = list;
        this.first = mutableState;
    }

    @Override
    public final Object invoke(Object argument) {
        String trim;
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.ui.graphics.drawscope.ContentDrawScope drawContentScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) argument;
                Intrinsics.checkNotNullParameter(drawContentScope, "$this$drawWithContent");
                // Wrapped content is drawn before the check, so the shown flag is set during a
                // draw pass after the content has been drawn.
                drawContentScope.drawContent();
                // The flag turns true only when enabled, no message is pending and at least one of
                // the certificate, archive or detection results exists. This branch never sets it
                // back to false.
                if (this.enabled && ((String) ((MutableState) this.first).getValue()) == null && (((CertInfo) ((MutableState) this.second).getValue()) != null || ((OpenedArchive) ((MutableState) this.third).getValue()) != null || ((DetectionResult) ((MutableState) this.fourth).getValue()) != null)) {
                    ((MutableState) this.fifth).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Offset offset = (Offset) argument;
                if (this.enabled) {
                    // The x coordinate is the float stored in the upper 32 bits of the packed
                    // offset. The width is the int held in the upper 32 bits of the packed size.
                    float intBitsToFloat = Float.intBitsToFloat((int) (offset.getPackedValue() >> 32));
                    float width = (int) (((MeasureScope) this.second).packedSize >> 32);
                    // Left third goes back, right third goes forward, the middle toggles the controls.
                    HyperlinkRef hyperlinkRef = HyperlinkRef.Controls;
                    // A zero or negative width, or an x that is NaN or infinite, fails this test
                    // and leaves the tap as Controls. Example: a width of 900 gives thresholds 300
                    // and 600, so x 250 is Previous, x 700 is Next and x 450 stays Controls.
                    if (!(width <= 0.0f) && Math.abs(intBitsToFloat) <= Float.MAX_VALUE) {
                        if (intBitsToFloat < width / 3.0f) {
                            hyperlinkRef = HyperlinkRef.Previous;
                        } else if (intBitsToFloat > (width * 2.0f) / 3.0f) {
                            hyperlinkRef = HyperlinkRef.Next;
                        }
                    }
                    int ordinal = hyperlinkRef.ordinal();
                    // Ordinal 0 launches a pager job with mode 0 only when the current page index
                    // is above 0, so a tap here on the first page does nothing.
                    if (ordinal == 0) {
                        if (((MutableIntState) ((PagerScrollController) this.third).pagerState.pageIndex).getIntValue() > 0) {
                            CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                            Coroutines.launch(coroutineScope, null, null, new PagerStepJob((PagerScrollController) this.third, null, 0), 3);
                        }
                    } else if (ordinal == 1) {
                        // Ordinal 1 flips the boolean held in first and expects a non-null Boolean
                        // there.
                        MutableState mutableState = (MutableState) this.first;
                        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                    } else {
                        // Any ordinal above 2 throws ContextException.
                        if (ordinal != 2) {
                            throw new ContextException(0);
                        }
                        // Ordinal 2 launches mode 1 only while the page index is below the last
                        // index of the page list. With three pages that means indices 0 and 1 can
                        // step; index 2 cannot.
                        if (((MutableIntState) ((PagerScrollController) this.third).pagerState.pageIndex).getIntValue() < ComposeUtilsKt.lastIndexOf((List) this.fifth)) {
                            CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                            Coroutines.launch(coroutineScope, null, null, new PagerStepJob((PagerScrollController) this.third, null, 1), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GroupBuilder groupBuilder = (GroupBuilder) argument;
                Intrinsics.checkNotNullParameter(groupBuilder, "$this$LazyColumn");
                String header = (String) this.first;
                // The header item is added only when a header string was captured.
                if (header != null) {
                    ViewerLambda3 viewerLambda3 = new ViewerLambda3(header, 4);
                    GroupBuilder.addItem$default(groupBuilder, null, p1.ComposableLambdas.of(viewerLambda3, true, 1994743839), 3);
                }
                List list = (List) this.second;
                // An empty list gets a single caption item in place of rows. The section below is
                // still added, with zero items.
                if (list.isEmpty()) {
                    GroupBuilder.addItem$default(groupBuilder, null, ViewerUtilsKt.captionStyle, 3);
                }
                // One section of list.size() items, each drawn by LazyItemsContent with the list,
                // the enabled flag and the three callbacks from third, fourth and fifth.
                GroupBuilder.addSection(groupBuilder, list.size(), null, p1.ComposableLambdas.of(new LazyItemsContent(list, this.enabled, (Function1) this.third, (Function2) this.fourth, (Function1) this.fifth), true, 909180045), 6);
                return Unit.INSTANCE;
            }
            case 3: {
                Resolver resolver = (Resolver) argument;
                Intrinsics.checkNotNullParameter(resolver, "typed");
                AnnotatedString textRun = resolver.textRun;
                // previousText is the field's text before this edit is applied, read from the
                // field state in first.
                String previousText = ((Resolver) ((EditableFieldState) this.first).resolver).textRun.text;
                boolean isEnabled = this.enabled;
                Function2 function2 = (Function2) this.second;
                // A single typed tab is treated as a request to leave the field, not as input.
                if (isEnabled && function2 != null) {
                    String typedText = textRun.getText();
                    // The intercept needs the new text to be exactly one character longer and to
                    // hold exactly one more tab. Example: previous "ab" and typed "a\tb" give
                    // lengths 2 and 3 and tab counts 0 and 1, so the edit is swallowed. Typing
                    // "abc" adds no tab and passes through to the update below.
                    if (typedText.length() == previousText.length() + 1) {
                        int length = typedText.length();
                        int typedTabs = 0;
                        for (int index = 0; index < length; index++) {
                            if (typedText.charAt(index) == '\t') {
                                typedTabs++;
                            }
                        }
                        int previousLength = previousText.length();
                        int previousTabs = 0;
                        for (int index = 0; index < previousLength; index++) {
                            if (previousText.charAt(index) == '\t') {
                                previousTabs++;
                            }
                        }
                        // Both loops count tabs anywhere in the string, so the position of the new
                        // tab does not matter.
                        if (typedTabs == previousTabs + 1) {
                            Function1 function1 = (Function1) this.third;
                            // The third callback, when present, gets the old text first. The
                            // second callback is called only when that yields null, and the edit
                            // target is cleared only if the second callback returns true. Either
                            // way the typed text never reaches the update callback.
                            if (function1 == null) {
                                trim = null;
                            } else {
                                trim = (String) function1.invoke(previousText);
                            }
                            EditTargetState editTargetState = (EditTargetState) this.fourth;
                            if (trim == null && ((Boolean) function2.invoke(previousText, Boolean.FALSE)).booleanValue() && editTargetState != null) {
                                editTargetState.clearState();
                            }
                            return Unit.INSTANCE;
                        }
                    }
                }
                ((UpdateHolder) this.fifth).update.invoke(resolver);
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) argument;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$clearAndSetSemantics");
                // The content description comes from looking up the key in the map held in third.
                // The role is set to the value 0.
                String key = (String) this.first;
                SemanticsProperties.setContentDescription(semanticsScope, (String) MapUtils.lookup(key, (LinkedHashMap) this.third));
                SemanticsProperties.setRole(semanticsScope, 0);
                // Only the "measure" item also reports the readout's description as its state.
                if (Intrinsics.areEqual(key, "measure")) {
                    SemanticsProperties.setStateDescription(semanticsScope, ((MeasureReadout) this.second).describe());
                }
                // Enabled items get a click action that forwards the string in fifth to the
                // toolbar controller. Disabled ones are marked disabled and get no click action.
                if (this.enabled) {
                    SemanticsProperties.onClick(semanticsScope, new ForwardStringAction((ToolbarController) this.fourth, (String) this.fifth, 0));
                } else {
                    SemanticsProperties.setDisabled(semanticsScope);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Table table = (Table) this.first;
                ReadOnlyTableWindow tableWindow = (ReadOnlyTableWindow) this.second;
                TableViewState viewState = (TableViewState) this.third;
                List rows = (List) this.fourth;
                OpenedDocument document = (OpenedDocument) this.fifth;
                OutputStream stream = (OutputStream) argument;
                Intrinsics.checkNotNullParameter(stream, "output");
                // Three exports run in priority order. A parsed table wins. Next comes a read-only
                // table window, but only when the view state has a page. Otherwise the plain rows
                // are written under a name taken from the document.
                if (table != null) {
                    SwitchedSupplier styles = new SwitchedSupplier(14);
                    List formatRow = ComposeUtilsKt.listOf(new String[]{"Format", table.format});
                    List labelRow = ComposeUtilsKt.listOf(new String[]{"Label", table.label});
                    List encodingRow = ComposeUtilsKt.listOf(new String[]{"Encoding", table.encoding});
                    List sourceRowsRow = ComposeUtilsKt.listOf(new String[]{"Source rows", String.valueOf(table.sourceRows)});
                    List variablesRow = ComposeUtilsKt.listOf(new String[]{"Variables", String.valueOf(table.variables.size())});
                    String[] firstRow = new String[2];
                    firstRow[0] = "First observation";
                    // firstRow is zero-based, so adding 1 gives the observation number shown to
                    // users. A page starting at index 0 reports 1, and the row sheet is named from
                    // that same number.
                    long firstObservation = table.firstRow + 1L;
                    firstRow[1] = String.valueOf(firstObservation);
                    // The enabled flag sets both the Values wording here and the argument to
                    // toRows below, so the Details sheet describes whatever the data sheet
                    // contains.
                    List details = ComposeUtilsKt.listOf(new List[]{formatRow, labelRow, encodingRow, sourceRowsRow, variablesRow, ComposeUtilsKt.listOf(firstRow),
                            ComposeUtilsKt.listOf(new String[]{"Copied observations", String.valueOf(table.rows.size())}),
                            ComposeUtilsKt.listOf(new String[]{"Values",
                            this.enabled ? "Value labels where available" : "Codes for variables with value labels"}),
                            ComposeUtilsKt.listOf(new String[]{"Scope",
                            table.isBounded() ? "This copy contains only the displayed bounded page, not the whole dataset."
                            : "All observations"})});
                    Iterable notices = table.notices;
                    // Each notice becomes its own "Notice" row, appended after the fixed details.
                    ArrayList noticeRows = new ArrayList<>(CollectionUtils.sizeOrDefault(notices, 10));
                    Iterator iterator = notices.iterator();
                    while (iterator.hasNext()) {
                        noticeRows.add(ComposeUtilsKt.listOf(new String[]{"Notice", (String) iterator.next()}));
                    }
                    ArrayList allDetails = CollectionUtils2.plus(details, noticeRows);
                    XlsxWorkbook workbook = new XlsxWorkbook(ComposeUtilsKt.listOf(new XlsxSheet[]{StatParsers.sheet(TextJoin.concat(firstObservation, "Rows "), table.toRows(this.enabled)),
                            StatParsers.sheet("Details", allDetails)}), true);
                    Set reservedNames = XlsxWriter.reservedNames;
                    // Any writer result other than a WrittenSummary becomes an
                    // IllegalArgumentException, which callers of the export must handle.
                    if (!(XlsxWriter.write(stream, workbook, styles) instanceof WrittenSummary)) {
                        throw new IllegalArgumentException("This table page cannot be exported within the workbook limits.");
                    }
                } else if (tableWindow != null && viewState.hasPage()) {
                    SwitchedSupplier styles = new SwitchedSupplier(14);
                    List pageRows = tableWindow.rows;
                    // An unknown source row count is written as an empty cell, and an empty page
                    // reports first row 0 instead of firstRow + 1.
                    List summary = ComposeUtilsKt.listOf(new List[]{ComposeUtilsKt.listOf(new String[]{"Format", tableWindow.format}),
                            ComposeUtilsKt.listOf(new String[]{"Source rows", tableWindow.sourceRowsKnown ? String.valueOf(tableWindow.sourceRows) : ""}),
                            ComposeUtilsKt.listOf(new String[]{"First row", String.valueOf(pageRows.size() == 0 ? 0L : tableWindow.firstRow + 1L)}),
                            ComposeUtilsKt.listOf(new String[]{"Copied rows", String.valueOf(pageRows.size())}),
                            ComposeUtilsKt.listOf(new String[]{"Scope", "This copy contains only the selected page."})});
                    Map properties = tableWindow.properties;
                    // The window's properties follow the summary as key/value rows in the map's
                    // iteration order; the notices come after them.
                    ArrayList propertyRows = new ArrayList<>(properties.size());
                    Iterator entryIterator = properties.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        String[] pair = new String[2];
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        pair[0] = (String) entry.getKey();
                        pair[1] = (String) entry.getValue();
                        propertyRows.add(ComposeUtilsKt.listOf(pair));
                    }
                    ArrayList withProperties = CollectionUtils2.plus(summary, propertyRows);
                    Iterable notices = tableWindow.notices;
                    ArrayList noticeRows = new ArrayList<>(CollectionUtils.sizeOrDefault(notices, 10));
                    Iterator noticeIterator = notices.iterator();
                    while (noticeIterator.hasNext()) {
                        noticeRows.add(ComposeUtilsKt.listOf(new String[]{"Notice", (String) noticeIterator.next()}));
                    }
                    ArrayList allDetails = CollectionUtils2.plus(withProperties, noticeRows);
                    Set reservedNames = XlsxWriter.reservedNames;
                    // This branch names the data sheet "Table" and always passes true to toRows,
                    // whatever the enabled flag.
                    if (!(XlsxWriter.write(stream,
                            new XlsxWorkbook(ComposeUtilsKt.listOf(new XlsxSheet[]{FileFormatUtils.sheet("Table", tableWindow.toRows(true)),
                            FileFormatUtils.sheet("Details", allDetails)}), true), styles) instanceof WrittenSummary)) {
                        throw new IllegalArgumentException("This table page cannot be exported within the workbook limits.");
                    }
                } else {
                    String fileName = document.fileName;
                    // The sheet is named after the file name without its last extension, so
                    // "report.csv" gives "report". A name without a dot is used whole, and a blank
                    // result, such as from ".csv", falls back to "Sheet1".
                    String baseName = StringUtils.substringBeforeLast(fileName, '.', fileName);
                    String sheetName = StringUtils.isBlank(baseName) ? "Sheet1" : baseName;
                    Intrinsics.checkNotNullParameter(rows, "rows");
                    SheetExporter.writeSheet(stream, sheetName, new RowSource(rows, 14));
                }
                return Unit.INSTANCE;
            }
            default: {
                SelectionController controller = (SelectionController) this.first;
                androidx.compose.runtime.MutableState cursorHandleVisible = controller.cursorHandleVisible;
                WindowInfo windowInfo = (WindowInfo) this.second;
                ViewModel viewModel = (ViewModel) this.third;
                Resolver resolver = (Resolver) this.fourth;
                Session session = (Session) this.fifth;
                // The new placement is stored on the controller, and on the snapshot as its inner
                // coordinates when a snapshot exists. This happens even when the flag is off.
                PlacedNode coordinates = controller.layoutCoordinates = (PlacedNode) argument;
                SelectionSnapshot snapshot = controller.getSnapshot();
                if (snapshot != null) {
                    snapshot.innerCoordinates = coordinates;
                }
                if (this.enabled) {
                    if (controller.getMode() == InteractionMode.Selection) {
                        // In selection mode the toolbar shows only when it was requested and the
                        // window has focus; if either is false it is hidden. The cursor handle is
                        // then visible only when the selection range is collapsed.
                        if ((Boolean) controller.toolbarRequested.getValue() && ((WindowInfoState) windowInfo).isWindowFocused()) {
                            viewModel.showToolbar();
                        } else {
                            viewModel.hideToolbar();
                        }
                        boolean startVisible = ViewModelUtils.isHandleVisible(viewModel, true);
                        controller.startHandleVisible.setValue(startVisible);
                        boolean endVisible = ViewModelUtils.isHandleVisible(viewModel, false);
                        controller.endHandleVisible.setValue(endVisible);
                        cursorHandleVisible.setValue(RangeUtils.isCollapsed(resolver.selection));
                    } else if (controller.getMode() == InteractionMode.Cursor) {
                        // In cursor mode only the cursor handle changes, following the
                        // start-handle visibility check. The start and end handle states keep
                        // their values.
                        cursorHandleVisible.setValue(ViewModelUtils.isHandleVisible(viewModel, true));
                    }
                    // The snapshot is read again after this refresh rather than reused from above,
                    // so the layout pushed below comes from the state the refresh leaves.
                    InputHelpers.refreshSelection(controller, resolver, session);
                    SelectionSnapshot currentSnapshot = controller.getSnapshot();
                    if (currentSnapshot != null) {
                        InputSession inputSession = controller.inputSession;
                        // The platform input gets a layout update only when there is an input
                        // session, focus, attached inner coordinates and decoration coordinates.
                        // Missing any one skips the update without error.
                        if (inputSession != null && controller.hasFocus()) {
                            PlacedNode innerCoordinates = currentSnapshot.innerCoordinates;
                            if (innerCoordinates != null && innerCoordinates.isAttached()) {
                                PlacedNode decorationCoordinates = currentSnapshot.decorationCoordinates;
                                if (decorationCoordinates != null) {
                                    LayoutEntry layout = currentSnapshot.layout;
                                    // The transform is built from the inner coordinates, and the
                                    // decoration bounds are measured relative to those same
                                    // coordinates.
                                    CoordinateTransform transform = new CoordinateTransform(6, innerCoordinates);
                                    Bounds visibleBounds = ViewModelUtils.visibleBounds(innerCoordinates);
                                    Bounds decorationBounds = innerCoordinates.boundsOf(decorationCoordinates, false);
                                    // Only the session that is still active may receive layout updates.
                                    if (Intrinsics.areEqual((InputSession) inputSession.service.currentSession.get(), inputSession)) {
                                        inputSession.platformInput.updateLayout(resolver, session, layout, transform, visibleBounds, decorationBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
