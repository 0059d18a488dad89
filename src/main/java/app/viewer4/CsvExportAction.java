package app.viewer4;

import android.content.Context;
import app.document3.ViewerIntent;
import java.io.File;
import java.util.List;
import java.util.Set;
import app.viewer3.PrepareGate;
import xlsx.LinkItem;

/**
 * Fields are shared by two unrelated constructors. mode decides what each field holds, and the
 * casts in a() must match the constructor used.
 */
public final class CsvExportAction implements zd.a_2 {

    public final int mode;
    public final Object source;
    public final f1.h1_2 itemsState;
    public final Object document;
    public final boolean withHeaders;
    public final Object context;
    public final Object exporter;
    public final Object target;
    public final Object cache;
    public final f1.h1_2 flagState;
    public final f1.h1_2 filterState;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 pathState;
    public final Object primaryValue;
    public final Object fallbackValue;

    public CsvExportAction(
        ke.x_2 coroutineScope,
        f1.h1_2 itemsState,
        zd.c_2 callback,
        boolean withHeaders,
        Context context,
        PdfHandle pdfHandle,
        File file,
        PdfRenderBudget renderBudget,
        f1.h1_2 flagState,
        f1.h1_2 filterState,
        f1.h1_2 selectionState,
        f1.h1_2 pathState,
        f1.h1_2 primaryState,
        f1.h1_2 fallbackState,
        int mode) {
        // Modes 0 and 1 run the same document load.
        this.mode = mode;
        this.source = coroutineScope;
        this.itemsState = itemsState;
        this.document = callback;
        this.withHeaders = withHeaders;
        this.context = context;
        this.exporter = pdfHandle;
        this.target = file;
        this.cache = renderBudget;
        this.flagState = flagState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.pathState = pathState;
        this.primaryValue = primaryState;
        this.fallbackValue = fallbackState;
    }

    public CsvExportAction(
        WorkbookFormat format,
        String primary,
        String fallback,
        ViewerIntent viewerIntent,
        f1.h1_2 itemsState,
        f1.n1_2 selectedIndex,
        f1.h1_2 flagState,
        f1.h1_2 filterState,
        f1.h1_2 selectionState,
        PrepareGate prepareGate,
        boolean withHeaders,
        t1.u_2 pendingEdits,
        t1.u_2 otherEdits,
        f1.h1_2 pathState) {
        // This constructor always uses mode 2, which a() handles in its default branch.
        this.mode = 2;
        this.source = format;
        this.primaryValue = primary;
        this.fallbackValue = fallback;
        this.document = viewerIntent;
        this.itemsState = itemsState;
        this.context = selectedIndex;
        this.flagState = flagState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.exporter = prepareGate;
        this.withHeaders = withHeaders;
        this.target = pendingEdits;
        this.cache = otherEdits;
        this.pathState = pathState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                FileTree.loadDocument((ke.x_2) source, itemsState, (zd.c_2) document, withHeaders,
                    (Context) context, (PdfHandle) exporter, (File) target, (PdfRenderBudget) cache,
                    flagState, filterState, selectionState,
                    pathState, (f1.h1_2) primaryValue, (f1.h1_2) fallbackValue);
                return kd.o_2.a;
            }
            case 1: {
                FileTree.loadDocument((ke.x_2) source, itemsState, (zd.c_2) document, withHeaders,
                    (Context) context, (PdfHandle) exporter, (File) target, (PdfRenderBudget) cache,
                    flagState, filterState, selectionState,
                    pathState, (f1.h1_2) primaryValue, (f1.h1_2) fallbackValue);
                return kd.o_2.a;
            }
            default: {
                WorkbookFormat format = (WorkbookFormat) source;
                String primary = (String) primaryValue;
                String fallback = (String) fallbackValue;
                ViewerIntent viewerIntent = (ViewerIntent) document;
                f1.n1_2 selectedIndex = (f1.n1_2) context;
                PrepareGate prepareGate = (PrepareGate) exporter;
                t1.u_2 pendingEdits = (t1.u_2) target;
                t1.u_2 otherEdits = (t1.u_2) cache;
                List items = (List) itemsState.getValue();
                // Nothing is exported when no item is found for the selected index.
                LinkItem linkItem = (LinkItem) ld.o_2.c1(selectedIndex.h(), items);
                if (linkItem != null) {
                    // Formatted columns are used only when the format supports styles, the flag is
                    // on and the item itself is formatted.
                    boolean formatted = format.supportsStyles && (Boolean) flagState.getValue()
                        && linkItem.isFormatted();
                    List columns = formatted ? ColumnNames.formattedColumns(linkItem) : linkItem.columns;
                    WorkbookGridDocument gridDocument = (WorkbookGridDocument) filterState.getValue();
                    // With no grid document, a fallback set is checked instead of partialSheets.
                    Set partialSheets = gridDocument != null ? gridDocument.partialSheets : null;
                    boolean partial = DimenUtils.isPartial(linkItem,
                        (partialSheets == null ? ld.x_2.h : partialSheets).contains(selectedIndex.h()), format);
                    // A partial sheet uses the primary title, otherwise the fallback.
                    String title = partial ? primary : fallback;
                    String fileName = ColumnNames.exportFileName(viewerIntent.displayName, linkItem.name, formatted);
                    SpreadsheetWriteEffect writeEffect = new SpreadsheetWriteEffect(columns, partial, selectionState);
                    EditSessionKt.exportTable(
                        prepareGate,
                        viewerIntent,
                        withHeaders,
                        pendingEdits,
                        otherEdits,
                        pathState,
                        ".csv",
                        title,
                        fileName,
                        writeEffect);
                }
                return kd.o_2.a;
            }
        }
    }
}
