/*
 * Holds the observable state of one spreadsheet view. Nearly every field is a Compose
 * MutableState, so composables that read a value through the getters recompose when it is written.
 * The constructor fills each state with its default, picking the delimiter from the argument. The
 * accessors only cast the stored value. Other classes, such as ApplyImportSettingsAction, both
 * read these values and write straight into the exposed state objects, so the setters are not the
 * only way values change.
 */
package app.viewer;

import app.document2.ClockSync;
import app.media.TaggedHolder;
import classpath.Mutex2;
import constants.EmptyLists;
import geom.Intrinsics;
import kotlin.Pair;
import java.nio.charset.Charset;
import java.util.List;
import androidx.compose.runtime.MutableLongState;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import text3.Charsets;

public final class SpreadsheetViewState {
    /**
     * sourceName and sourceUri are plain fields, not state, so writing them does not trigger
     * recomposition.
     */
    public String sourceName;
    public String sourceUri;
    public final MutableState sheets;
    public final MutableState sheetIndex;
    public final MutableState headers;
    public final MutableState sheetName;
    public final MutableState hasHeader;
    public final MutableState loading;
    public final MutableState wrapText;
    public final MutableState delimiter;
    public final MutableState charset;
    public final MutableState skipBlankRows;
    public final MutableState autoDetect;
    public final MutableState firstRowHeader;
    public final MutableState trimSpaces;
    public final MutableState loadResult;
    public final MutableState loadError;
    public final MutableState selectedRow;
    /**
     * Not final, so the parser can be replaced, but the replacement is not observable by
     * composition.
     */
    public MsgParser paging;
    public final BlobCache history = new BlobCache();
    public final MutableState showPreview;
    public final MutableState busy;
    public final MutableState canExport;
    public final MutableState sheetFilter;
    public final MutableState searchInput;
    public final MutableState hasFilter;
    public final MutableIntState rowStates;
    public final MutableState rangeText;
    public final MutableState showTitle;
    public final MutableState showGrid;
    public final MutableState columnFilter;
    public final MutableState actionRequest;
    public final MutableState query;
    public final MutableState expanded;
    public final MutableState importing;
    public final MutableState currentFile;
    public final MutableState autoFit;
    /**
     * A plain int starting at 100; changes to it are not observed by composition, unlike the state
     * fields.
     */
    public int maxRows = 100;
    public final MutableState frozenHeader;
    public final TaggedHolder rowCache;
    public final Mutex2 selection;
    public final MutableState pendingWrite;
    public final HistoryEntry pageTracker;
    public final ClockSync columnWidths;
    public final MutableState statusText;
    public final MutableState dirty;
    public final HistoryEntry sheetTracker;
    public final MutableState exportError;
    public final MutableState sheetHandle;
    public final MutableState sampleSize;
    public final MutableState sortEnabled;
    public final MutableIntState sizeCounter;
    public final MutableState lastSelected;
    public final MutableState progress;
    public final MutableState progressMax;
    public final MutableLongState lastAccess;
    public final MutableState currentSession;
    public long lastModifiedTime = -1;
    public final MutableState lastResult;

