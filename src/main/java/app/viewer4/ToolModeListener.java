/*
 * Reacts to a newly chosen drawing tool. It may first launch a pending edit through
 * launchEditTask, then stores the new tool in modeState. It also updates lastMode, errorState and
 * the image entry state according to which tool sets the new tool belongs to. Most fields are
 * captured only to be forwarded to launchEditTask, while modeState and the last five fields are
 * used directly. The order inside invoke matters because the first test reads the old mode.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

import java.util.concurrent.atomic.AtomicInteger;

public final
class ToolModeListener implements Function1 {
    /**
     * Current tool; invoke reads it before replacing it, so at the first test it still holds the
     * tool being left.
     */
    public final MutableState modeState;
    /**
     * pagesState through sortState, including maxCount and the three mutexes, are only forwarded
     * to launchEditTask in this exact order.
     */
    public final MutableState pagesState;
    public final AtomicInteger pendingJobs;
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final Mutex tickState;
    public final int maxCount;
    public final Mutex limitState;
    public final MutableState pageState;
    public final Mutex flagState;
    public final BitmapRefCounter renderer;
    public final Context appContext;
    public final SnapshotStateList lifecycle;
    public final StrokeGroups pdfHandle;
    public final SnapshotStateList viewState;
    public final SnapshotStateList overlayState;
    public final MutableState scrollState;
    public final MutableState rotationState;
    public final MutableState selectionState;
    public final MutableState toolState;
    public final MutableState clipboardState;
    public final MutableState cropState;
    public final MutableState filterState;
    public final MutableState sortState;
    /**
     * Last tool that is neither Picker nor a selection tool; switching to either kind leaves it
     * unchanged.
     */
    public final MutableState lastMode;
    public final MutableState errorState;
    public final SnapshotStateList loadingState;
    public final MutableState searchState;
    public final MutableState bookmarkState;
    
    public ToolModeListener(final MutableState modeState, final MutableState pagesState, final AtomicInteger pendingJobs, final kotlinx.coroutines.CoroutineScope dispatcher, final Mutex tickState, final int maxCount, final Mutex limitState, final MutableState pageState, final Mutex flagState, final BitmapRefCounter renderer, final Context appContext, final SnapshotStateList lifecycle, final StrokeGroups pdfHandle, final SnapshotStateList viewState, final SnapshotStateList overlayState, final MutableState scrollState, final MutableState rotationState, final MutableState selectionState, final MutableState toolState, final MutableState clipboardState, final MutableState cropState, final MutableState filterState, final MutableState sortState, final MutableState lastMode, final MutableState errorState, final SnapshotStateList loadingState, final MutableState searchState, final MutableState bookmarkState) {
        this.modeState = modeState;
        this.pagesState = pagesState;
        this.pendingJobs = pendingJobs;
        this.dispatcher = dispatcher;
        this.tickState = tickState;
        this.maxCount = maxCount;
        this.limitState = limitState;
        this.pageState = pageState;
        this.flagState = flagState;
        this.renderer = renderer;
        this.appContext = appContext;
        this.lifecycle = lifecycle;
        this.pdfHandle = pdfHandle;
        this.viewState = viewState;
        this.overlayState = overlayState;
        this.scrollState = scrollState;
        this.rotationState = rotationState;
        this.selectionState = selectionState;
        this.toolState = toolState;
        this.clipboardState = clipboardState;
        this.cropState = cropState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.lastMode = lastMode;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.searchState = searchState;
        this.bookmarkState = bookmarkState;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument must be a DrawingTool; anything else throws ClassCastException before any
        // state changes.
        final DrawingTool value = (DrawingTool) o;
        // leaving a selection tool for a non-selection tool runs the pending edit
        if (BitmapUtilsKt.selectionTools.contains(this.modeState.getValue()) && !BitmapUtilsKt.selectionTools.contains(value)) {
            // The test above reads modeState before setValue below. Moving it after setValue would
            // compare the new tool with itself, and the edit would never run.
            BitmapUtilsKt.launchEditTask(this.pagesState, this.pendingJobs, this.dispatcher, this.tickState, this.maxCount, this.limitState, this.pageState, this.flagState, this.renderer, this.appContext, this.lifecycle, this.pdfHandle, this.viewState, this.overlayState, this.scrollState, this.rotationState, this.selectionState, this.toolState, this.clipboardState, this.cropState, this.filterState, this.sortState);
        }
        this.modeState.setValue(value);
        // For example, after a non-selection tool T, choosing Picker leaves lastMode at T.
        if (value != DrawingTool.Picker && !BitmapUtilsKt.selectionTools.contains(value)) {
            this.lastMode.setValue(value);
        }
        // A tool outside editorTools clears any error, while choosing an editor tool keeps the
        // current error.
        if (!BitmapUtilsKt.editorTools.contains(value)) {
            this.errorState.setValue(null);
        }
        // Any tool other than Label drops the image entry through removeImageEntry, even when
        // Label was not the previous tool.
        if (value != DrawingTool.Label) {
            BitmapUtilsKt.removeImageEntry(this.loadingState, this.searchState, this.bookmarkState);
        }
        // Always returns Unit; every step above runs synchronously apart from whatever
        // launchEditTask starts.
        return Unit.INSTANCE;
    }
}
