/*
 * A Function2 that takes a start and an end number and reads the current PptxEditTarget from
 * sheetState. When a target is set, it builds a SlideBytesLoader over outputFile for that range
 * and passes it, together with every captured state, to DrawingDialogsKt.launchRender. Both modes
 * follow the same path and differ only in the final SlideBytesLoader argument: 0 for mode 0 and 1
 * for any other mode. When sheetState holds null, nothing is launched and Unit is still returned.
 */
package app.viewer;

import java.io.File;

public final class TransferProgressLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Mode 0 picks the first branch; every other value falls to default.
     */
    public final int mode;

    public final androidx.compose.runtime.MutableState sheetState;
    public final File outputFile;
    public final kotlinx.coroutines.CoroutineScope documentSource;
    public final androidx.compose.runtime.MutableState pageState;
    public final app.document2.BusyGuard errorHandler;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap layoutCache;

    public final ActionSink renderer;
    public final app.strings.LocalizedStrings2 exporter;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList startRange;

    public final androidx.compose.runtime.snapshots.SnapshotStateList endRange;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final androidx.compose.runtime.MutableLongState focusState;
    public final androidx.compose.runtime.MutableState flagState;

    /**
     * The fields go to launchRender in an order different from the declaration order here, so any
     * change to launchRender's parameters must be mirrored in both calls below.
     */
    public TransferProgressLambda(androidx.compose.runtime.MutableState sheetState, File outputFile, kotlinx.coroutines.CoroutineScope documentSource,
                                  androidx.compose.runtime.MutableState pageState, app.document2.BusyGuard errorHandler, androidx.compose.runtime.snapshots.SnapshotStateMap layoutCache,
                                  ActionSink renderer, app.strings.LocalizedStrings2 exporter,
                                  androidx.compose.runtime.MutableState pageIndex, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState selectionState,
                                  androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.snapshots.SnapshotStateList startRange, androidx.compose.runtime.snapshots.SnapshotStateList endRange,
                                  androidx.compose.runtime.MutableState dirtyState, androidx.compose.runtime.MutableLongState focusState, androidx.compose.runtime.MutableState flagState,
                                  int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.outputFile = outputFile;
        this.documentSource = documentSource;
        this.pageState = pageState;
        this.errorHandler = errorHandler;
        this.layoutCache = layoutCache;
        this.renderer = renderer;
        this.exporter = exporter;
        this.pageIndex = pageIndex;
        this.zoomState = zoomState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.startRange = startRange;
        this.endRange = endRange;
        this.dirtyState = dirtyState;
        this.focusState = focusState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object startObj, Object endObj) {
        switch (this.mode) {
            case 0: {
                // Both arguments are widened through Number.longValue, so Integer and Long inputs
                // both work; a non-Number argument throws ClassCastException.
                long start = ((Number) startObj).longValue();
                long end = ((Number) endObj).longValue();
                androidx.compose.runtime.MutableState sheetState = this.sheetState;
                // A null value means no edit target is open, and the call then has no effect.
                PptxEditTarget target = (PptxEditTarget) sheetState.getValue();
                if (target != null) {
                    File file;
                    // The inline assignment hands the same File to both the loader and
                    // launchRender.
                    SlideBytesLoader loader = new SlideBytesLoader(target, file = this.outputFile, start, end, 0);
                    // launchRender receives the sheetState holder itself, not the target already
                    // read from it.
                    DrawingDialogsKt.launchRender(this.documentSource, this.pageState, this.errorHandler,
                            this.layoutCache, this.renderer, this.exporter, sheetState, this.pageIndex,
                            this.zoomState, this.selectionState, file, this.scrollState, this.startRange,
                            this.endRange, this.dirtyState, this.focusState, this.flagState, null, loader, 0x60000);
                }
                return geom2.Unit.INSTANCE;
            }
            // This branch copies case 0 line for line apart from the loader argument, so an edit
            // to one branch must be repeated in the other.
            default: {
                long start = ((Number) startObj).longValue();
                long end = ((Number) endObj).longValue();
                androidx.compose.runtime.MutableState sheetState = this.sheetState;
                PptxEditTarget target = (PptxEditTarget) sheetState.getValue();
                if (target != null) {
                    File file;
                    // Passing 1 here instead of 0 is the only difference between the two modes.
                    SlideBytesLoader loader = new SlideBytesLoader(target, file = this.outputFile, start, end, 1);
                    DrawingDialogsKt.launchRender(this.documentSource, this.pageState, this.errorHandler,
                            this.layoutCache, this.renderer, this.exporter, sheetState, this.pageIndex,
                            this.zoomState, this.selectionState, file, this.scrollState, this.startRange,
                            this.endRange, this.dirtyState, this.focusState, this.flagState, null, loader, 0x60000);
                }
                return geom2.Unit.INSTANCE;
            }
        }
    }
}