    public SpreadsheetViewState(String str) {
        // sheets and headers start as the same empty list instance, so they compare equal until
        // either is set to a different list.
        java.util.List emptyLists = EmptyLists.INSTANCE;
        this.sheets = ComposerKt.mutableStateOf(emptyLists);
        this.headers = ComposerKt.mutableStateOf(emptyLists);
        this.sheetName = ComposerKt.mutableStateOf(null);
        Boolean bool = Boolean.FALSE;
        this.hasHeader = ComposerKt.mutableStateOf(bool);
        this.loading = ComposerKt.mutableStateOf(bool);
        this.sheetIndex = ComposerKt.mutableStateOf(null);
        // The delimiter is a tab only when the argument equals "tsv"; any other value, including
        // null, gives a comma.
        this.delimiter = ComposerKt.mutableStateOf(Character.valueOf(Intrinsics.areEqual(str, "tsv") ? '\t' : ','));
        this.charset = ComposerKt.mutableStateOf(Charsets.UTF_8);
        this.skipBlankRows = ComposerKt.mutableStateOf(bool);
        this.autoDetect = ComposerKt.mutableStateOf(bool);
        // firstRowHeader and showGrid are the only Boolean states that start true; every other
        // Boolean state starts false.
        this.firstRowHeader = ComposerKt.mutableStateOf(Boolean.TRUE);
        this.trimSpaces = ComposerKt.mutableStateOf(bool);
        this.loadResult = ComposerKt.mutableStateOf(null);
        this.loadError = ComposerKt.mutableStateOf(null);
        this.selectedRow = ComposerKt.mutableStateOf(null);
        this.paging = new MsgParser(0, 3);
        this.showPreview = ComposerKt.mutableStateOf(bool);
        this.busy = ComposerKt.mutableStateOf(bool);
        this.canExport = ComposerKt.mutableStateOf(bool);
        // sheetFilter, searchInput, rangeText and query start as empty strings, while nullable
        // states such as sheetName and statusText start as null.
        this.sheetFilter = ComposerKt.mutableStateOf("");
        this.searchInput = ComposerKt.mutableStateOf("");
        this.hasFilter = ComposerKt.mutableStateOf(bool);
        this.columnWidths = new ClockSync();
        this.selection = new Mutex2();
        // rowStates and sizeCounter start at 0, and lastAccess starts at 0L.
        this.rowStates = new MutableIntState2(0);
        this.rangeText = ComposerKt.mutableStateOf("");
        this.showTitle = ComposerKt.mutableStateOf(bool);
        this.showGrid = ComposerKt.mutableStateOf(Boolean.TRUE);
        this.columnFilter = ComposerKt.mutableStateOf(null);
        this.actionRequest = ComposerKt.mutableStateOf(null);
        this.query = ComposerKt.mutableStateOf("");
        this.expanded = ComposerKt.mutableStateOf(bool);
        this.importing = ComposerKt.mutableStateOf(bool);
        this.currentFile = ComposerKt.mutableStateOf(null);
        this.autoFit = ComposerKt.mutableStateOf(bool);
        this.rowCache = new TaggedHolder(10);
        this.frozenHeader = ComposerKt.mutableStateOf(bool);
        this.pendingWrite = ComposerKt.mutableStateOf(null);
        this.pageTracker = new HistoryEntry(0);
        this.wrapText = ComposerKt.mutableStateOf(bool);
        this.statusText = ComposerKt.mutableStateOf(null);
        this.sheetTracker = new HistoryEntry(0);
        this.dirty = ComposerKt.mutableStateOf(bool);
        this.exportError = ComposerKt.mutableStateOf(null);
        this.sheetHandle = ComposerKt.mutableStateOf(null);
        // Starts at 1 as a Long; getSampleSize reads it through Number, so the value converts as
        // long as a numeric box is stored.
        this.sampleSize = ComposerKt.mutableStateOf(1L);
        this.sortEnabled = ComposerKt.mutableStateOf(bool);
        this.sizeCounter = new MutableIntState2(0);
        this.lastSelected = ComposerKt.mutableStateOf(null);
        this.progress = ComposerKt.mutableStateOf(null);
        this.progressMax = ComposerKt.mutableStateOf(null);
        this.lastAccess = new ComposeStateList(0L);
        this.currentSession = ComposerKt.mutableStateOf(null);
        this.lastResult = ComposerKt.mutableStateOf(null);
    }

    public final long getSampleSize() {
        return ((Number) this.sampleSize.getValue()).longValue();
    }

    public final List getSheets() {
        return (List) this.sheets.getValue();
    }

    /**
     * Returns the state object itself, so writes through it skip setSheets' null check.
     */
    public final MutableState getSheetsState() {
        return this.sheets;
    }

    public final boolean isAutoFit() {
        return ((Boolean) this.autoFit.getValue()).booleanValue();
    }

    /**
     * Casts to SheetSelection, so a value of another type stored through getLoadResultState would
     * throw ClassCastException here.
     */
    public final SheetSelection getLoadResult() {
        return (SheetSelection) this.loadResult.getValue();
    }

    public final MutableState getLoadResultState() {
        return this.loadResult;
    }

    public final boolean isFirstRowHeader() {
        return ((Boolean) this.firstRowHeader.getValue()).booleanValue();
    }

    public final boolean isTrimSpaces() {
        return ((Boolean) this.trimSpaces.getValue()).booleanValue();
    }

    public final long getLastAccess() {
        return this.lastAccess.getLongValue();
    }

    public final DataSource2 getCurrentSession() {
        return (DataSource2) this.currentSession.getValue();
    }

    public final boolean isSortEnabled() {
        return ((Boolean) this.sortEnabled.getValue()).booleanValue();
    }

    public final int getSizeCounter() {
        return this.sizeCounter.getIntValue();
    }

    /**
     * ApplyImportSettingsAction branches on this value: non-null takes the session path, and null
     * takes the full import through the page tracker.
     */
    public final CsvSession getSheetHandle() {
        return (CsvSession) this.sheetHandle.getValue();
    }

