/*
 * Captures every argument of a SpreadsheetViewer call so that the call can be made later with a
 * Composer supplied at invoke time. The constructor only stores the values. invoke casts its first
 * argument to Composer, rebuilds the two flag words from the stored ones, and forwards all stored
 * fields in their original order, followed by the composer and the flags. The second invoke
 * argument is never read, and the result is always Unit.INSTANCE.
 */
package app.viewer;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Implements Function2 with a composer as the first argument; each field is final, so every call
 * to invoke renders the same arguments.
 */
public final class GridContentLambda implements Function2 {
    public final File file;
    public final ViewerIntent dataSource;
    public final String sheetName;
    public final boolean hasHeader;
    public final int rowCount;
    public final int columnCount;
    public final Function1 selectionState;
    public final Function0 selectionCallback;
    public final Function1 scrollState;
    public final Function0 scrollCallback;
    public final Function2 dismissCallback;
    public final String title;
    public final int pageSize;
    public final Function1 headerState;
    public final Function1 menuState;
    public final Function1 toolbarState;
    public final Function1 dialogState;
    public final Function0 keyCallback;
    public final Function1 loadState;
    public final boolean showDialog;
    public final Function0 pendingRequest;
    public final Function0 pendingResult;
    /**
     * The two flag words are kept as they were at construction time; invoke never forwards them
     * directly but feeds each one through ComposerKt.updateChangedFlags first.
     */
    public final int densityFlags;
    public final int compositeFlags;

    /**
     * Copies each argument into the field of the same name and performs no checks on null values
     * or ranges.
     */
    public GridContentLambda(
            final File file,
            final ViewerIntent dataSource,
            final String sheetName,
            final boolean hasHeader,
            final int rowCount,
            final int columnCount,
            final Function1 selectionState,
            final Function0 selectionCallback,
            final Function1 scrollState,
            final Function0 scrollCallback,
            final Function2 dismissCallback,
            final String title,
            final int pageSize,
            final Function1 headerState,
            final Function1 menuState,
            final Function1 toolbarState,
            final Function1 dialogState,
            final Function0 keyCallback,
            final Function1 loadState,
            final boolean showDialog,
            final Function0 pendingRequest,
            final Function0 pendingResult,
            final int densityFlags,
            final int compositeFlags
    ) {
        this.file = file;
        this.dataSource = dataSource;
        this.sheetName = sheetName;
        this.hasHeader = hasHeader;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.selectionState = selectionState;
        this.selectionCallback = selectionCallback;
        this.scrollState = scrollState;
        this.scrollCallback = scrollCallback;
        this.dismissCallback = dismissCallback;
        this.title = title;
        this.pageSize = pageSize;
        this.headerState = headerState;
        this.menuState = menuState;
        this.toolbarState = toolbarState;
        this.dialogState = dialogState;
        this.keyCallback = keyCallback;
        this.loadState = loadState;
        this.showDialog = showDialog;
        this.pendingRequest = pendingRequest;
        this.pendingResult = pendingResult;
        this.densityFlags = densityFlags;
        this.compositeFlags = compositeFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object changed) {
        // A first argument that is not a Composer raises ClassCastException before any rendering
        // starts.
        final Composer composer = (Composer) p1;
        // Bit 0 is set on the first stored word before it is converted; the second word goes
        // through the same conversion without that extra bit.
        final int changedFlags = ComposerKt.updateChangedFlags(this.densityFlags | 1);
        final int extraFlags = ComposerKt.updateChangedFlags(this.compositeFlags);
        // The argument order must match SpreadsheetViewer's parameters exactly, because many
        // neighbours share a type (runs of Function1 and Function0), so a swapped pair would still
        // compile.
        CellActions.SpreadsheetViewer(file, dataSource, sheetName, hasHeader, rowCount, columnCount, selectionState, selectionCallback, scrollState, scrollCallback, dismissCallback, title, pageSize, headerState, menuState, toolbarState, dialogState, keyCallback, loadState, showDialog, pendingRequest, pendingResult, composer, changedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
