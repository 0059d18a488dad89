package app.viewer;

import android.content.Context;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * Handles a tool change. It flushes a pending selection, records the new tool, and clears drafts
 * that do not belong to it.
 */
public final class SelectionChangeHandler2 implements Function1 {
    public final f1.d1_2 toolState;
    public final f1.d1_2 pendingRequestState;
    public final AtomicInteger generation;
    public final CoroutineScope scope;
    public final Mutex renderLock;
    public final int pageSize;
    public final Mutex bitmapLock;
    public final f1.d1_2 bitmapsState;
    public final Mutex documentLock;
    public final EditorSettings settings;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pages;
    public final PageRenderer renderer;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thumbnails;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingPages;
    public final WeakHashMap viewJobs;
    public final f1.d1_2 drawPathState;
    public final f1.d1_2 drawPathsState;
    public final f1.d1_2 drawingModeState;
    public final f1.d1_2 fillColorState;
    public final f1.d1_2 dragOffsetState;
    public final f1.d1_2 hoveredVertexState;
    public final f1.d1_2 hoveredSegmentState;
    public final f1.d1_2 selectedVertexState;
    public final f1.d1_2 displayWidthState;
    public final f1.d1_2 displayHeightState;
    public final f1.d1_2 lastDrawToolState;
    public final f1.d1_2 shapeDraftState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingItems;
    public final f1.d1_2 pendingItemState;
    public final f1.d1_2 pendingLabelState;

    public SelectionChangeHandler2(f1.d1_2 toolState, f1.d1_2 pendingRequestState, AtomicInteger generation,
            CoroutineScope scope, Mutex renderLock, int pageSize, Mutex bitmapLock, f1.d1_2 bitmapsState,
            Mutex documentLock, EditorSettings settings, Context context, androidx.compose.runtime.snapshots.SnapshotStateList pages, PageRenderer renderer,
            androidx.compose.runtime.snapshots.SnapshotStateList thumbnails, androidx.compose.runtime.snapshots.SnapshotStateList pendingPages, WeakHashMap viewJobs, f1.d1_2 drawPathState,
            f1.d1_2 drawPathsState, f1.d1_2 drawingModeState, f1.d1_2 fillColorState, f1.d1_2 dragOffsetState,
            f1.d1_2 hoveredVertexState, f1.d1_2 hoveredSegmentState, f1.d1_2 selectedVertexState,
            f1.d1_2 displayWidthState, f1.d1_2 displayHeightState, f1.d1_2 lastDrawToolState,
            f1.d1_2 shapeDraftState, androidx.compose.runtime.snapshots.SnapshotStateList pendingItems, f1.d1_2 pendingItemState, f1.d1_2 pendingLabelState) {
        this.toolState = toolState;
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
        this.lastDrawToolState = lastDrawToolState;
        this.shapeDraftState = shapeDraftState;
        this.pendingItems = pendingItems;
        this.pendingItemState = pendingItemState;
        this.pendingLabelState = pendingLabelState;
    }

    @Override
    public final Object invoke(Object toolArg) {
        DraftTools draftTools = (DraftTools) toolArg;
        // A null tool fails here, before any state is changed.
        Intrinsics.checkNotNullParameter(draftTools, "it");
        Set selectionTools = DraftToolGroups.selectionTools;
        f1.d1_2 toolState = this.toolState;
        // Leaving a selection tool applies the pending selection first.
        if (selectionTools.contains((DraftTools) toolState.getValue()) && !selectionTools.contains(draftTools)) {
            DrawingEditorScreen.launchPendingUpdate(pendingRequestState, generation, scope, renderLock, pageSize,
                    bitmapLock, bitmapsState, documentLock, this.settings, context, pages, renderer, thumbnails,
                    pendingPages, viewJobs, drawPathState, drawPathsState, drawingModeState, fillColorState,
                    dragOffsetState, hoveredVertexState, hoveredSegmentState, selectedVertexState, displayWidthState,
                    displayHeightState);
        }
        toolState.setValue(draftTools);
        // The last draw tool skips Picker and the selection tools, so it keeps the most recent
        // other tool.
        if (draftTools != DraftTools.Picker && !selectionTools.contains(draftTools)) {
            lastDrawToolState.setValue(draftTools);
        }
        // Any tool outside the shape tools drops the shape draft. Switching between two shape
        // tools keeps it.
        if (!DraftToolGroups.shapeTools.contains(draftTools)) {
            shapeDraftState.setValue(null);
        }
        // Any tool other than Label removes the pending item, including reselecting the same
        // non-Label tool.
        if (draftTools != DraftTools.Label) {
            DrawingEditorScreen.removePendingItem(pendingItems, pendingItemState, pendingLabelState);
        }
        return Unit.INSTANCE;
    }
}