    public final void setBusy(boolean z) {
        this.busy.setValue(Boolean.valueOf(z));
    }

    public final void setShowPreview(boolean z) {
        this.showPreview.setValue(Boolean.valueOf(z));
    }

    /**
     * Rejects null; the charset starts as UTF-8.
     */
    public final void setCharset(Charset charset) {
        Intrinsics.checkNotNullParameter(charset, "<set-?>");
        this.charset.setValue(charset);
    }

    public final void setQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.query.setValue(str);
    }

    /**
     * wrapText is also part of ApplyImportSettingsAction's guard, which sets it to true before
     * launching work.
     */
    public final void setWrapText(boolean z) {
        this.wrapText.setValue(Boolean.valueOf(z));
    }

    public final void setLoading(boolean z) {
        this.loading.setValue(Boolean.valueOf(z));
    }

    public final void setHeaders(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.headers.setValue(list);
    }

    /**
     * null is accepted and stored as is.
     */
    public final void setLoadError(PendingInsert pendingInsert) {
        this.loadError.setValue(pendingInsert);
    }

    public final void setSelectedRow(Integer num) {
        this.selectedRow.setValue(num);
    }

    public final void setDirty(boolean z) {
        this.dirty.setValue(Boolean.valueOf(z));
    }

    public final void setSheets(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.sheets.setValue(list);
    }

    public final void setAutoFit(boolean z) {
        this.autoFit.setValue(Boolean.valueOf(z));
    }

    public final void setLoadResult(SheetSelection sheetSelection) {
        this.loadResult.setValue(sheetSelection);
    }

    public final Charset getCharset() {
        return (Charset) this.charset.getValue();
    }

    public final void setTrimSpaces(boolean z) {
        this.trimSpaces.setValue(Boolean.valueOf(z));
    }

    public final TaggedHolder getRowCache() {
        return this.rowCache;
    }

    public final void setProgress(Integer num) {
        this.progress.setValue(num);
    }

    public final boolean isAutoDetect() {
        return ((Boolean) this.autoDetect.getValue()).booleanValue();
    }

    /**
     * Unboxes the stored Character, so a null written into the public delimiter state would throw
     * NullPointerException here.
     */
    public final char getDelimiter() {
        return ((Character) this.delimiter.getValue()).charValue();
    }

    /**
     * ApplyImportSettingsAction reports false while this is non-null.
     */
    public final kotlin.Pair getActionRequest() {
        return (kotlin.Pair) this.actionRequest.getValue();
    }

    public final MutableState getActionRequestState() {
        return this.actionRequest;
    }

    public final MutableState getRangeTextState() {
        return this.rangeText;
    }

    public final boolean isImporting() {
        return ((Boolean) this.importing.getValue()).booleanValue();
    }

    public final String getColumnFilter() {
        return (String) this.columnFilter.getValue();
    }

    public final boolean isCanExport() {
        return ((Boolean) this.canExport.getValue()).booleanValue();
    }

    public final MutableState getCanExportState() {
        return this.canExport;
    }

    public final String getSheetFilter() {
        return (String) this.sheetFilter.getValue();
    }

    public final MutableState getSheetFilterState() {
        return this.sheetFilter;
    }

    public final boolean isShowGrid() {
        return ((Boolean) this.showGrid.getValue()).booleanValue();
    }

    public final boolean isSkipBlankRows() {
        return ((Boolean) this.skipBlankRows.getValue()).booleanValue();
    }

    public final String getStatusText() {
        return (String) this.statusText.getValue();
    }

    /**
     * The HistoryEntry on which ApplyImportSettingsAction launches the full import; sheetTracker
     * is a separate instance.
     */
    public final HistoryEntry getPageTracker() {
        return this.pageTracker;
    }

    /**
     * Must be true for ApplyImportSettingsAction to apply settings.
     */
    public final boolean isLoading() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    public final MutableState getLoadingState() {
        return this.loading;
    }

    public final List getHeaders() {
        return (List) this.headers.getValue();
    }

    public final MutableState getHeadersState() {
        return this.headers;
    }

    public final Integer getSelectedRow() {
        return (Integer) this.selectedRow.getValue();
    }

    public final MutableState getHasFilterState() {
        return this.hasFilter;
    }

    public final MutableState getSearchInputState() {
        return this.searchInput;
    }

    public final String getExportError() {
        return (String) this.exportError.getValue();
    }

    public final HistoryEntry getSheetTracker() {
        return this.sheetTracker;
    }
}
