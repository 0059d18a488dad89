/*
 * Handles a tool change in the drawing editor as a one-argument function receiving the new
 * DraftTools value. Before storing the new tool it compares it with the current one. When the
 * editor leaves the selection tool group, it runs DrawingEditorScreen.launchPendingUpdate with the
 * shared render locks, page lists, bitmap state and drawing states held in the fields. After the
 * tool is stored it updates the remembered drawing tool, clears the shape draft outside the shape
 * tools and drops a pending item unless the new tool is Label.
 */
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

public final class SelectionChangeHandler2 implements Function1 {
    /**
     * Holds the active tool; invoke reads its old value before overwriting it, so the
     * leave-selection check sees the previous tool.
     */
    public final androidx.compose.runtime.MutableState toolState;
    /**
     * From here through displayHeightState the fields are only forwarded to launchPendingUpdate,
     * in the same order ViewerRefreshTask uses for its own launchPendingUpdate calls.
     */
    public final androidx.compose.runtime.MutableState pendingRequestState;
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
     * Remembers the last tool that is neither Picker nor a selection tool; it is written only in
     * invoke and never read here.
     */
    public final androidx.compose.runtime.MutableState lastDrawToolState;
    public final androidx.compose.runtime.MutableState shapeDraftState;
    /**
     * pendingItems, pendingItemState and pendingLabelState go together to removePendingItem, which
     * runs for every tool except Label.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList pendingItems;
    public final androidx.compose.runtime.MutableState pendingItemState;
    public final androidx.compose.runtime.MutableState pendingLabelState;

    public SelectionChangeHandler2(androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.MutableState pendingRequestState, AtomicInteger generation,
            CoroutineScope scope, Mutex renderLock, int pageSize, Mutex bitmapLock, androidx.compose.runtime.MutableState bitmapsState,
            Mutex documentLock, EditorSettings settings, Context context, androidx.compose.runtime.snapshots.SnapshotStateList pages, PageRenderer renderer,
            androidx.compose.runtime.snapshots.SnapshotStateList thumbnails, androidx.compose.runtime.snapshots.SnapshotStateList pendingPages, WeakHashMap viewJobs, androidx.compose.runtime.MutableState drawPathState,
            androidx.compose.runtime.MutableState drawPathsState, androidx.compose.runtime.MutableState drawingModeState, androidx.compose.runtime.MutableState fillColorState, androidx.compose.runtime.MutableState dragOffsetState,
            androidx.compose.runtime.MutableState hoveredVertexState, androidx.compose.runtime.MutableState hoveredSegmentState, androidx.compose.runtime.MutableState selectedVertexState,
            androidx.compose.runtime.MutableState displayWidthState, androidx.compose.runtime.MutableState displayHeightState, androidx.compose.runtime.MutableState lastDrawToolState,
            androidx.compose.runtime.MutableState shapeDraftState, androidx.compose.runtime.snapshots.SnapshotStateList pendingItems, androidx.compose.runtime.MutableState pendingItemState, androidx.compose.runtime.MutableState pendingLabelState) {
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
        // Throws when the argument is null, before any state changes.
        Intrinsics.checkNotNullParameter(draftTools, "it");
        Set selectionTools = DraftToolGroups.selectionTools;
        androidx.compose.runtime.MutableState toolState = this.toolState;
        // Leaving a selection tool applies the pending selection first.
        if (selectionTools.contains((DraftTools) toolState.getValue()) && !selectionTools.contains(draftTools)) {
            DrawingEditorScreen.launchPendingUpdate(pendingRequestState, generation, scope, renderLock, pageSize,
                    bitmapLock, bitmapsState, documentLock, this.settings, context, pages, renderer, thumbnails,
                    pendingPages, viewJobs, drawPathState, drawPathsState, drawingModeState, fillColorState,
                    dragOffsetState, hoveredVertexState, hoveredSegmentState, selectedVertexState, displayWidthState,
                    displayHeightState);
        }
        // Stored only after the check above; reversing the order would make the old tool
        // unreadable, and the leave-selection case would never be detected.
        toolState.setValue(draftTools);
        // Picker and the selection tools leave lastDrawToolState unchanged; for example, choosing
        // Picker after a drawing tool keeps that drawing tool remembered.
        if (draftTools != DraftTools.Picker && !selectionTools.contains(draftTools)) {
            lastDrawToolState.setValue(draftTools);
        }
        // Any tool outside the shape group discards an unfinished shape draft, while moving
        // between two shape tools keeps it.
        if (!DraftToolGroups.shapeTools.contains(draftTools)) {
            shapeDraftState.setValue(null);
        }
        // Choosing Label, even again, keeps the pending item and label; any other tool removes
        // them.
        if (draftTools != DraftTools.Label) {
            DrawingEditorScreen.removePendingItem(pendingItems, pendingItemState, pendingLabelState);
        }
        // Unit is returned on every path; the only effects are the state changes above.
        return Unit.INSTANCE;
    }
}
