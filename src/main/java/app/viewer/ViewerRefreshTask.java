/*
 * Bundles one of several render-related actions of the drawing editor as a no-argument function,
 * chosen by mode. Modes 0 and 2 both call DrawingEditorScreen.launchPendingUpdate with all stored
 * fields. Modes 1, 3 and every other value take the FreeSelection waiting in pendingRequestState,
 * clear that state and launch a PageRenderJob in the stored coroutine scope. All modes share the
 * same locks, AtomicInteger generation counter, page and thumbnail lists, bitmap state, view job
 * map and drawing states; the render job also receives the generation value read at launch time.
 */
package app.viewer;

import android.content.Context;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class ViewerRefreshTask implements Function0 {
    /**
     * Modes 0 and 2 run launchPendingUpdate; mode 1 and the default build a job with true as its
     * flag, and mode 3 with false.
     */
    public final int mode;
    /**
     * Holds at most one waiting FreeSelection; the job modes consume it by setting it back to null
     * before launching.
     */
    public final androidx.compose.runtime.MutableState pendingRequestState;
    /**
     * Shared counter; the job modes pass both this object and the value read from it at launch.
     */
    public final AtomicInteger generation;
    public final CoroutineScope scope;
    public final Mutex renderLock;
    public final int pageSize;
    public final Mutex bitmapLock;
    public final androidx.compose.runtime.MutableState bitmapsState;
    public final Mutex documentLock;
    public final EditorSettings settings;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pages;
    public final PageRenderer renderer;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thumbnails;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingPages;
    /**
     * Handed to every PageRenderJob and launchPendingUpdate call; as a WeakHashMap, its entries
     * can vanish once their keys are no longer strongly held elsewhere.
     */
    public final WeakHashMap viewJobs;
    public final androidx.compose.runtime.MutableState drawPathState;
    public final androidx.compose.runtime.MutableState drawPathsState;
    public final androidx.compose.runtime.MutableState drawingModeState;
    public final androidx.compose.runtime.MutableState fillColorState;
    public final androidx.compose.runtime.MutableState dragOffsetState;
    public final androidx.compose.runtime.MutableState hoveredVertexState;
    public final androidx.compose.runtime.MutableState hoveredSegmentState;
    public final androidx.compose.runtime.MutableState selectedVertexState;
    public final androidx.compose.runtime.MutableState displayWidthState;
    public final androidx.compose.runtime.MutableState displayHeightState;

    /**
     * Takes pendingRequestState first; the second constructor differs only in taking generation
     * and scope before it, and both store the same fields.
     */
    public ViewerRefreshTask(androidx.compose.runtime.MutableState pendingRequestState, AtomicInteger generation, CoroutineScope scope,
            Mutex renderLock, int pageSize, Mutex bitmapLock, androidx.compose.runtime.MutableState bitmapsState, Mutex documentLock,
            EditorSettings settings, Context context, androidx.compose.runtime.snapshots.SnapshotStateList pages, PageRenderer renderer, androidx.compose.runtime.snapshots.SnapshotStateList thumbnails,
            androidx.compose.runtime.snapshots.SnapshotStateList pendingPages, WeakHashMap viewJobs, androidx.compose.runtime.MutableState drawPathState, androidx.compose.runtime.MutableState drawPathsState,
            androidx.compose.runtime.MutableState drawingModeState, androidx.compose.runtime.MutableState fillColorState, androidx.compose.runtime.MutableState dragOffsetState, androidx.compose.runtime.MutableState hoveredVertexState,
            androidx.compose.runtime.MutableState hoveredSegmentState, androidx.compose.runtime.MutableState selectedVertexState, androidx.compose.runtime.MutableState displayWidthState,
            androidx.compose.runtime.MutableState displayHeightState, int mode) {
        this.mode = mode;
        this.pendingRequestState = pendingRequestState;
        this.generation = generation;
        this.scope = scope;
        this.renderLock = renderLock;
        this.pageSize = pageSize;
        this.bitmapLock = bitmapLock;
        this.bitmapsState = bitmapsState;
        this.documentLock = documentLock;
        this.settings = settings;
        this.context = context;
        this.pages = pages;
        this.renderer = renderer;
        this.thumbnails = thumbnails;
        this.pendingPages = pendingPages;
        this.viewJobs = viewJobs;
        this.drawPathState = drawPathState;
        this.drawPathsState = drawPathsState;
        this.drawingModeState = drawingModeState;
        this.fillColorState = fillColorState;
        this.dragOffsetState = dragOffsetState;
        this.hoveredVertexState = hoveredVertexState;
        this.hoveredSegmentState = hoveredSegmentState;
        this.selectedVertexState = selectedVertexState;
        this.displayWidthState = displayWidthState;
        this.displayHeightState = displayHeightState;
    }

    /**
     * Overload with generation and scope ahead of pendingRequestState; given the same arguments,
     * every field ends up with the same value as through the first constructor.
     */
    public ViewerRefreshTask(AtomicInteger generation, CoroutineScope scope, androidx.compose.runtime.MutableState pendingRequestState,
            Mutex renderLock, int pageSize, Mutex bitmapLock, androidx.compose.runtime.MutableState bitmapsState, Mutex documentLock,
            EditorSettings settings, Context context, androidx.compose.runtime.snapshots.SnapshotStateList pages, PageRenderer renderer, androidx.compose.runtime.snapshots.SnapshotStateList thumbnails,
            androidx.compose.runtime.snapshots.SnapshotStateList pendingPages, WeakHashMap viewJobs, androidx.compose.runtime.MutableState drawPathState, androidx.compose.runtime.MutableState drawPathsState,
            androidx.compose.runtime.MutableState drawingModeState, androidx.compose.runtime.MutableState fillColorState, androidx.compose.runtime.MutableState dragOffsetState, androidx.compose.runtime.MutableState hoveredVertexState,
            androidx.compose.runtime.MutableState hoveredSegmentState, androidx.compose.runtime.MutableState selectedVertexState, androidx.compose.runtime.MutableState displayWidthState,
            androidx.compose.runtime.MutableState displayHeightState, int mode) {
        this.mode = mode;
        this.generation = generation;
        this.scope = scope;
        this.pendingRequestState = pendingRequestState;
        this.renderLock = renderLock;
        this.pageSize = pageSize;
        this.bitmapLock = bitmapLock;
        this.bitmapsState = bitmapsState;
        this.documentLock = documentLock;
        this.settings = settings;
        this.context = context;
        this.pages = pages;
        this.renderer = renderer;
        this.thumbnails = thumbnails;
        this.pendingPages = pendingPages;
        this.viewJobs = viewJobs;
        this.drawPathState = drawPathState;
        this.drawPathsState = drawPathsState;
        this.drawingModeState = drawingModeState;
        this.fillColorState = fillColorState;
        this.dragOffsetState = dragOffsetState;
        this.hoveredVertexState = hoveredVertexState;
        this.hoveredSegmentState = hoveredSegmentState;
        this.selectedVertexState = selectedVertexState;
        this.displayWidthState = displayWidthState;
        this.displayHeightState = displayHeightState;
    }

    /**
     * Returns Unit in every mode, so the caller cannot tell whether a job was launched or whether
     * a request was waiting.
     */
    @Override
    public final Object invoke() {
        // Modes 0 and 2 end with break and reach the final return; the other cases return inside
        // their own block.
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.MutableState widthState = displayWidthState;
                    androidx.compose.runtime.MutableState heightState = displayHeightState;
                    // Delegates entirely to launchPendingUpdate, which receives the request state
                    // and generation itself, so this mode neither reads nor clears the pending
                    // request here.
                    DrawingEditorScreen.launchPendingUpdate(this.pendingRequestState, this.generation, scope,
                            renderLock, pageSize, bitmapLock, bitmapsState, documentLock, settings, context, pages,
                            renderer, thumbnails, pendingPages, viewJobs, drawPathState, drawPathsState,
                            drawingModeState, fillColorState, dragOffsetState, hoveredVertexState,
                            hoveredSegmentState, selectedVertexState, widthState, heightState);
                    break;
                }
            case 1:
                {
                    // Takes the pending request and renders it in a coroutine tagged with the current generation.
                    androidx.compose.runtime.MutableState pendingRequestState = this.pendingRequestState;
                    // A null request means nothing is waiting, and the call returns without
                    // launching; this also makes a second call right after a launch do nothing
                    // until a new request is stored.
                    FreeSelection value = (FreeSelection) pendingRequestState.getValue();
                    if (value != null) {
                        // Cleared before the job is built, so the same selection is not launched
                        // twice if this runs again before the job starts.
                        pendingRequestState.setValue(null);
                        AtomicInteger generation = this.generation;
                        // The generation is read once here and passed beside the counter, so the
                        // job gets the generation that was current when it was queued, even if the
                        // counter later changes.
                        int current = generation.get();
                        // In this mode the flag true follows value and pageSize; the trailing null
                        // is passed in every job mode.
                        PageRenderJob job = new PageRenderJob(renderLock, generation, current, value, pageSize, true,
                                bitmapLock, bitmapsState, documentLock, settings, context, pages, renderer, thumbnails,
                                pendingPages, viewJobs, drawPathState, drawPathsState, drawingModeState,
                                fillColorState, dragOffsetState, hoveredVertexState, hoveredSegmentState,
                                selectedVertexState, displayWidthState, displayHeightState, null);
                        // The job is handed to we.z_2.w with the stored scope, two nulls and 3,
                        // identically in all three job modes.
                        we.z_2.w(scope, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.MutableState widthState = displayWidthState;
                    androidx.compose.runtime.MutableState heightState = displayHeightState;
                    // Identical to mode 0: the same call with the same arguments, so either mode
                    // value gives the same effect.
                    DrawingEditorScreen.launchPendingUpdate(this.pendingRequestState, this.generation, scope,
                            renderLock, pageSize, bitmapLock, bitmapsState, documentLock, settings, context, pages,
                            renderer, thumbnails, pendingPages, viewJobs, drawPathState, drawPathsState,
                            drawingModeState, fillColorState, dragOffsetState, hoveredVertexState,
                            hoveredSegmentState, selectedVertexState, widthState, heightState);
                    break;
                }
            case 3:
                {
                    androidx.compose.runtime.MutableState pendingRequestState = this.pendingRequestState;
                    // Same consumption as mode 1: a null request returns at once; otherwise the
                    // state is cleared before the generation is read.
                    FreeSelection value = (FreeSelection) pendingRequestState.getValue();
                    if (value != null) {
                        pendingRequestState.setValue(null);
                        AtomicInteger generation = this.generation;
                        int current = generation.get();
                        // Unlike mode 1, this constructor takes the flag before the request, and
                        // mode 3 passes false; the other arguments match mode 1.
                        PageRenderJob job = new PageRenderJob(renderLock, generation, current, false, value, pageSize,
                                bitmapLock, bitmapsState, documentLock, settings, context, pages, renderer, thumbnails,
                                pendingPages, viewJobs, drawPathState, drawPathsState, drawingModeState,
                                fillColorState, dragOffsetState, hoveredVertexState, hoveredSegmentState,
                                selectedVertexState, displayWidthState, displayHeightState, null);
                        we.z_2.w(scope, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.MutableState pendingRequestState = this.pendingRequestState;
                    FreeSelection value = (FreeSelection) pendingRequestState.getValue();
                    if (value != null) {
                        pendingRequestState.setValue(null);
                        AtomicInteger generation = this.generation;
                        int current = generation.get();
                        // Reached by any mode other than 0 to 3; it uses the same constructor form
                        // as mode 3 but passes true.
                        PageRenderJob job = new PageRenderJob(renderLock, generation, current, true, value, pageSize,
                                bitmapLock, bitmapsState, documentLock, settings, context, pages, renderer, thumbnails,
                                pendingPages, viewJobs, drawPathState, drawPathsState, drawingModeState,
                                fillColorState, dragOffsetState, hoveredVertexState, hoveredSegmentState,
                                selectedVertexState, displayWidthState, displayHeightState, null);
                        // Launched exactly as in modes 1 and 3.
                        we.z_2.w(scope, null, null, job, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
        // Only modes 0 and 2 arrive here.
        return Unit.INSTANCE;
    }
}
